package app.navigation4;

import android.content.Context;
import android.content.Intent;

public interface Navigator {

    void openCampaign(Context context);

    void openProfile(Context context);

    void openFaq(Context context);

    /** The add-card screen started for its result: the card's billing address. */
    Intent callForResult(Context context);
}
