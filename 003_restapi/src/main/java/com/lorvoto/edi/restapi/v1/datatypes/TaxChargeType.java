package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum TaxChargeType {
  FEE("LGLFEE"), EXPENSE("LGLEXP");
  
  private String chargeType;
  
  public String getChargeType() {
    return chargeType;
  }
  
  private static Map<String, TaxChargeType> chargeTypeMap = new ConcurrentHashMap<>();

  /**
   * Parameter Constructor
   */
  private TaxChargeType(final String chargeType) {
    this.chargeType = chargeType;
  }

  /**
   * Looks up the charge type for the given code, using a map of the charge types keyed off their code.
   * Returns null when no charge type matches.
   */
  public static TaxChargeType fromString(String code) {
    // Filled on the first call, and again by a call that finds it only partly filled.
    if (chargeTypeMap.size() < TaxChargeType.values().length) {
      for (TaxChargeType chargeType : TaxChargeType.values()) {
        chargeTypeMap.put(chargeType.getChargeType(), chargeType);
      }
    }
    
    // Null is tested before the lookup since ConcurrentHashMap rejects null keys. Callers must
    // handle the null return.
    if (null != code && chargeTypeMap.containsKey(code))
      return chargeTypeMap.get(code);
    
    return null;
  }
}
