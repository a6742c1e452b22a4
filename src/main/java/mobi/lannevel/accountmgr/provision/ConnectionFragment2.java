/*
 * Retained fragment without a view that owns the AuthThread and carries the request, results and
 * status flags across activity recreation. The UI AuthProgressFragment is tracked as the target
 * fragment: onAttach and onActivityCreated pick it up and onDetach clears it, so the worker
 * notifies whichever UI fragment is attached when it finishes. Within one instance the flags only
 * move forward: the worker sets resultsReady, then handleResults3 sets resultsHandled and drives
 * the state machine. canceled stops both the worker's writes and the handling of results.
 */
package mobi.lannevel.accountmgr.provision;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.AuthToken;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.admin.DevicePolicy;
import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.logging.DebugLog;

public class ConnectionFragment2 extends Fragment {

    public boolean canceled = false;
    public boolean resultsReady = false;
    public boolean resultsHandled = false;

    public RequestResult authResult;
    public AuthToken token;
    public DevicePolicy notificationToken;

    /**
     * This thread is created once per instance and a Thread can be started only once, so
     * onActivityCreated starts it only if it is not running and has not already produced results.
     */
    private final Thread authThread = new AuthThread(this);

    AuthProgressFragment uiFragment;

    Context appContext;
    Session request;

    public void cancel() {
        // Once results are ready cancel does nothing, so finished results still reach
        // handleResults3.
        if (canceled || resultsReady) {
            return;
        }

        canceled = true;
        authThread.interrupt();
    }

    public void handleResults3(StateMachine sm) {
        if (canceled || resultsHandled) {
            DebugLog.debug(AuthProgressFragment.TAG3, "We were canceled/handled - doing nothing");
            return;
        }
        if (!resultsReady) {
            throw new RuntimeException("handleResults() called when the results aren't ready!");
        }
        // Set before the state machine is entered, so that a repeated call returns early.
        resultsHandled = true;

        // If not canceled -> finish authenticating and go to next state
        if (token == null) {
            // Authentication failed!
            if (authResult != null) {
                sm.enterWithResponseFlags(authResult.errorType, authResult.message, authResult.authResponse, authResult.flags);
            } else {
                // With no token and no recorded error, as after an exception the worker caught,
                // this falls back to error type 13 with a generic message.
                sm.enterWithResponseFlags(13, appContext.getString(R.string.unknownAuthError), null, 0L);
            }
        } else {
            sm.enterWithVmStatus(token, notificationToken);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, with its thread and results, when the activity is recreated.
        setRetainInstance(true);

        resultsHandled = false;
        resultsReady = false;
        canceled = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (uiFragment != (AuthProgressFragment) getTargetFragment()) {
            DebugLog.debug(AuthProgressFragment.TAG3, "target fragment changed!");
        }
        uiFragment = (AuthProgressFragment) getTargetFragment();
        // request and appContext are set here before the thread starts, because the thread reads
        // both.
        request = uiFragment.getStateMachine().getCurrentState().getStateData();
        appContext = uiFragment.getActivity().getApplicationContext();

        if (!authThread.isAlive() && !resultsReady) {
            authThread.start();
        }
    }

    @Override
    public void onDetach() {
        uiFragment = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (uiFragment != getTargetFragment()) {
            if (uiFragment == null) {
                DebugLog.debug(AuthProgressFragment.TAG3, "onAttach: target fragment restored!");
            } else {
                DebugLog.debug(AuthProgressFragment.TAG3, "onAttach: target fragment changed!");
            }
            uiFragment = (AuthProgressFragment) getTargetFragment();
        }
        if (uiFragment == null) {
            DebugLog.warn(AuthProgressFragment.TAG3, "there is no ui fragment attached to the ConnectionFragment");
        }
    }

    @Override
    public void onDestroy() {
        synchronized (authThread) {
            // briefly acquire the auth thread's monitor before destroying
        }
        super.onDestroy();
    }
}
