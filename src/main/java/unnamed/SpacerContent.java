/*
 * Marker interface that adds no members beyond those of TaggedPayload.
 */
package unnamed;

public interface SpacerContent extends TaggedPayload {}
