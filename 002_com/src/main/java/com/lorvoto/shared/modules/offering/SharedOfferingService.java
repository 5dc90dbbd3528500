/*
 * Exposes offering and client-offering operations as a role-guarded layer over OfferingDAO, which
 * does every read and write. Read methods and the feature toggle require the ECLIEN role, while
 * catalogue edits and adding or removing client offerings require COFADM. Changes to a client's
 * offerings or features are also recorded as entity events through SharedEntityService, each
 * stamped with the DAO's date and the caller's entity id. Event-writing methods follow a fixed
 * order of DAO change, offering name lookup for the comment, then event insert, except removal,
 * where the name is read first.
 */
package com.lorvoto.shared.modules.offering;

import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingCombinedDTO;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingFeatureDTO;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingLimitDTO;
import com.lorvoto.shared.modules.offering.dto.OfferingDTO;
import com.lorvoto.shared.modules.offering.enums.OfferingStatus;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedOfferingService {
    @Autowired
    private OfferingDAO offeringDAO;
    /**
     * Used only to write the client's event log entries after a client offering or feature
     * changes.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ECLIEN")
    public List<OfferingDTO> getOfferings(SecurityContext securityContext){
        // Returns the DAO's offering list unchanged; the security context is not read in the body.
        return offeringDAO.getOfferings();
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ECLIEN")
    public List<ClientOfferingDTO> getClientOfferings(Long clientId, SecurityContext securityContext){
        return offeringDAO.getClientOfferings(clientId);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ECLIEN")
    public ClientOfferingCombinedDTO getCombinedClientOfferings(Long clientId, SecurityContext securityContext){
        ClientOfferingCombinedDTO clientOfferingCombinedDTO = new ClientOfferingCombinedDTO();
        clientOfferingCombinedDTO.setClientOfferings(offeringDAO.getClientOfferings(clientId));
        clientOfferingCombinedDTO.setFeatures(offeringDAO.getClientOfferingFeatures(clientId));
        clientOfferingCombinedDTO.setLimits(offeringDAO.getClientOfferingLimits(clientId));

        return clientOfferingCombinedDTO;
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE,  role = "COFADM")
    public Long updateOffering(OfferingDTO offeringDTO, SecurityContext user){
        return offeringDAO.updateOffering(offeringDTO, user);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "COFADM")
    public void activateOffering(List<Long> offeringIds, SecurityContext securityContext){
        offeringIds.forEach(offeringId -> offeringDAO.updateOfferingStatus(offeringId, OfferingStatus.ACTIVE, securityContext));
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "COFADM")
    public void inactivateOffering(List<Long> offeringIds, SecurityContext securityContext){
        offeringIds.forEach(offeringId -> offeringDAO.updateOfferingStatus(offeringId, OfferingStatus.INACTIVE, securityContext));
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "COFADM")
    public int deleteOffering(List<Long> offeringIds, SecurityContext securityContext){
        int successCount = 0;

        for(Long offeringId:offeringIds){
            if (offeringDAO.deleteOffering(offeringId, securityContext) == 1){
                successCount++;
            }
        }

        return successCount;
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "COFADM")
    public Long addClientOffering(Long offeringId, Long clientId, SecurityContext securityContext){
        // The new client offering id is needed for the name lookup below, so the insert must come
        // first.
        Long clientOfferingId = offeringDAO.addClientOffering(offeringId, clientId, securityContext);

        String eventComment = "Offering " + offeringDAO.getOfferingNameByClientOfferingId(clientOfferingId) + " Added";

        sharedEntityService.addEntityEvent(clientId, EventType.CLIENT_OFFERING_ADDED, offeringDAO.getDate(), EventStatus.NONE, eventComment, securityContext.getEntityId(), null);

        return clientOfferingId;
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "COFADM")
    public void deleteClientOffering(List<Long> clientOfferingIds, Long clientId, SecurityContext securityContext){

        // For each id, the name is looked up, the row deleted, then the event written; an
        // exception partway leaves earlier ids deleted and logged.
        clientOfferingIds.forEach(clientOfferingId -> {
            // Resolve the name before the client offering is deleted
            String eventComment = "Offering " + offeringDAO.getOfferingNameByClientOfferingId(clientOfferingId) + " Removed";

            offeringDAO.deleteClientOffering(clientOfferingId, clientId, securityContext);

            sharedEntityService.addEntityEvent(clientId, EventType.CLIENT_OFFERING_REMOVED, offeringDAO.getDate(), EventStatus.NONE, eventComment, securityContext.getEntityId(), null);
        });
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ECLIEN")
    public List<ClientOfferingFeatureDTO> getClientOfferingFeatures(Long clientId, SecurityContext securityContext){
        return offeringDAO.getClientOfferingFeatures(clientId);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ECLIEN")
    public List<ClientOfferingLimitDTO> getClientOfferingLimits(Long clientId, SecurityContext securityContext){
        return offeringDAO.getClientOfferingLimits(clientId);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ECLIEN")
    public void updateClientOfferingFeature(Long clientId, Long clientOfferingFeatureId, boolean activeInd, SecurityContext securityContext){
        offeringDAO.updateClientOfferingFeature(clientId, clientOfferingFeatureId, activeInd);

        // Unlike removal, the name is read after the update, using the feature id rather than a
        // client offering id.
        String eventComment = "Offering Feature " + offeringDAO.getOfferingFeatureName(clientOfferingFeatureId) + " " + (activeInd ? "Enabled" : "Disabled");
        // activeInd drives both the comment word and the event type: true gives "Enabled" with
        // CLIENT_OFFERING_FEATURE_ENABLED, false gives "Disabled" with
        // CLIENT_OFFERING_FEATURE_DISABLED.
        EventType eventType = activeInd ? EventType.CLIENT_OFFERING_FEATURE_ENABLED : EventType.CLIENT_OFFERING_FEATURE_DISABLED;
        sharedEntityService.addEntityEvent(clientId, eventType, offeringDAO.getDate(), EventStatus.NONE, eventComment, securityContext.getEntityId(), null);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ECLIEN")
    public List<ClientOfferingHistoryDTO> getClientOferingHistory(Long clientId, SecurityContext securityContext){
        // Returns the DAO's history list for the client unchanged.
        return offeringDAO.getClientOfferingHistory(clientId);
    }
}
