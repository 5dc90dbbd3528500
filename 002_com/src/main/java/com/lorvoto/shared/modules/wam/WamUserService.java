/*
 * Calls a remote user-management HTTP API through Retrofit to create and update users, and reads
 * and writes the local mapping between entity ids, remote user perm ids and login ids through the
 * DAO. Each API call builds a fresh Retrofit proxy. The token proxy targets the OIDC base URL and
 * sends no auth header, while user proxies target the users API base URL and attach a
 * client-credentials bearer token obtained from getAuthToken. Responses pass through execute,
 * which turns a parseable error body into a numeric error code that callers map to WamApiErrorCode
 * and throw. The retrofit field is overwritten by every proxy build, and execute decodes error
 * bodies with whichever instance was built last.
 */
package com.lorvoto.shared.modules.wam;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.exception.WamApiException;
import com.lorvoto.shared.modules.wam.dto.WamAccessTokenResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamCreateUserResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUpdateUserProfileRequestDTO;
import com.lorvoto.shared.modules.wam.model.WamApiError;
import com.lorvoto.shared.modules.wam.model.WamApiErrorCode;
import com.lorvoto.shared.modules.wam.model.WamApiResponse;
import com.lorvoto.shared.security.PasswordManager;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Service
public class WamUserService {

    private static final Logger log = LoggerFactory.getLogger(WamUserService.class);
    /**
     * The client secret is looked up through this PasswordManager under WAM_OIDC_SECRET_ALIAS,
     * together with the configured client id.
     */
    private static final PasswordManager passwordManager = new PasswordManager();
    private static final String WAM_OIDC_SECRET_ALIAS = "wam.oidc.secret";
    private static final String DEFAULT_GRANT_TYPE = "client_credentials";
    private static final String DEFAULT_SCOPE = "openid";

    @Autowired
    private WamUserDAO wamUserDAO;

    @Value("${sso.wam.oidc.clientId:}")
    private String wamClientId;

    @Value("${sso.wam.oidc.baseURI:}")
    private String wamOidcBaseUrl;

    @Value("${wam.users.api.base.url:}")
    private String wamUsersApiBaseUrl;

    /**
     * Every getWamApiProxy call replaces this field, and execute reads it to get the Jackson
     * converter for error bodies, so a proxy must be built before its call is executed.
     */
    private Retrofit retrofit;

    /**
     * Only clientId carries the key-provider annotation, so the 3600-second cache entry is keyed
     * by client id alone and the secret is not part of the key.
     */
    @Cache(expiration = 3600)
    public String getAuthToken(@ParameterValueKeyProvider String clientId,
                               String clientSecret) {

        final WamApiResponse<WamAccessTokenResponseDTO> wamApiResponse = execute(
                getUnauthenticatedWamApiProxy().getAccessToken(DEFAULT_GRANT_TYPE, DEFAULT_SCOPE,
                        clientId, clientSecret));

        if (wamApiResponse.hasError()) {
            log.error("Wam Access Token Exception");
            throw new ServiceException("Wam Access Token Exception");
        }

        return wamApiResponse.getData().getAccessToken();
    }

    public boolean isDuplicateWamUserDataAssigned(Long entityId, Long clientId, String userPermId) {
        return wamUserDAO.isDuplicateWamUserDataAssigned(entityId, clientId, userPermId);
    }

    public String createWamUser(WamCreateUserRequestDTO wamUser) throws WamApiException {

        WamApiResponse<WamCreateUserResponseDTO> wamApiResponse = execute(
                getWamApiProxy().createWamUser(wamUser));

        if (wamApiResponse.hasError()) {
            // The error code parsed from the body, together with the "CREATE" label, selects the
            // WamApiErrorCode whose message and text are carried by the thrown WamApiException.
            WamApiErrorCode wamApiErrorCode =
                    WamApiErrorCode
                            .valueOfLabel(wamApiResponse.getErrorCode(), "CREATE");

            log.error("Wam Api Create Error : " + wamApiErrorCode.getCode() + " : " + wamApiErrorCode
                    .getMessage());

            throw new WamApiException(wamApiErrorCode.getMessage(), wamApiErrorCode.getText());
        }
        // The returned perm id is the remote identifier that setWamUserDataForUser and the related
        // DAO methods store against an entity.
        return wamApiResponse.getData().getUserPermId();
    }

    public String getWamUserPermIdForUser(Long entityId) {
        return wamUserDAO.getWamUserPermIdForUser(entityId);
    }

    public Long getEntityIdByWamUserPermId(String WamUserPermId) {
        return wamUserDAO.getEntityIdByWamUserPermId(WamUserPermId);
    }

    public String getWamLoginIdForUser(Long entityId) {
        return wamUserDAO.getWamLoginIdForUser(entityId);
    }

    public void setWamUserDataForUser(Long entityId, String userPermId, String loginId) {
        wamUserDAO.setWamUserDataForUser(entityId, userPermId, loginId);
    }

    public void setWamUserDataForUserWithOrgCustomer(Long entityId, String userPermId, String loginId,
                                                     String orgCustomerPGUID) {
        wamUserDAO.setWamUserDataForUserWithOrgCustomer(entityId, userPermId, loginId, orgCustomerPGUID);
    }

    public void clearWamUserDataAndOrgCustomerForUser(Long entityId) {
        wamUserDAO.clearWAMUserDataAndOrgCustomerForUser(entityId);
    }

    public void updateWamUser(String userPermId, WamUpdateUserProfileRequestDTO wamUser) {

        WamApiResponse<?> wamApiResponse = execute(
                getWamApiProxy().updateWamUser(userPermId, wamUser));

        if (wamApiResponse.hasError()) {
            // This mirrors createWamUser but uses the "UPDATE" label, so the same numeric code can
            // resolve to an update-specific message.
            WamApiErrorCode wamApiErrorCode =
                    WamApiErrorCode.valueOfLabel(wamApiResponse.getErrorCode(), "UPDATE");

            log.error("Wam Api Create Error : " + wamApiErrorCode.getCode() + " : " + wamApiErrorCode
                    .getMessage());

            throw new WamApiException(wamApiErrorCode.getMessage(), wamApiErrorCode.getText());
        }
    }

    /**
     * Runs the call synchronously. On a 2xx response the body becomes the data. Otherwise the
     * error body is converted to WamApiError and its errorCode string is parsed as an int, so
     * "409" becomes 409. An IOException is logged and rethrown as ServiceException.
     */
    private <T> WamApiResponse<T> execute(Call<T> call) {

        final WamApiResponse<T> wamApiResponse = new WamApiResponse<>();

        try {
            final Response<T> response = call.execute();

            if (response.isSuccessful()) {
                wamApiResponse.setData(response.body());
            } else if (response.errorBody() != null) {
                final Converter<ResponseBody, WamApiError> errorConverter =
                        retrofit.responseBodyConverter(WamApiError.class, new Annotation[0]);

                WamApiError wamApiError = errorConverter.convert(response.errorBody());

                // When the converter yields null, the response is returned with neither data nor
                // the error flag set.
                if (wamApiError != null) {
                    wamApiResponse.setError(true);
                    wamApiResponse.setErrorCode(Integer.parseInt(wamApiError.getErrorCode()));
                }
            }
            return wamApiResponse;
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            throw new ServiceException("Error executing call " + e.getMessage());
        }
    }

    private WamProxy getUnauthenticatedWamApiProxy() {
        return getWamApiProxy(false);
    }

    private WamProxy getWamApiProxy() {
        return getWamApiProxy(true);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call and reads the client secret afresh each
     * time.
     */
    private WamProxy getWamApiProxy(boolean requiresAuthToken) {

        final HttpLoggingInterceptor intercept =
                new HttpLoggingInterceptor(log::info);
        // The token request carries the client secret and returns the access token in its bodies
        intercept.setLevel(requiresAuthToken ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.BASIC);
        // Redaction keeps the bearer token added by the first interceptor out of the logged
        // headers.
        intercept.redactHeader("Authorization");

        final String wamClientSecret = passwordManager
                .getPassword(WAM_OIDC_SECRET_ALIAS, wamClientId);

        // This interceptor is registered before the logging one, so the logged request already
        // carries the Authorization header, which is then redacted.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {

            Request req = chain.request();

            if (requiresAuthToken) {
                // getAuthToken itself builds an unauthenticated proxy and overwrites the retrofit
                // field before the outer request proceeds.
                final String authToken = getAuthToken(wamClientId, wamClientSecret);

                req = req.newBuilder().addHeader("Authorization", "Bearer " + authToken).build();
            }
            return chain.proceed(req);
        })
                .addInterceptor(intercept).build();
        // An unauthenticated proxy points at the token endpoint host, and any other proxy points
        // at the users API host.
        retrofit = new Retrofit.Builder().baseUrl(
                requiresAuthToken ? wamUsersApiBaseUrl : wamOidcBaseUrl)
                .addConverterFactory(JacksonConverterFactory.create()).client(client).build();
        return retrofit.create(WamProxy.class);
    }
}
