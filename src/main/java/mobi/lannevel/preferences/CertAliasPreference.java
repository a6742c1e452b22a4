/*
 * A preference that shows a client certificate alias beside its title and lets the user pick one
 * through the Android KeyChain chooser. A click opens the chooser, and AliasCallback receives the
 * choice and passes it on after consulting the change listener. The alias is persisted as a string
 * in the preference's SharedPreferences. When the preference is not persistent, the alias is
 * carried across recreation in a CertAliasSavedState instead.
 */
package mobi.lannevel.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.preference.Preference;
import android.security.KeyChain;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hypori.vphone.R;

public class CertAliasPreference extends Preference {

    private String alias;
    /**
     * Package-visible so AliasCallback can reach the Activity it posts its UI work on.
     */
    Context context;
    /**
     * Null until the widget layout is bound, which is why updateAlias checks it before use.
     */
    private TextView aliasView;

    public CertAliasPreference(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        initPreference(context);
    }

    public CertAliasPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public CertAliasPreference(Context context) {
        super(context);
        initPreference(context);
    }

    private void initPreference(Context context) {
        this.context = context;
        // Starts as an empty string rather than null, so a caller comparing getAlias() before an
        // initial value is set still gets a string.
        alias = "";
        setWidgetLayoutResource(R.layout.preference_cert_alias);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        aliasView = (TextView) view.findViewById(R.id.certAlias);
        aliasView.setText(alias);
    }

    @Override
    protected void onClick() {
        super.onClick();
        if (context instanceof Activity) {
            Activity c = (Activity) context;
            // Offers RSA and DSA keys with no issuer or server filter (port -1 means none) and
            // suggests dcclient as the preselected alias. With a non-Activity context, a click
            // does nothing beyond the default handling.
            KeyChain.choosePrivateKeyAlias(c,
                    new AliasCallback(this),
                    new String[] {"RSA", "DSA"},
                    null, // issuers
                    null, // host
                    -1, // port
                    "dcclient");
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // Ignores the XML default and always returns not-set, the same value used when nothing has
        // been persisted.
        return "not-set";
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a CertAliasSavedState, written when the preference is not persistent, carries the
        // alias; any other state goes straight to the superclass.
        if (state != null && state.getClass().equals(CertAliasSavedState.class)) {
            // Restore the instance state
            CertAliasSavedState myState = (CertAliasSavedState) state;
            super.onRestoreInstanceState(myState.getSuperState());

            updateAlias(myState.alias);
        } else {
            // Didn't save the state, so call superclass
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();

        // A persistent preference already keeps its alias in SharedPreferences, so only a
        // non-persistent one needs the alias in its saved state.
        if (isPersistent()) {
            return superState;
        }

        final CertAliasSavedState myState = new CertAliasSavedState(superState);
        myState.alias = alias;
        return myState;
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // On restore, the persisted string is read without being written back; otherwise the
        // default, normally not-set from onGetDefaultValue, is persisted through setAlias.
        if (restoreValue) {
            alias = getPersistedString("not-set");
        }
        else {
            setAlias((String) defaultValue);
        }
    }


    @Override
    public boolean callChangeListener(Object newValue) {
        // Overridden only to make the method public, so AliasCallback can consult the listener; it
        // returns true when no listener is set or the listener accepts the value.
        return super.callChangeListener(newValue);
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Persists the value without updating the view or notifying, unlike updateAlias, so the screen
     * shows it only on the next bind.
     */
    public void setAlias(String newValue) {
        alias = newValue;
        persistString(alias);
    }

    public void updateAlias(String newValue) {
        alias = newValue;
        persistString(alias);
        if (aliasView != null) {
            aliasView.setText(alias);
        }
        notifyChanged();
    }
}
