/*
 * Combines two vri instances. Flags a and b hold if either instance's flag holds. d and g pass the
 * first's output into the second. e uses the second only when the first gives null.
 */
package unnamed;

public final class hf5 extends vri {

    public final vri b;
    public final vri c;

    @Override
    public final boolean a() {
        return b.a() || c.a();
    }

    @Override
    public final boolean b() {
        return b.b() || c.b();
    }

    public hf5(vri first, vri second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final tw0 d(tw0 value) {
        // The order matters here: c receives what b produced, not the original value.
        return this.c.d(b.d(value));
    }

    @Override
    public final pri e(owa type) {
        pri projection = this.b.e(type);
        if (projection == null) {
            return this.c.e(type);
        }
        return projection;
    }

    @Override
    public final owa g(owa type, ffk position) {
        return this.c.g(this.b.g(type, position), position);
    }

}
