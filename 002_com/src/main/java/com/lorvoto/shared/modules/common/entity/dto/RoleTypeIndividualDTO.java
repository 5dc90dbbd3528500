/*
 * Serializable record of a level id, entity id, name, GUID, SSO id, active flag and entity type,
 * built only through its default constructor and setters. The name, SSO id and type setters route
 * the value through SanitizeHtmlAdvice: each pairs a static part from initJoinPoints with this and
 * the value into a join point, then wraps this, the value and that join point in a closure. The
 * field is written only when that closure calls the matching assign method. Any throwable from the
 * advice reaches the caller through rethrow.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.garvonia.util.GUID;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class RoleTypeIndividualDTO implements Serializable {

	private Long levelId;
	
	private Long entityId;
	
	private String entityName;
	
	private GUID entityGuid;
	
	private String ssoId;
	
	private boolean isIndividualActive;
	
	private String entityType;

	/**
	 * Built once in the static block and reused for every setter call, so they must exist before
	 * the first sanitized setter runs.
	 */
	private static JoinPoint.StaticPart setEntityNamePart;

	private static JoinPoint.StaticPart setSsoIdPart;

	private static JoinPoint.StaticPart setEntityTypePart;

	static {
		initJoinPoints();
	}

	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	// The value is passed through the HTML sanitizing advice before it is stored
	public void setEntityName(String entityName) {
		try {
			JoinPoint point = Factory.makeJP(setEntityNamePart, this, this, entityName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Index 0 is the DTO, 1 the value and 2 the join point, matching what the closure's
			// run casts them to.
			Object[] state = new Object[] {this, entityName, point};
			AroundClosure closure = new RoleTypeIndividualDTO$EntityNameClosure(state);
			// entityName changes only if the advice proceeds through the closure; otherwise it
			// keeps its previous value.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), entityName);
		} catch (Throwable thrown) {
			// rethrow never returns; this throw only satisfies the compiler while checked
			// exceptions pass through undeclared.
			throw rethrow(thrown);
		}
	}

	public GUID getEntityGuid() {
		return entityGuid;
	}

	public void setEntityGuid(GUID entityGuid) {
		this.entityGuid = entityGuid;
	}

	public String getSsoId() {
		return ssoId;
	}

	// The value is passed through the HTML sanitizing advice before it is stored
	public void setSsoId(String ssoId) {
		try {
			JoinPoint point = Factory.makeJP(setSsoIdPart, this, this, ssoId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, ssoId, point};
			AroundClosure closure = new RoleTypeIndividualDTO$SsoIdClosure(state);
			// Same flow as setEntityName, ending in assignSsoId when the advice proceeds.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), ssoId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isIndividualActive() {
		return isIndividualActive;
	}

	public void setIndividualActive(boolean isIndividualActive) {
		this.isIndividualActive = isIndividualActive;
	}

	public String getEntityType() {
		return entityType;
	}

	// The value is passed through the HTML sanitizing advice before it is stored
	public void setEntityType(String entityType) {
		try {
			JoinPoint point = Factory.makeJP(setEntityTypePart, this, this, entityType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, entityType, point};
			AroundClosure closure = new RoleTypeIndividualDTO$EntityTypeClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), entityType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Bodies run by the closures once the advice proceeds
	static final void assignEntityName(RoleTypeIndividualDTO target, String entityName, JoinPoint point) {
		// Besides this method, nothing in the class writes entityName.
		target.entityName = entityName;
	}

	static final void assignSsoId(RoleTypeIndividualDTO target, String ssoId, JoinPoint point) {
		target.ssoId = ssoId;
	}

	static final void assignEntityType(RoleTypeIndividualDTO target, String entityType, JoinPoint point) {
		target.entityType = entityType;
	}

	private static void initJoinPoints() {
		// Each static part describes the execution of one setter by name, declaring type, String
		// parameter name and void return, tagged with this file name and class.
		Factory factory = new Factory("RoleTypeIndividualDTO.java", RoleTypeIndividualDTO.class);
		setEntityNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName",
				"com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO", "java.lang.String", "entityName", "",
				"void"), 40);
		setSsoIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSsoId",
				"com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO", "java.lang.String", "ssoId", "",
				"void"), 56);
		setEntityTypePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityType",
				"com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO", "java.lang.String", "entityType", "",
				"void"), 72);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so the unchecked cast lets checked
		// throwables escape without a throws clause.
		throw (T) thrown;
	}
}
