/*
 * Resolves resources by name at runtime in the app's own package. getDimensionPixelOffset reads a
 * dimen and throws when it is absent, while getBoolean reads a bool and, when absent, returns
 * av.b's value if that is non-null before throwing.
 */
package app.carmenu;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.auto.sdk.au;
import com.google.android.apps.auto.sdk.av;

public final class ResourceResolver {
    public final Context context;
    public final Resources resources;

    public ResourceResolver(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public final int getDimensionPixelOffset(au dimensionKey) {
        String resourceName = au.a(dimensionKey);
        String packageName = this.context.getPackageName();
        // getIdentifier returns 0 when no resource of that type and name exists, which is the only
        // case that reaches the exception.
        int identifier = this.resources.getIdentifier(resourceName, "dimen", packageName);
        if (identifier != 0) {
            // The pixel offset truncates the scaled value, so 10.6px becomes 10.
            return this.resources.getDimensionPixelOffset(identifier);
        }
        String valueOf = String.valueOf(au.a(dimensionKey));
        // The empty check only avoids concatenating an empty name; both branches give the same
        // message prefix.
        throw new Resources.NotFoundException(valueOf.length() != 0 ? "Can't find resource: @dimen/".concat(valueOf) : new String("Can't find resource: @dimen/"));
    }

    public final boolean getBoolean(av featureFlag) {
        String resourceName = av.a(featureFlag);
        String packageName = this.context.getPackageName();
        int identifier = this.resources.getIdentifier(resourceName, "bool", packageName);
        if (identifier != 0) {
            return this.resources.getBoolean(identifier);
        }
        // Fall back to the flag's default value when the resource is missing.
        if (av.b(featureFlag) != null) {
            return av.b(featureFlag).booleanValue();
        }
        String valueOf = String.valueOf(av.a(featureFlag));
        throw new Resources.NotFoundException(valueOf.length() != 0 ? "Can't find resource: @bool/".concat(valueOf) : new String("Can't find resource: @bool/"));
    }
}
