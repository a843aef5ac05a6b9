package steps;

/** Moves an onboarding pager: the pages call these from their buttons. */
public interface CartActionListener {
    void next();

    void previous();

    void skip();

    void finish();
}
