/*
 * Screen shown while provisioning runs. It owns the retained ConnectionFragment, found by a tag
 * built from vmId and machineId, and finishes the flow once results arrive. Results reach
 * finishConnection in three ways: from the worker through onConnectionDone and
 * ProvisioningHandler, from onActivityCreated when a retained fragment has already finished, and
 * from onResume. finishConnection acts only while resumed and then removes the connection
 * fragment. After a keychain import, the flow continues through onActivityResult, KeyChainTask,
 * the alias picker and onResume, ending in installCredential.
 */
package mobi.lannevel.accountmgr.provision;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.security.KeyChain;
import android.security.KeyChainException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.hypori.vphone.R;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.KeyStoreType;

public class ProvisioningFragment extends BaseFragment {
    static final String TAG2 = ProvisioningFragment.class.getSimpleName();
    public ProvisioningHandler resultHandler;

    private Session accountSettings;
    private ConnectionFragment connectionFragment;
    /**
     * Set from ConnectionFragment.isImported after handling results; the next onResume only clears
     * it.
     */
    private boolean installPending;
    /**
     * Set by chooseAlias so that the onResume after the picker handles aliasChosen instead of
     * inspecting results.
     */
    private boolean awaitingAlias = false;
    KeyChainTask authTask;
    String chosenAlias;
    boolean aliasChosen;

    @Override
    public void onCreate(Bundle state){
        super.onCreate(state);
        DebugLog.debug(TAG2, "onCreate()");
    }

    private String buildProvisioningTag()
    {
        // For example, vmId "vm7" and machineId "m2" give "provisioning:vm7:m2". Because the tag
        // is the same after re-creation, the retained fragment is found again. It needs
        // accountSettings, which onCreateView loads before onActivityCreated runs.
        return "provisioning:" + accountSettings.vmId + ":" + accountSettings.machineId;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        DebugLog.debug(TAG2, "onActivityCreated() called in fragment");
        FragmentManager fm = getFragmentManager();

        // Recreated for each instance so queued completion messages reach the live fragment.
        resultHandler = new ProvisioningHandler(this);

        connectionFragment = (ConnectionFragment) fm.findFragmentByTag(buildProvisioningTag());
        if (connectionFragment == null) {
            DebugLog.debug(TAG2, "connectionFragment is not present. Creating!");
            connectionFragment = new ConnectionFragment();
            // Lets the connection fragment find this fragment, its state machine and its session.
            connectionFragment.setTargetFragment(this, 0);
            fm.beginTransaction().add(connectionFragment, buildProvisioningTag()).commit();
        } else {
            DebugLog.debug(TAG2, "connectionFragment is already present");
            // The worker finished while no fragment was attached. isResumed() is still false at
            // this point, so the actual handling happens on the onResume path.
            if (connectionFragment.finished && !connectionFragment.handled) {
                DebugLog.debug(TAG2, "Inspecting auth results from onCreateActivity");
                finishConnection(getActivity(), getStateMachine());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DebugLog.debug(TAG2, "onCreateView() in fragment");
        // Loaded here because buildProvisioningTag in onActivityCreated depends on it.
        accountSettings = getStateMachine().getCurrentState().getStateData();

        View root = inflater.inflate(R.layout.provisioning_started, container, false);
        Button cancel = (Button) root.findViewById(R.id.cancel);
        cancel.setOnClickListener(new ProvisioningCancelListener(this));

        NetworkState network = NetworkState.getInstance();
        // With no network the error state is entered at once; the layout is still returned.
        if (!network.isNetworkAvailable()) {
            DebugLog.debug(TAG2, "No Active Network - can't connect");
            String message;
            if (network.isAirplaneModeOn()) {
                message = getActivity().getString(R.string.airplaneMode);
            } else {
                message = getActivity().getString(R.string.needConnection);
            }
            getStateMachine().enterWithResponse(6, message, null);
        }

        return root;
    }

    final void cancelAuthentication()
    {
        DebugLog.debug(TAG2, "Canceling authentication task");
        // Stops the worker if one exists, then ends the session only when the state machine still
        // has a current state.
        if (connectionFragment != null) {
            connectionFragment.cancel();
        }
        StateMachine stateMachine = getStateMachine();
        if (stateMachine.getCurrentState() != null) {
            stateMachine.finishSession();
        }
    }

    @Override
    public boolean handleBack() {
        DebugLog.debug(TAG2, "Chose the back button - same as cancel");
        cancelAuthentication();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the keychain install; the connection fragment was already removed, so
        // there is nothing to inspect.
        if (installPending) {
            DebugLog.debug("KEYSTORE", "resuming after running install intent");
            installPending = false;
        } else if (awaitingAlias) {
            awaitingAlias = false;
            if (aliasChosen) {
                DebugLog.debug(TAG2, "Alias '%s' was chosen. Will now finish provisioning the account.", chosenAlias);
                installCredential();
            } else {
                DebugLog.error(TAG2, "Failed to choose the credential from the Android keychain");
                getStateMachine().finishSession();
            }
        } else {
            DebugLog.debug(TAG2, "Inspecting provisioning results from resume");
            finishConnection(getActivity(), getStateMachine());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    final boolean hasCredential(String alias)
    {
        // Both lookups turn KeyChain failures into null, so any failure gives false.
        return getCertificateChain(alias) != null && getPrivateKey(alias) != null;
    }

    public void finishConnection(Activity activity, StateMachine stateMachine) {
        boolean attached = isResumed();
        // Acts only on a finished, unhandled result while resumed; otherwise the result waits for
        // a later call.
        if ((connectionFragment != null) & (attached) && connectionFragment.finished && !connectionFragment.handled) {
            connectionFragment.handleResults2(activity, stateMachine);
            // Read after handleResults2, which sets imported only on the keychain path.
            installPending = connectionFragment.isImported();
            // Removing the fragment and nulling the reference makes later calls here no-ops.
            getFragmentManager().beginTransaction().remove(connectionFragment).commit();
            connectionFragment = null;
        }
    }

    /**
     * Called from the worker thread. The message makes finishConnection run on the thread whose
     * looper the handler was created on in onActivityCreated.
     */
    void onConnectionDone(ConnectionFragment fragment) {
        if (fragment != connectionFragment) {
            throw new RuntimeException("Notifying done from the wrong fragment");
        }
        resultHandler.sendMessage(Message.obtain(resultHandler, 0));
    }

    final void installCredential()
    {
        // Wraps the alias in the Android keychain for the session's host and port, and moves the
        // state machine on.
        ClientCertificate credential = new ClientCertificate(KeyStoreType.ANDROID_KEYCHAIN, chosenAlias);
        getStateMachine().enterWithSharedVm(accountSettings.hostName, accountSettings.httpsPort, credential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; any other code is just logged.
        final int DONE = 1;

        if (requestCode == DONE) {
            if (resultCode == Activity.RESULT_OK) {
                // On success, checks access to the alias off the main thread through KeyChainTask.
                authTask = new KeyChainTask(this);
                authTask.execute(chosenAlias);
            } else {
                DebugLog.error(TAG2, "Failed to install the credential into the Android keychain");
                HttpClientHelper helper = HttpClientHelper.getInstance(getActivity().getApplicationContext());
                getStateMachine().enterWithResponse(27, helper.keychainInstallFailed, null);
            }
        } else {
            DebugLog.debug(TAG2, "Received unexpected request code: %d", requestCode);
        }
    }

    void chooseAlias(String alias) {
        // Set before the picker opens, so the onResume that follows it takes the alias branch.
        awaitingAlias = true;
        KeyChain.choosePrivateKeyAlias(getActivity(),
                new KeyChainAliasListener(this),
                new String[]{}, null, accountSettings.hostName, accountSettings.httpsPort, alias);
    }

    private X509Certificate[] getCertificateChain(String alias)
    {
        X509Certificate[] result;
        try {
            // KeyChain failures and interruption all map to null rather than propagating.
            result = KeyChain.getCertificateChain(getActivity(), alias);
        } catch (KeyChainException | InterruptedException | IllegalStateException e) {
            DebugLog.debug(TAG2, "Can't get the certificate chain for %s", alias);
            result = null;
        }
        return result;
    }

    private PrivateKey getPrivateKey(String alias)
    {
        PrivateKey key;
        try {
            key = KeyChain.getPrivateKey(getActivity(), alias);
        } catch (KeyChainException | InterruptedException | IllegalStateException e) {
            DebugLog.debug(TAG2, "Can't get the private key for %s", alias);
            key = null;
        }
        return key;
    }
}
