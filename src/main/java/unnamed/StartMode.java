/*
 * Four named start modes, declared in the order default, lazy, atomic, undispatched.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
