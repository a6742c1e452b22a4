package mobi.lannevel.client.bypass;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import mobi.lannevel.client.channel.CloudChannel;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.location.LocationBatch;
import mobi.lannevel.location.LocationEvent;
import mobi.lannevel.location.LocationFix;
import mobi.lannevel.location.LocationRequestType;
import mobi.lannevel.location.LocationSettings;
import mobi.lannevel.location.LocationUpdate;
import mobi.lannevel.location.LocationUpdateBuilder;
import mobi.lannevel.location.ProviderListBuilderEntry;
import mobi.lannevel.location.Request;
import mobi.lannevel.logging.DebugLog;

/**
 * Answers the phone's location requests on the cloud channel with this device's
 * location providers and the fixes they report.
 */
public class LocationManagerBypass {

    private static final String TAG = LocationManagerBypass.class.getSimpleName();

    /** Cloud channel message type of the location requests, both ways */
    private static final int LOCATION = 101;

    private static LocationManagerBypass instance = null;

    private CloudChannel channel;
    private LocationManager locationManager;
    private final HashMap listeners = new HashMap();

    private LocationManagerBypass() {
    }

    public static synchronized LocationManagerBypass getInstance() {
        if (instance == null) {
            instance = new LocationManagerBypass();
        }
        return instance;
    }

    public synchronized void attach(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public synchronized void setChannel(CloudChannel channel) {
        this.channel = channel;
    }

    /**
     * Stops every location update the phone asked for.
     */
    public synchronized void release() {
        Iterator i = listeners.values().iterator();
        while (i.hasNext()) {
            locationManager.removeUpdates((ProviderListener) i.next());
        }
        listeners.clear();
        channel = null;
    }

    public void handleMsg(BlobMessage2 msg) {
        Request request;
        try {
            request = Request.parseFrom(new ByteArrayInputStream(msg.blob.toByteArray()));
        } catch (IOException e) {
            DebugLog.error(TAG, "Bad location request: %s", e.getMessage());
            return;
        }
        switch (request.getType()) {
            case SYNC_ALL_PROVIDERS:
                sendProviders();
                break;
            case REQUEST_LOCATION_UPDATE:
                requestUpdates(request.getAudioInfo().getTag(), request.getAudioInfo().getTimestamp(),
                        request.getAudioInfo().getAccuracy());
                break;
            case REMOVE_LOCATION_UPDATE:
                removeUpdates(request.getCameraInfo().getProvider());
                break;
            default:
                DebugLog.debug(TAG, "Location request %s not taken", request.getType());
                break;
        }
    }

    /**
     * Sends the phone this device's providers with their properties.
     */
    public synchronized void sendProviders() {
        if (locationManager == null) {
            return;
        }
        ProviderListBuilderEntry providers = LocationBatch.newBuilder();
        for (String name : locationManager.getAllProviders()) {
            LocationProvider p = locationManager.getProvider(name);
            if (p == null) {
                continue;
            }
            providers.addFixes(LocationSettings.newBuilder()
                    .setProvider(name)
                    .setMinTime(p.getPowerRequirement())
                    .setMinDistance(p.getAccuracy())
                    .setGpsEnabled(p.requiresNetwork())
                    .setNetworkEnabled(p.requiresSatellite())
                    .setPassiveEnabled(p.requiresCell())
                    .setWifiEnabled(p.hasMonetaryCost())
                    .setCellEnabled(p.supportsAltitude())
                    .setBluetoothEnabled(p.supportsSpeed())
                    .setSensorEnabled(p.supportsBearing())
                    .setBackgroundEnabled(locationManager.isProviderEnabled(name))
                    .build());
        }
        send(Request.newBuilder().setType(LocationRequestType.SYNC_ALL_PROVIDERS)
                .setDeviceInfo(providers.build()).build());
    }

    private synchronized void requestUpdates(String provider, long minTime, float minDistance) {
        if (locationManager == null || listeners.containsKey(provider)) {
            return;
        }
        ProviderListener listener = new ProviderListener(this);
        try {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, Looper.getMainLooper());
            listeners.put(provider, listener);
        } catch (SecurityException | IllegalArgumentException e) {
            DebugLog.error(TAG, "Location updates from %s refused: %s", provider, e.getMessage());
        }
    }

    private synchronized void removeUpdates(String provider) {
        ProviderListener listener = (ProviderListener) listeners.remove(provider);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    void sendLocation(Location location) {
        LocationFix fix = LocationFix.newBuilder()
                .setAccuracy(location.getAccuracy())
                .setLatitude(location.getLatitude())
                .setBearing(location.getBearing())
                .setTime(location.getTime())
                .setAltitude(location.getAltitude())
                .setLongitude(location.getLongitude())
                .setProvider(location.getProvider())
                .setSpeed(location.getSpeed())
                .setElapsedTime(location.getElapsedRealtimeNanos())
                .build();
        sendUpdate(LocationUpdate.newBuilder().setChangeType(LocationEvent.ON_LOCATION_CHANGED)
                .setPosition(fix).setLabel(location.getProvider()));
    }

    void sendProviderState(String provider, boolean enabled) {
        sendUpdate(LocationUpdate.newBuilder()
                .setChangeType(enabled ? LocationEvent.ON_PROVIDER_ENABLED : LocationEvent.ON_PROVIDER_DISABLED)
                .setLabel(provider));
    }

    private void sendUpdate(LocationUpdateBuilder update) {
        send(Request.newBuilder().setType(LocationRequestType.LOCATION_LISTENER_UPDATE)
                .setExtras(update.build()).build());
    }

    private void send(Request request) {
        CloudChannel ch = channel;
        if (ch != null) {
            ch.sendData(request.toByteArray(), LOCATION);
        }
    }
}
