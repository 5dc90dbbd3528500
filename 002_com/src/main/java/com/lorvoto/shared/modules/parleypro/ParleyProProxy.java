/*
 * Declares a Retrofit client for four HTTP calls: posting a list of strings for contract info,
 * fetching a tenant API access key, reading contract counts for one user GUID, and posting
 * matter-linking audit records with no response body. Each returned Call sends nothing until it is
 * executed or enqueued.
 */
package com.lorvoto.shared.modules.parleypro;

import com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterAuditDTO;
import com.lorvoto.shared.modules.parleypro.dto.ContractInfo;
import com.lorvoto.shared.modules.parleypro.dto.TenantApiAccessResponseDTO;
import com.lorvoto.shared.modules.parleypro.dto.UserMetricsResponseDTO;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ParleyProProxy {

    @POST ("/contracts/info")
    Call<List<ContractInfo>> getContractInfo(@Body List<String> request);

    /**
     * Each map entry becomes one query parameter; the interface fixes no keys.
     */
    @GET ("/api/v1/tenantKey")
    Call<TenantApiAccessResponseDTO> getTenantApiAccessKey(@QueryMap Map<String, String> queryParamsMap);

    @GET ("/api/v1/metrics/user/{userGUID}")
    Call<UserMetricsResponseDTO> getContractCountsByUser(@Path("userGUID") String userGUID);

    @POST ("/contracts/matterLinking/audit")
    Call<Void> auditLinkingContractsToMatter(@Body List<ContractLinkedMatterAuditDTO> request);
}
