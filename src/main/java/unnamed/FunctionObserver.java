package unnamed;

/**
 * Adapts a Callback1 to ValueObserver. Two wrappers of the same callback compare equal, so they
 * count as one observer.
 */
public final class FunctionObserver implements ValueObserver, FunctionAdapter {
  public final Callback1 callback;

  public FunctionObserver(Callback1 callback) {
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

  @Override
  public final boolean equals(Object other) {
    return (other instanceof ValueObserver)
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
