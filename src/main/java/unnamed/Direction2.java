/*
 * Two directions, each carrying its lowercase text label, "to" or "from".
 */
package unnamed;

public enum Direction2 {
    To("to"), From("from");
    
    public final String label;

    private Direction2(String label) {
        this.label = label;
    }
}
