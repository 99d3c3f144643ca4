/*
 * Enum of three data-free constants: two flexible variants and one inflexible.
 */
package unnamed;

public enum Flexibility
{
    FLEXIBLE_LOWER, 
    FLEXIBLE_UPPER, 
    INFLEXIBLE;
}
