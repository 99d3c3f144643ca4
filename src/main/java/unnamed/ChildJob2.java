/*
 * Marker interface: a child handle type that adds no members.
 */
package unnamed;

public interface ChildJob2 extends ChildHandle {
}
