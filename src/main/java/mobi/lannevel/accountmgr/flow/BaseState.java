/*
 * Base for every provisioning flow state. It holds the StateMachine used to name and stack states,
 * plus the Session shared by all states, and gives each event handler a default that does nothing
 * and returns null. Subclasses override onEnter to show their screen, and override only the
 * handlers for events they accept.
 */
package mobi.lannevel.accountmgr.flow;

import android.content.Intent;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.accountmgr.AuthToken;
import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.auth.AuthErrorMessage;
import mobi.lannevel.client.admin.DevicePolicy;

public class BaseState {

    /**
     * The Session passed in by the constructor is shared with the other states, so fields written
     * here are seen by whichever state runs next.
     */
    protected Session state;
    protected StateMachine navigator;

    public BaseState(StateMachine navigator, Session state) {
        this.navigator = navigator;
        this.state = state;
    }

    /**
     * This uses the canonical class name, so a subclass reports its own name, for example
     * mobi.lannevel.accountmgr.flow.ErrorState.
     */
    public String getStateName() {
        return getClass().getCanonicalName();
    }

    public void onEnter() {
    }

    public Session getStateData() {
        return this.state;
    }

    /**
     * Returns null here; a subclass can override it to give getNextStateName a target when no
     * earlier state is left on the stack.
     */
    public String getFallbackStateName() {
        return null;
    }

    /**
     * Pops the current state off the navigator's stack, then peeks at the state beneath it, so
     * each call moves back one state. When the peek gives null, the fallback name is used, which
     * is null unless a subclass overrides it.
     */
    public String getNextStateName() {
        this.navigator.popState();

        BaseState prevState = this.navigator.peekState();

        return prevState == null ? getFallbackStateName() : prevState.getStateName();
    }

    public String onActivityResult(Intent data) {
        return null;
    }

    public String getSecondaryNext() {
        return null;
    }

    public String getTertiaryNext() {
        return null;
    }

    public String getActiveStateName() {
        return null;
    }

    public String handleScanResult(Intent data) {
        return null;
    }

    public String onScanError(Exception ex) {
        return null;
    }

    public String onServerEntered(String server, int port) {
        return null;
    }

    public String onPasswordEntered(String password) {
        return null;
    }

    public String onCodeEntered(String code) {
        return null;
    }

    public String onUserCredentialsEntered(String user, String password) {
        return null;
    }

    public String onVmPasswordEntered(String vmId, String password) {
        return null;
    }

    public String onServerCredentialsEntered(String userName, String passcode) {
        return null;
    }

    public String onSharedVmSelected(String hostName, int port, ClientCertificate clientContext) {
        return null;
    }

    public String onLoginCompleted(String hostName, int port, String vmId, String deviceToken, ClientCertificate clientContext) {
        return null;
    }

    public String onLoginFinished(String hostName, int port, String vmId, String deviceToken, ClientCertificate clientContext) {
        return null;
    }

    public String onServerAccountEntered(String server, int port, String otp, String user, OwnershipType ownershipType) {
        return null;
    }

    public String onServerResponse(int statusCode, String statusMessage, AuthErrorMessage errorMessage) {
        return null;
    }

    public String onResponseWithFlags(int statusCode, String statusMessage, AuthErrorMessage errorMessage, long flags) {
        return null;
    }

    public String onVmStatusReceived(AuthToken authToken, DevicePolicy devicePolicy){
        return null;
    }

    /**
     * Asks the session's Navigator to retry and names no next state.
     */
    public String navigateToHome(){
        this.state.getSession().retry();
        return null;
    }

    public String onFinish(){
        return null;
    }

}
