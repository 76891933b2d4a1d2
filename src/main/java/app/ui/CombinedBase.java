/*
 * Abstract base that combines Stateful and Resettable without adding members.
 */
package app.ui;

public abstract class CombinedBase implements Stateful, Resettable {
}
