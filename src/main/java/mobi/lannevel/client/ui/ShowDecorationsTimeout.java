/*
 * First 3000 ms timer, armed when ShowDecorationsState is entered while the controller is not
 * attached.
 */
package mobi.lannevel.client.ui;

class ShowDecorationsTimeout implements Runnable {
    final ShowDecorationsState state;

    ShowDecorationsTimeout(ShowDecorationsState forState) {
        state = forState;
    }

    @Override
    public void run() {
        state.owner.onDelayedTrigger();
    }
}
