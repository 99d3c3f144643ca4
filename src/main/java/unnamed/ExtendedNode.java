/*
 * Interface that extends BaseNode without declaring members of its own.
 */
package unnamed;

public interface ExtendedNode extends BaseNode {}
