/*
 * Enum with two constants, Min and Max.
 */
package unnamed;

public enum MinMax
{
    Min, 
    Max;

    MinMax() {}
}
