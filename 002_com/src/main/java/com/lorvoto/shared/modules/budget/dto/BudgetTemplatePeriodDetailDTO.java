/*
 * Holds one period line of a budget template: its amount, currency, detail period and start date,
 * and the codes and parent code details attached to it. Ids, numbers and dates are assigned
 * directly. The five String setters instead send each value through
 * SanitizeHtmlAdvice.sanitizeHtml. Each builds a join point from a static part that initJoinPoints
 * creates once and packs the DTO, value and join point into a state array for its closure class.
 * The matching static body method then assigns the field when the advice proceeds. Throwables from
 * that path are rethrown unchanged through rethrow.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetTemplatePeriodDetailDTO implements Serializable {
	private Long budgetTemplatePeriodDetailId;
	private Long budgetTemplateId;
	private BudgetPeriodDetailType detailType;
	/**
	 * BigDecimal keeps the amount as an exact decimal; it is stored as given, with no scale or
	 * rounding applied here.
	 */
	private BigDecimal amount;
	
	private String currencyId;

	private Long detailPeriod;
	private Long billingCodeId;
	
	private Long budgetTemplateCodeId;
	
	private String budgetCode;
	
	private String budgetCodeDescription;	
	private Long parentBillingCodeId;
	
	private String parentCodeOwner;
	
	private String parentBillingCodeDescription;
	
	private Date budgetPeriodStartDate;
	/**
	 * Unlike the boxed ids above, this int cannot be null and reads 0 until it is set.
	 */
	private int periodStartMonth;

	/**
	 * One static part per sanitized setter, filled by initJoinPoints from the static block and
	 * shared by every instance.
	 */
	private static JoinPoint.StaticPart setCurrencyIdJoinPoint;
	private static JoinPoint.StaticPart setBudgetCodeJoinPoint;
	private static JoinPoint.StaticPart setBudgetCodeDescriptionJoinPoint;
	private static JoinPoint.StaticPart setParentCodeOwnerJoinPoint;
	private static JoinPoint.StaticPart setParentBillingCodeDescriptionJoinPoint;

	static {
		initJoinPoints();
	}

	public Long getBudgetTemplatePeriodDetailId() {
		return budgetTemplatePeriodDetailId;
	}

	public void setBudgetTemplatePeriodDetailId(Long budgetTemplatePeriodDetailId) {
		this.budgetTemplatePeriodDetailId = budgetTemplatePeriodDetailId;
	}

	public Long getBudgetTemplateId() {
		return budgetTemplateId;
	}

	public void setBudgetTemplateId(Long budgetTemplateId) {
		this.budgetTemplateId = budgetTemplateId;
	}

	public BudgetPeriodDetailType getDetailType() {
		return detailType;
	}

	public void setDetailType(BudgetPeriodDetailType detailType) {
		this.detailType = detailType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	/**
	 * A call does not write currencyId itself; the value reaches the field through
	 * SetCurrencyIdClosure and setCurrencyIdBody once the advice proceeds.
	 */
	public void setCurrencyId(String currencyId) {
		try {
			// The DTO is both this and target, and currencyId is the single argument.
			JoinPoint joinPoint = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Index order must match what the closure reads: 0 the DTO, 1 the value, 2 the join
			// point.
			Object[] state = new Object[] { this, currencyId, joinPoint };
			// 69648: linking flags for the around closure
			advice.sanitizeHtml(((AroundClosure) new SetCurrencyIdClosure(state)).linkClosureAndJoinPoint(69648),
					currencyId);
		} catch (Throwable thrown) {
			// Passes on any Throwable from the advice or body unchanged, without wrapping checked
			// ones.
			throw rethrow(thrown);
		}
	}

	public Long getDetailPeriod() {
		return detailPeriod;
	}

	public void setDetailPeriod(Long detailPeriod) {
		this.detailPeriod = detailPeriod;
	}

	public Long getBillingCodeId() {
		return billingCodeId;
	}

	public void setBillingCodeId(Long billingCodeId) {
		this.billingCodeId = billingCodeId;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	/**
	 * Same path as setCurrencyId; SetBudgetCodeClosure casts state[0], state[1] and state[2] and
	 * calls setBudgetCodeBody, so reordering this array breaks the casts there.
	 */
	public void setBudgetCode(String budgetCode) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setBudgetCodeJoinPoint, this, this, budgetCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, budgetCode, joinPoint };
			// 69648: linking flags for the around closure
			advice.sanitizeHtml(((AroundClosure) new SetBudgetCodeClosure(state)).linkClosureAndJoinPoint(69648),
					budgetCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getBudgetCodeDescription() {
		return budgetCodeDescription;
	}

	/**
	 * Same pattern, through SetBudgetCodeDescriptionClosure and setBudgetCodeDescriptionBody.
	 */
	public void setBudgetCodeDescription(String budgetCodeDescription) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setBudgetCodeDescriptionJoinPoint, this, this, budgetCodeDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, budgetCodeDescription, joinPoint };
			// 69648: linking flags for the around closure
			advice.sanitizeHtml(
					((AroundClosure) new SetBudgetCodeDescriptionClosure(state)).linkClosureAndJoinPoint(69648),
					budgetCodeDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getParentBillingCodeId() {
		return parentBillingCodeId;
	}

	public void setParentBillingCodeId(Long parentBillingCodeId) {
		this.parentBillingCodeId = parentBillingCodeId;
	}

	public String getParentCodeOwner() {
		return parentCodeOwner;
	}

	/**
	 * Same pattern; SetParentCodeOwnerClosure hands the captured value to setParentCodeOwnerBody.
	 */
	public void setParentCodeOwner(String parentCodeOwner) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setParentCodeOwnerJoinPoint, this, this, parentCodeOwner);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, parentCodeOwner, joinPoint };
			// 69648: linking flags for the around closure
			advice.sanitizeHtml(((AroundClosure) new SetParentCodeOwnerClosure(state)).linkClosureAndJoinPoint(69648),
					parentCodeOwner);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getParentBillingCodeDescription() {
		return parentBillingCodeDescription;
	}

	/**
	 * Same pattern, through SetParentBillingCodeDescriptionClosure and
	 * setParentBillingCodeDescriptionBody.
	 */
	public void setParentBillingCodeDescription(String parentBillingCodeDescription) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setParentBillingCodeDescriptionJoinPoint, this, this,
					parentBillingCodeDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, parentBillingCodeDescription, joinPoint };
			// 69648: linking flags for the around closure
			advice.sanitizeHtml(
					((AroundClosure) new SetParentBillingCodeDescriptionClosure(state)).linkClosureAndJoinPoint(69648),
					parentBillingCodeDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getBudgetTemplateCodeId() {
		return budgetTemplateCodeId;
	}

	public void setBudgetTemplateCodeId(Long budgetTemplateCodeId) {
		this.budgetTemplateCodeId = budgetTemplateCodeId;
	}

	public Date getBudgetPeriodStartDate() {
		return budgetPeriodStartDate;
	}

	public void setBudgetPeriodStartDate(Date budgetPeriodStartDate) {
		this.budgetPeriodStartDate = budgetPeriodStartDate;
	}

	public int getPeriodStartMonth() {
		return periodStartMonth;
	}

	public void setPeriodStartMonth(int periodStartMonth) {
		this.periodStartMonth = periodStartMonth;
	}

	// Plain setter bodies, run by the sanitizing advice through the closures
	static final void setCurrencyIdBody(BudgetTemplatePeriodDetailDTO target, String currencyId,
			JoinPoint joinPoint) {
		target.currencyId = currencyId;
	}

	/**
	 * These bodies are static and package-private so the closure classes in this package can reach
	 * the private fields through them; the join point argument is accepted but not used.
	 */
	static final void setBudgetCodeBody(BudgetTemplatePeriodDetailDTO target, String budgetCode,
			JoinPoint joinPoint) {
		target.budgetCode = budgetCode;
	}

	static final void setBudgetCodeDescriptionBody(BudgetTemplatePeriodDetailDTO target,
			String budgetCodeDescription, JoinPoint joinPoint) {
		target.budgetCodeDescription = budgetCodeDescription;
	}

	static final void setParentCodeOwnerBody(BudgetTemplatePeriodDetailDTO target, String parentCodeOwner,
			JoinPoint joinPoint) {
		target.parentCodeOwner = parentCodeOwner;
	}

	static final void setParentBillingCodeDescriptionBody(BudgetTemplatePeriodDetailDTO target,
			String parentBillingCodeDescription, JoinPoint joinPoint) {
		target.parentBillingCodeDescription = parentBillingCodeDescription;
	}

	/**
	 * Called once from the static block, before any setter can run. Every signature describes a
	 * public void method taking one String and declaring no exceptions. Renaming a setter or its
	 * parameter means changing the matching strings here.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("BudgetTemplatePeriodDetailDTO.java", BudgetTemplatePeriodDetailDTO.class);
		setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO", "java.lang.String",
						"currencyId", "", "void"), 64);
		setBudgetCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBudgetCode",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO", "java.lang.String",
						"budgetCode", "", "void"), 88);
		setBudgetCodeDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBudgetCodeDescription",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO", "java.lang.String",
						"budgetCodeDescription", "", "void"), 96);
		setParentCodeOwnerJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setParentCodeOwner",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO", "java.lang.String",
						"parentCodeOwner", "", "void"), 112);
		setParentBillingCodeDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setParentBillingCodeDescription",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO", "java.lang.String",
						"parentBillingCodeDescription", "", "void"), 120);
	}

	/**
	 * The cast is erased at run time, so the original Throwable propagates as is; the
	 * RuntimeException return type only lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
