/*
 * One state of the system-UI controller's state machine: entering it arms a 3000 ms timer, and
 * when the timer fires the state reapplies the decoration flags and picks the next state from the
 * controller's target decoration.
 */
package mobi.lannevel.client.ui;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class AutoHideState extends SystemUiState {

    final SystemUiController owner;

    public AutoHideState(SystemUiController owner) {
        super(owner, AutoHideState.class.getSimpleName());
        this.owner = owner;
    }

    @Override
    public void onEnter() {
        // Drops every pending callback on the handler so that only this state's timer can fire.
        owner.handler.removeCallbacksAndMessages(null);
        owner.handler.postDelayed(new AutoHideTimeout(this), 3000);
    }

    @Override
    public String onDelayedTrigger() {
        DebugLog.debug(SystemUiController.TAG, "State  %s onDelayedRunnableTriggered", getName());
        owner.applyFlags(true);

        if ( owner.toDecoration != View.SYSTEM_UI_FLAG_VISIBLE ) {
            return ShowDecorationsState.class.getSimpleName();
        } else {
            return VisibleState.class.getSimpleName();
        }

    }


}
