package unnamed;

/**
 * Implementation of ContainerSpec that declares no fields or methods.
 */
public final class RoiContainerImpl implements ContainerSpec {
}
