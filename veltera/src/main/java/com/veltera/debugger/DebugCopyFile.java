package com.veltera.debugger;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Describes a COPY statement by its parent file, the line where it appears there, and the file it
 * copies.
 */
public class DebugCopyFile implements Serializable
{
  private static final long serialVersionUID = 9L;

  //nome del file principale
  private String parentFileName;
  //numero di linea del programma di partenza in cui e' definito il COPY
  private int copyStatementLineNumber;
  //nome del file contenente l'oggetto del COPY
  private String copyFileName;
 
  //costruttore utilizzato nella deserializzazione dei dati
  DebugCopyFile(String s)
  {
    // Reads "parent line copyFile" split on whitespace. Missing trailing tokens leave the fields
    // null or 0. A non-numeric line token throws NumberFormatException.
    StringTokenizer stn = new StringTokenizer(s);
    if (stn.hasMoreTokens()) {
      parentFileName = stn.nextToken();
      if (stn.hasMoreTokens()) {
    	copyStatementLineNumber = Integer.parseInt(stn.nextToken());
    	if (stn.hasMoreTokens())
    	  copyFileName = stn.nextToken();
      }
    }
  }
 
  // costruttore vero e proprio
  public DebugCopyFile(String parentFileName, int copyStatementLineNumber, String copyFileName)
  {
    this.parentFileName = parentFileName;
    this.copyStatementLineNumber = copyStatementLineNumber;
    this.copyFileName = copyFileName;
  }
 
  public String getParentFileName()
  {
    return parentFileName;
  }

  public int getCopyStatementLineNumber()
  {
    return copyStatementLineNumber;
  }

  public String getCopyFileName()
  {
    return copyFileName;
  }
}
