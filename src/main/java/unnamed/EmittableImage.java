/*
 * Mutable image node for an emittable tree that holds a provider, a colour filter, a modifier and
 * a content scale, with a copy operation and debug text.
 */
package unnamed;

public final class EmittableImage implements EmittableNode {
    public ImageSource provider;
    public TintColorFilterParams colorFilterParams;
    /**
     * Starts as NoCallbacks.INSTANCE, so getModifier returns a non-null value unless setModifier
     * is given null.
     */
    public SettingsCallbacks modifier = NoCallbacks.INSTANCE;
    public int contentScale = 1;

    @Override
    public final SettingsCallbacks getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(SettingsCallbacks settingsCallbacks) {
        this.modifier = settingsCallbacks;
    }

    @Override
    public final EmittableNode copy() {
        // Shallow copy: the new node shares the modifier, provider and colorFilterParams objects
        // with this one. Changes made inside those objects affect both nodes, while reassigning a
        // field on either node does not.
        EmittableImage emittableImage = new EmittableImage();
        emittableImage.modifier = this.modifier;
        emittableImage.provider = this.provider;
        emittableImage.colorFilterParams = this.colorFilterParams;
        emittableImage.contentScale = this.contentScale;
        return emittableImage;
    }

    @Override
    public final String toString() {
        return "EmittableImage(modifier=" + this.modifier + ", provider=" + this.provider + ", colorFilterParams=" + this.colorFilterParams + ", contentScale=" + c74.a(this.contentScale) + ')';
    }
}
