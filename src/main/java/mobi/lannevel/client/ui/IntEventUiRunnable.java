/*
 * runOnUiThread task used when the event arrives off the main thread; it passes the IME options to
 * ensureInputView.
 */
package mobi.lannevel.client.ui;

class IntEventUiRunnable implements Runnable {

    final InformantListener host;
    final int imeOptions;

    IntEventUiRunnable(InformantListener host, int imeOptions) {
        this.host = host;
        this.imeOptions = imeOptions;
    }

    @Override
    public void run() {
        host.activity.ensureInputView(imeOptions);
    }
}
