/*
 * Holds matching progress as a current charge index, an unknown count and the last token. The int
 * fields are stored plainly. lastToken is set by packing the instance, the value and a join point
 * into a closure that is handed to SanitizeHtmlAdvice, and the write happens only when that
 * closure calls setLastTokenBody. The setter's static join-point part is built once, when the
 * class loads.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatMatchingComponentDTO {
	
	private int currentChargeIndex;
	private int unknownCount;
	private String lastToken;
	private static JoinPoint.StaticPart setLastTokenPart;

	static {
		initJoinPoints();
	}

	public AutoCatMatchingComponentDTO() {}

	public AutoCatMatchingComponentDTO(int currentChargeIndex, int unknownCount, String lastToken) {
		this.setCurrentChargeIndex(currentChargeIndex);
		this.setUnknownCount(unknownCount);
		// Going through the setter sends the constructor's token through the advice as well; the
		// int values are stored as given, with no range checks.
		this.setLastToken(lastToken);
	}

	public int getCurrentChargeIndex() {
		return currentChargeIndex;
	}
	public void setCurrentChargeIndex(int currentChargeIndex) {
		this.currentChargeIndex = currentChargeIndex;
	}
	public int getUnknownCount() {
		return unknownCount;
	}
	public void setUnknownCount(int unknownCount) {
		this.unknownCount = unknownCount;
	}
	public String getLastToken() {
		return lastToken;
	}
	
	// The assignment is run through the HTML sanitizing around advice
	public void setLastToken(String lastToken) {
		try {
			JoinPoint point = Factory.makeJP(setLastTokenPart, this, this, lastToken);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lastToken, point };
			AroundClosure closure = new AutoCatMatchingComponentDTO$LastTokenSetterClosure(state);
			// The field changes only if the advice runs the closure; checked throwables escape
			// through rethrow without a throws clause.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lastToken);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void setLastTokenBody(AutoCatMatchingComponentDTO dto, String lastToken, JoinPoint point) {
		dto.lastToken = lastToken;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AutoCatMatchingComponentDTO.java", AutoCatMatchingComponentDTO.class);
		setLastTokenPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastToken",
				"com.lorvoto.shared.modules.autocat.dto.AutoCatMatchingComponentDTO", "java.lang.String", "lastToken", "",
				"void"), 38);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the caller throw any Throwable as an unchecked exception; this
		// method never returns normally.
		throw (T) thrown;
	}
}
