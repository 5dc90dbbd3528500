package com.lorvoto.shared.modules.matters;
import com.garvonia.util.GUID;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.MatterActionReportDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import com.lorvoto.shared.modules.matters.dto.RelatedMatterUpdateDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VendorPriority;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterService {

    protected final Logger log = LoggerFactory.getLogger(getClass());

    @Autowired protected SearchQueueService            searchQueueService;
    @Autowired private   SharedBudgetService sharedBudgetService;

    /**
     * Cached per pair of matterGuid and clientId, with the GUID as the first key part. The
     * expiration is 24 * 60 * 60 = 86400.
     */
    @Cache(expiration = 24 * 60 * 60)
    public Long getMatterId(@ParameterValueKeyProvider String matterGuid, @ParameterValueKeyProvider(order = 1)  Long clientId) {
        return getDAO().getMatterId(matterGuid, clientId);
    }

    public MatterDTO getMatterForApi(Long matterId) {
        MatterDTO matter = getDAO().getMatterForApi(matterId);
        return matter;
    }

    /**
     * Looks up the participant role type GUID based on a category option.
     */
    protected GUID lookupParticipantRoleTypeGuid(Long clientAnchorId, String categoryOption) {
        // Only the first category whose name exactly matches categoryOption (case-sensitive) is
        // used. A null categoryOption throws as soon as the list is non-empty.
        List<CategoryDTO> result = getDAO().getListParticipantRoleType(clientAnchorId);
        List<CategoryDTO> filteredResult = result.stream()
                .filter(category -> categoryOption.equals(category.getName()))
                .collect(Collectors.toList());

        // Null, not an exception, is the contract when no category matches, so callers must check
        // for it.
        if (!filteredResult.isEmpty()) {
            return GUID.valueOf(filteredResult.get(0).getGuid());
        } else {
            log.info("No category for {} for this client", categoryOption);
            return null;
        }
    }


    public Long getPrimaryBudgetIdFromMatterEventAttribute(Long lawFirmOfficeId, Long matterId) {
        return getDAO().getPrimaryBudgetIdFromMatterEventAttribute(lawFirmOfficeId, matterId);
    }

    /**
     * The assigning office wins. The contact office is used only when the assigning office is
     * null. If both are null, the key is null and the value is still "contact".
     */
    protected KeyValuePair<Long, String> getAssigningOrContactOfficeIdAndDesc(MatterDTO matter) {
        KeyValuePair<Long, String> officePair = new KeyValuePair<>();
        Long officeId = matter.getAssigningOfficeId();
        if (Objects.isNull(officeId)) {
            officeId = matter.getContactOfficeId();
            officePair.setKey(officeId);
            officePair.setValue("contact");
        } else {
            officePair.setKey(officeId);
            officePair.setValue("assigning");
        }
        return officePair;
    }

    protected Optional<String> validateVendorPriorityForVendorAssignment(VendorPriority vendorPriority,
            List<VendorDTO> existingVendors) {

        String errorMessage = null;
        boolean vendorPriorityAlreadyAssigned = false;

        // Only PRIMARY and BACKUP are accepted, and a null priority falls into the invalid branch.
        // existingVendors is read only for a valid priority.
        if (VendorPriority.PRIMARY == vendorPriority || VendorPriority.BACKUP == vendorPriority) {
            for (VendorDTO vendor : existingVendors) {
                if (vendor.getVendorPriority() == vendorPriority) {
                    vendorPriorityAlreadyAssigned = true;
                }
            }
        } else {
            errorMessage = "Vendor Priority is set to an invalid value.";
        }

        // A priority that is already taken overrides any earlier message. An empty Optional means
        // the assignment may proceed.
        if (vendorPriorityAlreadyAssigned) {
            errorMessage = "There is already a law firm marked as " + (VendorPriority.PRIMARY == vendorPriority ? "Primary" : "Backup") + " on this matter.";
        }
        return Optional.ofNullable(errorMessage);
    }


    public VolumeDiscountDTO getVolumeDiscount(Long volumeDiscountId) {
        return getDAO().getVolumeDiscount(volumeDiscountId);
    }

    public List<MatterParticipantDTO> getMatterParticipant(Long matterId, String roleCategoryId, String roleType) {
        return getDAO().getMatterParticipant(matterId, roleCategoryId, roleType);
    }

    protected List<Long> getUnacceptedVendors(Long matterId, Long lawFirmUserId) {
        List<VendorDTO> vendors = getDAO().getVendorsForLawfirmUser(matterId, lawFirmUserId);
        List<Long> unacceptedVendors = new ArrayList<>();
        for (VendorDTO vendor : vendors) {
            // Backup vendors are never reported, even when their status is UNACCEPTED.
            if (MatterStatus.UNACCEPTED.getStatusId().equals(vendor.getStatusId()) && !VendorPriority.BACKUP.equals(vendor.getVendorPriority())) {
                unacceptedVendors.add(Long.valueOf(vendor.getId()));
            }
        }
        return unacceptedVendors;
    }

    public boolean isRelatedRootMatter(Long matterId, Long clientId) {
        return getDAO().isRelatedRootMatter(matterId, clientId);
    }

    public int getRelatedMatterCount(Long rootMatterId) {
        return getDAO().getRelatedMatterCount(rootMatterId);
    }

    public String getClientCaseId(Long matterId) {
        return getDAO().getClientCaseId(matterId);
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<MatterActionReportDTO> addRelatedMatters(@SecurityObject RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
        List<MatterActionReportDTO> reports = new ArrayList<>();
        Long parentMatterId = relatedMatterUpdateDTO.getParentMatterId();
        List<Long> childMatterIds = relatedMatterUpdateDTO.getChildMatterIds();
        // The budget flag and the limit are read once, before the loop, and hold for every child
        // in this request.
        boolean isRelatedBudgetExist = this.isRootMatterWithRelatedMatterBudget(parentMatterId, securityContext.getCurrentClientId());
        int maxMatterLimit = this.sharedBudgetService.getRelatedMattersLimitFromAccount(parentMatterId);
        // sub-matters already related to the parent
        int relatedBudgetMatterCount = this.getRelatedMatterCount(parentMatterId);

        List<Long> addedMatterIds = new ArrayList<>();
        Long rootMatterId = null;
        for (Long childMatterId : childMatterIds) {
            // A non-null report means the child was rejected before any write, and processing
            // moves on to the next child.
            MatterActionReportDTO report = validateAddSubMatterAction(isRelatedBudgetExist, relatedBudgetMatterCount, maxMatterLimit, childMatterId, parentMatterId, securityContext);
            if (report != null) {
                reports.add(report);
                continue;
            }
            // An empty result means the relationship was not created. The reason is worked out
            // afterwards by getErrorDTOForAddRelatedMatterAction.
            Optional<Long> formerRootMatterId = createRelatedMatterRelationship(parentMatterId, childMatterId, securityContext);
            if (formerRootMatterId.isPresent()) {
                // When several children are added, the former root of the last successful one is
                // kept.
                rootMatterId = formerRootMatterId.get();
                addedMatterIds.add(childMatterId);
                relatedBudgetMatterCount++;
            } else {
                reports.add(getErrorDTOForAddRelatedMatterAction(childMatterId, securityContext));
            }
        }
        // Budget updates, search updates and the parent event happen only when at least one child
        // was actually related.
        if (addedMatterIds.size() > 0) {
            updateRelatedBudgetMattersAndLogEvent(rootMatterId, parentMatterId, addedMatterIds, securityContext);
        }
        return reports;
    }

    /*
     * Creates a relationship between the parent and child matters.
     */
    private Optional<Long> createRelatedMatterRelationship(Long parentMatterId, Long childMatterId, SecurityContext ctx) {
        Optional<Long> formerRootMatterId = getDAO().addRelatedMatter(parentMatterId, childMatterId, ctx);
        if (formerRootMatterId.isPresent()) {
            updateMatterEvent(ctx, childMatterId, EventType.MATTER_EVENT_MATTER_RELATED,
                    MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), "This matter is related");
        }
        return formerRootMatterId;
    }

    /*
     * Updates the related budget matters and logs an event.
     */
    private void updateRelatedBudgetMattersAndLogEvent(Long rootMatterId, Long parentMatterId, List<Long> addedMatterIds, SecurityContext ctx) {
        // The flag passed is true here and false when moving matters.
        sharedBudgetService.updateRelatedBudgetMatters(parentMatterId, addedMatterIds, true, ctx);

        // Falls back to the parent so that a search update is still queued for some root.
        rootMatterId = rootMatterId != null ? rootMatterId : parentMatterId; // without a root id the parent is used
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(rootMatterId);

        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, addedMatterIds);
        updateMatterEvent(ctx, parentMatterId, EventType.MATTER_EVENT_MATTER_RELATED,
                MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format("New Matters related:%s", StringUtils.join(addedMatterIds, ";")));
    }

    /*
     * Validates conditions for adding a related matter action.
     */
    private MatterActionReportDTO validateAddSubMatterAction(boolean isRelatedBudgetExist, int relatedBudgetMatterCount, int maxMatterLimit, Long childMatterId, Long parentMatterId, SecurityContext ctx) {
        // The limit applies only when the parent already has a related matter budget. It is
        // checked first, so a full budget hides the other rejection reasons.
        if (isRelatedBudgetExist && relatedBudgetMatterCount >= maxMatterLimit) {
            String message = "Unable to add matter %s as a sub-matter because the Related Matter Budget has reached the maximum number of sub-matters.".formatted(childMatterId);
            return new MatterActionReportDTO(childMatterId, "RMADD", 0, message);
        }
        // A matter cannot be related to itself.
        if (parentMatterId.equals(childMatterId)) {
            String message = "A top-level matter cannot be added as a sub-matter to any of its children. There are no parent matter options for the selected matter(s).";
            return new MatterActionReportDTO(childMatterId, "RMADD", 0, message);
        }
        // A child that is itself a root with a related matter budget cannot become a sub-matter.
        if (isRootMatterWithRelatedMatterBudget(childMatterId, ctx.getCurrentClientId())) {
            String message = "Unable to add matter %s as a sub-matter because it is a Parent Matter with a Related Matter Budget.".formatted(childMatterId);
            return new MatterActionReportDTO(childMatterId, "RMADD", 0, message);
        }
        return null;
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<MatterActionReportDTO> moveRelatedMatters(@SecurityObject RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
        Long repoParentMatterId = relatedMatterUpdateDTO.getParentMatterId();
        List<Long> repoChildMatterIds = relatedMatterUpdateDTO.getChildMatterIds();

        List<MatterActionReportDTO> reports = new ArrayList<>();
        for (Long repoChildMatterId : repoChildMatterIds) {
            // Each former root is reindexed and an event is logged on the parent for every child
            // that was actually moved.
            Optional<Long> formerRootMatterId = getDAO().moveRelatedMatter(repoParentMatterId, repoChildMatterId, securityContext);
            if (formerRootMatterId.isPresent()) {
                sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(formerRootMatterId.get());
                updateMatterEvent(securityContext, repoParentMatterId, EventType.MATTER_EVENT_MATTER_RELATED,
                        MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format("New Matter related:%s", repoChildMatterId));
            }
        }
        // These budget and search updates cover every requested child, not only those the DAO
        // moved.
        sharedBudgetService.updateRelatedBudgetMatters(repoParentMatterId, repoChildMatterIds, false, securityContext);
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(repoParentMatterId);
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, repoChildMatterIds);
        return reports;
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<MatterActionReportDTO> removeRelatedMatters(@SecurityObject RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
        List<MatterActionReportDTO> reports = new ArrayList<>();
        Long parentMatterId = relatedMatterUpdateDTO.getParentMatterId();
        List<Long> childMatterIds = relatedMatterUpdateDTO.getChildMatterIds();
        for (Long childMatterId : childMatterIds) {
            // Only former roots returned by the DAO are reindexed here. The new parent is
            // reindexed after the loop.
            Optional<Long> formerRootMatterId = getDAO().removeRelatedMatter(parentMatterId, childMatterId, securityContext);
            if (formerRootMatterId.isPresent()) {
                sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(formerRootMatterId.get());
            }
        }

        // The budget cleanup, reindexing and unrelated event run for the full requested list, even
        // if some removals returned nothing.
        sharedBudgetService.deleteRelatedBudgetMatters(parentMatterId, childMatterIds, securityContext);
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(parentMatterId);
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, childMatterIds);
        updateMatterEvent(securityContext, parentMatterId, EventType.MATTER_EVENT_MATTER_UNRELATED,
                MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format("Matters removed:%s", StringUtils.join(childMatterIds, ";")));
        return reports;
    }

    /**
     * This is the single-matter form. It returns the result of the event update rather than a
     * removal count.
     */
    public int removeMatterRelationship(Long parentMatterId, Long subMatterId, SecurityContext securityContext) {
        List<Long> childMatterIds = new ArrayList<>();
        childMatterIds.add(subMatterId);
        Optional<Long> formerRootId = getDAO().removeRelatedMatter(parentMatterId, subMatterId, securityContext);
        if (formerRootId.isPresent()) {
            sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(formerRootId.get());
        }

        sharedBudgetService.deleteRelatedBudgetMatters(parentMatterId, childMatterIds, securityContext);
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(parentMatterId);
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, childMatterIds);
        return getDAO().updateMatterEvent(securityContext, parentMatterId, EventType.MATTER_EVENT_MATTER_UNRELATED,
                MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format("Matters removed:%s", StringUtils.join(childMatterIds, ";")));
    }

    public int removeMatterRelationship(Long parentMatterId, List<Long> matterIds, SecurityContext securityContext) {
        int res = 0;
        // One unrelated event is written per matter, and each event's text lists all matterIds.
        // The return value is the sum of those event results.
        for (Long matterId : matterIds) {
            Optional<Long> formerRootId = getDAO().removeRelatedMatter(parentMatterId, matterId, securityContext);
            if (formerRootId.isPresent()) {
                sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(formerRootId.get());
            }
            res += getDAO().updateMatterEvent(securityContext, parentMatterId, EventType.MATTER_EVENT_MATTER_UNRELATED,
                    MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format("Matters removed:%s", StringUtils.join(matterIds, ";")));
        }
        // On an empty matterIds list, 0 is returned, but the budget delete and search updates
        // still run.
        sharedBudgetService.deleteRelatedBudgetMatters(parentMatterId, matterIds, securityContext);
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(parentMatterId);
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterIds);
        return res;
    }

    private MatterActionReportDTO getErrorDTOForAddRelatedMatterAction(Long childMatterId, SecurityContext ctx) {
        String childErrorReason = "";
        // Reasons are probed in order: an existing parent first, then being a related root, and
        // otherwise a generic message.
        Long parentMatterId = getDAO().getParentMatterId(childMatterId, ctx);
        if (parentMatterId != null) {
            childErrorReason = "Unable to add matter %s as a sub-matter because it already belongs to matter %s.".formatted(childMatterId, parentMatterId);
        } else if (getDAO().isRelatedRootMatter(childMatterId, ctx.getCurrentClientId())) {
            childErrorReason = "A top-level matter cannot be added as a sub-matter to any of its children. There are no parent matter options for the selected matter(s).";
        } else {
            childErrorReason = "Unable to add matter %s as a sub-matter because it already belongs to another matter.".formatted(childMatterId);
        }
        return new MatterActionReportDTO(childMatterId, "RMADD", 0, childErrorReason);
    }
}
