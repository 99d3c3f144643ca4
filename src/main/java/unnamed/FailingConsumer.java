/*
 * A Consumer whose accept never returns normally: every path throws, and type selects which
 * exception.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.function.Consumer;

public final class FailingConsumer implements Consumer {
    public final int type;

    public FailingConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                // For type 0, a null argument reaches throw null, which raises
                // NullPointerException after MeasurementHolder.value is read; any other argument
                // gets ClassCastException.
                if (obj == null) {
                    zzvr measurement = MeasurementHolder.value;
                    throw null;
                }
                throw new ClassCastException();
            default:
                throw ResourceAndStringUtils.createClassCastException(obj);
        }
    }
}
