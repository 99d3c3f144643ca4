/*
 * Holds cached response metadata: two longs c and d, a flag e and a header list f, filled either
 * by parsing lines from a source or by copying from a response object. a(sink) writes the same
 * values back as newline-terminated lines in the order the first constructor reads them, so the
 * two must stay in step.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class CacheResponse {
    public final Object a;
    public final Object b;
    public final long c;
    public final long d;
    public final boolean e;
    public final ip9 f;

    public CacheResponse(zxe source) {
        k7b mode = k7b.NONE;
        this.a = f4b.a(mode, new cp2(this, 0));
        this.b = f4b.a(mode, new cp2(this, 1));
        // Each b0 call reads one line, and a line that is not a number makes parseLong or parseInt
        // throw NumberFormatException.
        this.c = Long.parseLong(source.b0(0x7FFFFFFFFFFFFFFFL));
        this.d = Long.parseLong(source.b0(0x7FFFFFFFFFFFFFFFL));
        // Any count above zero sets e, and a writes it back as 1 or 0.
        this.e = Integer.parseInt(source.b0(0x7FFFFFFFFFFFFFFFL)) > 0;
        int headerCount = Integer.parseInt(source.b0(0x7FFFFFFFFFFFFFFFL));
        ArrayList list = new ArrayList(20);
        for(int index = 0; index < headerCount; ++index) {
            String line = source.b0(0x7FFFFFFFFFFFFFFFL);
            Bitmap.Config[] configs = h.a;
            // Splits at the first colon only, so "X: a:b" gives name "X" and value " a:b" before
            // a0 is applied.
            int colon = StringsKt.C(line, ':', 0, 6);
            if(colon == -1) {
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }
            String name = StringsKt.a0(line.substring(0, colon)).toString();
            String value = line.substring(colon + 1);
            gyk.v(name);
            // Names and values alternate in the list, so a headerCount of 3 gives six entries for
            // ip9.
            list.add(name);
            list.add(StringsKt.a0(value).toString());
        }
        this.f = new ip9(((String[])list.toArray(new String[0])));
    }

    public CacheResponse(dff response) {
        k7b mode = k7b.NONE;
        this.a = f4b.a(mode, new cp2(this, 0));
        this.b = f4b.a(mode, new cp2(this, 1));
        this.c = response.l;
        this.d = response.m;
        // e is true exactly when response.e is non-null.
        this.e = response.e != null;
        this.f = response.f;
    }

    public final void a(yxe sink) {
        // Each value ends with byte 10, a newline, giving one value per line as b0 reads them, and
        // each "name: value" header splits back at its first colon.
        sink.d(this.c);
        sink.writeByte(10);
        sink.d(this.d);
        sink.writeByte(10);
        sink.d(!this.e ? 0L : 1L);
        sink.writeByte(10);
        ip9 headers = this.f;
        sink.d(((long)headers.size()));
        sink.writeByte(10);
        int size = headers.size();
        for(int index = 0; index < size; ++index) {
            sink.n0(headers.c(index));
            sink.n0(": ");
            sink.n0(headers.f(index));
            sink.writeByte(10);
        }
    }
}
