package firebasemodule;

/**
 * Used by its caller (app.di.modules.ServiceProviderFactory,
 * whose Firestore binding belongs to this module). It holds no state.
 */
public final class FirebaseModule {
}
