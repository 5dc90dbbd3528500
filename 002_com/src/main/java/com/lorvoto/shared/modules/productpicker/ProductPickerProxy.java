/*
 * Retrofit declaration of a GET request returning the product picker list, resolved against the
 * base URL.
 */
package com.lorvoto.shared.modules.productpicker;

import com.lorvoto.shared.modules.productpicker.dto.ProductPickerDTO;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProductPickerProxy {

  @GET("navigation/products")
  Call<ProductPickerDTO> getAllProducts();

}
