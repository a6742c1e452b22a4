package mobi.lannevel.client.the_informant.endpoints.notifications;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.the_informant.EndpointClassHolder;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceBinding;
import mobi.lannevel.client.the_informant.InterfaceDescriptor;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.Dimensions;
import mobi.lannevel.proto.EntryList;
import mobi.lannevel.proto.PageData;
import mobi.lannevel.proto.ProfileBundle;
import mobi.lannevel.proto.ProfileMessage;
import mobi.lannevel.proto.ProfileRecord;
import mobi.lannevel.proto.RecordWrapper;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.FolderInfo;
import mobi.lannevel.proto2.FolderInfoBuilder;
import mobi.lannevel.proto2.WaypointList;
import mobi.lannevel.proto2.WaypointListBuilder;
import mobi.lannevel.proto.PageHeaderBuilder;
import mobi.lannevel.proto2.RangeInfo;
import mobi.lannevel.proto2.RangeInfoBuilder;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.UserAction;
import mobi.lannevel.remote_notifications.NotificationRegistry;
import mobi.lannevel.remote_notifications.RemoteNotificationData;
import mobi.lannevel.remote_notifications.RemoteNotificationsManager;

/**
 * Endpoint handling remote notification processing.
 *
 */
public class NotificationsEndpoint implements EndpointInterface {

    /**
     * Notification handshake state flag
     */
    private boolean negotiated = false;

    /**
     * Handshake flag
     */
    private boolean handshakeDone = false;
    /**
     * Negotiated protocol version
     */
    public Version protocolVersion = null;

    /**
     * Logging tag used for the NotificationsEndpoint
     */
    private static final String TAG = NotificationsEndpoint.class.getSimpleName();

    /**
     * The protocol spec used for the NotificationsEndpoint.
     */
    private static EndpointDescriptor protocolSpec;



    /**
     * The (single instance) of the NotificationsEndpoint. Starts innocently
     * enough as 'null'.
     */
    private static NotificationsEndpoint instance = null;

    private ArrayList pendingContents = new ArrayList();

    /**
     * @return An initialized endpoint.
     */
    public static synchronized EndpointInterface constructEndpoint(InterfaceRegistry registry) {
        registry.addEndpoint(TheAgentConnectionEndpoint.class, protocolSpec);
        instance = new NotificationsEndpoint();
        return instance;
    }

    /**
     * @return Get the global instance of the endpoint. Ensures that this is
     *         initialized before handing it out
     */
    public static NotificationsEndpoint getInstance() {
        if (null != instance)
            return instance;
        else
            throw new RuntimeException("The notification endpoint isn't initialized yet");
    }

    private NotificationsEndpoint() {

    }

    /**
     * Normally we would use this as a chance to manage our multithreaded
     * lifecycle, but we don't need to in the NotificationEndpoint.
     */
    @Override
    public synchronized void start() {

    }

    @Override
    public void broadcast(final Object event) {
        if (event instanceof InterfaceBinding) {
            InterfaceBinding binding = (InterfaceBinding) event;
            if (binding.getEndpointClass() == TheAgentConnectionEndpoint.class) {
                onVersionReceived(binding.getDescriptor());
            }
        } else if (event instanceof EndpointClassHolder) {
            EndpointClassHolder holder = (EndpointClassHolder) event;
            if (holder.getEndpointClass() == TheAgentConnectionEndpoint.class) {
                reset();
            }
        } else if (event instanceof ProfileMessage) {
            ProfileMessage profEvent = (ProfileMessage) event;
            if (profEvent.hasQuota()) {
                Informant.getInstance().enqueue(new NotificationTask(profEvent.getQuota()));
            } else if (profEvent.hasSessions()) {
                Informant.getInstance().enqueue(new NotificationTask(profEvent.getSessions()));
            } else if (profEvent.hasLocks()) {
                Informant.getInstance().enqueue(new NotificationTask(profEvent.getLocks()));
            }
        }
    }

    /**
     * Handle the VersionBag this endpoint receives. If no VersionBag is
     * passed to the endpoint, we do not determine the ProtocolVersion and
     * fall back to the old handshake.
     *
     * @param ireceived VersionBag received.
     */

    public void onVersionReceived(InterfaceDescriptor ireceived) {
        if (ireceived == null) {
            DebugLog.error(TAG, "No VersionBag received. ");
            protocolVersion = null;
        } else {
            EndpointDescriptor endpoint = ireceived.findEndpoint("NotificationsEndpoint");
            try {
                this.protocolVersion = protocolSpec.findCommonVersionWith(endpoint);
            } catch (final InformantException e) {

            }
        }

        if(protocolVersion != null) {
            DebugLog.verbose(TAG, "Well then, it's settled.  We will use protocol version %s", protocolVersion);
        }

        if(protocolVersion == null) {
            DebugLog.verbose(TAG, "Talking to an old agent endpoint. Using old handshake and version negotiation.");
            sendHandshake(protocolSpec.getVersions());
        } else {
            negotiated = true;
        }

        handshakeDone = true;
        synchronized(this) {
            for(Object pendingContent : pendingContents) {
                final NotificationPayload contents = (NotificationPayload) pendingContent;
                NotificationsEndpoint.getInstance().sendNotificationEvent(1, contents);
            }

            pendingContents.clear();
        }

        // clean up notification manager now that we have sent out the pending clicks.
        RemoteNotificationsManager.getInstance().clearPendingNotifications();
    }

    public void reset() {
        negotiated = false;
        NotificationRegistry.clearNotifications();
        protocolVersion = null;
        handshakeDone = false;
    }
    /**
     * Send a click on the given notification, or queue it until the
     * handshake is done.
     *
     * @param contents the clicked notification
     */

    public synchronized void onContentClicked(final NotificationPayload contents) {
        DebugLog.debug(TAG, "onNotificationContentClicked");
        if(!handshakeDone) {
            pendingContents.add(contents);
        } else {
            NotificationsEndpoint.getInstance().sendNotificationEvent(1, contents);
        }
    }

    /**
     * Send a dismissal of the given notification.
     *
     * @param contents the dismissed notification
     */
    public synchronized void onDismissed(final NotificationPayload contents) {
        DebugLog.debug(TAG, "onNotificationDismiss");
        NotificationsEndpoint.getInstance().sendNotificationEvent(2, contents);
    }

    /**
     * @param eventValue the Action that we took wrt a Notification: 1 for a
     *                   content click, 2 for a dismissal.
     */
    public void sendNotificationEvent(final int eventValue,
                                      final NotificationPayload contents) {
        final FolderInfoBuilder eventBuilder = FolderInfo.newBuilder();
        if (eventValue == 1) {
            eventBuilder.setAction(UserAction.USER_CLICK_CONTENT);
        } else if (eventValue == 2) {
            eventBuilder.setAction(UserAction.USER_DISMISS);
        }
        final PageHeaderBuilder info = ProfileRecord.newBuilder();
        info.setTitle(contents.getTitle());
        info.setNote(contents.getNote());
        info.setSubtitle(contents.getSubtitle());
        eventBuilder.setNotificationInfo(info);
        final SyncMessageBuilder evt = SyncMessage.newBuilder();
        evt.setFolderInfo(eventBuilder);
        DebugLog.debug(TAG, "Sending a notification event message");
        Informant.getInstance().broadcast(evt);
    }

    /**
     * Send a Handshake with our compatible versions.
     *
     * @param versions the versions we support
     */

    public void sendHandshake(final List versions) {

        final FolderInfoBuilder eventBuilder = FolderInfo.newBuilder();
        eventBuilder.setAction(UserAction.USER_CLICK_CONTENT);
        final WaypointListBuilder handshake = WaypointList.newBuilder();
        Iterator it = versions.iterator();
        while (it.hasNext()) {
            final Version v = (Version) it.next();
            final RangeInfoBuilder version = RangeInfo.newBuilder();
            DebugLog.verbose(TAG, "Sending version %d.%d", v.getMajor(), v.getMinor());
            version.setStart(v.getMajor());
            version.setEnd(v.getMinor());
            handshake.addVersions(version);
        }
        eventBuilder.setHandshake(handshake);
        final SyncMessageBuilder evt = SyncMessage.newBuilder();
        evt.setFolderInfo(eventBuilder);
        DebugLog.debug(TAG, "Sending Handshake message");
        Informant.getInstance().broadcast(evt);
    }

    private RemoteNotificationData toRemoteNotification(final PageData page) {
        final ProfileRecord header = page.getHeader();
        RemoteNotificationData data = new RemoteNotificationData();

        data.setPackageName(header.getTitle());
        data.setTag(header.getNote());
        data.setNotificationId(header.getSubtitle());

        data.setPostedTime(page.getLabel());
        data.setNotificationText(page.getName());

        data.setSmallIcon(page.getSource());
        data.setLargeIcon(page.getOrigin());

        data.setIsOngoing(page.getLocked());
        data.setIsClearable(page.getHidden());
        data.setNotificationTitle(page.getPath());
        data.setNumEventsRepresented(page.getCategory());
        data.setSubText(page.getDescription());
        data.setTickerText(page.getTags());

        return data;
    }

    /**
     * Handle a posted, removed or pending notification message. Negotiates
     * the protocol version the legacy way first if it is not yet known.
     *
     * @param create posted notification, or null
     * @param remove removed notification, or null
     * @param entryList pending notifications, or null
     */
    void handleIncoming(final ProfileBundle create,
                        final RecordWrapper remove,
                        final EntryList entryList) {

        DebugLog.debug(TAG, "Received Notifications event from client");

        if(!negotiated) {
            ArrayList keyArrayList = new ArrayList();

            if(create != null && create.hasItemList()) {
                for(Iterator it = create.getItemList().getItemsList().iterator(); it.hasNext(); ) {
                    Dimensions dim = (Dimensions) it.next();
                    keyArrayList.add(new Version(dim.getWidth(), dim.getHeight()));
                }

                try {
                    protocolVersion = EndpointDescriptor.findCommonVersion(protocolSpec.getVersions(), keyArrayList);
                } catch (final InformantException e) {

                }
                negotiated = true;
                DebugLog.verbose(TAG, "Resolved protocol version via legacy negotiation. We will use protocol version " + protocolVersion);
                return;
            } else {
                keyArrayList.add(new Version(0,0));
                try {
                    protocolVersion = EndpointDescriptor.findCommonVersion(protocolSpec.getVersions(), keyArrayList);
                } catch (final InformantException e) {

                }
                negotiated = true;
            }
        }


        if (create != null && create.hasItemList()) {
            DebugLog.error(TAG, "Received unexpected handshake!");
        } else if (create != null) {
            final ProfileRecord record = create.getProfile().getHeader();
            DebugLog.debug(TAG, "Add notification: %s",
                    new StringBuilder().append(record.getTitle()).append(" - ").append(record.getNote()).append(" - ")
                            .append(record.getSubtitle()).toString());
            if (create.hasProfile()) {
                final RemoteNotificationData data = toRemoteNotification(create.getProfile());
                NotificationRegistry.getInstance().addOrUpdate(data);
            }
        } else if (remove != null) {
            if (remove.hasRecord()) {
                final ProfileRecord record = remove.getRecord();
                DebugLog.debug(TAG, "Remove notification: %s",
                        new StringBuilder().append(record.getTitle()).append(" - ").append(record.getNote()).append(" - ")
                                .append(record.getSubtitle()).toString());
                final NotificationPayload translator = new NotificationPayload(record.getTitle(), record.getNote(),
                        record.getSubtitle());
                NotificationRegistry.getInstance().remove(translator);
            }
        } else if (entryList != null) {
            DebugLog.debug(TAG, "Fill up notification tray upon first connect");
            for (Iterator it = entryList.getEntriesList().iterator(); it.hasNext(); ) {
                final PageData data = (PageData) it.next();
                final ProfileRecord record = data.getHeader();
                DebugLog.debug(TAG, "Add notification: %s",
                        new StringBuilder().append(record.getTitle()).append(" - ").append(record.getNote()).append(" - ")
                                .append(record.getSubtitle()).toString());
                final RemoteNotificationData noti = toRemoteNotification(data);
                NotificationRegistry.getInstance().addOrUpdate(noti);
            }
        }
    }

    static {
        try {
            protocolSpec = new EndpointDescriptor("NotificationsEndpoint", Arrays.asList(new Version(0, 1)));
        } catch (InformantException e) {
            throw new RuntimeException(e);
        }
    }

}
