package mobi.lannevel.client.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A message shown in a band along the bottom of an activity until it is dismissed. A click on the band goes to
 * the given listener, if any.
 */
public class MessageBanner {

    private final Activity activity;
    private final TextView view;

    private MessageBanner(Activity activity, CharSequence text, View.OnClickListener action) {
        this.activity = activity;
        view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF323232);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(action);
    }

    public static MessageBanner make(Activity activity, CharSequence text, View.OnClickListener action) {
        return new MessageBanner(activity, text, action);
    }

    public static MessageBanner create(Activity activity, int textResId, View.OnClickListener action) {
        return new MessageBanner(activity, activity.getText(textResId), action);
    }

    public void show() {
        if (view.getParent() == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
