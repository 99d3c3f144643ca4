/*
 * Logger interface whose fork and withCause each return another Logger3.
 */
package unnamed;

public interface Logger3 {
    void log(String message, Object[] args);

    Logger3 fork();

    Logger3 withCause(Throwable throwable);
}
