/*
 * Carries one budgeted timekeeper's identifiers, names, task code, currency, rate and hours as a
 * serializable bean. Nine String setters do not assign their field directly. Each builds a join
 * point from a static part prepared at class load, packs the target, the value and that join point
 * into a state array, and hands a matching closure to SanitizeHtmlAdvice.sanitizeHtml. The field
 * changes only when the advice proceeds through the closure, whose run method calls the static
 * setter body in this class. Getters and the Long and BigDecimal setters read and write their
 * fields directly, with no advice.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * BudgetTimekeeperDTO.
 */
public class BudgetTimekeeperDTO implements Serializable {

	// Where the timekeeper is budgeted: the budget code, the law firm office and the fiscal year.
	@Getter
	@Setter
	private Long budgetCodeId;
	/**
	 * Lombok generates plain accessors for this field and the next, with no sanitizing step.
	 */
	@Getter
	@Setter
	private Long lawFirmOfficeId;
	@Getter
	@Setter
	private Long budgetFiscalYearId;

	/**
	 * The identifier and numeric fields use hand-written setters that assign directly; only the
	 * nine String fields below go through the advice.
	 */
	private Long timekeeperId;
	
	/**
	 * Only calls through the public setter reach the advice; direct field writes, such as those in
	 * the static setter bodies, skip it.
	 */
	private String timekeeperName;

	private String timekeeperLevel;

	private String timekeeperTitle;

	private String primaryAlias;

	private String currencyId;

	/**
	 * The rate and the hours below are stored exactly as given, with no scale or rounding applied
	 * in this class.
	 */
	private BigDecimal budgetRate;


	private BigDecimal hours;

	private String firstName;

	private String lastName;

	private String taskCode;

	private String taskCodeDescription;

	// Static join points of the setters that are routed through the HTML sanitizing advice.
	private static JoinPoint.StaticPart setTimekeeperNamePoint;
	/**
	 * Each static part is paired with one setter and is passed to Factory.makeJP on every call to
	 * that setter.
	 */
	private static JoinPoint.StaticPart setTimekeeperLevelPoint;
	private static JoinPoint.StaticPart setTimekeeperTitlePoint;
	private static JoinPoint.StaticPart setPrimaryAliasPoint;
	private static JoinPoint.StaticPart setCurrencyIdPoint;
	private static JoinPoint.StaticPart setFirstNamePoint;
	private static JoinPoint.StaticPart setLastNamePoint;
	private static JoinPoint.StaticPart setTaskCodePoint;
	private static JoinPoint.StaticPart setTaskCodeDescriptionPoint;

	static {
		// Runs once at class load, before any instance exists, so every static part is already set
		// when a setter first hands it to Factory.makeJP.
		initJoinPoints();
	}

	/**
	 * @return the timekeeperId
	 */
	public Long getTimekeeperId() {
		return timekeeperId;
	}

	/**
	 * sets timekeeperId.
	 */
	public void setTimekeeperId(Long timekeeperId) {
		// Assigned directly with no advice, so null is stored as given.
		this.timekeeperId = timekeeperId;
	}
	
	/**
	 * @return the timekeeperName
	 */
	public String getTimekeeperName() {
		return timekeeperName;
	}

	/**
	 * sets timekeeperName.
	 */
	public void setTimekeeperName(String timekeeperName) {
		try {
			// Builds the runtime join point for this call, with this object as both the executing
			// object and the target, and the new value as its only argument.
			JoinPoint point = Factory.makeJP(setTimekeeperNamePoint, this, this, timekeeperName);
			// The advice instance is fetched through aspectOf rather than constructed here.
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order matters: the closure reads index 0 as the DTO, 1 as the value and 2 as the
			// join point, so a different order would make its casts in run fail with a
			// ClassCastException.
			Object[] state = new Object[] { this, timekeeperName, point };
			// The caller's value goes to the advice together with the closure. The field is
			// assigned only if the advice proceeds, so if it returns without proceeding, the old
			// value stays.
			advice.sanitizeHtml(((AroundClosure) new SetTimekeeperNameClosure(state)).linkClosureAndJoinPoint(69648),
					timekeeperName);
		} catch (Throwable thrown) {
			// Runtime exceptions and errors from the advice or the closure leave the setter as
			// thrown, not wrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the timekeeperLevel
	 */
	public String getTimekeeperLevel() {
		return timekeeperLevel;
	}

	/**
	 * sets timekeeperLevel.
	 */
	public void setTimekeeperLevel(String timekeeperLevel) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperLevelPoint, this, this, timekeeperLevel);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, timekeeperLevel, point };
			// This follows the same pattern as setTimekeeperName, with its own static part and
			// closure class. Pairing the wrong closure would write the value into another field.
			advice.sanitizeHtml(((AroundClosure) new SetTimekeeperLevelClosure(state)).linkClosureAndJoinPoint(69648),
					timekeeperLevel);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the timekeeperTitle
	 */
	public String getTimekeeperTitle() {
		return timekeeperTitle;
	}

	/**
	 * sets timekeeperTitle.
	 */
	public void setTimekeeperTitle(String timekeeperTitle) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperTitlePoint, this, this, timekeeperTitle);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, timekeeperTitle, point };
			// The title uses its own static part and closure, so a change to the sanitizing path
			// for one field leaves the others untouched.
			advice.sanitizeHtml(((AroundClosure) new SetTimekeeperTitleClosure(state)).linkClosureAndJoinPoint(69648),
					timekeeperTitle);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the primaryAlias
	 */
	public String getPrimaryAlias() {
		return primaryAlias;
	}

	/**
	 * sets primaryAlias.
	 */
	public void setPrimaryAlias(String primaryAlias) {
		try {
			JoinPoint point = Factory.makeJP(setPrimaryAliasPoint, this, this, primaryAlias);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, primaryAlias, point };
			// The alias passes through the advice like the other String fields; a null alias is
			// handed to sanitizeHtml as it is.
			advice.sanitizeHtml(((AroundClosure) new SetPrimaryAliasClosure(state)).linkClosureAndJoinPoint(69648),
					primaryAlias);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the currencyId
	 */
	public String getCurrencyId() {
		return currencyId;
	}

	/**
	 * sets currencyId.
	 */
	public void setCurrencyId(String currencyId) {
		try {
			JoinPoint point = Factory.makeJP(setCurrencyIdPoint, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, currencyId, point };
			// The currency identifier is a String, so it is sanitized too, unlike the Long
			// identifiers above.
			advice.sanitizeHtml(((AroundClosure) new SetCurrencyIdClosure(state)).linkClosureAndJoinPoint(69648),
					currencyId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the budgetRate
	 */
	public BigDecimal getBudgetRate() {
		return budgetRate;
	}

	/**
	 * sets budgetRate.
	 */
	public void setBudgetRate(BigDecimal budgetRate) {
		// Assigned directly with no advice; a null or negative rate is stored as given.
		this.budgetRate = budgetRate;
	}


	/**
	 * @return the hours
	 */
	public BigDecimal getHours() {
		return hours;
	}

	/**
	 * sets hours.
	 */
	public void setHours(BigDecimal hours) {
		// The hours are stored as given; this class does no arithmetic on them or on the rate.
		this.hours = hours;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * sets firstName.
	 */
	public void setFirstName(String firstName) {
		try {
			JoinPoint point = Factory.makeJP(setFirstNamePoint, this, this, firstName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, firstName, point };
			// The first and last names are advised separately from timekeeperName, so each field
			// gets its own call to the advice.
			advice.sanitizeHtml(((AroundClosure) new SetFirstNameClosure(state)).linkClosureAndJoinPoint(69648),
					firstName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * sets lastName.
	 */
	public void setLastName(String lastName) {
		try {
			JoinPoint point = Factory.makeJP(setLastNamePoint, this, this, lastName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lastName, point };
			// This is the same pattern with SetLastNameClosure; the state array order must match
			// that closure's casts.
			advice.sanitizeHtml(((AroundClosure) new SetLastNameClosure(state)).linkClosureAndJoinPoint(69648),
					lastName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the taskCode
	 */
	public String getTaskCode() {
		return taskCode;
	}

	/**
	 * sets taskCode.
	 */
	public void setTaskCode(String taskCode) {
		try {
			JoinPoint point = Factory.makeJP(setTaskCodePoint, this, this, taskCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, taskCode, point };
			// The task code and its description below are advised independently of each other.
			advice.sanitizeHtml(((AroundClosure) new SetTaskCodeClosure(state)).linkClosureAndJoinPoint(69648),
					taskCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the taskCodeDescription
	 */
	public String getTaskCodeDescription() {
		return taskCodeDescription;
	}

	/**
	 * sets taskCodeDescription.
	 */
	public void setTaskCodeDescription(String taskCodeDescription) {
		try {
			JoinPoint point = Factory.makeJP(setTaskCodeDescriptionPoint, this, this, taskCodeDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, taskCodeDescription, point };
			// The call is wrapped over several lines only because of its length; it does the same
			// as the other setters.
			advice.sanitizeHtml(
					((AroundClosure) new SetTaskCodeDescriptionClosure(state)).linkClosureAndJoinPoint(69648),
					taskCodeDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Setter bodies invoked by the closures once the advice proceeds.
	static final void setTimekeeperNameBody(BudgetTimekeeperDTO dto, String timekeeperName, JoinPoint point) {
		// These methods are package-private and static so that the closure classes in this package
		// can write the private field of the given instance.
		dto.timekeeperName = timekeeperName;
	}

	static final void setTimekeeperLevelBody(BudgetTimekeeperDTO dto, String timekeeperLevel, JoinPoint point) {
		dto.timekeeperLevel = timekeeperLevel;
	}

	static final void setTimekeeperTitleBody(BudgetTimekeeperDTO dto, String timekeeperTitle, JoinPoint point) {
		dto.timekeeperTitle = timekeeperTitle;
	}

	static final void setPrimaryAliasBody(BudgetTimekeeperDTO dto, String primaryAlias, JoinPoint point) {
		dto.primaryAlias = primaryAlias;
	}

	static final void setCurrencyIdBody(BudgetTimekeeperDTO dto, String currencyId, JoinPoint point) {
		dto.currencyId = currencyId;
	}

	static final void setFirstNameBody(BudgetTimekeeperDTO dto, String firstName, JoinPoint point) {
		dto.firstName = firstName;
	}

	static final void setLastNameBody(BudgetTimekeeperDTO dto, String lastName, JoinPoint point) {
		dto.lastName = lastName;
	}

	static final void setTaskCodeBody(BudgetTimekeeperDTO dto, String taskCode, JoinPoint point) {
		dto.taskCode = taskCode;
	}

	static final void setTaskCodeDescriptionBody(BudgetTimekeeperDTO dto, String taskCodeDescription,
			JoinPoint point) {
		dto.taskCodeDescription = taskCodeDescription;
	}

	/**
	 * Builds one static part per advised setter from a single Factory bound to this class. Each
	 * part describes a method execution of the named setter with one java.lang.String parameter
	 * and a void result. Adding an advised String setter needs a static field, an entry here and a
	 * closure class of its own.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("BudgetTimekeeperDTO.java", BudgetTimekeeperDTO.class);
		setTimekeeperNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperName",
				"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO", "java.lang.String", "timekeeperName", "",
				"void"), 33);
		setTimekeeperLevelPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperLevel",
				"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO", "java.lang.String", "timekeeperLevel", "",
				"void"), 41);
		setTimekeeperTitlePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperTitle",
				"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO", "java.lang.String", "timekeeperTitle", "",
				"void"), 49);
		setPrimaryAliasPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPrimaryAlias", "com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
				"java.lang.String", "primaryAlias", "", "void"), 57);
		setCurrencyIdPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
				"java.lang.String", "currencyId", "", "void"), 65);
		setFirstNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
				"java.lang.String", "firstName", "", "void"), 89);
		setLastNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
				"java.lang.String", "lastName", "", "void"), 97);
		setTaskCodePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaskCode", "com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
				"java.lang.String", "taskCode", "", "void"), 105);
		setTaskCodeDescriptionPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaskCodeDescription",
				"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO", "java.lang.String", "taskCodeDescription", "",
				"void"), 113);
	}

	// Rethrows any throwable unchecked, so checked exceptions from the advice pass through the setters.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Returning RuntimeException lets callers write throw rethrow(...), so the compiler treats
		// that branch as ending, yet the method never returns normally. At those call sites T is
		// inferred as RuntimeException.
		throw (T) thrown;
	}

}
