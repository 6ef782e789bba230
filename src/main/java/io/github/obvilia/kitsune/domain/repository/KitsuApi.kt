/*
 * Sends HTTP requests over HttpURLConnection and parses the JSON answers. The public JSON:API
 * methods put edge/ before the path and wrap bodies in a data object, while the token and search
 * calls go straight to send. send adds the bearer token from AuthPreferences when one is stored,
 * turns error statuses into KitsuApiException, and returns null for an empty body. get, post,
 * patch, requestToken and searchMedia assert a non-null result with !!.
 */
package io.github.obvilia.kitsune.domain.repository

import io.github.obvilia.kitsune.preference.AuthPreferences
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Carries the HTTP status so callers can tell a 401 from a 404; the message is the error body, or
 * HTTP and the code when the body is empty.
 */
class KitsuApiException(val code: Int, message: String) : Exception(message)

/** The client of the Kitsu JSON:API service at [baseUrl]; it signs requests with the stored access token. */
class KitsuApi(private val baseUrl: String, private val authPreferences: AuthPreferences) {

    /**
     * For example, get("anime", mapOf("page[limit]" to "20")) requests
     * edge/anime?page%5Blimit%5D=20, because the brackets are URL-encoded.
     */
    fun get(path: String, query: Map<String, String> = emptyMap()): JSONObject =
        request("GET", "edge/$path" + queryString(query), null)!!

    fun post(path: String, data: JSONObject): JSONObject = request("POST", "edge/$path", JSONObject().put("data", data))!!

    fun patch(path: String, data: JSONObject): JSONObject = request("PATCH", "edge/$path", JSONObject().put("data", data))!!

    /**
     * Any body in the answer is ignored; only an error status surfaces, as an exception.
     */
    fun delete(path: String) {
        request("DELETE", "edge/$path", null)
    }

    /** Asks the OAuth token endpoint for a token with the user's name and password. */
    fun requestToken(username: String, password: String): JSONObject {
        // drop(1) removes the leading ? that queryString adds, which leaves a bare form-encoded
        // body.
        val form = queryString(mapOf("grant_type" to "password", "username" to username, "password" to password)).drop(1)
        return send("POST", "oauth/token", form, "application/x-www-form-urlencoded")!!
    }

    /** Asks the search provider, which answers under the same address, with its key. */
    fun searchMedia(index: String, key: String, request: JSONObject): JSONObject =
        send("POST", "search/1/indexes/$index/query", request.toString(), "application/json", mapOf("X-Algolia-API-Key" to key))!!

    /**
     * Every JSON:API call declares the JSON:API media type for its body.
     */
    private fun request(method: String, path: String, body: JSONObject?) =
        send(method, path, body?.toString(), CONTENT_TYPE)

    /**
     * Opens a new connection for each call and disconnects it in finally, even when writing or
     * reading throws.
     */
    private fun send(method: String, path: String, body: String?, contentType: String, headers: Map<String, String> = emptyMap()): JSONObject? {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            // HttpURLConnection has no PATCH: it is sent as a POST that names the method
            connection.requestMethod = if (method == "PATCH") "POST" else method
            if (method == "PATCH") connection.setRequestProperty("X-HTTP-Method-Override", method)
            connection.setRequestProperty("Accept", CONTENT_TYPE)
            // With no stored token, the request goes out without an Authorization header.
            authPreferences.accessToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            // Extra headers are set last, so one with the same name replaces Accept or
            // Authorization.
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            // Only requests with a body switch to output mode; GET and DELETE send no body here.
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", contentType)
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            // Statuses of 400 and up carry their body on the error stream, which may be null, in
            // which case the text is empty.
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            // For example, a 404 with an empty body throws with the message HTTP 404.
            if (code >= 400) throw KitsuApiException(code, text.ifEmpty { "HTTP $code" })
            // A blank success body gives null instead of a parse error.
            return if (text.isBlank()) null else JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * An empty map adds nothing, so paths never get a stray ?.
     */
    private fun queryString(query: Map<String, String>) = if (query.isEmpty()) "" else
        query.entries.joinToString("&", "?") { (key, value) -> "${encode(key)}=${encode(value)}" }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    companion object {
        const val CONTENT_TYPE = "application/vnd.api+json"
    }
}
