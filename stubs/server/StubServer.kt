// Stands in for the app's own servers (media-api.example:9090, config-api.example:8088, ads-api.example),
// which can't be had: a small working replacement on the JDK's com.sun.net.httpserver, serving every path
// DataRepository calls, from its own data file (stubs/server/data.json), with state kept in memory.
// Orders are never paid; a user is VIP only by its sub_end_time, which only test code sets (setSubEndTime).
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * The server. `StubServer.start()` binds a free loopback port and returns it; the app then reaches it
 * through the system property `vcs.server` = "127.0.0.1:<port>" (read by the Fly HTTP stand-in).
 * Every answer is the envelope `{"code": 0, "msg": "...", "data": ...}` (code 0 = success), except
 * the tutorial pages (HTML), the audio (WAV) and the images (PNG).
 * Each request's user is the one of its `guid` parameter (created on first sight).
 */
object StubServer {

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var data: JsonObject = JsonObject()
    private val lock = Any()

    // ---- state (guarded by lock) ----
    private class User(
        var openid: String = "",
        var name: String = "",
        var icon: String = "",
        var sex: String = "",
        var way: String = "",
        var isNew: Int = 0,
        var subBegin: Long = 0,
        var subEnd: Long = 0,
        val albums: LinkedHashSet<Int> = linkedSetOf(),
        val voices: LinkedHashSet<Int> = linkedSetOf(),
    )

    private val usersByGuid = mutableMapOf<String, User>()
    private val usersByOpenid = mutableMapOf<String, User>()
    private val orders = mutableListOf<Map<String, Any>>()
    private val events = mutableListOf<String>()
    private val requestLog = mutableListOf<String>()
    private val failures = mutableMapOf<String, Int>()
    private var orderSeq = 0

    /** The port it listens on; 0 when stopped. */
    @JvmStatic
    val port: Int get() = server?.address?.port ?: 0

    /**
     * Starts on 127.0.0.1:[port] (0 = a free port) with fresh state from the data file, and returns
     * the bound port. A running server is stopped first.
     */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0): Int {
        stop()
        reset()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return http.address.port
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- test-only hooks: called by test code only, never over HTTP ----

    /** Forgets all state and reloads the data file. */
    @JvmStatic
    fun reset() = synchronized(lock) {
        data = loadData()
        usersByGuid.clear(); usersByOpenid.clear(); orders.clear()
        events.clear(); requestLog.clear(); failures.clear()
        orderSeq = 0
    }

    /** Test only: sets the subscription end (epoch seconds) of the user of [guid]; the only way to a VIP. */
    @JvmStatic
    fun setSubEndTime(guid: String, epochSeconds: Long) = synchronized(lock) {
        val user = userOf(guid)
        if (user.subBegin == 0L) user.subBegin = nowSeconds()
        user.subEnd = epochSeconds
    }

    /** Test only: [path] (e.g. "/user/data") answers HTTP [status] until cleared (status 0 clears). */
    @JvmStatic
    fun setFailure(path: String, status: Int) = synchronized(lock) {
        if (status == 0) failures.remove(path) else failures[path] = status
    }

    /** The user JSON (as user/data answers it) of [guid], or null when the server never saw it. */
    @JvmStatic
    fun userJson(guid: String): String? = synchronized(lock) { usersByGuid[guid]?.let { gson.toJson(userMap(it)) } }

    @JvmStatic
    fun collectedAlbumIds(guid: String): List<Int> = synchronized(lock) { usersByGuid[guid]?.albums?.toList().orEmpty() }

    @JvmStatic
    fun collectedVoiceIds(guid: String): List<Int> = synchronized(lock) { usersByGuid[guid]?.voices?.toList().orEmpty() }

    /** Orders placed, oldest first (order_no, guid, product_id, price, recharge_type, status "unpaid"). */
    @JvmStatic
    fun orders(): List<Map<String, Any>> = synchronized(lock) { orders.toList() }

    /** Reported actions ("action/report <action>", "tmp/static <action> <ext>"), oldest first. */
    @JvmStatic
    fun events(): List<String> = synchronized(lock) { events.toList() }

    /** Every request served, as "METHOD /path?query", oldest first. */
    @JvmStatic
    fun requests(): List<String> = synchronized(lock) { requestLog.toList() }

    // ---- HTTP ----

    private class Answer(val status: Int, val type: String, val body: ByteArray)

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.path
            val params = params(exchange)
            val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
            synchronized(lock) {
                requestLog += "${exchange.requestMethod} ${exchange.requestURI}"
                val failure = failures[path]
                if (failure != null) json(failure, "injected failure", null, failure) else route(path, params, base)
            }
        } catch (e: Exception) {
            json(500, "server error: $e", null, 500)
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        exchange.responseBody.use { it.write(answer.body) }
    }

    /** Query parameters, plus form-body parameters of a POST. */
    private fun params(exchange: HttpExchange): Map<String, String> {
        val result = linkedMapOf<String, String>()
        fun parse(raw: String?) = raw?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            result[k] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        parse(exchange.requestURI.rawQuery)
        if (exchange.requestMethod == "POST") parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        return result
    }

    private fun json(code: Int, msg: String, payload: Any?, status: Int = 200): Answer {
        val envelope = linkedMapOf<String, Any?>("code" to code, "msg" to msg)
        if (payload != null) envelope["data"] = payload
        return Answer(status, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
    }

    private fun ok(payload: Any?, msg: String = "success") = json(0, msg, payload)

    private fun route(path: String, p: Map<String, String>, base: String): Answer {
        val guid = p["guid"].orEmpty()
        return when (path) {
            // config-api.example:8088
            "/version/check" -> {
                val v = data.getAsJsonObject("version")
                if (v.get("audit").asBoolean) json(1, "审核中", null)
                else ok(mapOf("version" to v.get("version").asString, "update" to v.get("update").asInt), v.get("msg").asString)
            }
            "/app/config" -> ok(data.getAsJsonObject("app_config"))
            "/adspace/get" -> ok(data.getAsJsonArray("adspace"))
            // ads-api.example
            "/version" -> ok(data.getAsJsonObject("ad_switch"))
            // media-api.example:9090
            "/user/data" -> ok(userMap(userOf(guid)))
            "/wx/login" -> login(guid, p)
            "/wx/logout" -> {
                usersByGuid[guid] = User()
                ok(null, "退出登录成功")
            }
            "/homepage/data" -> ok(mapOf("page_info" to channels().map { c ->
                mapOf("channel_id" to c.first, "title" to c.second, "albums" to albums(c.first).map { albumMap(it, base) })
            }, "banners" to listOf(mapOf("title" to "使用教程", "actionType" to 0), mapOf("title" to "悬浮窗权限", "actionType" to 1))))
            "/channel/data" -> ok(channels().map { mapOf("channel_id" to it.first, "title" to it.second) })
            "/album/data" -> {
                val album = album(p["album_id"]?.toIntOrNull()) ?: return json(1, "专辑不存在", null)
                val user = userOf(guid)
                ok(mapOf("is_collection" to (if (album.id in user.albums) 1 else 0),
                    "voice" to album.voices.map { voiceMap(it, album, user, base) }))
            }
            "/collect/album" -> {
                val album = album(p["album_id"]?.toIntOrNull()) ?: return json(1, "专辑不存在", null)
                val status = p["status"] ?: return json(1, "参数错误", null)
                val user = userOf(guid)
                when (status) {
                    "1" -> user.albums += album.id
                    "0" -> user.albums -= album.id
                    else -> return json(1, "参数错误", null)
                }
                ok(mapOf("album_id" to album.id, "is_collection" to status.toInt()), if (status == "1") "收藏成功" else "已取消收藏")
            }
            "/collect/voice" -> {
                val id = p["voice_id"]?.toIntOrNull()
                if (voice(id) == null) return json(1, "语音不存在", null)
                val user = userOf(guid)
                when (p["status"]) {
                    "1" -> user.voices += id!!
                    "0" -> user.voices -= id!!
                    else -> return json(1, "参数错误", null)
                }
                ok(mapOf("voice_id" to id, "is_collection" to p["status"]!!.toInt()), if (p["status"] == "1") "收藏成功" else "已取消收藏")
            }
            "/collect/data/info" -> {
                val user = userOf(guid)
                ok(mapOf("voices_num" to user.voices.size, "albums" to user.albums.mapNotNull { album(it) }.map { albumMap(it, base) }))
            }
            "/collect/data/voice" -> {
                val user = userOf(guid)
                ok(user.voices.mapNotNull { id -> voice(id)?.let { (a, v) -> voiceMap(v, a, user, base) } })
            }
            "/collect/data/album" -> ok(userOf(guid).albums.mapNotNull { album(it) }.map { albumMap(it, base) })
            "/subscribe/list" -> ok(data.getAsJsonArray("recharge"))
            "/order/unified/place" -> placeOrder(guid, p["recharge_type"]?.toIntOrNull(), p["product_id"])
            "/wx/order" -> {
                val order = newOrder(guid, p["rid"].orEmpty(), 0, 2)
                ok(wxPay(order) + ("order_no" to order["order_no"]!!))
            }
            "/alipay/sign" -> {
                val order = newOrder(guid, p["rid"].orEmpty(), 0, 1)
                ok(mapOf("order_no" to order["order_no"]!!, "pay_param" to aliPay(order, "会员")))
            }
            "/action/report" -> {
                events += "action/report ${p["action"].orEmpty()}"
                ok(null)
            }
            "/tmp/static" -> {
                events += "tmp/static ${p["action"].orEmpty()} ${p["ext"].orEmpty()}"
                ok(null)
            }
            "/upload/equip" -> ok(null)
            // tutorials (opened in the web page)
            "/app/course" -> course(p["id"]?.toIntOrNull())
            else -> when {
                path.startsWith("/audio/") && path.endsWith(".wav") -> {
                    val v = voice(path.removePrefix("/audio/").removeSuffix(".wav").toIntOrNull())
                        ?: return json(404, "no such audio", null, 404)
                    Answer(200, "audio/wav", Media.silentWav(v.second.get("time").asInt))
                }
                path.startsWith("/image/") && path.endsWith(".png") -> Answer(200, "image/png", Media.png(path.hashCode()))
                else -> json(404, "no such path: $path", null, 404)
            }
        }
    }

    // ---- users ----

    private fun userOf(guid: String): User = usersByGuid.getOrPut(guid) { User() }

    private fun nowSeconds() = System.currentTimeMillis() / 1000

    private fun userMap(u: User): Map<String, Any> {
        val now = nowSeconds()
        return linkedMapOf(
            "openid" to u.openid, "name" to u.name, "icon" to u.icon, "is_new" to u.isNew,
            "sub_begin_time" to u.subBegin, "sub_end_time" to u.subEnd, "system_time" to now,
            "sub" to (if (u.subEnd > now) 1 else 0), "is_online" to (if (u.openid.isNotEmpty()) 1 else 0),
        )
    }

    /** Finds the account of the openid, or makes the guid's user that account; the guid then uses it. */
    private fun login(guid: String, p: Map<String, String>): Answer {
        val openid = p["openid"].orEmpty()
        if (openid.isBlank() || openid == "null") return json(1, "登录失败：缺少openid", null)
        val known = usersByOpenid[openid]
        val user = known ?: userOf(guid).let { current ->
            // a guest becomes the new account; a user signed in to another account starts afresh
            if (current.openid.isEmpty()) current else User()
        }.also { usersByOpenid[openid] = it }
        user.isNew = if (known == null) 1 else 0
        user.openid = openid
        user.name = p["nickname"].orEmpty()
        user.icon = p["headimgurl"].orEmpty()
        user.sex = p["sex"].orEmpty()
        user.way = p["way"].orEmpty()
        usersByGuid[guid] = user
        return ok(userMap(user), "登录成功")
    }

    // ---- catalogue (from the data file) ----

    private class Album(val id: Int, val json: JsonObject) {
        val voices get() = json.getAsJsonArray("voices").map { it.asJsonObject }
    }

    private fun channels() = data.getAsJsonArray("channels").map {
        val c = it.asJsonObject
        c.get("channel_id").asInt to c.get("title").asString
    }

    private fun allAlbums() = data.getAsJsonArray("albums").map { Album(it.asJsonObject.get("id").asInt, it.asJsonObject) }

    private fun albums(channelId: Int) = allAlbums()
        .filter { it.json.get("channel_id").asInt == channelId }
        .sortedByDescending { it.json.get("weight").asInt }

    private fun album(id: Int?) = allAlbums().firstOrNull { it.id == id }

    private fun voice(id: Int?): Pair<Album, JsonObject>? {
        for (a in allAlbums()) a.voices.firstOrNull { it.get("id").asInt == id }?.let { return a to it }
        return null
    }

    private fun albumMap(a: Album, base: String) = linkedMapOf(
        "id" to a.id, "channel_id" to a.json.get("channel_id").asString, "title" to a.json.get("title").asString,
        "icon" to "$base/image/album_${a.id}.png", "weight" to a.json.get("weight").asInt,
        "condition" to a.json.get("condition").asInt,
        "trial_url" to (a.voices.firstOrNull()?.let { "$base/audio/${it.get("id").asInt}.wav" } ?: ""),
        "hot_num" to a.json.get("hot_num").asString, "itemType" to 1,
    )

    private fun voiceMap(v: JsonObject, a: Album, u: User, base: String): Map<String, Any> {
        val id = v.get("id").asInt
        val time = v.get("time").asInt
        return linkedMapOf(
            "id" to id, "album_id" to a.id.toString(), "title" to v.get("title").asString, "time" to time,
            "size" to "${(Media.silentWavSize(time) + 1023) / 1024}KB", "url" to "$base/audio/$id.wav",
            "is_collection" to (if (id in u.voices) 1 else 0), "condition" to a.json.get("condition").asInt,
        )
    }

    private fun course(id: Int?): Answer {
        val t = data.getAsJsonArray("tutorials").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }
            ?: return Answer(404, "text/html; charset=utf-8", "<html><head><title>未找到 - 使用教程</title></head><body>未找到</body></html>".toByteArray())
        val name = t.get("name").asString
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$name - 使用教程</title></head>" +
            "<body><h1>$name</h1><p>${t.get("body").asString}</p></body></html>"
        return Answer(200, "text/html; charset=utf-8", html.toByteArray())
    }

    // ---- orders: never paid ----

    private fun placeOrder(guid: String, rechargeType: Int?, productId: String?): Answer {
        if (rechargeType != 1 && rechargeType != 2) return json(1, "不支持的支付方式", null)
        val plan = data.getAsJsonArray("recharge").map { it.asJsonObject }
            .firstOrNull { it.get("product_id").asString == productId } ?: return json(1, "商品不存在", null)
        val order = newOrder(guid, productId!!, plan.get("price").asInt, rechargeType)
        return ok(mapOf("order_no" to order["order_no"]!!, "pay_param" to aliPay(order, plan.get("title").asString), "wxpay" to wxPay(order)))
    }

    private fun newOrder(guid: String, productId: String, price: Int, rechargeType: Int): Map<String, Any> {
        val order = linkedMapOf<String, Any>(
            "order_no" to "VCS%d%04d".format(nowSeconds(), ++orderSeq), "guid" to guid, "product_id" to productId,
            "price" to price, "recharge_type" to rechargeType, "status" to "unpaid", "created" to nowSeconds(),
        )
        orders += order
        return order
    }

    /** An Alipay app-pay order string (alipay.trade.app.pay); its sign is a digest, not an RSA signature. */
    private fun aliPay(order: Map<String, Any>, subject: String): String {
        val biz = gson.toJson(linkedMapOf("out_trade_no" to order["order_no"], "total_amount" to "%.2f".format((order["price"] as Int) / 100.0),
            "subject" to subject, "product_code" to "QUICK_MSECURITY_PAY"))
        val fields = linkedMapOf("app_id" to "2021000000000000", "biz_content" to biz, "charset" to "utf-8", "format" to "json",
            "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "timestamp" to "%tF %<tT".format(order["created"] as Long * 1000),
            "version" to "1.0")
        val content = fields.entries.joinToString("&") { "${it.key}=${it.value}" }
        val sign = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(content.toByteArray()))
        return (fields + ("sign" to sign)).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
    }

    /** WeChat pay fields (the WxPayEntity shape); sign = MD5 of the fields as WeChat's APP pay signs them. */
    private fun wxPay(order: Map<String, Any>): Map<String, String> {
        val prepayId = "wx" + order["order_no"]
        val nonce = md5(order["order_no"].toString() + "nonce").take(32)
        val timestamp = order["created"].toString()
        val partnerId = "1900000109"
        val signText = "appid=wx0000000000000000&noncestr=$nonce&package=Sign=WXPay&partnerid=$partnerId&prepayid=$prepayId&timestamp=$timestamp&key=stubkey"
        return linkedMapOf("timestamp" to timestamp, "sign" to md5(signText).uppercase(), "prepayid" to prepayId,
            "partnerid" to partnerId, "nonce_str" to nonce)
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    // ---- data file ----

    /**
     * The data file: the system property `vcs.server.data` (a path) if set, else the class-path
     * resource /server/data.json, else stubs/server/data.json under the working directory or a parent.
     */
    private fun loadData(): JsonObject {
        val text = System.getProperty("vcs.server.data")?.let { File(it).readText() }
            ?: StubServer::class.java.getResourceAsStream("/server/data.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .map { File(it, "stubs/server/data.json") }.firstOrNull { it.isFile }?.readText()
            ?: throw IllegalStateException("stubs/server/data.json not found (set -Dvcs.server.data=<path>)")
        return JsonParser.parseString(text).asJsonObject
    }
}

/** Runs the server alone: `server.StubServerKt <port>` (default 8080), until the process is stopped. */
fun main(args: Array<String>) {
    val port = StubServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("stub server on http://127.0.0.1:$port (run the app with -Dvcs.server=127.0.0.1:$port)")
    CountDownLatch(1).await()
}
