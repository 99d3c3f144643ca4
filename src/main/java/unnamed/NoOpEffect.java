/*
 * Empty implementation of EffectHandle with no state or behaviour.
 */
package unnamed;

public final class NoOpEffect implements EffectHandle {}
