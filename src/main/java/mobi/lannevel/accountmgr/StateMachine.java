package mobi.lannevel.accountmgr;

import android.content.Intent;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Stack;

import mobi.lannevel.accountmgr.flow.ActivationState;
import mobi.lannevel.accountmgr.flow.BaseState;
import mobi.lannevel.accountmgr.flow.ConfirmState;
import mobi.lannevel.accountmgr.flow.CredentialsCheckState;
import mobi.lannevel.accountmgr.flow.EntryChoiceState;
import mobi.lannevel.accountmgr.flow.ErrorState;
import mobi.lannevel.accountmgr.flow.FinishState;
import mobi.lannevel.accountmgr.flow.ManualEntryState;
import mobi.lannevel.accountmgr.flow.PasswordState;
import mobi.lannevel.accountmgr.flow.ProvisionResultState;
import mobi.lannevel.accountmgr.flow.ProvisionStatusState;
import mobi.lannevel.accountmgr.flow.QrScanState;
import mobi.lannevel.accountmgr.flow.RetryState;
import mobi.lannevel.accountmgr.flow.ServerSettingsState;
import mobi.lannevel.accountmgr.flow.ServerUrlState;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.accountmgr.flow.UserCredentialsState;
import mobi.lannevel.accountmgr.flow.VmStateState;
import mobi.lannevel.auth.AuthErrorMessage;
import mobi.lannevel.client.admin.DevicePolicy;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.security.ClientCertificate;

public class StateMachine {
    /**
     * logging tag
     */
    private static final String TAG = StateMachine.class.getSimpleName();

    /**
     * collection of states keyed by state name
     */
    private HashMap states = new HashMap();

    /**
     * The current (active) state
     */
    private BaseState currentState;
    
    /**
     * Session data that needs to persist over the entire session
     */
    private Session sessionData = new Session();
    
    public StateMachine() {
        //The only object that should populate the HashMap is the state machine
        BaseState state = new EntryChoiceState(this, sessionData);
        register(state);

        state = new ProvisionResultState(this, sessionData);
        register(state);

        state = new QrScanState(this, sessionData);
        register(state);

        state = new ServerSettingsState(this, sessionData);
        register(state);

        state = new CredentialsCheckState(this, sessionData);
        register(state);

        state = new ActivationState(this, sessionData);
        register(state);

        state = new ManualEntryState(this, sessionData);
        register(state);

        state = new ConfirmState(this, sessionData);
        register(state);

        state = new UserCredentialsState(this, sessionData);
        register(state);

        state = new ErrorState(this, sessionData);
        register(state);
        
        state = new PasswordState(this, sessionData);
        register(state);

        state = new FinishState(this, sessionData);
        register(state);
        
        state = new ServerUrlState(this, sessionData);
        register(state);

        state = new ProvisionStatusState(this, sessionData);
        register(state);
        
        state = new RetryState(this, sessionData);
        register(state);

        state = new FinishState(this, sessionData);
        register(state);
        
        state = new VmStateState(this, sessionData);
        register(state);
    }

    
    /**
     * Register a state of a particular type
     * 
     * @param state The state to register
     */
    private void register(BaseState state) {
        states.put(state.getClass().getCanonicalName(), state);
    }
    
    
    /**
     * Get the canonical name of a class. We use this as state name in the HashMap
     * of states
     * 
     * @param c The class for which we want the name
     * @return The canonical name
     */
    public final String getClassName(Class c) {
        return c.getCanonicalName();
    }
    
    /**
     * Enter the initial state
     */
    public void enterInitialState() {
        transitionTo(getClassName(EntryChoiceState.class));
    }
    
    /**
     * Enter the shared or separate mode selected state
     * 
     * @param ownershipType The ownership type selected by the user
     */
    public void enterModeState(OwnershipType ownershipType) {
        sessionData.skipVmSetup = true;
        sessionData.ownershipType = ownershipType;
        if (ownershipType == OwnershipType.SHARED) {
            transitionTo(getClassName(ServerUrlState.class));
        }
        else {
            transitionTo(getClassName(ProvisionStatusState.class));
        }
    }
    
    /**
     * Get the session data for this state machine
     * @return The session data
     */
    public Session getSessionData() {
        return sessionData;
    }
    
    /**
     * Enter the manual entry state and hand it the account information
     * 
     * @param serverAddress The server address
     * @param serverPort The server port
     * @param username The username
     * @param password The password
     * @param ownershipType The ownership type credentials were entered in
     */
    public void enterManualWithSource(String serverAddress, int serverPort, String username, String password, OwnershipType ownershipType) {
        sessionData.wasPaused = true;
        moveTo(getClassName(ManualEntryState.class), true);
        enterWithServerAccount(serverAddress, serverPort, username, password, ownershipType);
    }

    /**
     * Destroy the state machine. It will clear the states and the back stack.
     * 
     * @param stateMachine The state machine to destroy
     */
    public static final synchronized void destroy(StateMachine stateMachine)
    {
        DebugLog.debug(TAG, "destroying state machine");
        stateMachine.currentState = null;
        stateMachine.states.clear();
        stateMachine.backStack.clear();
    }
    
    /**
     * Move to the state passed in
     * 
     * @param name The name of the state to transition to, or "-" to go back to the previous state
     * @param enterNewState Whether the new state's enter hook is run
     */
    private void moveTo(String name, boolean enterNewState) {

        DebugLog.debug(TAG, "requested to move to state %s", name);

        if (name == null) {
            if (currentState != null) {
                DebugLog.debug(TAG, "current state is %s", currentState
                        .getStateName());
            } else {
                DebugLog
                        .debugWithThrowable(
                                TAG,
                                new Throwable().fillInStackTrace(),
                                "moving from a null state to another null state");
            }
            return;
        }

        if (currentState != null
                && currentState.getStateName().equals(name)) {
            // early out when requested to move to the current state
            return;
        }

        String oldName;
        if (currentState != null) {
            oldName = currentState.getStateName();
        }
        else {
            oldName = "none";
        }
        
        BaseState newState;
        if (name.equals("-")) {
            //Pop the current state off the stack
            newState = popState();
            if (newState == null) {
                throw new RuntimeException("State " + name + " doesn't exist");
            }
        }
        else {
            //Get the new state
            newState = (BaseState) states.get(name);
            if (newState == null) {
                throw new RuntimeException("State " + name + " doesn't exist");
            }
        }
        
        //Set currentState to the new state
        currentState = newState;
        
        //Debug message for successful state change
        DebugLog.debug(TAG, "Successfully transitioned from %s to %s", oldName, name);
        
        if (enterNewState)
            currentState.onEnter();

        //Push this state on the stack
        pushState(currentState);
    }
    
    /**
     * Move to the state passed in and run its enter hook
     * 
     * @param name The name of the state to transition to
     */
    private void transitionTo(String name) {
        moveTo(name, true);
    }
    
    /**
     * Get the current state
     * @return The current state, null otherwise
     */
    public BaseState getCurrentState()
    {
        return currentState;
    }
    
    /**
     * The states in the order they were entered. Moving to "-" goes back to the previous one.
     */
    Stack backStack = new Stack();

    /**
     * Push a state onto the back stack, unless it is already on top. This doesn't
     * run the state's enter hook.
     * 
     * @param state The state to be pushed onto the back stack
     */
	public void pushState(BaseState state) {
		if (!backStack.isEmpty()) {
			BaseState peeked = (BaseState) backStack.peek();
			if (peeked.getStateName().equals(state.getStateName())) {
				DebugLog.debug(TAG, "State '%s' being pushed upon itself",
						peeked.getStateName());
				return;
			}
		}
		backStack.push(state);
		DebugLog.debug("LIFECYCLE", "pushing state '%s'. Stack size is %d",
				state.getStateName(), backStack.size());
	}
    
	public BaseState popState() {
        BaseState newState = null;
        try {
        	/*
        	 * The top of the stack is the current state; pop it and return the one below.
        	 */
            backStack.pop();
            newState = (BaseState) backStack.peek();
        }
        catch (EmptyStackException e) {
            DebugLog.errorWithThrowable(TAG, e, "Popped an empty stack");
            return null;
        }
        DebugLog.debug("LIFECYCLE", "popped state '%s'. Stack size is %d",
        		newState.getStateName(), backStack.size());
        return newState;
    }
    
    /**
     * Peek at the top of the state stack. If there is none, return null.
     * 
     * @return The current state
     */
    public BaseState peekState() {
    	if (backStack.size() == 0) return null;
    	return (BaseState) backStack.peek();
    }
    
    /**
     * Refresh the current state
     */
    public void refreshState() {
        moveTo(currentState.getNextStateName(), false);
    }
    
    
    public void enterFromIntent(Intent result) {
        String nextState = currentState.onActivityResult(result);
        transitionTo(nextState);
    }

    public void enterSetup() {
        transitionTo(currentState.getSecondaryNext());
    }
    
    public void enterSuccess() {
        transitionTo(currentState.getTertiaryNext());
    }

    public void enterResume() {
        transitionTo(currentState.getActiveStateName());
    }

    public void enterFromIntentAlt(Intent intent) {
        transitionTo(currentState.handleScanResult(intent));
    }

    public void enterWithServerAccount(String serverAddress, int serverPort,
            String username, String password, OwnershipType ownershipType) {
        transitionTo(currentState.onServerAccountEntered(serverAddress,
                serverPort, username, password, ownershipType));
    }

    public void finishSession() {
        transitionTo(currentState.getFallbackStateName());
        sessionData.getSession().retry();
    }

    public void enterWithPair(String serverAddress, String deactivationToken) {
        transitionTo(currentState.onVmPasswordEntered(serverAddress, deactivationToken));
    }

    public void enterWithResponse(int code, String response, AuthErrorMessage authErrorMessage) {
        transitionTo(currentState.onServerResponse(code, response, authErrorMessage));
    }

    public void enterWithSharedVm(String serverAddress, int serverPort, ClientCertificate deviceCertificate) {
        transitionTo(currentState.onSharedVmSelected(serverAddress, serverPort, deviceCertificate));
    }

    public void enterWithIndex(String serverAddress, int index) {
        transitionTo(currentState.onServerEntered(serverAddress, index));
    }

    public void enterWithPairAlt(String serverAddress, String deactivationToken) {
        transitionTo(currentState.onUserCredentialsEntered(serverAddress, deactivationToken));
    }

    public void enterWithLaunchId(String launchId) {
        transitionTo(currentState.onPasswordEntered(launchId));
    }

    public void enterWithSource(String serverAddress,
                         int serverPort,
                         String source,
                         String password,
                         ClientCertificate clientCertificate) {
        transitionTo(currentState.onLoginCompleted(serverAddress,
                                                   serverPort,
                                                   source,
                                                   password,
                                                   clientCertificate));
    }

    public void enterWithSourceAlt(String serverAddress,
            int serverPort,
            String source,
            String password,
            ClientCertificate clientCertificate) {
        transitionTo(currentState.onLoginFinished(serverAddress,
                                                   serverPort,
                                                   source,
                                                   password,
                                                   clientCertificate));
    }

    public void enterWithResponseFlags(int reqId, String response,
            AuthErrorMessage error, long flags) {
        transitionTo(currentState.onResponseWithFlags(reqId, response, error, flags));
    }

    public void enterWithVmStatus(AuthToken token, DevicePolicy devicePolicy) {
        currentState.onVmStatusReceived(token, devicePolicy);
    }

    public void enterWithName(String name) {
        transitionTo(currentState.onCodeEntered(name));
    }

    public void enterWithTypes(String provider, String type) {
        transitionTo(currentState.onServerCredentialsEntered(provider, type));
    }

    public void enterFinal() {
        transitionTo(currentState.navigateToHome());
    }
    
    public void enterRetry() {
        transitionTo(currentState.onFinish());
    }
    
    public void enterError(Exception e) {
        transitionTo(currentState.onScanError(e));
    }
}
