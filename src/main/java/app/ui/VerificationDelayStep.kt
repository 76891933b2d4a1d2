/*
 * Shows the verification loading text, then calls verify no sooner than three seconds after
 * construction.
 */
package app.ui

import dralalio.launcher.R
import kotlinx.coroutines.delay

class VerificationDelayStep(
    host: PurchaseHost,
    info: PurchaseSheetInfo,
) : PurchaseLoadingStep(
    host = host,
    info = info,
    text = R.string.purchase_loading_verification,
) {
    private val startTime = System.currentTimeMillis()

    override suspend fun runVerification() {
        val dur = 3000L
        // If 1200 ms have elapsed, it waits 1800 ms. A non-positive delay returns at once.
        delay(dur - (System.currentTimeMillis() - startTime))
        verify()
    }
}
