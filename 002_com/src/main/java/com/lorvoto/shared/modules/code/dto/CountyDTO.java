/*
 * Serializable bean that carries a county's numeric id and name together with a state code; it has
 * only the default constructor, so every field is null until set.
 */
package com.lorvoto.shared.modules.code.dto;

import java.io.Serializable;

public class CountyDTO implements Serializable {
	private Long countyId;
	private String countyName;
	private String stateCode;

	public Long getCountyId() {
		return countyId;
	}

	public void setCountyId(Long countyId) {
		this.countyId = countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
}
