/*
 * Shows at most three best configurations from the endpoint, each under a label naming its quality
 * and network trade-off, with a summary line above. a(...) keeps the inflater for the adapter's
 * rows, inflates the layout and attaches the click listener. p() reloads the current and best
 * configurations, picks labels by list size, sets the summary, and installs a fresh adapter that
 * reads these package-visible fields.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

import android.os.Bundle;
import android.support.v4.b.u;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;

public class SimpleDisplayConfigurationFragment extends u {

	private static final String tag = SimpleDisplayConfigurationFragment.class.getSimpleName();
	private ListView configurationList;
	private TextView summaryText;
	private View rootView;
    DisplayConfigurationEndpoint endpoint;
    DisplayConfiguration currentConfiguration;
    DisplayConfiguration [] availableConfigurations;
    LayoutInflater layoutInflater;
    /**
     * Parallel by index to availableConfigurations; each label serves as a format string for
     * height, width and density.
     */
    String [] optionLabels;

    @Override
	public View a(LayoutInflater inflater, ViewGroup container,
			                Bundle savedInstanceState) {
        super.a(inflater, container, savedInstanceState);
		endpoint = DisplayConfigurationEndpoint.getInstance();
	    layoutInflater = inflater;
		rootView = inflater.inflate(R.layout.display_configuration_simple_fragment, container, false);
		configurationList = (ListView) rootView.findViewById(R.id.display_configuration_simple_list_view);
		summaryText = (TextView) rootView.findViewById(R.id.display_configuration_simple_summary);
		configurationList.setOnItemClickListener(new SimpleListItemClickListener(this));
	    return rootView;
	}
	
    @Override
	public void p() {
		super.p();
        currentConfiguration = endpoint.getVirtualDisplay();
        availableConfigurations = endpoint.getBestConfigurations();
        // Here availableConfigurations holds the endpoint's best list, not its full list; null or
        // empty becomes an empty array.
        if ( null == availableConfigurations || availableConfigurations.length < 1) {
        	availableConfigurations = new DisplayConfiguration[0];
        }
        // One entry gets the best-choice label; two get higher then lower quality; three add
        // medium between them. More than three throws.
        switch ( availableConfigurations.length) {
        case 0:
        	break;
        case 1:
            optionLabels = new String[] {a(R.string.display_configuration_best_choice)};
            break;
        case 2:
            optionLabels = new String[] { a(R.string.display_configuration_higher_quality_higher_network_usage),  
            		a(R.string.display_configuration_lower_quality_lower_network_usage)};
        	break;
        case 3:
        	optionLabels = new String[] { a(R.string.display_configuration_higher_quality_higher_network_usage), 
        			a(R.string.display_configuration_medium_quality_medium_network_usage), 
        			a(R.string.display_configuration_lower_quality_lower_network_usage) };
        	break;
        default:
        	String msg = "Display configuration list size out of bounds: " + availableConfigurations.length;
        	DebugLog.debug(tag, msg);
        	throw new RuntimeException(msg);
        }
        // No choice is offered when the list is empty or its only entry is already current. Best
        // [A] with current A shows the no-choices text, while best [A] with current B shows the
        // instructions.
        if ( availableConfigurations.length == 0 || (availableConfigurations.length == 1 && currentConfiguration.equals(availableConfigurations[0]))) {
            summaryText.setText(R.string.display_configuration_no_choices);
        } else {
            summaryText.setText(R.string.display_configuration_instructions);
        }
        configurationList.setVisibility(View.VISIBLE);
        SimpleConfigurationAdapter adapter = new SimpleConfigurationAdapter(this);
        configurationList.setAdapter(adapter);
	}
}
