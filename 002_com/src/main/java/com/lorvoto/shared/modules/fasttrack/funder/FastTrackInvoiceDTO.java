/*
 * Holds one invoice's ids, dates, currency and two BigDecimal amounts as get/set pairs. The two
 * String setters, for the law-firm invoice id and the currency id, do not assign directly. Each
 * builds a join point from a static part prepared when the class loads, packs the DTO, the value
 * and that join point into a closure, and passes the closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is set only when that advice runs the closure. All
 * other fields are stored as given.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FastTrackInvoiceDTO {
	
	private long invoiceId;
	private long invoiceEventId;
	/**
	 * This is a String, separate from the numeric invoiceId, and it is written only through the
	 * advice path.
	 */
	private String lawFirmInvoiceId;
	private Date invoiceDate;
	private Date submittedDate;
	private String currencyId;
	/**
	 * The amounts are stored as given, with no scale, sign or null checks.
	 */
	private BigDecimal approvedAmount;
	private BigDecimal netToPayAmount;
	
	// Static join points for the setters routed through the HTML sanitizing advice
	private static JoinPoint.StaticPart setLawFirmInvoiceIdJoinPoint;
	private static JoinPoint.StaticPart setCurrencyIdJoinPoint;
	
	static {
		// Prepares both static parts at class initialization, before any String setter can use
		// them.
		initJoinPoints();
	}
	
	public long getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public long getInvoiceEventId() {
		return invoiceEventId;
	}

	public void setInvoiceEventId(long invoiceEventId) {
		this.invoiceEventId = invoiceEventId;
	}

	public String getLawFirmInvoiceId() {
		return lawFirmInvoiceId;
	}

	/**
	 * The field is not assigned here. The value reaches lawFirmInvoiceId only through
	 * SetLawFirmInvoiceIdClosure.run, when the advice runs the closure.
	 */
	public void setLawFirmInvoiceId(String lawFirmInvoiceId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLawFirmInvoiceIdJoinPoint, this, this, lawFirmInvoiceId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The state order (DTO, value, join point) must match the casts at indices 0 to 2 in
			// the closure's run.
			Object[] state = new Object[] { this, lawFirmInvoiceId, joinPoint };
			advice.sanitizeHtml(new SetLawFirmInvoiceIdClosure(state).linkClosureAndJoinPoint(69648), lawFirmInvoiceId);
		} catch (Throwable thrown) {
			// Checked and unchecked throwables from the advice leave this setter unwrapped.
			throw rethrow(thrown);
		}
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public Date getSubmittedDate() {
		return submittedDate;
	}

	public void setSubmittedDate(Date submittedDate) {
		this.submittedDate = submittedDate;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	/**
	 * Same flow as setLawFirmInvoiceId, ending in setCurrencyIdBody through SetCurrencyIdClosure.
	 */
	public void setCurrencyId(String currencyId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, currencyId, joinPoint };
			advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public BigDecimal getApprovedAmount() {
		return approvedAmount;
	}

	public void setApprovedAmount(BigDecimal approvedAmount) {
		this.approvedAmount = approvedAmount;
	}

	public BigDecimal getNetToPayAmount() {
		return netToPayAmount;
	}

	public void setNetToPayAmount(BigDecimal netToPayAmount) {
		this.netToPayAmount = netToPayAmount;
	}

	/**
	 * Assignment step reached from SetLawFirmInvoiceIdClosure.run. It is package-visible so the
	 * closure class can write the private field.
	 */
	static final void setLawFirmInvoiceIdBody(FastTrackInvoiceDTO dto, String lawFirmInvoiceId, JoinPoint joinPoint) {
		dto.lawFirmInvoiceId = lawFirmInvoiceId;
	}

	/**
	 * Assignment step reached from SetCurrencyIdClosure.run.
	 */
	static final void setCurrencyIdBody(FastTrackInvoiceDTO dto, String currencyId, JoinPoint joinPoint) {
		dto.currencyId = currencyId;
	}

	/**
	 * Describes each String setter as a method-execution of this class with one String parameter
	 * and a void return, for the join points built in the setters.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("FastTrackInvoiceDTO.java", FastTrackInvoiceDTO.class);
		setLawFirmInvoiceIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmInvoiceId",
				"com.lorvoto.shared.modules.fasttrack.funder.FastTrackInvoiceDTO", "java.lang.String", "lawFirmInvoiceId",
				"", "void"), 37);
		setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId",
				"com.lorvoto.shared.modules.fasttrack.funder.FastTrackInvoiceDTO", "java.lang.String", "currencyId", "",
				"void"), 61);
	}

	// Rethrows any throwable unchecked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Declared to return RuntimeException only so callers can write throw rethrow(...). It
		// never returns.
		throw (T) thrown;
	}

}
