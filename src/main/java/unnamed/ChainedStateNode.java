/*
 * Node holding three NodeState slots whose resolve returns the node itself, ignoring density and
 * element.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class ChainedStateNode extends AttachableBase implements Resolver3 {
  public NodeState first;
  
  public NodeState second;
  
  public NodeState third;
  
  @Override
  public final Object resolve(Density density, Object element) {
    return this;
  }
}
