/*
 * Three constants, STRICT, LOG and QUIET, with ordinals 0, 1 and 2 in that order.
 */
package unnamed;

public enum ErrorMode
{
	STRICT, LOG, QUIET;
}
