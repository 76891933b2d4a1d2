/*
 * getValue gives the flag's own value; accept evaluates the flag for a given FlagTarget.
 */
package app.ui;

/** A boolean flag that can also be asked about a target. */
public interface FlagPredicate {
    boolean getValue();

    boolean accept(FlagTarget flagTarget);
}
