/*
 * Creates a Flow3 session for a given Marker49 user.
 */
package unnamed;

public interface SessionFactory5 {
    public Flow3 createSession(Marker49 user);
}
