/*
 * Serves as the entity and user-profile service: many public methods hand a call to
 * SharedEntityDAO, while the larger flows create and update client users and employee profiles
 * with their logins, roles, offices, preferences and authority amounts. A typical write first
 * records an entity event through addEntityEvent, passes that event id to the DAO writes that
 * belong to it, then refreshes the user's session office roles, queues search index updates and,
 * for role changes, deletes cached role checks through CacheService. Client users can also be
 * linked to a WAM account and a CLM user; on create those calls run last so a WAM failure can
 * revert the CLM upsert and roll back the transaction, and on update WAM is written before the
 * local profile. Many public methods build a JoinPoint and hand a closure to ServiceLogger or the
 * transaction aspect, and the static *_aroundBody methods hold the bodies those paths run.
 */
package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.allocation.SharedAllocationService;
import com.lorvoto.shared.modules.authentication.SharedMultiFactorAuthenticationService;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.adapter.BusinessServiceAdapter;
import com.lorvoto.shared.modules.common.client.ClientService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.entity.persona.SharedPersonaService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.parleypro.user.ParleyProUserService;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.WamUserService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.springframework.util.Assert;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.ruleengine.RuleDTO;
import com.lorvoto.shared.modules.ruleengine.RuleHistoryEvent;
import java.util.Date;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserDocumentAttachmentPreferencesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserPreferenceConfigurationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
import com.lorvoto.shared.modules.documents.RelatedType;
import java.util.LinkedList;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserResponse;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserUpsertResult;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO;
import com.lorvoto.shared.modules.parleypro.exceptions.ClmApiException;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import com.lorvoto.shared.enums.WorkflowState;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.constants.RoleType;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.admin.wam.LoginActivityModel;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest;
import com.lorvoto.shared.modules.common.entity.dto.LookupWamUserResponse;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.wam.dto.AdminUser;
import com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import java.util.UUID;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import com.lorvoto.shared.modules.common.entity.dto.UserDivisionAndRolesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAndRolesDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO;
import com.lorvoto.shared.modules.common.formatting.RegionalCurrencyFormat;
import com.lorvoto.shared.modules.common.formatting.RegionalFormatting;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.util.CLStringUtil;
import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.enums.WAMProfileFields;
import com.lorvoto.shared.exception.WamApiException;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.google.common.collect.Sets;
import com.lorvoto.shared.modules.wam.dto.WamUpdateUserProfileRequestDTO;
import java.math.BigDecimal;
import java.util.HashSet;
import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import org.apache.commons.lang3.math.NumberUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.EmptyResultDataAccessException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.function.Function;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import com.lorvoto.shared.modules.wam.dto.FederationIdentityDTO;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;
import org.apache.commons.lang3.ObjectUtils;

@Service
@Slf4j
public class SharedEntityService {

    public static final long NEW_ENTITY_ID = 0;
    /**
     * Passed as the child entity id by the role lookups that take only a parent, so
     * getEntitiesWithRole(parent, role) and getUsersWithRoleAtAllChildLevels both reach the
     * three-argument DAO query with a child id of 0.
     */
    private static final long ALL_CHILDREN = 0;
    /**
     * Key pattern for cached role checks, filled by purgeRoleChanges with office id, user id and
     * role in that order; office 42, user 7 and role ABC give
     * RoleDAO.getHasRoleWalkUpTree:42:7:ABC:C. The text must equal the key the role check was
     * stored under, or the delete misses and the old answer stays in the cache.
     */
    private static final String ROLE_CACHE_KEY = "RoleDAO.getHasRoleWalkUpTree:%s:%s:%s:C";
    /**
     * Second key deleted next to ROLE_CACHE_KEY, filled with only user id and role; user 7 and
     * role ABC give hasRole:0/7/ABC, so this entry is removed whichever office the change was made
     * at.
     */
    private static final String ROLE_CACHE_KEY_AUI = "hasRole:0/%s/%s";
    /**
     * Roles whose type starts with this prefix are skipped by purgeRoleChanges, so no cached role
     * check is deleted for them when they change.
     */
    private static final String WORKFLOW_ROLE_PREFIX = "WFT";
    /**
     * Event texts for the two contract events; logContractRolesUpdatedEvent and
     * logContractResponsibilitiesUpdatedEvent store them on the entity found by GUID.
     */
    private static final String CONTRACT_ROLES_UPDATED = "Contract Roles updated";
    private static final String CONTRACT_RESPONSIBILITIES_UPDATED = "Contract Responsibilities updated";
    /**
     * Thrown as a ValidationException by resolveEcmConfigAndWamUserForSingleWamUser when the email
     * matches users in more than one org customer of the client; lookupWamUser and
     * lookupOrCreateWamUserWithServiceAdapter catch it and return this text in their response
     * instead of throwing.
     */
    public static final String ERROR_USER_FOUND_IN_MULTIPLE_OCS =
        "User found in multiple OCs. User must be created and mapped manually in CounselLink";
    /**
     * Thrown by the same single-user resolution when one org customer returns two or more users
     * for the email; the test runs per org customer, so it fires even if no other org customer
     * matched.
     */
    public static final String ERROR_MULTIPLE_USERS_FOUND_FOR_THE_SAME_OC =
        "Multiple users found for the same OC. User must be created and mapped manually in CounselLink";
    /**
     * Returned, not thrown, by lookupOrCreateWamUserWithServiceAdapter when the service adapter
     * reports that the found WAM user is already assigned to another local user of the client.
     */
    public static final String ERROR_MULTIPLE_USERS_LINKED =
        "Lexis Profile with this email address already linked to another CL User";

    /**
     * The Data Access Object to provide communication with the database layer.
     */
    @Autowired
    private SharedEntityDAO sharedEntityDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private EventService eventService;
    @Autowired
    private ClientService clientService;
    @Autowired
    private CodeService codeService;

    @Autowired
    SharedDocumentService sharedDocumentService;
    
    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private EntityValidationService entityValidationService;
    @Autowired
    private SharedAllocationService sharedAllocationService;

    @Autowired
    protected CustomAttributeService customAttributeService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    private SharedPersonaService sharedPersonaService;
    @Autowired
    private CacheService cacheService;

    @Autowired
    private EcmClientService ecmClientService;

    @Autowired
    private WamUserService wamUserService;

    @Autowired
    private WamLegacyUserService wamLegacyUserService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedMultiFactorAuthenticationService multiFactorAuthenticationService;

    @Autowired
    private ParleyProUserService parleyProUserService;

    @Autowired
    private EntityRoleValidationService entityRoleValidationService;
    /**
     * Adapter that lookupOrCreateWamUser hands to lookupOrCreateWamUserWithServiceAdapter; it
     * answers the duplicate-link check and stores the WAM ids on the local user, and callers of
     * the public adapter form may supply a different one.
     */
    @Autowired
    private  BusinessServiceAdapter springServiceAdapter;

    /**
     * Read from the suppress.wam.welcome.kit.emails property with false as default; when true
     * every WAM create request built by getWamCreateUserRequestDTO asks to suppress the welcome
     * kit, and the flag is also copied into the profile config by getClientUserProfileConfigData.
     */
    @Value("${suppress.wam.welcome.kit.emails:false}")
    private boolean suppressWamWelcomeKitEmails;

    /**
     * Characters stripped from entity names before they are split into search words; space is not
     * among them, so words stay apart, while "." or "&" vanish without leaving a gap, turning
     * "A.B" into "AB".
     */
    private static final String PUNCTUATION = ".,?<>/;':\"\\[]{}`~!@#$%^&*()-=_+|";
    /**
     * Cache namespace that evictEdiUser invalidates, with the client id as the key part.
     */
    public static final String EDI_USER_NAMESPACE = "SharedEntityService.getEdiUser";
    /**
     * Both messages are filled with DataClass.getDescription() by the flag validation body, one
     * error per rejected id, so three already-flagged objects give three errors with the same text
     * told apart only by object id.
     */
    private static final String FLAG_CANNOT_BE_APPLIED_ALREADY_FLAGGED = "%s already has a flag - flag cannot be applied.";
    private static final String FLAG_CANNOT_BE_REMOVED_DOES_NOT_HAVE_FLAG = "%s does not have a flag - flag cannot be removed.";
    /**
     * Action names matched with equalsIgnoreCase in the flag validation body and stored on every
     * ActionErrorDTO it returns; addBookmarks passes ADD_FLAG and removeBookmarks passes
     * REMOVE_FLAG.
     */
    private static final String ADD_FLAG = "Add Flag";
    private static final String REMOVE_FLAG = "Remove Flag";
    /**
     * Message of the ValidationException that updateCustomerAuthorizationForWamUser throws when
     * adding or deleting a WAM authorization fails with a ServiceException; the original exception
     * is only logged.
     */
    private static final String WAM_USER_AUTHORIZATION_ERROR = "Error while updating the user's customer authorization in WAM.";
    private static final String WAM_USER_AUTHORIZATION_READ_ERROR = "Error while attempting to read the user's customer authorizations in WAM";

    public List<String> getRoles(Long officeId, SecurityContext user) {
        return sharedEntityDAO.getRoles(officeId, user);
    }

    public List<String> getEntityRoles(SecurityContext user) {
        return sharedEntityDAO.getEntityRoles(user);
    }

    public List<EntityDTO> getUsersWithRole(Long officeId, String roleType, String entityName) {
        return sharedEntityDAO.getUsersWithRole(officeId, roleType, entityName);
    }

    public List<EntityDTO> getAllUsersWithRole(Long officeId, String roleType, String entityName) {
        return sharedEntityDAO
            .getAllUsersWithRole(officeId, roleType, entityName);
    }

    /**
     * Same query as getEntitiesWithRole(parentEntityId, role): both fix the child id to
     * ALL_CHILDREN and differ only by name.
     */
    public List<EntityDTO> getUsersWithRoleAtAllChildLevels(Long parentEntityId, String role) {

        return getEntitiesWithRole(parentEntityId, ALL_CHILDREN, role);
    }

    public List<EntityDTO> getEntitiesWithRole(Long parentEntityId, Long childEntityId, String role) {

        return sharedEntityDAO
            .getEntitiesWithRole(parentEntityId, childEntityId, role);
    }

    public List<EntityDTO> getEntitiesWithRole(Long parentEntityId, String role) {
        return getEntitiesWithRole(parentEntityId, ALL_CHILDREN, role);
    }

    public List<EntityDTO> listEntitiesWithRole( Long parentEntityId, Long childEntityId, String role ){
        return sharedEntityDAO.listEntitiesWithRole( parentEntityId, childEntityId, role );
    }

    @ServiceLog
    public List<EntityDTO> getActiveClientUsersExcludingSpecificRoles(Long clientId, List<String> excludedRoles) {
        return getDAO().getActiveClientUsersWithoutRoles(clientId, excludedRoles);
    }

    /**
     * The yes/no role test at one level used across this class, for example for
     * SUPPRESS_SYSTEM_EMAILS at the client level when profile data is built and read back.
     */
    public boolean doesUserHasGivenRoleAtTheLevel( Long levelId, Long individualId, String roleType ){
        return sharedEntityDAO.doesUserHasGivenRoleAtTheLevel( levelId, individualId, roleType );
    }

    /**
     * Same as the two-argument form, with no entity name to filter the office's billing contacts by.
     */
    @Cache
    public List<EntityDTO> getInvoiceContacts( @ParameterValueKeyProvider Long contactOfficeId  ){
        return sharedEntityDAO.getInvoiceContacts( contactOfficeId, null );
    }

    /**
     * Cached with the office id and the entity name as ordered key parts, so each name asked for
     * under one office gets its own cache entry.
     */
    @Cache
    public List<EntityDTO> getInvoiceContacts( @ParameterValueKeyProvider(order=0) Long contactOfficeId,
                                               @ParameterValueKeyProvider(order=1) String entityName ){
        return sharedEntityDAO.getInvoiceContacts( contactOfficeId, entityName );
    }

    public boolean isClientActive( long clientId ){
        return sharedEntityDAO.isClientActive( clientId );
    }

    /**
     * Keyed by the client id, the same single key parameter that getEdiUser is cached by.
     */
    @InvalidateCache( namespace = EDI_USER_NAMESPACE )
    public void evictEdiUser( @ParameterValueKeyProvider Long clientId ){
        // Eviction is done by the InvalidateCache advice
    }

    /**
     * Returns the id of the EDI user account.
     */
    @Cache
    public Long getEdiUser( @ParameterValueKeyProvider Long clientId ){
        // When several EDI rows come back the first one in DAO order is used; a null or empty list
        // throws NotFoundException naming the client id, so this method never returns null.
        List<EntityDTO> ediUsers = sharedEntityDAO.getEdiUser( clientId );
        if( ediUsers == null || ediUsers.isEmpty() ){
            throw new NotFoundException( "EDI user not found for client " + clientId );
        }
        return ediUsers.get( 0 ).getEntityId();
    }

    public List<ClientOfficeDTO> getClientOfficesByStateCode( SecurityContext securityContext, String stateCode ){
        return sharedEntityDAO.getClientOfficesByStateCode( securityContext.getEntityId(), stateCode );
    }

    public List<ClientOfficeDTO> getAssigningOffices( SecurityContext securityContext ){
        return sharedEntityDAO.getAssigningOffices( securityContext.getEntityId() );
    }

    public List<CategoryDTO> getCategoryList( Long entityId, boolean showInactive, String dataClass ){
        return sharedEntityDAO.getCategoryList( entityId, showInactive, dataClass );
    }



    public CategoryDTO getCategoryByName( String categoryName, DataClass dataClass, Long ownerEntityId ){
        return sharedEntityDAO.getCategoryByName( categoryName, dataClass, ownerEntityId );
    }

    public CategoryDTO getCategory( Long categoryId ){
        return sharedEntityDAO.getCategory( categoryId );
    }

    /**
     * This will fetch the list of categories to populate for a given entity
     *
     * @param clientId Id of the entity to fetch the categories for
     * @param categoryType Class Type i.e. Case, Profile, Client like object etc.
     * @param active Status of the category
     *
     * @return List of the categories
     */
    public List<CategoryDTO> getCategories( Long clientId, DataClass categoryType, boolean active ){
        return sharedEntityDAO.getCategories( clientId, categoryType, active );
    }

    /**
     * Cached per GUID and data class, with an expiration of 24*60*60 in the cache annotation's
     * unit; no method in this class clears these entries.
     */
    @Cache( expiration = 24*60*60 )
    public CategoryDTO getCategoryByGUID( @ParameterValueKeyProvider( order = 0 ) String guid,
                                          @ParameterValueKeyProvider( order = 1 ) DataClass dataClass ){
        return sharedEntityDAO.getCategoryByGUID( guid, dataClass );
    }

    public List<String> getVisibleLawFirmOffices(Long userId) {
        return sharedEntityDAO.getVisibleLawFirmOffices( userId );
    }

    // Non-law-firm users keep every office; law-firm users keep only the offices visible to them
    @ServiceLog
    public Set<Long> filterLawFirmOfficesByUserAccess(Set<Long> lawFirmOfficeIds, SecurityContext user) {
        Set<Long> filteredLawFirmOfficeIds = new HashSet<Long>();
        // A caller who is not a law-firm user gets the argument set itself back, not a copy, so
        // changing the result also changes the caller's set.
        if (!user.isLawfirmUser())
            return lawFirmOfficeIds;
        else if (user.isLawfirmUser()) {
            // Visible offices come back as strings, so each Long id is compared through toString;
            // offices {5, 9} with visible ["9", "12"] give {9}, and an empty visible list gives an
            // empty set.
            List<String> officeIdsForUser = getVisibleLawFirmOffices(user.getEntityId());
            for (Long lawFirmOfficeId : lawFirmOfficeIds)
                if (officeIdsForUser.contains(lawFirmOfficeId.toString()))
                    filteredLawFirmOfficeIds.add(lawFirmOfficeId);
        }
        return filteredLawFirmOfficeIds;
    }

    public List<ClientOfficeDTO> getClientOffices( Long clientId ){
        return sharedEntityDAO.getClientOffices( clientId );
    }

    public Map<Long, String> listIndividualsForClient( Long clientId ){
        return sharedEntityDAO.listIndividualsForClient( clientId );
    }

    /**
     * Cached by law firm id alone, so every caller asking for the same firm shares one entry.
     */
    @Cache
    public Map<Long, String> listIndividualsForLawFirm( @ParameterValueKeyProvider Long lawfirmId ){
        return sharedEntityDAO.listIndividualsForLawFirm( lawfirmId );
    }

    /**
     * Cached by the law firm id together with the status set passed in.
     */
    @Cache
    public List<EntityDTO> listAttorneysForLawFirm( @ParameterValueKeyProvider Long lawFirmId, @ParameterValueKeyProvider( order = 1 ) Set<String> status ){
        return sharedEntityDAO.listAttorneysForLawFirm( lawFirmId, status );
    }

    public EntityDTO getEntity( long entityId ){
        return sharedEntityDAO.getEntity( entityId );
    }

    public boolean isValidEntity(long entityId) {
        // Existence test that relies on the DAO throwing EmptyResultDataAccessException for a
        // missing row; that case is logged at info and gives false, while any other exception from
        // the DAO reaches the caller unchanged.
        try {
            sharedEntityDAO.getEntity(entityId);
            return true;
        } catch (EmptyResultDataAccessException e) {
            log.info(e.getMessage());
            return false;
        }
    }


    public EntityDTO getEntityByGuid( String entityGuid ){
        return sharedEntityDAO.getEntityByGuid( entityGuid );
    }

    @ServiceLog
    public Date getMfaIndChangeLogEventDate(long entityId) {
        return getDAO().getMfaIndChangeLogEventDate(entityId);
    }

    @ServiceLog
    public List<RoleTypeIndividualDTO> listIndividualsWithRole(Long entityId, String roleType, Boolean returnAtPassedEntityLevel, Boolean returnActive) {
        return getDAO().listIndividualsWithRole(entityId, roleType, returnAtPassedEntityLevel, returnActive);
    }

    /**
     * Plain accessor for the DAO field; methods here use it and the field itself interchangeably,
     * with the same result.
     */
    private SharedEntityDAO getDAO() {
        return sharedEntityDAO;
    }

    @ServiceLog
    public ClientOfficeDTO getDivisionAndContactOffice(Long contactOfficeId) {
        return sharedEntityDAO.getDivisionAndContactOfficeName(contactOfficeId);
    }

    @ServiceLog
    public List<EntityDTO> getEntitiesFromEntityIds(Set<Long> entityIds) {
        // One DAO lookup per id, in the set's iteration order, so a HashSet argument gives no
        // fixed order in the result; an empty set gives an empty list with no query.
        List<EntityDTO> entities = new ArrayList<>();

        for (Long entityId : entityIds)
            entities.add(getEntity(entityId));

        return entities;
    }

    @ServiceLog
    public Long addEntityEvent(long entityId, EventType eventType, Date eventDate, EventStatus eventStatus, String eventComment, long userId, Long surrogateEntityId) {
        // Event writer used by almost every change in this class: the enums are stored by
        // toString, userId is the acting entity and surrogateEntityId is passed as given, with
        // most callers using SecurityContext.getTrueUserId(). The returned event id is what later
        // DAO writes, change-log rows and finalizeEntityEvent take.
        return getDAO().addEntityEvent(entityId, eventType.toString(), eventDate, eventStatus.toString(), eventComment, userId, surrogateEntityId);
    }

    @ServiceLog
    public void updateEntityChangeLog(String newValue, String oldValue, Long eventId, String columnName) {
        // Four-argument form writes the change-log row with no tax item id.
        getDAO().updateEntityChangeLog(newValue, oldValue, eventId, columnName, null);
    }

    @ServiceLog
    public void updateEntityChangeLog(String newValue, String oldValue, Long eventId, String columnName, Long taxItemId) {
        getDAO().updateEntityChangeLog(newValue, oldValue, eventId, columnName, taxItemId);
    }

    @ServiceLog
    public List<String> getFinanceAdminOffices(Long entityId, Long clientId) {
        // Offices where the user holds RoleType.FINANCE_ADMIN under the client; the role is fixed
        // here, so this form cannot ask for any other role.
        return getDAO().getFinanceAdminOffices(entityId, clientId, RoleType.FINANCE_ADMIN);
    }

    @ServiceLog
    public List<EntityDTO> getEntitiesAtDivisionClientLevel(Long userId, Long contactOfficeId, String role) {
        return getDAO().getEntitiesAtDivisionClientLevel(userId, contactOfficeId, role);
    }

    @ServiceLog
    public List<EntityDTO> getEntitiesAtDivisionClientLevelByAccrualPeriodIds(Long userId, List<Long> accrualPeriodIds, String role) {
        return getDAO().getEntitiesAtDivisionClientLevelByAccrualPeriodIds(userId, accrualPeriodIds, role);
    }

    @ServiceLog
    public EntityDTO getAnchorEntity(long entityId) {
        return getDAO().getAnchorEntity(entityId);
    }

    @ServiceLog
    public EntityDTO createEntity(EntityType entityType, String entityName, boolean activeIndicator) {
        // The name words are written right after the insert, using the id the DAO just returned;
        // without that second step the new entity would have no word rows matching its name.
        EntityDTO entityModel = sharedEntityDAO.insertEntity(entityType, entityName, activeIndicator);
        updateEntityNameWord(entityModel.getEntityId(), entityName);

        return entityModel;
    }

    @ServiceLog
    public void updateEntity(Long entityId, String entityName, Long eventId) {
        // Only the entity row is written; unlike updateEntityForNewUser this does not rebuild the
        // name words, so a caller renaming an entity must also call updateEntityNameWord.
        sharedEntityDAO.updateEntity(entityId, entityName, eventId);
    }

    @ServiceLog
    public void updateEntityNameWord(long entityId, String entityName) {
        // Keeps the stored name words in step with entityName: the new list holds each distinct
        // upper-cased word longer than two characters plus accent-free copies, stored words
        // missing from it are sent with "D", and new words missing from the remaining stored ones
        // with "I". Words in both lists cause no write, so renaming "Acme Widgets" to "Acme Tools"
        // sends only WIDGETS with "D" and TOOLS with "I".
        List oldWords = sharedEntityDAO.getEntityWords(entityId);
        List newWords = new ArrayList();
        // Punctuation is removed before splitting on spaces, and StringUtils.split drops empty
        // tokens, so "O'Brien & Co. Ltd" becomes OBrien, Co and Ltd; Co is too short, leaving
        // OBRIEN and LTD. Upper-casing uses Locale.ROOT so the words do not depend on the server
        // locale.
        Arrays.stream(StringUtils.split(removeCharacter(entityName, PUNCTUATION), " "))
                .forEach((String word) -> {
                    if ((word).length() > 2 && !newWords.contains((word).toUpperCase(Locale.ROOT))) {
                        newWords.add((word).toUpperCase(Locale.ROOT));
                    }
                });
        // Accent-free copies are added after the distinct test, so JOSÉ and JOSE are both kept and
        // take part in the diff below as two separate words.
        addDiacriticLessWords(newWords);

        // Iterates a copy because oldWords shrinks inside the loop; removing from the list being
        // iterated would throw ConcurrentModificationException.
        List oldWordsCopy = new ArrayList(oldWords);
        for (ListIterator listIterator = oldWordsCopy.listIterator(); listIterator.hasNext();) {
            String oldWord = (String) listIterator.next();
            if (newWords.indexOf(oldWord) == -1) {
                sharedEntityDAO.updateEntityNameWord(entityId, oldWord, "D");
                oldWords.remove(oldWord);
            }
        }

        // Each new word is checked against oldWords after the removals above, so only words that
        // were not stored before are sent with "I"; the test does not look at words already sent
        // earlier in this loop.
        for (ListIterator newWordIterator = newWords.listIterator(); newWordIterator.hasNext();) {
            String newWord = (String) newWordIterator.next();
            if (oldWords.indexOf(newWord) == -1)
                sharedEntityDAO.updateEntityNameWord(entityId, newWord, "I");
        }
    }

    /**
     * For each word whose stripped form differs, the stripped form is appended to the same list,
     * which is also returned; [JOSÉ, LEE] becomes [JOSÉ, LEE, JOSE]. Stripped forms are not
     * checked against the list, so [RENÉ, RENE] becomes [RENÉ, RENE, RENE].
     */
    private List<String> addDiacriticLessWords(List<String> newWords) {
        List<String> strippedWordList = new ArrayList<String>();
        for (String currWord : newWords) {
            String strippedWord = removeDiacritics(currWord);
            if (!currWord.equals(strippedWord)) {
                strippedWordList.add(strippedWord);
            }
        }
        newWords.addAll(strippedWordList);
        return newWords;
    }

    /**
     * NFD splits É into E plus a combining accent, which \p{M} then removes, so NÚÑEZ becomes
     * NUNEZ; letters with no decomposition, such as Ø, stay as they are.
     */
    private String removeDiacritics(String inputString) {
        // decompose, then drop the combining marks
        return java.text.Normalizer.normalize(inputString,
                java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /**
     * Returns str with every character that appears anywhere in charsToRemove removed, keeping
     * order. A null str gives "", but charsToRemove must be non-null. For example,
     * removeCharacter("a-b.c", "-.") returns "abc".
     */
    public static String removeCharacter(String str, String charsToRemove) {
        if (str == null) {
            return "";
        }

        // Kept characters are copied into a buffer as long as the input and only the first pos
        // slots form the result, so one pass suffices and an input made only of removed characters
        // gives "".
        char[] c = str.toCharArray();
        char[] kept = new char[c.length];
        int pos = 0;
        for (int i = 0; i < c.length; i++) {
            if (charsToRemove.indexOf(c[i]) == -1) {
                kept[pos++] = c[i];
            }
        }
        return new String(kept, 0, pos);
    }

    @ServiceLog
    public Optional<EntityAddressDTO> getEntityAddress(Long entityId) {
        return getDAO().getEntityAddress(entityId);
    }

    @ServiceLog
    public Optional<EntityAddressDTO> getEntityAddress(Long entityId, AddressType addressType) {
        return getDAO().getEntityAddress(entityId, addressType);
    }
    @ServiceLog
    public boolean hasAdminRoleForIndividual(Long adminUserId, Long individualId) {
        return getDAO().hasAdminRoleForIndividual(adminUserId, individualId);
    }    
    
    @ServiceLog
    public List<Long> getIndividualWithAdminRole(Long adminUserId, Long individualId) {
        return getDAO().getIndividualWithAdminRole(adminUserId, individualId);
    }

    @ServiceLog
    public List<ActionErrorDTO> addBookmarks(List<Long> objectIds, DataClass dataClass, SecurityContext securityContext) {
        // validateAddRemoveFlagAction fills objectIdsToFlag with the ids that are not yet
        // bookmarked and returns one error per id that already is; only accepted ids are written,
        // and the error list comes back even when other ids succeeded.
        List objectIdsToFlag = new ArrayList();
        List errorList = validateAddRemoveFlagAction(objectIds, objectIdsToFlag, dataClass, ADD_FLAG, securityContext);
        if (!objectIdsToFlag.isEmpty()) {
            sharedEntityDAO.addBookmarks(objectIdsToFlag, dataClass, securityContext);
            // The search index is chosen from the data class name, and only the ids actually
            // written are queued, so rejected ids are not reindexed.
            searchQueueService.queueSearchUpdate(SearchIndex.fromDataClass(dataClass.name()), objectIdsToFlag);
        }
        return errorList;
    }

    @ServiceLog
    public List<ActionErrorDTO> removeBookmarks(List<Long> objectIds, DataClass dataClass, SecurityContext securityContext) {
        // Mirror of addBookmarks: flagsToRemove receives only the ids that are bookmarked now, and
        // ids without a bookmark come back as errors.
        List flagsToRemove = new ArrayList();
        List errorList = validateAddRemoveFlagAction(objectIds, flagsToRemove, dataClass, REMOVE_FLAG, securityContext);
        if (!flagsToRemove.isEmpty()) {
            sharedEntityDAO.removeBookmarks(flagsToRemove, dataClass, securityContext);
            searchQueueService.queueSearchUpdate(SearchIndex.fromDataClass(dataClass.name()), flagsToRemove);
        }
        return errorList;
    }

    //------------------------
    //FLAG METHODS
    //------------------------
    public List<ActionErrorDTO> validateAddRemoveFlagAction(List<Long> objectIds, List<Long> objectIdsTobeProcess,
                                                            DataClass dataClass, String action, SecurityContext context)
    {
        // The public method does not hold the check: it puts its arguments into a JoinPoint and
        // hands a closure to ServiceLogger's logService advice; the per-id bookmark test is kept
        // in validateAddRemoveFlagAction_aroundBody118.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[] {objectIds, objectIdsTobeProcess, dataClass, action, context});
            return (List<ActionErrorDTO>) ServiceLogger.aspectOf().logService(new ValidateAddRemoveFlagActionClosure(
                new Object[] {this, objectIds, objectIdsTobeProcess, dataClass, action, context, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow$ lets any Throwable, checked ones included, leave unchanged, so callers see
            // the advice's or body's own exception and not a wrapper.
            throw rethrow$(undeclared);
        }
    }
    // ------------------------
    // BOOKMARK
    // ------------------------

    public boolean isObjectBookmarked(final Long objectId, final DataClass dataClass, final SecurityContext context)
    {
        // Same routing as the flag check; the advice returns an Object, which
        // Conversions.booleanValue unboxes to the primitive result.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, new Object[] {objectId, dataClass, context});
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new IsObjectBookmarkedClosure(
                new Object[] {this, objectId, dataClass, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // ------------------------
    // USER
    // ------------------------

    public boolean isUserLoginActive(Long userId)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, userId);
            // The answer comes from the full user profile, as isUserLoginActive_aroundBody122
            // reads it; this method only passes the call through the logging advice.
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new IsUserLoginActiveClosure(
                new Object[] {this, userId, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @RequestCache
    public UserProfileDTO getUserProfile(@ParameterValueKeyProvider Long userId)
    {
        return sharedEntityDAO.getUserProfile(userId);
    }

    public boolean hasUserReceivedWelcomeEmail(final Long entityId)
    {
        try {
            // Asked by the welcome-email body before it resets a password, so a user already
            // marked as having received the email is not sent another.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, entityId);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new HasUserReceivedWelcomeEmailClosure(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void verifyAndSendWelcomeEmail(final Long adminUserId, final Long userId, final String activeInd,
                                          final SecurityContext securityContext)
    {
        try {
            // The decision whether to reset the password and send the email sits in
            // verifyAndSendWelcomeEmail_aroundBody130; here the four arguments only pass through
            // the logging advice.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[] {adminUserId, userId, activeInd, securityContext});
            ServiceLogger.aspectOf().logService(new VerifyAndSendWelcomeEmailClosure(
                new Object[] {this, adminUserId, userId, activeInd, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // ------------------------
    // Person
    // ------------------------

    public PersonDTO getPerson(Long entityId)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, entityId);
            // The advice returns Object, so the result is cast back to PersonDTO.
            return (PersonDTO) ServiceLogger.aspectOf().logService(new GetPersonClosure(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void updateEntityType(Long entityId, EntityType entityType)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, entityId, entityType);
            ServiceLogger.aspectOf().logService(new UpdateEntityTypeClosure(
                new Object[] {this, entityId, entityType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void updateEntityRole(long parentEntityId, long childEntityId, String roleType, ActionType actionType, Long entityEventId)
    {
        try {
            // The primitive ids are boxed with Conversions.longObject because a JoinPoint and the
            // closure hold their arguments as Objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] {Conversions.longObject(parentEntityId), Conversions.longObject(childEntityId), roleType, actionType, entityEventId});
            ServiceLogger.aspectOf().logService(new UpdateEntityRoleClosure(
                new Object[] {this, Conversions.longObject(parentEntityId), Conversions.longObject(childEntityId), roleType, actionType, entityEventId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<EntityTitleDTO> getEntityTitles(EntityType entityType)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, entityType);
            // Used both for the CLIENT_INDIVIDUAL titles in profile config and history and for the
            // EMPLOYEE title that getOtherTitleIdForEmployee picks.
            return (List<EntityTitleDTO>) ServiceLogger.aspectOf().logService(new GetEntityTitlesClosure(
                new Object[] {this, entityType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    public UserProfileConfigDTO getClientUserProfileConfigData(final Long userId, Long officeEntityId, final SecurityContext securityContext)
    {
        // Gathers all data for a client user profile in one DTO: client login and SSO flags, the
        // currency authority amounts are shown in, lookup lists, offices where the caller holds
        // USER_ADMIN, roles and regional option lists. userId decides the rest: an existing entity
        // gets its own preferences, categories, offices and suppress flag, while an id without an
        // entity row gets defaults.
        Long clientId = securityContext.getCurrentClientId();
        UserProfileConfigDTO userProfileConfigDTO = new UserProfileConfigDTO();
        userProfileConfigDTO.setStandardLoginEnabled(customConfigService.allowStandardLoginAccess(clientId));
        userProfileConfigDTO.setLoginIdChangeEnabled(customConfigService.canChangeLoginId(securityContext.getEntityId()));
        userProfileConfigDTO.setSSOLoginEnabled(customConfigService.isClientSSOEnabled(clientId));
        userProfileConfigDTO.setWamEnabled(customConfigService.isWAMActive(clientId));
        userProfileConfigDTO.setSuppressWelcomeKit(suppressWamWelcomeKitEmails);
        userProfileConfigDTO.setCombinedInvoiceReviewEnabled(customConfigService.getCombinedInvoiceEnabled(clientId));
        userProfileConfigDTO.setSsoIdLabel(customConfigService.getSSOIDLabel(clientId));
        userProfileConfigDTO.setAuthorityAmountCurrency(getAuthorityAmountCurrency(officeEntityId, clientId));
        userProfileConfigDTO.setCountries(codeService.getCountryList());
        userProfileConfigDTO.setUserOfficeAddresses(getUserAdminRoleUserOffices(securityContext.getEntityId(), clientId));
        userProfileConfigDTO.setEntityTitles(getEntityTitles(EntityType.CLIENT_INDIVIDUAL));
        userProfileConfigDTO.setStates(codeService.getStateList());
        userProfileConfigDTO.setPrefixTypes(PrefixType.getPrefixTypes());
        userProfileConfigDTO.setAccessLevels(sharedDocumentService.getAccessLevels());
        // A client user who is not aliasing gets the role list without SUPPRESS_SYSTEM_EMAILS;
        // aliasing callers and callers who are not client users see that role too.
        userProfileConfigDTO.setRoles(getRolesListByClientID(EntityType.CLIENT_OFFICE, securityContext.getCurrentClientId(), (securityContext.isClientUser() && !securityContext.isAliasing())));
        // Starts as false and is replaced with the stored role only in the existing-user branch,
        // so new users always start unsuppressed.
        userProfileConfigDTO.setSuppressAllSystemEmails(false);
        // Each regional option list is read by its config key and placed on the field its setter
        // names.
        userProfileConfigDTO.setShortDateFormats(customConfigService.listConfigOptions("RGDFMT"));
        userProfileConfigDTO.setLongDateFormats(customConfigService.listConfigOptions("RGDLNG"));
        userProfileConfigDTO.setTimeFormats(customConfigService.listConfigOptions("RGTFMT"));
        userProfileConfigDTO.setTimeZones(customConfigService.getTimeZones());
        userProfileConfigDTO.setDigitsInGroupOptions(customConfigService.listConfigOptions("RGNGSZ"));
        userProfileConfigDTO.setNegativeCurrencyFormats(customConfigService.listConfigOptions("RGCNEG"));
        userProfileConfigDTO.setDigitGroupingSymbolOptions(customConfigService.listConfigOptions("RGNGSY"));
        userProfileConfigDTO.setCurrencySymbolPlacements(customConfigService.listConfigOptions("RGCSYM"));
        userProfileConfigDTO.setDecimalSymbolOptions(customConfigService.listConfigOptions("RGNDSY"));
        userProfileConfigDTO.setCurrencyISOCodes(customConfigService.listConfigOptions("RGCISO"));
        // isValidEntity doubles as the new-versus-existing test: any id with no entity row takes
        // the default branch instead of reading stored preferences.
        if (isValidEntity(userId)) {
            // Security access check before reading the user's preference configurations
            JoinPoint securityJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, userId, securityContext);
            SecurityAccessAdvice.aspectOf().securityAccess(securityJoinPoint);
            userProfileConfigDTO.setPreferenceConfigurations(
                    getClientUserPreferenceConfigurations(userId, securityContext));
            userProfileConfigDTO.setCategoryTypes(sharedDocumentService.getDocumentCategories(clientId));
            userProfileConfigDTO.setUserOffices(getDAO().getClientUserOfficeList(clientId, userId));
            userProfileConfigDTO.setSuppressAllSystemEmails(doesUserHasGivenRoleAtTheLevel(clientId, userId, RoleType.SUPPRESS_SYSTEM_EMAILS));
        } else {
            // New users get preferences built from entity 0 and the document categories of anchor
            // 0, not from the current client.
            setNewUserDefaultUserPreferences(userProfileConfigDTO, securityContext);
            userProfileConfigDTO.setCategoryTypes(sharedDocumentService.getDocumentCategories(0L));
        }
        return userProfileConfigDTO;
    }

    private List<UserOfficeAddressDTO> getUserAdminRoleUserOffices(final Long userId, final Long clientId)
    {
        // Intersects two lists: ids of offices where the caller holds USER_ADMIN, and the client's
        // office list for the caller. Only offices in both come back, in the second list's order;
        // admin offices [3, 8] with client offices [8, 5, 3] give the entries for 8 and 3.
        final List<Long> userOffices = getDAO().getUserOfficesByRole(userId, RoleType.USER_ADMIN).stream()
                .map(ClientOfficeDTO::getId).collect(Collectors.toList());
        final List<UserOfficeAddressDTO> userClientOffices = getDAO().getClientUserOfficeList(clientId, userId).stream()
                .filter(office -> userOffices.contains(office.getOfficeId()))
                .collect(Collectors.toList());
        return userClientOffices;
    }


    // ------------------------
    // USER - LOCAL
    // ------------------------

    protected String getAuthorityAmountCurrency(Long officeId, Long clientId)
    {
        String authCurrency;

        // A null or zero office id falls back to the client's PREFERRED_CURRENCY config; any other
        // id uses that office's own authority currency.
        if (officeId == null || officeId.compareTo(0L) == 0)
        {
            final String clientPreferredCurrency = customConfigService.getConfigValue(clientId, ClientConfig.PREFERRED_CURRENCY);
            authCurrency = clientPreferredCurrency;
        }
        else
        {
            final String officeAuthCurrency = getClientOfficeAuthCurrency(officeId);
            authCurrency = officeAuthCurrency;
        }

        return authCurrency;
    }

    private void setNewUserDefaultUserPreferences(final UserProfileConfigDTO userProfileConfigDTO, final SecurityContext securityContext)
    {
        // Both ids are 0, so every default here is read at entity 0; only the document-sharing
        // flag is read for the caller's current client.
        final Long clientId = 0L;
        final Long userId = 0L;

        final UserPreferenceConfigurationDTO preferenceConfigurations = new UserPreferenceConfigurationDTO();

        preferenceConfigurations.setReceiveMessageCenterEmail(customConfigService.getConfigBoolean(userId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG));
        preferenceConfigurations.setAllowScrollableListForInvoice(customConfigService.getConfigBoolean(
                clientId, ClientConfig.ALLOW_SCROLLABLE_LIST));
        preferenceConfigurations.setNewCycleFilterByAdjustment(customConfigService.getConfigBoolean(
                clientId, ClientConfig.CUSTOM_CONFIG_PARAM_NEW_CYCLE_INV_ADJ_FILTER));
        // The matter assignment default walks up the config tree from 0, while its neighbours read
        // a single stored value.
        preferenceConfigurations.setReceiveMatterAssignmentEmail(customConfigService.walkUpCustomConfigTree(
                0L, ClientConfig.MATTER_ASSIGNMENT_EMAIL_NOTIFICATION_CONFIG));

        preferenceConfigurations.setUserInAppNotificationEnabled(customConfigService.getConfigBoolean(clientId, ClientConfig.IN_APP_NOTIFICATION_USER_CONFIG));
        preferenceConfigurations.setAllowCombinedInvoiceReview(customConfigService.getConfigBoolean(clientId, ClientConfig.COMBINED_INVOICE_REVIEW_ENABLED));
        preferenceConfigurations.setAutoAcceptBigInvoiceEnabled(customConfigService.getConfigBoolean(clientId, ClientConfig.AUTO_ACCEPT_BIG_INVOICE_ENABLED));

        /*
          set user document attachment preferences
         */
        final List<UserDocumentAttachmentPreferencesDTO> documentAttachments =
                getClientUserDocumentAttachmentPreferences(clientId, customConfigService.getNewUserDocumentDefaults());

        // The private overload is chosen because the second argument is a DocumentDefaults, so
        // categories come from anchor 0 and the defaults from getNewUserDocumentDefaults, not from
        // any user's stored values.
        preferenceConfigurations.setDocumentAttachments(documentAttachments);
        preferenceConfigurations.setIsDocumentSharedEnabled(customConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId()));
        userProfileConfigDTO.setPreferenceConfigurations(preferenceConfigurations);
    }

    /**
     * Overload resolution keeps the two forms apart: a Long second argument lands here and reads
     * the user's stored defaults, a DocumentDefaults second argument goes straight to the private
     * form.
     */
    public List<UserDocumentAttachmentPreferencesDTO> getClientUserDocumentAttachmentPreferences(final Long userId, final Long anchorId)
    {
        // anchorId is the key used to look up document categories. The defaults are the ones
        // stored for the user.
        return this.getClientUserDocumentAttachmentPreferences(anchorId, customConfigService.getDocumentDefaults(userId));
    }

    /*
    Document categories are looked up by the anchor id.
     */
    private List<UserDocumentAttachmentPreferencesDTO> getClientUserDocumentAttachmentPreferences(final Long anchorId, final DocumentDefaults documentDefaults)
    {
        // Always returns three entries in the order matter, invoice, other; the saving side tells
        // them apart by getDocumentRelatedTo, not by position.
        final List<UserDocumentAttachmentPreferencesDTO> documentAttachments = new ArrayList<>();

        final DocumentDefaults.ObjectDefaults matterDefaults = documentDefaults.getMatterDefaults();
        final DocumentDefaults.ObjectDefaults invoiceDefaults = documentDefaults.getInvoiceDefaults();
        final DocumentDefaults.ObjectDefaults otherDefaults = documentDefaults.getOtherDefaults();
        // The map is keyed by category id as text, which is why getDocumentAttachmentPreference
        // looks it up with the default's category id toString.
        final Map<String, String> documentCategoryMap = sharedDocumentService.getDocumentCategoryMap(anchorId);

        /*
          set user document preferences for matter, invoice and other related documents
         */
        final UserDocumentAttachmentPreferencesDTO relatedToMatter = getDocumentAttachmentPreference(matterDefaults, documentCategoryMap, RelatedType.MATTER);
        documentAttachments.add(relatedToMatter);

        final UserDocumentAttachmentPreferencesDTO relatedToInvoice = getDocumentAttachmentPreference(invoiceDefaults, documentCategoryMap, RelatedType.INVOICE);
        documentAttachments.add(relatedToInvoice);

        final UserDocumentAttachmentPreferencesDTO relatedToOther = getDocumentAttachmentPreference(otherDefaults, documentCategoryMap, RelatedType.OTHER);
        documentAttachments.add(relatedToOther);

        return documentAttachments;
    }

    private UserDocumentAttachmentPreferencesDTO getDocumentAttachmentPreference(final DocumentDefaults.ObjectDefaults objectDefaults, final Map<String, String> documentCategoryMap,
                                                                                 final RelatedType relatedTo)
    {
        // The category name comes from the map and is null when the default category is missing
        // from the anchor's map, while the raw id is kept in categoryId either way. The default's
        // category must be non-null, since toString is called on it.
        final UserDocumentAttachmentPreferencesDTO documentAttachmentPreference = new UserDocumentAttachmentPreferencesDTO();

        documentAttachmentPreference.setCategory(documentCategoryMap.get(objectDefaults.getCategory().toString()));
        documentAttachmentPreference.setDocumentRelatedTo(relatedTo);
        documentAttachmentPreference.setAccessLevelKey(objectDefaults.getAccessLevel());
        // The access level is kept twice, as the stored key and as the enum resolved from it; the
        // sharing text is turned into a boolean by BooleanUtil.
        documentAttachmentPreference.setAccessLevel(DocumentAccessLevel.fromAccessLevel(objectDefaults.getAccessLevel()));
        documentAttachmentPreference.setShared(BooleanUtil.fromString(objectDefaults.getSharing()));
        documentAttachmentPreference.setOwner(objectDefaults.getOwnerName());
        documentAttachmentPreference.setCategoryId(objectDefaults.getCategory().toString());

        return documentAttachmentPreference;
    }

    public List<EntityAlternateDTO> getEntityAlternateList(final Long entityId)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, entityId);
            return (List<EntityAlternateDTO>) ServiceLogger.aspectOf().logService(new GetEntityAlternateListClosure(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<RoleDTO> getOfficeRolesList()
    {
        // Office-level roles only, for every client; getRolesListByClientID adds client-level
        // roles and per-client filtering.
        return getRolesList(EntityType.CLIENT_OFFICE);
    }

// ------------------------
// LISTS
// ------------------------

    public List<RoleDTO> getRolesList(EntityType entityType)
    {
        return sharedEntityDAO.getRolesList(entityType);
    }

    public List<String> listPersonRace()
    {
        return sharedEntityDAO.listPersonRace("sharedEntityDAO.listPersonRace");
    }

    public List<String> listPersonGender()
    {
        return sharedEntityDAO.listPersonGender("sharedEntityDAO.listPersonGender");
    }

    /**
     * Static logger, so the static body methods below can log as well as the instance methods.
     */
    private static final Logger log = LoggerFactory.getLogger(com.lorvoto.shared.modules.common.entity.SharedEntityService.class);

    public List<RoleDTO> getRolesListByClientID(EntityType entityType, Long clientId, boolean isClientUser) {
        // Roles for one entity level and client; for client users SUPPRESS_SYSTEM_EMAILS is
        // dropped by role type, otherwise the DAO's list is returned as it is.
        List<RoleDTO> roles = sharedEntityDAO.getRolesListByClientID(entityType, clientId);
        if (isClientUser) {
            roles = roles.stream().filter((role) -> !role.getRoleType().equals(RoleType.SUPPRESS_SYSTEM_EMAILS)).collect(Collectors.toList());
        }
        return roles;
    }

    public List<RoleDTO> getRolesListByClientID(Long clientId, boolean isClientUser) {
        // Merges client-level and office-level roles into the list the DAO returned, so that list
        // must accept addAll.
        List<RoleDTO> roles = sharedEntityDAO.getRolesListByClientID(EntityType.CLIENT, clientId);
        roles.addAll(sharedEntityDAO.getRolesListByClientID(EntityType.CLIENT_OFFICE, clientId));
        if (isClientUser) {
            roles = roles.stream().filter((role) -> !role.getRoleType().equals(RoleType.SUPPRESS_SYSTEM_EMAILS)).collect(Collectors.toList());
        }
        // Sorts by description, then keys by role type keeping the first of equal types; the
        // LinkedHashMap keeps the sorted order. Two roles of type X described "Alpha" and "Beta"
        // leave only "Alpha", and the result stays in description order.
        LinkedHashMap resultSortedByDescriptionMap = (LinkedHashMap) roles.stream().sorted(Comparator.comparing(com.lorvoto.shared.modules.common.entity.dto.RoleDTO::getRoleDescription))
                .collect(Collectors.toMap(com.lorvoto.shared.modules.common.entity.dto.RoleDTO::getRoleType, Function.identity(), (first, second) -> first, LinkedHashMap::new));
        return new ArrayList(resultSortedByDescriptionMap.values());
    }

    public List<String> getRoleTypesForUserInOffice(long clientOfficeId, long clientUserId) {
        return sharedEntityDAO.getRoleTypesForUserInOffice(clientOfficeId, clientUserId);
    }

    /**
     * Used by handleSuppressSystemEmail with the client id as the level, so it returns the
     * corporate-level roles and their selected flags.
     */
    public List<RoleDTO> getRolesForUserInOffice(long clientOfficeId, long clientUserId) {
        return sharedEntityDAO.getRolesForUserInOffice(clientOfficeId, clientUserId);
    }

    /**
     * Takes the client id, entity id and WAM perm id from the profile DTO so the local status
     * change and the WAM authorization stay in step.
     */
    public void updateIndividualStatus(UserProfileDTO userProfileDTO, String activeIndicator) {
        updateIndividualStatusAndWamCustomerAuthorization(
                userProfileDTO.getAnchorId(), userProfileDTO.getEntityId(), userProfileDTO.getWamUserPermId(), activeIndicator);
    }

    /**
     * Writes the local status only; callers that must also grant or remove the WAM authorization
     * use the DTO form or the combined method.
     */
    public void updateIndividualStatus(Long entityId, String activeIndicator) {
        sharedEntityDAO.updateIndividualStatus(entityId, activeIndicator);
    }

    public void updateIndividualStatusAndWamCustomerAuthorization(Long clientId, Long entityId, String wamUserPermId,
            String activeIndicator) {
        // The local status is written first; when WAM is active the user's org customer
        // authorization is then added for an active indicator and deleted otherwise, and a failing
        // WAM call surfaces as ValidationException after the local write.
        updateIndividualStatus(entityId, activeIndicator);
        if (customConfigService.isWAMActive(clientId)) {
            EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getUserEcmOrgCustomer(clientId, entityId);
            updateCustomerAuthorizationForWamUser(wamUserPermId, ecmClientConfigDTO.getCustomerAuthorizationId(),
                    BooleanUtil.fromString(activeIndicator));
        }
    }

    public UserProfileDTO getClientUserProfile(Long userId) {
        return sharedEntityDAO.getClientUserProfile(userId);
    }

    public boolean canUserDeactivate(Long userId) {
        // The DAO answers as text, and BooleanUtil.fromString turns it into the result.
        String canUserDeactivate = sharedEntityDAO.canUserDeactivate(userId);
        return BooleanUtil.fromString(canUserDeactivate);
    }

    public List<ClientRoleDTO> getClientUserRoleList(Long userId, SecurityContext securityContext,
            boolean calculateActiveMatterType) {
        return sharedEntityDAO.getClientUserRoleList(userId, securityContext, calculateActiveMatterType);
    }

    /**
     * Removes the user's roles for the requested offices
     * @param clientRoleList
     * @param userId
     * @param context
     */
    @Transactional(rollbackFor = Exception.class)
    public List<ValidationErrorDTO> removeRolesFromOffice(List<ClientRoleDTO> clientRoleList, Long userId,
            SecurityContext context) {
        // Validate Request Data
        List<ClientRoleDTO> validClientRoleList = new ArrayList<>();
        // validClientRoleList is an out-parameter: the validator fills it with the offices that
        // passed while returning the errors for the rest.
        List<ValidationErrorDTO> validationErrorDTOList = entityValidationService
                .validateRemoveRolesFromOffice(clientRoleList, userId, validClientRoleList, context);

        // Any validation error stops the whole request even if some offices were valid, and an
        // empty valid list returns the empty error list without writing anything.
        if (!validationErrorDTOList.isEmpty() || validClientRoleList.isEmpty()) {
            return validationErrorDTOList;
        }
        //Remove the roles for requested offices
        for (ClientRoleDTO clientRoleDTO : validClientRoleList) {
            // Each office gets its own event, so the role delete and any main-office change at
            // that office are recorded under it.
            Long eventId = addEntityEvent(userId, EventType.USER_OFFICE_UPDATED, new Date(),
                    EventStatus.NONE, "Updated Client User Offices", context.getEntityId(),
                    context.getTrueUserId());
            // Deletes every role the user holds at the office; when that office was the main
            // office, the main office is cleared by passing null under the same event.
            updateEntityRole(clientRoleDTO.getLevelId(), userId, "XALLX", ActionType.DELETE, eventId);
            if (clientRoleDTO.isMainOffice()) {
                setMainOfficeForUser(userId, null, eventId);
            }
        }

        // Update User Session
        updateEntitySessionOfficeRole(userId);

        // Session office roles are refreshed once after the loop, then the user is queued for
        // reindexing.
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
        boolean isDocumentSharingConfigEnabled = customConfigService.isDocumentSharingEnabled(context.getCurrentClientId());
        if (isDocumentSharingConfigEnabled) {
            // Every requested office is queued, taken from clientRoleList and not only from the
            // offices that passed validation.
            List<Long> officeIds = clientRoleList.stream().map(ClientRoleDTO::getLevelId)
                    .collect(Collectors.toList());
            queueDocumentsForSolrSearch(officeIds, context);     
        }
        return validationErrorDTOList;
    }

    /**
     * Remove the Client User roles from the given divisions
     * @param userDivisionIds
     * @param userId
     * @param context
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public List<ValidationErrorDTO> updateDivisionsAndRoles(List<Long> userDivisionIds, Long userId,
            SecurityContext context) {
        // No validation here: each division id gets its own event and a delete of all the user's
        // roles at that division, and the returned list is always the empty one created on this
        // line.
        List<ValidationErrorDTO> validationErrorDTOList = new ArrayList<>();
        for (Long divisionId : userDivisionIds) {
            Long eventId = addEntityEvent(userId, EventType.USER_OFFICE_UPDATED, new Date(), EventStatus.NONE,
                    "Updated Client User Divisions", context.getEntityId(), context.getTrueUserId());
            updateEntityRole(divisionId, userId, "XALLX", ActionType.DELETE, eventId);
        }
        //User Session
        updateEntitySessionOfficeRole(userId);
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);

        return validationErrorDTOList;
    }

    /**
     * Check if a user is set as a still active alternate user of someone in the given office
     * 
     * @param userId
     * @param officeId
     * @param clientId
     * @return
     */
    public boolean isProxyUserInOffice(Long userId, Long officeId, Long clientId) {
        boolean isProxy = false;
        // True once any alternate entry points at an entity that has the office among its client
        // offices and whose end date is absent or not yet past; with entries A (office 5, no end
        // date) and B (office 9), office 5 gives true and office 7 false.
        List<EntityAlternateDTO> entityAlternateList = getEntityAlternateList(userId);
        List<UserOfficeAddressDTO> userOffices = null;
        if (entityAlternateList != null) {
            for (EntityAlternateDTO entityAlternateDTO : entityAlternateList) {
                // After the first match the remaining entries are skipped without another office
                // query.
                if (!isProxy) {
                    userOffices = getDAO().getClientUserOfficeList(clientId,
                            entityAlternateDTO.getEntityId());
                    if (userOffices != null && userOffices.stream().anyMatch(office -> office.getOfficeId().equals(officeId))
                            && null != entityAlternateDTO) {
                        Date endDate = entityAlternateDTO.getAlternateUserEndDate();
                        if (null == entityAlternateDTO.getAlternateUserEndDate() || (endDate.compareTo(new Date()) >= 0)) {
                            isProxy = true;
                        }
                    }
                }
            }
        }
        return isProxy;
    }

    /**
     * Check if a user is set as an alternate user
     *
     * @param alternateUserId
     * @return
     */
    public boolean isProxyUser(Long alternateUserId) {
        boolean isProxy = false;
        // Like isProxyUserInOffice without the office test: any entry with no end date, or one
        // ending now or later, makes the user a proxy.
        List<EntityAlternateDTO> entityAlternateList = getEntityAlternateList(alternateUserId);
        if (entityAlternateList != null) {
            for (EntityAlternateDTO entityAlternateDTO : entityAlternateList) {
                if (null != entityAlternateDTO && !isProxy) {
                    Date endDate = entityAlternateDTO.getAlternateUserEndDate();
                    if (null == entityAlternateDTO.getAlternateUserEndDate() || (endDate.compareTo(new Date()) >= 0)) {
                        isProxy = true;
                    }
                }
            }
        }
        return isProxy;
    }

    public void setMainOfficeForUser(Long userEntityId, Long officeEntityId, Long eventId) {
        // A null office id clears the main office, as removeRolesFromOffice does when the main
        // office loses its roles.
        sharedEntityDAO.setMainOfficeForUser(userEntityId, officeEntityId, eventId);
    }

    /**
     * Create the Client User Profile
     * 
     * @param userProfileCreationDTO
     * @param securityContext
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public UserCreationResponse createClientUserProfile(UserProfileCreationDTO userProfileCreationDTO,
            SecurityContext securityContext) {
        //Validations and base user profile data
        UserProfileConfigDTO userProfileConfigDTO = getClientUserProfileConfigForCreate(securityContext);
        // Uses the reduced config from getClientUserProfileConfigForCreate; all validation errors
        // are collected and thrown together in one ValidationException before anything is written.
        List<ValidationErrorDTO> validationErrorDTOList = entityValidationService.validateUserProfileData(
                userProfileCreationDTO, userProfileConfigDTO, securityContext);

        if (CollectionUtils.isNotEmpty(validationErrorDTOList)) {
            throw new ValidationException(validationErrorDTOList);
        }
        // Update the Client User profile
        userProfileCreationDTO.setEntityId(0l);
        // Entity id 0 and role CLIENT_INDIVIDUAL are set before the shared DAO write, which hands
        // back the new entity id, name and event id; they are copied onto the DTO so every later
        // step writes against the new entity under that one event.
        userProfileCreationDTO.setRoleType(RoleType.CLIENT_INDIVIDUAL);
        UserProfileCreationDTO userCreationBasicInfo = sharedEntityDAO.updateClientUserProfile(userProfileCreationDTO, securityContext);
        userProfileCreationDTO.setEntityId(userCreationBasicInfo.getEntityId());
        userProfileCreationDTO.setEntityName(userCreationBasicInfo.getEntityName());
        userProfileCreationDTO.setEntityEventId(userCreationBasicInfo.getEntityEventId());
        
        // Update the entity of the new user
        updateEntityForNewUser(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getEntityName(), userProfileCreationDTO.getEntityEventId());

        // SSO login for user
        createSSOLogin(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getDomainName(), userProfileConfigDTO);
        
        // User Profile
        createLogin(userProfileCreationDTO, userProfileConfigDTO, securityContext);

        // Add Main office
        sharedEntityDAO.updateUserMainOffice(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getMainOfficeId(), userProfileCreationDTO.getEntityEventId());
        
        // Update user address
        updateEntityAddressForNewUser(userProfileCreationDTO);

        // Preferred currency of the user
        customConfigService.updateCustomConfig(userProfileCreationDTO.getEntityId(), ClientConfig.PREFERRED_CURRENCY,  userProfileCreationDTO.getPreferredCurrency());

        // Regional config
        updateRegionalSettingsAndUserPreferences(userProfileCreationDTO);

        // User is set to Suppress System Emails
        if (userProfileCreationDTO.isSuppressAllSystemEmails()) {
            // The suppress-email role is written at the client level, recorded as an event on the
            // client with the new user's id as the acting entity, using the trailing-comma role
            // list form the DAO takes.
            Long clientId = securityContext.getAnchorId();
            Long entityId = userProfileCreationDTO.getEntityId();
            Long eventId = addEntityEvent(clientId, EventType.CLIENT_USER_ROLES_UPDATE, getDAO().getDate(),
                EventStatus.NONE, "Suppress Email role added at Corporate level", entityId, securityContext.getTrueUserId());
            getDAO().updateEntityRoles(clientId, entityId, "SUPEML,", eventId, clientId);
        }
        // Updated the selected Roles
        updateClientUserRoles(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.getEntityName(),
                userProfileCreationDTO, securityContext);

        // Update User Session
        updateEntitySessionOfficeRole(userProfileCreationDTO.getEntityId());

        // The current client id drives the persona, search, document-sharing, CLM and WAM steps
        // below, while the suppress-email role above uses the anchor id.
        Long currentClientId = securityContext.getCurrentClientId();
        // getSelectedOffices must be non-null when a persona id is given, since its office ids are
        // passed to the persona relationship update.
        if (userProfileCreationDTO.getPersonaId() != null){
            List<Long> officeIds = userProfileCreationDTO.getSelectedOffices()
                    .stream()
                    .map(UserOfficeAddressDTO::getOfficeId)
                    .collect(Collectors.toList());
            sharedPersonaService.updatePersonaUserRelationship(userProfileCreationDTO.getPersonaId(), userProfileCreationDTO.getEntityId(), officeIds, currentClientId);
            //Add entity event
            Long cloId = securityContext.getEntityId();
            addEntityEvent(userProfileCreationDTO.getEntityId(), EventType.CLIENT_USER_ROLES_UPDATE, sharedEntityDAO.getDate(), EventStatus.NONE,
                    "Client User Roles updated", cloId, securityContext.getTrueUserId());
        }

        //Add User for Solr Indexing
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userProfileCreationDTO.getEntityId());

        //Document Solr Indexing
        boolean isDocumentSharingConfigEnabled = customConfigService.isDocumentSharingEnabled(currentClientId);
        // With document sharing on, the selected offices are queued so documents indexed against
        // them are refreshed for the new user.
        if (isDocumentSharingConfigEnabled) {
            List<Long> officeIds = userProfileCreationDTO.getSelectedOffices()
                                        .stream()
                                        .map(UserOfficeAddressDTO::getOfficeId)
                                        .collect(Collectors.toList());
            queueDocumentsForSolrSearch(officeIds, securityContext);
        }
        
        // CLM runs before WAM so that a WAM failure in setupWamUser can revert the CLM upsert;
        // when CLM is off the result stays null and is still passed on.
        ClmUserUpsertResult clmUserUpsertResult = null;
        if (customConfigService.isContractLifecycleManagementEnabled(currentClientId)) {
            clmUserUpsertResult = upsertClmUser(userProfileCreationDTO, currentClientId);
        }

        // The WAM login id is filled only when WAM is active, otherwise the response carries null.
        String wamUserLoginId = null;
        if (customConfigService.isWAMActive(currentClientId)) {
            LookupOrCreateWamUserResponse wamUserResponse = setupWamUser(userProfileCreationDTO, securityContext, clmUserUpsertResult, currentClientId);
            wamUserLoginId = wamUserResponse.getWamUserLoginId();
        }

        // The response pairs the new entity id with the WAM login id, so callers learn both
        // without another lookup.
        return new UserCreationResponse(userProfileCreationDTO.getEntityId(), wamUserLoginId);
    }

    /**
     * Creates an examen employee profile while validating userProfile
     *
     * @param userProfile
     * @return The entityId representing the created examen employee
     */
    @Transactional
    public Long createExamenEmployeeProfile(ExamenUserProfileDTO userProfile, SecurityContext securityContext) {
        // run basic validation
        entityValidationService.validateExamenEmployeeUserProfileData(userProfile, false);

        // Create new entity record
        String entityName = String.format("%s, %s %s",
                StringUtils.defaultIfBlank(userProfile.getLastName(), ""),
                StringUtils.defaultIfBlank(userProfile.getFirstName(), ""),
                StringUtils.defaultIfBlank(userProfile.getMiddleName(), "")
        ).trim();
        // The entity name is "Last, First Middle" with blank parts as "" and the whole trimmed:
        // last Doe, first Jane and no middle name give "Doe, Jane"; all parts blank give ",".
        EntityDTO entity = createEntity(EntityType.EMPLOYEE, entityName, true);
        // The id is unboxed once and reused for both role inserts, the person record and the
        // login, all written without an entity event.
        long entityId = entity.getEntityId();

        // Add the anchor role under entity 100
        updateEntityRole(GlobalConstants.EXAMEN_ANCHOR_ID, entityId, RoleType.ANCHOR, ActionType.INSERT, null);

        // Add the employee role under entity 100
        updateEntityRole(GlobalConstants.EXAMEN_ANCHOR_ID, entityId, RoleType.EMPLOYEE, ActionType.INSERT, null);

        // The person record is written only after both roles exist, so the entity already has its
        // anchor and employee roles when the person row appears.
        PersonDTO personDTO = mapUserProfileCreationToPersonDto(userProfile, entityId, EntityType.EMPLOYEE);
        updatePerson(personDTO);

        // A login is created only for an active profile; the id is put on the DTO because
        // createExamenUserLogin reads it from there.
        if (userProfile.isLoginStatusActive()) {
            userProfile.setEntityId(entityId);
            // WAM counts as enabled when the mapped person has any non-null perm id, which is the
            // value taken from the input DTO.
            boolean isWamEnabled = personDTO.getWamUserPermId() != null;
            createExamenUserLogin(userProfile, securityContext, isWamEnabled);
        }
        return entityId;
    }

    /**
     * Updates an examen employee profile while validating it
     *
     * @param updatedExamenUserProfile
     * @return The entityId of the updated examen employee
     */
    @Transactional
    public Long updateExamenEmployeeProfile(ExamenUserProfileDTO updatedExamenUserProfile, SecurityContext securityContext) {
        Long entityId = updatedExamenUserProfile.getEntityId();
        ExamenUserProfileDTO storedExamenUserProfile = sharedEntityDAO.getExamenUserProfile(entityId);
        // A blank stored login is read as null, so stored "" against an updated null counts as
        // unchanged.
        boolean isLoginIdChanged = !Objects.equals(StringUtils.defaultIfBlank(storedExamenUserProfile.getLoginId(), null), updatedExamenUserProfile.getLoginId());
        boolean isLoginStatusActive = updatedExamenUserProfile.isLoginStatusActive();

        // A new login is created when none is stored yet and the profile is active.
        // Otherwise the login ID is validated only if the profile is active and its login ID changed.
        boolean needToCreateNewLogin = (storedExamenUserProfile.getLoginId() == null && isLoginStatusActive);
        // Validation of the login id runs only for an active profile that keeps an existing login
        // whose id changed; stored "abc", updated "abd" and active gives validation, while a
        // profile with no stored login is not checked because a new one is generated.
        boolean needToValidateLoginId = !needToCreateNewLogin && isLoginStatusActive && isLoginIdChanged;
        entityValidationService.validateExamenEmployeeUserProfileData(updatedExamenUserProfile, needToValidateLoginId);

        PersonDTO personDTO = mapUserProfileCreationToPersonDto(updatedExamenUserProfile, entityId, EntityType.EMPLOYEE);
        // No event type is passed, so the entity and person are updated without an entity event
        // and with a null event id.
        updatePersonAndEntity(personDTO, null, "Examen Profile Updated.", securityContext);

        // An empty perm id counts as no WAM here, while createExamenEmployeeProfile only tests for
        // null.
        boolean isWamEnabled = !StringUtils.isEmpty(updatedExamenUserProfile.getWamUserPermId());
        if (needToCreateNewLogin) {
            createExamenUserLogin(updatedExamenUserProfile, securityContext, isWamEnabled);
        } else {
            // The login status is rewritten only when it differs from the stored one, so saving an
            // unchanged profile logs no activation event.
            if (storedExamenUserProfile.isLoginStatusActive() != isLoginStatusActive){
                updateUserProfileStatus(entityId, updatedExamenUserProfile.getEmailAddress(), isLoginStatusActive, securityContext);
            }
            if (isLoginIdChanged) {
                // With WAM enabled the stored login id is written back, so the local login id does
                // not follow the edit; without WAM the new id is stored.
                if(isWamEnabled){
                    sharedSecurityService.updateUserProfileLoginId(entityId, storedExamenUserProfile.getLoginId());
                } else{
                    sharedSecurityService.updateUserProfileLoginId(entityId, updatedExamenUserProfile.getLoginId());
                }
            }
        }
        return entityId;
    }

    private PersonDTO mapUserProfileCreationToPersonDto(ExamenUserProfileDTO userProfile, long entityId, EntityType entityType) {
        PersonDTO personDTO = new PersonDTO();
        personDTO.setEntityId(entityId);
        personDTO.setFirstName(userProfile.getFirstName());
        personDTO.setLastName(userProfile.getLastName());
        personDTO.setEmailAddress(userProfile.getEmailAddress());
        // Every employee gets the first EMPLOYEE title, or null when there is none or the lookup
        // fails.
        Long otherTitleId = getOtherTitleIdForEmployee();
        personDTO.setTitleId(otherTitleId);
        personDTO.setPrefixName(userProfile.getNamePrefix());
        personDTO.setMiddleName(userProfile.getMiddleName());
        personDTO.setSuffixName(userProfile.getNameSuffix());
        // The SSO id comes from the stored person for this entity, not from the input profile.
        personDTO.setSsoId(getUserSsoId(entityId));
        personDTO.setLoginId(userProfile.getLoginId());
        personDTO.setEntityType(entityType);
        personDTO.setWamUserPermId(userProfile.getWamUserPermId());
        personDTO.setWamUserLoginId(userProfile.getWamUserLoginId());
        personDTO.setOrgCustomerPGUID(userProfile.getLexisOrgCustomer());
        return personDTO;
    }

    private Long getOtherTitleIdForEmployee() {
        try {

            // The first EMPLOYEE title in DAO order is used; an empty list or any exception gives
            // null, so a missing title never stops the profile write.
            List<EntityTitleDTO> employeeEntityTitles = getEntityTitles(EntityType.EMPLOYEE);
            if (employeeEntityTitles.isEmpty()) {
                return null;
            }
            return employeeEntityTitles.get(0).getTitleId();
        } catch (Exception e) {
            log.warn("Could not retrieve 'Other' title for examen employee",e);
            return null;
        }
    }

    /**
     * Sets up the WAM user for a CLM user that was just created or updated.
     * When aliasing, the welcome e-mail suppression is stored first. If either step fails,
     * the CLM user upsert is reverted.
     * @return the WAM user lookup response
     */
    private LookupOrCreateWamUserResponse setupWamUser(UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, ClmUserUpsertResult clmUserUpdate, long clientId){
        // When aliasing, the suppress flag is stored first; if that fails the CLM upsert is
        // reverted and the same exception is rethrown.
        if(securityContext.isAliasing()) {
            try {
                updateWamSuppressEmail(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.isSuppressWelcomeKit());
            } catch(Exception e) {
                parleyProUserService.revertClmUserUpsert(clmUserUpdate, clientId);
                throw e; // rethrow it up.
            }
        }

        // Passing false makes the lookup resolve through the org customer named on the request,
        // not by searching every org customer for the email.
        LookupOrCreateWamUserResponse wamUserResponse = lookupOrCreateWamUser(userProfileCreationDTO, securityContext, false);

        // The lookup reports failures in its response instead of throwing, so the error is turned
        // back into a ValidationException here after reverting the CLM upsert; that rolls back
        // createClientUserProfile's transaction too.
        if(wamUserResponse.hasError()){
            parleyProUserService.revertClmUserUpsert(clmUserUpdate, clientId);
            ValidationErrorDTO error = new ValidationErrorDTO("", wamUserResponse.getErrorMessage());
            throw new ValidationException(error);
        }
        return wamUserResponse;
    }

    public void queueDocumentsForSolrSearch(final List<Long> officeIds, final SecurityContext securityContext) {
        // The changed offices are queued as search dependencies, so the documents indexed against
        // them are refreshed.
        searchQueueService.queueSearchDependency(DataClass.ENTITY, officeIds);
    }

    /**
     * Creates or updates the CLM user profile and maps it to an upsert result that can be reverted later.
     * Parley Pro failures are reported as a validation error.
     * @param userProfileCreationDTO
     * @param clientId
     * @return the upsert result
     */
    public ClmUserUpsertResult upsertClmUser(UserProfileCreationDTO userProfileCreationDTO, long clientId) {
        ClmUserUpsertResult clmUserUpsertResult;
        // Only first name, last name and email are sent to the CLM service.
        ClmUserDTO clmUser = new ClmUserDTO();
        clmUser.setFirstName(userProfileCreationDTO.getFirstName());
        clmUser.setLastName(userProfileCreationDTO.getLastName());
        clmUser.setEmail(userProfileCreationDTO.getEmailAddress());
        try {
            // create or update the client profile
            clmUserUpsertResult = parleyProUserService.upsertClmUser(clmUser, clientId);

        } catch (ClmApiException e) {
            // A ClmApiException becomes a ValidationException carrying its message, so
            // createClientUserProfile aborts and rolls back like any other validation failure.
            throw new ValidationException(new ValidationErrorDTO("",e.getMessage()));
        }
        return clmUserUpsertResult;
    }

    /**
     * Looks up a WAM user by federation and SSO id
     * @param federationId
     * @param ssoId
     * @return
     */
    public WamUserByAssertionIdResponseDTO findDuplicateSSOIdInWam(String federationId, String ssoId) {
        // Returns whatever user the legacy WAM service finds for this federation and assertion id;
        // lookupOrCreateWamUserWithServiceAdapter treats a non-null answer as the SSO id being
        // taken.
        return wamLegacyUserService.getWamUserByAssertionId(federationId, ssoId);
    }

    // Same first name, last name and email
    private boolean wamUsersMatch(WamUserByAssertionIdResponseDTO wamUser, AdminUser existingWamUser) {
        // Null-safe comparison of first name, last name and email between the user found by SSO id
        // and the one found by email; a single differing field means two different people.
        return Objects.equals(wamUser.getFirstName(), existingWamUser.getFirstName())
                && Objects.equals(wamUser.getLastName(), existingWamUser.getLastName())
                && Objects.equals(wamUser.getEmail(), existingWamUser.getEmailAddress());
    }

    @ServiceLog
    public LookupWamUserResponse lookupWamUser(Long clientId, String emailAddress, Long userEntityId) {
        try {

            String userWamPermId = null;
            // An id of 0 skips the stored link and goes straight to the email search across the
            // client's org customers.
            if (userEntityId != 0L) {
                userWamPermId = wamUserService.getWamUserPermIdForUser(userEntityId);
            }
            // With no stored link the email search decides: one user in one org customer gives its
            // perm id, no match leaves null, and ambiguous matches throw and are caught below.
            if (userWamPermId == null) {
                Pair<EcmClientConfigDTO, AdminUser> resolvedEcmConfigAndAdminUser = 
                        resolveEcmConfigAndWamUserForSingleWamUser(clientId, emailAddress);
                AdminUser wamUser = resolvedEcmConfigAndAdminUser.getValue();
                if (wamUser != null) {
                    userWamPermId = wamUser.getUserPermId();
                }
            }
            // With no perm id the response holds a null profile, so callers see "not found" as an
            // empty result, not as an error.
            WamUserFullProfileDTO wamUserFullProfileDTO = (userWamPermId != null)
                    ? wamLegacyUserService.getUserFullProfile(userWamPermId)
                    : null;
            return new LookupWamUserResponse(wamUserFullProfileDTO);
        } catch (ValidationException ve) {
            log.error("Error during validation", ve);
            String errorMessage = ve.getValidationErrors().get(0).getErrorMessage();
            return new LookupWamUserResponse(errorMessage);
        } catch (WamApiException e) {
            log.error("Error during WAM API call", e);
            return new LookupWamUserResponse(e.getText());
        } catch (Exception e) {
            String errorMessage = "Error during WAM user lookup";
            log.error(errorMessage, e);
            return new LookupWamUserResponse(errorMessage);
        }
    }

    @ServiceLog
    public LookupOrCreateWamUserResponse lookupOrCreateWamUserWithServiceAdapter(LookupOrCreateWamUserRequest wamUserRequest, BusinessServiceAdapter serviceAdapter) {
        try {
            Pair<EcmClientConfigDTO, AdminUser> resolvedEcmConfigAndAdminUser;
            // A single-user lookup searches every org customer of the client by email; otherwise
            // the org customer named on the request is used and the user is searched there by
            // email and names.
            if (wamUserRequest.isSingleUserLookup()) {
                resolvedEcmConfigAndAdminUser = resolveEcmConfigAndWamUserForSingleWamUser(
                        wamUserRequest.getClientId(), wamUserRequest.getEmailAddress());
            } else {
                resolvedEcmConfigAndAdminUser = resolveEcmConfigAndWamUser(wamUserRequest.getClientId(),
                        wamUserRequest);
            }
            EcmClientConfigDTO orgCustomerConfig = resolvedEcmConfigAndAdminUser.getKey();
            AdminUser wamUser = resolvedEcmConfigAndAdminUser.getValue();
            // For SSO org customers the SSO id must be unique: if another WAM user already holds
            // it and either no user was found here or the two differ by name or email, the request
            // stops with an error.
            if (orgCustomerConfig.isWamSSOClientOC() && StringUtils.isNotBlank(wamUserRequest.getSsoId())) {
                WamUserByAssertionIdResponseDTO wamUserByAssertionId = findDuplicateSSOIdInWam(
                        orgCustomerConfig.getFederationDisplayId(), wamUserRequest.getSsoId());
                if (wamUserByAssertionId != null
                        && (wamUser == null || !wamUsersMatch(wamUserByAssertionId, wamUser))) {
                    return new LookupOrCreateWamUserResponse("SSO ID already exists in this Lexis Org Customer. SSO ID must be unique");
                }
            }
            WamCreateUserRequestDTO createRequest = null;
            String wamUserPermId;
            String wamUserLoginId;
            boolean userHasPublicRecordAccess = false;
            WamUserFullProfileDTO fullProfileDTO = null;
            // An existing WAM user is linked unless the adapter reports it is already assigned to
            // another local user; otherwise a new WAM user is created and its login id read back
            // from the full profile.
            if (wamUser != null) {
                wamUserPermId = wamUser.getUserPermId();
                wamUserLoginId = wamUser.getUserLoginId();
                boolean isDuplicate = serviceAdapter.isDuplicateWamUserDataAssigned(wamUserRequest.getEntityId(),
                        wamUserRequest.getClientId(), wamUserPermId);
                if (isDuplicate) {
                    return new LookupOrCreateWamUserResponse(ERROR_MULTIPLE_USERS_LINKED);
                }
                fullProfileDTO = wamLegacyUserService.getUserFullProfile(wamUserPermId);
                userHasPublicRecordAccess = fullProfileDTO.isUserHasPublicRecordAccess();
            } else {
                createRequest = getWamCreateUserRequestDTO(wamUserRequest, orgCustomerConfig);
                wamUserPermId = wamUserService.createWamUser(createRequest);
                fullProfileDTO = wamLegacyUserService.getUserFullProfile(wamUserPermId);
                wamUserLoginId = fullProfileDTO.getUserLoginId();
            }
            // The WAM ids and org customer are stored on the local user before the authorization
            // is added, so the link exists even if the later authorization step throws.
            serviceAdapter.setWamUserDataForUserWithOrgCustomer(wamUserRequest.getEntityId(), wamUserPermId,
                    wamUserLoginId, orgCustomerConfig.getOrgCustomerPGUID());
            updateCustomerAuthorizationIfNeeded(wamUserPermId, orgCustomerConfig.getCustomerAuthorizationId());
            // The federation identity is written only for SSO org customers and only when the user
            // has no public record access; a newly created user always passes the second test.
            if (orgCustomerConfig.isWamSSOClientOC()) {
                if (!userHasPublicRecordAccess)
                    updateUserProfileWithFederationId(wamUserRequest, orgCustomerConfig, wamUser, createRequest,
                            wamUserPermId, fullProfileDTO);
            }
            // The flag is true when an existing WAM user was linked and false when one was
            // created, since only the create path builds a request.
            return new LookupOrCreateWamUserResponse(wamUserPermId, wamUserLoginId, (createRequest == null));
        } catch (ValidationException ve) {
            log.error("Error during validation", ve);
            String errorMessage = ve.getValidationErrors().get(0).getErrorMessage();
            return new LookupOrCreateWamUserResponse(errorMessage);
        } catch (WamApiException e) {
            log.error("Error during WAM API call", e);
            return new LookupOrCreateWamUserResponse(e.getText());
        } catch (Exception e) {
            log.error("Error during WAM user lookup or creation", e);
            return new LookupOrCreateWamUserResponse("Error during WAM user lookup or creation");
        }
    }

    @ServiceLog
    public LookupOrCreateWamUserResponse lookupOrCreateWamUser(UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, boolean isSingleUserLookup) {
        // Copies the profile and the caller's ids into a request, with the mobile number built by
        // getUserMobileNumber, and uses this service's own adapter.
        LookupOrCreateWamUserRequest requestDTO = new LookupOrCreateWamUserRequest();
        requestDTO.setClientId(securityContext.getCurrentClientId());
        requestDTO.setEntityId(userProfileCreationDTO.getEntityId());
        requestDTO.setCurrentUserId(securityContext.getEntityId());
        requestDTO.setEmailAddress(userProfileCreationDTO.getEmailAddress());
        requestDTO.setFirstName(userProfileCreationDTO.getFirstName());
        requestDTO.setLastName(userProfileCreationDTO.getLastName());
        requestDTO.setMobileNumber(getUserMobileNumber(userProfileCreationDTO));
        requestDTO.setOrgCustomerPGUID(userProfileCreationDTO.getOrgCustomerPGUID());
        requestDTO.setSsoId(userProfileCreationDTO.getSsoId());
        requestDTO.setSingleUserLookup(isSingleUserLookup);
        requestDTO.setLoginId(userProfileCreationDTO.getWamUserLoginId());
        requestDTO.setSuppressWelcomeKit(userProfileCreationDTO.isSuppressWelcomeKit());
        return lookupOrCreateWamUserWithServiceAdapter(requestDTO, springServiceAdapter);
    }

    private void updateCustomerAuthorizationIfNeeded(String wamUserPermId, String customerAuthorizationId) {
        // The authorization is added only when both ids are present, so an org customer without an
        // authorization id skips this step.
        if (wamUserPermId != null && customerAuthorizationId != null) {
            updateCustomerAuthorizationForWamUser(wamUserPermId, customerAuthorizationId, true);
        }
    }

    private void updateUserProfileWithFederationId(LookupOrCreateWamUserRequest wamUserRequest, EcmClientConfigDTO ecmClientConfigDTO, AdminUser existingWamUser, WamCreateUserRequestDTO createUserRequest, String wamUserPermId, WamUserFullProfileDTO wamUserFullProfile) {
        // The IP address comes from the first login activity of the acting user, or "" when there
        // is none.
        Optional<LoginActivityModel> firstLogin = ecmClientService.getLoginActivity(wamUserRequest.getCurrentUserId()).stream().findFirst();
        String ipAddress = firstLogin.map(LoginActivityModel::getRemoteIpAddress).orElse("");
        // Names and email come from the existing WAM user when there is one, otherwise from the
        // create request just sent.
        String firstName = existingWamUser!=null? existingWamUser.getFirstName() :createUserRequest.getFirstName();
        String lastName = existingWamUser!=null? existingWamUser.getLastName() : createUserRequest.getLastName();
        String email = existingWamUser!=null? existingWamUser.getEmailAddress() : createUserRequest.getEmail();
        // The profile is rewritten for a new user or for lookups through a named org customer; an
        // existing user found by the single-user email search is left unchanged.
        if(existingWamUser ==null || !wamUserRequest.isSingleUserLookup()){
            String providerId = getProviderIdFromFederationIdentities(wamUserFullProfile,wamUserRequest.getSsoId(),ecmClientConfigDTO);
            wamLegacyUserService.updateUserProfile(wamUserPermId, firstName, lastName,
                    email, wamUserRequest.getSsoId(), null,providerId , wamUserRequest.getMobileNumber(),
                    ipAddress, getWamUserPermId(wamUserRequest.getCurrentUserId()),String.valueOf(ecmClientConfigDTO.isWamSSOClientOC()));
        }

    }

    @ServiceLog
    public String getProviderIdFromFederationIdentities(WamUserFullProfileDTO wamUserFullProfile, String ssoId, EcmClientConfigDTO ecmClientConfigDTO  ) {
        List<FederationIdentityDTO> userFederationIdentities = wamUserFullProfile.getFederationIdentityDTO();
        // Keeps the first federation identity whose provider id equals "urn:fed:" plus the
        // federation id and whose assertion id equals the SSO id, both ignoring case; no match
        // gives "".
        String providerId = userFederationIdentities
                .stream()
                .filter(federation -> getProviderId(ecmClientConfigDTO).equalsIgnoreCase(federation.getProviderId()) && federation.getAssertionId().equalsIgnoreCase(ssoId))
                .findFirst().map(FederationIdentityDTO::getProviderId).orElse(StringUtils.EMPTY);

        return providerId;
    }

    private String getProviderId(EcmClientConfigDTO ecmClientConfigDTO) {
        // Federation id abc gives urn:fed:abc.
        return "urn:fed:" + ecmClientConfigDTO.getFederationId();
    }

    @ServiceLog
    public EcmClientConfigDTO getEcmClientConfigDTO(String orgCustomerPguid, Long clientId) {
        // This method's body in getEcmClientConfigDTO_aroundBody214 picks from the client's org
        // customers instead of calling the legacy service.
        return wamLegacyUserService.getEcmClientConfig(orgCustomerPguid,clientId);
    }

    private String getWamUserPermId(Long entityId) {
        UserProfileDTO currentUserProfile = getClientUserProfile(entityId);
        String wamUserPermId = currentUserProfile.getWamUserPermId();
        // A user with no WAM perm id is identified to WAM by the fixed prefix shown joined with
        // the entity id, so id 15 gives that prefix followed by 15.
        if(wamUserPermId==null) {
            wamUserPermId= wamUserPermId = "clinkAdmin:"+entityId;
        }
        return wamUserPermId;
    }
    @Transactional
    @ServiceLog
    public Long unlinkWamAccountFromUser(Long entityId, SecurityContext securityContext) {
        // Only an aliasing caller unlinks; for anyone else the method does nothing and just
        // returns the entity id.
        if (securityContext.isAliasing()) {
            try {
                UserProfileDTO userProfileDTO = getClientUserProfile(entityId);
                // The WAM authorization is removed first and the local WAM data cleared after it,
                // so a WAM failure leaves the local link in place.
                EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getUserEcmOrgCustomer(userProfileDTO.getAnchorId(), entityId);
                //remove customer authorization from WAM for user being unlinked
                updateCustomerAuthorizationForWamUser(userProfileDTO.getWamUserPermId(), ecmClientConfigDTO.getCustomerAuthorizationId(), false);
                //remove wam user data and orgCustomer for user being unlinked from the database
                wamUserService.clearWamUserDataAndOrgCustomerForUser(entityId);
                // The old login id is read before the link is cleared and logged as the change
                // from that id to "", so history keeps the id that was unlinked.
                String lexisId = userProfileDTO.getWamUserLoginId();
                Long entityEventId = addEntityEvent(entityId, EventType.UNLINK_WAM_USER,
                        sharedEntityDAO.getDate(), EventStatus.NONE, "Unlink User Profile",
                        securityContext.getEntityId(),securityContext.getTrueUserId());
                updateEntityChangeLog("", lexisId, entityEventId, "wam_user_login_id");
            } catch (WamApiException wae) {
                // WAM API errors and any other failure become a ServiceException thrown out of the
                // transactional method, after logging the entity id.
                log.error("WAM API error - failed to remove CounselLink product authorization for user (entityId = {}: {}", entityId, wae.getMessage());
                throw new ServiceException(wae.getText());
            } catch (Exception e) {
                log.error("Failed to unlink WAM account for user (entityId = {}: {}", entityId, e.getMessage());
                throw new ServiceException(e.getMessage());
            }
        }
        return entityId;
    }

    @ServiceLog
    public Pair<EcmClientConfigDTO, AdminUser> resolveEcmConfigAndWamUser(Long clientId, LookupOrCreateWamUserRequest wamUserRequest) {
        // The org customer is resolved from the request's org customer GUID, and the WAM user is
        // searched there by email, first name and last name.
        EcmClientConfigDTO orgCustomerConfig = getEcmClientConfigDTO(wamUserRequest.getOrgCustomerPGUID(),
                clientId);
        AdminUser adminUser = wamLegacyUserService.findWamUserIfExists(orgCustomerConfig.getOrgCustomerPGUID(),
                wamUserRequest.getEmailAddress(), wamUserRequest.getFirstName(), wamUserRequest.getLastName());
        return new ImmutablePair(orgCustomerConfig, adminUser);
    }

    @ServiceLog
    public Pair<EcmClientConfigDTO, AdminUser> resolveEcmConfigAndWamUserForSingleWamUser(Long clientId, String emailAddress) throws Exception {
        // One search per org customer: a match in a second org customer throws
        // ERROR_USER_FOUND_IN_MULTIPLE_OCS and two users in one throws
        // ERROR_MULTIPLE_USERS_FOUND_FOR_THE_SAME_OC. With OCs A, B, C and one user in B the
        // result is (B, user).
        List<EcmClientConfigDTO> orgCustomerConfigs = ecmClientService.getEcmOrgCustomers(clientId);
        EcmClientConfigDTO foundConfig = null;
        AdminUser foundUser = null;
        for (EcmClientConfigDTO orgCustomerConfig : orgCustomerConfigs) {
            List<AdminUser> adminUsers = wamLegacyUserService
                    .findWamUserByEmail(orgCustomerConfig.getOrgCustomerPGUID(), emailAddress);
            if (adminUsers.isEmpty()) {
                continue;
            }
            // This test runs before the size test, so a second matching org customer is reported
            // as the multiple-OC error even if it also held several users.
            if (foundUser != null)
                throw new ValidationException(new ValidationErrorDTO("",
                        ERROR_USER_FOUND_IN_MULTIPLE_OCS));
            if (adminUsers.size() > 1)
                throw new ValidationException(new ValidationErrorDTO("",
                        ERROR_MULTIPLE_USERS_FOUND_FOR_THE_SAME_OC));
            foundConfig = orgCustomerConfig;
            foundUser = adminUsers.get(0);
        }
        // No match anywhere returns the primary org customer with a null user, which
        // lookupOrCreateWamUserWithServiceAdapter reads as "create a new user"; with no primary
        // org customer a ValidationException is thrown.
        if (foundConfig == null) {
            foundConfig = orgCustomerConfigs.stream().filter(EcmClientConfigDTO::isPrimaryWamOC).findFirst()
                    .orElseThrow(() -> new ValidationException(new ValidationErrorDTO("", "No primary OC found.")));
        }
        return new ImmutablePair(foundConfig, foundUser);
    }
    private void updateCustomerAuthorizationForWamUser(String wamUserPermId, String customerAuthorizationId, boolean isUserActive) {
        try {
            // true adds the user to the customer authorization, false deletes it; only a
            // ServiceException is turned into the fixed ValidationException message, other
            // exceptions pass through.
            if(isUserActive) {
                wamLegacyUserService.addUserAuthorization(wamUserPermId, customerAuthorizationId);
            } else {
                wamLegacyUserService.deleteUserAuthorization(wamUserPermId, customerAuthorizationId);
            }
        } catch(ServiceException se) {
            log.error(se.getMessage(), se);
            throw new ValidationException(new ValidationErrorDTO("", WAM_USER_AUTHORIZATION_ERROR));
        }

    }

    private UserProfileConfigDTO getClientUserProfileConfigForCreate(SecurityContext securityContext) {
        // The create flow needs only these five flags; the lookup lists and preferences that
        // getClientUserProfileConfigData reads are left out.
        Long clientId = securityContext.getCurrentClientId();
        UserProfileConfigDTO userProfileConfigDTO = new UserProfileConfigDTO();
        userProfileConfigDTO.setStandardLoginEnabled(customConfigService.allowStandardLoginAccess(clientId));
        userProfileConfigDTO.setLoginIdChangeEnabled(customConfigService.canChangeLoginId(securityContext.getEntityId()));
        userProfileConfigDTO.setSSOLoginEnabled(customConfigService.isClientSSOEnabled(clientId));
        userProfileConfigDTO.setWamEnabled(customConfigService.isWAMActive(clientId));
        userProfileConfigDTO.setSsoIdLabel(customConfigService.getSSOIDLabel(clientId));
                
        return userProfileConfigDTO;
    }

    @ServiceLog
    public WamCreateUserRequestDTO getWamCreateUserRequestDTO(LookupOrCreateWamUserRequest wamUserRequest, EcmClientConfigDTO orgCustomerConfig) {
        WamCreateUserRequestDTO createRequest = new WamCreateUserRequestDTO();
        createRequest.setFirstName(wamUserRequest.getFirstName());
        createRequest.setLastName(wamUserRequest.getLastName());
        createRequest.setEmail(wamUserRequest.getEmailAddress());
        createRequest.setLocationId(orgCustomerConfig.getPlaceOfBusinessPGUID());
        createRequest.setMobilePhone(wamUserRequest.getMobileNumber());
        createRequest.setApplicationContextId("APP_CONTEXT_ID_PLACEHOLDER");
        createRequest.setLocale("en-US");
        createRequest.setUserName(wamUserRequest.getLoginId());
        // The welcome kit is suppressed when the org customer uses SSO, when the request asks for
        // it, or when the global property is set, and the flag is sent as the text "true" or
        // "false".
        String suppressWelcomeKit = String.valueOf((orgCustomerConfig.isWamSSOClientOC()
                || wamUserRequest.isSuppressWelcomeKit() || suppressWamWelcomeKitEmails));
        createRequest.setSuppressWelcomeKit(suppressWelcomeKit);
        return createRequest;
    }
    
    private void updateEntityForNewUser(Long entityId, String entityName, Long eventId) {
        // The allocation contact's name is read before the entity is updated, since the comparison
        // needs the old name; that contact must exist for the entity.
        AllocationContactDTO allocationContactDTO = sharedAllocationService.getAllocationContactByEntityId(entityId);
        boolean updateAllocationContactSolr = !(entityName.equals(allocationContactDTO.getContactName()));
        sharedEntityDAO.updateEntity(entityId, entityName, eventId);
        updateEntityNameWord(entityId, entityName);
        // The allocation contact is reindexed, and its search dependency queued, only when the
        // name changed.
        if(updateAllocationContactSolr) {
            searchQueueService.queueSearchUpdate(SearchIndex.ALLOC, allocationContactDTO.getAllocContactId());
            searchQueueService.queueSearchUpdate(SearchIndex.DEPENDENCY, allocationContactDTO.getAllocContactId());
        }
    }
    private void createSSOLogin(Long entityId, String domainName, UserProfileConfigDTO userProfileConfigDTO){
        // An SSO-only client gets a random login for the user and an SSO registration email event;
        // when standard login is also allowed nothing is done here and createLogin handles it.
        if (userProfileConfigDTO.isSSOLoginEnabled() && !userProfileConfigDTO.isStandardLoginEnabled()) {
            String loginId = generateLogin(domainName);
            sharedEntityDAO.updateSSOLogin(entityId, loginId);
            eventService.addEventToQueue(DataClass.USER, entityId,EventType.SSO_USER_REGISTER_EMAIL, "", EventPriority.PRIORITY_NORMAL);
        }
    }
    private void createLogin(UserProfileCreationDTO userProfileCreationDTO, UserProfileConfigDTO userProfileConfigDTO, SecurityContext securityContext) {
        Long entityId = userProfileCreationDTO.getEntityId();
        String emailAddress = userProfileCreationDTO.getEmailAddress();
        String domainName = userProfileCreationDTO.getDomainName();
        String loginId = userProfileCreationDTO.getLoginId();
        String password = generatePassword();
        // With WAM the requested login id is ignored and a random one generated, and no login is
        // created when the email is empty.
        if (userProfileConfigDTO.isWamEnabled()) {
            loginId = generateLogin(domainName);
            if(StringUtils.isNotEmpty(emailAddress)){
                createLogin(entityId, loginId, domainName, password, emailAddress, userProfileCreationDTO.isLoginStatusActive(), securityContext, userProfileConfigDTO.isWamEnabled());
            }
        } else if (userProfileConfigDTO.isStandardLoginEnabled()) {
            // Without WAM the requested login id is kept only when the caller may change login ids
            // and supplied one; otherwise it is random. With neither WAM nor standard login no
            // login is created.
            if (userProfileConfigDTO.isLoginIdChangeEnabled() && StringUtils.isNotEmpty(userProfileCreationDTO.getLoginId())) {
                loginId = userProfileCreationDTO.getLoginId();
            } else {
                loginId = generateLogin(domainName);
            }
            createLogin(entityId, loginId, domainName, password, emailAddress, userProfileCreationDTO.isLoginStatusActive(), securityContext,userProfileConfigDTO.isWamEnabled());
        }
    }

    private void createExamenUserLogin(ExamenUserProfileDTO examenUserProfileDTO, SecurityContext securityContext, boolean isWamEnabled) {
        Long entityId = examenUserProfileDTO.getEntityId();
        String emailAddress = examenUserProfileDTO.getEmailAddress();
        // A null domain is passed, so login uniqueness is checked without a domain.
        String domainName = null;
        String loginId = generateLogin(domainName);
        String password = generatePassword();
        createLogin(entityId, loginId, domainName, password, emailAddress, examenUserProfileDTO.isLoginStatusActive(), securityContext, isWamEnabled);
    }

    private void createLogin(Long entityId, String loginId, String domainName, String password, String emailAddress, boolean isLoginStatusActive, SecurityContext securityContext, boolean isWamEnabled) {
        // The password rotation cycle comes from the acting user's entity config, not from the new
        // user.
        int passwordRotationCycle = customConfigService.getPasswordRotationCycle(securityContext.getEntityId());
        UserProfileDTO userProfileDTO = new UserProfileDTO();
        userProfileDTO.setEntityId(entityId);
        userProfileDTO.setLoginId(loginId);
        userProfileDTO.setDomainName(domainName);
        sharedSecurityService.updateUserProfile(userProfileDTO, password, passwordRotationCycle);
        // The status is written right after the profile so the activation event follows the login
        // record it refers to.
        updateUserProfileStatus(entityId, emailAddress, isLoginStatusActive,securityContext);
        // Only active logins without WAM get a password reset and activation email; with WAM the
        // password is left as generated.
        if (isLoginStatusActive && !isWamEnabled) {
            resetPasswordAndUpdateEvents(entityId, EventType.userLoginActivation, emailAddress, securityContext);
        }
    }

    private void updateEntityAddressForNewUser(UserProfileCreationDTO userProfileCreationDTO) {
        // The address is always stored as PRIMARY for the new entity; the DTO must carry an
        // address object, since it is changed in place.
        userProfileCreationDTO.getEntityAddressDTO().setAddressType(AddressType.PRIMARY);
        userProfileCreationDTO.getEntityAddressDTO().setEntityId(userProfileCreationDTO.getEntityId());
        sharedEntityDAO.updateEntityAddress(userProfileCreationDTO.getEntityAddressDTO(), userProfileCreationDTO.getEntityEventId());
    }

    private void updateUserProfileStatus(final Long entityId, final String emailAddress, boolean isLoginStatusActive, SecurityContext securityContext) {
        Long entityEventId = null;
        // An activation event is written only when there is an email; without one the status still
        // changes, with a null event id, and the log explains why no email goes out.
        if (StringUtils.isNotEmpty(emailAddress)) {
            String eventComment = "User login activation changed to " + BooleanUtil.toString(isLoginStatusActive) + " by [" + securityContext.getUserName() + "]";
            entityEventId = this.addEntityEvent(entityId, EventType.userLoginActivation, this.sharedEntityDAO.getDate(), EventStatus.NONE, eventComment, securityContext.getEntityId(), securityContext.getTrueUserId());
            this.updateUserProfileStatus(entityId, isLoginStatusActive, entityEventId);
        } else {
            log.info("the User Login/Password Email will not be sent because the email address is not set for the user with entity id: {}", entityId);
            this.updateUserProfileStatus(entityId, isLoginStatusActive, entityEventId);
        }
    }

    private void updateUserProfileStatus(final Long entityId, boolean isLoginStatusActive, final Long entityEventId) {
        EntityType entityType = this.sharedEntityDAO.geteEntityType(entityId);
        String activeIndicator;

        // Activated non-employee users stay in state "O" until they have accepted the terms and conditions.
        activeIndicator = isLoginStatusActive ? "T" : "F";
        // Activating a non-employee gives "T" only if a terms-accepted event exists and "O"
        // otherwise; employees get "T" directly, and deactivation always gives "F".
        if (isLoginStatusActive && EntityType.EMPLOYEE != entityType) {
            if (CollectionUtils.isNotEmpty(this.sharedEntityDAO.getTermsAndConditionExceptedEvent(entityId, EventType.userAcceptedTermsAndConditions))) {
                activeIndicator = "T";
            } else {
                activeIndicator = "O";
            }
        }
        this.updateUserLoginStatus(entityId, activeIndicator, entityEventId);
    }
    private void resetPasswordAndUpdateEvents(final Long entityId, final EventType eventType, final String emailAddress, SecurityContext securityContext) {
        // The reset is done before the email event is queued, so the queued email follows the new
        // password state; without an email the reset still happens but nothing is queued.
        this.sharedSecurityService.resetPassword (entityId);
        if (StringUtils.isNotEmpty(emailAddress)) {
            this.eventService.addEventToQueue (DataClass.USER, entityId, eventType, "", EventPriority.PRIORITY_NORMAL);
        }
        String EVENT_COMMENT = "User Requested Password Reset";
        // The reset event is logged whether or not an email was queued.
        this.addEntityEvent(entityId, EventType.USER_REQUEST_PASSWORD_RESET, this.sharedEntityDAO.getDate(), EventStatus.NONE, EVENT_COMMENT, securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    private String generateLogin(String domainName) {
        String RANDOM_LOGIN = null;
        // generate a random login
        do {
            // Draws eight-character candidates until sharedSecurityService finds no user with that
            // login in the domain, so the returned login is unused when this check runs.
            RANDOM_LOGIN = CLStringUtil.genRandomString (8, true, true, false);      // allow only alpha numeric
        } while (this.sharedSecurityService.getUserId (RANDOM_LOGIN, domainName) != null);
        return RANDOM_LOGIN;
    }

    private String generatePassword() {
        // Same generator with its third flag set, lower-cased; the password goes only to
        // updateUserProfile and is not returned by the creation flows.
        return CLStringUtil.genRandomString (8, true, true, true).toLowerCase ();
    }

    private void updateRegionalSettingsAndUserPreferences(UserProfileCreationDTO profileCreationDTO) {

        // Regional settings must be present on the DTO with their currency format, since every
        // entry below reads from them.
        RegionalFormatting regionalSettings = profileCreationDTO.getRegionalSettings();
        RegionalCurrencyFormat regionalCurrencyFormat = regionalSettings.getRegionalCurrencyFormat();

        List<UserSettingUpdateDTO> userSettings = new ArrayList<>();

        //Regional Settings
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DISPLAY_CURRENCY_ISO_CODE, regionalCurrencyFormat.getShowCurrencyISOCode()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_LONG_DATE_FORMAT, regionalSettings.getDateFormat()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_TIME_FORMAT, regionalSettings.getTimeFormat()));
        // Booleans are stored as fixed words: useMinusForNegative gives MINUS or PAREN, and a
        // currency symbol prefix gives BEFORE or AFTER.
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_NEGATIVE_CURRENCY_FORMAT, regionalCurrencyFormat.getUseMinusForNegative() ? "MINUS" : "PAREN"));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_SHORT_DATE_FORMAT, regionalSettings.getShortDateFormat()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DECIMAL_SYMBOL, regionalCurrencyFormat.getDecimalSeparator()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_CURRENCY_SYMBOL_PLACEMENT, regionalCurrencyFormat.getCurrencySymbolIsPrefix() ? "BEFORE" : "AFTER"));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_TIME_ZONE, regionalSettings.getTimeZone()));
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DIGIT_GROUPING_SYMBOL, regionalCurrencyFormat.getGroupSeparator()));
        // The group size is stored as text, so 3 becomes "3".
        userSettings.add(new UserSettingUpdateDTO(profileCreationDTO.getEntityEventId(), profileCreationDTO.getEntityId(), ClientConfig.REGIONAL_SETTING_DIGITS_IN_A_GROUP, String.valueOf(regionalCurrencyFormat.getGroupSize())));

        userSettings.addAll(this.getClientUserPreferencesForUpdate(profileCreationDTO));
        // Regional settings and preferences go to the config service in one batch under the
        // creation event, so every change-log row belongs to that event.
        this.customConfigService.updateCustomConfigAndChangeLogBatch(userSettings, profileCreationDTO.getEntityId());

    }

    private List<UserSettingUpdateDTO> getClientUserPreferencesForUpdate(UserProfileCreationDTO profileCreationDTO) {
        //User Preference Configuration Settings
        UserPreferenceConfigurationDTO preferenceConfigurations = profileCreationDTO.getPreferenceConfigurations();
        // Every setting carries the creation event id, so its change-log row belongs to the same
        // event as the profile.
        Long eventId = profileCreationDTO.getEntityEventId();
        Long entityId = profileCreationDTO.getEntityId();

        List<UserSettingUpdateDTO> userSettings = new ArrayList<>();

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG, preferenceConfigurations.isReceiveMessageCenterEmail()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.MATTER_ASSIGNMENT_EMAIL_NOTIFICATION_CONFIG, preferenceConfigurations.isReceiveMatterAssignmentEmail()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.ALLOW_SCROLLABLE_LIST, preferenceConfigurations.isAllowScrollableListForInvoice()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.COMBINED_INVOICE_REVIEW_ENABLED, preferenceConfigurations.isAllowCombinedInvoiceReview()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.CUSTOM_CONFIG_PARAM_NEW_CYCLE_INV_ADJ_FILTER, preferenceConfigurations.isNewCycleFilterByAdjustment()));

        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.AUTO_ACCEPT_BIG_INVOICE_ENABLED, preferenceConfigurations.isAutoAcceptBigInvoiceEnabled()));
        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.IN_APP_NOTIFICATION_USER_CONFIG, preferenceConfigurations.isUserInAppNotificationEnabled()));

        // The MFA method is written straight away through the MFA service and is not part of the
        // returned batch.
        if (profileCreationDTO.getPreferenceConfigurations().getMfaPreferredMethod() != null) {
            String preferredMFAMethod = profileCreationDTO.getPreferenceConfigurations().getMfaPreferredMethod().name();
            this.multiFactorAuthenticationService.updateUserMFAMethod(entityId, preferredMFAMethod);
        }

        //User Document attachments preferences

        preferenceConfigurations.getDocumentAttachments().forEach(documentAttachmentPreference -> {

            // Entries without a related type are skipped, because the switch in
            // addUserDocumentAttachmentPreferencesForUpdate would throw NullPointerException on a
            // null enum; kept entries get the new user as owner, whatever owner the caller sent.
            if (documentAttachmentPreference.getDocumentRelatedTo() != null){
                documentAttachmentPreference.setOwner(profileCreationDTO.getEntityId().toString());
                addUserDocumentAttachmentPreferencesForUpdate(eventId, entityId, documentAttachmentPreference, userSettings);
            }

        });

        // The invoice scrolling flag is added last, after the document entries.
        userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.INVOICE_VIRTUAL_SCROLLING, preferenceConfigurations.isUserInvoiceVirtualScrolling()));
        return userSettings;
    }

    private void addUserDocumentAttachmentPreferencesForUpdate(Long eventId, Long entityId, UserDocumentAttachmentPreferencesDTO documentAttachmentPreference, List<UserSettingUpdateDTO> userSettings){
        // Each related type adds four settings (category id, owner, shared flag, access key); the
        // arrow cases do not fall through, so one entry never writes another type's keys.
        switch (documentAttachmentPreference.getDocumentRelatedTo()) {
            case MATTER -> {
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_CATEGORY, documentAttachmentPreference.getCategoryId()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_OWNER, documentAttachmentPreference.getOwner()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_SHARED, documentAttachmentPreference.isShared()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_ACCESS, documentAttachmentPreference.getAccessLevelKey()));

            }
            case INVOICE -> {
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_CATEGORY, documentAttachmentPreference.getCategoryId()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_OWNER, documentAttachmentPreference.getOwner()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_SHARED, documentAttachmentPreference.isShared()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_INVOICE_ACCESS, documentAttachmentPreference.getAccessLevelKey()));
            }
            case OTHER -> {
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_CATEGORY, documentAttachmentPreference.getCategoryId()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_OWNER, documentAttachmentPreference.getOwner()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_SHARED, documentAttachmentPreference.isShared()));
                userSettings.add(new UserSettingUpdateDTO(eventId, entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_OTHER_ACCESS, documentAttachmentPreference.getAccessLevelKey()));
            }
        }
    }

    protected void updateClientUserRolesAndSession(final Long userId, final String userName, final UserOfficeAndRolesDTO userOfficeAndRolesDTO
            , final Long mainOfficeId, final Long oldMainOfficeId, SecurityContext securityContext) {

        // Roles are written for every selected office before the main office is compared, so a new
        // main office already has its roles when it is set.
        updateClientUserRoles(userId, userName, userOfficeAndRolesDTO, securityContext);
        // A new main office gets its own profile-updated event; mainOfficeId must be non-null for
        // the comparison.
        if(!mainOfficeId.equals(oldMainOfficeId)) {
            Long entityEventId = addEntityEvent(userId, EventType.CLIENT_INDIVIDUAL_UPDATED, new Date(),  EventStatus.NONE, "Client User Profile Updated.", securityContext.getEntityId(), securityContext.getTrueUserId());
            sharedEntityDAO.updateUserMainOffice(userId, mainOfficeId, entityEventId);
        }
        updateEntitySessionOfficeRole(userId);

        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
        final boolean isDocumentSharingConfigEnabled = customConfigService.isDocumentSharingEnabled(securityContext.getCurrentClientId());
        List<String> roles = userOfficeAndRolesDTO.getSelectedRoles().stream().map(RoleDTO::getRoleType).collect(Collectors.toList());
        // Documents are requeued only when sharing is on and MATTER_VIEW_ADMIN is among the
        // selected roles, since only then do the changed offices affect document access.
        if (isDocumentSharingConfigEnabled && roles.contains(RoleType.MATTER_VIEW_ADMIN)) {
            List<Long> officeIds = userOfficeAndRolesDTO.getSelectedOffices().stream().map(UserOfficeAddressDTO::getOfficeId).collect(Collectors.toList());

            queueDocumentsForSolrSearch(officeIds, securityContext);
        }
    }

    /**
     * This method will update client user office roles and logs entity events
     */
    protected void updateClientUserRoles(final Long entityId, final String emailAddress, final UserOfficeAndRolesDTO userOfficeAndRolesDTO, SecurityContext securityContext){
        Long eventId = null;
        // The role list is built once and applied to every selected office, so each office gets
        // the same roles.
        String roles = stringifyRoles(userOfficeAndRolesDTO.getSelectedRoles());

        // add new roles and office add offices roles
        for (UserOfficeAddressDTO office : userOfficeAndRolesDTO.getSelectedOffices()) {
            String officeName = office.getOfficeName ();
            Long officeId = office.getOfficeId();

            // Each office gets its own event whose comment uses the text passed as emailAddress;
            // only the last office's event is finalized after the loop.
            eventId = updateLevelRolesAndLogEvent(entityId, emailAddress, roles, officeName, officeId, EventType.OFFICE_PROFILE_UPDATED, securityContext);

            // Authority amounts are converted per office, since each office can have its own
            // currency.
            updateAuthorityAmounts(entityId, userOfficeAndRolesDTO, office);

        }
        this.getDAO().finalizeEntityEvent(eventId);
    }

    @SecurityCheck(type = SecurityType.CLIENT_USER)
    @Transactional
    public Long addClientUserDivisionAndRoles(@SecurityObject final Long userId, UserDivisionAndRolesDTO userDivisionAndRoles, SecurityContext securityContext) {
        Long lastEventId = null;
        // The same role list is written at every selected division.
        String roles = stringifyRoles(userDivisionAndRoles.getSelectedRoles());
        for (ClientDivisionDTO division : userDivisionAndRoles.getSelectedDivisions()) {
            // Events and roles use the user id and name carried in the DTO, while the security
            // check, session refresh and search update use the userId argument.
            lastEventId = updateLevelRolesAndLogEvent(userDivisionAndRoles.getUserId(),
                    userDivisionAndRoles.getUserName(), roles, division.getDivisionName(), division.getDivisionId(),
                    EventType.USER_ADDED_TO_DIVISION, securityContext);
        }
        getDAO().finalizeEntityEvent(lastEventId);
        updateEntitySessionOfficeRole(userId);
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
        return userId;
    }

    private String stringifyRoles(List<RoleDTO> selectedRoles) {
        // CLIENT_INDIVIDUAL is always added, so a user keeps that role at each level; selected
        // roles A and B give "A,B," followed by that role.
        List<String> roleTypes = selectedRoles.stream().map(RoleDTO::getRoleType).collect(Collectors.toList());
        roleTypes.add(RoleType.CLIENT_INDIVIDUAL);
        return StringUtils.join(roleTypes, ",");
    }

    private Long updateLevelRolesAndLogEvent(Long entityId, String emailAddress, String roles, String officeName, Long officeId, EventType eventType, SecurityContext securityContext
    ) {
        Long eventId;
        // The comment reads "User <name> was added to <level name>", stored on the user's event.
        eventId = addEntityEvent(entityId, eventType, getDAO().getDate(), EventStatus.NONE, "User %s was added to %s".formatted (emailAddress, officeName), securityContext.getEntityId(), securityContext.getTrueUserId());

        Long clientId = securityContext.getAnchorId();
        // A trailing comma is appended because the DAO takes the role list in comma-terminated
        // form.
        getDAO().updateEntityRoles (officeId, entityId, roles+",", eventId, clientId);
        return eventId;
    }

    private void updateAuthorityAmounts(Long entityId, UserOfficeAndRolesDTO userOfficeAndRolesDTO, UserOfficeAddressDTO office) {
        // A fresh rate map per office, so the matter and invoice conversions share one rate lookup
        // while other offices look up their own.
        Map<String, ExchangeRate> exchangeRateMap = new HashMap<>();
        String officeAuthorityAmountCurrency = getClientOfficeAuthCurrency(office.getOfficeId());

        Long matterAuthorityAmount = convertAuthorityAmountToOfficeCurrency(userOfficeAndRolesDTO.getMatterAuthorityAmount(), userOfficeAndRolesDTO.isUnlimitedMatterAuthorityAmount(),userOfficeAndRolesDTO.getAuthorityAmountCurrency(), officeAuthorityAmountCurrency, exchangeRateMap);
        Long invoiceAuthorityAmount = convertAuthorityAmountToOfficeCurrency(userOfficeAndRolesDTO.getInvoiceAuthorityAmount(), userOfficeAndRolesDTO.isUnlimitedInvoiceAuthorityAmount(),userOfficeAndRolesDTO.getAuthorityAmountCurrency(), officeAuthorityAmountCurrency, exchangeRateMap);

        customAttributeService.updateMatterAuthorityLimit(office.getOfficeId(), entityId, matterAuthorityAmount, null, false);
        customAttributeService.updateInvoiceAuthorityLimit(office.getOfficeId(), entityId, invoiceAuthorityAmount, null, false);
    }

	public Long convertAuthorityAmountToOfficeCurrency(
			Long authorityAmount,
			boolean isUnlimitedAuthorityAmount,
			String authorityUserCurrency,
			String authorityOfficeCurrency,
			Map<String, ExchangeRate> exchangeRateMap) {
        // Conversion runs only for a limited amount in a different currency; the amount must then
        // be non-null. The same currency returns the amount unchanged, e.g. 5000 USD to USD stays
        // 5000, and an unlimited amount always gives MAX_AUTHORITY_AMOUNT.
        if (!isUnlimitedAuthorityAmount && !authorityOfficeCurrency.equals(authorityUserCurrency)) {
            // The exchange rate is looked up only if the map does not hold it yet.
            exchangeRateMap.computeIfAbsent(authorityOfficeCurrency,
                    (currency) -> lookupExchangeRate(authorityUserCurrency,
                            authorityOfficeCurrency, currency));

            BigDecimal userAmount = BigDecimal.valueOf(authorityAmount);
            ExchangeRate rate = exchangeRateMap.get(authorityOfficeCurrency);
            BigDecimal convertedAmount = rate.convertAmount(userAmount);
            // longValue drops the fraction, so a converted 4599.87 is stored as 4599.
            return convertedAmount.longValue();
        }

        return isUnlimitedAuthorityAmount ? GlobalConstants.MAX_AUTHORITY_AMOUNT : authorityAmount;
    }


    /**
     * Convert the default authority amount and invoice amount in assignClientUserRole to
     * prefered currency or from Prefered currency to office currency, as they are in differnet currency.
     *
     * Note:
     * Prior to invocation of the method,  responsibility of the caller to populate matterAuthorityAmont,
     * InvoiceAuthorityAmont and office currency and preferred currency .
     *
     * @param assignClientUserRole instance holding for each role, the default authority amount and invoice amount
     *                             of each office users.
     * @param entityId Entityid of the client user used as means to retrieve the preferred currency
     * @param preferredToOfficeConversion Indicates type of conversion
     */
    private void convertAuthorityAmountToPreferredCurrency(Long entityId, AssignClientUserRoleDTO assignClientUserRole,
                                                           boolean preferredToOfficeConversion) {
        // Both conversions share this map, and since they use the same two currencies one rate
        // lookup serves both.
        Map exchangeRateMap = new HashMap<>();
        String entityPrefferedCurrency =  this.sharedCurrencyService.getPreferredCurrency(entityId).getCurrencyCode();
        String officeCurrencyId = assignClientUserRole.getCurrencyId();

        // The source amounts depend on the direction: preferred-to-office reads the already
        // converted amounts, the other way reads the raw ones.
        Long matterAuthorityAmount = preferredToOfficeConversion ?
                assignClientUserRole.getConvertedMatterAuthorityAmount() :
                assignClientUserRole.getMatterAuthorityAmount();

        Long invoiceAuthorityAmount = preferredToOfficeConversion ?
                assignClientUserRole.getConvertedInvoiceAuthorityAmount() :
                assignClientUserRole.getInvoiceAuthorityAmount();

        // With either currency unknown nothing is converted and the converted amounts keep their
        // previous values.
        if (officeCurrencyId != null && entityPrefferedCurrency != null) {
            String sourceCurrency =  preferredToOfficeConversion? entityPrefferedCurrency :  officeCurrencyId;
            String destinationCurrency = preferredToOfficeConversion? officeCurrencyId: entityPrefferedCurrency ;

            // Matter Authority amount conversion
            assignClientUserRole.setConvertedMatterAuthorityAmount(convertAuthorityAmountToOfficeCurrency(
                    matterAuthorityAmount, false, sourceCurrency, destinationCurrency, exchangeRateMap));

            // Invoice Authority amount conversion
            assignClientUserRole.setConvertedInvoiceAuthorityAmount(convertAuthorityAmountToOfficeCurrency(
                    invoiceAuthorityAmount, false, sourceCurrency, destinationCurrency, exchangeRateMap));
        }
    }

	public Long getEntityIdBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
		return getDAO().getEntityIdBySSOId(entityId, ssoId, caseSensitiveIndicator);
	}

	public List<Long> getEntityIdsBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
		return getDAO().getEntityIdsBySSOId(entityId, ssoId, caseSensitiveIndicator);
	}

	public List<Long> getEmployeeEntityIdsBySSOId(Long excludeEntityId, String ssoId) {
		return getDAO().getEmployeeEntityIdsBySSOId(excludeEntityId, ssoId);
	}

	public List<Long> getEmployeeEntityIdsByWamUserPermId(Long excludeEntityId, String wamUserPermId) {
		return getDAO().getEmployeeEntityIdsByWamUserPermId(excludeEntityId, wamUserPermId);
	}

	public List<ClientOfficeDTO> getUserOfficesByRole(Long entityId, String role) {
		return getDAO().getUserOfficesByRole(entityId, role);
	}

	public Long getUserMainOfficeId(Long entityId) {
		return getDAO().getUserMainOfficeId(entityId);
	}

    public UserProfileCreationDTO getClientUserInformation(Long userId, SecurityContext securityContext) {

        // The stored profile is then enriched with org customer details, report level, insight
        // access, proxy, preferred currency, primary address and the suppress-email role.
        UserProfileCreationDTO clientUserInfo = getDAO().getClientUserProfileForUpdate(userId);

        // The org customer name and SSO flag are filled only when the user has an org customer
        // GUID and the client has a matching config.
        if (clientUserInfo.getOrgCustomerPGUID() != null) {
            EcmClientConfigDTO wam = ecmClientService.getEcmClientConfigByClientCustomerPGuid(
                    securityContext.getCurrentClientId(), clientUserInfo.getOrgCustomerPGUID());

            if (wam != null) {
                clientUserInfo.setOrgCustomerName(wam.getOrgCustomerName());
                clientUserInfo.setOrgCustomerSSO(wam.isWamSSOClientOC());
            }
        }

        clientUserInfo.setReportLevel(sharedSecurityService.getReportsLevel(userId));

        clientUserInfo.setInsightAccess(sharedSecurityService.hasInsightsAccess(userId, securityContext.getCurrentClientId()));

        clientUserInfo.setOutOfOfficeProxy(getOutOfOfficeProxyUser(userId));

        clientUserInfo.setPreferredCurrency(sharedCurrencyService.getPreferredCurrency(userId).getCurrencyCode());

        getEntityAddress(userId, AddressType.PRIMARY).ifPresent(clientUserInfo::setEntityAddressDTO);

        clientUserInfo.setSuppressAllSystemEmails(doesUserHasGivenRoleAtTheLevel(
                securityContext.getCurrentClientId(), userId, RoleType.SUPPRESS_SYSTEM_EMAILS));

        // WAM data is only read and compared; any failure is logged as a warning and the profile
        // comes back without WAM enrichment.
        if (customConfigService.isWAMActive(securityContext.getCurrentClientId())) {
            try {
                String wamUserPermId = wamUserService.getWamUserPermIdForUser(userId);
                if (wamUserPermId != null) {
                    clientUserInfo.setMatchedWithWamUser(true);
                    WamUserFullProfileDTO wamUserFullProfile = wamLegacyUserService.getUserFullProfile(wamUserPermId);
                    clientUserInfo.setUserHasPublicRecordAccess(wamUserFullProfile.isUserHasPublicRecordAccess());

                    performWamDataComparison(clientUserInfo, wamUserFullProfile, wamUserPermId, securityContext.getCurrentClientId());
                }
            } catch (Exception e) {
                log.warn("Failed to retrieve public records level from WAM for user {}: {}", userId, e.getMessage());
            }
        }

        return clientUserInfo;

    }

	private void performWamDataComparison(UserProfileCreationDTO userProfileCreationDTO,
			WamUserFullProfileDTO wamUserFullProfileDTO, String wamUserPermId, Long clientId) {

		// Null-safe comparison of each field, so null against null counts as a match.
		boolean firstNameMatches = Objects.equals(userProfileCreationDTO.getFirstName(), wamUserFullProfileDTO.getFirstName());
		boolean lastNameMatches = Objects.equals(userProfileCreationDTO.getLastName(), wamUserFullProfileDTO.getLastName());
		boolean emailMatches = Objects.equals(userProfileCreationDTO.getEmailAddress(), wamUserFullProfileDTO.getEmail());
		boolean wamUserLoginIdMatches = Objects.equals(userProfileCreationDTO.getWamUserLoginId(), wamUserFullProfileDTO.getUserLoginId());

		EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getEcmClientConfigByClientCustomerPGuid(clientId, wamUserFullProfileDTO.getCustomerId());
		// The SSO id is compared only for SSO org customers, after trimming blanks to null, so " "
		// locally and no WAM value match.
		boolean ssoIdMatches = true; // default to true if the client does not use SSO
		String wamSsoId = null;

		if (ecmClientConfigDTO.isWamSSOClientOC()) {
			wamSsoId = extractWamSsoId(wamUserPermId, ecmClientConfigDTO);

			String normalizedClSsoId = StringUtils.trimToNull(userProfileCreationDTO.getSsoId());
			String normalizedWamSsoId = StringUtils.trimToNull(wamSsoId);

			ssoIdMatches = Objects.equals(normalizedClSsoId, normalizedWamSsoId);
		}

		updateMismatchedFields(
				userProfileCreationDTO,
				wamUserFullProfileDTO,
				wamSsoId,
				firstNameMatches,
				lastNameMatches,
				emailMatches,
				wamUserLoginIdMatches,
				ssoIdMatches);
	}

	private String extractWamSsoId(String wamUserPermId, EcmClientConfigDTO ecmClientConfigDTO) {
		try {
			if (wamUserPermId == null || !ecmClientConfigDTO.isWamSSOClientOC()) {
				return null;
			}

			// The WAM SSO id comes from the assertion id in the user's WAM profile; a failure
			// gives null and a warning, and that null is then compared as a missing SSO id.
			return ecmClientService.getAssertionIdFromWamProfile(wamUserPermId);
		} catch (Exception e) {
			log.warn("Failed to extract WAM SSO ID using ECM service for user perm ID {}: {}", wamUserPermId, e.getMessage());
			return null;
		}
	}

	private void updateMismatchedFields(UserProfileCreationDTO userProfileCreationDTO,
			WamUserFullProfileDTO wamUserFullProfileDTO, String wamSsoId,
			boolean firstNameMatches, boolean lastNameMatches, boolean emailMatches,
			boolean wamUserLoginIdMatches, boolean ssoIdMatches) {

		// WAM wins: each differing field on the DTO is overwritten with the WAM value and listed
		// in syncedFields. Only the returned DTO changes; nothing is written here.
		boolean hasDataMismatch = !firstNameMatches || !lastNameMatches || !emailMatches ||
				!wamUserLoginIdMatches || !ssoIdMatches;

		// When all fields match the DTO's WAM sync flag and field list are left untouched.
		if (hasDataMismatch) {
			List<WAMProfileFields> syncedFields = new ArrayList<>();

			if (!firstNameMatches) {
				userProfileCreationDTO.setFirstName(wamUserFullProfileDTO.getFirstName());
				syncedFields.add(WAMProfileFields.FIRST_NAME);
			}

			if (!lastNameMatches) {
				userProfileCreationDTO.setLastName(wamUserFullProfileDTO.getLastName());
				syncedFields.add(WAMProfileFields.LAST_NAME);
			}

			if (!emailMatches) {
				userProfileCreationDTO.setEmailAddress(wamUserFullProfileDTO.getEmail());
				syncedFields.add(WAMProfileFields.EMAIL_ADDRESS);
			}

			if (!wamUserLoginIdMatches) {
				userProfileCreationDTO.setWamUserLoginId(wamUserFullProfileDTO.getUserLoginId());
				syncedFields.add(WAMProfileFields.LEXIS_ID);
			}

			if (!ssoIdMatches) {
				userProfileCreationDTO.setSsoId(wamSsoId);
				syncedFields.add(WAMProfileFields.SSO_ID);
			}

			userProfileCreationDTO.setWamDataSynced(true);
			userProfileCreationDTO.setWamSyncedFields(syncedFields);
		}
	}

    public UserPreferenceConfigurationDTO getClientUserPreferenceConfigurations(Long userId,  SecurityContext securityContext) {
        // Per-user flags are read from the user's stored config and turned into booleans by
        // BooleanUtil; client-wide flags such as in-app notifications, invoice scrolling and
        // document sharing are read at the anchor id.
        UserPreferenceConfigurationDTO preferenceConfiguration = new UserPreferenceConfigurationDTO();

        preferenceConfiguration.setReceiveMessageCenterEmail(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG)));

        preferenceConfiguration.setReceiveMatterAssignmentEmail(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.MATTER_ASSIGNMENT_EMAIL_NOTIFICATION_CONFIG)));

        preferenceConfiguration.setAllowScrollableListForInvoice(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.ALLOW_SCROLLABLE_LIST)));

        preferenceConfiguration.setAllowCombinedInvoiceReview(BooleanUtil.fromString(
                BooleanUtil.toString(customConfigService.getCombinedInvoiceEnabled(userId))));

		preferenceConfiguration.setAutoAcceptBigInvoiceEnabled(BooleanUtil.fromString(
				customConfigService.getConfigValue(userId, ClientConfig.AUTO_ACCEPT_BIG_INVOICE_ENABLED)));

        preferenceConfiguration.setNewCycleFilterByAdjustment(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.CUSTOM_CONFIG_PARAM_NEW_CYCLE_INV_ADJ_FILTER)));

		// Document categories are looked up by the anchor id and defaults by the user id, the
		// public overload's order.
		preferenceConfiguration.setDocumentAttachments(getClientUserDocumentAttachmentPreferences(userId,
				Long.valueOf(securityContext.getAnchorId())));

        preferenceConfiguration.setClientInAppNotificationEnabled(BooleanUtil.fromString(
                customConfigService.getConfigValue(securityContext.getAnchorId(), ClientConfig.IN_APP_NOTIFICATION_FEATURE_FLAG_CONFIG)));

        preferenceConfiguration.setUserInAppNotificationEnabled(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.IN_APP_NOTIFICATION_USER_CONFIG)));

        preferenceConfiguration.setMFAEnabled(customConfigService.isMFAEnabled(securityContext));

        // The MFA method is read only when MFA is enabled for the context, otherwise it stays
        // unset.
        if (preferenceConfiguration.isMFAEnabled()) {
            MFAMethod mfaPreferredMethod = getUserProfile(userId).getMfaDefaultMethod();
            preferenceConfiguration.setMfaPreferredMethod(mfaPreferredMethod);
        }

        preferenceConfiguration.setUserInvoiceVirtualScrolling(BooleanUtil.fromString(
                customConfigService.getConfigValue(userId, ClientConfig.INVOICE_VIRTUAL_SCROLLING)));

        preferenceConfiguration.setClientInvoiceVirtualScrolling(BooleanUtil.fromString(
                customConfigService.getConfigValue(securityContext.getAnchorId(), ClientConfig.INVOICE_VIRTUAL_SCROLLING)));

        preferenceConfiguration.setIsDocumentSharedEnabled(
                customConfigService.isDocumentSharingEnabled(securityContext.getAnchorId()));

        return preferenceConfiguration;
    }

	@Transactional
	@SecurityCheck(type = SecurityType.CLIENT_USER_PROFILE_UPDATE)
	public Long updateClientUserProfile(
			@SecurityObject UserProfileCreationDTO userProfileCreationDTO,
			UserProfileCreationDTO userProfileBeforeUpdate,
			SecurityContext securityContext) {
		// The previous suppress flag decides whether the corporate role list is rewritten before
		// the WAM and profile writes.
		boolean prevSuppressAllSystemEmails = userProfileBeforeUpdate.isSuppressAllSystemEmails();
		handleSuppressSystemEmail(userProfileCreationDTO, prevSuppressAllSystemEmails, securityContext);

		// When WAM is active and a WAM field changed, WAM is updated before the local entity is
		// saved, so a WAM failure throws before the profile is written.
		if (customConfigService.isWAMActive(securityContext.getCurrentClientId())
				&& isWamUserUpdateRequired(userProfileBeforeUpdate, userProfileCreationDTO)) {
			updateWamUser(userProfileCreationDTO, userProfileBeforeUpdate, securityContext, null);
		}

		// The local profile is written last, after the suppress role and any WAM update, and its
		// entity id is returned.
		Long updatedEntityId = getDAO().updateClientUserProfile(userProfileCreationDTO, securityContext).getEntityId();

		return updatedEntityId;
	}

	private void handleSuppressSystemEmail(UserProfileCreationDTO userProfileCreationDTO, boolean prevSuppressAllSystemEmails, SecurityContext securityContext) {
		// Runs only when the flag flipped, so saving an unchanged profile does not rewrite the
		// corporate role list.
		boolean currentSuppressAllSystemEmails = userProfileCreationDTO.isSuppressAllSystemEmails();
		if (currentSuppressAllSystemEmails != prevSuppressAllSystemEmails) {

			long clientId = securityContext.getAnchorId();
			Long entityId = userProfileCreationDTO.getEntityId();

			List<RoleDTO> existingRoles = getRolesForUserInOffice(clientId, entityId);

			// Starts from the currently selected corporate roles, so other roles the user holds at
			// client level are kept when the list is rewritten.
			List<String> rolesList = existingRoles.stream()
					.filter(RoleDTO::isSelected)
					.map(RoleDTO::getRoleType)
					.collect(Collectors.toCollection(ArrayList::new));

			String eventComment;
			// Adding skips the role if already present; removing deletes it if present, and the
			// event comment differs between the two.
			if (currentSuppressAllSystemEmails) {
				if (!rolesList.contains(RoleType.SUPPRESS_SYSTEM_EMAILS)) {
					rolesList.add(RoleType.SUPPRESS_SYSTEM_EMAILS);
				}
				eventComment = "Suppress Email role added at Corporate level";
			} else {
				rolesList.remove(RoleType.SUPPRESS_SYSTEM_EMAILS);
				eventComment = "Client User Roles Updated.";
			}

			// The event is recorded on the client entity, with the edited user's id in the
			// acting-entity position.
			Long clientUserRolesUpdateEventId = addEntityEvent(
					clientId,
					EventType.CLIENT_USER_ROLES_UPDATE,
					getDAO().getDate(),
					EventStatus.NONE,
					eventComment,
					entityId,
					securityContext.getTrueUserId());

			// An empty list is written as "", which leaves no corporate roles; otherwise roles are
			// joined with a trailing comma, so [A, B] gives "A,B,".
			String finalSelectedRoles = rolesList.isEmpty() ? "" : String.join(",", rolesList) + ",";
			getDAO().updateEntityRoles(clientId, entityId, finalSelectedRoles, clientUserRolesUpdateEventId, clientId);
		}
	}

	private void updateWamUser(UserProfileCreationDTO userProfileCreationDTO, UserProfileCreationDTO userProfileBeforeUpdate, SecurityContext securityContext,
			ClmUserUpsertResult clmUserUpsertResult) {
	try {
	// The suppress flag is stored before the WAM profile update, so it stays written even when the
	// WAM call then fails.
	updateWamSuppressEmailAndLogEvent(userProfileCreationDTO, userProfileBeforeUpdate, securityContext);
	updateWamUser(userProfileCreationDTO, userProfileBeforeUpdate, securityContext);
	} catch (WamApiException wae) {
	// undo the CLM user upsert when the WAM update fails
	parleyProUserService.revertClmUserUpsert(clmUserUpsertResult, securityContext.getCurrentClientId());
	// A WAM API error reverts the CLM upsert and becomes a ValidationException carrying the WAM
	// text.
	throw new ValidationException(new ValidationErrorDTO("", wae.getText()));
	}
	}

	private boolean isWamUserUpdateRequired(UserProfileCreationDTO profileBeforeUpdate, UserProfileCreationDTO profileAfterUpdate) {
		// Mobile numbers are compared in their built form, so dial code 1 with phone 555 gives
		// 1555 on both sides and only a real change counts.
		String mobileBefore = getUserMobileNumber(profileBeforeUpdate);
		String mobileAfter = getUserMobileNumber(profileAfterUpdate);

		boolean firstNameChanged = !profileBeforeUpdate.getFirstName().equals(profileAfterUpdate.getFirstName());
		boolean lastNameChanged = !profileBeforeUpdate.getLastName().equals(profileAfterUpdate.getLastName());
		boolean emailChanged = !profileBeforeUpdate.getEmailAddress().equals(profileAfterUpdate.getEmailAddress());
		boolean mobileNumberChanged = !Objects.equals(mobileBefore, mobileAfter);
		// An SSO id change counts only when the stored profile already had one; setting an SSO id
		// where none was stored does not count here.
		boolean ssoIdChanged = profileBeforeUpdate.getSsoId() != null ? !profileBeforeUpdate.getSsoId().equals(profileAfterUpdate.getSsoId()) : false;
		// XOR, so a flip in either direction of the welcome-kit flag counts as a change.
		boolean suppressWelcomeKitChanged = profileBeforeUpdate.isSuppressWelcomeKit() ^ profileAfterUpdate.isSuppressWelcomeKit();
		boolean orgCustomerPGUIDChanged = !Objects.equals(profileBeforeUpdate.getOrgCustomerPGUID(), profileAfterUpdate.getOrgCustomerPGUID());

		return firstNameChanged || lastNameChanged || emailChanged || mobileNumberChanged || ssoIdChanged || suppressWelcomeKitChanged || orgCustomerPGUIDChanged;
	}

	private String getUserMobileNumber(UserProfileCreationDTO userProfile) {
		String mobileNumber = null;
		EntityAddressDTO entityAddress = userProfile.getEntityAddressDTO();
		if (entityAddress != null && entityAddress.getMobileDialCode() != null && entityAddress.getMobilePhone() != null) {
			String dialCode = entityAddress.getMobileDialCode().trim();
			String mobilePhone = entityAddress.getMobilePhone().trim();
			// Both parts must be digits after trimming; dial " 44 " with phone "7700900123" gives
			// "447700900123", while "+44" or an empty part gives null.
			if (!dialCode.isEmpty() && StringUtils.isNumeric(dialCode) && !mobilePhone.isEmpty() && StringUtils.isNumeric(mobilePhone)) {
				mobileNumber = dialCode + mobilePhone;
			}
		}
		return mobileNumber;
	}

    @ServiceLog
    public EntityAlternateDTO getOutOfOfficeProxyUser(Long entityId) {
        return getDAO().getOutOfOfficeProxyUser(entityId);
    }

    @ServiceLog
    public List<String> getClientUserOfficeIds(Long clientId, Long userId) {
        return getDAO().getClientUserOfficeIds(clientId, userId);
    }

    @ServiceLog
    public boolean isSelectedProxyOutForSelectedDateRange(Long alternateId, Date selectedStartDate, Date selectedEndDate) {
        return getDAO().isSelectedProxyOutForSelectedDateRange(alternateId, selectedStartDate, selectedEndDate);
    }

    public Long logContractRolesUpdatedEvent(String entityGuid, SecurityContext securityContext) {
        // The entity is looked up by GUID and the event stored on it with the fixed contract text,
        // with the caller as acting entity.
        EntityDTO entity = getEntityByGuid(entityGuid);
        return addEntityEvent(entity.getEntityId(), EventType.CLIENT_USER_CONTRACT_ROLES_UPDATED, getDAO().getDate(),
                EventStatus.NONE, CONTRACT_ROLES_UPDATED, securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    public Long logContractResponsibilitiesUpdatedEvent(String entityGuid, SecurityContext securityContext) {
        EntityDTO entity = getEntityByGuid(entityGuid);
        return addEntityEvent(entity.getEntityId(), EventType.CLIENT_USER_CONTRACT_RESPONSIBILITIES_UPDATED, getDAO().getDate(),
                EventStatus.NONE, CONTRACT_RESPONSIBILITIES_UPDATED, securityContext.getEntityId(), securityContext.getTrueUserId());
    }

    @ServiceLog
    @SecurityCheck(type = SecurityType.CLIENT_USER)
    @Transactional
    public Long updateClientUserLevelRoles(@SecurityObject Long userId, EntityType entityType,
                                          List<AssignClientUserRoleDTO> selectedRoles, SecurityContext securityContext) {
        return logEventAndUpdateClientUserOfficeRoles(userId, entityType, selectedRoles, securityContext);
    }

    private Long logEventAndUpdateClientUserOfficeRoles(Long userId, EntityType entityType, List<AssignClientUserRoleDTO> selectedRoles, SecurityContext securityContext) {
        // One event covers every level in the list, and it is passed down with
        // isEventAlreadyLogged true so authority amount changes reuse it.
        Long eventId = addEntityEvent(userId, EventType.CLIENT_USER_ROLES_UPDATE,
            getDAO().getDate(), EventStatus.NONE, "Client User Roles updated",
            securityContext.getEntityId(), securityContext.getTrueUserId());

        for (AssignClientUserRoleDTO selectedRole : selectedRoles) {
            Long officeId = selectedRole.getEntityId();

            updateUserRoleAndAuthorityAmount(officeId, userId, entityType, eventId, selectedRole, true, securityContext);
        }
        return eventId;
    }

    @Transactional
    public Long assignCorporateRoles(Long clientUserId, List<AssignClientUserRoleDTO> corporateRoles,
                                     SecurityContext securityContext) {
        // The returned event is the last user's, and that is the one finalized; the method returns
        // the current client id, not a user id.
        Long eventId = logEventAndUpdateCorporateUserRoles(securityContext.getCurrentClientId(), corporateRoles, securityContext);
        getDAO().finalizeEntityEvent(eventId);
        return securityContext.getCurrentClientId();
    }

    private Long logEventAndUpdateCorporateUserRoles(Long clientId, List<AssignClientUserRoleDTO> corporateRoles, SecurityContext securityContext) {
        Long eventId = null;
        Map<Long, List<String>> roleChanges = new HashMap<>();
        for (AssignClientUserRoleDTO corporateRole : corporateRoles) {
            Long userId = corporateRole.getEntityId();

            eventId = addEntityEvent(userId, EventType.CLIENT_USER_ROLES_UPDATE,
                getDAO().getDate(), EventStatus.NONE, "Corporate User Roles updated",
                securityContext.getEntityId(), securityContext.getTrueUserId());

            // Selected roles are written, while every role in the map, selected or not, goes into
            // roleChanges, so all their cached role checks are deleted.
            List<String> selectedRoles = corporateRole.getRolesMap().values().stream()
                .filter(RoleDTO::isSelected).map(RoleDTO::getRoleType).collect(Collectors.toList());
            List<String> corporateUserRoles = new ArrayList<>(corporateRole.getRolesMap().keySet());

            roleChanges.put(userId, corporateUserRoles);
            String roles = "";
            if (CollectionUtils.isNotEmpty(selectedRoles)) {
                roles = StringUtils.join(selectedRoles, ",") + ",";
            }
            // An empty selection writes "", removing all the user's roles at the client level.
            getDAO().updateEntityRoles(clientId, userId, roles, eventId, securityContext.getAnchorId());

            getDAO().updateEntitySessionOfficeRole(userId);
        }
        // Cache entries are purged once after all users are written, under the client id as the
        // office part of the key.
        purgeRoleChanges(clientId, roleChanges);
        return eventId;
    }

	@Transactional
	public Long assignDivisionOfficeRoles(EntityDTO parentEntity, String currencyId, List userRoles, List currentUserRoles,
										SecurityContext securityContext) {
		Long parentEntityId = parentEntity.getEntityId();
		// The office event's comment lists roles added and removed over all users, and the same
		// call deletes their cached role checks.
		var eventId = logEventAndAssignDivisionOfficeRoles(parentEntity, userRoles, currentUserRoles, securityContext);

		// Only client offices carry an authority amount currency; divisions skip this write.
		if (EntityType.CLIENT_OFFICE == parentEntity.getEntityType()) {
			getDAO().updateClientOfficeAuthorityAmountCurrency(parentEntityId, currencyId, eventId);
		}

		getDAO().finalizeEntityEvent(eventId);

		return parentEntityId;
	}

    private Long logEventAndAssignDivisionOfficeRoles(EntityDTO officeDTO, List<AssignClientUserRoleDTO> assignClientUserRoleDTOS, List<ClientRoleDTO> currentRoles, SecurityContext securityContext) {
        Long officeId = officeDTO.getEntityId();
        String comment = generateAssignRoleCommentAndDeleteCache(officeId, currentRoles, assignClientUserRoleDTOS);
        // The office event has no surrogate id; per-user role and amount events are added later
        // because each user update gets a null event id.
        Long eventId = addEntityEvent(officeId, EventType.CLIENT_DIVISION_OFFICE_USER_ROLES_UPDATED,
            getDAO().getDate(), EventStatus.NONE, comment,
            securityContext.getEntityId(), null);

        assignClientUserRoleDTOS.forEach(assignClientUserRoleDTO -> {
            updateUserOfficeDivisionRoles(officeDTO, assignClientUserRoleDTO.getEntityId(), null, assignClientUserRoleDTO, false, securityContext);
        });
        return eventId;
    }

    @ServiceLog
    public String generateAssignRoleCommentAndDeleteCache(Long parentEntityId, List<ClientRoleDTO> currentUserRoles, List<AssignClientUserRoleDTO> userRoles) {
        Map<Long, List<String>> roleChanges = new HashMap<>();
        Set<String> roleAdded = new HashSet<>();
        Set<String> roleRemoved = new HashSet<>();
        currentUserRoles.forEach(currentRole -> {
            Long userId = currentRole.getIndividualId();
            // The current role types are held as one comma-joined string.
            Set<String> selectedRoles = Arrays.stream(StringUtils.defaultString(currentRole.getRoleTypes()).split(","))
                .filter(StringUtils::isNotBlank).map(String::trim).collect(Collectors.toSet());
            userRoles.forEach(userRole -> {
                if (!Objects.equals(userRole.getEntityId(), userId)) {
                    return;
                }
                // A caller's modified flag survives only when the persona changed or roleChanges
                // already holds roles for the user, as isRoleModified decides.
                userRole.setRoleModified(isRoleModified(userRole, currentRole, roleChanges, userId));
                if (userRole.isRoleModified()) {
                    // Current roles are held as one comma-joined text, split and trimmed into a
                    // set before the comparison.
                    roleChanges.put(userId, new ArrayList<>(userRole.getRolesMap().keySet()));
                    Set<String> userSelectedRoles = userRole.getRolesMap().values().stream()
                        .filter(RoleDTO::isSelected).map(RoleDTO::getRoleType).collect(Collectors.toSet());
                    // compare role between currentRole and modified roles
                    Set<String> userRoleChanged = Sets.symmetricDifference(selectedRoles, userSelectedRoles);
                    // The symmetric difference holds roles in only one set: current {A, B} and
                    // selected {B, C} give {A, C}, so C counts as added and A as removed.
                    userRoleChanged.forEach(role -> {
                        if (userSelectedRoles.contains(role)) {
                            roleAdded.add(role);
                        } else if (selectedRoles.contains(role)) {
                            roleRemoved.add(role);
                        }
                    });
                }
            });
        });
        purgeRoleChanges(parentEntityId, roleChanges);
        return generateAssignRoleComment(roleAdded, roleRemoved);
    }

    /**
     * check whether entity roles is modified
     */
    private boolean isRoleModified(AssignClientUserRoleDTO userRole, ClientRoleDTO currentRole, Map<Long, List<String>> roleChanges, Long userId) {
        // Only a flag that was already true can stay true; it then needs a persona change or an
        // earlier recorded role change for the user, and a false flag is returned unchanged.
        if (userRole.isRoleModified()) {
            userRole.setRoleModified(
                isPersonaChanged(currentRole.getPersonaId(), userRole.getPersonaId()) ||
                    CollectionUtils.isNotEmpty(roleChanges.get(userId)));
        }
        return userRole.isRoleModified();
    }

    private String generateAssignRoleComment(Set<String> roleAdded, Set<String> roleRemoved) {
        // Added and removed counts are over distinct role types across all users; with C added and
        // A removed the text is "1 User Roles added: C;1 User Roles removed: A", and no change
        // gives null.
        if (CollectionUtils.isNotEmpty(roleAdded) && CollectionUtils.isNotEmpty(roleRemoved)) {
            return "%s User Roles added: %s;%s User Roles removed: %s".formatted(
                roleAdded.size(), StringUtils.join(roleAdded, ","),
                roleRemoved.size(), StringUtils.join(roleRemoved, ","));
        } else if (CollectionUtils.isNotEmpty(roleAdded)) {
            return "%s User Roles added: %s".formatted(roleAdded.size(), StringUtils.join(roleAdded, ","));
        } else if (CollectionUtils.isNotEmpty(roleRemoved)) {
            return "%s User Roles removed: %s".formatted(roleRemoved.size(), StringUtils.join(roleRemoved, ","));
        } else {
            return null;
        }
    }

    private long convertAuthorityAmount(BigDecimal amount) {
        // A null amount counts as 0, so a missing stored amount compared with 0 counts as
        // unchanged.
        return amount != null ? amount.longValue() : 0L;
    }

    private boolean isPersonaChanged(Long currentPersonaId, Long modifiedPersonaId) {
        // A change means one side null and the other not, or two different ids; two nulls or equal
        // ids give false.
        if (currentPersonaId == null && modifiedPersonaId != null || currentPersonaId != null && modifiedPersonaId == null) {
            return true;
        }
        if (currentPersonaId != null && modifiedPersonaId != null) {
            if (modifiedPersonaId.compareTo(currentPersonaId) != 0) {
                return true;
            }
        }
        return false;
    }

    private void purgeRoleChanges(Long officeId, Map<Long, List<String>> roleChanges) {
        // Two cache keys are deleted per user and role, skipping roles with the workflow prefix.
        roleChanges.forEach((userId, userRoles) -> {
            userRoles.forEach(role -> {
                if (!role.startsWith(WORKFLOW_ROLE_PREFIX)) {
                    cacheService.delete(ROLE_CACHE_KEY.formatted(officeId, userId, role));
                    cacheService.delete(ROLE_CACHE_KEY_AUI.formatted(userId, role));
                }
            });
        });
    }

    private void updateUserOfficeDivisionRoles(EntityDTO officeDTO, Long userId, Long eventId, AssignClientUserRoleDTO assignClientUserRoleDTO, boolean isEventAlreadyLogged, SecurityContext securityContext) {
        updateUserRoleAndAuthorityAmount(officeDTO.getEntityId(), userId, officeDTO.getEntityType(), eventId, assignClientUserRoleDTO, isEventAlreadyLogged, securityContext);
        // Search and session updates run only for users whose roles changed, so amount-only
        // changes do not reindex the user.
        if (assignClientUserRoleDTO.isRoleModified()) {
            searchQueueService.queueSearchDependency(DataClass.ENTITY, userId);
            searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
            getDAO().updateEntitySessionOfficeRole(userId);
        }
    }

    private void updateUserRoleAndAuthorityAmount(Long parentEntityId, Long userId, EntityType entityType, Long eventId,
                                                  AssignClientUserRoleDTO assignClientUserRoleDTO, boolean isEventAlreadyLogged,
                                                  SecurityContext securityContext) {
        List<String> selectedRoles = assignClientUserRoleDTO.getRolesMap().values().stream()
            .filter(RoleDTO::isSelected).map(RoleDTO::getRoleType).collect(Collectors.toList());
        String roles = "";
        // Selected roles are joined with a trailing comma, or "" when none are selected.
        if (CollectionUtils.isNotEmpty(selectedRoles)) {
            roles = StringUtils.join(selectedRoles, ",") + ",";
        }

        if (assignClientUserRoleDTO.isRoleModified()) {
            // Without a shared event one is created for the user, so every role write belongs to
            // an event.
            if (eventId == null) {
                eventId = addEntityEvent(assignClientUserRoleDTO.getEntityId(), EventType.CLIENT_USER_ROLES_UPDATE,
                    getDAO().getDate(), EventStatus.NONE, "Client User Roles updated",
                    securityContext.getEntityId(), securityContext.getTrueUserId());
            }
            getDAO().updateEntityRoles(parentEntityId, userId, roles, eventId, securityContext.getAnchorId());
        }

        // Persona and authority amount changes apply only at client offices; divisions get only
        // the role write.
        if (entityType == EntityType.CLIENT_OFFICE) {
            if (assignClientUserRoleDTO.getPersonaId() != null) {
                sharedPersonaService.updatePersonaUserRelationship(assignClientUserRoleDTO.getPersonaId(), userId, parentEntityId, securityContext);
            } else if (assignClientUserRoleDTO.isPersonaUnassigned()) {
                sharedPersonaService.removePersonaUserRelationship(userId, parentEntityId, securityContext);
            }

            if (assignClientUserRoleDTO.isAmountModified()) {
                updateAuthorityAmount(parentEntityId, userId, eventId, assignClientUserRoleDTO, isEventAlreadyLogged, securityContext);
            }
        }
    }

    /**
     * Get ECM client config and call proper
     * wam service to update user profile details.
     */
    private void updateWamUser(UserProfileCreationDTO userProfile, UserProfileCreationDTO oldUserProfileDTO, SecurityContext securityContext) {
        Long clientId = securityContext.getCurrentClientId();
        // The org customer config is looked up by the profile's org customer GUID, the value after
        // the edit.
        EcmClientConfigDTO ecmClientConfigDTO = ecmClientService.getEcmClientConfigByClientCustomerPGuid(clientId, userProfile.getOrgCustomerPGUID());

        String userPermId = wamUserService.getWamUserPermIdForUser(userProfile.getEntityId());
        String federationProviderId = null;
        // The WAM full profile is fetched only for SSO org customers, to find the federation
        // provider for the SSO id.
        if (ecmClientConfigDTO.isWamSSOClientOC()) {
            federationProviderId = getProviderIdFromFederationIdentities(wamLegacyUserService.getUserFullProfile(userPermId),
                userProfile.getSsoId(), ecmClientConfigDTO);
        }
        try {
            // Both the new and old SSO ids are sent with the acting user's IP and WAM perm id; a
            // WAM API error becomes a ValidationException.
            wamLegacyUserService.updateUserProfile(userPermId, userProfile.getFirstName(),
                userProfile.getLastName(), userProfile.getEmailAddress(), userProfile.getSsoId(), oldUserProfileDTO.getSsoId(),
                federationProviderId, getUserMobileNumber(userProfile), getRemoteIpAddress(securityContext), getWamUserPermId(securityContext.getEntityId()),
                BooleanUtil.toString(userProfile.isSuppressWelcomeKit()));
        } catch (WamApiException wae) {
            throw new ValidationException(new ValidationErrorDTO("", wae.getText()));
        }
    }

    private String getRemoteIpAddress(SecurityContext securityContext) {
        // The IP address comes from the first login activity entry of the acting user, or "" when
        // there is none.
        String remoteIpAddress = "";
        List<LoginActivityModel> loginActivityModels = ecmClientService.getLoginActivity(securityContext.getEntityId());
        if (!loginActivityModels.isEmpty()) {
            remoteIpAddress = loginActivityModels.get(0).getRemoteIpAddress();
        }
        return remoteIpAddress;
    }

    /**
     * Create and return update user request with valid input data
     *
     * @param userProfile:             user input data
     */
    private WamUpdateUserProfileRequestDTO getWamUpdateUserRequestDTO(UserProfileCreationDTO userProfile, String placeOfBusinessPguid, String wamUserName) {
        // Builds the request from the profile with the mobile number in the form
        // getUserMobileNumber produces, null when not numeric.
        WamUpdateUserProfileRequestDTO updateUserProfileRequestDTO = new WamUpdateUserProfileRequestDTO();
        String contactNumber = getUserMobileNumber(userProfile);

        updateUserProfileRequestDTO.setFirstName(userProfile.getFirstName());
        updateUserProfileRequestDTO.setLastName(userProfile.getLastName());
        updateUserProfileRequestDTO.setEmail(userProfile.getEmailAddress());
        updateUserProfileRequestDTO.setLocationId(placeOfBusinessPguid);
        updateUserProfileRequestDTO.setMobilePhone(contactNumber);
        updateUserProfileRequestDTO.setUserName(wamUserName);
        return updateUserProfileRequestDTO;
    }

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields;

    // Switch table for setOldAndNewValue: each field maps to its position in the enum, counting from 1.
    static int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields() {
        // The first call builds the table and stores it in the volatile field; later calls reuse
        // the stored array.
        int[] table = $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields;
        if (table != null) {
            return table;
        }
        table = new int[UserProfileFields.values().length];
        for (UserProfileFields field : UserProfileFields.values()) {
            table[field.ordinal()] = field.ordinal() + 1;
        }
        return $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields = table;
    }
    /**
     * Static join point descriptors that the wrapper methods pass to Factory.makeJP; each is
     * assigned once in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_63;
    static {
        // Descriptors are filled in class initialization, before any wrapper can build a JoinPoint
        // from them.
        ajc$preClinit();
    }

    // Builds the static join point descriptors that the woven members read.
    private static void ajc$preClinit() {
        // Each descriptor names the join point kind and the method signature with parameter types,
        // names and return type.
        Factory factory = new Factory("SharedEntityService.java", SharedEntityService.class);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityRoles", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long", "sessionOfficeId:entityId:roles:eventId:userId", "", "void"), 3070);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntitySessionOfficeRole", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "currentEntityId", "", "void"), 3086);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finalizeEntityEvent", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "eventId", "", "void"), 3096);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserAdminIds", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:java.lang.String:com.lorvoto.shared.security.SecurityContext", "sessionOfficeId:firmName:securityContext", "", "java.util.List"), 3106);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityName", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "entityId", "", "java.lang.String"), 3118);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserEmailAddress", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "entityId", "", "java.lang.String"), 3128);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserEcmOrgCustomerPGUID", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "userId", "", "java.lang.String"), 3138);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserLexisId", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "entityId", "", "java.lang.String"), 3148);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserSsoId", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "entityId", "", "java.lang.String"), 3158);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficeAuthCurrency", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "clientId", "", "java.lang.String"), 3168);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserProfileHistory", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "clientId:securityContext", "", "java.util.List"), 3179);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfileEventDescription", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "com.lorvoto.shared.modules.common.entity.enums.UserProfileFields:com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO", "userProfileFields:historyDTO", "", "java.lang.String"), 3286);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityIdsFromNames", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "partner:securityContext", "", "java.util.List"), 3299);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeIdsFromNames", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.util.List", "officeNames", "", "java.util.List"), 3309);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityNamesFromIds", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "entityIds:securityContext", "", "java.util.List"), 3319);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeNamesFromIds", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.util.List", "officeIds", "", "java.util.List"), 3329);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserEntityIdByGuid", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:java.lang.String", "entityId:entityGUID", "", "java.lang.Long"), 3342);
        ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserAvailableOfficeList", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:java.lang.Long", "rootEntityId:userEntityId", "", "java.util.List"), 3352);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserAvailableDivisionList", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:java.lang.Long", "rootEntityId:userEntityId", "", "java.util.List"), 3362);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAddRemoveFlagAction", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.util.List:java.util.List:com.lorvoto.shared.modules.common.DataClass:java.lang.String:com.lorvoto.shared.security.SecurityContext", "objectIds:objectIdsTobeProcess:dataClass:action:context", "", "java.util.List"), 649);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectBookmarked", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext", "objectId:dataClass:context", "", "boolean"), 664);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserLoginActive", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "userId", "", "boolean"), 679);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasUserReceivedWelcomeEmail", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "entityId", "", "boolean"), 699);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "verifyAndSendWelcomeEmail", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:java.lang.Long:java.lang.String:com.lorvoto.shared.security.SecurityContext", "adminUserId:userId:activeInd:securityContext", "", "void"), 710);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerson", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO"), 726);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityType", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:com.lorvoto.shared.modules.common.entity.EntityType", "entityId:entityType", "", "void"), 737);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityRole", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "long:long:java.lang.String:com.lorvoto.shared.modules.common.entity.ActionType:java.lang.Long", "parentEntityId:childEntityId:roleType:actionType:entityEventId", "", "void"), 748);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityTitles", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "com.lorvoto.shared.modules.common.entity.EntityType", "entityType", "", "java.util.List"), 759);
        // The only method-call kind here; getClientUserProfileConfigData uses it at the spot where
        // it calls getClientUserPreferenceConfigurations and runs the security advice.
        ajc$tjp_61 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getClientUserPreferenceConfigurations", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "userId:securityContext", "", "com.lorvoto.shared.modules.common.entity.dto.UserPreferenceConfigurationDTO"), 811);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityAlternateList", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long", "entityId", "", "java.util.List"), 952);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unlinkWamAccountFromUser", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "entityId:securityContext", "", "java.lang.Long"), 1714);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addClientUserDivisionAndRoles", "com.lorvoto.shared.modules.common.entity.SharedEntityService", "java.lang.Long:com.lorvoto.shared.modules.common.entity.dto.UserDivisionAndRolesDTO:com.lorvoto.shared.security.SecurityContext", "userId:userDivisionAndRoles:securityContext", "", "java.lang.Long"), 2147);
    }

    private void updateAuthorityAmount(Long clientId, Long entityId, Long eventId, AssignClientUserRoleDTO assignClientUserRoleDTO,
        boolean eventAlreadyLogged, SecurityContext securityContext) {
        // An amount event is added only when none was logged for the change; the division path
        // passes false, so it gets its own amount event.
        if (!eventAlreadyLogged) {
            eventId = addEntityEvent(entityId, EventType.CLIENT_USER_AUTHORITY_AMOUNT_UPDATED, new Date(), EventStatus.NONE,
                "Client User Authority Amount Updated", securityContext.getEntityId(), securityContext.getTrueUserId());
        }
        // Amounts entered in the preferred currency are converted to the office currency first and
        // then replace the entered amounts on the DTO.
        if (assignClientUserRoleDTO.isAuthorityAmountInPreferredCurrency()) {
            convertAuthorityAmountToPreferredCurrency(entityId, assignClientUserRoleDTO, true);
            assignClientUserRoleDTO.setMatterAuthorityAmount(assignClientUserRoleDTO.getConvertedMatterAuthorityAmount());
            assignClientUserRoleDTO.setInvoiceAuthorityAmount(assignClientUserRoleDTO.getConvertedInvoiceAuthorityAmount());
        }
        // Unlimited amounts are stored as MAX_AUTHORITY_AMOUNT instead of the entered value.
        Long matterAuthorityAmount = assignClientUserRoleDTO.isUnlimitedMatterAuthorityAmount() ? GlobalConstants.MAX_AUTHORITY_AMOUNT
            : assignClientUserRoleDTO.getMatterAuthorityAmount();
        Long invoiceAuthorityAmount = assignClientUserRoleDTO.isUnlimitedInvoiceAuthorityAmount() ? GlobalConstants.MAX_AUTHORITY_AMOUNT
            : assignClientUserRoleDTO.getInvoiceAuthorityAmount();
        customAttributeService.updateMatterAuthorityLimit(clientId, entityId, matterAuthorityAmount, eventId, false);
        customAttributeService.updateInvoiceAuthorityLimit(clientId, entityId, invoiceAuthorityAmount, eventId, false);
    }

    public void updateEntityRoles(Long sessionOfficeId, Long entityId, String roles, Long eventId, Long userId) {
        // The role write runs inside the logging advice; its body in
        // updateEntityRoles_aroundBody278 passes the arguments straight to the DAO.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this,
                new Object[] {sessionOfficeId, entityId, roles, eventId, userId});
            ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure279(
                new Object[] {this, sessionOfficeId, entityId, roles, eventId, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void updateEntitySessionOfficeRole(Long currentEntityId) {
        // Recomputes the user's session office roles; the role flows call it after their writes so
        // session data reflects the new roles.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_121, this, this, currentEntityId);
            ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure281(
                new Object[] {this, currentEntityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void finalizeEntityEvent(Long eventId) {
        // Finalizes an event through the logging advice; the body returns the DAO's Long, which
        // this void method discards.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this, eventId);
            ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure283(
                new Object[] {this, eventId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<Long> getUserAdminIds(Long sessionOfficeId, String firmName, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_123, this, this,
                new Object[] {sessionOfficeId, firmName, securityContext});
            return (List<Long>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure285(
                new Object[] {this, sessionOfficeId, firmName, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getEntityName(Long entityId) {
        // Like the other lookup wrappers, this routes the call through the logging advice, and the
        // advice's Object result is cast to the declared type.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure287(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserEmailAddress(Long entityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_125, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure289(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserEcmOrgCustomerPGUID(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this, userId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure291(
                new Object[] {this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserLexisId(Long entityId){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_127, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure293(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getUserSsoId(Long entityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, entityId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure295(
                new Object[] {this, entityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getClientOfficeAuthCurrency(Long clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_129, this, this, clientId);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure297(
                new Object[] {this, clientId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @SecurityCheck(type = SecurityType.CLIENT_USER)
    public List<UserProfileHistoryDTO> getClientUserProfileHistory(@SecurityObject Long clientId, SecurityContext securityContext) {
        // The security advice runs on the JoinPoint before the logging advice and the history
        // body.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, clientId, securityContext);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            return (List<UserProfileHistoryDTO>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure299(
                new Object[] {this, clientId, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private boolean isDisplayableClientUserHistoryEvent(UserProfileHistoryDTO userProfileHistoryDTO, SecurityContext securityContext) {
        // WAM suppress-welcome-email events are shown only to aliasing viewers; every other event
        // is displayable.
        if (EventType.WAM_SUPPRESS_WELCOME_EMAIL.getEventType().equals(userProfileHistoryDTO.getEventId()) && !securityContext.isAliasing()) {
            return false;
        }
        return true;
    }

    private void setOldAndNewValue(UserProfileFields userProfileField, UserProfileHistoryDTO userProfileHistoryDTO, Map<Long, String> clientIndividualMap,
                                   Map<Long, String> officeMap, Map<String, String> staticMap, Map<String, String> xrefMap, Map<Long, String> numberAttributeMap) {
        // Blank stored values are read as "" before any map lookup, so a blank id finds nothing in
        // the maps.
        String oldValue = StringUtils.defaultIfBlank(userProfileHistoryDTO.getOldValue(), StringUtils.EMPTY);
        String newValue = StringUtils.defaultIfBlank(userProfileHistoryDTO.getNewValue(), StringUtils.EMPTY);
        // Cases are the switch table positions of the UserProfileFields constants
        switch ($SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields()[userProfileField.ordinal()]) {
            // Position 2 maps the trimmed values through the state map, code to name.
            case 2:
                userProfileHistoryDTO.setOldValue(staticMap.get(oldValue.trim()));
                userProfileHistoryDTO.setNewValue(staticMap.get(newValue.trim()));
                break;
            // Positions 10, 11 and 18 map numeric ids through the office, individual and title
            // maps; a value that is not a number stays as stored, and an unknown id becomes null.
            case 10:
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getOldValue())) {
                    userProfileHistoryDTO.setOldValue(officeMap.get(NumberUtils.createLong(oldValue)));
                }
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getNewValue())) {
                    userProfileHistoryDTO.setNewValue(officeMap.get(NumberUtils.createLong(newValue)));
                }
                break;
            case 11:
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getOldValue())) {
                    userProfileHistoryDTO.setOldValue(clientIndividualMap.get(NumberUtils.createLong(oldValue)));
                }
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getNewValue())) {
                    userProfileHistoryDTO.setNewValue(clientIndividualMap.get(NumberUtils.createLong(newValue)));
                }
                break;
            case 18:
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getOldValue())) {
                    userProfileHistoryDTO.setOldValue(numberAttributeMap.get(NumberUtils.createLong(oldValue)));
                }
                if (NumberUtils.isCreatable(userProfileHistoryDTO.getNewValue())) {
                    userProfileHistoryDTO.setNewValue(numberAttributeMap.get(NumberUtils.createLong(newValue)));
                }
                break;
            // These positions map values through the category map without trimming.
            case 26:
            case 29:
            case 32:
                userProfileHistoryDTO.setOldValue(xrefMap.get(oldValue));
                userProfileHistoryDTO.setNewValue(xrefMap.get(newValue));
                break;
            // These positions show the document access level's display name, or "" for an unknown
            // level.
            case 28:
            case 31:
            case 34:
                userProfileHistoryDTO.setOldValue(getDocumentAccessLevelPreference(oldValue));
                userProfileHistoryDTO.setNewValue(getDocumentAccessLevelPreference(newValue));
                break;
            // These positions show the config service's description for the field and value.
            case 36:
            case 37:
            case 38:
            case 39:
            case 41:
                userProfileHistoryDTO.setOldValue(customConfigService.getCustomConfigValueDescription(userProfileField.getFieldName(), oldValue));
                userProfileHistoryDTO.setNewValue(customConfigService.getCustomConfigValueDescription(userProfileField.getFieldName(), newValue));
                break;
            // Any other position is shown as Yes/No when the field is a toggle, otherwise the
            // values stay as stored.
            default:
                if (userProfileField.isToggle()) {
                    userProfileHistoryDTO.setOldValue(BooleanUtil.getYesNoString(userProfileHistoryDTO.getOldValue()));
                    userProfileHistoryDTO.setNewValue(BooleanUtil.getYesNoString(userProfileHistoryDTO.getNewValue()));
                }
                break;
        }
    }

    private String getDocumentAccessLevelPreference(String accessLevel) {
        // An unknown or blank access level gives "" instead of null.
        DocumentAccessLevel documentAccessLevel = DocumentAccessLevel.fromAccessLevel(accessLevel);
        if (documentAccessLevel == null) {
            return "";
        }
        return documentAccessLevel.getDisplayName();
    }

    public String getUserProfileEventDescription(UserProfileFields userProfileFields, UserProfileHistoryDTO historyDTO) {
        try {
            // Description bodies read "<display name> Updated".
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_131, this, this, userProfileFields, historyDTO);
            return (String) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure301(
                new Object[] {this, userProfileFields, historyDTO, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<Long> getEntityIdsFromNames(List<String> partner, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_132, this, this, partner, securityContext);
            return (List<Long>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure303(
                new Object[] {this, partner, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<Long> getLawFirmOfficeIdsFromNames(List<String> officeNames) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_133, this, this, officeNames);
            return (List<Long>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure305(
                new Object[] {this, officeNames, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<String> getEntityNamesFromIds(List<Long> entityIds, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_134, this, this, entityIds, securityContext);
            return (List<String>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure307(
                new Object[] {this, entityIds, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<String> getLawFirmOfficeNamesFromIds(List<Long> officeIds) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, officeIds);
            return (List<String>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure309(
                new Object[] {this, officeIds, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Long getClientUserEntityIdByGuid(Long entityId, String entityGUID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_136, this, this, entityId, entityGUID);
            return (Long) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure311(
                new Object[] {this, entityId, entityGUID, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<UserOfficeAddressDTO> getClientUserAvailableOfficeList(Long rootEntityId, Long userEntityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, rootEntityId, userEntityId);
            return (List<UserOfficeAddressDTO>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure313(
                new Object[] {this, rootEntityId, userEntityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<ClientDivisionDTO> getClientUserAvailableDivisionList(Long rootEntityId, Long userEntityId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_138, this, this, rootEntityId, userEntityId);
            return (List<ClientDivisionDTO>) ServiceLogger.aspectOf().logService(new SharedEntityService$AjcClosure315(
                new Object[] {this, rootEntityId, userEntityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<String> getExternalUsersForClient(Long clientId) {
        return getDAO().getExternalUsersForClient(clientId);
    }

    public boolean isExternalUserBelongsToClient(Long userId, Long anchorId) {
        return getDAO().isExternalUserBelongsToClient(userId, anchorId);
    }

    /**
     * Errors, one per failed rule, when the entity may not be given the matter: it must exist, be
     * active and, unless the caller is an Examen user, belong to the client.
     */
    public List<ActionErrorDTO> checkEntityPermissions(Long entityId, Long matterId, Long clientId, boolean isExamenUser) {
        List<ActionErrorDTO> errors = new ArrayList<>();
        // A null or missing entity returns one error at once, skipping the other checks.
        if (entityId == null || !isValidEntity(entityId)) {
            errors.add(new ActionErrorDTO(matterId, "The selected entity does not exist.", com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeValidationService.REASSIGN_REQUESTER));
            return errors;
        }
        EntityDTO entity = getEntity(entityId);
        // Inactive and foreign-client errors can both be returned; the client check is skipped for
        // the caller types the flag names and when no client id is given.
        if (Boolean.FALSE.equals(entity.isActive())) {
            errors.add(new ActionErrorDTO(matterId, "The selected entity is not active.", com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeValidationService.REASSIGN_REQUESTER));
        }
        if (!isExamenUser && clientId != null && entity.getAnchorId() != clientId) {
            errors.add(new ActionErrorDTO(matterId, "The selected entity does not belong to this client.", com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeValidationService.REASSIGN_REQUESTER));
        }
        return errors;
    }

    public boolean isUseQuicksightNameSpace(Long userId) {
        return getDAO().isUseQuicksightNameSpace(userId);
    }

    public boolean isUserAuthorOrAuthorPro(Long userId) {
    	return getDAO().isUserAuthorOrAuthorPro(userId);
    }

    public void updatePerson(PersonDTO personModel) {
        getDAO().updatePerson(personModel);
    }

	public void updatePersonAndEntity(PersonDTO personDTO, EventType eventType, String eventComment,
			SecurityContext securityContext) {
		// The event is created only when an event type is given, and the same id is stored on both
		// the entity and the person.
		long entityId = personDTO.getEntityId();
		Long entityEventId;
		if (eventType == null) {
			entityEventId = null;
		} else {
			entityEventId = addEntityEvent(entityId, eventType, getDbCurrentDate(), EventStatus.NONE,
					eventComment, securityContext.getEntityId(), securityContext.getTrueUserId());
		}
		// The entity name is written before the person, both with the same event id.
		updateEntity(entityId, personDTO.getEntityName(), entityEventId);
		personDTO.setEntityEventId(entityEventId);
		updatePerson(personDTO);
	}

    private ExchangeRate lookupExchangeRate(String targetCurrency, String requestedCurrency, String cacheKey) {
        // Asks the currency service for the rate between the two currencies; the third argument is
        // not used.
        return sharedCurrencyService.getExchangeRate(targetCurrency, requestedCurrency, null);
    }
    /**
     * Validate office division roles based on role selection
     * @param user SecurityContext
     * @param userId Long
     * @param clientUserRole AssignClientUserRoleDTO
     */
    private void validateDivisionRoles(SecurityContext user, Long userId, AssignClientUserRoleDTO clientUserRole) {
    	// The co-client role is checked at the anchor level and passed, with the user's name, to
    	// the role validation service.
    	boolean isCoClient = doesUserHasGivenRoleAtTheLevel(user.getAnchorId(), userId, "COCLNT");
        this.entityRoleValidationService.validateOfficeDivisionRoles(isCoClient,
                clientUserRole.getRolesMap().values(),this.getEntityName(userId));
    }
    
    /**
     * Get role changes from user roles for further processing
     * @param clientRoleMap Map {@link ClientRoleDTO}
     * @param roleChanges Map<Long,List<String>>
     * @param addedRoles Set<String> 
     * @param removedRoles Set<String>
     * @param clientUserRole AssignClientUserRoleDTO 
     */
    private void getRoleChanges(Map<Long, ClientRoleDTO> clientRoleMap, Map<Long, List<String>> roleChanges,
            Set<String> addedRoles, Set<String> removedRoles, AssignClientUserRoleDTO clientUserRole) {
        // The user's stored role texts, with work roles appended when present, form one text each
        // role type is searched in.
        ClientRoleDTO clientRoleDTO = clientRoleMap.get(clientUserRole.getEntityId());
        String roles = clientRoleDTO.getRoleTypes();
        if(clientRoleDTO.getWorkRoleTypes()!=null) {
            roles = roles+", "+clientRoleDTO.getWorkRoleTypes();
        }
        final String joinedRoles = roles;
        Long userId = clientUserRole.getEntityId();
        // Amounts are compared as primitives, with null stored amounts read as 0.
        final long matterAmount = clientUserRole.getMatterAuthorityAmount();
        final long prevMatterAmount = this.convertAuthorityAmount(clientRoleDTO.getMatterAuthorityAmount());
        final long contactAmount = clientUserRole.getInvoiceAuthorityAmount();
        final long prevContactAmount = this.convertAuthorityAmount(clientRoleDTO.getLegalBillContactAuthorityAmount() );
        // Both flags start false and the user's change list starts empty, so a role map with no
        // differences leaves nothing recorded.
        clientUserRole.setRoleModified(false);
        clientUserRole.setAmountModified(false);
        roleChanges.put(userId, new ArrayList<String>());
        // A selected role absent from the stored text counts as added, a stored role now
        // unselected as removed; with unchanged selection a differing amount records the role and
        // sets the amount flag.
        clientUserRole.getRolesMap().forEach((k, v) -> {
            if(v.isSelected() && !joinedRoles.contains(v.getRoleType())) {
                addedRoles.add(v.getRoleDescription());
                clientUserRole.setRoleModified(true);
                roleChanges.get(userId).add(v.getRoleType());
            } else if(!v.isSelected() && joinedRoles.contains(v.getRoleType())) {
                removedRoles.add(v.getRoleDescription());
                clientUserRole.setRoleModified(true);
                roleChanges.get(userId).add(v.getRoleType());
            } else if(prevMatterAmount != matterAmount || prevContactAmount != contactAmount) {
                roleChanges.get(userId).add(v.getRoleType());
                clientUserRole.setAmountModified(true);
            }
        });
        // Run after the loop so roleChanges already holds this user's list, which keeps a true
        // flag true when any role changed.
        clientUserRole.setRoleModified(isRoleModified(clientUserRole, clientRoleDTO, roleChanges, userId));
    }
    
    /**
     * Process each event for its values
     * @param fieldMap Map<String, UserProfileFields>
     * @param contactField Map
     * @param invoiceField Map
     * @param dateFields Map
     * @param emailFields Map
     * @param booleanFields Map
     * @param history UserProfileHistoryDTO
     */
    private void processEvent(Map<String, UserProfileFields> fieldMap, Map contactField,
            Map invoiceField, Map dateFields,
            Map emailFields, Map booleanFields,
            UserProfileHistoryDTO history) {
        // Columns with no known field are left as stored, with no description.
        UserProfileFields eventField = fieldMap.get(history.getColumnName());
        if(eventField!=null) {
            history.setEventDescription(getUserProfileEventDescription(eventField, history));
            setOldAndNewValue(eventField, history, contactField, invoiceField, dateFields, emailFields, booleanFields);
        }
    }
    
    /**
     * Filtering history event eligibility for showing on user timeline
     * @param user SecurityContext
     * @param history UserProfileHistoryDTO
     * @return boolean
     */
    private boolean filterEvent(SecurityContext user, UserProfileHistoryDTO history) {
        // Single filter rule, delegated to isDisplayableClientUserHistoryEvent.
        return isDisplayableClientUserHistoryEvent(history, user);
    }
    
	/**
	 * Only the cached check for RoleType.CREATE_INTAKE under the namespace id is invalidated;
	 * other cached roles stay.
	 */
	private void changedRole(Long namespaceId, Long userId) {
	    //invalidate the cached INTKCR role check for this user
		sharedSecurityService.invalidateHasRoleCache(namespaceId, userId, RoleType.CREATE_INTAKE);
	}
	/**
	 * Set by ajc$preClinit for the security check in the profile config flow.
	 */
	private static JoinPoint.StaticPart ajc$tjp_61;

	static final void updateEntityNameWord_aroundBody104(SharedEntityService self, long entityId, String entityName,
			JoinPoint joinpoint) {
		// Body of updateEntityNameWord with the same word diff: distinct upper-cased words over
		// two characters plus accent-free copies, "D" for dropped words and "I" for new ones.
		List oldWords = self.sharedEntityDAO.getEntityWords(entityId);
		List newWords = new ArrayList();
		Arrays.stream(StringUtils.split(removeCharacter(entityName, PUNCTUATION), " "))
				.forEach((String word) -> {
					if ((word).length() > 2 && !newWords.contains((word).toUpperCase(Locale.ROOT))) {
						newWords.add((word).toUpperCase(Locale.ROOT));
					}
				});
		self.addDiacriticLessWords(newWords);

		List oldWordsCopy = new ArrayList(oldWords);
		for (ListIterator listIterator = oldWordsCopy.listIterator(); listIterator.hasNext();) {
			String oldWord = (String) listIterator.next();
			if (newWords.indexOf(oldWord) == -1) {
				self.sharedEntityDAO.updateEntityNameWord(entityId, oldWord, "D");
				oldWords.remove(oldWord);
			}
		}

		for (ListIterator newWordIterator = newWords.listIterator(); newWordIterator.hasNext();) {
			String newWord = (String) newWordIterator.next();
			if (oldWords.indexOf(newWord) == -1)
				self.sharedEntityDAO.updateEntityNameWord(entityId, newWord, "I");
		}

	}

	static final Optional getEntityAddress_aroundBody106(SharedEntityService self, Long entityId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityAddress(entityId);
	}

	static final Optional getEntityAddress_aroundBody108(SharedEntityService self, Long entityId, AddressType addressType,
			JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityAddress(entityId, addressType);
	}

	static final boolean hasAdminRoleForIndividual_aroundBody110(SharedEntityService self, Long adminUserId,
			Long individualId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.hasAdminRoleForIndividual(adminUserId, individualId);
	}

	static final List getIndividualWithAdminRole_aroundBody112(SharedEntityService self, Long adminUserId,
			Long individualId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getIndividualWithAdminRole(adminUserId, individualId);
	}

	static final List addBookmarks_aroundBody114(SharedEntityService self, List objectIds, DataClass dataClass,
			SecurityContext securityContext, JoinPoint joinpoint) {
		// Bookmark body: only ids that pass validation are written and reindexed, and the errors
		// are returned for the rest.
		List objectIdsToFlag = new ArrayList();
		List errorList = self.validateAddRemoveFlagAction(objectIds, objectIdsToFlag, dataClass, ADD_FLAG, securityContext);
		if (!objectIdsToFlag.isEmpty()) {
			self.sharedEntityDAO.addBookmarks(objectIdsToFlag, dataClass, securityContext);
			self.searchQueueService.queueSearchUpdate(SearchIndex.fromDataClass(dataClass.name()), objectIdsToFlag);
		}
		return errorList;
	}

	static final List removeBookmarks_aroundBody116(SharedEntityService self, List objectIds, DataClass dataClass,
			SecurityContext securityContext, JoinPoint joinpoint) {
		List flagsToRemove = new ArrayList();
		List errorList = self.validateAddRemoveFlagAction(objectIds, flagsToRemove, dataClass, REMOVE_FLAG, securityContext);
		if (!flagsToRemove.isEmpty()) {
			self.sharedEntityDAO.removeBookmarks(flagsToRemove, dataClass, securityContext);
			self.searchQueueService.queueSearchUpdate(SearchIndex.fromDataClass(dataClass.name()), flagsToRemove);
		}
		return errorList;
	}

	static final List validateAddRemoveFlagAction_aroundBody118(SharedEntityService self, List objectIds,
			List objectIdsTobeProcess, DataClass dataClass, String action, SecurityContext securityContext,
			JoinPoint joinpoint) {
		// One error per rejected id; ids that pass are appended to the caller's list, so it is
		// filled as an out-parameter.
		List errorList = new ArrayList();
		Long objectId;
		for (Iterator iterator = objectIds.iterator(); iterator.hasNext();) {
			objectId = (Long) iterator.next();
			// Each id costs one bookmark query, so a batch of n ids makes n queries before any
			// write.
			boolean isBookmarked = self.isObjectBookmarked(objectId, dataClass, securityContext);
			// Adding to an already bookmarked object or removing from one that is not gives an
			// error and skips the id.
			if (ADD_FLAG.equalsIgnoreCase(action) && isBookmarked) {
				errorList.add(new ActionErrorDTO(objectId,
						FLAG_CANNOT_BE_APPLIED_ALREADY_FLAGGED.formatted(dataClass.getDescription()), action));
				continue;
			}
			if (REMOVE_FLAG.equalsIgnoreCase(action) && !isBookmarked) {
				errorList.add(new ActionErrorDTO(objectId,
						FLAG_CANNOT_BE_REMOVED_DOES_NOT_HAVE_FLAG.formatted(dataClass.getDescription()), action));
				continue;
			}
			objectIdsTobeProcess.add(objectId);
		}
		return errorList;
	}

	static final boolean isObjectBookmarked_aroundBody120(SharedEntityService self, Long objectId, DataClass dataClass,
			SecurityContext securityContext, JoinPoint joinpoint) {
		return self.sharedEntityDAO.isObjectBookmarked(objectId, dataClass, securityContext);
	}

	static final boolean isUserLoginActive_aroundBody122(SharedEntityService self, Long userId, JoinPoint joinpoint) {
		// Reads the full profile and returns only its login-active flag.
		return self.sharedEntityDAO.getUserProfile(userId).isUserLoginActive();
	}

	static final UserProfileDTO getUserProfile_aroundBody124(SharedEntityService self, Long userId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getUserProfile(userId);
	}

	// Runs getUserProfile through the service logging advice
	static final UserProfileDTO getUserProfile_aroundBody126(SharedEntityService self, Long userId,
			JoinPoint joinpoint) {
		try {
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] closureArgs = new Object[] { self, userId, joinpoint };
			AroundClosure closure = new SharedEntityService$AjcClosure125(closureArgs);
			// The closure is linked to a proceeding join point for the advice and unlinked on both
			// the normal and the failure path, so the link never outlives the call.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = logger.logService(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (UserProfileDTO) result;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	static final boolean hasUserReceivedWelcomeEmail_aroundBody128(SharedEntityService self, Long entityId,
			JoinPoint joinpoint) {
		return self.sharedEntityDAO.hasUserReceivedWelcomeEmail(entityId);
	}

	static final void verifyAndSendWelcomeEmail_aroundBody130(SharedEntityService self, Long adminUserId, Long userId,
			String activeInd, SecurityContext securityContext, JoinPoint joinpoint) {
		// The terms-accepted event is looked up first; an active user who has neither received the
		// welcome email nor accepted the terms gets a password reset, a reset event and the
		// activation email event.
		boolean isEntityEventPresent = self.eventService.isEntityEventPresent(userId, EventType.userAcceptedTermsAndConditions.getEventType());
		// An inactive indicator, an email already sent, or accepted terms all skip the reset, so
		// repeating this call sends nothing new.
		if (BooleanUtil.fromString(activeInd) && !self.hasUserReceivedWelcomeEmail(userId) && !isEntityEventPresent) {
			self.sharedSecurityService.resetPassword(userId);
			self.addEntityEvent(userId, EventType.USER_REQUEST_PASSWORD_RESET, new Date(), EventStatus.NONE,
					"User Requested Password Reset", adminUserId, securityContext.getTrueUserId());
			self.eventService.addEventToQueue(DataClass.USER, userId, EventType.userActiveIndicatorChanged, "",
					EventPriority.PRIORITY_NORMAL);
		}
	}

	static final PersonDTO getPerson_aroundBody132(SharedEntityService self, Long entityId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getPerson(entityId);
	}

	static final void updateEntityType_aroundBody134(SharedEntityService self, Long entityId, EntityType entityType,
			JoinPoint joinpoint) {
		self.sharedEntityDAO.updateEntityType(entityId, entityType);
	}

	static final void updateEntityRole_aroundBody136(SharedEntityService self, long parentEntityId, long childEntityId,
			String roleType, ActionType actionType, Long entityEventId, JoinPoint joinpoint) {
		self.sharedEntityDAO.updateEntityRole(parentEntityId, childEntityId, roleType, actionType, entityEventId);
	}

	static final List getEntityTitles_aroundBody138(SharedEntityService self, EntityType entityType, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityTitles(entityType);
	}

	static final UserProfileConfigDTO getClientUserProfileConfigData_aroundBody140(SharedEntityService self, Long userId,
			Long officeEntityId, SecurityContext securityContext, JoinPoint joinpoint) {
		// Body of the profile config build with the same steps: client flags, lookup lists, roles
		// and options, then stored or default preferences depending on isValidEntity.
		Long clientId = securityContext.getCurrentClientId();
		UserProfileConfigDTO userProfileConfigDTO = new UserProfileConfigDTO();
		userProfileConfigDTO.setStandardLoginEnabled(self.customConfigService.allowStandardLoginAccess(clientId));
		userProfileConfigDTO.setLoginIdChangeEnabled(self.customConfigService.canChangeLoginId(securityContext.getEntityId()));
		userProfileConfigDTO.setSSOLoginEnabled(self.customConfigService.isClientSSOEnabled(clientId));
		userProfileConfigDTO.setWamEnabled(self.customConfigService.isWAMActive(clientId));
		userProfileConfigDTO.setSuppressWelcomeKit(self.suppressWamWelcomeKitEmails);
		userProfileConfigDTO.setCombinedInvoiceReviewEnabled(self.customConfigService.getCombinedInvoiceEnabled(clientId));
		userProfileConfigDTO.setSsoIdLabel(self.customConfigService.getSSOIDLabel(clientId));
		userProfileConfigDTO.setAuthorityAmountCurrency(self.getAuthorityAmountCurrency(officeEntityId, clientId));
		userProfileConfigDTO.setCountries(self.codeService.getCountryList());
		userProfileConfigDTO.setUserOfficeAddresses(self.getUserAdminRoleUserOffices(securityContext.getEntityId(), clientId));
		userProfileConfigDTO.setEntityTitles(self.getEntityTitles(EntityType.CLIENT_INDIVIDUAL));
		userProfileConfigDTO.setStates(self.codeService.getStateList());
		userProfileConfigDTO.setPrefixTypes(PrefixType.getPrefixTypes());
		userProfileConfigDTO.setAccessLevels(self.sharedDocumentService.getAccessLevels());
		userProfileConfigDTO.setRoles(self.getRolesListByClientID(EntityType.CLIENT_OFFICE, securityContext.getCurrentClientId(), (securityContext.isClientUser() && !securityContext.isAliasing())));
		userProfileConfigDTO.setSuppressAllSystemEmails(false);
		userProfileConfigDTO.setShortDateFormats(self.customConfigService.listConfigOptions("RGDFMT"));
		userProfileConfigDTO.setLongDateFormats(self.customConfigService.listConfigOptions("RGDLNG"));
		userProfileConfigDTO.setTimeFormats(self.customConfigService.listConfigOptions("RGTFMT"));
		userProfileConfigDTO.setTimeZones(self.customConfigService.getTimeZones());
		userProfileConfigDTO.setDigitsInGroupOptions(self.customConfigService.listConfigOptions("RGNGSZ"));
		userProfileConfigDTO.setNegativeCurrencyFormats(self.customConfigService.listConfigOptions("RGCNEG"));
		userProfileConfigDTO.setDigitGroupingSymbolOptions(self.customConfigService.listConfigOptions("RGNGSY"));
		userProfileConfigDTO.setCurrencySymbolPlacements(self.customConfigService.listConfigOptions("RGCSYM"));
		userProfileConfigDTO.setDecimalSymbolOptions(self.customConfigService.listConfigOptions("RGNDSY"));
		userProfileConfigDTO.setCurrencyISOCodes(self.customConfigService.listConfigOptions("RGCISO"));
		if (self.isValidEntity(userId)) {
			// Security access check before reading the user's preference configurations
			JoinPoint securityJoinPoint = Factory.makeJP(ajc$tjp_61, self, self, userId, securityContext);
			SecurityAccessAdvice.aspectOf().securityAccess(securityJoinPoint);
			userProfileConfigDTO.setPreferenceConfigurations(
					self.getClientUserPreferenceConfigurations(userId, securityContext));
			userProfileConfigDTO.setCategoryTypes(self.sharedDocumentService.getDocumentCategories(clientId));
			userProfileConfigDTO.setUserOffices(self.getDAO().getClientUserOfficeList(clientId, userId));
			userProfileConfigDTO.setSuppressAllSystemEmails(self.doesUserHasGivenRoleAtTheLevel(clientId, userId, RoleType.SUPPRESS_SYSTEM_EMAILS));
		} else {
			self.setNewUserDefaultUserPreferences(userProfileConfigDTO, securityContext);
			userProfileConfigDTO.setCategoryTypes(self.sharedDocumentService.getDocumentCategories(0L));
		}
		return userProfileConfigDTO;
	}

	static final List getClientUserDocumentAttachmentPreferences_aroundBody142(SharedEntityService self, Long userId,
			Long anchorId, JoinPoint joinpoint) {
		// Reads the user's stored defaults, then builds the entries from the anchor's categories.
		DocumentDefaults documentDefaults = self.customConfigService.getDocumentDefaults(userId);
		return self.getClientUserDocumentAttachmentPreferences(anchorId, documentDefaults);
	}

	static final List getEntityAlternateList_aroundBody144(SharedEntityService self, Long entityId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getEntityAlternateList(entityId);
	}

	static final List getOfficeRolesList_aroundBody146(SharedEntityService self, JoinPoint joinpoint) {
		return self.getRolesList(EntityType.CLIENT_OFFICE);
	}

	static final List getRolesList_aroundBody148(SharedEntityService self, EntityType entityType, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getRolesList(entityType);
	}

	static final List listPersonRace_aroundBody150(SharedEntityService self, JoinPoint joinpoint) {
		return self.sharedEntityDAO.listPersonRace("sharedEntityDAO.listPersonRace");
	}

	static final List listPersonGender_aroundBody152(SharedEntityService self, JoinPoint joinpoint) {
		return self.sharedEntityDAO.listPersonGender("sharedEntityDAO.listPersonGender");
	}

	static final List getRolesListByClientID_aroundBody154(SharedEntityService self, EntityType entityType, Long clientId, boolean isClientUser, JoinPoint joinpoint) {
		// Body of the one-level role list; only the SUPPRESS_SYSTEM_EMAILS filter for client users
		// is applied.
		List<RoleDTO> roles = self.sharedEntityDAO.getRolesListByClientID(entityType, clientId);
		if (isClientUser) {
			roles = roles.stream().filter((role) -> !role.getRoleType().equals(RoleType.SUPPRESS_SYSTEM_EMAILS)).collect(Collectors.toList());
		}
		return roles;
	}

	static final List getRolesListByClientID_aroundBody156(SharedEntityService self, Long clientId, boolean isClientUser, JoinPoint joinpoint) {
		// Body of the merged role list, deduplicated by role type keeping the first by
		// description.
		List<RoleDTO> roles = self.sharedEntityDAO.getRolesListByClientID(EntityType.CLIENT, clientId);
		roles.addAll(self.sharedEntityDAO.getRolesListByClientID(EntityType.CLIENT_OFFICE, clientId));
		if (isClientUser) {
			roles = roles.stream().filter((role) -> !role.getRoleType().equals(RoleType.SUPPRESS_SYSTEM_EMAILS)).collect(Collectors.toList());
		}
		LinkedHashMap resultSortedByDescriptionMap = (LinkedHashMap) roles.stream().sorted(Comparator.comparing(com.lorvoto.shared.modules.common.entity.dto.RoleDTO::getRoleDescription))
				.collect(Collectors.toMap(com.lorvoto.shared.modules.common.entity.dto.RoleDTO::getRoleType, Function.identity(), (first, second) -> first, LinkedHashMap::new));
		return new ArrayList(resultSortedByDescriptionMap.values());
	}

	static final List getRoleTypesForUserInOffice_aroundBody158(SharedEntityService self, long clientOfficeId,
			long clientUserId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getRoleTypesForUserInOffice(clientOfficeId, clientUserId);
	}

	static final List getRolesForUserInOffice_aroundBody160(SharedEntityService self, long clientOfficeId,
			long clientUserId, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getRolesForUserInOffice(clientOfficeId, clientUserId);
	}

	static final void updateIndividualStatus_aroundBody162(SharedEntityService self, UserProfileDTO userProfileDTO,
			String activeIndicator, JoinPoint joinpoint) {
		// Body of the DTO form; takes the anchor, entity and WAM perm id from the profile.
		self.updateIndividualStatusAndWamCustomerAuthorization(
				userProfileDTO.getAnchorId(), userProfileDTO.getEntityId(), userProfileDTO.getWamUserPermId(), activeIndicator);
	}

	static final void updateIndividualStatusAndWamCustomerAuthorization_aroundBody164(SharedEntityService self, Long clientId,
			Long entityId, String wamUserPermId, String activeIndicator, JoinPoint joinpoint) {
		// Local status first, then the WAM authorization when WAM is active for the client.
		self.updateIndividualStatus(entityId, activeIndicator);
		if (self.customConfigService.isWAMActive(clientId)) {
			EcmClientConfigDTO ecmClientConfigDTO = self.ecmClientService.getUserEcmOrgCustomer(clientId, entityId);
			self.updateCustomerAuthorizationForWamUser(wamUserPermId, ecmClientConfigDTO.getCustomerAuthorizationId(),
					BooleanUtil.fromString(activeIndicator));
		}
	}

	static final UserProfileDTO getClientUserProfile_aroundBody166(SharedEntityService self, Long userId,
			JoinPoint joinpoint) {
		return self.sharedEntityDAO.getClientUserProfile(userId);
	}

	static final boolean canUserDeactivate_aroundBody168(SharedEntityService self, Long userId, JoinPoint joinpoint) {
		// The DAO's text answer is turned into a boolean by BooleanUtil.
		String canUserDeactivate = self.sharedEntityDAO.canUserDeactivate(userId);
		return BooleanUtil.fromString(canUserDeactivate);
	}

	static final List getClientUserRoleList_aroundBody170(SharedEntityService self, Long userId, SecurityContext securityContext, boolean calculateActiveMatterType, JoinPoint joinpoint) {
		return self.sharedEntityDAO.getClientUserRoleList(userId, securityContext, calculateActiveMatterType);
	}

    private static JoinPoint.StaticPart ajc$tjp_95;

    private static JoinPoint.StaticPart ajc$tjp_99;

	static final Pair resolveEcmConfigAndWamUser_aroundBody220(SharedEntityService ajc$this, Long clientId,
			LookupOrCreateWamUserRequest wamUserRequest, JoinPoint ajc$thisJoinPoint) {
		// Body of the named org customer lookup: the config comes from the request's org customer
		// GUID and the user is searched there by email and names.
		EcmClientConfigDTO orgCustomerConfig = ajc$this.getEcmClientConfigDTO(wamUserRequest.getOrgCustomerPGUID(),
				clientId);
		AdminUser adminUser = ajc$this.wamLegacyUserService.findWamUserIfExists(orgCustomerConfig.getOrgCustomerPGUID(),
				wamUserRequest.getEmailAddress(), wamUserRequest.getFirstName(), wamUserRequest.getLastName());
		return new ImmutablePair(orgCustomerConfig, adminUser);
	}

	static final Pair resolveEcmConfigAndWamUserForSingleWamUser_aroundBody222(SharedEntityService ajc$this, Long clientId,
			String emailAddress, JoinPoint ajc$thisJoinPoint) {
		// Body of the email search over all org customers, with the multiple-OC and multiple-user
		// errors and the primary org customer fallback.
		List<EcmClientConfigDTO> orgCustomerConfigs = ajc$this.ecmClientService.getEcmOrgCustomers(clientId);
		EcmClientConfigDTO foundConfig = null;
		AdminUser foundUser = null;
		for (EcmClientConfigDTO orgCustomerConfig : orgCustomerConfigs) {
			List<AdminUser> adminUsers = ajc$this.wamLegacyUserService
					.findWamUserByEmail(orgCustomerConfig.getOrgCustomerPGUID(), emailAddress);
			if (adminUsers.isEmpty()) {
				continue;
			}
			if (foundUser != null)
				throw new ValidationException(new ValidationErrorDTO("",
						ERROR_USER_FOUND_IN_MULTIPLE_OCS));
			if (adminUsers.size() > 1)
				throw new ValidationException(new ValidationErrorDTO("",
						ERROR_MULTIPLE_USERS_FOUND_FOR_THE_SAME_OC));
			foundConfig = orgCustomerConfig;
			foundUser = adminUsers.get(0);
		}
		if (foundConfig == null) {
			foundConfig = orgCustomerConfigs.stream().filter(EcmClientConfigDTO::isPrimaryWamOC).findFirst()
					.orElseThrow(() -> new ValidationException(new ValidationErrorDTO("", "No primary OC found.")));
		}
		return new ImmutablePair(foundConfig, foundUser);
	}

	static final WamCreateUserRequestDTO getWamCreateUserRequestDTO_aroundBody224(SharedEntityService ajc$this,
			LookupOrCreateWamUserRequest wamUserRequest, EcmClientConfigDTO orgCustomerConfig,
			JoinPoint ajc$thisJoinPoint) {
		// Body of the create request build; the welcome kit is suppressed for SSO org customers,
		// on request, or by the global property.
		WamCreateUserRequestDTO createRequest = new WamCreateUserRequestDTO();
		createRequest.setFirstName(wamUserRequest.getFirstName());
		createRequest.setLastName(wamUserRequest.getLastName());
		createRequest.setEmail(wamUserRequest.getEmailAddress());
		createRequest.setLocationId(orgCustomerConfig.getPlaceOfBusinessPGUID());
		createRequest.setMobilePhone(wamUserRequest.getMobileNumber());
		createRequest.setApplicationContextId("APP_CONTEXT_ID_PLACEHOLDER");
		createRequest.setLocale("en-US");
		createRequest.setUserName(wamUserRequest.getLoginId());
		String suppressWelcomeKit = String.valueOf((orgCustomerConfig.isWamSSOClientOC()
				|| wamUserRequest.isSuppressWelcomeKit() || ajc$this.suppressWamWelcomeKitEmails));
		createRequest.setSuppressWelcomeKit(suppressWelcomeKit);
		return createRequest;
	}

	static final Long addClientUserDivisionAndRoles_aroundBody226(SharedEntityService ajc$this, Long userId,
			UserDivisionAndRolesDTO userDivisionAndRoles, SecurityContext securityContext,
			JoinPoint ajc$thisJoinPoint) {
		// Body of the division role assignment; only the last division's event is finalized.
		Long lastEventId = null;
		String roles = ajc$this.stringifyRoles(userDivisionAndRoles.getSelectedRoles());
		for (ClientDivisionDTO division : userDivisionAndRoles.getSelectedDivisions()) {
			lastEventId = ajc$this.updateLevelRolesAndLogEvent(userDivisionAndRoles.getUserId(),
					userDivisionAndRoles.getUserName(), roles, division.getDivisionName(), division.getDivisionId(),
					EventType.USER_ADDED_TO_DIVISION, securityContext);
		}
		ajc$this.getDAO().finalizeEntityEvent(lastEventId);
		ajc$this.updateEntitySessionOfficeRole(userId);
		ajc$this.searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
		return userId;
	}

	// Runs addClientUserDivisionAndRoles_aroundBody226 within the transaction aspect
	static final Long addClientUserDivisionAndRoles_aroundBody228(SharedEntityService service, Long l,
			UserDivisionAndRolesDTO dto, SecurityContext context, JoinPoint point) {
		// Hands the arguments and the closure to the transaction aspect's around advice, with
		// ajc$tjp_99 identifying the annotated method whose @Transactional settings apply.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] os = new Object[5];
		os[0] = service;
		os[1] = l;
		os[2] = dto;
		os[3] = context;
		os[4] = point;
		return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
				new SharedEntityService$AjcClosure227(os), ajc$tjp_99);
	}

	static final Long convertAuthorityAmountToOfficeCurrency_aroundBody230(SharedEntityService ajc$this, Long authorityAmount,
			boolean isUnlimitedAuthorityAmount, String authorityUserCurrency, String authorityOfficeCurrency,
			Map exchangeRateMap, JoinPoint ajc$thisJoinPoint) {
		// Body of the authority amount conversion: a rate is looked up once per target currency in
		// the shared map, converted amounts lose their fraction, and unlimited amounts become
		// MAX_AUTHORITY_AMOUNT.
		if (!isUnlimitedAuthorityAmount && !authorityOfficeCurrency.equals(authorityUserCurrency)) {
			// The exchange rate is looked up only if the map does not hold it yet.
			exchangeRateMap.computeIfAbsent(authorityOfficeCurrency,
					(Function<String, ExchangeRate>) (currency) -> ajc$this.lookupExchangeRate(authorityUserCurrency,
							authorityOfficeCurrency, currency));

			BigDecimal userAmount = BigDecimal.valueOf(authorityAmount);
			ExchangeRate rate = (ExchangeRate) exchangeRateMap.get(authorityOfficeCurrency);
			BigDecimal convertedAmount = rate.convertAmount(userAmount);
			return convertedAmount.longValue();
		}

		return isUnlimitedAuthorityAmount ? GlobalConstants.MAX_AUTHORITY_AMOUNT : authorityAmount;
	}

	static final LookupWamUserResponse lookupWamUser_aroundBody206(SharedEntityService ajc$this, Long clientId,
			String emailAddress, Long userEntityId, JoinPoint ajc$thisJoinPoint) {
		// Body of the WAM lookup: the stored link first, then the email search, and failures
		// returned as error responses.
		try {

			String userWamPermId = null;
			if (userEntityId != 0L) {
				userWamPermId = ajc$this.wamUserService.getWamUserPermIdForUser(userEntityId);
			}
			if (userWamPermId == null) {
				Pair<EcmClientConfigDTO, AdminUser> resolvedEcmConfigAndAdminUser = ajc$this
						.resolveEcmConfigAndWamUserForSingleWamUser(clientId, emailAddress);
				AdminUser wamUser = resolvedEcmConfigAndAdminUser.getValue();
				if (wamUser != null) {
					userWamPermId = wamUser.getUserPermId();
				}
			}
			WamUserFullProfileDTO wamUserFullProfileDTO = (userWamPermId != null)
					? ajc$this.wamLegacyUserService.getUserFullProfile(userWamPermId)
					: null;
			return new LookupWamUserResponse(wamUserFullProfileDTO);
		} catch (ValidationException ve) {
			log.error("Error during validation", ve);
			String errorMessage = ve.getValidationErrors().get(0).getErrorMessage();
			return new LookupWamUserResponse(errorMessage);
		} catch (WamApiException e) {
			log.error("Error during WAM API call", e);
			return new LookupWamUserResponse(e.getText());
		} catch (Exception e) {
			String errorMessage = "Error during WAM user lookup";
			log.error(errorMessage, e);
			return new LookupWamUserResponse(errorMessage);
		}
	}

	static final LookupOrCreateWamUserResponse lookupOrCreateWamUserWithServiceAdapter_aroundBody208(SharedEntityService ajc$this,
			LookupOrCreateWamUserRequest wamUserRequest, BusinessServiceAdapter serviceAdapter,
			JoinPoint ajc$thisJoinPoint) {
		// Body of the lookup-or-create flow: resolve org customer and user, check SSO id
		// uniqueness, link or create, store the link, add the authorization and, for SSO, update
		// the federation identity.
		try {
			Pair<EcmClientConfigDTO, AdminUser> resolvedEcmConfigAndAdminUser;
			if (wamUserRequest.isSingleUserLookup()) {
				resolvedEcmConfigAndAdminUser = ajc$this.resolveEcmConfigAndWamUserForSingleWamUser(
						wamUserRequest.getClientId(), wamUserRequest.getEmailAddress());
			} else {
				resolvedEcmConfigAndAdminUser = ajc$this.resolveEcmConfigAndWamUser(wamUserRequest.getClientId(),
						wamUserRequest);
			}
			EcmClientConfigDTO orgCustomerConfig = resolvedEcmConfigAndAdminUser.getKey();
			AdminUser wamUser = resolvedEcmConfigAndAdminUser.getValue();
			if (orgCustomerConfig.isWamSSOClientOC() && StringUtils.isNotBlank(wamUserRequest.getSsoId())) {
				WamUserByAssertionIdResponseDTO wamUserByAssertionId = ajc$this.findDuplicateSSOIdInWam(
						orgCustomerConfig.getFederationDisplayId(), wamUserRequest.getSsoId());
				if (wamUserByAssertionId != null
						&& (wamUser == null || !ajc$this.wamUsersMatch(wamUserByAssertionId, wamUser))) {
					return new LookupOrCreateWamUserResponse("SSO ID already exists in this Lexis Org Customer. SSO ID must be unique");
				}
			}
			WamCreateUserRequestDTO createRequest = null;
			String wamUserPermId;
			String wamUserLoginId;
			boolean userHasPublicRecordAccess = false;
			WamUserFullProfileDTO fullProfileDTO = null;
			if (wamUser != null) {
				wamUserPermId = wamUser.getUserPermId();
				wamUserLoginId = wamUser.getUserLoginId();
				boolean isDuplicate = serviceAdapter.isDuplicateWamUserDataAssigned(wamUserRequest.getEntityId(),
						wamUserRequest.getClientId(), wamUserPermId);
				if (isDuplicate) {
					return new LookupOrCreateWamUserResponse(ERROR_MULTIPLE_USERS_LINKED);
				}
				fullProfileDTO = ajc$this.wamLegacyUserService.getUserFullProfile(wamUserPermId);
				userHasPublicRecordAccess = fullProfileDTO.isUserHasPublicRecordAccess();
			} else {
				createRequest = ajc$this.getWamCreateUserRequestDTO(wamUserRequest, orgCustomerConfig);
				wamUserPermId = ajc$this.wamUserService.createWamUser(createRequest);
				fullProfileDTO = ajc$this.wamLegacyUserService.getUserFullProfile(wamUserPermId);
				wamUserLoginId = fullProfileDTO.getUserLoginId();
			}
			serviceAdapter.setWamUserDataForUserWithOrgCustomer(wamUserRequest.getEntityId(), wamUserPermId,
					wamUserLoginId, orgCustomerConfig.getOrgCustomerPGUID());
			ajc$this.updateCustomerAuthorizationIfNeeded(wamUserPermId, orgCustomerConfig.getCustomerAuthorizationId());
			if (orgCustomerConfig.isWamSSOClientOC()) {
				if (!userHasPublicRecordAccess)
					ajc$this.updateUserProfileWithFederationId(wamUserRequest, orgCustomerConfig, wamUser, createRequest,
							wamUserPermId, fullProfileDTO);
			}
			return new LookupOrCreateWamUserResponse(wamUserPermId, wamUserLoginId, (createRequest == null));
		} catch (ValidationException ve) {
			log.error("Error during validation", ve);
			String errorMessage = ve.getValidationErrors().get(0).getErrorMessage();
			return new LookupOrCreateWamUserResponse(errorMessage);
		} catch (WamApiException e) {
			log.error("Error during WAM API call", e);
			return new LookupOrCreateWamUserResponse(e.getText());
		} catch (Exception e) {
			log.error("Error during WAM user lookup or creation", e);
			return new LookupOrCreateWamUserResponse("Error during WAM user lookup or creation");
		}
	}

	static final LookupOrCreateWamUserResponse lookupOrCreateWamUser_aroundBody210(SharedEntityService ajc$this,
			UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, boolean isSingleUserLookup,
			JoinPoint ajc$thisJoinPoint) {
		// Body that copies the profile into a request and uses this service's adapter.
		LookupOrCreateWamUserRequest requestDTO = new LookupOrCreateWamUserRequest();
		requestDTO.setClientId(securityContext.getCurrentClientId());
		requestDTO.setEntityId(userProfileCreationDTO.getEntityId());
		requestDTO.setCurrentUserId(securityContext.getEntityId());
		requestDTO.setEmailAddress(userProfileCreationDTO.getEmailAddress());
		requestDTO.setFirstName(userProfileCreationDTO.getFirstName());
		requestDTO.setLastName(userProfileCreationDTO.getLastName());
		requestDTO.setMobileNumber(ajc$this.getUserMobileNumber(userProfileCreationDTO));
		requestDTO.setOrgCustomerPGUID(userProfileCreationDTO.getOrgCustomerPGUID());
		requestDTO.setSsoId(userProfileCreationDTO.getSsoId());
		requestDTO.setSingleUserLookup(isSingleUserLookup);
		requestDTO.setLoginId(userProfileCreationDTO.getWamUserLoginId());
		requestDTO.setSuppressWelcomeKit(userProfileCreationDTO.isSuppressWelcomeKit());
		return ajc$this.lookupOrCreateWamUserWithServiceAdapter(requestDTO, ajc$this.springServiceAdapter);
	}

	static final String getProviderIdFromFederationIdentities_aroundBody212(SharedEntityService ajc$this,
			WamUserFullProfileDTO wamUser, String ssoId, EcmClientConfigDTO ecmClientConfig, JoinPoint ajc$thisJoinPoint) {
		// Starts from the built provider id and replaces it with the provider of the first
		// identity whose assertion id equals the SSO id exactly; with no such identity the built
		// id is returned, never "".
		String providerId = ajc$this.getProviderId(ecmClientConfig);
		if (wamUser != null) {
			List<FederationIdentityDTO> list = wamUser.getFederationIdentityDTO();
			// Identities with an empty provider or assertion id are skipped, so they cannot match.
			if (CollectionUtils.isNotEmpty(list)) {
				for (FederationIdentityDTO identity : list) {
					if (identity != null && StringUtils.isNoneEmpty(new CharSequence[] { identity.getProviderId(), identity
							.getAssertionId() })) {
						if (identity.getAssertionId().equals(ssoId)) {
							providerId = identity.getProviderId();
							return providerId;
						}
					}
				}
			}
		}
		return providerId;
	}

	static final EcmClientConfigDTO getEcmClientConfigDTO_aroundBody214(SharedEntityService ajc$this, String orgCustomerPguid,
			Long clientId, JoinPoint ajc$thisJoinPoint) {
		// A client with no org customers is rejected with a ValidationException; a null GUID picks
		// the primary org customer, and an unmatched GUID falls back to the first one listed.
		List<EcmClientConfigDTO> orgCustomers = ajc$this.ecmClientService.getEcmOrgCustomers(clientId);
		if (orgCustomers.isEmpty())
			throw new ValidationException(new ValidationErrorDTO("", "Lexis Org Customer is not configured for this client."));
		EcmClientConfigDTO orgCustomerConfig;
		if (orgCustomerPguid == null) {
			orgCustomerConfig = orgCustomers.stream().filter(EcmClientConfigDTO::isPrimaryWamOC).findFirst()
					.orElse(orgCustomers.get(0));
		} else {
			orgCustomerConfig = orgCustomers.stream().filter(oc -> oc.getOrgCustomerPGUID().equals(orgCustomerPguid))
					.findFirst().orElse(orgCustomers.get(0));
		}
		return orgCustomerConfig;
	}

    static final Long unlinkWamAccountFromUser_aroundBody216(SharedEntityService ajc$this, Long entityId,
            SecurityContext securityContext, JoinPoint ajc$thisJoinPoint) {
        // Body of the unlink: only aliasing callers remove the WAM authorization, clear the local
        // link and log the old login id.
        if (securityContext.isAliasing()) {
            try {
                UserProfileDTO userProfileDTO = ajc$this.getClientUserProfile(entityId);
                EcmClientConfigDTO ecmClientConfigDTO = ajc$this.ecmClientService.getUserEcmOrgCustomer(userProfileDTO.getAnchorId(), entityId);
                //remove customer authorization from WAM for user being unlinked
                ajc$this.updateCustomerAuthorizationForWamUser(userProfileDTO.getWamUserPermId(), ecmClientConfigDTO.getCustomerAuthorizationId(), false);
                //remove wam user data and orgCustomer for user being unlinked from the database
                ajc$this.wamUserService.clearWamUserDataAndOrgCustomerForUser(entityId);
                String lexisId = userProfileDTO.getWamUserLoginId();
                Long entityEventId = ajc$this.addEntityEvent(entityId, EventType.UNLINK_WAM_USER,
                        ajc$this.sharedEntityDAO.getDate(), EventStatus.NONE, "Unlink User Profile",
                        securityContext.getEntityId(),securityContext.getTrueUserId());
                ajc$this.updateEntityChangeLog("", lexisId, entityEventId, "wam_user_login_id");
            } catch (WamApiException wae) {
                log.error("WAM API error - failed to remove CounselLink product authorization for user (entityId = {}: {}", entityId, wae.getMessage());
                throw new ServiceException(wae.getText());
            } catch (Exception e) {
                log.error("Failed to unlink WAM account for user (entityId = {}: {}", entityId, e.getMessage());
                throw new ServiceException(e.getMessage());
            }
        }
        return entityId;
    }

    // Runs unlinkWamAccountFromUser_aroundBody216 within the transaction aspect
    static final Long unlinkWamAccountFromUser_aroundBody218(SharedEntityService service, Long l,
            SecurityContext context, JoinPoint point) {
        // Same transaction routing as addClientUserDivisionAndRoles_aroundBody228, with ajc$tjp_95
        // naming unlinkWamAccountFromUser.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] os = new Object[4];
        os[0] = service;
        os[1] = l;
        os[2] = context;
        os[3] = point;
        return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new SharedEntityService$AjcClosure217(os), ajc$tjp_95);
    }

	public void updateQuickSightUserName(long entityId, String userName) {
		sharedEntityDAO.updateQuickSightUsername(entityId, userName);
	}

	public void updateWamSuppressEmailAndLogEvent(UserProfileCreationDTO userProfileCreationDTO, UserProfileCreationDTO userProfileBeforeUpdate, SecurityContext securityContext) {
		// The flag and its event are written only when the flag flipped, so an unchanged flag
		// leaves no history entry.
		if (userProfileCreationDTO.isSuppressWelcomeKit() != userProfileBeforeUpdate.isSuppressWelcomeKit()) {
			updateWamSuppressEmail(userProfileCreationDTO.getEntityId(), userProfileCreationDTO.isSuppressWelcomeKit());
			addEntityEvent(userProfileCreationDTO.getEntityId(), EventType.WAM_SUPPRESS_WELCOME_EMAIL, new Date(), EventStatus.NONE,
					"WAM Welcome Email Suppressed Updated", securityContext.getEntityId(), securityContext.getTrueUserId());
		}
	}

	public void updateUserLoginStatus(Long clientUserId,String activeStatus, Long eventId){
		sharedEntityDAO.updateUserProfileActiveIndicator(clientUserId,activeStatus,eventId);
	}

	public boolean isWamSSOActive(long anchorId) {
		// True only when WAM is active for the anchor and the DAO marks it as a WAM SSO client.
		if (customConfigService.isWAMActive(anchorId) && sharedEntityDAO.isWAMSSOClient(anchorId)) {
			return true;
		}
		return false;
	}

    public List getObjectAccessUserList(Long objectId, DataClass dataClassId, SecurityContext securityContext) {
		return getDAO().getObjectAccessUsersList(objectId, dataClassId, securityContext);
    }

	@Transactional
	public List updateCorporateAndRoles(Long lawfirmEntityId, Long userProfileEntityId, SecurityContext securityContext) {
		// One event for the removal; the list returned is always empty.
		var validationErrorList = new ArrayList();
		var eventDesc = "Updated Client User Roles";
		var eventId = addEntityEvent(userProfileEntityId, EventType.CLIENT_USER_ROLES_UPDATE, new Date(), EventStatus.NONE,
				eventDesc, securityContext.getEntityId(), securityContext.getTrueUserId());

		// Every role the user holds at the given entity is deleted under that event, followed by a
		// session refresh and reindexing.
		updateEntityRole(lawfirmEntityId, userProfileEntityId, "XALLX", ActionType.DELETE, eventId);
		updateEntitySessionOfficeRole(userProfileEntityId);
		searchQueueService.queueSearchUpdate(SearchIndex.USER, userProfileEntityId);
		return validationErrorList;
	}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without being declared; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    public List<EntityDTO> getActiveUsers(Long entityId) {
        return sharedEntityDAO.getActiveUsers(entityId);
    }

    public List<EntityDTO> getActiveUsersForWamMigration(Long entityId) {
        return sharedEntityDAO.getActiveUsersForWamMigration(entityId);
    }

    public List<UserProfileHistoryDTO> getClientUserProfileHistory(Long userId) {
        return sharedEntityDAO.getClientUserProfileHistory(userId);
    }

    public List<UserProfileHistoryDTO> getExternalUserProfileHistory(Long userId) {
        return sharedEntityDAO.getExternalUserProfileHistory(userId);
    }

    public boolean isLegalRequestEnabled(Long clientId) {
        return sharedEntityDAO.isLegalRequestEnabled(clientId);
    }

    public void updateQuickSightRegistered(long entityId, QuickSightUserLicenseType licenseType) {
        sharedEntityDAO.updateQuickSightRegistered(entityId, licenseType);
    }

    public void updateWamSuppressEmail(long entityId, boolean isWamEmailSuppressed) {
        sharedEntityDAO.updateWamSuppressEmail(entityId, isWamEmailSuppressed);
    }

    public EntityType getEntityType(Long entityId) {
        return sharedEntityDAO.getEntityType(entityId);
    }

    public Long getLhUserId(SecurityContext user) {
        return sharedEntityDAO.getLhUserId(user);
    }

    /**
     * Records a rule's history event with its message as an event of the acting user, the way
     * this service records other user events.
     */
    public void publishUIRuleEvent(RuleHistoryEvent event, RuleDTO rule, SecurityContext user, String message) {
        addEntityEvent(user.getEntityId(), EventType.UI_RULE, new Date(), EventStatus.NONE, message, user.getEntityId(), user.getTrueUserId());
    }

    public void updateReferenceCount(Long entityId, boolean increment) {
        // The two-argument form passes a null client id to the DAO.
        sharedEntityDAO.updateReferenceCount(entityId, increment, null);
    }

    public void updateReferenceCount(Long entityId, boolean increment, Long clientId) {
        sharedEntityDAO.updateReferenceCount(entityId, increment, clientId);
    }

    public Long getLHUserId(Long userId, Long lhClientId) {
        // An empty Optional from the DAO gives null to the caller.
        return sharedEntityDAO.getLHUserId(userId, lhClientId).orElse(null);
    }

    public Long getClientLhEntityId(SecurityContext user) {
        return sharedEntityDAO.getClientLhEntityId(user);
    }

    public boolean isWamSSOClientOC(long clientId, String ecmOcPguid) {
        return sharedEntityDAO.isWamSSOClientOC(clientId, ecmOcPguid);
    }

    public String getEmailForUser(Long userId) {
        return sharedEntityDAO.getEmailForUser(userId);
    }

    public String getGuidFromEntityId(Long entityId) {
        return sharedEntityDAO.getGuidFromEntityId(entityId);
    }

    /**
     * Moves the users to external users of the caller's current client.
     */
    public void migrateToExternalUser(List<Long> entityIds, SecurityContext securityContext) {
        // The target client is the caller's current client, not the anchor id.
        sharedEntityDAO.migrateToExternalUser(entityIds, securityContext.getCurrentClientId());
    }

    public List<String> checkDuplicateExternalUsers(List<String> emailAddresses) {
        return sharedEntityDAO.checkDuplicateExternalUsers(emailAddresses);
    }

    public Date getDbCurrentDate() {
        return sharedEntityDAO.getDate();
    }

    public void updateBulkConsoleAccess(List<Long> userIds, boolean consoleAccess) {
        sharedEntityDAO.updateBulkConsoleAccess(userIds, consoleAccess);
    }

    public void updateAdminAccess(List<Long> userIds, boolean adminAccess) {
        sharedEntityDAO.updateAdminAccess(userIds, adminAccess);
    }

    // Bodies of the user lookups: each reads the entity or person through the DAO; a missing
    // entity or person gives null.
    static final String getEntityName_aroundBody286(SharedEntityService ajc$this, Long entityId, JoinPoint joinPoint) {
        // A null entity gives null, while the DAO throwing for a missing row would still reach the
        // caller.
        EntityDTO entity = ajc$this.sharedEntityDAO.getEntity(entityId);
        return entity == null ? null : entity.getEntityName();
    }

    static final String getUserEmailAddress_aroundBody288(SharedEntityService ajc$this, Long entityId, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getEmailForUser(entityId);
    }

    static final String getUserEcmOrgCustomerPGUID_aroundBody290(SharedEntityService ajc$this, Long userId, JoinPoint joinPoint) {
        // The org customer GUID and SSO id are read from the person record, null when there is no
        // person.
        PersonDTO person = ajc$this.sharedEntityDAO.getPerson(userId);
        return person == null ? null : person.getOrgCustomerPGUID();
    }

    static final String getUserSsoId_aroundBody294(SharedEntityService ajc$this, Long entityId, JoinPoint joinPoint) {
        PersonDTO person = ajc$this.sharedEntityDAO.getPerson(entityId);
        return person == null ? null : person.getSsoId();
    }

    static final List<Long> getUserAdminIds_aroundBody284(SharedEntityService ajc$this, Long userId, String entityType, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getUserAdminIds(userId, entityType, securityContext);
    }

    static final String getUserLexisId_aroundBody292(SharedEntityService ajc$this, Long entityId, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getUserLexisId(entityId);
    }

    // The user's history rows, less those the viewer may not see, with field names and stored
    // codes and ids shown by their display values.
    static final List<UserProfileHistoryDTO> getClientUserProfileHistory_aroundBody298(SharedEntityService ajc$this, Long userId, SecurityContext securityContext, JoinPoint joinPoint) {
        // Lookup maps are built once per call, so every history row is translated without another
        // query: individuals, offices, states, categories and titles.
        Long clientId = securityContext.getCurrentClientId();
        Map<String, UserProfileFields> fieldMap = UserProfileFields.getUserProfileFieldsMap();
        Map<Long, String> clientIndividualMap = ajc$this.listIndividualsForClient(clientId);
        Map<Long, String> officeMap = new HashMap<>();
        ajc$this.getClientOffices(clientId).forEach(office -> officeMap.put(office.getId(), office.getName()));
        Map<String, String> staticMap = new HashMap<>();
        ajc$this.codeService.getStateList().forEach(state -> staticMap.put(state.getStateCode(), state.getStateName()));
        Map<String, String> xrefMap = new HashMap<>();
        ajc$this.sharedDocumentService.getDocumentCategories(clientId).forEach(category -> xrefMap.put(category.getId(), category.getName()));
        Map<Long, String> numberAttributeMap = new HashMap<>();
        ajc$this.getEntityTitles(EntityType.CLIENT_INDIVIDUAL).forEach(title -> numberAttributeMap.put(title.getTitleId(), title.getTitleDescription()));
        // Rows the viewer may not see are removed before translation, so hidden events cost no
        // lookups.
        List<UserProfileHistoryDTO> history = ajc$this.sharedEntityDAO.getClientUserProfileHistory(userId).stream()
                .filter(event -> ajc$this.filterEvent(securityContext, event)).collect(Collectors.toList());
        // Each remaining row gets its description and display values in place, and the same list
        // is returned.
        history.forEach(event -> ajc$this.processEvent(fieldMap, clientIndividualMap, officeMap, staticMap, xrefMap, numberAttributeMap, event));
        return history;
    }

    // "<display name> Updated", as the other history descriptions read.
    static final String getUserProfileEventDescription_aroundBody300(SharedEntityService ajc$this, UserProfileFields userProfileFields, UserProfileHistoryDTO historyDTO, JoinPoint joinPoint) {
        return "%s %s".formatted(userProfileFields.getDisplayName(), "Updated");
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final List<String> getRoles_aroundBody0(SharedEntityService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        // Pass-through bodies: each calls the public method of the same name with its arguments
        // and returns its result.
        return ajc$this.getRoles(a0, a1);
    }

    static final List<String> getEntityRoles_aroundBody2(SharedEntityService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getEntityRoles(a0);
    }

    static final List<EntityDTO> getUsersWithRole_aroundBody4(SharedEntityService ajc$this, Long a0, String a1, String a2, JoinPoint joinPoint) {
        return ajc$this.getUsersWithRole(a0, a1, a2);
    }

    static final List<EntityDTO> getAllUsersWithRole_aroundBody6(SharedEntityService ajc$this, Long a0, String a1, String a2, JoinPoint joinPoint) {
        return ajc$this.getAllUsersWithRole(a0, a1, a2);
    }

    static final List<EntityDTO> getUsersWithRoleAtAllChildLevels_aroundBody8(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getUsersWithRoleAtAllChildLevels(a0, a1);
    }

    static final List<EntityDTO> getEntitiesWithRole_aroundBody10(SharedEntityService ajc$this, Long a0, Long a1, String a2, JoinPoint joinPoint) {
        return ajc$this.getEntitiesWithRole(a0, a1, a2);
    }

    static final List<EntityDTO> getEntitiesWithRole_aroundBody12(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getEntitiesWithRole(a0, a1);
    }

    static final List<EntityDTO> listEntitiesWithRole_aroundBody14(SharedEntityService ajc$this, Long a0, Long a1, String a2, JoinPoint joinPoint) {
        return ajc$this.listEntitiesWithRole(a0, a1, a2);
    }

    static final List<EntityDTO> getActiveClientUsersExcludingSpecificRoles_aroundBody16(SharedEntityService ajc$this, Long a0, List<String> a1, JoinPoint joinPoint) {
        return ajc$this.getActiveClientUsersExcludingSpecificRoles(a0, a1);
    }

    static final boolean doesUserHasGivenRoleAtTheLevel_aroundBody18(SharedEntityService ajc$this, Long a0, Long a1, String a2, JoinPoint joinPoint) {
        return ajc$this.doesUserHasGivenRoleAtTheLevel(a0, a1, a2);
    }

    /**
     * Both one-argument bodies call the same one-argument getInvoiceContacts.
     */
    static final List<EntityDTO> getInvoiceContacts_aroundBody24(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getInvoiceContacts(a0);
    }

    static final List<EntityDTO> getInvoiceContacts_aroundBody26(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getInvoiceContacts(a0);
    }

    static final boolean isClientActive_aroundBody28(SharedEntityService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.isClientActive(a0);
    }

    static final Long getEdiUser_aroundBody30(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getEdiUser(a0);
    }

    static final Long getEdiUser_aroundBody32(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getEdiUser(a0);
    }

    static final void evictEdiUser_aroundBody34(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        ajc$this.evictEdiUser(a0);
    }

    static final List<ClientOfficeDTO> getClientOfficesByStateCode_aroundBody38(SharedEntityService ajc$this, SecurityContext a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getClientOfficesByStateCode(a0, a1);
    }

    static final List<ClientOfficeDTO> getAssigningOffices_aroundBody40(SharedEntityService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getAssigningOffices(a0);
    }

    static final List<CategoryDTO> getCategoryList_aroundBody42(SharedEntityService ajc$this, Long a0, boolean a1, String a2, JoinPoint joinPoint) {
        return ajc$this.getCategoryList(a0, a1, a2);
    }

    static final List<CategoryDTO> getCategories_aroundBody44(SharedEntityService ajc$this, Long a0, DataClass a1, boolean a2, JoinPoint joinPoint) {
        return ajc$this.getCategories(a0, a1, a2);
    }

    static final CategoryDTO getCategoryByName_aroundBody46(SharedEntityService ajc$this, String a0, DataClass a1, Long a2, JoinPoint joinPoint) {
        return ajc$this.getCategoryByName(a0, a1, a2);
    }

    static final CategoryDTO getCategory_aroundBody48(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getCategory(a0);
    }

    static final List<String> getVisibleLawFirmOffices_aroundBody54(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getVisibleLawFirmOffices(a0);
    }

    static final Set<Long> filterLawFirmOfficesByUserAccess_aroundBody56(SharedEntityService ajc$this, Set<Long> a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.filterLawFirmOfficesByUserAccess(a0, a1);
    }

    static final List<ClientOfficeDTO> getClientOffices_aroundBody58(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getClientOffices(a0);
    }

    static final Map<Long, String> listIndividualsForClient_aroundBody60(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.listIndividualsForClient(a0);
    }

    static final Map<Long, String> listIndividualsForLawFirm_aroundBody62(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.listIndividualsForLawFirm(a0);
    }

    static final Map<Long, String> listIndividualsForLawFirm_aroundBody64(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.listIndividualsForLawFirm(a0);
    }

    static final List<EntityDTO> listAttorneysForLawFirm_aroundBody66(SharedEntityService ajc$this, Long a0, Set<String> a1, JoinPoint joinPoint) {
        return ajc$this.listAttorneysForLawFirm(a0, a1);
    }

    static final List<EntityDTO> listAttorneysForLawFirm_aroundBody68(SharedEntityService ajc$this, Long a0, Set<String> a1, JoinPoint joinPoint) {
        return ajc$this.listAttorneysForLawFirm(a0, a1);
    }

    static final EntityDTO getEntity_aroundBody70(SharedEntityService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getEntity(a0);
    }

    static final boolean isValidEntity_aroundBody72(SharedEntityService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.isValidEntity(a0);
    }

    static final EntityDTO getEntityByGuid_aroundBody74(SharedEntityService ajc$this, String a0, JoinPoint joinPoint) {
        return ajc$this.getEntityByGuid(a0);
    }

    static final Date getMfaIndChangeLogEventDate_aroundBody76(SharedEntityService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getMfaIndChangeLogEventDate(a0);
    }

    static final List<RoleTypeIndividualDTO> listIndividualsWithRole_aroundBody78(SharedEntityService ajc$this, Long a0, String a1, Boolean a2, Boolean a3, JoinPoint joinPoint) {
        return ajc$this.listIndividualsWithRole(a0, a1, a2, a3);
    }

    static final ClientOfficeDTO getDivisionAndContactOffice_aroundBody80(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getDivisionAndContactOffice(a0);
    }

    static final ClientOfficeDTO getDivisionAndContactOffice_aroundBody82(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getDivisionAndContactOffice(a0);
    }

    static final List<EntityDTO> getEntitiesFromEntityIds_aroundBody84(SharedEntityService ajc$this, Set<Long> a0, JoinPoint joinPoint) {
        return ajc$this.getEntitiesFromEntityIds(a0);
    }

    static final Long addEntityEvent_aroundBody86(SharedEntityService ajc$this, long a0, EventType a1, Date a2, EventStatus a3, String a4, long a5, Long a6, JoinPoint joinPoint) {
        return ajc$this.addEntityEvent(a0, a1, a2, a3, a4, a5, a6);
    }

    static final void updateEntityChangeLog_aroundBody88(SharedEntityService ajc$this, String a0, String a1, Long a2, String a3, JoinPoint joinPoint) {
        ajc$this.updateEntityChangeLog(a0, a1, a2, a3);
    }

    static final void updateEntityChangeLog_aroundBody90(SharedEntityService ajc$this, String a0, String a1, Long a2, String a3, Long a4, JoinPoint joinPoint) {
        ajc$this.updateEntityChangeLog(a0, a1, a2, a3, a4);
    }

    static final List<String> getFinanceAdminOffices_aroundBody92(SharedEntityService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getFinanceAdminOffices(a0, a1);
    }

    static final List<EntityDTO> getEntitiesAtDivisionClientLevel_aroundBody94(SharedEntityService ajc$this, Long a0, Long a1, String a2, JoinPoint joinPoint) {
        return ajc$this.getEntitiesAtDivisionClientLevel(a0, a1, a2);
    }

    static final List<EntityDTO> getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody96(SharedEntityService ajc$this, Long a0, List<Long> a1, String a2, JoinPoint joinPoint) {
        return ajc$this.getEntitiesAtDivisionClientLevelByAccrualPeriodIds(a0, a1, a2);
    }

    static final EntityDTO getAnchorEntity_aroundBody98(SharedEntityService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getAnchorEntity(a0);
    }

    static final EntityDTO createEntity_aroundBody100(SharedEntityService ajc$this, EntityType a0, String a1, boolean a2, JoinPoint joinPoint) {
        return ajc$this.createEntity(a0, a1, a2);
    }

    static final void updateEntity_aroundBody102(SharedEntityService ajc$this, Long a0, String a1, Long a2, JoinPoint joinPoint) {
        ajc$this.updateEntity(a0, a1, a2);
    }

    static final List<ValidationErrorDTO> removeRolesFromOffice_aroundBody172(SharedEntityService ajc$this, List<ClientRoleDTO> a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.removeRolesFromOffice(a0, a1, a2);
    }

    static final List<ValidationErrorDTO> removeRolesFromOffice_aroundBody174(SharedEntityService ajc$this, List<ClientRoleDTO> a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.removeRolesFromOffice(a0, a1, a2);
    }

    static final List<ValidationErrorDTO> updateDivisionsAndRoles_aroundBody176(SharedEntityService ajc$this, List<Long> a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.updateDivisionsAndRoles(a0, a1, a2);
    }

    static final List<ValidationErrorDTO> updateDivisionsAndRoles_aroundBody178(SharedEntityService ajc$this, List<Long> a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.updateDivisionsAndRoles(a0, a1, a2);
    }

    static final boolean isProxyUserInOffice_aroundBody180(SharedEntityService ajc$this, Long a0, Long a1, Long a2, JoinPoint joinPoint) {
        return ajc$this.isProxyUserInOffice(a0, a1, a2);
    }

    static final boolean isProxyUser_aroundBody182(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isProxyUser(a0);
    }

    static final void setMainOfficeForUser_aroundBody184(SharedEntityService ajc$this, Long a0, Long a1, Long a2, JoinPoint joinPoint) {
        ajc$this.setMainOfficeForUser(a0, a1, a2);
    }

    static final UserCreationResponse createClientUserProfile_aroundBody186(SharedEntityService ajc$this, UserProfileCreationDTO a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.createClientUserProfile(a0, a1);
    }

    static final UserCreationResponse createClientUserProfile_aroundBody188(SharedEntityService ajc$this, UserProfileCreationDTO a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.createClientUserProfile(a0, a1);
    }

    static final Long createExamenEmployeeProfile_aroundBody190(SharedEntityService ajc$this, ExamenUserProfileDTO a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.createExamenEmployeeProfile(a0, a1);
    }

    static final Long createExamenEmployeeProfile_aroundBody192(SharedEntityService ajc$this, ExamenUserProfileDTO a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.createExamenEmployeeProfile(a0, a1);
    }

    static final Long updateExamenEmployeeProfile_aroundBody194(SharedEntityService ajc$this, ExamenUserProfileDTO a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.updateExamenEmployeeProfile(a0, a1);
    }

    static final Long updateExamenEmployeeProfile_aroundBody196(SharedEntityService ajc$this, ExamenUserProfileDTO a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.updateExamenEmployeeProfile(a0, a1);
    }

    static final void queueDocumentsForSolrSearch_aroundBody198(SharedEntityService ajc$this, List<Long> a0, SecurityContext a1, JoinPoint joinPoint) {
        ajc$this.queueDocumentsForSolrSearch(a0, a1);
    }

    static final ClmUserUpsertResult upsertClmUser_aroundBody200(SharedEntityService ajc$this, UserProfileCreationDTO a0, long a1, JoinPoint joinPoint) {
        return ajc$this.upsertClmUser(a0, a1);
    }

    static final WamUserByAssertionIdResponseDTO findDuplicateSSOIdInWam_aroundBody202(SharedEntityService ajc$this, String a0, String a1, JoinPoint joinPoint) {
        return ajc$this.findDuplicateSSOIdInWam(a0, a1);
    }

    static final boolean wamUsersMatch_aroundBody204(SharedEntityService ajc$this, WamUserByAssertionIdResponseDTO a0, AdminUser a1, JoinPoint joinPoint) {
        return ajc$this.wamUsersMatch(a0, a1);
    }

    static final void convertAuthorityAmountToPreferredCurrency_aroundBody232(SharedEntityService ajc$this, Long a0, AssignClientUserRoleDTO a1, boolean a2, JoinPoint joinPoint) {
        ajc$this.convertAuthorityAmountToPreferredCurrency(a0, a1, a2);
    }

    static final Long getEntityIdBySSOId_aroundBody234(SharedEntityService ajc$this, Long a0, String a1, boolean a2, JoinPoint joinPoint) {
        return ajc$this.getEntityIdBySSOId(a0, a1, a2);
    }

    static final List<Long> getEntityIdsBySSOId_aroundBody236(SharedEntityService ajc$this, Long a0, String a1, boolean a2, JoinPoint joinPoint) {
        return ajc$this.getEntityIdsBySSOId(a0, a1, a2);
    }

    static final List<Long> getEmployeeEntityIdsBySSOId_aroundBody238(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getEmployeeEntityIdsBySSOId(a0, a1);
    }

    static final List<Long> getEmployeeEntityIdsByWamUserPermId_aroundBody240(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getEmployeeEntityIdsByWamUserPermId(a0, a1);
    }

    static final List<ClientOfficeDTO> getUserOfficesByRole_aroundBody242(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getUserOfficesByRole(a0, a1);
    }

    static final Long getUserMainOfficeId_aroundBody244(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getUserMainOfficeId(a0);
    }

    static final UserProfileCreationDTO getClientUserInformation_aroundBody246(SharedEntityService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getClientUserInformation(a0, a1);
    }

    static final UserPreferenceConfigurationDTO getClientUserPreferenceConfigurations_aroundBody248(SharedEntityService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getClientUserPreferenceConfigurations(a0, a1);
    }

    static final Long updateClientUserProfile_aroundBody250(SharedEntityService ajc$this, UserProfileCreationDTO a0, UserProfileCreationDTO a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.updateClientUserProfile(a0, a1, a2);
    }

    static final Long updateClientUserProfile_aroundBody252(SharedEntityService ajc$this, UserProfileCreationDTO a0, UserProfileCreationDTO a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.updateClientUserProfile(a0, a1, a2);
    }

    static final EntityAlternateDTO getOutOfOfficeProxyUser_aroundBody254(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getOutOfOfficeProxyUser(a0);
    }

    static final List<String> getClientUserOfficeIds_aroundBody256(SharedEntityService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getClientUserOfficeIds(a0, a1);
    }

    static final boolean isSelectedProxyOutForSelectedDateRange_aroundBody258(SharedEntityService ajc$this, Long a0, Date a1, Date a2, JoinPoint joinPoint) {
        return ajc$this.isSelectedProxyOutForSelectedDateRange(a0, a1, a2);
    }

    static final Long logContractRolesUpdatedEvent_aroundBody260(SharedEntityService ajc$this, String a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.logContractRolesUpdatedEvent(a0, a1);
    }

    static final Long logContractResponsibilitiesUpdatedEvent_aroundBody262(SharedEntityService ajc$this, String a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.logContractResponsibilitiesUpdatedEvent(a0, a1);
    }

    static final Long updateClientUserLevelRoles_aroundBody264(SharedEntityService ajc$this, Long a0, EntityType a1, List<AssignClientUserRoleDTO> a2, SecurityContext a3, JoinPoint joinPoint) {
        return ajc$this.updateClientUserLevelRoles(a0, a1, a2, a3);
    }

    static final Long updateClientUserLevelRoles_aroundBody266(SharedEntityService ajc$this, Long a0, EntityType a1, List<AssignClientUserRoleDTO> a2, SecurityContext a3, JoinPoint joinPoint) {
        return ajc$this.updateClientUserLevelRoles(a0, a1, a2, a3);
    }

    static final Long assignCorporateRoles_aroundBody268(SharedEntityService ajc$this, Long a0, List<AssignClientUserRoleDTO> a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.assignCorporateRoles(a0, a1, a2);
    }

    static final Long assignCorporateRoles_aroundBody270(SharedEntityService ajc$this, Long a0, List<AssignClientUserRoleDTO> a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.assignCorporateRoles(a0, a1, a2);
    }

    static final Long assignDivisionOfficeRoles_aroundBody272(SharedEntityService ajc$this, EntityDTO a0, String a1, List a2, List a3, SecurityContext a4, JoinPoint joinPoint) {
        return ajc$this.assignDivisionOfficeRoles(a0, a1, a2, a3, a4);
    }

    static final Long assignDivisionOfficeRoles_aroundBody274(SharedEntityService ajc$this, EntityDTO a0, String a1, List a2, List a3, SecurityContext a4, JoinPoint joinPoint) {
        return ajc$this.assignDivisionOfficeRoles(a0, a1, a2, a3, a4);
    }

    static final String generateAssignRoleCommentAndDeleteCache_aroundBody276(SharedEntityService ajc$this, Long a0, List<ClientRoleDTO> a1, List<AssignClientUserRoleDTO> a2, JoinPoint joinPoint) {
        return ajc$this.generateAssignRoleCommentAndDeleteCache(a0, a1, a2);
    }

    static final void updateQuickSightUserName_aroundBody328(SharedEntityService ajc$this, long a0, String a1, JoinPoint joinPoint) {
        ajc$this.updateQuickSightUserName(a0, a1);
    }

    static final void updateWamSuppressEmailAndLogEvent_aroundBody332(SharedEntityService ajc$this, UserProfileCreationDTO a0, UserProfileCreationDTO a1, SecurityContext a2, JoinPoint joinPoint) {
        ajc$this.updateWamSuppressEmailAndLogEvent(a0, a1, a2);
    }

    /**
     * Unlike its neighbours this body goes to the DAO directly instead of calling the public
     * method.
     */
    static final void updateIndividualStatus_aroundBody334(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        ajc$this.sharedEntityDAO.updateIndividualStatus(a0, a1);
    }

    static final void updateUserLoginStatus_aroundBody336(SharedEntityService ajc$this, Long a0, String a1, Long a2, JoinPoint joinPoint) {
        ajc$this.updateUserLoginStatus(a0, a1, a2);
    }

    static final List getObjectAccessUserList_aroundBody346(SharedEntityService ajc$this, Long a0, DataClass a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.getObjectAccessUserList(a0, a1, a2);
    }

    static final List updateCorporateAndRoles_aroundBody348(SharedEntityService ajc$this, Long a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.updateCorporateAndRoles(a0, a1, a2);
    }

    static final List updateCorporateAndRoles_aroundBody350(SharedEntityService ajc$this, Long a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.updateCorporateAndRoles(a0, a1, a2);
    }

    static final boolean isWamSSOActive_aroundBody352(SharedEntityService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.isWamSSOActive(a0);
    }

    static final List<String> getExternalUsersForClient_aroundBody370(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getExternalUsersForClient(a0);
    }

    static final boolean isExternalUserBelongsToClient_aroundBody372(SharedEntityService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.isExternalUserBelongsToClient(a0, a1);
    }

    static final boolean isUseQuicksightNameSpace_aroundBody374(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isUseQuicksightNameSpace(a0);
    }

    static final boolean isUserAuthorOrAuthorPro_aroundBody376(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isUserAuthorOrAuthorPro(a0);
    }

    static final void updatePerson_aroundBody378(SharedEntityService ajc$this, PersonDTO a0, JoinPoint joinPoint) {
        ajc$this.updatePerson(a0);
    }

    static final void updatePersonAndEntity_aroundBody380(SharedEntityService ajc$this, PersonDTO a0, EventType a1, String a2, SecurityContext a3, JoinPoint joinPoint) {
        ajc$this.updatePersonAndEntity(a0, a1, a2, a3);
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final List<EntityDTO> getInvoiceContacts_aroundBody20(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getInvoiceContacts(a0, a1);
    }

    static final List<EntityDTO> getInvoiceContacts_aroundBody22(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getInvoiceContacts(a0, a1);
    }

    static final CategoryDTO getCategoryByGUID_aroundBody50(SharedEntityService ajc$this, String a0, DataClass a1, JoinPoint joinPoint) {
        return ajc$this.getCategoryByGUID(a0, a1);
    }

    static final CategoryDTO getCategoryByGUID_aroundBody52(SharedEntityService ajc$this, String a0, DataClass a1, JoinPoint joinPoint) {
        return ajc$this.getCategoryByGUID(a0, a1);
    }

    static final List<EntityDTO> getActiveUsers_aroundBody316(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getActiveUsers(a0);
    }

    static final List<EntityDTO> getActiveUsersForWamMigration_aroundBody318(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getActiveUsersForWamMigration(a0);
    }

    static final List<UserProfileHistoryDTO> getClientUserProfileHistory_aroundBody320(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getClientUserProfileHistory(a0);
    }

    static final List<UserProfileHistoryDTO> getExternalUserProfileHistory_aroundBody322(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getExternalUserProfileHistory(a0);
    }

    static final boolean isLegalRequestEnabled_aroundBody324(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isLegalRequestEnabled(a0);
    }

    static final void updateQuickSightRegistered_aroundBody326(SharedEntityService ajc$this, long a0, QuickSightUserLicenseType a1, JoinPoint joinPoint) {
        ajc$this.updateQuickSightRegistered(a0, a1);
    }

    static final void updateWamSuppressEmail_aroundBody330(SharedEntityService ajc$this, long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateWamSuppressEmail(a0, a1);
    }

    static final EntityType getEntityType_aroundBody338(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getEntityType(a0);
    }

    static final Long getLhUserId_aroundBody340(SharedEntityService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getLhUserId(a0);
    }

    static final Long getClientLhEntityId_aroundBody344(SharedEntityService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getClientLhEntityId(a0);
    }

    static final boolean isWamSSOClientOC_aroundBody354(SharedEntityService ajc$this, long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.isWamSSOClientOC(a0, a1);
    }

    static final String getEmailForUser_aroundBody356(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getEmailForUser(a0);
    }

    static final String getGuidFromEntityId_aroundBody358(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getGuidFromEntityId(a0);
    }

    /**
     * Returns null as an Object for a void method, so the advice receives a value like the other
     * bodies.
     */
    static final Object migrateToExternalUser_aroundBody360(SharedEntityService ajc$this, List<Long> a0, SecurityContext a1, JoinPoint joinPoint) {
        ajc$this.migrateToExternalUser(a0, a1);
        return null;
    }

    static final List<String> checkDuplicateExternalUsers_aroundBody362(SharedEntityService ajc$this, List<String> a0, JoinPoint joinPoint) {
        return ajc$this.checkDuplicateExternalUsers(a0);
    }

    static final Date getDbCurrentDate_aroundBody364(SharedEntityService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getDbCurrentDate();
    }

    static final void updateBulkConsoleAccess_aroundBody366(SharedEntityService ajc$this, List<Long> a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateBulkConsoleAccess(a0, a1);
    }

    static final void updateAdminAccess_aroundBody368(SharedEntityService ajc$this, List<Long> a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateAdminAccess(a0, a1);
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final Long getLHUserId_aroundBody342(SharedEntityService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getLHUserId(a0, a1);
    }

    // Bodies of service methods that hand the call to the DAO method of the same name.
    static final void updateEntityRoles_aroundBody278(SharedEntityService ajc$this, Long a0, Long a1, String a2, Long a3, Long a4, JoinPoint joinPoint) {
        // These bodies go to the DAO method of the same name with the same arguments.
        ajc$this.sharedEntityDAO.updateEntityRoles(a0, a1, a2, a3, a4);
    }

    static final void updateEntitySessionOfficeRole_aroundBody280(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        ajc$this.sharedEntityDAO.updateEntitySessionOfficeRole(a0);
    }

    /**
     * Returns the DAO's Long, which the public finalizeEntityEvent discards.
     */
    static final Long finalizeEntityEvent_aroundBody282(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.finalizeEntityEvent(a0);
    }

    static final String getClientOfficeAuthCurrency_aroundBody296(SharedEntityService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getClientOfficeAuthCurrency(a0);
    }

    static final List<Long> getEntityIdsFromNames_aroundBody302(SharedEntityService ajc$this, List<String> a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getEntityIdsFromNames(a0, a1);
    }

    static final List<Long> getLawFirmOfficeIdsFromNames_aroundBody304(SharedEntityService ajc$this, List<String> a0, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getLawFirmOfficeIdsFromNames(a0);
    }

    static final List<String> getEntityNamesFromIds_aroundBody306(SharedEntityService ajc$this, List<Long> a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getEntityNamesFromIds(a0, a1);
    }

    static final List<String> getLawFirmOfficeNamesFromIds_aroundBody308(SharedEntityService ajc$this, List<Long> a0, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getLawFirmOfficeNamesFromIds(a0);
    }

    static final Long getClientUserEntityIdByGuid_aroundBody310(SharedEntityService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getClientUserEntityIdByGuid(a0, a1);
    }

    static final List<UserOfficeAddressDTO> getClientUserAvailableOfficeList_aroundBody312(SharedEntityService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getClientUserAvailableOfficeList(a0, a1);
    }

    static final List<ClientDivisionDTO> getClientUserAvailableDivisionList_aroundBody314(SharedEntityService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.sharedEntityDAO.getClientUserAvailableDivisionList(a0, a1);
    }
}
