/*
 * Invokes an instance Method reflectively. The receiver is taken from args[0], and the remaining
 * elements become the call's arguments. The method's declaring class is passed to MethodCaller as
 * a one-element list.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

public final class InstanceMethodCaller extends MethodCaller {
    public InstanceMethodCaller(Method method) {
        super(method, Collections.singletonList(method.getDeclaringClass()));
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        Object receiver = args[0];
        Object[] rest;
        // For args [obj, "a", 2], the receiver is obj and the method gets ["a", 2]. A one-element
        // args calls the method with no arguments.
        if (args.length <= 1) {
            rest = new Object[0];
        } else {
            int length = args.length;
            ArrayRanges.checkToIndex(length, args.length);
            rest = Arrays.copyOfRange(args, 1, length);
        }
        Object[] arguments = Arrays.copyOf(rest, rest.length);
        return member.invoke(receiver, arguments);
    }
}
