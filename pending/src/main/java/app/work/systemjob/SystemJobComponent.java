package app.work.systemjob;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import logging.AppModule;

public final class SystemJobComponent {
    public static final String TAG = AppModule.tag("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        // ComponentName keeps only this app's package name and the SystemJobService class name,
        // not the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
