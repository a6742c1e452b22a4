/*
 * Shows the advanced view: the physical display's size and density, the virtual display's
 * configuration, and a list of every configuration the endpoint offers. a(...) inflates the
 * layout, finds the two text views and the list, and attaches the item click listener. p() then
 * copies the virtual, available and best configurations from the endpoint singleton into
 * package-visible fields, which the adapter and click listener read, and installs a fresh adapter
 * each time it runs.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.u;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.client.the_informant.Informant;

public class AdvancedDisplayConfigurationFragment extends u {

	private static final String tag = AdvancedDisplayConfigurationFragment.class.getSimpleName();
	private ListView advancedList;
	private TextView physicalConfigText;
	private TextView virtualConfigText;
    DisplayConfigurationEndpoint endpoint;
    private View rootView;
    DisplayConfiguration currentConfiguration;
    /**
     * After p() runs this is non-null: a missing list from the endpoint becomes an empty array, so
     * the adapter's count is 0.
     */
    DisplayConfiguration [] availableConfigurations;
    DisplayConfiguration [] bestConfigurations; 

    @Override
	public View a(LayoutInflater inflater, ViewGroup container,
			                Bundle savedInstanceState) {
        super.a(inflater, container, savedInstanceState);
		endpoint = DisplayConfigurationEndpoint.getInstance();
		rootView = inflater.inflate(R.layout.display_configuration_advanced_fragment, container, false);
		physicalConfigText = (TextView) rootView.findViewById(R.id.physical_display_configuration);
		virtualConfigText = (TextView) rootView.findViewById(R.id.virtual_display_configuration);
		advancedList = (ListView) rootView.findViewById(R.id.display_configuration_advanced_list_view);
		advancedList.setOnItemClickListener(new AdvancedListItemClickListener(this));
	    return rootView;
	}

    @Override
	public void p() {
		super.p();
        currentConfiguration = endpoint.getVirtualDisplay();
        availableConfigurations = endpoint.getAvailableConfigurations();
        if ( null == availableConfigurations) {
        	availableConfigurations = new DisplayConfiguration[0];
        }
        bestConfigurations = endpoint.getBestConfigurations();
		WindowManager wm = (WindowManager) Informant.getContext().getSystemService(Context.WINDOW_SERVICE);
		int current_rotation = wm.getDefaultDisplay().getRotation();
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		int physicalHeight;
		int physicalWidth;
		int physicalDensity;
		// At rotation 0 or 180 the metrics' height is stored as width and its width as height; at
		// 90 or 270 they are used as reported. A display reporting 1080 wide by 1920 high at
		// rotation 0, or 1920 by 1080 at rotation 90, gives width 1920 and height 1080 either way.
		if ( current_rotation == Surface.ROTATION_0 || current_rotation == Surface.ROTATION_180) {
			physicalWidth = metrics.heightPixels;
			physicalHeight = metrics.widthPixels;
		} else {
			physicalWidth = metrics.widthPixels;
			physicalHeight = metrics.heightPixels;
		}
		physicalDensity = metrics.densityDpi;
        DisplayConfiguration physical =  new DisplayConfiguration(physicalHeight, physicalWidth, physicalDensity);
        physicalConfigText.setText(physical.toString());
        virtualConfigText.setText(currentConfiguration != null ? currentConfiguration.toString() : "");
        AdvancedConfigurationAdapter adapter = new AdvancedConfigurationAdapter(this);
        advancedList.setAdapter(adapter);
	}

}
