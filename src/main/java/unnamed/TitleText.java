package unnamed;

/**
 * The settings tab news that shares the prepared log file; text is the file's path.
 */
public final class TitleText implements SettingsEffect {
    public final String text;

    public TitleText(String text) {
        this.text = text;
    }
    public String getText() {
        return text;
    }
}
