package unnamed;

/**
 * Base class that holds an array of child entries.
 */
public abstract class ContainerNode extends BaseIntFlagHolder {

    /**
     * Not set by the constructor, so it starts as null until assigned.
     */
    public ContainerChild[] children;

    public ContainerNode(int i, boolean withScope) {
        super(i, withScope);
    }
}
