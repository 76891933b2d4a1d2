/*
 * One abstract method, so a lambda can implement it; values are untyped Objects.
 */
package app.ui;

// A value supplier: get() returns the value.
public interface Supplier2 {
    Object get();
}
