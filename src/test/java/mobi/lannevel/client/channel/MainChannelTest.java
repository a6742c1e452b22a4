package mobi.lannevel.client.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.events.channelstate.StateHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainChannelTest {

    @Before
    public void setUp() throws Exception {
        LoopbackHost.setAppContext();
    }

    @Test
    public void linkThenInitAndChannelListOpenTheListedChannels() throws Exception {
        try (LoopbackHost host = new LoopbackHost()) {
            host.session("ticket-1").initChannel();
            LoopbackHost.Peer main = host.accept();
            main.readLink();
            assertEquals(1, main.channelType);
            assertEquals(0, main.connectionId);
            main.replyLink(LoopbackHost.MAGIC, 0);
            assertEquals("ticket-1", main.readTicket(0));

            ByteBuffer init = LoopbackHost.le(32).putInt(42).putInt(1).putInt(3).putInt(2).putInt(1).putInt(10).putInt(5000).putInt(0);
            main.send(103, init.array());
            assertEquals(0, main.receive(104).remaining());

            int[] listed = {2, 3, 5, 6, 12, 13};
            ByteBuffer list = LoopbackHost.le(4 + 2 * listed.length).putInt(listed.length);
            for (int type : listed) {
                list.put((byte) type).put((byte) 0);
            }
            main.send(104, list.array());

            TreeMap<Integer, Integer> opened = new TreeMap<>();
            for (int i = 0; i < listed.length; i++) {
                LoopbackHost.Peer peer = host.accept();
                peer.readLink();
                opened.put(peer.channelType, peer.connectionId);
            }
            assertEquals("[2, 3, 5, 6, 12, 13]", opened.keySet().toString());
            for (int connectionId : opened.values()) {
                assertEquals(42, connectionId);
            }
        }
    }

    @Test
    public void sessionWithoutATicketLinksWithAnEmptyOne() throws Exception {
        try (LoopbackHost host = new LoopbackHost()) {
            host.session(null).initChannel();
            LoopbackHost.Peer main = host.accept();
            main.readLink();
            main.replyLink(LoopbackHost.MAGIC, 0);
            assertEquals("", main.readTicket(0));
        }
    }

    @Test
    public void pingIsAnsweredWithPong() throws Exception {
        try (LoopbackHost host = new LoopbackHost()) {
            host.session("ticket").initChannel();
            LoopbackHost.Peer main = host.accept();
            main.link(0);

            ByteBuffer ping = LoopbackHost.le(4 + 8 + 16).putInt(7).putLong(0x123456789abcL);
            main.send(4, ping.array());

            ByteBuffer pong = main.receive(3);
            assertEquals(12, pong.remaining());
            assertEquals(7, pong.getInt());
            assertEquals(0x123456789abcL, pong.getLong());
        }
    }

    @Test
    public void linkReplyWithWrongMagicEndsInLinkError() throws Exception {
        BlockingQueue<Object[]> events = new ArrayBlockingQueue<>(8);
        StateHandler handler = (channel, state, event) -> events.add(new Object[] {channel, state, event});
        EventBus.instance.subscribe(ChannelStateEvent.class, handler);
        try (LoopbackHost host = new LoopbackHost()) {
            host.session("ticket").initChannel();
            LoopbackHost.Peer main = host.accept();
            main.readLink();
            main.replyLink(0x51444553, 0);

            Object[] event = events.poll(10, TimeUnit.SECONDS);
            assertTrue(event[0] instanceof MainChannel);
            assertEquals(State.SPICE_CHANNEL_ERROR_LINK, event[1]);
            assertEquals(6, ((ChannelStateEvent) event[2]).getState());
            // no ticket follows a refused link
            assertEquals(0, main.in.available());
        } finally {
            EventBus.instance.unsubscribe(ChannelStateEvent.class, handler);
        }
    }
}
