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
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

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
    /** News home, topics and whale videos: the data file's own keys (channels, channel_news, ...). */
    private JsonObject newsArea;
    private HttpServer server;
    // web pages, share and flash news
    private final List<JsonObject> columnNews = new ArrayList<>();
    private final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    private final Set<Long> following = new HashSet<>();
    private final List<JsonObject> tweets = new ArrayList<>();
    private long nextId = 90001;

    public ApiStandIn() throws IOException {
        this(System.getProperty(DATA_PROPERTY, "stubs/data/api.json"));
    }

    public ApiStandIn(String dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement item : data.getAsJsonArray("news")) {
                news.add(item.getAsJsonObject());
            }
            // the whale videos are the news of type video: one record each for search and the video pages
            for (JsonElement item : data.getAsJsonArray("videos")) {
                news.add(item.getAsJsonObject());
            }
            for (JsonElement item : data.getAsJsonArray("authors")) {
                authors.add(item.getAsJsonObject());
            }
            loadSubscriptionData(data);
            newsArea = data;
        }
        news.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong())
                .thenComparingLong(n -> n.get("id").getAsLong()).reversed());

        route("GET", "api/v1/find/search", this::searchAll);
        route("GET", "api/v1/find/news/search", req -> page(req, "news"));
        route("GET", "api/v1/find/newsflash/search", req -> page(req, "newsflash"));
        route("GET", "api/v1/find/video/search", req -> page(req, "video"));
        route("GET", "api/v1/newsflash", this::flashPage);

        // ---- web pages, share and flash news ----
        for (JsonElement item : newsArea.getAsJsonArray("column_news")) {
            columnNews.add(item.getAsJsonObject());
        }
        for (JsonObject author : authors) {
            if (author.get("is_focus").getAsInt() == 1) {
                following.add(author.get("id").getAsLong());
            }
        }
        route("POST", "api/v1/comments/news", this::postComment);
        route("DELETE", "api/v1/comments/news/{id}", this::deleteComment);
        route("GET", "api/v1/users/relation", req -> relation(author(req.longParam("uid"))));
        route("POST", "api/v1/users/relation", this::follow);
        route("POST", "api/v1/tweets/forward", this::forward);
        route("GET", "api/v1/find/column_user/{id}", req -> author(req.longParam("id")));
        route("GET", "api/v1/find/column_list/{id}", this::columnList);
        route("GET", "api/v1/users/card/{id}", req -> author(req.longParam("id")));
        // ---- push and subscription ----
        route("POST", "api/v1/push/bind", this::bindPushDevice);
        route("GET", "api/v1/subscription/advice/author", req -> advice(req, subAuthors, following));
        route("GET", "api/v1/subscription/advice/topic", req -> advice(req, subTopics, followedTopics));
        route("GET", "api/v1/subscription/mysub", req -> mySubscriptions());
        route("GET", "api/v1/subscription/content", this::subscriptionFeed);
        // ---- news home, channels, topics and whale video ----
        route("GET", "api/v1/news/categorys", req -> newsArea.get("channels"));
        route("GET", "api/v1/news", this::channelNews);
        route("GET", "api/v1/topic/detail/{id}", req -> topic(req.param("id")));
        route("GET", "api/v1/topic/content/{id}", req -> newsPage(req, "topic_id", byId("topics", req.param("id")).get("id").getAsString()));
        route("GET", "api/v1/subscription/topic", req -> listOf("topics"));
        route("POST", "api/v1/subscription/topic", req -> followTopic(req, true));
        route("DELETE", "api/v1/subscription/topic", req -> followTopic(req, false));
        route("GET", "api/v1/jing_video/detail/{id}", req -> byId("videos", req.param("id")));
        route("GET", "api/v1/jing_video/relevant/{id}", this::relatedVideos);
        route("GET", "api/v1/advert/video/inner", req -> newsArea.getAsJsonArray("video_ads").get(0));
        route("POST", "api/v1/jing_video/read/{id}", this::videoAction);
        route("GET", "api/v1/jing_video/albums", req -> listOf("albums"));
        route("GET", "api/v1/jing_video/albums/{id}", this::album);
        // ---- search and find ----
        route("GET", "api/v1/find/author/search", this::searchAuthors);
        route("GET", "api/v1/find/data", this::findPage);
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
        return pageOf(req, item -> type.equals(item.get("type").getAsString())
                && (contains(item, "title", keyword) || contains(item, "describe", keyword) || contains(item, "content", keyword)));
    }

    /** 快讯 of a channel: 1 is every flash item, another id those of that channel. */
    private Map<String, Object> flashPage(Request req) throws ApiError {
        long channel = req.longParam("channel_id");
        return pageOf(req, item -> "newsflash".equals(item.get("type").getAsString())
                && (channel == 1 || item.has("flash_channel_id") && item.get("flash_channel_id").getAsLong() == channel));
    }

    /** A page of the news that pass the filter, newest first, after the last_id/last_time cursor for direction 1. */
    private Map<String, Object> pageOf(Request req, Predicate<JsonObject> filter) throws ApiError {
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
            if (next && (time > lastTime || time == lastTime && id >= lastId)) {
                continue;
            }
            if (filter.test(item)) {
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

    // ---- web pages, share and flash news ----

    private JsonObject newsById(String id) throws ApiError {
        for (JsonObject item : news) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new ApiError(200, CODE_NOT_FOUND, "新闻不存在: " + id);
    }

    /** An author of the find data or of the subscription recommendations, with its follow state. */
    private JsonObject author(long id) throws ApiError {
        for (List<JsonObject> list : Arrays.asList(authors, subAuthors)) {
            for (JsonObject author : list) {
                if (author.get("id").getAsLong() == id) {
                    JsonObject copy = author.deepCopy();
                    copy.addProperty("is_focus", following.contains(id) ? 1 : 0);
                    return copy;
                }
            }
        }
        throw new ApiError(200, CODE_NOT_FOUND, "用户不存在: " + id);
    }

    private Object postComment(Request req) throws ApiError {
        JsonObject target = newsById(req.param("news_id"));
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(200, CODE_BAD_PARAM, "评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        comment.addProperty("news_id", target.get("id").getAsString());
        comment.addProperty("content", content.trim());
        comments.put(comment.get("id").getAsLong(), comment);
        return comment;
    }

    private Object deleteComment(Request req) throws ApiError {
        JsonObject comment = comments.remove(req.longParam("id"));
        if (comment == null) {
            throw new ApiError(200, CODE_NOT_FOUND, "评论不存在: " + req.param("id"));
        }
        return comment;
    }

    private static Object relation(JsonObject author) {
        JsonObject result = new JsonObject();
        result.addProperty("uid", author.get("id").getAsLong());
        result.addProperty("is_focus", author.get("is_focus").getAsInt());
        return result;
    }

    /** type 0 follows, 1 unfollows. */
    private Object follow(Request req) throws ApiError {
        long uid = author(req.longParam("uid")).get("id").getAsLong();
        if (req.longParam("type") == 0) {
            following.add(uid);
        } else {
            following.remove(uid);
        }
        return relation(author(uid));
    }

    private Object forward(Request req) throws ApiError {
        if (req.param("url") == null || req.param("url").isEmpty()) {
            throw new ApiError(200, CODE_BAD_PARAM, "参数错误: url");
        }
        JsonObject tweet = new JsonObject();
        tweet.addProperty("id", nextId++);
        tweet.addProperty("url", req.param("url"));
        tweet.addProperty("title", req.param("title"));
        tweets.add(tweet);
        return tweet;
    }

    private Object columnList(Request req) throws ApiError {
        long id = author(req.longParam("id")).get("id").getAsLong();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : columnNews) {
            if (item.get("author_id").getAsLong() == id) {
                list.add(item);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        return page;
    }

    // ---- push and subscription ----

    /** Push ids bound with push/bind, in order, each with its channel type. */
    private final Map<String, Long> pushDevices = new LinkedHashMap<>();
    private int pushBindRequests;

    public synchronized Map<String, Long> getPushDevices() {
        return new LinkedHashMap<>(pushDevices);
    }

    /** Every push/bind request, refused ones too. */
    public synchronized int getPushBindRequests() {
        return pushBindRequests;
    }

    private Object bindPushDevice(Request req) throws ApiError {
        pushBindRequests++;
        String deviceId = req.param("device_id");
        if (deviceId == null || deviceId.trim().isEmpty()) {
            throw new ApiError(200, CODE_BAD_PARAM, "参数错误: device_id");
        }
        pushDevices.put(deviceId, req.longParam("type"));
        return null;
    }

    public static final int SUB_PAGE_SIZE = 2;
    public static final int FEED_PAGE_SIZE = 5;
    /** Subscribable authors and topics (ids apart), newest first, and their feed items. */
    private final List<JsonObject> subAuthors = new ArrayList<>();
    private final List<JsonObject> subTopics = new ArrayList<>();
    private final List<JsonObject> subFeeds = new ArrayList<>();
    private final Set<Long> followedTopics = new LinkedHashSet<>();

    private void loadSubscriptionData(JsonObject data) {
        String[] keys = {"sub_authors", "sub_topics", "sub_feeds"};
        List<List<JsonObject>> lists = Arrays.asList(subAuthors, subTopics, subFeeds);
        for (int i = 0; i < keys.length; i++) {
            for (JsonElement item : data.getAsJsonArray(keys[i])) {
                lists.get(i).add(item.getAsJsonObject());
            }
            lists.get(i).sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed());
        }
    }

    /** One page of recommendations older than last_time (0: from the newest), each with is_focus. */
    private Object advice(Request req, List<JsonObject> items, Set<Long> followed) throws ApiError {
        long lastTime = req.longParam("last_time");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) {
            if (list.size() < SUB_PAGE_SIZE && (lastTime == 0 || item.get("time").getAsLong() < lastTime)) {
                JsonObject copy = item.deepCopy();
                copy.addProperty("is_focus", followed.contains(item.get("id").getAsLong()) ? 1 : 0);
                list.add(copy);
            }
        }
        return cursorPage(list, lastTime);
    }

    /** The followed authors (sub_type 0), then the followed topics (sub_type 1). */
    private Object mySubscriptions() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject author : subAuthors) {
            if (following.contains(author.get("id").getAsLong())) {
                list.add(subscription(author, "nickname", "avatar", 0));
            }
        }
        for (JsonObject topic : subTopics) {
            if (followedTopics.contains(topic.get("id").getAsLong())) {
                list.add(subscription(topic, "title", "img_url", 1));
            }
        }
        return list;
    }

    private static Map<String, Object> subscription(JsonObject item, String name, String image, int subType) {
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("id", item.get("id").getAsLong());
        sub.put("name", item.get(name).getAsString());
        sub.put("image", item.get(image).getAsString());
        sub.put("sub_type", subType);
        sub.put("desc", item.get("desc").getAsString());
        sub.put("is_focus", 1);
        sub.put("focus_num", "1");
        return sub;
    }

    /** The feed of what is followed: direction 1 goes on after last_time, 0 starts from the newest. */
    private Object subscriptionFeed(Request req) throws ApiError {
        boolean next = req.longParam("direction") == 1;
        long lastTime = req.longParam("last_time");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject feed : subFeeds) {
            long owner = feed.get("owner").getAsLong();
            if (list.size() == FEED_PAGE_SIZE || next && feed.get("time").getAsLong() >= lastTime
                    || !following.contains(owner) && !followedTopics.contains(owner)) {
                continue;
            }
            JsonObject copy = feed.deepCopy();
            if (copy.has("news_ids")) {
                List<JsonObject> newsList = new ArrayList<>();
                for (JsonElement id : copy.remove("news_ids").getAsJsonArray()) {
                    news.stream().filter(n -> n.get("id").getAsString().equals(id.getAsString())).forEach(newsList::add);
                }
                copy.add("news_list", GSON.toJsonTree(newsList));
            }
            list.add(copy);
        }
        return cursorPage(list, lastTime);
    }

    /** The cursor is the last item's; an empty page hands the sent last_time back. */
    private static Map<String, Object> cursorPage(List<JsonObject> list, long lastTime) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        JsonObject last = list.isEmpty() ? null : list.get(list.size() - 1);
        page.put("last_id", last == null ? "0" : last.get("id").getAsString());
        page.put("last_time", String.valueOf(last == null ? lastTime : last.get("time").getAsLong()));
        return page;
    }

    // ---- news home, channels, topics and whale video ----

    /** A channel's page: its news by cursor, with the channel's banners and flash entrance. */
    private Object channelNews(Request req) throws ApiError {
        String channelId = req.param("channel_id");
        JsonObject channel = null;
        for (JsonElement item : newsArea.getAsJsonArray("channels")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(channelId)) {
                channel = item.getAsJsonObject();
            }
        }
        if (channel == null) {
            throw new ApiError(404, CODE_NOT_FOUND, "频道不存在: " + channelId);
        }
        Map<String, Object> page = newsPage(req, "channel_id", channelId);
        page.put("banner_list", channel.get("banners"));
        page.put("news_flash", channel.get("news_flash"));
        return page;
    }

    /** Items of channel_news whose field equals value, newest first, PAGE_SIZE after the cursor. */
    private Map<String, Object> newsPage(Request req, String field, String value) throws ApiError {
        boolean next = req.param("last_id") != null;
        long lastId = req.longParam("last_id");
        long lastTime = req.longParam("last_time");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : newsArea.getAsJsonArray("channel_news")) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && item.get(field).getAsString().equals(value)) {
                matching.add(item);
            }
        }
        matching.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong())
                .thenComparingLong(n -> n.get("id").getAsLong()).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : matching) {
            long id = item.get("id").getAsLong();
            long time = item.get("time").getAsLong();
            if (list.size() < PAGE_SIZE && !(next && (time > lastTime || time == lastTime && id >= lastId))) {
                list.add(item);
            }
        }
        if (!list.isEmpty()) {
            lastId = list.get(list.size() - 1).get("id").getAsLong();
            lastTime = list.get(list.size() - 1).get("time").getAsLong();
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("last_id", String.valueOf(lastId));
        page.put("last_time", String.valueOf(lastTime));
        return page;
    }

    private JsonObject byId(String key, String id) throws ApiError {
        for (JsonElement item : newsArea.getAsJsonArray(key)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiError(404, CODE_NOT_FOUND, "内容不存在: " + id);
    }

    /** A topic of the news area with its follow state. */
    private JsonObject topic(String id) throws ApiError {
        JsonObject copy = byId("topics", id).deepCopy();
        copy.addProperty("is_focus", followedTopics.contains(copy.get("id").getAsLong()) ? 1 : 0);
        return copy;
    }

    private Map<String, Object> listOf(String key) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", newsArea.getAsJsonArray(key));
        return page;
    }

    /** Follows or unfollows topic_id, a topic of the news area or of the recommendations. */
    private Object followTopic(Request req, boolean on) throws ApiError {
        long id = req.longParam("topic_id");
        JsonObject topic = null;
        for (JsonElement item : newsArea.getAsJsonArray("topics")) {
            topic = item.getAsJsonObject().get("id").getAsLong() == id ? item.getAsJsonObject() : topic;
        }
        for (JsonObject item : subTopics) {
            topic = item.get("id").getAsLong() == id ? item : topic;
        }
        if (topic == null) {
            throw new ApiError(200, CODE_NOT_FOUND, "订阅对象不存在: " + id);
        }
        topic.addProperty("is_focus", on ? 1 : 0);
        if (on) {
            followedTopics.add(id);
        } else {
            followedTopics.remove(id);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", id);
        result.put("is_focus", on ? 1 : 0);
        return result;
    }

    /** The other videos sharing a tag with the video. */
    private Object relatedVideos(Request req) throws ApiError {
        JsonObject video = byId("videos", req.param("id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : newsArea.getAsJsonArray("videos")) {
            JsonObject other = element.getAsJsonObject();
            boolean shared = false;
            for (JsonElement tag : other.getAsJsonArray("tags")) {
                shared |= other != video && video.getAsJsonArray("tags").contains(tag);
            }
            if (shared) {
                list.add(other);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        return page;
    }

    /** action 1 counts a play, 2 a share; the counts are kept in memory. */
    private Object videoAction(Request req) throws ApiError {
        JsonObject video = byId("videos", req.param("id"));
        long action = req.longParam("action");
        if (action != 1 && action != 2) {
            throw new ApiError(200, CODE_BAD_PARAM, "参数错误: action");
        }
        String counter = action == 1 ? "play_count" : "share_count";
        video.addProperty(counter, (video.has(counter) ? video.get(counter).getAsInt() : 0) + 1);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(counter, video.get(counter).getAsInt());
        return result;
    }

    /** The album's head with its videos. */
    private Object album(Request req) throws ApiError {
        JsonObject album = byId("albums", req.param("id")).deepCopy();
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement id : album.getAsJsonArray("video_ids")) {
            videos.add(byId("videos", id.getAsString()));
        }
        album.remove("video_ids");
        album.add("list", GSON.toJsonTree(videos));
        return album;
    }

    // ---- find page ----

    /**
     * The find page from the data's "find" key: its lists of ids become find-page items, the hot
     * columnists come with their follow state and latest column articles, and the column list is
     * paged by last_id (direction 1 goes on after it; flag 0 there means the list had ended).
     */
    private Object findPage(Request req) throws ApiError {
        JsonObject find = newsArea.getAsJsonObject("find");
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("search_words", find.get("search_words"));
        page.put("hot_keys", find.get("hot_keys"));
        page.put("snapshot_news", findNews(find, "snapshot_ids", news));
        page.put("water_news", findNews(find, "water_ids", news));
        page.put("albums", findNews(find, "album_video_ids", news));
        List<JsonObject> columns = new ArrayList<>(columnNews);
        columns.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed());
        List<JsonObject> hotMen = new ArrayList<>();
        for (JsonElement id : find.getAsJsonArray("hot_men_ids")) {
            JsonObject man = author(id.getAsLong());
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject column : columns) {
                if (column.get("author_id").getAsLong() == id.getAsLong()) {
                    JsonObject article = new JsonObject();
                    article.add("title", column.get("title"));
                    article.add("jump", column.get("go_url"));
                    articles.add(article);
                }
            }
            man.addProperty("article_count", articles.size() + "篇");
            man.add("article", GSON.toJsonTree(articles.subList(0, Math.min(2, articles.size()))));
            hotMen.add(man);
        }
        page.put("hot_men", hotMen);
        page.put("column_news", columnPage(req, columns, find.get("column_page_size").getAsInt()));
        return page;
    }

    private static List<JsonObject> findNews(JsonObject find, String key, List<JsonObject> source) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : find.getAsJsonArray(key)) {
            JsonObject item = source.stream().filter(n -> n.get("id").getAsString().equals(id.getAsString()))
                    .findFirst().orElseThrow(() -> new ApiError(500, CODE_NOT_FOUND, "内容不存在: " + id));
            JsonObject found = new JsonObject();
            found.add("id", item.get("id"));
            found.add("title", item.get("title"));
            found.add("cover_url", item.get("img_url"));
            found.addProperty("view_type", item.has("view_type") ? item.get("view_type").getAsInt() : 1);
            found.addProperty("go_url", item.has("go_url") ? item.get("go_url").getAsString()
                    : "https://m.news.example/news/detail/" + item.get("id").getAsString());
            list.add(found);
        }
        return list;
    }

    private Map<String, Object> columnPage(Request req, List<JsonObject> columns, int size) throws ApiError {
        int start = 0;
        String lastId = req.param("last_id");
        if (req.longParam("direction") == 1) {
            start = columns.size();
            for (int i = 0; i < columns.size() && req.longParam("flag") == 1; i++) {
                start = columns.get(i).get("id").getAsString().equals(lastId) ? i + 1 : start;
            }
            if (req.longParam("flag") == 1 && start == columns.size()) {
                throw new ApiError(200, CODE_NOT_FOUND, "内容不存在: " + lastId);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject column : columns.subList(start, Math.min(start + size, columns.size()))) {
            JsonObject author = author(column.get("author_id").getAsLong());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nid", column.get("id").getAsString());
            info.put("uid", author.get("id").getAsLong());
            info.put("title", column.get("title").getAsString());
            info.put("nickname", author.get("nickname").getAsString());
            info.put("avatar", author.get("avatar").getAsString());
            info.put("go_url", column.get("go_url").getAsString());
            list.add(info);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("last_id", list.isEmpty() ? lastId : list.get(list.size() - 1).get("nid"));
        page.put("flag", start + size < columns.size() ? 1 : 0);
        return page;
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
