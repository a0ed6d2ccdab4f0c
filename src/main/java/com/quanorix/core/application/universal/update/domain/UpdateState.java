/*
 * Closed set of app launch outcomes, modeled on a Kotlin sealed class: a restart, a first run, or
 * an update carrying the version codes from before and after. The two stateless cases are exposed
 * as INSTANCE singletons. UpdatedState is a value object whose equality, hash and text all go
 * through VersionCode helpers.
 */
package com.quanorix.core.application.universal.update.domain;

import unnamed.VersionCode;

/**
 * Describes states of app version update
 */
public abstract class UpdateState {
    public UpdateState() {
    }

    /**
     * Represents a restart of the application.
     */
    public static final class RestartedState extends UpdateState {
        /**
         * Shared instance; the constructor stays public, so equality below does not rely on
         * identity.
         */
        public static final RestartedState INSTANCE = new RestartedState();
        public RestartedState() {
            super();
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any RestartedState equals any other, which keeps the fixed hashCode consistent with
            // equals.
            if (!(o instanceof RestartedState)) {
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            return 863109624;
        }
        @Override
        public String toString() {
            return "Restarted";
        }
    }
    /**
     * Represents the first run of the application.
     */
    public static final class StartedForFirstTimeState extends UpdateState {
        public static final StartedForFirstTimeState INSTANCE = new StartedForFirstTimeState();
        public StartedForFirstTimeState() {
            super();
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StartedForFirstTimeState)) {
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            return 479026303;
        }
        @Override
        public String toString() {
            return "StartedForFirstTime";
        }
    }
    /**
     * Represents app version update.
     * fromVersion: app version prior to update.
     * toVersion: app version after update.
     */
    public static final class UpdatedState extends UpdateState {
        public final int fromVersion;
        public final int toVersion;
        /**
         * Version codes are held as raw ints, and the VersionCode helpers supply their comparison,
         * hashing and text.
         */
        public UpdatedState(int fromVersion, int toVersion) {
            super();
            this.fromVersion = fromVersion;
            this.toVersion = toVersion;
        }

        public final int getFromVersion() {
            return fromVersion;
        }

        public final int getToVersion() {
            return toVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdatedState)) {
                return false;
            }
            UpdatedState other = (UpdatedState) o;
            // Both version codes must match, so an update to the same target from a different
            // starting version is a different state.
            if (!VersionCode.equalsImpl(fromVersion, other.fromVersion)) {
                return false;
            }
            if (!VersionCode.equalsImpl(toVersion, other.toVersion)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as from*31 + to, so swapping the codes usually changes the
            // hash: hashes 2 and 3 give 65, while the reverse order gives 95.
            return VersionCode.hashCodeImpl(fromVersion) * 31 + VersionCode.hashCodeImpl(toVersion);
        }

        @Override
        public String toString() {
            return "Updated(fromVersion=" + VersionCode.toStringImpl(fromVersion) + ", toVersion=" + VersionCode.toStringImpl(toVersion) + ")";
        }
    }
}
