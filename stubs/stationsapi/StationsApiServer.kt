// Stand-in for the stations web API (stubs/): its host cannot be reached here.
package stationsapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the stations web API of system/network/Api.kt, whose host can't be reached here.
 * It serves the three routes on loopback from stations.json and articles.json in [dataDir], read
 * anew on each request, and answers any other route with a 404 and an error body.
 */
class StationsApiServer(private val dataDir: File = File("stubs/stationsapi"), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/ext_api/"

    init {
        server.createContext("/") { exchange -> exchange.use { respond(it) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val (status, body) = when (path) {
            "/ext_api/stations" -> 200 to stations(query["type"])
            "/ext_api/articles" -> 200 to read("articles.json")
            "/ext_api/articles/station_info" -> 200 to articlesIn("station_info")
            else -> 404 to JsonObject().apply {
                addProperty("status", "error")
                addProperty("message", "No route for $path")
            }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun read(name: String) = JsonParser.parseString(File(dataDir, name).readText())

    /** The stations of the asked type, in the envelope the app decodes. */
    private fun stations(type: String?) = JsonObject().apply {
        val all = read("stations.json").asJsonArray
        add("stations", JsonArray().apply { all.filter { it.asJsonObject["type"].asString == type }.forEach(::add) })
    }

    private fun articlesIn(category: String) = JsonArray().apply {
        read("articles.json").asJsonArray.filter { it.asJsonObject["category"]?.asString == category }.forEach(::add)
    }
}
