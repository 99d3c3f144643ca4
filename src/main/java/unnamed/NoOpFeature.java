/*
 * SpacerContent implementation that declares no state or behavior.
 */
package unnamed;

public final class NoOpFeature implements SpacerContent {}
