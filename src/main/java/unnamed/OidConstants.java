/*
 * Holds e0 values built from dotted OID strings as interface constants. SECONDARY_OID keeps only
 * the last value that createSecondaryOid constructs.
 */
package unnamed;

public interface OidConstants {

    e0 ROOT_OID = new e0("1.2.410.200004.1.4");
    e0 SECONDARY_OID = createSecondaryOid();
    boolean initialized = initialize();

    static e0 createSecondaryOid() {
        new e0("1.2.410.200004.1.7");
        new e0("1.2.410.200004.1.15");
        return new e0("1.2.410.200004.7.1.1.1");
    }

    static boolean initialize() {
        new e0("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
