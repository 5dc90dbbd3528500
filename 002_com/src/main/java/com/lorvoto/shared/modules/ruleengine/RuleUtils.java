/*
 * Helper checks for rule conditions: a broad emptiness test and membership tests for option
 * fields.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RuleUtils {

	/**
	 * Boolean false counts as empty, lists by size and anything else by its text, so 0 is not
	 * empty but "  " is.
	 */
	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		} else if (o instanceof Boolean) {
			return !(Boolean)o;
		} else if (o instanceof List<?>) {
			return ((List<?>) o).isEmpty();
		} else {
			return StringUtils.isBlank(o.toString());
		}
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}

	/**
	 * The rule value must be a List, or the cast throws ClassCastException. A list field matches
	 * if any element is in it: [a, b] against [b, c] gives true, and an empty field list gives
	 * false.
	 */
	public static boolean optionFieldEquals(Object objFieldValue, Object objRuleValue) {
		if (objFieldValue == null) {
			return (objRuleValue == null);
		} else {
			@SuppressWarnings("unchecked")
			List<Object> lRuleValue = (List<Object>)objRuleValue;
			if (objFieldValue instanceof List<?>) {
				for (Object fieldValue : ((List<?>)objFieldValue)) {
					if (lRuleValue.contains(fieldValue)) {
						return true;
					}
				}
				return false;
			} else {
				// single value field
				return lRuleValue.contains(objFieldValue);
			}
		}
	}

	public static boolean optionFieldNotEquals(Object objFieldValue, Object objRuleValue) {
		return !optionFieldEquals(objFieldValue, objRuleValue);
	}
}
