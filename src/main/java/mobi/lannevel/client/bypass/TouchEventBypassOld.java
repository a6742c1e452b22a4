/*
 * Keeps its parent's batching and filtering but serializes each flushed batch as an RPC touch
 * event list and sends it with sendEhrTouchEvent. The parent's message builders are private, so
 * this class carries its own copies of the action mapping, pointer packing and event building. The
 * copies follow the same rules: action index -1 for non-pointer actions, offset 0 for
 * multi-pointer events, and y in the high 16 bits with x in the low 16 bits.
 */
package mobi.lannevel.client.bypass;

import android.view.MotionEvent;

import java.util.LinkedList;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.rpc.RpcTouchAction;
import mobi.lannevel.rpc.RpcTouchEvent;
import mobi.lannevel.rpc.RpcTouchEventBuilder;
import mobi.lannevel.rpc.RpcTouchEventList;
import mobi.lannevel.rpc.RpcTouchEventListBuilder;
import mobi.lannevel.rpc.RpcTouchPointer;

public class TouchEventBypassOld extends TouchEventBypass {

	/**
	 * Implicitly calls the parent's no-argument constructor, which only registers the orientation
	 * listener; no sender is set.
	 */
	private TouchEventBypassOld() {
	}

	public TouchEventBypassOld(InputHubManager touchSend) {
		super(touchSend);
		DebugLog.debug("TouchEventBypassOld", "TouchEventBypass is really TouchEventBypassOld :-)");
	}


	private RpcTouchPointer buildRpcTouchPointer(float x, float y, int id) {

		float[] xresxy = new float[2];
		coordinateMapper.transform(x, y, xresxy);	
		short posX = (short) Math.round(xresxy[0]);
		short posY = (short) Math.round(xresxy[1]);

		// Same packing as the parent: x 100, y 200 gives 13107300.
		int xy = posY << 16 | posX & 0xffff;
		RpcTouchPointer touchPointer = RpcTouchPointer.newBuilder().setPosition(xy).setId(id).build();
		return touchPointer;
	}

	
	private RpcTouchAction toRpcTouchAction(MotionEvent androidEvent) {
		RpcTouchAction actionType;
		// Reset on each call. Only pointer down and pointer up set a real index, which
		// buildRpcTouchEvent reads right after.
		actionIndex = -1;
		switch (androidEvent.getActionMasked()) {

		case MotionEvent.ACTION_DOWN:
			actionType = RpcTouchAction.ACTION_DOWN;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			actionIndex = androidEvent.getActionIndex();
			actionType = RpcTouchAction.ACTION_POINTER_DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			actionType = RpcTouchAction.ACTION_MOVE;
			break;
		case MotionEvent.ACTION_UP:
			actionType = RpcTouchAction.ACTION_UP;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			actionIndex = androidEvent.getActionIndex();
			actionType = RpcTouchAction.ACTION_POINTER_UP;
			break;
		case MotionEvent.ACTION_CANCEL:
			actionType = RpcTouchAction.ACTION_CANCEL;
			break;
		case MotionEvent.ACTION_OUTSIDE:
			actionType = RpcTouchAction.ACTION_OUTSIDE;
			break;
		case MotionEvent.ACTION_HOVER_ENTER:
			actionType = RpcTouchAction.ACTION_HOVER_ENTER;
			break;
		case MotionEvent.ACTION_HOVER_EXIT:
			actionType = RpcTouchAction.ACTION_HOVER_EXIT;
			break;
		case MotionEvent.ACTION_HOVER_MOVE:
			actionType = RpcTouchAction.ACTION_HOVER_MOVE;
			break;
		case MotionEvent.ACTION_SCROLL:
			actionType = RpcTouchAction.ACTION_SCROLL;
			break;

		default:
			DebugLog.error("TouchEventBypassOld",
					"ERROR. getRpcTouchAction. Don't understand action=%d",
					androidEvent.getActionMasked());
			actionType = null;
		}
		return actionType;
	}

	private RpcTouchEvent buildRpcTouchEvent(MotionEvent androidEvent, int i) {
		RpcTouchEventBuilder touchEventBuilder = RpcTouchEvent.newBuilder();
		RpcTouchAction actionType = toRpcTouchAction(androidEvent);

		if (actionType == null)
			return null;

		int pointerCount = androidEvent.getPointerCount();
		// Multi-pointer events get offset 0 whatever gap was passed in.
		if (pointerCount > 1)
			i = 0;

		touchEventBuilder.setAction(actionType).setActionIndex(actionIndex).setTimeOffset(i);

		for (int j = 0; j < pointerCount; j++) {
			RpcTouchPointer touchPointer = buildRpcTouchPointer(androidEvent.getX(j),
					androidEvent.getY(j), androidEvent.getPointerId(j));
			touchEventBuilder.addPointer(touchPointer);
		}
		RpcTouchEvent touchEventMessage = touchEventBuilder.build();
		return touchEventMessage;
	}

	/**
	 * Only this step differs from the parent. handleTouchEvent and flush reach it unchanged
	 * through the override, so the batching rules stay the same.
	 */
	@Override
	protected MotionEvent flushEvents(MotionEvent lastEvent,
			LinkedList pending, boolean forceInstantMotionEvent) {
		RpcTouchEventListBuilder eventListBuilder = RpcTouchEventList.newBuilder();

		for (MotionEvent s : (LinkedList<MotionEvent>) pending) {
			// Same offset rule as the parent: the gap from the previous event, or 0 when forced.
			int timeDiff = (forceInstantMotionEvent ? 0
					: (int) (s.getEventTime() - lastEvent.getEventTime()));
			RpcTouchEvent event2 = buildRpcTouchEvent(s, timeDiff);
			eventListBuilder.addEvent(event2);
			lastEvent = s;
		}
		RpcTouchEventList msg = eventListBuilder.build();
		touchSender.sendEhrTouchEvent(msg);
		// The list is emptied in place because it is the parent's pendingEvents, which later
		// events keep appending to.
		pending.clear();
		return lastEvent;
	}
}
