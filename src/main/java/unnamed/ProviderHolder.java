/*
 * Wraps one TaskState, fixed at construction, behind StateInterface.
 */
package unnamed;

public final class ProviderHolder implements StateInterface {
   public final TaskState state;

   public ProviderHolder(TaskState state) {
      this.state = state;
   }
}
