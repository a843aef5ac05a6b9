package feedback.domain;

import java.util.Objects;

/**
 * One answer of a feedback survey: its text, its score and whether the user chose it. The server's
 * arguments arrive unchosen (FeedbackDataRemote.toDomain); the view model only submits a chosen one.
 */
public final class WalletCardItem {
    public final String description;
    public final int score;
    public boolean selected;

    public WalletCardItem(String description, int score, boolean selected) {
        this.description = description;
        this.score = score;
        this.selected = selected;
    }

    /** A chosen answer is the only one FeedbackViewModel.setValidatedFeedback keeps. */
    public boolean getValid() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WalletCardItem)) return false;
        WalletCardItem other = (WalletCardItem) o;
        return score == other.score && selected == other.selected && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, score, selected);
    }

    @Override
    public String toString() {
        return "WalletCardItem(description=" + description + ", score=" + score + ", selected=" + selected + ")";
    }
}
