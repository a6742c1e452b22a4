/*
 * Runs the main control channel: it turns server messages into connection state and creates the
 * other channels the server lists. Incoming messages reach dispatchMessage, which picks a handler
 * by s.getSize(). Connection info is stored in connectionInfo and answered with an empty 104
 * message. The channel list builds and registers one channel object per known type. Mouse-mode
 * updates are tracked in a static field shared by all instances. The ping and pong counters live
 * here but PingTask reads them and advances pingCount, and onClose2 stops any ping timer before
 * the base class closes.
 */
package mobi.lannevel.client.channel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;
import java.util.Timer;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.message.BufferMessage;
import mobi.lannevel.client.message.ChannelRegistry;
import mobi.lannevel.client.message.CountMessage;
import mobi.lannevel.client.message.CountedListMessage;
import mobi.lannevel.client.message.CounterBlock;
import mobi.lannevel.client.message.EmptyMessage;
import mobi.lannevel.client.message.IntPairMessage;
import mobi.lannevel.client.message.LengthPrefixedBuffer;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.SingleLongMessage;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.logging.PropertyNotifier;

/**
 * This class represents the main channel and will start the connect process with the server.
 */
public class MainChannel extends BaseChannel {
    /**
     * The timer and its task are cancelled and cleared together in onClose2.
     */
    private Timer pingTimer;
    private PingTask pingTask;
    /**
     * Package-private so PingTask can increment it after each ping it sends and compare it with
     * pongCount.
     */
    long pingCount = 0;
    /**
     * Incremented for each kind-9 message in dispatchMessage; a pingCount above this value means
     * some pings have had no reply.
     */
    long pongCount = 0;
    /**
     * Static, so the last mode seen is shared by every MainChannel and stays set after a channel
     * closes; it is null until the first mode message arrives.
     */
    static IntPairMessage mouseMode;

    public MainChannel(byte id) {
        super(id);
        // getDefaultFlags is true only when neither Ethernet nor WiFi is connected, so
        // enqueueRx(4) runs only in that case.
        if (getDefaultFlags()) {
            enqueueRx(4);
        }
    }

    /**
     * Returns true when neither an Ethernet nor a WiFi connection is available.
     */
    public boolean getDefaultFlags()
    {
        Boolean connected = false;
        boolean enable_ssl = false;

        ConnectivityManager netManager = (ConnectivityManager) DCClientApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Ethernet is checked first; WiFi is queried only when Ethernet is missing, unavailable or
        // not connected.
        NetworkInfo netInfo = netManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
            DebugLog.debug("MainChannel", "Connected via Ethernet");
            connected = true;
            enable_ssl = false;
        } else {
            netInfo = netManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                DebugLog.debug("MainChannel", "Connected via WiFi");
                connected = true;
                enable_ssl = false;
            }
        }

        // Both connected branches leave enable_ssl false, so the result is simply the negation of
        // connected.
        if (!connected) {
            enable_ssl = true;
        }
        return enable_ssl;
    }

    /**
     * Walks the server's list in order and builds at most one channel per entry from its type. If
     * connectionInfo refuses a channel, that channel is closed and the method returns, so entries
     * after it are never created.
     */
    private void handleChannelList(CountedListMessage list) {
        BaseChannel chan;
        for (int i = 0; i < list.items.length; i++) {
            chan = null;
            switch (list.items[i].type) {
                // Type 1 is this class's own type (see getChannelType), so it is skipped.
                case 1:
                    DebugLog.debug("MainChannel", "Another MainChannel? - Skipping");
                    break;
                case 2:
                    chan = new DisplayChannel(list.items[i].id);
                    break;

                case 12:
                    chan = new CloudChannel(list.items[i].id);
                    break;

                case 5:
                    chan = new PlaybackChannel(list.items[i].id);
                    // Priorities are set only for playback (-8), record (-16) and inputs (-19);
                    // other channels keep what BaseChannel gives them.
                    chan.setPriority(-8);
                    break;

                case 13:
                    chan = new CameraChannel(list.items[i].id);
                    break;

                case 6:
                    chan = new RecordChannel(list.items[i].id);
                    chan.setPriority(-16);
                    break;

                case 3:
                    chan = new InputsChannel(list.items[i].id);
                    chan.setPriority(-19);
                    break;
                // These types are recognized but get no channel and, unlike unknown types, no log
                // line.
                case 4:
                case 7:
                case 8:
                case 9:
                case 11:
                    break;

                default:
                    chan = null;
                    DebugLog.debug("MainChannel", "Unknown Channel Type with id: %d", list.items[i].id);
                    break;
            }

            if (chan != null) {
                DebugLog.debug("MainChannel", "channel_list: channel with an id of %d and type of %s\n", list.items[i].id, ChannelRegistry.channelName(list.items[i].type));
                if (!connectionInfo.addChannel(chan)) {
                    chan.close();
                    return;
                }
            }
        }
    }

    /**
     * counter1 is truncated to int and becomes both connectionFlags and connectionInfo.mode.
     * counter7 is the start time, and counter8 and counter2 are stored as hints. The empty 104
     * reply goes out only after this state is saved.
     */
    private void handleConnectionInfo(CounterBlock id) {
        DebugLog.debug("MainChannel", "connection id is %d\n", (int) id.counter1);
        connectionFlags = connectionInfo.mode = (int)id.counter1;

        connectionInfo.setStartTime(id.counter7);
        connectionInfo.putLongStat("ram_hint",id.counter8);
        connectionInfo.putLongStat("display_channels_hint",id.counter2);

        sendMessage(104, new EmptyMessage());
    }

    @Override
    protected void onClose2() {
        // Cancel stops future runs and purge drops the cancelled task from the queue; both
        // references are cleared so a second close skips this block.
        if (pingTimer != null) {
            pingTimer.cancel();
            pingTimer.purge();
            pingTask = null;
            pingTimer = null;
        }
        super.onClose2();
    }

    /**
     * Kinds listed with a bare break are accepted and ignored. Every handled kind, ignored ones
     * included, reaches the final log and returns true; only kinds the base class also rejects
     * return false, and they skip that log.
     */
    @Override
    public boolean dispatchMessage(Session s, PooledMessage m) {
        switch (s.getSize()) {
            case 101:
            case 102:
            case 107:
            case 108:
            case 109:
                break;

            case 103:
                handleConnectionInfo((CounterBlock) m);
                break;

            case 104:
                handleChannelList((CountedListMessage) m);
                break;

            case 105:
                handleMouseMode((IntPairMessage) m);
                break;

            case 106:
                connectionInfo.setStartTime(((SingleLongMessage) m).value);
                break;

            // Pong replies only advance the counter that PingTask compares against pingCount.
            case 9:
                pongCount++;
                break;

            case 110:
            case 111:
            case 112:
                break;

            case 113:
                try {
                    // ISO-8859-1 maps every byte to one character, so any byte sequence decodes.
                    // Every Java platform must support this charset, so the catch is not expected
                    // to run.
                    connectionInfo.setName(new String(((LengthPrefixedBuffer) m).buffer.toByteArray(), "ISO-8859-1"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;

            case 114:
            {
                // The UUID is kept as raw bytes with no length check.
                connectionInfo.setUuid(((BufferMessage)m).buffer.toByteArray());
            }
            break;

            default:
                if (!super.dispatchMessage(s, m)) {
                    DebugLog.debug("MainChannel","Can't handle '" + m.getClass().getName() + "'");
                    return false;
                }
                break;
        }

        DebugLog.debug("MainChannel", "%s: Got a '%s'(%d)\n", getChannelName(), m.getClass().getName(), Integer.valueOf(s.getSize()));
        return true;
    }

    /**
     * Remembers the server's mouse mode and notifies listeners only when it changes, then asks the
     * server for mode 2 if the current mode is different.
     */
    private void handleMouseMode(IntPairMessage mode) {
        DebugLog.debug("MainChannel", "Set mouse mode to 0x%x\n", mode.high);
        // The first mode message is stored without firing a change event.
        if (mouseMode == null) {
            mouseMode = mode;
        } else {
            if ((mode.high != mouseMode.high) || (mode.low != mouseMode.low)) {
                IntPairMessage oldMode = mouseMode;
                mouseMode = mode;
                // The event passes the new mode before the old one.
                PropertyNotifier.firePropertyChange("MainChannel", "mouse-mode", mode, oldMode);
            }
        }
        // This runs on every mode message, the first one included. For example, a mode with high 1
        // triggers a 105 request for mode 2, while high 2 sends nothing.
        if (mouseMode.high != 2) {
            CountMessage r = new CountMessage();
            r.count = 2;
            DebugLog.debug("MainChannel", "Tell server we really want mouse mode to be 0x%x\n", r.count);
            sendMessage(105, r);
        }
    }

    /**
     * Type 1 matches the entry that handleChannelList skips.
     */
    @Override
    public byte getChannelType() {
        return 1;
    }
}
