package unnamed;

/**
 * The device's information that the responses' adapters ({@link BaseResponseAdapter}) report.
 */
public interface DeviceInfo2 {
}
