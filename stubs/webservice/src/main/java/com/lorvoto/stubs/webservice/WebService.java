package com.lorvoto.stubs.webservice;

import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvoto.edi.restapi.v1.dto.HmacData;
import com.lorvoto.edi.restapi.v1.dto.Message;
import com.lorvoto.edi.restapi.v1.util.AuthenticationUtil;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the legal-matter and e-billing web service that the 004_client proxies call; the real
 * service is not part of this project. It listens on 127.0.0.1 at the configured port, keeps every
 * record in memory, reads its reference data (offices, matter types, law-firm offices, fee structures
 * and the like) from webservice-data.json, and answers 401 to a request whose CL-INT-API signature
 * differs from the one AuthenticationUtil computes with this service's access and secret key (an
 * unsigned upload must carry those keys themselves).
 * Keys starting with "_" are its own bookkeeping and never leave it.
 */
public class WebService {

    /** The resource MultipartRequestInterceptor signs every multipart request for, always as POST. */
    static final String UPLOAD_URI = "/document/upload";
    static final Gson GSON = new Gson();

    /** One request: its path parameters ({} segments, in order), query, body and headers. */
    static final class Req {
        final String path;
        final List<String> params;
        final Map<String, String> query;
        final byte[] body;
        final Headers headers;
        final String base;

        Req(HttpExchange ex, List<String> params, byte[] body) {
            this.path = ex.getRequestURI().getPath();
            this.params = params;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            this.body = body;
            this.headers = ex.getRequestHeaders();
            this.base = "http://" + headers.getFirst("Host");
        }

        String param(int i) {
            return params.get(i);
        }

        String query(String name) {
            return query.get(name);
        }

        JsonElement json() {
            return body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject obj() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** What a route answers: a status and a JSON body, or raw bytes of a given type. */
    static final class Reply {
        final int status;
        final JsonElement body;
        byte[] raw;
        String type = "application/json";
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    interface Handler {
        Reply apply(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        /** The values of the {..} segments, or null when the path is not this route's. */
        List<String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            List<String> params = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.add(path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer server;
    private final String accessKey;
    private final String secretKey;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private long sequence = 10000;
    /** The reference data read from webservice-data.json. */
    final JsonObject data;

    public WebService(int port, String accessKey, String secretKey) throws IOException {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        try (InputStream in = WebService.class.getResourceAsStream("/webservice-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        seed("matters", "guid");
        seed("contacts", "recordId");
        seed("allocationContacts", "id");
        seed("budgets", "budgetGuid");
        seed("locations", "locationGuid");
        seed("requestTypes", "requestTypeGuid");
        new MatterRoutes(this);
        new BillingRoutes(this);
        new DirectoryRoutes(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service with -Dwebservice.port, -Dwebservice.accessKey and -Dwebservice.secretKey. */
    public static void main(String[] args) throws IOException {
        WebService service = new WebService(Integer.getInteger("webservice.port", 8089),
                System.getProperty("webservice.accessKey", "stand-in-access-key"),
                System.getProperty("webservice.secretKey", "stand-in-secret-key"));
        System.out.println("Web service stand-in listening on http://127.0.0.1:" + service.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            reply = signed(ex) ? dispatch(ex, body)
                    : new Reply(401, serverError("Authorization signature does not match"));
        } catch (Exception e) {
            reply = error(400, Message.Code.BAD_REQUEST, e.getMessage());
        }
        byte[] bytes = reply.raw != null ? reply.raw
                : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex, byte[] body) throws Exception {
        String[] path = ex.getRequestURI().getPath().split("/");
        for (Route route : routes) {
            List<String> params = route.match(ex.getRequestMethod(), path);
            if (params != null) {
                return route.handler.apply(new Req(ex, params, body));
            }
        }
        return new Reply(404, serverError("No route for " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath()));
    }

    /**
     * Recomputes the signature HmacClientData builds: verb, content type, content MD5, date and
     * path, the path as the client named it or as it went on the wire (RequestInterceptor signs the
     * encoded form); a multipart upload is signed as a POST to the upload URI, whatever its own method.
     */
    private boolean signed(HttpExchange ex) throws Exception {
        Headers h = ex.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        String prefix = AuthenticationUtil.AUTHORIZATION_SCHEME + AuthenticationUtil.AUTHORIZATION_SCHEME_DELIMITER
                + accessKey + AuthenticationUtil.AUTHORIZATION_TOKEN_DELIMITER;
        String type = h.getFirst("Content-Type");
        boolean multipart = type != null && type.startsWith("multipart/");
        if (auth == null && multipart && UPLOAD_URI.equals(ex.getRequestURI().getPath())) {
            // DocumentClient.documentUploadWithBypassSharedNotification sends the keys themselves, unsigned
            return accessKey.equals(h.getFirst("ACCESS_KEY")) && secretKey.equals(h.getFirst("SECRET_KEY"));
        } else if (auth == null || !auth.startsWith(prefix)) {
            return false;
        }
        for (String path : multipart ? List.of(UPLOAD_URI) : List.of(ex.getRequestURI().getPath(), ex.getRequestURI().getRawPath())) {
            HmacData hmac = new HmacData(multipart ? "POST" : ex.getRequestMethod(), type,
                    h.getFirst(AuthenticationUtil.CL_INT_API_CONTENT_MD5_HEADER),
                    h.getFirst(AuthenticationUtil.CL_INT_API_DATE_HEADER), path);
            String expected = AuthenticationUtil.toBase64EncodedHmacDigest(hmac, secretKey);
            if (MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                    auth.substring(prefix.length()).getBytes(StandardCharsets.UTF_8))) {
                return true;
            }
        }
        return false;
    }

    // ---- store -------------------------------------------------------------------------------

    /** A named table of records, kept in insertion order. */
    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Fills a table with the records the data file's "seed" holds for it, keyed by keyField. */
    private void seed(String name, String keyField) {
        data.getAsJsonObject("seed").getAsJsonArray(name)
                .forEach(e -> table(name).put(str(e.getAsJsonObject(), keyField), e.getAsJsonObject().deepCopy()));
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return table(table).values().stream().filter(filter).collect(Collectors.toList());
    }

    long nextId() {
        return ++sequence;
    }

    static String newGuid() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Parses the ISO 8601 timestamps and plain dates the client sends; null stays null. */
    static Date date(String text) {
        try {
            return text == null ? null : new StdDateFormat().parse(text);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("Unreadable date " + text);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal amount(JsonObject o, String key) {
        return str(o, key) == null ? BigDecimal.ZERO : new BigDecimal(str(o, key));
    }

    /** The object under key, or null when there is none. */
    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static boolean eq(JsonObject o, String key, Object value) {
        return value != null && value.toString().equals(str(o, key));
    }

    /** Copies every non-null value of source onto target. */
    static JsonObject merge(JsonObject target, JsonObject source) {
        source.entrySet().stream().filter(e -> !e.getValue().isJsonNull())
                .forEach(e -> target.add(e.getKey(), e.getValue().deepCopy()));
        return target;
    }

    /** The record as the client sees it, without this service's "_" keys. */
    static JsonObject out(JsonObject record) {
        JsonObject copy = record.deepCopy();
        record.keySet().stream().filter(k -> k.startsWith("_")).forEach(copy::remove);
        return copy;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(i instanceof JsonObject ? out((JsonObject) i) : i));
        return a;
    }

    /** Data-file entries of the named array. */
    List<JsonObject> ref(String name) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    JsonObject ref(String name, String key, Object value) {
        return ref(name).stream().filter(o -> eq(o, key, value)).findFirst().orElse(null);
    }

    // ---- replies ----------------------------------------------------------------------------

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply reply(int status, JsonElement body) {
        return new Reply(status, body);
    }

    /** An empty Notification: no messages. */
    static JsonObject note() {
        JsonObject o = new JsonObject();
        o.add("messages", new JsonArray());
        return o;
    }

    static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    private static JsonObject serverError(String message) {
        return with(note(), "message", message);
    }

    /**
     * An error, readable both as a Notification (messages, value = the code's text) and as a
     * ServerErrorInfo (message).
     */
    static Reply error(int status, Message.Code code, String field) {
        Message m = new Message(code, Message.Type.ERROR, field, code.getDescription());
        JsonObject body = serverError(code.getDescription());
        body.add("messages", GSON.toJsonTree(Arrays.asList(m)));
        return new Reply(status, body);
    }

    /**
     * One page of items: the response gets entities, fetchedCount and availableCount, and a Link
     * header to the next page when there is one. The page starts at the offset in cursorParam.
     */
    static Reply page(Req r, JsonObject response, List<? extends JsonElement> items, String sizeParam, String cursorParam) {
        int size = r.query(sizeParam) == null ? 100 : Integer.parseInt(r.query(sizeParam));
        int from = r.query(cursorParam) == null ? 0 : Integer.parseInt(r.query(cursorParam));
        int to = Math.min(items.size(), from + size);
        List<? extends JsonElement> page = from >= items.size() ? new ArrayList<JsonElement>() : items.subList(from, to);
        with(response, "entities", array(page));
        with(response, "fetchedCount", page.size());
        with(response, "availableCount", items.size());
        Reply reply = ok(response);
        if (to < items.size()) {
            Map<String, String> query = new LinkedHashMap<>(r.query);
            query.put(cursorParam, String.valueOf(to));
            String next = query.entrySet().stream()
                    .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&"));
            reply.header("Link", "<" + r.base + r.path + "?" + next + ">; rel=\"next\"");
        }
        return reply;
    }

    /** The query's values; a repeated name gets its values joined with commas. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.merge(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, v) -> a + "," + v);
            }
        }
        return query;
    }
}
