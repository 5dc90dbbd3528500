package com.lorvoto.shared.modules.common.entity;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.logging.LogService;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;

@Service
public class SharedEntityService {

    @Autowired
    private SharedEntityDAO sharedEntityDAO;

    @Autowired
    private SharedSecurityService sharedSecurityService;
    private static final Logger log;

    @LogService
    public List<EntityDTO> getActiveClientUsersExcludingSpecificRoles(Long clientId, List<String> excludedRoles) {
        return getDAO().getActiveClientUsersWithoutRoles(clientId, excludedRoles);
    }

    @LogService
    @InvalidateCache(namespace = "SharedEntityService.getEdiUser")
    public void evictEdiUser(@ParameterValueKeyProvider Long clientId) {
        log.debug("Evicting {} from cache for client: {}", "SharedEntityService.getEdiUser", clientId);
    }

    // Non-law-firm users keep every office; law-firm users keep only the offices visible to them
    @LogService
    public Set<Long> filterLawFirmOfficesByUserAccess(Set<Long> lawFirmOfficeIds, SecurityContext user) {
        Set<Long> filteredLawFirmOfficeIds = new HashSet<Long>();
        // Non-law-firm users get the caller's own set back, not a copy.
        if (!user.isLawfirmUser())
            return lawFirmOfficeIds;
        else if (user.isLawfirmUser()) {
            // Visible offices come back as strings, so each id is matched by its toString() form.
            // An empty visible list yields an empty result.
            List<String> officeIdsForUser = getVisibleLawFirmOffices(user.getEntityId());
            for (Long lawFirmOfficeId : lawFirmOfficeIds)
                if (officeIdsForUser.contains(lawFirmOfficeId.toString()))
                    filteredLawFirmOfficeIds.add(lawFirmOfficeId);
        }
        return filteredLawFirmOfficeIds;
    }

    public boolean isValidEntity(long entityId) {
        try {
            // Only EmptyResultDataAccessException maps to false. Any other failure from the lookup
            // propagates to the caller.
            sharedEntityDAO.getEntity(entityId);
            return true;
        } catch (EmptyResultDataAccessException e) {
            log.info(e.getMessage());
            return false;
        }
    }

    @LogService
    public ClientOfficeDTO getDivisionAndContactOffice(Long contactOfficeId) {
        return sharedEntityDAO.getDivisionAndContactOfficeName(contactOfficeId);
    }

    @LogService
    public List<EntityDTO> getEntitiesFromEntityIds(Set<Long> entityIds) {
        List<EntityDTO> entities = new ArrayList<>();

        // One lookup per id, in the set's iteration order. An empty set gives an empty list.
        for (Long entityId : entityIds)
            entities.add(getEntity(entityId));

        return entities;
    }

    @LogService
    public EntityDTO createEntity(EntityType entityType, String entityName, boolean activeIndicator) {
        EntityDTO entityModel = sharedEntityDAO.insertEntity(entityType, entityName, activeIndicator);
        // This must run after the insert, because it needs the entity id the insert produced.
        updateEntityNameWord(entityModel.getEntityId(), entityName);

        return entityModel;
    }

}
