package mobi.lannevel.accountmgr.provision;

import com.hypori.vphone.R;

/**
 * Runnable that resets the fingerprint hint.
 */
class FingerprintHintUpdater implements Runnable {

    final FingerprintAuthHandler holder;

    FingerprintHintUpdater(final FingerprintAuthHandler fragment) {
        this.holder = fragment;
    }

    @Override
    public void run() {
        // reset the text color back to the default hint color
        holder.statusText.setTextColor(holder.statusText.getResources().getColor(R.color.fingerprint_hint_color, null));
        holder.statusText.setText(holder.statusText.getResources().getString(R.string.fingerprint_hint));
        holder.icon.setImageResource(R.drawable.ic_fp_40px);
    }
}
