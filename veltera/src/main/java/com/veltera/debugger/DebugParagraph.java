/*
 * Describes one paragraph of a debugged program: its name, an optional owning method name, its
 * starting line, file index, whether it lies in the declaratives section, and its sequence number.
 * Fields are set only by a constructor and never change afterwards. Objects come from explicit
 * values or from a whitespace-separated text record, and the shorter constructors leave unset
 * fields at null, 0 or false.
 */
package com.veltera.debugger;

import java.io.Serializable;
import java.util.StringTokenizer;

public class DebugParagraph implements Serializable {
  private static final long serialVersionUID = 9L;

  private String methodName;
  private String paragraphName;
  private int lineNumber;
  private int fileIndex;
  private boolean isInDeclaratives;
  private int paragraphNumber;
  
  //costruttore utilizzato per deserializzare oggetti
  public DebugParagraph(String s) {
    StringTokenizer stn = new StringTokenizer(s);
    if (stn.hasMoreTokens()) {
      paragraphName = stn.nextToken();
      if (stn.hasMoreTokens()) {
        lineNumber = Integer.parseInt(stn.nextToken());
        if (stn.hasMoreTokens()) {
        	fileIndex = Integer.parseInt(stn.nextToken());
        	if (stn.hasMoreTokens()) {
        		isInDeclaratives = stn.nextToken().equals("D");
        		if (stn.hasMoreTokens())
                  paragraphNumber = Integer.parseInt(stn.nextToken());
        	}
        }
      }
    }
  }

  /**
   * Leaves methodName null, isInDeclaratives false and paragraphNumber 0.
   */
  public DebugParagraph(String paragraphName, int lineNumber, int fileIndex) {
    this.paragraphName = paragraphName;
    this.lineNumber = lineNumber;
    this.fileIndex = fileIndex;
  }
  
  /**
   * Delegates to the full constructor with methodName null.
   */
  public DebugParagraph(String paragraphName, int lineNumber, int fileIndex, boolean isInDeclaratives, int paragraphNumber) {
	  this(null, paragraphName, lineNumber, fileIndex, isInDeclaratives, paragraphNumber);
  }
  
  public DebugParagraph(String methodName, String paragraphName, int lineNumber, int fileIndex, boolean isInDeclaratives, int paragraphNumber) {
	  this.methodName = methodName;
	  this.paragraphName = paragraphName;
	  this.lineNumber = lineNumber;
	  this.fileIndex = fileIndex;
	  this.isInDeclaratives = isInDeclaratives;
	  this.paragraphNumber = paragraphNumber;
  }

  public String getParagraphName() {
    return paragraphName;
  }

  public String getMethodName() {
	return methodName;
  }

public int getLineNumber() {
    return lineNumber;
  }

  public int getFileIndex()
  {
    return fileIndex;
  }

  public boolean isInDeclaratives() {
    return isInDeclaratives;
  }

  public int getParagraphNumber() {
	return paragraphNumber;
  }
}
