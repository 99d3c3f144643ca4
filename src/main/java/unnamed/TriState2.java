/*
 * A three-valued enum: Yes, No, and a third constant, NotInitialized.
 */
package unnamed;

public enum TriState2 {
   Yes,
   No,
   NotInitialized;
}
