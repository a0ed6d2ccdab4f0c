/*
 * Maps each DeviceInfo.CpuArchitecture constant to the SessionInfo.Platform constant of the same
 * name. toArchitecture just delegates to convertArchitecture.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class ArchitectureMapper {

    public static final SessionInfo.Platform toArchitecture(DeviceInfo.CpuArchitecture architecture) {
        return convertArchitecture(architecture);
    }

    public static final SessionInfo.Platform convertArchitecture(DeviceInfo.CpuArchitecture architecture) {

        SessionInfo.Platform newArchitecture;

        // A null argument throws NullPointerException here, because Java switches on an enum by
        // calling ordinal.
        switch (architecture) {

            case ARM_64:
                newArchitecture = SessionInfo.Platform.ARM_64;
                break;

            case ARM_32:
                newArchitecture = SessionInfo.Platform.ARM_32;
                break;

            case X86_32:
                newArchitecture = SessionInfo.Platform.X86_32;
                break;

            case X86_64:
                newArchitecture = SessionInfo.Platform.X86_64;
                break;

            case UNKNOWN:
                newArchitecture = SessionInfo.Platform.UNKNOWN;
                break;

            // Reached only by a constant with no case above; it throws instead of returning a
            // value.
            default:
                throw new NoWhenBranchMatchedException();

        }

        return newArchitecture;
    }
}
