/*
 * Two connection kinds: Online has ordinal 0 and Airport has ordinal 1.
 */
package unnamed;

public enum ConnectionType2
{
    Online, 
    Airport;
}
