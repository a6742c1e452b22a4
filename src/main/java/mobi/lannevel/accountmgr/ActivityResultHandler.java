/*
 * Calls onResultsReady on a BaseAccountActivity when a message arrives, holding the activity only
 * through a weak reference so a destroyed activity is not kept alive.
 */
package mobi.lannevel.accountmgr;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import mobi.lannevel.logging.DebugLog;

class ActivityResultHandler extends Handler {
	    private final WeakReference activityRef;

	    public ActivityResultHandler(BaseAccountActivity activity) {
	        this.activityRef = new WeakReference(activity);
	    }

	    @Override
	    public void handleMessage(Message message) {
	        DebugLog.debug(BaseAccountActivity.TAG, "Results Completed.");
	        // The reference is null once the activity has been collected, and the message is then
	        // dropped.
	        BaseAccountActivity activity = ((BaseAccountActivity)activityRef.get());
	        if(activity != null)
	            activity.onResultsReady();
	    }
	}
