package com.veltera.types;

/**
 * The bytes of the characters that edited pictures insert or test.
 */
public interface EncBytes {
	byte C_0 = (byte) '0';
	byte C_9 = (byte) '9';
	byte C_SPACE = (byte) ' ';
	byte C_STAR = (byte) '*';
	byte C_SLASH = (byte) '/';
	byte C_COMMA = (byte) ',';
	byte C_POINT = (byte) '.';
	byte C_MINUS = (byte) '-';
	byte C_PLUS = (byte) '+';
	byte C_R = (byte) 'R';
	byte C_B = (byte) 'B';
	byte C_C = (byte) 'C';
	byte C_D = (byte) 'D';
}
