/*
 * Carries the outcome of checking one matter for an invoice: its id, a validity flag and an error
 * message. The error-message setter does not write the field itself. It builds a join point, packs
 * the target, value and join point into a state array, and hands a closure over that array to the
 * sanitizing advice. When the closure runs, it calls setErrorMessageBody, which does the write.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * These are search results for matters to which an invoice can be attached.
 */
public class InvoiceMoveMatterSearchResultsDTO  {
	private Long matterId;
	private boolean validMatter;
	private String errorMessage;
	/**
	 * Describes the setErrorMessage execution. Every call's join point is built from it, so it has
	 * to be filled in by the static initializer before any setter call.
	 */
	private static JoinPoint.StaticPart setErrorMessagePart;

	static {
		initStaticParts();
	}

	public Long getMatterId() {
		return matterId;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

   	public boolean isValidMatter() {
      	return validMatter;
   	}

   	public void setValidMatter(boolean validMatter) {
      	this.validMatter = validMatter;
   	}

   	public String getErrorMessage() {
      	return errorMessage;
   	}

	// The assignment runs inside the HTML-sanitizing advice.
	public void setErrorMessage(String errorMessage) {
		try {
			JoinPoint point = Factory.makeJP(setErrorMessagePart, this, this, errorMessage);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order is a contract with the closure, which casts index 0 to this class,
			// index 1 to String and index 2 to JoinPoint; reordering them fails with a
			// ClassCastException.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = errorMessage;
			state[2] = point;
			AroundClosure closure = new InvoiceMoveMatterSearchResultsDTOErrorMessageClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), errorMessage);
		} catch (Throwable thrown) {
			// Any Throwable from the advice or the write, checked or unchecked, propagates
			// unwrapped.
			throw rethrow(thrown);
		}
   	}

	static final void setErrorMessageBody(InvoiceMoveMatterSearchResultsDTO target, String errorMessage,
			JoinPoint point) {
		target.errorMessage = errorMessage;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("InvoiceMoveMatterSearchResultsDTO.java", InvoiceMoveMatterSearchResultsDTO.class);
		setErrorMessagePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setErrorMessage",
				"com.lorvoto.shared.modules.invoice.dto.InvoiceMoveMatterSearchResultsDTO", "java.lang.String",
				"errorMessage", "", "void"), 28);
	}

	/**
	 * Throws its argument as is. The cast to T is unchecked and erased, so checked exceptions
	 * escape without a throws clause, and the RuntimeException return type lets callers write
	 * throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
