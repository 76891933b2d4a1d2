/*
 * An IconHolder whose only difference is its type name, marble.
 */
package app.ui

/** The marble icon style. */
class MarbleStyle : IconHolder() {
    override val typeName get() = "marble"
}
