/*
 * A q0 whose toString puts "{Transient} : " in front of its type.
 */
package unnamed;

public final class hei extends q0 {

    public hei(owa type) {
        super(type);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + this.getType();
    }
}
