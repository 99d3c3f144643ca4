/*
 * Gathers ASN.1 object identifiers for cipher algorithms into public constants: DES-EDE3, RC2,
 * CAST5, three AES and three Camellia CBC variants, plus OIW_ALGORITHMS and ROOT_OID. Each
 * constant comes from asIdentifier on an entry in a shared identifier table, except CAST5_CBC,
 * which is built from a literal dotted string. Initialisation runs once, when the class is first
 * used, and also touches many other identifier tables for modes, key wraps, key agreement and
 * digests.
 */
package unnamed;

public abstract class ObjectIdentifiers {
    /**
     * These three initialisers run before the static block, in declaration order, and each forces
     * its source table's class to load first.
     */
    public static final ObjectIdentifier OIW_ALGORITHMS = ObjectIds.oiwAlgorithms.asIdentifier();
    public static final ObjectIdentifier DES_EDE3_CBC = PkcsIdentifiers.desEde3Cbc.asIdentifier();
    public static final ObjectIdentifier RC2_CBC = PkcsIdentifiers.rc2Cbc.asIdentifier();
    /**
     * Blank finals: the static block assigns each exactly once, and any read of one before that
     * block finishes sees null.
     */
    public static final ObjectIdentifier CAST5_CBC;
    public static final ObjectIdentifier AES128_CBC;
    public static final ObjectIdentifier AES192_CBC;
    public static final ObjectIdentifier AES256_CBC;
    public static final ObjectIdentifier CAMELLIA128_CBC;
    public static final ObjectIdentifier CAMELLIA192_CBC;
    public static final ObjectIdentifier CAMELLIA256_CBC;
    public static final ObjectIdentifier ROOT_OID;

    static {
        // Any exception in this block aborts class initialisation: the first access then throws
        // ExceptionInInitializerError, and later accesses throw NoClassDefFoundError.
        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2").asIdentifier();
        CAST5_CBC = new ObjectIdentifier("1.2.840.113533.7.66.10").asIdentifier();
        // The AES and Camellia constants follow the key sizes in their field names, 128, 192 and
        // 256, each in CBC mode.
        AES128_CBC = NistIdentifiers.aes128Cbc.asIdentifier();
        AES192_CBC = NistIdentifiers.aes192Cbc.asIdentifier();
        AES256_CBC = NistIdentifiers.aes256Cbc.asIdentifier();
        NistIdentifiers.aes128Ccm.asIdentifier();
        NistIdentifiers.aes192Ccm.asIdentifier();
        NistIdentifiers.aes256Ccm.asIdentifier();
        NistIdentifiers.aes128Gcm.asIdentifier();
        NistIdentifiers.aes192Gcm.asIdentifier();
        NistIdentifiers.aes256Gcm.asIdentifier();
        CAMELLIA128_CBC = CamelliaIdentifiers.camellia128Cbc.asIdentifier();
        CAMELLIA192_CBC = CamelliaIdentifiers.camellia192Cbc.asIdentifier();
        CAMELLIA256_CBC = CamelliaIdentifiers.camellia256Cbc.asIdentifier();
        GostIdentifiers.gost28147Gcfb.asIdentifier();
        // ROOT_OID mirrors OidConstants.ROOT_OID, converted with asIdentifier like the others.
        ROOT_OID = OidConstants.ROOT_OID.asIdentifier();
        PkcsIdentifiers.cms3DesWrap.asIdentifier();
        NistIdentifiers.aes128Wrap.asIdentifier();
        NistIdentifiers.aes192Wrap.asIdentifier();
        NistIdentifiers.aes256Wrap.asIdentifier();
        CamelliaIdentifiers.camellia128Wrap.asIdentifier();
        CamelliaIdentifiers.camellia192Wrap.asIdentifier();
        CamelliaIdentifiers.camellia256Wrap.asIdentifier();
        OidConstants.SECONDARY_OID.asIdentifier();
        GostIdentifiers.cryptoProKeyWrap.asIdentifier();
        GostIdentifiers.plainKeyWrap.asIdentifier();
        X9Identifiers.ecdhSha1Kdf.asIdentifier();
        X9Identifiers.ecCofactorDhSha1Kdf.asIdentifier();
        X9Identifiers.ecMqvSha1Kdf.asIdentifier();
        SecIdentifiers.ecdhSha224Kdf.asIdentifier();
        SecIdentifiers.ecCofactorDhSha224Kdf.asIdentifier();
        SecIdentifiers.ecMqvSha224Kdf.asIdentifier();
        SecIdentifiers.ecdhSha256Kdf.asIdentifier();
        SecIdentifiers.ecCofactorDhSha256Kdf.asIdentifier();
        SecIdentifiers.ecMqvSha256Kdf.asIdentifier();
        SecIdentifiers.ecdhSha384Kdf.asIdentifier();
        SecIdentifiers.ecCofactorDhSha384Kdf.asIdentifier();
        SecIdentifiers.ecMqvSha384Kdf.asIdentifier();
        SecIdentifiers.ecdhSha512Kdf.asIdentifier();
        SecIdentifiers.ecCofactorDhSha512Kdf.asIdentifier();
        SecIdentifiers.ecMqvSha512Kdf.asIdentifier();
        GostIdentifiers.gost3410.asIdentifier();
        Gost2012Identifiers.agreement256.asIdentifier();
        Gost2012Identifiers.agreement512.asIdentifier();
        ObjectIdentifier firstCurveId = CurveIdentifiers.curveKeyAgreement;
        ObjectIdentifier secondCurveId = CurveIdentifiers.curveKeyAgreement;
        ObjectIdentifier thirdCurveId = CurveIdentifiers.curveKeyAgreement;
        ObjectIdentifier fourthCurveId = CurveIdentifiers.curveKeyAgreement;
        ObjectIdentifier firstPkcsId = PkcsIdentifiers.pkcs1;
        ObjectIdentifier secondPkcsId = PkcsIdentifiers.pkcs1;
        ObjectIdentifier thirdPkcsId = PkcsIdentifiers.pkcs1;
        ObjectIds.oiwHashes.asIdentifier();
        NistIdentifiers.sha224.asIdentifier();
        NistIdentifiers.sha256.asIdentifier();
        NistIdentifiers.sha384.asIdentifier();
        NistIdentifiers.sha512.asIdentifier();
        PkcsIdentifiers.md5.asIdentifier();
        GostIdentifiers.gost3411.asIdentifier();
        Gost2012Identifiers.digest256.asIdentifier();
        Gost2012Identifiers.digest512.asIdentifier();
        RipemdIdentifiers.ripemd128.asIdentifier();
        RipemdIdentifiers.ripemd160.asIdentifier();
        RipemdIdentifiers.ripemd256.asIdentifier();
    }
}
