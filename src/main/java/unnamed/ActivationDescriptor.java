package unnamed;

/**
 * What an activation request of the legacy activation's commands (ActivationParams) carries: the
 * handler group that asks, its options, the tier that it asks for, whether it is enabled and the
 * source of the activation.
 */
public class ActivationDescriptor {
    public final HandlerGroup group;
    public final DescriptorOptions options;
    public final Tier tier;
    public boolean enabled;
    public Object source;

    public ActivationDescriptor(HandlerGroup group, DescriptorOptions options, Tier tier) {
        this.group = group;
        this.options = options;
        this.tier = tier;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSource(Object source) {
        this.source = source;
    }
}
