/*
 * Pairs a screen header title with an untyped list of components as a value object. equals and
 * hashCode compare both fields by content, so two instances built from equal lists are equal.
 */
package app.cart.entries;

import app.bootstrap.NavArgsHelper;

import java.util.ArrayList;

public final class CommonUiContent {
    public final String screenHeaderTitle;
    /**
     * A raw ArrayList, so the element type is not checked here. Equality depends on each element's
     * own equals.
     */
    public final ArrayList components;

    public CommonUiContent(String screenHeaderTitle, ArrayList components) {
        this.screenHeaderTitle = screenHeaderTitle;
        this.components = components;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonUiContent)) {
            return false;
        }
        CommonUiContent other = (CommonUiContent) o;
        // equals is called directly on the title and the list, so both must be non-null. hashCode
        // has the same requirement.
        if (!screenHeaderTitle.equals(other.screenHeaderTitle)) {
            return false;
        }
        if (!components.equals(other.components)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = screenHeaderTitle.hashCode() * 31;
        return components.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("CommonUiContent(screenHeaderTitle=").append(screenHeaderTitle).append(", components="), components, ")");
    }
}
