/*
 * Holds one String token whose setter routes the value through SanitizeHtmlAdvice. setSessionToken
 * builds a JoinPoint from the static part prepared at class initialization and wraps the DTO,
 * value and join point in a SetSessionTokenClosure. It then hands the closure and the value to
 * sanitizeHtml. The field is assigned only in setSessionTokenImpl, which is reached when the
 * closure runs. Any Throwable leaves the setter unwrapped through rethrow.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class WamSessionTokenDTO {
	private String sessionToken;
	private static JoinPoint.StaticPart setSessionTokenJoinPoint;

	static {
		initJoinPoints();
	}

	public String getSessionToken() {
		return sessionToken;
	}
	public void setSessionToken(String sessionToken) {
		try {
			JoinPoint point = Factory.makeJP(setSessionTokenJoinPoint, this, this, sessionToken);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new SetSessionTokenClosure(new Object[] { this, sessionToken, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), sessionToken);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Actual field assignment, run by the sanitizing advice through the closure
	static final void setSessionTokenImpl(WamSessionTokenDTO dto, String sessionToken, JoinPoint point) {
		dto.sessionToken = sessionToken;
	}

	// Static join point description of the sanitized setter
	private static void initJoinPoints() {
		Factory factory = new Factory("WamSessionTokenDTO.java", WamSessionTokenDTO.class);
		// These signature strings must name setSessionToken, its declaring class, its String
		// parameter and its void return type, so that the join point describes the setter
		// correctly.
		setSessionTokenJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSessionToken", "com.lorvoto.shared.modules.wam.dto.WamSessionTokenDTO",
				"java.lang.String", "sessionToken", "", "void"), 11);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
