/*
 * Singleton PitchAlignment whose value is "viewport". Any two ViewportPitchAlignment objects are
 * equal and share one fixed hash code. toString wraps the value in an
 * IconPitchAlignment(value=...) label.
 */
package unnamed;

public final class ViewportPitchAlignment implements PitchAlignment {
    public static final ViewportPitchAlignment INSTANCE = new ViewportPitchAlignment();


    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        return other instanceof ViewportPitchAlignment;
    }


    @Override
    public int hashCode() {
        return 1196685478;
    }


    @Override
    public String getValue() {
        return "viewport";
    }


    @Override
    public String toString() {
        return "IconPitchAlignment(value=" + getValue() + ')';
    }
}
