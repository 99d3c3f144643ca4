/*
 * Picks a StackFrameGetter once, at class initialization. Candidate names are tried in order, and
 * the first that loads, is a StackFrameGetter and has an accessible no-argument constructor wins.
 * A plain StackFrameGetter is the fallback.
 */
package unnamed;

import java.lang.reflect.Constructor;

public abstract class StackGetterLoader {
    public static final String[] candidateClassNames = {
            "com.google.common.flogger.util.StackWalkerStackGetter",
            "com.google.common.flogger.util.JavaLangAccessStackGetter"
    };

    public static final StackFrameGetter INSTANCE = loadStackGetter();

    private static StackFrameGetter loadStackGetter() {
        for (String className : candidateClassNames) {
            StackFrameGetter getter = null;
            try {
                // Any Throwable, linkage errors included, moves on to the next name instead of
                // failing class initialization.
                Class<? extends StackFrameGetter> clazz = Class.forName(className).asSubclass(StackFrameGetter.class);
                Constructor<? extends StackFrameGetter> ctor = clazz.getDeclaredConstructor();
                getter = ctor.newInstance();
            } catch (Throwable ignored) {
                // ignore failures and try next candidate
            }
            if (getter != null) {
                return getter;
            }
        }
        return new StackFrameGetter();
    }
}
