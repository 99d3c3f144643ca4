/*
 * Creates a fixed set of object identifiers and interns some of them as a side effect of interface
 * initialization. ROOT_OID holds the last identifier that initAttributeOids interns, while
 * registered only records that initMiscOids has run. Static fields initialize in declaration
 * order, so the first access to any non-constant field here triggers every registration in both
 * helpers.
 */
package unnamed;

public interface OidRegistry {
    ObjectIdentifier ROOT_OID = initAttributeOids();

    // interns the attribute identifiers and returns the last one
    static ObjectIdentifier initAttributeOids() {
        new ObjectIdentifier("2.5.4.3").intern();
        new ObjectIdentifier("2.5.4.6").intern();
        new ObjectIdentifier("2.5.4.7").intern();
        new ObjectIdentifier("2.5.4.8").intern();
        new ObjectIdentifier("2.5.4.10").intern();
        new ObjectIdentifier("2.5.4.11").intern();
        return new ObjectIdentifier("2.5.4.20").intern();
    }

    /**
     * These two identifiers are built through ParcelListReader.parse rather than the constructor
     * and are kept in fields.
     */
    ObjectIdentifier COMMON_NAME_OID = ParcelListReader.parse("2.5.4.41");
    ObjectIdentifier COUNTRY_OID = ParcelListReader.parse("2.5.4.97");
    boolean registered = initMiscOids();

    // creates and interns the remaining identifiers during interface initialization
    static boolean initMiscOids() {
        new ObjectIdentifier("1.3.14.3.2.26").intern();
        new ObjectIdentifier("1.3.36.3.2.1").intern();
        new ObjectIdentifier("1.3.36.3.3.1.2").intern();
        new ObjectIdentifier("2.5.8.1.1").intern();
        // pkixArc acts as a base, and each child identifier joins it with a relative suffix such
        // as 6.30.
        ObjectIdentifier pkixArc = new ObjectIdentifier("1.3.6.1.5.5.7");
        new ObjectIdentifier(pkixArc, "6.30");
        new ObjectIdentifier(pkixArc, "6.31");
        new ObjectIdentifier(pkixArc, "6.32");
        new ObjectIdentifier(pkixArc, "6.33");
        new ObjectIdentifier(pkixArc, "1");
        new ObjectIdentifier("2.5.29");
        // adArc extends pkixArc with 48, and its children 2 and 1 are interned.
        ObjectIdentifier adArc = new ObjectIdentifier(pkixArc, "48");
        new ObjectIdentifier(adArc, "2").intern();
        new ObjectIdentifier(adArc, "1").intern();
        new ObjectIdentifier("1.2.840.113533.7.66.13");
        return true;
    }
}
