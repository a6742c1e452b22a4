package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.OtpExpiredFragment;

/**
 * State for activation OTP expiration issues. This state will display a message
 * indicating that the OTP used to provision the device expired.
 */
public class ConfirmState extends BaseState {

    public ConfirmState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(OtpExpiredFragment.class, null);
    }


}
