/*
 * Three answers a tree visitor can give: keep going, skip the current subtree, or stop.
 */
package unnamed;

public enum TraversalResult
{
	ContinueTraversal,
	SkipSubtreeAndContinueTraversal,
	CancelTraversal;
}
