/*
 * Three flush timings, IMMEDIATE, BOUNDARY and END, declared with no fields or methods.
 */
package unnamed;

public enum FlushTiming {
    IMMEDIATE, BOUNDARY, END
}
