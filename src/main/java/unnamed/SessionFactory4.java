/*
 * Declares open, which maps a measure scope and long constraints to a MeasureResult.
 */
package unnamed;

public abstract interface SessionFactory4 {

    public abstract MeasureResult open(DelegatingMeasureScope scope, long constraints);

}
