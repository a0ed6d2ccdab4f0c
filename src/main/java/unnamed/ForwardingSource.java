/*
 * Base source that passes reads, closing and timeouts straight to a wrapped source, so a subclass
 * overrides only the calls it needs to intercept.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
   public final Source delegate;

   public ForwardingSource(Source delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      Intrinsics.checkNotNullParameter(sink, "sink");
      return this.delegate.read(sink, byteCount);
   }

   public final Source getDelegate() {
      return this.delegate;
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public String toString() {
      // Wraps the delegate's text in the subclass name, for example Counting(...) for a subclass
      // named Counting.
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }
}
