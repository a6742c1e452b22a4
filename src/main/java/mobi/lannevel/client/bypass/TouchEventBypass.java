/*
 * Batches Android touch events and forwards them as a motion event list through the input hub.
 * handleTouchEvent normalizes each event and queues it in pendingEvents. Depending on the action,
 * it flushes at once, waits for a delayed flush after a down, or keeps buffering moves. flush
 * turns the queue into one message whose time offsets are measured from the previously sent event.
 * The edge-zone test depends on the rotation delivered through the orientation callback, and on
 * the screen size and coordinate mapper, which must be set before moves or pointers are processed.
 */
package mobi.lannevel.client.bypass;

import android.os.Handler;
import android.view.MotionEvent;

import com.velraria.input.Action;
import com.velraria.input.MotionEvent2;
import com.velraria.input.MotionEventBuilder;
import com.velraria.input.MotionEventList;
import com.velraria.input.MotionEventListBuilder;
import com.velraria.input.Pointer;

import java.util.LinkedList;

import mobi.lannevel.client.orientation2.OrientationCallback;
import mobi.lannevel.client.orientation2.OrientationManager;
import mobi.lannevel.client.ui.PointTransform;
import mobi.lannevel.logging.DebugLog;

public class TouchEventBypass implements OrientationCallback {
	/**
	 * First event of the current gesture. The quick-swipe speed and the keyboard-mode distance
	 * test measure from it.
	 */
	MotionEvent startEvent;
	/**
	 * Last event actually sent. The first time offset of the next batch is measured from it.
	 */
	private MotionEvent lastSentEvent;
	/**
	 * Most recent event handled, whether already sent or still queued. The angle and distance
	 * tests compare against it.
	 */
	private MotionEvent lastEvent;
	private double lastAngle;
	private int moveCount;
	/**
	 * Rotation value from the orientation callback. Values 0 to 3 select which half of the screen
	 * isOnEdgeZone tests; any other value falls back to the rule for 0.
	 */
	private int edgeSide = 0;
	private int screenWidth;
	private int screenHeight;
	boolean vmDisplayingKeyboard = false;
	/**
	 * Set by toTouchAction and read by buildTouchEvent right after, so the action must be mapped
	 * before the builder uses it. It is -1 unless the action is a pointer down or up.
	 */
	protected int actionIndex;

	protected PointTransform coordinateMapper;
	/**
	 * Non-null once a delayed flush has been posted; scheduleFlush posts no second task while it
	 * is set.
	 */
	Runnable flushTask;
	LinkedList pendingEvents = new LinkedList();

	protected InputHubManager touchSender;

	protected TouchEventBypass() {
		// Registers with the orientation singleton so edgeSide follows rotation changes from
		// construction on.
		OrientationManager.getInstance().addListener(this);
	}

	public TouchEventBypass(InputHubManager touchSend) {
		this();
		this.touchSender = touchSend;
	}
	
	public void setCoordinateMapper(PointTransform tr) {
		coordinateMapper = tr;
	}

	public void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	public void setVmDisplayingKeyboard(boolean value) {
		vmDisplayingKeyboard = value;
		DebugLog.debug("TouchEventBypass", "setVmIsDisplayingKeyboard = "
				+ vmDisplayingKeyboard);
	}
	
	private MotionEvent normalizeAction(MotionEvent androidEvent) {
		
		MotionEvent newEvent = MotionEvent.obtain(androidEvent);
		// Only the first pointer's tool type is checked. The copy from obtain is the one modified,
		// so the caller's event keeps its original action.
		if (androidEvent.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
			// vendor-specific pen actions are mapped to the standard ones
			switch (androidEvent.getActionMasked()) {
			case 211:
				newEvent.setAction(MotionEvent.ACTION_DOWN);
				break;
			case 212:
				newEvent.setAction(MotionEvent.ACTION_UP);
				break;
			case 213:
				newEvent.setAction(MotionEvent.ACTION_MOVE);
				break;
			case 214:
				newEvent.setAction(MotionEvent.ACTION_CANCEL);
				break;
			}

		}
		return newEvent;
	}

	public boolean handleTouchEvent(MotionEvent androidEvent) {
		
		MotionEvent event = normalizeAction(androidEvent);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			// End of gesture: whatever is still queued goes out at once together with this event.
			pendingEvents.add(event);
			lastEvent = event;
			flush();
			return true;
		default:
			// Events with several pointers, including pointer down and pointer up, are never
			// batched.
			if (event.getPointerCount() > 1) {
				pendingEvents.add(event);
				lastEvent = event;
				flush();
				return true;
			}
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				// A new gesture resets move tracking. The down is held for a delayed flush instead
				// of being sent, so quick following moves can join its batch.
				moveCount = 0;
				lastAngle = 0;
				lastSentEvent = event;
				startEvent = event;
				lastEvent = event;
				pendingEvents.add(event);
				scheduleFlush();
				return true;
			}
			case MotionEvent.ACTION_MOVE: {
				// While the remote keyboard is shown, moves outside the edge zone flush once they
				// have travelled more than 4 pixels. Example: start (100,100) and move (103,104)
				// give distance 5 and flush; (102,102) gives about 2.8 and is only queued.
				if (vmDisplayingKeyboard && !isOnEdgeZone(event)) {
					pendingEvents.add(event);
					if (distance(event, startEvent) > 4) {
						lastEvent = event;
						flush();
					} else if ((lastEvent != startEvent)
							&& (distance(event, lastEvent) > 4)) {
						lastEvent = event;
						flush();
					} else {
						lastEvent = event;
					}
				} else {
					handleMove(event);
				}
				return true;

			}
			}
			// Single-pointer actions other than down and move, such as hover, reach here. They are
			// not queued, and false is returned.
			break;
		}
		DebugLog.error("TouchEventBypass",
				"Unknown action With Value=%d", event.getActionMasked());
		return false;
	}

	private void handleMove(MotionEvent event) {
		// Angle from the previous event to this one, in radians; d is the change of direction
		// since the previous move.
		double a = angle(lastEvent, event);
		double d = Math.abs(a - lastAngle);
		moveCount++;
		lastAngle = a;

		// Speeds are in pixels per millisecond. Example: 30 pixels in 20 ms from the gesture start
		// gives 1.5, so the event is queued without sending.
		if (speed(startEvent, event) >= 1.5) {
			// end this initial leg of quick swipe
			pendingEvents.add(event);
			lastEvent = event;
		} else if ((speed(lastEvent, event) >= 2.5) && moveCount > 1
				&& d < 0.08726646259971647) {
			// we are moving in straight line - don't need to treat it as
			// separate event
			pendingEvents.add(event);
			lastEvent = event;
		} else {
			// Slow or turning motion sends the queue at once.
			lastEvent = event;
			pendingEvents.add(event);
			flush();
		}
	}

	private void scheduleFlush() {
		if (flushTask == null) {
			// A Handler built this way uses the calling thread's Looper, so this must run on a
			// thread that has one.
			flushTask = new TouchFlushTask(this, pendingEvents.size());
			Handler h = new Handler();
			h.postDelayed(flushTask, 250);
		}
	}

	private double distance(MotionEvent event1, MotionEvent event2) {
		double dX = event2.getX() - event1.getX();
		double dY = event2.getY() - event1.getY();
		return Math.sqrt(dX * dX + dY * dY);

	}

	private double speed(MotionEvent event1, MotionEvent event2) {
		double dx = event2.getX() - event1.getX();
		double dy = event2.getY() - event1.getY();
		double dt = event2.getEventTime() - event1.getEventTime();
		return Math.sqrt(dx * dx + dy * dy) / dt;
	}

	private double angle(MotionEvent event1, MotionEvent event2) {
		double dx = event2.getX() - event1.getX();
		// The y difference is reversed because screen y grows downward, so the angle is measured
		// counterclockwise.
		double dy = event1.getY() - event2.getY();
		return Math.atan2(dy, dx);
	}

	protected MotionEvent flushEvents(MotionEvent lastEvent,
			LinkedList pending, boolean forceInstantMotionEvent) {
		MotionEventListBuilder eventListBuilder = MotionEventList.newBuilder();

		for (MotionEvent s : (LinkedList<MotionEvent>) pending) {
			// Each offset is the gap from the previous event in the batch, and the first is
			// measured from lastEvent. Example: last sent at 1000 ms, then queued events at 1010
			// and 1025, give offsets 10 and 15. When forced, every offset is 0.
			int timeDiff = (forceInstantMotionEvent ? 0
					: (int) (s.getEventTime() - lastEvent.getEventTime()));
			MotionEvent2 event2 = buildTouchEvent(s, timeDiff);
			eventListBuilder.addEvent(event2);
			lastEvent = s;
		}
		MotionEventList msg = eventListBuilder.build();
		touchSender.sendTouchEvent(msg);
		pending.clear();
		return lastEvent;
	}

	final void flush() {
		// Offsets are forced to zero while the remote keyboard is shown.
		lastSentEvent = flushEvents(lastSentEvent, pendingEvents,
				vmDisplayingKeyboard);
	}


	private MotionEvent2 buildTouchEvent(MotionEvent androidEvent, int i) {
		MotionEventBuilder event2Builder = MotionEvent2.newBuilder();
		Action action = toTouchAction(androidEvent);

		if (action == null)
			return null;

		int pointerCount = androidEvent.getPointerCount();
		// Multi-pointer events always carry offset 0.
		if (pointerCount > 1)
			i = 0;

		event2Builder.setAction(action).setActionIndex(actionIndex).setTimeOffset(i);

		for (int j = 0; j < pointerCount; j++) {
			Pointer pointer = buildTouchPointer(androidEvent.getX(j),
					androidEvent.getY(j), androidEvent.getPointerId(j));
			event2Builder.addPointer(pointer);
		}
		MotionEvent2 motionEvent2Message = event2Builder.build();
		return motionEvent2Message;
	}

	// this is needed to "unwrap" Android masked actions.
	// Pointer actions also record the index of the pointer involved.
	private Action toTouchAction(MotionEvent androidEvent) {
		Action touchAction;
		// Reset on every call so that actions other than pointer down and up send -1.
		actionIndex = -1;
		switch (androidEvent.getActionMasked()) {

		case MotionEvent.ACTION_DOWN:
			touchAction = Action.ACTION_DOWN;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			actionIndex = androidEvent.getActionIndex();
			touchAction = Action.ACTION_POINTER_DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			touchAction = Action.ACTION_MOVE;
			break;
		case MotionEvent.ACTION_UP:
			touchAction = Action.ACTION_UP;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			actionIndex = androidEvent.getActionIndex();
			touchAction = Action.ACTION_POINTER_UP;
			break;
		case MotionEvent.ACTION_CANCEL:
			touchAction = Action.ACTION_CANCEL;
			break;
		case MotionEvent.ACTION_OUTSIDE:
			touchAction = Action.ACTION_OUTSIDE;
			break;
		case MotionEvent.ACTION_HOVER_ENTER:
			touchAction = Action.ACTION_HOVER_ENTER;
			break;
		case MotionEvent.ACTION_HOVER_EXIT:
			touchAction = Action.ACTION_HOVER_EXIT;
			break;
		case MotionEvent.ACTION_HOVER_MOVE:
			touchAction = Action.ACTION_HOVER_MOVE;
			break;
		case MotionEvent.ACTION_SCROLL:
			touchAction = Action.ACTION_SCROLL;
			break;

		default:
			DebugLog.error("TouchEventBypass",
					"ERROR. getTouchAction. Don't understand action=%d",
					androidEvent.getActionMasked());
			touchAction = null;
		}
		return touchAction;
	}

	private Pointer buildTouchPointer(float x, float y, int id) {

		float[] xresxy = new float[2];
		coordinateMapper.transform(x, y, xresxy);	
		// Mapped coordinates are rounded and then truncated to 16 bits each.
		short posX = (short) Math.round(xresxy[0]);
		short posY = (short) Math.round(xresxy[1]);

		// y goes in the high 16 bits and x in the low 16 bits; the mask stops a negative x from
		// setting the high bits. Example: x 100, y 200 gives 200 * 65536 + 100 = 13107300.
		int xy = posY << 16 | posX & 0xffff;
		Pointer touchPointer = Pointer.newBuilder().setPosition(xy).setId(id).build();
		return touchPointer;
	}

	private boolean isOnEdgeZone(MotionEvent motion) {
		float[] xyres = new float[2];
		// The test runs on mapped coordinates, so screenWidth and screenHeight must be in the
		// mapper's output space.
		coordinateMapper.transform(motion.getX(), motion.getY(), xyres);
		int x = (int) xyres[0];
		int y = (int) xyres[1];
		switch (edgeSide) {
		// Example: rotation 0 with height 1000 treats y up to 500 as the edge zone.
		case 0:
			return y <= (screenHeight / 2);
		case 1:
			return x <= (screenWidth / 2);
		case 2:
			return y >= (screenHeight / 2);
		case 3:
			return x >= (screenWidth / 2);
		}
		return (y <= (screenHeight / 2));
	}

	@Override
	public void onRotationChanged(int rotation) {
		edgeSide = rotation;
	}
}
