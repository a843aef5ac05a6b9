/*
 * Sets up a Google map with marker clustering and turns user taps on clusters and markers into
 * callbacks supplied by the owning screen. onMapReady must run first: it stores the map, creates
 * the ClusterManager, and wires listeners, renderer, style and the location layer. It then calls
 * onClusterManagerReady and onMapReady, in that order. The camera and click methods read map or
 * clusterManager and throw UninitializedPropertyAccessException if called earlier;
 * animateCameraToLocations with an empty list is the one exception. The callback fields default to
 * functions that do nothing, so an owner assigns only the ones it needs.
 */
package app.map.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.map.cluster.BaseClusterItem;

import com.zaldetra.cart.map.domain.models.BaseMapIcons;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

import androidx.core.content.ContextCompat;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MapClusterController implements OnMapReadyCallback, ClusterManager.OnClusterClickListener<BaseClusterItem>, ClusterManager.OnClusterItemClickListener<BaseClusterItem> {
    public final Context context;
    // private, as the map screens assign their own clusterManager inside this controller's apply block
    // (onClusterManagerReady): a visible field here would take that assignment instead
    private ClusterManager<BaseClusterItem> clusterManager;
    public GoogleMap map;
    /**
     * Receives the newly created ClusterManager so the owner can add items to it. It runs before
     * onMapReady.
     */
    public Function1<? super ClusterManager<BaseClusterItem>, Unit> onClusterManagerReady = manager -> Unit.INSTANCE;
    /**
     * Receives the ids of every item in a tapped cluster.
     */
    public Function1<? super List<String>, Unit> onClusterItemsSelected = ids -> Unit.INSTANCE;
    /**
     * Receives the id of a tapped single marker, before that marker is swapped.
     */
    public Function1<? super String, Unit> onMarkerIdSelected = id -> Unit.INSTANCE;
    /**
     * Runs in place of re-adding the marker when the tapped item's isSelected was already true.
     */
    public Function0<Unit> onFallbackAction = () -> Unit.INSTANCE;
    /** Runs once the map is set up, after onClusterManagerReady. */
    public Function0<Unit> onMapReady = () -> Unit.INSTANCE;

    public MapClusterController(Context context) {
        this.context = context;
    }

    /**
     * Fits the camera to the smallest bounds that contain every location, framed with i pixels of
     * padding. For example, points at latitudes 1 and 3 give a box spanning latitudes 1 to 3. An
     * empty list is skipped, since LatLngBounds.Builder.build throws when no point was included.
     */
    public final void animateCameraToLocations(int i, List<LatLng> list) {
        Intrinsics.checkNotNullParameter(list, "locations");
        if (!list.isEmpty()) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng latLng : list) {
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();
            GoogleMap mapHandle = this.map;
            if (mapHandle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            mapHandle.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, i));
        }
    }

    @Override
    public final boolean onClusterClick(Cluster<BaseClusterItem> mapCluster) {
        Intrinsics.checkNotNullParameter(mapCluster, "cluster");
        GoogleMap mapHandle = this.map;
        if (mapHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        LatLng position = mapCluster.getPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
        GoogleMap mapHandle2 = this.map;
        if (mapHandle2 != null) {
            mapHandle.animateCamera(CameraUpdateFactory.newLatLngZoom(position, mapHandle2.getCameraPosition().zoom));
            Function1<? super List<String>, Unit> function1 = this.onClusterItemsSelected;
            Collection<BaseClusterItem> items = mapCluster.getItems();
            Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            Iterable<BaseClusterItem> iterable = items;
            // Pre-sized to the collection's own size, because getItems returns a Collection.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (BaseClusterItem baseClusterItem : iterable) {
                arrayList.add(baseClusterItem.id);
            }
            function1.invoke(arrayList);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    @Override
    public final boolean onClusterItemClick(BaseClusterItem baseClusterItem) {
        Intrinsics.checkNotNullParameter(baseClusterItem, "clusterItem");
        this.onMarkerIdSelected.invoke(baseClusterItem.id);
        GoogleMap mapHandle = this.map;
        if (mapHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        mapHandle.animateCamera(CameraUpdateFactory.newLatLngZoom(baseClusterItem.position, mapHandle.getCameraPosition().zoom));
        ClusterManager<BaseClusterItem> clusterManager = this.clusterManager;
        if (clusterManager != null) {
            clusterManager.removeItem(baseClusterItem);
            if (baseClusterItem.isSelected) {
                this.onFallbackAction.invoke();
            } else {
                ClusterManager<BaseClusterItem> clusterManager2 = this.clusterManager;
                if (clusterManager2 != null) {
                    String str = baseClusterItem.id;
                    Intrinsics.checkNotNullParameter(str, "id");
                    LatLng latLng = baseClusterItem.position;
                    BaseMapIcons baseMapIcons = baseClusterItem.icons;
                    Intrinsics.checkNotNullParameter(baseMapIcons, "icons");
                    String str2 = baseClusterItem.title;
                    Intrinsics.checkNotNullParameter(str2, "title");
                    String str3 = baseClusterItem.snippet;
                    Intrinsics.checkNotNullParameter(str3, "snippet");
                    clusterManager2.addItem(new BaseClusterItem(str, baseMapIcons, latLng, str2, str3, baseClusterItem.open, true));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
                    throw null;
                }
            }
            ClusterManager<BaseClusterItem> clusterManager3 = this.clusterManager;
            if (clusterManager3 != null) {
                clusterManager3.cluster();
                return true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
        throw null;
    }

    @Override
    public final void onMapReady(GoogleMap mapHandle) {
        // The map is stored first because each later step reads it back through the field.
        this.map = mapHandle;
        ClusterManager<BaseClusterItem> clusterManager = new ClusterManager<>(this.context, mapHandle);
        this.clusterManager = clusterManager;
        GoogleMap mapHandle2 = this.map;
        if (mapHandle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // The ClusterManager regroups markers each time the camera stops moving, so zooming in or
        // out re-clusters them.
        mapHandle2.setOnCameraIdleListener(clusterManager);
        GoogleMap mapHandle3 = this.map;
        if (mapHandle3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // A null adapter restores the map's default info window.
        mapHandle3.setInfoWindowAdapter(null);
        ClusterManager<BaseClusterItem> clusterManager2 = this.clusterManager;
        if (clusterManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        GoogleMap mapHandle4 = this.map;
        if (mapHandle4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        ClusterManager<BaseClusterItem> clusterManager3 = this.clusterManager;
        if (clusterManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        clusterManager2.setRenderer(new RestaurantClusterRenderer(this.context, mapHandle4, clusterManager3));
        ClusterManager<BaseClusterItem> clusterManager4 = this.clusterManager;
        if (clusterManager4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        // Set after setRenderer so that the new RestaurantClusterRenderer gets them too.
        clusterManager4.setOnClusterClickListener(this);
        clusterManager4.setOnClusterItemClickListener(this);
        GoogleMap mapHandle5 = this.map;
        if (mapHandle5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // map style from a raw resource
        MapStyleOptions options = MapStyleOptions.loadRawResourceStyle(this.context, 2131951620);
        mapHandle5.setMapStyle(options);
        // The my-location layer is turned on only when both fine and coarse location are granted
        // (0 is PackageManager.PERMISSION_GRANTED). The map throws SecurityException if this layer
        // is enabled without location permission.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            mapHandle5.setMyLocationEnabled(true);
        }
        UiSettings uiSettings = mapHandle5.getUiSettings();
        // Only the built-in button that recentres on the user is hidden; the location dot itself
        // stays on.
        uiSettings.setMyLocationButtonEnabled(false);
        ClusterManager<BaseClusterItem> clusterManager5 = this.clusterManager;
        if (clusterManager5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        // Marker taps go to the ClusterManager, which routes them to the onClusterClick and
        // onClusterItemClick listeners registered above.
        mapHandle5.setOnMarkerClickListener(clusterManager5);
        Function1<? super ClusterManager<BaseClusterItem>, Unit> function1 = this.onClusterManagerReady;
        ClusterManager<BaseClusterItem> clusterManager6 = this.clusterManager;
        if (clusterManager6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        // The owner's callback receives a fully configured manager, and onMapReady runs only after
        // that callback returns.
        function1.invoke(clusterManager6);
        this.onMapReady.invoke();
    }

    /** Moves the camera to latLng at the given zoom, animated. */
    public final void animateCamera(LatLng latLng, float zoom) {
        GoogleMap mapHandle = this.map;
        if (mapHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        mapHandle.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }
}
