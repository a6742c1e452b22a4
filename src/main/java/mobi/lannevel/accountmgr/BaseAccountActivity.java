/*
 * Hosts the account screens as fragments on the back stack, keeping the StateMachine inside a
 * retained StateFragment so it survives activity recreation. Navigation requests from the state
 * machine arrive through startActivity2 and finish2. The back button, key events and activity
 * results are routed to the fragment on top, except that the scanner's result goes back into the
 * state machine. retry marks results as ready and posts to the handler, which then calls
 * onResultsReady. onResume repeats that call when the flag was set while the activity was away.
 * onCreate must run before getStateMachine, because it is onCreate that sets stateFragment.
 */
package mobi.lannevel.accountmgr;

import android.accounts.AccountAuthenticatorActivity;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;

public abstract class BaseAccountActivity extends AccountAuthenticatorActivity implements Navigator
{

    /**
     * Package-private so that ActivityResultHandler logs under the same tag.
     */
    static final String TAG = BaseAccountActivity.class.getSimpleName();

    /**
     * Request code used when startActivity2 launches an activity, and the one onActivityResult
     * checks for.
     */
    private static final int SCAN_REQUEST = 2;

    /**
     * Retained across recreation, and holds both the state machine and the resultsReady flag.
     */
    private StateFragment stateFragment;

    private ActivityResultHandler handler;

    /**
     * Filled lazily by getStateMachine from stateFragment.
     */
    protected StateMachine stateMachine;

    /**
     * Receives key events, back presses and the activity results that are not scanner results; it
     * is looked up again from the top back stack entry after recreation or a pop.
     */
    protected BaseFragment currentFragment;

    public abstract void onResultsReady();

    @Override
    public void retry() {
        // The flag is set before posting, so if the activity is recreated before the message runs,
        // onResume still sees it in the retained fragment.
        stateFragment.setResultsReady(true);
        handler.sendMessage(Message.obtain(handler, 0));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.debug(TAG, "onCreate()");
        // Created first, so that retry always has a handler to post to.
        handler = new ActivityResultHandler(this);

        //Try find the state fragment
        FragmentManager fm = getFragmentManager();
        String stateFragmentTag = "STATE_FRAGMENT_FOR_ACCOUNT_MGR";

        // After a configuration change the retained fragment is still registered under this tag.
        stateFragment = (StateFragment) fm.findFragmentByTag(stateFragmentTag);

        // on first creation the fragment doesn't exist yet, so create one.
        if (stateFragment == null) {
            stateFragment = new StateFragment();
            // The transaction commits asynchronously, but the local reference is used right away,
            // and its state machine already exists because it is created with the fragment.
            fm.beginTransaction().add(stateFragment, stateFragmentTag).commit();
        }
        // Runs on every creation, so the session data always points at the newest activity
        // instance.
        getStateMachine().getSessionData().session = this;

        // This only happens on recreation; the entry name doubles as the fragment tag because
        // startActivity2 uses the class name for both.
        if (savedInstanceState != null && getFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1);
            if (entry != null) {
                currentFragment = (BaseFragment) getFragmentManager().findFragmentByTag(entry.getName());
            } else {
                DebugLog.error(TAG,
                                            "No fragments in the backstack. We have no current fragment on a recreated activity!");
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Delivers results that were signalled while the activity was paused or being recreated.
        if (stateFragment.isResultsReady()) {
            onResultsReady();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and volume keys are never passed to the fragments
        if (isBackKey(keyCode)) {
            return super.onKeyDown(keyCode, event);
        }

        // Let the current fragment handle the key if it can
        if (currentFragment != null && currentFragment instanceof KeyHandler) {
            // Returning true consumes the key; otherwise the default handling runs.
            if (((KeyHandler) currentFragment).onKey(keyCode, event))
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // We need to check with current fragment to see if it is handling back press
        if (currentFragment == null || !currentFragment.handleBack()) {
            // Nothing else is handling the back event so just pop immediately
            if (!getFragmentManager().popBackStackImmediate()) {
                finish();
            }

            // Set the current fragment as the one on the top
            int backStackCount = getFragmentManager().getBackStackEntryCount();
            // With one entry before the pop the count becomes 0 and the activity finishes, so the
            // last screen is never left empty.
            if (backStackCount != 0) {
                FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(backStackCount - 1);
                if (entry != null) {
                    currentFragment = (BaseFragment) getFragmentManager().findFragmentByTag(entry.getName());
                } else {
                    DebugLog.error(TAG,
                            "No fragments in the backstack. We have no current fragment after a back operation!");
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result with data goes into the state machine as an intent; a cancel or a missing
        // intent resumes the previous state.
        if (requestCode == SCAN_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                getStateMachine().enterFromIntentAlt(data);
            } else {
                getStateMachine().enterResume();
            }
        } else if (currentFragment != null) {
            // Other request codes go to the current fragment, and only if there is one.
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Matches the volume keys as well as back.
     */
    private boolean isBackKey(int keyCode) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                return true;
            default:
                return false;
        }
    }

    public StateMachine getStateMachine() {
        if (stateMachine == null) {
            stateMachine = stateFragment.getStateMachine();
        }
        return stateMachine;
    }

    @Override
    public void startActivity2(Class fragmentClass, Intent intent) {

        // An activity (the QR scanner) reports back through onActivityResult
        if (Activity.class.isAssignableFrom(fragmentClass)) {
            try {
                // The passed intent is not forwarded; a fresh intent for the class is started.
                startActivityForResult(new Intent(this, fragmentClass), SCAN_REQUEST);
            } catch (RuntimeException e) {
                // A failure to launch, such as no matching activity, is routed to the state
                // machine's error state.
                getStateMachine().enterError(e);
            }
            return;
        }

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        BaseFragment fragment;
        try {
            // Needs an accessible no-arg constructor; on failure the error is logged and the
            // current screen stays.
            fragment = (BaseFragment) fragmentClass.newInstance();
        } catch (InstantiationException e) {
            DebugLog.errorWithThrowable(TAG, e, "Could not create fragment: %s", fragmentClass.getName());
            return;
        } catch (IllegalAccessException e)
        {
            DebugLog.errorWithThrowable(TAG, e, "Could not create fragment: %s", fragmentClass.getName());
            return;
        }

        Bundle args = new Bundle();

        // Hand the intent with extras to the new fragment
        if (intent != null && intent.getExtras() != null) {
            // Stored under the key "getIntent", and only when extras exist; otherwise the
            // arguments bundle is left empty.
            args.putParcelable("getIntent", intent);
        }
        fragment.setArguments(args);

        // The class name is used as both tag and back stack name, which lets onCreate and
        // onBackPressed find the fragment from an entry name.
        transaction.replace(R.id.fragment_container, fragment, fragmentClass.getName());
        transaction.addToBackStack(fragmentClass.getName());

        transaction.commit();
        // Set immediately, even though the transaction is applied later.
        currentFragment = fragment;
    }

    @Override
    public void finish2() {
        FragmentManager fm = getFragmentManager();
        // With 3 entries idx is 1, and the inclusive pop removes entries 1 and 2, leaving entry 0
        // on top; with 1 entry idx is 0 and only that entry goes.
        int idx = Math.max(0, fm.getBackStackEntryCount() - 2);
        FragmentManager.BackStackEntry backEntry = fm.getBackStackEntryAt(idx);
        if (backEntry == null) {
            throw new RuntimeException("Popping off the fragment stack with less than 2 fragments");
        }
        getFragmentManager().popBackStack(backEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
