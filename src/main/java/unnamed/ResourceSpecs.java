/*
 * Supplies coroutine dispatchers: IO as primary, Default as secondary and Main as motion. Each
 * dispatcher is fetched once, when the instance is built, and then returned unchanged by its
 * getter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ResourceSpecs extends ActivationRepository implements ResourceSpecProvider {
  public final CoroutineDispatcher primarySpec = Dispatchers.getIO();
  public final CoroutineDispatcher secondarySpec = Dispatchers.getDefault();
  public final MainCoroutineDispatcher motionSpec = Dispatchers.getMain();

  @Override
  public CoroutineDispatcher getPrimarySpec() {
    return this.primarySpec;
  }

  @Override
  public CoroutineDispatcher getSecondarySpec() {
    return this.secondarySpec;
  }

  @Override
  public MainCoroutineDispatcher getMotionSpec() {
    return this.motionSpec;
  }
}
