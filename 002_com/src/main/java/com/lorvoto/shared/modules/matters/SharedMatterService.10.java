package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.logging.LogService;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterActionReportDTO;
import com.lorvoto.shared.modules.matters.dto.RelatedMatterUpdateDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCategory;
import com.lorvoto.shared.modules.matters.enums.MatterSubcategory;
import com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterService {

    @Autowired
    protected SearchQueueService searchQueueService;
    @Autowired private SharedSecurityService sharedSecurityService;

    @Autowired
    protected SharedEntityService sharedEntityService;
    @Autowired private SharedExternalReviewerService externalReviewerService;
    @Autowired private SharedCustomConfigService sharedCustomConfigService;
    @Autowired private SharedBudgetService sharedBudgetService;
    @Autowired private SharedInvoiceService sharedInvoiceService;
    @Autowired private SharedGroupService sharedGroupService;
    @Autowired private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * The group is resolved from the assignee entity within the given anchor, and each member is
     * added to the matter staff one at a time.
     */
    public void addUserGroupUsersToMatterStaff(Long assigneeEntityId, Long matterId, Long anchorId) {
        List<EntityDTO> entityDTOList = sharedGroupService.getUsersOnUserGroupByEntityId(assigneeEntityId, anchorId);
        for (EntityDTO entityDTO : entityDTOList) {
            this.addToMatterStaff(entityDTO.getEntityId(), matterId);
        }
    }

    @LogService
    public MatterSubcategory processSubCategoryKeywords(final MatterCategory matterCategory, final String keywords) {
        return MatterSubcategory.findSubcategoryByCategoryAndKeywords(matterCategory, keywords);
    }

    /**
     * The status becomes ACTIVE before the invoices are touched.
     */
    public void reOpenMatter(Long matterId, SecurityContext user) {
        updateMatterStatus(matterId, user, MatterStatus.ACTIVE, EventType.MATTER_REOPEN,
                "Matter re-opened per firm's request", -1);
        // a reopened matter's invoices are no longer final
        List<InvoiceDTO> invoices = sharedInvoiceService.getInvoicesForMatter(matterId);
        // Every invoice on the matter is updated under the caller's anchor id. A matter with no
        // invoices only changes status.
        for (InvoiceDTO invoice : invoices) {
            sharedInvoiceService.updateFinalIndicator(invoice.getId(), user.getAnchorId(), false);
        }
    }

    public void reOpenIntake(Long matterId, SecurityContext user) {
        updateMatterStatus(matterId, user, MatterStatus.INTAKE, EventType.WORK_INTAKE_REOPENED, "Reopened Intake", -1);
    }

    /**
     * A null or empty child list does nothing and returns an empty list. An empty result also
     * means the move went ahead, because only rejections are reported.
     */
    public List<MatterActionReportDTO> moveRelatedMatters(RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
        List<MatterActionReportDTO> matterActionReportList = new ArrayList<>();
        List<Long> selectedMatterIds = relatedMatterUpdateDTO.getChildMatterIds();
        if(CollectionUtils.isNotEmpty(selectedMatterIds)){
            // Both rejection checks run before any relationship changes, so a rejected request
            // leaves every selected matter where it was and returns one report for the parent.
            boolean isRootMatterWithRelatedMatterBudget = isRootMatterWithRelatedMatterBudget(selectedMatterIds, securityContext.getCurrentClientId());
            if(isRootMatterWithRelatedMatterBudget){
                String message = "One of the selected matters contains the Parent Matter with a Related Matters Budget.";
                // A rejection is reported against the parent id with code "RMTMOV" and 0, never
                // against the individual sub-matters.
                matterActionReportList.add(new MatterActionReportDTO(relatedMatterUpdateDTO.getParentMatterId(), "RMTMOV", 0,message));
            }else{
                // moving every immediate sub-matter is rejected
                boolean isAllImmediateChildsSelectedForMove = isAllImmediateChildsSelectedForMoveAction(relatedMatterUpdateDTO.getParentMatterId(), selectedMatterIds, securityContext);
                if(!isAllImmediateChildsSelectedForMove){

                    // Each selected sub-matter is detached from the current parent before
                    // addRelatedMatters runs with the same request.
                    for (Long subMatterId : selectedMatterIds) { //selected submatter ids
                        removeMatterRelationship(relatedMatterUpdateDTO.getParentMatterId(), subMatterId, securityContext);
                        addRelatedMatters(relatedMatterUpdateDTO, securityContext);
                    }
                }else{
                    String message = "All sub-matters cannot be moved when a Related Matters Budget is present.";
                    matterActionReportList.add(new MatterActionReportDTO(relatedMatterUpdateDTO.getParentMatterId(), "RMTMOV", 0,message));
                }
            }
        }


        return matterActionReportList;
    }

}
