/*
 * Stand-in for the app's backend, which can't be had. A small in-memory server on 127.0.0.1 that
 * answers what http2.ApiService2 and http.ApiService declare, routing on path and the x-api
 * header, with the envelope {code, message, data} (code 0 = success, 1010001 = login needed).
 * Seed content comes from stubs/server/data.json; what users do lives in memory.
 * Start it with StubServer.start(port) in a test, or run main (system property stub.port).
 */
package com.bratetra.smartearth.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    static final int OK = 0, BAD = 1000400, DENIED = 1000403, MISSING = 1000404, FAULT = 1000500, LOGIN = 1010001;
    static final Gson GSON = new Gson();

    /** A failed call: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply sent as it is, outside the envelope (files). */
    record Raw(String type, byte[] bytes) {
    }

    interface Handler {
        Object handle(Req r);
    }

    record Route(String method, Pattern path, String api, Handler h) {
    }

    /** One request; query, JSON or form body and multipart fields are merged into p. */
    static final class Req {
        final String method, path, api, token;
        final JsonObject p = new JsonObject();
        byte[] file;
        String fileName, fileType;
        Matcher m;

        Req(HttpExchange x) throws IOException {
            method = x.getRequestMethod();
            path = x.getRequestURI().getPath();
            api = nz(x.getRequestHeaders().getFirst("x-api"));
            token = x.getRequestHeaders().getFirst("x-token");
            form(x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            String type = nz(x.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.startsWith("multipart/")) multipart(new String(body, ISO_8859_1), type);
            else if (type.contains("x-www-form-urlencoded")) form(new String(body, UTF_8));
            else if (body.length > 0 && (type.isEmpty() || type.contains("json"))) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(new String(body, UTF_8));
                } catch (RuntimeException ex) {
                    throw new Fail(BAD, "请求体不是合法的 JSON");
                }
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
                else if (!e.isJsonNull()) throw new Fail(BAD, "请求体应为 JSON 对象");
            } else if (body.length > 0) {
                file = body;
                fileType = type;
            }
        }

        private void form(String q) {
            if (q != null && !q.isEmpty()) for (String kv : q.split("&")) {
                String[] a = kv.split("=", 2);
                p.addProperty(URLDecoder.decode(a[0], UTF_8), a.length < 2 ? "" : URLDecoder.decode(a[1], UTF_8));
            }
        }

        /** Text parts become fields; the first part with a filename is the uploaded file. */
        private void multipart(String body, String type) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!b.find()) throw new Fail(BAD, "multipart 缺少 boundary");
            for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), data = part.substring(h + 4).replaceFirst("\r\n$", "");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(head);
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (!n.find()) continue;
                if (n.group(3) != null && file == null) {
                    file = data.getBytes(ISO_8859_1);
                    fileName = n.group(3);
                    fileType = t.find() ? t.group(1) : "application/octet-stream";
                } else p.addProperty(n.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
            }
        }

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw new Fail(BAD, k + " 不能为空");
            return v.trim();
        }

        long l(String k) {
            try {
                return Long.parseLong(need(k));
            } catch (NumberFormatException e) {
                throw new Fail(BAD, k + " 应为数字");
            }
        }

        int i(String k, int def) {
            return s(k) == null || s(k).isBlank() ? def : (int) l(k);
        }

        boolean b(String k, boolean def) {
            return s(k) == null ? def : Boolean.parseBoolean(s(k).trim());
        }

        /** A JSON array or a comma-separated string. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            if (p.get(k) instanceof JsonArray a) a.forEach(x -> out.add(x.getAsString()));
            else if (s(k) != null) for (String x : s(k).split(",")) if (!x.isBlank()) out.add(x.trim());
            return out;
        }
    }

    // ---------------------------------------------------------------- store: tables of JSON rows
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JsonObject seed;
    final long baseTime;
    long seq = 100000;

    List<JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> q(String table, Predicate<JsonObject> f) {
        return t(table).stream().filter(f).collect(Collectors.toList());
    }

    JsonObject one(String table, Predicate<JsonObject> f, String missing) {
        return t(table).stream().filter(f).findFirst().orElseThrow(() -> new Fail(MISSING, missing));
    }

    /** Adds a row, giving it a new id unless it has one. */
    JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", ++seq);
        t(table).add(row);
        return row;
    }

    int del(String table, Predicate<JsonObject> f) {
        int n = t(table).size();
        t(table).removeIf(f);
        return n - t(table).size();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static Predicate<JsonObject> eq(String k, Object v) {
        String s = String.valueOf(v);
        return o -> s.equals(str(o, k));
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** Page pn (from 1) of ps items: {items, totalItemsCount, lastPage, pageNumber, pageSize, lastPageNumber}. */
    static JsonObject page(List<? extends JsonElement> all, int pn, int ps) {
        if (pn < 1 || ps < 1) throw new Fail(BAD, "页码与每页条数应为正数");
        int last = Math.max(1, (all.size() + ps - 1) / ps), from = (int) Math.min(all.size(), (long) (pn - 1) * ps);
        return o("items", arr(all.subList(from, Math.min(all.size(), from + ps))), "totalItemsCount", all.size(),
                "lastPage", pn >= last, "pageNumber", pn, "pageSize", ps, "lastPageNumber", last);
    }

    static JsonObject page(List<? extends JsonElement> all, Req r) {
        return page(all, r.i("pn", 1), r.i("ps", 10));
    }

    /** The data file's templates under key: count copies each, "n" = 1..count, also put where %d stands. */
    List<JsonObject> expand(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject s = e.getAsJsonObject();
            for (int n = 1; n <= (s.has("count") ? s.get("count").getAsInt() : 1); n++) {
                JsonObject c = fill(s, "%d", n).getAsJsonObject();
                c.remove("count");
                c.addProperty("n", n);
                out.add(c);
            }
        }
        return out;
    }

    static JsonElement fill(JsonElement e, String mark, int n) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString())
            return GSON.toJsonTree(e.getAsString().replace(mark, String.valueOf(n)));
        if (e instanceof JsonArray a) {
            JsonArray out = new JsonArray();
            a.forEach(x -> out.add(fill(x, mark, n)));
            return out;
        }
        if (e instanceof JsonObject o) {
            JsonObject out = new JsonObject();
            o.entrySet().forEach(en -> out.add(en.getKey(), fill(en.getValue(), mark, n)));
            return out;
        }
        return e;
    }

    /** Takes the template's array field k away and gives its n-th element (cycling). */
    static JsonElement cyc(JsonObject t, String k, int n) {
        JsonArray a = (JsonArray) t.remove(k);
        return a.get((n - 1) % a.size());
    }

    // ---------------------------------------------------------------- server
    private final HttpServer server;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final Accounts accounts = new Accounts(this);
    final Content content = new Content(this);
    final Discover discover = new Discover(this);

    private StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        this.baseTime = seed.has("baseTime") ? seed.get("baseTime").getAsLong() : System.currentTimeMillis();
        content.load();
        discover.load();
        accounts.routes();
        content.routes();
        discover.routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread th = new Thread(r, "stub-server");
            th.setDaemon(true);
            return th;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), seeded from data.json. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, JsonParser.parseString(readSeed()).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    /** data.json: the file named by -Dstub.data, else the class path's /data.json, else stubs/server/data.json. */
    private static String readSeed() throws IOException {
        String f = System.getProperty("stub.data");
        if (f == null) try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            if (in != null) return new String(in.readAllBytes(), UTF_8);
        }
        return Files.readString(Path.of(f == null ? "stubs/server/data.json" : f));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The captcha last issued for this phone and not yet used (no SMS can be sent), or null. */
    public synchronized String lastCaptcha(String phone) {
        return accounts.lastCaptcha(phone);
    }

    /** Copies of a table's rows (feedback, uploads, ...), for what the app stores but never reads back. */
    public synchronized List<JsonObject> rows(String table) {
        return t(table).stream().map(JsonObject::deepCopy).toList();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.getInteger("stub.port", 8686));
        System.out.println("[stub] backend stand-in on " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** Adds a route: method, path (a regex), the x-api it answers (null = any). */
    void on(String method, String path, String api, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), api, h));
    }

    /** A POST on the gateway (base + janus/gateway/api/). */
    void gw(String path, String api, Handler h) {
        on("POST", "/janus/gateway/api/" + path, api, h);
    }

    String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange x) throws IOException {
        int status = 200;
        JsonObject env;
        try {
            Req r = new Req(x);
            Route hit = null;
            boolean known = false;
            for (Route rt : routes) {
                Matcher m = rt.path.matcher(r.path);
                if (!m.matches() || !rt.method.equals(r.method)) continue;
                known = true;
                if (rt.api == null || rt.api.equals(r.api)) {
                    hit = rt;
                    r.m = m;
                    break;
                }
            }
            if (hit == null) {
                if (!known) status = 404;
                throw new Fail(MISSING, known ? "未知的 x-api: " + r.api : "未知的接口: " + r.method + " " + r.path);
            }
            Object out;
            synchronized (this) {
                out = hit.h.handle(r);
            }
            if (out instanceof Raw raw) {
                send(x, 200, raw.type(), raw.bytes());
                return;
            }
            env = o("code", OK, "message", "success", "data", out);
        } catch (Fail f) {
            if (f.code == MISSING && x.getRequestMethod().equals("GET")) status = 404;
            env = o("code", f.code, "message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env = o("code", FAULT, "message", "服务器内部错误: " + e);
        }
        send(x, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (var out = x.getResponseBody()) {
            out.write(b);
        }
    }
}
