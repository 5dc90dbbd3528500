package com.lorvoto.shared.modules.contract.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Body of the extraction service's create-tenant call: the CLM tenant's UUID, name and URL.
 */
@Getter
@Setter
public class CLMCreateTenantRequestDTO {

    private String name;

    @JsonProperty("clm_tenant_uuid")
    private String clmTenantUUID;

    private String url;
}
