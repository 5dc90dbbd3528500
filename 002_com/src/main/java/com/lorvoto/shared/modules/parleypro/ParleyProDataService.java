/*
 * Deprecated service that reads per-user contract metrics and contract details, and records
 * contract-to-matter links, through the contract-management API. Each call builds a new
 * authenticated OkHttp client and Retrofit proxy with a Jackson converter. Metric calls fall back
 * to all-zero counts on an HTTP error. The other calls use the inherited execute, which throws
 * ClmApiException.
 */
package com.lorvoto.shared.modules.parleypro;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterAuditDTO;
import com.lorvoto.shared.modules.parleypro.dto.ContractInfoResponseDTO;
import com.lorvoto.shared.modules.parleypro.dto.MetricCount;
import com.lorvoto.shared.modules.parleypro.dto.UserCount;
import com.lorvoto.shared.modules.parleypro.dto.UserMetricsResponseDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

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
@Deprecated
public class ParleyProDataService extends ParleyProApiService<ParleyProProxy> {

  private static final Logger log = LoggerFactory.getLogger(ParleyProDataService.class);

  /**
   * Same property and default as the parent's field, which is private and so cannot be read here.
   */
  @Value("${parley.pro.api.domain:http://localhost:7070/}")
  private String apiBaseUrl;

  @Autowired
  private SharedEntityService sharedEntityService;

  /**
   * Resolves the entity GUID for the user's entity. The proxy has no token, so the request carries
   * the tenant key for the current client.
   */
  public UserMetricsResponseDTO getContractCountsByUser(SecurityContext user) {
    String entityGUID = sharedEntityService.getEntity(user.getEntityId()).getEntityGUID();

    return executeMetricCallWithDefault(
        getParleyProApiProxy(user.getCurrentClientId()).getContractCountsByUser(entityGUID)
    );
  }

  /**
   * The token becomes the Authorization header. A successful response with no body gives an empty
   * list instead of null.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public ContractInfoResponseDTO getContractInfo(List<String> contractIdList,
      String token) {
    List contractInfoList = execute(
        getParleyProApiProxyWithBearerToken(token)
            .getContractInfo(contractIdList)
    );
    return new ContractInfoResponseDTO(contractInfoList != null ? contractInfoList : new ArrayList<>());
  }

  /**
   * The response body is ignored; only success matters, since errors throw ClmApiException.
   */
  public void auditLinkingContractsToMatter(
      List<ContractLinkedMatterAuditDTO> contractLinkedMatterList,
      String token) {
    execute(
        getParleyProApiProxyWithBearerToken(token)
            .auditLinkingContractsToMatter(contractLinkedMatterList)
    );
  }

  /**
   * Unlike execute, a non-2xx response returns zero counts instead of throwing. A transport
   * failure throws ServiceException with the cause's message appended. A 2xx response with no body
   * returns null.
   */
  private UserMetricsResponseDTO executeMetricCallWithDefault(Call<UserMetricsResponseDTO> call) {
    Response response;
    try {
      response = call.execute();
      if (response.isSuccessful()) {
        return (UserMetricsResponseDTO) response.body();
      }
    } catch (IOException e) {
      log.error(e.getMessage(), e);
      throw new ServiceException("Error executing call for Metric Count " + e.getMessage());
    }
    return getZeroContractCounts();
  }

  private ParleyProProxy getParleyProApiProxy(Long clientId) {
    return getParleyProApiProxy(clientId, null);
  }

  /**
   * clientId is null here, so the token must be non-blank; a blank one would make the interceptor
   * look up a key for a null client.
   */
  private ParleyProProxy getParleyProApiProxyWithBearerToken(String token) {
    return getParleyProApiProxy(null, token);
  }

  /**
   * Builds a fresh client and Retrofit instance on every call; nothing is cached between requests.
   */
  private ParleyProProxy getParleyProApiProxy(Long clientId, String authServerToken) {
    OkHttpClient client = getClient(true, clientId, authServerToken);
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(apiBaseUrl)
        .addConverterFactory(JacksonConverterFactory.create())
        .client(client)
        .build();
    return retrofit.create(ParleyProProxy.class);
  }

  /**
   * One UserCount instance is shared by nine fields and one MetricCount by two. Changing a count
   * through one field changes it in all of them.
   */
  private UserMetricsResponseDTO getZeroContractCounts() {
    UserMetricsResponseDTO zeroUserMetricsCounts = new UserMetricsResponseDTO();
    UserCount usrCount = new UserCount();
    usrCount.setNewEntities(0);
    usrCount.setTotalEntities(0);

    MetricCount metricCount = new MetricCount();
    metricCount.setMetric(0);
    zeroUserMetricsCounts.setCountAsApprover(usrCount);
    zeroUserMetricsCounts.setCountAsContractsToApprove(usrCount);
    zeroUserMetricsCounts.setCountAsContractsToReview(usrCount);
    zeroUserMetricsCounts.setCountAsLead(usrCount);
    zeroUserMetricsCounts.setCountAsReviewer(usrCount);
    zeroUserMetricsCounts.setCountAsRequestChiefNegotiator(usrCount);
    zeroUserMetricsCounts.setDiscussionAssignedToMe(usrCount);
    zeroUserMetricsCounts.setDiscussionWithMyTeam(usrCount);
    zeroUserMetricsCounts.setCountAsChiefNegotiator(usrCount);
    zeroUserMetricsCounts.setInProgressContractCount(metricCount);
    zeroUserMetricsCounts.setExecutedContractCount(metricCount);
    return zeroUserMetricsCounts;
  }

}
