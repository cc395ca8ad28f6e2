/*
 * Stand-in for the app's own REST backend, for local runs and tests (stubs/backend).
 * It is not the app's code: a small in-memory server, written from the app's Retrofit interfaces
 * (app/network/*Api.java) and the beans it parses. Catalogue and first account come from a JSON data
 * file; every reply is built from the in-memory state and the request. It also takes the avatar
 * upload of the Aliyun OSS SDK (PUT /{bucket}/{object}) and serves generated audio and cover files.
 * Money payments (PayPal, Alipay) are a billing service it does not have: they stay unpaid unless a
 * test calls Backend.markPaid(orderId).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** Codes the app reads (com.garrolin.base_common.common.ErrorMessages); 200 is success. */
    static final int OK = 200, UNAUTHORIZED = 401, BAD_REQUEST = 400, NOT_FOUND = 404,
            UN_BOUGHT = 20003, STOCK = 20001, BERRY_SHORT = 30001, EMAIL_EXISTS = 30002, OFFER_LOW = 30003,
            EMAIL_UNKNOWN = 40001, BAD_PASSWORD = 50001, BAD_CODE = 50002, LOGIN_UNKNOWN = 50003,
            ORDER_STATE = 60004, ALREADY = 60006, BILLING = 70001;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile Backend current;

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject config;
    private final String bucket;
    private long nextId = 1000;

    // catalogue
    private final Map<String, JsonObject> bands = new LinkedHashMap<>(), albums = new LinkedHashMap<>(),
            songs = new LinkedHashMap<>(), products = new LinkedHashMap<>(), berryPacks = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>(), messages = new ArrayList<>(), portal = new ArrayList<>();
    /** Stock left, keyed "0:albumId" and "1:songId" (the app's orderType codes). */
    private final Map<String, Integer> stock = new HashMap<>();

    // users and their state
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> socialIds = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Playlist> playlists = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> merchRequests = new ArrayList<>(), feedback = new ArrayList<>(), referrals = new ArrayList<>();
    private final Map<String, Long> stsTokens = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();

    static final class Account {
        String id, email = "", passwordMd5 = "", nickname = "", currency = "1", headimgurl = "";
        int berry;
        final Set<String> favAlbums = new LinkedHashSet<>(), favSongs = new LinkedHashSet<>(), follows = new LinkedHashSet<>();
        /** Owned counts keyed "0:albumId" / "1:songId", in order of first purchase. */
        final Map<String, Integer> owned = new LinkedHashMap<>();
    }

    static final class Token { String userId; long expires; }

    static final class Code { String code; long expires; }

    static final class Playlist { String id, userId, name = "", image = "", createTime; final List<String> songs = new ArrayList<>(); }

    static final class Order {
        String id, code, userId, orderType, shopId, payWay, currency, createTime;
        int count, berryTotal;
        double moneyTotal;
        boolean paid, referred;
    }

    /** A reply with a code other than 200; the app shows the text it keeps for the code. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One request as the handlers see it. */
    final class Req {
        String method, path, base;
        String[] seg;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Account user;

        String q(String name) { String v = query.get(name); return v == null ? "" : v; }

        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Account auth() {
            if (user == null) throw new Fail(UNAUTHORIZED, "token missing, invalid or expired");
            return user;
        }

        String url(String p) { return p == null || !p.startsWith("/") ? (p == null ? "" : p) : base + p; }
    }

    // ------------------------------------------------------------------ start and stop

    private Backend(int port, Path dataFile) throws IOException {
        config = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        bucket = str(config, "ossBucket", "music-hotpot");
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        log("listening on http://127.0.0.1:" + getPort() + "/ with data " + dataFile.toAbsolutePath());
    }

    /** Starts a stand-in on 127.0.0.1 (port 0: any free port) from a data file; the last one started is current. */
    public static Backend start(int port, Path dataFile) throws IOException {
        Backend b = new Backend(port, dataFile);
        current = b;
        return b;
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (current == this) current = null;
    }

    public static Backend current() { return current; }

    /** For tests only: the billing service confirms a money order of the current stand-in. */
    public static boolean markPaid(String orderId) {
        Backend b = current;
        if (b == null) throw new IllegalStateException("no stand-in backend is running");
        return b.markOrderPaid(orderId);
    }

    /** Marks a PayPal/Alipay order of this instance paid and delivers it; false if unknown or already paid. */
    public synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        deliver(o);
        log("billing: order " + orderId + " marked paid by a test");
        return true;
    }

    /** The last verification code sent to an email (tests may read it instead of the log). */
    public synchronized String lastCode(String email) {
        Code c = codes.get(email.toLowerCase(Locale.ROOT));
        return c == null ? null : c.code;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String data = args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/backend/data.json");
        start(port, Paths.get(data));
    }

    // ------------------------------------------------------------------ data file

    private void load() {
        for (JsonElement e : arr(config, "bands")) put(bands, e, "bandId");
        for (JsonElement e : arr(config, "albums")) { JsonObject a = put(albums, e, "albumId"); stock.put("0:" + id(a, "albumId"), a.get("amount").getAsInt()); }
        for (JsonElement e : arr(config, "songs")) { JsonObject s = put(songs, e, "songId"); stock.put("1:" + id(s, "songId"), s.get("amount").getAsInt()); }
        for (JsonElement e : arr(config, "products")) put(products, e, "productId");
        for (JsonElement e : arr(config, "berryPackages")) put(berryPacks, e, "id");
        for (JsonElement e : arr(config, "events")) events.add(e.getAsJsonObject());
        for (JsonElement e : arr(config, "messages")) messages.add(e.getAsJsonObject());
        for (JsonElement e : arr(config, "portal")) portal.add(e.getAsJsonObject());
        for (JsonElement e : arr(config, "accounts")) {
            JsonObject j = e.getAsJsonObject();
            Account a = new Account();
            a.id = id(j, "id");
            a.email = str(j, "email", "");
            a.passwordMd5 = str(j, "passwordMd5", "").toLowerCase(Locale.ROOT);
            a.nickname = str(j, "nickname", "");
            a.currency = str(j, "currency", "1");
            a.headimgurl = str(j, "headimgurl", "");
            a.berry = j.has("berry") ? j.get("berry").getAsInt() : 0;
            accounts.put(a.id, a);
            nextId = Math.max(nextId, parseLong(a.id) + 1);
        }
    }

    private static JsonObject put(Map<String, JsonObject> map, JsonElement e, String key) {
        JsonObject o = e.getAsJsonObject();
        map.put(id(o, key), o);
        return o;
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host);
            String[] raw = r.path.replaceAll("^/+|/+$", "").split("/");
            r.seg = new String[raw.length];
            for (int i = 0; i < raw.length; i++) r.seg[i] = URLDecoder.decode(raw[i], StandardCharsets.UTF_8);
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                r.query.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            byte[] bytes = readAll(ex.getRequestBody());
            boolean api = r.path.startsWith("/api/") || r.path.startsWith("/wechat/") || r.path.startsWith("/facebook/");
            if (!api) { file(ex, r, bytes); return; }
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            JsonObject reply = new JsonObject();
            synchronized (this) {
                r.user = userOf(ex.getRequestHeaders().getFirst("token"));
                try {
                    Object data = route(r);
                    reply.addProperty("code", OK);
                    reply.addProperty("message", "success");
                    reply.add("data", GSON.toJsonTree(data));
                } catch (Fail f) {
                    reply.addProperty("code", f.code);
                    reply.addProperty("message", f.getMessage());
                    log(r.method + " " + r.path + " -> " + f.code + " " + f.getMessage());
                }
            }
            // Errors travel in the body's code with HTTP 200: the app reads ResponseBean.code
            // (401 = login expired), and its Retrofit adapters throw away the body of a non-2xx reply.
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 500);
            reply.addProperty("message", String.valueOf(e.getMessage()));
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private Object route(Req r) {
        String key = r.method + " " + r.path.replaceAll("/+$", "");
        switch (key) {
            // ---- user (app/network/UserApi)
            case "GET /api/v1/user/get": return userJson(r, r.auth());
            case "POST /api/v1/email/login": return emailLogin(r);
            case "GET /wechat/login": return socialLogin("wx:" + need(r.q("code"), "code"), "", "WeChat user", "");
            case "POST /facebook/login": return facebookLogin(r);
            case "POST /api/v1/email/operation": return emailOperation(r);
            case "PUT /api/v1/user/update": return updateUser(r);
            case "POST /api/v1/sts": return sts(r);
            case "GET /api/v1/token/refreshToken": return loginResult(r.auth());
            case "POST /api/v1/user/email/binding": return bindEmail(r);
            case "PUT /api/v1/user/updateAvatar": return updateAvatar(r);
            // ---- band home (app/network/BandHomeApi)
            case "GET /api/v1/bandHomePage/get": return bandJson(r, band(r.q("bandId")));
            case "GET /api/v1/bandHomePage/album/list": band(r.q("bandId"));
                return page(r, filter(albums, a -> id(a, "bandId").equals(r.q("bandId")), a -> albumJson(r, a)));
            case "DELETE /api/v1/playlistSongs/delete": return deletePlaylistSongs(r);
            case "GET /api/v2/event/list": return page(r, map(events, e -> eventJson(r, e)));
            case "GET /api/v1/app/message/list": return messageList(r);
            case "GET /api/v2/portal/details": return page(r, map(portal, p -> portalJson(r, p)));
            case "GET /api/v1/bandHomePage/product/list": band(r.q("bandId"));
                return page(r, filter(products, p -> id(p, "bandId").equals(r.q("bandId")), p -> productJson(r, p)));
            case "GET /api/v1/product/getProductDetail": return productDetail(r);
            case "POST /api/v1/recommedOrder/add": return referral(r);
            case "POST /api/v1/bandHomePage/update": return follow(r);
            // ---- shop (app/network/ShopApi)
            case "GET /api/v1/config/business": return obj("payPalMinPay", str(config, "payPalMinPay", "0"));
            case "GET /api/v1/albums/details": return albumDetail(r);
            case "GET /api/v1/collect/list": return page(r, boughtList(r, r.auth()));
            case "GET /api/v1/search/album": return filter(albums, a -> has(a, "albumName", r.q("searchName")), a -> obj(
                    "albumId", id(a, "albumId"), "albumImage", r.url(str(a, "image", "")), "albumName", str(a, "albumName", ""),
                    "bandId", (int) parseLong(id(a, "bandId")), "bandName", bandName(a)));
            case "GET /api/v1/favorite/list": return favouriteList(r);
            case "POST /api/v1/playlistSongs/add": return addToPlaylist(r, r.b("playlistId"), List.of(r.b("songId")));
            case "DELETE /api/v1/play/delete": return deletePlaylist(r);
            case "GET /api/v1/buy/add": return ownedSongs(r, r.auth());
            case "GET /api/v1/search/band": return filter(bands, b -> has(b, "bandName", r.q("bandName")), b -> obj(
                    "address", str(b, "address", ""), "bandId", id(b, "bandId"), "bandName", str(b, "bandName", ""),
                    "image", r.url(str(b, "image", "")), "longDesc", str(b, "longDesc", ""), "shortDesc", str(b, "shortDesc", "")));
            case "POST /api/v1/product/add": return merchRequest(r);
            case "POST /api/v1/feedback": return feedback(r);
            case "GET /api/v1/berry/get": return map(new ArrayList<>(berryPacks.values()), p -> obj(
                    "berryCount", p.get("berryCount").getAsInt(), "id", id(p, "id"), "price", GSON.toJson(p.get("price"))));
            case "GET /api/v1/play/get": return page(r, playlistsOf(r.auth()));
            case "GET /api/v1/payment/ispay": return order(r, r.q("orderId")).paid;
            case "POST /api/v1/payment/paypal": return payPal(r);
            case "POST /api/v2/order/create": return createOrder(r, true);
            case "GET /api/v1/payment/getBrainTreeToken":
                r.auth();
                throw new Fail(BILLING, "the PayPal/Braintree billing service is not available to the stand-in backend");
            case "GET /api/v1/play/getPlayList": return map(playlist(r, r.q("playListId")).songs, s -> songJson(r, songs.get(s)));
            case "GET /api/v1/song/details": return songJson(r, song(r.q("songId")));
            case "GET /api/v1/search/song": return filter(songs, s -> has(s, "songName", r.q("searchName")), s -> obj(
                    "bandId", (int) parseLong(id(albumOf(s), "bandId")), "bandName", bandName(albumOf(s)), "songId", id(s, "songId"),
                    "songImage", r.url(str(albumOf(s), "image", "")), "songName", str(s, "songName", "")));
            case "PUT /api/v1/favorite/updateStatus": return favourite(r);
            case "POST /api/v1/order/create": return createOrder(r, false);
            case "POST /api/v1/play/create": return savePlaylist(r);
            default:
        }
        Matcher m;
        if (r.method.equals("GET") && r.seg.length == 6 && r.path.startsWith("/api/v1/email/getcode/")) return sendCode(r.seg[4]);
        if ((m = Pattern.compile("GET /api/v1/payment/([12])/([^/]+)").matcher(key)).matches()) {
            Order o = order(r, m.group(2));
            if (m.group(1).equals("2")) return payWithBerries(r.auth(), o);
            // The Alipay order string is signed by the billing service, which the stand-in does not have.
            throw new Fail(BILLING, "the Alipay billing service is not available to the stand-in backend (order " + o.id + " stays unpaid)");
        }
        if (r.method.equals("POST") && r.seg.length == 6 && r.path.startsWith("/api/v1/playlistSongs/batchAdd/"))
            return addToPlaylist(r, r.seg[5], List.of(r.seg[4].split(",")));
        throw new Fail(NOT_FOUND, "no such endpoint: " + r.method + " " + r.path);
    }

    // ------------------------------------------------------------------ accounts

    private Account userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        Token t = tokens.get(token);
        if (t == null) return null;
        if (t.expires < System.currentTimeMillis()) { tokens.remove(token); return null; }
        return accounts.get(t.userId);
    }

    private JsonObject loginResult(Account a) {
        String token = hex(16);
        Token t = new Token();
        t.userId = a.id;
        t.expires = System.currentTimeMillis() + (config.has("tokenTtlHours") ? config.get("tokenTtlHours").getAsLong() : 168) * 3600_000L;
        tokens.put(token, t);
        log("token issued for account " + a.id);
        return obj("token", token);
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (!email.isEmpty() && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    private Account newAccount(String email, String nickname) {
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.email = email;
        a.nickname = nickname;
        accounts.put(a.id, a);
        log("account " + a.id + " created (" + (email.isEmpty() ? nickname : email) + ")");
        return a;
    }

    private Object emailLogin(Req r) {
        Account a = byEmail(need(r.b("email"), "email"));
        if (a == null || a.passwordMd5.isEmpty()) throw new Fail(LOGIN_UNKNOWN, "no account with this email");
        if (!a.passwordMd5.equalsIgnoreCase(r.b("password"))) throw new Fail(BAD_PASSWORD, "wrong password");
        return loginResult(a);
    }

    private Object facebookLogin(Req r) {
        String openId = need(r.b("openId"), "openId");
        // The app sends the upper-case MD5 hex of a date and its Facebook app id as verifyKey.
        if (!r.b("verifyKey").matches("[0-9A-F]{32}")) throw new Fail(BAD_REQUEST, "bad verifyKey");
        return socialLogin("fb:" + openId, r.b("email"), r.b("nickName"), r.b("avatar"));
    }

    /** Facebook by its user id; WeChat by the code the app sends (the stand-in cannot exchange it with WeChat). */
    private Object socialLogin(String key, String email, String nickname, String avatar) {
        Account a = accounts.get(socialIds.get(key));
        if (a == null) {
            a = newAccount(email.isEmpty() || byEmail(email) != null ? "" : email, nickname.isEmpty() ? "user" : nickname);
            a.headimgurl = avatar;
            socialIds.put(key, a.id);
        }
        return loginResult(a);
    }

    private Object sendCode(String email) {
        if (!email.contains("@")) throw new Fail(BAD_REQUEST, "not an email address");
        Code c = new Code();
        c.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + 10 * 60_000L;
        codes.put(email.toLowerCase(Locale.ROOT), c);
        log("verification code for " + email + ": " + c.code + "   (mail is not sent; this log stands in for it)");
        return obj("email", email, "expiresInSeconds", 600);
    }

    private void checkCode(String email, String code) {
        Code c = codes.get(email.toLowerCase(Locale.ROOT));
        if (c == null || c.expires < System.currentTimeMillis() || !c.code.equals(code.trim())) throw new Fail(BAD_CODE, "wrong or expired verification code");
        codes.remove(email.toLowerCase(Locale.ROOT));
    }

    /** type 0: register with email; type 1: reset the password. The password comes as MD5 hex. */
    private Object emailOperation(Req r) {
        String email = need(r.b("email"), "email"), pwd = need(r.b("password"), "password");
        Account a = byEmail(email);
        if (r.b("type").equals("0")) {
            if (a != null) throw new Fail(EMAIL_EXISTS, "email already registered");
            checkCode(email, r.b("code"));
            a = newAccount(email, email.substring(0, email.indexOf('@')));
        } else if (r.b("type").equals("1")) {
            if (a == null) throw new Fail(EMAIL_UNKNOWN, "no account with this email");
            checkCode(email, r.b("code"));
        } else throw new Fail(BAD_REQUEST, "unknown type");
        a.passwordMd5 = pwd.toLowerCase(Locale.ROOT);
        return obj("email", a.email, "userId", a.id);
    }

    private Object bindEmail(Req r) {
        Account a = r.auth();
        String email = need(r.b("email"), "email");
        Account other = byEmail(email);
        if (other != null && other != a) throw new Fail(EMAIL_EXISTS, "email already in use");
        checkCode(email, r.b("code"));
        a.email = email;
        return userJson(r, a);
    }

    private Object updateUser(Req r) {
        Account a = r.auth();
        String nick = r.b("nickname").trim(), cur = r.b("currency"), img = r.b("headimgurl");
        if (!cur.isEmpty() && !cur.matches("[012]")) throw new Fail(BAD_REQUEST, "currency must be 0, 1 or 2");
        if (!nick.isEmpty()) a.nickname = nick;
        if (!cur.isEmpty()) a.currency = cur;
        if (!img.isEmpty() && !img.equals(r.url(a.headimgurl))) a.headimgurl = img;
        return "user " + a.id + " updated";
    }

    private Object updateAvatar(Req r) {
        Account a = r.auth();
        String name = need(r.b("headimgurl"), "headimgurl");
        if (!name.contains("/")) {
            if (!objects.containsKey(bucket + "/" + name)) throw new Fail(NOT_FOUND, "no uploaded object " + name);
            name = "/" + bucket + "/" + name;
        }
        a.headimgurl = name;
        return userJson(r, a);
    }

    private Object sts(Req r) {
        r.auth();
        String token = hex(24);
        long expires = System.currentTimeMillis() + 3600_000L;
        stsTokens.put(token, expires);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return obj("accessKeyId", "STS." + hex(8), "accessKeySecret", hex(16), "securityToken", token, "expiration", iso.format(new Date(expires)));
    }

    private JsonObject userJson(Req r, Account a) {
        return obj("berry", String.valueOf(a.berry), "currency", a.currency, "id", a.id, "headimgurl", r.url(a.headimgurl),
                "nickname", a.nickname, "email", a.email);
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject band(String id) { JsonObject b = bands.get(id); if (b == null) throw new Fail(NOT_FOUND, "no band " + id); return b; }

    private JsonObject album(String id) { JsonObject a = albums.get(id); if (a == null) throw new Fail(NOT_FOUND, "no album " + id); return a; }

    private JsonObject song(String id) { JsonObject s = songs.get(id); if (s == null) throw new Fail(NOT_FOUND, "no song " + id); return s; }

    private JsonObject albumOf(JsonObject song) { return albums.get(id(song, "albumId")); }

    private String bandName(JsonObject withBandId) { return str(bands.get(id(withBandId, "bandId")), "bandName", ""); }

    private int owned(Account a, String key) { return a == null ? 0 : a.owned.getOrDefault(key, 0); }

    private int followers(String bandId) {
        int n = 0;
        for (Account a : accounts.values()) if (a.follows.contains(bandId)) n++;
        return n;
    }

    private JsonObject bandJson(Req r, JsonObject b) {
        String id = id(b, "bandId");
        JsonArray images = new JsonArray();
        for (JsonElement e : arr(b, "images")) images.add(r.url(e.getAsString()));
        return obj("bandId", id, "bandName", str(b, "bandName", ""), "createTime", str(b, "createTime", ""),
                "image", r.url(str(b, "image", "")), "images", images, "longDesc", str(b, "longDesc", ""), "address", str(b, "address", ""),
                "fansAmount", (b.has("fans") ? b.get("fans").getAsInt() : 0) + followers(id),
                "albumAmount", filter(albums, a -> id(a, "bandId").equals(id), a -> a).size(),
                "productAmount", filter(products, p -> id(p, "bandId").equals(id), p -> p).size(),
                "follow", r.user != null && r.user.follows.contains(id), "shortDesc", str(b, "shortDesc", ""),
                "updateTime", str(b, "createTime", ""));
    }

    private JsonObject albumJson(Req r, JsonObject a) {
        String id = id(a, "albumId");
        return obj("berryTotalPrice", a.get("berryPrice").getAsInt(), "totalPrice", GSON.toJson(a.get("price")),
                "updateTime", str(a, "createTime", ""), "amount", String.valueOf(stock.get("0:" + id)), "albumId", id,
                "albumName", str(a, "albumName", ""), "bandId", id(a, "bandId"), "bandName", bandName(a),
                "image", r.url(str(a, "image", "")), "longDesc", str(a, "longDesc", ""), "shortDesc", str(a, "shortDesc", ""),
                "createTime", str(a, "createTime", ""));
    }

    private JsonObject songJson(Req r, JsonObject s) {
        String id = id(s, "songId");
        JsonObject a = albumOf(s), b = bands.get(id(a, "bandId"));
        JsonArray members = new JsonArray();
        for (JsonElement e : arr(b, "members")) {
            JsonObject m = e.getAsJsonObject();
            members.add(obj("bandId", (int) parseLong(id(b, "bandId")), "bandName", str(b, "bandName", ""),
                    "participatorName", str(m, "participatorName", ""), "participatorRoleName", str(m, "participatorRoleName", ""),
                    "portrait", r.url(str(m, "portrait", ""))));
        }
        int secs = s.has("seconds") ? s.get("seconds").getAsInt() : 3;
        return obj("amount", String.valueOf(stock.get("1:" + id)), "band", members, "bandId", id(b, "bandId"),
                "berryPrice", String.valueOf(s.get("berryPrice").getAsInt()),
                "buyCount", String.valueOf(owned(r.user, "1:" + id) + owned(r.user, "0:" + id(a, "albumId"))),
                "image", r.url(str(a, "image", "")), "isFavorite", r.user != null && r.user.favSongs.contains(id) ? "1" : "0",
                "longDesc", str(s, "longDesc", ""), "playUrl", r.url("/media/song/" + id + ".wav"), "price", GSON.toJson(s.get("price")),
                "shortDesc", str(s, "shortDesc", ""), "songId", id, "songLength", String.format("%02d:%02d", secs / 60, secs % 60),
                "songName", str(s, "songName", ""), "id", id, "songCreator", str(b, "bandName", ""));
    }

    private JsonObject productJson(Req r, JsonObject p) {
        return obj("createTime", str(p, "createTime", ""), "bandId", id(p, "bandId"), "image", r.url(str(p, "image", "")),
                "productDesc", str(p, "productDesc", ""), "productId", id(p, "productId"), "productName", str(p, "productName", ""),
                "productPrice", GSON.toJson(p.get("productPrice")));
    }

    private JsonObject eventJson(Req r, JsonObject e) {
        JsonObject o = e.deepCopy();
        for (String k : new String[]{"image", "avatar", "linkUrl"}) o.addProperty(k, r.url(str(e, k, "")));
        return o;
    }

    private JsonObject portalData(Req r, String portalId, JsonObject s, JsonObject a, boolean albumCard) {
        String albumId = id(a, "albumId");
        return obj("creator", bandName(a), "dataId", albumId, "desc", str(albumCard ? a : s, albumCard ? "longDesc" : "shortDesc", ""),
                "songId", s == null ? "" : id(s, "songId"), "image", r.url(str(a, "image", "")), "linkUrl", "",
                "name", albumCard ? str(a, "albumName", "") : str(s, "songName", ""), "portalId", portalId,
                "price", GSON.toJson((albumCard ? a : s).get("price")),
                "isFavorite", r.user != null && (albumCard ? r.user.favAlbums.contains(albumId) : r.user.favSongs.contains(id(s, "songId"))) ? "1" : "0");
    }

    private JsonObject portalJson(Req r, JsonObject p) {
        String pid = id(p, "portalId");
        int type = p.get("itemType").getAsInt();
        JsonObject o = obj("headline", str(p, "headline", ""), "itemType", type, "portalId", pid, "title", str(p, "title", ""));
        JsonArray list = new JsonArray();
        if (type == 1) {
            JsonObject a = album(id(p, "albumId"));
            o.add("portalData", portalData(r, pid, songs.get(str(p, "songId", "")), a, true));
            if (!p.has("title")) o.addProperty("title", str(a, "albumName", ""));
        } else for (JsonElement e : arr(p, "songIds")) {
            JsonObject s = song(e.getAsString());
            list.add(portalData(r, pid, s, albumOf(s), false));
        }
        o.add("portalDataList", list);
        return o;
    }

    private Object messageList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            String to = str(messages.get(i), "messageReceiver", "");
            if (to.isEmpty() || (r.user != null && to.equals(r.user.id))) list.add(messages.get(i));
        }
        return page(r, list);
    }

    private Object productDetail(Req r) {
        JsonObject p = products.get(r.q("productId"));
        if (p == null) throw new Fail(NOT_FOUND, "no product " + r.q("productId"));
        String bandId = id(p, "bandId");
        return obj("bandInfo", bandJson(r, band(bandId)), "productInfo", productJson(r, p),
                "otherProduct", filter(products, o -> id(o, "bandId").equals(bandId) && o != p, o -> productJson(r, o)));
    }

    private Object albumDetail(Req r) {
        JsonObject a = album(r.q("albumId"));
        String id = id(a, "albumId"), bandId = id(a, "bandId");
        List<JsonObject> supporters = new ArrayList<>();
        for (Account u : accounts.values()) if (u.favAlbums.contains(id)) supporters.add(obj("favoriteId", u.id + ":" + id,
                "favoriteType", "0", "image", r.url(u.headimgurl), "isFavorite", "1", "shopId", id, "userId", u.id));
        return obj("band", bandJson(r, band(bandId)), "album", albumJson(r, a), "favorite", supporters,
                "otherAlbums", filter(albums, o -> id(o, "bandId").equals(bandId) && o != a, o -> albumJson(r, o)),
                "productInfo", filter(products, p -> id(p, "bandId").equals(bandId), p -> productJson(r, p)),
                "songs", filter(songs, s -> id(s, "albumId").equals(id), s -> songJson(r, s)),
                "totalPrice", GSON.toJson(a.get("price")), "berryTotalPrice", a.get("berryPrice").getAsInt(),
                "buyCount", String.valueOf(owned(r.user, "0:" + id)),
                "favoriteStatus", r.user != null && r.user.favAlbums.contains(id) ? "1" : "0");
    }

    private Object follow(Req r) {
        Account a = r.auth();
        String bandId = band(r.b("bandId")).get("bandId").getAsString();
        if (r.b("follow").equals("1")) a.follows.add(bandId);
        else if (r.b("follow").equals("0")) a.follows.remove(bandId);
        else throw new Fail(BAD_REQUEST, "follow must be 0 or 1");
        return bandJson(r, bands.get(bandId));
    }

    // ------------------------------------------------------------------ favourites, purchases, playlists

    private Object favourite(Req r) {
        Account a = r.auth();
        String type = r.b("favoriteType"), id = r.b("shopId"), on = r.b("isFavorite");
        Set<String> set;
        if (type.equals("0")) { album(id); set = a.favAlbums; } else if (type.equals("1")) { song(id); set = a.favSongs; }
        else throw new Fail(BAD_REQUEST, "favoriteType must be 0 (album) or 1 (song)");
        if (on.equals("1")) set.add(id); else if (on.equals("0")) set.remove(id); else throw new Fail(BAD_REQUEST, "isFavorite must be 0 or 1");
        return obj("favoriteType", type, "isFavorite", on, "shopId", id);
    }

    /** Favourites grouped by album: a favourite album, or the album of favourite songs, with those songs. */
    private Object favouriteList(Req r) {
        Account u = r.auth();
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject a : albums.values()) {
            String id = id(a, "albumId");
            List<JsonObject> liked = filter(songs, s -> id(s, "albumId").equals(id) && u.favSongs.contains(id(s, "songId")), s -> songJson(r, s));
            if (!u.favAlbums.contains(id) && liked.isEmpty()) continue;
            groups.add(obj("albumId", id, "albumName", str(a, "albumName", ""), "bandId", id(a, "bandId"), "bandName", bandName(a),
                    "image", r.url(str(a, "image", "")), "songList", liked));
        }
        return obj("favoriteSongs", page(r, groups));
    }

    private List<JsonObject> boughtList(Req r, Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (String k : a.owned.keySet()) {
            String type = k.substring(0, 1), id = k.substring(2);
            JsonObject item = type.equals("0") ? albums.get(id) : songs.get(id);
            list.add(obj("image", r.url(str(type.equals("0") ? item : albumOf(item), "image", "")), "orderType", Integer.parseInt(type),
                    "productName", str(item, type.equals("0") ? "albumName" : "songName", ""), "shopId", id));
        }
        return list;
    }

    /** Songs bought one by one or with their album. */
    private List<JsonObject> ownedSongs(Req r, Account a) {
        return filter(songs, s -> owned(a, "1:" + id(s, "songId")) + owned(a, "0:" + id(s, "albumId")) > 0, s -> songJson(r, s));
    }

    private List<JsonObject> playlistsOf(Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (Playlist p : playlists.values()) if (p.userId.equals(a.id)) list.add(playlistJson(p));
        return list;
    }

    private JsonObject playlistJson(Playlist p) {
        return obj("createTime", p.createTime, "image", p.image, "playlistId", p.id, "playlistName", p.name, "count", p.songs.size());
    }

    private Playlist playlist(Req r, String id) {
        Playlist p = playlists.get(id);
        if (p == null || !p.userId.equals(r.auth().id)) throw new Fail(NOT_FOUND, "no playlist " + id);
        return p;
    }

    /** Creates a playlist, or renames one when the body names an existing playlistId. */
    private Object savePlaylist(Req r) {
        Account a = r.auth();
        String name = need(r.b("playlistName").trim(), "playlistName");
        Playlist p = r.b("playlistId").isEmpty() ? null : playlist(r, r.b("playlistId"));
        if (p == null) {
            p = new Playlist();
            p.id = String.valueOf(nextId++);
            p.userId = a.id;
            p.createTime = now();
            playlists.put(p.id, p);
        }
        p.name = name;
        if (!r.b("image").isEmpty()) p.image = r.b("image");
        return playlistJson(p);
    }

    private Object deletePlaylist(Req r) {
        Playlist p = playlist(r, r.q("playlistId"));
        playlists.remove(p.id);
        return playlistJson(p);
    }

    private Object addToPlaylist(Req r, String playlistId, List<String> songIds) {
        Account a = r.auth();
        Playlist p = playlist(r, playlistId);
        for (String id : songIds) {
            JsonObject s = song(id.trim());
            if (owned(a, "1:" + id.trim()) + owned(a, "0:" + id(s, "albumId")) == 0) throw new Fail(UN_BOUGHT, "song " + id + " is not bought");
        }
        for (String id : songIds) if (!p.songs.contains(id.trim())) p.songs.add(id.trim());
        return playlistJson(p);
    }

    private Object deletePlaylistSongs(Req r) {
        Playlist p = playlist(r, r.q("playlistId"));
        for (String id : r.q("songIds").split(",")) p.songs.remove(id.trim());
        return playlistJson(p);
    }

    // ------------------------------------------------------------------ orders and payments

    private Order order(Req r, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(r.auth().id)) throw new Fail(NOT_FOUND, "no order " + id);
        return o;
    }

    private JsonObject item(String orderType, String shopId) {
        switch (orderType) {
            case "0": return album(shopId);
            case "1": return song(shopId);
            case "2": JsonObject p = berryPacks.get(shopId); if (p == null) throw new Fail(NOT_FOUND, "no berry package " + shopId); return p;
            default: throw new Fail(BAD_REQUEST, "orderType must be 0 (album), 1 (song) or 2 (berries)");
        }
    }

    /** order/create and v2 order/create; in v2, actuallyPaid is the buyer's offer in berries for the whole order. */
    private Object createOrder(Req r, boolean v2) {
        Account a = r.auth();
        String type = r.b("orderType"), shopId = r.b("shopId"), payWay = r.b("payWay");
        JsonObject item = item(type, shopId);
        int count = (int) parseLong(r.b("buyCount"));
        if (count < 1) throw new Fail(BAD_REQUEST, "buyCount must be at least 1");
        if (!payWay.matches("[012]")) throw new Fail(BAD_REQUEST, "payWay must be 0 (PayPal), 1 (Alipay) or 2 (berries)");
        if (type.equals("2") && payWay.equals("2")) throw new Fail(BAD_REQUEST, "berries are not bought with berries");
        if (!type.equals("2") && stock.get(type + ":" + shopId) < count) throw new Fail(STOCK, "not enough left in stock");
        Order o = new Order();
        o.id = String.valueOf(nextId++);
        o.code = "NO" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + o.id;
        o.userId = a.id;
        o.orderType = type;
        o.shopId = shopId;
        o.payWay = payWay;
        o.count = count;
        o.currency = a.currency;
        o.createTime = now();
        JsonObject price = item.getAsJsonObject("price");
        double single = price.has(a.currency) ? price.get(a.currency).getAsDouble() : 0;
        o.moneyTotal = single * count;
        int berrySingle = type.equals("2") ? item.get("berryCount").getAsInt() : item.get("berryPrice").getAsInt();
        o.berryTotal = berrySingle * count;
        if (payWay.equals("2")) {
            String offer = r.b("actuallyPaid");
            if (v2 && !offer.isEmpty()) {
                int paid = (int) parseLong(offer);
                if (paid < o.berryTotal) throw new Fail(OFFER_LOW, "offer of " + paid + " berries is below the price of " + o.berryTotal);
                o.berryTotal = paid;
            }
            if (a.berry < o.berryTotal) throw new Fail(BERRY_SHORT, "not enough berries: " + a.berry + " < " + o.berryTotal);
        }
        orders.put(o.id, o);
        log("order " + o.id + " created: type " + type + " item " + shopId + " x" + count + " payWay " + payWay);
        JsonObject album = type.equals("1") ? albumOf(item) : item;
        boolean berries = payWay.equals("2");
        return obj("currency", a.currency, "singlePrice", berries ? String.valueOf(berrySingle) : money(single),
                "bandId", type.equals("2") ? "" : id(album, "bandId"), "bandName", type.equals("2") ? "" : bandName(album),
                "buyCount", String.valueOf(count), "image", type.equals("2") ? "" : r.url(str(album, "image", "")),
                "orderCode", o.code, "orderId", o.id,
                "orderName", type.equals("0") ? str(item, "albumName", "") : type.equals("1") ? str(item, "songName", "") : berrySingle + " berries",
                "orderTotalPrice", berries ? String.valueOf(o.berryTotal) : money(o.moneyTotal), "orderType", Integer.parseInt(type), "payWay", payWay);
    }

    private Object payWithBerries(Account a, Order o) {
        if (!o.payWay.equals("2")) throw new Fail(ORDER_STATE, "order " + o.id + " is not a berry order");
        if (o.paid) throw new Fail(ORDER_STATE, "order " + o.id + " is already paid");
        if (stock.get(o.orderType + ":" + o.shopId) < o.count) throw new Fail(STOCK, "not enough left in stock");
        if (a.berry < o.berryTotal) throw new Fail(BERRY_SHORT, "not enough berries: " + a.berry + " < " + o.berryTotal);
        a.berry -= o.berryTotal;
        deliver(o);
        log("order " + o.id + " paid with " + o.berryTotal + " berries; account " + a.id + " has " + a.berry + " left");
        return obj("orderId", o.id, "berry", String.valueOf(a.berry));
    }

    /** Paid: the goods reach the buyer (owned album/song, or berries), and the stock goes down. */
    private void deliver(Order o) {
        Account a = accounts.get(o.userId);
        o.paid = true;
        if (o.orderType.equals("2")) a.berry += o.berryTotal;
        else {
            String k = o.orderType + ":" + o.shopId;
            stock.put(k, Math.max(0, stock.get(k) - o.count));
            a.owned.merge(k, o.count, Integer::sum);
        }
    }

    /** PayPal nonces are settled by the billing service; the stand-in answers unpaid unless a test marked the order paid. */
    private Object payPal(Req r) {
        Order o = order(r, need(r.b("orderId"), "orderId"));
        need(r.b("nonce"), "nonce");
        if (!o.paid) throw new Fail(BILLING, "the PayPal billing service is not available to the stand-in backend (order " + o.id + " stays unpaid)");
        return obj("orderId", o.id, "paid", true);
    }

    private Object referral(Req r) {
        Account a = r.auth();
        Order o = order(r, need(r.b("orderId"), "orderId"));
        Account ref = byEmail(need(r.b("recommendCode"), "recommendCode"));
        if (ref == null) throw new Fail(EMAIL_UNKNOWN, "no account with this email");
        if (ref == a) throw new Fail(BAD_REQUEST, "the buyer cannot be the referrer");
        if (!o.paid) throw new Fail(ORDER_STATE, "order " + o.id + " is not paid");
        if (o.referred) throw new Fail(ALREADY, "order " + o.id + " already has a referrer");
        int pct = config.has("referrerCreditPercent") ? config.get("referrerCreditPercent").getAsInt() : 10;
        int credit = Math.max(1, o.berryTotal * pct / 100);
        o.referred = true;
        ref.berry += credit;
        JsonObject rec = obj("orderId", o.id, "referrerId", ref.id, "credit", credit, "time", now());
        referrals.add(rec);
        log("referral: account " + ref.id + " credited " + credit + " berries for order " + o.id);
        return rec;
    }

    private Object merchRequest(Req r) {
        Account a = r.auth();
        JsonObject p = products.get(r.b("productId"));
        if (p == null) throw new Fail(NOT_FOUND, "no product " + r.b("productId"));
        String email = need(r.b("email"), "email");
        if (!email.contains("@")) throw new Fail(BAD_REQUEST, "not an email address");
        JsonObject rec = obj("requestId", String.valueOf(nextId++), "userId", a.id, "productId", id(p, "productId"),
                "email", email, "phone", r.b("phone"), "time", now());
        merchRequests.add(rec);
        log("merch request " + rec);
        return rec;
    }

    private Object feedback(Req r) {
        Account a = r.auth();
        JsonObject rec = obj("feedbackId", String.valueOf(nextId++), "userId", a.id, "content", need(r.b("content").trim(), "content"), "time", now());
        feedback.add(rec);
        log("feedback " + rec);
        return rec;
    }

    // ------------------------------------------------------------------ files: OSS objects, songs, covers, event pages

    private void file(HttpExchange ex, Req r, byte[] body) throws IOException {
        String path = String.join("/", r.seg);
        if (r.method.equals("PUT") && !path.isEmpty()) { putObject(ex, r, body); return; }
        if (r.method.equals("GET") || r.method.equals("HEAD")) {
            byte[] out = null;
            String type = "application/octet-stream";
            synchronized (this) {
                String key = objectKey(r);
                if (objects.containsKey(key)) { out = objects.get(key); type = objectTypes.get(key); }
            }
            Matcher m;
            if (out == null && (m = Pattern.compile("media/song/([^/]+)\\.wav").matcher(path)).matches() && songs.containsKey(m.group(1))) {
                JsonObject s = songs.get(m.group(1));
                out = wav(s.has("tone") ? s.get("tone").getAsInt() : 440, s.has("seconds") ? s.get("seconds").getAsInt() : 3);
                type = "audio/wav";
            } else if (out == null && path.matches("media/cover/[^/]+\\.png")) {
                out = png(path.hashCode());
                type = "image/png";
            } else if (out == null && (m = Pattern.compile("events/(\\d+)").matcher(path)).matches()) {
                for (JsonObject e : events) if (id(e, "id").equals(m.group(1))) {
                    out = ("<html><body><h1>" + esc(str(e, "title", "")) + "</h1><p>" + esc(str(e, "desc", "")) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html;charset=UTF-8";
                }
            }
            if (out != null) { send(ex, 200, type, r.method.equals("HEAD") ? null : out, null); return; }
        }
        send(ex, 404, "text/plain", ("not found: " + r.method + " " + r.path).getBytes(StandardCharsets.UTF_8), null);
    }

    /** OSS keys: path-style /{bucket}/{object}, or /{object} (virtual-host style) in the configured bucket. */
    private String objectKey(Req r) {
        String path = String.join("/", r.seg);
        return r.seg.length >= 2 ? path : bucket + "/" + path;
    }

    /** The Aliyun OSS SDK's PutObject: needs an STS security token issued by /api/v1/sts. */
    private void putObject(HttpExchange ex, Req r, byte[] body) throws IOException {
        // Only the x-oss-security-token header is checked here, against tokens issued by
        // /api/v1/sts that have not expired. OSS also verifies the request's Authorization
        // signature, which this stub ignores, so any signature or none is accepted.
        String sts = ex.getRequestHeaders().getFirst("x-oss-security-token");
        String key;
        synchronized (this) {
            Long exp = sts == null ? null : stsTokens.get(sts);
            if (exp == null || exp < System.currentTimeMillis()) {
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>The security token is not valid.</Message><RequestId>" + hex(12) + "</RequestId><HostId>127.0.0.1</HostId></Error>";
                send(ex, 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8), Map.of("x-oss-request-id", hex(12)));
                return;
            }
            key = objectKey(r);
            // The body is stored as sent: this stub does not compare a Content-MD5 header with the
            // body, whereas OSS rejects a PUT whose body does not match it.
            objects.put(key, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            objectTypes.put(key, type == null ? "application/octet-stream" : type);
        }
        log("oss: stored " + body.length + " bytes at /" + key);
        Map<String, String> h = new LinkedHashMap<>();
        h.put("ETag", "\"" + md5Hex(body).toUpperCase(Locale.ROOT) + "\"");
        h.put("x-oss-request-id", hex(12));
        h.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        send(ex, 200, null, null, h);
    }

    private static byte[] wav(int hz, int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, (seed & 0xffffff) ^ ((x / 16 + y / 16) % 2 == 0 ? 0 : 0x202020));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** CRC-64/XZ (ECMA-182, reflected), the checksum OSS returns in x-oss-hash-crc64ecma. */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte d : data) {
            crc ^= d & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    // ------------------------------------------------------------------ helpers

    private static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (headers != null) headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean empty = body == null || body.length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) { return in.readAllBytes(); }
    }

    /** A page of a list: pageNum from 1, pageSize 20 unless given. */
    private static List<JsonObject> page(Req r, List<JsonObject> all) {
        int num = Math.max(1, (int) parseLong(r.q("pageNum").isEmpty() ? "1" : r.q("pageNum")));
        int size = Math.max(1, (int) parseLong(r.q("pageSize").isEmpty() ? "20" : r.q("pageSize")));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<JsonObject> filter(Map<String, JsonObject> map, Predicate<JsonObject> keep, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : map.values()) if (keep.test(o)) out.add(f.apply(o));
        return out;
    }

    private static <T> List<JsonObject> map(List<T> list, java.util.function.Function<T, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (T t : list) out.add(f.apply(t));
        return out;
    }

    private static boolean has(JsonObject o, String field, String search) {
        return !search.trim().isEmpty() && str(o, field, "").toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(JsonObject o, String k) { return o != null && o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

    private static String str(JsonObject o, String k, String def) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    private static String id(JsonObject o, String k) { return str(o, k, ""); }

    private static String need(String v, String name) {
        if (v == null || v.isEmpty()) throw new Fail(BAD_REQUEST, name + " is required");
        return v;
    }

    private static long parseLong(String s) {
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { throw new Fail(BAD_REQUEST, "not a number: " + s); }
    }

    private static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void log(String s) { System.out.println("[backend] " + s); }
}
