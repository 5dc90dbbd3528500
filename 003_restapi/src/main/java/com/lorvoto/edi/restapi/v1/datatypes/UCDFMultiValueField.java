package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.List;

/**
 * A UCDF field of a multi-value type, holding its values in place of the single value.
 */
public class UCDFMultiValueField extends UCDFField {

  private List<String> values;

  public List<String> getValues() {
    return values;
  }

  public void setValues(List<String> values) {
    this.values = values;
  }
}
