/*
 * Adds two public mutable fields, parser and fetcher, to EventDispatcher.
 */
package chat.linkpreview;

import app.chat.session.ObjectHolder;

public final class PreviewHolder extends EventDispatcher {

    public Fp.d_2 parser;
    public ObjectHolder fetcher;

}
