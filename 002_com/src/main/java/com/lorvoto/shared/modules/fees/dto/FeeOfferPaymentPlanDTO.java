/*
 * Carries a fee offer's payment plan: offer and stage ids, the list of payments, a
 * pay-all-on-matter-close flag, and two currency symbols. The two currency symbol setters send the
 * value through SanitizeHtmlAdvice, each with its own closure, and the matching doSet method
 * writes the field when that closure runs. Every other setter assigns its field directly. The join
 * point descriptions both setters use are built once by the static initializer.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Payment Plan DTO
 */
public class FeeOfferPaymentPlanDTO implements Serializable{

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private Long feeOfferId;

	private Long stageId;
	
	private List<PaymentPlanDTO> payments;

	/**
	 * Primitive, so it defaults to false and can never be null.
	 */
	private boolean isPayAllOnMatterCloseEnabled;
	
	private String feeOfferCurrencySymbol;
	
	private String feeStructureCurrencySymbol;

	private static JoinPoint.StaticPart setFeeOfferCurrencySymbolPart;

	private static JoinPoint.StaticPart setFeeStructureCurrencySymbolPart;

	static {
		initJoinPoints();
	}
	
	/**
	 * Leaves every field at its default: null ids, symbols and list, and a false flag.
	 */
	public FeeOfferPaymentPlanDTO(){
		super();
	}
	
	/**
	 * Leaves payments null, so callers must set it before iterating over getPayments.
	 */
	public FeeOfferPaymentPlanDTO(Long feeOfferId, Long stageId){
		this.feeOfferId = feeOfferId;
		this.stageId = stageId;
	}
	
	public Long getFeeOfferId() {
		return feeOfferId;
	}

	public void setFeeOfferId(Long feeOfferId) {
		this.feeOfferId = feeOfferId;
	}

	public Long getStageId() {
		return stageId;
	}

	public void setStageId(Long stageId) {
		this.stageId = stageId;
	}

	public List<PaymentPlanDTO> getPayments() {
		return payments;
	}

	public void setPayments(List<PaymentPlanDTO> payments) {
		// Keeps the caller's list reference, and getPayments returns that same list, so changes
		// made through either side are shared.
		this.payments = payments;
	}

	public boolean isPayAllOnMatterCloseEnabled() {
		return isPayAllOnMatterCloseEnabled;
	}

	/**
	 * The getter is isPayAllOnMatterCloseEnabled, while the field keeps the is prefix inside the
	 * class.
	 */
	public void setPayAllOnMatterCloseEnabled(boolean payAllOnMatterCloseEnabled) {
		isPayAllOnMatterCloseEnabled = payAllOnMatterCloseEnabled;
	}

	public String getFeeOfferCurrencySymbol() {
		return feeOfferCurrencySymbol;
	}

	public void setFeeOfferCurrencySymbol(String feeOfferCurrencySymbol) {
		try {
			// The join point records this object as both this and target, with the symbol as its
			// only argument.
			JoinPoint joinPoint = Factory.makeJP(setFeeOfferCurrencySymbolPart, this, this, feeOfferCurrencySymbol);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads this array by position, so keep the order this, value, join point.
			Object[] state = new Object[] { this, feeOfferCurrencySymbol, joinPoint };
			// Proceeding on the linked join point runs the closure, which calls
			// doSetFeeOfferCurrencySymbol to store the value.
			advice.sanitizeHtml(new FeeOfferPaymentPlanDTO$SetFeeOfferCurrencySymbolClosure(state).linkClosureAndJoinPoint(69648), feeOfferCurrencySymbol);
		} catch (Throwable thrown) {
			// Rethrows the advice's Throwable as is, checked or not, without a throws clause.
			throw rethrow(thrown);
		}
	}

	public String getFeeStructureCurrencySymbol() {
		return feeStructureCurrencySymbol;
	}

	public void setFeeStructureCurrencySymbol(String feeStructureCurrencySymbol) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setFeeStructureCurrencySymbolPart, this, this, feeStructureCurrencySymbol);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, feeStructureCurrencySymbol, joinPoint };
			// Same flow as setFeeOfferCurrencySymbol, with its own closure and join point
			// description.
			advice.sanitizeHtml(new FeeOfferPaymentPlanDTO$SetFeeStructureCurrencySymbolClosure(state).linkClosureAndJoinPoint(69648), feeStructureCurrencySymbol);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Bodies run by the closures when the sanitizing advice proceeds
	static final void doSetFeeOfferCurrencySymbol(FeeOfferPaymentPlanDTO target, String feeOfferCurrencySymbol, JoinPoint joinPoint) {
		// Stores the value held in the closure's state.
		target.feeOfferCurrencySymbol = feeOfferCurrencySymbol;
	}

	static final void doSetFeeStructureCurrencySymbol(FeeOfferPaymentPlanDTO target, String feeStructureCurrencySymbol, JoinPoint joinPoint) {
		target.feeStructureCurrencySymbol = feeStructureCurrencySymbol;
	}

	// Describes the sanitized setters for the advice
	private static void initJoinPoints() {
		// Every static part this factory makes records this file name and class.
		Factory factory = new Factory("FeeOfferPaymentPlanDTO.java", FeeOfferPaymentPlanDTO.class);
		// Describes execution of setFeeOfferCurrencySymbol with one String parameter and a void
		// result, which the advice sees through the join point.
		setFeeOfferCurrencySymbolPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeOfferCurrencySymbol",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferPaymentPlanDTO", "java.lang.String", "feeOfferCurrencySymbol",
				"", "void"), 64);
		setFeeStructureCurrencySymbolPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureCurrencySymbol",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferPaymentPlanDTO", "java.lang.String",
				"feeStructureCurrencySymbol", "", "void"), 72);
	}

	/**
	 * Since T is inferred as RuntimeException at the call site, checked exceptions pass without a
	 * throws clause; the erased cast does not wrap them.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Always throws; the return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
