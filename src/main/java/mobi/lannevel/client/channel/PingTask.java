/*
 * Sends one ping per run over the main channel and counts it, after logging when sent pings
 * outnumber the pongs counted by MainChannel. The channel field must be set before the task runs,
 * because run uses it without a null check.
 */
package mobi.lannevel.client.channel;

import java.math.BigInteger;
import java.util.TimerTask;

import mobi.lannevel.client.message.PingMessage;
import mobi.lannevel.logging.DebugLog;

class PingTask extends TimerTask {

    MainChannel channel;

    @Override
    public void run() {
        if (channel.pingCount > channel.pongCount) {
            DebugLog.debug("MainChannel", "Network issue? Pings getting ahead of pongs (%d>%d)", channel.pingCount, channel.pongCount);
        }
        PingMessage ping = new PingMessage();
        ping.id = 0;
        ping.timestamp = BigInteger.valueOf(System.currentTimeMillis());
        ping.payload = null;
        channel.sendMessage(7, ping);
        channel.pingCount++;
    }
}
