/*
 * The cast is unchecked, so a parser result of another type fails only where T is actually used.
 */
package app.ui

import kotlinx.serialization.KSerializer

/** Decodes a successful response's body with the given serializer (see ResponseParser). */
class ResponseReader<T>(serializer: KSerializer<T>) {
    val parser = ResponseParser(serializer)

    @Suppress("UNCHECKED_CAST")
    fun read(context: RequestContext, format: TextFormat): T = parser.parse(context, format) as T
}
