/*
 * Wraps one PurchaseInfo set at construction; callers check info for null.
 */
package app.ui;

// The store purchase known for this user, if any (null info: none).
public final class PurchaseHolder {
    public final PurchaseInfo info;

    public PurchaseHolder(PurchaseInfo info) {
        this.info = info;
    }
}
