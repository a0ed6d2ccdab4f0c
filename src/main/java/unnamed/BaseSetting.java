/*
 * Declares an abstract base that implements Setting without adding any members.
 */
package unnamed;

public abstract class BaseSetting implements Setting {}
