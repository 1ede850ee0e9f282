/*
 * The constructor reads one last known position, trying the GPS provider first and then the
 * network provider, and keeps it. The getters return that stored position, or 0 when there is
 * none. getAddress is independent of the stored position: it asks the geocoder about any
 * coordinates and joins the first result into an Address.
 */
package com.al.mdbank.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The phone's last known position from the platform's LocationManager, and its address from the
 * platform's Geocoder.
 */
public class GPSTracker {

    private final LocationManager locationManager;
    private Location location;

    /**
     * The lint warning is suppressed here, and a SecurityException from a provider is caught
     * inside the loop.
     */
    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location manager the stored location stays null, and the getters return 0.
        if (locationManager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // The network provider is asked only when GPS is disabled or gave no fix.
                // getLastKnownLocation can return null, and then the next provider is tried.
                if (location == null && locationManager.isProviderEnabled(provider)) {
                    location = locationManager.getLastKnownLocation(provider);
                }
            } catch (SecurityException e) {
                // A missing permission only skips that provider, so the constructor still
                // completes.
                e.printStackTrace();
            }
        }
    }

    /**
     * True when either provider is enabled now. This is checked on every call and does not depend
     * on whether a fix was stored.
     */
    public boolean canGetLocation() {
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Nothing here brings Play services: the platform's own location providers answer. */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        // True when the manager lists any provider, whether or not it is enabled.
        return locationManager != null && !locationManager.getAllProviders().isEmpty();
    }

    public double getLatitude() {
        // Without a fix the result is 0, which cannot be told apart from a real coordinate of 0.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    public Address getAddress(Context context, double latitude, double longitude) {
        // A device without a geocoder backend gets null straight away, with no lookup.
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<android.location.Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            if (found == null || found.isEmpty()) {
                return null;
            }
            android.location.Address place = found.get(0);
            StringBuilder line = new StringBuilder();
            // Address lines are joined with ", ". When a place has no lines,
            // getMaxAddressLineIndex returns -1 and the loop does not run.
            for (int i = 0; i <= place.getMaxAddressLineIndex(); i++) {
                line.append(i > 0 ? ", " : "").append(place.getAddressLine(i));
            }
            // With no address lines, the result falls back to "locality, admin area postal code".
            if (line.length() == 0) {
                line.append(place.getLocality()).append(", ").append(place.getAdminArea())
                        .append(" ").append(place.getPostalCode());
            }
            return new Address(line.toString());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
