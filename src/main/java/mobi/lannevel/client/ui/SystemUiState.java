package mobi.lannevel.client.ui;

/**
 * A state of the {@link SystemUiController}. Each event handler returns the
 * name of the state to go to, or null to stay.
 */
abstract class SystemUiState {

    private final SystemUiController controller;
    private final String name;

    SystemUiState(SystemUiController owner, String name) {
        this.controller = owner;
        this.name = name;
    }

    String getName() {
        return name;
    }

    public void onEnter() {
    }

    public String onSystemUiVisibilityChange(int newFlags) {
        return null;
    }

    /**
     * Keeps the flags for when the state applies them.
     */
    public String setDecorationFlags(int flags) {
        controller.currentFlags = flags;
        return null;
    }

    public String hideDecorations2() {
        return null;
    }

    public String onDelayedTrigger() {
        return null;
    }
}
