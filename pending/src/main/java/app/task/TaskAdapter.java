/*
 * Serves four unrelated interfaces from two untyped fields, target and arg, whose real types
 * depend on which constructor built the instance. Each interface method casts the fields to the
 * types one particular constructor stores. The insert method needs the WorkDatabase_Impl
 * constructor, getNamesForWorkSpecId needs a WorkDatabase_Impl in target, c needs the registry
 * constructor, and then needs the starter-and-executor constructor. On an instance built any other
 * way, the first cast throws ClassCastException.
 */
package app.task;

import db.SqlQuery;

import android.database.Cursor;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.C_2;
import com.google.firebase.crashlytics.internal.common.a_2;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import listeners.ListenerRegistry;

import logging.Logger2;

import settings.AppSettings;

import startup.ReportsStarter;

import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskResults;

import workdb.WorkNameEntry;
import workdb.WorkNameInserter;
import workdb.WorkNameQueries;

public final class TaskAdapter implements TaskContinuation, C_2, WorkNameQueries {
    public final Object target;
    public final Object arg;

    public TaskAdapter(ListenerRegistry map, String key) {
        this.target = map;
        this.arg = key;
    }

    @Override
    public void insert(WorkNameEntry id) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) target;
        // b and c run before the insert. m runs only if the inserter returns normally, while j in
        // the finally block runs on every path, so a failing insert skips m but still reaches j.
        database.b();
        database.c();
        try {
            // insert the work name into the database.
            ((WorkNameInserter) arg).insert(id);
            database.m();
        } finally {
            database.j();
        }
    }

    @Override
    public ArrayList getNamesForWorkSpecId(String str) {
        SqlQuery acquire = SqlQuery.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");

        // A null id is bound as SQL NULL, and `work_spec_id=NULL` matches no row, so the result is
        // an empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }

        WorkDatabase_Impl database = (WorkDatabase_Impl) target;
        database.b();
        Cursor query = database.k(acquire, null);
        try {
            // A NULL name is added as a null entry rather than skipped, so the list length always
            // equals the cursor's row count.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ListenerRegistry c(com.google.android.gms.internal.measurement.o_2 listener) {
        ((ListenerRegistry) this.target).register((String) this.arg, listener);
        return (ListenerRegistry) this.target;
    }

    @Override
    public Task then(Object result) {
        AppSettings settingsData = (AppSettings) result;

        // Null settings are logged and still give a task completed with null, the same result as
        // the normal path.
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.forResult(null);
        }

        ReportsStarter starter = (ReportsStarter) arg;

        // In order: a_2.b runs on the starter's logger controller, then the executor from target
        // goes to l.e, then null goes to p.d.
        a_2.b((a_2) ((Logger2) starter.logger).controller);
        ((a_2) ((Logger2) starter.logger).controller).l.e((ExecutorService) target, null);
        ((a_2) ((Logger2) starter.logger).controller).p.d(null);
        return TaskResults.forResult(null);
    }

    public TaskAdapter() {
        target = new ConcurrentHashMap<>(16, 0.75F, 10);
        arg = new ReferenceQueue<>();
    }

    public TaskAdapter(WorkDatabase_Impl database) {
        this.target = database;
        arg = new WorkNameInserter(database);
    }

    public TaskAdapter(ReportsStarter starter, ExecutorService executor) {
        arg = starter;
        this.target = executor;
    }
}
