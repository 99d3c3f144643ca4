/*
 * Keeps one component, given to the constructor, in a public final field as an
 * AbstractSettingsFragHolder.
 */
package unnamed;

public final class FeedbackFragmentHolder implements AbstractSettingsFragHolder {
    public final im.crisp.client.internal.v.i component;

    public FeedbackFragmentHolder(im.crisp.client.internal.v.i component) {
        this.component = component;
    }
}
