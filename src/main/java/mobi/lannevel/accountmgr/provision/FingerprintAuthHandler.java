/*
 * Drives a fingerprint scan through FingerprintManager and shows each callback in the icon and
 * status text. startListening begins a scan with a fresh CancellationSignal; stopListening cancels
 * it and sets cancelled, so the error that the cancellation reports is not shown. Help and failure
 * messages show a warning that resetRunnable restores after 1600 ms. Success posts
 * FingerprintStartRunnable, which calls callback.startAuth; an error that was not a cancellation
 * posts FingerprintStopRunnable after 1600 ms. The constructor wires the button to
 * FingerprintEnableClickListener.
 */
package mobi.lannevel.accountmgr.provision;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hypori.vphone.R;

/**
 * Small helper class to manage text/icon around fingerprint authentication.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    /**
     * Always removed before it is posted again, so at most one reset is pending on statusText.
     */
    private Runnable resetRunnable = new FingerprintHintUpdater(this);
    /**
     * Also read by FingerprintAuthListener.startAuth, which skips the state transition while it is
     * set.
     */
    boolean cancelled;

    final ImageView icon;
    final TextView statusText;
    final AuthPasswordFragment dialog;
    final FingerprintAuthControl callback;
    private final Button button;

    private final FingerprintManager fingerprintManager;
    private CancellationSignal cancelSignal;

    FingerprintAuthHandler(AuthPasswordFragment arg1, FingerprintManager arg2,
                           ImageView arg3, TextView arg4, Button arg5, FingerprintAuthControl arg6) {
        dialog = arg1;
        fingerprintManager = arg2;
        icon = arg3;
        statusText = arg4;
        callback = arg6;
        button = arg5;
        button.setOnClickListener(new FingerprintEnableClickListener(this, arg1));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void startListening() {
        cancelSignal = new CancellationSignal();
        cancelled = false;
        // A null crypto object means the scan is not bound to any key; the callbacks only report
        // whether an enrolled finger matched.
        fingerprintManager.authenticate(null, cancelSignal, 0 /* flags */, this, null);
        icon.setImageResource(R.drawable.ic_fp_40px);
    }

    public void stopListening() {
        // Nulling the signal makes repeat calls no-ops, and cancelled stays true until the next
        // startListening.
        if (cancelSignal != null) {
            cancelled = true;
            cancelSignal.cancel();
            cancelSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancelling the scan is itself reported through this callback, which the cancelled flag
        // suppresses.
        if (!cancelled) {
            showError(errString);
            icon.postDelayed(new FingerprintStopRunnable(this), 1600);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help and failure messages do not end the scan, so only the warning text and the delayed
        // reset follow.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError(icon.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Drops any pending reset so it cannot overwrite the success text 1600 ms later.
        statusText.removeCallbacks(resetRunnable);
        icon.setImageResource(R.drawable.ic_fingerprint_success);
        statusText.setTextColor(
                statusText.getResources().getColor(R.color.fingerprint_success_color, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_success));
        // Posted rather than called directly, so startAuth runs after this callback has returned.
        icon.post(new FingerprintStartRunnable(this));
    }

    private void showError(CharSequence error) {
        icon.setImageResource(R.drawable.ic_fingerprint_error);
        statusText.setText(error);
        statusText.setTextColor(
                statusText.getResources().getColor(R.color.fingerprint_warning_color, null));
        statusText.removeCallbacks(resetRunnable);
        statusText.postDelayed(resetRunnable, 1600);
    }
}
