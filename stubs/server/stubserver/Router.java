// Stand-in for the app's server (the real one can't be had here): the route table.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps (method, path pattern) to a handler. Patterns are relative to the root, with {name}
 * segments, e.g. "auth/ShipperToken/send-code/{mobile}". When several patterns match, the one with
 * the most literal segments wins, so "x/list" beats "x/{id}" whatever the order of registration.
 *
 * Every answer is HTTP 200 with {"code", "msg", "data"}; only an unknown path (404) or a known
 * path with the wrong method (405) gets another HTTP status, and a handler may answer a Raw
 * (e.g. a stored file) that is sent as it is. Handlers run one at a time (they
 * share one lock on the store), so they need no locking of their own.
 */
final class Router implements HttpHandler {

    /** Returns the "data" of a success answer (any Gson-serialisable value, or null). */
    interface Handler {
        Object handle(Request req) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean authed;
        final Handler handler;

        Route(String method, String pattern, boolean authed, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.authed = authed;
            this.handler = handler;
        }

        /** Path params if the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), decodePath(path[i]));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        int literals() {
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** A route anyone may call. */
    Router open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
        return this;
    }

    /** A route that needs a valid token; req.account is then never null. */
    Router authed(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
        return this;
    }

    /**
     * A handler's answer sent as it is (e.g. a stored file) with its own HTTP status and
     * Content-Type, instead of {"code", "msg", "data"}. Refusals are still sent as JSON.
     */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final ThreadLocal<String> BASE_URL = new ThreadLocal<>();

    /** "http://host:port/" as the client addressed this server, while a handler runs. */
    static String baseUrl() {
        return BASE_URL.get();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            BASE_URL.set("http://" + (host != null && !host.isEmpty() ? host
                    : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/");
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            byte[] rawBody;
            try (InputStream in = ex.getRequestBody()) {
                rawBody = in.readAllBytes();
            }

            String[] path = split(rawPath);
            Route best = null;
            Map<String, String> bestParams = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> params = r.match(path);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (r.method.equals(method) && (best == null || r.literals() > best.literals())) {
                    best = r;
                    bestParams = params;
                }
            }

            int status = 200;
            Object result;
            if (best == null) {
                status = pathKnown ? 405 : 404;
                result = answer(status, pathKnown ? "请求方法不支持" : "接口不存在", null);
            } else {
                result = dispatch(best, new Request(method, rawPath, bestParams,
                        parseQuery(ex.getRequestURI().getRawQuery()), rawBody,
                        store.accountByToken(bearer(ex.getRequestHeaders().getFirst("Authorization")))));
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                System.out.println("[http] " + method + " " + rawPath + " -> " + raw.status + " "
                        + raw.contentType);
                ex.getResponseHeaders().set("Content-Type", raw.contentType);
                ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw.bytes);
                }
                return;
            }
            JsonObject answer = (JsonObject) result;
            System.out.println("[http] " + method + " " + rawPath + " -> " + answer.get("code")
                    + " " + answer.get("msg").getAsString());

            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            BASE_URL.remove();
            ex.close();
        }
    }

    /** The JSON answer, or the handler's Raw answer as it is. */
    private Object dispatch(Route route, Request req) {
        try {
            if (route.authed && req.account == null) {
                throw Refusal.unauthorized();
            }
            Object data;
            synchronized (store) {
                data = route.handler.handle(req);
            }
            return data instanceof Raw ? data : answer(200, "success", data);
        } catch (Refusal r) {
            return answer(r.code, r.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return answer(Refusal.REFUSED, "服务器内部错误", null);
        }
    }

    static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** The token from "Bearer <token>" (the prefix is optional), or null. */
    static String bearer(String header) {
        if (header == null) {
            return null;
        }
        String h = header.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            h = h.substring(7).trim();
        }
        return h.isEmpty() ? null : h;
    }

    /** "/a/b/" -> ["a", "b", ""]: a trailing slash leaves an empty last segment. */
    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.split("/", -1);
    }

    private static String decodePath(String segment) {
        // '+' is literal in a path, unlike in a query string.
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** "a=1&b=2" (a query string or a form body), decoded. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
