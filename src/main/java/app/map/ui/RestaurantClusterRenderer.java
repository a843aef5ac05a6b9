/*
 * Draws map markers for BaseClusterItem values on top of the maps-utils DefaultClusterRenderer,
 * turning inflated layouts into bitmaps with one IconGenerator shared by all calls. A single item
 * gets a view built from its title, open and selected flags and icon. A cluster gets a pin from
 * its first item's icon plus a count label, and its snippet is set to the key from clusterKey.
 * Each render and update path catches any Throwable, logs it and falls back to the base renderer's
 * marker.
 */
package app.map.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.map.cluster.BaseClusterItem;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import graphics.BitmapUtils;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;
import androidx.viewbinding.ViewBindings;

public final class RestaurantClusterRenderer extends DefaultClusterRenderer<BaseClusterItem> {
    public final Context context;
    /**
     * Reused for every marker: each call sets a new content view and then calls makeIcon, so those
     * two steps must stay paired.
     */
    public final IconGenerator iconGenerator;
    public final String logTag;

    public RestaurantClusterRenderer(Context context, GoogleMap googleMap, ClusterManager<BaseClusterItem> clusterManager) {
        super(context, googleMap, clusterManager);
        this.context = context;
        iconGenerator = new IconGenerator(context);
        // A null background makes the icon exactly the inflated layout, without the generator's
        // default backdrop.
        iconGenerator.setBackground(null);
        // The tag is the base class's simple name, so log lines read "DefaultClusterRenderer".
        logTag = DefaultClusterRenderer.class.getSimpleName();
    }

    // Key built from the item ids joined by "_" followed by the cluster size
    public static String clusterKey(Cluster<BaseClusterItem> cluster) {
        Collection<BaseClusterItem> items = cluster.getItems();
        // With limit -1 nothing is truncated and "..." is never used, and the size follows the
        // last id with no separator: ids a and b in a cluster of 2 give "a_b2".
        return CollectionsKt.joinToString(items, "_", "", "", -1, "...", item -> item.id) + cluster.getSize();
    }

    @Override
    public final void onBeforeClusterItemRendered(BaseClusterItem item, MarkerOptions markerOptions) {
        IconGenerator clusterIconGenerator = this.iconGenerator;
        String snippet = item.snippet;
        // A missing child view in createItemView or any bitmap failure lands in the catch, which
        // logs and lets the base class set its default item icon.
        try {
            clusterIconGenerator.setContentView(createItemView(item));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(snippet)));
            markerOptions.snippet(snippet);
        } catch (Throwable ex) {
            Timber.Forest.e(ex, logTag, new Object[0]);
            super.onBeforeClusterItemRendered(item, markerOptions);
        }
    }

    @Override
    public final void onBeforeClusterRendered(Cluster<BaseClusterItem> cluster, MarkerOptions markerOptions) {
        try {
            markerOptions.icon(createClusterIcon(cluster));
            markerOptions.snippet(clusterKey(cluster));
        } catch (Throwable ex) {
            Timber.Forest.e(ex, logTag, new Object[0]);
            // Only the icon is replaced here; when createClusterIcon throws, the snippet is never
            // set.
            markerOptions.icon(getDescriptorForCluster(cluster));
        }
    }

    @Override
    public final void onClusterItemUpdated(BaseClusterItem item, Marker marker) {
        IconGenerator clusterIconGenerator = this.iconGenerator;
        String snippet = item.snippet;
        try {
            // Same steps as onBeforeClusterItemRendered, applied to the existing marker.
            clusterIconGenerator.setContentView(createItemView(item));
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(snippet)));
            marker.setSnippet(snippet);
        } catch (Throwable ex) {
            Timber.Forest.e(ex, logTag, new Object[0]);
            super.onClusterItemUpdated(item, marker);
        }
    }

    @Override
    public final void onClusterUpdated(Cluster<BaseClusterItem> cluster, Marker marker) {
        try {
            // Mirrors onBeforeClusterRendered on an existing marker; on failure the marker keeps
            // whatever snippet it already had.
            marker.setIcon(createClusterIcon(cluster));
            String key = clusterKey(cluster);
            marker.setSnippet(key);
        } catch (Throwable ex) {
            Timber.Forest.e(ex, logTag, new Object[0]);
            marker.setIcon(getDescriptorForCluster(cluster));
        }
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster<BaseClusterItem> cluster) {
        // Any group of two or more items becomes a cluster marker; a group of one is drawn through
        // the item callbacks.
        return cluster.getSize() > 1;
    }

    /**
     * Inflates the item layout and looks up its text and image children by id. missingId tracks
     * the first child not found; if either is absent, the method throws NullPointerException
     * naming that resource, and the callers catch it.
     */
    public final LinearLayoutCompat createItemView(BaseClusterItem item) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131558451, null, false);
        int missingId = 2131362028;
        TextView markerText = (TextView) ViewBindings.findChildViewById(view, 2131362028);
        if (markerText != null) {
            missingId = 2131363920;
            AppCompatImageView markerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363920);
            if (markerIcon != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                // Text is hidden when the title is blank
                markerText.setVisibility(StringsKt.isBlank(item.title) ? View.GONE : View.VISIBLE);
                boolean open = item.open;
                // The open flag drives the activated state and isSelected drives the selected
                // state, set the same way on icon and text.
                markerIcon.setActivated(open);
                markerIcon.setSelected(item.isSelected);
                markerText.setActivated(open);
                markerText.setSelected(item.isSelected);
                // The bitmap is always openIconOnMap, whatever the open flag.
                markerIcon.setImageBitmap(BitmapUtils.drawableToBitmap(context, item.icons.openIconOnMap));
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final BitmapDescriptor createClusterIcon(Cluster<BaseClusterItem> cluster) {
        Collection<BaseClusterItem> items = cluster.getItems();
        // first() throws NoSuchElementException on an empty cluster, and the caller's catch then
        // uses the default cluster icon.
        int resId = CollectionsKt.first(items).icons.openIconOnMap;
        Context context = this.context;
        Bitmap bitmapPin = BitmapUtils.drawableToBitmap(context, resId);
        String key = clusterKey(cluster);
        View view = LayoutInflater.from(context).inflate(2131558448, null, false);
        int missingId = 2131363920;
        AppCompatImageView markerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363920);
        if (markerIcon != null) {
            missingId = 2131364320;
            if ((Space) ViewBindings.findChildViewById(view, 2131364320) != null) {
                missingId = 2131364544;
                TextView markerText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364544);
                if (markerText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // A cluster of 4 shows "4" and one of 12 shows "+5"; a size below 2 would also
                    // show "+5", but shouldRenderAsCluster keeps such groups from reaching here.
                    int size = cluster.getSize();
                    // Sizes from 2 to 5 are shown as is, larger clusters as "+5"
                    String text = 2 <= size && size < 6 ? String.valueOf(cluster.getSize()) : "+5";
                    // Pin
                    markerIcon.setActivated(true);
                    // The pin is always drawn activated and unselected, regardless of the items'
                    // open or selected flags.
                    markerIcon.setSelected(false);
                    markerIcon.setImageBitmap(bitmapPin);
                    // Text
                    markerText.setText(text);
                    IconGenerator iconGenerator = this.iconGenerator;
                    iconGenerator.setContentView(root);
                    return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(key));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
