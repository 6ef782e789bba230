/*
 * Stand-in for the Kitsu service (its JSON:API at /api/edge and its OAuth token endpoint at
 * /api/oauth/token), which cannot be reached here: an in-memory JSON:API store over HTTP on 127.0.0.1,
 * loaded from a seed file (seed.json beside this file). It lists resources with filter, sort, page and
 * include, gets, creates, updates (keeping an uploaded image's data URI) and deletes them, and grants
 * a token for a user of the store with the right password. Every answer is computed from the store and the request.
 */
package kitsu.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class KitsuServer(seed: String = defaultSeed()) {
    private val store = linkedMapOf<String, MutableMap<String, JSONObject>>()
    private val passwords = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, String>()
    private var nextId = 1000
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val searchKey = UUID.randomUUID().toString()

    /** While true, the service answers every request with 503, as when it is down. */
    @Volatile
    var unavailable = false

    init {
        val json = JSONObject(seed)
        val data = json.getJSONArray("data")
        for (i in 0 until data.length()) put(data.getJSONObject(i))
        val credentials = json.getJSONObject("credentials")
        credentials.keys().forEach { passwords[it] = credentials.getString(it) }
        server.createContext("/api/") { exchange -> handle(exchange) }
    }

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/api/"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** The stored resource, for checking what the app wrote. */
    @Synchronized
    fun find(type: String, id: String): JSONObject? = store[type]?.get(id)

    @Synchronized
    fun all(type: String): List<JSONObject> = store[type]?.values?.toList().orEmpty()

    @Synchronized
    fun put(resource: JSONObject) {
        store.getOrPut(resource.getString("type")) { linkedMapOf() }[resource.getString("id")] = resource
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            if (unavailable) 503 to error("Service unavailable") else synchronized(this) { route(exchange) }
        } catch (e: ApiError) {
            e.status to error(e.message ?: "")
        } catch (e: Exception) {
            400 to error(e.toString())
        }
        // images are addressed on this server (it has none), so that nothing is asked of other hosts
        val bytes = body?.toString()?.replace(SEED_MEDIA_HOST.replace("/", "\\/"), "${baseUrl}media/".replace("/", "\\/"))
            ?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/vnd.api+json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Pair<Int, JSONObject?> {
        val path = exchange.requestURI.rawPath.removePrefix("/api/").trim('/').split('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        val method = exchange.requestHeaders.getFirst("X-HTTP-Method-Override") ?: exchange.requestMethod
        val body = exchange.requestBody.bufferedReader().readText()
        if (path == listOf("oauth", "token") && method == "POST") return 200 to grantToken(parseQuery(body))
        if (path.firstOrNull() == "search") return 200 to search(exchange, path, JSONObject(body))
        if (path.take(2) == listOf("edge", "algolia-keys") && path.getOrNull(2) in SEARCH_INDEXES) {
            return 200 to JSONObject().put(path[2], JSONObject().put("key", searchKey).put("index", path[2]))
        }
        if (path.firstOrNull() != "edge" || path.size < 2) throw ApiError(404, "Not found")
        val type = path[1]
        val id = path.getOrNull(2)
        val user = currentUser(exchange)
        return when {
            method == "GET" && id == null -> 200 to list(type, query, user)
            method == "GET" && path.size == 4 -> 200 to related(type, id!!, path[3], query)
            method == "GET" -> 200 to document(get(type, id!!), query)
            method == "POST" && id == null -> 201 to document(create(type, JSONObject(body).getJSONObject("data"), requireUser(user)), query)
            method == "PATCH" && id != null -> 200 to document(update(type, id, JSONObject(body).getJSONObject("data"), requireUser(user)), query)
            method == "DELETE" && id != null -> {
                requireOwner(get(type, id), requireUser(user))
                store[type]!!.remove(id)
                204 to null
            }
            else -> throw ApiError(405, "Method not allowed")
        }
    }

    private fun grantToken(form: Map<String, String>): JSONObject {
        val name = form["username"]
        // Only the password grant is accepted here, so the refresh token handed out below cannot
        // be used, whereas Kitsu's OAuth endpoint also takes grant_type refresh_token. A failure
        // comes back as a JSON:API errors array, not as the OAuth error object with an error
        // field.
        if (form["grant_type"] != "password" || name == null || passwords[name] == null || passwords[name] != form["password"]) {
            throw ApiError(400, "invalid_grant")
        }
        val user = all("users").first { it.getJSONObject("attributes").optString("name") == name }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.getString("id")
        return JSONObject().put("access_token", token).put("token_type", "Bearer")
            .put("refresh_token", UUID.randomUUID().toString()).put("expires_in", 2592000)
    }

    private fun currentUser(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }

    private fun requireUser(user: String?) = user ?: throw ApiError(401, "Not signed in")

    /** Only the user a resource belongs to (its user relationship) may change it. */
    private fun requireOwner(resource: JSONObject, user: String) {
        val owner = relationshipIds(resource, "user").firstOrNull() ?: if (resource.getString("type") == "users") resource.getString("id") else null
        if (owner != null && owner != user) throw ApiError(403, "Not yours")
    }

    private fun get(type: String, id: String) = store[type]?.get(id) ?: throw ApiError(404, "No $type $id")

    private fun list(type: String, query: Map<String, String>, user: String?): JSONObject {
        var resources = store[type]?.values?.toList().orEmpty()
        for ((key, value) in query) {
            val field = FILTER.matchEntire(key)?.groupValues?.get(1) ?: continue
            resources = if (field == "self") {
                resources.filter { it.getString("id") == user }
            } else {
                val accepted = value.split(',').map { it.lowercase() }
                resources.filter { resource -> fieldValues(resource, field).any { matches(it, accepted, field) } }
            }
        }
        query["sort"]?.split(',')?.reversed()?.forEach { key ->
            val field = key.removePrefix("-")
            val descending = key.startsWith("-")
            resources = resources.sortedWith { a, b -> compareSortValues(sortValue(a, field), sortValue(b, field), descending) }
        }
        val offset = query["page[offset]"]?.toInt() ?: 0
        val limit = query["page[limit]"]?.toInt() ?: 10
        val page = resources.drop(offset).take(limit)
        val document = JSONObject().put("data", JSONArray(page)).put("meta", JSONObject().put("count", resources.size))
        if (offset + limit < resources.size) {
            // The next link is only a query fragment, for example page[offset]=20 after offset 10
            // and limit 10, and there are no first or last links. Kitsu's lists give these links
            // as full URLs.
            document.put("links", JSONObject().put("next", "page[offset]=${offset + limit}"))
        }
        return withIncluded(document, page, query)
    }

    private fun related(type: String, id: String, relationship: String, query: Map<String, String>): JSONObject {
        val resource = get(type, id)
        val data = resource.optJSONObject("relationships")?.optJSONObject(relationship)?.opt("data")
        val targets = references(data).mapNotNull { (t, i) -> store[t]?.get(i) }
        return withIncluded(JSONObject().put("data", if (data is JSONArray) JSONArray(targets) else targets.firstOrNull() ?: JSONObject.NULL), targets, query)
    }

    private fun create(type: String, data: JSONObject, user: String): JSONObject {
        val resource = JSONObject().put("id", (nextId++).toString()).put("type", type)
            .put("attributes", data.optJSONObject("attributes") ?: JSONObject())
            .put("relationships", data.optJSONObject("relationships") ?: JSONObject())
        requireOwner(resource, user)
        resource.getJSONObject("attributes").put("createdAt", java.time.Instant.now().toString())
        put(resource)
        return resource
    }

    private fun update(type: String, id: String, data: JSONObject, user: String): JSONObject {
        val resource = get(type, id)
        requireOwner(resource, user)
        val attributes = resource.getJSONObject("attributes")
        // An attribute sent as a data URI is kept as an object whose original is that same URI, so
        // the app reads its own upload back. Kitsu stores the upload and returns the image as
        // links in several sizes.
        data.optJSONObject("attributes")?.let { changes -> changes.keys().forEach { attributes.put(it, upload(changes.get(it))) } }
        val relationships = resource.optJSONObject("relationships") ?: JSONObject().also { resource.put("relationships", it) }
        data.optJSONObject("relationships")?.let { changes -> changes.keys().forEach { relationships.put(it, changes.get(it)) } }
        attributes.put("updatedAt", java.time.Instant.now().toString())
        return resource
    }

    /** An uploaded image (a data URI) is kept as that image's original, the form in which images are returned. */
    private fun upload(value: Any) = if (value is String && value.startsWith("data:")) JSONObject().put("original", value) else value

    /**
     * The search (the stand-in for the search provider at search/1/indexes/{index}/query): the anime and
     * manga (index media) or characters (index characters) whose titles or names hold the query, narrowed
     * by the filters ("field:value" joined by OR within a field and AND between fields; "field:from TO to"
     * for numbers), with the count of each facet value.
     */
    private fun search(exchange: HttpExchange, path: List<String>, request: JSONObject): JSONObject {
        // Only the API key is checked; Algolia also requires an X-Algolia-Application-Id header,
        // which this stub ignores.
        if (exchange.requestHeaders.getFirst("X-Algolia-API-Key") != searchKey || path.getOrNull(3) !in SEARCH_INDEXES) {
            throw ApiError(403, "Invalid search key")
        }
        val text = request.optString("query").lowercase()
        val records = if (path[3] == "characters") all("characters").map(::characterRecord) else (all("anime") + all("manga")).map(::searchRecord)
            .filter { record -> text.isEmpty() || record.getJSONArray("titles").let { t -> (0 until t.length()).any { t.getString(it).lowercase().contains(text) } } }
        val groups = request.optString("filters").split(" AND ").filter { it.isNotBlank() }
            .map { group -> group.removeSurrounding("(", ")").split(" OR ").map { it.substringBefore(':') to it.substringAfter(':') } }
        val hits = records.filter { record -> groups.all { group -> group.any { (field, value) -> recordMatches(record, field, value) } } }
        val facets = JSONObject()
        val facetNames = request.optJSONArray("facets")?.let { names -> List(names.length()) { names.getString(it) } }.orEmpty()
        for (name in facetNames) {
            val counts = JSONObject()
            hits.flatMap { recordValues(it, name) }.groupingBy { it }.eachCount().forEach { (value, count) -> counts.put(value, count) }
            facets.put(name, counts)
        }
        // All hits come back in one answer, without Algolia's page, nbPages and hitsPerPage. Each
        // hit carries id, where Algolia hits carry objectID.
        return JSONObject().put("hits", JSONArray(hits)).put("nbHits", hits.size).put("facets", facets)
    }

    private fun searchRecord(media: JSONObject): JSONObject {
        val a = media.getJSONObject("attributes")
        val id = media.getString("id")
        val titles = a.optJSONObject("titles")?.let { t -> t.keys().asSequence().map { t.getString(it) }.toList() }.orEmpty() +
            a.optString("canonicalTitle") + fieldValues(media, "abbreviatedTitles")
        val startDate = a.optString("startDate")
        val month = startDate.substringAfter('-').substringBefore('-').toIntOrNull()
        val streamers = all("streaming-links").filter { relationshipIds(it, "media").contains(id) && relationshipRefs(it, "media").first().first == media.getString("type") }
            .flatMap { relationshipRefs(it, "streamer") }.mapNotNull { (t, i) -> store[t]?.get(i)?.getJSONObject("attributes")?.optString("siteName") }
        val categories = relationshipRefs(media, "categories").mapNotNull { (t, i) -> store[t]?.get(i)?.getJSONObject("attributes")?.optString("title") }
        return JSONObject().put("id", id.toInt()).put("kind", media.getString("type")).put("titles", JSONArray(titles))
            .put("canonicalTitle", a.optString("canonicalTitle")).put("subtype", a.opt("subtype")).put("ageRating", a.opt("ageRating"))
            .put("averageRating", a.optString("averageRating").toDoubleOrNull() ?: JSONObject.NULL)
            .put("year", startDate.take(4).toIntOrNull() ?: JSONObject.NULL)
            .put("season", month?.let { listOf("winter", "spring", "summer", "fall")[(it % 12) / 3] } ?: JSONObject.NULL)
            .put("streamers", JSONArray(streamers)).put("categories", JSONArray(categories))
            .put("posterImage", a.opt("posterImage")).put("startDate", startDate)
    }

    private fun characterRecord(character: JSONObject): JSONObject {
        val a = character.getJSONObject("attributes")
        val id = character.getString("id")
        val media = all("castings").filter { relationshipIds(it, "character").contains(id) }.flatMap { relationshipRefs(it, "media") }
            .mapNotNull { (t, i) -> store[t]?.get(i)?.getJSONObject("attributes")?.optString("canonicalTitle") }
        return JSONObject().put("id", id.toInt()).put("kind", "character").put("name", a.optString("name"))
            .put("titles", JSONArray(listOf(a.optString("name")) + fieldValues(character, "otherNames")))
            .put("otherNames", a.optJSONArray("otherNames") ?: JSONArray()).put("image", a.opt("image"))
            .put("description", a.opt("description")).put("malId", a.opt("malId")).put("primaryMedia", media.firstOrNull() ?: JSONObject.NULL)
    }

    private fun recordValues(record: JSONObject, field: String): List<String> = when (val value = record.opt(field)) {
        is JSONArray -> List(value.length()) { value.getString(it) }
        null, JSONObject.NULL -> emptyList()
        else -> listOf(value.toString())
    }

    private fun recordMatches(record: JSONObject, field: String, value: String): Boolean {
        if (" TO " in value) {
            val number = record.optDouble(field)
            val (from, to) = value.split(" TO ").map { it.trim().toDouble() }
            return !number.isNaN() && number >= from && number <= to
        }
        return recordValues(record, field).any { it.equals(value.trim('"'), ignoreCase = true) }
    }

    private fun document(resource: JSONObject, query: Map<String, String>) =
        withIncluded(JSONObject().put("data", resource), listOf(resource), query)

    /** Adds the resources the include paths (a,b.c) reach from [resources]. */
    private fun withIncluded(document: JSONObject, resources: List<JSONObject>, query: Map<String, String>): JSONObject {
        val paths = query["include"]?.split(',')?.filter { it.isNotBlank() } ?: return document
        val included = linkedMapOf<String, JSONObject>()
        for (path in paths) {
            var level = resources
            for (relationship in path.split('.')) {
                level = level.flatMap { resource -> relationshipRefs(resource, relationship) }
                    .mapNotNull { (t, i) -> store[t]?.get(i) }
                level.forEach { included["${it.getString("type")}/${it.getString("id")}"] = it }
            }
        }
        return document.put("included", JSONArray(included.values))
    }

    private fun relationshipRefs(resource: JSONObject, name: String) =
        references(resource.optJSONObject("relationships")?.optJSONObject(name)?.opt("data"))

    private fun relationshipIds(resource: JSONObject, name: String) = relationshipRefs(resource, name).map { it.second }

    private fun references(data: Any?): List<Pair<String, String>> = when (data) {
        is JSONObject -> listOf(data.getString("type") to data.getString("id"))
        is JSONArray -> (0 until data.length()).map { data.getJSONObject(it) }.map { it.getString("type") to it.getString("id") }
        else -> emptyList()
    }

    /**
     * The values a filter on [field] compares: an attribute, or the ids of a relationship (field or fieldId);
     * text is the resource's titles and names, kind the types of what it refers to.
     */
    private fun fieldValues(resource: JSONObject, field: String): List<String> {
        val attributes = resource.optJSONObject("attributes") ?: JSONObject()
        if (field == "text") return TEXT_FIELDS.flatMap { fieldValues(resource, it) } +
            attributes.optJSONObject("titles")?.let { titles -> titles.keys().asSequence().map { titles.optString(it) }.toList() }.orEmpty()
        if (field == "kind") {
            val relationships = resource.optJSONObject("relationships") ?: JSONObject()
            return relationships.keys().asSequence().flatMap { relationshipRefs(resource, it).map { ref -> ref.first } }.toList()
        }
        if (attributes.has(field)) {
            return when (val value = attributes.get(field)) {
                is JSONArray -> (0 until value.length()).map { value.get(it).toString() }
                JSONObject.NULL -> emptyList()
                else -> listOf(value.toString())
            }
        }
        if (field == "id") return listOf(resource.getString("id"))
        val relationship = if (relationshipRefs(resource, field).isNotEmpty()) field else field.removeSuffix("Id")
        return relationshipIds(resource, relationship) + relationshipRefs(resource, relationship).map { it.first }
    }

    private fun matches(value: String, accepted: List<String>, field: String) = when (field) {
        "text" -> accepted.any { value.lowercase().contains(it) }
        else -> value.lowercase() in accepted || accepted.any { range -> inRange(value, range) }
    }

    /** A filter value such as 2000..2010, ..2010 or 2000.. accepts numbers in that range. */
    private fun inRange(value: String, range: String): Boolean {
        if (!range.contains("..")) return false
        val number = value.toDoubleOrNull() ?: return false
        val (from, to) = range.split("..").map { it.toDoubleOrNull() }
        return (from == null || number >= from) && (to == null || number <= to)
    }

    /** Numbers (also numbers in strings) sort by value, other values as text; a missing value sorts last. */
    private fun sortValue(resource: JSONObject, field: String): Any? =
        when (val value = resource.optJSONObject("attributes")?.opt(field)) {
            null, JSONObject.NULL -> null
            else -> value.toString().toDoubleOrNull() ?: value.toString()
        }

    private fun compareSortValues(a: Any?, b: Any?, descending: Boolean): Int = when {
        a == null && b == null -> 0
        a == null -> 1
        b == null -> -1
        else -> (if (a is Double && b is Double) a.compareTo(b) else a.toString().compareTo(b.toString()))
            .let { if (descending) -it else it }
    }

    private fun parseQuery(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part ->
            val (key, value) = (part.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun error(message: String) = JSONObject().put("errors", JSONArray().put(JSONObject().put("title", message)))

    private class ApiError(val status: Int, message: String) : Exception(message)

    companion object {
        private val FILTER = Regex("filter\\[(\\w+)]")
        private const val SEED_MEDIA_HOST = "https://media.kitsu.test/"
        private val SEARCH_INDEXES = listOf("media", "characters")
        private val TEXT_FIELDS = listOf("canonicalTitle", "abbreviatedTitles", "name", "otherNames")

        fun defaultSeed(): String = KitsuServer::class.java.getResourceAsStream("seed.json")!!.bufferedReader().readText()
    }
}
