/*
 * Declares ScreenUtils, a final class with no members.
 */
package app.ui;

public final class ScreenUtils {
}
