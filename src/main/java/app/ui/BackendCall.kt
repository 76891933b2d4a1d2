/*
 * Executes an OkHttp request on the IO dispatcher and yields either a decoded value or one of two
 * exceptions. The shared format, a JSON decoder that skips unknown keys, is passed to each
 * ResponseReader.
 */
package app.ui

import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Runs one backend request off the main thread: an unreachable server is a
 * ServerUnreachableException, an error answer a ServerConnectionException, else the decoded body.
 */
object BackendCall {
    val format = TextFormat(Json { ignoreUnknownKeys = true })

    suspend fun <T> await(client: OkHttpClient, request: Request, reader: ResponseReader<T>): T =
        withContext(Dispatchers.IO) {
            val response = try {
                // execute() blocks, which is why the whole call sits inside withContext on IO.
                client.newCall(request).execute()
            } catch (e: IOException) {
                throw ServerUnreachableException("Could not reach " + request.url, e)
            }
            // use closes the response on every path, including the HTTP error throw.
            response.use {
                if (!it.isSuccessful) {
                    // Any code outside 200 to 299, such as 404 or 500, ends up here, and the body
                    // is never read.
                    throw ServerConnectionException("Request to " + request.url + " failed with HTTP " + it.code)
                }
                reader.read(RequestContext(request, it), format)
            }
        }
}
