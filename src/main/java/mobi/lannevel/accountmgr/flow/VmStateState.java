/*
 * Shows UpgradeFragment on entry and handles no events; ActivationState, ProvisionResultState and
 * ProvisionStatusState send the flow here on code 582.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.UpgradeFragment;

public class VmStateState extends BaseState {

    public VmStateState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(UpgradeFragment.class, null);
    }

}
