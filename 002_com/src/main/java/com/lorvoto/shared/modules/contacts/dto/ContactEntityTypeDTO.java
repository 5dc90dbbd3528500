/*
 * Pairs a contact id with an entity type string. setContactId assigns directly, while
 * setEntityType hands a SetEntityTypeClosure to SanitizeHtmlAdvice. entityType changes only when
 * that closure calls setEntityTypeBody. The join point descriptor is built once during class
 * initialization.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ContactEntityTypeDTO {

	private Long contactId;
	private String entityType;
	private static JoinPoint.StaticPart setEntityTypeJoinPoint;

	static {
		initJoinPoints();
	}

	public Long getContactId() {
		return contactId;
	}

	/**
	 * Plain assignment with no sanitizing step, and null is accepted.
	 */
	public void setContactId(Long matterId) {
		this.contactId = matterId;
	}

	public String getEntityType() {
		return entityType;
	}

	// The value is passed through the HTML sanitizing advice before it is stored.
	public void setEntityType(String entityType) {
		try {
			JoinPoint point = Factory.makeJP(setEntityTypeJoinPoint, this, this, entityType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order (target, value, join point) must match the casts in
			// SetEntityTypeClosure.run.
			Object[] args = new Object[]{this, entityType, point};
			AroundClosure closure = new SetEntityTypeClosure(args);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), entityType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The only writer of entityType. The join point argument is not read.
	 */
	static final void setEntityTypeBody(ContactEntityTypeDTO dto, String entityType, JoinPoint point) {
		dto.entityType = entityType;
	}

	/**
	 * Must run before the first setEntityType call, because the setter passes the static part to
	 * Factory.makeJP.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ContactEntityTypeDTO.java", ContactEntityTypeDTO.class);
		setEntityTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityType", "com.lorvoto.shared.modules.contacts.dto.ContactEntityTypeDTO",
				"java.lang.String", "entityType", "", "void"), 20);
	}

	/**
	 * Rethrows any Throwable, checked ones included, without wrapping it. The RuntimeException
	 * return type only lets the caller write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
