/*
 * Exercises ApiUrls and HttpClient against an ApiStandIn server whose URL is put into the system
 * property that HttpClient reads as its base URL; setUp sets it and tearDown stops the server and
 * clears it. Each request reports to a Recorder, whose await spins the main looper until onSuccess
 * or onFailure has set done, so results are checked on the thread the callbacks use. The tests
 * cover keyword search, cursor paging with lastId and lastTime, an error code inside the response
 * envelope, an HTTP 404 and a refused connection.
 */
package com.lantarix.news.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lantarix.news.StandIn;
import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.standin.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Requests through ApiUrls and HttpClient to the API stand-in on 127.0.0.1, answers delivered on
 * the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new ApiStandIn();
        // The property must be set before any request, since HttpClient takes its base URL from
        // it; tearDown clears it so that a later test does not reach a stopped server.
        System.setProperty(HttpClient.BASE_URL_PROPERTY, standIn.start(0));
    }

    @After
    public void tearDown() {
        standIn.stop();
        System.clearProperty(HttpClient.BASE_URL_PROPERTY);
    }

    @Test
    public void searchReturnsOnlyMatchingItemsNewestFirst() throws Exception {
        // The empty braces create an anonymous subclass, which is needed because Recorder is
        // abstract.
        Recorder<RespDataList<News>> news = new Recorder<RespDataList<News>>() {};
        ApiUrls.searchNews(0, "芯片", 0, 0, news);
        // 1005 holds the keyword only in its content; the flash item 2001 is of another type.
        assertEquals(Arrays.asList("1002", "1005"), ids(news.await().getData().getList()));
    }

    @Test
    public void nextPageFollowsTheCursorUntilAnEmptyPage() throws Exception {
        Recorder<RespDataList<News>> first = new Recorder<RespDataList<News>>() {};
        ApiUrls.searchNews(0, "市场", 0, 0, first);
        RespDataList<News> page = first.await().getData();
        // The first page holds ten items, and its cursor is the id of the last one, 1010.
        assertEquals(10, page.getList().size());
        assertEquals("1010", page.getLastId());

        Recorder<RespDataList<News>> second = new Recorder<RespDataList<News>>() {};
        // The next request passes the previous page's lastId and lastTime as longs, and its first
        // argument changes from 0 to 1.
        ApiUrls.searchNews(1, "市场", Long.parseLong(page.getLastId()), Long.parseLong(page.getLastTime()), second);
        page = second.await().getData();
        // Only 1011 is left after the ten items of the first page, so the second page holds that
        // single item.
        assertEquals(Arrays.asList("1011"), ids(page.getList()));

        Recorder<RespDataList<News>> third = new Recorder<RespDataList<News>>() {};
        ApiUrls.searchNews(1, "市场", Long.parseLong(page.getLastId()), Long.parseLong(page.getLastTime()), third);
        RespDataList<News> end = third.await().getData();
        // A request past the end yields an empty list whose lastId repeats the cursor it was
        // given, so a caller that keeps paging keeps the same cursor.
        assertTrue(end.getList().isEmpty());
        assertEquals(page.getLastId(), end.getLastId());
    }

    @Test
    public void errorCodeInTheEnvelopeFailsWithItAndAToast() throws Exception {
        Recorder<RespDataList<News>> callback = new Recorder<RespDataList<News>>() {};
        // A keyword of a single space is sent. The answer carries CODE_BAD_PARAM in its envelope;
        // it reaches onFailure with the envelope's message, and the same message is shown as a
        // toast.
        ApiUrls.searchNews(0, " ", 0, 0, callback);
        callback.await();
        assertEquals(ApiStandIn.CODE_BAD_PARAM, callback.code);
        assertEquals("请输入搜索关键词", callback.message);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorFailsWithTheStatus() throws Exception {
        Recorder<Object> callback = new Recorder<Object>() {};
        // HttpClient.get is called directly with a path that has no route; the HTTP status 404
        // itself becomes the failure code.
        HttpClient.get("/api/v1/no/such/path", HttpClient.params(), callback);
        callback.await();
        assertEquals(404, callback.code);
    }

    @Test
    public void unreachableHostFailsAsUnknown() throws Exception {
        int port;
        // Opening and closing a ServerSocket on port 0 yields a port that was free, and nothing
        // listens on it once the try block ends, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Replaces the base URL set in setUp for this test only; tearDown still clears the
        // property.
        System.setProperty(HttpClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + port);
        Recorder<Object> callback = new Recorder<Object>() {};
        ApiUrls.getFindPage("", 0, 0, callback);
        callback.await();
        // A failed connection has no HTTP status, so it is reported with
        // ApiUrls.ErrorCodes.UNKNOWN.
        assertEquals(ApiUrls.ErrorCodes.UNKNOWN, callback.code);
    }

    /**
     * Collects the ids in list order so that assertions compare order as well as membership.
     */
    private static List<String> ids(List<News> list) {
        List<String> ids = new ArrayList<>();
        for (News news : list) {
            ids.add(news.getId());
        }
        return ids;
    }

    /** Keeps the answer; await() runs the main looper until it arrives, for at most 60 s. */
    private abstract static class Recorder<T> extends ResponseCallback<T> {
        /**
         * done becomes true on either callback, and await polls it.
         */
        boolean done;
        HttpResponse<T> response;
        /**
         * code and message stay 0 and null after a success; response stays null after a failure.
         */
        int code;
        String message;

        @Override
        public void onSuccess(HttpResponse<T> response) {
            this.response = response;
            done = true;
        }

        @Override
        public void onFailure(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        /**
         * Returns null when the call failed; the failure tests read code and message instead.
         */
        HttpResponse<T> await() {
            StandIn.await(() -> done);
            return response;
        }
    }
}
