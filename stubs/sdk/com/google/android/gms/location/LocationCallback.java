// Stand-in for Play services location (it cannot deliver a location under Robolectric): the device's
// positions come from android.location.LocationManager, so a run sets them there.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
