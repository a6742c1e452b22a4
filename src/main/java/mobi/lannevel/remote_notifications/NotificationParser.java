/*
 * Turns a JSON array string into a list of per-notification field maps. parse builds a fresh
 * parser, converts each array element with toFieldMap and appends the map to notifications, which
 * getNotifications then exposes directly. A malformed string is logged instead of thrown.
 */
package mobi.lannevel.remote_notifications;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;
import mobi.lannevel.logging.DebugLog;

public class NotificationParser  {

	private List notifications = new ArrayList();
	private Map cache = new HashMap();
	

	public List getNotifications() {
		return notifications;
	}

	/**
	 * Every map gets the same seventeen keys, so a lookup by any of them finds an entry. Absent
	 * string fields map to null, and absent IsOngoing or IsClearable map to Boolean false.
	 * Non-string JSON values come back as their string form, so a NotificationId of 7 becomes "7".
	 */
	private static HashMap toFieldMap(JSONObject notification) {
		HashMap result = new HashMap();
		
		result.put("MajorVersion", notification.optString("MajorVersion", (String)null));
		result.put("MinorVersion", notification.optString("MinorVersion", (String)null));
		result.put("PackageName", notification.optString("PackageName", (String)null));
		result.put("AppName", notification.optString("AppName", (String)null));
		result.put("Tag", notification.optString("Tag", (String)null));
		result.put("NotificationId", notification.optString("NotificationId", (String)null));
		result.put("PostedTimeMS", notification.optString("PostedTimeMS", (String)null));
		result.put("NotificationTitle", notification.optString("NotificationTitle", (String)null));
		result.put("NotificationText", notification.optString("NotificationText", (String)null));
		result.put("TickerText", notification.optString("TickerText", (String)null));
		result.put("SubText", notification.optString("SubText", (String)null));
		result.put("LargeIcon", notification.optString("LargeIcon", (String)null));
		result.put("SmallIcon", notification.optString("SmallIcon", (String)null));
		result.put("IsOngoing", Boolean.valueOf(notification.optBoolean("IsOngoing", false)));
		result.put("IsClearable", Boolean.valueOf(notification.optBoolean("IsClearable", false)));
		result.put("UNID", notification.optString("UNID", (String)null));
		result.put("VirtualDeviceId", notification.optString("VirtualDeviceId", (String)null));
		

		return result;
	}

	public static NotificationParser parse(String message) {
		NotificationParser result = new NotificationParser();
		// On a JSONException the maps already added stay in the list. If the third element is not
		// an object, the first two are kept and the rest are skipped. The method never returns
		// null.
		try {
			JSONArray json = null;
			json = new JSONArray(message);
			for (int i=0; i<json.length(); i++) {
				JSONObject current = json.getJSONObject(i);
				result.notifications.add(toFieldMap(current));
			}
		} catch (JSONException e) {
			DebugLog.errorWithThrowable("RemoteNotifications", e, "Error decoding JSON" +
					" notification string");
		}
		
		return result;
	}
}
