/*
 * Holds one stage's variable data: a fee structure node id and its currency code, two ids named
 * fsoId1 and fsoId2, a fee amount, and an option currency code. The two currency-code setters
 * route through SanitizeHtmlAdvice.sanitizeHtml. Each packs the target, value and a join point
 * into a state array and passes a dedicated closure, whose run later calls the static body method
 * that assigns the field. The static initializer builds both join-point static parts when the
 * class loads, so they are never null when a setter runs.
 */
package com.lorvoto.shared.modules.fees.dto;

import lombok.Setter;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StageVariableDataDTO implements Serializable {

    @Setter
    private String action;
    @Setter
    private String comments;
    @Setter
    private String description;
    @Setter
    private Long fee_strct_stage_id;
    @Setter
    private Long fee_strct_stage_variable_data_id;
    @Setter
    private Long fsSvOverrid_id;
    @Setter
    private String override_value;
    @Setter
    private Long override_value_id;
    @Setter
    private Long series_id;
    @Setter
    private Long session_id;
    @Setter
    private Long variable_id;
	/**
	 * Fixed at 1, so serialized forms stay compatible only while the field layout does.
	 */
	private static final long serialVersionUID = 1L;
	private Long feeStructureNodeId;
	private String feeStructureNodeCurrencyCode;
	private Long fsoId1;
	private Long fsoId2;
	/**
	 * Stored as a raw BigDecimal with no currency attached. Its currency is given separately by
	 * the code fields, which this class does not cross-check.
	 */
	private BigDecimal feeAmount;
	private String optionCurrencyCode;
	/**
	 * Static, shared by all instances, and assigned once in initJoinPoints.
	 */
	private static JoinPoint.StaticPart setFeeStructureNodeCurrencyCodeStaticPart;
	private static JoinPoint.StaticPart setOptionCurrencyCodeStaticPart;

	static {
		initJoinPoints();
	}
	
	public Long getFeeStructureNodeId() {
		return feeStructureNodeId;
	}
	public void setFeeStructureNodeId(Long feeStructureNodeId) {
		this.feeStructureNodeId = feeStructureNodeId;
	}
	public String getFeeStructureNodeCurrencyCode() {
		return feeStructureNodeCurrencyCode;
	}
	
	public void setFeeStructureNodeCurrencyCode(String feeStructureNodeCurrencyCode) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setFeeStructureNodeCurrencyCodeStaticPart, this, this,
					feeStructureNodeCurrencyCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The array order (target, value, join point) must match the casts in
			// StageVariableSetFeeStructureNodeCurrencyCodeClosure.run.
			Object[] state = new Object[] { this, feeStructureNodeCurrencyCode, joinPoint };
			// The assignment runs inside the HTML sanitizing around-advice.
			advice.sanitizeHtml(
					new StageVariableSetFeeStructureNodeCurrencyCodeClosure(state).linkClosureAndJoinPoint(69648),
					feeStructureNodeCurrencyCode);
		} catch (Throwable thrown) {
			// Passes any Throwable through unchanged, checked exceptions included, without a
			// throws clause on the setter.
			throw rethrow(thrown);
		}
	}
	public Long getFsoId1() {
		return fsoId1;
	}
	public void setFsoId1(Long fsoId1) {
		this.fsoId1 = fsoId1;
	}
	public Long getFsoId2() {
		return fsoId2;
	}
	public void setFsoId2(Long fsoId2) {
		this.fsoId2 = fsoId2;
	}
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public String getOptionCurrencyCode() {
		return optionCurrencyCode;
	}
	public void setOptionCurrencyCode(String optionCurrencyCode) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setOptionCurrencyCodeStaticPart, this, this, optionCurrencyCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The array order must match the casts in
			// StageVariableSetOptionCurrencyCodeClosure.run.
			Object[] state = new Object[] { this, optionCurrencyCode, joinPoint };
			// The assignment runs inside the HTML sanitizing around-advice.
			advice.sanitizeHtml(new StageVariableSetOptionCurrencyCodeClosure(state).linkClosureAndJoinPoint(69648),
					optionCurrencyCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Called only from its closure. A null code is stored as null, and the join point parameter is
	 * unused.
	 */
	static final void setFeeStructureNodeCurrencyCodeBody(StageVariableDataDTO dto,
			String feeStructureNodeCurrencyCode, JoinPoint joinPoint) {
		dto.feeStructureNodeCurrencyCode = feeStructureNodeCurrencyCode;
	}

	static final void setOptionCurrencyCodeBody(StageVariableDataDTO dto, String optionCurrencyCode,
			JoinPoint joinPoint) {
		dto.optionCurrencyCode = optionCurrencyCode;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StageVariableDataDTO.java", StageVariableDataDTO.class);
		// Each static part names its own setter. Modifier "1" means public, and the parameter name
		// and type match that setter's declaration.
		setFeeStructureNodeCurrencyCodeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeStructureNodeCurrencyCode",
						"com.lorvoto.shared.modules.fees.dto.StageVariableDataDTO", "java.lang.String",
						"feeStructureNodeCurrencyCode", "", "void"), 28);
		setOptionCurrencyCodeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOptionCurrencyCode",
						"com.lorvoto.shared.modules.fees.dto.StageVariableDataDTO", "java.lang.String",
						"optionCurrencyCode", "", "void"), 60);
	}

	/**
	 * The unchecked cast to T, inferred as RuntimeException at the call site, lets checked
	 * exceptions leave the setters undeclared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
