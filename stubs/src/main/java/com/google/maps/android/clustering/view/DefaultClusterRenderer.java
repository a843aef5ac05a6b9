// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils):
// puts one marker per cluster (when shouldRenderAsCluster) or per item on the in-memory GoogleMap,
// through the same overridable hooks as the real renderer; an item still shown keeps its marker and
// gets onClusterItemUpdated. Cluster icons are default markers coloured by size bucket.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    private final GoogleMap map;
    private final Map<T, Marker> itemMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;
    private int minClusterSize = 4;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (Marker marker : markerClusters.keySet()) marker.remove();
        markerClusters.clear();
        Map<T, Marker> shown = new HashMap<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                markerClusters.put(marker, cluster);
                onClusterRendered(cluster, marker);
                continue;
            }
            for (T item : cluster.getItems()) {
                Marker marker = itemMarkers.remove(item);
                if (marker != null) {
                    onClusterItemUpdated(item, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    marker = map.addMarker(options);
                    onClusterItemRendered(item, marker);
                }
                shown.put(item, marker);
            }
        }
        for (Marker stale : itemMarkers.values()) stale.remove();
        itemMarkers.clear();
        itemMarkers.putAll(shown);
        markerItems.clear();
        for (Map.Entry<T, Marker> e : shown.entrySet()) markerItems.put(e.getValue(), e.getKey());
    }

    /** Hands a marker tap to the cluster or item listener; true when consumed. */
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster != null) return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        T item = markerItems.get(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getTitle() != null && item.getSnippet() != null) {
            markerOptions.title(item.getTitle());
            markerOptions.snippet(item.getSnippet());
        } else if (item.getTitle() != null) {
            markerOptions.title(item.getTitle());
        } else if (item.getSnippet() != null) {
            markerOptions.title(item.getSnippet());
        }
    }

    protected void onClusterItemRendered(T item, Marker marker) {}

    protected void onClusterItemUpdated(T item, Marker marker) {
        // Copies title and snippet as they are, nulls included, so a snippet-only item loses the
        // title that onBeforeClusterItemRendered gave it; the library applies the same title rule
        // as on first render, changes only what differs and reshows an open info window.
        marker.setTitle(item.getTitle());
        marker.setSnippet(item.getSnippet());
        marker.setPosition(item.getPosition());
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster));
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {}

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
        marker.setIcon(getDescriptorForCluster(cluster));
    }

    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) {
        float size = Math.min(getBucket(cluster), 300);
        // The hue matches the library's formula (bucket 10: 290*290/(300*300)*220 ≈ 205.6), but
        // the library draws the bucket as text such as 10+ on a circle of that colour, while this
        // plain default marker shows no count.
        return BitmapDescriptorFactory.defaultMarker((300 - size) * (300 - size) / (300 * 300) * 220);
    }

    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) return size;
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            if (size < BUCKETS[i + 1]) return BUCKETS[i];
        }
        return BUCKETS[BUCKETS.length - 1];
    }

    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    public Cluster<T> getCluster(Marker marker) {
        return markerClusters.get(marker);
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onAdd() {}

    @Override
    public void onRemove() {
        for (Marker marker : markerClusters.keySet()) marker.remove();
        for (Marker marker : itemMarkers.values()) marker.remove();
        markerClusters.clear();
        itemMarkers.clear();
        markerItems.clear();
    }
}
