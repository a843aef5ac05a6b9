package content;

import contentmodel.Content;

/**
 * Holds a {@link Content} instance.
 */
public final class ContentHolder {

    /**
     * Set once in the constructor, with no null check.
     */
    public final Content content;

    public ContentHolder(Content content) {
        this.content = content;
    }
}
