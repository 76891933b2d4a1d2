/*
 * A base class that stores one string identifier, final and set at construction.
 */
package app.ui;

// Value with a string identifier.
public class IdentifierHolder implements Identified {
    public final String identifier;

    public IdentifierHolder(String identifier) {
        this.identifier = identifier;
    }
}
