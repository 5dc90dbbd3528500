/*
 * Holds one contact's relationship to a matter as a serializable bean. Most fields use plain
 * Lombok or hand-written accessors, but seven String setters never assign their own field. Each
 * one builds an AspectJ join point from a static part prepared when the class loads. It packs the
 * DTO, the value and that join point into a state array and hands a closure over that array to
 * SanitizeHtmlAdvice. The field changes only when the closure's run method calls the matching
 * static Body method, which writes it.
 */
package com.lorvoto.shared.modules.matters.dto;

import lombok.Setter;

import lombok.Getter;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serializable, so every instance field travels with the object; the static join point parts are
 * not serialized and are rebuilt by the class initializer.
 */
public class MatterContactDTO implements Serializable{
	// Contact relationship of a matter, as listed by b_mt_contact_relationship_list
	@Getter
	@Setter
	private long firmId;
	/**
	 * Lombok accessors on these fields assign and return directly, so the String ones among them
	 * do not pass through SanitizeHtmlAdvice.
	 */
	@Getter
	@Setter
	private long userId;
	@Getter
	@Setter
	private String contactSeq;
	@Getter
	@Setter
	private String contactFullName;
	@Getter
	@Setter
	private String contactEmail;
	@Getter
	@Setter
	private String contactFaxNumber;
	@Getter
	@Setter
	private String contactDirectLine;
	@Getter
	@Setter
	private String contactSharedLine;
	@Getter
	@Setter
	private boolean contactIsEntity;
	@Getter
	@Setter
	private boolean contactIsIndividual;
	@Getter
	@Setter
	private String contactTypeAbbr;
	@Getter
	@Setter
	private String contactTypeCategory;
	@Getter
	@Setter
	private boolean accountRepresentative;
	@Getter
	@Setter
	private boolean correspondAddress;
	@Getter
	@Setter
	private boolean receiveBill;
	@Getter
	@Setter
	private boolean showOnPortal;
	
	/**
	 * Fields from here on have hand-written accessors: the String ones are set through the advice
	 * path, and the boolean and Long ones by direct assignment.
	 */
	private boolean lead;
	private String participantRoleGuid;
	private boolean lawFirmVisible;
	private Long categoryId;
	private String categoryName;
	private String categoryDescription;
	private Long contactId;
	private String contactGuid;
	private String firstName;
	private String lastName;
	private String emailAddress;
	/**
	 * One static part per advised setter, holding that setter's method-execution signature; all
	 * instances share them, and initJoinPoints fills them once.
	 */
	private static JoinPoint.StaticPart participantRoleGuidPart;
	private static JoinPoint.StaticPart categoryNamePart;
	private static JoinPoint.StaticPart categoryDescriptionPart;
	private static JoinPoint.StaticPart contactGuidPart;
	private static JoinPoint.StaticPart firstNamePart;
	private static JoinPoint.StaticPart lastNamePart;
	private static JoinPoint.StaticPart emailAddressPart;

	static {
		// Must run before any advised setter is called, since each setter passes its static part
		// to Factory.makeJP; the class initializer guarantees this order.
		initJoinPoints();
	}

	public boolean isLead() {
		return lead;
	}
	public void setLead(boolean lead) {
		this.lead = lead;
	}
	public String getParticipantRoleGuid() {
		return participantRoleGuid;
	}
	// String setters are routed through the HTML sanitizing advice, which then assigns the field
	public void setParticipantRoleGuid(String participantRoleGuid) {
		try {
			String value = participantRoleGuid;
			// The DTO is both the this and the target of the join point, and the incoming value is
			// its single argument.
			JoinPoint point = Factory.makeJP(participantRoleGuidPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order 0 DTO, 1 value, 2 join point must match the casts in
			// SetParticipantRoleGuidClosure.run, or those casts fail with ClassCastException.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// The around advice decides whether to proceed; the field is written only if it runs
			// the closure, which calls setParticipantRoleGuidBody.
			advice.sanitizeHtml(((AroundClosure) new SetParticipantRoleGuidClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// Any throwable from the advice or the closure leaves unchanged, even a checked one,
			// which rethrow lets through undeclared.
			throw rethrow(thrown);
		}
	}
	public boolean isLawFirmVisible() {
		return lawFirmVisible;
	}
	public void setLawFirmVisible(boolean lawFirmVisible) {
		this.lawFirmVisible = lawFirmVisible;
	}
	public Long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	/**
	 * Same steps as setParticipantRoleGuid, using categoryNamePart and SetCategoryNameClosure; the
	 * other advised setters below differ only in these two names and the Body method they reach.
	 */
	public void setCategoryName(String categoryName) {
		try {
			String value = categoryName;
			JoinPoint point = Factory.makeJP(categoryNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(((AroundClosure) new SetCategoryNameClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getCategoryDescription() {
		return categoryDescription;
	}
	public void setCategoryDescription(String categoryDescription) {
		try {
			String value = categoryDescription;
			JoinPoint point = Factory.makeJP(categoryDescriptionPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(((AroundClosure) new SetCategoryDescriptionClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public Long getContactId() {
		return contactId;
	}
	public void setContactId(Long contactId) {
		this.contactId = contactId;
	}
	public String getContactGuid() {
		return contactGuid;
	}
	public void setContactGuid(String contactGuid) {
		try {
			String value = contactGuid;
			JoinPoint point = Factory.makeJP(contactGuidPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(((AroundClosure) new SetContactGuidClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		try {
			String value = firstName;
			JoinPoint point = Factory.makeJP(firstNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(((AroundClosure) new SetFirstNameClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		try {
			String value = lastName;
			JoinPoint point = Factory.makeJP(lastNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(((AroundClosure) new SetLastNameClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	/**
	 * Last of the advised setters; it reaches setEmailAddressBody through SetEmailAddressClosure.
	 */
	public void setEmailAddress(String emailAddress) {
		try {
			String value = emailAddress;
			JoinPoint point = Factory.makeJP(emailAddressPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(((AroundClosure) new SetEmailAddressClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Static so that the closure classes, which cannot touch private fields, can write the field;
	 * it is package-private, so those classes must stay in this package. The join point argument
	 * is not read.
	 */
	static final void setParticipantRoleGuidBody(MatterContactDTO dto, String participantRoleGuid,
			JoinPoint point) {
		dto.participantRoleGuid = participantRoleGuid;
	}

	static final void setCategoryNameBody(MatterContactDTO dto, String categoryName, JoinPoint point) {
		dto.categoryName = categoryName;
	}

	static final void setCategoryDescriptionBody(MatterContactDTO dto, String categoryDescription,
			JoinPoint point) {
		dto.categoryDescription = categoryDescription;
	}

	static final void setContactGuidBody(MatterContactDTO dto, String contactGuid, JoinPoint point) {
		dto.contactGuid = contactGuid;
	}

	static final void setFirstNameBody(MatterContactDTO dto, String firstName, JoinPoint point) {
		dto.firstName = firstName;
	}

	static final void setLastNameBody(MatterContactDTO dto, String lastName, JoinPoint point) {
		dto.lastName = lastName;
	}

	static final void setEmailAddressBody(MatterContactDTO dto, String emailAddress, JoinPoint point) {
		dto.emailAddress = emailAddress;
	}

	/**
	 * Builds each static part as a method-execution join point for a public void setter that takes
	 * one String named after the field it writes; the name and parameter strings must keep
	 * matching the setters, or the parts describe the wrong methods.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("MatterContactDTO.java", MatterContactDTO.class);
		participantRoleGuidPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setParticipantRoleGuid",
				"com.lorvoto.shared.modules.matters.dto.MatterContactDTO", "java.lang.String", "participantRoleGuid", "",
				"void"), 33);
		categoryNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryName", "com.lorvoto.shared.modules.matters.dto.MatterContactDTO",
				"java.lang.String", "categoryName", "", "void"), 57);
		categoryDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryDescription",
				"com.lorvoto.shared.modules.matters.dto.MatterContactDTO", "java.lang.String", "categoryDescription", "",
				"void"), 65);
		contactGuidPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContactGuid", "com.lorvoto.shared.modules.matters.dto.MatterContactDTO",
				"java.lang.String", "contactGuid", "", "void"), 81);
		firstNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.matters.dto.MatterContactDTO",
				"java.lang.String", "firstName", "", "void"), 89);
		lastNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.matters.dto.MatterContactDTO",
				"java.lang.String", "lastName", "", "void"), 97);
		emailAddressPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailAddress", "com.lorvoto.shared.modules.matters.dto.MatterContactDTO",
				"java.lang.String", "emailAddress", "", "void"), 105);
	}

	// Rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so nothing is converted and the original throwable is
		// thrown as is; the declared RuntimeException return only lets callers write throw
		// rethrow(...) so each catch block ends in a throw.
		throw (T) thrown;
	}
}
