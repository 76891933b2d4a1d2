/*
 * Static helpers in a few groups: text and view naming for messages and logs, and Lottie looping.
 * Parcel fields are written as an id header followed by their data, and JSON POST requests are
 * built and sent with OkHttp.
 */
package app.ui;

/** Top-level helper functions. */
public abstract class AnimatorAwaitKt {
    public static void appendSeparator(android.text.SpannableStringBuilder builder) { builder.append('\n'); } // line break between entries

    // The field's current text as a String (empty when it has none).
    public static String readText(android.widget.TextView field) {
        return String.valueOf(field.getText());
    }

    // Readies a loading animation: it loops until the view is hidden.
    public static void prepare(com.airbnb.lottie.LottieAnimationView view) {
        // INFINITE makes Lottie restart the animation every time it ends.
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
    }

    // The view's id name for log messages ("UNKNOWN" without one).
    public static String describeView(android.view.View view) {
        try {
            // View.NO_ID, or an id that belongs to no resource, makes the lookup throw, and the
            // catch turns that into UNKNOWN.
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
    /**
     * The id fills the low 16 bits of the header. The zero after the header is a placeholder size,
     * and the returned position, where the field's data starts, must be passed to
     * finishObjectHeader.
     */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) { parcel.writeInt(0xFFFF0000 | id); parcel.writeInt(0); return parcel.dataPosition(); } // field id with a size filled in later
    /**
     * Trace: a start of 16 with 24 bytes written leaves end at 40, so 24 goes into the placeholder
     * at 12 and the position returns to 40.
     */
    public static void finishObjectHeader(android.os.Parcel parcel, int start) { int end = parcel.dataPosition(); parcel.setDataPosition(start - 4); parcel.writeInt(end - start); parcel.setDataPosition(end); } // writes the size of the field begun at start
    /**
     * Example: id 2 gives the header 0x40002, followed by the value.
     */
    public static void writeInt(android.os.Parcel parcel, int id, int value) { parcel.writeInt((4 << 16) | id); parcel.writeInt(value); } // int field with its id
    /**
     * The nested object writes between the header and the back-filled size, so the size covers
     * only the nested object's own bytes.
     */
    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) { if (value != null) { int start = beginObjectHeader(parcel, id); value.writeToParcel(parcel, flags); finishObjectHeader(parcel, start); } } // nested parcelable field; null is left out
    // A POST of body as JSON (written with serializer) to url; headers (name to value) may be null; mask: Kotlin default-argument bits.
    public static okhttp3.Request postJson(okhttp3.OkHttpClient client, okhttp3.HttpUrl url, Object body, kotlinx.serialization.SerializationStrategy serializer, java.util.Map<String, String> headers, int mask) { okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).header("Accept", "application/json").post(okhttp3.RequestBody.create(kotlinx.serialization.json.Json.Default.encodeToString(serializer, body), okhttp3.MediaType.get("application/json; charset=utf-8"))); if (headers != null) for (java.util.Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue()); return builder.build(); }
    /**
     * OkHttp calls the callback on its own worker threads, not on the caller's thread.
     */
    public static void enqueue(okhttp3.OkHttpClient client, okhttp3.Request request, okhttp3.Callback callback) { client.newCall(request).enqueue(callback); } // sends the request without waiting for the reply
}
