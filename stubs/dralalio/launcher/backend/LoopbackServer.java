// Part of the app backend's stand-ins (the backend can't be had here): a loopback HTTP server under
// <base> = http://127.0.0.1:<port>/api/ whose subclass answers each request with a status and no body.
package dralalio.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public abstract class LoopbackServer {
    private final HttpServer server;

    protected LoopbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(answer(exchange), -1);
            exchange.close();
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    // The status for the request: 404 for any other than a POST to <base><path>.
    protected abstract int answer(HttpExchange exchange) throws IOException;

    protected static boolean isPostTo(HttpExchange exchange, String path) {
        return "POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith("/" + path);
    }
}
