package mobi.lannevel.client.bypass;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Hands the fixes and state of one provider the phone listens to on to the bypass.
 */
class ProviderListener implements LocationListener {
    final LocationManagerBypass bypass;

    ProviderListener(LocationManagerBypass bypass) {
        this.bypass = bypass;
    }

    @Override
    public void onLocationChanged(Location location) {
        bypass.sendLocation(location);
    }

    @Override
    public void onProviderEnabled(String provider) {
        bypass.sendProviderState(provider, true);
    }

    @Override
    public void onProviderDisabled(String provider) {
        bypass.sendProviderState(provider, false);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
