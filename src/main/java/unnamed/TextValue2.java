/*
 * Holds either text (kind 0) or only a kind. toString returns text for kind 0, so new
 * TextValue2(0) returns null; other kinds use Object.toString.
 */
package unnamed;

public final class TextValue2 {
    
    public final int kind;
    
    public TextValue2(int kind) {
        this.kind = kind;
    }
    
    public String text;
    
    public TextValue2(String text) {
        this(0);
        this.text = text;
    }
    
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return text;
            default:
                return super.toString();
        }
    }
}
