/*
 * Tests the location worker with an analytics proxy that records the first argument of each
 * trackAction call. A test WorkManager is installed as the global delegate, with the app's worker
 * factory in its configuration. Each test drives CartDeviceLocationService.setUpdateInterval and
 * then polls the recorded reports. setUp must run first, so that WorkManager.getInstance resolves
 * to the test instance. GPS state and fixes come from Robolectric's LocationManager shadow.
 */
package com.zaldetra.cart.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.analytics3.AnalyticsContract;
import app.di4.AppConfig;
import app.di4.LocationWorkerFactory;
import app.di4.NoOpLocationListener;
import com.zaldetra.cart.location.manager.LocationWorker;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 6: the app's location service schedules LocationWorker as the unique periodic work (policy
 * KEEP), and WorkManager creates it through the app's worker factories (AppConfig +
 * LocationWorkerFactory, as AppInjectorImpl.injectApp installs them); each run samples the device
 * location and reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationWorkerJobTest {
    /**
     * Reports can arrive from WorkManager's executor thread while the test thread polls, hence a
     * copy-on-write list.
     */
    private final List<String> reported = new CopyOnWriteArrayList<>();
    private Application app;
    private CartDeviceLocationService service;
    private WorkManagerImpl workManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every AnalyticsContract call returns null. Only trackAction calls are recorded, keeping
        // their first argument.
        AnalyticsContract analytics = (AnalyticsContract) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AnalyticsContract.class}, (p, m, args) -> {
            if (m.getName().equals("trackAction")) reported.add((String) args[0]);
            return null;
        });
        service = new CartDeviceLocationService(app, new NoOpLocationListener());
        AppConfig config = new AppConfig();
        // This factory gives WorkManager the service and the recording analytics when it creates
        // LocationWorker.
        config.addFactory(new LocationWorkerFactory(service, analytics));
        // WorkManager as the app configures it (MarketplaceApp's Configuration.Provider), on an
        // in-memory database that the next test doesn't see.
        Configuration configuration = new Configuration.Builder().setWorkerFactory(config).build();
        // The executor wraps the configuration's own task executor, so work runs on it and not
        // inline on the test thread.
        workManager = WorkManagerImplExtKt.createTestWorkManager(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()));
        // From here on, WorkManager.getInstance(app) returns this instance.
        WorkManagerImpl.setDelegate(workManager);
    }

    @After
    public void tearDown() {
        // The delegate is cleared before the instance is closed, so no later lookup gets a closed
        // WorkManager.
        WorkManagerImpl.setDelegate(null);
        WorkManagerImplExtKt.close(workManager);
    }

    private String awaitReport() {
        // Each round idles the main looper and sleeps 25 ms. After 200 rounds (about 5 s of sleep)
        // the loop gives up, and the size check fails.
        for (int i = 0; i < 200 && reported.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Exactly one report is allowed: a duplicate schedule or a second run fails here.
        assertEquals(1, reported.size());
        return reported.get(0);
    }

    // job 6: scheduled once (a later interval keeps the first schedule), sampled with a GPS fix
    @Test
    public void job6_scheduledOnceAndSamplesTheFix() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5614);
        fix.setLongitude(-46.6559);
        fix.setTime(System.currentTimeMillis());
        // The shadow delivers this fix as the GPS provider's location.
        shadowOf(manager).simulateLocation(fix);

        service.setUpdateInterval(15);
        // With policy KEEP, the second call leaves the first schedule in place. The expected
        // interval therefore stays at 15 minutes, not 30.
        service.setUpdateInterval(30);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(LocationWorker.WORK_NAME).get();
        assertEquals(1, work.size());
        // 15 minutes is 900000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());

        String report = awaitReport();
        assertTrue(report, report.contains("lat:"));
    }

    // With GPS off the worker doesn't wait for a fix: it reports that it is still searching.
    @Test
    public void gpsOff_reportsSearching() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted but the provider is off, so the worker reports without a fix.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        service.setUpdateInterval(15);

        String report = awaitReport();
        assertTrue(report, report.contains("Searching"));
    }
}
