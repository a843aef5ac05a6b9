/*
 * Immutable value holding the content of a connectivity info screen: a header image, three texts,
 * the button type and a list of content features. Equality, hashing and the string form each cover
 * all six fields in the same order, so two instances built from equal values are interchangeable
 * as map keys or list entries.
 */
package connectivity;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import com.zaldetra.cart.connectivity.model.ButtonType;
import com.zaldetra.cart.connectivity.model.ContentFeatures;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class ConnectivityInfoDetails {

    public final String headerImage;

    public final String title;

    public final String description;

    public final String descriptionTwo;

    public final ButtonType buttonActions;

    public final List<ContentFeatures> contentFeatures;

    public ConnectivityInfoDetails(String headerImage, String title, String description, String descriptionTwo, ButtonType buttonActions, List<ContentFeatures> contentFeatures) {
        // buttonActions is the only argument checked here; a null there throws at once, while the
        // other five are stored as passed.
        Intrinsics.checkNotNullParameter(buttonActions, "buttonActions");
        this.headerImage = headerImage;
        this.title = title;
        this.description = description;
        this.descriptionTwo = descriptionTwo;
        this.buttonActions = buttonActions;
        this.contentFeatures = contentFeatures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectivityInfoDetails)) {
            return false;
        }
        ConnectivityInfoDetails connectivityInfoDetails = (ConnectivityInfoDetails) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so
        // nullable fields compare without a null check. Lists compare element by element.
        return Intrinsics.areEqual(this.headerImage, connectivityInfoDetails.headerImage) && Intrinsics.areEqual(this.title, connectivityInfoDetails.title) && Intrinsics.areEqual(this.description, connectivityInfoDetails.description) && Intrinsics.areEqual(this.descriptionTwo, connectivityInfoDetails.descriptionTwo) && Intrinsics.areEqual(this.buttonActions, connectivityInfoDetails.buttonActions) && Intrinsics.areEqual(this.contentFeatures, connectivityInfoDetails.contentFeatures);
    }

    @Override
    public final int hashCode() {
        // A null header image contributes 0 to the hash.
        int headerImageHash = this.headerImage == null ? 0 : this.headerImage.hashCode();
        // The hash folds the fields in declaration order. It multiplies the header hash by 31,
        // combines it with title, description and descriptionTwo through HashCombiner, and adds
        // the button type's hash. It then multiplies that sum by 31 and adds the feature list's
        // hash. Any field added to equals must be folded in here too.
        return this.contentFeatures.hashCode() + ((this.buttonActions.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(headerImageHash * 31, 31, this.title), 31, this.description), 31, this.descriptionTwo)) * 31);
    }

    @Override
    public final String toString() {
        // Produces "ConnectivityInfoDetails(headerImage=..., ..., contentFeatures=...)".
        // NavArgsHelper.appendAndBuild appends the feature list and the closing parenthesis, then
        // builds the string.
        return NavArgsHelper.appendAndBuild(new StringBuilder("ConnectivityInfoDetails(headerImage=").append(this.headerImage)
                .append(", title=").append(this.title).append(", description=").append(this.description)
                .append(", descriptionTwo=").append(this.descriptionTwo).append(", buttonActions=")
                .append(this.buttonActions).append(", contentFeatures="), this.contentFeatures, ")");
    }
}
