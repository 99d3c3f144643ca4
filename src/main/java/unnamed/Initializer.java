/*
 * Contract for a startup step. create builds a value from a Context and may throw any of the
 * listed errors. dependencies returns the list this step relies on.
 */
package unnamed;

import android.content.Context;
import android.system.ErrnoException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

public interface Initializer {

    Object create(Context context) throws ErrnoException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, KoinApplicationAlreadyStartedException;

    List dependencies();

}
