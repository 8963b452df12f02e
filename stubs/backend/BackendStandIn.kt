// Stand-in for the app's backend (DalmeroApi, https://service.example/api/), which can't be had
// here: a small working HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) serving every
// endpoint DalmeroApi declares under /api/, keeping its data in memory. Sign-in is a plain
// stand-in: an SMS code is made, printed on the console, and login checks it. Payment is billing:
// orders stay unpaid. Activation codes go to a licence server: it always refuses. Profiles and the
// bootstrap config carry no valid signature (no key is made), so the app's checks stay in force.
// Start it with `main` (port from the first argument or -Ddalmero.backend.port, default free) or
// from tests with BackendStandIn.start() / stop().
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Each request runs route while holding this instance's monitor, and lastCode and markPaid hold it
 * too, so the plain HashMaps below are touched by one thread at a time.
 */
class BackendStandIn private constructor(private val server: HttpServer) {
    /**
     * Built from the bound address, so with port 0 it carries the port actually picked; store()
     * and version() build their absolute URLs from it.
     */
    val baseUrl = "http://127.0.0.1:${server.address.port}/api/"

    /**
     * Any handler throws this to end the request with this status and a JSON body {"message":
     * ...}; handle answers any other exception with 400.
     */
    private class Fail(val status: Int, message: String) : Exception(message)
    /**
     * mobile, nickname and avatarUrl change through the profile and mobile routes; deviceId is
     * overwritten at each login.
     */
    private class User(val id: Long, var mobile: String, var nickname: String, var avatarUrl: String? = null, var deviceId: String? = null)
    /**
     * expiresAt is in epoch milliseconds, compared with System.currentTimeMillis() in checkCode.
     */
    private class Code(val value: String, val expiresAt: Long)
    /**
     * Used both for uploaded images and for non-JSON answers; handle sends its bytes unchanged
     * with this content type.
     */
    private class StoredFile(val bytes: ByteArray, val type: String)
    /**
     * status starts as PENDING, and only markPaid changes it.
     */
    private class Order(val orderNo: String, val userId: Long, val plan: Plan, val channel: String, var status: String)
    /**
     * name is null when the part's headers carry no name="..." attribute.
     */
    private class Part(val name: String?, val bytes: ByteArray)
    /**
     * A null count means consume applies no such limit; county and provinceCityCounty decide the
     * two search codes outright.
     */
    private class Limits(
        val dial: Int?, val sms: Int?, val singleImport: Int?, val bulkImport: Int?, val bulkImportPer: Int?,
        val export: Int?, val exportPer: Int?, val county: Boolean, val provinceCityCounty: Boolean,
    )
    /**
     * priceFen is divided by 100 for the order amount (2990 gives 29.90); days is null on the
     * lifetime plan.
     */
    private class Plan(val id: Long, val name: String, val priceFen: Int, val days: Int?, val recommended: Boolean, val level: String, val rank: Int, val limits: Limits)

    /**
     * serializeNulls keeps null map values as JSON null, so fields such as vipSign appear in the
     * output instead of being dropped.
     */
    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    /**
     * incrementAndGet runs before use, so the first user gets id 10001.
     */
    private val ids = AtomicLong(10000)
    private val users = HashMap<Long, User>()
    /**
     * Token to user id; each login adds a token and earlier ones stay valid until logout or
     * account deletion.
     */
    private val tokens = HashMap<String, Long>()
    /**
     * Keyed "scene:mobile"; a new send for the same key replaces the earlier code.
     */
    private val codes = HashMap<String, Code>()
    private val files = HashMap<String, StoredFile>()
    private val feedback = ArrayList<Map<String, Any?>>()
    private val orders = HashMap<String, Order>()
    /**
     * Keyed "userId:date:code" with the count of allowed calls; a new day gives a new key, so
     * counts restart.
     */
    private val used = HashMap<String, Int>()

    /** Limits of a signed-in user without a membership: nothing here grants one. */
    private val freeLimits = Limits(5, 5, 10, 1, 50, 1, 50, true, false)
    /**
     * Served by the plans route and looked up by id in createOrder; consume ignores these limits
     * and uses freeLimits.
     */
    private val plans = listOf(
        Plan(1, "VIP月卡", 2990, 30, false, "VIP", 1, Limits(50, 50, 200, 10, 500, 10, 500, true, false)),
        Plan(2, "SVIP年卡", 19900, 365, true, "SVIP", 2, Limits(200, 200, 1000, 30, 2000, 30, 2000, true, false)),
        Plan(3, "钻石VIP终身", 59900, null, false, "DIAMOND", 3, Limits(null, null, null, null, null, null, null, true, true)),
    )
    /**
     * Read once when the server is built; Integer.getInteger gives 1 when the property is missing
     * or not a number.
     */
    private val latestVersionCode = Integer.getInteger("dalmero.backend.latestVersionCode", 1)
    private val latestVersionName = System.getProperty("dalmero.backend.latestVersionName", "1.0")

    /** The code last sent to this mobile for this scene, as printed on the console. */
    @Synchronized
    fun lastCode(scene: String, mobile: String): String? = codes["$scene:$mobile"]?.value

    /** Billing never pays by itself; only a test's code may record a payment for an order. */
    @Synchronized
    fun markPaid(orderNo: String) { orders.getValue(orderNo).status = "PAID" }

    /**
     * A delay of 0 stops at once without waiting for open exchanges.
     */
    fun stop() = server.stop(0)

    /**
     * Answers every request under /api/: the routed value becomes JSON (null becomes {}), a
     * StoredFile is sent raw, and failures become JSON error bodies.
     */
    private fun handle(ex: HttpExchange) {
        // The context is /api/, so route sees paths such as v1/auth/login.
        val path = ex.requestURI.path.removePrefix("/api/")
        val (status, body, type) = try {
            // The body is read inside route, so reading and all state changes of one request
            // happen under the same lock.
            val answer = synchronized(this) { route(ex.requestMethod, path, ex) }
            if (answer is StoredFile) Triple(200, answer.bytes, answer.type)
            else Triple(200, gson.toJson(answer ?: emptyMap<String, Any>()).toByteArray(), "application/json; charset=utf-8")
        } catch (e: Fail) {
            // A Fail keeps its own status, such as 401 from authorize or 413 from store.
            Triple(e.status, gson.toJson(mapOf("message" to e.message)).toByteArray(), "application/json; charset=utf-8")
        } catch (e: Exception) {
            // Anything else, such as malformed JSON or a non-numeric field read with asInt, is
            // answered as 400.
            println("[backend] bad request: $e")
            Triple(400, gson.toJson(mapOf("message" to "请求格式不正确")).toByteArray(), "application/json; charset=utf-8")
        }
        println("[backend] ${ex.requestMethod} ${ex.requestURI} -> $status")
        ex.responseHeaders.add("Content-Type", type)
        // Length -1 tells HttpServer there is no body; 0 would select chunked encoding. JSON
        // answers are never empty, since null becomes "{}".
        ex.sendResponseHeaders(status, body.size.toLong().takeIf { it > 0 } ?: -1)
        // Closing the response stream completes the exchange.
        ex.responseBody.use { it.write(body) }
    }

    /**
     * Picks the handler by method and path; the first matching branch wins, and any unknown pair
     * gives 404.
     */
    private fun route(method: String, path: String, ex: HttpExchange): Any? {
        // Read once up front because the stream can only be read once; the multipart routes parse
        // these same bytes.
        val bytes = ex.requestBody.readBytes()
        // Lazy, so routes that read no JSON accept any body; a blank body parses as {}, and a JSON
        // value that is not an object throws and becomes 400.
        val json by lazy { JsonParser.parseString(String(bytes, Charsets.UTF_8).ifBlank { "{}" }).asJsonObject }
        // Lazy, so authorize runs only on routes that touch user, and its 401 is thrown at that
        // first touch.
        val user by lazy { authorize(ex) }
        // Group 1 is the order number and group 2 is "/confirm" or empty; the bare
        // "v1/payment-orders" path does not match.
        val order = Regex("v1/payment-orders/([^/]+)(/confirm)?").matchEntire(path)
        return when {
            // File downloads need no token; an unknown name gives 404.
            method == "GET" && path.startsWith("files/") -> files[path.removePrefix("files/")] ?: throw Fail(404, "文件不存在")
            // The scene defaults to "login"; the mobile is checked before any code is made.
            method == "POST" && path == "v1/auth/sms-code" -> sendCode(json.str("scene") ?: "login", mobile(json.str("mobile")))
            method == "POST" && path == "v1/auth/login" -> login(mobile(json.str("mobile")), json.str("code"), json.str("deviceId"))
            // Touching user forces the token check first, so an unknown token gets 401 rather than
            // a silent success.
            method == "POST" && path == "v1/auth/logout" -> { user; tokens.remove(bearer(ex)); null }
            method == "GET" && path == "v1/user/profile" -> profile(user)
            method == "PATCH" && path == "v1/user/profile" -> updateProfile(user, json)
            // Touched only for the 401 check; the upload does not record its uploader.
            method == "POST" && path == "v1/files/images" -> { user; uploadImage(ex, bytes) }
            // Plans are listed without authorization.
            method == "GET" && path == "v1/membership-plans" -> plans.map(::plan)
            // amount defaults to 1 when absent.
            method == "POST" && path == "v1/membership-benefits/consume" -> consume(user, json.str("code").orEmpty(), json.get("amount")?.asInt ?: 1)
            // Authorization is checked first; after that every code is refused.
            method == "POST" && path.startsWith("v1/membership-activation-codes/") -> { user; activation() }
            method == "GET" && path == "v1/app/version" -> version()
            // Any name under packages/ returns the same bytes from releasePackage.
            method == "GET" && path.startsWith("v1/app/packages/") -> StoredFile(releasePackage(), "application/vnd.android.package-archive")
            method == "GET" && path == "v1/app/bootstrap" -> bootstrap(ex)
            method == "GET" && path.startsWith("v1/legal/") -> legalPage(path.removePrefix("v1/legal/"))
            method == "POST" && path == "v1/feedback" -> submitFeedback(user, json)
            method == "POST" && path == "v1/feedback/images" -> { user; feedbackImages(ex, bytes) }
            method == "GET" && path == "v1/payment-channels" -> channels()
            method == "POST" && path == "v1/payment-orders" -> createOrder(user, json)
            // GET is answered only without the /confirm suffix and POST only with it; ownOrder
            // makes another user's order look missing.
            order != null && method == "GET" && order.groupValues[2].isEmpty() -> orderJson(ownOrder(user, order.groupValues[1]))
            order != null && method == "POST" && order.groupValues[2].isNotEmpty() -> confirm(ownOrder(user, order.groupValues[1]))
            method == "DELETE" && path == "v1/user/account" -> deleteAccount(user, json)
            // The code goes to the account's current mobile, under the scene deleteAccount checks.
            method == "POST" && path == "v1/user/account/sms-code" -> sendCode("delete_account", user.mobile)
            // The new number is checked before sending, so no code goes to the current number or
            // to one already taken.
            method == "POST" && path == "v1/user/mobile/sms-code" -> mobile(json.str("mobile")).let { checkNewMobile(user, it); sendCode("change_mobile", it) }
            method == "PATCH" && path == "v1/user/mobile" -> changeMobile(user, json)
            else -> throw Fail(404, "接口不存在")
        }
    }

    /**
     * A missing key or JSON null gives null; a JSON object or array under the key throws, which
     * handle turns into 400.
     */
    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    /**
     * The "Bearer " prefix is removed when present; a header without it is used as the token as it
     * stands.
     */
    private fun bearer(ex: HttpExchange) = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

    /**
     * A missing header, an unknown token, or a token whose user was deleted all give 401.
     */
    private fun authorize(ex: HttpExchange): User =
        bearer(ex)?.let(tokens::get)?.let(users::get) ?: throw Fail(401, "登录已失效，请重新登录")

    /**
     * Trimmed, then must be 11 digits starting with 1; " 13800000000 " passes as "13800000000".
     */
    private fun mobile(value: String?): String =
        value?.trim()?.takeIf { Regex("1\\d{10}").matches(it) } ?: throw Fail(400, "请输入正确的手机号")

    private fun sendCode(scene: String, mobile: String): Any? {
        // nextInt(900000) gives 0..899999, so the code is always six digits, 100000..999999.
        val code = (random.nextInt(900000) + 100000).toString()
        codes["$scene:$mobile"] = Code(code, System.currentTimeMillis() + 5 * 60_000)
        println("[backend] SMS code for $mobile ($scene): $code")
        return null
    }

    /** A code is good once, for five minutes, for the scene and mobile it was sent for. */
    private fun checkCode(scene: String, mobile: String, code: String?) {
        val sent = codes["$scene:$mobile"]
        // A wrong code leaves the stored one in place, so retries work until the five minutes
        // (300000 ms) pass.
        if (sent == null || sent.expiresAt < System.currentTimeMillis() || sent.value != code?.trim()) throw Fail(400, "验证码错误或已过期")
        // Removed only on success, which makes each code single-use.
        codes.remove("$scene:$mobile")
    }

    private fun login(mobile: String, code: String?, deviceId: String?): Any {
        checkCode("login", mobile, code)
        // An unknown mobile creates the account; the nickname ends with the last four digits, so
        // 13800001234 gets a name ending in 1234.
        val user = users.values.firstOrNull { it.mobile == mobile }
            ?: User(ids.incrementAndGet(), mobile, "用户" + mobile.takeLast(4)).also { users[it.id] = it }
        user.deviceId = deviceId
        // 24 random bytes, each formatted as two hex digits, give a 48-character token.
        val token = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        tokens[token] = user.id
        return mapOf("token" to token)
    }

    /**
     * Null limits come out as JSON null because of serializeNulls.
     */
    private fun limits(l: Limits) = mapOf(
        "dialDailyLimit" to l.dial, "smsDailyLimit" to l.sms, "singleImportDailyLimit" to l.singleImport,
        "bulkImportDailyLimit" to l.bulkImport, "bulkImportPerLimit" to l.bulkImportPer, "exportDailyLimit" to l.export,
        "exportPerLimit" to l.exportPer, "countySearch" to l.county, "provinceCityCountySearch" to l.provinceCityCounty,
    )

    /** No membership is ever granted here, and nothing is signed: every sign field is null. */
    private fun profile(u: User) = mapOf(
        "userId" to u.id, "mobile" to u.mobile, "nickname" to u.nickname, "avatarUrl" to u.avatarUrl,
        "isMember" to false, "membershipPlan" to null, "membershipExpireAt" to null, "lifetime" to false,
        "membershipLevel" to null, "benefits" to limits(freeLimits), "isVip" to false, "vipStartTime" to null,
        "vipExpiredTime" to null, "vipSignVersion" to null, "vipSignAlgorithm" to null, "vipSignKeyId" to null,
        "vipDeviceId" to u.deviceId, "vipSignTime" to null, "vipSign" to null,
    )

    /**
     * Both fields are optional, and each is validated before it is set; the answer is the updated
     * profile.
     */
    private fun updateProfile(u: User, json: JsonObject): Any {
        // Blank names are refused, and a trimmed length over 30 is refused; the trimmed name is
        // stored.
        json.str("nickname")?.let { name ->
            if (name.isBlank() || name.trim().length > 30) throw Fail(400, "昵称长度需为1-30个字符")
            u.nickname = name.trim()
        }
        // The URL must end in a name stored by upload; with no "/files/" in it the lookup key is
        // "" and the URL is refused.
        json.str("avatarUrl")?.let { url ->
            if (files[url.substringAfterLast("/files/", "")] == null) throw Fail(400, "头像地址无效，请重新上传")
            u.avatarUrl = url
        }
        return profile(u)
    }

    /**
     * The current number gives 400 and a number held by another account gives 409.
     */
    private fun checkNewMobile(u: User, mobile: String) {
        if (mobile == u.mobile) throw Fail(400, "新手机号不能与当前手机号相同")
        if (users.values.any { it.mobile == mobile }) throw Fail(409, "该手机号已被其他账号绑定")
    }

    /**
     * The number is checked before the code, and the code is looked up under the new mobile, the
     * one the change_mobile send used.
     */
    private fun changeMobile(u: User, json: JsonObject): Any {
        val mobile = mobile(json.str("mobile"))
        checkNewMobile(u, mobile)
        checkCode("change_mobile", mobile, json.str("code"))
        u.mobile = mobile
        return profile(u)
    }

    private fun deleteAccount(u: User, json: JsonObject): Any? {
        // Only an explicit false refuses; a missing acknowledged field passes on to the code
        // check.
        if (json.get("acknowledged")?.asBoolean == false) throw Fail(400, "请先确认注销须知")
        checkCode("delete_account", u.mobile, json.str("code"))
        users.remove(u.id)
        // Drops every token of the user, so all their sessions then get 401; uploaded files,
        // orders and usage counts are kept.
        tokens.values.removeAll { it == u.id }
        return null
    }

    /**
     * Recognises JPEG (FF D8 FF), the eight-byte PNG signature, and RIFF....WEBP by their leading
     * bytes; anything else gives null.
     */
    private fun imageType(bytes: ByteArray): String? = when {
        bytes.size > 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() && bytes[2] == 0xFF.toByte() -> "image/jpeg"
        bytes.size > 8 && bytes.copyOfRange(0, 8).contentEquals(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) -> "image/png"
        bytes.size > 12 && String(bytes, 0, 4, Charsets.ISO_8859_1) == "RIFF" && String(bytes, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "image/webp"
        else -> null
    }

    /**
     * The type is checked before the size, so a non-image gets 400 even when too large; the answer
     * is an absolute URL served by the files/ route.
     */
    private fun store(bytes: ByteArray, maxBytes: Int, tooLarge: String): String {
        val type = imageType(bytes) ?: throw Fail(400, "仅支持 JPG、PNG 或 WebP 图片")
        if (bytes.size > maxBytes) throw Fail(413, tooLarge)
        // The extension comes from the MIME subtype: image/jpeg gives "jpg", image/png gives
        // "png".
        val name = UUID.randomUUID().toString() + "." + type.substringAfter('/').replace("jpeg", "jpg")
        files[name] = StoredFile(bytes, type)
        return baseUrl + "files/" + name
    }

    private fun uploadImage(ex: HttpExchange, body: ByteArray): Any {
        // Exactly one part is accepted; zero or several give 400. The limit is 5 × 1024 × 1024 =
        // 5242880 bytes.
        val part = parts(ex, body).singleOrNull() ?: throw Fail(400, "请上传一张图片")
        return mapOf("url" to store(part.bytes, 5 * 1024 * 1024, "图片不能超过5MB"))
    }

    private fun feedbackImages(ex: HttpExchange, body: ByteArray): Any {
        val parts = parts(ex, body)
        if (parts.isEmpty()) throw Fail(400, "请选择图片")
        if (parts.size > 3) throw Fail(400, "最多上传3张图片")
        // Every part's type is checked before any is stored, so a non-image third part stores none
        // of them.
        parts.forEach { if (imageType(it.bytes) == null) throw Fail(400, "仅支持 JPG、PNG 或 WebP 图片") }
        return mapOf("images" to parts.map { store(it.bytes, 512_000, "单张图片不能超过500KB") })
    }

    /**
     * Checks the type first, then the content (trimmed, 1 to 500 chars), then up to three image
     * URLs that must each name a stored file; contact is optional.
     */
    private fun submitFeedback(u: User, json: JsonObject): Any? {
        val content = json.str("content")?.trim().orEmpty()
        if (json.str("type").isNullOrBlank()) throw Fail(400, "请选择反馈类型")
        if (content.isEmpty()) throw Fail(400, "请填写反馈内容")
        if (content.length > 500) throw Fail(400, "反馈内容不能超过500字")
        val images = json.getAsJsonArray("images")?.map { it.asString }.orEmpty()
        if (images.size > 3) throw Fail(400, "最多上传3张图片")
        if (images.any { files[it.substringAfterLast("/files/", "")] == null }) throw Fail(400, "图片地址无效，请重新上传")
        // Kept only in memory; nothing else reads the list besides the count printed below.
        feedback += mapOf("userId" to u.id, "type" to json.str("type"), "content" to content, "images" to images, "contact" to json.str("contact"))
        println("[backend] feedback #${feedback.size} from user ${u.id}: ${json.str("type")} (${images.size} images)")
        return null
    }

    /** Multipart/form-data parts, split at the boundary the Content-Type names. */
    private fun parts(ex: HttpExchange, body: ByteArray): List<Part> {
        // Accepts both boundary=abc and boundary="abc"; a request without a boundary gets 400.
        val boundary = Regex("boundary=\"?([^\";]+)").find(ex.requestHeaders.getFirst("Content-Type").orEmpty())?.groupValues?.get(1)
            ?: throw Fail(400, "需要 multipart/form-data 请求")
        val delimiter = "--$boundary".toByteArray()
        val result = ArrayList<Part>()
        var at = indexOf(body, delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size
            // Stops at the closing delimiter, which is followed by "--", or when the body ends
            // right after a delimiter.
            if (start + 1 >= body.size || (body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte())) break
            // The blank line (CRLF CRLF) ends the part's headers.
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val next = indexOf(body, delimiter, headerEnd + 4)
            // A part without a header end or a following delimiter makes the whole request 400.
            if (headerEnd < 0 || next < 0) throw Fail(400, "请求格式不正确")
            val headers = String(body, start, headerEnd - start, Charsets.UTF_8)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            // The content runs from after the blank line to just before the CRLF that precedes the
            // next delimiter, hence next - 2.
            result += Part(name, body.copyOfRange(headerEnd + 4, next - 2))
            at = next
        }
        return result
    }

    /**
     * Plain byte-by-byte search; when the pattern is longer than the data the range is empty and
     * the answer is -1.
     */
    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from.coerceAtLeast(0)..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    private fun plan(p: Plan) = mapOf(
        "id" to p.id, "name" to p.name, "priceFen" to p.priceFen, "durationDays" to p.days, "recommended" to p.recommended,
        "membershipLevel" to p.level, "tierRank" to p.rank, "benefits" to limits(p.limits),
    )

    /**
     * Counts uses per user, day and benefit code. A code with a daily limit allows that many uses a
     * day (and at most the per-use limit in one go); a search code is allowed when its flag is set.
     */
    private fun consume(u: User, code: String, amount: Int): Any {
        // Every user is held to freeLimits, since no membership is granted here.
        if (amount < 1) throw Fail(400, "数量无效")
        val l = freeLimits
        val (daily, per) = when (code) {
            "DIAL" -> l.dial to null
            "SMS" -> l.sms to null
            "SINGLE_IMPORT" -> l.singleImport to null
            "BULK_IMPORT" -> l.bulkImport to l.bulkImportPer
            "EXPORT" -> l.export to l.exportPer
            "COUNTY_SEARCH", "PROVINCE_CITY_COUNTY_SEARCH" -> {
                // With freeLimits, COUNTY_SEARCH is allowed and PROVINCE_CITY_COUNTY_SEARCH is
                // refused; neither is counted.
                val allowed = if (code == "COUNTY_SEARCH") l.county else l.provinceCityCounty
                return decision(allowed, null, if (allowed) "可以使用" else "该功能为会员专享，开通会员后可用")
            }
            else -> throw Fail(400, "未知的会员权益")
        }
        // Uses the server's local date, so counts restart when that date changes.
        val key = "${u.id}:${LocalDate.now()}:$code"
        val count = used[key] ?: 0
        // amount is only compared with the per-use limit: BULK_IMPORT with amount 60 exceeds 50
        // and is refused, and nothing is counted.
        if (per != null && amount > per) return decision(false, daily?.minus(count), "单次最多 $per 条，开通会员可提升额度")
        // With DIAL's daily 5, the sixth call of the day finds count 5 and is refused with
        // remaining 0.
        if (daily != null && count >= daily) return decision(false, 0, "今日免费次数已用完，开通会员可提升额度")
        // Each allowed call adds one, whatever the amount; the first DIAL call stores 1 and
        // reports 4 remaining.
        used[key] = count + 1
        return decision(true, daily?.minus(count + 1), "可以使用")
    }

    /**
     * membershipLevel is always null, matching the profile.
     */
    private fun decision(allowed: Boolean, remaining: Int?, message: String) =
        mapOf("allowed" to allowed, "membershipLevel" to null, "remaining" to remaining, "message" to message)

    /** The licence server: every code is refused. */
    private fun activation(): Nothing = throw Fail(400, "激活码无效或已被使用")

    /**
     * minimumVersionCode, updateType and releaseNotes are read from system properties on each
     * request, unlike the latest version read at construction.
     */
    private fun version() = mapOf(
        "latestVersion" to latestVersionName, "latestVersionCode" to latestVersionCode,
        "minimumVersionCode" to Integer.getInteger("dalmero.backend.minimumVersionCode", 1),
        "updateType" to System.getProperty("dalmero.backend.updateType", "OPTIONAL"),
        "updateUrl" to baseUrl + "v1/app/packages/dalmero-$latestVersionName.apk",
        "releaseNotes" to System.getProperty("dalmero.backend.releaseNotes", ""),
    )

    /** The package file named by -Ddalmero.backend.apk, or else a small archive holding the release notes. */
    private fun releasePackage(): ByteArray = System.getProperty("dalmero.backend.apk")?.let { java.io.File(it).readBytes() }
        ?: ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("release-notes.txt"))
                // ZipOutputStream is closed by use before toByteArray, so the archive is complete
                // when its bytes are taken.
                zip.write("Dalmero $latestVersionName ($latestVersionCode)\n".toByteArray())
            }
        }.toByteArray()

    /** The legal pages the app opens in its WebView: a plain HTML page for each known type. */
    private fun legalPage(type: String): StoredFile {
        // Only these three types exist; any other gives 404.
        val title = mapOf("agreement" to "用户协议", "privacy" to "隐私政策", "membership" to "会员服务协议")[type] ?: throw Fail(404, "页面不存在")
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$title（本地服务）</p></body></html>"
        return StoredFile(html.toByteArray(), "text/html; charset=utf-8")
    }

    /** Unsigned: signature is empty, so the app's map config check refuses it. */
    private fun bootstrap(ex: HttpExchange): Any {
        // Taken from the raw query without URL-decoding, then uppercased: platform=android gives
        // ANDROID; no parameter gives "".
        val platform = Regex("platform=([^&]*)").find(ex.requestURI.rawQuery.orEmpty())?.groupValues?.get(1).orEmpty()
        // Each limit becomes a one-day window (86400 seconds): DIAL gives {windowSeconds 86400,
        // maxRequests 5}; null limits are dropped below.
        val limits = freeLimits.let { mapOf("DIAL" to it.dial, "SMS" to it.sms, "SINGLE_IMPORT" to it.singleImport, "BULK_IMPORT" to it.bulkImport, "EXPORT" to it.export) }
        // projectId comes from the X-Project-Id header when it parses as a Long, else 1; signKeyId
        // and signature are empty.
        return mapOf(
            "projectId" to (ex.requestHeaders.getFirst("X-Project-Id")?.toLongOrNull() ?: 1L), "platform" to platform.uppercase(),
            "packageIdentifier" to "com.example.dalmero", "amapAppKey" to System.getProperty("dalmero.backend.amapKey", "local-stand-in"),
            "keyVersion" to "1", "nonMemberRateLimits" to limits.filterValues { it != null }.mapValues { mapOf("windowSeconds" to 86400, "maxRequests" to it.value) },
            "featureFlags" to mapOf("wechatPay" to false), "signVersion" to "v2", "signAlgorithm" to "SHA256withECDSA",
            "signKeyId" to "", "issuedAt" to Instant.now().toString(), "signature" to "",
        )
    }

    /**
     * Matches createOrder, which accepts only ALIPAY.
     */
    private fun channels() = mapOf(
        "alipay" to mapOf("available" to true, "unavailableMessage" to ""),
        "wechat" to mapOf("available" to false, "unavailableMessage" to "微信支付暂未开通"),
    )

    private fun createOrder(u: User, json: JsonObject): Any {
        // A missing planId compares as null and matches no plan, so it gives 404.
        val plan = plans.firstOrNull { it.id == json.get("planId")?.asLong } ?: throw Fail(404, "会员套餐不存在")
        val channel = json.str("channel")
        if (channel == "WECHAT") throw Fail(400, "微信支付暂未开通")
        // The channel must be exactly "ALIPAY"; "WECHAT" has its own message and anything else,
        // null included, is refused.
        if (channel != "ALIPAY") throw Fail(400, "不支持的支付方式")
        // "DM", the time to the second, then the order count plus one padded to four digits, so
        // the third order ends in 0003; past 9999 the number just grows longer.
        val orderNo = "DM" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (orders.size + 1).toString().padStart(4, '0')
        return orderJson(Order(orderNo, u.id, plan, channel, "PENDING").also { orders[orderNo] = it })
    }

    /**
     * Someone else's order answers 404, the same as a missing one.
     */
    private fun ownOrder(u: User, orderNo: String) = orders[orderNo]?.takeIf { it.userId == u.id } ?: throw Fail(404, "订单不存在")

    /** Billing: no payment is ever received, so confirming leaves the order unpaid. */
    private fun confirm(order: Order): Any = orderJson(order)

    /**
     * payPayload is a query-style string; the amount is fen divided by 100 with two decimals, so
     * 19900 gives 199.00.
     */
    private fun orderJson(o: Order) = mapOf(
        "orderNo" to o.orderNo, "status" to o.status, "channel" to o.channel,
        "payPayload" to "out_trade_no=${o.orderNo}&total_amount=${"%.2f".format(o.plan.priceFen / 100.0)}&subject=${o.plan.name}",
    )

    companion object {
        /** Starts on 127.0.0.1 at [port] (0 picks a free one). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendStandIn {
            // Bound to the loopback address only; a backlog of 0 lets the system choose its
            // default. The context and start run before the instance is returned, so it is serving
            // at once.
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return BackendStandIn(server).also { backend ->
                server.createContext("/api/", backend::handle)
                server.start()
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // The first argument wins and must be a number; otherwise the port property is used,
            // and 0 picks a free port.
            val backend = start(args.firstOrNull()?.toInt() ?: Integer.getInteger("dalmero.backend.port", 0))
            println("Backend stand-in on ${backend.baseUrl} (set -Ddalmero.api.baseUrl=${backend.baseUrl} for the app)")
        }
    }
}
