/*
 * A started flag kept beside a copy-on-write list makes lifecycle calls and late registrations
 * agree on whether monitoring runs.
 */
package app.ui

import java.util.concurrent.CopyOnWriteArrayList

// The home screen's audio sections. Audio monitoring runs only while the home activity is started:
// onStart starts it in every section, onStop stops it, and a section registered while started
// starts at once.
class AudioSectionRegistry {
    private val sections = CopyOnWriteArrayList<AudioSection>()
    private var started = false

    fun registerSection(section: AudioSection) {
        // addIfAbsent returns false for a section already registered, so that section is not
        // started a second time.
        if (sections.addIfAbsent(section) && started) section.startAudioMonitoring()
    }

    fun onStart() {
        // Repeated onStart calls do nothing, so no section is started twice.
        if (started) return
        started = true
        sections.forEach { it.startAudioMonitoring() }
    }

    fun onStop() {
        if (!started) return
        started = false
        sections.forEach { it.stopAudioMonitoring() }
    }
}
