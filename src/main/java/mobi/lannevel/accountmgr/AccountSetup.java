package mobi.lannevel.accountmgr;

import android.content.Context;

import com.hypori.vphone.R;

import java.util.ArrayList;
import java.util.HashSet;

import mobi.lannevel.auth.RequestResult;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.database.AppIconDatabase;
import mobi.lannevel.database.AppItem;
import mobi.lannevel.database.SqliteAccount;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.security.ClientCertificate;

/**
 * Sets up accounts in SQLite and keeps their template data up to date.
 */
public class AccountSetup
{
    /**
     * logging tag
     */
    private static final String TAG = AccountSetup.class.getSimpleName();

    /**
     * Finds or creates the SQLite account. For published app accounts the device template is fetched, the account's apps are
     * synchronized with it and the overlay icon is downloaded when its hash changed. Failures are thrown as exceptions.
     *
     * @param context the Context used for the requests
     * @param accountClient helper object used to fetch template information
     * @param accountName display text for this account
     * @param password password of the account
     * @param accountType type of account
     * @param wipeIfExists if the account already exists in SQLite it is wiped and recreated
     * @param serverAddress server to reach out to grab template information
     * @param serverPort port on serverAddress to connect to
     * @param certificate client certificate used for the requests
     * @param deactivationToken entered deactivation token
     * @param result request result that carries the error message of a failed icon download
     */
    public static void setupAccount(Context context,
            AccountClient accountClient,
            String accountName,
            String password,
            String accountType,
            boolean wipeIfExists,
            String serverAddress,
            int serverPort,
            ClientCertificate certificate,
            String deactivationToken,
            RequestResult result)
    {
        try
        {
            SqliteAccount accountRecord = findOrCreateAccount(accountName, accountType, wipeIfExists);

            //Only published app accounts have a device template
            if (accountType.equals("PublishedApp"))
            {
                TemplateInfo template = accountClient.fetchTemplate(context, serverAddress, serverPort, accountName, password, certificate, deactivationToken);
                if (template == null)
                {
                    String message = DCClientApplication.getAppContext().getString(R.string.invalid_device_template);
                    throw new Exception(message);
                }
                if (!syncApps(accountRecord, template))
                {
                    String message = DCClientApplication.getAppContext().getString(R.string.template_storage_error);
                    throw new Exception(message);
                }
                String iconHash = accountRecord.getIconHash();
                //Download the overlay icon only when the stored hash differs
                if (iconHash == null || !iconHash.equals(template.getOverlayIcon()))
                {
                    byte[] overlay = accountClient.fetchOverlayIcon(context, serverAddress, serverPort, accountName, password, certificate, deactivationToken, template.getTemplateId(), template.getOverlayFileName(), template.getDensity(), result);
                    if (overlay == null)
                    {
                        throw new Exception(result.message);
                    }
                    if (!updateOverlay(accountRecord.getId(), template.getOverlayIcon(), overlay))
                    {
                        String message = DCClientApplication.getAppContext().getString(R.string.sqlite_overlay_error);
                        throw new Exception(message);
                    }
                }
            }
        }
        catch (Throwable e)
        {
            //Propagate failure without declaring it
            throw sneakyThrow(e);
        }
    }

    /**
     * Finds or creates the SQLite account specific to the accountName and accountType provided. If the account exists but the type
     * doesn't line up then the account is first deleted and then recreated.
     *
     * @param accountName
     * @param accountType
     * @param wipeIfExists if the account already exists in SQLite it is wiped and recreated
     * @return the SQLite AccountRecord of the account, null on error
     */
    public static SqliteAccount findOrCreateAccount(String accountName, String accountType, boolean wipeIfExists)
    {
        SqliteAccount accountRecord = resolveAccount(AppIconDatabase.getInstance(DCClientApplication.getAppContext()), accountName, accountType, wipeIfExists);
        if (accountRecord == null)
        {
            //An error has happened and it has already been logged.
            return null;
        }
        else
        {
            return accountRecord;
        }
    }

    /**
     * Removes the account's apps that are not in the template and adds the template's apps that are missing.
     *
     * @return false if an app could not be added
     */
    private static boolean syncApps(SqliteAccount accountRecord, TemplateInfo template)
    {
        AppIconDatabase appIconDatabase = AppIconDatabase.getInstance(DCClientApplication.getAppContext());
        ArrayList<AppItem> apps = appIconDatabase.getAppItems(accountRecord.getId());
        HashSet<String> launchIds = getLaunchIdSet(template);
        for (AppItem app : apps)
        {
            if (!launchIds.contains(app.getLaunchId()))
            {
                appIconDatabase.deleteAppItem(accountRecord.getId(), app.getId());
                DebugLog.debug(TAG, "Removed app named %s for account %s", app.getDisplayName(), accountRecord.getName());
            }
        }
        for (String launchId : (ArrayList<String>) template.getPublishedApps())
        {
            if (appIconDatabase.getAppItemByLaunchId(accountRecord.getId(), launchId) == null
                    && appIconDatabase.insertAppItem(accountRecord.getId(), launchId, null, null, null) < 0L)
            {
                DebugLog.error(TAG, "Failed to add application with launchId=%s to account=%s", launchId, accountRecord.getName());
                return false;
            }
        }
        return true;
    }

    private static SqliteAccount resolveAccount(final AppIconDatabase appIconDatabase,
            String accountName,
            String accountType,
            boolean wipeIfExists)
    {
        SqliteAccount accountRecord = appIconDatabase.getAccountByName(accountName);
        if (accountRecord != null && wipeIfExists)
        {
            DebugLog.debug(TAG, "Account %s will be delete from sqlite", accountName);
            appIconDatabase.deleteAccount(accountRecord);
            accountRecord = null;
        }

        if (accountRecord == null)
        {
            //Account doesn't already exist so create it with what we have.
            long accountID = appIconDatabase.insertAccount(accountName, accountType, null, null);
            if (accountID < 0)
            {
                DebugLog.error(TAG, "Failed to insert account = %s of type = %s", accountName, accountType);
                return null;
            }

            accountRecord = appIconDatabase.getAccountByName(accountName);

            if (accountRecord == null)
            {
                DebugLog.error(TAG, "Failed to fetch recently created account = %s of type = %s", accountName, accountType);
                return null;
            }
        }

        //Recreate the account if its type differs
        if (!accountRecord.getVirtualDeviceType().equals(accountType))
        {
            appIconDatabase.deleteAccount(accountRecord);
            long accountID = appIconDatabase.insertAccount(accountName, accountType, null, null);
            if (accountID < 0)
            {
                DebugLog.error(TAG, "Failed to insert account = %s of type = %s, after previous wipe", accountName, accountType);
                accountRecord = null;
            }
            else
            {
                accountRecord = appIconDatabase.getAccountByName(accountName);

                if (accountRecord == null)
                {
                    DebugLog.error(TAG, "Failed to fetch recently created account = %s of type = %s", accountName, accountType);
                    accountRecord = null;
                }
            }
        }

        return accountRecord;
    }

    private static HashSet<String> getLaunchIdSet(TemplateInfo template)
    {
        ArrayList<String> launchIds = template.getPublishedApps();
        HashSet<String> set = new HashSet<>(launchIds.size());
        for (String launchId : launchIds)
        {
            set.add(launchId);
        }
        return set;
    }

    private static boolean updateOverlay(long accountId, String iconHash, byte[] overlay)
    {
        boolean updated = false;
        if (AppIconDatabase.getInstance(DCClientApplication.getAppContext()).updateAccountOverlay(accountId, iconHash, overlay))
        {
            DebugLog.debug(TAG, "Successfully updated overlay icon hash & blob");
            updated = true;
        }
        else
        {
            DebugLog.debug(TAG, "Failed to updated overlay icon hash & blob");
        }
        return updated;
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
