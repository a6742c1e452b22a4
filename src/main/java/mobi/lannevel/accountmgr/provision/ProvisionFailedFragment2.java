/*
 * Shows the provisioning-failed screen with editable server and port fields, prefilled from the
 * hosting activity's intent, together with Retry and Cancel buttons. ProvisionRetryListener reads
 * serverField, portField and request directly, which is why they are package-visible, and it
 * reports input problems back through showError.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.Bundle;
import android.text.InputFilter;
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

public class ProvisionFailedFragment2 extends BaseFragment {

    protected static final String TAG = ProvisionFragment.class.getSimpleName();

    Session request;

    EditText serverField;
    EditText portField;
    private String errorMessage;
    private TextView errorText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.provision_conn_failed, container, false);

        request = getStateMachine().getCurrentState().getStateData();

        errorText = (TextView) view.findViewById(R.id.errorText);
        // showError runs only when the session carries a status message.
        if (request.statusMessage != null) {
            showError(request.statusMessage);
        }

        serverField = (EditText) view.findViewById(R.id.server);
        InputFilter[] currentFilters = serverField.getFilters();
        // The login filter is appended to the field's existing filters instead of replacing them.
        InputFilter[] newFilters = TextInputFilter.appendFilter(currentFilters, TextInputFilter.createLoginFilter());
        serverField.setFilters(newFilters);
        serverField.setText(getIntent().getStringExtra("server"));

        portField = (EditText) view.findViewById(R.id.port);
        currentFilters = portField.getFilters();
        // The range filter is built with the bounds 1 and 65535, which are the valid TCP port
        // numbers.
        newFilters = TextInputFilter.appendFilter(currentFilters, TextInputFilter.createRangeFilter(1, 65535));
        portField.setFilters(newFilters);
        // If the intent has no provisionPort extra, the field shows 9443.
        int port = getIntent().getIntExtra("provisionPort", 9443);
        portField.setText("" + port);

        // Setup the buttons
        ((Button) view.findViewById(R.id.retryButton)).setOnClickListener(new ProvisionRetryListener(this));
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(new ProvisionCancelListener(this));

        return view;
    }

    /**
     * The retry listener can call this again to replace the message being shown.
     */
    final void showError(String msg) {
        errorMessage = msg;
        errorText.setText(msg);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_connectfailed;
    }

}
