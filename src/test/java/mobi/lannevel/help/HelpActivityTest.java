package mobi.lannevel.help;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hypori.vphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

        ActivityController<HelpActivity> page = Robolectric.buildActivity(HelpActivity.class, help).setup();
        String url = shadowOf((WebView) page.get().findViewById(R.id.webview)).getLastLoadedUrl();
        try (InputStream in = app.getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(url, in.read() >= 0);
        }

        // made again from its saved state, the page still runs its scripts and opens the pages beside it
        page.recreate();
        WebSettings settings = ((WebView) page.get().findViewById(R.id.webview)).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getAllowFileAccessFromFileURLs());
    }
}
