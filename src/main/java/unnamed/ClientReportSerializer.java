/*
 * Serializes one Sentry client report into an in-memory byte array when called, so the work can be
 * submitted as a Callable. The report goes through the serializer into a 512-char buffered writer
 * over a byte stream that uses SerializerCharsets.DEFAULT.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class ClientReportSerializer implements Callable {
    public final EntitySerializer serializer;
    public final io.sentry.clientreport.b report;

    public ClientReportSerializer(EntitySerializer serializer, io.sentry.clientreport.b report) {
        this.serializer = serializer;
        this.report = report;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        EntitySerializer serializer = this.serializer;
        io.sentry.clientreport.b report = this.report;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Writer writer = new BufferedWriter(new OutputStreamWriter(outputStream, SerializerCharsets.DEFAULT), 512);
        try {
            serializer.write(writer, report);
            byte[] byteArray = outputStream.toByteArray();
            writer.close();
            outputStream.close();
            return byteArray;
        } catch (Throwable th) {
            // If writing fails, both streams are still closed, and any close failure is attached
            // as suppressed, so the original exception is the one rethrown.
            try {
                writer.close();
                outputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }
}
