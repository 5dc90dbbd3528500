/*
 * Links a contact to a contact group, carrying the group's name and description and the two ids as
 * nullable Long values. The two String setters pass their values through the HTML sanitizing
 * advice, using closures whose run methods call the static body methods. The all-args constructor
 * and the id setters assign fields directly. Static join-point parts are prepared once when the
 * class initializes.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactGroupRelationshipDTO  {
	
	private String contactGroupName;
	
	private String description;
	
	/**
	 * Boxed Long, so null stands for unset; the no-arg constructor leaves both ids null.
	 */
	private Long contactId;
	
	private Long groupId;
	
	private static JoinPoint.StaticPart setContactGroupNameJoinPoint;
	
	private static JoinPoint.StaticPart setDescriptionJoinPoint;
	
	static {
		initJoinPoints();
	}
	
	public ContactGroupRelationshipDTO() {
		
	}
	
	/**
	 * Assigns all four fields directly, so name and description given here skip the advice that
	 * the setters route through.
	 */
	public ContactGroupRelationshipDTO(String contactGroupName, String description, Long contactId, Long groupId) {
		this.contactGroupName = contactGroupName;
		this.description = description;
		this.contactId = contactId;
		this.groupId = groupId;
	}

	public String getContactGroupName() { return contactGroupName; }

	// String setters run the assignment through the HTML sanitizing advice.
	public void setContactGroupName(String contactGroupName) {
		try {
			JoinPoint point = Factory.makeJP(setContactGroupNameJoinPoint, this, this, contactGroupName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, contactGroupName, point };
			// SetContactGroupNameClosure.run reads this array by position, with the DTO first,
			// then the value, then the join point, and hands them to setContactGroupNameBody.
			advice.sanitizeHtml(new SetContactGroupNameClosure(state).linkClosureAndJoinPoint(69648), contactGroupName);
		} catch (Throwable thrown) {
			// Lets any Throwable from the advice escape unchanged; rethrow never returns.
			throw rethrow(thrown);
		}
	}

	public String getDescription() { return description; }

	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, description, point };
			advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), description);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getContactId() { return contactId; }
	public void setContactId(Long contactId) { this.contactId = contactId; }

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	public Long getGroupId() {
		return groupId;
	}

	/**
	 * Writes the field when the closure runs; the join point parameter is not used.
	 */
	static final void setContactGroupNameBody(ContactGroupRelationshipDTO dto, String contactGroupName, JoinPoint point) {
		dto.contactGroupName = contactGroupName;
	}

	static final void setDescriptionBody(ContactGroupRelationshipDTO dto, String description, JoinPoint point) {
		dto.description = description;
	}

	private static void initJoinPoints() {
		// Two static parts, one for each sanitized setter, each matching its method's name, String
		// parameter and void return.
		Factory factory = new Factory("ContactGroupRelationshipDTO.java", ContactGroupRelationshipDTO.class);
		setContactGroupNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContactGroupName",
				"com.lorvoto.shared.modules.contacts.dto.ContactGroupRelationshipDTO", "java.lang.String",
				"contactGroupName", "", "void"), 22);
		setDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription",
				"com.lorvoto.shared.modules.contacts.dto.ContactGroupRelationshipDTO", "java.lang.String", "description",
				"", "void"), 30);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
