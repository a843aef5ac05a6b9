// Stand-in for com.google.android.apps.auto.sdk.CarUiController (old Android Auto SDK): the car's
// menu and status bar, kept in memory.
package com.google.android.apps.auto.sdk;

public class CarUiController {
    private final MenuController menuController = new MenuController();
    private final StatusBarController statusBarController = new StatusBarController();

    public MenuController getMenuController() {
        return menuController;
    }

    public StatusBarController getStatusBarController() {
        return statusBarController;
    }
}
