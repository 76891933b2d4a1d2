// Stand-in for the app backend's custom-icon endpoint (the backend can't be had here): a loopback HTTP
// server that takes POST <base>custom-icon-selections with a bearer account key and a JSON list of
// selections, keeps them by account key and answers 204; no key is 401, a body it can't read 400.
package dralalio.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import dralalio.launcher.backend.categorization.model.CustomIconInfo;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class CustomIconServer extends LoopbackServer {
    public final Map<String, List<CustomIconInfo>> selections = new ConcurrentHashMap<>();

    public CustomIconServer() throws IOException {
    }

    @Override
    protected int answer(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        int status;
        if (!isPostTo(exchange, "custom-icon-selections")) {
            status = 404;
        } else if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
            status = 401;
        } else {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                List<CustomIconInfo> sent = Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(CustomIconInfo.serializer()), body);
                selections.computeIfAbsent(auth.substring(7), key -> new CopyOnWriteArrayList<>()).addAll(sent);
                status = 204;
            } catch (IllegalArgumentException e) {
                status = 400;
            }
        }
        return status;
    }
}
