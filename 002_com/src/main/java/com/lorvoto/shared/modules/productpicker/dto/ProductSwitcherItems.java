package com.lorvoto.shared.modules.productpicker.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One product of the product picker: its WAM component id, and the components whose authorization
 * hides it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductSwitcherItems {

  private String componentId;
  private List<String> suppressIfIds;

  public String getComponentId() {
    return componentId;
  }

  public void setComponentId(String componentId) {
    this.componentId = componentId;
  }

  public List<String> getSuppressIfIds() {
    return suppressIfIds;
  }

  public void setSuppressIfIds(List<String> suppressIfIds) {
    this.suppressIfIds = suppressIfIds;
  }
}
