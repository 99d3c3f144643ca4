/*
 * A stand-in for the support chat's server (Crisp's settings service and its socket), which can't be
 * had here. Written from the chat library's callers (im/crisp: SettingsApi, SocketConfig, SettingsEvent,
 * CrispClient and the payloads and events it sends and reads), on OkHttp's MockWebServer, which answers
 * HTTP and upgrades the socket to a WebSocket. It serves:
 * - GET /client/website/{id}/prelude/: the prelude, whose socket URL is this server;
 * - GET /client/website/{id}/: the website's settings, from its data file (website.json beside it); with
 *   helpdesk_link on, channels.helpdesk is this server's address (the helpdesk below);
 * - GET /socket.io/?EIO=4&transport=websocket: the socket, engine.io (v4) and socket.io frames, events
 *   as 42["name",{...}]: session:create (answered session:created), session:join (session:joined with
 *   the session's stored messages, or session:error for a session it doesn't hold), message:send (stored,
 *   answered message:sent), storage:sync:update (the session's chat state is kept), session:set_data
 *   (the session's data, such as the screen that opened the chat, is kept), media:animation:list
 *   (media:animation:listed: the GIFs whose words the query's words begin), helpdesk:article:search
 *   (answered helpdesk:article:searched), helpdesk:article:suggest (helpdesk:article:suggested) and
 *   bucket:url:upload:generate (bucket:url:upload:generated: a signed URL and a resource URL on this
 *   server, and the size limit);
 * - GET /gifs/{name}.gif: the GIFs it lists, from gifs/ beside the data file (a file's name gives its words);
 * - the helpdesk, from its articles (helpdesk.json beside website.json): a search finds the articles in
 *   which each of the query's words begins a word of the title, category or excerpt (an empty query
 *   finds all of them, the curated list), a suggestion gives the titles that begin with the typed part;
 *   GET /{locale}/article/{slug} (and its /reader/compact, which the chat's article view loads) serves
 *   the article's page;
 * - the visitor's files (Uploads): PUT at the signed URL takes the file once, GET at the resource URL serves it;
 * - the operator's side: POST /operator/message?session=ID with the text as body sends an operator's
 *   message into the session (the last joined one without ?session), which reaches its open sockets as
 *   message:received; GET /operator/sessions lists the sessions with their data and messages.
 * Sessions and files live in memory.
 *
 * Run: see the README; -Dcrisp.port (8788) and -Dcrisp.data (stubs/crisp/website.json). A test may start
 * it in-process: new ChatServer(path).start(0).
 */
package crisp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.Buffer;

public final class ChatServer implements Closeable {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The websites it serves, by id: their settings (website.json). */
    private final JsonObject websites;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private volatile Session lastJoined;
    private final long buster = System.currentTimeMillis();
    private final AtomicLong fingerprints = new AtomicLong(System.currentTimeMillis() * 1000);
    private final MockWebServer server = new MockWebServer();
    /** The GIFs it lists and serves, by file name. */
    private final Map<String, byte[]> gifs = new TreeMap<>();
    private final Helpdesk helpdesk;
    private final Uploads uploads = new Uploads();

    public ChatServer(Path data) throws IOException {
        websites = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        loadGifs(data.resolveSibling("gifs"));
        helpdesk = new Helpdesk(data.resolveSibling("helpdesk.json"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return route(request);
            }
        });
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("crisp.port", 8788);
        ChatServer chat = new ChatServer(Path.of(System.getProperty("crisp.data", "stubs/crisp/website.json"))).start(port);
        System.out.println("Chat stand-in at " + chat.settingsUrl() + " (start the app with -Dcrisp.settings.url=" + chat.settingsUrl() + ")");
    }

    public ChatServer start(int port) throws IOException {
        server.start(port);
        return this;
    }

    /** The base of the settings' and prelude's paths, for the app's crisp.settings.url. */
    public String settingsUrl() {
        return server.url("/client/website/").toString();
    }

    public String operatorUrl() {
        return server.url("/operator/").toString();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getUrl();
        List<String> path = url.pathSegments();
        String method = request.getMethod();
        if ("GET".equals(method) && path.size() >= 3 && path.get(0).equals("client") && path.get(1).equals("website")) {
            JsonElement website = websites.get(path.get(2));
            if (website == null) {
                return json(404, error("website_not_found"));
            }
            boolean prelude = path.size() > 3 && path.get(3).equals("prelude");
            return json(200, prelude ? prelude(url) : helpdesk.settings(website.getAsJsonObject(), url));
        }
        if ("GET".equals(method) && Helpdesk.isPage(path)) {
            return helpdesk.page(path);
        }
        if ("GET".equals(method) && path.get(0).equals("socket.io") && "websocket".equals(url.queryParameter("transport"))) {
            return new MockResponse.Builder().webSocketUpgrade(new VisitorSocket()).build();
        }
        if ("GET".equals(method) && path.size() == 2 && path.get(0).equals("gifs")) {
            return gif(path.get(1));
        }
        if (path.get(0).equals("bucket")) {
            return uploads.route(request);
        }
        if ("POST".equals(method) && path.equals(List.of("operator", "message"))) {
            String id = url.queryParameter("session");
            Session session = id != null ? sessions.get(id) : lastJoined;
            String text = request.getBody() != null ? request.getBody().string(StandardCharsets.UTF_8).strip() : "";
            if (session == null) {
                return json(404, error("session_not_found"));
            }
            if (text.isEmpty()) {
                return json(400, error("empty_message"));
            }
            return json(200, session.operatorMessage(text));
        }
        if ("GET".equals(method) && path.equals(List.of("operator", "sessions"))) {
            JsonArray list = new JsonArray();
            sessions.values().forEach(session -> list.add(session.summary()));
            return json(200, list);
        }
        return json(404, error("not_found"));
    }

    /** The socket's URL is this server, as the app reached it. */
    private JsonObject prelude(HttpUrl url) {
        JsonObject socket = new JsonObject();
        socket.addProperty("client", url.resolve("/").toString());
        socket.addProperty("stream", url.resolve("/").toString());
        JsonObject endpoints = new JsonObject();
        endpoints.add("socket", socket);
        JsonObject prelude = new JsonObject();
        prelude.addProperty("socket", true);
        prelude.addProperty("buster", buster);
        prelude.add("endpoints", endpoints);
        return prelude;
    }

    private void loadGifs(Path folder) throws IOException {
        try (var files = Files.list(folder)) {
            for (Path file : files.filter(file -> file.getFileName().toString().endsWith(".gif")).toList()) {
                gifs.put(file.getFileName().toString(), Files.readAllBytes(file));
            }
        }
    }

    /**
     * The answer to a GIF search (media:animation:list, the query in list.query, none for all): the GIFs
     * each of whose query's words begins one of their words, as {type, url} on this server, under the
     * request's id. All fit in the first page; a later page is empty.
     */
    private JsonObject animationsListed(JsonObject request) {
        JsonObject list = request.has("list") && request.get("list").isJsonObject() ? request.getAsJsonObject("list") : new JsonObject();
        List<String> query = words(list.has("query") && !list.get("query").isJsonNull() ? list.get("query").getAsString() : "");
        boolean firstPage = !list.has("page") || list.get("page").getAsInt() <= 1;
        JsonArray results = new JsonArray();
        for (String name : gifs.keySet()) {
            if (firstPage && matches(query, words(name.substring(0, name.length() - ".gif".length())))) {
                JsonObject gif = new JsonObject();
                gif.addProperty("type", "gif");
                gif.addProperty("url", server.url("/gifs/" + name).toString());
                results.add(gif);
            }
        }
        JsonObject listed = new JsonObject();
        listed.add("id", request.get("id"));
        listed.add("results", results);
        return listed;
    }

    private static List<String> words(String text) {
        return Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")).filter(word -> !word.isEmpty()).toList();
    }

    /** Whether each of the query's words begins one of the words (all do for an empty query). */
    private static boolean matches(List<String> query, List<String> words) {
        return query.stream().allMatch(typed -> words.stream().anyMatch(word -> word.startsWith(typed)));
    }

    private MockResponse gif(String name) {
        byte[] bytes = gifs.get(name);
        if (bytes == null) {
            return json(404, error("gif_not_found"));
        }
        return new MockResponse.Builder().code(200).addHeader("Content-Type", "image/gif").body(new Buffer().write(bytes)).build();
    }

    private static JsonObject error(String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("error", true);
        error.addProperty("reason", reason);
        return error;
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse.Builder().code(code).addHeader("Content-Type", "application/json; charset=utf-8")
                .body(GSON.toJson(body)).build();
    }

    /** One visitor's session: its website, chat state, messages and the sockets that joined it. */
    private final class Session {
        final String id = "session_" + UUID.randomUUID();
        final String websiteId;
        final long created = System.currentTimeMillis();
        JsonElement state = new JsonObject();
        final JsonObject data = new JsonObject();
        final List<JsonObject> messages = new ArrayList<>();
        final Set<WebSocket> sockets = new CopyOnWriteArraySet<>();

        Session(String websiteId) {
            this.websiteId = websiteId;
        }

        JsonObject website() {
            return websites.getAsJsonObject(websiteId);
        }

        synchronized JsonObject joined() {
            JsonObject website = website();
            JsonArray operators = website.getAsJsonArray("operators");
            JsonObject storage = new JsonObject();
            storage.add("state", state);
            JsonObject sync = new JsonObject();
            sync.add("messages", GSON.toJsonTree(messages));
            JsonObject status = new JsonObject();
            status.addProperty("health", "healthy");
            status.addProperty("since", created);
            JsonObject joined = new JsonObject();
            joined.addProperty("session_id", id);
            joined.add("data", data);
            joined.addProperty("socket", true);
            joined.addProperty("initiated", !messages.isEmpty());
            joined.addProperty("buster", buster);
            joined.addProperty("last_active", System.currentTimeMillis());
            joined.addProperty("users_available", website.get("online").getAsBoolean());
            joined.addProperty("last_available", System.currentTimeMillis());
            joined.addProperty("count_operators", operators.size());
            joined.add("active_operators", operators);
            joined.add("response_metrics", responseMetrics());
            joined.add("status", status);
            joined.add("storage", storage);
            joined.add("sync", sync);
            return joined;
        }

        /**
         * How long the operators took to answer: from each visitor's message that waited for an
         * answer to the operator's message that followed it, their count and mean in milliseconds.
         */
        JsonObject responseMetrics() {
            long total = 0;
            int count = 0;
            Long waiting = null;
            for (JsonObject message : messages) {
                long timestamp = message.get("timestamp").getAsLong();
                if (message.get("from").getAsString().equals("user")) {
                    waiting = waiting == null ? timestamp : waiting;
                } else if (waiting != null) {
                    total += timestamp - waiting;
                    count++;
                    waiting = null;
                }
            }
            JsonObject metrics = new JsonObject();
            metrics.addProperty("count", count);
            metrics.addProperty("mean", count == 0 ? 0 : total / count);
            return metrics;
        }

        /** The visitor's message, as the server keeps and acknowledges it. */
        JsonObject visitorMessage(JsonObject sent) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("type", "participant");
            JsonObject message = sent.deepCopy();
            message.remove("signature");
            message.addProperty("session_id", id);
            message.addProperty("from", "user");
            message.addProperty("is_me", true);
            message.addProperty("read", false);
            message.add("user", user);
            store(message);
            return message;
        }

        /** An operator's text message, stored and sent to the session's open sockets. */
        JsonObject operatorMessage(String text) {
            JsonObject operator = website().getAsJsonArray("operators").get(0).getAsJsonObject();
            JsonObject user = new JsonObject();
            user.add("user_id", operator.get("user_id"));
            user.add("nickname", operator.get("nickname"));
            user.addProperty("type", "participant");
            JsonObject message = new JsonObject();
            message.addProperty("session_id", id);
            message.addProperty("fingerprint", fingerprints.incrementAndGet());
            message.addProperty("type", "text");
            message.addProperty("content", text);
            message.addProperty("origin", "chat");
            message.addProperty("from", "operator");
            message.addProperty("is_me", false);
            message.addProperty("read", false);
            message.addProperty("timestamp", System.currentTimeMillis());
            message.add("user", user);
            store(message);
            sockets.forEach(socket -> emit(socket, "message:received", message));
            return message;
        }

        synchronized void store(JsonObject message) {
            messages.add(message);
        }

        synchronized JsonObject summary() {
            JsonObject summary = new JsonObject();
            summary.addProperty("session_id", id);
            summary.addProperty("website_id", websiteId);
            summary.addProperty("open_sockets", sockets.size());
            summary.add("data", data);
            summary.add("messages", GSON.toJsonTree(messages));
            return summary;
        }
    }

    /**
     * The helpdesk: its articles (slug, locale, title, category, excerpt), searched by words and
     * suggested by the titles' beginnings; each answer echoes the request's id and its parameters.
     */
    private static final class Helpdesk {
        static final int LIMIT = 10;
        final List<JsonObject> articles = new ArrayList<>();

        Helpdesk(Path data) throws IOException {
            JsonParser.parseString(Files.readString(data)).getAsJsonArray().forEach(article -> articles.add(article.getAsJsonObject()));
        }

        /** The website's settings as served: with helpdesk_link on, its helpdesk is at this server. */
        JsonObject settings(JsonObject website, HttpUrl url) {
            JsonObject served = website.deepCopy();
            if (served.getAsJsonObject("settings").get("helpdesk_link").getAsBoolean()) {
                served.getAsJsonObject("channels").addProperty("helpdesk", url.host() + ":" + url.port());
            }
            return served;
        }

        JsonObject search(JsonObject request) {
            JsonObject search = request.getAsJsonObject("search");
            List<String> query = words(search.get("query").getAsString());
            JsonArray results = new JsonArray();
            articles.stream()
                    .filter(article -> {
                        return matches(query, words(article.get("title").getAsString() + " " + article.get("category").getAsString() + " " + article.get("excerpt").getAsString()));
                    })
                    .limit(LIMIT).forEach(results::add);
            return answer(request, results, "search", search);
        }

        JsonObject suggest(JsonObject request) {
            JsonObject suggest = request.getAsJsonObject("suggest");
            String part = suggest.get("part").getAsString().toLowerCase(Locale.ROOT);
            JsonArray results = new JsonArray();
            articles.stream().map(article -> article.get("title").getAsString())
                    .filter(title -> title.toLowerCase(Locale.ROOT).startsWith(part))
                    .limit(LIMIT).forEach(results::add);
            return answer(request, results, "suggest", suggest);
        }

        private static JsonObject answer(JsonObject request, JsonArray results, String name, JsonObject asked) {
            JsonObject parameters = asked.deepCopy();
            parameters.addProperty("limit", LIMIT);
            JsonObject answer = new JsonObject();
            answer.add("id", request.get("id"));
            answer.add("results", results);
            answer.add(name, parameters);
            return answer;
        }

        /** /{locale}/article/{slug}, or its /reader/compact. */
        static boolean isPage(List<String> path) {
            return (path.size() == 3 || path.size() == 5 && path.get(3).equals("reader") && path.get(4).equals("compact")) && path.get(1).equals("article");
        }

        MockResponse page(List<String> path) {
            return articles.stream()
                    .filter(article -> article.get("locale").getAsString().equals(path.get(0)) && article.get("slug").getAsString().equals(path.get(2)))
                    .findFirst()
                    .map(article -> new MockResponse.Builder().addHeader("Content-Type", "text/html; charset=utf-8")
                            .body("<!DOCTYPE html><html lang=\"" + html(article.get("locale")) + "\"><head><meta charset=\"utf-8\"><title>" + html(article.get("title"))
                                    + "</title></head><body><h1>" + html(article.get("title")) + "</h1><p>" + html(article.get("excerpt")) + "</p></body></html>")
                            .build())
                    .orElseGet(() -> json(404, error("article_not_found")));
        }

        private static String html(JsonElement text) {
            return text.getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }
    }

    /**
     * The visitors' files. Each upload asked for gets a token: its signed URL (PUT /bucket/upload/TOKEN) takes the
     * file once, at most the size limit, and its resource URL (GET /bucket/files/TOKEN/NAME) then serves the bytes
     * with the type they were put with. Both URLs are on this server, at the address the app reached it by.
     */
    private static final class Uploads {
        /** The bucket's policy: the largest file a visitor may send, in bytes. */
        static final int SIZE_LIMIT = 5_000_000;

        private record Stored(String type, byte[] bytes) {
        }

        /** The tokens of the uploads asked for and not yet put, and the files put, by token. */
        private final Set<String> asked = ConcurrentHashMap.newKeySet();
        private final Map<String, Stored> files = new ConcurrentHashMap<>();

        /** The answer to bucket:url:upload:generate, the request's id echoed. */
        JsonObject generate(HttpUrl base, JsonObject request) {
            JsonObject file = request.has("file") && request.get("file").isJsonObject() ? request.getAsJsonObject("file") : new JsonObject();
            String token = UUID.randomUUID().toString();
            asked.add(token);
            JsonObject url = new JsonObject();
            url.addProperty("signed", base.newBuilder().addPathSegments("bucket/upload").addPathSegment(token).build().toString());
            url.addProperty("resource", base.newBuilder().addPathSegments("bucket/files").addPathSegment(token)
                    .addPathSegment(file.has("name") ? file.get("name").getAsString() : "file").build().toString());
            JsonObject policy = new JsonObject();
            policy.addProperty("size_limit", SIZE_LIMIT);
            JsonObject answer = new JsonObject();
            answer.add("id", request.get("id"));
            answer.add("from", request.get("from"));
            answer.add("type", file.get("type"));
            answer.addProperty("identifier", token);
            answer.add("url", url);
            answer.add("policy", policy);
            return answer;
        }

        MockResponse route(RecordedRequest request) {
            List<String> path = request.getUrl().pathSegments();
            String token = path.size() > 2 ? path.get(2) : "";
            if ("PUT".equals(request.getMethod()) && path.size() == 3 && path.get(1).equals("upload")) {
                // A token is taken once: an unknown or used one is refused, as is a file over the limit.
                if (!asked.remove(token)) {
                    return json(403, error("upload_not_allowed"));
                }
                if (request.getBodySize() > SIZE_LIMIT) {
                    return json(413, error("file_too_large"));
                }
                String type = request.getHeaders().get("Content-Type");
                files.put(token, new Stored(type != null ? type : "application/octet-stream",
                        request.getBody() != null ? request.getBody().toByteArray() : new byte[0]));
                return json(200, new JsonObject());
            }
            Stored file = files.get(token);
            if ("GET".equals(request.getMethod()) && path.size() == 4 && path.get(1).equals("files") && file != null) {
                return new MockResponse.Builder().code(200).addHeader("Content-Type", file.type())
                        .body(new Buffer().write(file.bytes())).build();
            }
            return json(404, error("not_found"));
        }
    }

    private static void emit(WebSocket socket, String name, JsonElement data) {
        JsonArray frame = new JsonArray();
        frame.add(name);
        frame.add(data);
        socket.send("42" + GSON.toJson(frame));
    }

    /** One visitor's socket: engine.io's open, socket.io's connect, then the chat's events. */
    private final class VisitorSocket extends WebSocketListener {
        private final String sid = UUID.randomUUID().toString();
        private Session session;

        @Override
        public void onOpen(WebSocket socket, Response response) {
            JsonObject open = new JsonObject();
            open.addProperty("sid", sid);
            open.add("upgrades", new JsonArray());
            open.addProperty("pingInterval", 25000);
            open.addProperty("pingTimeout", 20000);
            open.addProperty("maxPayload", 1000000);
            socket.send("0" + GSON.toJson(open));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (text.equals("40")) {
                JsonObject connected = new JsonObject();
                connected.addProperty("sid", sid);
                socket.send("40" + GSON.toJson(connected));
            } else if (text.equals("2")) {
                socket.send("3");
            } else if (text.startsWith("42")) {
                JsonArray frame = JsonParser.parseString(text.substring(2)).getAsJsonArray();
                JsonObject data = frame.size() > 1 && frame.get(1).isJsonObject() ? frame.get(1).getAsJsonObject() : new JsonObject();
                onEvent(socket, frame.get(0).getAsString(), data);
            }
        }

        private void onEvent(WebSocket socket, String name, JsonObject data) {
            switch (name) {
                case "session:create" -> {
                    String websiteId = data.has("website_id") && !data.get("website_id").isJsonNull() ? data.get("website_id").getAsString() : null;
                    if (websiteId == null || !websites.has(websiteId)) {
                        System.out.println("session:create for an unknown website " + websiteId + ", ignored");
                        return;
                    }
                    Session created = new Session(websiteId);
                    sessions.put(created.id, created);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("session_id", created.id);
                    emit(socket, "session:created", answer);
                }
                case "session:join" -> {
                    Session joined = sessions.get(data.has("session_id") ? data.get("session_id").getAsString() : "");
                    if (joined == null) {
                        JsonObject error = new JsonObject();
                        error.addProperty("type", "session_not_found");
                        error.add("value", data.get("session_id"));
                        emit(socket, "session:error", error);
                        return;
                    }
                    leave(socket);
                    session = joined;
                    joined.sockets.add(socket);
                    lastJoined = joined;
                    emit(socket, "session:joined", joined.joined());
                }
                case "message:send" -> {
                    if (session != null) {
                        JsonObject message = session.visitorMessage(data);
                        session.sockets.forEach(open -> emit(open, "message:sent", message));
                    }
                }
                case "storage:sync:update" -> {
                    if (session != null && data.has("type") && data.get("type").getAsString().equals("state")) {
                        synchronized (session) {
                            session.state = data.get("data");
                        }
                    }
                }
                case "session:set_data" -> {
                    if (session != null && data.has("data") && data.get("data").isJsonObject()) {
                        synchronized (session) {
                            data.getAsJsonObject("data").entrySet().forEach(entry -> session.data.add(entry.getKey(), entry.getValue()));
                        }
                    }
                }
                case "media:animation:list" -> emit(socket, "media:animation:listed", animationsListed(data));
                case "helpdesk:article:search" -> emit(socket, "helpdesk:article:searched", helpdesk.search(data));
                case "helpdesk:article:suggest" -> emit(socket, "helpdesk:article:suggested", helpdesk.suggest(data));
                case "bucket:url:upload:generate" -> {
                    if (session != null) {
                        emit(socket, "bucket:url:upload:generated", uploads.generate(socket.request().url(), data));
                    }
                }
                default -> {
                    // The other events (typing, events, read marks...) change nothing here.
                }
            }
        }

        private void leave(WebSocket socket) {
            if (session != null) {
                session.sockets.remove(socket);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            leave(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            leave(socket);
        }
    }
}
