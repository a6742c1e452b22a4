/*
 * Extends the drawer layout so it can be measured where a dimension is unbounded: a measured size
 * of zero is replaced by the largest child's measured size, and both sizes are then passed to the
 * base class as exact specs.
 */
package mobi.lannevel.client.ui;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;

public class DCDrawerLayout extends DrawerLayout {
    private static final String TAG = DCDrawerLayout.class.getSimpleName();

    private enum Dimension { HEIGHT, WIDTH }

    public DCDrawerLayout(Context context) {
        super(context);
    }

    public DCDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DCDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured first so that maxChildSize reads their current measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // An unbounded dimension takes the size of the largest child.
        if (measuredHeight == 0) {
            measuredHeight = maxChildSize(Dimension.HEIGHT);
        }
        if (measuredWidth == 0) {
            measuredWidth = maxChildSize(Dimension.WIDTH);
        }
        // For example, a height size of 0 with children 120 and 300 pixels high gives an EXACTLY
        // spec of 300, while a width of 480 passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    private int maxChildSize(Dimension dim) {
        int max = 0;
        // With no children the result is 0.
        final int N = getChildCount();
        for (int i=0; i<N; i++) {
            View child = getChildAt(i);
            max = Math.max(max,
                    dim == Dimension.HEIGHT ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        return max;
    }
}
