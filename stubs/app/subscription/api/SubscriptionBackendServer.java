package app.subscription.api;

import com.jalmevik.daily.horoscope.repo.backend.dto.SubscriptionDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Okio;

/**
 * STAND-IN for the subscription backend (the real server can't be had here), on the JDK's HTTP server.
 * It serves SubscriptionApi's one call, POST subscription: it reads the SubscriptionDto the app sends
 * (with the app's own Moshi adapter), keeps it, and answers 200 with the subscription it recorded, which
 * the app reads as a DefaultResponseDto. A body that is not a SubscriptionDto gets 400 with an error
 * message; another method gets 405. A run or test starts it on a free local port and points the setting
 * subscription.backend.url (AppModule.BACKEND_URL_PROPERTY) at url().
 */
public final class SubscriptionBackendServer {
    private final JsonAdapter<SubscriptionDto> adapter = new Moshi.Builder().build().adapter(SubscriptionDto.class);
    private final List<SubscriptionDto> subscriptions = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public SubscriptionBackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/subscription", this::handle);
        server.start();
    }

    /** The base URL the app's Retrofit client takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The subscriptions posted so far, oldest first. */
    public List<SubscriptionDto> subscriptions() {
        synchronized (subscriptions) {
            return new ArrayList<>(subscriptions);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"error\":\"method not allowed\"}");
                return;
            }
            SubscriptionDto subscription;
            try {
                subscription = adapter.fromJson(Okio.buffer(Okio.source(exchange.getRequestBody())));
            } catch (IOException | RuntimeException e) {
                subscription = null;
            }
            if (subscription == null) {
                answer(exchange, 400, "{\"error\":\"malformed subscription\"}");
                return;
            }
            subscriptions.add(subscription);
            answer(exchange, 200, adapter.toJson(subscription));
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
