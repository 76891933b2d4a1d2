/*
 * Fetches the manifest file under a base URL with a blocking HttpURLConnection, reads the whole
 * body as UTF-8 and parses it into a WallpaperCollectionManifest.
 */
package dralalio.launcher.theming.wallpapers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.util.exception.ServerUnreachableException;

// Downloads and reads the collection's manifest. A connection that cannot be made is a
// ServerUnreachableException (the caller waits for the network and retries); an error answer or an
// unreadable manifest is a ServerConnectionException.
public final class WallpaperManifestClient {
    public static final int TIMEOUT_MS = 15000;
    public final String baseUrl;

    public WallpaperManifestClient(String baseUrl) {
        // Ensures a slash sits between the base and the file name that fetch appends.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public WallpaperCollectionManifest fetch() throws ServerConnectionException {
        String url = baseUrl + WallpaperServer.MANIFEST_FILE;
        HttpURLConnection connection = null;
        String body;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The connect and each read wait up to 15 seconds; a timeout is an IOException and
            // takes the unreachable path.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            int code = connection.getResponseCode();
            // Any code other than 200, such as 204 or 404, counts as a failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ServerConnectionException("Manifest request to " + url + " failed with HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                body = readAll(in);
            }
        } catch (IOException e) {
            // Also covers a malformed base URL, since MalformedURLException is an IOException.
            throw new ServerUnreachableException("Could not reach " + url, e);
        } finally {
            // Disconnecting in finally releases the connection on success and on every failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Parsing outside the network try keeps a bad manifest from being reported as an
        // unreachable server.
        try {
            return WallpaperCollectionManifest.parse(body);
        } catch (org.json.JSONException e) {
            throw new ServerConnectionException("Unreadable manifest from " + url, e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Bytes are decoded once at the end, so a multi-byte character split between two 8 KB
        // reads still decodes correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
