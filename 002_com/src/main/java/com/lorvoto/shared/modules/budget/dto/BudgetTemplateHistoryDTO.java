/*
 * Holds one budget template history row as a CombinedHistoryDTO whose eventType is
 * BUDGET_TEMPLATE. Plain fields get Lombok accessors. setEventId and setOwnerCodeId do not assign
 * directly. Each builds an AspectJ join point from a static part that the static block prepares
 * once, then passes a closure to SanitizeHtmlAdvice.sanitizeHtml. The matching static body method
 * writes the field when the advice proceeds through that closure. Any Throwable raised on that
 * path is rethrown unchanged.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class BudgetTemplateHistoryDTO extends CombinedHistoryDTO implements Serializable {
	private Date modifiedDate;
	private String modifiedUserFullName;
	private String modifiedUserLoginName;
	private Long ownerEntityId;
	private int fiscalYearEndDay;
	private int fiscalYearEndMonth;
	private int billingPeriodNumber;
	private String statusId;
	private String templateName;
	private Long sourceTemplateId;
	private boolean defaultFlag;
	private String sourceTemplateName;

	{
		// Every constructor, the builder's included, marks the row as a budget template event.
		this.eventType = HistoryEventType.BUDGET_TEMPLATE;
	}
	private Long budgetTemplateEventId;
	private Long budgetTemplateId;
	private String eventId;
	private BudgetPeriodDetailType detailType;
	private int periodNumber;
	private String ownerCodeId;

	/**
	 * Shared by every instance and filled once by initJoinPoints; being static, they are not part
	 * of the serialized state.
	 */
	private static JoinPoint.StaticPart setEventIdJoinPoint;
	private static JoinPoint.StaticPart setOwnerCodeIdJoinPoint;

	static {
		initJoinPoints();
	}

	public BudgetTemplateHistoryDTO() {
		super();
		this.eventType = HistoryEventType.BUDGET_TEMPLATE;
	}

	public Long getBudgetTemplateEventId() {
		return budgetTemplateEventId;
	}

	public void setBudgetTemplateEventId(Long budgetTemplateEventId) {
		this.budgetTemplateEventId = budgetTemplateEventId;
	}

	public Long getBudgetTemplateId() {
		return budgetTemplateId;
	}

	public void setBudgetTemplateId(Long budgetTemplateId) {
		this.budgetTemplateId = budgetTemplateId;
	}

	public String getEventId() {
		return eventId;
	}

	/**
	 * A call does not write eventId itself: the value reaches the field through SetEventIdClosure
	 * and setEventIdBody once the advice proceeds.
	 */
	public void setEventId(String eventId) {
		try {
			// The DTO is both this and target of the join point, and eventId is its single
			// argument.
			JoinPoint joinPoint = Factory.makeJP(setEventIdJoinPoint, this, this, eventId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Order is fixed: SetEventIdClosure casts index 0 to the DTO, 1 to the String and 2 to
			// the JoinPoint.
			Object[] state = new Object[] { this, eventId, joinPoint };
			// 69648: linking flags for the around closure
			advice.sanitizeHtml(((AroundClosure) new SetEventIdClosure(state)).linkClosureAndJoinPoint(69648),
					eventId);
		} catch (Throwable thrown) {
			// Passes on any Throwable from the advice or the body as is, checked ones included,
			// without wrapping.
			throw rethrow(thrown);
		}
	}

	public BudgetPeriodDetailType getDetailType() {
		return detailType;
	}

	public void setDetailType(BudgetPeriodDetailType detailType) {
		this.detailType = detailType;
	}

	public int getPeriodNumber() {
		return periodNumber;
	}

	public void setPeriodNumber(int periodNumber) {
		this.periodNumber = periodNumber;
	}

	public String getOwnerCodeId() {
		return ownerCodeId;
	}

	/**
	 * Same path as setEventId, using the ownerCodeId static part and its own closure.
	 */
	public void setOwnerCodeId(String ownerCodeId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setOwnerCodeIdJoinPoint, this, this, ownerCodeId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, ownerCodeId, joinPoint };
			// 69648: linking flags for the around closure
			advice.sanitizeHtml(((AroundClosure) new SetOwnerCodeIdClosure(state)).linkClosureAndJoinPoint(69648),
					ownerCodeId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Plain setter body, run by the sanitizing advice through the closure
	static final void setEventIdBody(BudgetTemplateHistoryDTO target, String eventId, JoinPoint joinPoint) {
		target.eventId = eventId;
	}

	// Plain setter body, run by the sanitizing advice through the closure
	static final void setOwnerCodeIdBody(BudgetTemplateHistoryDTO target, String ownerCodeId, JoinPoint joinPoint) {
		target.ownerCodeId = ownerCodeId;
	}

	/**
	 * Runs from the static block, so both static parts exist before any setter can use them; each
	 * signature describes a public void method taking one String and declaring no exceptions.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("BudgetTemplateHistoryDTO.java", BudgetTemplateHistoryDTO.class);
		setEventIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO",
						"java.lang.String", "eventId", "", "void"), 42);
		setOwnerCodeIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOwnerCodeId",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO", "java.lang.String", "ownerCodeId",
						"", "void"), 66);
	}

	/**
	 * The cast to T is erased at run time, so the original Throwable is thrown unchanged; the
	 * RuntimeException return type only lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
