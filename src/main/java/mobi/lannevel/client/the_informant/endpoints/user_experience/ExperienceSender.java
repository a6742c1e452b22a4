package mobi.lannevel.client.the_informant.endpoints.user_experience;

import mobi.lannevel.proto2.LaunchTarget;

public interface ExperienceSender {

	/**
	 * Sends a back command
	 */
	public void sendBack();
	
	/**
	 * @param target a reference to the component of the activity to be launched 
	 * @param msg an optional message; may be null
	 */
	public void sendLaunchActivity(LaunchTarget target, String msg);
	
	/**
	 * @param covered true if the virtual device has lost focus; false otherwise 
	 */
	public void sendVisibility(boolean covered);
	
	/**
	 * Sends a launcher message over the wire
	 * 
	 * @param msg
	 *            Representing the launcher message to transmit
	 */
	public void sendLauncherMessage(byte[] msg);
	
}
