package com.lorvoto.shared.modules.code.dto;

import com.lorvoto.shared.modules.code.CodeValue;

import java.io.Serializable;

/**
 * A code and its description, copied from any CodeValue (such as an enum constant).
 */
public class CodeValueDTO implements CodeValue, Serializable {
	private String code;
	private String description;

	public CodeValueDTO() {
	}

	public CodeValueDTO(CodeValue value) {
		this.code = value.getCode();
		this.description = value.getDescription();
	}

	public CodeValueDTO(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
