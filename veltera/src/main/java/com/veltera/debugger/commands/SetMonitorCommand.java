package com.veltera.debugger.commands;

import com.veltera.debugger.Condition;
import com.veltera.debugger.VarName;

/**
 * Sets a monitor on a particular variable, control property or environment
 * variable.
 * Class of the "monitor" command issued by the user.
 */
public class SetMonitorCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: SetMonitorCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/**
	 * Variable to monitor, or control for a property monitor.
	 */
	private VarName varname;
	
	/**
	 * Property name. Null if this is a variable monitor.
	 */
	private String propertyName;
	
	/**
	 * Class name for the specified property name.
	 */
	private String className;
			
	/**
	 * TRUE if the user wants to print the value in hex format.
	 */
	private boolean hexadecimal;
	
	/**
	 * Environment variable name (if the -env option is set). Used for monitoring
	 * changes in environment variables.
	 */
	private String envName;

	/**
	 * Tells if the monitor must be enabled when created or not.
	 */
	private boolean enabled;

	/**
	 * Condition to monitor
	 */
	private Condition condition;
	
	/**
	 * Used for "monitor -l": print list of monitors
	 */
	private boolean listing;
	
	/**
	 * Command identifier for set monitor
	 */
	public static final int ID = 13;

	/**
	 * Command short description for set monitor
	 */
	public final static String SHORT_DESCRIPTION = " : set a monitor on a specified variable (-l print list of monitors)";

	/**
	 * Command string identifier for set monitor
	 */
	public final static String STRING_ID = "monitor";
	
	/**
     * Command help page for monitor
     */
    public final static String HELP_PAGE = "monitor.html";

	/**
	 * Command usage for set monitor
	 */
	public static final String USAGE = 
	" usage:"
	+ eol
	+ "   "
	+ STRING_ID
	+ " ["
	+ "-d"
	+"] ["
	+ "-x"
	+"] variable-name [when [=|!=|<|>|<=|>= const]|always|never]"
	+ eol
	+ "or "
	+ STRING_ID
	+ " [" 
	+ "-d" 
	+ "] control-name|control-handle|window-handle "
	+ "prop"
	+ "|"
	+ "property"
	+ " property-name [when [=|!=|<|>|<=|>= const]|always|never]"
	+ eol
	+ "or "
	+ STRING_ID
	+ " [" 
	+ "-d" 
	+ "] "
	+ "-env"
	+ " env-name"
	+ eol
	+ "or "
	+ STRING_ID
	+ " " 
	+ "-l" 
	+ " (to list monitors)"
	+ eol;


	/**
	 * Constructor
	 * @param vn varname
	 * @param cls class name
	 * @param hex hex format
	 * @param cond condition of the monitor
	 * @param en true if enabled
	 */
	public SetMonitorCommand(VarName vn, String cls, boolean hex, Condition cond, boolean en) {
		// Variable monitor: propertyName and envName stay null. Only this form can set
		// hexadecimal.
		varname=vn;
		className=cls;
		hexadecimal=hex;
		condition=cond;
		enabled=en;
	}


	/**
	 * Constructor
	 * @param vn varname
	 * @param cls class name
	 * @param prop property name
	 * @param cond condition of the monitor
	 * @param en true if enabled
	 */
	public SetMonitorCommand(VarName vn, String cls, String prop, Condition cond, boolean en) {
		// Property monitor: vn names the control or handle, and prop names its property.
		// hexadecimal stays false because this form has no hex option.
		varname=vn;
		className=cls;
		propertyName=prop;
		condition=cond;
		enabled=en;
	}


	/**
	 * Constructor
	 * @param envProp environment variable name
	 * @param cond condition of the monitor
	 * @param en true if enabled
	 */
	public SetMonitorCommand(String envProp, Condition cond, boolean en) {
		// Environment monitor for "-env": varname, className and propertyName stay null, so
		// envName being non-null is what marks this form.
		condition=cond;
		envName=envProp;
		enabled=en;
	}

	
	/**
	 * Print the monitor list command
	 */
	public SetMonitorCommand() {
		// List form for "monitor -l". Every other field keeps its default, so enabled is false and
		// varname, envName and condition are null.
		listing = true;
	}


	/**
	 * Returns the variable name
	 * 
	 */
	public VarName getVarName() {
		// Null for the environment and list forms.
		return varname;
	}

	
	/**
	 * Returns the sub property name
	 * 
	 */
	public String getPropertyName() {
		// Null for the variable, environment and list forms.
		return propertyName;
	}

	
	/**
	 * Returns the class name
	 * 
	 */
	public String getClassName() {
		return className;
	}

			
	/**
	 * Returns true if the monitor must be enabled when created.
	 * 
	 */
	public boolean isEnabled() {
		return enabled;
	}

	
	/**
	 * Returns true if the user wants to print the value in hexadecimal
	 * format.
	 * 
	 */
	public boolean isHexadecimal() {
		return hexadecimal;
	}

		
	/**
	 * Return environment variable name
	 * 
	 */
	public String getEnvName() {
		return envName;
	}

		
	/**
	 * Returns the used condition for the monitor
	 * 
	 */
	public Condition getCondition() {
		return condition;
	}


	/**
	 * True only for an instance built with the no-argument constructor.
	 */
	public boolean isListing() {
		return listing;
	}

	
	/**
	 * Returns the identifier of this command (<code>ID</code>)
	 */
	public int getId() {
		return ID;
	}

	/**
	 * Returns the string that represents the command for this command
	 * (<code>STRING_ID</code>)
	 */
	public String getStringId() {
		return STRING_ID;
	}

	/**
	 * Returns the short description of this command (<code>SHORT_DESCRIPTION</code>)
	 */
	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}

	/**
	 * Returns the usage of this command (<code>USAGE</code>)
	 */
	public String getUsage() {
		return USAGE;
	}

	
	 /**
     * Returns if this command must be a "whole word" command.
     * 
     */
    public boolean isWholeWord() {
        return false;
    }

	
    /**
     * Returns the help page of this command.
     * 
     */
    public String getHelpPage() {
        return HELP_PAGE;
    }

}
