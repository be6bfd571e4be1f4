package com.talviren.ttzc;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MockWebServer as the JVM's proxy for one test: every request, with its absolute address, comes
 * here; unanswered ones get 404. The proxy settings are cleared after the test.
 */
public class ProxyServerRule extends ExternalResource {
    /**
     * Listed as host and port pairs; before() relies on this order when it steps by 2.
     */
    private static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        server.start();
        for (int i = 0; i < PROPERTIES.length; i += 2) {
            // Proxied plain HTTP requests carry the absolute URL in their request line, which the
            // tests match on.
            System.setProperty(PROPERTIES[i], server.getHostName());
            System.setProperty(PROPERTIES[i + 1], String.valueOf(server.getPort()));
        }
    }

    @Override
    protected void after() {
        for (String property : PROPERTIES) {
            // System properties are JVM-wide; clearing them keeps later tests off the stopped
            // server.
            System.clearProperty(property);
        }
        // A failed shutdown is ignored so that it cannot hide the test's own result.
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Answers through the function; null means 404. */
    public void answer(final Function<RecordedRequest, MockResponse> answer) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = answer.apply(request);
                // Whatever the function declines gets 404.
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
    }

    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** Lets background requests finish and runs what they post to the main thread. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s; after that the assert fails if the condition is
        // still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling after each sleep runs the callbacks that background threads posted to the
            // main looper.
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
