package app.navigation4;

import android.content.Context;

public interface Navigator {

    void openCampaign(Context context);

    void openProfile(Context context);

    void openFaq(Context context);
}
