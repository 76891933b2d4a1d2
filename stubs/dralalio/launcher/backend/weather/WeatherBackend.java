package dralalio.launcher.backend.weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

// Stands in for the app backend's weather endpoint, which can't be had here: a loopback HTTP server that answers
// GET /weather?lat=<latitude>&lon=<longitude> with the current weather it works out for that place and time (a clear
// sky; the temperature from the latitude, the season and the local solar time). A place it can't read is a 400.
public final class WeatherBackend {
    public final HttpServer server;

    public WeatherBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/weather", exchange -> {
            int code = 200;
            String body;
            try {
                String query = exchange.getRequestURI().getRawQuery();
                double lat = Double.parseDouble(parameter(query, "lat"));
                double lon = Double.parseDouble(parameter(query, "lon"));
                if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) {
                    throw new NumberFormatException("no place at " + lat + ", " + lon);
                }
                long now = System.currentTimeMillis();
                body = String.format(Locale.ROOT, "{\"current\":{\"dt\":%d,\"temp\":%.1f,\"weather\":[{\"id\":800,\"description\":\"clear sky\",\"icon\":\"01%s\"}]}}",
                        now / 1000, temperature(lat, lon, now), isDaytime(lon, now) ? "d" : "n");
            } catch (RuntimeException e) {
                code = 400;
                body = "{\"error\":\"lat and lon must name a place\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    static String parameter(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        throw new IllegalArgumentException("no " + name);
    }

    // Local solar time in hours (0-24): UTC shifted by the longitude, an hour for each 15 degrees.
    static double solarHour(double lon, long time) {
        return ((time / 3_600_000.0 + lon / 15.0) % 24 + 24) % 24;
    }

    static boolean isDaytime(double lon, long time) {
        double hour = solarHour(lon, time);
        return hour >= 6 && hour < 18;
    }

    // Colder away from the equator, warmest in the hemisphere's summer (mid-July in the north) and at 15:00 solar time.
    public static double temperature(double lat, double lon, long time) {
        double dayOfYear = (time / 86_400_000.0) % 365.25;
        double summer = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.25) * Math.signum(lat);
        double afternoon = Math.cos(2 * Math.PI * (solarHour(lon, time) - 15) / 24);
        return 27 - 0.45 * Math.abs(lat) + 0.2 * Math.abs(lat) * summer + 5 * afternoon;
    }
}
