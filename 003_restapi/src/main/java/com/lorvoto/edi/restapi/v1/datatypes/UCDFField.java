/*
 * Holds one custom field as a name, a data type and a string value, built by Jackson through
 * UCDFFieldDeserializer or in code through the three-argument constructor. Identity rests on name
 * and type alone: equals and hashCode both skip value and any Notification state, so a set or map
 * keeps one entry per name and type pair.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.util.UCDFFieldDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

@JsonDeserialize(using = UCDFFieldDeserializer.class)
public class UCDFField extends Notification {
  
  @Schema(description = "The EDI inbound field name", required = true, example = "Reserve Amount", minLength = 1, maxLength = 20)
  private String fieldName;

  @Schema(description = "The data type of the custom field", example = "TEXT", required = true)
  private UCDFType fieldType;

  @Schema(description = "The value of the custom field. Note: Data for entities is displayed as key-value pairs ('type' and 'value'), but for MultiSelectDropDown or Multi_Checkbox fields, it is represented as 'type' and an array of 'values'.", example = "20000", maxLength = 20)
  private String value;

  /**
   * A default constructor in order to use as a jackson bean
   */
  public UCDFField() {
    /* Use as jackson bean **DO NOT REMOVE** */}
  
  public UCDFField(String fieldName, UCDFType fieldType, String value) {
    this.fieldName = fieldName;
    this.fieldType = fieldType;
    this.value = value;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public void setFieldType(UCDFType fieldType) {
    this.fieldType = fieldType;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getFieldName() {
    return fieldName;
  }

  public UCDFType getFieldType() {
    return fieldType;
  }

  public String getValue() {
    return value;
  }

  /**
   * Combines only the fields that equals compares, so equal objects share a hash; a null part adds
   * 0, so with both null the result is 31 * (31 * 1 + 0) + 0 = 961.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((fieldName == null) ? 0 : fieldName.hashCode());
    result = prime * result + ((fieldType == null) ? 0 : fieldType.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Requires the exact same class, so a subclass instance never equals a UCDFField even with the
    // same name and type.
    if (getClass() != obj.getClass())
      return false;
    UCDFField other = (UCDFField) obj;
    if (fieldName == null) {
      if (other.fieldName != null)
        return false;
    } else if (!fieldName.equals(other.fieldName))
      return false;
    if (fieldType == null) {
      if (other.fieldType != null)
        return false;
    } else if (!fieldType.equals(other.fieldType))
      return false;
    
    // Reached once name and type match; differing values still count as equal, so changing value
    // does not move the object within a hash set.
    return true;
  }
}
