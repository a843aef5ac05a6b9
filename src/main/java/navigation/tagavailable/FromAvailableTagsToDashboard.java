/*
 * Navigation action from the available-tags screen to the dashboard that carries one boolean,
 * openTagsTab, which defaults to false when the no-argument constructor is used. The action id is
 * the same resource for every instance, so equality and hashing depend only on the flag.
 */
package navigation.tagavailable;

import android.os.Bundle;

import com.zaldetra.cart.R;

import androidx.navigation.NavDirections;
import app.bootstrap.NavArgsHelper;


public final class FromAvailableTagsToDashboard implements NavDirections {
    public final int actionId;
    public final boolean openTagsTab;

    public FromAvailableTagsToDashboard() {
        this(false);
    }

    public FromAvailableTagsToDashboard(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
        this.actionId = R.id.from_available_tags_to_dashboard;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putBoolean("openTagsTab", openTagsTab);
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FromAvailableTagsToDashboard that = (FromAvailableTagsToDashboard) object;
        if (openTagsTab != that.openTagsTab) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so all instances share just
        // these two hashes.
        return Boolean.hashCode(openTagsTab);
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromAvailableTagsToDashboard(openTagsTab="), openTagsTab, ")");
    }
}
