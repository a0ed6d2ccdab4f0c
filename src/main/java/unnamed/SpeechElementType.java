/*
 * Seven speech element kinds, Paragraph through String, declared without fields or behavior.
 */
package unnamed;

public enum SpeechElementType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
