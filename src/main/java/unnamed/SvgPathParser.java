/*
 * Converts one SVG path command letter and its already-parsed float arguments into PathNode
 * objects appended to a list. Only the first count entries of args are read. Each command takes
 * them in fixed-size groups (one for H/V, two for M/L/T, four for S/Q, six for C, seven for A) and
 * emits one node per complete group, ignoring a trailing partial group. Lowercase letters produce
 * relative node types and uppercase letters absolute ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SvgPathParser {
    /**
     * The first pair becomes a MoveTo and every later pair an implicit LineTo. Example: args [1,
     * 2, 3, 4, 5, 6] with count 6 give MoveTo(1,2), LineTo(3,4), LineTo(5,6); a count below 2 adds
     * nothing.
     */
    public static final void appendAbsoluteMoveTo(List list, float[] args, int count) {
        int index = 2;
        int last = count - 2;
        if (last >= 0) {
            list.add(new PathNode.MoveTo(args[0], args[1]));
            for (; index <= last; index += 2) {
                list.add(new PathNode.LineTo(args[index], args[index + 1]));
            }
        }
    }

    public static final void appendCommand(char command, ArrayList nodes, float[] args, int count) {
        // Both letters append the same shared Close node and read no arguments.
        if (command == 'z' || command == 'Z') {
            nodes.add(PathNode.Close.INSTANCE);
        } else if (command == 'm') {
            appendRelativeMoveTo(nodes, args, count);
        } else if (command == 'M') {
            appendAbsoluteMoveTo(nodes, args, count);
        } else if (command == 'l') {
            int last = count - 2;
            // The bound count - 2 keeps index + 1 below count; with count 5 two nodes are added
            // and the fifth value is unused.
            for (int index = 0; index <= last; index += 2) {
                nodes.add(new PathNode.RelativeLineTo(args[index], args[index + 1]));
            }
        } else if (command == 'L') {
            int last = count - 2;
            for (int index = 0; index <= last; index += 2) {
                nodes.add(new PathNode.LineTo(args[index], args[index + 1]));
            }
        } else if (command == 'h') {
            int last = count - 1;
            // One node per argument, so count 3 gives three relative horizontal moves.
            for (int index = 0; index <= last; index++) {
                nodes.add(new PathNode.RelativeHorizontalTo(args[index]));
            }
        } else if (command == 'H') {
            int last = count - 1;
            for (int index = 0; index <= last; index++) {
                nodes.add(new PathNode.HorizontalTo(args[index]));
            }
        } else if (command == 'v') {
            int last = count - 1;
            for (int index = 0; index <= last; index++) {
                nodes.add(new PathNode.RelativeVerticalTo(args[index]));
            }
        } else if (command == 'V') {
            int last = count - 1;
            for (int index = 0; index <= last; index++) {
                nodes.add(new PathNode.VerticalTo(args[index]));
            }
        } else if (command == 'c') {
            int last = count - 6;
            // Six values per curve: count 12 yields two curves, while count 11 yields one and
            // leaves five values unused.
            for (int index = 0; index <= last; index += 6) {
                nodes.add(new PathNode.RelativeCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
            }
        } else if (command == 'C') {
            int last = count - 6;
            for (int index = 0; index <= last; index += 6) {
                nodes.add(new PathNode.CurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
            }
        } else if (command == 's') {
            int last = count - 4;
            // Four values per reflective curve; the same grouping applies to the quadratic
            // commands below.
            for (int index = 0; index <= last; index += 4) {
                nodes.add(new PathNode.RelativeReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
        } else if (command == 'S') {
            int last = count - 4;
            for (int index = 0; index <= last; index += 4) {
                nodes.add(new PathNode.ReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
        } else if (command == 'q') {
            int last = count - 4;
            for (int index = 0; index <= last; index += 4) {
                nodes.add(new PathNode.RelativeQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
        } else if (command == 'Q') {
            int last = count - 4;
            for (int index = 0; index <= last; index += 4) {
                nodes.add(new PathNode.QuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
        } else if (command == 't') {
            int last = count - 2;
            // Two values per reflective quadratic.
            for (int index = 0; index <= last; index += 2) {
                nodes.add(new PathNode.RelativeReflectiveQuadTo(args[index], args[index + 1]));
            }
        } else if (command == 'T') {
            int last = count - 2;
            for (int index = 0; index <= last; index += 2) {
                nodes.add(new PathNode.ReflectiveQuadTo(args[index], args[index + 1]));
            }
        } else if (command == 'a') {
            // Seven values per arc.
            int last = count - 7;
            for (int index = 0; index <= last; index += 7) {
                // The large-arc and sweep flags arrive as floats and become true for any value
                // that Float.compare does not treat as 0.0f; that includes NaN and -0.0f.
                nodes.add(new PathNode.RelativeArcTo(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0f) != 0, Float.compare(args[index + 4], 0.0f) != 0, args[index + 5], args[index + 6]));
            }
        } else {
            // A letter outside the handled set throws IllegalArgumentException before any node is
            // added for it.
            if (command != 'A') {
                throw new IllegalArgumentException("Unknown command for: " + command);
            }
            int last = count - 7;
            for (int index = 0; index <= last; index += 7) {
                nodes.add(new PathNode.ArcTo(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0f) != 0, Float.compare(args[index + 4], 0.0f) != 0, args[index + 5], args[index + 6]));
            }
        }
    }

    /**
     * Relative counterpart of appendAbsoluteMoveTo: the first pair is a RelativeMoveTo and every
     * later pair a RelativeLineTo.
     */
    public static final void appendRelativeMoveTo(List list, float[] args, int count) {
        int index = 2;
        int last = count - 2;
        if (last >= 0) {
            list.add(new PathNode.RelativeMoveTo(args[0], args[1]));
            for (; index <= last; index += 2) {
                list.add(new PathNode.RelativeLineTo(args[index], args[index + 1]));
            }
        }
    }
}
