// Stand-in for com.google.android.gms.location.GeofencingEvent (play-services-location): reads a
// geofence transition from the intent Play services would send. Tests fire a transition by sending
// the app's receiver an intent filled by toIntent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCES = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_LOCATION = "com.google.android.location.intent.extra.triggering_location";
    static final String EXTRA_ERROR = "gms_error_code";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> geofences;
    private final Location location;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> geofences, Location location) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.geofences = geofences;
        this.location = location;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) return null;
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        if (transition != -1 && transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT
                && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            transition = -1;
        }
        // Geofences arrive as a plain array of request ids here, so each geofence read back holds
        // nothing but its id.
        String[] ids = intent.getStringArrayExtra(EXTRA_GEOFENCES);
        List<Geofence> geofences = null;
        if (ids != null) {
            geofences = new ArrayList<>();
            for (String id : ids) geofences.add(() -> id);
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR, -1), transition, geofences, intent.getParcelableExtra(EXTRA_LOCATION));
    }

    /** Fills intent as Play services would for this transition of the geofences with these request ids. */
    public static Intent toIntent(Intent intent, int transition, Location triggeringLocation, String... requestIds) {
        return intent.putExtra(EXTRA_TRANSITION, transition).putExtra(EXTRA_GEOFENCES, requestIds).putExtra(EXTRA_LOCATION, triggeringLocation);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return geofences;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
