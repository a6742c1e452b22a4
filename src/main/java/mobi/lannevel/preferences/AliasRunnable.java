package mobi.lannevel.preferences;

/**
 * Applies the chosen alias to the preference on the UI thread.
 */
class AliasRunnable implements Runnable {
    final AliasCallback callback;
    final String alias;
    AliasRunnable(AliasCallback callback, String alias) {
        this.callback = callback;
        this.alias = alias;
    }

    @Override
    public void run() {
        callback.preference.updateAlias(alias);
    }
}
