package com.lorvoto.shared.modules.common.entity;

import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedEntityService {

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    private EntityRoleValidationService entityRoleValidationService;

    public List<String> getExternalUsersForClient(Long clientId) {
        return getDAO().getExternalUsersForClient(clientId);
    }

    public boolean isExternalUserBelongsToClient(Long userId, Long anchorId) {
        return getDAO().isExternalUserBelongsToClient(userId, anchorId);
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

    public void updatePersonAndEntity(PersonDTO personDTO, EventType eventType, String eventComment, SecurityContext securityContext) {
    	getDAO().updatePersonAndEntity(personDTO, eventType, eventComment, securityContext);
    }

    private ExchangeRate lookupExchangeRate(String targetCurrency, String requestedCurrency, String cacheKey) {
        ExchangeRate exchangeRate = null;
        exchangeRate = sharedCurrencyService.getExchangeRate(targetCurrency, requestedCurrency, null);
        return exchangeRate;
    }
    /**
     * Validate office division roles based on role selection
     * @param user SecurityContext
     * @param userId Long
     * @param clientUserRole AssignClientUserRoleDTO
     */
    private void validateDivisionRoles(SecurityContext user, Long userId, AssignClientUserRoleDTO clientUserRole) {
    	// The COCLNT role is checked at the caller's anchor level, not at the target user's own
    	// level.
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
        // The stored roles for this user are looked up by the same entity id that keys the change
        // list below.
        ClientRoleDTO clientRoleDTO = clientRoleMap.get(clientUserRole.getEntityId());
        String roles = clientRoleDTO.getRoleTypes();
        // Work role types are appended so that selections are compared against both stored role
        // sets at once.
        if(clientRoleDTO.getWorkRoleTypes()!=null) {
            roles = roles+", "+clientRoleDTO.getWorkRoleTypes();
        }
        // The lambda below needs a final copy of the joined roles.
        final String roleMap = roles;
        Long userId = clientUserRole.getEntityId();
        final long matterAmount = clientUserRole.getMatterAuthorityAmount();
        // Stored amounts are converted so they compare as long with the requested amounts.
        final long prevMatterAmount = this.convertAuthorityAmount(clientRoleDTO.getMatterAuthorityAmount());
        final long contactAmount = clientUserRole.getInvoiceAuthorityAmount();
        final long prevContactAmount = this.convertAuthorityAmount(clientRoleDTO.getLegalBillContactAuthorityAmount() );
        // Both flags start false on every call, so results from an earlier call never carry over.
        clientUserRole.setRoleModified(false);
        clientUserRole.setAmountModified(false);
        // Each call replaces this user's change list with a new empty one.
        roleChanges.put(userId, new ArrayList<String>());
        clientUserRole.getRolesMap().forEach((k, v) -> {
            // The check is a substring test on the comma-joined role text, not a lookup in a list.
            if(v.isSelected() && !roleMap.contains(v.getRoleType())) {
                addedRoles.add(v.getRoleDescription());
                clientUserRole.setRoleModified(true);
                roleChanges.get(userId).add(v.getRoleType());
            } else if(!v.isSelected() && roleMap.contains(v.getRoleType())) {
                removedRoles.add(v.getRoleDescription());
                clientUserRole.setRoleModified(true);
                roleChanges.get(userId).add(v.getRoleType());
            } else if(prevMatterAmount != matterAmount || prevContactAmount != contactAmount) {
                roleChanges.get(userId).add(v.getRoleType());
                clientUserRole.setAmountModified(true);
            }
        });
        // The final role flag comes from isRoleModified and replaces whatever the loop set.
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
        UserProfileFields eventField = fieldMap.get(history.getColumnName());
        // History rows whose column has no mapped field keep their description and values as they
        // are.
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
        return isDisplayableClientUserHistoryEvent(history, user);
    }
    
	/**
	 * Only the INTKCR entry for this user and namespace is cleared. Other cached role checks stay
	 * as they are.
	 */
	private void changedRole(Long namespaceId, Long userId) {
	    //invalidate the cached INTKCR role check for this user
		sharedSecurityService.invalidateHasRoleCache(namespaceId, userId, "INTKCR");
	}

}
