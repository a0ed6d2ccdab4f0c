package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to Observer, so each change invokes the function with the new value. Two
 * wrappers of the same callback compare equal, so they count as one observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
  public final Function1 callback;

  public FunctionObserver(Function1 callback) {
    Intrinsics.checkNotNullParameter(callback, "function");
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object obj) {
    callback.invoke(obj);
  }

  @Override
  public final Function getFunctionDelegate() {
    return callback;
  }

  /**
   * Adapters that wrap equal functions are equal, and hashCode hashes the same function to stay
   * consistent with equals.
   */
  @Override
  public final boolean equals(Object other) {
    return (other instanceof Observer)
            && (other instanceof FunctionAdapter)
        ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
        : false;
  }

  @Override
  public final int hashCode() {
    // Hash matches equals by using only the delegate.
    return getFunctionDelegate().hashCode();
  }
}
