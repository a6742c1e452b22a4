package mobi.lannevel.client.ui;

class CanvasSetupRunnable implements Runnable {
    final SpiceCanvasActivity activity;

    CanvasSetupRunnable(SpiceCanvasActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        /*
        * Get our latest layout and fire off a screen update..
        */

        activity.layoutHelper.refreshLayout();
        activity.layoutHelper.updateScreen();
    }
}
