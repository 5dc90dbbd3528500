/*
 * Points to one invoice by its ids, type, invoice number as given by the firm, currency and a
 * VAT-request flag. The two String setters, setLawfirmInvoiceId and setCurrencyId, hand their
 * write to the sanitizing advice through a closure. The closure calls back into a static body
 * method. The other setters assign directly.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceReferenceDTO {
	private Long invoiceId;
	private Long matterId;
	private Long lawfirmOfficeId;
	private InvoiceType invoiceType;
	private String lawfirmInvoiceId;
	private String currencyId;
	private boolean requestedVat;
	/**
	 * Filled once in the static initializer; a setter called before that would build its join
	 * point from a null part.
	 */
	private static JoinPoint.StaticPart setLawfirmInvoiceIdPart;
	private static JoinPoint.StaticPart setCurrencyIdPart;

	static {
		initStaticParts();
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public Long getMatterId() {
		return matterId;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	public Long getLawfirmOfficeId() {
		return lawfirmOfficeId;
	}

	public void setLawfirmOfficeId(Long lawfirmOfficeId) {
		this.lawfirmOfficeId = lawfirmOfficeId;
	}

	public InvoiceType getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(InvoiceType invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getLawfirmInvoiceId() {
		return lawfirmInvoiceId;
	}

	// The assignment runs inside the HTML-sanitizing advice.
	public void setLawfirmInvoiceId(String lawfirmInvoiceId) {
		try {
			JoinPoint point = Factory.makeJP(setLawfirmInvoiceIdPart, this, this, lawfirmInvoiceId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads slot 0 as this DTO, slot 1 as the String value and slot 2 as the
			// join point; keep this order.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = lawfirmInvoiceId;
			state[2] = point;
			AroundClosure closure = new InvoiceReferenceDTOLawfirmInvoiceIdClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawfirmInvoiceId);
		} catch (Throwable thrown) {
			// Checked exceptions from the advice pass through as they are, not wrapped in a
			// RuntimeException.
			throw rethrow(thrown);
		}
	}

	public String getCurrencyId() {
		return currencyId;
	}

	// The assignment runs inside the HTML-sanitizing advice.
	public void setCurrencyId(String currencyId) {
		try {
			JoinPoint point = Factory.makeJP(setCurrencyIdPart, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Same three-slot layout, consumed by InvoiceReferenceDTOCurrencyIdClosure.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = currencyId;
			state[2] = point;
			AroundClosure closure = new InvoiceReferenceDTOCurrencyIdClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), currencyId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isRequestedVat() {
		return requestedVat;
	}

	public void setRequestedVat(boolean requestedVat) {
		this.requestedVat = requestedVat;
	}

	/**
	 * Called by the closure's run, not by the public setter; the join point argument goes unused
	 * in the body.
	 */
	static final void setLawfirmInvoiceIdBody(InvoiceReferenceDTO target, String lawfirmInvoiceId,
			JoinPoint point) {
		target.lawfirmInvoiceId = lawfirmInvoiceId;
	}

	static final void setCurrencyIdBody(InvoiceReferenceDTO target, String currencyId, JoinPoint point) {
		target.currencyId = currencyId;
	}

	/**
	 * The static parts record this class, each setter's name, its String parameter name and a void
	 * return, so they describe the method executions the advice wraps.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("InvoiceReferenceDTO.java", InvoiceReferenceDTO.class);
		setLawfirmInvoiceIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawfirmInvoiceId",
				"com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO", "java.lang.String", "lawfirmInvoiceId", "",
				"void"), 50);
		setCurrencyIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO",
				"java.lang.String", "currencyId", "", "void"), 58);
	}

	/**
	 * Sneaky rethrow: an erased unchecked cast to T lets any Throwable leave without being
	 * declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
