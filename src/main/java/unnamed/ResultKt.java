package unnamed;

public abstract class ResultKt {
   /**
    * Returns normally for any value that is not a kotlin.Result.Failure.
    */
   public static final void throwOnFailure(Object $this$throwOnFailure) {
      if ($this$throwOnFailure instanceof kotlin.Result.Failure) {
         // sneakyThrow always throws, so checked exceptions escape unwrapped and the outer throw
         // never runs.
         throw ResultKt.<RuntimeException>sneakyThrow(((kotlin.Result.Failure)$this$throwOnFailure).exception);
      }
   }

   public static final Object createFailure(Throwable exception) {
      Intrinsics.f(exception, "exception");
      return new kotlin.Result.Failure(exception);
   }

   /** Rethrows any throwable without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
