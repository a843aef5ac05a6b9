// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils): keeps the items
// in memory and groups them, at the map's current zoom, by distance on the 256 px Mercator world
// (items within 100 px of a seed item join its cluster, at the seed's position), then hands the
// clusters to its renderer. Clustering runs synchronously, on cluster() and when the camera stops.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private static final double MAX_DISTANCE_PX = 100;
    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private Set<Cluster<T>> clusters = Collections.emptySet();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
        renderer.onAdd();
    }

    public synchronized boolean addItem(T item) {
        return items.add(item);
    }

    public synchronized boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    public synchronized boolean removeItem(T item) {
        return items.remove(item);
    }

    public synchronized boolean removeItems(Collection<T> oldItems) {
        return items.removeAll(oldItems);
    }

    public synchronized void clearItems() {
        items.clear();
    }

    /** The clusters of the last clustering. */
    public synchronized Set<Cluster<T>> getClusters() {
        return clusters;
    }

    public void cluster() {
        Set<Cluster<T>> result = new LinkedHashSet<>();
        synchronized (this) {
            double scale = 256 * Math.pow(2, (int) map.getCameraPosition().zoom);
            List<T> left = new ArrayList<>(items);
            while (!left.isEmpty()) {
                T seed = left.remove(0);
                double[] p = point(seed.getPosition(), scale);
                List<T> members = new ArrayList<>();
                members.add(seed);
                for (int i = left.size() - 1; i >= 0; i--) {
                    double[] q = point(left.get(i).getPosition(), scale);
                    // Joins any item within 100 px of the seed on each axis, a square 200 px
                    // across, and the first seed to reach an item keeps it; the library's default
                    // algorithm searches a square 100 px across (50 px each way) and moves an item
                    // already taken to a nearer seed.
                    if (Math.abs(p[0] - q[0]) <= MAX_DISTANCE_PX && Math.abs(p[1] - q[1]) <= MAX_DISTANCE_PX) members.add(left.remove(i));
                }
                result.add(new StaticCluster<>(seed.getPosition(), members));
            }
            clusters = Collections.unmodifiableSet(result);
        }
        renderer.onClustersChanged(result);
    }

    private static double[] point(LatLng latLng, double scale) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude / 360 + 0.5) * scale;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
        return new double[] {x, y};
    }

    @Override
    public void onCameraIdle() {
        // Reclusters on every camera stop; the library's manager also passes the stop on to a
        // renderer that listens for it and, with its default algorithm, reclusters only when the
        // zoom has changed.
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return renderer instanceof DefaultClusterRenderer && ((DefaultClusterRenderer<T>) renderer).onMarkerClick(marker);
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer.onRemove();
        this.renderer = renderer;
        renderer.setOnClusterClickListener(clusterClickListener);
        renderer.setOnClusterItemClickListener(itemClickListener);
        renderer.onAdd();
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        StaticCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = Collections.unmodifiableList(items);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }

        @Override
        public String toString() {
            return "StaticCluster{position=" + position + ", items.size=" + items.size() + "}";
        }
    }
}
