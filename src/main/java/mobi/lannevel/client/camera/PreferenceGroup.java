package mobi.lannevel.client.camera;

import java.util.List;

/**
 * The camera settings a settings popup can show, found by their keys.
 */
public class PreferenceGroup {
    private final List<ListPreference> preferences;

    public PreferenceGroup(List<ListPreference> preferences) {
        this.preferences = preferences;
    }

    public ListPreference findPreference(String key) {
        for (ListPreference preference : preferences) {
            if (key.equals(preference.getKey()))
                return preference;
        }
        return null;
    }
}
