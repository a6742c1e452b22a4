package mobi.lannevel.client.widget;

import android.app.Activity;
import android.view.View;

/**
 * Keeps an activity's own navigation bar view in step with the system's: the view shows while the system
 * hides its navigation bar, and goes while the system shows it. Back leaves the activity.
 */
public class NavBarController implements View.OnSystemUiVisibilityChangeListener {

    private final View decorView;
    private final View navbarView;

    public NavBarController(View decorView, View navbarView) {
        this.decorView = decorView;
        this.navbarView = navbarView;
    }

    public void attach() {
        decorView.setOnSystemUiVisibilityChangeListener(this);
        onSystemUiVisibilityChange(decorView.getSystemUiVisibility());
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        boolean hidden = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
        navbarView.setVisibility(hidden ? View.VISIBLE : View.GONE);
    }

    public void onBackPressed() {
        ((Activity) navbarView.getContext()).finish();
    }
}
