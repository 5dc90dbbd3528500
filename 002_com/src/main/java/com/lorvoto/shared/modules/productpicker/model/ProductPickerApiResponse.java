package com.lorvoto.shared.modules.productpicker.model;

/**
 * Body of a product picker call; null data means the call failed.
 */
public class ProductPickerApiResponse<T> {

  private T data;

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }
}
