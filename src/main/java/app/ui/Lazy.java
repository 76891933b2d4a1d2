/*
 * Single-method interface; callers read the value only through getValue.
 */
package app.ui;

// A value computed on first use (Kotlin's Lazy, read through getValue).
public interface Lazy {
    Object getValue();
}
