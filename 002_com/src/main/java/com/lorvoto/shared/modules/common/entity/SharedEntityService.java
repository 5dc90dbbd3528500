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
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class SharedEntityService {

    public static final long NEW_ENTITY_ID = 0;
    /**
     * Passed as the child entity id when no single child is given. It has the same value, 0, as
     * NEW_ENTITY_ID.
     */
    private static final long ALL_CHILDREN = 0;
    private static final String ROLE_CACHE_KEY = "RoleDAO.getHasRoleWalkUpTree:%s:%s:%s:C";
    private static final String ROLE_CACHE_KEY_AUI = "hasRole:0/%s/%s";
    private static final String WORKFLOW_ROLE_PREFIX = "WFT";
    private static final String CONTRACT_ROLES_UPDATED = "Contract Roles updated";
    private static final String CONTRACT_RESPONSIBILITIES_UPDATED = "Contract Responsibilities updated";
    public static final String ERROR_USER_FOUND_IN_MULTIPLE_OCS =
        "User found in multiple OCs. User must be created and mapped manually in CounselLink";
    public static final String ERROR_MULTIPLE_USERS_FOUND_FOR_THE_SAME_OC =
        "Multiple users found for the same OC. User must be created and mapped manually in CounselLink";
    public static final String ERROR_MULTIPLE_USERS_LINKED =
        "Lexis Profile with this email address already linked to another CL User";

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
    @Autowired
    private  BusinessServiceAdapter springServiceAdapter;
    @Value("${suppress.wam.welcome.kit.emails:false}")
    private boolean suppressWamWelcomeKitEmails;

    private static final String PUNCTUATION = ".,?<>/;':\"\\[]{}`~!@#$%^&*()-=_+|";
    public static final String EDI_USER_NAMESPACE = "SharedEntityService.getEdiUser";
    private static final String FLAG_CANNOT_BE_APPLIED_ALREADY_FLAGGED = "%s already has a flag - flag cannot be applied.";
    private static final String FLAG_CANNOT_BE_REMOVED_DOES_NOT_HAVE_FLAG = "%s does not have a flag - flag cannot be removed.";
    private static final String ADD_FLAG = "Add Flag";
    private static final String REMOVE_FLAG = "Remove Flag";
    private static final String WAM_USER_AUTHORIZATION_ERROR = "Error while updating the user's customer authorization in WAM.";
    private static final String WAM_USER_AUTHORIZATION_READ_ERROR = "Error while attempting to read the user's customer authorizations in WAM";

    public List<String> getRoles(Long officeId, SecurityContext user) {
        // Lexis SSO users get entity roles only when they also hold EXTERNAL_ROLE_CHECK. Simple
        // SSO users get them with no role check. All others fall back to the office lookup.
        if (user.hasRole("EXTERNAL_ROLE_CHECK") && SharedArtifactDefinitions.LEXIS_SINGLE_SIGN_ON
            .equals(user.getLoginPolicyArtifact())) {
            return getEntityRoles(user);
        } else if (SharedArtifactDefinitions.SIMPLE_SINGLE_SIGN_ON
            .equals(user.getLoginPolicyArtifact())) {
            return getEntityRoles(user);
        } else {
            List<String> result = getHasRoleForEntityId(officeId, false);
            // Sorts in place, so the list from getHasRoleForEntityId must be mutable. Sorting here
            // keeps the order alphabetical, as on the SSO paths.
            Collections.sort(result);
            return result;
        }
    }

    public List<String> getEntityRoles(SecurityContext user) {
        List<String> result = null;
        // The cache is read and written only for internal requests; every other call goes to the
        // DAO and code service each time.
        if(isInternalRequest()) {
            // The key reads "hasRole:0/12/34" for my-entity 12 and effective user 34. A null
            // effective user formats as "null", so all such requests share one entry per entity.
            String cacheKey = String.format(ROLE_CACHE_KEY_AUI, user.getMyEntityId(), user.getEffectiveUserId());
            result = (List<String>) cacheService.get(cacheKey);
        }
        // A cache miss and a non-internal request both land here and build the list from scratch.
        if (Objects.isNull(result)) {
            EntityRoleDTO entityRole = new EntityRoleDTO(user.getMyEntityId(), user.getUserEntityId(), false, false,
                user.getAppName());
            // With no effective user, or under Lexis SSO with EXTERNAL_ROLE_CHECK, roles are
            // checked without an effective user. This is the same condition that sends getRoles
            // here for Lexis SSO.
            if(Objects.isNull(user.getEffectiveUserId()) ||
                (user.hasRole("EXTERNAL_ROLE_CHECK")
                    && SharedArtifactDefinitions.LEXIS_SINGLE_SIGN_ON.equals(user.getLoginPolicyArtifact()))) {
                entityRole.setCheckRolesWithoutEffectiveUser(true);
            }
            List<EntityRoleProjection> eros = sharedEntityDAO.getEntityRoles(entityRole);
            // TreeSet removes duplicates between DAO roles and stakeholder mappings and keeps the
            // names sorted, so this path needs no later sort.
            Set<String> setRes = new TreeSet<>();
            // A null DAO result leaves only the stakeholder mappings.
            if (!Objects.isNull(eros)) {
                eros.forEach(ero -> {
                    String s = ero.getRole();
                    setRes.add(s);
                });
            }
            setRes.addAll(codeService.getStakeholderRoleMappings(user.getMyEntityId()));
            result = new ArrayList<>(setRes);
            if(isInternalRequest()) {
                String cacheKey = String.format(ROLE_CACHE_KEY_AUI, user.getMyEntityId(), user.getEffectiveUserId());
                cacheService.add(cacheKey, result);
            }
        }
        return result;
    }

    public List<EntityDTO> getUsersWithRole(Long officeId, String roleType, String entityName) {
        List<EntityRoleProjection> roles = sharedEntityDAO
            .getUserWithRole(officeId, roleType, entityName);

        // Only id, name and title are copied, so other EntityDTO fields stay at their defaults.
        // Order follows the DAO result.
        List<EntityDTO> result = roles.stream().map(roleDTO -> {
            EntityDTO dto = new EntityDTO();
            dto.setId_SwitchToEntityDTO(roleDTO.getId());
            dto.setName(roleDTO.getName());
            dto.setTitle(roleDTO.getTitle());
            return dto;
        }).collect(Collectors.toList());
        return result;
    }

    public List<EntityDTO> getAllUsersWithRole(Long officeId, String roleType, String entityName) {
        return sharedEntityDAO
            .getAllUsersWithRole(officeId, roleType, entityName);
    }

    public List<EntityDTO> getUsersWithRoleAtAllChildLevels(Long parentEntityId, String role) {

        // Same query as the two-argument getEntitiesWithRole, with the child id fixed to
        // ALL_CHILDREN.
        return getEntitiesWithRole(parentEntityId, ALL_CHILDREN, role);
    }

    public List<EntityDTO> getEntitiesWithRole(Long parentEntityId, Long childEntityId, String role) {

        return sharedEntityDAO
            .getEntitiesWithRole(parentEntityId, childEntityId, role);
    }

    public List<EntityDTO> getEntitiesWithRole(Long parentEntityId, String role) {
        return getEntitiesWithRole(parentEntityId, ALL_CHILDREN, role);
    }
}
