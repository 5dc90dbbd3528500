package com.lorvoto.shared.modules.code.dto;

import com.lorvoto.shared.modules.code.CodeValue;

import java.io.Serializable;

/**
 * A code and its description as an {id, name} pair, copied from any CodeValue (such as an enum
 * constant).
 */
public class CodeValueDTO implements CodeValue, Serializable {
	private String id;
	private String name;

	public CodeValueDTO() {
	}

	public CodeValueDTO(CodeValue value) {
		this(value.getCode(), value.getDescription());
	}

	public CodeValueDTO(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return id;
	}

	public String getDescription() {
		return name;
	}
}
