/*
 * Computed once on first use. The probe loads Conscrypt's Version class without initialising it,
 * and if that class or Conscrypt is absent, the flag is false rather than a crash.
 */
package app.ui

import org.conscrypt.Conscrypt

/** Whether the Conscrypt security provider can be used here. */
object SupportFlags {
    @JvmField
    val available: Boolean = try {
        Class.forName("org.conscrypt.Conscrypt\$Version", false, SupportFlags::class.java.classLoader)
        Conscrypt.isAvailable()
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: NoClassDefFoundError) {
        false
    }
}
