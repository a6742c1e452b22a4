/*
 * Runs on the UI thread when input is cleared and hides the canvas activity's soft keyboard.
 */
package mobi.lannevel.client.ui;

class DisconnectRunnable implements Runnable {

    final InformantListener host;
    DisconnectRunnable(InformantListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.hideSoftKeyboard();
    }
}
