/*
 * Interface exposing the shared DefaultConfig2 instance as an implicitly static final constant.
 */
package unnamed;

public interface Defaults3 {
   DefaultConfig2 config = DefaultConfig2.INSTANCE;
}
