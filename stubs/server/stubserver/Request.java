// Stand-in for the app's server (the real one can't be had here): one incoming request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** What a handler sees: path and query parameters, the body, and the logged-in account (or null). */
final class Request {
    final String method;
    final String path;
    final Map<String, String> pathParams;
    final Map<String, String> query;
    final byte[] rawBody;
    /** The account whose token came with the request, or null. Never null on an authed route. */
    final Store.Account account;
    private JsonObject body;

    Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
            byte[] rawBody, Store.Account account) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.rawBody = rawBody;
        this.account = account;
    }

    /** A {name} segment of the route pattern, URL-decoded (may be empty). */
    String param(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null when absent. */
    String query(String name) {
        return query.get(name);
    }

    /** The body as a JSON object; an empty body gives an empty object. */
    JsonObject body() {
        if (body == null) {
            String text = new String(rawBody, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                body = new JsonObject();
            } else {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (!e.isJsonObject()) {
                        throw Refusal.of("请求格式错误");
                    }
                    body = e.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw Refusal.of("请求格式错误");
                }
            }
        }
        return body;
    }

    /** A body field as a trimmed string, or null when absent, null or blank. */
    String str(String name) {
        JsonElement e = body().get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return s.isEmpty() ? null : s;
    }

    /** A body field that must be present, else a refusal with the given message. */
    String required(String name, String msgIfMissing) {
        String s = str(name);
        if (s == null) {
            throw Refusal.of(msgIfMissing);
        }
        return s;
    }
}
