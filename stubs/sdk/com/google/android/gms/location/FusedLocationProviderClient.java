// Stand-in for Play services location (it cannot deliver a location under Robolectric): the device's
// positions come from android.location.LocationManager, so a run sets them there.
// Each request listens to every provider LocationManager has and first hands on the last known fix.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        LISTENERS.put(callback, listener);
        Location last = null;
        for (String provider : locationManager.getProviders(true)) {
            // Only the interval is passed on; priority and fastest interval are ignored here,
            // though Play services honors both.
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
        }
        if (last != null) {
            Location fix = last;
            // Unlike Play services, the newest last known fix is replayed at once, unless the
            // callback has been removed or registered again meanwhile.
            new Handler(looper).post(() -> {
                if (LISTENERS.get(callback) == listener) listener.onLocationChanged(fix);
            });
        } else {
            callback.onLocationAvailability(new LocationAvailability(false));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = LISTENERS.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
