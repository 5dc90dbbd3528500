/*
 * Holds an office's payment and invoicing settings: exchange-rate and currency flags, payment term
 * days, payment-plan and unbilled-matter flags, the day of month for invoice creation and a
 * default invoice type string. Only setDefaultInvoiceType takes the sanitizing path. It hands its
 * argument to SanitizeHtmlAdvice inside a SetDefaultInvoiceTypeClosure, whose run calls
 * setDefaultInvoiceTypeBody to store it. initJoinPoints, run from the static block, prepares the
 * static part that setter needs.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LawFirmOfficeConfigsDTO {

	private boolean allowExchangeRateDuringUpload;
	private boolean payLawFirmInSubmittedCurrency;		
	/**
	 * An Integer, so the value may be null when unset, unlike the primitive fields, which default
	 * to false or 0.
	 */
	private Integer paymentTermDays;
	private boolean feeOffersContainPaymentPlans;
	private boolean createInvoicesForUnbilledMatters;
	/**
	 * There is no range check; any int, including 0 when never set, is stored as given.
	 */
	private int dayOfMonthToCreateInvoices;
	private String defaultInvoiceType;

	/**
	 * Built once in the static block and reused by every setDefaultInvoiceType call.
	 */
	private static JoinPoint.StaticPart setDefaultInvoiceTypeJoinPoint;

	static {
		initJoinPoints();
	}
	
	public boolean isAllowExchangeRateDuringUpload() {
		return allowExchangeRateDuringUpload;
	}
	
	public void setAllowExchangeRateDuringUpload(boolean allowExchangeRateDuringUpload) {
		this.allowExchangeRateDuringUpload = allowExchangeRateDuringUpload;
	}
	
	public boolean isPayLawFirmInSubmittedCurrency() {
		return payLawFirmInSubmittedCurrency;
	}
	
	public void setPayLawFirmInSubmittedCurrency(boolean payLawFirmInSubmittedCurrency) {
		this.payLawFirmInSubmittedCurrency = payLawFirmInSubmittedCurrency;
	}
	
	public Integer getPaymentTermDays() {
		return paymentTermDays;
	}
	
	public void setPaymentTermDays(Integer paymentTermDays) {
		this.paymentTermDays = paymentTermDays;
	}
	
	public boolean isFeeOffersContainPaymentPlans() {
		return feeOffersContainPaymentPlans;
	}
	
	public void setFeeOffersContainPaymentPlans(boolean feeOffersContainPaymentPlans) {
		this.feeOffersContainPaymentPlans = feeOffersContainPaymentPlans;
	}
	
	public boolean isCreateInvoicesForUnbilledMatters() {
		return createInvoicesForUnbilledMatters;
	}
	
	public void setCreateInvoicesForUnbilledMatters(boolean createInvoicesForUnbilledMatters) {
		this.createInvoicesForUnbilledMatters = createInvoicesForUnbilledMatters;
	}
	
	public int getDayOfMonthToCreateInvoices() {
		return dayOfMonthToCreateInvoices;
	}
	
	public void setDayOfMonthToCreateInvoices(int dayOfMonthToCreateInvoices) {
		this.dayOfMonthToCreateInvoices = dayOfMonthToCreateInvoices;
	}
	
	public String getDefaultInvoiceType() {
		return defaultInvoiceType;
	}
	
	// The assignment runs through the HTML sanitizing advice
	public void setDefaultInvoiceType(String defaultInvoiceType) {
		try {
			// Captures this object as both executing object and target, with the new value as the
			// single argument.
			JoinPoint point = Factory.makeJP(setDefaultInvoiceTypeJoinPoint, this, this, defaultInvoiceType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The positions must match SetDefaultInvoiceTypeClosure.run: target, then value, then
			// join point.
			Object[] state = new Object[] { this, defaultInvoiceType, point };
			// The setter does not assign the field itself; the write happens only when the advice
			// invokes the closure.
			advice.sanitizeHtml(new SetDefaultInvoiceTypeClosure(state).linkClosureAndJoinPoint(69648), defaultInvoiceType);
		} catch (Throwable thrown) {
			// Checked and unchecked throwables alike leave unchanged, because rethrow never
			// returns normally.
			throw rethrow(thrown);
		}
	}

	/**
	 * Performs the real write, static and package-visible so that the closure class can reach it.
	 */
	static final void setDefaultInvoiceTypeBody(LawFirmOfficeConfigsDTO dto, String defaultInvoiceType, JoinPoint point) {
		dto.defaultInvoiceType = defaultInvoiceType;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("LawFirmOfficeConfigsDTO.java", LawFirmOfficeConfigsDTO.class);
		setDefaultInvoiceTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDefaultInvoiceType",
				"com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO", "java.lang.String", "defaultInvoiceType",
				"", "void"), 65);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is thrown as is without the method declaring
		// it.
		throw (T) thrown;
	}
	
}
