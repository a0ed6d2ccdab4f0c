/*
 * Empty class implementing Event, with no fields or behaviour of its own.
 */
package unnamed;

public final class NoOpBinding implements Event {}
