package mobi.lannevel.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientHelperTest {

    @Test
    public void locationGoesToTheServerWithADecimalPointInAnyLocale() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(-3.25);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        String query;
        try {
            query = new HttpClientHelper(app).buildQueryString(app).toString();
        } finally {
            Locale.setDefault(before);
        }
        assertTrue(query, query.contains("&latitude=12.500000&longitude=-3.250000&"));
    }
}
