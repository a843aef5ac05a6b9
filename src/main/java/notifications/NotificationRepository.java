package notifications;

/**
 * Used by its caller (app.di.modules.ViewModelFactory2, which
 * only passes it on): the notifications repository the notification use case works on.
 */
public interface NotificationRepository {
}
