// Stand-in for the app backend's usage-report endpoint (the backend can't be had here): a loopback HTTP
// server that takes POST <base>usage-reports with the JSON report UsageReportUploadWorker builds, keeps the
// reports by their usage id and answers 204; a body without an id or that it can't read is 400.
package dralalio.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public final class UsageReportServer extends LoopbackServer {
    public final Map<String, List<JSONObject>> reports = new ConcurrentHashMap<>();

    public UsageReportServer() throws IOException {
    }

    @Override
    protected int answer(HttpExchange exchange) throws IOException {
        int status;
        if (!isPostTo(exchange, "usage-reports")) {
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
        return status;
    }
}
