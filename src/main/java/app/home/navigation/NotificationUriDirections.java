/*
 * Keeps the URI a subclass passes in and turns it into the navigation arguments bundle, while
 * equality, hash and text are all worked out from that URI and the concrete class.
 */
package app.home.navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

/**
 * Base of the home-to-graph directions whose only argument is the notification URI (may be null);
 * each subclass names its action.
 */
public abstract class NotificationUriDirections implements NavDirections {
    public final Uri notificationUri;

    protected NotificationUriDirections(final Uri uri) {
        this.notificationUri = uri;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        // A null URI is still put under the key, so the destination reads null rather than a
        // missing argument.
        result.putParcelable("notification_uri", this.notificationUri);
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        // Comparing runtime classes keeps two subclasses with the same URI unequal, since each
        // names a different action.
        return this == other || (other != null && other.getClass() == getClass() && Objects.equals(this.notificationUri, ((NotificationUriDirections) other).notificationUri));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.notificationUri);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(notificationUri=" + this.notificationUri + ")";
    }
}
