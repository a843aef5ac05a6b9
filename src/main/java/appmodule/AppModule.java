package appmodule;

import app.di4.AppConfig;

/**
 * Used by its caller (app.di.modules.ViewModelProviderFactory,
 * which hands on its config): the app module, holding the app's worker factory configuration.
 */
public final class AppModule {
    public final AppConfig config;

    public AppModule(AppConfig config) {
        this.config = config;
    }
}
