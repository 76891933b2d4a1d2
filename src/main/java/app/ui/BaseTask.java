/*
 * Empty abstract subclass that only gives AnimatorAwaitKt another type name.
 */
package app.ui;

public abstract class BaseTask extends AnimatorAwaitKt {
}
