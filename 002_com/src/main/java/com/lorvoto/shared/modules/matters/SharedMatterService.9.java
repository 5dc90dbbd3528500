package com.lorvoto.shared.modules.matters;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.modules.matters.dto.MatterContactDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.ParticipantRoleSummaryDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedMatterService {

    @Autowired
    private SharedMatterDAO sharedMatterDAO;

    @Autowired
    protected SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Changes only the display description of the vendors in the list, never their status id. Each
     * vendor costs one staffing-list lookup.
     */
    private void updateVendorStatus(MatterDTO matter, List<VendorDTO> assignedVendors, Long contactOfficeId) {
        for (VendorDTO vendorModel : assignedVendors) {
            List<StaffingListDTO> staffingList = getStaffingList(matter.getId(), vendorModel.getId());
            boolean isLawfirmActivatedStaffList = false;

            // A single staffing entry pending approval is enough to treat the vendor's list as
            // submitted.
            for (StaffingListDTO staffingListModel : staffingList) {
                if (SystemStatus.MTSTAF_PENDING_REQUEST_FOR_APPROVAL.toString().equals(staffingListModel.getStatusId())) {
                    isLawfirmActivatedStaffList = true;
                    break;
                }
            }

            boolean showPendingRequestStatus = showPendingRequestStatus(contactOfficeId, staffingList);

            // An active vendor with no staffing list pending approval is shown as pending staffing list submission
            if (showPendingRequestStatus && SystemStatus.VENDOR_ACTIVE.toString().equals(vendorModel.getStatusId()) && !isLawfirmActivatedStaffList) {
                vendorModel.setStatusDescription(MatterStatus.PENDING_STAFFING_LIST_SUBMISSION.getDescription());
            }

        }
    }

    /**
     * Groups the matter's contacts by category name. The result maps each name to its contact
     * count and whether any contact in it is a lead, so hasLead is never reset to false.
     */
    public Map<String, ParticipantRoleSummaryDTO> getParticipantRoleSummaries(String matterGUID) {
        Map<String, ParticipantRoleSummaryDTO> participantRoleSummaries = new HashMap<>();
        for (MatterContactDTO matterContact : getContactRelationshipList(matterGUID)) {
            ParticipantRoleSummaryDTO roleSummary = participantRoleSummaries.get(matterContact.getCategoryName());
            if (roleSummary == null) {
                roleSummary = new ParticipantRoleSummaryDTO();
                roleSummary.setRoleName(matterContact.getCategoryName());
            }
            roleSummary.setRoleCount(roleSummary.getRoleCount() + 1);
            if (matterContact.isLead()) {
                roleSummary.setHasLead(true);
            }
            // The put is needed the first time a category appears; on later hits it rewrites the
            // same object.
            participantRoleSummaries.put(matterContact.getCategoryName(), roleSummary);
        }
        return participantRoleSummaries;
    }

    public MatterDTO getMatterNameAndIdByGuid(String matterGuid) {
        return getDAO().getMatterIdAndTitleByGuid(matterGuid);
    }

    /**
     * Reads documents without security so every document of the matter is requeued. When the
     * matter has no documents, nothing is queued.
     */
    public void reIndexMatterDocuments(Long matterId) {
        List<DocumentDTO> documents = getMatterDocumentsListWithoutSecurity(matterId, null);
        if (CollectionUtils.isNotEmpty(documents)) {
            List<Long> docIds = documents.stream().map(DocumentDTO::getId).collect(Collectors.toList());
            searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, docIds);
        }
    }

    public DocumentsWithDocCountDTO getMatterDocumentsAndFilterBySearch(@SecurityObject Long matterId, Long folderId, String searchText, boolean appliedSearchAll, SecurityContext securityContext) {
        DocumentsWithDocCountDTO docsWithCount = null;

        // Intake matters, and converted intakes seen by external users, take their documents from
        // the intake path. All other matters use the regular matter documents.
        if (sharedDocumentService.isIntake(matterId) || sharedSecurityAccessService.isExternalUserViewingConvertedIntake(matterId, securityContext.getEntityType())) {
            docsWithCount = getIntakeDocuments(matterId, folderId, appliedSearchAll, securityContext);
        } else {
            docsWithCount = getMatterDocuments(matterId, folderId, appliedSearchAll, securityContext);
        }

        return sharedDocumentService.filterDocsBySearch(searchText, matterId, docsWithCount, securityContext, DataClass.LPMTTR);
    }

    @Transactional
    public void logMatterPartialUpdate(Long matterId, String oldValue, String newValue, SecurityContext securityContext, String attributeName) {
        // Attribute ids under which the former and updated values are stored on the event.
        final Long ECA_FORMER_VALUE = 300L;
        final Long ECA_UPDATED_VALUE = 301L;

        // Objects.equals counts two nulls as equal, so null to null logs nothing, while null to ""
        // logs an event.
        boolean detailsChanged = !Objects.equals(oldValue, newValue);
        if (detailsChanged) {
            EventType eventType = EventType.MATTER_UPDATED;
            String statusId = MatterStatus.NONE.getStatusId();

            // The event is created first because both attribute writes below are keyed by its id.
            Optional<Long> optionalMatterEventId = updateMatterEvent(securityContext, matterId, eventType, statusId, attributeName);

            Long matterEventId = optionalMatterEventId.orElse(null);

            // Values longer than 255 characters are stored as the long attribute value
            if (oldValue != null && oldValue.length() > 255) {
                updateMatterEventAttributeValue(matterEventId, ECA_FORMER_VALUE, null, null);
                updateMatterEventAttributeValue(matterEventId, ECA_FORMER_VALUE, oldValue);
            } else {
                updateMatterEventAttributeValue(matterEventId, ECA_FORMER_VALUE, oldValue, null);
            }

            if (newValue != null && newValue.length() > 255) {
                updateMatterEventAttributeValue(matterEventId, ECA_UPDATED_VALUE, "", null);
                updateMatterEventAttributeValue(matterEventId, ECA_UPDATED_VALUE, newValue);
            } else {
                updateMatterEventAttributeValue(matterEventId, ECA_UPDATED_VALUE, newValue, null);
            }
        }
    }

    public Long removeDocumentMatterEvent(@SecurityObject(entityDataClass = DataClass.LPMTTR) SecurityContext securityContext, Long matterId, DocumentDTO document) {
        return createMatterEventDocRemoval(document, matterId, securityContext);
    }

    public Long removeDocumentIntakeEvent(@SecurityObject(entityDataClass = DataClass.LPMTTR) SecurityContext securityContext, Long matterId, DocumentDTO document) {
        return createMatterEventDocRemoval(document, matterId, securityContext);
    }

    public boolean canCreateAdvancedBudget(SecurityContext user) {
        return sharedSecurityService.canAccessAdvancedBudget(user.getCurrentClientId(), user.getEntityId());
    }

    /**
     * A matterTypeId of 42 gives the cache key "type:mid::42".
     */
    @Cacheable(cacheNames = "matterTypes:lookups", key = "'type:mid'.concat('::').concat(#matterTypeId)")
    @ServiceLog
    public MatterType getMatterTypeCached(Long matterTypeId) {
        Optional<MatterType> matterTypeOpt = getMatterType(matterTypeId);

        return matterTypeOpt.orElse(null);
    }

    public List<String> getVisibleOfficeValues(@SecurityObject SecurityContext securityContext) {
        List<String> visibleOffices = getVisibleLawFirmOffices(securityContext.getEntityId());
        // Never returns an empty list. With no visible offices the caller receives the single
        // value "-1".
        return CollectionUtils.isNotEmpty(visibleOffices) ? visibleOffices : ImmutableList.of("-1");
    }
}
