package com.lantarix.news.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.App;
import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.response.HttpResponse;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends requests to the API and parses its envelope. Calls run on OkHttp's worker threads; the
 * callback runs on the main thread unless it asks for the background.
 */
public class HttpClient {

    /**
     * System property holding the API's base URL; without it requests go to ApiUrls.GAPI_HOST.
     */
    public static final String BASE_URL_PROPERTY = "news.api.base";

    private static final String TAG = "HttpClient";
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";
    private static final String PARSE_ERROR = "数据解析失败";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();

    /**
     * Builds request parameters from name/value pairs, e.g. params("keyword", word, "last_id", 0).
     */
    public static Map<String, Object> params(Object... namesAndValues) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            params.put(String.valueOf(namesAndValues[i]), namesAndValues[i + 1]);
        }
        return params;
    }

    public static <T> void get(String path, Map<String, Object> params, ResponseCallback<T> callback) {
        enqueue(new Request.Builder().url(url(path, params)).get().build(), callback);
    }

    public static <T> void delete(String path, Map<String, Object> params, ResponseCallback<T> callback) {
        enqueue(new Request.Builder().url(url(path, params)).delete().build(), callback);
    }

    /**
     * Sends the parameters as a form body.
     */
    public static <T> void post(String path, Map<String, Object> params, ResponseCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        enqueue(new Request.Builder().url(url(path, null)).post(form.build()).build(), callback);
    }

    /**
     * The base URL from the setting, always ending in '/'.
     */
    public static String baseUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY, ApiUrls.GAPI_HOST);
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Paths join the base with one '/', whether or not they start with one. Null values are left
     * out of the query.
     */
    private static HttpUrl url(String path, Map<String, Object> params) {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        HttpUrl.Builder builder = HttpUrl.get(baseUrl() + relative).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    private static <T> void enqueue(Request request, final ResponseCallback<T> callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, request.url().toString(), e);
                fail(callback, ApiUrls.ErrorCodes.UNKNOWN, NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                handle(response, callback);
            }
        });
    }

    /**
     * An HTTP error fails with its status and the envelope's message when the body has one. A
     * non-zero code in the envelope fails with that code; an unreadable body fails as UNKNOWN.
     */
    private static <T> void handle(Response response, ResponseCallback<T> callback) {
        HttpResponse<T> envelope;
        try (ResponseBody body = response.body()) {
            envelope = parse(body == null ? "" : body.string(), callback);
        } catch (IOException e) {
            fail(callback, ApiUrls.ErrorCodes.UNKNOWN, NETWORK_ERROR);
            return;
        } catch (JsonParseException e) {
            envelope = null;
        }
        if (!response.isSuccessful()) {
            String message = envelope != null && envelope.getMessage() != null
                    ? envelope.getMessage() : "HTTP " + response.code() + " " + response.message();
            fail(callback, response.code(), message);
        } else if (envelope == null) {
            fail(callback, ApiUrls.ErrorCodes.UNKNOWN, PARSE_ERROR);
        } else if (!envelope.isSuccess()) {
            fail(callback, envelope.getCode(), envelope.getMessage());
        } else {
            final HttpResponse<T> result = envelope;
            deliver(callback, () -> callback.onSuccess(result));
        }
    }

    private static <T> HttpResponse<T> parse(String json, ResponseCallback<T> callback) {
        return GSON.fromJson(json,
                TypeToken.getParameterized(HttpResponse.class, callback.getDataType()).getType());
    }

    private static void fail(ResponseCallback<?> callback, int code, String message) {
        if (!callback.isSilent()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(message));
        }
        deliver(callback, () -> callback.onFailure(code, message));
    }

    private static void showToast(String message) {
        if (App.getContext() != null && message != null) {
            Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private static void deliver(ResponseCallback<?> callback, Runnable task) {
        if (callback.isBackground()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
