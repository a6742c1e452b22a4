/*
 * Timer callback that goes through the controller, which passes the trigger to whatever state is
 * current.
 */
package mobi.lannevel.client.ui;

class AutoHideTimeout implements Runnable {
    final AutoHideState state;

    AutoHideTimeout(AutoHideState forState) {
        state = forState;
    }

    @Override
    public void run() {
        state.owner.onDelayedTrigger();
    }
}
