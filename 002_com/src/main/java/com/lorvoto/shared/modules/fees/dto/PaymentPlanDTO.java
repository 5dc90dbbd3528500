/*
 * Holds one payment-plan instalment: fee structure id and node description, offer id, payment
 * number, amount and currency. It implements Serializable, and a formatted map and a BigDecimal
 * map sit alongside the Money amount. Two setters, setFeeStructureNodeDescription and
 * setCurrencyId, do not assign directly. Each builds a state array and a matching closure and
 * passes them to SanitizeHtmlAdvice.sanitizeHtml, and the field changes only when the closure's
 * run reaches the matching static body method. Both static join-point parts are built in the
 * static initializer at class load, before any setter can run.
 */
package com.lorvoto.shared.modules.fees.dto;

import java.time.LocalDate;
import lombok.Setter;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaymentPlanDTO implements Serializable {

    @Setter
    private String issueInvoiceNumber;
    @Setter
    private LocalDate issuedOn;
    @Setter
    private LocalDate paymentDueOn;
    @Setter
    private LocalDate postedOn;
    @Setter
    private String postingInvoiceNumber;

	/**
	 * Fixed at 1, so serialized forms stay compatible only while the field layout does.
	 */
	private static final long serialVersionUID = 1L;

	private Long feeStructureId;

	private String feeStructureNodeDescription;

	private Long offerId;

	private Long paymentNumber;

	private Money paymentAmount;

	private String currencyId;

	private Map<String, String> formattedPaymentAmount;

	/**
	 * Kept apart from paymentAmount; no setter here derives one from the other, so callers must
	 * keep them consistent.
	 */
	private Map<String, BigDecimal> paymentAmountMap;

	/**
	 * Each of these static parts belongs to exactly one setter. Swapping them would give join
	 * points with the wrong method signature.
	 */
	private static JoinPoint.StaticPart setFeeStructureNodeDescriptionStaticPart;

	private static JoinPoint.StaticPart setCurrencyIdStaticPart;

	static {
		initJoinPoints();
	}

	public PaymentPlanDTO() {
	}

	// A payment of the given fee offer's payment plan.
	public PaymentPlanDTO(Long offerId) {
		this.offerId = offerId;
	}

	public Long getFeeStructureId() {
		return feeStructureId;
	}

	public void setFeeStructureId(Long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public String getFeeStructureNodeDescription() {
		return feeStructureNodeDescription;
	}

	public void setFeeStructureNodeDescription(String feeStructureNodeDescription) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setFeeStructureNodeDescriptionStaticPart, this, this,
					feeStructureNodeDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The index order (target, value, join point) must match the casts in
			// PaymentPlanSetFeeStructureNodeDescriptionClosure.run.
			Object[] state = new Object[] { this, feeStructureNodeDescription, joinPoint };
			// The assignment runs inside the HTML sanitizing around-advice.
			advice.sanitizeHtml(
					new PaymentPlanSetFeeStructureNodeDescriptionClosure(state).linkClosureAndJoinPoint(69648),
					feeStructureNodeDescription);
		} catch (Throwable thrown) {
			// Rethrows whatever the advice or the body threw, without wrapping it or declaring it.
			throw rethrow(thrown);
		}
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public Long getPaymentNumber() {
		return paymentNumber;
	}

	public void setPaymentNumber(Long paymentNumber) {
		this.paymentNumber = paymentNumber;
	}

	public Money getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(Money paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	// The plan list reads a bare amount; it is kept in the payment's currency.
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount == null ? null : Money.valueOf(paymentAmount, currencyId);
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(String currencyId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setCurrencyIdStaticPart, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The index order must match the casts in PaymentPlanSetCurrencyIdClosure.run.
			Object[] state = new Object[] { this, currencyId, joinPoint };
			// The assignment runs inside the HTML sanitizing around-advice.
			advice.sanitizeHtml(new PaymentPlanSetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648),
					currencyId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Map<String, String> getFormattedPaymentAmount() {
		return formattedPaymentAmount;
	}

	public void setFormattedPaymentAmount(Map<String, String> formattedPaymentAmount) {
		this.formattedPaymentAmount = formattedPaymentAmount;
	}

	public Map<String, BigDecimal> getPaymentAmountMap() {
		return paymentAmountMap;
	}

	public void setPaymentAmountMap(Map<String, BigDecimal> paymentAmountMap) {
		this.paymentAmountMap = paymentAmountMap;
	}	

	/**
	 * Called only from its closure, after the advice proceeds. The join point parameter is carried
	 * but unused.
	 */
	static final void setFeeStructureNodeDescriptionBody(PaymentPlanDTO dto, String feeStructureNodeDescription,
			JoinPoint joinPoint) {
		dto.feeStructureNodeDescription = feeStructureNodeDescription;
	}

	static final void setCurrencyIdBody(PaymentPlanDTO dto, String currencyId, JoinPoint joinPoint) {
		dto.currencyId = currencyId;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PaymentPlanDTO.java", PaymentPlanDTO.class);
		// The modifier string "1" means public. The declaring type, parameter type and name, and
		// return type must describe the real setter so the join point reports the right signature.
		setFeeStructureNodeDescriptionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureNodeDescription",
						"com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO", "java.lang.String",
						"feeStructureNodeDescription", "", "void"), 36);
		setCurrencyIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO",
						"java.lang.String", "currencyId", "", "void"), 68);
	}

	/**
	 * Generic sneaky-throw helper: the unchecked cast to T lets a checked exception escape a
	 * method that does not declare it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
