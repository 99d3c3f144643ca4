/*
 * Implementation of Setting with no state or behaviour.
 */
package unnamed;

public final class NoOpSetting implements Setting {}
