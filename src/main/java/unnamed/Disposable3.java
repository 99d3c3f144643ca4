/*
 * Declares no members of its own; it only extends BaseDisposable.
 */
package unnamed;

public interface Disposable3 extends BaseDisposable {
}
