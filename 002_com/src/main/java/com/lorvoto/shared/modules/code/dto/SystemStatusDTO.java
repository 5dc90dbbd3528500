/*
 * Holds a system status id and its description, and neither setter assigns its field directly.
 * Each builds a join point from a static part prepared once in the static initializer, bundles
 * instance, value and join point into an array, and hands SanitizeHtmlAdvice a closure over it
 * plus the value. The closure's run then stores the value through the matching aroundBody method,
 * and rethrow$ passes on unchanged any throwable from the advice.
 */
package com.lorvoto.shared.modules.code.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SystemStatusDTO implements Serializable {
	private String statusId;
	private String description;
	/**
	 * These static parts are filled by ajc$preClinit from the static block, so they exist before
	 * either setter builds a join point.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}

	public String getStatusId() {
		return statusId;
	}

	// The value is passed through SanitizeHtmlAdvice, which performs the assignment via the closure
	public void setStatusId(String statusId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, statusId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The array order this, statusId, point must match indices 0, 1 and 2 read by
			// SystemStatusDTO$AjcClosure1.run.
			Object[] os = new Object[] { this, statusId, point };
			advice.sanitizeHtml(new SystemStatusDTO$AjcClosure1(os).linkClosureAndJoinPoint(69648), statusId);
		} catch (Throwable undeclared$) {
			// rethrow$ always throws, so checked throwables leave this setter without being
			// declared.
			throw rethrow$(undeclared$);
		}
	}

	public String getDescription() {
		return description;
	}

	// The value is passed through SanitizeHtmlAdvice, which performs the assignment via the closure
	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, description, point };
			advice.sanitizeHtml(new SystemStatusDTO$AjcClosure3(os).linkClosureAndJoinPoint(69648), description);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Setter body run by SystemStatusDTO$AjcClosure1
	static final void setStatusId_aroundBody0(SystemStatusDTO ajc$this, String statusId, JoinPoint point) {
		ajc$this.statusId = statusId;
	}

	// Setter body run by SystemStatusDTO$AjcClosure3
	static final void setDescription_aroundBody2(SystemStatusDTO ajc$this, String description, JoinPoint point) {
		ajc$this.description = description;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("SystemStatusDTO.java", SystemStatusDTO.class);
		// Each static part describes a method-execution of one setter: its name, declaring class,
		// String parameter and void return.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.code.dto.SystemStatusDTO",
						"java.lang.String", "statusId", "", "void"), 14);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.code.dto.SystemStatusDTO",
						"java.lang.String", "description", "", "void"), 22);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
