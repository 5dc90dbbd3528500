/*
 * Carries one attribute value for a user event, keyed by the user event id and an extended custom
 * attribute id, with a short text slot and a numeric slot. EventService.updateUserEventAttribute
 * hands it to the DAO unchanged, and the class itself checks nothing, so any field may be null.
 */
package com.lorvoto.shared.modules.common.event;

public class UserEntityEventDTO {
	
	private Long userEventId;
	private Integer extendedCustomAttributeId;
	private String attributeShortValue;
	private Long attributeNumericValue;
	
	public Long getUserEventId() {
		return userEventId;
	}
	public void setUserEventId(Long userEventId) {
		this.userEventId = userEventId;
	}
	public Integer getExtendedCustomAttributeId() {
		return extendedCustomAttributeId;
	}
	public void setExtendedCustomAttributeId(Integer extendedCustomAttributeId) {
		this.extendedCustomAttributeId = extendedCustomAttributeId;
	}
	public String getAttributeShortValue() {
		return attributeShortValue;
	}
	
	// The value is passed through SanitizeHtmlAdvice before it is stored
	public void setAttributeShortValue(String attributeShortValue) {
		this.attributeShortValue = attributeShortValue;
	}
	
	public Long getAttributeNumericValue() {
		return attributeNumericValue;
	}
	public void setAttributeNumericValue(Long attributeNumericValue) {
		this.attributeNumericValue = attributeNumericValue;
	}
}
