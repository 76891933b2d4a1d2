/*
 * Both strings are final, set once in the constructor and stored as given, with no check for null
 * or empty values.
 */
package app.ui;

// The headers every backend request carries: the endpoint it is meant for and the signed-in account's key.
public final class ApiHeaders {
    public final String endpoint;
    public final String accountKey;

    public ApiHeaders(String endpoint, String accountKey) {
        this.endpoint = endpoint;
        this.accountKey = accountKey;
    }
}
