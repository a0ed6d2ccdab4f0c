package unnamed;

/**
 * Makes the attributes of a telemetry (Charon) report that carries an APK sample; CharonAttributes
 * holds it beside the common attributes' factory. No file calls a member of it.
 */
public final class ApkSampleCharonAttributesFactory {
}
