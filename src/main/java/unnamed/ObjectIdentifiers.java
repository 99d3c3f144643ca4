/*
 * Two ObjectIdentifier constants that share one dotted prefix and differ only in the component 13
 * versus 14.
 */
package unnamed;

public interface ObjectIdentifiers {
    public static final ObjectIdentifier primaryId = new ObjectIdentifier("0.4.0.127.0.15.1.1." + 13 + ".0");
    public static final ObjectIdentifier secondaryId = new ObjectIdentifier("0.4.0.127.0.15.1.1." + 14 + ".0");
}
