/*
 * Timer posted by HiddenDecorationsState; it calls the controller, which hands the trigger to its
 * current state.
 */
package mobi.lannevel.client.ui;

class HiddenDecorationsTimeout implements Runnable {
    final HiddenDecorationsState state;

    HiddenDecorationsTimeout(HiddenDecorationsState forState) {
        state = forState;
    }

    @Override
    public void run() {
        state.owner.onDelayedTrigger();
    }
}
