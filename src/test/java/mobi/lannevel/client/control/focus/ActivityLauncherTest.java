package mobi.lannevel.client.control.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLauncherTest {

    @Test
    public void launchesFromTheActivityOnTop() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityLauncher.initialize(app);
        ActivityLauncher launcher = ActivityLauncher.getInstance();

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        second.pause().stop();
        assertSame(first.get(), launcher.getTopActivity());

        Intent intent = new Intent(app, Activity.class);
        launcher.launch(intent);
        assertEquals(0, shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        first.pause().stop();
        assertNull(launcher.getTopActivity());
        launcher.launch(new Intent(app, Activity.class));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK,
                shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
