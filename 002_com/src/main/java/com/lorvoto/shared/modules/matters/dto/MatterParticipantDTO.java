/*
 * Holds one matter participant in two field groups. The first is eleven Lombok-accessed fields: a
 * participant id, attorney and organisation names, category, role, phone and email. The second is
 * matter, participant and entity ids plus five strings, roleType, roleTypeDescription, entityName,
 * firstName and lastName, which are set only through SanitizeHtmlAdvice. Each of those setters
 * builds a join point and a numbered closure, and the field is written only when the closure runs
 * the matching static apply method. initJoinPoints fills the five shared join point descriptors
 * during class initialization, before any setter can use them.
 */
package com.lorvoto.shared.modules.matters.dto;

import lombok.Setter;

import lombok.Getter;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatterParticipantDTO {
	// Participant details as read by the matter participant procedure
	@Getter
	@Setter
	private long mtParticipantId;
	/**
	 * Lombok accessors assign directly, so these strings do not pass through the sanitizing
	 * advice.
	 */
	@Getter
	@Setter
	private String attorneyName;
	@Getter
	@Setter
	private String attorneyFirstName;
	@Getter
	@Setter
	private String attorneyLastName;
	@Getter
	@Setter
	private String orgName;
	@Getter
	@Setter
	private String category;
	@Getter
	@Setter
	private String categoryName;
	@Getter
	@Setter
	private String roleTypeCode;
	@Getter
	@Setter
	private String roleTypeName;
	@Getter
	@Setter
	private String workPhone;
	@Getter
	@Setter
	private String email;

    /**
     * Plain accessors below; none of these three ids passes through the advice.
     */
    private Long matterId;
    private Long matterParticipantId;
    private Long entityId;
    private String roleType;
    private String roleTypeDescription;
    private String entityName;
    private String firstName;
    private String lastName;

    /**
     * One descriptor per sanitized setter, shared by all instances and used by Factory.makeJP on
     * each call.
     */
    private static JoinPoint.StaticPart setRoleTypeJoinPoint;
    private static JoinPoint.StaticPart setRoleTypeDescriptionJoinPoint;
    private static JoinPoint.StaticPart setEntityNameJoinPoint;
    private static JoinPoint.StaticPart setFirstNameJoinPoint;
    private static JoinPoint.StaticPart setLastNameJoinPoint;

    static {
        initJoinPoints();
    }
    
	public Long getMatterId() {
		return matterId;
	}
	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}	
	
	public Long getMatterParticipantId() {
		return matterParticipantId;
	}
	public void setMatterParticipantId(Long matterParticipantId) {
		this.matterParticipantId = matterParticipantId;
	}
	
	public Long getEntityId() {
		return entityId;
	}
	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}
	
	public String getRoleType() {
		return roleType;
	}
	// The string setters below assign through the HTML sanitizing advice
	public void setRoleType(String roleType) {
		try {
			// Each call gets its own join point, binding this DTO as this and target and the new
			// value as its argument.
			JoinPoint point = Factory.makeJP(setRoleTypeJoinPoint, this, this, roleType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Closure state order is fixed: the DTO, then the value, then the join point, matching
			// what the closure's run casts.
			Object[] state = new Object[] { this, roleType, point };
			// The closure class chooses the field: AjcClosure1 calls applyRoleType. Pairing a
			// setter with another closure, such as AjcClosure9 in setFirstName, would write
			// lastName instead.
			advice.sanitizeHtml(new MatterParticipantDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), roleType);
		} catch (Throwable thrown) {
			// Rethrows whatever the advice throws, checked or not, unchanged.
			throw rethrow(thrown);
		}
	}
	
	public String getRoleTypeDescription() {
		return roleTypeDescription;
	}
	public void setRoleTypeDescription(String roleTypeDescription) {
		try {
			JoinPoint point = Factory.makeJP(setRoleTypeDescriptionJoinPoint, this, this, roleTypeDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, roleTypeDescription, point };
			advice.sanitizeHtml(new MatterParticipantDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), roleTypeDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getEntityName() {
		return entityName;
	}
	public void setEntityName(String entityName) {
		try {
			JoinPoint point = Factory.makeJP(setEntityNameJoinPoint, this, this, entityName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, entityName, point };
			advice.sanitizeHtml(new MatterParticipantDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648), entityName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		try {
			JoinPoint point = Factory.makeJP(setFirstNameJoinPoint, this, this, firstName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, firstName, point };
			// AjcClosure7 runs applyFirstName, just as 3 runs applyRoleTypeDescription, 5
			// applyEntityName and 9 applyLastName.
			advice.sanitizeHtml(new MatterParticipantDTO$AjcClosure7(state).linkClosureAndJoinPoint(69648), firstName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		try {
			JoinPoint point = Factory.makeJP(setLastNameJoinPoint, this, this, lastName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lastName, point };
			advice.sanitizeHtml(new MatterParticipantDTO$AjcClosure9(state).linkClosureAndJoinPoint(69648), lastName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The apply methods are the only writers of the five sanitized fields, and each ignores its
	 * join point argument.
	 */
	static final void applyRoleType(MatterParticipantDTO dto, String roleType, JoinPoint point) {
		dto.roleType = roleType;
	}

	static final void applyRoleTypeDescription(MatterParticipantDTO dto, String roleTypeDescription, JoinPoint point) {
		dto.roleTypeDescription = roleTypeDescription;
	}

	static final void applyEntityName(MatterParticipantDTO dto, String entityName, JoinPoint point) {
		dto.entityName = entityName;
	}

	static final void applyFirstName(MatterParticipantDTO dto, String firstName, JoinPoint point) {
		dto.firstName = firstName;
	}

	static final void applyLastName(MatterParticipantDTO dto, String lastName, JoinPoint point) {
		dto.lastName = lastName;
	}

	/**
	 * Builds all five descriptors from one Factory; each names its setter, the String parameter
	 * and the void return as a method-execution join point.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("MatterParticipantDTO.java", MatterParticipantDTO.class);
		setRoleTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleType", "com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO",
				"java.lang.String", "roleType", "", "void"), 41);
		setRoleTypeDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleTypeDescription",
				"com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO", "java.lang.String", "roleTypeDescription",
				"", "void"), 49);
		setEntityNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO",
				"java.lang.String", "entityName", "", "void"), 57);
		setFirstNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO",
				"java.lang.String", "firstName", "", "void"), 65);
		setLastNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO",
				"java.lang.String", "lastName", "", "void"), 73);
	}

	/**
	 * T is inferred as RuntimeException where called, so checked exceptions pass undeclared; it
	 * always throws, and the return type only permits throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
