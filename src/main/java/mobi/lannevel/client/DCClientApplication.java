/*
 * Application class that loads two native libraries when the class loads and installs multidex
 * before onCreate. In onCreate it records a version number in preferences, starts a background
 * warm-up and registers lifecycle monitors. It then initializes a chain of singletons, most with
 * the application context, and throws if the signature check fails. Static accessors give the rest
 * of the program the stored contexts, named preference files and string resources; all depend on
 * onCreate having stored appContext first. verifySignature compares the hex-encoded public key of
 * each signing certificate with a string resource, then rejects debuggable builds; an attached
 * debugger is only logged.
 */
package mobi.lannevel.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.hypori.vphone.R;

import java.util.regex.Pattern;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.camera.CameraManager;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.central_command.IntentExtras;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.control.focus.AudioFocusActivitiesMonitor;
import mobi.lannevel.client.control.focus.DisplayActivityRegistry;
import mobi.lannevel.client.control.focus.StartedActivityRegistry;
import mobi.lannevel.client.orientation.OrientationController;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.logging.g;
import mobi.lannevel.remote_notifications.RemoteNotificationsManager;

public class DCClientApplication extends MultiDexApplication {
	private final static String tag = DCClientApplication.class
			.getSimpleName();

	/**
	 * Set once in onCreate; every static accessor below reads it, so calling them before onCreate
	 * finds it null.
	 */
	private static Context appContext;

	private static Context baseContext;

	/**
	 * Only changed through setInitialized; onCreate never sets it.
	 */
	private static boolean initialized = false;
	
	static {
        // Runs when the class loads, before attachBaseContext and onCreate; a library that cannot
        // be loaded throws UnsatisfiedLinkError and the process fails to start. The native
        // setup_app method below is resolved from these libraries.
        System.loadLibrary("hyp_libopus-1.1.4");
        System.loadLibrary("hyp_librooted");
    }

	@Override
	public final void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		baseContext = getBaseContext();
		DebugLog.setEnabled(true);

		// Records the numeric part of the internal version string as the previous client version
		String rawHypVersion = appContext
			.getString(R.string.hypori_internal_version);
		// Only strings that start with digits followed by a hyphen are handled; any other form
		// leaves the stored preference untouched. Example: "123456789-x" splits to "123456789",
		// loses its last four characters to become "12345", and 12345 is stored.
		if (Pattern.compile("^\\d+-.*").matcher(rawHypVersion).matches()) {
			String[] versionArray = rawHypVersion.split("-");
			// Drop the last four characters of the leading number
			versionArray[0] = versionArray[0].substring(0, versionArray[0]
				.length() - 4);
			SharedPreferences.Editor edit = getSharedPreferences("Versioning", 0).edit();
			try {
				// A number too large for an int fails in parseInt; the exception is logged,
				// nothing is put, and the commit below still runs.
				edit.putInt("PreviousClientVersion", Integer
					.parseInt(versionArray[0]));
			}catch(Exception error) {
				DebugLog.debug(tag, "Problem parsing int: %s", error.getMessage());
			}
			// commit writes synchronously on the main thread, so the value is on disk before the
			// rest of startup continues.
			edit.commit();
		}
		// The warm-up runs on a worker thread, so the initializations below do not wait for it.
		new StartupTask(this).execute();
		
		// Registered in onCreate so the registries see lifecycle callbacks from the very first
		// activity.
		ActivityLauncher.initialize(this);
		registerActivityLifecycleCallbacks(StartedActivityRegistry.getInstance());
		registerActivityLifecycleCallbacks(DisplayActivityRegistry.getInstance());
		registerActivityLifecycleCallbacks(AudioFocusActivitiesMonitor.getInstance());
		
		Informant.initialize(appContext);
		
		AceAccountManager.initialize(this);

		NetworkState.initialize(this);
		IntentExtras.initialize(this);
		UserExperienceStateMachine.initialize();
		UiController.initialize(appContext);
		CommandController.initialize(appContext);
		OrientationController.initialize(appContext);

		CameraManager.initialize(this);

		ClientCertificate.initialize(appContext);
		
		RemoteNotificationsManager.initialize(this);
		
		// The signature check runs only after every singleton above is initialized; a failure
		// throws from onCreate, which stops application start.
		if (!verifySignature()) {
			throw new RuntimeException("System corrupted - not signed properly");				
		}
		
	}
	
	@Override
	protected void attachBaseContext(Context base) {
	    super.attachBaseContext(base);
	    // Runs before onCreate so classes held in secondary dex files can load during startup.
	    MultiDex.install(this);
	}

	public static Context getAppContext() {
		return appContext;
	}

	public static Context getRootContext() {
		return baseContext;
	}

	/**
	 * Each user gets a private file named from the user name, e.g. "user1" reads
	 * "user1-accountinfo".
	 */
	public static SharedPreferences getAccountPrefs(String username) {
		return appContext.getSharedPreferences(username + "-accountinfo",
				Context.MODE_PRIVATE);
	}

	public static SharedPreferences getNamedPrefs(String section_name) {
		return appContext.getSharedPreferences(section_name,
				Context.MODE_PRIVATE);
	}

	/**
	 * Returns its argument unchanged.
	 */
	public static String identity(String id) {
		return id;
	}

	/**
	 * Calls native setup on every invocation; any nonzero result counts as set up.
	 */
	public static boolean isNativeSetup() {
		return (setup_app() != 0);
	}
	
	public static String getAccountType() {
		return appContext.getResources().getString(R.string.authenticator_account_type);
	}
	
	public static String getRemoteNotificationsAuthority() {
		return appContext.getResources().getString(R.string.remote_notifications_provider_authority);
	}

	public static String getAppDbIconUri() { return appContext.getResources().getString(R.string.appdb_icon_provider_uri); }
	
	// Return true if the package was signed with the expected key and is
	// not debuggable
	public static boolean verifySignature() {
		// Returns false if the package cannot be found, if any certificate fails to parse, if no
		// certificate's key matches, or if the build is debuggable.
		PackageInfo pi;
		try {
			pi = appContext.getPackageManager().getPackageInfo(
					appContext.getPackageName(), PackageManager.GET_SIGNATURES);
		} catch (PackageManager.NameNotFoundException e) {
			DebugLog.errorWithThrowable(tag, e, "exception: %s", e.getMessage());
			return false;
		}
		 // When class g has the simple name HexHelper, the method returns true at once and skips
		 // the key, debuggable and debugger checks.
		 if (g.class.getSimpleName().equals("HexHelper")) {
			 DebugLog.debug(tag, "Using a debug package");
			 return true;
		 }
		// public key associated with the key that signs Android package
		String pubkey = appContext.getResources().getString(R.string.pubkey);
		boolean signed = false;
		// The first matching certificate ends the loop; a certificate that fails to parse returns
		// false even if a later one would match.
		for (Signature signature : pi.signatures) {
			X509Certificate cert;
			try {
				byte[] p = signature.toByteArray();
				cert = X509Certificate.getInstance(p);
				
			} catch (CertificateException e) {
				DebugLog.errorWithThrowable(tag, e, "exception: %s:%s", e.getMessage(), pi.packageName);
				return false;
			}
			// Checks that we are signed with the private key matching the expected pubkey
			if (pubkey.equals(String.valueOf(g.toHex(cert.getPublicKey().getEncoded())))) {
				DebugLog.debug(tag, "%s signed properly", pi.packageName);
				signed = true;
				break;
			} else {
				DebugLog.warn(tag, "%s signed with subjectdn=%s - not recognized",
						pi.packageName, cert.getSubjectDN().getName());
			}
			
		}
		if (!signed) {
			return false;
		}
		// Verify app is not debuggable
		if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			DebugLog.debug(tag, "Application is debuggable");
			return false;
		}
		// Verify debugger is not attached
		if (Debug.isDebuggerConnected()) {
			DebugLog.debug(tag, "Debugger is attached");
			// only logged, not rejected
		}
		return true;
	}
	
	public static boolean isIdle() {
		return UserExperienceStateMachine.getInstance().isIdle();
	}
	
	private static native long setup_app();

	public static boolean isInitialized() {
		return initialized;
	}

	public static void setInitialized(boolean init) {
		initialized = init;
	}

}
//End DCClientApplication
