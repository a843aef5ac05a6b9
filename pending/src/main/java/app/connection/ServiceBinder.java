/*
 * Wraps Context.bindService and unbindService behind one shared instance, recording each bound
 * ServiceConnection in a map so that unbinding uses the stored object. Binding to an explicit
 * component whose package carries the stopped flag is refused. Z_2 connections bypass the map in
 * both directions. A tracked entry is added before binding, and it is removed when the bind fails
 * or throws, or on unbind.
 */
package app.connection;

import Cj.Z_2;

import Lj.d_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import com.google.common.base.Preconditions;

public final class ServiceBinder {

  public static final Object lock = new Object();

  public static volatile ServiceBinder instance = null;

  public final ConcurrentHashMap connections;

  public ServiceBinder() {
    this.connections = new ConcurrentHashMap();
  }

  /**
   * Double-checked locking: the lock is taken only while instance is still null, and the second
   * check keeps two racing threads from each creating one.
   */
  public static ServiceBinder getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new ServiceBinder();
        }
      }
    }
    ServiceBinder current = instance;
    Preconditions.checkNotNull(current);
    return current;
  }

  @ResultIgnorabilityUnspecified
  public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
    // The caller's class name is used only in the duplicate-binding warning. The null executor
    // means the three-argument Context.bindService is always used from this entry point.
    return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
  }

  public void unbindService(Context context, ServiceConnection serviceConnection) {
    if (!(serviceConnection instanceof Z_2) && this.connections.containsKey(serviceConnection)) {
      try {
        try {
          // Unbinds the value stored for this key, which can be an equal but distinct object from
          // the one passed in.
          context.unbindService((ServiceConnection) this.connections.get(serviceConnection));
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
      } finally {
        this.connections.remove(serviceConnection);
      }
      return;
    }
    try {
      context.unbindService(serviceConnection);
    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
    }
  }

  public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
    ComponentName component = intent.getComponent();
    if (component != null) {
      String packageName = component.getPackageName();
      "com.google.android.gms".equals(packageName);
      boolean stopped;
      try {
        // 0x200000 is ApplicationInfo.FLAG_STOPPED
        stopped = (d_2.a(context).a(0, packageName).flags & 0x200000) != 0;
      } catch (PackageManager.NameNotFoundException e) {
        // A package that cannot be found counts as not stopped, so the bind is still attempted.
        stopped = false;
      }
      if (stopped) {
        Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
        return false;
      }
    }
    if (!(serviceConnection instanceof Z_2)) {
      ConcurrentHashMap concurrentHashMap = this.connections;
      ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
      // putIfAbsent keeps the first stored object. The warning fires only when an equal but
      // different connection is already present, not when the same instance binds twice.
      if (existing != null && serviceConnection != existing) {
        Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
      }
      if (executor == null) {
        executor = null;
      }
      try {
        // The Executor overload of bindService exists only from API 29, so older devices, or a
        // null executor, use the three-argument form.
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
          if (!context.bindService(intent, serviceConnection, i)) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
          }
        } else if (!context.bindService(intent, i, executor, serviceConnection)) {
          concurrentHashMap.remove(serviceConnection, serviceConnection);
          return false;
        }
      } catch (Throwable e) {
        // Untracks the connection before rethrowing, so a bind that throws leaves no entry behind.
        concurrentHashMap.remove(serviceConnection, serviceConnection);
        throw e;
      }
    } else {
      if (executor == null) {
        executor = null;
      }
      if (Build.VERSION.SDK_INT < 29 || executor == null) {
        return context.bindService(intent, serviceConnection, i);
      }
      return context.bindService(intent, i, executor, serviceConnection);
    }
    return true;
  }
}
