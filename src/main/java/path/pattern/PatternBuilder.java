/*
 * Collects printer and parser objects in a flat list as consecutive pairs, printer first; addField
 * appends a PatternField filling both slots, and addSuffix swaps the last such field for a copy
 * whose parser step ends in a literal. The static build turns such a list into an ImmutablePair of
 * printer and parser, wrapping several items in one Composite or filling a leading unfilled
 * DelayedPair from the rest. Expandable nodes list the strings they can match.
 */
package path.pattern;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Builds patterns programmatically.
 * Can be used to create both {@link Printer}s and {@link Parser}s at
 * the same time or individually.
 */
public final class PatternBuilder {

	public static interface Expandable {

		/**
		*  @return The strings this node can expand to.
		*/
		String[] expand();

		/**
		*  Caches the expansions of the given nodes that are longer than the
		*  shortest expansion of this node or equal it ignoring case only.
		*  @param sharedSubstrings
		*    The nodes whose expansions are checked.
		*/
		void filter(HashSet<Expandable> sharedSubstrings);
	}

	/**
	 * Joins the printers and parsers of the given pairs, flattening
	 * nested composites.
	 */
	public static final class Composite implements Printer, Parser {

		/**
		 * Null rather than empty when nothing was collected, hence the null checks on nested
		 * composites.
		 */
		public final Printer[] printers;

		public final Parser[] parsers;

		public Composite(List<Object> pairs) {
			ArrayList<Printer> printers = new ArrayList<>();
			ArrayList<Parser> parsers = new ArrayList<>();
			int pl = pairs.size();

			// Index ri is a printer slot and ri+1 its parser slot, so the list needs an even size.
			for (int ri=0; ri<pl; ri=ri+2) {
				Object item;
				item = pairs.get(ri);
				if (item instanceof Printer) {
					// A nested composite adds its printers, not itself: [Composite(printers a,b),
					// x, c, y] gives printers a, b, c.
					if (item instanceof Composite) {
						Composite c = (Composite) item;
						if (c.printers != null) {
							for (int ji=0,jl=c.printers.length; ji<jl; ji++)
								printers.add(c.printers[ji]);
						}
					} else {
						printers.add((Printer) item);
					}
				}
				item = pairs.get(ri+1);
				if (item instanceof Parser) {
					if (item instanceof Composite) {
						Composite c = (Composite) item;
						if (c.parsers != null) {
							for (int ji=0,jl=c.parsers.length; ji<jl; ji++)
								parsers.add(c.parsers[ji]);
						}
					} else {
						parsers.add((Parser) item);
					}
				}
			}
			if (printers.size() > 0) {
				this.printers = printers.toArray(new Printer[printers.size()]);
			} else this.printers = null;
			if (parsers.size() > 0) {
				this.parsers = parsers.toArray(new Parser[parsers.size()]);
			} else this.parsers = null;
		}
	}

	public static final class DelayedPair implements Printer, Parser {

		public final Printer delayedPrinter;

		public final Parser delayedParser;

		/**
		 * Null until build fills both; build treats a pair with both still null as unfilled.
		 */
		public volatile Printer printer;

		public volatile Parser parser;

		public DelayedPair(Printer printer, Parser parser) {
			this.delayedPrinter = printer;
			this.delayedParser = parser;
		}
	}

	public static final class EmptyPattern implements Printer, Parser {
		/**
		 * Returned in both slots by pairOf for an empty list.
		 */
		public static final EmptyPattern INSTANCE = new EmptyPattern();
	}

	public static final class LiteralPattern extends PatternNode {

		public final String literal;

		public LiteralPattern(String literal) {
			this.literal = literal;
		}

		@Override
		public final String[] expand() {
			return new String[] {this.literal};
		}
	}

	public static final class PatternField implements Printer, Parser {

		public final int index;
		public final Expandable printerStep;
		public final Expandable parserStep;

		public PatternField(
			int minDigits,
			int maxDigits,
			int minValue,
			int fieldIndex,
			PatternField[] sharedIndices,
			Expandable printerStep) {

			// Only the index and printer step are kept; the parser step starts null, so a first
			// suffix becomes the whole parser step.
			this.index = fieldIndex;
			this.printerStep = printerStep;
			this.parserStep = null;
		}

		public PatternField(PatternField base, LiteralPattern suffix) {
			this.index = base.index;
			this.printerStep = base.printerStep;
			Expandable baseParser;
			// A parser step {"1","01"} with suffix "h" becomes {"1h","01h"}.
			if ((baseParser = base.parserStep) != null) {
				this.parserStep = new SuffixedPattern(baseParser, suffix);
			} else {
				this.parserStep = suffix;
			}
		}
	}

	public static final class SuffixedPattern extends PatternNode {

		public final Expandable base;

		public final Expandable suffix;

		public final String[] expansions;

		public SuffixedPattern(Expandable base, LiteralPattern suffix) {
			this.base = base;
			this.suffix = suffix;
			// Each base expansion is joined with each suffix expansion; the set drops repeats and
			// leaves order unspecified, e.g. {"a","b"} and "x" give {"ax","bx"}.
			HashSet<String> expanded = new HashSet<>();
			String[] base_expansions = base.expand();
			for (int bi=0,bl=base_expansions.length; bi<bl; bi++) {
				String b = base_expansions[bi];
				String[] suffix_expansions = suffix.expand();
				for (int si=0,sl=suffix_expansions.length; si<sl; si++) {
					expanded.add(b + suffix_expansions[si]);
				}
			}
			this.expansions = expanded.toArray(
				new String[expanded.size()]);
		}

		@Override
		public final String[] expand() {
			// Cloned so callers cannot change the stored expansions.
			return this.expansions.clone();
		}
	}

	public static abstract class PatternNode implements Expandable {

		public volatile String[] cachedStrings;

		@Override
		public final void filter(HashSet<Expandable> sharedSubstrings) {

			// Computed once; later calls return at once, whatever set they pass.
			if (this.cachedStrings == null) {

				String[] expansions = this.expand();
				String shortest = null;
				int len = Integer.MAX_VALUE;

				// Keeps the first shortest expansion; with none, shortest stays null and len
				// Integer.MAX_VALUE, so nothing passes below and the cache is empty.
				for (String s : expansions) {
					if (s.length() < len) {
						shortest = s;
						len = s.length();
					}
				}

				HashSet<String> filteredStrings = new HashSet<>();

				for (Expandable e : sharedSubstrings) {
					if (e != null) {
						for (String s : e.expand()) {
							// With shortest "ab", a node expanding to {"abc","AB","ab","a"} keeps
							// "abc" and "AB" only.
							if (s.length() > len) {
								filteredStrings.add(s);
							} else if (!s.equals(shortest) &&
								s.equalsIgnoreCase(shortest)) {

									filteredStrings.add(s);
							}
						}
					}
				}

				this.cachedStrings = filteredStrings.toArray(
					new String[filteredStrings.size()]);
			}
		}
	}

	static {
		// The map is created when the class loads but not kept.
		new ConcurrentHashMap<>();
	}

	public ArrayList<Object> items;

	/**
	 * addPair only ever sets these: modified after a null printer, dirty after a null parser.
	 */
	public boolean modified;
	public boolean dirty;
	/**
	 * Latest field per index, written by addField and addSuffix; the index must be below 10.
	 */
	public PatternField[] fields;
	/**
	 * zeroes, current and minValue go to each new field as minDigits, maxDigits and minValue.
	 */
	public int zeroes;
	public int current;
	public int minValue;

	public PatternBuilder() {
		{
			ArrayList<Object> i = this.items;
			if (i == null) {
				this.items = new ArrayList<Object>();
			} else {
				i.clear();
			}
		}
		this.modified = false;
		this.dirty = false;
		this.fields = new PatternField[10];
		this.zeroes = 1;
		this.current = 2;
		this.minValue = 10;
	}

	public static ImmutablePair build(
		List<Object> items,
		boolean parserOnly,
		boolean printerOnly) {

		// Both one-sided flags leave nothing to build.
		if (parserOnly && printerOnly) {
			throw new IllegalStateException(
				"Builder has created neither a printer "
				+ "nor a parser");
		}

		final int count = items.size();
		// For [d, d, f, f] with d unfilled, d gets the printer and parser built from [f, f] and is
		// returned in both slots.
		if (count >= 2 && items.get(0) instanceof DelayedPair) {
			DelayedPair pair = (DelayedPair) items.get(0);
			if (pair.parser == null && pair.printer == null) {
				/* The delayed pair takes the printer and parser built from the rest. */
				ImmutablePair pp =
					build(items.subList(2, count),
						parserOnly, printerOnly);
				Printer printer = (Printer) pp.left;
				Parser parser = (Parser) pp.right;
				pair.printer = printer;
				pair.parser = parser;
				return new ImmutablePair(pair, pair);
			}
		}
		Object[] nonMatchedPair = pairOf(items);
		if (parserOnly) {

			Parser parser = (Parser) nonMatchedPair[1];
			return new ImmutablePair(null, parser);

		}
		if (printerOnly) {

			final Printer printer = (Printer) nonMatchedPair[0];
			return new ImmutablePair(printer, null);
		}

		final Printer printer = (Printer) nonMatchedPair[0];
		Parser parser = (Parser) nonMatchedPair[1];
		return new ImmutablePair(printer, parser);
	}

	public static Object[] pairOf(List<Object> commands) {

		final int cl;

		switch (cl = commands.size()) {

			case 0:
				return new Object[] {
					EmptyPattern.INSTANCE,
					EmptyPattern.INSTANCE};

			case 1:
				return new Object[] {
					commands.get(0),
					commands.get(1)};
		}

		// Two or more items, even one pair, become one Composite serving as both printer and
		// parser.
		final Composite c = new Composite(commands);
		return new Object[] {c, c};
	}

	public final void addField(int fieldIndex) {

		PatternField pattern = new PatternField(
			this.zeroes,
			this.current,
			this.minValue,
			fieldIndex,
			this.fields,
			null);

		// Appended before the fields entry is written; an earlier field at this index is replaced.
		this.addPair(pattern, pattern);
		this.fields[fieldIndex] = pattern;
	}

	public final void addSuffix(String literal) {

		LiteralPattern pattern = new LiteralPattern(literal);
		Object curPrinter,
			curParser;
		if (this.items.size() > 0) {
			curPrinter = this.items.get(this.items.size() - 2);
			curParser = this.items.get(this.items.size() - 1);
		} else {
			curPrinter = curParser = null;
		}
		// Requires the last pair to be one PatternField object in both slots, as addField and
		// addSuffix leave it.
		if (curPrinter == null || curParser == null ||
			curPrinter != curParser ||
			!(curPrinter instanceof PatternField)) {

			throw new IllegalStateException(
				"No field to apply suffix to");
		}

		// Suffixes chain: addSuffix("h") gives a parser step {"h"}, and a further addSuffix("m")
		// gives {"hm"}.
		PatternField fieldPattern = new PatternField(
			(PatternField) curPrinter,
			pattern);

		this.items.set(this.items.size() - 2, fieldPattern);
		this.items.set(this.items.size() - 1, fieldPattern);
		this.fields[fieldPattern.index] = fieldPattern;
	}

	public final void addPair(Printer printer, Parser parser) {
		this.items.add(printer);
		this.items.add(parser);
		this.modified |= printer == null;
		this.dirty |= parser == null;
	}
}
