/*
 * Holds an external id, a client id and a permission string. The constructor assigns all three
 * directly, while each setter wraps its write in SanitizeHtmlAdvice.sanitizeHtml. Each setter
 * builds a join point from a static part prepared at class load, packs the object, value and join
 * point into a closure, and hands both to the advice. The matching static Body method does the
 * write, so a setter changes its field only through that closure. Throwables from the advice
 * propagate unchanged through rethrow.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SecurityTopicPermissionType {
	
	private String externalId;
	private String clientId;
	private String permission;

	/**
	 * One per setter, shared by all instances; null until the static initializer has run
	 * initJoinPointStaticParts.
	 */
	private static JoinPoint.StaticPart setExternalIdStaticPart;
	private static JoinPoint.StaticPart setClientIdStaticPart;
	private static JoinPoint.StaticPart setPermissionStaticPart;

	static {
		initJoinPointStaticParts();
	}
	
	/**
	 * Writes the fields straight away, so values given here do not pass through the advice that
	 * the setters use.
	 */
	public SecurityTopicPermissionType(String externalId, String clientId, String permission) {
		super();
		this.externalId = externalId;
		this.clientId = clientId;
		this.permission = permission;
	}
	/**
	 * @return the externalId
	 */
	public String getExternalId() {
		return externalId;
	}
	/**
	 * @param externalId the externalId to set
	 */
	public void setExternalId(String externalId) {
		try {
			// This object serves as both this and target, and the new external id is the join
			// point's only argument.
			JoinPoint joinPoint = Factory.makeJP(setExternalIdStaticPart, this, this, externalId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order must match the closure's run: 0 is the object, 1 the value, 2 the join
			// point.
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = externalId;
			args[2] = joinPoint;
			// The assignment runs inside the SanitizeHtmlAdvice around advice
			AroundClosure closure = new SecurityTopicPermissionType$SetExternalIdClosure(args);
			// When the advice proceeds through the linked join point, the closure stores args[1],
			// the value this setter received.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), externalId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * @return the clientId
	 */
	public String getClientId() {
		return clientId;
	}
	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(String clientId) {
		try {
			// Same steps as setExternalId, with SetClientIdClosure writing clientId.
			JoinPoint joinPoint = Factory.makeJP(setClientIdStaticPart, this, this, clientId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = clientId;
			args[2] = joinPoint;
			// The assignment runs inside the SanitizeHtmlAdvice around advice
			AroundClosure closure = new SecurityTopicPermissionType$SetClientIdClosure(args);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * @return the permission
	 */
	public String getPermission() {
		return permission;
	}
	/**
	 * @param permission the permission to set
	 */
	public void setPermission(String permission) {
		try {
			// Same steps as setExternalId; SetPermissionClosure calls setPermissionBody to store
			// the value.
			JoinPoint joinPoint = Factory.makeJP(setPermissionStaticPart, this, this, permission);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = permission;
			args[2] = joinPoint;
			// The assignment runs inside the SanitizeHtmlAdvice around advice
			AroundClosure closure = new SecurityTopicPermissionType$SetPermissionClosure(args);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), permission);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Package-private so the closures in this package can reach the private fields; the join point
	 * argument is not used.
	 */
	static final void setExternalIdBody(SecurityTopicPermissionType permissionType, String externalId,
			JoinPoint joinPoint) {
		permissionType.externalId = externalId;
	}

	static final void setClientIdBody(SecurityTopicPermissionType permissionType, String clientId,
			JoinPoint joinPoint) {
		permissionType.clientId = clientId;
	}

	static final void setPermissionBody(SecurityTopicPermissionType permissionType, String permission,
			JoinPoint joinPoint) {
		permissionType.permission = permission;
	}

	/**
	 * Builds each static part from the setter's name, declaring class, String parameter and void
	 * return; the setters pass these to Factory.makeJP.
	 */
	private static void initJoinPointStaticParts() {
		Factory factory = new Factory("SecurityTopicPermissionType.java", SecurityTopicPermissionType.class);
		setExternalIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExternalId",
				"com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType", "java.lang.String", "externalId", "",
				"void"), 19);
		setClientIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientId",
				"com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType", "java.lang.String", "clientId", "",
				"void"), 27);
		setPermissionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPermission",
				"com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType", "java.lang.String", "permission", "",
				"void"), 35);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T, inferred as RuntimeException at each caller, lets checked
		// throwables leave the setters without a throws clause; the method never returns normally.
		throw (T) thrown;
	}
}
