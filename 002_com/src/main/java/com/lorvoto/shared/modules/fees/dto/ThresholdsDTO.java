/*
 * Holds fee and expense thresholds for an offer and stage, each as a Money amount, a percent
 * string and an adjust-to-zero rule, plus a currency id and formatted amount maps. The percent and
 * currency setters don't assign directly: each builds a join point, wraps the instance, value and
 * join point in a closure, and hands both to the SanitizeHtmlAdvice singleton. The closure calls a
 * static body method that writes the private field. A static block fills the join point static
 * parts at class load, before any setter can use them.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.fees.enums.ThresholdAdjustToZeroRule;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves any null field out of the JSON, so thresholds that were never set produce no key
 * at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ThresholdsDTO {

	private Long offerId;
	private Long stageId;
	private Money feeAmount;  
	private String feePercent;
    private ThresholdAdjustToZeroRule feeAdjustmentRuleId;
	private Money expenseAmount;	
	private String expensePercent;
	private ThresholdAdjustToZeroRule expenseAdjustmentRuleId;
	private String currencyId;
	private Map<String, String> formattedFeeAmount;
	private Map<String, String> formattedExpenseAmount;
	/**
	 * There is one static part per routed setter, and each is shared by every instance; they are
	 * assigned once in initJoinPoints.
	 */
	private static JoinPoint.StaticPart setFeePercentJoinPoint;
	private static JoinPoint.StaticPart setExpensePercentJoinPoint;
	private static JoinPoint.StaticPart setCurrencyIdJoinPoint;

	static {
		// This runs once at class load, so Factory.makeJP never receives a null static part from
		// any setter.
		initJoinPoints();
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public Long getStageId() {
		return stageId;
	}

	public void setStageId(Long stageId) {
		this.stageId = stageId;
	}

	@JsonIgnore
	public Money getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(Money feeAmount) {
		this.feeAmount = feeAmount;
	}

	public String getFeePercent() {
		return feePercent;
	}

	// Sanitize fee percent 
	public void setFeePercent(final String feePercent) {
		try {
			// A new join point is built on each call, with this as both the executing object and
			// the target, and the incoming value as its single argument.
			JoinPoint point = Factory.makeJP(setFeePercentJoinPoint, this, this, feePercent);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The layout is instance at 0, value at 1 and join point at 2.
			// ThresholdsDTOSetFeePercentClosure.run casts by these positions, so the order must
			// not change.
			Object[] state = new Object[] {this, feePercent, point};
			// feePercent is written only if the advice invokes the closure's run. If the advice
			// returns without doing so, the field keeps its previous value.
			advice.sanitizeHtml(new ThresholdsDTOSetFeePercentClosure(state).linkClosureAndJoinPoint(69648), feePercent);
		} catch (Throwable thrown) {
			// Any throwable, including a checked one from the advice, propagates unchanged rather
			// than being wrapped.
			throw rethrow(thrown);
		}
	}

    public ThresholdAdjustToZeroRule getFeeAdjustmentRuleId() {
      return feeAdjustmentRuleId;
    }

    public void setFeeAdjustmentRuleId(ThresholdAdjustToZeroRule feeAdjustmentRuleId) {
      this.feeAdjustmentRuleId = feeAdjustmentRuleId;
    }

    
	/**
	 * As with the fee amount, the Money expense amount is hidden from JSON, leaving the formatted
	 * expense map as the serialized form.
	 */
	@JsonIgnore	
	public Money getExpenseAmount() {
		return expenseAmount;
	}

	public void setExpenseAmount(Money expenseAmount) {
		this.expenseAmount = expenseAmount;
	}

	public String getExpensePercent() {
		return expensePercent;
	}

	// Sanitize expense percent 
	public void setExpensePercent(final String expensePercent) {
		try {
			JoinPoint point = Factory.makeJP(setExpensePercentJoinPoint, this, this, expensePercent);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, expensePercent, point};
			advice.sanitizeHtml(new ThresholdsDTOSetExpensePercentClosure(state).linkClosureAndJoinPoint(69648), expensePercent);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

  public ThresholdAdjustToZeroRule getExpenseAdjustmentRuleId() {
      return expenseAdjustmentRuleId;
  }

  public void setExpenseAdjustmentRuleId(ThresholdAdjustToZeroRule expenseAdjustmentRuleId) {
      this.expenseAdjustmentRuleId = expenseAdjustmentRuleId;
  }

  public String getCurrencyId() {
		return currencyId;
	}

	// Sanitize currency id
	public void setCurrencyId(final String currencyId) {
		try {
			JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, currencyId, point};
			// The currency id goes through the same advice path as the two percent setters and is
			// stored only by setCurrencyIdBody.
			advice.sanitizeHtml(new ThresholdsDTOSetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Map<String, String> getFormattedFeeAmount() {
		return formattedFeeAmount;
	}

	public void setFormattedFeeAmount(Map<String, String> formattedFeeAmount) {
		this.formattedFeeAmount = formattedFeeAmount;
	}
	
	public Map<String, String> getFormattedExpenseAmount() {
      return formattedExpenseAmount;
  }

  public void setFormattedExpenseAmount(Map<String, String> formattedExpenseAmount) {
      this.formattedExpenseAmount = formattedExpenseAmount;
  }

	// Bodies run by the closures once the advice proceeds
	static final void setFeePercentBody(ThresholdsDTO dto, String feePercent, JoinPoint point) {
		dto.feePercent = feePercent;
	}

	static final void setExpensePercentBody(ThresholdsDTO dto, String expensePercent, JoinPoint point) {
		dto.expensePercent = expensePercent;
	}

	static final void setCurrencyIdBody(ThresholdsDTO dto, String currencyId, JoinPoint point) {
		dto.currencyId = currencyId;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ThresholdsDTO.java", ThresholdsDTO.class);
		// Each signature describes a public void setter taking one String. If a setter or its
		// parameter is renamed, these strings still report the old name.
		setFeePercentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeePercent", "com.lorvoto.shared.modules.fees.dto.ThresholdsDTO",
				"java.lang.String", "feePercent", "", "void"), 56);
		setExpensePercentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExpensePercent", "com.lorvoto.shared.modules.fees.dto.ThresholdsDTO",
				"java.lang.String", "expensePercent", "", "void"), 81);
		setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.fees.dto.ThresholdsDTO",
				"java.lang.String", "currencyId", "", "void"), 97);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased, and at the call site T is inferred as RuntimeException, so
		// checked throwables pass through undeclared. It never returns normally; the return type
		// only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
	
}
