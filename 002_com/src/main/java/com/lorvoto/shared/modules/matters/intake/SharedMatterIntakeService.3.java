package com.lorvoto.shared.modules.matters.intake;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.LocationDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeHistoryDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterIntakeService {

    @Autowired
    private MatterIntakeDAO matterIntakeDAO;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedEntityService entityService;

    public List<Long> getIntakeUserIds(Long intakeId, Long clientId) {
        return matterIntakeDAO.getIntakeUserIds(intakeId, clientId);
    }

    /**
     * App admin or client admin access is enough; any other user gets false.
     */
    public boolean hasAdminAccess(SecurityContext user) {

        // If they have app or client admin access then yes

        if (user.isAppAdmin())
            return true;

        if (user.isAdmin())
            return true;

        return false;
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public MatterIntakeClientPortalDTO getClientPortal(@SecurityObject SecurityContext user) {
        return generateMatterClientPortal(user);
    }

    private MatterIntakeClientPortalDTO generateMatterClientPortal(SecurityContext user) {
        return matterIntakeDAO.generateClientPortal(user);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public void updateMatterIntakeClientDomains(List<String> domains, @SecurityObject SecurityContext user) {
        // Drop entries that look like server URLs (a / or : after the @).
        List<String> tempClientDomains = new ArrayList<>();
        String[] domain = new String[2];

        for (String item : domains) {

            if(item.contains("@")) {

                // split is a regex split on @ and index 1 is the text after the first @; any text
                // after a second @ is not checked.
                domain = item.split("@");
                if (!domain[1].contains("/") && !domain[1].contains(":"))
                    tempClientDomains.add(item);

            } else
                tempClientDomains.add(item);

        }
        // Strip line breaks and prefix @ where missing
        int i = 0;
        for (String item : tempClientDomains) {
            String oldDomain = item;
            // Line breaks are removed anywhere in the entry, and the @ test below uses the
            // uncleaned text; "foo.org\r\n" is stored as "@foo.org".
            String newDomain = oldDomain.replaceAll("[\\n\\r]","");
            if (!oldDomain.contains("@"))
                newDomain =  "@" + newDomain;
            domains.set(i, newDomain);
            i++;
        }
        // Only the client and entity IDs from the caller's context are passed, so the stored
        // domains belong to the caller's own client.
        matterIntakeDAO.updateMatterIntakeClientDomains(domains, user.getClientId(), user.getEntityId());

    }

    public String getClientPortalByClientId(SecurityContext securityContext) {
        // Returns null when the client has no portal.
        String clientPortalGuid = null;
        MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = this.matterIntakeDAO.getClientPortalByClientId(securityContext);
        if (matterIntakeClientPortalDTO != null)
            clientPortalGuid = matterIntakeClientPortalDTO.getClientPortalGuid();
        return clientPortalGuid;
    }

    public String getClientPortalURL(String portalGuid) {
        // Returns null when no portal matches the GUID.
        String clientPortalURL = null;
        MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = this.matterIntakeDAO.getClientPortalURL(portalGuid);
        if (matterIntakeClientPortalDTO != null)
            clientPortalURL = matterIntakeClientPortalDTO.getClientPortalURL();
        return clientPortalURL;
    }

    public void reOpenIntake(SecurityContext user, long matterId) {
        matterIntakeDAO.updateMatterIntakeStatus(user, matterId, RequestStatus.NOTACCEPTED);
    }

    /**
     * The status is set to rejected before the closed email is queued. Reopening sets the status
     * to not accepted and sends nothing.
     */
    public void closeIntake(SecurityContext user, long matterId) {

        matterIntakeDAO.updateMatterIntakeStatus(user, matterId, RequestStatus.REJECTED);
        this.sendIntakeClosedEmail(matterId);
    }

    /**
     * The event is queued under the email data class, keyed by the matter ID, with an empty
     * payload.
     */
    private void sendIntakeClosedEmail(Long matterId) {
        eventService.addEventToQueue(DataClass.EMAIL,
                matterId,
                EventType.WORK_INTAKE_CLOSED,
                "", EventPriority.PRIORITY_NORMAL);
    }

    public int activateRequestType(Long requestTypeId, boolean activeIndicator, SecurityContext securityContext) {
        return matterIntakeDAO.activate(securityContext, requestTypeId, activeIndicator);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<MatterIntakeRequestTypeHistoryDTO> getRequestTypeHistory(Long requestTypeId, @SecurityObject SecurityContext securityContext) {
        return matterIntakeDAO.getRequestTypeHistory(securityContext, requestTypeId);
    }

    public void generateRequesTypeHistory(MatterIntakeRequestTypeDTO requestType,
                                          MatterIntakeRequestTypeDTO updatedRequestType, SecurityContext securityContext,
                                          Long matterIntakeID) {

        // The change lines are built in a fixed order (name, convert to matter, document required,
        // assignee) and joined with " \n" before one history row is written.
        String changeDetails = this.generateRequestTypeNameChangeDetails(requestType, updatedRequestType);

        changeDetails = (changeDetails != null ? changeDetails + " \n" : "") + this.generateRequestTypeConvertToMatterChangeDetails(requestType, updatedRequestType);

        changeDetails = (changeDetails != null ? changeDetails + " \n" : "") + this.generateRequestTypeDocumentRequiredChangeDetails(requestType, updatedRequestType);

        changeDetails = (changeDetails != null ? changeDetails + " \n" : "") + this.generateRequestTypeAssigneeChangeDetails(requestType, updatedRequestType);

        matterIntakeDAO.generateRequestTypeHistory(securityContext, matterIntakeID, changeDetails);
    }

    /**
     * Returns null when the name is unchanged. The old name must not be null, because equals is
     * called on it.
     */
    private String generateRequestTypeNameChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (!requestType.getRequestTypeName().equals(updatedRequestType.getRequestTypeName()))
            changeDetails = "Field Request Type Name updated to %s".formatted(updatedRequestType.getRequestTypeName());
        return changeDetails;
    }

    private String generateRequestTypeConvertToMatterChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (requestType.isConvertToMatterIndicator() != updatedRequestType.isConvertToMatterIndicator())
            changeDetails = "Field Convert To Matter updated to %s".formatted((updatedRequestType.isConvertToMatterIndicator() ? "Yes" : "No"));
        return changeDetails;
    }

    private String generateRequestTypeDocumentRequiredChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (requestType.getDocumentRequiredIndicator() != updatedRequestType.getDocumentRequiredIndicator())
            changeDetails = "Field Document Required updated to %s".formatted((updatedRequestType.getDocumentRequiredIndicator() ? "Yes" : "No"));
        return changeDetails;
    }

    /**
     * Returns null when the assignee is unchanged. The old assignee ID must not be null, and the
     * new one is looked up so the history shows the entity's name instead of its ID.
     */
    private String generateRequestTypeAssigneeChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (!requestType.getAssignedToId().equals(updatedRequestType.getAssignedToId())) {
            EntityDTO entityDTO = this.entityService.getEntity(updatedRequestType.getAssignedToId());
            changeDetails = "Field Assign To updated to %s".formatted(entityDTO.getEntityName());
        }
        return changeDetails;
    }

    public boolean isIntake(Long matterId) {
        return matterIntakeDAO.isIntake(matterId);
    }

    public Long getRequestTypeIdByGuid(long clientId, String requestTypeGuid) {
        return matterIntakeDAO.getRequestTypeIdByGuid(clientId, requestTypeGuid);
    }

    public Long getWorkIntakeIdByGuid(long clientId, String workIntakeGuid) {
        return matterIntakeDAO.getWorkIntakeIdByGuid(clientId, workIntakeGuid);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<LocationDTO> getLocations(@SecurityObject SecurityContext securityContext) {
        return matterIntakeDAO.getLocations(securityContext);
    }

    public void requestMoreInfo(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        // The incoming intake ID is resolved to the request ID and written back into the DTO
        // before the status update, the event and the email, because all three read it from the
        // DTO. The caller's DTO is changed as a result.
        Long intakeId = this.getWorkIntakeRequestId(reassignIntakeDTO.getIntakeId(), reassignIntakeDTO.getClientId());
        reassignIntakeDTO.setIntakeId(intakeId);
        // Change the status to pending.
        matterIntakeDAO.updateMatterIntakeStatus(securityContext, reassignIntakeDTO.getIntakeId(), RequestStatus.PENDING);
        matterIntakeDAO.addWorkIntakeEvent(reassignIntakeDTO, securityContext);
        this.sendRequestMoreInfoEmail(reassignIntakeDTO.getIntakeId(), reassignIntakeDTO.getComment());
    }

    private void sendRequestMoreInfoEmail(Long intakeId, String comment) {
        eventService.addEventToQueue(DataClass.INTAKE,
                intakeId,
                EventType.WORK_INTAKE_NEED_MORE_INFO,
                comment,
                EventPriority.PRIORITY_NORMAL);
    }

    /**
     * Resolves the request ID the same way as requestMoreInfo, moves the intake from pending to
     * accepted, then records the event. No email is queued.
     */
    public void reassignToOwner(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        Long intakeId = this.getWorkIntakeRequestId(reassignIntakeDTO.getIntakeId(), reassignIntakeDTO.getClientId());
        reassignIntakeDTO.setIntakeId(intakeId);
        matterIntakeDAO.pendingToAccepted(securityContext, reassignIntakeDTO.getIntakeId());
        matterIntakeDAO.addWorkIntakeEvent(reassignIntakeDTO, securityContext);
    }

    public Long getIntakeOwnerEntityId(Long workIntakeId, Long clientId) {
        // The owner lookup takes the request ID, not the work intake ID, so the ID is resolved
        // first.
        Long intakeReqId = this.getWorkIntakeRequestId(workIntakeId, clientId);
        return matterIntakeDAO.getIntakeOwnerEntityId(intakeReqId, clientId);
    }

    private Long getWorkIntakeRequestId(Long workIntakeId, Long clientId) {
        return matterIntakeDAO.getWorkIntakeRequestId(workIntakeId, clientId);
    }

    public List<String> getMoreInfoEvents(Long clientId, Long matterId) {
        return matterIntakeDAO.getMoreInfoEvents(clientId, matterId);
    }

}
