/*
 * Declares no members, so implementing it adds only a type that can be tested with instanceof.
 */
package app.ui;

public interface Marker {
}
