/*
 * A stand-in for the subscriptions SDK's service (RevenueCat's backend), which can't be had here; the app's SDK
 * (com.revenuecat.purchases, served) reaches it through its proxy setting, which -Dbilling.base.url gives. It
 * answers each customer's info as unpaid: no subscription and no entitlement. Only a test's own call (setPaid)
 * makes a customer paid. Offerings, product mappings and the rest are not served (404), so the paywall has no
 * packages to sell. Written from the app's callers (CustomerInfo's active entitlements) and the service's
 * public customer model.
 *
 * Run: java stubs/billing/Billing.java (-Dbilling.port, 8789); a test may start it in-process: new Billing().start(0).
 */
package billing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Billing {

    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final ConcurrentHashMap<String, Instant> firstSeen = new ConcurrentHashMap<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        int port = new Billing().start(Integer.getInteger("billing.port", 8789));
        System.out.println("Billing stand-in on http://localhost:" + port + "/");
    }

    /** Starts serving on the port (0: a free one) and gives the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** A test's own call: the customer (the SDK's app user id) has bought a year of the app's subscription. */
    public void setPaid(String appUserId) {
        paid.add(appUserId);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().split("/");
        // GET /v1/subscribers/{app user id}: the customer's info
        if (exchange.getRequestMethod().equals("GET") && path.length == 4 && path[2].equals("subscribers")) {
            String user = URLDecoder.decode(path[3], StandardCharsets.UTF_8);
            answer(exchange, 200, customer(user, Instant.now().truncatedTo(ChronoUnit.SECONDS)));
        } else {
            answer(exchange, 404, "{\"code\":7259,\"message\":\"Not served by the billing stand-in\"}");
        }
    }

    private String customer(String user, Instant now) {
        Instant seen = firstSeen.computeIfAbsent(user, u -> now);
        String entitlements = "{}";
        String subscriptions = "{}";
        if (paid.contains(user)) {
            String bought = "\"" + seen + "\"";
            String expires = "\"" + now.plus(365, ChronoUnit.DAYS) + "\"";
            entitlements = "{\"pro\":{\"expires_date\":" + expires + ",\"grace_period_expires_date\":null,"
                    + "\"product_identifier\":\"pro_annual\",\"purchase_date\":" + bought + "}}";
            subscriptions = "{\"pro_annual\":{\"auto_resume_date\":null,\"billing_issues_detected_at\":null,"
                    + "\"expires_date\":" + expires + ",\"grace_period_expires_date\":null,\"is_sandbox\":true,"
                    + "\"original_purchase_date\":" + bought + ",\"ownership_type\":\"PURCHASED\",\"period_type\":\"normal\","
                    + "\"purchase_date\":" + bought + ",\"refunded_at\":null,\"store\":\"play_store\","
                    + "\"unsubscribe_detected_at\":null}}";
        }
        return "{\"request_date\":\"" + now + "\",\"request_date_ms\":" + now.toEpochMilli() + ",\"subscriber\":{"
                + "\"entitlements\":" + entitlements + ",\"first_seen\":\"" + seen + "\",\"last_seen\":\"" + now + "\","
                + "\"management_url\":null,\"non_subscriptions\":{},\"original_app_user_id\":\"" + user.replace("\"", "") + "\","
                + "\"original_application_version\":null,\"original_purchase_date\":null,\"other_purchases\":{},"
                + "\"subscriptions\":" + subscriptions + "}}";
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
