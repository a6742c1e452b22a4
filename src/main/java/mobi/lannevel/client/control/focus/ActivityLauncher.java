package mobi.lannevel.client.control.focus;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import mobi.lannevel.logging.DebugLog;

/**
 * Keeps the client's current activity (the account screen in charge of the
 * flow) and the activity on top (the last started one that is not stopped),
 * and launches intents and permission requests from them.
 */
public final class ActivityLauncher implements Application.ActivityLifecycleCallbacks
{
    private static final String tag = ActivityLauncher.class.getSimpleName();
    private static ActivityLauncher instance;

    /* Request codes the activities' onRequestPermissionsResult handle */
    private static final int REQUEST_ALL_PERMISSIONS = 100;
    private static final String[] ALL_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

    private final Context appContext;
    private final List<Activity> started = new ArrayList<Activity>();
    private Activity currentActivity;

    public static synchronized void initialize(Context context)
    {
        DebugLog.debug(tag, "initializing");
        if(instance != null) throw new RuntimeException("Attempt to initialize Activity Launcher multiple times");

        instance = new ActivityLauncher(context);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
    }

    public static ActivityLauncher getInstance()
    {
        if(instance == null) throw new RuntimeException("Activity Launcher isn't initialized yet");
        return instance;
    }

    private ActivityLauncher(Context context)
    {
        appContext = context.getApplicationContext();
    }

    public synchronized Activity getCurrentActivity()
    {
        return currentActivity;
    }

    public synchronized void setCurrentActivity(Activity activity)
    {
        currentActivity = activity;
    }

    public synchronized Activity getTopActivity()
    {
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    /**
     * Starts the intent from the activity on top, or as a new task when none
     * of the client's activities is started.
     */
    public void launch(Intent intent)
    {
        Activity top = getTopActivity();
        DebugLog.debug(tag, "Launching %s from %s", intent.getComponent(), top);
        if(top != null)
        {
            top.startActivity(intent);
        }
        else
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public void requestPermission(String permission)
    {
        int requestCode;
        switch(permission)
        {
            case Manifest.permission.CAMERA:
                requestCode = 1;
                break;
            case Manifest.permission.RECORD_AUDIO:
                requestCode = 3;
                break;
            case Manifest.permission.CALL_PHONE:
                requestCode = 5;
                break;
            default:
                requestCode = 0;
                break;
        }
        requestPermissions(new String[] {permission}, requestCode);
    }

    public void requestAllPermissions()
    {
        requestPermissions(ALL_PERMISSIONS, REQUEST_ALL_PERMISSIONS);
    }

    private void requestPermissions(String[] permissions, int requestCode)
    {
        Activity top = getTopActivity();
        if(top != null && top.isFinishing())
        {
            top = getCurrentActivity();
        }
        if(top == null)
        {
            DebugLog.warn(tag, "No activity to request permissions from");
            return;
        }
        top.requestPermissions(permissions, requestCode);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity)
    {
        started.remove(activity);
        started.add(activity);
    }

    @Override
    public synchronized void onActivityStopped(Activity activity)
    {
        started.remove(activity);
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
