/*
 * View binding for a ConstraintLayout screen with an image, a Google Maps MapView, a FrameLayout
 * container and an ItemSummaryBinding overlay. It keeps the references and returns root.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding4.ItemSummaryBinding;

import com.google.android.gms.maps.MapView;

public final class MapLayoutHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    /**
     * A MapView needs its owning screen to forward lifecycle calls such as onCreate, onResume,
     * onPause and onDestroy; this holder only stores the reference.
     */
    public final MapView mapView;
    public final ItemSummaryBinding overlay;
    public final FrameLayout container;

    public MapLayoutHolder(ConstraintLayout root, AppCompatImageView image, MapView mapView, ItemSummaryBinding overlay, FrameLayout container) {
        this.root = root;
        this.image = image;
        this.mapView = mapView;
        this.overlay = overlay;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
