package mobi.lannevel.accountmgr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;
import mobi.lannevel.auth.HttpClientHelper;
import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.admin.DevicePolicy;
import mobi.lannevel.client.service.ConnectionParams;
import mobi.lannevel.logging.DebugLog;

/**
 * Communication with the HTTP server to fetch tokens 
 *
 */

public class AccountClient {
	private static AccountClient instance;
	private HttpClientHelper client;
	private static ConnectionListener connectionListener;
	
	public AccountClient(Context context) {
		this.client = HttpClientHelper.getInstance(context);
	}
	/**
	 * Return our single instance
	 */

	public static final AccountClient getInstance(Context context) {
		if (instance == null) {
			instance = new AccountClient(context);
		}
		return instance;
	}
	
	public static void setListener(ConnectionListener listener) {
		connectionListener = listener;
	}
	
	public static void clearListener() {
		connectionListener = null;
	}
	
	public static void notifyConnectionStart() {
		DebugLog.debug("DCAccountClient", "Notifying start of connection");
		if (connectionListener != null) {
			connectionListener.onConnectionStart();
		}
	}
	
	public static void notifyConnectionEnd() {
		DebugLog.debug("DCAccountClient", "Notifying end of connection");
		if (connectionListener != null) {
			connectionListener.onConnectionEnd();
			connectionListener = null;
		}
	}
	
	/**
	 * Authenticate to the server. Build up the query string, attempt
	 * to connect, and parse the result to get the access token 
	 * @param context Application Context
	 * @param serverName Root hostname of server to contact
	 * @param port TCP Port id for the server
	 * @param accountName account whose preferences are used
	 * @param userName username (if needed)
	 * @param password password (if needed)
	 * @param usedFingerprint Has a fingerprint been used?
	 * @param cert client certificate
	 * @param tokenType requested token type
	 * @param result receives the error message and type
	 * @return an AuthToken object or null if the authentication fails
	 */

	@SuppressLint("DefaultLocale") 
	public AuthToken authenticate(Context context, String serverName, int port, String accountName, String userName, String password, boolean usedFingerprint, ClientCertificate cert, AuthTokenType tokenType, RequestResult result) {
		AuthToken myToken = null;
		SharedPreferences sp;
		String startOp;
		StringBuilder sb;

		try {
			sp = DCClientApplication.getNamedPrefs(accountName);

			if (sp.getBoolean("connectRestart", false)) {
				startOp = "restart";
			} else {
				startOp = "start";
			}
			
			/*
			 * Prepare the query part of the URL.
			 */
			sb = client.buildQueryString(context, new String[] {});
			
			if (tokenType != null && tokenType == AuthTokenType.vmType) {
				// Add the startOp
				sb.append("&startOp=").append(URLEncoder.encode(startOp, "UTF-8"));
			}
			
			if (usedFingerprint) {
				sb.append("&usedFingerprint=true");
			} else {
				sb.append("&usedFingerprint=false");
			}
			
			if (tokenType != null) {
				sb.append("&tokenType=").append(URLEncoder.encode(tokenType.getName(), "UTF-8"));
			}
			
			String connectionParams = ConnectionParams.buildQueryString(accountName);
			if (connectionParams != null) {
				sb.append("&").append(connectionParams);	
			}
		} catch (UnsupportedEncodingException e) {
			result.message = "Internal Error - No UTF-8 encoder";
			result.errorType = 3;
			DebugLog.debug("DCAccountClient", "No UTF-8 encoder");
			return null;
		}
		
		String tokenJson;
		
		try {
			notifyConnectionStart();
			tokenJson = client.sendRequest(context, serverName, port, userName, password, cert, "/api/v2/authenticate/auth", sb.toString(), "application/x-www-form-urlencoded", result);

			// A 404 means the server doesn't support this API
			
			if (HttpClientHelper.getErrorCode(result.errorType) == 404) {
				result.message = client.incompatibleServer;
				result.errorType = 18;
			}
			
			if (tokenJson == null) {
				// there was an error - and the result structure
				// has been preloaded with an error message.
				return null;
			}
		
			myToken = AuthToken.parse(tokenJson);
			
			if (myToken != null) {
				if (!myToken.checkCertificate(null, tokenType != null ? tokenType.getName() : null, null, null)) {
					DebugLog.debug("DCAccountClient", "token is invalid - did not verify");
					result.message = client.invalidToken;
					result.errorType = 16;
					return null;
				}
				if (myToken.isExpired()) {
					/* 
					 * An expired token is only logged, not rejected.
					 */
					DebugLog.debug("DCAccountClient", "Warning: Token may have expired (depending upon clock synchronization");
				}
				
			}
			if (startOp.equals("restart")) {
				SharedPreferences.Editor e = sp.edit();
				e.putBoolean("connectRestart", false);
				e.commit();
			}
		} finally {
			notifyConnectionEnd();
		}
		return myToken;
	}
	
	/*
	 * Fetch a licensed Device Policy
	 * Returns null if a server error or no policy received.
	 */
	public DevicePolicy fetchDevicePolicy(Context context, String serverName, int port, String accountName, String userName, String password, ClientCertificate cert) {
		RequestResult result = new RequestResult();
		String jsonPolicy;

		jsonPolicy = client.sendRequestWithHeaders(context, serverName, port, userName, password, cert, "/api/v1/clientpolicies", null,
				(HashMap<String, String>) null, (RequestResult) result, false);

		if (jsonPolicy == null || jsonPolicy.length() == 0) {
			return null;
		}
		DevicePolicy policy = DevicePolicy.parseJson(accountName, jsonPolicy);
		
		return policy;
	}
	
	/*
	 * Fetch details about the template to use for this device
	 * Returns null if an error occurs.
	 */
	public TemplateInfo fetchTemplate(Context context, String serverName, int port, String accountName, String userName, ClientCertificate cert, String token) {
		TemplateInfo info = null;
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("X-Auth-Token", token);
		RequestResult result = new RequestResult();
		String json = null;
		json = client.sendRequestWithHeaders(context, serverName, port, accountName, userName, cert, "/api/v1/vdtemplates/getbytoken", null,
				headers, (RequestResult) result, false);
		
		if (json == null || json.length() == 0) {
			return null;
		}
		
		info = TemplateInfo.parse(json);
		
		return info;
	}
	

	/*
	 * Request an image from the repository.
	 * Returns a byte array containing the image - or null if the
	 * requested image could not be returned
	 */
	public byte[] fetchOverlayIcon(Context context, String serverName, int port, String accountName, String userName, ClientCertificate cert, String token, String templateId, String overlayFilename, String density, RequestResult result) {
		byte[] image = null;
		JSONObject jobj;
		String requestBod;
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("X-Auth-Token", token);
		headers.put("Content-Type", "application/json");
		
		try {
			jobj = new JSONObject();
			jobj.put("templateId", templateId);
			jobj.put("fileType", "OVERLAY");
			jobj.put("fileName", overlayFilename);
			jobj.put("density", density); 
			requestBod = jobj.toString();		
		} catch (Exception ex) {
			result.message = "Internal json parameter build error: " + ex.getLocalizedMessage();
			result.errorType = 17;
			DebugLog.debug("DCAccountClient", "Internal json parameter build error");
			return null;
		}
		
		/* Use RequestResult for compatibility with the client helper.
		 * The icon itself is carried in the responseBody field.
		 */
		if (client.sendRequestWithHeaders(context, serverName, port, accountName, userName, cert, "/api/v1/repo/imagerequest", requestBod, 
				headers, result, true) == null) {
			DebugLog.error("DCAccountClient", "Got overlay icon error = %s", result.message);
		} else {
			if (result.responseBody != null) {
				DebugLog.debug("DCAccountClient", "Got an overlay icon %s bytes long", result.responseBody.length);
			}
			image = result.responseBody;
		}
		
		return image;
	}
}
