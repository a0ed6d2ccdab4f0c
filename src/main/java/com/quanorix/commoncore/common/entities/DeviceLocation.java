package com.quanorix.commoncore.common.entities;

import com.quanorix.framework.proguard.NotObfuscable;

import unnamed.BaseLocation;

public abstract class DeviceLocation extends BaseLocation {
    /**
     * Callers may rely on these exact constant names through name() or valueOf(), so renaming a
     * constant changes those strings.
     */
    @NotObfuscable
    public enum Flags {
        BLACKLISTED,
        MOCKED
    }
}
