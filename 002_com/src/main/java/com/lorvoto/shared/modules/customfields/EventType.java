/*
 * Names 25 event kinds and pairs each constant with a short code string that getEventTypeCode
 * returns. Every one of the 25 codes is distinct.
 */
package com.lorvoto.shared.modules.customfields;

public enum EventType {
  ATTRIBUTE_ACTIVATED("ATTR_ACT"),
  ATTRIBUTE_ADDED("ATTR_ADD"),
  ATTRIBUTE_DELETED("ATTR_DEL"),
  ATTRIBUTE_INACTIVATED("ATTR_INA"),
  ATTRIBUTE_NAME_UPDATED("ATTR_NAME_UPD"),
  ATTRIBUTE_UPDATED("ATTR_UPD"),
  CONFIGURATION_CLEARED("CONF_CLR"),
  CONFIGURATION_PUBLISHED("CONF_PUB"),
  OPTION_LIST_ACTIVATED("OPT_LIST_ACT"),
  OPTION_LIST_ADDED("OPT_LIST_ADD"),
  OPTION_LIST_CONVERT_GLOBAL("OPT_LIST_CVT_GBL"),
  OPTION_LIST_CONVERT_LOCAL("OPT_LIST_CVT_LOC"),
  OPTION_LIST_DELETED("OPT_LIST_DEL"),
  OPTION_LIST_INACTIVATED("OPT_LIST_INA"),
  OPTION_LIST_UPDATED("OPT_LIST_UPD"),
  OPTION_LIST_VALUE_ADDED("OPT_LIST_VAL_ADD"),
  OPTION_VALUE_ACTIVATED("OPT_VAL_ACT"),
  OPTION_VALUE_DELETED("OPT_VAL_DEL"),
  OPTION_VALUE_INACTIVATED("OPT_VAL_INA"),
  RULE_ADDED("RULE_ADD"),
  RULE_DELDTED("RULE_DEL"),
  RULE_UPDATED("RULE_UPD"),
  SECTION_ADDED("SECT_ADD"),
  SECTION_DELDTED("SECT_DEL"),
  SECTION_UPDATED("SECT_UPD");

  /**
   * Set only by the constructor. valueOf resolves constant names, not these codes, so turning a
   * stored code back into a constant means searching values().
   */
  private String eventTypeCode;

  EventType(String eventTypeCode) {
    this.eventTypeCode = eventTypeCode;
  }

  public String getEventTypeCode() {
    return eventTypeCode;
  }
}
