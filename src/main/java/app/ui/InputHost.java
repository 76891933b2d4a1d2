/*
 * An abstract AppCompat activity. Subclasses supply the root view and the activity type. The
 * shared getters resolve services when called. The theme manager comes from the Koin scope, the
 * view factory is the AppCompat delegate, and the input method manager is the platform system
 * service.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import dralalio.launcher.theming.ThemeManagerImpl;

// Base of the launcher's secondary activities (the Java side of BaseActivity): a root view, an
// activity type, and the services their views ask for.
public abstract class InputHost extends AppCompatActivity {
    public abstract ViewGroup getRootView();

    public abstract ActivityType getActivityType();

    public Object getThemeManager() {
        // The theme manager is looked up from the Koin scope on every call and is not cached here.
        return AppGlobals.scope(this).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(ThemeManagerImpl.class), null);
    }

    // AppCompat's delegate is the activity's LayoutInflater.Factory2.
    public Object getViewFactory() {
        return getDelegate();
    }

    public InputMethodManager getInputMethodManager() {
        // The cast is safe because INPUT_METHOD_SERVICE always returns an InputMethodManager.
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
