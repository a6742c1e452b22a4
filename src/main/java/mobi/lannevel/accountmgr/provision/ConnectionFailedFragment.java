/*
 * Shows why connecting to the authentication server failed and offers Cancel, which, like the back
 * key, moves the state machine to its final state, and Retry, which asks the state machine to
 * retry. The session's hasError flag chooses between two message formats, and the session's
 * statusMessage is filled into the chosen one.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.flow.Session;

public class ConnectionFailedFragment extends BaseFragment {

    protected static final String TAG = ProvisionFragment.class.getSimpleName();

    private TextView errorText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.connection_failed, container, false);
        errorText = (TextView) view.findViewById(R.id.errorText);
        Session request = getStateMachine().getCurrentState().getStateData();

        // Setup the buttons
        Button button = (Button) view.findViewById(R.id.cancel);
        button.setOnClickListener(new FailedCancelListener(this));
        button = (Button) view.findViewById(R.id.retryButton);
        button.setOnClickListener(new FailedRetryListener(this));

        // Modify the text based on the error message (if it has any)
        String message;
        // By this point button has been reassigned to the retry button, so only Retry is hidden
        // when hasError is set.
        if (request.hasError) {
            // No retry possible - hide the retry button
            button.setVisibility(View.GONE);
            message = getResources().getString(R.string.connection_to_auth_failed_badly);
        } else {
            message = getResources().getString(R.string.ConnectToAuthServerFailed);
        }
        // statusMessage is passed as the single format argument whichever message was chosen.
        errorText.setText(String.format(message, request.statusMessage));

        return view;
    }

    @Override
    public boolean handleBack() {
        getStateMachine().enterFinal();
        return true;
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_connectfailed;
    }
}
