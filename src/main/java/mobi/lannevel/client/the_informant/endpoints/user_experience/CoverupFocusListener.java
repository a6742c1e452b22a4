package mobi.lannevel.client.the_informant.endpoints.user_experience;

import mobi.lannevel.client.display.coverup.FocusListener;

class CoverupFocusListener implements FocusListener {
	final UserExperienceEndpoint endpoint;
	
	CoverupFocusListener(UserExperienceEndpoint endpoint) {
		this.endpoint = endpoint;
	}

	@Override
	public void onFocusGained() {
		endpoint.onFocusGained();
	}

	@Override
	public void onFocusLost() {
		endpoint.onFocusLost();
	}
	
}
