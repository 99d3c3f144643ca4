package unnamed;

public enum AuthOutcome
{
    /**
     * Ordinals follow declaration order, so reordering changes ordinal().
     */
    AuthOutcome, 
    AppStart, 
    PurchaseFlow, 
    UserDataSync;
    
    private AuthOutcome() {
    }
}
