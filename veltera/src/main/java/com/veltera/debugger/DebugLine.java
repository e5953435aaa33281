/*
 * Holds one debuggable source position: a line number and an index into a file list, plus an
 * optional paragraph id and declaratives flag. Fields are set only by a constructor and never
 * change afterwards. Objects are built either from plain numbers or from a whitespace-separated
 * text form.
 */
package com.veltera.debugger;

import java.io.Serializable;
import java.util.StringTokenizer;

public class DebugLine implements Serializable {
  private static final long serialVersionUID = 9L;

  private int lineNumber;
  private int fileIndex;
  private int paragraphId;
  private boolean isInDeclaratives;

  //costruttore utilizzato per deserializzare oggetti
  public DebugLine(String s) {
    StringTokenizer stn = new StringTokenizer(s);
    if (stn.hasMoreTokens()) {
      lineNumber = Integer.parseInt(stn.nextToken());
      if (stn.hasMoreTokens())
        fileIndex = Integer.parseInt(stn.nextToken());
    }
  }

  public DebugLine(int lineNumber, int fileIndex) {
    this.lineNumber = lineNumber;
    this.fileIndex = fileIndex;
  }
  
  public DebugLine(int lineNumber, int fileIndex, int paragraphId) {
    this.lineNumber = lineNumber;
    this.fileIndex = fileIndex;
    this.paragraphId = paragraphId;
  }
  
  public DebugLine(int lineNumber, int fileIndex, int paragraphId, boolean isInDeclaratives) {
    this.lineNumber = lineNumber;
    this.fileIndex = fileIndex;
    this.paragraphId = paragraphId;
    this.isInDeclaratives = isInDeclaratives;
  }

  public int getLineNumber() {
    return lineNumber;
  }

  public int getFileIndex() {
    return fileIndex;
  }

  public int getParagraphId() {
	return paragraphId;
  }

  public boolean isInDeclaratives() {
    return isInDeclaratives;
  }

}
