/*
 * StyleSource subtype that adds no members of its own.
 */
package unnamed;

public interface SubStyleSource extends StyleSource {
}
