package mobi.lannevel.client.camera;

import android.content.Context;

/**
 * A camera setting with a list of values to choose from, shown in the camera's
 * settings popup.
 */
public class ListPreference extends android.preference.ListPreference {

    public ListPreference(Context context) {
        super(context);
    }
}
