package com.lantarix.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantarix.news.network.HttpClient;
import com.lantarix.news.standin.ApiStandIn;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/** Runs the API stand-in on a free port for a test and points the app at it. */
public class StandIn extends ExternalResource {

    private ApiStandIn server;

    @Override
    protected void before() throws Exception {
        server = new ApiStandIn();
        System.setProperty(HttpClient.BASE_URL_PROPERTY, server.start(0));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(HttpClient.BASE_URL_PROPERTY);
    }

    /**
     * Idles the main looper until the condition holds: 60 s at most, as on a fresh machine's slow
     * first run an answer took over 10 s.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
