/*
 * Coroutine context element that receives throwables through a boolean-returning handle method.
 */
package unnamed;

public interface ExceptionHandler extends CoroutineContextElement {
    boolean handle(Throwable throwable);
}
