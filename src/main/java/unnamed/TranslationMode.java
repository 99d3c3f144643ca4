package unnamed;

/**
 * A choice between showing the original version and the translated one.
 */
public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;
}
