/*
 * Holds the user perm id from a create-user reply. Its single setter builds a join point and
 * passes a closure to the sanitizing aspect instead of writing the field itself.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class WamCreateUserResponseDTO {
	
	/** User perm ID returned from WAM */
	private String userPermId;

	/**
	 * This stays null until the static initializer below runs.
	 */
	private static JoinPoint.StaticPart setUserPermIdStaticPart;

	static {
		initJoinPoints();
	}

	public String getUserPermId() {
		return userPermId;
	}

	/**
	 * The state order {this, value, point} must match the casts in the closure's run method. The
	 * field changes only if that closure runs.
	 */
	public void setUserPermId(String userPermId) {
		try {
			JoinPoint point = Factory.makeJP(setUserPermIdStaticPart, this, this, userPermId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, userPermId, point };
			advice.sanitizeHtml(((AroundClosure) new SetUserPermIdClosure(state)).linkClosureAndJoinPoint(69648),
					userPermId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * This is the only code that writes userPermId, and point is not read.
	 */
	static final void setUserPermIdBody(WamCreateUserResponseDTO dto, String userPermId, JoinPoint point) {
		dto.userPermId = userPermId;
	}

	/** Builds the static join point description of the setter. */
	private static void initJoinPoints() {
		Factory factory = new Factory("WamCreateUserResponseDTO.java", WamCreateUserResponseDTO.class);
		setUserPermIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUserPermId", "com.lorvoto.shared.modules.wam.dto.WamCreateUserResponseDTO",
						"java.lang.String", "userPermId", "", "void"), 11);
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so a checked exception passes through unwrapped.
		throw (T) thrown;
	}
}
