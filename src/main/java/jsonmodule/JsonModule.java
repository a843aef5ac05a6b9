package jsonmodule;

/**
 * Used by its caller (app.di.modules.ServiceProviderFactory,
 * whose Gson binding belongs to this module). It holds no state.
 */
public final class JsonModule {
}
