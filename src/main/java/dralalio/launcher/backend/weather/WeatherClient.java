/*
 * Builds the forecast URL from a stored base address plus coordinates, makes one blocking GET and
 * decodes the body with the shared backend format. Any answer other than 200 becomes an
 * IOException.
 */
package dralalio.launcher.backend.weather;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.ui.BackendCall;
import dralalio.launcher.backend.weather.model.WeatherForecast;

// The app backend's forecast for a place: GET <base URL>weather?lat=<latitude>&lon=<longitude>, answered with a
// WeatherForecast. The base URL is a setting (default: this device's loopback).
public final class WeatherClient {
    public static final String PREF_BASE_URL = "dralalio.launcher.key.WEATHER_SERVER_URL";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private WeatherClient() {
    }

    // Throws IOException when the server can't be reached or answers with an error.
    public static WeatherForecast fetch(SharedPreferences preferences, double latitude, double longitude) throws IOException {
        String base = preferences.getString(PREF_BASE_URL, DEFAULT_BASE_URL);
        // A missing trailing slash is added before the path, so bases with and without one give
        // the same URL; coordinates 52.5 and 13.4 become weather?lat=52.5&lon=13.4.
        URL url = new URL((base.endsWith("/") ? base : base + "/") + "weather?lat=" + latitude + "&lon=" + longitude);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connecting and reading each fail with a SocketTimeoutException, an IOException, after
        // 15000 ms.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Only 200 is accepted; any other code, even another 2xx such as 204, ends here.
                throw new IOException("Weather request to " + url + " failed with HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                String body = new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
                return (WeatherForecast) BackendCall.INSTANCE.getFormat().decodeFromString(WeatherForecast.$serializer.INSTANCE, body);
            }
        } finally {
            // Runs on success and failure alike, releasing the connection.
            connection.disconnect();
        }
    }
}
