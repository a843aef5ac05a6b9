package feedback;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

import feedback.domain.FeedbackData;
import feedback.domain.WalletCardItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.bootstrap.NavArgsHelper;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FeedbackDataRemote {

    @SerializedName("additionalInformation")
    private String additionalInformation;

    @SerializedName("arguments")
    private List<FeedbackArgumentsRemote> arguments;

    @SerializedName("context")
    private String context;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;


    /**
     * Only a null id or title makes this throw IllegalArgumentException; every other missing field
     * gets a default instead.
     */
    public final FeedbackData toDomain() {
        String orEmpty;
        String additionalInfo = this.additionalInformation;
        String descriptionText = "";
        if (additionalInfo == null) {
            additionalInfo = "";
        }
        String contextText = this.context;
        if (contextText == null) {
            contextText = "";
        }
        String rawDescription = this.description;
        if (rawDescription != null) {
            descriptionText = rawDescription;
        }
        Number number = this.id;
        if (number == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        long idValue = number.longValue();
        String titleText = this.title;
        if (titleText == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        List<FeedbackArgumentsRemote> list = this.arguments;
        // A null argument list is treated as empty. The output list is presized to the source
        // size, or to 10 when the source is not a collection.
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FeedbackArgumentsRemote argument : (Iterable<FeedbackArgumentsRemote>) iterable) {
            String argumentDescription = argument.getDescription();
            if (argumentDescription == null || (orEmpty = argumentDescription) == null) {
                orEmpty = "";
            }
            Integer score = argument.getScore();
            // A missing score becomes -1 so the filter below drops it, and every item gets false
            // as its third value. Example: ("Fast",3), (null,4) and ("Slow",null) map to
            // ("Fast",3), ("",4) and ("Slow",-1), and only ("Fast",3) survives.
            items.add(new WalletCardItem(orEmpty, score != null ? score.intValue() : -1, false));
        }
        // keep only arguments that have text and a non-negative score
        ArrayList validItems = new ArrayList();
        for (Object obj : items) {
            WalletCardItem walletCardItem = (WalletCardItem) obj;
            // isBlank also drops whitespace-only text. A score of 0 is kept, and any negative
            // score sent by the server is dropped like the -1 default.
            if (!StringsKt.isBlank(walletCardItem.description) && walletCardItem.score >= 0) {
                validItems.add(obj);
            }
        }
        return new FeedbackData(additionalInfo, validItems, contextText, descriptionText, idValue, titleText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackDataRemote)) {
            return false;
        }
        FeedbackDataRemote feedbackDataRemote = (FeedbackDataRemote) obj;
        if (!Intrinsics.areEqual(this.additionalInformation, feedbackDataRemote.additionalInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arguments, feedbackDataRemote.arguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, feedbackDataRemote.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, feedbackDataRemote.description)) {
            return false;
        }
        if (Intrinsics.areEqual(this.id, feedbackDataRemote.id)) {
            return Intrinsics.areEqual(this.title, feedbackDataRemote.title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes in declaration order as h = h*31 + next, with null counting
        // as 0. With only id = 1 set, this gives (0 + 1)*31 = 31.
        String additionalInfo = this.additionalInformation;
        int infoHash = (additionalInfo == null ? 0 : additionalInfo.hashCode()) * 31;
        List<FeedbackArgumentsRemote> list = this.arguments;
        int argumentsHash = (infoHash + (list == null ? 0 : list.hashCode())) * 31;
        String contextText = this.context;
        int contextHash = (argumentsHash + (contextText == null ? 0 : contextText.hashCode())) * 31;
        String descriptionText = this.description;
        int descriptionHash = (contextHash + (descriptionText == null ? 0 : descriptionText.hashCode())) * 31;
        Long idValue = this.id;
        int idHash = (descriptionHash + (idValue == null ? 0 : idValue.hashCode())) * 31;
        String titleText = this.title;
        return idHash + (titleText != null ? titleText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String additionalInfo = this.additionalInformation;
        List<FeedbackArgumentsRemote> list = this.arguments;
        String contextText = this.context;
        String descriptionText = this.description;
        Long idValue = this.id;
        String titleText = this.title;
        StringBuilder sb = new StringBuilder("FeedbackDataRemote(additionalInformation=");
        sb.append(additionalInfo);
        sb.append(", arguments=");
        sb.append(list);
        sb.append(", context=");
        NavArgsHelper.appendFields(sb, contextText, ", description=", descriptionText, ", id=");
        sb.append(idValue);
        sb.append(", title=");
        sb.append(titleText);
        sb.append(")");
        return sb.toString();
    }
}
