/*
 * Sets up a Google Map with marker clustering once the map is ready. onMapReady stores the map and
 * builds a ClusterManager wired to camera-idle and marker clicks. It attaches the restaurant
 * renderer, styles the map, configures location display, then hands the manager to onClusterReady.
 * clusterManager and map are set only in that callback, so they stay null until it runs.
 */
package app.map3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.map.cluster.BaseClusterItem;
import app.map.ui.RestaurantClusterRenderer;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import com.google.android.gms.maps.model.MapStyleOptions;

import kotlin.Unit;

public final class MapClusterController implements OnMapReadyCallback, ClusterManager.OnClusterClickListener<BaseClusterItem>, ClusterManager.OnClusterItemClickListener<BaseClusterItem> {
    public final Context context;
    public ClusterManager<BaseClusterItem> clusterManager;
    public GoogleMap map;
    /**
     * Defaults to a no-op and is read only at the end of onMapReady, so it must be replaced before
     * then to receive the manager.
     */
    public Function1<? super ClusterManager<BaseClusterItem>, Unit> onClusterReady;

    public MapClusterController(Context context) {
        this.context = context;
        this.onClusterReady = manager -> Unit.INSTANCE;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        this.map = map;
        Context context = this.context;
        this.clusterManager = new ClusterManager<>(context, map);
        // Camera-idle events go to the manager so clusters are recomputed after the map stops
        // moving.
        map.setOnCameraIdleListener(this.clusterManager);
        ClusterManager<BaseClusterItem> clusterManager = this.clusterManager;
        GoogleMap map2 = this.map;
        if (map2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        clusterManager.setRenderer(new RestaurantClusterRenderer(context, map2, this.clusterManager));
        // Registers this controller for both callback interfaces it implements (the manager passes
        // them on to its renderer); the handlers below only null-check their arguments.
        this.clusterManager.setOnClusterClickListener(this);
        this.clusterManager.setOnClusterItemClickListener(this);
        GoogleMap map3 = this.map;
        if (map3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        Context context2 = this.context;
        // map style resource
        MapStyleOptions styleOptions = MapStyleOptions.loadRawResourceStyle(context2, 2131951619);
        map3.setMapStyle(styleOptions);
        // 0 is PackageManager.PERMISSION_GRANTED. The location layer is turned on only when both
        // fine and coarse location are granted, and its my-location button is hidden either way.
        if (ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map3.setMyLocationEnabled(true);
        }
        UiSettings settings = map3.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        // Marker taps are routed to the manager so the cluster click listeners registered above
        // receive them.
        map3.setOnMarkerClickListener(this.clusterManager);
        this.onClusterReady.invoke(this.clusterManager);
    }

    @Override
    public final boolean onClusterClick(Cluster<BaseClusterItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // Returning false marks the click as not consumed, leaving the default marker handling in
        // place.
        return false;
    }

    @Override
    public final boolean onClusterItemClick(BaseClusterItem clusterItem) {
        Intrinsics.checkNotNullParameter(clusterItem, "clusterItem");
        return false;
    }
}
