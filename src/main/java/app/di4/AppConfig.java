/*
 * Worker factory that hands creation to the factories added through addFactory.
 */
package app.di4;

public final class AppConfig extends androidx.work.DelegatingWorkerFactory {
}
