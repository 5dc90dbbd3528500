/*
 * Wraps each WAM request in a Retrofit call and runs it synchronously through execute, which
 * returns the decoded body or turns a failure into an exception. Each public WAM method builds a
 * new proxy. A proxy with a session first fetches a token for the configured service user by a
 * separate call without that header, so each such operation makes two HTTP requests. Lookups by
 * email and name filter WAM's search result in memory, and the client configuration comes from
 * EcmClientService rather than WAM.
 */
package com.lorvoto.shared.modules.wam;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.exception.WamApiException;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.wam.dto.AdminUser;
import com.lorvoto.shared.modules.wam.dto.CustomerAuthorization;
import com.lorvoto.shared.modules.wam.dto.GetCustomerHierarchyResponseDTO;
import com.lorvoto.shared.modules.wam.dto.UpdateWamUserProfileRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamFederationResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamGetCustomerAuthorizationsResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyAddUserAuthorizationRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyAdminSearchUsersResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyCheckUserAuthorizationsRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyDeleteUserAuthorizationRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamProductAvailableResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserAuthorizationsResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jaxb.JaxbConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Calls WAM's legacy identity and entitlement API (the identity/... operations of WamProxy) as the
 * service user named by wam.s2s.username: every call carries that user's session token.
 */
@Service
public class WamLegacyUserService {

    private static final Logger log = LoggerFactory.getLogger(WamLegacyUserService.class);
    /**
     * Header that carries the session token; it is also given to the logging interceptor so its
     * value is masked if headers are ever logged.
     */
    private static final String SESSION_HEADER = "X-LN-Session";
    /**
     * Passed as the service name argument of the legacy profile update.
     */
    private static final String SERVICE_NAME = "CounselLink";

    /**
     * Service user whose token every call with a session carries; getProxy reads it on each such
     * call and passes it to getSessionToken.
     */
    @Value("${wam.s2s.username:}")
    public String wamS2SUsername;

    /**
     * Base URL of each Retrofit instance that getProxy builds.
     */
    @Value("${wam.legacy.api.base.url:}")
    private String wamLegacyApiBaseUrl;

    /** The product whose customer authorization switches products in WAM. */
    @Value("${wam.productswitcher.product.pguid:}")
    private String productSwitcherProductPguid;

    /**
     * Used only by getEcmClientConfig.
     */
    @Autowired
    private EcmClientService ecmClientService;

    /** A fresh session token of the given service user. */
    public String getSessionToken(String s2sUsername) {
        // Uses a proxy without a session header because this call is how the token is obtained;
        // getProxy(true) calls this method, so asking for a session here would recurse without
        // end.
        return execute(getProxy(false).getServiceSessionToken(s2sUsername));
    }

    public WamUserAuthorizationsResponseDTO checkUserAuthorization(String userPermId,
            WamLegacyCheckUserAuthorizationsRequestDTO request) {
        return execute(getProxy(true).checkUserAuthorization(userPermId, request));
    }

    public void addUserAuthorization(String userPermId, String customerAuthorizationId) {
        // The request carries a list of authorization ids, so the one id is wrapped as a
        // single-element list.
        WamLegacyAddUserAuthorizationRequestDTO request = new WamLegacyAddUserAuthorizationRequestDTO();
        request.setCustomerAuthorizationIdList(Collections.singletonList(customerAuthorizationId));
        // The response body is discarded; a failure still surfaces as an exception from execute.
        execute(getProxy(true).addUserAuthorization(userPermId, request));
    }

    public void deleteUserAuthorization(String userPermId, String customerAuthorizationId) {
        WamLegacyDeleteUserAuthorizationRequestDTO request = new WamLegacyDeleteUserAuthorizationRequestDTO();
        request.setCustomerAuthorizationIdList(Collections.singletonList(customerAuthorizationId));
        // As with adding, the body is ignored and only failures are reported.
        execute(getProxy(true).deleteUserAuthorization(userPermId, request));
    }

    public WamUserFullProfileDTO getUserFullProfile(String userPermId) {
        return execute(getProxy(true).getWamUserFullProfile(userPermId));
    }

    public WamFederationResponseDTO getFederationResponse(String customerPguid, boolean includeNonActive) {
        return execute(getProxy(true).getFederationResponse(customerPguid, includeNonActive));
    }

    /** The WAM user that the federation provider knows under the assertion (SSO) id. */
    public WamUserByAssertionIdResponseDTO getWamUserByAssertionId(String providerId, String assertionId) {
        return execute(getProxy(true).getWamUserByAssertionId(providerId, assertionId));
    }

    public GetCustomerHierarchyResponseDTO getCustomerHierarchy(String orgCustomerPguid) {
        // LinkedHashMap keeps the options in the order they were put.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("customerId", orgCustomerPguid);
        return execute(getProxy(true).getWamCustomerHierarchy(options));
    }

    public WamProductAvailableResponseDTO getProductSwitcherCustomerAuthorization(String orgCustomerPguid) {
        // The second argument is the product switcher pguid from configuration, not a caller
        // value.
        return execute(getProxy(true).getCustomerAuthorizationId(orgCustomerPguid, productSwitcherProductPguid));
    }

    /** The id of the customer's authorization for the product switcher product, or null. */
    public String getCounselLinkProductSwitcherAuthorizationId(String orgCustomerPguid) {
        WamGetCustomerAuthorizationsResponseDTO response =
                execute(getProxy(true).getCustomerAuthorizations(orgCustomerPguid, false));
        // A success without a body gives null from execute; that and a missing list are treated
        // like no match.
        if (response == null || response.getCustomerAuthorizations() == null) {
            return null;
        }
        // Takes the first authorization whose product id equals the configured pguid;
        // StringUtils.equals compares null-safely, so a missing product id does not throw.
        return response.getCustomerAuthorizations().stream()
                .filter(a -> StringUtils.equals(productSwitcherProductPguid, a.getProductId()))
                .map(CustomerAuthorization::getCustomerAuthorizationId)
                .findFirst().orElse(null);
    }

    /** The organization customer's users with that email address. */
    public List<AdminUser> findWamUserByEmail(String orgCustomerPguid, String emailAddress) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("customerId", orgCustomerPguid);
        // Both options narrow the search to that customer and address.
        options.put("emailAddress", emailAddress);
        return searchUsers(options);
    }

    /** The organization customer's user with that email address and name, or null. */
    public AdminUser findWamUserIfExists(String orgCustomerPguid, String emailAddress, String firstName,
            String lastName) {
        // Several users can share an address, so the names narrow the match and are compared
        // case-insensitively. For example, "Ann" and "LEE" match a user stored as "ann" and "Lee".
        // When more than one user still matches, the first in WAM's order wins.
        return findWamUserByEmail(orgCustomerPguid, emailAddress).stream()
                .filter(u -> StringUtils.equalsIgnoreCase(firstName, u.getFirstName())
                        && StringUtils.equalsIgnoreCase(lastName, u.getLastName()))
                .findFirst().orElse(null);
    }

    public void updateUserProfile(String userPermId, String firstName, String lastName, String email,
            String assertionId, String previousAssertionId, String providerId, String mobilePhone, String ipAddress,
            String requestorPermId, String suppressWelcomeKit) {
        // userPermId, requestorPermId and ipAddress are not part of the body; the perm id selects
        // the profile, and the other two only appear in the log.
        UpdateWamUserProfileRequestDTO request = new UpdateWamUserProfileRequestDTO(firstName, lastName, email,
                assertionId, previousAssertionId, providerId, mobilePhone, suppressWelcomeKit);
        // Records whose profile was changed, by whom and from where, without the profile values
        // themselves.
        log.info("Updating WAM profile {} for {} from {}", userPermId, requestorPermId, ipAddress);
        execute(getProxy(true).updateWamUserLegacy(userPermId, request, SERVICE_NAME));
    }

    /** The organization customer's configuration for the client. */
    public EcmClientConfigDTO getEcmClientConfig(String orgCustomerPguid, Long clientId) {
        // Argument order differs: EcmClientService takes the client id first.
        return ecmClientService.getEcmClientConfigByClientCustomerPGuid(clientId, orgCustomerPguid);
    }

    private List<AdminUser> searchUsers(Map<String, String> options) {
        WamLegacyAdminSearchUsersResponseDTO response = execute(getProxy(true).searchWamUsersByEmailAddress(options));
        // A missing body or list becomes an empty list, so findWamUserByEmail and
        // findWamUserIfExists can stream the result without null checks.
        return response == null || response.getAdminUsers() == null ? Collections.emptyList() : response.getAdminUsers();
    }

    /**
     * The body of a successful call. An error status becomes a WamApiException carrying WAM's
     * error text; an I/O failure a ServiceException.
     */
    private <T> T execute(Call<T> call) {
        try {
            // Runs on the calling thread and blocks until WAM answers or the connection fails.
            Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                // The error text is WAM's error body when there is one, otherwise the HTTP reason
                // phrase. The body is read once and reused for both the log and the exception. A
                // failure while reading it lands in the IOException branch.
                String error = response.errorBody() == null ? response.message() : response.errorBody().string();
                log.error("WAM call failed: {} {}", response.code(), error);
                throw new WamApiException(response.message(), error);
            }
            // A success without a body yields null, so callers must expect it.
            return response.body();
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            // The exception receives only the message, which is why the stack trace is logged on
            // the line above.
            throw new ServiceException("Error executing call " + e.getMessage());
        }
    }

    private WamProxy getProxy(boolean withSession) {
        // Logs request lines and response codes at info through this class's logger; BASIC omits
        // headers and bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(log::info);
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        logging.redactHeader(SESSION_HEADER);
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(logging);
        if (withSession) {
            // The token is fetched when the proxy is built, so each call with a session uses a
            // newly obtained token, which the interceptor below captures.
            String sessionToken = getSessionToken(wamS2SUsername);
            // Adds the session header to every request sent through this client.
            client.addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().addHeader(SESSION_HEADER, sessionToken).build()));
        }
        // Scalars is registered before JAXB so that String responses, such as the session token,
        // are read as plain text; other body types are converted as XML by JAXB.
        return new Retrofit.Builder().baseUrl(wamLegacyApiBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JaxbConverterFactory.create())
                .client(client.build()).build()
                .create(WamProxy.class);
    }
}
