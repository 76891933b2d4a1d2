/*
 * Each instance creates its own AudioSectionRegistry at construction, exposed as a Java field.
 */
package app.ui

// What services register with the home activity: the audio sections, whose monitoring follows the
// activity's start and stop.
class HomeBindings {
    @JvmField
    val sectionRegistry = AudioSectionRegistry()
}
