package mobi.lannevel.client.the_informant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.admin.AdminState;
import mobi.lannevel.client.admin.DevicePolicy;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.channel.BaseChannel;
import mobi.lannevel.client.channel.ChannelBase;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.message.AckMessage;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.service.CommService;
import mobi.lannevel.client.the_informant.endpoints.client_icons.ClientIconEndpoint;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationEndpoint;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationEvent;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceEndpoint;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceListener;
import mobi.lannevel.client.userexperience.LaunchState;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.BufferSlice;
import mobi.lannevel.proto2.CellIdentity;
import mobi.lannevel.proto2.FolderInfo;
import mobi.lannevel.proto2.LaunchRequest;
import mobi.lannevel.proto2.LaunchTarget;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.remote_notifications.NotificationRegistry;
import mobi.lannevel.remote_notifications.RemoteNotificationData;
import mobi.lannevel.remote_notifications.RemoteNotificationsManager;

/**
 * The exchange with the agent in the virtual device, as it runs on the main
 * channel's agent data: what the agent sends reaches the endpoint it is for,
 * and what the endpoints answer leaves as the SyncMessage the agent reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InformantTest {
    private static final int MAIN = 1;
    private static final int AGENT_DATA = 109;

    /** What the client sends on the main channel's agent data */
    private static final BlockingQueue<byte[]> sent = new LinkedBlockingQueue<>();
    private static final BaseChannel mainChannel = new BaseChannel((byte) 0) {
        @Override
        public byte getChannelType() {
            return MAIN;
        }

        @Override
        public void sendMessage(int messageType, PooledMessage message) {
            sent.add(((BlobMessage2) message).blob.toByteArray());
        }
    };

    private final TimeZone zone = TimeZone.getDefault();
    private CommService service;
    private boolean attached;
    /** What the client offers when the link comes up: each endpoint with its versions */
    private UnknownFieldSet versions;

    /** The client started as DCClientApplication starts it; the main channel comes up and the agent introduces itself. */
    @Before
    public void linkUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        final Application app = RuntimeEnvironment.getApplication();
        for (String context : new String[] {"appContext", "baseContext"}) {
            Field field = DCClientApplication.class.getDeclaredField(context);
            field.setAccessible(true);
            field.set(null, app);
        }
        initializeOnce(() -> ActivityLauncher.initialize(app));
        initializeOnce(() -> Informant.initialize(app));
        initializeOnce(() -> AceAccountManager.initialize(app));
        initializeOnce(() -> NetworkState.initialize(app));
        initializeOnce(() -> UserExperienceStateMachine.initialize());
        initializeOnce(() -> UiController.initialize(app));
        initializeOnce(() -> RemoteNotificationsManager.initialize(app));

        // The battery's sticky broadcast, as a device always has one, and the client icons listening for its changes here
        app.sendStickyBroadcast(battery(50));
        ClientIconEndpoint.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();

        // The CommService of a test class before this one stays attached, with its main channel up
        service = (CommService) staticField(ChannelBase.class, "commService");
        if (service == null) {
            service = Robolectric.buildService(CommService.class).get();
            ChannelBase.attach(service);
            attached = true;
        }
        for (Object registration : (List<?>) staticField(ChannelBase.class, "bridges")) {
            BaseChannel up = (BaseChannel) field(registration, "channel");
            if (up != null && up != mainChannel && up.getChannelType() == MAIN) {
                channelEvent(up, State.SPICE_CHANNEL_CLOSED);
            }
        }
        sent.clear();
        channelEvent(mainChannel, State.SPICE_CHANNEL_OPENED);
        versions = UnknownFieldSet.parseFrom(sent.poll(5, TimeUnit.SECONDS));
    }

    @After
    public void linkDown() throws Exception {
        TimeZone.setDefault(zone);
        if (service == null) {
            return;
        }
        channelEvent(mainChannel, State.SPICE_CHANNEL_CLOSED);
        if (attached) {
            ChannelBase.detach(service);
        }
    }

    @Test
    public void theAgentsHeaderBindsTheEndpoints() throws Exception {
        assertTrue(names(versions).containsAll(Arrays.asList("TimeZoneSyncEndpoint", "ClientIconEndpoint",
                "NotificationsEndpoint", "UserExperienceEndpoint", "BluetoothEndpoint")));

        fromAgent(header("TimeZoneSyncEndpoint", 0, 0, "ClientIconEndpoint", 0, 0));
        SyncMessage timeZone = next("TimeZone");
        assertEquals("Asia/Kolkata", timeZone.getTimeZone().getName().e());
        assertEquals(330, timeZone.getTimeZone().getId());
        assertEquals(50, next("DeviceStatus").getDeviceStatus().getBatteryStatus().getLevel());
    }

    @Test
    public void batteryChangesPastTheToleranceSendTheClientIcons() throws Exception {
        fromAgent(header("ClientIconEndpoint", 0, 0));
        assertEquals(50, next("DeviceStatus").getDeviceStatus().getBatteryStatus().getLevel());

        // 10 points is within the tolerance, 30 is past it
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(60));
        shadowOf(Looper.getMainLooper()).idle();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(80));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(80, next("DeviceStatus").getDeviceStatus().getBatteryStatus().getLevel());
    }

    @Test
    public void profileMessagesReachTheirEndpoints() throws Exception {
        fromAgent(header("NotificationsEndpoint", 0, 1, "UserExperienceEndpoint", 0, 1));
        InputHubManager.getInstance().start(RuntimeEnvironment.getApplication());
        List<Object[]> experience = new ArrayList<>();
        UserExperienceEndpoint.getInstance().addListener(recorder(UserExperienceListener.class, experience));
        List<DisplayConfigurationEvent> display = new ArrayList<>();
        DisplayConfigurationEndpoint.getInstance().subscribe(display::add);

        // Keyboard hint: the VM shows its keyboard
        fromAgent(encode(6, encode(1, true)));
        // A posted notification
        fromAgent(encode(7, encode(1, encode(1, encode(1, "com.example.mail", 2, "7", 3, "inbox"), 3, "2 new"))));
        // The virtual display: current, available and best configurations
        fromAgent(encode(3, encode(1, size(1920, 1080, 420), 2, size(1280, 720, 320), 3, size(2560, 1440, 560))));
        // A launch that failed
        fromAgent(encode(12, encode(5, encode(1, "com.example.mail/.Inbox", 2, "not installed"))));
        settle();

        assertTrue((Boolean) field(InputHubManager.getInstance().getTouchBypass(), "vmDisplayingKeyboard"));
        RemoteNotificationData posted = find(NotificationRegistry.getInstance().getVisibleNotifications(), "com.example.mail");
        assertEquals("inbox", posted.getTag());
        assertEquals("7", posted.getNotificationId());
        assertEquals("2 new", posted.getNotificationText());
        assertTrue(display.contains(DisplayConfigurationEvent.VirtualDisplayInfoIsValid));
        Object[] failure = last(experience, "onLaunchFailure");
        assertEquals("com.example.mail/.Inbox", ((ComponentName) failure[0]).flattenToShortString());
        assertEquals("not installed", failure[1]);

        // The current display is not among the best: the last best is asked for
        DisplayConfigurationEndpoint.getInstance().checkVirtualDisplayConfigurationMatch();
        CellIdentity chosen = next("MessageWrapper").getMessageWrapper().getPayload();
        assertEquals(2560, chosen.getCellId());
        assertEquals(1440, chosen.getLocationAreaCode());
        assertEquals(560, chosen.getPrimaryScramblingCode());
        assertEquals(DisplayConfigurationEvent.VirtualDisplayReconfigured, display.get(display.size() - 1));
    }

    @Test
    public void bluetoothLeRequestsForADeviceNotConnectedAreAnsweredWithTheirFailure() throws Exception {
        fromAgent(header("BluetoothEndpoint", 1, 0));
        String device = "00:11:22:33:44:55";
        String service = "0000180f-0000-1000-8000-00805f9b34fb";
        String characteristic = "00002a19-0000-1000-8000-00805f9b34fb";
        String descriptor = "00002902-0000-1000-8000-00805f9b34fb";

        // SessionRecord field: request; SyncSettings field: answer, each naming the device and, where asked, its attribute
        assertAnswer(encode(12, device), 15, 0, device);
        assertAnswer(encode(15, encode(1, device, 2, service, 3, characteristic)), 18, 257, device, service, characteristic);
        assertAnswer(encode(19, encode(1, device, 2, service, 3, characteristic, 4, 2, 5, "on")),
                19, 257, device, service, characteristic);
        assertAnswer(encode(20, encode(1, device, 2, service, 3, characteristic, 4, descriptor)),
                22, 257, device, service, characteristic, descriptor);
        assertAnswer(encode(21, encode(1, device, 2, service, 3, characteristic, 4, descriptor, 5, 2, 6, "on")),
                24, 257, device, service, characteristic, descriptor);
        assertAnswer(encode(23, encode(1, device, 2, true)), 26, 257, device);
        assertAnswer(encode(24, device), 27, 257, device);
    }

    @Test
    public void aLaunchLeavesAsTheLaunchRequest() throws Exception {
        initializeOnce(() -> CommandController.initialize(RuntimeEnvironment.getApplication()));
        Field state = UserExperienceStateMachine.class.getDeclaredField("state");
        state.setAccessible(true);
        state.set(UserExperienceStateMachine.getInstance(), LaunchState.getInstance());

        // Without the launch type the stimulus is dropped
        CommandController.getInstance().dispatchUserExperienceEvent(null, "com.example.mail");
        CommandController.getInstance().dispatchUserExperienceEvent(CommandChannel.SYSTEM_SETTINGS, "com.example.mail");
        LaunchRequest launch = next("Action").getAction().getSecondPart();
        assertEquals(LaunchTarget.SYSTEM_SETTINGS, launch.getTarget());
        assertEquals("com.example.mail", launch.getName().e());
    }

    @Test
    public void anAgentWithoutOurNotificationsVersionGetsTheOldHandshake() throws Exception {
        fromAgent(header("NotificationsEndpoint", 1, 0));
        // The old handshake lists our versions
        FolderInfo handshake = next("FolderInfo").getFolderInfo();
        assertTrue(handshake.hasHandshake());

        // The agent answers in kind; that bundle is its version, not a notification
        fromAgent(encode(7, encode(1, encode(1, encode(1, "com.example.legacy")), 2, encode(1, encode(1, 0, 2, 1)))));
        fromAgent(encode(7, encode(1, encode(1, encode(1, "com.example.chat")))));
        settle();
        RemoteNotificationData[] shown = NotificationRegistry.getInstance().getVisibleNotifications();
        assertNull(find(shown, "com.example.legacy"));
        assertEquals("com.example.chat", find(shown, "com.example.chat").getPackageName());
    }

    @Test
    public void theDialerPlacesTheAgentsCallsOnlyWhenThePolicyAllowsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // a screen of the client on top, reporting to this test's application
        app.registerActivityLifecycleCallbacks(ActivityLauncher.getInstance());
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // the account the user chose, its policy applied as at sign-in
        ReflectionHelpers.setField(AceAccountManager.getInstance(), "accountName", "dialer");
        for (boolean allowed : new boolean[] {false, true}) {
            new AdminState(app).applyPolicy(new Account("dialer", DCClientApplication.getAccountType()), DevicePolicy.parseJson(
                    "dialer", "{\"version\":{\"major\":1,\"minor\":0},\"lannevel\":{\"allow_phone_dialer_bypass\":" + allowed + "}}"));
            fromAgent(encode(15, encode(1, encode(1, "+15551230001"))));
            settle();
            Intent call = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals(allowed, call != null && Intent.ACTION_CALL.equals(call.getAction()));
        }
        screen.pause().stop();
    }

    /** Sends a Bluetooth request; its answer in the given SyncSettings field names the strings given and has the status. */
    private static void assertAnswer(byte[] request, int answerField, long status, String... strings) throws Exception {
        fromAgent(encode(13, request));
        UnknownFieldSet settings;
        do {
            settings = UnknownFieldSet.parseFrom(next("SyncSettings").getSyncSettings().toByteString());
        } while (!settings.hasField(answerField));
        UnknownFieldSet answer = UnknownFieldSet.parseFrom(settings.getField(answerField).getLengthDelimitedList().get(0));
        Set<String> found = new HashSet<>();
        List<Long> numbers = new ArrayList<>();
        for (UnknownFieldSet.Field field : answer.asMap().values()) {
            for (ByteString bytes : field.getLengthDelimitedList()) {
                found.add(bytes.toStringUtf8());
            }
            numbers.addAll(field.getVarintList());
        }
        assertEquals(new HashSet<>(Arrays.asList(strings)), found);
        assertEquals(Arrays.asList(status), numbers);
    }

    /** Waits until the worker has run what is queued now and what that queues in turn */
    private static void settle() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        Informant.getInstance().enqueue(new Job() {
            @Override
            public void execute(Informant informant) {
                informant.enqueue(new Job() {
                    @Override
                    public void execute(Informant informant) {
                        done.countDown();
                    }
                });
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static RemoteNotificationData find(RemoteNotificationData[] notifications, String packageName) {
        for (RemoteNotificationData notification : notifications) {
            if (packageName.equals(notification.getPackageName())) {
                return notification;
            }
        }
        return null;
    }

    /** A listener that keeps the arguments of each call, behind its method name */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, final List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(calls, args);
            }
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(call.toArray());
            return null;
        });
    }

    private static Object[] last(List<Object[]> calls, String method) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(method)) {
                return Arrays.copyOfRange(calls.get(i), 1, calls.get(i).length);
            }
        }
        throw new AssertionError("No " + method);
    }

    private static byte[] size(int first, int second, int third) {
        return encode(1, first, 2, second, 3, third);
    }

    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("scale", 100).putExtra("level", level)
                .putExtra("status", BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    private static List<String> names(UnknownFieldSet versions) {
        List<String> names = new ArrayList<>();
        for (ByteString entry : versions.getField(1).getLengthDelimitedList()) {
            try {
                names.add(UnknownFieldSet.parseFrom(entry).getField(1).getLengthDelimitedList().get(0).toStringUtf8());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return names;
    }

    /** The agent's header offering endpoints, each a name, a major and a minor version */
    private static byte[] header(Object... endpoints) {
        ByteArrayOutputStream items = new ByteArrayOutputStream();
        for (int i = 0; i < endpoints.length; i += 3) {
            byte[] item = encode(1, encode(1, endpoints[i], 2, encode(1, endpoints[i + 1], 2, endpoints[i + 2])));
            items.write(item, 0, item.length);
        }
        return encode(1, encode(2, items.toByteArray()));
    }

    /** A ProfileMessage from the agent, as the main channel hands it on */
    private static void fromAgent(byte[] profileMessage) {
        BlobMessage2 blob = new BlobMessage2();
        blob.blob = new BufferSlice(profileMessage);
        AckMessage header = new AckMessage();
        header.type = AGENT_DATA;
        ChannelBase.dispatchMessage(mainChannel, header, blob);
    }

    /** The next SyncMessage that carries the given field, past what other endpoints send meanwhile */
    private static SyncMessage next(String field) throws Exception {
        Method has = SyncMessage.class.getMethod("has" + field);
        while (true) {
            byte[] bytes = sent.poll(5, TimeUnit.SECONDS);
            if (bytes == null) {
                throw new AssertionError("No " + field + " sent");
            }
            SyncMessage message = (SyncMessage) SyncMessage.PARSER.b(new ByteArrayInputStream(bytes));
            if ((Boolean) has.invoke(message)) {
                return message;
            }
        }
    }

    private void channelEvent(BaseChannel channel, State state) throws Exception {
        Method event = ChannelBase.class.getDeclaredMethod("dispatchChannelEvent",
                CommService.class, BaseChannel.class, State.class);
        event.setAccessible(true);
        event.invoke(null, service, channel, state);
    }

    /** Runs a singleton's initialize unless a test before this one has */
    private static void initializeOnce(Runnable initialize) {
        try {
            initialize.run();
        } catch (RuntimeException e) {
            if (!e.getMessage().contains("multiple times")) {
                throw e;
            }
        }
    }

    private static Object staticField(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Field numbers each followed by an int, a boolean, a string or, for a nested message, its bytes. */
    private static byte[] encode(Object... fieldsAndValues) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                int field = (Integer) fieldsAndValues[i];
                Object value = fieldsAndValues[i + 1];
                if (value instanceof byte[]) {
                    out.writeBytes(field, ByteString.copyFrom((byte[]) value));
                } else if (value instanceof String) {
                    out.writeString(field, (String) value);
                } else if (value instanceof Boolean) {
                    out.writeBool(field, (Boolean) value);
                } else {
                    out.writeInt32(field, (Integer) value);
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
