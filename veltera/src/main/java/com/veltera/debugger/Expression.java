/*
 * Parses a debugger expression from a DebugTM token stream into a tree, then evaluates that tree
 * against a running program. The parsing constructor uses one stack for operands and one for
 * operators. Each reduced operator and its operands are folded into a nested Expression whose
 * elements are [operand], [NOT, operand] or [left, op, right]. Operands are numeric or hex
 * literals, quoted strings, or names that VarName and EnvVarName read from the same tokenizer.
 * evaluate walks the elements, resolves names through the Debugger or Config, and returns a
 * BigDecimal or another Comparable such as a String or Boolean.
 */
package com.veltera.debugger;

import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

public class Expression implements Serializable {
	private static final long serialVersionUID = 9L;
	/**
	 * Operator codes are stored in Op.type. Op.setPriority and the switch statements in this class
	 * map them to precedence and category.
	 */
	public static final int ADD=0;
	public static final int SUBTRACT=1;
	public static final int DIVIDE=2;
	public static final int MULTIPLY=3;

	public static final int GREATER=4;
	public static final int GREATER_OR_EQUAL=5;
	public static final int LESS=6;
	public static final int LESS_OR_EQUAL=7;
	public static final int EQUAL=8;
	public static final int NOT_EQUAL=9;

	public static final int NOT=10;
	public static final int AND=11;
	public static final int OR=12;

	/**
	 * Used only on the operator stack while parsing. Its priority stays 0, so every binary
	 * operator stops reducing when it reaches an open "(".
	 */
	private static final int OPEN_PAR=13;

	/**
	 * The parsing constructor fills this with one operand, NOT plus an operand, or left, operator
	 * and right. Any operand may itself be an Expression.
	 */
	private Vector elements;
	/**
	 * Counts the "(" tokens still open while parsing. A ")" that arrives with none open belongs to
	 * the caller.
	 */
	private transient int openPar;
	private transient DebugTM tm;
	private boolean conditional;
	private boolean envProperty;
	private boolean hexadecimal;

	/**
	 * A single operator token with its code. The priority field matters only while the constructor
	 * builds the tree.
	 */
	public static class Op implements Serializable {
		int type;
		/**
		 * Not serialized, because only parsing reads it. A deserialized Op has priority 0.
		 */
		transient int priority;
		private static final long serialVersionUID = 9L;

	    /**
	     * Maps a token to an operator code. In non-conditional mode, relational, equality and
	     * logical tokens throw SYNTAX, which the Expression constructor catches so it can treat
	     * the token as something else. The lookahead reads expr.tm, so tm must already be set.
	     */
	    Op(String tk, Expression expr) throws DebuggerException {
			if(tk.equals("+")) {type=ADD;setPriority();}
			else if(tk.equals("-")) {type=SUBTRACT;setPriority();}
			else if(tk.equals("/")) {type=DIVIDE;setPriority();}
			else if(tk.equals("*")) {type=MULTIPLY;setPriority();}
			else if(tk.equals("(")) {
				type=OPEN_PAR;
			} else {
				if(!expr.conditional) throw new DebuggerException(DebuggerException.SYNTAX);
				if(tk.equals(">")) {
					// One token of lookahead: ">" followed by "=" becomes ">=". Otherwise the
					// token (if any: ">" may end the text) is pushed back so the next read still
					// sees it.
					tk=expr.tm.getAllToken();
					if("=".equals(tk)) type=GREATER_OR_EQUAL;
					else {
						if(tk!=null) expr.tm.ungetAllToken();
						type=GREATER;
					}
					setPriority();
				} else if(tk.equals("<")) {
					tk=expr.tm.getAllToken();
					if("=".equals(tk)) type=LESS_OR_EQUAL;
					else {
						if(tk!=null) expr.tm.ungetAllToken();
						type=LESS;
					}
					setPriority();
				} else if(tk.equals("=")) {type=EQUAL;priority=3;}
				else if (tk.equals("||")) {type=OR; setPriority();}
				else if (tk.equals("&&")) {type=AND; setPriority();}
				else if (tk.equals("!")){   // "!=" or logical NOT
					tk=expr.tm.getAllToken();
					if("=".equals(tk)){
						type=NOT_EQUAL;
						setPriority();
					} else{
						if(tk!=null) expr.tm.ungetAllToken();
						type=NOT;
						setPriority();
					}
				}
				else throw new DebuggerException(DebuggerException.SYNTAX);
			}
		}

		public Op(int type) {
			this.type=type;
			setPriority();
		}

		/**
		 * A higher priority binds tighter: NOT 7, * and / 6, + and - 5, the relational operators
		 * 4, = and != 3, && 2, || 1. Any other code, which here means "(", gets 0.
		 */
		private void setPriority() {
			switch(type) {
				case ADD:
				case SUBTRACT: priority=5;break;
				case DIVIDE:
				case MULTIPLY: priority=6;break;
				case GREATER:
				case GREATER_OR_EQUAL:
				case LESS:
				case LESS_OR_EQUAL: priority=4;break;
				case EQUAL:
				case NOT_EQUAL: priority=3;break;
				case NOT: priority=7;break;
				case AND: priority=2;break;
				case OR: priority=1;break;
				default: priority=0; break;
			}
		}

		public boolean isUnaryOp() {
			switch(type){
			case NOT:return true;
			default: return false;
			}
		}

		public boolean isLogicalOp() {
			switch (type){
			case NOT:
			case AND:
			case OR:
				return true;
			default:
				return false;
			}
		}

		public boolean isRelationalOp() {
			switch(type){
			case EQUAL:
			case NOT_EQUAL:
			case GREATER:
			case GREATER_OR_EQUAL:
			case LESS:
			case LESS_OR_EQUAL:
				return true;
			default:
				return false;
			}
		}

		public boolean isMathematicalOp() {
			switch(type){
			case ADD:
			case SUBTRACT:
			case DIVIDE:
			case MULTIPLY:
				return true;
			default:
				return false;
			}
		}

		/**
		 * OPEN_PAR belongs to no category, so any comparison that involves it returns false.
		 */
		public boolean isSameCategory(Op op){
			return (isLogicalOp() && op.isLogicalOp()) ||
					(isRelationalOp() && op.isRelationalOp()) ||
					(isMathematicalOp() && op.isMathematicalOp());
		}

		public int getType() {return type;}

		public String toString() {
			switch(type){
			case ADD: return "+";
			case SUBTRACT: return "-";
			case DIVIDE: return "/";
			case MULTIPLY: return "*";
			case GREATER: return ">";
			case GREATER_OR_EQUAL: return ">=";
			case LESS: return "<";
			case LESS_OR_EQUAL: return "<=";
			case EQUAL: return "=";
			case NOT_EQUAL: return "!=";
			case NOT: return "!";
			case AND: return "&&";
			case OR: return "||";
			case OPEN_PAR: return "(";
			default: return "?";
			}
		}
	}

	private Expression() {
	}

	public Expression(DebugTM tm) throws DebuggerException {
		this(tm,false,false,false);
	}

	/**
	 * allowExpr is true while an operand is expected. Three cases push the token back and end the
	 * expression, leaving the rest of the input to the caller: an operand, quote or "(" that
	 * arrives after an operand, an unmatched ")", and a token that is neither an operator nor an
	 * operand.
	 */
	public Expression(DebugTM tm, boolean conditional, boolean envProperty, boolean hex) throws DebuggerException {
		Stack itemStack=new Stack();
		Stack opStack=new Stack();
		// Must be set before the first Op is created, because the Op lookahead reads tm.
		this.tm=tm;
		this.conditional=conditional;
		this.envProperty=envProperty;
		this.hexadecimal=hex;
		boolean allowExpr=true;
		String tk=tm.getToken();
		l1:
		while(tk!=null) {
			Op operation=null;
			try {
				operation=new Op(tk,this);
			} catch (DebuggerException de) {}
			if(operation!=null) {
				switch(operation.type) {
					case ADD:
					case SUBTRACT:
					case DIVIDE:
					case MULTIPLY:
					case AND:
					case OR:
					case GREATER:
					case GREATER_OR_EQUAL:
					case LESS:
					case LESS_OR_EQUAL:
					case EQUAL:
					case NOT_EQUAL:
						// Pops operators whose priority is equal or higher, which makes operators
						// of the same priority left-associative. In "10 - 4 - 3", the second "-"
						// first reduces [10 - 4], so the result is 3. In "1 + 2 * 3", "*" (6) does
						// not reduce "+" (5).
						while(!opStack.isEmpty()) {
							Op op=(Op)opStack.peek();
							if(op.priority<operation.priority) break;
							itemStack.push(op(opStack,itemStack));
						}
						opStack.push(operation);
						allowExpr=true;
						break;
					// Pushed without reducing because NOT is a prefix operator. Its priority of 7
					// makes the next binary operator reduce it first, so it applies only to the
					// single operand that follows it.
					case NOT:
						opStack.push(operation);
						allowExpr=true;
						break;
					case OPEN_PAR:
						// A "(" directly after an operand does not open a group here; it ends the
						// expression instead.
						if(allowExpr) {
							openPar++;
							opStack.push(operation);
						} else {
							tm.ungetToken();
							break l1;
						}
						break;
				}
			} else {
				if(tk.equals(")")) {
					if(openPar>0) {
						openPar--;
						// Reduces operators until the matching "(" is reached, then discards that
						// "(". The closing ")" leaves an operand on the stack.
						while(!opStack.isEmpty()) {
							Op op=(Op)opStack.peek();
							if(op.type==OPEN_PAR) {
								opStack.pop();
								break;
							} else
								itemStack.push(op(opStack,itemStack));
						}
						allowExpr=false;
					} else {
						tm.ungetToken();
						break;
					}
				} else if(tk.equals("\"")) { //parse a quoted string: "..."
					if(!allowExpr) {
						tm.ungetToken();
						break;
					}
					String str="";
					// Reads raw tokens with getAllToken and joins them until the next quote. An
					// unterminated string takes everything up to the end of the input.
					String tk0=tm.getAllToken();
					while (tk0!=null && !tk0.equals("\""))
					{
						str+=tk0;
						tk0=tm.getAllToken();
					}
					itemStack.push(str);
					allowExpr=false;
				} else{
					if(allowExpr) {
						Object obj=value(tk);
						if(obj!=null) {
							itemStack.push(obj);
						} else {
							// The name is pushed back so that VarName or EnvVarName can parse the
							// complete reference from the tokenizer themselves.
							if(DebugUtilities.isValidCobolIdentifierName(tk)) {
								tm.ungetToken();
								if(envProperty) {
									itemStack.push(new EnvVarName(tm));
								} else {
									itemStack.push(new VarName(tm));
								}
							} else {
								tm.ungetToken();
								break;
							}
						}
						allowExpr=false;
					} else {
						tm.ungetToken();
						break;
					}
				}
			}
			tk=tm.getToken();
		}
		while(!opStack.isEmpty()) {
			itemStack.push(op(opStack,itemStack));
		}
		// Exactly one operand must remain. Empty input leaves none, and any extra operand or
		// unusable operator also leads to SYNTAX.
		if(itemStack.size()==1) {
			Object obj=itemStack.pop();
			// Takes the top node's elements directly rather than wrapping it, so a parsed binary
			// expression is itself [left, op, right].
			if(obj instanceof Expression) {
				elements=((Expression)obj).elements;
			} else {
				elements=new Vector();
				elements.addElement(obj);
			}
		} else {
			throw new DebuggerException(DebuggerException.SYNTAX);
		}
	}

	/**
	 * Stores the vector as given. No tokenizer is kept, so this instance cannot parse anything
	 * further.
	 */
	public Expression(Vector elements,boolean conditional,boolean envProperty, boolean hex) {
		this.elements=elements;
		this.conditional=conditional;
		this.envProperty=envProperty;
		this.hexadecimal=hex;
	}

	/**
	 * Returns whether the operands are parsed as environment property names
	 * rather than variable names.
	 */
	public boolean isEnvProperty() {
		return envProperty;
	}

	/**
	 * Returns whether the expression was parsed as a condition, allowing
	 * relational and logical operators.
	 */
	public boolean isCondition() {
		return conditional;
	}

	/**
	 * Returns whether the literal values are hexadecimal strings.
	 */
	public boolean isHex() {
		return hexadecimal;
	}

	/**
	 * Builds a node from the top operator and its operand or operands. Operands come off the stack
	 * in reverse order, so the right operand is popped first. The new node carries this
	 * expression's hexadecimal flag.
	 */
	private Object op(Stack opStack,Stack itemStack) throws DebuggerException {
		Op operation=(Op)opStack.pop();
		if(operation.isUnaryOp()) {
			if(itemStack.isEmpty()) throw new DebuggerException(DebuggerException.SYNTAX);
			Object operator1 = itemStack.pop();
			Expression exp=new Expression();
			exp.hexadecimal=hexadecimal;
			exp.elements=new Vector();
			exp.elements.addElement(operation);
			exp.elements.addElement(operator1);
			return exp;
		} else {
			if(itemStack.size()<2) throw new DebuggerException(DebuggerException.SYNTAX);
			Object operator2=itemStack.pop();
			Object operator1=itemStack.pop();
			Expression exp=new Expression();
			exp.hexadecimal=hexadecimal;
			exp.elements=new Vector();
			exp.elements.addElement(operator1);
			exp.elements.addElement(operation);
			exp.elements.addElement(operator2);
			return exp;
		}
	}

	/**
	 * Nested nodes print recursively, with a space between elements. The tree for "1 + 2 * 3"
	 * prints as "1 + 2 * 3".
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		for (Enumeration en = getElements(); en.hasMoreElements();){
			buff.append(en.nextElement());
			if(en.hasMoreElements()) buff.append(" ");
		}
		return buff.toString();
	}

	/**
	 * A nested node is evaluated as non-numeric with this node's hex flag. A result that is not
	 * Boolean gives null, and callers treat null as TYPE_MISMATCH.
	 */
	public Boolean evaluateBoolean(Object expr, Debugger dbg) throws DebuggerException {
		if(expr instanceof Expression) {
			Object val=((Expression)expr).evaluate(dbg,false,hexadecimal);
			if(val instanceof Boolean) return (Boolean)val;
		} else if (expr instanceof Boolean){
			return (Boolean)expr;
		}
		return null;
	}

	/**
	 * A variable resolves through the debugger. It is returned as is if it is already Comparable;
	 * otherwise it becomes hex text of its bytes in hex mode, a BigDecimal if it is numeric, or
	 * its string form.
	 */
	public Comparable evaluateComparable(Object expr, boolean numeric, boolean hex, Debugger dbg) throws DebuggerException {
		if(expr instanceof Expression) {
			Object val=((Expression)expr).evaluate(dbg,numeric,hex);
			if(val instanceof Comparable) return (Comparable)val;
		} else if(expr instanceof VarName) {
			Debugger.VelteraField cvar=dbg.findObjectVar((VarName)expr);
			if(cvar!=null) {
				if(cvar.getVar() instanceof Comparable) {
					return (Comparable)cvar.getVar();
				} else if (cvar.getVar() instanceof ICobolVar) {
					ICobolVar cv = (ICobolVar)cvar.getVar();
					if(hex) {
						return DebugUtilities.bytesToHex(cv.getBytes(),cv.length());
					} else {
						if (cv instanceof INumericVar) {
							return ((INumericVar)cv).num().bigDecimalValue();
						} else {
							return cv.toString();
						}
					}
				}
			}
		} else if(expr instanceof EnvVarName){
			// Property key: the Config prefix followed by the trimmed name, lowercased, with "-"
			// replaced by "_". The name "MAX-ROWS" becomes the prefix plus "max_rows". An absent
			// key gives null.
			return Config.getProperty(Config.getPrefix()+((EnvVarName)expr).getName().trim().toLowerCase().replace('-','_'),null);
		} else if (expr instanceof Comparable){
			return (Comparable)expr;
	    }
		return null;
	}

	public BigDecimal evaluateBigDecimal(Object expr, Debugger dbg) throws DebuggerException {
		if(expr instanceof Expression) {
			Object val=((Expression)expr).evaluate(dbg,true,false);
			if(val instanceof BigDecimal) return (BigDecimal)val;
		} else if(expr instanceof VarName) {
			Debugger.VelteraField cvar=dbg.findObjectVar((VarName)expr);
			if(cvar!=null && cvar.getVar() instanceof INumericVar) {
				return ((INumericVar)cvar.getVar()).num().bigDecimalValue();
			}
		} else if(expr instanceof EnvVarName){
			String prop=Config.getProperty(Config.getPrefix()+((EnvVarName)expr).getName().trim().toLowerCase().replace('-','_'),null);
			if(prop==null) return null;
			try {
			    // Accepts a comma as the decimal separator, so "2,5" gives 2.5. Text that does not
			    // parse gives null, and null becomes TYPE_MISMATCH.
			    return new BigDecimal(prop.replace(',','.'));
			} catch (NumberFormatException nfe) {
				return null;
			}
		} else if (expr instanceof BigDecimal){
			return (BigDecimal)expr;
	    }
		return null;
    }

	/**
	 * Return holds the first operand. When an operator is seen it is remembered, and the next
	 * operand is combined with Return. [NOT, x] negates x directly.
	 */
	public Object evaluate(Debugger dbg, boolean numeric, boolean hex) throws DebuggerException {
		Object Return=null;
		Enumeration e = getElements();
		Op op = null;
		Object elem = null;
		while(e.hasMoreElements()) {
			elem = e.nextElement();
			if(elem instanceof Op) {
				op=(Op)elem;
				continue;
            }
			if(op!=null) {
				if(op.type==NOT){
					Boolean b=evaluateBoolean(elem,dbg);
					if(b!=null) {
						Return=!b.booleanValue();
					} else {
						throw new DebuggerException(DebuggerException.TYPE_MISMATCH);
					}
				} else if(op.isLogicalOp()){
					Boolean b1=evaluateBoolean(Return,dbg);
					Boolean b2=evaluateBoolean(elem,dbg);
					if(b1!=null && b2!=null) {
						Return=compute(op,b1,b2);
					} else
						throw new DebuggerException(DebuggerException.TYPE_MISMATCH);
				} else if(op.isRelationalOp()) {
                    Comparable c1=evaluateComparable(Return,numeric,hex,dbg);
                    Comparable c2=evaluateComparable(elem,numeric,hex,dbg);
                    // Both operands must reduce to the same class. A numeric variable (BigDecimal)
                    // compared with 5 works. An alphanumeric variable (String) compared with 5
                    // throws TYPE_MISMATCH.
                    if(c1!=null && c2!=null && c1.getClass()==c2.getClass()) {
						Return=this.computeRelation(op,c1,c2);
					} else
						throw new DebuggerException(DebuggerException.TYPE_MISMATCH);
				} else {
					BigDecimal bd1=evaluateBigDecimal(Return,dbg);
					BigDecimal bd2=evaluateBigDecimal(elem,dbg);
					if(bd1!=null && bd2!=null) {
						Return=compute(op,bd1,bd2);
					} else
						throw new DebuggerException(DebuggerException.TYPE_MISMATCH);
                }
			} else {
				Return=elem;
			}
		}
		// The result is always converted at the end. In numeric mode a Boolean result fails;
		// otherwise any Comparable, Boolean included, passes through.
		if(numeric) {
			BigDecimal bd=evaluateBigDecimal(Return,dbg);
			if(bd!=null)
				Return=bd;
			else
				throw new DebuggerException(DebuggerException.TYPE_MISMATCH);
		} else {
			Comparable c=evaluateComparable(Return,numeric,hex,dbg);
			if(c!=null)
				Return=c;
			else
				throw new DebuggerException(DebuggerException.TYPE_MISMATCH);
		}
		return Return;
	}

	/**
	 * In hex mode, a literal is kept as upper-case text when it decodes as hex, so it compares as
	 * a string against hex-converted variables. Otherwise it is parsed as a decimal, with a comma
	 * treated as the decimal point. null means the token is not a literal.
	 */
	private Object value(String tk) {
		if(hexadecimal) {
			if(DebugUtilities.hexToBytes(tk)!=null){
				return tk.toUpperCase();
			} else {
				return null;
			}
		} else {
	    	try {
	    		return new BigDecimal(tk.replace(',','.'));
	    	} catch (NumberFormatException nfe) {
	    		return null;
	    	}
		}
    }

	private BigDecimal compute(Op operation,BigDecimal operator1,BigDecimal operator2) {
		BigDecimal Return;
		if(operator1==null) operator1=new BigDecimal("0");
		switch(operation.type) {
			case ADD: Return=operator1.add(operator2); break;
			case SUBTRACT: Return=operator1.subtract(operator2); break;
			// The quotient keeps the scale of the left operand and is rounded down: 7 / 2 gives 3,
			// while 7.0 / 2 gives 3.5. A zero divisor throws ArithmeticException.
			case DIVIDE: Return=operator1.divide(operator2,BigDecimal.ROUND_DOWN); break;
			case MULTIPLY: Return=operator1.multiply(operator2); break;
			default: Return=null;
		}
		return Return;
	}

	private Boolean compute(Op operation,Boolean operator1,Boolean operator2) {
		Boolean Return;
		if(operator1==null) operator1=false;
		switch(operation.type) {
		    case NOT: Return=!operator1; break;
			case AND: Return=operator1 && operator2; break;
			case OR: Return=operator1 || operator2; break;
			default: Return=null;
		}
		return Return;
	}

	private Boolean computeRelation(Op operation,Comparable operator1,Comparable operator2) {
		Boolean Return;
		if(operator1==null) operator1=new BigDecimal("0");
		switch(operation.type) {
			case EQUAL: Return=operator1.compareTo(operator2)==0; break;
			case NOT_EQUAL: Return=operator1.compareTo(operator2)!=0; break;
			case GREATER: Return=operator1.compareTo(operator2)>0; break;
			case GREATER_OR_EQUAL: Return=operator1.compareTo(operator2)>=0; break;
			case LESS: Return=operator1.compareTo(operator2)<0; break;
			case LESS_OR_EQUAL: Return=operator1.compareTo(operator2)<=0; break;
			default: Return=null;
		}
		return Return;
	}

	public Enumeration getElements() {
		// Returns an empty enumeration when no elements were set.
		return elements!=null?elements.elements():DebugUtilities.EMPTY_ENUMERATION;
	}

	public int getElementCount() {
		return elements!=null?elements.size():0;
	}

	public boolean containsVariables() {
		return true;
	}
}
