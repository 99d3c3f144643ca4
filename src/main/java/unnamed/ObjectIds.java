/*
 * Holds ASN.1 object identifiers under the 1.3.14 arc as interface constants, initialized in
 * textual order when the interface is first used. Some constants come from static helpers that
 * construct several Asn1Oid instances and keep only the last.
 */
package unnamed;

public interface ObjectIds {
   Asn1Oid oiwAlgorithms = newInstance();

   // Builds the preceding identifiers and keeps only the last one.
   static Asn1Oid newInstance() {
      new Asn1Oid("1.3.14.3.2.2");
      new Asn1Oid("1.3.14.3.2.3");
      new Asn1Oid("1.3.14.3.2.4");
      new Asn1Oid("1.3.14.3.2.6");
      return new Asn1Oid("1.3.14.3.2.7");
   }

   Asn1Oid oiwHashes = newInstance2();

   /**
    * Same pattern as newInstance: three identifiers are built and dropped, and the one ending in
    * .26 is returned.
    */
   static Asn1Oid newInstance2() {
      new Asn1Oid("1.3.14.3.2.8");
      new Asn1Oid("1.3.14.3.2.9");
      new Asn1Oid("1.3.14.3.2.17");
      return new Asn1Oid("1.3.14.3.2.26");
   }

   Asn1Oid dsaWithSha1 = new Asn1Oid("1.3.14.3.2.27");
   Asn1Oid sha1WithRsa = new Asn1Oid("1.3.14.3.2.29");
   /**
    * Always true; evaluating it constructs one more Asn1Oid during interface initialization.
    */
   boolean initialized = initialized();

   static boolean initialized() {
      new Asn1Oid("1.3.14.7.2.1.1");
      return true;
   }
}
