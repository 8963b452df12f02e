/*
 * Pretty-prints JSON-looking log messages and masks the values under sensitive keys at every
 * depth. Any other text, or text that fails to parse, comes back unchanged.
 */
package com.dalmero.app.data.remote

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

object ApiLogFormatter {
    private const val MASK = "***"
    private val prettyGson = GsonBuilder().setPrettyPrinting().create()
    /**
     * Keys are lowercased before matching, so accessToken and AccessToken both hit accesstoken.
     */
    private val sensitiveKeys = setOf("token", "accesstoken", "refreshtoken", "password", "authorization", "paypayload")

    fun format(message: String): String {
        val trimmed = message.trim()
        // Only text wrapped in braces or square brackets is parsed; plain "OK" returns at once.
        if (!(trimmed.startsWith('{') && trimmed.endsWith('}')) &&
            !(trimmed.startsWith('[') && trimmed.endsWith(']'))
        ) {
            return message
        }

        // Any failure while parsing or serializing falls back to the original untrimmed message.
        return runCatching {
            val json = JsonParser.parseString(trimmed)
            prettyGson.toJson(redact(json))
        }.getOrDefault(message)
    }

    private fun redact(element: JsonElement): JsonElement = when {
        element.isJsonObject -> {
            val source = element.asJsonObject
            // A sensitive key keeps its name, but its whole value, even a nested object, becomes
            // the mask.
            JsonObject().also { target ->
                source.entrySet().forEach { (key, value) ->
                    target.add(
                        key,
                        if (key.lowercase() in sensitiveKeys) JsonPrimitive(MASK) else redact(value),
                    )
                }
            }
        }

        element.isJsonArray -> JsonArray().also { target ->
            element.asJsonArray.forEach { target.add(redact(it)) }
        }

        else -> element
    }
}
