/*
 * An icon style whose only override is the type name "hatching"; everything else comes from
 * IconHolder.
 */
package app.ui

/** The hatching icon style: glyphs shaded with a hatching texture. */
class HatchingStyle : IconHolder() {
    override val typeName get() = "hatching"
}
