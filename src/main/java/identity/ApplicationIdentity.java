package identity;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * This installation's identity, kept in the preferences it is given: a device id made once (a
 * random UUID) and sent with logins, recoveries and invites, and the current date as the back end
 * takes it.
 */
public final class ApplicationIdentity {
    static final String DEVICE_ID_KEY = "device_id";
    private final SharedPreferences preferences;

    public ApplicationIdentity(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized String deviceId() {
        String id = preferences.getString(DEVICE_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID_KEY, id).apply();
        }
        return id;
    }

    public String getDeviceId() {
        return deviceId();
    }

    /** The id the wait list and the automatic sign-up name this installation by. */
    public String userId() {
        return deviceId();
    }

    public String appIdentity() {
        return deviceId();
    }

    public String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }
}
