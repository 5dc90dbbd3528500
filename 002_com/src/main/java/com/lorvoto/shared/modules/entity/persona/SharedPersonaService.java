/*
 * Manages personas: creating and editing them, changing their status one at a time or in batches,
 * copying them, and linking them to users per office. Reads and writes go through
 * SharedPersonaDAO; a user-persona link can be removed in several ways, and every one funnels into
 * removePersonaUserRelationship, which logs an entity event, deletes the link and queues a user
 * search reindex. Batch methods collect a failure per persona into a MassActionErrorDTO instead of
 * throwing. Pinned tabs are written only when the client's UCV_PERSONA_CONFIG flag is on.
 */
package com.lorvoto.shared.modules.entity.persona;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.entity.persona.dto.ClientUserPersonaDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaHistoryDTO;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaPinnedTabDTO;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaMoreAction;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaStatus;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedPersonaService {

    @Autowired
    protected SharedPersonaDAO sharedPersonaDAO;

    @Autowired
    protected PersonaValidationService personaValidationService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedCustomConfigService customConfigService;

    @SecurityCheck(type = SecurityType.PERSONA_WRITE)
    @Transactional
    public Long updatePersona(@SecurityObject final PersonaDTO personaDTO, final SecurityContext securityContext) {
        // Validation runs before any write, so an invalid DTO is rejected with a
        // ValidationException and nothing is persisted.
        var validationErrors =  personaValidationService.validatePersonaUpdate(personaDTO, securityContext);
        if (CollectionUtils.isNotEmpty(validationErrors))
            throw new ValidationException(validationErrors);

        // A null id marks a new persona, which always starts ACTIVE; an existing persona keeps
        // whatever status the caller sent.
        if (personaDTO.getPersonaId() == null)
            personaDTO.setPersonaStatus(PersonaStatus.ACTIVE);

        // Client and owner always come from the security context and overwrite any values the
        // caller put in the DTO.
        personaDTO.setClientId(securityContext.getCurrentClientId());
        personaDTO.setOwnerEntityId(securityContext.getEntityId());
        personaDTO.setStatusDate(new Date());

        // The id returned by the DAO is stored back in the DTO, because the role and tab writes
        // below are keyed by it; for a new persona the DTO id would otherwise still be null.
        Long personaId = sharedPersonaDAO.updatePersona(personaDTO);
        personaDTO.setPersonaId(personaId);

        updatePersonaRoles(personaDTO);

        // Pinned tabs are saved only when the anchor's UCV persona flag is on; otherwise any tabs
        // in the DTO are ignored.
        var featureFlag = customConfigService.getConfigBoolean(securityContext.getAnchorId(), ClientConfig.UCV_PERSONA_CONFIG);
        if (featureFlag)
            sharedPersonaDAO.updatePersonaTabs(personaDTO.getPersonaId(), personaDTO.getClientId(), personaDTO.getPersonaPinnedTabs());

        return personaId;
    }

    private void updatePersonaRoles(final PersonaDTO personaDTO) {
        // update persona roles
        List<RoleDTO> roleList = personaDTO.getPersonaRoles();
        // Only each role's type string is saved, and the whole list goes to the DAO in one call.
        // getPersonaRoles must not be null; an empty list passes an empty list.
        List<String> rolesToSave =
                roleList.stream()
                        .map(RoleDTO::getRoleType)
                        .collect(Collectors.toList());
        sharedPersonaDAO.updatePersonaRoles(personaDTO.getPersonaId(), rolesToSave);
    }

    public List<String> getPersonaNames(final Long personaId, final SecurityContext securityContext) {
        // A null id is sent to the DAO as 0L.
        if (personaId != null)
            return sharedPersonaDAO.getPersonaNames(personaId, securityContext);
        else
            return sharedPersonaDAO.getPersonaNames(0L, securityContext);
    }

    public MassActionErrorDTO updatePersonaStatus(final List<Long> personaIds, final PersonaMoreAction action, final SecurityContext securityContext) {

        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        // The record count is the number of ids requested, not the number that succeeded.
        massActionErrorDTO.setRecordCount(personaIds.size());

        List<ActionErrorDTO> actionErrors = new ArrayList<>();

        for (var personaId : personaIds) {
            PersonaDTO personaDTO = sharedPersonaDAO.getPersona(personaId, securityContext.getCurrentClientId());
            // A persona whose client id matches the context's anchor id can have its status
            // changed here; for any other persona only the system-persona validation runs, which
            // can add an error but changes nothing.
            if (personaDTO.getClientId() == securityContext.getAnchorId())
                updateUserPersonaStatus(action, securityContext, actionErrors, personaId, personaDTO);
            else
                personaValidationService.validateSystemPersonaStatusByClientUser(action, actionErrors, personaId);
        }
        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }

    private void updateUserPersonaStatus(PersonaMoreAction action, SecurityContext securityContext, List<ActionErrorDTO> actionErrors, Long personaId, PersonaDTO personaDTO) {
        // The error list is shared across the whole batch, so a size snapshot is taken to tell
        // whether the validator added an error for this persona. For example, with 2 errors before
        // and 3 after, this persona is skipped.
        int errorCount = actionErrors.size();
        personaValidationService.validateUserPersonaStatus(action, actionErrors, personaId, personaDTO);
        if (actionErrors.size() > errorCount)
            return;
        // Only ACTIVATE_PERSONA maps to ACTIVE; every other action inactivates.
        var personaStatus = action == PersonaMoreAction.ACTIVATE_PERSONA ? PersonaStatus.ACTIVE : PersonaStatus.INACTIVE;
        var eventMessage = personaStatus == PersonaStatus.ACTIVE ? "Persona Activated" : "Persona Inactivated";
        updatePersonaStatus(personaId, personaStatus.getStatusId(), eventMessage, securityContext);
        // Inactivating also unlinks the persona from every user and office it is assigned to;
        // activating restores no links.
        if (personaStatus == PersonaStatus.INACTIVE) {
            // find users this persona is assigned to
            var clientUserPersonaList = sharedPersonaDAO.getPersonaUserRelationship(personaId, securityContext.getCurrentClientId());

            // remove persona from each user and office
            clientUserPersonaList.forEach(clientUserPersona ->
                    removePersonaUserRelationship(clientUserPersona.getUserId(), clientUserPersona.getOfficeId(), securityContext));
        }
    }

    @SecurityCheck(type = SecurityType.PERSONA_WRITE)
    public void updatePersonaStatus(@SecurityObject final Long personaId, final String statusId, final String eventMessage, final SecurityContext securityContext) {
        sharedPersonaDAO.updatePersonaStatus(personaId, statusId, securityContext.getEntityId(), securityContext.getCurrentClientId(), eventMessage);
    }

    @SecurityCheck(type = SecurityType.PERSONA_READ)
    public List<RoleDTO> getPersonaRoles(@SecurityObject final Long personaId, final EntityType personaLevel, final SecurityContext securityContext) {
        // The role list is looked up by the persona level's entity type and the current client.
        List<RoleDTO> personaRoles = sharedPersonaDAO.getPersonaRoles(personaId, personaLevel.getEntityType(), securityContext.getCurrentClientId());
        if (securityContext.isClientUser()) // remove superuser role from list for client users
            personaRoles = personaRoles.stream().filter(r -> !r.getRoleType().equals("SUPEML")).collect(Collectors.toList());
        // The list is sorted by role category description. When no filtering happened, this sorts
        // the list returned by the DAO in place.
        personaRoles.sort(Comparator.comparing(r -> r.getRoleCategory().getDescription()));
        return personaRoles;
    }

    @SecurityCheck(type = SecurityType.PERSONA_READ)
    public List<PersonaPinnedTabDTO> getPersonaPinnedTabs(@SecurityObject final Long personaId, final SecurityContext securityContext) {
        return sharedPersonaDAO.getPersonaTabs(personaId, securityContext.getCurrentClientId());
    }

    public MassActionErrorDTO deletePersonas(final List<Long> personaIds, final SecurityContext securityContext) {
        PersonaStatus status = PersonaStatus.DELETE;
        String eventMessage = "Persona Deleted";
        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        // As in updatePersonaStatus, the record count is the number of ids requested.
        massActionErrorDTO.setRecordCount(personaIds.size());
        List<ActionErrorDTO> actionErrors = new ArrayList<>();
        personaIds.forEach(personaId -> {
            PersonaDTO personaDTO = sharedPersonaDAO.getPersona(personaId, securityContext.getCurrentClientId());
            // The same ownership test as in updatePersonaStatus applies, but with no further
            // validation: an owned persona is marked DELETE and unlinked from all its users, while
            // any other persona gets an error entry.
            if (personaDTO.getClientId() == securityContext.getAnchorId()) {
                updatePersonaStatus(personaId, status.getStatusId(), eventMessage, securityContext);
                List<ClientUserPersonaDTO> clientUserPersonaList = sharedPersonaDAO.getPersonaUserRelationship(personaId, securityContext.getCurrentClientId());
                clientUserPersonaList.forEach(clientUserPersona ->
                        removePersonaUserRelationship(clientUserPersona.getUserId(), clientUserPersona.getOfficeId(), securityContext));
            } else {
                ActionErrorDTO actionErrorDTO = new ActionErrorDTO(personaId, "System owned personas cannot be deleted by Client users.", "Delete Persona");
                actionErrors.add(actionErrorDTO);
            }
        });
        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }

    @SecurityCheck(type = SecurityType.PERSONA_READ)
    public PersonaDTO getPersonaInformation(@SecurityObject final Long personaId, final SecurityContext securityContext) {
        // The lookup uses the anchor id, whereas the batch methods use the current client id.
        final PersonaDTO personaDTO = sharedPersonaDAO.getPersona(personaId, securityContext.getAnchorId());
        personaDTO.setUcvConfigEnabled(customConfigService.getConfigBoolean(securityContext.getAnchorId(), ClientConfig.UCV_PERSONA_CONFIG));
        // The user-customized-view flag is true only when the persona has at least one pinned tab,
        // and it goes through the PERSONA_READ-checked getPersonaPinnedTabs.
        personaDTO.setUserCustomizedViewEnabled(!getPersonaPinnedTabs(personaId, securityContext).isEmpty());
        return personaDTO;
    }

    public ClientUserPersonaDTO getPersonaUserRelationship(long clientId, long officeId, long userId) {
        return sharedPersonaDAO.getPersonaUserRelationship(clientId, officeId, userId);
    }

    /**
     * The result is cached with clientId as the key parameter, so later calls for the same client
     * can return the cached list without reaching the DAO.
     */
    @Cache
    public List<PersonaDTO> getPersonaList(@ParameterValueKeyProvider() final Long clientId) {
        List<Long> anchorIds = new ArrayList<>();
        anchorIds.add(clientId);
        return sharedPersonaDAO.getPersonaList(anchorIds);
    }

    @Transactional
    public void removePersonaUserRelationships(Long userId, List<Long> parentEntityIds, SecurityContext securityContext) {
        // Finds this user's persona links within the given offices and removes each one through
        // the single-link method, so each removal is logged and reindexed.
        var clientUserPersonaList = sharedPersonaDAO.getPersonaUserRelationship(userId, securityContext.getCurrentClientId(), parentEntityIds);
        clientUserPersonaList.forEach(clientUserPersona ->
                removePersonaUserRelationship(clientUserPersona.getUserId(), clientUserPersona.getOfficeId(), securityContext));
    }

    @Transactional
    public void removePersonaUserRelationships(List<ClientUserPersonaDTO> clientUserPersonaList, SecurityContext securityContext) {
        clientUserPersonaList.forEach(clientUserPersona -> {
            // Entries with a null or non-positive persona id have no persona to remove and are
            // skipped.
            if (clientUserPersona.getPersonaId() != null && clientUserPersona.getPersonaId() > 0)
                removePersonaUserRelationship(clientUserPersona.getUserId(), clientUserPersona.getOfficeId(), securityContext);
        });

    }

    public void removePersonaUserRelationship(Long userId, Long parentEntityId, SecurityContext securityContext) {
        // The office name is read before the link is deleted, and the event is logged first, so
        // the history records the office the persona was removed from.
        String comment = "Persona Removed from office %s".formatted(sharedEntityService.getEntityName(parentEntityId));
        // The event date comes from the DAO rather than the JVM clock.
        sharedEntityService.addEntityEvent(userId, EventType.CLIENT_USER_PERSONA_REMOVED, sharedPersonaDAO.getDate(), EventStatus.NONE, comment, securityContext.getEntityId(), securityContext.getTrueUserId());
        sharedPersonaDAO.removePersonaUserRelationship(userId, parentEntityId, securityContext.getCurrentClientId());
        // The user's search index entry is refreshed after every removal, because the user record
        // has changed.
        searchQueueService.queueSearchUpdate(SearchIndex.USER, userId);
    }

    public void updatePersonaUserRelationship(Long personaId, Long userId, Long parentEntityId, SecurityContext securityContext) {
        // The "added" event is logged only when the context has a nonzero entity id; the link
        // itself is written either way. Unlike removal, no search update is queued here.
        if (securityContext.getEntityId() != 0L) {
            // Log of receiver office while creating clientUserPersonaRecord
            String comment = "Persona Added for office %s".formatted(sharedEntityService.getEntityName(parentEntityId));
            sharedEntityService.addEntityEvent(userId, EventType.CLIENT_USER_PERSONA_ADDED, sharedPersonaDAO.getDate(), EventStatus.NONE, comment, securityContext.getEntityId(),
                    securityContext.getTrueUserId());
        }
        // The single office is wrapped in a one-element list to reuse the DAO's multi-office
        // update.
        sharedPersonaDAO.updatePersonaUserRelationship(personaId, userId, Arrays.asList(parentEntityId), securityContext.getCurrentClientId());
    }

    /**
     * Writes the link for the given offices and client directly, with no event logging.
     */
    public void updatePersonaUserRelationship(final Long personaId, final Long userId, final List<Long> parentEntityIds, final Long clientId) {
        sharedPersonaDAO.updatePersonaUserRelationship(personaId, userId, parentEntityIds, clientId);
    }

    public List<PersonaHistoryDTO> getPersonaHistory(Long personaId, SecurityContext securityContext) {
        return sharedPersonaDAO.getPersonaHistory(personaId, securityContext);
    }

    public List<ClientUserPersonaDTO> getPersonaUserRelationship(final Long userId, final Long clientId, final List<Long> officeIds) {
        return sharedPersonaDAO.getPersonaUserRelationship(userId, clientId, officeIds);
    }

    public boolean isPersonaRelationshipExist(final Long userId, final Long clientId, final List<Long> officeIds) {
        return sharedPersonaDAO.checkPersonaRelationshipExistance(userId, clientId, officeIds);
    }

    @SecurityCheck(type = SecurityType.PERSONA_READ)
    public List<PersonaDTO> getPersonaList(@SecurityObject final Long personaId, final boolean onlyActive, final SecurityContext securityContext) {
        // get all personas from both client and system for client users
        List<Long> anchorIds = new ArrayList<>();
        // onlyActive does not filter by status here; it only decides whether system personas are
        // added to the result. For a client user with onlyActive false, the DAO receives two
        // anchors: the context anchor and 100.
        anchorIds.add(securityContext.getAnchorId());
        if (securityContext.isClientUser() && !onlyActive)
            anchorIds.add(100L);    // system anchor
        return sharedPersonaDAO.getPersonaList(anchorIds);
    }

    @SecurityCheck(type = SecurityType.PERSONA_WRITE)
    public MassActionErrorDTO copyPersona(@SecurityObject final PersonaDTO personaDTO, final Long personaId, final SecurityContext securityContext) {
        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        List<ActionErrorDTO> actionErrors = new ArrayList<>();

        // Existing names are fetched with id 0L, the same as getPersonaNames does for a null id.
        List<String> personaNames = sharedPersonaDAO.getPersonaNames(0L, securityContext);
        // The requested name is lower-cased before the lookup, so it matches only if the DAO
        // returns lower-case names. A match reports "Persona name already exist" and copies
        // nothing.
        if (!personaNames.contains(personaDTO.getPersonaName().toLowerCase())) {
            // inserting new persona
            PersonaDTO existingPersonaDTO = sharedPersonaDAO.getPersona(personaId, securityContext.getCurrentClientId());
            // Only roles marked selected are copied, and because they come through
            // getPersonaRoles, client users never copy the role that method filters out.
            List<RoleDTO> personaRoles =
                    getPersonaRoles(personaId, existingPersonaDTO.getPersonaLevel(), securityContext)
                            .stream().filter(RoleDTO::isSelected).collect(Collectors.toList());

            List<PersonaPinnedTabDTO> personaPinnedTabs = getPersonaPinnedTabs(personaId, securityContext);

            existingPersonaDTO.setPersonaName(personaDTO.getPersonaName());
            // Clearing the id sends the DAO call down the same path as a new persona in
            // updatePersona. The copy keeps the source's status and other fields, but gets the new
            // name, owner and client.
            existingPersonaDTO.setPersonaId(null);
            existingPersonaDTO.setOwnerEntityId(securityContext.getEntityId());
            existingPersonaDTO.setClientId(securityContext.getCurrentClientId());
            Long newPersonaId = sharedPersonaDAO.updatePersona(existingPersonaDTO);
            existingPersonaDTO.setPersonaId(newPersonaId);
            existingPersonaDTO.setPersonaRoles(personaRoles);
            updatePersonaRoles(existingPersonaDTO);

            var featureFlag = customConfigService.getConfigBoolean(securityContext.getAnchorId(), ClientConfig.UCV_PERSONA_CONFIG);
            // Tabs are copied only when the flag is on and the source has any; the record count is
            // never set by this method.
            if (featureFlag && !personaPinnedTabs.isEmpty())
                sharedPersonaDAO.updatePersonaTabs(newPersonaId, existingPersonaDTO.getClientId(), personaPinnedTabs);

        } else {
            ActionErrorDTO actionErrorDTO = new ActionErrorDTO(personaId, "Persona name already exist", "Copy Persona");
            actionErrors.add(actionErrorDTO);
        }
        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }

}
