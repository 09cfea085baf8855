/*
 * The unchecked exception the W3C-style interfaces throw; it carries a numeric code next to its
 * message. Being a RuntimeException, it never has to be caught, so the throws clauses elsewhere
 * only document it.
 */
package com.melralix.swing.dom.w3c;

public class DOMException extends RuntimeException {
	/**
	 * Public and not final, so handlers read it directly; it keeps whatever code the constructor
	 * got, with no check against the constants.
	 */
	public short code;
	/**
	 * Codes 1 to 15 follow the W3C DOM numbering, so code values from other DOM code compare
	 * directly.
	 */
	public static final short INDEX_SIZE_ERR = 1;
	public static final short DOMSTRING_SIZE_ERR = 2;
	public static final short HIERARCHY_REQUEST_ERR = 3;
	public static final short WRONG_DOCUMENT_ERR = 4;
	public static final short INVALID_CHARACTER_ERR = 5;
	public static final short NO_DATA_ALLOWED_ERR = 6;
	public static final short NO_MODIFICATION_ALLOWED_ERR = 7;
	public static final short NOT_FOUND_ERR = 8;
	public static final short NOT_SUPPORTED_ERR = 9;
	public static final short INUSE_ATTRIBUTE_ERR = 10;
	public static final short INVALID_STATE_ERR = 11;
	public static final short SYNTAX_ERR = 12;
	public static final short INVALID_MODIFICATION_ERR = 13;
	public static final short NAMESPACE_ERR = 14;
	public static final short INVALID_ACCESS_ERR = 15;

	public DOMException(short code, String message) {
		super(message);
		this.code = code;
	}
}
