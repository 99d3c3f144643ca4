/*
 * Lists two timing options, Immediately and OnIterationFinish, for callers to choose between.
 */
package unnamed;

public enum ApplyTiming {
    Immediately,
    OnIterationFinish
}
