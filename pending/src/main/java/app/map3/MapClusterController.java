package app.map3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.RemoteException;

import app.map.cluster.BaseClusterItem;
import app.map.ui.RestaurantClusterRenderer;

import callbacks.DefaultCallbacks;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlin.Unit;

/**
 * Once the map is ready, sets up clustering, renderer and style, then hands the cluster manager to
 * onClusterReady.
 */
public final class MapClusterController implements gk.b_2, rn.c_2.b_2<BaseClusterItem>, rn.c_2.c_3<BaseClusterItem> {
    public final Context context;
    public rn.c_2<BaseClusterItem> clusterManager;
    public gk.a_2 map;
    public Function1<? super rn.c_2<BaseClusterItem>, Unit> onClusterReady;

    public MapClusterController(Context context) {
        this.context = context;
        // Default callback until a caller assigns onClusterReady; it is invoked at the end of a().
        this.onClusterReady = new DefaultCallbacks(7);
    }

    @Override // gk.b_2
    public final void a(gk.a_2 map) {
        this.map = map;
        Context context = this.context;
        this.clusterManager = new rn.c_2<>(context, map);
        map.d(this.clusterManager);
        rn.c_2<BaseClusterItem> clusterManager = this.clusterManager;
        gk.a_2 map2 = this.map;
        // map was assigned above and already used, so this check cannot fire here.
        if (map2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        clusterManager.f(new RestaurantClusterRenderer(context, map2, this.clusterManager));
        // Registers this controller for both callback interfaces it implements, in two places
        // each; the b and c handlers below only null-check their arguments.
        this.clusterManager.C = this;
        this.clusterManager.e.p = this;
        this.clusterManager.B = this;
        this.clusterManager.e.q = this;
        gk.a_2 map3 = this.map;
        if (map3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        hk.b_2 delegate = map3.a;
        Context context2 = this.context;
        // map style resource
        MapStyleOptions styleOptions = MapStyleOptions.W(context2, 2131951619);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException from the delegate is rethrown unchecked as RuntimeRemoteException.
            delegate.S(styleOptions);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Runs only when both location permission checks return 0, Android's granted value.
        if (f0.a_2.a(context2, "android.permission.ACCESS_FINE_LOCATION") == 0 && f0.a_2.a(context2, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                delegate.z0();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        A1.b_2 settings = map3.b();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((hk.e_2) settings.a).a0();
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
        map3.c(this.clusterManager);
        // Called last, so the callback receives a manager with renderer, listeners and style
        // already set.
        this.onClusterReady.invoke(this.clusterManager);
    }

    @Override // rn.c_2.b_2
    public final void b(rn.a_2 cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
    }

    @Override // rn.c_2.c_3
    public final void c(rn.b_2 clusterItem) {
        Intrinsics.checkNotNullParameter(clusterItem, "clusterItem");
    }
}
