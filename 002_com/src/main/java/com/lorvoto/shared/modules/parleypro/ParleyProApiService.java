/*
 * Builds OkHttp clients and Retrofit proxies for the contract-management API, and runs calls
 * through them. Authenticated clients add a header to each request. With no token, that header is
 * a per-tenant access key. The key is fetched through an unauthenticated client, which sends the
 * app-level secret and the tenant name as query parameters. With a token, the client adds the
 * token and an origin header instead. execute runs a call synchronously and turns HTTP errors and
 * I/O failures into ClmApiException.
 */
package com.lorvoto.shared.modules.parleypro;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.externalapi.ExternalApiService;
import com.lorvoto.shared.modules.parleypro.enums.ClmErrorCode;
import com.lorvoto.shared.modules.parleypro.exceptions.ClmApiException;
import com.lorvoto.shared.modules.parleypro.exceptions.ClmError;
import com.lorvoto.shared.util.JsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import retrofit2.Call;
import retrofit2.Response;

@Component
public class ParleyProApiService<T> extends ExternalApiService {

  private static final Logger log = LoggerFactory.getLogger(ParleyProApiService.class);

  /**
   * Header that carries the tenant access key when no auth-server token is given.
   */
  public static final String ACCESS_HEADER_NAME = "CL-API-KEY";
  private static final String AUTH_HEADER_NAME = "Authorization";

  public static final String AUTH_ORIGIN_HEADER_NAME = "X-AUTH-ORIGIN";
  public static final String AUTH_ORIGIN_HEADER_VALUE = "CL";
  /**
   * Read from the environment once, when the class loads, and sent as the "secret" query
   * parameter; it is null if the variable is unset.
   */
  public static String APP_LEVEL_SECRET = System.getenv("PP_APP_LEVEL_SECRET");

  @Autowired
  private SharedCustomConfigService sharedCustomConfigService;

  @Value("${parley.pro.api.domain:http://localhost:7070/}")
  private String apiBaseUrl;

  /**
   * The interceptor picks the headers when each request is sent, not when the client is built.
   * clientId is only used when authentication is on and the token is blank.
   */
  protected OkHttpClient getClient(boolean withAuthentication, Long clientId, String authServerToken) {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(log::info);
    // BASIC logs only the request and response lines, not headers, so the key and token headers
    // are not written to the log. The unauthenticated client carries the secret in its query
    // string, so it logs nothing.
    loggingInterceptor.setLevel(withAuthentication
        ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE);

    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(chain -> {
          Request request = chain.request();

          // Example: a token of null or "   " adds CL-API-KEY with the tenant key. A token "abc"
          // adds "Authorization: abc", unchanged with no prefix added, plus "X-AUTH-ORIGIN: CL".
          if (withAuthentication) {
            if (StringUtils.isBlank(authServerToken)) {
              request = request.newBuilder()
                  .addHeader(ACCESS_HEADER_NAME, getTenantAccessKey(clientId)).build();
            } else {
              request = request.newBuilder()
                  .addHeader(AUTH_HEADER_NAME, authServerToken)
                  .addHeader(AUTH_ORIGIN_HEADER_NAME, AUTH_ORIGIN_HEADER_VALUE)
                  .build();

            }
          }
          return chain.proceed(request);
        })
        // Logging interceptor is added last
        .addInterceptor(loggingInterceptor);

    return builder.build();
  }

  /**
   * Passes a null token, so every request carries the tenant access key for currentClientId.
   */
  protected T getServiceToServiceProxy(Class<T> proxyClass, Long currentClientId) {
    return getProxy(proxyClass, apiBaseUrl, getClient(true, currentClientId, null));
  }

  /**
   * Falls back to the tenant access key when authServerToken is blank.
   */
  protected T getAuthenticatedProxy(Class<T> proxyClass, Long currentClientId, String authServerToken) {
    return getProxy(proxyClass, apiBaseUrl, getClient(true, currentClientId, authServerToken));
  }

  /**
   * Adds no headers and does no logging; used for the access-key endpoint, whose query string
   * carries the secret.
   */
  private ParleyProProxy getUnauthenticatedParleyProApiProxy(Long currentClientId) {
    return getProxy(ParleyProProxy.class, apiBaseUrl, getClient(false, currentClientId, null));
  }

  /**
   * Looks up the configured tenant name for the client, then returns the key field of the
   * endpoint's response.
   */
  @Cache
  public String getTenantAccessKey(@ParameterValueKeyProvider Long clientId) {
    String tenantName = sharedCustomConfigService.getContractLifecycleManagementTenant(clientId);
    return execute(getUnauthenticatedParleyProApiProxy(clientId)
        .getTenantApiAccessKey(getQueryParamsForTenantAccessKey(tenantName))).getKey();
  }

  /**
   * Calls the same endpoint as getTenantAccessKey but returns its tenantId. The tenant name is
   * passed in directly, and clientId does not change the unauthenticated request.
   */
  @Cache
  public String getCLMTenantId(@ParameterValueKeyProvider Long clientId,
      @ParameterValueKeyProvider(order = 1) String tenantName) {
    return execute(getUnauthenticatedParleyProApiProxy(clientId)
        .getTenantApiAccessKey(getQueryParamsForTenantAccessKey(tenantName))).getTenantId();
  }

  /**
   * The fixed client id 3L only reaches the unauthenticated client, which adds no headers, so the
   * request depends on tenantName alone.
   */
  @Cache
  public String getTenantAccessKey(@ParameterValueKeyProvider String tenantName) {
    return execute(getUnauthenticatedParleyProApiProxy(3L)
        .getTenantApiAccessKey(getQueryParamsForTenantAccessKey(tenantName))).getKey();
  }

  /**
   * A new mutable map on each call, so callers never share query parameters.
   */
  private Map<String, String> getQueryParamsForTenantAccessKey(String tenantName) {
    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("secret", APP_LEVEL_SECRET);
    queryParams.put("tenant", tenantName);
    return queryParams;
  }

  /**
   * Reading the body consumes it, so it is parsed once. If parsing throws IOException, or the
   * response has no error body, the result uses code GENERAL and the HTTP status message. If
   * parsing returns null, the result also falls through to GENERAL. Otherwise the body's code is
   * mapped with a default. Example: a 404 with no body gives ClmApiException(404, GENERAL,
   * message).
   */
  @SuppressWarnings("rawtypes")
  @Override
  protected ClmApiException processErrorResponse(Response errorResponse) {
    log.error("Error response: {} {}", errorResponse.code(), errorResponse.message());
    return Optional.ofNullable(errorResponse.errorBody())
        .map(errorBody -> {
          try {
            return JsonUtils.deserializeJsonToObject(errorBody.string(), ClmError.class);
          } catch (IOException e) {
            return new ClmError(ClmErrorCode.GENERAL.getErrorCode(), errorResponse.message());
          }
        })
        .map(error -> new ClmApiException(errorResponse.code(),
            ClmErrorCode.getErrorCodeOrDefault(error.getCode()),
            error.getMessage()))
        .orElse(new ClmApiException(errorResponse.code(), ClmErrorCode.GENERAL, errorResponse.message()));
  }

  /**
   * A non-2xx response throws from inside the try, but the exception is not an IOException, so the
   * catch lets it propagate unchanged. Only transport failures become 500 SERVICE_UNAVAILABLE,
   * with a null message.
   */
  @Override
  protected <T extends Object> T execute(Call<T> call) {

    Response response;
    try {
      response = call.execute();
      if (!response.isSuccessful()) {
        throw processErrorResponse(response);
      }
    } catch (IOException e) {
      log.error(e.getMessage(), e);
      throw new ClmApiException(500, ClmErrorCode.SERVICE_UNAVAILABLE, null);
    }
    // A successful response with no body returns null.
    return (T) response.body();
  }

}
