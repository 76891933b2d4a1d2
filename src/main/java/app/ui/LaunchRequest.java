/*
 * Abstract action whose only member, launch, performs it when called.
 */
package app.ui;

/** Something that can be launched, such as an activity start. */
public abstract class LaunchRequest {
    public abstract void launch();
}
