package mobi.lannevel.client.camera.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * A camera settings button: a click shows its popup, made on first use, and
 * dismisses the other popups of the screen; a second click dismisses it.
 */
public abstract class PopupIndicatorButton extends ImageView implements Dismissible,
        View.OnClickListener {

    protected View popupView;

    public PopupIndicatorButton(Context context) {
        super(context);
        setOnClickListener(this);
        PopupManager.getInstance(context).register(this);
    }

    protected abstract void createPopup();

    public abstract void updateSettings(String... settingKeyValues);

    @Override
    public void onClick(View view) {
        if (popupView != null && popupView.getVisibility() == View.VISIBLE) {
            dismiss();
            return;
        }
        if (popupView == null)
            createPopup();
        else
            popupView.setVisibility(View.VISIBLE);
        PopupManager.getInstance(getContext()).dismissAllExcept(this);
    }

    @Override
    public void dismiss() {
        if (popupView != null)
            popupView.setVisibility(View.GONE);
    }
}
