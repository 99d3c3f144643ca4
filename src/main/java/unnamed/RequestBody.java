/*
 * Abstract body of an outgoing request, which subclasses write into a BufferedSink, with a content
 * type, a length that defaults to -1, and flags for one-shot and duplex use. The static create
 * overloads choose a concrete body from the input type. Byte arrays and strings go through
 * RequestBodyKt helpers, while byte strings, file descriptors, files and file-system paths each
 * get their own subclass. Several overloads differ only in argument order and build the same body.
 * sha256 writes the body once through a hashing sink to get its digest.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RequestBody {

    @NotNull
    public static final RequestBodyKt Companion = new RequestBodyKt();
    @NotNull
    public static final RequestBody EMPTY = new ByteStringRequestBody(null, Item3.EMPTY);

    public abstract Context2 contentType();

    public abstract void writeTo(BufferedSink sink);

    public boolean isOneShot() {
        // By default, only FileDescriptorRequestBody instances report one-shot; a subclass can
        // still override this.
        return this instanceof FileDescriptorRequestBody;
    }

    @NotNull
    public final Item3 sha256() throws IOException {
        // writeTo feeds the body through a buffered sink into a hashing sink, and the hash is read
        // only after that buffer has been closed.
        HashingSink hashingSink = TextScanner.sink(new BufferBuilder());
        RealBufferedSink buffer = new RealBufferedSink(hashingSink);
        try {
            this.writeTo(buffer);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // On failure, the buffer is closed through closeFinally along with the original
            // exception, which is then rethrown, so no hash is read for a failed write.
            try {
                throw th;
            } finally {
                AbstractFlowOperator.closeFinally(buffer, th);
            }
        }
        buffer.close();
        return hashingSink.hash();
    }

    public boolean isDuplex() {
        return false;
    }

    public long contentLength() {
        return -1L;
    }

    @NotNull
    public static final RequestBody create(@NotNull byte[] bArr) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        // These three byte-array overloads pass 7, 6 and then 4 as the last argument, as the
        // caller supplies first the content type and then the offset.
        return RequestBodyKt.fromBytesWithDefaults(requestBodyKt, bArr, null, 0, 7);
    }

    @NotNull
    public static final RequestBody create(@NotNull byte[] bArr,
                                           @Nullable Context2 context2) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        return RequestBodyKt.fromBytesWithDefaults(requestBodyKt, bArr, context2, 0, 6);
    }

    @NotNull
    public static final RequestBody create(@NotNull byte[] bArr,
                                           @Nullable Context2 context2, int i) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        return RequestBodyKt.fromBytesWithDefaults(requestBodyKt, bArr, context2, i, 4);
    }

    @NotNull
    public static final RequestBody create(@NotNull byte[] bArr,
                                           @Nullable Context2 context2, int i, int i2) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        // Here both ints go straight to fromBytes, with the content type moved to the front.
        return RequestBodyKt.fromBytes(context2, bArr, i, i2);
    }

    @NotNull
    public static final RequestBody create(@NotNull Item3 item3,
                                           @Nullable Context2 context2) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        return new ByteStringRequestBody(context2, item3);
    }

    @NotNull
    @KotlinSerializable
    public static final RequestBody create(@Nullable Context2 context2,
                                           @NotNull Item3 item3) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        return new ByteStringRequestBody(context2, item3);
    }

    @NotNull
    public static final RequestBody create(@NotNull FileDescriptor fileDescriptor,
                                           @Nullable Context2 context2) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        // A file descriptor gives the one body type that isOneShot reports true for by default.
        return new FileDescriptorRequestBody(fileDescriptor, context2);
    }

    @NotNull
    public static final RequestBody create(@NotNull File file,
                                           @Nullable Context2 context2) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        return new FileRequestBody(context2, file);
    }

    @NotNull
    public static final RequestBody create(@NotNull FilePath filePath,
                                           @NotNull FileSystem fileSystem, @Nullable Context2 context2) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        // The path is paired with the FileSystem it belongs to, along with its content type.
        return new ResourceRequestBody(filePath, fileSystem, context2);
    }

    @NotNull
    public static final RequestBody create(@NotNull String string,
                                           @Nullable Context2 context2) {
        Companion.getClass();
        // Strings in either argument order go through the same fromString call.
        return RequestBodyKt.fromString(string, context2);
    }

    @NotNull
    @KotlinSerializable
    public static final RequestBody create(@Nullable Context2 context2,
                                           @NotNull String string) {
        Companion.getClass();
        return RequestBodyKt.fromString(string, context2);
    }

    @KotlinSerializable
    @NotNull
    public static final RequestBody create(@Nullable Context2 context2,
                                           @NotNull byte[] bArr) {
        Companion.getClass();
        return RequestBodyKt.fromBytes(context2, bArr, 0, bArr.length);
    }

    @KotlinSerializable
    @NotNull
    public static final RequestBody create(@Nullable Context2 context2,
                                           @NotNull byte[] bArr, int i) {
        Companion.getClass();
        return RequestBodyKt.fromBytes(context2, bArr, i, bArr.length);
    }

    @KotlinSerializable
    @NotNull
    public static final RequestBody create(@Nullable Context2 context2,
                                           @NotNull byte[] bArr, int i,
                                           int i2) {
        Companion.getClass();
        return RequestBodyKt.fromBytes(context2, bArr, i, i2);
    }

    @NotNull
    @KotlinSerializable
    public static final RequestBody create(@Nullable Context2 context2,
                                           @NotNull File file) {
        RequestBodyKt requestBodyKt = Companion;
        requestBodyKt.getClass();
        return new FileRequestBody(context2, file);
    }

}
