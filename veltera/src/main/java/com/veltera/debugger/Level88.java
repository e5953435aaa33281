/*
 * Represents a COBOL level-88 condition name attached to a parent variable. getValue is true when
 * the parent equals a single value in the list, or lies inside one of the inclusive ranges. The
 * comparison is numeric when both sides are numeric, and uses the parent's compare otherwise.
 * setValue(true) moves the first listed value into the parent, and setValue(false) moves the false
 * value. The builder methods return this, so the value list can be chained while it is built.
 */
package com.veltera.debugger;

import com.veltera.rts.Handle;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types.CobolVar;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class Level88 implements Serializable, Handle {
	static final String rcsid = "$Id: Level88.java 21508 2016-03-09 10:42:10Z devuser $";

	/**
	 * A to value of null marks a single value rather than a range.
	 */
	private static class Interval implements Serializable {
		ICobolVar from,to;

		Interval(ICobolVar cv1,ICobolVar cv2) {
			from=cv1;
			to=cv2;
		}
	}

	private String          name;
	private ICobolVar       parent;
	private Vector          trueIntervals = new Vector();
	private ICobolVar       falseValue;

	public Level88(String n, CobolVar par) {
		this(n,(ICobolVar)par);
	}

	public Level88(String n, ICobolVar par){
		name=n;
		parent=par;
	}

	private Level88(String n, ICobolVar par, Vector ttVal, ICobolVar fVal){
		this(n,par);
		trueIntervals=ttVal;
		falseValue=fVal;
	}

	public ICobolVar getParent(){
		return parent;
	}

	private int CompareTo(ICobolVar cv){
		if (parent instanceof INumericVar &&
			cv instanceof INumericVar)
			return ((INumericVar)parent).num().compareTo(((INumericVar)cv).num());
		else
			return parent.compare(cv);
	}

	private void moveFrom(ICobolVar cv){
		parent.setValue(cv);
	}

	/**
	 * Any exception during the comparison, such as a non-numeric parent, reads as false.
	 */
	public boolean getValue(){
		try{
			return intGetValue();
		} catch (Exception ex) {
			return false;
		}
	}

	private boolean intGetValue() throws Exception {
		Enumeration en = trueIntervals.elements();
		while (en.hasMoreElements()){
			Interval i = (Interval)en.nextElement();
			if(i.to==null){
				if(CompareTo(i.from)==0) return true;
			} else if(CompareTo(i.from)>=0 && CompareTo(i.to)<=0){
				return true;
		    }
		}
		return false;
	}

	public String getName() {
		return name;
	}

	public int getDimCount(){
		return parent.getDimensions()!=null?parent.getDimensions().length: 0;
	}

	/**
	 * The new instance shares this one's interval vector and false value, so adding an interval to
	 * either one affects both.
	 */
	public Level88 intAt(int [] idxs){
		return new Level88(name,parent.intIAt(idxs),trueIntervals,falseValue);
	}

	public void setValue(boolean v){
		if(v){
			// Requires at least one interval; with none, elementAt(0) throws. Only the first
			// interval's from value is used.
			moveFrom(((Interval)trueIntervals.elementAt(0)).from);
		} else if(falseValue!=null){
			moveFrom(falseValue);
		}
	}

	public Level88 addInterval(CobolVar from, CobolVar to) {
		return addInterval((ICobolVar)from,(ICobolVar)to);
	}

	public Level88 addInterval(ICobolVar from, ICobolVar to) {
		trueIntervals.addElement(new Interval(from,to));
		return this;
	}

	public Level88 setFalseValue(CobolVar fv){
		return setFalseValue((ICobolVar)fv);
	}

	public Level88 setFalseValue(ICobolVar fv){
		falseValue=fv;
		return this;
	}

	/**
	 * Produces text such as "true [value]". Runtime error 31 shows the value as "<non-numeric>".
	 * Any other failure keeps "<null>", and the flag reads false if the evaluation itself failed.
	 */
	public String toString(){
		boolean v=false;
		String str="<null>";
		try{
			v=intGetValue();
			str=DebugUtilities.toString(parent);
		} catch (VelteraRuntimeException ex) {
			if(ex.getErrNum()==31) {
				str="<non-numeric>";
			}
		} catch (Exception ex) {
	    }
		return ""+v+" ["+str+"]";
	}

	public int type(){
		return 8;
	}
}
