/*
 * Interface for getting stack trace elements, given a size-limit argument.
 */
package unnamed;

public interface StackTraceProvider {

  StackTraceElement[] getStackTrace(int limitStackSize);
}
