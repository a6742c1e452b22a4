/*
 * Headless fragment, retained across activity recreation, that owns the StateMachine and the
 * resultsReady flag BaseAccountActivity checks in onResume. The machine is released only when this
 * fragment itself is destroyed.
 */
package mobi.lannevel.accountmgr;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class StateFragment extends Fragment {
    public StateFragment() {
        super();
        resultsReady = false;
    }

    private Activity activity;

    /**
     * Created with the fragment, so it is usable before the add transaction commits; set to null
     * after release.
     */
    public StateMachine stateMachine = new StateMachine();

    private boolean resultsReady;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        releaseStateMachine();
        super.onDestroy();
    }

    public StateMachine getStateMachine() {
        return stateMachine;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public void releaseStateMachine() {
        if (stateMachine != null)
        {
            StateMachine.destroy(stateMachine);
            stateMachine = null;
        }
    }

    public void setResultsReady(boolean resultsReady) {
        this.resultsReady = resultsReady;
    }

    public boolean isResultsReady() {
        return resultsReady;
    }
}
