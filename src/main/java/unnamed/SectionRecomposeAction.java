/*
 * Restart block for two section composables. Invoked with a Composer and an Integer, it calls
 * RenderLeadingSection when variant is 0 and RenderTrailingSection for any other variant. It
 * passes the captured receiver, config and content unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRecomposeAction implements Function2 {
    public final int $$changed;
    public final ChainableElement $content;
    public final ContentConfig $contentConfig;
    public final int variant;
    public final TabItem $this_ContentContainer;

    public SectionRecomposeAction(TabItem $this_ContentContainer, ContentConfig $contentConfig, ChainableElement $content, int $changed, int variant) {
        this.variant = variant;
        this.$this_ContentContainer = $this_ContentContainer;
        this.$contentConfig = $contentConfig;
        this.$content = $content;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) p0;
                ((Integer) p1).intValue();
                // ORs 1 into the captured change flags before updateChangedFlags, as Compose
                // restart blocks do, so the re-invoked composable gets the flags from its first
                // call with the low bit set.
                ContentHeaderKt.RenderLeadingSection(this.$this_ContentContainer, this.$contentConfig, this.$content, $composer, RecomposeFlags.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                ContentHeaderKt.RenderTrailingSection(this.$this_ContentContainer, this.$contentConfig, this.$content, $composer2, RecomposeFlags.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
