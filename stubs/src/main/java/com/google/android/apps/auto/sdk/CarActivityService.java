// Stand-in for com.google.android.apps.auto.sdk.CarActivityService (old Android Auto SDK): the
// service Android Auto binds to. Here an intent started at it (e.g. a notification tap) opens its
// CarActivity with the intent's extras, as projection would.
package com.google.android.apps.auto.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class CarActivityService extends Service {
    public abstract Class<? extends CarActivity> getCarActivity();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent open = new Intent(this, getCarActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent != null && intent.getExtras() != null) open.putExtras(intent.getExtras());
        startActivity(open);
        return START_NOT_STICKY;
    }
}
