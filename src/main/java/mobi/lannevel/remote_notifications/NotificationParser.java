package mobi.lannevel.remote_notifications;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.data.JsonDecodeException;
import json.data.JsonRecord;
import json.data.JsonRecordArray;
import mobi.lannevel.logging.DebugLog;

public class NotificationParser  {

	private List notifications = new ArrayList();
	private Map cache = new HashMap();
	

	public List getNotifications() {
		return notifications;
	}

	private static HashMap toFieldMap(JsonRecord notification) {
		HashMap result = new HashMap();
		
		result.put("MajorVersion", notification.stringValue("MajorVersion", (String)null));
		result.put("MinorVersion", notification.stringValue("MinorVersion", (String)null));
		result.put("PackageName", notification.stringValue("PackageName", (String)null));
		result.put("AppName", notification.stringValue("AppName", (String)null));
		result.put("Tag", notification.stringValue("Tag", (String)null));
		result.put("NotificationId", notification.stringValue("NotificationId", (String)null));
		result.put("PostedTimeMS", notification.stringValue("PostedTimeMS", (String)null));
		result.put("NotificationTitle", notification.stringValue("NotificationTitle", (String)null));
		result.put("NotificationText", notification.stringValue("NotificationText", (String)null));
		result.put("TickerText", notification.stringValue("TickerText", (String)null));
		result.put("SubText", notification.stringValue("SubText", (String)null));
		result.put("LargeIcon", notification.stringValue("LargeIcon", (String)null));
		result.put("SmallIcon", notification.stringValue("SmallIcon", (String)null));
		result.put("IsOngoing", Boolean.valueOf(notification.booleanValue("IsOngoing", false)));
		result.put("IsClearable", Boolean.valueOf(notification.booleanValue("IsClearable", false)));
		result.put("UNID", notification.stringValue("UNID", (String)null));
		result.put("VirtualDeviceId", notification.stringValue("VirtualDeviceId", (String)null));
		

		return result;
	}

	public static NotificationParser parse(String message) {
		NotificationParser result = new NotificationParser();
		try {
			JsonRecordArray json = null;
			json = new JsonRecordArray(message);
			for (int i=0; i<json.size(); i++) {
				JsonRecord current = json.recordAt(i);
				result.notifications.add(toFieldMap(current));
			}
		} catch (JsonDecodeException e) {
			DebugLog.errorWithThrowable("RemoteNotifications", e, "Error decoding JSON" +
					" notification string");
		}
		
		return result;
	}
}
