package base;

/**
 * A screen part holding a view model that handles its own click (app.ui.dispatch.ClickHandler
 * case 22 forwards the click to it).
 */
public interface ViewModelHolderBase {
    void handleClick();
}
