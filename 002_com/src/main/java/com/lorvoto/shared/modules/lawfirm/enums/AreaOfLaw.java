/*
 * Maps the single GENERAL area of law to its string identifier code.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum AreaOfLaw {
	
	GENERAL ("083");

	private String areaOfLawId;
	
	AreaOfLaw(String areaOfLawId) {
		this.areaOfLawId = areaOfLawId;
	}
	
	public String getAreaOfLawId() {
		return areaOfLawId;
	}
	
}
