package unnamed;

/**
 * Each spec is fetched once at construction; the getters always return those same instances.
 */
public final class ResourceSpecs implements ResourceSpecProvider {
  public final ResourceSpec primarySpec = ResourceSpecDefaults.primary();
  public final ResourceSpec secondarySpec = ResourceSpecDefaults.secondary();
  public final MotionSpec motionSpec = ResourceSpecDefaults.motion();

  @Override
  public ResourceSpec getPrimarySpec() {
    return this.primarySpec;
  }

  @Override
  public ResourceSpec getSecondarySpec() {
    return this.secondarySpec;
  }

  @Override
  public MotionSpec getMotionSpec() {
    return this.motionSpec;
  }
}
