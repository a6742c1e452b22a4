/*
 * Runs the TX thread: until the channel's closing flag is set, it waits for the socket's signal
 * and then calls read2. A result of -1 or an IOException sets closing, which ends both this loop
 * and the RX loop.
 */
package mobi.lannevel.client.channel;

import android.os.Process;

import java.io.IOException;

import mobi.lannevel.logging.DebugLog;

class TxRunnable implements Runnable {
    final BaseChannel channel;

    TxRunnable(BaseChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.channel.priority);
        while (!this.channel.closing) {
            // Blocks until signal(), which sendMessage, sendBytes, performHandshake and close()
            // call; close() signals after setting closing, and that is what lets this loop end.
            this.channel.channelSocket.await();
            try {
                if (this.channel.channelSocket.read2() == -1) {
                    DebugLog.debug("Channel", "%s Exiting Tx Thread upon write error", this.channel.getChannelName());
                    this.channel.closing = true;
                }
            } catch (IOException e) {
                DebugLog.debug("Channel", "%s Exited Tx Thread upon write exception: %s", this.channel.getChannelName(), e.getLocalizedMessage());
                this.channel.closing = true;
            }
        }
        DebugLog.debug("Channel", "Exited Tx Thread of %s", this.channel.getChannelName());
    }
}
