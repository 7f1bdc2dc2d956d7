// Stand-in for the app's server (the real one can't be had here): entry point.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * A small in-memory version of the shipper app's server on 127.0.0.1. Each feature registers its
 * routes in its own class (AccountRoutes, CommonRoutes, ...); to add a feature, write another such
 * class and call its register method in routes(). Data files are class-path resources under
 * /stubserver/ (source: stubs/server-data/).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    private StubServer() {
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        HttpServer server = start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Serves until the process is stopped (Ctrl-C): the server's own threads keep nothing alive.
        try {
            new java.util.concurrent.CountDownLatch(1).await();
        } catch (InterruptedException e) {
            server.stop(0);
        }
    }

    /**
     * Starts a server with empty data on 127.0.0.1:port (0 picks a free port; read it back from
     * getAddress().getPort()) and returns at once. Stop it with stop(0).
     */
    public static HttpServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", routes(new Store()));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Router routes(Store store) {
        Router router = new Router(store);
        AccountRoutes.register(router, store);
        CommonRoutes.register(router, store);
        ProfileRoutes.register(router, store);
        ShippingRoutes.register(router, store);
        return router;
    }

    /** Parses a JSON data file from /stubserver/; // and # line comments are allowed. */
    static JsonElement loadJson(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) {
            throw new IllegalStateException("missing data file /stubserver/" + name);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r); // lenient, so comments are skipped
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
