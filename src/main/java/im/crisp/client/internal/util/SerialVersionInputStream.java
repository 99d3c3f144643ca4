package im.crisp.client.internal.util;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Class which provides the framework for reading primitive types and
 * Serializable (or Externalizable) objects from an {@link InputStream}
 * with the ability to check for serialization version mismatch.
 */
public final class SerialVersionInputStream extends ObjectInputStream {

    /**
     * The value of the requested `serialVersionUID` coming from the file serialized.
     */
    private long streamSerialVersionUID = 0L;

    public SerialVersionInputStream(InputStream in) throws IOException {
        super(in);
    }

    /**
     * Gets the `serialVersionUID` of the stream handled.
     * @return The UID of the stream tested.
     */
    public long getStreamSerialVersionUID() {
        return streamSerialVersionUID;
    }

    /**
     * Reads class descriptor from the stream, to check UIDs.
     * @throws ClassNotFoundException Declared by the underlying {@link ObjectInputStream}.
     * @throws IOException Thrown for any internal I/O error.
     */
    @Override
    public ObjectStreamClass readClassDescriptor() throws ClassNotFoundException, IOException {
        // The stream descriptor is read first. Every return below hands back either this
        // descriptor or the local one.
        final ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();

        // Attempt get class identifier from class name and log on failure
        Class<?> localClass;
        try {
            localClass = Class.forName(resultClassDescriptor.getName());
        } catch (ClassNotFoundException classNotFoundEx) {
            Crisp.log(
                    Logger.Level.ERROR,
                    "Serialization",
                    "No local class for " + resultClassDescriptor.getName() + " (cause: " + classNotFoundEx.getLocalizedMessage() + ")"
            );
            // With no local class, the stream descriptor is returned unchanged and the stream's
            // own resolution reports the failure later.
            return resultClassDescriptor;
        }

        // Look up for local class descriptor
        ObjectStreamClass localClassDescriptor =  ObjectStreamClass.lookup(localClass);
        if (localClassDescriptor != null) {
            // Check for serialVersionUID mismatch and report it in such case
            long localSerialVersionUID = localClassDescriptor.getSerialVersionUID();
            // This is only updated when a local descriptor exists, so it holds the UID of the last
            // checked class, or 0 if none was checked.
            streamSerialVersionUID = resultClassDescriptor.getSerialVersionUID();

            if (streamSerialVersionUID != localSerialVersionUID) {
                // Build an exception as descriptive as possible
                StringBuffer versionMismatch = new StringBuffer(
                        "Overriding serialized class version mismatch: local serialVersionUID = "
                ).append(localSerialVersionUID)
                        .append(" stream serialVersionUID = ")
                        .append(streamSerialVersionUID);
                // The exception is built only for its message; it is logged, never thrown.
                Exception toClientEx = new InvalidClassException(versionMismatch.toString());

                // Notify and recover from exception to continue stream handling
                Crisp.log(
                        Logger.Level.WARN,
                        "Serialization",
                        "Potentially Fatal Deserialization Operation (cause: " + toClientEx.getLocalizedMessage() + ")."
                );

                // Return the assumably valid local class descriptor
                return localClassDescriptor;
            }
        }

        // We return the stream class descriptor even if local
        // class descriptor is NULL for any reason
        return resultClassDescriptor;
    }
}
