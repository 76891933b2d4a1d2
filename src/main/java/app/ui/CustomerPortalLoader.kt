/*
 * Requests a customer portal link from the backend, sending the current session and the purchase's
 * return URL to the external-purchases/customer-portal path, and returns the url from the decoded
 * response.
 */
package app.ui

import dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse

@Suppress("ComplexMethod", "NestedBlockDepth", "ReturnCount")
private suspend fun PurchaseRepository.openCustomerPortal(purchaseInfo: PurchaseInfo): String {
    val settings = PurchaseConfigBuilder().apply {
        external = true
        addSegment("external-purchases")
        addSegment("customer-portal")
    }.settings
    // The session is fetched while the request is built, so each call sends the current one.
    val sessionRequest = SessionRequest(sessionSource.session(), purchaseInfo.returnUrl)
    val request = PurchaseRequestBuilder().apply {
        url = settings
        body = sessionRequest
    }.build()
    return BackendCall.await(
        client,
        request,
        ResponseReader(CustomerPortalResponse.serializer()),
    ).url
}
