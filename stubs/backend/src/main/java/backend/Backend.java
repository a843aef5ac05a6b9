// Stands in for the app's own back ends (every base URL given to app/cart/network/ApiServiceFactory
// and the auth calls of app/auth/AuthService): one HTTP server on 127.0.0.1 doing the work on the
// data in Db. With -Dcart.backend=http://127.0.0.1:PORT the app sends https://HOST/PATH here as
// /HOST/PATH, so routes start with the host (or * for any host).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Backend implements AutoCloseable {

    public interface Handler {
        /** Returns a JSON-able object (200), a String (200 text/plain), a Reply, or null (204). */
        Object handle(Request request) throws Exception;
    }

    /** A status other than 200, with a body as above. */
    public record Reply(int status, Object body) {}

    /** Thrown by a handler to answer with an error body shaped like the app's HttpErrorDetail. */
    public static final class Fail extends RuntimeException {
        final int status;
        final String errorCode;

        public Fail(int status, String message) {
            this(status, null, message);
        }

        /** With the app's own error code (HttpErrorDetail.errorCode, e.g. "FO-403"). */
        public Fail(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final String body;
        /** The signed-in user of a route added with {@link #authed}. */
        public JsonObject user;
        final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A required query parameter; missing gives 400. */
        public String query(String name) {
            String value = query.get(name);
            if (value == null) throw new Fail(400, "missing query parameter " + name);
            return value;
        }

        public double number(String name) {
            try {
                return Double.parseDouble(query(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "not a number: " + name);
            }
        }

        public <T> T body(Class<T> type) {
            T value = GSON.fromJson(body, type);
            if (value == null) throw new Fail(400, "missing body");
            return value;
        }
    }

    record Route(String method, String[] parts, boolean authed, Handler handler) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final Db db = new Db();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed data and every route. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        AdminRoutes.add(this);
        AuthRoutes.add(this);
        DealerRoutes.add(this); // before GarageRoutes: its /*/v2/stores/{brand} would answer the Pelvizo host's stores
        GarageRoutes.add(this);
        AemRoutes.add(this);
        HomeRoutes.add(this);
        AccountRoutes.add(this);
        FuelRoutes.add(this);
        WalletRoutes.add(this);
        VelmetroRoutes.add(this);
        FoodRoutes.add(this);
        LoyaltyRoutes.add(this);
        TollRoutes.add(this);
        ShellRoutes.add(this);
        LegalRoutes.add(this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's setting, the system property cart.backend. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * Adds a route. In the pattern, {name} takes one path segment into Request.param(name), *
     * matches any one segment and a final ** the rest of the path.
     */
    public Backend route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.substring(1).split("/"), false, handler));
        return this;
    }

    /** Adds a route that answers 401 unless the Authorization header holds an access token. */
    public Backend authed(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.substring(1).split("/"), true, handler));
        return this;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            synchronized (db) {
                reply = dispatch(request);
            }
        } catch (Fail e) {
            reply = error(e.status, e.errorCode, e.getMessage(), exchange);
        } catch (Exception e) {
            reply = error(500, null, String.valueOf(e), exchange);
        }
        byte[] bytes = new byte[0];
        if (reply.body() instanceof String text) {
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            bytes = text.getBytes(StandardCharsets.UTF_8);
        } else if (reply.body() != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private Reply dispatch(Request request) throws Exception {
        String[] parts = request.path.substring(1).split("/");
        boolean pathFound = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.parts, parts);
            if (params == null) continue;
            pathFound = true;
            if (!route.method.equals(request.method)) continue;
            request.params.putAll(params);
            if (route.authed && (request.user = db.userOfAccess(request.header("Authorization"))) == null) {
                // a provider's sign-in is valid; its e-mail just has no account (yet)
                if (db.isProviderAccessWithoutAccount(request.header("Authorization"))) throw new Fail(404, "no account for this e-mail");
                throw new Fail(401, "invalid or missing access token");
            }
            Object body = route.handler.handle(request);
            return body instanceof Reply reply ? reply : new Reply(body == null ? 204 : 200, body);
        }
        throw new Fail(pathFound ? 405 : 404, "no route for " + request.method + " " + request.path);
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.equals("**")) {
                params.put("**", String.join("/", java.util.Arrays.copyOfRange(parts, Math.min(i, parts.length), parts.length)));
                return params;
            }
            if (i >= parts.length) return null;
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), parts[i]);
            } else if (!p.equals("*") && !p.equals(parts[i])) {
                return null;
            }
        }
        return pattern.length == parts.length ? params : null;
    }

    private static Reply error(int status, String errorCode, String message, HttpExchange exchange) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        if (errorCode != null) body.addProperty("errorCode", errorCode);
        body.addProperty("message", message);
        body.addProperty("timestamp", java.time.Instant.now().toString());
        body.addProperty("url", exchange.getRequestURI().toString());
        return new Reply(status, body);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static JsonElement json(Object value) {
        return GSON.toJsonTree(value);
    }

    /** java -cp ... backend.Backend [port]: runs until killed (port 8080 by default). */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on " + backend.url() + " (set -Dcart.backend=" + backend.url() + ")");
    }
}
