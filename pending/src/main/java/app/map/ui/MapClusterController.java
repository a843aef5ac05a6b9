package app.map.ui;

import app.ui.callbacks2.DialogCallbackLambda;
import app.ui.callbacks.ActionLambda;
import app.ui.callbacks.ObjectSupplier2;
import app.ui.BottomSheetAction2;

import com.google.common.base.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.RemoteException;

import app.map.cluster.BaseClusterItem;

import com.zaldetra.cart.map.domain.models.BaseMapIcons;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import permissions.PermissionChecker;

import maps.MapHandle;
import maps.MapReadyCallback;

import delegates.CameraUpdateFactoryDelegate;
import delegates.MapDelegate;
import delegates.UiSettingsDelegate;

import settings.MapUiSettings;

import initializer.MapsInitializer2;
import dynamic.CameraUpdate;
import camera.CameraAnimator;

import com.google.maps.android.clustering.ClusterManager;
import clustering.MapCluster;

import algorithms.ClusterAlgorithm;
import rendering.ClusterRenderer;

import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.collections.CollectionsKt;

/**
 * Sets up clustering once the map is ready and turns cluster and marker taps into calls to the
 * callbacks below. map and clusterManager stay null until onMapReady runs, and any method that
 * reaches them earlier throws UninitializedPropertyAccessException.
 */
public final class MapClusterController implements MapReadyCallback, ClusterManager.ClusterClickListener<BaseClusterItem>, ClusterManager.ClusterItemClickListener<BaseClusterItem> {
    public final Context context;
    public ClusterManager<BaseClusterItem> clusterManager;
    public MapHandle map;
    /**
     * The callbacks start as default lambdas and callers may reassign them. onClusterManagerReady
     * is invoked only once, at the end of onMapReady.
     */
    public Function1<? super ClusterManager<BaseClusterItem>, Unit> onClusterManagerReady = new BottomSheetAction2(7);
    public Function1<? super List<String>, Unit> onClusterItemsSelected = new DialogCallbackLambda(13);
    public Function1<? super String, Unit> onMarkerIdSelected = new ActionLambda(7);
    public Function0<Unit> onFallbackAction = new ObjectSupplier2(9);

    public MapClusterController(Context context) {
        this.context = context;
    }

    /**
     * i is passed as the padding argument of newLatLngBounds.
     */
    public final void animateCameraToLocations(int i, List<LatLng> list) {
        Intrinsics.checkNotNullParameter(list, "locations");
        // An empty list does nothing, since bounds cannot be built from zero points.
        if (!list.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.a = Double.POSITIVE_INFINITY;
            builder.b = Double.NEGATIVE_INFINITY;
            builder.c = Double.NaN;
            builder.d = Double.NaN;
            for (LatLng latLng : list) {
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();
            MapHandle mapHandle = this.map;
            if (mapHandle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            CameraUpdate cameraUpdate;
            try {
                CameraUpdateFactoryDelegate factory = MapsInitializer2.cameraUpdateFactory;
                // The factory is static and set up elsewhere. If maps initialization has not run,
                // this fails with the given message.
                Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                cameraUpdate = factory.newLatLngBounds(bounds, i);
                Preconditions.checkNotNull(cameraUpdate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            try {
                mapHandle.delegate.animateCamera(cameraUpdate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void onClusterClick(MapCluster<BaseClusterItem> mapCluster) {
        Intrinsics.checkNotNullParameter(mapCluster, "cluster");
        MapHandle mapHandle = this.map;
        if (mapHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        LatLng position = mapCluster.getPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
        MapHandle mapHandle2 = this.map;
        if (mapHandle2 != null) {
            // Recentres on the cluster at the current zoom, so a cluster tap pans but does not
            // zoom in.
            CameraAnimator.animateTo(mapHandle, position, mapHandle2.getCameraPosition().zoom);
            Function1<? super List<String>, Unit> function1 = this.onClusterItemsSelected;
            Collection<BaseClusterItem> items = mapCluster.getItems();
            Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            Iterable<BaseClusterItem> iterable = items;
            // Only item ids are handed on, in the cluster's iteration order. The list is presized
            // from the collection size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (BaseClusterItem baseClusterItem : iterable) {
                arrayList.add(baseClusterItem.id);
            }
            function1.invoke(arrayList);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    @Override
    public final void onClusterItemClick(BaseClusterItem baseClusterItem) {
        Intrinsics.checkNotNullParameter(baseClusterItem, "clusterItem");
        // The id callback runs before any map access, so it has already fired even if the map is
        // uninitialized and the method throws.
        this.onMarkerIdSelected.invoke(baseClusterItem.id);
        MapHandle mapHandle = this.map;
        if (mapHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // The tapped item is always removed. If it was already selected, onFallbackAction fires
        // and the item is not re-added. Otherwise a new item with the same id, icons, position,
        // title, snippet and open flag, plus true as its last argument, is added back.
        CameraAnimator.animateTo(mapHandle, baseClusterItem.position, mapHandle.getCameraPosition().zoom);
        ClusterManager<BaseClusterItem> clusterManager = this.clusterManager;
        if (clusterManager != null) {
            // The write lock is taken on the algorithm directly and released in finally, so an
            // exception in removeItem cannot leave it held.
            ClusterAlgorithm algorithm = clusterManager.algorithm;
            ((ReentrantReadWriteLock) algorithm.lock).writeLock().lock();
            try {
                algorithm.delegate.removeItem(baseClusterItem);
            } finally {
                algorithm.unlock();
            }
            if (baseClusterItem.selected) {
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
                // Reclusters once after the item set has changed, in both branches.
                clusterManager3.cluster();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
        throw null;
    }

    @Override
    public final void onMapReady(MapHandle mapHandle) {
        this.map = mapHandle;
        ClusterManager<BaseClusterItem> clusterManager = new ClusterManager<>(this.context, mapHandle);
        this.clusterManager = clusterManager;
        MapHandle mapHandle2 = this.map;
        if (mapHandle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        mapHandle2.setOnCameraIdleListener(clusterManager);
        MapHandle mapHandle3 = this.map;
        if (mapHandle3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        try {
            mapHandle3.delegate.clearInfoWindowAdapter();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        ClusterManager<BaseClusterItem> clusterManager2 = this.clusterManager;
        if (clusterManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        MapHandle mapHandle4 = this.map;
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
        clusterManager4.clusterClickListener = this;
        // This is read after setRenderer so that it is the new RestaurantClusterRenderer.
        ClusterRenderer renderer = clusterManager4.renderer;
        renderer.clusterClickListener = this;
        clusterManager4.clusterItemClickListener = this;
        renderer.clusterItemClickListener = this;
        MapHandle mapHandle5 = this.map;
        if (mapHandle5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        MapDelegate mapDelegate = mapHandle5.delegate;
        // map style from a raw resource
        MapStyleOptions options = MapStyleOptions.loadRawResourceStyle(this.context, 2131951620);
        try {
            mapDelegate.setMapStyle(options);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The my-location layer is enabled only when both fine and coarse location are granted,
        // where 0 means granted. If either is missing, the map still loads without it and nothing
        // is thrown.
        if (PermissionChecker.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && PermissionChecker.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            try {
                mapDelegate.enableMyLocation();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        MapUiSettings uiSettings = mapHandle5.getUiSettings();
        try {
            ((UiSettingsDelegate) uiSettings.delegate).disableControls();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        ClusterManager<BaseClusterItem> clusterManager5 = this.clusterManager;
        if (clusterManager5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        // Marker clicks are routed to the cluster manager, which holds this object as both of its
        // click listeners.
        mapHandle5.setOnMarkerClickListener(clusterManager5);
        Function1<? super ClusterManager<BaseClusterItem>, Unit> function1 = this.onClusterManagerReady;
        ClusterManager<BaseClusterItem> clusterManager6 = this.clusterManager;
        if (clusterManager6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
        // Runs last, so the callback receives a manager with its renderer and listeners already in
        // place.
        function1.invoke(clusterManager6);
    }
}
