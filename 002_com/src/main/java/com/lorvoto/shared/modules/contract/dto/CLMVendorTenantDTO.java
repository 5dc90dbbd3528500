package com.lorvoto.shared.modules.contract.dto;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of the extraction service's tenant calls. A non-blank error means the vendor refused the
 * request.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class CLMVendorTenantDTO {

    @JsonProperty("tenant_id")
    @JsonAlias("tenantId")
    private String tenantId;

    @JsonProperty("vendor_tenant_id")
    @JsonAlias("vendorTenantId")
    private String vendorTenantId;

    private String error;
}
