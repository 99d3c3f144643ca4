/*
 * An is4 that can also be given a deadline as a long.
 */
package unnamed;

public interface DeadlineAware extends is4 {
   void setDeadline(long deadline);
}
