package mobi.lannevel.client.bypass;

import android.os.Handler;
import android.os.SystemClock;

class TouchFlushTask implements Runnable {
	final TouchEventBypass owner;
	private int previousSize;

	TouchFlushTask(TouchEventBypass owner, int size) {
		this.owner = owner;
		this.previousSize = size;
	}

	@Override
	public void run() {
		int size = owner.pendingEvents.size();
		if (size < 1) {
			// stop
			owner.flushTask = null;
		} else if (this.owner.vmDisplayingKeyboard) {
			// keyboard is active: flush once 250ms have passed since the
			// start of the gesture
			long eventTimeSpan = SystemClock.uptimeMillis()
					- this.owner.startEvent.getEventTime();
			if (eventTimeSpan >= 250) {
				this.owner.flush();
				this.owner.flushTask = new TouchFlushTask(this.owner, 0);
			} else {
				// continue
				this.owner.flushTask = new TouchFlushTask(this.owner, size);
			}
			// always schedule next in another 250ms
			Handler h = new Handler();
			h.postDelayed(this.owner.flushTask, 250);
		} else if (previousSize < size) {
			// more events arrived for this gesture
			// reschedule this task with the new size
			this.owner.flushTask = new TouchFlushTask(this.owner, size);
			Handler h = new Handler();
			h.postDelayed(this.owner.flushTask, 250);
		} else {
			// stop waiting and flush
			this.owner.flush();
			this.owner.flushTask = new TouchFlushTask(this.owner, 0);
			Handler h = new Handler();
			h.postDelayed(this.owner.flushTask, 250);
		}
	}
}
