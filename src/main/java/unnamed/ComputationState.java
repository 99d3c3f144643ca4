/*
 * Three states: not computed, currently computing, and recursion detected.
 */
package unnamed;

public enum ComputationState {
   NOT_COMPUTED,
   COMPUTING,
   RECURSION_WAS_DETECTED;
}
