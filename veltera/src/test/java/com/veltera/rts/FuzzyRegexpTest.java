/*
 * Tests FuzzyRegexp, built from a wildcard pattern and a case-folding flag, through isInDistance,
 * which tells whether a text matches within a given edit distance. The cases cover ? and * as
 * wildcards, backslash escapes that make them literal, case folding, and texts shorter than the
 * pattern's fixed part.
 */
package com.veltera.rts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Wildcard patterns matched within an edit distance.
 */
public class FuzzyRegexpTest {
	/**
	 * A new matcher is built for each check, so no state carries from one case to the next.
	 */
	private static boolean m(String pattern, boolean fold, int dist, String text) {
		return new FuzzyRegexp(pattern, fold).isInDistance(dist, text);
	}

	@Test
	public void wildcardsWithinADistance() {
		assertTrue(m("a?c", false, 0, "abc"));
		assertFalse(m("a?c", false, 0, "abd"));
		assertTrue(m("a?c", false, 1, "abd"));
		assertTrue(m("*abc", false, 0, "xxabc"));
		assertTrue(m("a*c", false, 0, "abbbc"));
		assertFalse(m("a*c", false, 0, "abbbd"));
	}

	@Test
	public void escapesMakeWildcardsLiteral() {
		assertTrue(m("a\\?b", false, 0, "a?b"));
		assertFalse(m("a\\?b", false, 0, "axb"));
		// An escaped ? followed by a plain one: a literal question mark, then any character.
		assertTrue(m("a\\??", false, 0, "a?z"));
		assertTrue(m("\\a*", false, 0, "abc"));
		assertTrue(m("\\*?c*", false, 0, "*xcyy"));
		assertFalse(m("\\*?c*", false, 0, "axcyy"));
		assertTrue(m("a\\\\b", false, 0, "a\\b"));
	}

	@Test
	public void escapedWildcardsAreFuzzyAsOtherCharacters() {
		// At distance 1 an escaped wildcard counts as one plain character: one extra character at
		// either end matches, one at each end does not.
		assertTrue(m("a+b", false, 1, "a+bc"));
		assertTrue(m("a\\?b", false, 1, "a?bc"));
		assertTrue(m("a\\*b", false, 1, "xa*b"));
		assertFalse(m("a\\*b", false, 1, "xa*bc"));
	}

	@Test
	public void caseFolding() {
		assertTrue(m("AbC*", true, 0, "abcde"));
		assertFalse(m("AbC*", false, 0, "abcde"));
		assertTrue(m("AbC*", false, 2, "abcde"));
		// A letter that uppercases to two letters still leaves the star a wildcard.
		assertTrue(m("\u00df*", true, 0, "ssxyz"));
	}

	@Test
	public void distanceCountsFromTheComparedSlice() {
		// For xxqab, distance 2 matches and distance 1 does not.
		assertTrue(m("*abc", false, 2, "xxqab"));
		assertFalse(m("*abc", false, 1, "xxqab"));
	}

	@Test
	public void textsShorterThanThePatternCore() {
		// The text is shorter than the four characters after the star, yet matches at distance 1
		// but not at 0.
		assertTrue(m("*?abc", false, 1, "xbc"));
		assertTrue(m("*?abc", false, 1, "abc"));
		assertFalse(m("*?abc", false, 0, "xbc"));
	}
}
