package fuelmodule;

/** The fuel feature's network module instance: app.di2.FuelShellComponent hands it to the providers of its APIs. */
public final class CampaignTracker {
}
