package mobi.lannevel.client.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.velraria.input.Action;
import com.velraria.input.DeviceReport;
import com.velraria.input.MotionEvent2;
import com.velraria.input.MotionEventList;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.bypass.TouchEventBypass;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputHubTest {
    private LoopbackHost host;

    @Before
    public void setUp() throws Exception {
        LoopbackHost.setAppContext();
        host = new LoopbackHost();
    }

    @After
    public void tearDown() throws Exception {
        InputHubManager.getInstance().stop();
        host.close();
    }

    /** Links the channel and waits until it has told the input hub it is up. */
    private LoopbackHost.Peer open(BaseChannel channel, int caps) throws Exception {
        host.session("ticket").addChannel(channel);
        LoopbackHost.Peer peer = host.accept();
        peer.link(caps);
        peer.send(4, LoopbackHost.le(12).putInt(1).putLong(1).array());
        peer.receive(3);
        return peer;
    }

    /** The input hub's touch source as the canvas joins it: the view maps its points onto the phone at half size. */
    private static TouchEventBypass startTouch() {
        InputHubManager hub = InputHubManager.getInstance();
        hub.start(RuntimeEnvironment.getApplication());
        TouchEventBypass touch = hub.getTouchBypass();
        touch.setCoordinateMapper((x, y, dst) -> {
            dst[0] = x / 2;
            dst[1] = y / 2;
            return dst;
        });
        return touch;
    }

    @Test
    public void touchGoesToThePhoneAsMotionEventListOnTheCloudChannel() throws Exception {
        // the phone takes the input hub's own touch events (cloud cap 0)
        LoopbackHost.Peer cloud = open(new CloudChannel((byte) 0), 1 << 0);
        TouchEventBypass touch = startTouch();

        // a tap: the lift sends the gesture at once
        touch.handleTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240f, 680f, 0));
        touch.handleTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 240f, 680f, 0));

        ByteBuffer body = cloud.receive(102);
        DeviceReport report = (DeviceReport) DeviceReport.PARSER.b(new ByteArrayInputStream(body.array()));
        MotionEventList events = report.getStatus();
        assertEquals(2, events.getEventCount());
        assertEquals(Action.ACTION_DOWN, events.getEvent(0).getAction());
        MotionEvent2 lift = events.getEvent(1);
        assertEquals(Action.ACTION_UP, lift.getAction());
        assertEquals(1, lift.getPointersCount());
        // y in the high half, x in the low half, in the phone's coordinates
        assertEquals(340 << 16 | 120, lift.getPointers(0).getIndex());
    }

    @Test
    public void withThePhonesKeyboardShownASwipeAboveItIsHeldTillTheLiftAndOneOnItGoesAsItMoves() throws Exception {
        LoopbackHost.Peer cloud = open(new CloudChannel((byte) 0), 1 << 0);
        TouchEventBypass touch = startTouch();
        // the phone's screen as the canvas attaches it; its keyboard takes the lower half
        touch.setScreenSize(720, 1280);
        touch.setVmDisplayingKeyboard(true);

        // {start y, end y, events in the first list sent}: a quick swipe above the keyboard goes whole at the lift
        int[][] swipes = {{400, 600, 3}, {2000, 2200, 2}};
        for (int[] swipe : swipes) {
            touch.handleTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240f, swipe[0], 0));
            touch.handleTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 240f, swipe[1], 0));
            touch.handleTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 240f, swipe[1], 0));
            DeviceReport report = (DeviceReport) DeviceReport.PARSER.b(new ByteArrayInputStream(cloud.receive(102).array()));
            assertEquals(swipe[2], report.getStatus().getEventCount());
            if (swipe[2] == 2) {
                cloud.receive(102);
            }
        }
    }

    @Test
    public void headsetPlugGoesToThePhoneAsSwitchEventsOnTheInputsChannel() throws Exception {
        // the phone takes headset switches on the inputs channel (inputs cap 2)
        LoopbackHost.Peer inputs = open(new InputsChannel((byte) 0), 1 << 2);
        InputHubManager.getInstance().start(RuntimeEnvironment.getApplication());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG)
                .putExtra("state", 1).putExtra("microphone", 1));
        shadowOf(Looper.getMainLooper()).idle();

        ByteBuffer events = inputs.receive(116);
        assertEquals(3, events.get());
        // EV_SW: headphone in, microphone in; then EV_SYN
        int[][] expected = {{5, 2, 1}, {5, 4, 1}, {0, 0, 0}};
        for (int[] e : expected) {
            assertEquals(e[0], events.getShort());
            assertEquals(e[1], events.getShort());
            assertEquals(e[2], events.getInt());
        }
    }
}
