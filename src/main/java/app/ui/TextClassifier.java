/*
 * Each call to get looks up TextClassificationManager from the stored context and returns its
 * classifier; when the service is unavailable it falls back to the platform's NO_OP classifier.
 */
package app.ui;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

// The platform's text classifier (links, addresses, phone numbers in text), from TextClassificationManager.
public final class TextClassifier {
    public final Context context;

    public TextClassifier(Context context) {
        this.context = context;
    }

    public final android.view.textclassifier.TextClassifier get() {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        return manager != null ? manager.getTextClassifier() : android.view.textclassifier.TextClassifier.NO_OP;
    }
}
