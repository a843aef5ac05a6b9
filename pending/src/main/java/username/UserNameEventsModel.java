/*
 * Holds one-shot user name events in a view model; events and mutableEvents refer to the same live
 * data object.
 */
package username;

import androidx.lifecycle.ViewModel;

import loginevents.UserNameEvent;

import utils.OneShotLiveData;

public final class UserNameEventsModel extends ViewModel {
    public final OneShotLiveData<UserNameEvent> mutableEvents = new OneShotLiveData<>();
    public final OneShotLiveData events = mutableEvents;
}
