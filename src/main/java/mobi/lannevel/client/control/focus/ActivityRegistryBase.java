package mobi.lannevel.client.control.focus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Follows the lifecycle of a set of activities, named by class, and tells its
 * listeners when the first of them starts and when the last of them stops.
 */
public abstract class ActivityRegistryBase implements Application.ActivityLifecycleCallbacks
{
    public enum ActivityState
    {
        STARTED
    }

    private final List<AudioFocusCallback> listeners = new ArrayList<AudioFocusCallback>();
    private final Set<Activity> focused = new HashSet<Activity>();
    private List<String> activityNames;
    private ActivityState trackedState;

    protected void trackActivities(List<String> names, ActivityState state)
    {
        activityNames = names;
        trackedState = state;
    }

    public synchronized void addListener(AudioFocusCallback listener)
    {
        listeners.add(listener);
    }

    public synchronized void removeListener(AudioFocusCallback listener)
    {
        listeners.remove(listener);
    }

    private void onEnter(Activity activity)
    {
        List<AudioFocusCallback> gained = null;
        synchronized(this)
        {
            if(activityNames.contains(activity.getClass().getCanonicalName()) && focused.add(activity) && focused.size() == 1)
            {
                gained = new ArrayList<AudioFocusCallback>(listeners);
            }
        }
        if(gained != null)
        {
            for(AudioFocusCallback l: gained) l.onFocusGained();
        }
    }

    private void onLeave(Activity activity)
    {
        List<AudioFocusCallback> lost = null;
        synchronized(this)
        {
            if(focused.remove(activity) && focused.isEmpty())
            {
                lost = new ArrayList<AudioFocusCallback>(listeners);
            }
        }
        if(lost != null)
        {
            for(AudioFocusCallback l: lost) l.onFocusLost();
        }
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        if(trackedState == ActivityState.STARTED) onEnter(activity);
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        if(trackedState == ActivityState.STARTED) onLeave(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
    }
}
