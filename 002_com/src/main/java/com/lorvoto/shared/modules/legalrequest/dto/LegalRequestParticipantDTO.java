/*
 * Data transfer object for a legal request participant whose four String setters run through an
 * AspectJ around-advice instead of assigning directly. Each of these setters builds a runtime
 * JoinPoint from a static descriptor, packs the DTO, the value and that join point into a state
 * array, and passes a closure over that array to SanitizeHtmlAdvice.sanitizeHtml. The field
 * changes only when the closure runs, and the closure calls the matching static body method here.
 * The static descriptors are built once at class load and are shared by every instance. The Long
 * identifier setters assign directly.
 */
package com.lorvoto.shared.modules.legalrequest.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LegalRequestParticipantDTO implements Serializable {

	public LegalRequestParticipantDTO() {}

	private Long legalRequestParticipantId;

	private Long clientId;
	
	private Long legalRequestId;
	
	private Long entityId;
	
	private String participantName;

	private String roleType;
	
	private String roleDescription;
	
	private String comment;

	// Static join point descriptors for the HTML-sanitized setters
	private static JoinPoint.StaticPart roleTypeJoinPoint;

	private static JoinPoint.StaticPart roleDescriptionJoinPoint;

	private static JoinPoint.StaticPart participantNameJoinPoint;

	private static JoinPoint.StaticPart commentJoinPoint;

	static {
		// Runs at class initialization, so the four descriptors are set before any instance can
		// call a sanitized setter; a setter running first would hand a null static part to
		// Factory.makeJP.
		initJoinPoints();
	}

	public Long getLegalRequestParticipantId() {
		return legalRequestParticipantId;
	}

	/**
	 * Identifier setters like this one assign directly and never reach the sanitizing advice.
	 */
	public void setLegalRequestParticipantId(Long legalRequestParticipantId) {
		this.legalRequestParticipantId = legalRequestParticipantId;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getLegalRequestId() {
		return legalRequestId;
	}

	public void setLegalRequestId(Long legalRequestId) {
		this.legalRequestId = legalRequestId;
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

	/**
	 * The roleType field changes only if the advice runs the closure; the advice receives the raw
	 * value as its second argument.
	 */
	public void setRoleType(String roleType) {
		try {
			// The DTO is passed as both the executing object and the target, and the new value as
			// the single argument, matching the one-parameter signature recorded in
			// initJoinPoints.
			JoinPoint joinPoint = Factory.makeJP(roleTypeJoinPoint, this, this, roleType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Order matters: the closure casts index 0 to the DTO, index 1 to String and index 2
			// to JoinPoint, so reordering causes a ClassCastException in run.
			Object[] state = new Object[] { this, roleType, joinPoint };
			// 69648 is the closure flag set expected by the AspectJ runtime
			advice.sanitizeHtml(new RoleTypeSetterClosure(state).linkClosureAndJoinPoint(69648), roleType);
		} catch (Throwable thrown) {
			// Anything the advice or closure throws, checked or not, leaves the setter unchanged
			// and unwrapped.
			throw sneakyRethrow(thrown);
		}
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	/**
	 * Same flow as setRoleType, using the roleDescription descriptor and
	 * RoleDescriptionSetterClosure.
	 */
	public void setRoleDescription(String roleDescription) {
		try {
			JoinPoint joinPoint = Factory.makeJP(roleDescriptionJoinPoint, this, this, roleDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, roleDescription, joinPoint };
			advice.sanitizeHtml(new RoleDescriptionSetterClosure(state).linkClosureAndJoinPoint(69648), roleDescription);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}

	public String getParticipantName() {
		return participantName;
	}

	/**
	 * Same flow as setRoleType, using the participantName descriptor and
	 * ParticipantNameSetterClosure.
	 */
	public void setParticipantName(String participantName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(participantNameJoinPoint, this, this, participantName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, participantName, joinPoint };
			advice.sanitizeHtml(new ParticipantNameSetterClosure(state).linkClosureAndJoinPoint(69648), participantName);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}

	public String getComment() {
		return comment;
	}

	/**
	 * Same flow as setRoleType, using the comment descriptor and CommentSetterClosure.
	 */
	public void setComment(String comment) {
		try {
			JoinPoint joinPoint = Factory.makeJP(commentJoinPoint, this, this, comment);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, comment, joinPoint };
			advice.sanitizeHtml(new CommentSetterClosure(state).linkClosureAndJoinPoint(69648), comment);
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}

	/**
	 * Package-private and static so the closure classes in this package can perform the actual
	 * write to the private field; the four body methods do nothing but assign.
	 */
	static final void setRoleTypeBody(LegalRequestParticipantDTO dto, String roleType, JoinPoint joinPoint) {
		dto.roleType = roleType;
	}

	static final void setRoleDescriptionBody(LegalRequestParticipantDTO dto, String roleDescription,
			JoinPoint joinPoint) {
		dto.roleDescription = roleDescription;
	}

	static final void setParticipantNameBody(LegalRequestParticipantDTO dto, String participantName,
			JoinPoint joinPoint) {
		dto.participantName = participantName;
	}

	static final void setCommentBody(LegalRequestParticipantDTO dto, String comment, JoinPoint joinPoint) {
		dto.comment = comment;
	}

	/**
	 * One factory, tied to this class and its source file name, builds one method-execution
	 * descriptor per sanitized setter, each naming the setter, its declaring type, its single
	 * String parameter and its void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("LegalRequestParticipantDTO.java", LegalRequestParticipantDTO.class);
		roleTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleType",
				"com.lorvoto.shared.modules.legalrequest.dto.LegalRequestParticipantDTO", "java.lang.String", "roleType",
				"", "void"), 55);
		roleDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleDescription",
				"com.lorvoto.shared.modules.legalrequest.dto.LegalRequestParticipantDTO", "java.lang.String",
				"roleDescription", "", "void"), 63);
		participantNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setParticipantName",
				"com.lorvoto.shared.modules.legalrequest.dto.LegalRequestParticipantDTO", "java.lang.String",
				"participantName", "", "void"), 71);
		commentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setComment",
				"com.lorvoto.shared.modules.legalrequest.dto.LegalRequestParticipantDTO", "java.lang.String", "comment",
				"", "void"), 79);
	}

	// Rethrows any throwable from the advice without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable is thrown as is; the method
		// never returns, and its RuntimeException return type exists only so callers can write
		// throw in front of the call.
		throw (T) thrown;
	}

}
