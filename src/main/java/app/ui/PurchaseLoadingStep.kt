/*
 * start shows the text, then calls runVerification, which by default just calls verify. Subclasses
 * may override runVerification, and an exception from verifyPurchase skips onVerificationResult.
 */
package app.ui

/**
 * A purchase step that shows a loading text while the purchase is checked; the result, paid or not,
 * goes back to the host as the account service answered it.
 */
abstract class PurchaseLoadingStep(
    val host: PurchaseHost,
    val info: PurchaseSheetInfo,
    val text: Int,
) {
    suspend fun start() {
        host.showStepText(text)
        runVerification()
    }

    open suspend fun runVerification() {
        verify()
    }

    suspend fun verify() {
        val paid = host.verifyPurchase(info)
        host.onVerificationResult(info, paid)
    }
}
