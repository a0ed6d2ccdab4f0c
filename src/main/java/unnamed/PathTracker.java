/*
 * Tracks the current position while walking a nested structure, and prints it as a path such as
 * $.items[0]['key']. Parallel values and indices stacks share one top pointer. pushNode opens a
 * level, setIndex records the element at that level, pushValue records a map key, and popIndex
 * closes a level. describePath reads the stacks from the bottom up.
 */
package unnamed;

import java.util.Arrays;

public final class PathTracker
{
    /**
     * Both arrays start at 8 slots. In indices, -1 means no element index has been set yet and -2
     * means the slot holds a key from pushValue.
     */
    public Object[] values = new Object[8];
    public int[] indices;
    public int top;

    public static final class Sentinel
    {
        public static final Sentinel INSTANCE = new Sentinel();
    }

    public PathTracker()
    {
        int[] indices = new int[8];
        for (int i = 0; i < 8; i++)
        {
            indices[i] = -1;
        }
        this.indices = indices;
        // -1 means the stack is empty, and it is also the value popIndex stops at.
        top = -1;
    }
    public final String describePath()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("$");

        // Suppose a class node has index 2, named items, and a list node above it has index 0. The
        // output is $.items[0]. An unset list index prints nothing, and a key slot prints ['key'].
        int lastArrayIndex = top + 1;
        for (int i = 0; i < lastArrayIndex; i++)
        {
            Object value = values[i];

            if (value instanceof CatalogSource)
            {
                CatalogSource sd = (CatalogSource) value;

                if (Intrinsics.areEqual(sd.getDescriptor(), StructureKind.LIST.INSTANCE))
                {
                    if (indices[i] != -1)
                    {
                        sb.append("[");
                        sb.append(indices[i]);
                        sb.append("]");
                    }
                }
                else
                {
                    int index = indices[i];

                    if (index >= 0)
                    {
                        sb.append(".");
                        sb.append(sd.getItemName(index));
                    }
                }
            }
            else if (value != Sentinel.INSTANCE)
            {
                sb.append("[");
                sb.append("'");
                sb.append(value);
                sb.append("'");
                sb.append("]");
            }
        }

        String path = sb.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");

        return path;
    }

    public final void popIndex()
    {
        // If the top slot is a key, that slot is cleared and popped first. Then one more level is
        // popped unless the stack is already empty.
        int t = top;
        if (indices[t] == -2)
        {
            indices[t] = -1;
            top = t - 1;
        }
        t = top;
        if (t != -1)
        {
            top = t - 1;
        }
    }

    public final void pushNode(CatalogSource sd)
    {
        Intrinsics.checkNotNullParameter(sd, "sd");

        top = top + 1;

        // The arrays grow before the store, because top can now equal their length.
        if (top == values.length)
        {
            grow();
        }

        values[top] = sd;
    }

    public final void markNullValue()
    {
        // Swaps the current key for the sentinel, which describePath skips. This only happens when
        // the top slot holds a key.
        if (indices[top] == -2)
        {
            values[top] = Sentinel.INSTANCE;
        }
    }

    public final void grow()
    {
        // grow runs only when top equals the array length, so with length 8 the arrays go to 16.
        // The new index slots are filled with -1.
        int newSize = top * 2;

        Object[] newValues = Arrays.copyOf(values, newSize);
        Intrinsics.checkNotNullExpressionValue(newValues, "copyOf(...)");
        values = newValues;

        int[] newIndices = Arrays.copyOf(indices, newSize);
        Intrinsics.checkNotNullExpressionValue(newIndices, "copyOf(...)");
        Arrays.fill(newIndices, indices.length, newSize, -1);
        indices = newIndices;
    }

    public final void pushValue(Object value)
    {
        int currentIndex = indices[top];

        // If the top slot already holds a key, the new key overwrites it instead of stacking, so
        // each map level keeps only its current key.
        if (currentIndex != -2)
        {
            top = top + 1;

            if (top == values.length)
            {
                grow();
            }
        }

        values[top] = value;
        indices[top] = -2;
    }

    public final void setIndex(int index)
    {
        indices[top] = index;
    }

    @Override
    public String toString()
    {
        return describePath();
    }
}
