// Stand-in for the app's HTTP API server (ApiUrls.GAPI_HOST): a small working server over the JDK's
// com.sun.net.httpserver that serves the endpoints the app's jobs call, from stubs/data/api.json.
package com.lantarix.news.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers with the app's envelope {"code":0,"message":"ok","data":...}. A bad parameter gives
 * code 10001 with HTTP 200; an unknown path gives code 10404 with HTTP 404. Endpoints are rows of
 * the route table in the constructor: method, path pattern ("{name}" matches one segment) and
 * handler. State that requests change lives in this instance's memory.
 */
public class ApiStandIn {

    /** System property naming the data file; the default is read from the working directory. */
    public static final String DATA_PROPERTY = "news.api.data";
    public static final int CODE_BAD_PARAM = 10001;
    public static final int CODE_NOT_FOUND = 10404;
    public static final int PAGE_SIZE = 10;

    private static final Gson GSON = new Gson();

    private final List<Route> routes = new ArrayList<>();
    /** News of every type, newest first (time, then id, descending). */
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> authors = new ArrayList<>();
    private HttpServer server;

    public ApiStandIn() throws IOException {
        this(System.getProperty(DATA_PROPERTY, "stubs/data/api.json"));
    }

    public ApiStandIn(String dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement item : data.getAsJsonArray("news")) {
                news.add(item.getAsJsonObject());
            }
            for (JsonElement item : data.getAsJsonArray("authors")) {
                authors.add(item.getAsJsonObject());
            }
        }
        news.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong())
                .thenComparingLong(n -> n.get("id").getAsLong()).reversed());

        route("GET", "api/v1/find/search", this::searchAll);
        route("GET", "api/v1/find/news/search", req -> page(req, "news"));
        route("GET", "api/v1/find/newsflash/search", req -> page(req, "newsflash"));
        route("GET", "api/v1/find/video/search", req -> page(req, "video"));
        route("GET", "api/v1/find/data", req -> new JsonObject());
        // search & find (developer C)
        route("GET", "api/v1/find/author/search", this::searchAuthors);
    }

    /**
     * Starts serving on 127.0.0.1; port 0 takes any free port. Returns the base URL,
     * "http://127.0.0.1:&lt;port&gt;/".
     */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the stand-in by hand: the optional argument is the port (default 8080). */
    public static void main(String[] args) throws IOException {
        String base = new ApiStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + base + " (point the app at it with -Dnews.api.base=" + base + ")");
    }

    // ---- endpoints ----

    /** 综合搜索: one page of each news type and the authors whose name or description match. */
    private Object searchAll(Request req) throws ApiError {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("news", page(req, "news").get("list"));
        result.put("newsflash", page(req, "newsflash").get("list"));
        result.put("videos", page(req, "video").get("list"));
        String keyword = keyword(req);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject author : authors) {
            if (contains(author, "nickname", keyword) || contains(author, "desc", keyword)) {
                matching.add(author);
            }
        }
        result.put("authors", matching);
        return result;
    }

    /**
     * Items of the type whose title, describe or content hold the keyword, newest first. Direction
     * 1 continues after the cursor (last_id, last_time); 0 starts from the newest. The next cursor
     * is the last item's; an empty page hands the sent cursor back.
     */
    private Map<String, Object> page(Request req, String type) throws ApiError {
        String keyword = keyword(req);
        boolean next = req.longParam("direction") == 1;
        long lastId = req.longParam("last_id");
        long lastTime = req.longParam("last_time");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : news) {
            long id = item.get("id").getAsLong();
            long time = item.get("time").getAsLong();
            if (list.size() == PAGE_SIZE) {
                break;
            }
            if (!type.equals(item.get("type").getAsString())
                    || next && (time > lastTime || time == lastTime && id >= lastId)) {
                continue;
            }
            if (contains(item, "title", keyword) || contains(item, "describe", keyword) || contains(item, "content", keyword)) {
                list.add(item);
            }
        }
        if (!list.isEmpty()) {
            JsonObject last = list.get(list.size() - 1);
            lastId = last.get("id").getAsLong();
            lastTime = last.get("time").getAsLong();
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("last_id", String.valueOf(lastId));
        page.put("last_time", String.valueOf(lastTime));
        return page;
    }

    /** 作者搜索: authors whose name or description hold the keyword, by id after the last_id cursor. */
    private Object searchAuthors(Request req) throws ApiError {
        String keyword = keyword(req);
        long lastId = req.longParam("last_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject author : authors) {
            if (list.size() < PAGE_SIZE && author.get("id").getAsLong() > lastId
                    && (contains(author, "nickname", keyword) || contains(author, "desc", keyword))) {
                list.add(author);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("last_id", list.isEmpty() ? String.valueOf(lastId) : list.get(list.size() - 1).get("id").getAsString());
        return page;
    }

    private static String keyword(Request req) throws ApiError {
        String keyword = req.param("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            throw new ApiError(200, CODE_BAD_PARAM, "请输入搜索关键词");
        }
        return keyword.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean contains(JsonObject item, String field, String keyword) {
        JsonElement value = item.get(field);
        return value != null && !value.isJsonNull() && value.getAsString().toLowerCase(Locale.ROOT).contains(keyword);
    }

    // ---- routing ----

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Request req = new Request(exchange);
            Route route = null;
            for (Route candidate : routes) {
                if (candidate.matches(exchange.getRequestMethod(), req)) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) {
                throw new ApiError(404, CODE_NOT_FOUND, "接口不存在: " + req.path);
            }
            Object data = route.handler.handle(req);
            envelope.put("code", 0);
            envelope.put("message", "ok");
            envelope.put("data", data);
        } catch (ApiError e) {
            status = e.status;
            envelope.put("code", e.code);
            envelope.put("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope.put("code", 10500);
            envelope.put("message", "服务器错误: " + e);
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    interface Handler {
        Object handle(Request req) throws ApiError;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        /** On a match, the "{name}" segments are put into the request's parameters. */
        boolean matches(String requestMethod, Request req) {
            String[] parts = req.path.split("/");
            if (!method.equals(requestMethod) || parts.length != segments.length) {
                return false;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return false;
                }
            }
            req.params.putAll(vars);
            return true;
        }
    }

    /** A request's path (without the leading '/') and its query, form and path parameters. */
    static class Request {
        final String path;
        final Map<String, String> params = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            decode(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            }
        }

        String param(String name) {
            return params.get(name);
        }

        /** A missing parameter reads as 0; one that is not a number is a bad parameter. */
        long longParam(String name) throws ApiError {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new ApiError(200, CODE_BAD_PARAM, "参数错误: " + name);
            }
        }

        private void decode(String query) throws UnsupportedEncodingException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    static class ApiError extends Exception {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
