/*
 * Base holder whose getSource always returns null, so callers must handle null.
 */
package unnamed;

public class SourceHolder
{
    public Source getSource()
    {
        return null;
    }
}
