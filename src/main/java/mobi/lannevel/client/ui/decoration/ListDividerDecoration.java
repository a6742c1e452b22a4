/*
 * Draws the theme's list divider after each visible child of a RecyclerView and reserves matching
 * space for it. getItemOffsets adds the gap below each item (vertical) or to its right
 * (horizontal), and onDraw paints the drawable into that gap. Any orientation other than VERTICAL
 * is treated as horizontal.
 */
package mobi.lannevel.client.ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListDividerDecoration extends RecyclerView.ItemDecoration
{
	private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
	private static final String TAG = ListDividerDecoration.class
			.getSimpleName();

	private Drawable divider;

	private int orientation;
	

	public ListDividerDecoration(Context context, int orientation)
	{
		// Reads android:listDivider from the context's theme; if the theme defines none, divider
		// is null.
		final TypedArray a = context.obtainStyledAttributes(ATTRS);
		this.divider = a.getDrawable(0);
		a.recycle();
		this.orientation = orientation;

		
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
	{

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
					.getLayoutParams();
			int left, right, top, bottom;
			if (orientation == LinearLayoutManager.VERTICAL)
			{
				left = parent.getPaddingLeft();
				right = parent.getWidth() - parent.getPaddingRight();

				// The divider starts past the child's bottom margin and spans the parent's width
				// minus padding. For example, a child bottom of 100, a margin of 8 and a 2px
				// drawable give rows 108 to 110.
				top = child.getBottom() + params.bottomMargin;
				bottom = top + divider.getIntrinsicHeight();
			}
			else
			{
				top = parent.getPaddingTop();
				bottom = parent.getHeight() - parent.getPaddingBottom();

				left = child.getRight() + params.rightMargin;
				right = left + divider.getIntrinsicWidth();
			}
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state)
	{
		// Offsets use only the divider's intrinsic size, so the rectangle drawn in onDraw falls
		// inside this reserved gap.
		if (orientation == LinearLayoutManager.VERTICAL)
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		else
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
	}
}
