/*
 * The four notifications the endpoint publishes to its listeners.
 */
package mobi.lannevel.client.the_informant.endpoints.display_configuration;

public enum DisplayConfigurationEvent {
	VirtualDisplayInfoIsValid, VirtualDisplayNoChange, VirtualDisplayReconfigured, Reset;
}
