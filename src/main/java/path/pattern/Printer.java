package path.pattern;

/**
 * The printing side of a pattern built by {@link PatternBuilder}.
 */
public interface Printer {
}
