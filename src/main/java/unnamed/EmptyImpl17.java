package unnamed;

/**
 * Implements Placeholder8 and declares no state or behaviour.
 */
public final class EmptyImpl17 implements Placeholder8 {
   public EmptyImpl17() {
      super();
   }
}
