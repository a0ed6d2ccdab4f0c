/*
 * Processor variant whose process method takes a Continuation and returns an Object.
 */
package unnamed;

public interface SuspendProcessor extends Processor {
	Object process(Continuation continuation);
}
