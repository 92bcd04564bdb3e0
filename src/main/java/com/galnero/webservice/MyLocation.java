package com.galnero.webservice;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One request for the device's location: the fix that the location providers (GPS, network)
 * already have comes at once, each new fix as it arrives, and when timeoutSeconds pass the newest
 * one known (or null). Every answer goes to the LocationResult on the main thread, with the
 * request's timer: the caller cancels the timer and calls removeLocationUpdates once it has the
 * fix it wants.
 */
public class MyLocation {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private LocationListener locationListener;

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location, Timer timer, LocationManager locationManager);
    }

    public void getLocation(Context context, LocationResult locationResult, int timeoutSeconds) {
        removeLocationUpdates();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Timer timer = new Timer(true);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationResult.gotLocation(location, timer, locationManager);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : PROVIDERS) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission or no such provider: the other provider and the timer still answer
            }
        }
        Location lastKnownLocation = getLastKnownLocation(locationManager);
        if (lastKnownLocation != null) {
            handler.post(() -> locationResult.gotLocation(lastKnownLocation, timer, locationManager));
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> locationResult.gotLocation(getLastKnownLocation(locationManager), timer, locationManager));
            }
        }, timeoutSeconds * 1000L);
    }

    /** Stops the fixes of the running request. */
    public void removeLocationUpdates() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    public static boolean isAnyProviderEnabled(LocationManager locationManager) {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /** The newest fix that an enabled provider already has, or null. */
    public static Location getLastKnownLocation(LocationManager locationManager) {
        Location newest = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = locationManager.isProviderEnabled(provider) ? locationManager.getLastKnownLocation(provider) : null;
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException ignored) {
                // no location permission: nothing known
            }
        }
        return newest;
    }
}
