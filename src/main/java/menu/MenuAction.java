/*
 * One-method contract for a menu action, run through perform().
 */
package menu;

public interface MenuAction {
    void perform();
}
