/*
 * Single-method contract; implementers return their held value from extract(), typed only as
 * Object.
 */
package app.ui;

// A holder whose value is taken out with extract() (AppUtils.apply maps a holder to its value).
public interface HeldItem {
    Object extract();
}
