package mobi.lannevel.client.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.DecorationType;

/**
 * Shows and hides the system decorations (status and navigation bar) over the
 * remote screen as the remote side asks. Decorations that a touch brings back
 * are hidden again after a time-out. The states are kept by their names; each
 * event goes to the current state, which names the next one.
 */
public class SystemUiController implements View.OnSystemUiVisibilityChangeListener {

    static final String TAG = SystemUiController.class.getSimpleName();

    // decorations laid out beside the canvas are not hidden on a timer
    final boolean attached;

    final Handler handler;

    // the flags the remote side asks for
    int toDecoration = View.SYSTEM_UI_FLAG_VISIBLE;

    // the flags applied when hiding
    int currentFlags = View.SYSTEM_UI_FLAG_VISIBLE;

    private final View decorView;

    private final HashMap<String, SystemUiState> states = new HashMap<String, SystemUiState>();

    private SystemUiState state;

    public SystemUiController(Activity activity, boolean attached, Handler handler) {
        this.attached = attached;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.decorView = activity.getWindow().getDecorView();

        addState(new VisibleState(this));
        addState(new ShowDecorationsState(this));
        addState(new HiddenDecorationsState(this));
        addState(new IdleState(this));
        addState(new AutoHideState(this));
        state = states.get(VisibleState.class.getSimpleName());
    }

    private void addState(SystemUiState s) {
        states.put(s.getName(), s);
    }

    private void enter(String name) {
        if (name == null) {
            return;
        }
        DebugLog.debug(TAG, "%s -> %s", state.getName(), name);
        state = states.get(name);
        state.onEnter();
    }

    static String flagsToString(int flags) {
        if (flags == View.SYSTEM_UI_FLAG_VISIBLE) {
            return "VISIBLE";
        }
        StringBuilder names = new StringBuilder();
        if ((flags & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
            names.append("LOW_PROFILE ");
        }
        if ((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
            names.append("HIDE_NAVIGATION ");
        }
        if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
            names.append("FULLSCREEN ");
        }
        return names.toString().trim();
    }

    static String decorationName(DecorationType type) {
        return type == null ? "None" : type.name();
    }

    private static int toFlags(DecorationType type, int hiddenFlag) {
        if (type == DecorationType.HiddenDecoration) {
            return hiddenFlag;
        }
        if (type == DecorationType.DimDecoration) {
            return View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        return View.SYSTEM_UI_FLAG_VISIBLE;
    }

    /**
     * @param hide true for the flags kept for hiding, false to show every decoration
     */
    void applyFlags(boolean hide) {
        int flags = hide ? currentFlags : View.SYSTEM_UI_FLAG_VISIBLE;
        DebugLog.debug(TAG, "applyFlags: flags=0x%X, %s", flags, flagsToString(flags));
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * The decorations the remote side asks for.
     */
    void applyDecorations(DecorationType statusBar, DecorationType navigationBar) {
        toDecoration = toFlags(statusBar, View.SYSTEM_UI_FLAG_FULLSCREEN)
                | toFlags(navigationBar, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        enter(state.setDecorationFlags(toDecoration));
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        enter(state.onSystemUiVisibilityChange(visibility));
    }

    void onDelayedTrigger() {
        enter(state.onDelayedTrigger());
    }

    /**
     * Shows the decorations until the auto-hide time-out.
     */
    void switchView() {
        enter(AutoHideState.class.getSimpleName());
        applyFlags(false);
    }

    /**
     * Follows the decorations again, once the layout has settled.
     */
    void refreshLayout() {
        decorView.setOnSystemUiVisibilityChangeListener(this);
        enter(IdleState.class.getSimpleName());
    }

    void updateScreen() {
        enter(state.setDecorationFlags(toDecoration));
    }

    void pause() {
        handler.removeCallbacksAndMessages(null);
        decorView.setOnSystemUiVisibilityChangeListener(null);
    }
}
