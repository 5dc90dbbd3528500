package com.lorvoto.shared.modules.fees.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Data Transfer Object (DTO) representing the details of a threshold:
 * the fee and expense effort amounts and their percentages.
 * 
 * <p>Monetary values can be represented in three formats:</p>
 * <ul>
 *     <li>{@link Money} → internal structured value</li>
 *     <li>{@link BigDecimal} → raw decimal amount</li>
 *     <li>{@link Map} → formatted values</li>
 * </ul>
 * 
 * <p>The DTO is annotated with Jackson to:</p>
 * <ul>
 *     <li>Exclude null fields from JSON output</li>
 *     <li>Ignore internal {@link Money} fields during serialization</li>
 * </ul>
 * 
 * <p>The string setters for the percentages and the currency id pass their value
 * through {@link SanitizeHtmlAdvice} before it is stored.</p>
 * 
 * @see Money
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ThresholdDetailDTO {
	
	/**
     * Identifier of the invoice associated with this threshold.
     */
	private Long invoiceId;
	
	 /**
     * Fee effort amount represented as a {@link Money} object (internal representation).
     */
	private Money feeEffortAmount;
	
	/**
     * Percentage of the effort allocated to fees, as a string.
     */
	 private String feeEffortPercentage;
	 
	 /**
     * Expense effort amount represented as a {@link Money} object.
     */
	 private Money expenseEffortAmount;
	 
	 /**
     * Percentage of the effort allocated to expenses, as a string.
     */
	 private String expenseEffortPercentage;
	 
	
	 /**
     * Currency identifier.
     */
	 private String currencyId;
	 
	 /**
     * Map containing formatted representations of the fee effort amount.
     */
	 private Map<String,String> formattedFeeEffortAmount;
	 
	 /**
     * Map containing formatted representations of the expense effort amount.
     */
	 private Map<String,String> formattedExpenseEffortAmount;
	 
	 /**
     * Fee effort amount as a {@link BigDecimal}.
     */
	 private BigDecimal feeEffortAmountDecimal;
	 
	 /**
     * Fee effort percentage as a {@link BigDecimal}.
     */
	 private BigDecimal feeEffortPercentageDecimal;
	 
	 /**
     * Expense effort amount as a {@link BigDecimal}.
     */
	 private BigDecimal expenseEffortAmountDecimal;
	 
	 /**
     * Expense effort percentage as a {@link BigDecimal}.
     */
	 private BigDecimal expenseEffortPercentageDecimal;

	 // Static join points for the sanitized setters, built once per class
	 private static JoinPoint.StaticPart feeEffortPercentageJoinPoint;
	 private static JoinPoint.StaticPart expenseEffortPercentageJoinPoint;
	 private static JoinPoint.StaticPart currencyIdJoinPoint;

	 static {
		 // Runs at class initialization, so the three static parts exist before any sanitized
		 // setter builds a join point from them.
		 initJoinPoints();
	 }

	 
	 /**
     * Retrieves the invoice identifier associated with this DTO.
     *
     * @return the invoice ID, or null if not set
     */
	public Long getInvoiceId() {
		return invoiceId;
	}

	 /**
     * Sets the invoice identifier associated with this DTO.
     *
     * @param invoiceId the invoice ID to set
     */
	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	 /**
     * Retrieves the fee effort amount in {@link Money} format.
     *
     * <p>This method is annotated with {@link JsonIgnore}, so the
     * monetary object is left out of the JSON output.</p>
     *
     * @return the fee effort amount as a {@link Money} object
     */
	@JsonIgnore
	public Money getFeeEffortAmount() {
		return feeEffortAmount;
	}
	
	/**
     * Retrieves the fee effort amount as a decimal value.
     *
     * @return the fee effort amount in {@link BigDecimal}
     */
	public BigDecimal getFeeEffortAmountDecimal() {
		return feeEffortAmountDecimal;
	}
	
	 /**
     * Sets the fee effort amount as a decimal value.
     *
     * @param feeEffortAmountDecimal fee effort amount
     */
	public void setFeeEffortAmountDecimal(BigDecimal feeEffortAmountDecimal) {
		this.feeEffortAmountDecimal = feeEffortAmountDecimal;
	}
	
	/**
     * Retrieves the fee effort percentage as a decimal value.
     *
     * @return fee percentage in {@link BigDecimal}
     */
	public BigDecimal getFeeEffortPercentageDecimal() {
		return feeEffortPercentageDecimal;
	}
	
	/**
     * Sets the fee effort percentage as a decimal value.
     *
     * @param feeEffortPercentageDecimal percentage as decimal
     */
	public void setFeeEffortPercentageDecimal(BigDecimal feeEffortPercentageDecimal) {
		this.feeEffortPercentageDecimal = feeEffortPercentageDecimal;
	}
	
	/**
     * Retrieves the expense effort amount as a decimal value.
     *
     * @return the expense effort amount in {@link BigDecimal}
     */
	public BigDecimal getExpenseEffortAmountDecimal() {
		return expenseEffortAmountDecimal;
	}
	
	/**
     * Sets the expense effort amount as a decimal value.
     *
     * @param expenseEffortAmountDecimal expense amount as decimal
     */
	public void setExpenseEffortAmountDecimal(BigDecimal expenseEffortAmountDecimal) {
		this.expenseEffortAmountDecimal = expenseEffortAmountDecimal;
	}
	/**
     * Retrieves the expense effort percentage as a decimal value.
     *
     * @return expense effort percentage as a decimal value
     */
	public BigDecimal getExpenseEffortPercentageDecimal() {
		return expenseEffortPercentageDecimal;
	}
	
	/**
     * Sets the expense effort percentage as a decimal value.
     *
     * @param expenseEffortPercentageDecimal expense percentage as decimal
     */
	public void setExpenseEffortPercentageDecimal(BigDecimal expenseEffortPercentageDecimal) {
		this.expenseEffortPercentageDecimal = expenseEffortPercentageDecimal;
	}
	
	  /**
     * Sets the fee effort amount using the {@link Money} type.
     *
     * @param feeEffortAmount fee effort amount as {@link Money}
     */
	public void setFeeEffortAmount(Money feeEffortAmount) {
		this.feeEffortAmount = feeEffortAmount;
	}
	
	 /**
     * Retrieves the fee effort percentage as a string.
     *
     * @return fee effort percentage
     */
	public String getFeeEffortPercentage() {
		return feeEffortPercentage;
	}
	
	
	 /**
     * Sets the fee effort percentage, passing it through the HTML sanitizing advice.
     *
     * @param feeEffortPercentage fee effort percentage
     */
	public void setFeeEffortPercentage(String feeEffortPercentage) {
		try {
			// A new join point is built on every call from the shared static part, with this
			// instance as both this and target and the new value as the only argument.
			JoinPoint joinPoint = Factory.makeJP(feeEffortPercentageJoinPoint, this, this, feeEffortPercentage);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order is this instance, value, join point, and it must match the positional
			// casts in FeeEffortPercentageClosure.run.
			Object[] state = new Object[] { this, feeEffortPercentage, joinPoint };
			// The field is not written here: it changes only if the advice runs the closure,
			// otherwise the previous value stays.
			advice.sanitizeHtml(new FeeEffortPercentageClosure(state).linkClosureAndJoinPoint(69648),
					feeEffortPercentage);
		} catch (Throwable thrown) {
			// Any throwable from the advice, checked ones included, propagates as it is, without
			// wrapping.
			throw rethrow(thrown);
		}
	}
	
	/**
     * Retrieves the expense effort amount as a {@link Money} object.
     *
     * @return expense effort amount in Money format
     */
	@JsonIgnore
	public Money getExpenseEffortAmount() {
		return expenseEffortAmount;
	}
	
	 /**
     * Sets the expense effort amount using {@link Money}.
     *
     * @param expenseEffortAmount expense amount in Money format
     */
	public void setExpenseEffortAmount(Money expenseEffortAmount) {
		this.expenseEffortAmount = expenseEffortAmount;
	}
	
	 /**
     * Retrieves the expense effort percentage as a string.
     *
     * @return expense percentage
     */
	public String getExpenseEffortPercentage() {
		return expenseEffortPercentage;
	}
	
	 /**
     * Sets the expense effort percentage, passing it through the HTML sanitizing advice.
     *
     * @param expenseEffortPercentage expense percentage
     */
	public void setExpenseEffortPercentage(String expenseEffortPercentage) {
		try {
			// Built per call from its own static part, so the join point names
			// setExpenseEffortPercentage rather than another setter.
			JoinPoint joinPoint = Factory.makeJP(expenseEffortPercentageJoinPoint, this, this, expenseEffortPercentage);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order must match the casts in ExpenseEffortPercentageClosure.run: instance,
			// value, join point.
			Object[] state = new Object[] { this, expenseEffortPercentage, joinPoint };
			// The field changes only if the advice runs the closure.
			advice.sanitizeHtml(new ExpenseEffortPercentageClosure(state).linkClosureAndJoinPoint(69648),
					expenseEffortPercentage);
		} catch (Throwable thrown) {
			// Rethrown unwrapped, as in setFeeEffortPercentage.
			throw rethrow(thrown);
		}
	}
	
	/**
     * Retrieves the currency identifier.
     *
     * @return currency code as string
     */
	public String getCurrencyId() {
		return currencyId;
	}
	
	  /**
     * Sets the currency identifier, passing it through the HTML sanitizing advice.
     *
     * @param currencyId currency code
     */
	public void setCurrencyId(String currencyId) {
		try {
			// Built per call from the currency id static part.
			JoinPoint joinPoint = Factory.makeJP(currencyIdJoinPoint, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order must match the casts in CurrencyIdClosure.run: instance, value, join
			// point.
			Object[] state = new Object[] { this, currencyId, joinPoint };
			// currencyId changes only if the advice runs the closure.
			advice.sanitizeHtml(new CurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
		} catch (Throwable thrown) {
			// Rethrown unwrapped, as in the other sanitized setters.
			throw rethrow(thrown);
		}
	}
	
	/**
     * Retrieves a formatted representation of the fee effort amount.
     *
     * @return formatted fee effort amount
     */
	public Map<String, String> getFormattedFeeEffortAmount() {
		return formattedFeeEffortAmount;
	}
	  /**
     * Sets the formatted fee effort amount.
     *
     * @param formattedFeeEffortAmount formatted fee values
     */
	public void setFormattedFeeEffortAmount(Map<String, String> formattedFeeEffortAmount) {
		this.formattedFeeEffortAmount = formattedFeeEffortAmount;
	}
	 /**
     * Retrieves a formatted representation of the expense effort amount.
     *
     * @return formatted expense effort amount
     */
	public Map<String, String> getFormattedExpenseEffortAmount() {
		return formattedExpenseEffortAmount;
	}
	
	 /**
     * Sets the formatted expense effort amount.
     *
     * @param formattedExpenseEffortAmount formatted expense values
     */
	public void setFormattedExpenseEffortAmount(Map<String, String> formattedExpenseEffortAmount) {
		this.formattedExpenseEffortAmount = formattedExpenseEffortAmount;
	}

	public ThresholdDetailDTO() {
		super();
	
	}

	// Bodies run by the closures once the advice proceeds
	static final void setFeeEffortPercentageBody(ThresholdDetailDTO dto, String feeEffortPercentage,
			JoinPoint joinPoint) {
		dto.feeEffortPercentage = feeEffortPercentage;
	}

	/**
	 * Same contract as setFeeEffortPercentageBody, for the expense percentage field.
	 */
	static final void setExpenseEffortPercentageBody(ThresholdDetailDTO dto, String expenseEffortPercentage,
			JoinPoint joinPoint) {
		dto.expenseEffortPercentage = expenseEffortPercentage;
	}

	/**
	 * Same contract as setFeeEffortPercentageBody, for the currency id field.
	 */
	static final void setCurrencyIdBody(ThresholdDetailDTO dto, String currencyId, JoinPoint joinPoint) {
		dto.currencyId = currencyId;
	}

	/**
	 * Each signature repeats a setter's name, declaring type, parameter type, parameter name and
	 * return type, so renaming or retyping a setter means changing its entry here as well.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ThresholdDetailDTO.java", ThresholdDetailDTO.class);
		feeEffortPercentageJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeEffortPercentage",
						"com.lorvoto.shared.modules.fees.dto.ThresholdDetailDTO", "java.lang.String",
						"feeEffortPercentage", "", "void"), 82);
		expenseEffortPercentageJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExpenseEffortPercentage",
						"com.lorvoto.shared.modules.fees.dto.ThresholdDetailDTO", "java.lang.String",
						"expenseEffortPercentage", "", "void"), 99);
		currencyIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.fees.dto.ThresholdDetailDTO",
						"java.lang.String", "currencyId", "", "void"), 107);
	}

	// Rethrows any throwable unchecked, so the setters need no throws clause
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(...) as a statement
		// that ends the path.
		throw (T) thrown;
	}

}
