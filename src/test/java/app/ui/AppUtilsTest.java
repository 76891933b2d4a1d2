package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    @Test
    public void aQueryParameterWithoutValueOrAnEmptyQueryParses() throws Exception {
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("a", "1 2");
        expected.put("flag", "");
        assertEquals(expected, AppUtils.parseQuery("a=1+2&flag"));
        assertEquals(new LinkedHashMap<String, String>(), AppUtils.parseQuery(""));
    }

    @Test
    public void anIconPackLabelNamingAStringResourceIsResolved() {
        Context context = RuntimeEnvironment.getApplication();
        IconPackSource pack = new IconPackSource(context.getPackageName(), context.getResources());
        assertEquals("Launcher", AppUtils.resolveStringReference(pack, "@string/app_name"));
        assertEquals("Plain", AppUtils.resolveStringReference(pack, "Plain"));
    }
}
