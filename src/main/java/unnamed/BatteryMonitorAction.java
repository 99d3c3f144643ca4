/*
 * Adapts an Expected result callback to a battery observer. run passes the value to one of two
 * AndroidBatteryMonitor.Companion handlers, chosen by kind, after casting it to the type that
 * handler takes.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.battery.AndroidBatteryMonitor;

public final class BatteryMonitorAction implements Expected.Action {

    // 0: the value is a Boolean, otherwise a String
    public final int kind;

    public final BatteryMonitorObserver observer;

    public BatteryMonitorAction(BatteryMonitorObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void run(Object value) {
        switch (this.kind) {
            case 0:
                AndroidBatteryMonitor.Companion.a(this.observer, (Boolean) value);
                break;
            default:
                AndroidBatteryMonitor.Companion.b(this.observer, (String) value);
        }

    }

}
