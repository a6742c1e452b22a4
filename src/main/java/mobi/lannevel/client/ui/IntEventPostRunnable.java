/*
 * Main-looper handler task that passes the IME options to the canvas activity's ensureInputView.
 */
package mobi.lannevel.client.ui;

class IntEventPostRunnable implements Runnable {

    final InformantListener host;
    final int imeOptions;

    IntEventPostRunnable(InformantListener host, int imeOptions) {
        this.host = host;
        this.imeOptions = imeOptions;
    }

    @Override
    public void run() {
        host.activity.ensureInputView(imeOptions);
    }
}
