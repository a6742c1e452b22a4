/*
 * Timer that goes through the controller; ShowDecorationsState's trigger reposts it each time it
 * runs.
 */
package mobi.lannevel.client.ui;

class HideDecorationsTimeout implements Runnable {
    final ShowDecorationsState state;

    HideDecorationsTimeout(ShowDecorationsState forState) {
        state = forState;
    }

    @Override
    public void run() {
        state.owner.onDelayedTrigger();
    }
}
