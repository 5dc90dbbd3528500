/*
 * Describes one legal hold that a contact is tied to: the relationship and hold ids, the hold
 * title, a status value and three dates. Only the title setter goes through the HTML sanitizing
 * advice. It builds a join point from a static part made at class initialization and hands over a
 * closure over this object, the title and that join point. setTitleBody is the static method that
 * writes the field. Every other setter assigns its field directly.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.modules.contacts.enums.ContactLegalHoldRelationshipStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactLegalHoldRelationshipDTO {
	
	private Long legalHoldCustodianRelationshipId;
	
	private Long legalHoldId;
	
	private String title;
	
	private ContactLegalHoldRelationshipStatus legalHoldStatus;
    
    /**
     * The Date setters store the reference passed in, and the getters return it as stored, so a
     * caller who later changes that Date changes this DTO too.
     */
    private Date assignedDate;

	
    private Date releasedDate;
    
    
    private Date lastNoticeSentDate;

	private static JoinPoint.StaticPart setTitleJoinPoint;

	static {
		initJoinPoints();
	}
	
	public ContactLegalHoldRelationshipDTO() {
		
	}
	
	public Long getLegalHoldCustodianRelationshipId() { return legalHoldCustodianRelationshipId; }
	public void setLegalHoldCustodianRelationshipId(Long legalHoldCustodianRelationshipId) { this.legalHoldCustodianRelationshipId = legalHoldCustodianRelationshipId; }

	public Long getLegalHoldId() {
		return legalHoldId;
	}

	public void setLegalHoldId(Long legalHoldId) {
		this.legalHoldId = legalHoldId;
	}

	public String getTitle() { return title; }

	// Runs the assignment through the HTML sanitizing advice.
	public void setTitle(String title) {
		try {
			JoinPoint point = Factory.makeJP(setTitleJoinPoint, this, this, title);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, title, point };
			// The advice gets the closure and the raw title; the title field is not written in
			// this method.
			advice.sanitizeHtml(new SetTitleClosure(state).linkClosureAndJoinPoint(69648), title);
		} catch (Throwable thrown) {
			// Any Throwable, checked or not, leaves the setter unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	public ContactLegalHoldRelationshipStatus getLegalHoldStatus() { return legalHoldStatus; }
	public void setLegalHoldStatus(ContactLegalHoldRelationshipStatus legalHoldStatus) { this.legalHoldStatus = legalHoldStatus; }

	public Date getAssignedDate() { return assignedDate; }
	public void setAssignedDate(Date assignedDate) { this.assignedDate = assignedDate; }

	public Date getReleasedDate() { return releasedDate; }
	public void setReleasedDate(Date releasedDate) { this.releasedDate = releasedDate; }

	public Date getLastNoticeSentDate() { return lastNoticeSentDate; }
	public void setLastNoticeSentDate(Date lastNoticeSentDate) { this.lastNoticeSentDate = lastNoticeSentDate; }

	/**
	 * The one writer of title in this class; the join point parameter is not used.
	 */
	static final void setTitleBody(ContactLegalHoldRelationshipDTO dto, String title, JoinPoint point) {
		dto.title = title;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ContactLegalHoldRelationshipDTO.java", ContactLegalHoldRelationshipDTO.class);
		// The single static part, describing setTitle as a void method taking one String named
		// title.
		setTitleJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTitle",
				"com.lorvoto.shared.modules.contacts.dto.ContactLegalHoldRelationshipDTO", "java.lang.String", "title", "",
				"void"), 36);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The generic cast lets checked throwables pass as unchecked; no RuntimeException is ever
		// returned.
		throw (T) thrown;
	}
}
