/*
 * Marker interface that adds no members to FieldSchema.
 */
package unnamed;

public interface EmptyContract2 extends FieldSchema {}
