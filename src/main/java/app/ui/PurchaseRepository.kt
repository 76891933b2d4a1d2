package app.ui

import okhttp3.OkHttpClient

/** The purchase backend: the HTTP client its calls go through and the source of the signed-in session. */
class PurchaseRepository(val client: OkHttpClient, val sessionSource: SessionSource)
