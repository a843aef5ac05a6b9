/*
 * Abstract MenuAction base with no members; subclasses supply perform().
 */
package menu;

public abstract class ToggleMenuAction implements MenuAction {
}
