package com.veltera.rts;

/**
 * Marks an INITIAL program: each CALL gets a program in its initial state.
 */
public interface IsInitial {
}
