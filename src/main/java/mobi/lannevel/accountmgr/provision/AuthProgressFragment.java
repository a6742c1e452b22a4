/*
 * Shows the authentication progress screen and owns a retained ConnectionFragment2, found or added
 * under a per-session tag, whose worker thread does the network work. When the worker finishes it
 * calls notifyAuthDone, which posts through AuthHandler so that checkAuthResults runs on the
 * handler's thread. onResume and onActivityCreated can also call checkAuthResults, which acts only
 * while the fragment is resumed, so results that arrive in the background are handled on the next
 * resume. The back key and the cancel button both stop the worker and end the session. The tag
 * depends on authRequest, which onCreateView sets, so onCreateView must run before
 * onActivityCreated.
 */
package mobi.lannevel.accountmgr.provision;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

public class AuthProgressFragment extends BaseFragment {

    static final String TAG3 = AuthProgressFragment.class.getSimpleName();

    private Session authRequest;

    public AuthHandler handler;

    /**
     * Volatile, so that notifyAuthDone, called from the worker thread, sees the UI thread clearing
     * this field after results are handled.
     */
    private volatile ConnectionFragment2 connectionFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.debug(TAG3, "onCreate()");
    }

    private String authenticatingTag() {
        // For vmId "vm1" and machineId "phone" this gives "authenticating:vm1:phone", so a
        // recreated fragment for the same session finds the same worker fragment.
        return "authenticating:" + authRequest.vmId + ":" + authRequest.machineId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DebugLog.debug(TAG3, "onActivityCreated() called in fragment");

        FragmentManager fm = getFragmentManager();
        handler = new AuthHandler(this);

        // A fragment already present under this tag means the retained worker survived recreation,
        // so it is reused rather than starting a second authentication.
        connectionFragment = (ConnectionFragment2) fm.findFragmentByTag(authenticatingTag());
        if (connectionFragment == null) {
            DebugLog.debug(TAG3, "connectionFragment is not present. Creating!");

            connectionFragment = new ConnectionFragment2();
            connectionFragment.setTargetFragment(this, 0);
            fm.beginTransaction().add(connectionFragment, authenticatingTag()).commit();
        } else {
            DebugLog.debug(TAG3, "connectionFragment is already present");
            connectionFragment.setTargetFragment(this, 0); // need to setup a callback!
            // The worker may have finished while no UI fragment was attached, so any pending
            // results are handled now.
            if (connectionFragment.resultsReady && !connectionFragment.resultsHandled) {
                DebugLog.debug(TAG3, "Inspecting auth results from onCreateActivity");
                checkAuthResults();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.debug(TAG3, "onCreateView() called in fragment");
        super.onCreateView(inflater, container, savedInstanceState);
        authRequest = getStateMachine().getCurrentState().getStateData();
        View view = inflater.inflate(R.layout.authenticating_started, container, false);
        TextView label = (TextView) view.findViewById(R.id.provisioningLabel);
        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        String text = getString(R.string.authenticating_account);
        // An empty vmId fills the format with nothing, while vmId "abc" fills it with " 'abc'".
        label.setText(TextUtils.isEmpty(authRequest.vmId) ? String.format(text, "") : String.format(text, String.format(" '%s'", authRequest.vmId)));

        // Just in case, check the network and airplane mode here
        NetworkState networkState = NetworkState.getInstance();
        if (! networkState.isNetworkAvailable()) {
            DebugLog.debug(TAG3, "No Active Network - can't connect");
            String message = networkState.isAirplaneModeOn() ? getActivity().getString(R.string.airplaneMode) : getActivity().getString(R.string.needConnection);
            // Reports the missing network to the state machine with error type 6, using the
            // airplane-mode message or the no-connection message.
            getStateMachine().enterWithResponseFlags(6, message, null, 0L);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // strip it of its target fragment since we have a new view.
        if (connectionFragment != null) {
            // Clearing the target here means the retained worker fragment no longer points at this
            // instance once its view is gone.
            connectionFragment.setTargetFragment(null, -1);
        }
        super.onDestroyView();
    }

    @Override
    public boolean handleBack() {
        DebugLog.debug(TAG3, "Chose the back button - same as cancel");
        cancelAuthentication();
        // The back key is always consumed here.
        return true;
    }

    final void cancelAuthentication() {
        DebugLog.debug(TAG3, "Canceling authentication task");
        // connectionFragment is null once results have been handled and the worker fragment
        // removed.
        if (connectionFragment != null) {
            connectionFragment.cancel();
        } else {
            DebugLog.warnWithThrowable(TAG3, new Throwable().fillInStackTrace(), "No connectionFragment in cancel - should not happen");
        }
        StateMachine sm = getStateMachine();
        if (sm != null) {
            // finishSession is called only when the state machine has a current state.
            if (sm.getCurrentState() != null) {
                sm.finishSession();
            }
        } else {
            DebugLog.warnWithThrowable(TAG3, new Throwable().fillInStackTrace(), "State machine is null in cancel - should not happen");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.debug(TAG3, "Inspecting auth results from resume");
        checkAuthResults();
    }

    /**
     * Results are handled at most once: handleResults3 sets resultsHandled, and the worker
     * fragment is then removed and the field cleared, so later calls and late notifyAuthDone calls
     * do nothing.
     */
    public void checkAuthResults() {
        if (isResumed()) {
            // Inspect the results if the fragment is resumed
            if (connectionFragment != null && connectionFragment.resultsReady && !connectionFragment.resultsHandled) {
                connectionFragment.handleResults3(getStateMachine());

                // remove the finished connection fragment
                getFragmentManager().beginTransaction().remove(connectionFragment).commit();
                connectionFragment = null;
            }
        }
    }

    // Only accepted from the currently attached connection fragment
    final void notifyAuthDone(final ConnectionFragment2 fragment) {
        final ConnectionFragment2 current = connectionFragment;
        if (current == null) {
            // results were already handled and the connection fragment removed
            return;
        }
        if (fragment != current) {
            throw new RuntimeException("Notifying done from the wrong fragment");
        }

        // This runs on the worker thread, and posting through the handler moves checkAuthResults
        // onto the thread that created the handler in onActivityCreated.
        Message msg = Message.obtain(handler, 0);
        handler.sendMessage(msg);
    }

}
