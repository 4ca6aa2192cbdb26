// Stand-in for Brigadier's StringReader: reads a typed command word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek())) {
			cursor++;
		}
	}

	/**
	 * An error that points at the cursor.
	 */
	public CommandSyntaxException error(String message) {
		return new CommandSyntaxException(message + " at position " + cursor + ": " + string.substring(0, cursor) + "<--[HERE]");
	}

	private String readWhile(String allowed) {
		int start = cursor;
		while (canRead() && allowed.indexOf(peek()) >= 0) {
			cursor++;
		}
		return string.substring(start, cursor);
	}

	/**
	 * Reads letters, digits and _-.+ up to the first other character.
	 */
	public String readUnquotedString() {
		int start = cursor;
		// Takes any Unicode letter or digit; Brigadier allows only ASCII ones.
		while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0)) {
			cursor++;
		}
		return string.substring(start, cursor);
	}

	/**
	 * Reads a "quoted string", or else an unquoted one.
	 */
	public String readString() throws CommandSyntaxException {
		// Only a double quote opens one, closed by the next without escapes; Brigadier also takes
		// single quotes and backslash escapes.
		if (!canRead() || peek() != '"') {
			return readUnquotedString();
		}
		int end = string.indexOf('"', cursor + 1);
		if (end < 0) {
			throw error("Unclosed quoted string");
		}
		String result = string.substring(cursor + 1, end);
		cursor = end + 1;
		return result;
	}

	public float readFloat() throws CommandSyntaxException {
		int start = cursor;
		String number = readWhile("0123456789.-");
		if (number.isEmpty()) {
			throw error("Expected float");
		}
		try {
			return Float.parseFloat(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw error("Invalid float '" + number + "'");
		}
	}
}
