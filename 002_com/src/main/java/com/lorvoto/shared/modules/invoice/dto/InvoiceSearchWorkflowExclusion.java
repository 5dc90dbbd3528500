/*
 * Holds an expiration instant and two names used to exclude tasks from invoice searches.
 * setNewTaskName and setInvoiceOwnerName each pass their write to the sanitizing advice. Each
 * packs this object, the value and a fresh join point into a state array and wraps it in a
 * dedicated closure; the closure calls the matching static body method to assign the field.
 * setExclusionExpiration assigns directly.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.time.Instant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Captures information for excluding pertinent tasks from searches.
 *
 */
public class InvoiceSearchWorkflowExclusion implements Serializable {
	/**
	 * Together with the two names this is the serializable state; the static join-point parts are
	 * class-level and stay out of the serialized form.
	 */
	private Instant exclusionExpiration;
	private String newTaskName;
	private String invoiceOwnerName;
	private static JoinPoint.StaticPart setNewTaskNamePart;
	private static JoinPoint.StaticPart setInvoiceOwnerNamePart;

	static {
		initStaticParts();
	}

	public Instant getExclusionExpiration() {
		return exclusionExpiration;
	}

	public void setExclusionExpiration(Instant exclusionExpiration) {
		this.exclusionExpiration = exclusionExpiration;
	}

	public String getNewTaskName() {
		return newTaskName;
	}

	// The assignment runs inside the HTML-sanitizing advice.
	public void setNewTaskName(String newTaskName) {
		try {
			JoinPoint point = Factory.makeJP(setNewTaskNamePart, this, this, newTaskName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Order matters: InvoiceSearchWorkflowExclusionNewTaskNameClosure casts slot 0 to this
			// class, slot 1 to String and slot 2 to JoinPoint.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = newTaskName;
			state[2] = point;
			AroundClosure closure = new InvoiceSearchWorkflowExclusionNewTaskNameClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), newTaskName);
		} catch (Throwable thrown) {
			// Any Throwable from the advice propagates unwrapped.
			throw rethrow(thrown);
		}
	}

	public String getInvoiceOwnerName() {
		return invoiceOwnerName;
	}

	// The assignment runs inside the HTML-sanitizing advice.
	public void setInvoiceOwnerName(String invoiceOwnerName) {
		try {
			JoinPoint point = Factory.makeJP(setInvoiceOwnerNamePart, this, this, invoiceOwnerName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = invoiceOwnerName;
			state[2] = point;
			AroundClosure closure = new InvoiceSearchWorkflowExclusionInvoiceOwnerNameClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), invoiceOwnerName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Invoked through the closure; the join point parameter is not read.
	 */
	static final void setNewTaskNameBody(InvoiceSearchWorkflowExclusion target, String newTaskName,
			JoinPoint point) {
		target.newTaskName = newTaskName;
	}

	static final void setInvoiceOwnerNameBody(InvoiceSearchWorkflowExclusion target, String invoiceOwnerName,
			JoinPoint point) {
		target.invoiceOwnerName = invoiceOwnerName;
	}

	/**
	 * Runs once from the static block so that both parts exist before either setter is first
	 * called.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("InvoiceSearchWorkflowExclusion.java", InvoiceSearchWorkflowExclusion.class);
		setNewTaskNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNewTaskName",
				"com.lorvoto.shared.modules.invoice.dto.InvoiceSearchWorkflowExclusion", "java.lang.String", "newTaskName",
				"", "void"), 30);
		setInvoiceOwnerNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setInvoiceOwnerName",
				"com.lorvoto.shared.modules.invoice.dto.InvoiceSearchWorkflowExclusion", "java.lang.String",
				"invoiceOwnerName", "", "void"), 38);
	}

	/**
	 * Any Throwable is rethrown through an unchecked cast that is erased at runtime, avoiding both
	 * a throws clause and wrapping.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
