/*
 * Records key and IV sizes for triple-DES CBC and three AES CBC identifiers while the class loads,
 * passes its three constructor arguments straight to CipherRecipientBase, and answers resolve by
 * throwing ClassCastException for any argument.
 */
package unnamed;

import java.util.HashMap;

public final class CipherKeySizes extends CipherRecipientBase {
    static {
        // key sizes and IV sizes per algorithm; the maps are built but not kept
        HashMap keySizes = new HashMap<>();
        HashMap ivSizes = new HashMap<>();
        ObjectIdentifier des3Cbc = ObjectIdentifiers.des3Cbc;
        ivSizes.put(des3Cbc, 8);
        ObjectIdentifier aes128Cbc = ObjectIdentifiers.aes128Cbc;
        // One boxed 16 serves as the IV size of all three AES entries, against 8 for des3Cbc;
        // these match the 16-byte AES and 8-byte DES block sizes.
        Integer blockSize = 16;
        ivSizes.put(aes128Cbc, blockSize);
        ObjectIdentifier aes192Cbc = ObjectIdentifiers.aes192Cbc;
        ivSizes.put(aes192Cbc, blockSize);
        ObjectIdentifier aes256Cbc = ObjectIdentifiers.aes256Cbc;
        ivSizes.put(aes256Cbc, blockSize);
        // Key sizes are in bits: 192 is shared by des3Cbc and aes192Cbc, while the other AES
        // entries use 128 and 256.
        Integer keySize192 = 192;
        keySizes.put(des3Cbc, keySize192);
        keySizes.put(aes128Cbc, 128);
        keySizes.put(aes192Cbc, keySize192);
        keySizes.put(aes256Cbc, 256);
    }

    public CipherKeySizes(SequenceHolder sequenceHolder, SequenceHolder otherSequenceHolder, AfmParser afmParser) {
        super(sequenceHolder, otherSequenceHolder, afmParser);
    }

    @Override
    public final ServiceHolder resolve(PuckRenderer puckRenderer) {
        throw new ClassCastException();
    }
}
