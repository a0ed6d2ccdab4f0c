package unnamed;

public final class InstanceAdapter {
    public final PermissionRequester adapt(PermissionRequesterImpl instance) {
        bl4.f(instance, "instance");
        return instance;
    }
}
