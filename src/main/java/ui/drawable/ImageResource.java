/*
 * Wraps a drawable resource id as a value whose equality, hash and text are all based on that id
 * alone.
 */
package ui.drawable;

import app.bootstrap.NavArgsHelper;


public final class ImageResource {
    public final int drawableResId;

    public ImageResource(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageResource)) {
            return false;
        }
        ImageResource other = (ImageResource) object;
        return this.drawableResId == other.drawableResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.drawableResId);
    }

    @Override
    public final String toString() {
        // The helper receives the prefix builder, the id and the closing parenthesis, and finishes
        // the string.
        return NavArgsHelper.appendAndBuild(new StringBuilder("ImageResource(drawableResId="), this.drawableResId, ")");
    }
}
