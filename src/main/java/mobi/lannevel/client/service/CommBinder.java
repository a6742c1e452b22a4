package mobi.lannevel.client.service;

import android.os.Binder;

/**
 * The standard binder object which allows clients of the CommService to
 * access the instance.
 */
public class CommBinder extends Binder {
    final CommService service;

    public CommBinder(CommService service) {
        this.service = service;
    }

    /**
     * @return The service that we have attached through this Binder.
     */
    public CommService getService() {
        return service;
    }
}
