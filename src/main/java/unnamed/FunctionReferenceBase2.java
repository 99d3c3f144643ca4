/*
 * Abstract Invokable base. The five-argument constructor forwards everything to BaseCallable; the
 * int constructor ignores its argument.
 */
package unnamed;

public abstract class FunctionReferenceBase2 extends BaseCallable implements Invokable {
    public FunctionReferenceBase2() {
    }

    public FunctionReferenceBase2(int i) {
    }

    public FunctionReferenceBase2(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
