/*
 * Sub-interface of `NamedSupertype` that declares nothing of its own.
 */
package unnamed;

public interface NamedInterface extends NamedSupertype {
}
