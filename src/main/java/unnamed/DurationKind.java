/*
 * Three-way duration choice, in order Short, Long, then Indefinite.
 */
package unnamed;

public enum DurationKind {
    Short,
    Long,
    Indefinite
}
