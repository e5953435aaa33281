/*
 * Splits a command line into tokens, keeping delimiter characters as tokens of their own. A cursor
 * then serves the tokens and can skip separators, step back, or jump to saved markers. getCommand
 * maps a token to an id from the supplied DebugCommand list by exact or prefix match. toString
 * rebuilds text from a token range, leaving out separators.
 */
package com.veltera.debugger;

import com.veltera.debugger.commands.DebugCommand;

import java.util.StringTokenizer;

/**
 *  Effettua il parsing di una stringa dividendola in token.
 */

public class DebugTM
{
    static final String rcsid = "$Id: DebugTM.java 19933 2015-04-29 16:01:49Z devuser $";
		
	/**
	 * Delimiters are stored as tokens too, because the tokenizer is built with returnDelims true.
	 * For example, "bp 10,x" with delim " ," becomes bp, " ", 10, ",", x.
	 */
	private String[] tokenBuffer;
	/**
	 * Index of the next token to hand out, from 0 up to tokenBuffer.length.
	 */
	private int tokenIdx;
	private DebugCommand[] commands;

	public class Marker
	{
		private int idx;
		/**
		 * The constructor is private, so markers come only from setMarker.
		 */
		private Marker(int i)
		{
			idx = i;
		}
	}
	
	/**
	 * Costruttore
	 * @param s stringa da parsare
	 */
	public DebugTM(String s, String delim, DebugCommand[] commands) 
	{
		this.commands = commands;
		StringTokenizer stk = new StringTokenizer(s, delim, true);
		int count = stk.countTokens();
		tokenBuffer = new String[count];
		
		//bisogna mettere i token in una array di stringhe
		int i = 0;
		while(stk.hasMoreTokens()) {
			tokenBuffer[i] = stk.nextToken();
			i++;
		}
	}

	
	
	/**
	 * Restituisce un alias per il comando indicato; di default nessuno.
	 */
	protected String getCommandAlias(String commandStringId)
	{
		// Returning null keeps each command's own string id. A subclass may return another name,
		// which is then used both for matching and in the ambiguity message.
		return null;
	}


	public int getCommand() throws DebuggerException
	{
		return getCommand(this.getToken());
	}

	public int getCommand(String str) throws DebuggerException
	{
		// -2: comando errato, -1: comando vuoto, 20: help
		int Return = -2;
		String error = null;
		
		if (str == null)
			Return = -1;
		else {
			if (str.equals("?"))
				Return = CommandParser.HELP;
			else {
				// Whole-word commands must equal the input ignoring case, and they win at once.
				// Other commands match when the input is a case-insensitive prefix of their id. A
				// second prefix hit resets the result to -2 and extends the error text. For
				// example, "st" against step and stop gives "st: step, stop", while "ste" returns
				// step's id.
				for (int j=0; j<commands.length; j++) {
					String cmdStringId = commands[j].getStringId();
					String cmdAlias = getCommandAlias(cmdStringId);
					if (cmdAlias != null)
						cmdStringId = cmdAlias;
					String cmd = cmdStringId;
					if (commands[j].isWholeWord() && cmd.equalsIgnoreCase(str)) {
						Return = commands[j].getId();
						break;
					} else if (!commands[j].isWholeWord() && cmd.length() >= str.length() &&
						cmd.substring(0, str.length()).equalsIgnoreCase(str)) {
						if (error == null) {
							error = str + ": " + cmdStringId;
							Return = commands[j].getId();
						} else {
							error += ", " + cmdStringId;
							Return = -2;
						}
					}
				}
				// No hit at all throws UNKNOWN_COMMAND, and colliding prefix hits throw
				// AMBIGUOUS_COMMAND. A null token instead returns -1 without throwing.
				if (Return == -2) {
					if (error == null)
						throw new DebuggerException(DebuggerException.UNKNOWN_COMMAND, 
							"'"+str+"'");
					else
						throw new DebuggerException(DebuggerException.AMBIGUOUS_COMMAND, 
							error);
				}
			}
		}
		return Return;
	}

	public Marker setMarker()
	{
		// The index is clamped to the last token, so a marker taken after every token has been
		// read points at the final token. On an empty buffer the marker index is -1.
		return new Marker(Math.min(tokenIdx, tokenBuffer.length-1));
	}

	public void rewindToMarker(Marker mk)
	{
		tokenIdx = mk.idx;
	}
	
	public String getAllToken()
	{
		String Return = null;
		
		if (tokenIdx < tokenBuffer.length)
			Return = tokenBuffer[tokenIdx++];
		return Return;
	}

	public void ungetAllToken()
	{
		if (tokenIdx > 0)
			tokenIdx--;
	}
	
	public void ungetToken()
	{
		// Steps back over separators until the cursor sits on a real token, so the next getToken
		// returns that token again. For example, after getToken gave "10" at index 2, the cursor
		// moves from 3 back to 2.
		while (tokenIdx > 0) {
			ungetAllToken();
			if (!isSeparator(tokenBuffer[tokenIdx])) {
				break;
			}
		}
	}

	public String getTokenAndComma()
	{
		String Return = null;
		
		while (tokenIdx < tokenBuffer.length) {
			Return = getAllToken();
			// Unlike getToken, a comma is returned as a token here; only spaces are skipped.
			if (Return.equals(",") || !isSeparator(Return))
				break;
			else
				Return = null;
		}
		return Return;
	}

	public String getToken()
	{
		String Return = null;
		
		while (tokenIdx < tokenBuffer.length) {
			Return = getAllToken();
			if (!isSeparator(Return))
				break;
			else
				Return = null;
		}
		return Return;
	}

	public int countAllTokens()
	{
		return tokenBuffer.length-tokenIdx;
	}

	public int countTokens()
	{
		int Return = 0;
		int n = countAllTokens();
		for (int i=0; i<n; i++) {
			// Counts only the non-separator tokens from the cursor onward, without moving the
			// cursor.
			if (!isSeparator(tokenBuffer[tokenIdx+i]))
				Return++;
		}
		return Return;
	}

	public static boolean isSeparator(String tk)
	{
		// Only space and comma count as separators. Any other delimiter passed to the constructor
		// comes back from getToken as an ordinary token.
		return (tk.equals(" ") || tk.equals(","));
	}

	public String toString(Marker beginMk, Marker endMk)
	{
		return toString(beginMk.idx, endMk.idx);
		
	}
	public String toString()
	{
		return toString(0, tokenBuffer.length-1);
	}
	private String toString(int beginIdx, int endIdx)
	{
		StringBuffer Return = new StringBuffer();
		
		// The range includes both ends. Real tokens are joined with one space and the trailing
		// space is removed, so the whole example buffer gives "bp 10 x".
		for (int i=beginIdx; i<=endIdx; i++) {
			if (!isSeparator(tokenBuffer[i]))
				Return.append(tokenBuffer[i]+" ");
		}
		if (Return.length() > 0)
			Return.deleteCharAt(Return.length()-1);
		return Return.toString();
	}

}
