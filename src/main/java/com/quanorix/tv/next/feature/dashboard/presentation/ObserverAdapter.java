/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by invoking it with each emitted
 * value. Equality and hashing go through the wrapped function, so two adapters around one function
 * behave as the same observer.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a function as an observer; equal to any adapter around the same function
public final class ObserverAdapter implements Observer, FunctionAdapter {
  public final Function1 function;

  public ObserverAdapter(final Function1 function) {
    super();
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final void onChanged(final Object t) {
    this.function.invoke(t);
  }

  @Override
  public final Function getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final boolean equals(final Object other) {
    // Requires the other object to be both an Observer and a FunctionAdapter; null and plain
    // observers give false.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The hash comes from the same delegate that equals compares, so the two stay consistent.
    return this.getFunctionDelegate().hashCode();
  }
}
