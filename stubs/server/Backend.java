/*
 * A stand-in for the app's backend (the server of https://api.service.example/), which can't be had
 * here. It serves the endpoints that the app's built code calls, in the envelope that the app reads
 * ({"payload": ...}; an error is a non-2xx status with {"text": ..., "payload": ...}), computing
 * every answer from the request, from its world (world.json beside it: airports, airlines, aircraft,
 * currencies and schedules, from which the flights of any date are made) and from what it keeps in
 * memory (users, followed flights and trips, ...). Written from the app's callers.
 *
 * Run: java -cp <gson jar> stubs/server/Backend.java (see the README); -Dbackend.port (8787) and
 * -Dbackend.data (stubs/server/world.json). A test may start it in-process: new Backend(...).start(0).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Clock clock;
    final World world;
    final Users users;
    final Flights flights;
    final Trips trips;
    final Airports airports;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Raw> files = new ConcurrentHashMap<>();
    private HttpServer http;

    public Backend(Path data, Clock clock) throws IOException {
        this.clock = clock;
        world = new World(data);
        users = new Users(this);
        flights = new Flights(this);
        trips = new Trips(this);
        airports = new Airports(this);
        on("GET", "/files/{key}", c -> {
            Raw file = files.get(c.path("key"));
            if (file == null) throw fail(404, "No such file", null);
            return file;
        });
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(Path.of(System.getProperty("backend.data", "stubs/server/world.json")), Clock.systemUTC());
        int port = backend.start(Integer.getInteger("backend.port", 8787));
        System.out.println("Backend stand-in on http://localhost:" + port + "/");
    }

    /** Starts serving on the port (0: a free one) and gives the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The magic link that the last magic_link/send made for this address, as the e-mail would hold it. */
    public String magicLink(String email) {
        return users.magicLink(email);
    }

    Instant now() {
        return clock.instant();
    }

    // ---- routing

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
        int literals() {
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            return n;
        }
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path.substring(1).split("/"), handler));
    }

    /** Raw bytes, answered as they are (a served file or a page). */
    record Raw(String type, byte[] data) {}

    /** A multipart form part. */
    record Part(String name, String filename, String type, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** An error answer: the status and the body that the app's error handling reads. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object payload;

        Fail(int status, String text, Object payload) {
            super(text);
            this.status = status;
            this.payload = payload;
        }
    }

    static Fail fail(int status, String text, Object payload) {
        return new Fail(status, text, payload);
    }

    /** One request: its path values, query, body and caller. */
    final class Call {
        final String method;
        final String base;
        final Map<String, String> pathValues = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final List<Part> partList = new ArrayList<>();
        JsonElement body;
        String token;

        Call(String method, String base) {
            this.method = method;
            this.base = base;
        }

        String path(String name) {
            return pathValues.get(name);
        }

        long pathLong(String name) {
            try {
                return Long.parseLong(pathValues.get(name));
            } catch (NumberFormatException e) {
                throw fail(400, "Bad id: " + pathValues.get(name), null);
            }
        }

        String query(String name) {
            return query.get(name);
        }

        Double queryDouble(String name) {
            String v = query.get(name);
            try {
                return v == null || v.isBlank() ? null : Double.valueOf(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        JsonObject json() {
            if (body == null || !body.isJsonObject()) throw fail(400, "A JSON object is expected", null);
            return body.getAsJsonObject();
        }

        Users.User userOrNull() {
            return token == null ? null : users.byToken(token);
        }

        /** The caller; a request without a known token is answered 401, as the app's token refresh expects. */
        Users.User user() {
            Users.User user = userOrNull();
            if (user == null) throw fail(401, "Unauthorized", null);
            return user;
        }
    }

    // ---- serving

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        Call call = new Call(method, "http://" + (host == null ? "localhost" : host) + "/");
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Route route = match(method, rawPath, call);
            if (route == null) throw fail(404, "No such endpoint: " + method + " " + rawPath, null);
            readRequest(exchange, call);
            Object result;
            synchronized (this) {
                result = route.handler().handle(call);
            }
            if (result instanceof Raw raw) {
                out = raw.data();
                type = raw.type();
            } else {
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("payload", result);
                out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("text", f.getMessage());
            error.put("payload", f.payload);
            out = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Map.of("text", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        Users.User caller = call.token == null ? null : users.byToken(call.token);
        System.out.println(method + " " + exchange.getRequestURI() + (caller == null ? "" : " (" + caller.id + ")") + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** The route for the path; a literal segment wins over a {value} one. */
    private Route match(String method, String rawPath, Call call) {
        String[] segments = rawPath.replaceAll("^/+|/+$", "").split("/");
        Route best = null;
        for (Route route : routes) {
            if (!route.method().equals(method) || route.segments().length != segments.length) continue;
            boolean ok = true;
            for (int i = 0; i < segments.length && ok; i++) {
                String s = route.segments()[i];
                ok = s.startsWith("{") || s.equals(segments[i]);
            }
            if (ok && (best == null || route.literals() > best.literals())) best = route;
        }
        if (best != null) {
            for (int i = 0; i < segments.length; i++) {
                String s = best.segments()[i];
                if (s.startsWith("{")) call.pathValues.put(s.substring(1, s.length() - 1), decode(segments[i]));
            }
        }
        return best;
    }

    private void readRequest(HttpExchange exchange, Call call) throws IOException {
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) call.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) call.token = auth.substring(7).trim();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (bytes.length == 0) return;
        if (contentType != null && contentType.startsWith("multipart/")) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) throw fail(400, "No multipart boundary", null);
            for (Part part : multipart(bytes, contentType.substring(b + 9).replace("\"", "").trim())) {
                call.parts.put(part.name(), part);
                call.partList.add(part);
            }
        } else {
            try {
                call.body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw fail(400, "The body is not JSON", null);
            }
        }
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // the CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, dataEnd));
            parts.add(new Part(headerValue(headers, "name"), headerValue(headers, "filename"), contentTypeOf(headers), data));
            at = next;
        }
        return parts;
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String contentTypeOf(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) return line.substring(13).trim();
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Keeps an uploaded file and gives the URL that serves it. */
    String keepFile(Call call, String type, byte[] data) {
        String key = UUID.randomUUID().toString();
        files.put(key, new Raw(type == null ? "application/octet-stream" : type, data));
        return call.base + "files/" + key;
    }

    // ---- JSON helpers

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsLong()));
        return out;
    }
}
