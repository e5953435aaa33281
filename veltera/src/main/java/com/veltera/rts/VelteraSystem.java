package com.veltera.rts;

import java.util.ArrayDeque;

/**
 * Moves the run unit's thread-bound state (its stack of active calls) from one thread to another,
 * for a host that serves each request on whatever thread it has at hand.
 */
public class VelteraSystem {
	/** The thread-bound state of a run unit, while no thread holds it. */
	public static class Context {
		private final ArrayDeque<Object[]> calls;

		private Context(ArrayDeque<Object[]> calls) {
			this.calls = calls;
		}
	}

	/** Binds the context to the current thread; null starts the run unit afresh. */
	public static void setContext(Context ctx) {
		Factory.callStack.set(ctx == null ? new ArrayDeque<>() : ctx.calls);
	}

	/** Takes the run unit's state off the current thread and gives it back. */
	public static Context unsetContext() {
		Context ctx = new Context(Factory.callStack.get());
		Factory.callStack.remove();
		return ctx;
	}
}
