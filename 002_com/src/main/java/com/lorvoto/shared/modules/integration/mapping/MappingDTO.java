/*
 * Carries one mapping record between callers and MappingService: an id, a MappingType, two string
 * values, effective and end dates, an entity id, and a user id, name and detail. Most setters
 * assign their field directly. The four String setters instead build a join point from a static
 * part prepared in the static block and hand a closure to SanitizeHtmlAdvice. The field is written
 * in the matching static body method, which the closure calls when the advice proceeds, so these
 * setters store nothing unless the advice runs the closure.
 */
package com.lorvoto.shared.modules.integration.mapping;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MappingDTO implements Serializable {
	private Long mappingId;
	private MappingType type;
	private String entityValue;
	private String examenValue;
	private Date effectiveDate;
	private Date endDate;

	/**
	 * This is a primitive, so an unset value reads as 0. MappingService.validate compares it with
	 * the anchor id of the entity it looks up.
	 */
	private long entityId;

	private long userId;
	private String userName;
	private String detail;

	/**
	 * Each static part describes one setter's signature. It is built once in the static
	 * initializer and reused on every call to make that call's join point.
	 */
	private static JoinPoint.StaticPart setEntityValueJoinPoint;
	private static JoinPoint.StaticPart setExamenValueJoinPoint;
	private static JoinPoint.StaticPart setUserNameJoinPoint;
	private static JoinPoint.StaticPart setDetailJoinPoint;

	// Join point descriptions of the setters that run through the HTML sanitizing advice
	static {
		Factory factory = new Factory("MappingDTO.java", MappingDTO.class);
		setEntityValueJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityValue", "com.lorvoto.shared.modules.integration.mapping.MappingDTO",
				"java.lang.String", "clientValue", "", "void"), 39);
		setExamenValueJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExamenValue", "com.lorvoto.shared.modules.integration.mapping.MappingDTO",
				"java.lang.String", "examenValue", "", "void"), 47);
		setUserNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.integration.mapping.MappingDTO",
				"java.lang.String", "userName", "", "void"), 71);
		setDetailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDetail", "com.lorvoto.shared.modules.integration.mapping.MappingDTO",
				"java.lang.String", "createReason", "", "void"), 95);
	}

	public Long getMappingId() {
		return mappingId;
	}
	
	public void setMappingId(Long mappingId) {
		this.mappingId = mappingId;
	}

	public MappingType getType() {
		return type;
	}
	
	public void setType(MappingType type) {
		this.type = type;
	}
	
	public String getEntityValue() {
		return entityValue;
	}
	public void setEntityValue(String clientValue) {
		try {
			// The join point and state array must exist before the closure. The layout {dto,
			// value, join point} is the order SetEntityValueClosure reads by index.
			JoinPoint joinPoint = Factory.makeJP(setEntityValueJoinPoint, this, this, clientValue);
			Object[] state = new Object[] { this, clientValue, joinPoint };
			// The advice receives the raw value as well, but the closure assigns the value held in
			// its own state.
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetEntityValueClosure(state).linkClosureAndJoinPoint(69648), clientValue);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getExamenValue() {
		return examenValue;
	}
	public void setExamenValue(String examenValue) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setExamenValueJoinPoint, this, this, examenValue);
			Object[] state = new Object[] { this, examenValue, joinPoint };
			// Same routing as setEntityValue, with SetExamenValueClosure writing examenValue.
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetExamenValueClosure(state).linkClosureAndJoinPoint(69648), examenValue);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	
	public Date getEndDate() {
		return endDate;
	}
	
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setUserNameJoinPoint, this, this, userName);
			Object[] state = new Object[] { this, userName, joinPoint };
			// Same routing, with SetUserNameClosure writing userName.
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetUserNameClosure(state).linkClosureAndJoinPoint(69648), userName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getDetail() {
		return detail;
	}
	
	/**
	 * The argument named createReason ends up in the detail field.
	 */
	public void setDetail(String createReason) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setDetailJoinPoint, this, this, createReason);
			Object[] state = new Object[] { this, createReason, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetDetailClosure(state).linkClosureAndJoinPoint(69648), createReason);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * These four body methods are where the routed fields are actually assigned, each called from
	 * its closure's run.
	 */
	static final void setEntityValueBody(MappingDTO dto, String clientValue, JoinPoint joinPoint) {
		dto.entityValue = clientValue;
	}

	static final void setExamenValueBody(MappingDTO dto, String examenValue, JoinPoint joinPoint) {
		dto.examenValue = examenValue;
	}

	static final void setUserNameBody(MappingDTO dto, String userName, JoinPoint joinPoint) {
		dto.userName = userName;
	}

	static final void setDetailBody(MappingDTO dto, String createReason, JoinPoint joinPoint) {
		dto.detail = createReason;
	}

	// Passes on whatever the advice throws without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so callers can write throw
		// rethrow(...). That satisfies the compiler that the catch ends in a throw, while the
		// original Throwable, checked or not, reaches the caller unchanged.
		throw (T) thrown;
	}
}
