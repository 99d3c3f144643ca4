/*
 * A Predict variant that carries only a PredictType and compares by value.
 */
package unnamed

data class ByAirPredict(val type: PredictType) : Predict
