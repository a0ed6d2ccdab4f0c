/*
 * Contract pairing a Region-to-Region transform with a continuation-based execute call.
 */
package unnamed;

public interface ActionProcessor {
    public Region transform(Region region);
    public Object execute(Callback0 callback, ContinuationHandle continuation);
}
