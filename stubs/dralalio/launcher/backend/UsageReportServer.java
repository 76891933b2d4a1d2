// Stand-in for the app backend's usage-report endpoint (the backend can't be had here): a loopback HTTP
// server that takes POST <base>usage-reports with the JSON report UsageReportUploadWorker builds, keeps the
// reports by their usage id and answers 204; a body without an id or that it can't read is 400.
package dralalio.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public final class UsageReportServer {
    public final Map<String, List<JSONObject>> reports = new ConcurrentHashMap<>();
    private final HttpServer server;

    public UsageReportServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith("/usage-reports")) {
            status = 404;
        } else {
            try {
                JSONObject report = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                reports.computeIfAbsent(report.getString("id"), id -> new CopyOnWriteArrayList<>()).add(report);
                status = 204;
            } catch (JSONException e) {
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
