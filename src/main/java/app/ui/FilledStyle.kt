/*
 * An IconHolder whose typeName getter always returns "filled".
 */
package app.ui

/** The filled icon style. */
class FilledStyle : IconHolder() {
    override val typeName get() = "filled"
}
