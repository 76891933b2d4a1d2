package app.ui;

// Base of a key/value attribute attached to a report.
public abstract class AttributeBase2 {
}
