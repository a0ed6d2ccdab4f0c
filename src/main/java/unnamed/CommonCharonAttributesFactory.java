package unnamed;

/**
 * Makes the attributes that every telemetry (Charon) report carries; CharonAttributes holds it
 * beside the APK samples' factory. No file calls a member of it.
 */
public final class CommonCharonAttributesFactory {
}
