/*
 * Immutable value describing a native call: a command id, its input parameters and an Action to
 * run before execution. equals, hashCode and toString are value-based over all three fields.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeCallData {

    public final int commandID;
    public final NativeInputParams inputParams;
    public final Action onBeforeExecute;

    public NativeCallData(int commandID, NativeInputParams inputParams, Action onBeforeExecute) {
        // A null inputParams or onBeforeExecute is rejected at construction, so the other methods
        // can dereference both without checks.
        Intrinsics.checkNotNullParameter(inputParams, "inputParams");
        Intrinsics.checkNotNullParameter(onBeforeExecute, "onBeforeExecute");

        this.commandID = commandID;
        this.inputParams = inputParams;
        this.onBeforeExecute = onBeforeExecute;
    }

    // Defaults onBeforeExecute to a no-op when bit 4 of the mask is set.
    public NativeCallData(int commandID, NativeInputParams inputParams, Action onBeforeExecute, int defaults, DefaultConstructorMarker marker) {
        // Other mask bits are ignored, so commandID and inputParams are always taken as given;
        // marker is not read.
        this(commandID, inputParams, (defaults & 4) != 0 ? (() -> defaultOnBeforeExecute()) : onBeforeExecute);
    }

    public static final void defaultOnBeforeExecute() {}

    public final int getCommandId() {
        return commandID;
    }

    public final NativeInputParams getInputParams() {
        return inputParams;
    }

    public final Action getOnBeforeExecute() {
        return onBeforeExecute;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NativeCallData)) {
            return false;
        }

        NativeCallData o = (NativeCallData) other;
        if (commandID != o.commandID) {
            return false;
        }

        if (!Intrinsics.areEqual(inputParams, o.inputParams)) {
            return false;
        }

        // The Action takes part in equality. Instances with the same id and params but distinct
        // Action objects are unequal unless that Action's equals says otherwise.
        if (!Intrinsics.areEqual(onBeforeExecute, o.onBeforeExecute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual factor 31 in the same order equals checks them,
        // so equal instances share a hash.
        return ((Integer.hashCode(commandID) * 31 + inputParams.hashCode()) * 31 + onBeforeExecute.hashCode());
    }

    @Override
    public String toString() {
        return "NativeCallData(commandID=" + commandID + ", inputParams=" + inputParams + ", onBeforeExecute=" + onBeforeExecute + ")";
    }
}
