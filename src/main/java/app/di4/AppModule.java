package app.di4;

/**
 * Missing from the first commit; written from its callers (app.di.modules.ServiceFactory and
 * ViewModelFactory, which take it as the module their app-wide bindings come from): the app
 * module. It holds no state; the bindings are built from the arguments passed beside it.
 */
public final class AppModule {
}
