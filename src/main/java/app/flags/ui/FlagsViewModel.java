package app.flags.ui;

import kotlin.jvm.internal.Intrinsics;

import flags.CartFlagHandler;
import flags.FlagItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 *  FlagsViewModel -> ViewModel class responsible for managing flags data.
 */
public final class FlagsViewModel extends ViewModel {

    /**
     * The CartFlagHandler used to interact with flags data.
     */
    public final CartFlagHandler flagsService;

    /**
     * LiveData containing the list of flag items, which can be observed by the UI.
     */
    public final MutableLiveData<List<FlagItem>> flagsLiveData;

    /**
     * The public LiveData containing the list of flag items.
     */
    public final MutableLiveData<List<FlagItem>> flags;

    /**
     * Constructs a new instance of FlagsViewModel.
     *
     * @param flagsService The service responsible for retrieving flags data.
     */
    public FlagsViewModel(CartFlagHandler flagsService) {
        // A null service fails at construction rather than at first use.
        Intrinsics.checkNotNullParameter(flagsService, "flagsService");

        this.flagsService = flagsService;
        this.flagsLiveData = new MutableLiveData<>();
        // Both fields are the same object, so a value set through either is seen by observers of
        // the other.
        this.flags = this.flagsLiveData;
    }
}
