/*
 * Exercises PatternBuilder's item list and its build step. Each suffix joins the field added
 * before it, and build merges the items into one Composite that serves as both halves of the
 * returned pair. A composite passed to addPair is flattened into its parts. In the second test, a
 * literal's filter keeps the literals that extend it or differ from it only in case.
 */
package path.pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.junit.Test;

public class PatternBuilderTest {
    @Test
    public void buildsOneFlatCompositeFromFieldsAndSuffixes() {
        PatternBuilder builder = new PatternBuilder();
        builder.addField(3);
        builder.addSuffix("d");
        builder.addField(4);
        builder.addSuffix("h");

        // fields is indexed by the number given to addField, so fields[3] is also the first item.
        PatternBuilder.PatternField days = builder.fields[3];
        assertSame(days, builder.items.get(0));
        // The "d" suffix became field 3's parser step and expands to that one string.
        String[] expansions = days.parserStep.expand();
        assertArrayEquals(new String[] {"d"}, expansions);

        ImmutablePair pair = PatternBuilder.build(builder.items, false, false);
        PatternBuilder.Composite composite = (PatternBuilder.Composite) pair.left;
        assertSame(composite, pair.right);
        // Only the two fields are printers, in the order they were added, because the suffixes
        // live inside them.
        assertEquals(Arrays.asList(days, builder.fields[4]), Arrays.asList(composite.printers));

        // A composite nested in a pair is flattened into its parts.
        PatternBuilder outer = new PatternBuilder();
        outer.addPair(composite, composite);
        outer.addField(5);
        PatternBuilder.Composite flat = (PatternBuilder.Composite) PatternBuilder.build(outer.items, false, false).left;
        // The composite's two fields plus field 5 make three parsers.
        assertEquals(3, flat.parsers.length);

        // With the first flag true, the same items give no left part.
        assertNull(PatternBuilder.build(builder.items, true, false).left);
    }

    @Test
    public void suffixFilterKeepsLongerAndCaseVariantExpansions() {
        PatternBuilder.LiteralPattern ab = new PatternBuilder.LiteralPattern("ab");
        ab.filter(new HashSet<>(Arrays.asList(new PatternBuilder.LiteralPattern("abc"),
                new PatternBuilder.LiteralPattern("AB"), new PatternBuilder.LiteralPattern("xy"), ab)));
        // "xy" and the literal itself are dropped.
        assertEquals(new HashSet<>(Arrays.asList("abc", "AB")), new HashSet<>(Arrays.asList(ab.cachedStrings)));
    }
}
