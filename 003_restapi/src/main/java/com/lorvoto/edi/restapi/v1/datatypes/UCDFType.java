/*
 * Maps each custom field type to the runtime attribute string stored for it and resolves that
 * string back to the type through fromType.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data structure for Custom Data Field values. 
 *
 */
public enum UCDFType {
  /**
   * Constant names and codes differ: the code "TEXT" belongs to MULTI_LINE_TEXT, while TEXT uses
   * "STRING", so look types up by code, not by name.
   */
  TEXT("STRING"), MULTI_LINE_TEXT("TEXT"), DATE("DATEONLY"), NUMBER("NUMERIC"), MONEY("MONEY"), OPTION("OPTION"),
  PERCENTAGE("PERCENTAGE"), POSTAL_CODE("POSTAL_CODE"), CHECKBOX_SINGLE("CHECKBOX_SINGLE"),
  MULTI_CHECKBOX("MULTI_CHECKBOX"), RELATED_DROPDOWN("RELATED_DROPDOWN"), MULTI_SELECT_DROPDOWN("MULTI_OPTION"),
  RADIO("RADIO"), PHONE_NUMBER("PHONE_NUMBER"), EMAIL_ADDRESS("EMAIL_ADDRESS"), RICHTEXT("RICHTEXT"), LOOKUP("LOOKUP"),
  URL("URL");

  private String runtimeAttribute;
  private static Map<String, UCDFType> udfTypeMap = new ConcurrentHashMap<>();

  private UCDFType(final String runtimeAttribute) {
    this.runtimeAttribute = runtimeAttribute;
  }

  public String getRuntimeAttribute() {
    return runtimeAttribute;
  }

  /**
   * Looks up the UCDF type by its runtime attribute. Returns null when no type matches.
   */
  public static synchronized UCDFType fromType(String type) {
    // The method is synchronized, so the first call fills the map once and no caller sees it half
    // filled; an unknown code gives null, and a null code throws NullPointerException because
    // ConcurrentHashMap rejects null keys.
    if (udfTypeMap.size() == 0) {
      for (UCDFType ucdfType : UCDFType.values()) {
        udfTypeMap.put(ucdfType.getRuntimeAttribute(), ucdfType);
      }
    }

    return udfTypeMap.get(type);
  }
}
