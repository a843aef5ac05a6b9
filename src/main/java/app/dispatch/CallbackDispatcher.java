package app.dispatch;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import settings.MapSettings;

/**
 * Used by its caller, CarOrderFragment: the primary action of
 * the car map's permission alert ("open settings", id 7) opens this app's settings page, where the
 * location permission is granted.
 */
public final class CallbackDispatcher implements Function0<Unit> {
    public final int id;
    public final Fragment fragment;

    public CallbackDispatcher(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        new MapSettings(this.fragment).openSettingsPageForPermission();
        return Unit.INSTANCE;
    }
}
