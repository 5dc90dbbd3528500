/*
 * Holds a regular expression in human-readable plain-text form, on top of the fields it inherits,
 * and routes its setter through SanitizeHtmlAdvice. The setter packs the instance, the value and a
 * join point into a closure and passes the closure and the value to the advice. The field changes
 * only when that closure calls setTaskRegularExpressionAsPlainTextBody. The setter's static
 * join-point description is built once, when the class loads.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatHumanReadableRegularExpressionDTO extends AutoCatRegularExpressionDTO {

	private String taskRegularExpressionAsPlainText;
	/**
	 * Static description of the setter's execution, shared by every instance; initJoinPoints fills
	 * it at class load, so it exists before makeJP needs it on any set.
	 */
	private static JoinPoint.StaticPart setTaskRegularExpressionAsPlainTextPart;

	static {
		initJoinPoints();
	}
	
	public String getTaskRegularExpressionAsPlainText() {
		return taskRegularExpressionAsPlainText;
	}

	// The assignment is run through the HTML sanitizing around advice
	public void setTaskRegularExpressionAsPlainText(String taskRegularExpressionAsPlainText) {
		try {
			JoinPoint point = Factory.makeJP(setTaskRegularExpressionAsPlainTextPart, this, this, taskRegularExpressionAsPlainText);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, taskRegularExpressionAsPlainText, point };
			AroundClosure closure = new AutoCatHumanReadableRegularExpressionDTO$PlainTextSetterClosure(state);
			// Nothing is assigned here; the field is written only if the advice invokes the
			// closure.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), taskRegularExpressionAsPlainText);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void setTaskRegularExpressionAsPlainTextBody(AutoCatHumanReadableRegularExpressionDTO dto,
			String taskRegularExpressionAsPlainText, JoinPoint point) {
		dto.taskRegularExpressionAsPlainText = taskRegularExpressionAsPlainText;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AutoCatHumanReadableRegularExpressionDTO.java",
				AutoCatHumanReadableRegularExpressionDTO.class);
		setTaskRegularExpressionAsPlainTextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaskRegularExpressionAsPlainText",
				"com.lorvoto.shared.modules.autocat.dto.AutoCatHumanReadableRegularExpressionDTO", "java.lang.String",
				"taskRegularExpressionAsPlainText", "", "void"), 13);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
