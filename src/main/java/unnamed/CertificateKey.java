/*
 * Filter that matches certificates, or raw byte arrays, against a key made of an algorithm, a
 * serial number and a digest. When a serial number is set, a certificate must match on algorithm
 * and serial. Otherwise, when a digest is set, a certificate must match that digest. The digest
 * comes from a stored extension if the certificate has one; if not, it is computed as a 20-byte
 * hash of the certificate's encoded subject public key info. Equality and hashing use all three
 * fields, comparing the digest by its contents.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

public final class CertificateKey implements Filter {

    public final AlgorithmId algorithm;
    public final BigInteger serialNumber;
    public final byte[] digest;

    public CertificateKey(AlgorithmId algorithm, BigInteger serialNumber, byte[] digest) {
        this.algorithm = algorithm;
        this.serialNumber = serialNumber;
        this.digest = digest;
    }

    public Object clone() {
        // The copy shares the same digest array reference, so changing that array's bytes affects
        // both keys.
        return new CertificateKey(this.algorithm, this.serialNumber, this.digest);
    }

    /**
     * Null fields count as equal only to null. The digest is compared byte by byte, and two null
     * digests are equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof CertificateKey))
            return false;
        CertificateKey otherKey = (CertificateKey) obj;
        if (!Arrays.equals(digest, otherKey.digest))
            return false;
        if (serialNumber != null ? !serialNumber.equals(otherKey.serialNumber) : otherKey.serialNumber != null)
            return false;
        if (algorithm != null ? !algorithm.equals(otherKey.algorithm) : otherKey.algorithm != null)
            return false;
        return true;

    }

    public int hashCode() {
        // XORs the field hashes and skips null fields. Keys that are equal always have the same
        // digest contents and fields, so their hashes agree.
        int n = ComposeUtils.bytesHash(this.digest);
        if (this.serialNumber != null)
            n ^= this.serialNumber.hashCode();
        if (this.algorithm != null)
            n ^= this.algorithm.hashCode();
        return n;
    }

    public boolean accepts(Object obj) {
        if (obj instanceof SerializableCertificate) {
            SerializableCertificate serializableCertificate = (SerializableCertificate) obj;
            // A set serial number takes priority: the digest is then ignored even if it is also
            // set.
            if (this.serialNumber != null) {
                TbsCertificateBuilder tbsCert = serializableCertificate.holder.tbsCertificate;
                AlgorithmId sigAlgId = tbsCert.validity;
                EncodedInteger serialNumObj = tbsCert.signature;
                // The AlgorithmId stored in the TBS certificate's validity field must equal
                // algorithm before the serial is checked.
                if (!sigAlgId.equals(this.algorithm))
                    return false;
                // The cheap int comparison runs first and short-circuits. The full BigInteger
                // built from the signed contents must then match too, so serials that agree only
                // in their low 32 bits still fail.
                return EncodedInteger.bytesToInt(serialNumObj.contents, serialNumObj.padBytes) == this.serialNumber.intValue() && new BigInteger(serialNumObj.contents).equals(this.serialNumber);
            }
            if (this.digest != null) {
                ObjectId objectId = ExtensionValue.ID;
                PublicKeyHolder exts = serializableCertificate.publicKeys;
                // Without a publicKeys holder the extension counts as absent, and the hash is
                // computed instead.
                ExtensionValue extValue = exts != null ? (ExtensionValue) exts.extensions.get(objectId) : null;
                if (extValue == null) {
                    NodeBase subjectPubKeyInfo = serializableCertificate.holder.tbsCertificate.subjectPublicKeyInfo;
                    DigestState digestState = new DigestState();
                    digestState.xBuffer = new byte[4];
                    digestState.xBufOff = 0;
                    digestState.words = new int[80];
                    digestState.reset();
                    byte[] blob = new byte[20];
                    byte[] encoded;
                    try {
                        encoded = subjectPubKeyInfo.getEncoded();
                    } catch (IOException ex) {
                        // If encoding fails, the digest is compared with an empty array, so only
                        // an empty digest matches.
                        blob = new byte[0];
                        return Arrays.equals(this.digest, blob);
                    }
                    int off = 0;
                    int len = encoded.length;
                    // Feeds single bytes until the partial-word buffer is empty, so that the block
                    // loop starts on a word boundary.
                    while (digestState.xBufOff != 0 && len > 0) {
                        digestState.updateByte(encoded[off]);
                        ++off;
                        --len;
                    }
                    // Takes 4-byte words only while more than 4 bytes remain. For example, 10
                    // bytes go as two words plus two single bytes, and 8 bytes go as one word plus
                    // four single bytes.
                    while (len > 4) {
                        digestState.updateBlock(encoded, off);
                        off += 4;
                        len -= 4;
                        digestState.byteCount += (long) 4;
                    }
                    while (len > 0) {
                        digestState.updateByte(encoded[off]);
                        ++off;
                        --len;
                    }
                    // The bit length is captured before padding, so padding bytes are not counted.
                    // For example, 100 input bytes give 800 bits.
                    long bitLength = digestState.byteCount << 3;
                    // Appends the single high-bit marker byte, then zero bytes until the buffer is
                    // word-aligned again.
                    digestState.updateByte((byte) -128);
                    while (digestState.xBufOff != 0) {
                        digestState.updateByte((byte) 0);
                    }
                    // If more than 14 words are already filled, there is no room for the two
                    // length words, so this block is processed first and the length goes into the
                    // next one.
                    if (digestState.wordCount > 14) {
                        digestState.transformBlock();
                    }
                    int[] xBuffer = digestState.words;
                    // Words 14 and 15 hold the high and low 32 bits of the message bit length.
                    xBuffer[14] = (int) (bitLength >>> 32);
                    xBuffer[15] = (int) bitLength;
                    digestState.transformBlock();
                    // The five 32-bit state words are written at offsets 0, 4, 8, 12 and 16 to
                    // fill the 20-byte result.
                    ByteWriter.writeInt(blob, digestState.h1, 0);
                    ByteWriter.writeInt(blob, digestState.h2, 4);
                    ByteWriter.writeInt(blob, digestState.h3, 8);
                    ByteWriter.writeInt(blob, digestState.h4, 12);
                    ByteWriter.writeInt(blob, digestState.h5, 16);
                    digestState.reset();
                    return Arrays.equals(this.digest, blob);
                } else {
                    EncodedObject derObject;
                    try {
                        // keeps the IOException handler below compilable
                        if (false) {
                            throw (IOException) null;
                        }
                        // Parses the extension's raw contents. A parse failure is rethrown as
                        // IllegalArgumentException rather than reported as a mismatch.
                        derObject = EncodedObject.parseFrom(extValue.value.contents);
                    } catch (IOException ex) {
                        throw new IllegalArgumentException("can't convert extension: " + ex);
                    }
                    return Arrays.equals(this.digest, ExtensionParser.parse(derObject).contents);
                }

            }
        } else if (obj instanceof byte[]) {
            // A raw byte array matches when its contents equal the digest.
            return Arrays.equals(this.digest, (byte[]) obj);
        }
        // Any other object is rejected, as is a certificate checked by a key whose serial number
        // and digest are both null.
        return false;
    }
}
