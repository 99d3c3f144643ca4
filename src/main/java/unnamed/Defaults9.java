package unnamed;

public abstract class Defaults9 {
    /**
     * Shared key instance built once and reused for this content.
     */
    public static final ComposeKey instance = new ComposeKey(-91331245, ComposableContent.DEFAULT, false);
}
