package usecase;

import notifications.NotificationRepository;

/**
 * Used by its caller (app.di.modules.ViewModelFactory2, which
 * builds it over the notifications repository): the notifications use case.
 */
public final class NotificationUseCase {
    public final NotificationRepository repository;

    public NotificationUseCase(NotificationRepository repository) {
        this.repository = repository;
    }
}
