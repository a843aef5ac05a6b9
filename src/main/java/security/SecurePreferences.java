package security;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

/**
 * The app's encrypted stores ("device": the installation id; "default": wiped on logout). Where the
 * Android Keystore can't give a master key (an emulator image without it, a host JVM), the store is
 * the plain preferences file named after the package and the store.
 */
public final class SecurePreferences {
    private SecurePreferences() {
    }

    public static SharedPreferences create(Context context, String name) {
        try {
            MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            return EncryptedSharedPreferences.create(context, name, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception | LinkageError e) {
            return context.getSharedPreferences(context.getPackageName() + "_" + name, Context.MODE_PRIVATE);
        }
    }
}
