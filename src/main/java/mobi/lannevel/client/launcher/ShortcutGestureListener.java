/*
 * Turns gestures on the touched shortcut cell into dimming, dragging and launching. It uses the
 * owning touch listener's touchedView and pressed fields, which onTouch sets before each event
 * reaches the detector. Touch down dims the cell to half opacity, and long press, fling and a
 * pressed tap restore it and clear pressed. A long press starts a drag with the cell as local
 * state for the drag listener. A tap on a still-pressed cell sends the shortcut's launch id to the
 * command controller.
 */
package mobi.lannevel.client.launcher;

import android.content.ClipData;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.logging.DebugLog;

class ShortcutGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ShortcutTouchListener owner;

    ShortcutGestureListener(ShortcutTouchListener owner) {
        this.owner = owner;
    }

    // Drag
    @SuppressWarnings("deprecation")
    @Override
    public void onLongPress(MotionEvent e) {

        DebugLog.debug(FullVMLauncherActivity.TAG, "OnLong Press");
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder dragShadow = new View.DragShadowBuilder(owner.touchedView);
        // The cell itself is the drag's local state; the drag listener reads its index tag at drag
        // start and on drop.
        owner.touchedView.startDrag(data, dragShadow, owner.touchedView, 0);

        if (owner.pressed) {
            owner.touchedView.setAlpha(1.0f);
            owner.pressed = false;
        }
    }

    // Swipe
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (owner.pressed) {
            owner.touchedView.setAlpha(1.0f);
            owner.pressed = false;
        }
        DebugLog.debug(FullVMLauncherActivity.TAG, "We be flinging");
        return true;
    }

    // Touch down
    @Override
    public boolean onDown(MotionEvent e) {
        DebugLog.debug(FullVMLauncherActivity.TAG, "We be touching down");
        owner.touchedView.setAlpha(0.5f);
        owner.pressed = true;
        // Returning false leaves the down event unconsumed, so the touch listener's own switch
        // also sees it.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        DebugLog.debug(FullVMLauncherActivity.TAG, "We are now tapping");
        // If pressed was already cleared earlier in this gesture, the tap dispatches nothing.
        if (owner.pressed) {
            owner.touchedView.setAlpha(1.0f);
            owner.pressed = false;
            Integer idx = (Integer) owner.touchedView.getTag();
            if (null != idx) {
                DisplayFrame frame = owner.activity.shortcutDb.getShortcutAppInfo(idx);
                if (null == frame) {
                    // A tag whose index has no shortcut in the database is reported as unhandled.
                    return false;
                }

                CommandController serviceController = CommandController.getInstance();
                serviceController.dispatchUserExperienceEvent(CommandChannel.ACTIVITY, frame.getLaunchId());
            }
        }
        return true;
    }
}
