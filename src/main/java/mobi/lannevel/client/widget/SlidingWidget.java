package mobi.lannevel.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A panel that slides open below its handle, its first child: a tap on the handle opens or closes the panel,
 * the children after it.
 */
public class SlidingWidget extends LinearLayout implements View.OnClickListener {

    private boolean expanded;

    public SlidingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setOnClickListener(this);
        collapse();
    }

    @Override
    public void onClick(View handle) {
        showPanel(!expanded);
    }

    public void collapse() {
        showPanel(false);
    }

    private void showPanel(boolean show) {
        expanded = show;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
