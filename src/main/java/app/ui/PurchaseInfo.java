/*
 * Plain record: all five values are fixed at construction and exposed as public final fields; any
 * may be null, since nothing here checks them.
 */
package app.ui;

import java.util.UUID;

// The signed-in account's purchase record as the backend reports it (null when there is none).
public final class PurchaseInfo {
    public final String id;
    public final UUID uuid;
    public final String email;
    public final String returnUrl;
    public final SesameInitResult sesameInit;

    public PurchaseInfo(String id, UUID uuid, String email, String returnUrl, SesameInitResult sesameInit) {
        this.id = id;
        this.uuid = uuid;
        this.email = email;
        this.returnUrl = returnUrl;
        this.sesameInit = sesameInit;
    }
}
