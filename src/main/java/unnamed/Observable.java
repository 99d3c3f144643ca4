/*
 * Adds no members of its own beyond those of BaseObservable.
 */
package unnamed;

public interface Observable extends BaseObservable {}
