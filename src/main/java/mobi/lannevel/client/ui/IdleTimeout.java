/*
 * The idle state's 2000 ms timer; it fires the controller's delayed trigger.
 */
package mobi.lannevel.client.ui;

class IdleTimeout implements Runnable {
    final IdleState state;

    IdleTimeout(IdleState forState) {
        state = forState;
    }

    @Override
    public void run() {
        state.owner.onDelayedTrigger();
    }
}
