package lorlatia.notify;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class LorlaTiaDetailsNotifier implements OnMapReadyCallback {
    @Override
    public final void onMapReady(GoogleMap mapReady) {
        UiSettings googleMap = mapReady.getUiSettings();
        // Its one settings call, as the other details maps make it (app.map3.MapReadyCallback):
        // the map toolbar off. UiSettings wraps the delegate's RemoteException itself.
        googleMap.setMapToolbarEnabled(false);
    }
}
