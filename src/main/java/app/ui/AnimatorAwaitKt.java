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
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
    }

    // The view's id name for log messages ("UNKNOWN" without one).
    public static String describeView(android.view.View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
}
