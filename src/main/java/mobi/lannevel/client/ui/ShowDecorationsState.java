/*
 * State that shows decorations and then keeps reapplying the flags. When the controller is not
 * attached, entering the state replaces pending timers with a 3000 ms one. Each trigger reapplies
 * the flags and reposts a 3000 ms HideDecorationsTimeout, so the trigger repeats.
 */
package mobi.lannevel.client.ui;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ShowDecorationsState extends SystemUiState {


    final SystemUiController owner;

    public ShowDecorationsState(SystemUiController owner) {
        super(owner, ShowDecorationsState.class.getSimpleName());
        this.owner = owner;
    }

    @Override
    public void onEnter() {
        // While attached, no timer is armed and pending callbacks are kept.
        if ( !owner.attached ) {
            owner.handler.removeCallbacksAndMessages(null);
            owner.handler.postDelayed(new ShowDecorationsTimeout(this), 3000);
        }
    }

    @Override
    public String onSystemUiVisibilityChange(int newFlags) {
        // Flags with HIDE_NAVIGATION set cause no transition; any other flags move to
        // AutoHideState.
        if ( (newFlags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 ) {
            //NoOp
            return null;
        }

        return AutoHideState.class.getSimpleName();

    }

    @Override
    public String setDecorationFlags(int flags) {
        DebugLog.debug(SystemUiController.TAG, "State %s. setDecorationFlags: flags=0x%X, %s", getName(), flags, SystemUiController.flagsToString(flags));

        String nextState;

        // The flags are stored in both cases; only a visible target decoration leads on to
        // VisibleState.
        if ( owner.toDecoration == View.SYSTEM_UI_FLAG_VISIBLE ) {
            owner.currentFlags = flags;
            nextState = VisibleState.class.getSimpleName();
        } else {
            owner.currentFlags = flags;
            nextState = null;
        }

        return nextState;
    }

    @Override
    public String hideDecorations2() {
        DebugLog.debug(SystemUiController.TAG, "State %s. hideDecorations()", getName());
        owner.applyFlags(true);
        return null;
    }

    @Override
    public String onDelayedTrigger() {
        //hide decorations now
        owner.applyFlags(true);
        owner.handler.postDelayed(new HideDecorationsTimeout(this), 3000);
        return null;
    }
}
