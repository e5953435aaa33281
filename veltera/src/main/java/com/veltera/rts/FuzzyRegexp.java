/*
 * Decides whether a text lies within a given edit distance of a wildcard pattern, where '?'
 * matches one character, '*' any run of characters and a backslash makes the next character
 * literal. The pattern is rewritten into plain strings in which each wildcard position holds char
 * 0. For a text of length n, every '*' is expanded so the string is exactly n long, and these
 * expansions are built once per length and cached. isInDistance runs a bounded Levenshtein
 * distance against each expansion and stops at the first one in range.
 */
package com.veltera.rts;

import java.util.ArrayList;

public class FuzzyRegexp {
	public static final String rcsid = "$Id: FuzzyRegexp.java 19304 2014-12-22 14:16:00Z devuser $";


// marks a position that matches any single character in an expanded string
private final static char WC_INT_CHAR = 0;
private final static char WC_CHAR = '?';
private final static char WC_STRING = '*';
private final static char WC_ESC = '\\';

/**
 * Holds one expanded string plus its core without leading and trailing char-0 runs: for char 0,
 * char 0, "ab", char 0, subStart is 2, subLen 2 and subString "ab". subString stays null when
 * there are no such runs or the string is all wildcards, where subLen comes out zero or negative.
 */
static class WCString {
	final String theString;
	final String subString;
	final int subStart;
	final int subLen;
	
	WCString(String s){
		theString = s;
		if(theString.length() > 0){
			int len = theString.length(); 
			if(s.charAt(0) == WC_INT_CHAR){
				int i;
				for(i=1; i<len && s.charAt(i) == WC_INT_CHAR; i++) ;
				subStart = i;
			} else {
				subStart = 0;
			}
			if(s.charAt(len-1) == WC_INT_CHAR) {
				int i;
				for(i=len-2; i>subStart && s.charAt(i) == WC_INT_CHAR; i--) ;
				subLen = i - subStart + 1;
			} else {
				subLen = len - subStart;
			}
			if(subLen > 0 && subLen < len) {
				subString = theString.substring(subStart, subStart+subLen);
			} else {
				subString = null;
			}
		} else {
			subString = null;
			subStart = 0;
			subLen = 0;
		}
	}
}


/**
 * Expansion lists indexed by text length; an entry stays null until getExpansion builds it.
 */
private ArrayList expByLen = new ArrayList();
private final boolean hasWCString;
private final String pattern;
private final String shortestString;
private final int shortestLen;
private final boolean caseInsensitive;

public FuzzyRegexp(String pattern, boolean caseInsensitive){
	this.caseInsensitive = caseInsensitive;
	if(caseInsensitive){
		this.pattern = pattern.toUpperCase();
	} else {
		this.pattern = pattern;
	}
	shortestString = getShortestString();
	shortestLen = shortestString.length();
	// True whenever a '*' was stripped (an escape is no wildcard), so the pattern may need
	// expanding to the length of the text.
	hasWCString = shortestLen < this.pattern.replaceAll("(?s)\\\\(.?)", "$1").length();

	// With a '*', indices 0 to shortestLen share one list holding only the shortest string, so
	// buildStrings runs only for longer texts; without one, index 0 serves every length.
	ArrayList shst = new ArrayList();
	if(hasWCString){
		shst.add(new WCString(shortestString));
		for(int i=0; i<=shortestLen; i++){
			expByLen.add(shst);
		}
	} else {
		shst.add(new WCString(shortestString));
		expByLen.add(shst);
	}
}

/**
 * Rewrites the pattern left to right: '?' becomes char 0, '*' is dropped and the same index
 * rechecked, and an escape is dropped while i still advances, so the escaped character stays
 * literal. Example: a, backslash, '*', '?' gives "a*" followed by char 0.
 */
private String getShortestString(){
	String result = pattern;
	int len = result.length();
	for(int i=0; i<len; i++){
		char c = result.charAt(i);
		switch(c) {
		case WC_CHAR:
			result = result.substring(0,i) + WC_INT_CHAR + result.substring(i+1);
			break;
		case WC_STRING:
			String prefix = result.substring(0,i);
			String suffix = result.substring(i+1);
			result = prefix + suffix;
			len--;
			i--;
			break;
		case WC_ESC:
			result = result.substring(0,i) + result.substring(i+1);
			len--;
			break;
		}
	}
	return result;
}


/**
 * Adds to result every expansion of match whose length equals len. Characters before offs are
 * already rewritten. At the first '*', it recurses once for each run of 0 to len-i char-0
 * positions put in its place, then returns, so later '*' are handled by the deeper calls. Example:
 * "a*b" with len 4 tries zero to three char-0 positions between a and b and keeps only the one
 * with two.
 */
private void buildStrings(ArrayList result, String match, int offs, int len){
	String prefix, suffix;
	for(int i=offs; i<match.length(); i++){
		char c = match.charAt(i);
		switch(c) {
		case WC_CHAR:
			match = match.substring(0,i) + WC_INT_CHAR + match.substring(i+1);
			break;
		case WC_STRING:
			prefix = match.substring(0,i);
			suffix = match.substring(i+1);
			for(int j=0; j<=len-i; j++){
				buildStrings(result, prefix+suffix, i, len);
				prefix += WC_INT_CHAR;
			}
			return;
		case WC_ESC:
			match = match.substring(0,i) + match.substring(i+1);
			break;
		}
	}

	// Candidates of any other length are discarded.
	if(len == match.length()) {
		result.add(new WCString(match));
	}
}

public ArrayList getExpansion(int len){
	ArrayList result;
	// The list is padded with nulls so set(len) is valid, and each length is expanded only on its
	// first request.
	if(len > shortestLen && hasWCString){
		for(int size=expByLen.size(); size<=len; size++){
			expByLen.add(null);
		}
		result = (ArrayList)expByLen.get(len);
		if(result == null){
			result = new ArrayList();
			expByLen.set(len, result);
			buildStrings(result, pattern, 0, len);
		}
	} else {
		result = (ArrayList)expByLen.get(0);
	}
	return result;
}

/**
 * Computes the edit distance between pat and the textLen characters of text from textStart,
 * keeping two rows of the table. A char 0 in pat matches any character at no cost. Row minima
 * never fall, so once a whole row exceeds maxDist that minimum is returned early and is still
 * above maxDist. Example: "ab" against "xb" gives rows [1,1,2] then [2,2,1], so 1.
 */
private int distance(String pat, String text, int textStart, int textLen, int maxDist){
	final int len0 = pat.length() + 1;
	final int len1 = textLen + 1;
	int[] cost = new int[len0];
	int[] newcost = new int[len0];

	for(int i = 0; i < len0; i++)
		cost[i] = i;

	for(int j = textStart + 1, end = textStart + len1; j < end; j++) {
		newcost[0] = j - textStart;
		int minRowDist = maxDist + 1;

		for(int i = 1; i < len0; i++) {
			char c = pat.charAt(i - 1);
			int match = (c == WC_INT_CHAR || c == text.charAt(j - 1)) ? 0 : 1;
			
			int cost_replace = cost[i - 1] + match;
			int cost_insert  = cost[i] + 1;
			int cost_delete  = newcost[i - 1] + 1;

			newcost[i] = Math.min(Math.min(cost_insert, cost_delete), cost_replace);
			if(newcost[i] < minRowDist) minRowDist = newcost[i];
		}

		if(minRowDist > maxDist) return minRowDist;

		int[] swap = cost; cost = newcost; newcost = swap;
	}

	// For an empty slice the loop is skipped and the result is the pattern length.
	return cost[len0 - 1];
}

/**
 * With a '*', only expansions of exactly the text's length are tried, unless the text is no longer
 * than shortestLen, in which case only the shortest string is compared.
 */
public boolean isInDistance(int maxDist, String s){
	int dist;
	if(caseInsensitive){
		s = s.toUpperCase();
	}
	if(hasWCString){
		ArrayList list = getExpansion(s.length());
		int size = list.size();
		for(int i=0; i<size; i++){
			WCString wcs = (WCString)list.get(i);
			// When s is as long as the expansion, the cut-off wildcard positions match anything, so
			// only the matching slice of s is compared.
			if(wcs.subString != null && wcs.theString.length() == s.length()){
				dist = distance(wcs.subString, s, wcs.subStart, wcs.subLen, maxDist);
			} else {
				dist = distance(wcs.theString, s, 0, s.length(), maxDist);
			}
			if(dist <= maxDist){
				return true;
			}
		}
	} else {
		dist = distance(shortestString, s, 0, s.length(), maxDist);
		if(dist <= maxDist){
			return true;
		}
	}
	return false;
}


}
