/*
 * State that clears pending timers on entry and arms a 3000 ms one; when that timer fires, the
 * state reapplies the decoration flags and always names the visible state next.
 */
package mobi.lannevel.client.ui;

import mobi.lannevel.logging.DebugLog;

class HiddenDecorationsState extends SystemUiState {

    final SystemUiController owner;

    public HiddenDecorationsState(SystemUiController owner) {
        super(owner, HiddenDecorationsState.class.getSimpleName());
        this.owner = owner;
    }

    @Override
    public void onEnter() {
        owner.handler.removeCallbacksAndMessages(null);
        owner.handler.postDelayed(new HiddenDecorationsTimeout(this), 3000);
    }


    @Override
    public String onDelayedTrigger() {
        DebugLog.debug(SystemUiController.TAG, "State  %s onDelayedRunnableTriggered", getName());
        // The flags are reapplied before the state changes.
        owner.applyFlags(true);
        return VisibleState.class.getSimpleName();
    }

}
