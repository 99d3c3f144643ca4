/*
 * Wraps one Argument as an ArgumentProvider in the final field arg.
 */
package unnamed;

public final class ArgHolder implements ArgumentProvider {
   public final Argument arg;

   public ArgHolder(Argument arg) {
      this.arg = arg;
   }
}
