/*
 * Catalogs events raised when custom field configuration changes, each with a readable title and
 * an optional longer description. getEnumFromEventType maps a stored string back to a constant by
 * its constant name, not by its title.
 */
package com.lorvoto.shared.enums;

public enum CustomFieldEvent {

	/**
	 * Only CONF_CLR and ATTR_NAME_UPD carry a non-empty description; every other constant passes
	 * "", so callers cannot count on a description being present.
	 */
	CONF_PUB("Configuration Fields Published", ""), CONF_CLR("Configuration Fields Cleared",
			"All modifications since last Publication were discarded"), ATTR_ACT(
					"Field Definition Activated", ""), ATTR_INA("Field Definition Inactivated", ""), ATTR_ADD(
							"Field Definition Created", ""), ATTR_DEL("Field Definition Deleted", ""), ATTR_NAME_UPD(
									"Field Definition Rename", "Field Name changed"), ATTR_UPD(
											"Field Definition Updated", ""), LOCA_ADD("Location Definition Created",
													""), LOCA_DEL("Location Definition Deleted",
															""), RULE_ADD("Field Rule Definition Created",
																	""), RULE_DEL("Field Rule Definition Deleted",
																			""), RULE_UPD("Field Rule Definition Updated",
																					""), SECT_ADD("Section Definition Created",
																							""), SECT_DEL(
																									"Section Definition Deleted",
																									""), SECT_UPD(
																											"Section Definition Updated",
																											""), OPT_LIST_DEL(
																													"Option List Deleted",
																													""), OPT_LIST_ACT(
																															"Option List Activated",
																															""), OPT_LIST_INA(
																																	"Option List Inactivated",
																																	""), OPT_LIST_ADD(
																																			"Option List Created",
																																			""), OPT_LIST_UPD(
																																					"Option List Updated",
																																					""), OPT_LIST_VAL_ADD(
																																							"Option Value Created",
																																							""), OPT_LIST_CVT_GBL(
																																									"Option List Converted to Global",
																																									""), OPT_LIST_CVT_LOC(
																																											"Option List Converted to Local",
																																											""), OPT_VAL_DEL(
																																													"Option Value Deleted",
																																													""), OPT_VAL_ACT(
																																															"Option Value Activated",
																																															""), OPT_VAL_INA(
																																																	"Option Value Inactivated",
																																																	"");

	/**
	 * The first argument is stored as type, so getType returns the title such as "Field Definition
	 * Created" rather than the short constant name.
	 */
	private CustomFieldEvent(String eventType, String description) {
		this.type = eventType;
		this.description = description;
	}

	public String getType() {
		return this.type;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * Compares against toString, which this enum does not override, so the match is on the
	 * constant name: "ATTR_ADD" returns ATTR_ADD, while the title "Field Definition Created"
	 * returns null. A null argument also returns null, because equals(null) is false for every
	 * constant.
	 */
	public static CustomFieldEvent getEnumFromEventType(String eventType) {
		for (CustomFieldEvent customFieldEvent : CustomFieldEvent.values()) {
			if (customFieldEvent.toString().equals(eventType)) {
				return customFieldEvent;
			}
		}
		return null;
	}

	private String type;
	private String description;
}
