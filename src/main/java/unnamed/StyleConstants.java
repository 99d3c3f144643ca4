package unnamed;

/**
 * Shared FontWeight constants for three style levels, set once when the class loads.
 */
public abstract class StyleConstants {
   public static final FontWeight primaryStyle = FontWeight.k;
   public static final FontWeight secondaryStyle = FontWeight.i;
   public static final FontWeight tertiaryStyle = FontWeight.h;
}
