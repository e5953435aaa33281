/*
 * Wraps a list of commands so that they travel as one command. The Vector is stored and returned
 * by reference with no copy, so changes made through getCommandList reach the same list.
 */
package com.veltera.debugger.commands;

import java.util.Vector;

public class CompositeCommand implements DebugCommand {
    static final String rcsid = "$Id: CompositeCommand.java 19933 2015-04-29 16:01:49Z developer $";

    private static final long serialVersionUID = 9L;

    private Vector commandList;

    public CompositeCommand(Vector commandList) {
        this.commandList = commandList;
    }

    public Vector getCommandList() {
        return commandList;
    }

    public String getStringId() {
        return "???";
    }

    public String getShortDescription() {
        return "???";
    }

    public String getUsage() {
        return "???";
    }

    public String getHelpPage() {
        return "???";
    }

    public boolean isWholeWord() {
        return false;
    }

    /**
     * 1000 lies outside the ids 1 to 46 used by the other command classes alongside it.
     */
    public int getId() {
        return 1000;
    }

}
