/*
 * Directions from home into the BravoLio nav graph; the base class carries the notification URI.
 */
package app.home.navigation;

import android.net.Uri;

import com.zaldetra.cart.R;

public final class FromHomeToBravoLioNavGraph extends NotificationUriDirections {
    public FromHomeToBravoLioNavGraph(final Uri uri) {
        super(uri);
    }

    @Override
    public final int getActionId() {
        return R.id.fromHomeToBravoLioNavGraph;
    }
}
