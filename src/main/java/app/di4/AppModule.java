package app.di4;

/**
 * Used by its callers (app.di.modules.ServiceFactory and
 * ViewModelFactory, which take it as the module their app-wide bindings come from): the app
 * module. It holds no state; the bindings are built from the arguments passed beside it.
 */
public final class AppModule {
}
