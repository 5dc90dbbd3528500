/*
 * Jackson reads this product list and skips unknown JSON properties rather than failing.
 */
package com.lorvoto.shared.modules.productpicker.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The products the product picker offers; an empty DTO has an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductPickerDTO {

  /**
   * Empty by default, so JSON without this field still gives a non-null list.
   */
  private List<ProductSwitcherItems> productSwitcherItems = new ArrayList<>();

  public ProductPickerDTO() {
  }

  /**
   * A null argument replaces the default empty list with null.
   */
  public ProductPickerDTO(List<ProductSwitcherItems> productSwitcherItems) {
    this.productSwitcherItems = productSwitcherItems;
  }

  public List<ProductSwitcherItems> getProductSwitcherItems() {
    return productSwitcherItems;
  }

  public void setProductSwitcherItems(List<ProductSwitcherItems> productSwitcherItems) {
    this.productSwitcherItems = productSwitcherItems;
  }
}
