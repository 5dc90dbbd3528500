/*
 * Holds one payment-plan activity row: payment number, amount, dates, invoice and offer ids, and
 * currency. Most setters assign their field directly. setCurrencyId instead packs this object, the
 * value and a join point into a state array and hands a PaymentPlanActivitySetCurrencyIdClosure to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when that closure's run calls
 * setCurrencyIdBody. The static join-point part must exist before any such call, and the static
 * initializer ensures this when the class loads.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentPlanActivityDTO {
	private Long paymentNumber;
	private Money activityAmount;
	private Date activityDate;
	private Long invoiceId;
	private Long invoiceChargeId;
	private Date chargeDate;
	private String currencyId;
	private Long offerId;
	private Map<String, String> formattedActivityAmount;
	/**
	 * One value shared by every instance, filled once by initJoinPoints. It describes the
	 * setCurrencyId execution, and makeJP combines it with the target and argument on each call.
	 */
	private static JoinPoint.StaticPart setCurrencyIdStaticPart;

	static {
		initJoinPoints();
	}

	public Long getPaymentNumber() {
		return paymentNumber;
	}

	public void setPaymentNumber(Long paymentNumber) {
		this.paymentNumber = paymentNumber;
	}

	/**
	 * Ignoring this getter drops the whole activityAmount property from Jackson binding, so the
	 * Money value is neither written to JSON nor read from it. The formattedActivityAmount map is
	 * still serialized.
	 */
	@JsonIgnore
	public Money getActivityAmount() {
		return activityAmount;
	}

	public void setActivityAmount(Money activityAmount) {
		this.activityAmount = activityAmount;
	}

	public Date getActivityDate() {
		return activityDate;
	}

	public void setActivityDate(Date activityDate) {
		this.activityDate = activityDate;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public Long getInvoiceChargeId() {
		return invoiceChargeId;
	}

	public void setInvoiceChargeId(Long invoiceChargeId) {
		this.invoiceChargeId = invoiceChargeId;
	}

	public Date getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(Date chargeDate) {
		this.chargeDate = chargeDate;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(String currencyId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setCurrencyIdStaticPart, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The array order is fixed: index 0 is the target, 1 the value, 2 the join point. The
			// closure's run casts by these positions, so reordering them gives a
			// ClassCastException.
			Object[] state = new Object[] { this, currencyId, joinPoint };
			// The assignment runs inside the HTML sanitizing around-advice.
			advice.sanitizeHtml(new PaymentPlanActivitySetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648),
					currencyId);
		} catch (Throwable thrown) {
			// Any Throwable from the advice, checked or not, leaves unchanged without a throws
			// clause. The RuntimeException return type lets this line use throw, so the branch is
			// seen as ending.
			throw rethrow(thrown);
		}
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public Map<String, String> getFormattedActivityAmount() {
		return formattedActivityAmount;
	}

	public void setFormattedActivityAmount(Map<String, String> formattedActivityAmount) {
		this.formattedActivityAmount = formattedActivityAmount;
	}

	/**
	 * Only the closure calls this method. The joinPoint argument is unused, and a null currencyId
	 * is stored as null.
	 */
	static final void setCurrencyIdBody(PaymentPlanActivityDTO dto, String currencyId, JoinPoint joinPoint) {
		dto.currencyId = currencyId;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PaymentPlanActivityDTO.java", PaymentPlanActivityDTO.class);
		// The modifier string "1" is java.lang.reflect.Modifier.PUBLIC, matching the public setter
		// this static part describes.
		setCurrencyIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.fees.dto.PaymentPlanActivityDTO",
						"java.lang.String", "currencyId", "", "void"), 79);
	}

	/**
	 * T is inferred as RuntimeException at the call site, which is how a checked Throwable passes
	 * through unwrapped.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
