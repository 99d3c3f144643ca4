/*
 * Defers one call into im.crisp.client.internal.v.g: run passes the stored owner to a static
 * method of that class picked by kind.
 */
package unnamed;

public final class CrispDispatchRunnable implements Runnable {
    /**
     * Kinds 0 to 8 each map to their own method; any other value, negatives included, reaches f0.
     */
    public final int kind;
    /**
     * Stored as given and handed unchanged to whichever method run selects.
     */
    public final im.crisp.client.internal.v.g owner;

    public CrispDispatchRunnable(im.crisp.client.internal.v.g owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                im.crisp.client.internal.v.g.R(this.owner);
                break;
            case 1:
                im.crisp.client.internal.v.g.P(this.owner);
                break;
            case 2:
                im.crisp.client.internal.v.g.S(this.owner);
                break;
            case 3:
                im.crisp.client.internal.v.g.M(this.owner);
                break;
            case 4:
                im.crisp.client.internal.v.g.U(this.owner);
                break;
            case 5:
                im.crisp.client.internal.v.g.V(this.owner);
                break;
            case 6:
                im.crisp.client.internal.v.g.Y(this.owner);
                break;
            case 7:
                im.crisp.client.internal.v.g.J(this.owner);
                break;
            case 8:
                im.crisp.client.internal.v.g.N(this.owner);
                break;
            default:
                im.crisp.client.internal.v.g.f0(this.owner);
                break;
        }
    }
}
