/*
 * Gives an expiring item the ExpiryHost that holds its ExpiryInfo.
 */
package app.ui;

// The data source of an expiring item.
public interface ExpirySource {
    ExpiryHost getHost();
}
