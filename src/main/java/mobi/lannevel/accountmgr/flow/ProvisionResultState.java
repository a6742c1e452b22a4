/*
 * Finishes provisioning a new account. It shows AuthProgressFragment while the server is
 * contacted, turns the server's reply into the next state's name and records VM status when it
 * arrives. Failures send the flow back to CredentialsCheckState; code 401 and status 19 lead to
 * passcode entry in FinishState, and 582 leads to VmStateState.
 */
package mobi.lannevel.accountmgr.flow;

import android.os.Bundle;

import mobi.lannevel.accountmgr.AuthToken;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.AuthProgressFragment;
import mobi.lannevel.auth.AuthErrorMessage;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.client.admin.DevicePolicy;

/**
 * State to handle the provisioning results for a new account
 */
public class ProvisionResultState extends BaseState {
    private static final String TAG = ProvisionResultState.class.getSimpleName();

    public ProvisionResultState(StateMachine navigator, Session state) {
        super(navigator, state);
    }


    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(AuthProgressFragment.class, null);
    }

    @Override
    public String onResponseWithFlags(int statusCode, String statusMessage, AuthErrorMessage errorMessage, long flags) {

        this.state.errorCode = statusCode;
        this.state.statusMessage = statusMessage;
        this.state.hasError = false;

        // Bit 0 of the flags requests a reprovision
        this.state.forceReprovision = (1L & flags) != 0L;

        String nextState;

        if (HttpClientHelper.isErrorCode(statusCode)) {
            switch (HttpClientHelper.getErrorCode(statusCode)) {
                case 401:
                    // Retrying is switched off before passcode entry when the error code is 401.
                    this.state.retryAllowed = false;
                    nextState = this.navigator.getClassName(FinishState.class);
                    break;
                case 582:
                    // downloadUrl is read from the first message entry only when an error message
                    // came with the reply.
                    if (errorMessage != null) {
                        Bundle data = errorMessage.toBundle(errorMessage.getMessage(0));
                        this.state.downloadUrl = data.getString("downloadURL");
                    }
                    nextState = this.navigator.getClassName(VmStateState.class);
                    break;
                default:
                    this.state.hasError = true;
                    nextState = this.navigator.getClassName(CredentialsCheckState.class);
                    break;
            }
        } else {
            // Statuses 6, 8 and 15 return to CredentialsCheckState without flagging an error,
            // unlike the default branch, which sets hasError first.
            switch (statusCode) {
                case 6:
                case 8:
                case 15:
                    nextState = this.navigator.getClassName(CredentialsCheckState.class);
                    break;
                case 19:
                    nextState = this.navigator.getClassName(FinishState.class);
                    break;
                default:
                    this.state.hasError = true;
                    nextState = this.navigator.getClassName(CredentialsCheckState.class);
                    break;


            }
        }


        return nextState;
    }

    @Override
    public String onVmStatusReceived(AuthToken authToken, DevicePolicy devicePolicy) {
        this.state.vmInfo = authToken;

        this.state.adminPolicy = devicePolicy;

        // finishRequested is set unless skipVmSetup is on; either way retry is then called and no
        // next state is named.
        if (!this.state.skipVmSetup) {
            this.state.finishRequested = true;
        }

        this.state.getSession().retry();

        return null;
    }
}
