/*
 * Receives state changes for each SPICE channel and mirrors them onto the CommService. Opened
 * channels are stored in service fields by their class, and the service is marked connected once
 * all seven fields are filled. Close and error states are forwarded, and the channel is passed to
 * onChannelClosed. An I/O error instead starts a ReconnectTask on a worker thread. handle is
 * synchronized, so events are processed one at a time.
 */
package mobi.lannevel.client.service;

import android.os.AsyncTask;

import mobi.lannevel.client.channel.BaseChannel;
import mobi.lannevel.client.channel.CameraChannel;
import mobi.lannevel.client.channel.CloudChannel;
import mobi.lannevel.client.channel.DisplayChannel;
import mobi.lannevel.client.channel.InputsChannel;
import mobi.lannevel.client.channel.MainChannel;
import mobi.lannevel.client.channel.PlaybackChannel;
import mobi.lannevel.client.channel.RecordChannel;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.events.channelstate.StateHandler;
import mobi.lannevel.logging.DebugLog;

/**
 * Tracks the state changes of the SPICE channels for the comm service.
 * I/O errors are handled by starting a task on a separate thread.
 */
class SpiceChannelEventHandler implements StateHandler {
    final CommService service;

    SpiceChannelEventHandler(CommService service) {
        this.service = service;
    }

    @Override
    public synchronized void handle(BaseChannel channel, State state, ChannelStateEvent e) {
        switch (state) {

        case SPICE_CHANNEL_OPENED:
            if (channel instanceof DisplayChannel) {
                service.displayChannel = (DisplayChannel)channel;
                // The Wi-Fi lock is taken only for the display channel, and only when it is not
                // already held.
                if (!service.wifiLock.isHeld()) {
                	 service.wifiLock.acquire();
                	 DebugLog.debug("CommService", "Display Wifi Lock held!");
                }
            }
            else if (channel instanceof InputsChannel) {
                service.audioChannel = (InputsChannel)channel;
            }
            else if (channel instanceof CloudChannel) {
                service.controlChannel = (CloudChannel)channel;
            }
            
            else if (channel instanceof CameraChannel) {
                service.sensorChannel = (CameraChannel)channel;
            }
            else if (channel instanceof PlaybackChannel) {
                service.cursorChannel = (PlaybackChannel)channel;
            }
            
            else if (channel instanceof RecordChannel) {
                service.clipboardChannel = (RecordChannel)channel;
            }
            else if (channel instanceof MainChannel) {
                service.inputChannel = (MainChannel)channel;
            }
            // Every opened channel is forwarded, whether or not its class matched one of the
            // fields.
            service.dispatchChannelEvent(channel, state, e);
            // This test runs on every opened event, so once all seven are set, any later opening,
            // such as a reopened channel, calls notifyConnected again.
            if (service.displayChannel != null && service.audioChannel != null &&
                service.controlChannel != null && service.cursorChannel != null &&
                service.clipboardChannel != null && service.inputChannel != null && service.sensorChannel!=null) {

                service.connected = true;
                service.connecting = false;
                service.notifyConnected();
            }
           
            break;

        case SPICE_CHANNEL_CLOSED:
            service.dispatchChannelEvent(channel, state, e);
            service.onChannelClosed(channel);
            break;
        case SPICE_CHANNEL_ERROR_CONNECT:
            service.dispatchChannelEvent(channel, state, e);
            service.onChannelClosed(channel);
            // Only a failure of the main channel ends the connecting state; other channels failing
            // leave it set.
            if (service.connecting && channel instanceof MainChannel) {
                service.connecting = false;
            }
            break;
        case SPICE_CHANNEL_ERROR_TLS:
        case SPICE_CHANNEL_ERROR_LINK:
        case SPICE_CHANNEL_ERROR_AUTH:
            service.dispatchChannelEvent(channel, state, e);
            service.onChannelClosed(channel);
            if (service.connecting && channel instanceof MainChannel) {
                service.connecting = false;
            }
            break;
        // Unlike the other errors, the channel is not passed to onChannelClosed here; the
        // ReconnectTask calls closeConnections instead.
        case SPICE_CHANNEL_ERROR_IO:

            // Start the reconnect task unless the connections are being closed
            service.dispatchChannelEvent(channel, state, e);
            // No reconnect is started while the service is already closing connections; the
            // thread-pool executor lets the task run alongside other AsyncTasks rather than
            // queueing behind them.
            if (!service.closingConnections) {
                new ReconnectTask(service).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR);
            }
            break;

        default:
            break;
        }
    }
}
