/*
 * Abstract builder for an enabled flag, an attribute config and a settings provider. asSelf
 * narrows the self type so chained calls keep ConfigBuilder.
 */
package unnamed;

public abstract class ConfigBuilder extends SelfTypedBuilder {
    @Override
    public final ConfigBuilder asSelf() {
        return this;
    }

    public abstract ConfigBuilder withConfig(AttributeMapBuilder attributeMapBuilder);

    public abstract ConfigBuilder withEnabled(boolean z);

    public abstract ConfigBuilder withSettings(SettingsProvider settingsProvider);
}
