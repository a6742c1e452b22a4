package mobi.lannevel.client.ui;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

/**
 * The decorations are as the remote side asks, and nothing is pending.
 */
class VisibleState extends SystemUiState {

    final SystemUiController owner;

    public VisibleState(SystemUiController owner) {
        super(owner, VisibleState.class.getSimpleName());
        this.owner = owner;
    }

    @Override
    public void onEnter() {
        owner.handler.removeCallbacksAndMessages(null);
        owner.applyFlags(true);
    }

    @Override
    public String onSystemUiVisibilityChange(int newFlags) {
        if ( (newFlags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 || owner.toDecoration == View.SYSTEM_UI_FLAG_VISIBLE ) {
            return null;
        }

        // shown by a touch although the remote side hides them
        return AutoHideState.class.getSimpleName();
    }

    @Override
    public String setDecorationFlags(int flags) {
        DebugLog.debug(SystemUiController.TAG, "State %s. setDecorationFlags: flags=0x%X, %s", getName(), flags, SystemUiController.flagsToString(flags));
        owner.currentFlags = flags;
        owner.applyFlags(true);

        if ( owner.toDecoration != View.SYSTEM_UI_FLAG_VISIBLE ) {
            return ShowDecorationsState.class.getSimpleName();
        }
        return null;
    }
}
