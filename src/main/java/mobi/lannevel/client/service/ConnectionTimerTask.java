package mobi.lannevel.client.service;

import java.util.TimerTask;

import mobi.lannevel.logging.DebugLog;

/**
 * Fires when the connection timer expires and stops the comm service.
 */
class ConnectionTimerTask extends TimerTask {
    final CommService service;

    ConnectionTimerTask(CommService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.cancelConnectionTimer();
        DebugLog.debug("CommService", "Connection timer expired: stopping comm service");
        service.stopCommService();
    }
}
