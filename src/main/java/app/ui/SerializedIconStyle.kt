/*
 * Turns a saved JSON style string into an IconHolder. isValid only checks that the text parses to
 * an object whose "type" is a primitive. parse also needs a known type and known enum names, and
 * absent optional fields fall back to one default per style.
 */
package app.ui

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A built-in icon style saved as a JSON object: its "type" (the style's typeName) and, for the
 * styles that have them, its "variant" and "thickness" (enum names).
 */
object SerializedIconStyle {
    /** Whether the string is a JSON object naming a style type. */
    fun isValid(serialized: String): Boolean = try {
        (Json.parseToJsonElement(serialized) as? JsonObject)?.get("type") is JsonPrimitive
    } catch (e: SerializationException) {
        // isValid does not check that the type is known, so an unknown type passes here and fails
        // only in parse.
        false
    }

    /** The style the string describes; SerializationException when it is unreadable or names no known style. */
    fun parse(serialized: String): IconHolder {
        val json = try {
            Json.parseToJsonElement(serialized).jsonObject
        } catch (e: IllegalArgumentException) {
            // jsonObject throws IllegalArgumentException when the top level is not an object.
            // Rethrowing gives callers a single exception type.
            throw SerializationException(e.message)
        }
        fun <E : Enum<E>> field(name: String, values: Array<E>, default: E): E {
            // A present field must match an enum constant name exactly, so
            // {"type":"shade","variant":"vivid"} throws "Unknown variant: vivid".
            val value = json[name]?.jsonPrimitive?.content ?: return default
            return values.firstOrNull { it.name == value } ?: throw SerializationException("Unknown $name: $value")
        }
        // A missing "type" gives null, which falls to the else branch and throws "Unknown icon
        // style: null".
        return when (val type = json["type"]?.jsonPrimitive?.content) {
            "outlined" -> OutlinedStyle(field("role", ColorRole.values(), ColorRole.W15))
            "outlined_filled" -> OutlinedFilledStyle(field("role", ColorRole.values(), ColorRole.W15))
            "shade" -> ShadeStyle(
                field("variant", ShadeVariant.values(), ShadeVariant.VIVID),
                field("thickness", LineThickness.values(), LineThickness.BOLD),
            )
            "sticker" -> ColorStyle(field("variant", ColorScheme.values(), ColorScheme.APP_COLORS))
            "marble" -> MarbleStyle()
            "watercolor" -> WatercolorStyle(field("variant", WatercolorScheme.values(), WatercolorScheme.APP_COLORS))
            "filled" -> FilledStyle()
            "hatching" -> HatchingStyle()
            "gradient" -> GradientType()
            else -> throw SerializationException("Unknown icon style: $type")
        }
    }
}

/** The built-in style a saved style string describes (see SerializedIconStyle). */
fun IconHolder.Companion.parse(serialized: String): IconHolder = SerializedIconStyle.parse(serialized)
