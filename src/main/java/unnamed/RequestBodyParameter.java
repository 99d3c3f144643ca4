/*
 * Sets one method parameter as the body of an HTTP request draft by running it through a
 * converter. A null value, or a converter that throws IOException, is reported as a parameter
 * error naming the method and the parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestBodyParameter extends ThemeAccess {
    public final Method method;
    public final int parameterIndex;
    public final Transformer converter;

    public RequestBodyParameter(Method method, int parameterIndex, Transformer converter) {
        super();
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public void apply(@NotNull HttpRequestDraft request, @Nullable Object value) {
        // A null body always fails here.
        if(value == null) {
            throw ParameterErrors.parameterError(this.method, this.parameterIndex, "Body parameter value must not be null.");
        }

        try {
            // Lets the IOException handler compile when the converter declares no checked exception.
            if(false) {
                throw (IOException)null;
            }

            // The converter's output is cast to RequestPayload and replaces any body already set
            // on the request.
            request.body = (RequestPayload)this.converter.convert(value);
            return;
        }
        catch(IOException exception) {
            // The IOException is kept as the cause, and the message includes the value's string
            // form.
            throw ParameterErrors.parameterErrorWithCause(this.method, exception, this.parameterIndex, "Unable to convert " + value + " to RequestBody");
        }
    }
}
