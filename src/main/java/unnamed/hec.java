/*
 * Interface extending qr4 with six abstract methods that take wd8 key paths, a Function1 filter,
 * another hec and gec values.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface hec extends qr4 {

    sua e();

    List e0();

    Collection h(wd8 keyPath, Function1 filter);

    boolean B(hec claszz);

    aqd g0(wd8 keyPath);

    Object M(gec value);

}
