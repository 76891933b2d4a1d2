/*
 * PurchaseLoadingStep drives these calls in order: showStepText first, then verifyPurchase
 * suspends, then onVerificationResult gets the answer.
 */
package app.ui

/** Hosts the steps of a purchase: shows their text and checks a purchase with the account service. */
interface PurchaseHost {
    fun showStepText(textRes: Int)

    /** True only when the account service confirms the purchase as paid. */
    suspend fun verifyPurchase(info: PurchaseSheetInfo): Boolean

    fun onVerificationResult(info: PurchaseSheetInfo, paid: Boolean)
}
