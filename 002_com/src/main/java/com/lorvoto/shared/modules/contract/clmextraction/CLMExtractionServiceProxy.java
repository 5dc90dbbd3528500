/*
 * Declares the extraction service's HTTP endpoints, and Retrofit generates their implementation
 * inside CLMExtractionApiService; every call returns a CLMVendorTenantDTO read from JSON. Because
 * each path starts with a slash, it resolves from the host root of the base URL.
 */
package com.lorvoto.shared.modules.contract.clmextraction;

import com.lorvoto.shared.modules.contract.dto.CLMCreateTenantRequestDTO;
import com.lorvoto.shared.modules.contract.dto.CLMExtractionConfigRequestDTO;
import com.lorvoto.shared.modules.contract.dto.CLMVendorTenantDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CLMExtractionServiceProxy {

    @POST("/extraction/tenants")
    Call<CLMVendorTenantDTO> createVendorTenant(@Body CLMCreateTenantRequestDTO clmCreateTenantRequestDTO);

    @POST("/extraction/tenants/configs")
    Call<CLMVendorTenantDTO> saveCLMExtractionTenantConfigs(@Body CLMExtractionConfigRequestDTO requestDTO);

    @GET("/extraction/tenants/configs/{tenant_id}")
    Call<CLMVendorTenantDTO> getCLMExtractionTenantConfigs(@Path("tenant_id") String tenantId);

    /**
     * The path segment carries the CLM tenant UUID, not a vendor tenant ID.
     */
    @GET("/extraction/tenants/{tenant_id}")
    Call<CLMVendorTenantDTO> getVendorTenantId(@Path("tenant_id") String clmTenantUuid);
}
