/*
 * Maps a key-name object identifier to a named S-box table and checks that both the name and the
 * table exist, throwing IllegalArgumentException otherwise. OID_NAMES is filled once in the static
 * initializer and shared by every instance.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class SBoxParameterSpec implements AlgorithmParameterSpec {
    public static final HashMap OID_NAMES = new HashMap();

    static {
        OID_NAMES.put(SBoxOids.PARAM_SET_A, "E-A");
        OID_NAMES.put(SBoxOids.PARAM_SET_B, "E-B");
        OID_NAMES.put(SBoxOids.PARAM_SET_C, "E-C");
        OID_NAMES.put(SBoxOids.PARAM_SET_D, "E-D");
        OID_NAMES.put(ParamOids.PARAM_SET_Z, "Param-Z");
    }

    public SBoxParameterSpec(ObjectIdentifier keyNameOID, byte[] uKM) {
        String name = (String) OID_NAMES.get(keyNameOID);
        if (name != null) {
            // The name is normalized by NameNormalizer before it is looked up in
            // SBoxTables.SBOXES.
            byte[] sBox = (byte[]) SBoxTables.SBOXES.get(NameNormalizer.normalize(name));
            if (sBox != null) {
                ComposeUtils.copyBytes(sBox);
                ComposeUtils.copyBytes(uKM);
                return;
            }
            // Reached when the OID is known but its normalized name has no table.
            throw new IllegalArgumentException("Unknown S-Box - possible types: \"Default\", \"E-Test\", \"E-A\", \"E-B\", \"E-C\", \"E-D\", \"Param-Z\", \"D-Test\", \"D-A\".");
        }
        // Reached for any OID that is absent from OID_NAMES, including null, which gives the
        // message "unknown OID: null".
        throw new IllegalArgumentException("unknown OID: " + keyNameOID);
    }
}
