/*
 * Binds one method argument onto a RequestBuilder. Mode 0 copies every pair of a Headers value
 * into the builder's header holder, and any other mode stores the argument's toString as the
 * request URL. The method and index are used only to build the exception thrown for a null
 * argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class HeaderUrlHandler extends ContextUtils {

    public final int mode;
    public final Method method;
    public final int index;

    public HeaderUrlHandler(final Method method, final int index, final int mode) {
        this.mode = mode;
        this.method = method;
        this.index = index;
    }

    // mode 0：Headers 参数；其他：@Url 参数
    @Override
    public final void bindValue(final RequestBuilder requestBuilder, final Object url) {
        switch (mode) {
            case 0: {
                if (url == null) {
                    throw ParameterErrors.newException(this.method, this.index, "Headers parameter must not be null.", new Object[0]);
                }
                final Headers headers = (Headers) url;
                final ComponentHolder2 headers2 = requestBuilder.headers;
                // Pairs are passed to addHeader one by one in index order, so a name that repeats
                // reaches addHeader once per occurrence.
                for (int j = 0, length0 = headers.size(); j < length0; ++j) {
                    ViewAnnotationUtils.addHeader(headers2, headers.name(j), headers.value(j));
                }
                return;
            }
            default: {
                if (url == null) {
                    throw ParameterErrors.newException(this.method, this.index, "@Url parameter is null.", new Object[0]);
                }
                requestBuilder.url = url.toString();
                return;
            }
        }
    }
}
