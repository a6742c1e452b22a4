package mobi.lannevel.client.connection.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.Start;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.channel.DisplayChannel;
import mobi.lannevel.client.connection.ConnectionCallbacks;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.service.CommService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionStateMachineTest {
    private final BlockingQueue<Object[]> ends = new LinkedBlockingQueue<>();
    private NetworkState network;
    private ConnectionStateMachine machine;
    private ServiceController<CommService> controller;
    private CommService service;

    @Test
    public void walksToTheAgentAndEndsEachDisconnectWithItsReason() throws Exception {
        Start.startApplication();
        // the account the user chose
        ReflectionHelpers.setField(AceAccountManager.getInstance(), "accountName", "user");
        network = NetworkState.getInstance();
        machine = ReflectionHelpers.getField(network, "stateMachine");
        network.addCallback(new ConnectionCallbacks() {
            public void onConnected() {
            }

            public void onDisconnected(DisconnectReason reason, boolean channelError) {
                ends.add(new Object[] {reason, channelError});
            }
        });
        ConnectionState[] walk = {DisconnectedState.getInstance(), CommServiceConnectingState.getInstance(),
                QemuConnectingState.getInstance(), AgentConnectingState.getInstance(),
                AgentConnectedState.getInstance()};
        for (int step = 0; step < walk.length; step++) {
            assertSame(walk[step], machine.getState());
            if (step < walk.length - 1) {
                next(step);
            }
        }
        network.stopConnection(null);
        assertEnd(DisconnectReason.USER_DISCONNECT, false);

        // {state reached, by channel error?, reason given (null: none)}; channels exist once the service is bound.
        // A cancel while binding gives no reason, and must not mark the next channel error as the user's.
        Object[][] cases = {
                {1, false, null},
                {2, true, DisconnectReason.BAD_SPICE_VERSION}, {2, false, DisconnectReason.USER_DISCONNECT},
                {3, true, DisconnectReason.BAD_SPICE_VERSION}, {3, false, DisconnectReason.USER_DISCONNECT},
                {4, true, DisconnectReason.BAD_SPICE_VERSION}};
        for (Object[] c : cases) {
            for (int step = 0; step < (Integer) c[0]; step++) {
                next(step);
            }
            assertSame(walk[(Integer) c[0]], machine.getState());
            if ((Boolean) c[1]) {
                DisplayChannel channel = new DisplayChannel((byte) 0);
                network.onChannelEvent2(service, channel, State.SPICE_CHANNEL_ERROR_CONNECT,
                        new ChannelStateEvent(channel, State.SPICE_CHANNEL_ERROR_CONNECT).withState(4));
            } else {
                network.stopConnection(null);
            }
            if (c[2] == null) {
                assertSame(DisconnectedState.getInstance(), machine.getState());
                ShadowLooper.idleMainLooper();
            } else {
                assertEnd((DisconnectReason) c[2], (Boolean) c[1]);
            }
        }
    }

    /** Feeds the event the state of this step waits for. */
    private void next(int step) {
        switch (step) {
            case 0:
                // Android creates the service anew for a bind after the last unbind; its connect is under way
                if (!(Boolean) ReflectionHelpers.getField(network, "serviceBound")) {
                    if (controller != null) {
                        controller.destroy();
                    }
                    controller = Robolectric.buildService(CommService.class).create();
                    service = controller.get();
                    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                            new ComponentName(RuntimeEnvironment.getApplication(), CommService.class),
                            service.onBind(null));
                }
                ReflectionHelpers.setField(service, "connecting", true);
                network.connect(null);
                break;
            case 1:
                ShadowLooper.idleMainLooper();
                break;
            case 2:
                network.onServiceAttached(service);
                break;
            default:
                network.startSession();
        }
    }

    /** The service tears the connection down in the background, then the machine settles. */
    private void assertEnd(DisconnectReason reason, boolean channelError) throws Exception {
        Object[] end = ends.poll(10, TimeUnit.SECONDS);
        assertArrayEquals(new Object[] {reason, channelError}, end);
        for (int i = 0; i < 100 && machine.getState() != DisconnectedState.getInstance(); i++) {
            Thread.sleep(50);
        }
        assertSame(DisconnectedState.getInstance(), machine.getState());
        ShadowLooper.idleMainLooper();
    }
}
