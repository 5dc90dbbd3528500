package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.logging.LogService;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterActionReportDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterService {

    protected final Logger log = LoggerFactory.getLogger(getClass());

    @Autowired
    private MatterValidationService matterValidationService;

    @Autowired
    private SharedBudgetService sharedBudgetService;

    @Autowired
    private SharedTaskService sharedTaskService;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;


    /**
     * Applies the requested budget template only when the matter has none yet. A matter whose
     * first budget already came from a template cannot switch to a different one, but resubmitting
     * the same template id does nothing.
     */
    private void applyBudgetTemplate(MatterEditDTO matter, SecurityContext securityContext, Long matterId, boolean matterCreateOrEdit) {
        if (matter.getBudgetTemplateId() != null) {
            Long budgetTemplateId = sharedBudgetService.getTemplateIdFromFirstBudget(matterId);
            if (budgetTemplateId == null) {
                BudgetTemplateDTO budgetTemplate = sharedBudgetService.getBudgetTemplate(matter.getBudgetTemplateId());
                Date startDate;
                // Fiscal-calendar templates start at the fiscal month containing today. Others
                // start on the first day of the current calendar month, e.g. 2024-05-01 for any
                // day in May 2024.
                if (budgetTemplate.isFiscalCalendarStructure()) {
                    startDate = sharedFiscalCalendarService.getFiscalCalendarMonthStartDate(securityContext, LocalDate.now());
                } else {
                    startDate = CLDateUtils.getDateFromLocalDate(LocalDate.now().withDayOfMonth(1));
                }
                List<MatterActionReportDTO> matterReports = sharedBudgetService.applyBudgetTemplate(Arrays.asList(matterId), matter.getBudgetTemplateId(), startDate, matterCreateOrEdit, securityContext);
                if (CollectionUtils.isNotEmpty(matterReports)) {
                    // Only one matter id was submitted, so only the first report is read. An
                    // action status of 0 means the template was rejected, and its field and reason
                    // are passed on as a validation error.
                    if (matterReports.get(0).getActionStatus() == 0) {
                        throw new ValidationException(new ValidationErrorDTO(matterReports.get(0).getErrorField(), matterReports.get(0).getReason(), ErrorCode.VALIDATION_ERROR));
                    } else {
                        updateWorkTaskAssigneesOnBudgetApplied(securityContext,matterId, matterReports.get(0).getBudgetId());
                    }
                }
            } else if (budgetTemplateId.longValue() != matter.getBudgetTemplateId().longValue()) {
                log.error("applyBudgetTemplate {} budget template can not be edited from {} to {} ", matter.getId(), budgetTemplateId, matter.getBudgetTemplateId());
                throw new IllegalArgumentException("applyBudgetTemplate () " + matter.getId() + " budget template can not be edited " + budgetTemplateId + " to " + matter.getBudgetTemplateId());
            }

        }
    }

    /**
     * Task assignees are refreshed only when a budget was actually created and the matter already
     * has tasks.
     */
    private void updateWorkTaskAssigneesOnBudgetApplied(SecurityContext securityContext, Long matterId, Long budgetId) {
        RelatedToSecurityObject relatedTo = new RelatedToSecurityObject(matterId, DataClass.LPMTTR);
        List<?> taskSummaryDTOS = sharedTaskService.getTasks(relatedTo, securityContext);
        if (budgetId != null && CollectionUtils.isNotEmpty(taskSummaryDTOS)) {
            sharedTaskService.updateTasksAssignees(relatedTo, securityContext, false);
        }
    }


    /**
     * Validates first and writes nothing if any validation error is found. An id of 0 marks a new
     * matter whose id comes back from the update.
     */
    private Long validateAndUpdateMatter(SecurityContext securityContext, MatterEditDTO matter, boolean isIntakeScreen) {
        List<ValidationErrorDTO> validationErrors = matterValidationService.validateMatter(matter, securityContext, isIntakeScreen);
        boolean addHistoricalSpendToBudget = false;
        if (validationErrors.isEmpty()) {
            // Must run before updateMatter, because for an existing matter it compares the
            // incoming amounts with the stored ones, which the update then overwrites.
            addHistoricalSpendToBudget = canAggregateHistoricalSpendOnMatter(securityContext, matter);
            Long matterId = getDAO().updateMatter(matter, securityContext);
            if (matter.getId() == 0) {
                matter.setId(matterId);
            }
            updateMatterCategory(matter.getId(), securityContext.getCurrentClientId(), matter.getContactOfficeId(), matter.getMatterTypeId());
            tokenizeMatterTitleForOldSearch(matter.getId(), matter.getTitle(), securityContext);
            if (matter.getSelectedRelatedMatterId() != null) {
                createRelatedMatterRelationship(matter.getSelectedRelatedMatterId(), matter.getId(), securityContext);
                // The relationship is created before the root lookup so the root is resolved with
                // the new link in place.
                Long rootMatterId = getRelatedRootMatterId(matter.getSelectedRelatedMatterId(), securityContext);
                updateRelatedBudgetMattersAndLogEvent(rootMatterId, matter.getSelectedRelatedMatterId(), Arrays.asList(matter.getId()), securityContext);
            }
            // Spend aggregation is queued on every successful save. Historical spend is added to
            // the budget only when the external amounts are new or changed.
            eventService.addEventToQueue(DataClass.LPMTTR, matterId, EventType.MATTER_SPEND_AGGREGATE, "Matter Spend Aggregate Event Queued", EventPriority.PRIORITY_NORMAL);
            if (addHistoricalSpendToBudget) {
                sharedBudgetService.aggregateHistoricalSpendOnBudget(matterId, securityContext);
            }
            return matterId;
        } else {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * A new matter qualifies when its external fee or expense amount is non-zero. An existing
     * matter qualifies when either amount differs from the stored value.
     */
    protected boolean canAggregateHistoricalSpendOnMatter(SecurityContext securityContext, MatterEditDTO matter) {
        if (matter.getId() == 0 && (isAmountDifferent(BigDecimal.ZERO, matter.getExternalFeeAmount()) || isAmountDifferent(BigDecimal.ZERO, matter.getExternalExpenseAmount()))) {
            return true;
        } else if (matter.getId() != 0) {
            BaseMatterDTO dbMatter = getDAO().getMatterHistoricalSpend(matter.getId(), securityContext);
            if (isAmountDifferent(dbMatter.getExternalFeeAmount(), matter.getExternalFeeAmount()) || isAmountDifferent(dbMatter.getExternalExpenseAmount(), matter.getExternalExpenseAmount())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares by double value, so scale is ignored (1.0 equals 1.00, unlike BigDecimal.equals)
     * and a null amount counts as 0.0. Null and zero are therefore never treated as different.
     */
    private boolean isAmountDifferent(BigDecimal val1, BigDecimal val2) {
        if (NumberUtils.toDouble(val1) != NumberUtils.toDouble(val2)) {
            return true;
        }
        return false;
    }

    @LogService
    public MatterEditDTO getInitialMatter(String currencyId) {
        return new MatterEditDTO(BigDecimal.ZERO, BigDecimal.ZERO, currencyId);
    }

    @LogService
    public Optional<MatterDTO> getMatterContactDetails(Long matterId) {
        MatterDTO matter = getDAO().getMatterContactDetails(matterId);
        // Empty when no contact details are found for the matter.
        Optional<MatterDTO> matterContactsDTO = Optional.ofNullable(matter);
        return matterContactsDTO;
    }

    @LogService
    public void applyFolderTemplate(Long matterId, DataClass dataClass) {
        getDAO().applyFolderTemplate(matterId, dataClass);
    }

    @LogService
    public Boolean hasModifyFeeEvent(Long matterId) {
        return getDAO().hasModifyFeeEvent(matterId);
    }

    @LogService
    public Boolean hasModifyFeeEvent(Long matterId, Long lawFirmOfficeId) {
        return getDAO().hasModifyFeeEvent(matterId, lawFirmOfficeId);
    }

    @LogService
    public List<VendorDTO> getMatterVendorParticipants(Long matterId) {
        return getDAO().getMatterVendorParticipants(matterId);
    }

    @LogService
    public List<VendorDTO> getMatterVendorParticipants(Long matterId, String roleType) {
        return getDAO().getMatterVendorParticipants(matterId, roleType);
    }

    @LogService
    public List<EntityDTO> getPreferredRelationships(Long matterId, SecurityContext userDetailsModel) {
        return getDAO().getMatterPreferredRelationships(matterId, userDetailsModel);
    }

    @LogService
    public Long getMatterClientId(Long matterId) {
        return getDAO().getMatterClientId(matterId);
    }

    @LogService
    public List<MatterDTO> getMattersForInvoiceImport(List<ImportLookupDetailsDTO> matterDetails, Long lawfirmId) {
        return getDAO().getMattersForInvoiceImport(matterDetails, lawfirmId);
    }

    @LogService
    public VendorDTO getMatterVendorParticipant(SecurityContext securityContext, Long matterId, Long vendorEntityId) {
        return getDAO().getMatterVendorParticipant(securityContext, matterId, vendorEntityId);
    }

    @LogService
    public VendorDTO getLawFirmOffice(SecurityContext securityContext, Long matterId, Long lawFirmUserId, Optional<Long> vendorId) {
        return getDAO().getLawFirmOffice(securityContext, matterId, lawFirmUserId, vendorId);
    }

    @LogService
    public boolean isStaffingListClientApprovalRequired(Long entityId) {
        return getDAO().isStaffingListClientApprovalRequired(entityId);
    }

    @LogService
    public List<VendorDTO> getAssignedVendors(SecurityContext securityContext, MatterDTO matter, Optional<Long> vendorId) {
        // The paying party must be set. "CL" selects vendor type "EC", and every other value
        // selects "LF".
        String vendorTypeCode = matter.getPartiesPaying().toString();
        if (vendorTypeCode.equals("CL")) {
            vendorTypeCode = "EC";
        } else {
            vendorTypeCode = "LF";
        }
        return getDAO().getAssignedVendors(securityContext, matter.getMatterTypeIds(), matter.getOfficeIds(), vendorTypeCode, vendorId);
    }

    @LogService
    public List<String> getAssignedVendorNames(SecurityContext securityContext, Long matter_id) {
        String vendorTypeCode = getDAO().getVendorTypeIdByMatterId(matter_id);
        return getDAO().getAssignedVendorNames(securityContext, matter_id, vendorTypeCode);
    }

}
