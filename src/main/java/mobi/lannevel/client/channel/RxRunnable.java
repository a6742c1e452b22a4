/*
 * Runs the RX thread of a BaseChannel: it opens the socket, hands the socket's buffer and write
 * lock to the channel, starts the TX thread, performs the handshake and then receives messages
 * until closing is set. A failure to open the socket is mapped to a connect-error state, while a
 * later IOException is reported as an I/O error unless the channel is already closing. A CLOSED
 * event is posted at the end only if the handshake opened the channel.
 */
package mobi.lannevel.client.channel;

import android.os.Process;

import java.io.IOException;
import java.net.ConnectException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.io.ChannelSocketManager;
import mobi.lannevel.client.io.ChunkedBuffer;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.logging.RunningStats;

class RxRunnable implements Runnable {
    final BaseChannel channel;

    RxRunnable(BaseChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        // Cleared first so the finally block posts CLOSED only for a channel that this run
        // actually opened.
        this.channel.opened = false;
        try {
            Process.setThreadPriority(this.channel.priority);
            this.channel.rxStats = new RunningStats("RX Bytes");
            this.channel.txStats = new RunningStats("TX Bytes");
            try {
                this.channel.channelSocket = ChannelSocketManager.getInstance().openChannel(this.channel.getChannelName(), this.channel.host, this.channel.channelId, this.channel.connectionInfo.getConfig());
            } catch (IOException e) {
                Throwable cause = e;
                String name = Thread.currentThread().getName();
                DebugLog.warnWithThrowable("Channel", cause, "Got an IOException: %s (%s)", e.getMessage(), name);
                this.channel.onClose2();
                ChannelStateEvent event = new ChannelStateEvent(this.channel, State.SPICE_CHANNEL_ERROR_CONNECT);
                // TLS exceptions are classified by their innermost cause: an SSLHandshakeException
                // caused by a CertPathValidatorException gets state 9, other TLS failures get 8, a
                // plain ConnectException gets 10, and other IOExceptions keep the event's default
                // state.
                if (!(cause instanceof SSLProtocolException) && !(cause instanceof SSLHandshakeException)
                        && !(cause instanceof SSLPeerUnverifiedException)) {
                    if (cause instanceof ConnectException) {
                        event.setState(10);
                    }
                } else {
                    // Classify TLS failures by their root cause
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    if (!(cause instanceof CertPathValidatorException) && !(cause instanceof SSLPeerUnverifiedException)) {
                        event.setState(8);
                    } else {
                        event.setState(9);
                    }
                }
                EventBus.instance.post(event);
                // Returning here leaves opened false, so no CLOSED event follows the connect
                // error.
                return;
            }
            this.channel.channelSocket.setReadCallback(this.channel.rxStats);
            this.channel.channelSocket.setWriteCallback(this.channel.txStats);
            try {
                // outgoing and sendLock must be set before the TX thread starts and before the
                // handshake encodes anything.
                BaseChannel baseChannel = this.channel;
                ChunkedBuffer outgoing = this.channel.channelSocket.getBuffer();
                baseChannel.outgoing = outgoing;
                this.channel.sendLock = this.channel.channelSocket.writeLock;
                this.channel.txTask = new TxRunnable(this.channel);
                this.channel.txThread = new Thread(this.channel.txTask);
                this.channel.txThread.setName(this.channel.getChannelName());
                this.channel.txThread.start();
                if (this.channel.performHandshake()) {
                    // closing is checked before each read, so a shutdown message or close() ends
                    // the loop after the current message.
                    do {
                        if (this.channel.closing) {
                            break;
                        }
                        this.channel.receiveMessage();
                    } while (!this.channel.closing);
                }
            } catch (IOException e) {
                // An IOException once closing is set is treated as part of shutdown and is only
                // logged.
                if (this.channel.closing) {
                    DebugLog.debug("Channel", "Got an IOException but we're already disconnected (%s)", Thread.currentThread().getName());
                } else {
                    EventBus.instance.post(new ChannelStateEvent(this.channel, State.SPICE_CHANNEL_ERROR_IO));
                    DebugLog.debugWithThrowable("Channel", e, "Got an IOException: %s (%s)", e.getMessage(), Thread.currentThread().getName());
                }
            }
            // Reached after both the normal end of the loop and an I/O error.
            this.channel.onClose2();
        } finally {
            if (this.channel.opened) {
                EventBus.instance.post(new ChannelStateEvent(this.channel, State.SPICE_CHANNEL_CLOSED));
            }
        }
    }
}
