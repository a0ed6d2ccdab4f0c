/*
 * Interface that adds nothing to BaseRequestListener.
 */
package unnamed;

public interface RequestListener extends BaseRequestListener {}
