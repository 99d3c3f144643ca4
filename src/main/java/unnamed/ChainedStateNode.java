package unnamed;

public final class ChainedStateNode extends AttachableBase implements Resolver3 {
  public NodeState first;
  
  public NodeState second;
  
  public NodeState third;
  
  @Override
  public final Object resolve(DensityConversions density, Object element) {
    // Returns itself whatever the element is.
    return this;
  }
}
