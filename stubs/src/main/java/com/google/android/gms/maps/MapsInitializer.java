// Stand-in for com.google.android.gms.maps.MapsInitializer (play-services-maps): reports the renderer
// asked for (LATEST when none is asked), as the real one does when that renderer is available.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private static Renderer renderer;

    private MapsInitializer() {}

    public static synchronized int initialize(Context context) {
        return initialize(context, null, null);
    }

    public static synchronized int initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        if (context == null) throw new NullPointerException("Context is null");
        if (renderer == null) renderer = preferred != null ? preferred : Renderer.LATEST;
        if (callback != null) callback.onMapsSdkInitialized(renderer);
        return 0;
    }
}
