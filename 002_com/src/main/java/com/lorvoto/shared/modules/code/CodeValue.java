/*
 * Contract for values that expose a code and a description.
 */
package com.lorvoto.shared.modules.code;

public interface CodeValue {
	public  String getCode();

	public String getDescription();
}
