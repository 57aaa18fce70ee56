package path.pattern;

/**
 * The parsing side of a pattern built by {@link PatternBuilder}.
 */
public interface Parser {
}
