/*
 * Describes one action that a rule produced for a field: which rule and action fired, the action
 * type, the changed field and table, and the options and selected values to apply. Null fields are
 * left out of the JSON. setRuleName, setChangedFieldGuid and setTableGuid send the assignment
 * through SanitizeHtmlAdvice via a closure that calls the matching apply method. The constructors
 * and the other setters assign directly.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RuleResultActionDTO implements Serializable {

	private Long ruleId;
	private String ruleName;
	private Integer rowNumber;
	private Long ruleActionId;
	private RuleActionType actionType;
	private String changedFieldGuid;
	/**
	 * Starts as an empty list so addOption works on a new object; after setOptions(null),
	 * addOption throws NullPointerException.
	 */
	private List<OptionValueDTO> options = new ArrayList<OptionValueDTO>();
	/**
	 * Holds whatever setSelectedValues stored, or a list of strings that addSelectedValue creates
	 * on first use; setSelectedValues does not check the type.
	 */
	private Object selectedValues;
	private String tableGuid;

	private static JoinPoint.StaticPart setRuleNameStaticPart;
	private static JoinPoint.StaticPart setChangedFieldGuidStaticPart;
	private static JoinPoint.StaticPart setTableGuidStaticPart;

	static {
		// Must run before any of the three sanitized setters, which pass these static parts to
		// Factory.makeJP.
		initStaticParts();
	}

	public RuleResultActionDTO() {
		
	}
	
	public RuleResultActionDTO(Long ruleId, String ruleName, Long ruleActionId, RuleActionType actionType, String changedFieldGuid) {
		this.ruleId = ruleId;
		this.ruleName = ruleName;
		this.ruleActionId = ruleActionId;
		this.actionType = actionType;
		this.changedFieldGuid = changedFieldGuid;
	}
	
	/**
	 * Leaves ruleId, ruleActionId and rowNumber null, so the JSON omits them.
	 */
	public RuleResultActionDTO(String ruleName, RuleActionType actionType, String changedFieldGuid) {
		this.ruleName = ruleName;
		this.actionType = actionType;
		this.changedFieldGuid = changedFieldGuid;
	}
	
	public Long getRuleId() {
		return ruleId;
	}
	
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	
	public String getRuleName() {
		return ruleName;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setRuleName(String ruleName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setRuleNameStaticPart, this, this, ruleName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, ruleName, joinPoint };
			// The closure reads state[0] as the target, state[1] as the value and state[2] as the
			// join point, so the array order must match.
			advice.sanitizeHtml(new SetRuleNameClosure(state).linkClosureAndJoinPoint(69648), ruleName);
		} catch (Throwable t) {
			// Checked throwables from the advice propagate unchanged, though the setter declares
			// none.
			throw rethrow(t);
		}
	}

	public Long getRuleActionId() {
		return ruleActionId;
	}

	public void setRuleActionId(Long ruleActionId) {
		this.ruleActionId = ruleActionId;
	}

	public RuleActionType getActionType() {
		return actionType;
	}

	public void setActionType(RuleActionType actionType) {
		this.actionType = actionType;
	}

	public String getChangedFieldGuid() {
		return changedFieldGuid;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setChangedFieldGuid(String changedFieldGuid) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setChangedFieldGuidStaticPart, this, this, changedFieldGuid);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, changedFieldGuid, joinPoint };
			advice.sanitizeHtml(new SetChangedFieldGuidClosure(state).linkClosureAndJoinPoint(69648), changedFieldGuid);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Integer getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(Integer rowNumber) {
		this.rowNumber = rowNumber;
	}

	public List<OptionValueDTO> getOptions() {
		return options;
	}

	public void setOptions(List<OptionValueDTO> options) {
		this.options = options;
	}

	public Object getSelectedValues() {
		return selectedValues;
	}

	public void setSelectedValues(Object selectedValues) {
		this.selectedValues = selectedValues;
	}

	/**
	 * The first call creates a list and later calls append to it, keeping duplicates. If
	 * setSelectedValues stored a value that is not a List, the cast throws ClassCastException.
	 */
	public void addSelectedValue(String selectedValue) {
		if (selectedValues == null) {
			this.selectedValues = new ArrayList<String>();
		}
		
		((List)this.selectedValues).add(selectedValue);
	}
	
	/**
	 * Appends options in call order; sortSeq is stored on the option and does not reorder this
	 * list.
	 */
	public void addOption(String defaultLabel, String value, boolean isActive, boolean isDefault, String guid, int sortSeq) {
		this.options.add(new OptionValueDTO(defaultLabel, value, isActive, isDefault, guid, sortSeq));
	}

	public String getTableGuid() {
		return tableGuid;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setTableGuid(String tableGuid) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setTableGuidStaticPart, this, this, tableGuid);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, tableGuid, joinPoint };
			advice.sanitizeHtml(new SetTableGuidClosure(state).linkClosureAndJoinPoint(69648), tableGuid);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Called from the closure to do the actual write; the join point parameter is unused here.
	 */
	static final void applyRuleName(RuleResultActionDTO target, String ruleName, JoinPoint joinPoint) {
		target.ruleName = ruleName;
	}

	static final void applyChangedFieldGuid(RuleResultActionDTO target, String changedFieldGuid, JoinPoint joinPoint) {
		target.changedFieldGuid = changedFieldGuid;
	}

	static final void applyTableGuid(RuleResultActionDTO target, String tableGuid, JoinPoint joinPoint) {
		target.tableGuid = tableGuid;
	}

	/**
	 * Each static part describes the execution signature of one setter, for the join points that
	 * setter builds.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("RuleResultActionDTO.java", RuleResultActionDTO.class);
		setRuleNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRuleName", "com.lorvoto.shared.modules.ruleengine.RuleResultActionDTO",
				"java.lang.String", "ruleName", "", "void"), 55);
		setChangedFieldGuidStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setChangedFieldGuid",
				"com.lorvoto.shared.modules.ruleengine.RuleResultActionDTO", "java.lang.String", "changedFieldGuid", "",
				"void"), 79);
		setTableGuidStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTableGuid", "com.lorvoto.shared.modules.ruleengine.RuleResultActionDTO",
				"java.lang.String", "tableGuid", "", "void"), 122);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
