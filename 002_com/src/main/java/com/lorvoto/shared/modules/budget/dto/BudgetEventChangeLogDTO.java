/*
 * Holds one budget event change-log record and adds fiscal period, office, budget code, period
 * number and timekeeper to the inherited history fields. The date and period number setters assign
 * directly. Each of the three string setters builds a join point from a static part prepared once
 * in the static initializer. It packs this instance, the value and that join point into a closure
 * and hands both to SanitizeHtmlAdvice. The field changes only when the advice runs the closure,
 * which calls the matching static body method.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetEventChangeLogDTO extends BudgetHistoryDTO {
  private Date fiscalPeriodStartDate;

  private String lawFirmOfficeName;

  private String budgetCode;

  private int periodNumber;

  private String timekeeperName;

  /**
   * Signature descriptors for the three sanitized setters; they are filled before any instance
   * exists, and every setter call reuses them.
   */
  private static JoinPoint.StaticPart setLawFirmOfficeNameJoinPoint;
  private static JoinPoint.StaticPart setBudgetCodeJoinPoint;
  private static JoinPoint.StaticPart setTimekeeperNameJoinPoint;

  static {
    // Must run at class load, since the setters pass these static parts to Factory.makeJP on every
    // call.
    initJoinPoints();
  }

  public BudgetEventChangeLogDTO() {
    super();
  }

	public Date getFiscalPeriodStartDate() {
		return fiscalPeriodStartDate;
	}

	public void setFiscalPeriodStartDate(Date fiscalPeriodStartDate) {
		this.fiscalPeriodStartDate = fiscalPeriodStartDate;
	}

	public String getLawFirmOfficeName() {
		return lawFirmOfficeName;
	}

	// The assignment runs through the HTML sanitizing advice, which proceeds with the cleaned value.
	public void setLawFirmOfficeName(String lawFirmOfficeName) {
		try {
			String value = lawFirmOfficeName;
			// The join point records this instance as both the executing object and the target,
			// with the incoming value as its single argument.
			JoinPoint point = Factory.makeJP(setLawFirmOfficeNameJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order is instance, value, join point, which is the order the closure's run
			// casts them back.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			AroundClosure closure = new BudgetEventChangeLogDTO$SetLawFirmOfficeNameClosure(state);
			// The value is also passed directly so the advice can inspect it without reading the
			// closure state.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// Any throwable from the advice, checked or not, leaves this setter unchanged and
			// unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	/**
	 * Follows the same sequence as the office name setter, but with its own static part and
	 * closure type.
	 */
	public void setBudgetCode(String budgetCode) {
		try {
			String value = budgetCode;
			JoinPoint point = Factory.makeJP(setBudgetCodeJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			AroundClosure closure = new BudgetEventChangeLogDTO$SetBudgetCodeClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getPeriodNumber() {
		return periodNumber;
	}

	public void setPeriodNumber(int periodNumber) {
		this.periodNumber = periodNumber;
	}

	public String getTimekeeperName() {
		return timekeeperName;
	}

	/**
	 * Follows the same sequence as the other sanitized setters, using the timekeeper static part
	 * and closure.
	 */
	public void setTimekeeperName(String timekeeperName) {
		try {
			String value = timekeeperName;
			JoinPoint point = Factory.makeJP(setTimekeeperNameJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			AroundClosure closure = new BudgetEventChangeLogDTO$SetTimekeeperNameClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Performs the actual field write once the advice proceeds; the join point parameter is
	 * accepted but not read.
	 */
	static final void setLawFirmOfficeNameBody(BudgetEventChangeLogDTO self, String lawFirmOfficeName,
			JoinPoint point) {
		self.lawFirmOfficeName = lawFirmOfficeName;
	}

	static final void setBudgetCodeBody(BudgetEventChangeLogDTO self, String budgetCode, JoinPoint point) {
		self.budgetCode = budgetCode;
	}

	static final void setTimekeeperNameBody(BudgetEventChangeLogDTO self, String timekeeperName,
			JoinPoint point) {
		self.timekeeperName = timekeeperName;
	}

	/**
	 * Each static part names a public method with one String parameter returning void, so the
	 * advice sees an ordinary method execution.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("BudgetEventChangeLogDTO.java", BudgetEventChangeLogDTO.class);
		setLawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmOfficeName",
				"com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO", "java.lang.String", "lawFirmOfficeName",
				"", "void"), 25);
		setBudgetCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBudgetCode",
				"com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO", "java.lang.String", "budgetCode", "",
				"void"), 33);
		setTimekeeperNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperName",
				"com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO", "java.lang.String", "timekeeperName", "",
				"void"), 49);
	}

	// Rethrows any throwable unchecked, so the setters need not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so this cast does nothing at run time and the original throwable is
		// thrown as is; the return type only lets callers write throw.
		throw (T) thrown;
	}
}
