package app.close;

/** A screen that can be closed from inside, by one of its children (ContainerFragment). */
public interface CloseListener {
    void closeFragment();
}
