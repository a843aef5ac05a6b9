package app.map3;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

/**
 * On map ready, makes one settings call (the map toolbar off).
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    @Override
    public final void onMapReady(GoogleMap map) {
        UiSettings settings = map.getUiSettings();
        settings.setMapToolbarEnabled(false);
    }
}
