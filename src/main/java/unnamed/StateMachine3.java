package unnamed;

/**
 * Holds a ChainLink state with get and set; combine returns null unless overridden.
 */
public interface StateMachine3 {
   ChainLink getState();

   void setState(ChainLink state);

   default ChainLink combine(ChainLink first, ChainLink second, ChainLink third) {
      return null;
   }
}
