/*
 * Serializable holder for a parsed certificate and its public key. The constructor parses an
 * encoding, while Java serialization stores only the certificate's encoded form and rebuilds both
 * fields when reading it back. Equality and hashing follow the certificate alone.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.bouncycastle.cert.CertIOException;

public final class SerializableCertificate implements Serializable {
    private static final long serialVersionUID = 20170722001L;
    public transient CertificateHolder certificate;
    public transient PublicKeyHolder publicKey;

    public SerializableCertificate(byte[] encoding) {
        try {
            CertificateHolder holder;
            try {
                int version = CertificateConstants.version;
                Asn1Object primitive = Asn1Object.fromBytes(encoding);
                // A null parse result is reported as "no content found" instead of building a
                // holder from nothing.
                if (primitive == null) {
                    throw new IOException("no content found");
                }
                holder = CertificateHolder.fromObject(primitive);
            } catch (ClassCastException e) {
                // Class-cast and argument errors from parsing are rewrapped as CertIOException
                // with a "malformed data" message.
                throw new CertIOException(e, "malformed data: " + e.getMessage());
            } catch (IllegalArgumentException e) {
                throw new CertIOException(e, "malformed data: " + e.getMessage());
            }
            this.certificate = holder;
            this.publicKey = holder.body.publicKey;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown unchanged, so the constructor needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Must read exactly what writeObject wrote after the default fields; publicKey is taken
        // again from the rebuilt certificate so the two fields stay consistent.
        this.certificate = CertificateHolder.fromObject(stream.readObject());
        this.publicKey = this.certificate.body.publicKey;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // Both fields are transient, so this encoded object is the only certificate data in the
        // stream.
        stream.writeObject(this.certificate.encode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SerializableCertificate)) {
            return false;
        } else {
            SerializableCertificate that = (SerializableCertificate) other;
            // Equality depends only on the certificates, never on publicKey.
            return this.certificate.equals(that.certificate);
        }
    }

    @Override
    public int hashCode() {
        return this.certificate.hashCode();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
