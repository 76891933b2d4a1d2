package dralalio.launcher.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import app.ui.LauncherApplication;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    @Test
    public void startsOnHomeWithItsViews() {
        // The application started the DI container, from which HomeActivity resolves its parts.
        assertSame(LauncherApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(GlobalContext.INSTANCE.getOrNull());

        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertNotNull(activity.findViewById(R.id.root_view));
        assertNotNull(activity.findViewById(R.id.recycler_view));
        assertNotNull(activity.findViewById(R.id.large_fab));
    }
}
