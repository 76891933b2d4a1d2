/*
 * A mutable holder. The no-argument constructor leaves code 0, which reads as OK, and an empty
 * message.
 */
package app.ui;

/** Outcome of a billing call: its response code (0 is OK) and a debug message. */
public final class BillingResultData {
    public int responseCode;
    public String debugMessage = "";

    public BillingResultData() {
    }

    public BillingResultData(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
