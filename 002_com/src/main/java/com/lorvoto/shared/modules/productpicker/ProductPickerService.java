/*
 * Fetches the full product list from a remote product picker API and narrows it to the products a
 * given user is authorized for. getAllProducts builds a new Retrofit proxy on each call and yields
 * null when the request fails or returns a non-success status. getAuthorizedProductsByWamPermID
 * sends every component id to the WAM legacy service and keeps the ones marked authorized. It then
 * drops any product suppressed by another authorized product and returns the survivors in the
 * picker's original order. getAuthorizedProducts first maps an entity id to a WAM perm id.
 */
package com.lorvoto.shared.modules.productpicker;

import com.lorvoto.shared.modules.productpicker.dto.ProductPickerDTO;
import com.lorvoto.shared.modules.productpicker.dto.ProductSwitcherItems;
import com.lorvoto.shared.modules.productpicker.model.ProductPickerApiResponse;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.WamUserService;
import com.lorvoto.shared.modules.wam.dto.WamLegacyCheckUserAuthorizationsRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserAuthorizationsDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserAuthorizationsResponseDTO;
import com.lorvoto.shared.security.PasswordManager;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Service
public class ProductPickerService {

  private static final Logger log = LoggerFactory.getLogger(ProductPickerService.class);

  private static final PasswordManager passwordManager = new PasswordManager();

  @Autowired
  private WamLegacyUserService wamLegacyUserService;

  @Autowired
  private WamUserService wamUserService;

  /**
   * The default applies when the property is absent; Retrofit rejects a base URL that does not end
   * in "/", so any override must keep the trailing slash.
   */
  @Value("${product.picker.baseURL:https://product-picker.example/api/}")
  private String productPickerBaseUrl;

  private Retrofit retrofit;

  /**
   * A new OkHttpClient and Retrofit instance are built on every call, with BASIC logging routed
   * through this class's info log.
   */
  private ProductPickerProxy getProductPickerProxy() {

    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(log::info);
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

    OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build();

    retrofit = new Retrofit.Builder().baseUrl(productPickerBaseUrl).addConverterFactory(JacksonConverterFactory.create()).client(okHttpClient).build();

    return retrofit.create(ProductPickerProxy.class);
  }

  /**
   * Runs the call synchronously on the current thread. On a non-success status or an IOException
   * the wrapper's data stays unset, so callers get null data instead of an exception.
   */
  private <T> ProductPickerApiResponse<T> execute(Call<T> call) {
    ProductPickerApiResponse<T> response = new ProductPickerApiResponse<>();
    try {
      Response<T> responseData = call.execute();

      if (responseData.isSuccessful()) {
        response.setData(responseData.body());
      }
    } catch (IOException e) {
      log.error(e.getMessage(), e);
    }
    return response;
  }

  /*
   * Gets all the products from the Product Picker API.
   */
  public ProductPickerDTO getAllProducts() {
    ProductPickerApiResponse<ProductPickerDTO> response = execute(getProductPickerProxy().getAllProducts());
    return response.getData();
  }

  /*
   * Get Authorized products to a user, resolving the user's WAM perm id first
   */
  public ProductPickerDTO getAuthorizedProducts(final Long entityId) {
    String userPermId = wamUserService.getWamUserPermIdForUser(entityId);
    return getAuthorizedProductsByWamPermID(userPermId);
  }

  /*
   * Get Authorized products to a user by checking the product picker components against the wamlegacy api
   */
  public ProductPickerDTO getAuthorizedProductsByWamPermID(final String userPermId) {

    // The product list is fetched before the perm id is checked, so a request is made even when
    // userPermId is null.
    ProductPickerDTO productPickerDTO = getAllProducts();

    // The two outcomes differ: a null perm id returns null, while a failed product fetch returns
    // an empty DTO.
    if (userPermId == null) {
      return null;
    } else if (productPickerDTO == null) {
      return new ProductPickerDTO();
    }

    List<String> allComponentIDs = productPickerDTO.getProductSwitcherItems().stream().map(ProductSwitcherItems::getComponentId).collect(Collectors.toList());

    // For example, ids A, B and C become "A B C" in the request.
    String componentIDString = allComponentIDs.stream().map(String::valueOf).collect(Collectors.joining(" "));
    WamLegacyCheckUserAuthorizationsRequestDTO requestDTO = new WamLegacyCheckUserAuthorizationsRequestDTO(componentIDString);
    WamUserAuthorizationsResponseDTO wamUserAuthorizationsResponseDTO = wamLegacyUserService.checkUserAuthorization(userPermId, requestDTO);

    List<String> authorizedproducts = wamUserAuthorizationsResponseDTO.getWamUserAuthorizationsDTO().stream().filter(WamUserAuthorizationsDTO::isAuthorized)
        .map(WamUserAuthorizationsDTO::getComponentId).map(String::valueOf).collect(Collectors.toList());

    String authorizedproductsString = authorizedproducts.stream().map(String::valueOf).collect(Collectors.joining(", "));
    log.info("Authorized components: {}", authorizedproductsString);

    // An authorized component is dropped when the user is also authorized for
    // one of the components listed in its suppressIfIds.
    productPickerDTO.getProductSwitcherItems().stream().forEach((productSwitcherItem) -> {
    // Example: authorized [A, B], with A listing B in its suppressIfIds, leaves [B]. If B also
    // lists A, A is already gone when B is checked, so B stays; the outcome depends on item order.
    if (authorizedproducts.contains(productSwitcherItem.getComponentId())) { 
     if(productSwitcherItem.getSuppressIfIds() != null)
     { 
        productSwitcherItem.getSuppressIfIds().stream().forEach((componentId) -> {
        if(authorizedproducts.contains(componentId))
        { 
           authorizedproducts.remove(productSwitcherItem.getComponentId());
          }
         });
        }
       }             
     });    
    
    // Filtering the original picker list keeps its ordering and discards any authorized id that
    // has no matching picker item.
    List<ProductSwitcherItems> finalAuthorizedProductsList = productPickerDTO.getProductSwitcherItems().stream().filter((ProductSwitcherItems productSwitcherItem) -> authorizedproducts.contains(productSwitcherItem.getComponentId())).collect(Collectors.toList());
    

    return new ProductPickerDTO(finalAuthorizedProductsList);
  }
}
