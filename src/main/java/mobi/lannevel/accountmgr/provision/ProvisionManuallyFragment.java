/*
 * Builds the manual provisioning form for server, port, one-time password and user name, prefilled
 * from the session, with input filters on the server and port fields. Next and Cancel are handled
 * by listener classes. The Next listener reports errors through showError, which stores the
 * message and shows it; onPause clears it again.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.TextInputFilter;
import mobi.lannevel.accountmgr.flow.Session;

public class ProvisionManuallyFragment extends BaseFragment {
    protected static final String TAG = ProvisionFragment.class.getSimpleName();
    private TextView errorView;
    /**
     * Non-null while an error is shown. onCreateView uses it to set the error view's visibility,
     * and onPause resets it to null.
     */
    private String errorMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Session accountConfig = getStateMachine().getCurrentState().getStateData();

        View root = inflater.inflate(R.layout.provision_manually, container, false);
        EditText server = (EditText)root.findViewById(R.id.server);

        server.setText(accountConfig.server);
        server.setFilters(TextInputFilter.appendFilter(server.getFilters(), TextInputFilter.createLoginFilter()));

        EditText port = (EditText)root.findViewById(R.id.port);

        // The range filter keeps the port between 1 and 65535.
        port.setFilters(TextInputFilter.appendFilter(port.getFilters(), TextInputFilter.createRangeFilter(1, 65535)));

        EditText user = (EditText)root.findViewById(R.id.userName);

        // The int is turned into text by concatenation, so 443 becomes "443".
        port.setText(accountConfig.provisionPort + "");

        EditText otp = (EditText)root.findViewById(R.id.otp);

        otp.setText(accountConfig.otp);

        EditText userName = (EditText)root.findViewById(R.id.userName);

        userName.setText(accountConfig.user);

        errorView = (TextView)root.findViewById(R.id.errorText);

        /*
        ** Show the error (if any).
         */
        if (errorMessage == null) {
            errorView.setVisibility(View.GONE);
        }
        else {
            errorView.setVisibility(View.VISIBLE);
        }

        Button next = (Button)root.findViewById(R.id.nextButton);

        // The listener receives the session so that it can restore provisionPort when the port
        // cannot be parsed.
        next.setOnClickListener(new ManualNextClickListener(this, server, port, otp, accountConfig, userName));

        Button cancel = (Button)root.findViewById(R.id.cancel);

        cancel.setOnClickListener(new ManualCancelClickListener(this));

        return root;
    }

    /*
    ** Show an error at the top of the page.  The message is cleared when the
    ** fragment is paused.
     */
    final void showError(String message) {
        errorMessage = message;
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        /*
        ** Hide the error.
         */
        if (errorMessage != null) {
            errorMessage = null;
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_with_otp;
    }


}
