package app.ui;

import android.app.Activity;

// Screen that tells the user there are no favorites yet; its dialog's "not now" button closes it.
public class DialogNoFavoritesActivity extends Activity {
}
