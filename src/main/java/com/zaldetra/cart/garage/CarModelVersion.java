/*
 * Represents one version of a car model as a dropdown entry. It carries the model's id, code and
 * name plus the version's name, code, year and gear. It hands its name, a 0 and a random number to
 * the DropdownItem constructor. Equality and hashing cover only its own seven fields.
 */
package com.zaldetra.cart.garage;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.components.dropdown.DropdownItem;

import java.util.UUID;

public final class CarModelVersion extends DropdownItem {
    public final String gear;
    public final String modelCode;
    public final String modelId;
    public final String modelName;
    public final String name;
    public final String versionCode;
    public final int year;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarModelVersion)) {
            return false;
        }
        CarModelVersion carModelVersion = (CarModelVersion) obj;
        // Only this class's seven fields are compared. The values given to DropdownItem, including
        // the random number, are ignored, so two versions built from the same data are equal.
        if (!Intrinsics.areEqual(this.modelId, carModelVersion.modelId) || !Intrinsics.areEqual(this.modelCode, carModelVersion.modelCode) || !Intrinsics.areEqual(this.modelName, carModelVersion.modelName) || !Intrinsics.areEqual(this.name, carModelVersion.name) || !Intrinsics.areEqual(this.versionCode, carModelVersion.versionCode) || this.year != carModelVersion.year || !Intrinsics.areEqual(this.gear, carModelVersion.gear)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals, so equal versions hash alike despite their
        // different random numbers.
        return this.gear.hashCode() + HashCombiner.combineHash(this.year, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.modelId.hashCode() * 31, 31, this.modelCode), 31, this.modelName), 31, this.name), 31, this.versionCode), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CarModelVersion(modelId=");
        sb.append(this.modelId);
        sb.append(", modelCode=");
        sb.append(this.modelCode);
        sb.append(", modelName=");
        sb.append(this.modelName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", gear=");
        return NavArgsHelper.appendAndBuild(sb, this.gear, ")");
    }

    /**
     * All string arguments are null-checked only after super runs. year is a plain int with no
     * range check.
     */
    public CarModelVersion(String modelId, String modelCode, String modelName, String name, String versionCode, int i, String gear) {
        // A fresh random UUID's hash is computed for each instance, so two otherwise identical
        // versions pass different numbers to DropdownItem.
        super(name, 0, UUID.randomUUID().hashCode());
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(modelCode, "modelCode");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        Intrinsics.checkNotNullParameter(gear, "gear");
        this.modelId = modelId;
        this.modelCode = modelCode;
        this.modelName = modelName;
        this.name = name;
        this.versionCode = versionCode;
        this.year = i;
        this.gear = gear;
    }
}
