package menu;

import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Base for menu wrappers; caches one wrapper per support menu item and per support sub-menu.
 */
public abstract class MenuItemWrapperFactory {

    public final Context context;

    /**
     * Typed Object, but lookups cast to T.g_2. A null value is replaced by a new T.g_2 on first
     * use.
     */
    public Object menuItemWrappers;
    public Object subMenuWrappers;

    public MenuItemWrapperFactory(Context context,
                                  F2.b_2 menuItemWrappers,
                                  Handler subMenuWrappers) {
        this.context = context;
        this.menuItemWrappers = menuItemWrappers;
        this.subMenuWrappers = subMenuWrappers;
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        // Only k0.b_2 items are wrapped; any other MenuItem is returned unchanged.
        if (item instanceof k0.b_2) {
            k0.b_2 key = (k0.b_2) item;
            if (menuItemWrappers == null) {
                menuItemWrappers = new T.g_2();
            }
            // Check if a wrapper already exists for this MenuItem
            MenuItem wrapper = (MenuItem) ((T.g_2) menuItemWrappers).getOrDefault(key, null);
            if (wrapper == null) {
                // If not, create a new one and store it
                wrapper = new l.b_2(context, key);
                ((T.g_2) menuItemWrappers).put(key, wrapper);
            }
            // The same key always yields the same cached wrapper; this class never removes
            // entries.
            return wrapper;
        }
        return item;
    }

    public android.view.SubMenu wrapSubMenu(android.view.SubMenu subMenu) {
        // Only k0.c_2 sub-menus are wrapped; any other SubMenu is returned unchanged.
        if (subMenu instanceof k0.c_2) {
            k0.c_2 key = (k0.c_2) subMenu;
            if (!(subMenuWrappers instanceof T.g_2)) {
                subMenuWrappers = new T.g_2();
            }
            // Check if a wrapper already exists for this SubMenu
            SubMenu wrapper = (SubMenu) ((T.g_2) subMenuWrappers).getOrDefault(key, null);
            if (wrapper == null) {
                // If not, create a new one and store it
                wrapper = new l.f_2(context, key);
                ((T.g_2) subMenuWrappers).put(key, wrapper);
            }
            return wrapper;
        }
        return subMenu;
    }

    /**
     * Leaves both caches null; each is created on its first wrap call.
     */
    public MenuItemWrapperFactory(Context context) {
        this.context = context;
    }
}
