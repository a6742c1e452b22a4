package mobi.lannevel.client.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mobi.lannevel.proto.DecorationType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemUiControllerTest {

    private static final int HIDDEN = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    private View decor;
    private SystemUiController ui;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        decor = activity.getWindow().getDecorView();
        ui = new SystemUiController(activity, false, null);
        ui.refreshLayout();
        ui.applyDecorations(DecorationType.HiddenDecoration, DecorationType.HiddenDecoration);
    }

    private void after(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // what the system does when a touch brings the bars back
    private void touch() {
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Test
    public void hidesDecorationsAfterTheTimeOutAndAgainAfterATouch() {
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
        after(2000);
        assertEquals(HIDDEN, decor.getSystemUiVisibility());

        for (int i = 0; i < 2; i++) {
            touch();
            after(2000);
            assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
            after(1000);
            assertEquals(HIDDEN, decor.getSystemUiVisibility());
        }
    }

    @Test
    public void switchViewShowsThemUntilTheTimeOutAndVisibleDecorationsStayShown() {
        after(2000);
        ui.switchView();
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
        after(3000);
        assertEquals(HIDDEN, decor.getSystemUiVisibility());

        ui.applyDecorations(DecorationType.VisibleDecoration, DecorationType.VisibleDecoration);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
        touch();
        after(10000);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
    }
}
