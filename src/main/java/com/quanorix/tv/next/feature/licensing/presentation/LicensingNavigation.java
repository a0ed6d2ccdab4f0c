/*
 * Builds the navigation directions for the licensing flow's upgrade screen. Callers use
 * Companion.createNavigation with a path string and get a ShowUpgrade. That object carries a fixed
 * action id and puts the path into its arguments bundle under "navigationPath". Equality and hash
 * depend only on the path.
 */
package com.quanorix.tv.next.feature.licensing.presentation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ResourceIds;

public abstract class LicensingNavigation {
    /**
     * Single shared factory. The marker constructor only delegates to the no-argument constructor.
     */
    public static final LicensingNavigation.Companion Companion = new LicensingNavigation.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final NavDirections createNavigation(String navigationPath) {
            Intrinsics.checkNotNullParameter(navigationPath, "navigationPath");
            // For example, createNavigation("b") returns directions whose arguments map
            // "navigationPath" to "b".
            return new LicensingNavigation.ShowUpgrade(navigationPath);
        }
    }

    public static final class ShowUpgrade implements NavDirections {
        public final String navigationPath;
        public final int actionId;

        public ShowUpgrade(String navigationPath) {
            Intrinsics.checkNotNullParameter(navigationPath, "navigationPath");
            this.navigationPath = navigationPath;
            // The action id is constant per class, so only the path distinguishes instances.
            this.actionId = ResourceIds.showUpgradeAction;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A new Bundle is created on each call, so changing it does not affect this object.
            result.putString("navigationPath", this.navigationPath);
            return result;
        }

        @Override
        public String toString() {
            return "ShowUpgrade(navigationPath=" + this.navigationPath + ")";
        }

        @Override
        public int hashCode() {
            // The hash uses only the path, which stays consistent with equals.
            return this.navigationPath.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LicensingNavigation.ShowUpgrade)) {
                return false;
            } else {
                LicensingNavigation.ShowUpgrade that = (LicensingNavigation.ShowUpgrade)other;
                // Instances built from the same path, for example "b", compare equal.
                return Intrinsics.areEqual(this.navigationPath, that.navigationPath);
            }
        }
    }
}
