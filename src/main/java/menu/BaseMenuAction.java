/*
 * Abstract MenuAction base declaring nested cancel and completion callback interfaces.
 */
package menu;

public abstract class BaseMenuAction implements MenuAction {

    public interface ActionCallback {
        void onCancel();
    }

    public interface ActionListener {
        void onComplete();
    }
}
