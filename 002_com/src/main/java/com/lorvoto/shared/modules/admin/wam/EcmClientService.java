/*
 * Links client profiles to ECM org customers. Associations are stored and read through
 * EcmClientDAO, org customer data is fetched from ECM over HTTP through a Retrofit proxy, and
 * user, hierarchy, federation and authorization data come from WamLegacyUserService.
 * updateEcmClientConfig checks for duplicate associations before it adds or updates a row, and
 * keeps a single primary org customer by clearing the older flags first. getEcmOrgCustomerDetails
 * combines the ECM lookup with an authorization ID taken from WAM, or from BPS when WAM has none.
 * Both ECM calls build a fresh proxy and go through execute, which turns HTTP and I/O failures
 * into ServiceException.
 */
package com.lorvoto.shared.modules.admin.wam;

import com.rallevio.services.xmlschema.common._1.PlaceOfBusiness;
import com.rallevio.services.xmlschema.orgcustomer._1.OrgCustomer;
import com.rallevio.services.xmlschema.orgcustomer._1.OrgCustomerBO;
import com.lorvoto.shared.exception.ClientNotFoundException;
import com.lorvoto.shared.exception.DuplicateItemException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.common.client.ClientService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.dto.AdminUser;
import com.lorvoto.shared.modules.wam.dto.CustomerAuthorization;
import com.lorvoto.shared.modules.wam.dto.CustomerHierarchyDTO;
import com.lorvoto.shared.modules.wam.dto.FederationDTO;
import com.lorvoto.shared.modules.wam.dto.FederationIdentityDTO;
import com.lorvoto.shared.modules.wam.dto.GetCustomerHierarchyResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamFederationResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamOrgCustomersSelectDTO;
import com.lorvoto.shared.modules.wam.dto.WamProductAvailableResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserLexisOrgDTO;
import com.lorvoto.shared.security.PasswordManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.collections4.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jaxb.JaxbConverterFactory;

@Service
public class EcmClientService {

	private static final Logger log = LoggerFactory.getLogger(EcmClientService.class);

	private static final PasswordManager passwordManager = new PasswordManager();
	private static final String ECM_APP = "ecm";
	private static final String ECM_TOKEN = "ecm.token";
	private static final String USER_UPLOAD_OR_MIGRATION_ENABLED = "yes";
	private static final String ECM_REQUEST_HEADER_NAME = "X-LN-Application";
	/**
	 * Resolved once when the class loads and then sent as a header on every ECM request, so a
	 * change to the stored value only takes effect after a restart.
	 */
	private static final String ECM_REQUEST_HEADER_VALUE = passwordManager.getPassword(ECM_APP, ECM_TOKEN);

	public final String ECM_CLIENT_ALREADY_ASSOCIATED_ANOTHER = "This ECM Client is already associated with \"%s\" profile";
	public final String ECM_CLIENT_ALREADY_ASSOCIATED_PARENT_CHILD = "This Parent/Child ECM Client is already associated with another CounselLink client profile";
	public final String ECM_CLIENT_ALREADY_ASSOCIATED_CURRENT = "This ECM Client is already associated with current CounselLink client profile";
	private static final String ECM_CONNECTION_ERROR = "Could not connect to ECM Server";
	private static final String CLIENT_NOT_FOUND = "No Client found for the PGUID";
	private static final String UNEXPECTED_ERROR = "The WAM Entitlement Service returned an unexpected error.";
	private static final String CUSTOMER_AUTH_ID_NOT_FOUND = "No Customer Authorization ID found in BPS. Please reach out to Sales Ops to have them create the Customer Authorization ID in GCRM.";
	private static final String CALL_ERROR = "Error executing call ";
	private static final String NO_WAM_RESPONSE = "Could not get a response from WAM server";
	private static final String NO_FEDERATIONS = "No federations found for client";

	@Autowired
	private SharedCustomConfigService customConfigService;

	@Autowired
	private WamLegacyUserService wamLegacyUserService;

	@Autowired
	private SharedEntityService sharedEntityService;

	@Autowired
	private EcmClientDAO ecmClientDAO;

	@Autowired
	private ClientService clientService;

	@Value("${ecm.base.url:}")
	private String ECM_BASE_URL;

	@Value("${ecm.blss.bu.pguid:}")
	private String ECM_BLSS_BU_PGUID;

	/**
	 * Migration is enabled only when this setting equals "yes", ignoring case; when the property
	 * is absent it defaults to enabled.
	 */
	@Value("${user_upload_migration_enabled:yes}")
	private String UPLOAD_MIGRATION_ENABLED_CONFIG;

	public List<LoginActivityModel> getLoginActivity(Long entityId) {
		return ecmClientDAO.getLoginActivity(entityId);
	}

	public EcmOrgCustomersConfigDTO getEcmOrgCustomersConfig(final Long clientId) {
		EcmOrgCustomersConfigDTO ecmOrgCustomersConfig = new EcmOrgCustomersConfigDTO();
		List<EcmClientConfigDTO> ecmOrgCustomers = ecmClientDAO.getEcmOrgCustomers(clientId);
		ecmOrgCustomersConfig.setEcmClientConfigList(ecmOrgCustomers);
		// Needs both at least one configured org customer and the config flag. For example, an
		// empty list gives false even when the setting is "YES".
		ecmOrgCustomersConfig.setWamUserMigrationEnabled(!ecmOrgCustomers.isEmpty() && USER_UPLOAD_OR_MIGRATION_ENABLED.equalsIgnoreCase(UPLOAD_MIGRATION_ENABLED_CONFIG));
		return ecmOrgCustomersConfig;
	}

	public boolean doesEcmOrgCustomerHaveUsers(String orgCustomerPGUID) {
		return ecmClientDAO.doesEcmOrgCustomerHaveUsers(orgCustomerPGUID);
	}

	public int removeEcmOrgCustomer(Long clientId, String orgCustomerPGUID) {
		return ecmClientDAO.removeEcmOrgCustomer(clientId, orgCustomerPGUID);
	}

	@Transactional
	public int updateEcmClientConfig(Long clientId, EcmClientConfigDTO clientConfig) throws DuplicateItemException {
		// The DAO result is dereferenced without a null check, so it must return an object; a null
		// org customer name marks a PGUID that is not yet associated with any client.
		EcmClientConfigDTO existingConfig = ecmClientDAO.getEcmClientConfigByCustomerPGuid(clientConfig.getOrgCustomerPGUID());
		// A PGUID owned by a different client is rejected, and the message names that client.
		if (existingConfig.getOrgCustomerName() != null && !existingConfig.getClientId().equals(clientId)) {
			ClientDTO clientDTO = clientService.getClient(existingConfig.getClientId());
			throw new DuplicateItemException(ECM_CLIENT_ALREADY_ASSOCIATED_ANOTHER.formatted(clientDTO.getClientName()));
		}
		List<EcmClientConfigDTO> existingEntries = ecmClientDAO.getEcmOrgCustomers(clientId);
		// A null relationship ID marks a new entry, which is rejected when this client already
		// lists the same PGUID; an edit that carries its relationship ID passes this check.
		if (clientConfig.getClientWamRelationshipId() == null && existingEntries.stream()
				.anyMatch(existingEntry -> existingEntry.getOrgCustomerPGUID() != null && existingEntry.getOrgCustomerPGUID().equals(clientConfig.getOrgCustomerPGUID()))) {
			throw new DuplicateItemException(ECM_CLIENT_ALREADY_ASSOCIATED_CURRENT);
		}
		// Clears every existing primary flag first, so that after the add or update below only the
		// submitted entry is primary; all of these writes share one transaction.
		if (clientConfig.isPrimaryWamOC()) {
			resetPrimaryOCStatuses(clientId, existingEntries);
		}
		// The same name test as above decides the operation: a null name inserts a new association
		// and anything else updates the existing one.
		return existingConfig.getOrgCustomerName() == null ? ecmClientDAO.addClientWamOC(clientId, clientConfig) : ecmClientDAO.updateClientWamOC(clientId, clientConfig);
	}

	/**
	 * Changes the passed DTOs in place and writes only the entries that were flagged primary, one
	 * DAO update per entry.
	 */
	protected void resetPrimaryOCStatuses(long clientId, List<EcmClientConfigDTO> existingEntries) {

		for (EcmClientConfigDTO entry : existingEntries) {
			if (entry.isPrimaryWamOC()) {
				entry.setPrimaryWamOC(false);
				ecmClientDAO.updatePrimaryWamOC(clientId, entry);
			}
		}
	}

	/**
	 * Gathers the parent PGUID and its children's PGUIDs from the WAM hierarchy and compares them
	 * with this client's entries and with all stored PGUIDs.
	 */
	private void validateParentChildEcmClient(String orgCustomerPGUID, List<EcmClientConfigDTO> existingEntries) {
		// Get Parent/Child information from WAM
		GetCustomerHierarchyResponseDTO responseDTO = wamLegacyUserService.getCustomerHierarchy(orgCustomerPGUID);
		if (responseDTO != null && responseDTO.getCustomerHierarchy() != null) {
			String parentCustomerId = responseDTO.getCustomerHierarchy().getCustomerId();
			List<String> childCustomerIds = responseDTO.getCustomerHierarchy().getChildCustomers().stream().map(CustomerHierarchyDTO::getCustomerId).toList();
			List<String> allCustomerIds = new ArrayList<>();
			allCustomerIds.add(parentCustomerId);
			allCustomerIds.addAll(childCustomerIds);
			List<String> allOrgCustomerPGUIDs = ecmClientDAO.getAllOrgCustomerPGUIDs();
			// Rejects the link when none of the hierarchy IDs belong to this client yet but at
			// least one is stored somewhere. For parent P with children C1 and C2, if this client
			// has none of them and another client has C1, it throws.
			if (allCustomerIds.stream()
					.noneMatch(item -> existingEntries.stream().anyMatch(existingEntry -> existingEntry.getOrgCustomerPGUID().equals(item)))
					&& allCustomerIds.stream().anyMatch(allOrgCustomerPGUIDs::contains)
			) {
				throw new DuplicateItemException(ECM_CLIENT_ALREADY_ASSOCIATED_PARENT_CHILD);
			}
		}
	}

	/**
	 * Searches ECM by customer name, asking for up to 20 rows starting at position 1.
	 */
	public List<EcmClientConfigDTO> searchEcmOrgCustomer(String searchValue) {
		Map<String, String> queryParams = getQueryParamsForEcmCustomerSearch(searchValue);
		List<EcmClientConfigDTO> ecmOrgCustomers = new ArrayList<>();
		OrgCustomer orgCustomer = execute(getEcmApiProxy().searchEcmOrgCustomer(queryParams));

		// Status codes arrive as strings, so each check compares against the decimal text of the
		// HttpStatus value. A 404 means no matches.
		if (orgCustomer.getHeader().getStatusCode().equals(String.valueOf(HttpStatus.NOT_FOUND.value()))) {
			// no records found
			return new ArrayList<>();
		}
		// On 200, each returned org customer becomes a config carrying only its name and PGUID.
		if (orgCustomer.getHeader().getStatusCode().equals(String.valueOf(HttpStatus.OK.value()))) {
			List<OrgCustomerBO> customers = orgCustomer.getDataArea().getSearchOrgCustomerBO().getListOfOrgCustomerBO().getOrgCustomerBOs();
			for (OrgCustomerBO customer : customers) {
				EcmClientConfigDTO clientConfig = new EcmClientConfigDTO();
				clientConfig.setOrgCustomerName(customer.getOrgCustomerName());
				clientConfig.setOrgCustomerPGUID(customer.getOrgCustomerPGUID());
				ecmOrgCustomers.add(clientConfig);
			}
		}
		// A 500 status becomes a ServiceException, while any status other than 200, 404 or 500
		// falls through and returns an empty list.
		if (orgCustomer.getHeader().getStatusCode().equals(String.valueOf(HttpStatus.INTERNAL_SERVER_ERROR.value()))) {
			throw new ServiceException(ECM_CONNECTION_ERROR);
		}
		return ecmOrgCustomers;
	}

	/**
	 * Builds a full config from one ECM lookup (name, primary place of business, anchor PGUID)
	 * plus a WAM or BPS authorization ID.
	 */
	public EcmClientConfigDTO getEcmOrgCustomerDetails(String orgCustomerPguid) {
		EcmClientConfigDTO clientConfig = new EcmClientConfigDTO();
		// add pguid to config
		clientConfig.setOrgCustomerPGUID(orgCustomerPguid);
		OrgCustomer orgCustomer = execute(getEcmApiProxy().getEcmOrgCustomerDetails(orgCustomerPguid));

		// The 500 check runs before the 404 check, so a server error is reported as a connection
		// failure rather than as a missing client.
		if (orgCustomer.getHeader().getStatusCode().equals(String.valueOf(HttpStatus.INTERNAL_SERVER_ERROR.value()))) {
			throw new ServiceException(ECM_CONNECTION_ERROR);
		}

		if (orgCustomer.getHeader().getStatusCode().equals(String.valueOf(HttpStatus.NOT_FOUND.value()))) {
			throw new ClientNotFoundException(CLIENT_NOT_FOUND);
		}

		// add name to client config
		clientConfig.setOrgCustomerName(orgCustomer.getDataArea().getOrgCustomerBO().getOrgCustomerName());

		// add POB PGUID to client config
		List<PlaceOfBusiness> placeOfBusinessList = orgCustomer.getDataArea().getOrgCustomerBO().getListOfPlaceOfBusiness().getPlaceOfBusinesses();
		// Takes the first place of business whose primary indicator is set and equals "Y",
		// ignoring case; when none qualifies, the place-of-business PGUID stays null.
		String placeOfBusinessPguid = placeOfBusinessList.stream()
				.filter(pob -> pob.isSetPrimaryAddressIndicator() && "Y".equalsIgnoreCase(pob.getPrimaryAddressIndicator()))
				.findFirst()
				.map(PlaceOfBusiness::getPOBPGUID)
				.orElse(null);
		clientConfig.setPlaceOfBusinessPGUID(placeOfBusinessPguid);

		// add anchor pguid to client config
		clientConfig.setAnchorOrgCustomerPGUID(extractAnchorPguidFromEcmCustomer(orgCustomer.getDataArea().getOrgCustomerBO()));

		// May throw ClientNotFoundException, in which case no config is returned even though the
		// ECM lookup succeeded.
		String customerAuthorizationId = getCustomerAuthorizationIdOrThrow(orgCustomerPguid);
		clientConfig.setCustomerAuthorizationiId(customerAuthorizationId);

		return clientConfig;
	}

	/**
	 * Never returns null: it either finds an authorization ID from WAM or BPS or throws
	 * ClientNotFoundException.
	 */
	@NotNull
	private String getCustomerAuthorizationIdOrThrow(String orgCustomerPguid) {
		// get customer auth id
		WamProductAvailableResponseDTO wamProductAvailableResponseDTO = null;
		try {
			// A ServiceException from WAM is reported as ClientNotFoundException carrying the
			// unexpected-error message.
			wamProductAvailableResponseDTO = wamLegacyUserService.getProductSwitcherCustomerAuthorization(orgCustomerPguid);
		} catch (ServiceException e) {
			// response is invalid/null
			throw new ClientNotFoundException(UNEXPECTED_ERROR);
		}
		// check if respDTO / getCustomerAuthorizationInfo / getcustomerauthorization are null, if not null, get customerauthorizationid
		String customerAuthorizationId = null;
		if (wamProductAvailableResponseDTO != null && wamProductAvailableResponseDTO.getCustomerAuthorizationInfo() != null) {
			CustomerAuthorization customerAuthorization = wamProductAvailableResponseDTO.getCustomerAuthorizationInfo().getCustomerAuthorization();
			if (customerAuthorization != null && customerAuthorization.getCustomerAuthorizationId() != null) {
				customerAuthorizationId = customerAuthorization.getCustomerAuthorizationId();
			}
		}
		// BPS is asked only when WAM gave no response, no authorization info, no authorization, or
		// a null ID.
		if (customerAuthorizationId == null) {
			// get customer auth id from BPS
			customerAuthorizationId = wamLegacyUserService.getCounselLinkProductSwitcherAuthorizationId(orgCustomerPguid);
			if (customerAuthorizationId == null) {
				throw new ClientNotFoundException(CUSTOMER_AUTH_ID_NOT_FOUND);
			}
		}
		return customerAuthorizationId;
	}

	/**
	 * Returns null, not an empty list, when WAM gives no response, when the response has no
	 * federation list, or when reading the federations throws ServiceException; callers must check
	 * for null.
	 */
	public List<FederationDTO> getEcmClientFederations(String clientPGUID) {
		WamFederationResponseDTO wamFederationResponseDTO = wamLegacyUserService.getFederationResponse(clientPGUID, false);


		if (wamFederationResponseDTO == null) {
			log.info(NO_WAM_RESPONSE);
			return null;
		}
		if (wamFederationResponseDTO.getFederationListDTO() == null) {
			log.info(NO_FEDERATIONS);
			return null;
		}
		try {
			return wamFederationResponseDTO.getFederationListDTO().getFederations();
		} catch (ServiceException se) {
			log.error(se.getMessage(), se);
			return null;
		}
	}

	private Map<String, String> getQueryParamsForEcmCustomerSearch(String searchValue) {
		Map<String, String> queryParams = new HashMap<>();
		queryParams.put("searchvalue", searchValue);
		queryParams.put("startposition", "1");
		queryParams.put("numberofreturnrows", "20");
		queryParams.put("searchtype", "Customer Name");
		return queryParams;
	}

	/**
	 * Picks the PGUID used as the anchor for an org customer.
	 */
	public String extractAnchorPguidFromEcmCustomer(OrgCustomerBO ecmCustomer) {
		if (ecmCustomer == null) {
			return null;
		}
		// An opt-out flag that is present and is not N, NO, F or FALSE (after upper-casing)
		// anchors the customer to itself. For example, "y" returns the customer's own PGUID.
		if (ecmCustomer.getOLCMOptOutFlag() != null && !Set.of("N", "NO", "F", "FALSE").contains(ecmCustomer.getOLCMOptOutFlag().toUpperCase())) {
			return ecmCustomer.getOrgCustomerPGUID();
		}
		// Otherwise a non-blank top parent wins, and if there is none the customer's own PGUID is
		// used. For example, flag "no" with top parent T returns T, and a null flag with a blank
		// top parent returns the customer's own PGUID.
		return (ecmCustomer.getOLCMTopParentPGUID() != null && !ecmCustomer.getOLCMTopParentPGUID().isBlank()) ? ecmCustomer.getOLCMTopParentPGUID() : ecmCustomer.getOrgCustomerPGUID();
	}

	/**
	 * Runs the call synchronously on the calling thread.
	 */
	protected <T> T execute(Call<T> call) {
		try {
			Response<T> response = call.execute();
			// A non-2xx response throws ServiceException with the HTTP reason message; a 2xx
			// response returns its body.
			if (!response.isSuccessful()) {
				throw new ServiceException(response.message());
			}
			return response.body();
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			throw new ServiceException(CALL_ERROR + e.getMessage());
		}
	}

	/**
	 * Builds a new OkHttpClient and Retrofit instance on every call, so no connection pool or
	 * client is shared between requests.
	 */
	protected EcmProxy getEcmApiProxy() {
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(log::info);
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
		// The header interceptor is added before the logging one, so the logger sees the request
		// with the header; BASIC level logs only the request and response lines, not header
		// values.
		OkHttpClient client = new OkHttpClient
				.Builder()
				.addInterceptor(chain -> {
					Request request = chain.request();
					request = request.newBuilder().addHeader(ECM_REQUEST_HEADER_NAME, ECM_REQUEST_HEADER_VALUE).build();
					return chain.proceed(request);
				})
				.addInterceptor(loggingInterceptor)
				.build();

		// Retrofit needs a valid base URL, so with the default empty ecm.base.url, building the
		// proxy fails.
		Retrofit retrofit = new Retrofit.Builder().baseUrl(ECM_BASE_URL).addConverterFactory(JaxbConverterFactory.create()).client(client).build();
		return retrofit.create(EcmProxy.class);
	}

	public EcmClientConfigDTO getEcmClientConfigByClientCustomerPGuid(Long clientId, String orgCustomerPGUID) {
		return ecmClientDAO.getEcmClientConfigByClientCustomerPGuid(clientId, orgCustomerPGUID);
	}

	public List<EcmClientConfigDTO> getEcmOrgCustomers(Long clientId) {
		return ecmClientDAO.getEcmOrgCustomers(clientId);
	}

	/**
	 * Looks up the user's org customer PGUID first, then resolves it within this client's
	 * configurations.
	 */
	public EcmClientConfigDTO getUserEcmOrgCustomer(Long clientId, Long userId) {
		String userEcmOrgCustomerPGUID = sharedEntityService.getUserEcmOrgCustomerPGUID(userId);
		return getEcmClientConfigByClientCustomerPGuid(clientId, userEcmOrgCustomerPGUID);
	}

	/**
	 * The DAO result is used without a null check, so a primary org customer must exist. Unlike
	 * getEcmOrgCustomersConfig, the migration flag here depends only on the config setting.
	 */
	public EcmClientConfigDTO getPrimaryEcmOrgCustomer(Long clientId) {
		EcmClientConfigDTO primaryOrgCustomer = ecmClientDAO.getPrimaryEcmOrgCustomer(clientId);
		primaryOrgCustomer.setWamUserMigrationEnabled(USER_UPLOAD_OR_MIGRATION_ENABLED.equalsIgnoreCase(UPLOAD_MIGRATION_ENABLED_CONFIG));
		return primaryOrgCustomer;
	}

	/**
	 * Collects the WAM users matching the email across each configured org customer; when none
	 * match, it returns one entry per configured org customer with an empty full name.
	 */
	public List<WamOrgCustomersSelectDTO> getEcmOrgCustomersByEmail(Long clientId, String emailAddress) {
		List<EcmClientConfigDTO> ecmOrgCustomers = ecmClientDAO.getEcmOrgCustomers(clientId);
		List<WamOrgCustomersSelectDTO> wamOrgCustomersSelectDTOs = new ArrayList<>();

		for (EcmClientConfigDTO ecmOrgCustomer : ecmOrgCustomers) {
			// Passes both the full configured list, used to filter users, and the current org
			// customer, which supplies the SSO and primary flags.
			processUsersForOrgCustomerPGUID(clientId, ecmOrgCustomer.getOrgCustomerPGUID(), emailAddress, ecmOrgCustomers, wamOrgCustomersSelectDTOs, ecmOrgCustomer);
		}
		if (wamOrgCustomersSelectDTOs.isEmpty()) {
			ecmOrgCustomers.forEach(ecmOrgCustomer -> wamOrgCustomersSelectDTOs.add(getSelectDTOFromEcmOrgCustomer(ecmOrgCustomer)));
		}
		return wamOrgCustomersSelectDTOs;
	}

	/**
	 * A ServiceException for one org customer is logged and rethrown with its message, which stops
	 * the whole email lookup.
	 */
	private void processUsersForOrgCustomerPGUID(Long clientId, String orgCustomerPGUID, String emailAddress, List<EcmClientConfigDTO> ecmOrgCustomers,
	                                             List<WamOrgCustomersSelectDTO> wamOrgCustomersSelectDTOs, EcmClientConfigDTO ecmOrgCustomer) {
		try {
			List<AdminUser> users = wamLegacyUserService.findWamUserByEmail(orgCustomerPGUID, emailAddress);
			if (!users.isEmpty()) {
				addUsersForConfiguredOCs(clientId, users, ecmOrgCustomers, wamOrgCustomersSelectDTOs, ecmOrgCustomer);
			}
		} catch (ServiceException se) {
			log.error("Error processing users for orgCustomerPGUID: {}", orgCustomerPGUID, se);
			throw new ServiceException(se.getMessage());
		}
	}

	private void addUsersForConfiguredOCs(Long clientId, List<AdminUser> users, List<EcmClientConfigDTO> ecmOrgCustomers,
	                                      List<WamOrgCustomersSelectDTO> wamOrgCustomersSelectDTOs, EcmClientConfigDTO ecmOrgCustomer) {
		for (AdminUser user : users) {

			// Keeps a user only when the user's customer ID equals some configured PGUID. The SSO
			// and primary flags come from the org customer whose query returned the user.
			if (ecmOrgCustomers.stream().map(EcmClientConfigDTO::getOrgCustomerPGUID).anyMatch(orgCustomerPGUID -> orgCustomerPGUID.equals(user.getCustomerId()))) {
				wamOrgCustomersSelectDTOs.add(getWamOrgCustomersSelectDTO(user, ecmOrgCustomer.isPrimaryWamOC(), ecmOrgCustomer));
			}
		}
	}


	/**
	 * Fallback entry with no user fields set, used so the caller can still choose an org customer
	 * when no user matched.
	 */
	private WamOrgCustomersSelectDTO getSelectDTOFromEcmOrgCustomer(EcmClientConfigDTO ecmOrgCustomer) {
		WamOrgCustomersSelectDTO wamOrgCustomersSelectDTO = new WamOrgCustomersSelectDTO();
		wamOrgCustomersSelectDTO.setFullName("");
		wamOrgCustomersSelectDTO.setCustomerDisplayName(ecmOrgCustomer.getOrgCustomerName());
		wamOrgCustomersSelectDTO.setOrgCustomerPGUID(ecmOrgCustomer.getOrgCustomerPGUID());
		wamOrgCustomersSelectDTO.setOrgCustomerSSO(ecmOrgCustomer.isWamSSOClientOC());
		wamOrgCustomersSelectDTO.setPrimaryWamOC(ecmOrgCustomer.isPrimaryWamOC());
		return wamOrgCustomersSelectDTO;
	}

	/**
	 * Copies the user's name, login, perm ID and customer ID, and takes the flags from the org
	 * customer config and the given primary value.
	 */
	private WamOrgCustomersSelectDTO getWamOrgCustomersSelectDTO(AdminUser user, boolean primaryWamOC, EcmClientConfigDTO ecmOrgCustomer) {
		WamOrgCustomersSelectDTO wamOrgCustomersSelectDTO = new WamOrgCustomersSelectDTO();
		wamOrgCustomersSelectDTO.setFullName(user.getFullName());
		wamOrgCustomersSelectDTO.setCustomerDisplayName(user.getCustomerDisplayName());
		wamOrgCustomersSelectDTO.setOrgCustomerPGUID(user.getCustomerId());
		wamOrgCustomersSelectDTO.setOrgCustomerSSO(ecmOrgCustomer.isWamSSOClientOC());
		wamOrgCustomersSelectDTO.setPrimaryWamOC(primaryWamOC);
		wamOrgCustomersSelectDTO.setFirstName(user.getFirstName());
		wamOrgCustomersSelectDTO.setLastName(user.getLastName());
		wamOrgCustomersSelectDTO.setLoginId(user.getUserLoginId());
		wamOrgCustomersSelectDTO.setUserPermId(user.getUserPermId());
		return wamOrgCustomersSelectDTO;
	}

	/**
	 * Fetches the WAM profile and delegates to the overload below; any failure is logged and
	 * rethrown as ServiceException with its message.
	 */
	public String getAssertionIdFromWamProfile(String userPermId) {
		try {
			WamUserFullProfileDTO fullProfile = wamLegacyUserService.getUserFullProfile(userPermId);
			return getAssertionIdFromWamProfile(fullProfile);
		} catch (Exception e) {
			log.error("Error getting federation identity for user {}: {}", userPermId, e.getMessage());
			throw new ServiceException(e.getMessage());
		}
	}

	/**
	 * Returns the assertion ID of the first federation identity that is non-null and has both a
	 * provider ID and an assertion ID, skipping incomplete ones. It returns null for a null
	 * profile, an empty list, or no complete identity.
	 */
	public String getAssertionIdFromWamProfile(WamUserFullProfileDTO fullProfile) {
		if (fullProfile == null) {
			return null;
		}
		List<FederationIdentityDTO> federationIdentity = fullProfile.getFederationIdentityDTO();
		if (CollectionUtils.isEmpty(federationIdentity)) {
			return null;
		}
		for (FederationIdentityDTO fi : federationIdentity) {
			if (fi == null || fi.getProviderId() == null || fi.getAssertionId() == null) {
				continue;
			}
			return fi.getAssertionId();
		}
		return null;
	}

	/**
	 * Best effort: any exception is logged and the DTO is returned with only the fields set before
	 * the failure, possibly none.
	 */
	public WamUserLexisOrgDTO getWamUserLexisOrgDTO(String wamUserPermId) {
		WamUserLexisOrgDTO wamUserLexisOrgDTO = new WamUserLexisOrgDTO();
		try {
			WamUserFullProfileDTO fullProfile = wamLegacyUserService.getUserFullProfile(wamUserPermId);
			wamUserLexisOrgDTO.setUserHasPublicRecordAccess(fullProfile.isUserHasPublicRecordAccess());

			EcmClientConfigDTO ecmClientConfigDTO = ecmClientDAO.getEcmClientConfigByCustomerPGuid(fullProfile.getCustomerId());
			// An assertion ID is set only when the user's org customer is configured as an SSO org
			// customer.
			if (ecmClientConfigDTO.isWamSSOClientOC()) {
				wamUserLexisOrgDTO.setAssertionId(getAssertionIdFromWamProfile(fullProfile));
			}
		} catch (Exception e) {
			log.error("Failed to retrieve public records level from WAM for user {}: {}", wamUserPermId, e.getMessage());
		}
		return wamUserLexisOrgDTO;
	}

	/**
	 * Returns null instead of throwing when the WAM profile cannot be fetched.
	 */
	public WamUserFullProfileDTO getFullWamUserByPermId(String wamUserPermId) {
		WamUserFullProfileDTO fullProfile = null;
		try {
			fullProfile = wamLegacyUserService.getUserFullProfile(wamUserPermId);
		} catch (Exception e) {
			log.error("Failed to retrieve profile from WAM for user {}: {}", wamUserPermId, e.getMessage());
		}
		return fullProfile;
	}

}
