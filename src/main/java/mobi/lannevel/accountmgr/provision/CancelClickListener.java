/*
 * Cancel button handler for the progress screen, running the same cancellation as the back key,
 * which stops the worker and ends the session.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final AuthProgressFragment fragment;

    CancelClickListener(AuthProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cancelAuthentication();
    }
}
