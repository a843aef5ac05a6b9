/*
 * Callbacks for clearing selection, toggling enabled and visible state, dismissing and refreshing.
 */
package ui.listeners;

public interface ActionListener {
    void clearSelection();
    void setEnabled(boolean flag);
    void setVisible(boolean flag);
    void dismiss();
    void refresh();
}
