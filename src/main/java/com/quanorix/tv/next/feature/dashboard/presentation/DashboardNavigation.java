/*
 * Builds the navigation directions that open the upgrade screen from the dashboard. Callers use
 * Companion.createNavigation with a path string and get a ShowUpgradeFromDashboard. That object
 * carries a fixed action id and puts the path into the arguments bundle. Equality and hash depend
 * only on the path.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ResourceIds;

public abstract class DashboardNavigation {
    /**
     * Single shared factory. The marker constructor only forwards to the no-argument one.
     */
    public static final DashboardNavigation.Companion Companion = new DashboardNavigation.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final NavDirections createNavigation(String navigationPath) {
            Intrinsics.checkNotNullParameter(navigationPath, "navigationPath");
            // For example, createNavigation("a") yields directions whose arguments hold
            // "navigationPath" mapped to "a".
            return new DashboardNavigation.ShowUpgradeFromDashboard(navigationPath);
        }
    }

    public static final class ShowUpgradeFromDashboard implements NavDirections {
        public final String navigationPath;
        public final int actionId;

        public ShowUpgradeFromDashboard(String navigationPath) {
            Intrinsics.checkNotNullParameter(navigationPath, "navigationPath");
            this.navigationPath = navigationPath;
            // The action id is the same for every instance, and only the path varies.
            this.actionId = ResourceIds.showUpgradeFromDashboardAction;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A new Bundle is built on each call, so callers can change it without affecting this
            // object.
            result.putString("navigationPath", this.navigationPath);
            return result;
        }

        @Override
        public String toString() {
            return "ShowUpgradeFromDashboard(navigationPath=" + this.navigationPath + ")";
        }

        @Override
        public int hashCode() {
            // The hash uses only the path, which is consistent with equals below, since the action
            // id is constant.
            return this.navigationPath.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DashboardNavigation.ShowUpgradeFromDashboard)) {
                return false;
            } else {
                DashboardNavigation.ShowUpgradeFromDashboard that = (DashboardNavigation.ShowUpgradeFromDashboard)other;
                // Two instances with the same path are equal, for example both built from "a".
                return Intrinsics.areEqual(this.navigationPath, that.navigationPath);
            }
        }
    }
}
