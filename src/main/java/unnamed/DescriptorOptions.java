package unnamed;

/**
 * The options of an activation request (ActivationDescriptor).
 */
public class DescriptorOptions {
}
