package mobi.lannevel.help;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.hypori.vphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;

import mobi.lannevel.client.Start;
import mobi.lannevel.client.ui.ChooseAccountActivity;

/** The help pages, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpActivityTest {

    @Test
    public void accountListHelpMenuLoadsAPageTheAppShips() throws Exception {
        Start.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        ChooseAccountActivity list = Robolectric.buildActivity(ChooseAccountActivity.class).setup().get();
        assertTrue(shadowOf(list).clickMenuItem(R.id.action_show_help));
        Intent help = shadowOf(list).getNextStartedActivity();

        HelpActivity page = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        try (InputStream in = app.getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(url, in.read() >= 0);
        }
    }
}
