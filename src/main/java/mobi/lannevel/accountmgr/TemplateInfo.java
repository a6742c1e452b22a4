/*
 * Parses a template description from JSON into a holder of its ID, published app names, overlay
 * file name and the overlay icon entry for this device's density. parse returns null on null input
 * or when any required key is missing or mistyped; only the overlay icon is optional. The icon
 * lookup first tries the density qualifier derived from the launcher icon density, then the
 * "default" entry.
 */
package mobi.lannevel.accountmgr;

import android.app.Activity;
import android.app.ActivityManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;

public class TemplateInfo {
	private static final String TAG = TemplateInfo.class.getSimpleName();
	private String templateId;
	private ArrayList publishedApps;
	private String overlayFileName;
	private String density;
	private String overlayIcon;
	private TemplateInfo() {}
	
	public String getTemplateId() {
		return templateId;
	}
	
	public ArrayList getPublishedApps() {
		return publishedApps;
	}
	
	public String getOverlayFileName() {
		return overlayFileName;
	}
	
	public String getDensity() {
		return density;
	}
	
	public String getOverlayIcon() {
		return overlayIcon;
	}
	
	public static TemplateInfo parse(String json) {
		TemplateInfo result = null;
		// The object is created first and dropped again on null input or a JSON error.
		result = new TemplateInfo();
		
		if (json == null) {
			DebugLog.error(TAG, "json string is null");
			result = null;
		} else {
			try {
				JSONObject jobj = new JSONObject(json);
				result.templateId = jobj.getString("templateId");
				
				JSONArray ja = jobj.getJSONArray("publishedApps");
				int len = ja.length();
				result.publishedApps = new ArrayList(len);
				for (int i = 0; i < len; i++) {
					String app = ja.getString(i);
					result.publishedApps.add(app);
				}
				
				result.overlayFileName = jobj.getString("overlayFileName");
				JSONObject jfileHashes = jobj.getJSONObject("overlayFileHashes");
				String density = getDensityQualifier();
				String overlay = null;
				try {
					overlay = jfileHashes.getString(density);
				} catch (JSONException ex) {
					DebugLog.error(TAG, "No Overlay Icon For density=%s", density);
				}
				// When neither key exists, overlayIcon stays null and density records "default",
				// not the device qualifier.
				if (overlay == null) {
					density = "default";
					try {
						overlay = jfileHashes.getString(density);
					} catch (JSONException ex) {
						DebugLog.error(TAG, "No Overlay Icon For %s density", density);
					}
				}
				result.overlayIcon = overlay;
				result.density = density;	
			} catch (JSONException ex) {
				DebugLog.error(TAG, "Error decoding JSON: %s", ex.getMessage());
				result = null;
			}
		}
		
		return result;
	}
	
	// Maps the launcher icon density to a resource density qualifier.
	private static String getDensityQualifier() {
		String qualifier = "mdpi";
		ActivityManager am = (ActivityManager) DCClientApplication.getAppContext().getSystemService(Activity.ACTIVITY_SERVICE);
		int density = am.getLauncherLargeIconDensity();
		// Thresholds work out to 160, 240, 320 and 480 dpi, each upper bound inclusive; for
		// example 213 gives hdpi, 240 gives hdpi, 400 gives xxhdpi and 640 gives xxxhdpi.
		final int STANDARD_MDPI_DENSITY = 160;
		// 160 * 1.5 + 0.5 = 240.5, truncated to 240; the same rounding gives 480 for three times
		// mdpi.
		final int STANDARD_HDPI_DENSITY = (int) ((STANDARD_MDPI_DENSITY * 1.5) + 0.5);
		final int STANDARD_XHDPI_DENSITY = STANDARD_MDPI_DENSITY * 2;
		final int STANDARD_XXHDPI_DENSITY = (int) ((STANDARD_MDPI_DENSITY * 3) + 0.5);
		if (density <= STANDARD_MDPI_DENSITY) {
			qualifier = "mdpi";
		} else if (density <= STANDARD_HDPI_DENSITY) {
			qualifier = "hdpi";
		} else if (density <= STANDARD_XHDPI_DENSITY) {
			qualifier = "xhdpi";
		} else if (density <=  STANDARD_XXHDPI_DENSITY) {
			qualifier = "xxhdpi";
		} else {
			qualifier = "xxxhdpi";
		}
		
		return qualifier;
	}

}
