package feedback.domain;

import java.util.List;
import java.util.Objects;

/** A feedback survey as the app shows it (FeedbackDataRemote.toDomain). */
public final class FeedbackData {
    public final String additionalInformation;
    public final List<WalletCardItem> arguments;
    public final String context;
    public final String description;
    public final long id;
    public final String title;

    public FeedbackData(String additionalInformation, List<WalletCardItem> arguments, String context, String description, long id, String title) {
        this.additionalInformation = additionalInformation;
        this.arguments = arguments;
        this.context = context;
        this.description = description;
        this.id = id;
        this.title = title;
    }

    /** The text under the title (FeedbackActivity's message): the survey's description. */
    public String getMessage() {
        return description;
    }

    /** The survey carries extra information beside its title, shown in the title block. */
    public boolean getShowTitleImage() {
        return additionalInformation != null && !additionalInformation.isEmpty();
    }

    /** Some arguments belong to no reason (score 0): the screen lists them at once. */
    public boolean getShowDefaultArguments() {
        for (WalletCardItem argument : arguments) {
            if (argument.score == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackData)) return false;
        FeedbackData other = (FeedbackData) o;
        return id == other.id && Objects.equals(additionalInformation, other.additionalInformation) && Objects.equals(arguments, other.arguments)
                && Objects.equals(context, other.context) && Objects.equals(description, other.description) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(additionalInformation, arguments, context, description, id, title);
    }

    @Override
    public String toString() {
        return "FeedbackData(id=" + id + ", context=" + context + ", title=" + title + ", arguments=" + arguments + ")";
    }
}
