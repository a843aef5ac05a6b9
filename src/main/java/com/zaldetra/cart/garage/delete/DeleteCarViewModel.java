/*
 * Holds what a car-deletion screen observes: a loading flag and a DeleteCarResult, each a
 * MutableLiveData exposed under two field names, plus the analytics and garage-service
 * dependencies passed in. DeleteCarResult has three shapes: a success singleton, a no-connection
 * singleton, and an UnknownError carrying the throwable. Each shape has value equality, so results
 * can be compared.
 */
package com.zaldetra.cart.garage.delete;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;
import app.garage.service.GarageCarService;
import app.bootstrap.NavArgsHelper;

public final class DeleteCarViewModel extends ViewModel {
    public final AnalyticsContract logService;
    public final GarageCarService garageRepository;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<DeleteCarResult> mutableResult;
    /**
     * Same object as mutableLoading, not a read-only view; its declared type still allows writes.
     */
    public final MutableLiveData<Boolean> loading;
    /**
     * Same instance as mutableResult. It has no value until one is set, since the constructor sets
     * none.
     */
    public final MutableLiveData<DeleteCarResult> result;

    public DeleteCarViewModel(AnalyticsContract logService, GarageCarService garageRepository) {
        super();

        // Null dependencies fail here, before any field is assigned.
        Intrinsics.checkNotNullParameter(logService, "logService");
        Intrinsics.checkNotNullParameter(garageRepository, "garageRepository");

        this.logService = logService;
        this.garageRepository = garageRepository;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
    }

    /**
     * Outcome of deleting a car.
     */
    public interface DeleteCarResult {
        /** Operation completed with success. */
        public static final class CarDeletedWithSuccess implements DeleteCarResult {
            /**
             * The only instance the shown code creates. equals also accepts any other instance of
             * the class, so a second one would still compare equal.
             */
            public static final DeleteCarResult.CarDeletedWithSuccess INSTANCE = new DeleteCarResult.CarDeletedWithSuccess();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }

                return obj instanceof DeleteCarResult.CarDeletedWithSuccess;
            }

            @Override
            public final int hashCode() {
                // A fixed value, consistent with equals, which depends only on the type.
                return -1954419103;
            }

            @Override
            public final String toString() {
                return "CarDeletedWithSuccess";
            }
        }

        /** Operation fails due to unknown errors. */
        public static final class UnknownError implements DeleteCarResult {
            public final Throwable error;

            public UnknownError(Throwable error) {
                // The error is checked non-null here, so hashCode and equals can use it without a
                // null branch.
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("UnknownError(error=");
                return NavArgsHelper.appendAndBuild(builder, this.error, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }

                if (!(obj instanceof DeleteCarResult.UnknownError)) {
                    return false;
                }

                // Two UnknownErrors are equal only when their throwables are equal, which for
                // Throwable means the same object unless a subclass overrides equals.
                return Intrinsics.areEqual(this.error, ((DeleteCarResult.UnknownError) obj).error);
            }

            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }
        }

        /** Operation fails because there is no connection. */
        public static final class NoConnectionError implements DeleteCarResult {
            /**
             * A singleton like CarDeletedWithSuccess: equality is by type only, and hashCode is a
             * fixed constant.
             */
            public static final NoConnectionError INSTANCE = new NoConnectionError();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }

                return obj instanceof DeleteCarResult.NoConnectionError;
            }

            @Override
            public final int hashCode() {
                return -469618894;
            }

            @Override
            public final String toString() {
                return "NoConnectionError";
            }
        }
    }
}
