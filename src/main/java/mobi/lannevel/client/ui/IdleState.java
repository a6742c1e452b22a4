/*
 * Idle state of the system-UI machine. On entry it replaces pending timers with a 2000 ms one that
 * leads to the visible state. A visibility change that clears the hide-navigation bit moves to the
 * hidden-decorations state instead.
 */
package mobi.lannevel.client.ui;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class IdleState extends SystemUiState {

    final SystemUiController owner;

    public IdleState(SystemUiController owner) {
        super(owner, IdleState.class.getSimpleName());
        this.owner = owner;
    }

    @Override
    public void onEnter() {
        //get rid of everything already waiting.

        owner.handler.removeCallbacksAndMessages(null);
        owner.handler.postDelayed(new IdleTimeout(this), 2000);

    }

    @Override
    public String onSystemUiVisibilityChange(int newFlags) {
        // For example, new flags with HIDE_NAVIGATION set give null and no transition, while flags
        // of 0 give HiddenDecorationsState.
        if ( (newFlags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 ) {
            //NoOp
            return null;
        }

        return HiddenDecorationsState.class.getSimpleName();

    }

    @Override
    public String onDelayedTrigger() {
        DebugLog.debug(SystemUiController.TAG, "State  %s onDelayedRunnableTriggered", getName());
        return VisibleState.class.getSimpleName();
    }


}
