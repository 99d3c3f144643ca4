package unnamed;

/**
 * Безопасная заглушка: ничего не делает.
 */
public final class NoOpCallback26 implements Callback9 {
}
