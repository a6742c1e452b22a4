/*
 * Handles drag events on shortcut cells: it reorders shortcuts on a drop and launches the dragged
 * shortcut when the drag ends with no view accepting it. One instance is shared by every cell of
 * an adapter, so draggedLabel, set at drag start from the dragged view's index tag, is common to
 * all cells. The drag's local state must be the dragged cell view, as the gesture listener's long
 * press sets it.
 */
package mobi.lannevel.client.launcher;

import android.os.Handler;
import android.view.DragEvent;
import android.view.View;

import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.logging.DebugLog;

class ShortcutDragListener implements View.OnDragListener {

    final FullVMLauncherActivity activity;

    private String draggedLabel;

    ShortcutDragListener(FullVMLauncherActivity activity) {
        this.activity = activity;
        draggedLabel = null;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        View view;
        switch (event.getAction()) {
        case DragEvent.ACTION_DRAG_STARTED:
            // Every cell gets DRAG_STARTED; returning false when the local state is not a View
            // declines the rest of this drag for that cell.
            Object localState = event.getLocalState();
            if ((null != localState) && (localState instanceof View)) {
                view = (View) localState;
                Integer idx = (Integer) view.getTag();
                DisplayFrame info = activity.shortcutDb.getShortcutAppInfo(idx);
                draggedLabel = info.getLaunchId();
            } else {
                draggedLabel = null;
                return false;
            }
            break;
        case DragEvent.ACTION_DRAG_ENTERED:
            DebugLog.debug(FullVMLauncherActivity.TAG, "ActionDragEntered");
            break;
        case DragEvent.ACTION_DRAG_EXITED:
            DebugLog.debug(FullVMLauncherActivity.TAG, "ActionDragExited");
            break;
        case DragEvent.ACTION_DROP:
            view = (View) event.getLocalState();
            int startPos = (Integer) view.getTag();
            int endPos = (Integer) v.getTag();

            DebugLog.debug(FullVMLauncherActivity.TAG,
                    "%d is being dropped on position: %d", startPos, endPos);

            DebugLog.debug(FullVMLauncherActivity.TAG, "dropped at %f, width is %d",
                    event.getX(), v.getWidth());
            // In landscape the strip is vertical, so the drop point is compared with half the cell
            // height; otherwise with half its width.
            boolean secondHalf = (activity.getGridMetrics().isLandscape()) ? event.getY() >= v.getHeight() / 2
                    : event.getX() >= v.getWidth() / 2;
            int target = secondHalf ? (endPos + 1) : endPos;

            // Example: start 1 dropped on the second half of cell 3 gives target 4, less one for
            // the removed start entry, so moveShortcut(1, 3). A target exactly one past the start,
            // such as the start cell's own second half or the first half of the next cell, keeps
            // the order and is ignored.
            if (target - startPos != 1) {
                if (startPos < endPos) {
                    target--;
                }
                DebugLog.debug(FullVMLauncherActivity.TAG, "Removing %d, inserting at %d", startPos,
                        target);
                activity.shortcutDb.moveShortcut(startPos, target);
            } else {
                DebugLog.debug(FullVMLauncherActivity.TAG, "Moving to same location - ignore");
            }
            break;
        case DragEvent.ACTION_DRAG_ENDED:
            DebugLog.debug(FullVMLauncherActivity.TAG, "Dragging is done!");

            boolean success = event.getResult();
            if (!success) {
                DebugLog.debug(FullVMLauncherActivity.TAG, "We have dropped into nothingness");
                // Each cell receives DRAG_ENDED; clearing draggedLabel after the first post means
                // the app is launched once, not once per cell.
                if (null != draggedLabel) {
                    new Handler().post((new LaunchAppRunnable(activity, draggedLabel)));
                    draggedLabel = null;
                }
            }
            break;
        }
        return true;
    }
}
