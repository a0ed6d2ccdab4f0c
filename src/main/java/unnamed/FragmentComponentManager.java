package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

/**
 * A component manager to use the same generated component across the lifecycle of a fragment.
 */
public class FragmentComponentManager implements GeneratedComponentHost {
  public final AbstractItemHolder fragment;
  /**
   * volatile is needed for the double-checked read in getComponent: without it another thread
   * could see a reference to a component that is not fully built.
   */
  public volatile Object component;
  public final Object lock = new Object();

  public FragmentComponentManager(AbstractItemHolder fragment) {
    this.fragment = fragment;
  }

  private Object createComponent() {
    // The host activity is checked before inject and the entry-point lookup, so a detached
    // fragment or a wrong host fails here with its message.
    Preconditions.c(fragment.getHostActivity(), "Hilt Fragments must be attached before creating the component.");
    Preconditions.d(
        fragment.getHostActivity() instanceof GeneratedComponentHost,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
        fragment.getHostActivity().getClass());
    // If building throws, component stays null and the next getComponent call repeats these steps,
    // inject included.
    inject(fragment);
    return ((FragmentComponentEntryPoint)
            EntryPointAccessors.a(
                fragment.getHostActivity(), FragmentComponentEntryPoint.class))
        .getComponentBuilder()
        .fragment(fragment)
        .build();
  }

  public void inject(AbstractItemHolder fragment) {
    // Hook for subclasses; does nothing by default.
  }

  @Override
  public Object getComponent() {
    // The first read skips the lock once built. The second check under the lock stops two threads
    // from both building.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  /**
   * Entry point used to retrieve the component builder from the host activity's component.
   */
  @EntryPoint
  @InstallIn(ActivityComponent.class)
  public interface FragmentComponentEntryPoint {
    ComponentBuilder getComponentBuilder();
  }

  /** Wraps the base context in a ComponentContextWrapper. */
  public static ContextWrapper wrapContext(Context base, AbstractItemHolder fragment) {
    return new ComponentContextWrapper(base, fragment);
  }

  /** Wraps the LayoutInflater in a ComponentContextWrapper. */
  public static ContextWrapper wrapInflater(LayoutInflater inflater, AbstractItemHolder fragment) {
    return new ComponentContextWrapper(inflater, fragment);
  }

  /** Unwraps context wrappers until an Activity or a context that is not a wrapper is reached. */
  public static final Context findBaseActivityContext(Context context) {
    Object obj = context;
    // Activity is itself a ContextWrapper, so the second test is what stops the walk at it.
    while ((obj instanceof ContextWrapper) && !(obj instanceof Activity)) {
      obj = ((ContextWrapper) obj).getBaseContext();
    }
    return (Context) obj;
  }
}
