package shellmodule;

/** The fuel feature's module instance given to app.di2.FuelShellComponent. */
public final class FuelShellModule {
}
