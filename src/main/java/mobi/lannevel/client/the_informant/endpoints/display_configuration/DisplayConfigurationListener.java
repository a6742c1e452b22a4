/*
 * Callback the endpoint invokes for each published event, while holding its lock.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

public interface DisplayConfigurationListener {
	void onEvent( DisplayConfigurationEvent event);
}
