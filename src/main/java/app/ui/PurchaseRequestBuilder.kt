/*
 * build adds a JSON Accept header. When a body is set, it posts body.toJson() with the UTF-8 JSON
 * media type; otherwise OkHttp's builder defaults to GET.
 */
package app.ui

import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Builds a purchase backend request: a POST of the JSON body when there is one, else a GET. */
class PurchaseRequestBuilder {
    var url: HttpUrl? = null
    var body: JsonBody? = null

    fun build(): Request {
        val builder = Request.Builder()
            .url(url ?: throw IllegalStateException("Request URL not set"))
            .header("Accept", "application/json")
        body?.let { builder.post(it.toJson().toRequestBody(JSON_MEDIA_TYPE)) }
        return builder.build()
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
