/*
 * BaseHandle that carries a ProfileRepository and adds no behaviour of its own.
 */
package unnamed;

public final class HolderField extends BaseHandle {
    public final ProfileRepository holder;

    public HolderField(ProfileRepository holder) { this.holder = holder; }
}
