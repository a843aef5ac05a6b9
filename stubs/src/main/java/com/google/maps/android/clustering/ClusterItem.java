// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils, whose map classes
// need the Play services map).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
