package dralalio.launcher.usage;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Uploads a report of the last day's app usage (foreground minutes per package) to the backend.
// The backend's base URL is a setting; with none set, or when the server can't be reached, the
// work ends as a failure, and a server error asks for a retry.
public final class UsageReportUploadWorker extends Worker {
    public static final String PREF_BASE_URL = "dralalio.launcher.key.USAGE_REPORT_SERVER_URL";
    public static final String PREF_USAGE_ID = "dralalio.launcher.key.USAGE_ID";
    public static final String PATH = "usage-reports";
    public static final int TIMEOUT_MS = 15000;
    public static final long DAY_MS = 86400000L;

    public UsageReportUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        String baseUrl = baseUrl(context);
        if (baseUrl == null) {
            return Result.failure();
        }
        byte[] body;
        try {
            body = buildReport(context, System.currentTimeMillis()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return Result.failure();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl + PATH).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                return Result.success();
            }
            // A server error may pass; anything else will not change by retrying.
            return code >= 500 ? Result.retry() : Result.failure();
        } catch (IOException e) {
            // The server could not be reached: a normal failure.
            return Result.failure();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // The app's default preferences, where the settings of the report are kept.
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // The random id the reports of this install are sent under, made on first use.
    public static String usageId(SharedPreferences preferences) {
        String id = preferences.getString(PREF_USAGE_ID, null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            preferences.edit().putString(PREF_USAGE_ID, id).apply();
        }
        return id;
    }

    // The configured base URL ending in '/', or null when none is set.
    public static String baseUrl(Context context) {
        SharedPreferences preferences = preferences(context);
        String url = preferences.getString(PREF_BASE_URL, null);
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    // {"id": usage id, "from": ms, "to": ms, "apps": [{"package": name, "foregroundMinutes": n}, ...]} for the day
    // before now; packages without foreground time are left out.
    public static JSONObject buildReport(Context context, long now) throws JSONException {
        long from = now - DAY_MS;
        Map<String, Long> totals = new HashMap<>();
        UsageStatsManager manager = context.getSystemService(UsageStatsManager.class);
        List<UsageStats> stats = manager != null
                ? manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, from, now) : null;
        if (stats != null) {
            for (UsageStats s : stats) {
                totals.merge(s.getPackageName(), s.getTotalTimeInForeground(), Long::sum);
            }
        }
        JSONArray apps = new JSONArray();
        for (Map.Entry<String, Long> e : totals.entrySet()) {
            if (e.getValue() > 0L) {
                apps.put(new JSONObject().put("package", e.getKey()).put("foregroundMinutes", e.getValue() / 60000L));
            }
        }
        SharedPreferences preferences = preferences(context);
        return new JSONObject().put("id", usageId(preferences)).put("from", from).put("to", now).put("apps", apps);
    }
}
