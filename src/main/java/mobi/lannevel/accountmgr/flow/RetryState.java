/*
 * Shows ConnectionFailedFragment and, when the user finishes, ends the session and returns "-"
 * instead of a state class name.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.ConnectionFailedFragment;

public class RetryState extends BaseState {

    public RetryState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(ConnectionFailedFragment.class, null);
    }

    @Override
    public String onFinish() {
        this.state.getSession().finish2();
        return "-";
    }


}
