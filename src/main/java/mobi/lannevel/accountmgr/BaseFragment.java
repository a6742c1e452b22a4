package mobi.lannevel.accountmgr;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;

public class BaseFragment extends Fragment {
  private static final String TAG = BaseFragment.class.getSimpleName();

  // The intent sent to start the activity.
  protected Intent startIntent;

  /**
   * @return always returns null
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Log the lifecycle event
    DebugLog.debug("LIFECYCLE", "onCreateView() called: %s", getClass().getSimpleName());

    // Restore the start intent from the saved state
    if (savedInstanceState != null) {
      this.startIntent = savedInstanceState.getParcelable("startIntent");
    }

    return null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    DebugLog.debug("LIFECYCLE", "onSaveInstanceState() called: %s", getClass().getSimpleName());

    // Save the original intent
    if (this.startIntent != null) {
      outState.putParcelable("startIntent", this.startIntent);
    }

    super.onSaveInstanceState(outState);
  }

  /**
   * Returns the start intent, loading it from the "getIntent" argument if it isn't set yet.
   *
   * @return the intent that the activity started with
   */
  public Intent getIntent() {
    if (this.startIntent != null) {
      return this.startIntent;
    } else {
      Bundle args = getArguments();
      if (args != null) {
        this.startIntent = args.getParcelable("getIntent");
      }

      return this.startIntent;
    }
  }

  public StateMachine getStateMachine() {
    StateMachine stateMachine;
    BaseAccountActivity activity = (BaseAccountActivity) getActivity();

    if (activity != null) {
      stateMachine = activity.getStateMachine();
    } else {
      // No parent activity; fall back to the state fragment.
      FragmentManager fragMgr = getFragmentManager();
      if (fragMgr == null) {
        // we aren't attached to a fragment manager
        stateMachine = null;
      } else {
        // Grab the state machine from the StateFragment
        StateFragment stateMachineFragment =
            (StateFragment) fragMgr.findFragmentByTag("STATE_FRAGMENT_FOR_ACCOUNT_MGR");
        if (stateMachineFragment == null) {
          throw new RuntimeException("Invalid state - lost activity and state machine");
        } else {
          DebugLog.debug(TAG, "retrieving state machine from StateFragment");
          stateMachine = stateMachineFragment.getStateMachine();
        }
      }
    }
    return stateMachine;
  }

  @Override
  public void onStart() {
    DebugLog.debug("LIFECYCLE", "onStart() called: %s", getClass().getSimpleName());
    super.onStart();
  }

  @Override
  public void onResume() {
    DebugLog.debug("LIFECYCLE", "onResume() called: %s", getClass().getSimpleName());
    super.onResume();
  }

  @Override
  public void onPause() {
    DebugLog.debug("LIFECYCLE", "onPause() called: %s", getClass().getSimpleName());
    super.onPause();
  }

  @Override
  public void onStop() {
    DebugLog.debug("LIFECYCLE", "onStop() called: %s", getClass().getSimpleName());
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    DebugLog.debug("LIFECYCLE", "onDestroyView() called: %s", getClass().getSimpleName());
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    DebugLog.debug("LIFECYCLE", "onDestroy() called: %s", getClass().getSimpleName());
    super.onDestroy();
  }

  /**
   * @return whether the fragment handled the back button.
   */
  public boolean handleBack() {
    // Notify the state machine, if there is one
    StateMachine stateMachine = getStateMachine();
    if (stateMachine != null) {
      stateMachine.refreshState();
    }
    return false;
  }

  /**
   * Gets the resource ID for the fragment help.
   *
   * @return the string resource of the help text.
   */
  public int getHelpResId() {
    return R.string.help_add_account;
  }
}
