/*
 * Single-method interface for anything that reports a State result.
 */
package unnamed;

public interface ResultSupplier {
	State getResult();
}
