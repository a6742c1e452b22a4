package mobi.lannevel.client.service;

import mobi.lannevel.client.control.focus.AudioFocusCallback;

/**
 * Receive callbacks when we have lost or gained our audio focus within the Activity.
 */
class ServiceFocusListener implements AudioFocusCallback {
    final CommService service;

    ServiceFocusListener(CommService service) {
        this.service = service;
    }

    @Override
    public void onFocusLost() {
        service.scheduleDisconnect();
    }

    @Override
    public void onFocusGained() {
        service.stopConnectionTimer();
    }
}
