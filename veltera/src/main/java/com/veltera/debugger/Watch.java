package com.veltera.debugger;

import java.io.Serializable;

/**
 * A monitor on a data item or a setting: the engine compares its value at each line the program
 * runs and stops as its condition says.
 */
public class Watch implements Serializable {
	private static final long serialVersionUID = 9L;
	private final VarName varName;
	private final String envName;
	private final boolean hex;
	private final Condition condition;
	private final boolean enabled;
	/** The value last seen, as the monitor compares it. */
	private Comparable lastValue;

	public Watch(VarName varName, String envName, boolean hex, Condition condition, boolean enabled) {
		this.varName = varName;
		this.envName = envName;
		this.hex = hex;
		this.condition = condition == null ? new Condition(Condition.ALWAYS) : condition;
		this.enabled = enabled;
	}

	public VarName getVarName() {
		return varName;
	}

	public String getEnvName() {
		return envName;
	}

	public boolean isHex() {
		return hex;
	}

	public Condition getCondition() {
		return condition;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Comparable getLastValue() {
		return lastValue;
	}

	public void setLastValue(Comparable v) {
		lastValue = v;
	}

	/** The monitored name: the item's name, or -env and the setting's name. */
	public String getName() {
		return varName != null ? varName.getFullName() : "-env " + envName;
	}

	public String toString() {
		return getName() + (hex ? " -x" : "") + " " + condition + (enabled ? "" : " (disabled)")
				+ " = " + lastValue;
	}
}
