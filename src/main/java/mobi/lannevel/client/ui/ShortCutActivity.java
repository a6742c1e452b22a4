/*
 * Answers a shortcut-creation request without showing any UI: it returns RESULT_OK with an intent
 * carrying a launch intent for EngModeActivity, the app title as name and the dcloud icon, then
 * finishes at once.
 */
package mobi.lannevel.client.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hypori.vphone.R;

public class ShortCutActivity extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		Intent shortcutIntent = new Intent(this, EngModeActivity.class);
		Intent.ShortcutIconResource iconResource = 
				Intent.ShortcutIconResource.fromContext(this, R.drawable.dcloud);
		String shortcutName = getResources().getString(R.string.title_activity_dcclient); 
		Intent intent = new Intent();
		
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
		
		setResult(RESULT_OK, intent); 
		finish(); 
    }
}
