/*
 * Segment kinds Paragraph, Span, VerbatimTts, Url, Link, Clickable and String.
 */
package unnamed;

public enum TtsSegmentType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
