package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetAggregationQueueDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.budget.dto.PrimaryBudgetSpendDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetTimekeeperSource;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.matters.SharedMatterDAO;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Budgets, budget templates and their fiscal years, periods, law firm offices and events, as the
 * service layer offers them. The reads and writes go to SharedBudgetDAO; the woven closures
 * (SharedBudgetService$AjcClosureN) run each method's body through the static *_aroundBodyN
 * members at the end of this class.
 */
@Service
public class SharedBudgetService {

    @Autowired
    private SharedBudgetDAO sharedBudgetDAO;

    public List<BudgetMatterDTO> getBudgetMatters(Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetMatters(budgetId, budgetFiscalYearId, securityContext.getCurrentClientId());
    }

    public void addBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        sharedBudgetDAO.addBudgetMatters(budgetId, matterIds, context);
    }

    public void removeBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        sharedBudgetDAO.removeBudgetMatters(budgetId, matterIds, context);
    }

    public Long updateBudget(BudgetCreationDTO budgetCreationDTO, SecurityContext context) {
        return sharedBudgetDAO.updateBudget(budgetCreationDTO, context);
    }

    public void updateBudgetStatus(Long budgetId, String budgetStatusId) {
        sharedBudgetDAO.updateBudgetStatus(budgetId, budgetStatusId);
    }

    public Long createBudgetFiscalYear(Long budgetId, Date startDate, Date endDate, SecurityContext context) {
        return sharedBudgetDAO.createBudgetFiscalYear(budgetId, startDate, endDate, context);
    }

    public Long updateBudgetEntityFiscalYear(Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus, String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext) {
        return sharedBudgetDAO.updateBudgetEntityFiscalYear(budgetEntityFiscalYearId, budgetFiscalYearId, matterFsVendorId, budgetStatus, assumptions, isRemovedFromBudget, securityContext);
    }

    public BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod(Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate, BudgetStatus budgetStatus, int periodNumber, Long userId) {
        return sharedBudgetDAO.updateBudgetEntityFiscalYearPeriod(budgetEntityFyPeriodId, budgetEntityFiscalYearId, startDate, endDate, budgetStatus, periodNumber, userId);
    }

    public Long updateBudgetEntityPeriodDetail(Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId, BigDecimal amount, Long userId) {
        return sharedBudgetDAO.updateBudgetEntityPeriodDetail(budgetEntityPdDetailId, budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId);
    }

    public List<BudgetDTO> getMatterBudgetList(Long matterId) {
        return sharedBudgetDAO.getMatterBudgetList(matterId);
    }

    public int getMatterBudgetsCount(Long matterId) {
        return sharedBudgetDAO.getMatterBudgetsCount(matterId);
    }

    public Long getTemplateIdFromFirstBudget(Long matterId) {
        return sharedBudgetDAO.getTemplateIdFromFirstBudget(matterId);
    }

    public BudgetDTO getBudgetByBudgetId(SecurityContext securityContext, Long budgetId) {
        return sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
    }

    public List<BudgetFiscalYearDTO> getFiscalYears(Long budgetId) {
        return sharedBudgetDAO.getFiscalYears(budgetId);
    }

    public BudgetTemplateDTO getBudgetTemplate(Long budgetTemplateId) {
        return sharedBudgetDAO.getBudgetTemplate(budgetTemplateId);
    }

    public void deleteBudgetTemplates(List<Long> budgetTemplateIds, SecurityContext securityContext) {
        sharedBudgetDAO.deleteBudgetTemplates(budgetTemplateIds, securityContext.getEntityId());
    }

    public List<BudgetNoteDTO> getNotes(Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, SecurityContext securityContext) {
        return sharedBudgetDAO.getNotes(budgetId, budgetFiscalYearId, vendorEntityId, securityContext);
    }

    public boolean isBudgetAggregationInProgress(Long objectId, String objectType) {
        return sharedBudgetDAO.isBudgetAggregationInProgress(objectId, objectType);
    }

    public List<EntityDTO> getBudgetTemplateLocations(Long childEntityId) {
        return sharedBudgetDAO.getBudgetTemplateLocations(childEntityId);
    }

    public List<BudgetTemplateDTO> getBudgetTemplates(Long matterContactOfficeId, String currencyId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplates(matterContactOfficeId, currencyId);
    }

    public boolean isBudgetTemplateNameInUse(SecurityContext user, String templateName, Long budgetTemplateId) {
        return sharedBudgetDAO.isBudgetTemplateNameInUse(user, templateName, budgetTemplateId);
    }

    public BudgetFiscalYearDTO getBudgetFiscalYear(Long budgetFiscalYearId) {
        return sharedBudgetDAO.getBudgetFiscalYear(budgetFiscalYearId);
    }

    public List<LifeOfMatterBudgetAmountDTO> getLifeOfMatterBudgetAmounts(Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice) {
        return sharedBudgetDAO.getLifeOfMatterBudgetAmounts(budgetFiscalYearId, lawFirmOfficeId, groupAmountByLawFirmOffice);
    }

    public List<BudgetChargeDTO> getBudgetCharges(Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetCharges(budgetId, budgetFiscalYearId, vendorEntityId, isLifeOfMatterSpentReport);
    }

    public boolean isBudgetSpendingReportAvailable(Long budgetFiscalYearId, Long lawFirmOfficeId) {
        return sharedBudgetDAO.isBudgetSpendingReportAvailable(budgetFiscalYearId, lawFirmOfficeId);
    }

    public boolean hasMatters(Long budgetId, SecurityContext securityContext) {
        return sharedBudgetDAO.hasMatters(budgetId, securityContext);
    }

    public List<BudgetDetailDTO> getBudgetTemplateCodes(Long budgetTemplateId) {
        return sharedBudgetDAO.getBudgetTemplateCodes(budgetTemplateId);
    }

    public List<BudgetCodeDTO> getBillingCodeList(Long anchorId) {
        return sharedBudgetDAO.getBillingCodeList(anchorId);
    }

    public void deleteBudget(Long budgetId, SecurityContext securityContext) {
        sharedBudgetDAO.deleteBudget(budgetId);
    }

    public void updateBudgetEntityPeriodDetailAmount(Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId) {
        sharedBudgetDAO.updateBudgetEntityPeriodDetailAmount(budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId);
    }

    public boolean isLeadLawfirmForBudget(Long budgetId, Long userId) {
        return sharedBudgetDAO.isLeadLawfirmForBudget(budgetId, userId);
    }

    public BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear(Long budgetEntityFiscalYearId) {
        return sharedBudgetDAO.getBudgetEntityFiscalYear(budgetEntityFiscalYearId);
    }

    public List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList(Long budgetFiscalYearId, Long matterId, Long vendorEntityId) {
        return sharedBudgetDAO.getMatterBudgetPeriodAmountList(budgetFiscalYearId, matterId, vendorEntityId);
    }

    public List<BudgetEventChangeLogDTO> getBudgetAmountEditEventChangeLog(Long budgetId, Long budgetEntityFiscalYearEventId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetAmountEditEventChangeLog(budgetId, budgetEntityFiscalYearEventId);
    }

    public List<BudgetEventHistoryDTO> getBudgetEventHistoryByClientDivision(Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate, String pointerInd, int maxSize) {
        return sharedBudgetDAO.getBudgetEventHistoryByClientDivision(clientId, divisionId, startDate, endDate, maxBudgetId, maxEventDate, pointerInd, maxSize);
    }

    public List<String> getBudgetTitlesOnMatter(Long matterId, Long budgetId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTitlesOnMatter(matterId, budgetId, securityContext);
    }

    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, SecurityContext securityContext) {
        return sharedBudgetDAO.isPrimaryBudgetExistsOnMatter(matterId, securityContext);
    }

    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, BudgetType budgetType, SecurityContext securityContext) {
        return sharedBudgetDAO.isPrimaryBudgetExistsOnMatter(matterId, budgetType, securityContext);
    }

    public boolean isMultiplePrimaryBudgetExistsOnMatter(Long matterId, Long clientId) {
        return sharedBudgetDAO.isMultiplePrimaryBudgetExistsOnMatter(matterId, clientId);
    }

    public List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets(Long matterId) {
        return sharedBudgetDAO.getPrimaryLawFirmBudgets(matterId);
    }

    public BasicBudgetInfoDTO getPrimaryBudgetOfLawFirmOffice(Long matterFsVendorId) {
        return sharedBudgetDAO.getPrimaryBudgetOfLawFirmOffice(matterFsVendorId);
    }

    public Optional<BudgetDTO> getFirstPrimaryBudgetOnMatter(Long matterId) {
        return sharedBudgetDAO.getFirstPrimaryBudgetOnMatter(matterId);
    }

    public Optional<BudgetDTO> getFirstPrimaryOrFirstSecondaryBudget(Long matterId) {
        return sharedBudgetDAO.getFirstPrimaryOrFirstSecondaryBudget(matterId);
    }

    public List<PrimaryBudgetSpendDTO> getLawFirmBudgetSpend(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getLawFirmBudgetSpend(matterId, lawFirmOfficeId, budgetFiscalYearId);
    }

    public Integer getSecondaryBudgetCountOnMatter(Long matterId, SecurityContext securityContext) {
        return sharedBudgetDAO.getSecondaryBudgetCountOnMatter(matterId, securityContext);
    }

    public List<Long> getBudgetIdsForInvoice(Long legalBillId) {
        return sharedBudgetDAO.getBudgetIdsForInvoice(legalBillId);
    }

    public List<BudgetTemplateHistoryDTO> getBudgetTemplateHistory(Long budgetTemplateId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplateHistory(budgetTemplateId);
    }

    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, BudgetTimekeeperSource budgetTimekeeperSource) {
        return sharedBudgetDAO.getBudgetTimekeeperList(matterId, lawFirmOfficeId, budgetFiscalYearId, budgetTimekeeperSource);
    }

    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(Long budgetFiscalYearId, Long lawFirmOfficeId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTimekeeperList(budgetFiscalYearId, lawFirmOfficeId, securityContext);
    }

    public boolean isDefaultBudgetTemplateExist(Long entityId, Long budgetTemplateId) {
        return sharedBudgetDAO.isDefaultBudgetTemplateExist(entityId, budgetTemplateId);
    }

    public List<BudgetPeriodDTO> getBudgetPeriodDetails(Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetPeriodDetails(budgetId, budgetFiscalYearId);
    }

    public void resetAllBudgetTemplatesAmount(Long clientId, Long userId) {
        sharedBudgetDAO.resetAllBudgetTemplatesAmount(clientId, userId);
    }

    public BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount(Long budgetTemplateId, BigDecimal amount, SecurityContext securityContext) {
        return sharedBudgetDAO.updateBudgetTemplateLifeOfMatterAmount(budgetTemplateId, amount, securityContext);
    }

    public List<BudgetCodeDTO> getBudgetCodes(Long budgetId) {
        return sharedBudgetDAO.getBudgetCodes(budgetId);
    }

    public List<BudgetEntityFiscalYearPeriodDetailDTO> getBudgetEntityFiscalYearPeriodDetails(Long budgetEntityFiscalYearPeriodId) {
        return sharedBudgetDAO.getBudgetEntityFiscalYearPeriodDetails(budgetEntityFiscalYearPeriodId);
    }

    public String getKeyMatterAssumptions(Long budgetEntityFiscalYearId) {
        return sharedBudgetDAO.getKeyMatterAssumptions(budgetEntityFiscalYearId);
    }

    public List<TimekeeperLevelDTO> getTimekeeperLevelForExport() {
        return sharedBudgetDAO.getTimekeeperLevelForExport();
    }

    public List<KeyValuePair<Long, Boolean>> getLawFirmBudgetIdsOnMatter(Long matterId, Long primaryBudgetId, Long lawFirmOfficeId) {
        return sharedBudgetDAO.getLawFirmBudgetIdsOnMatter(matterId, primaryBudgetId, lawFirmOfficeId);
    }

    public List<BudgetApprovalHistoryDTO> getBudgetApprovalHistory(Long budgetId, Long budgetFiscalYearId, Long entityId) {
        return sharedBudgetDAO.getBudgetApprovalHistory(budgetId, budgetFiscalYearId, entityId);
    }

    public boolean isAutomateMultiMatterBudget(Long budgetId) {
        return sharedBudgetDAO.isAutomateMultiMatterBudget(budgetId);
    }

    public List<Long> getExistingMatterIdsOnMultiMatterBudget(Long budgetId) {
        return sharedBudgetDAO.getExistingMatterIdsOnMultiMatterBudget(budgetId);
    }

    public List<BudgetCriteriaDTO> getBudgetCriteriaList(Long clientId) {
        return sharedBudgetDAO.getBudgetCriteriaList(clientId);
    }

    public void updateBudgetMatterActualAndAggregateAmount(Long budgetId, Long clientId) {
        sharedBudgetDAO.updateBudgetMatterActualAndAggregateAmount(budgetId, clientId);
    }

    public BudgetMatterLimitDTO addRemoveBudgetMatters(Long budgetId, Long clientId, List<Long> matterIds) {
        return sharedBudgetDAO.addRemoveBudgetMatters(budgetId, clientId, matterIds);
    }

    public void queueMatterForBudgetAggregation(List<Long> matterIds, Long clientId) {
        sharedBudgetDAO.queueMatterForBudgetAggregation(matterIds, clientId);
    }

    public List<BudgetAggregationQueueDTO> getMattersForBudgetAggregation() {
        return sharedBudgetDAO.getMattersForBudgetAggregation();
    }

    public void clearBudgetAggregationQueue(Date queueDate) {
        sharedBudgetDAO.clearBudgetAggregationQueue(queueDate);
    }

    public void reopenBudget(Long budgetId, SecurityContext securityContext) {
        sharedBudgetDAO.reopenBudget(budgetId, securityContext.getCurrentClientId(), securityContext.getEntityId());
    }

    public Integer getAutomatedMultiMatterBudgetCount(Long clientId) {
        return sharedBudgetDAO.getAutomatedMultiMatterBudgetCount(clientId);
    }

    public boolean isRelatedMatterBudgetExists(Long rootMatterId, Long clientId) {
        return sharedBudgetDAO.isRelatedMatterBudgetExists(rootMatterId, clientId);
    }

    public Long getBudgetId(String budgetGuid, Long clientId) {
        return sharedBudgetDAO.getBudgetId(budgetGuid, clientId);
    }

    public Long getBudgetFiscalYearId(Long budgetId, String fiscalYearGuid, Long clientId) {
        return sharedBudgetDAO.getBudgetFiscalYearId(budgetId, fiscalYearGuid, clientId);
    }

    public Long getRelatedMatterBudgetId(Long matterId, Long clientId) {
        return sharedBudgetDAO.getRelatedMatterBudgetId(matterId, clientId);
    }

    public List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList(Long entityFiscalYearId) {
        return sharedBudgetDAO.getBudgetEntityFiscalYearPeriodList(entityFiscalYearId);
    }

    public Long getRelatedBudgetRootMatterId(Long budgetId, Long clientId) {
        return sharedBudgetDAO.getRelatedBudgetRootMatterId(budgetId, clientId);
    }

    public void updateBudgetAggregate(Long budgetId, Long clientId) {
        sharedBudgetDAO.updateBudgetAggregate(budgetId, clientId);
    }

    public List<BudgetTemplateDTO> getBudgetTemplateListForMassAction(List<Long> matterIds, Long clientId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplateListForMassAction(matterIds, clientId);
    }

    public void updateBudgetContactChangeLog(Long budgetEventId, Long oldBudgetContactId, Long newBudgetContactId) {
        sharedBudgetDAO.updateBudgetContactChangeLog(budgetEventId, oldBudgetContactId, newBudgetContactId);
    }

    public List<Long> getLawFirmOfficeIdsByBudgetFiscalYear(Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getLawFirmOfficeIdsByBudgetFiscalYear(budgetFiscalYearId, securityContext.getCurrentClientId());
    }

    public BasicBudgetInfoDTO getBudgetByFiscalYearId(Long budgetFiscalYearId, Long currentClientId) {
        return sharedBudgetDAO.getBudgetByFiscalYearId(budgetFiscalYearId, currentClientId);
    }

    public Long getMatterIdByBudgetId(Long budgetId) {
        return sharedBudgetDAO.getMatterIdByBudgetId(budgetId);
    }

    public void updateBudgetEvent(Long budgetId, EventType eventType, String statusId, String eventComment, SecurityContext securityContext) {
        sharedBudgetDAO.updateBudgetEvent(budgetId, eventType, statusId, eventComment, securityContext);
    }

    public BasicBudgetInfoDTO getBudgetDetailsByBudgetId(Long budgetId) {
        return sharedBudgetDAO.getBudgetDetailsByBudgetId(budgetId);
    }

    public List<BudgetFiscalStructureDTO> getBudgetsWithFiscalStructure(Long clientId) {
        return sharedBudgetDAO.getBudgetsWithFiscalStructure(clientId);
    }

    public boolean isThirteenPeriodFiscalStructureApplied(Long budgetId) {
        return sharedBudgetDAO.isThirteenPeriodFiscalStructureApplied(budgetId);
    }

    /**
     * Queues one matter of the client for budget spend aggregation.
     */
    public void queueMatterForBudgetAggregation(Long matterId, Long clientId) {
        sharedBudgetDAO.queueMatterForBudgetAggregation(Collections.singletonList(matterId), clientId);
    }

    /**
     * True when the matter has at least one budget.
     */
    public boolean hasBudget(Long matterId) {
        return sharedBudgetDAO.getMatterBudgetsCount(matterId) > 0;
    }

    /**
     * True when the budget picks its matters with a saved search (an automated multi-matter budget).
     */
    public boolean isAutomatedMultiMatterBudgetWithCriteria(Long budgetId, Long clientId) {
        return StringUtils.isNotBlank(sharedBudgetDAO.getBudgetCriteriaQueryString(budgetId, clientId));
    }

    /**
     * Records that the budget's contact changed, as an update event of the budget by the current
     * user.
     */
    public Long logBudgetContactUpdatedEvent(Long budgetId, SecurityContext securityContext) {
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
        return sharedBudgetDAO.logBudgetContactUpdateEvent(budgetId, EventType.BUDGET_UPDATED,
                budget.getBudgetStatus() == null ? null : budget.getBudgetStatus().getStatusId(), securityContext);
    }

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedMatterDAO sharedMatterDAO;

    /**
     * True when the matter has at least one budget.
     */
    public boolean isBudgetExistsOnMatter(Long matterId) {
        return hasBudget(matterId);
    }

    /**
     * The templates the entity owns, active ones only.
     */
    public List<BudgetTemplateDTO> getBudgetTemplateList(Long entityId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplates(entityId, false);
    }

    /**
     * Every template the entity owns.
     */
    public List<BudgetTemplateDTO> getBudgetTemplateListAll(Long entityId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplates(entityId, true);
    }

    public void addToMyBudgets(Long budgetId, SecurityContext securityContext) {
        sharedBudgetDAO.updateMyBudgets(budgetId, securityContext, true);
    }

    public void removeFromMyBudgets(Long budgetId, SecurityContext securityContext) {
        sharedBudgetDAO.updateMyBudgets(budgetId, securityContext, false);
    }

    /**
     * The budget an invoice is charged to, or null when it has none.
     */
    public BudgetDTO getBudgetForInvoice(Long invoiceId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetIdForInvoice(invoiceId)
                .map(budgetId -> sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId))
                .orElse(null);
    }

    /**
     * The id of the budget that the budget fiscal year belongs to, or null when there is none.
     */
    public Long getBudgetId(Long budgetFiscalYearId, Long clientId) {
        BasicBudgetInfoDTO budget = sharedBudgetDAO.getBudgetByFiscalYearId(budgetFiscalYearId, clientId);
        return budget == null ? null : budget.getBudgetId();
    }

    /**
     * The law firm office of a law firm budget: the first office the budget is shared with, or null.
     */
    public Long getLawFirmOfficeIdByBudgetId(Long budgetId, SecurityContext securityContext) {
        List<Long> lawFirmOfficeIds = sharedBudgetDAO.getLawFirmOfficeListByBudgetId(budgetId, securityContext, false);
        return lawFirmOfficeIds.isEmpty() ? null : lawFirmOfficeIds.get(0);
    }

    /**
     * True when the current user is the budget's second approver.
     */
    public boolean isSecondBudgetApprover(Long budgetId, SecurityContext securityContext) {
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
        return budget != null && budget.getSecondApproverId() != null
                && budget.getSecondApproverId() == securityContext.getEntityId();
    }

    /**
     * Records an event of the budget by the current user, with the budget's current status.
     */
    public void updateBudgetHistoryEvent(Long budgetId, EventType eventType, SecurityContext securityContext) {
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
        sharedBudgetDAO.updateBudgetEvent(budgetId, eventType,
                budget.getBudgetStatus() == null ? null : budget.getBudgetStatus().getStatusId(), null, securityContext);
    }

    public void queueBudgetObjectForSolr(Long budgetId) {
        searchQueueService.queueSearchUpdate(SearchIndex.BUDGET, budgetId);
    }

    /** The most matters a related-matter budget may hold, as configured for the matter's client. */
    public int getRelatedMattersLimitFromAccount(Long parentMatterId) {
        return sharedCustomConfigService.getConfigInt(sharedMatterDAO.getMatterClientId(parentMatterId),
                ClientConfig.MAX_NUMBER_OF_MATTERS_ALLOWED_ON_RELATED_MATTER_BUDGET);
    }

    /** Re-aggregates every budget of the matter that includes historical spend. */
    public void aggregateHistoricalSpendOnBudget(Long matterId, SecurityContext securityContext) {
        for (Long budgetId : sharedBudgetDAO.getHistoricalSpendBudgetIds(matterId, securityContext)) {
            sharedBudgetDAO.updateBudgetAggregate(budgetId, securityContext.getCurrentClientId());
        }
    }

    /** The database server's current date and time. */
    public Date getCurrentDataBaseDate() {
        return sharedBudgetDAO.getDate();
    }

    /** Re-indexes the root matter of a related-matter group after its members change. */
    public void queueSearchUpdateForRelatedRootMatterId(Long rootMatterId) {
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, rootMatterId);
    }

    public void queueMatterByBudgetIdForSolr(Long budgetId) {
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, sharedBudgetDAO.getMatterIdByBudgetId(budgetId));
    }

    /** The filters of an automated multi-matter budget's criteria; none when it has no criteria. */
    public List<Filter> getBudgetCriteria(Long budgetId, SecurityContext securityContext) {
        SearchQueryDTO searchQuery = getBudgetCriteriaQueryDTO(budgetId, securityContext);
        return searchQuery == null ? new ArrayList<>() : searchQuery.getFilters();
    }

    /** The stored criteria of the budget as a search query; null when it has none. */
    public SearchQueryDTO getBudgetCriteriaQueryDTO(Long budgetId, SecurityContext securityContext) {
        BudgetCriteriaDTO budgetCriteria = new BudgetCriteriaDTO();
        budgetCriteria.setSearchQueryString(
                sharedBudgetDAO.getBudgetCriteriaQueryString(budgetId, securityContext.getCurrentClientId()));
        return budgetCriteria.getSearchQuery();
    }

    public Optional<PrimaryBudgetSpendDTO> getPrimaryBudgetSpend(Long matterId, Optional<Long> lawFirmOfficeId,
            SecurityContext securityContext) {
        return getPrimaryBudgetSpend(matterId, lawFirmOfficeId, null, null, securityContext);
    }

    public Optional<PrimaryBudgetSpendDTO> getPrimaryBudgetSpend(Long matterId, Optional<Long> lawFirmOfficeId,
            Long primaryBudgetId, Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getPrimaryBudgetSpend(securityContext, matterId, lawFirmOfficeId, primaryBudgetId,
                budgetFiscalYearId);
    }

    /**
     * Puts the three threshold percentages in ascending order, empty ones last, so that the first
     * threshold is always the lowest.
     */
    public void sortAndUpdateThresholdPercentages(BudgetCreationDTO budgetCreationDTO) {
        List<BigDecimal> thresholds = new ArrayList<>(Arrays.asList(budgetCreationDTO.getThresholdPercentage1(),
                budgetCreationDTO.getThresholdPercentage2(), budgetCreationDTO.getThresholdPercentage3()));
        thresholds.sort(Comparator.nullsLast(Comparator.naturalOrder()));
        budgetCreationDTO.setThresholdPercentage1(thresholds.get(0));
        budgetCreationDTO.setThresholdPercentage2(thresholds.get(1));
        budgetCreationDTO.setThresholdPercentage3(thresholds.get(2));
    }

    /**
     * The highest of the three thresholds that the spent percentage has reached, or null when it has
     * reached none.
     */
    public BigDecimal getExceededThresholdPercentage(BigDecimal spentPercentage, BigDecimal thresholdPercentage1,
            BigDecimal thresholdPercentage2, BigDecimal thresholdPercentage3) {
        BigDecimal exceeded = null;
        for (BigDecimal threshold : Arrays.asList(thresholdPercentage1, thresholdPercentage2, thresholdPercentage3)) {
            if (threshold != null && spentPercentage != null && spentPercentage.compareTo(threshold) >= 0
                    && (exceeded == null || threshold.compareTo(exceeded) > 0)) {
                exceeded = threshold;
            }
        }
        return exceeded;
    }

    /**
     * Adds the matters to, or takes them out of, the related-matter budget of the parent matter;
     * nothing happens when the parent has no such budget.
     */
    public void updateRelatedBudgetMatters(Long parentMatterId, List<Long> matterIds, boolean isAdd,
            SecurityContext securityContext) {
        Long budgetId = sharedBudgetDAO.getRelatedMatterBudgetId(parentMatterId, securityContext.getCurrentClientId());
        if (budgetId == null || budgetId == 0L || matterIds == null || matterIds.isEmpty()) {
            return;
        }
        if (isAdd) {
            sharedBudgetDAO.addBudgetMatters(budgetId, matterIds, securityContext);
        } else {
            sharedBudgetDAO.removeBudgetMatters(budgetId, matterIds, securityContext);
        }
    }

    /**
     * Takes the matters out of the related-matter budget of the parent matter.
     */
    public void deleteRelatedBudgetMatters(Long parentMatterId, List<Long> matterIds, SecurityContext securityContext) {
        updateRelatedBudgetMatters(parentMatterId, matterIds, false, securityContext);
    }

    // Body of getBudgetMatters as the closures run it.
    static final List<BudgetMatterDTO> getBudgetMatters_aroundBody0(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetMatters(budgetId, budgetFiscalYearId, securityContext);
    }

    // Body of addBudgetMatters as the closures run it.
    static final void addBudgetMatters_aroundBody2(SharedBudgetService ajc$this, Long budgetId, List<Long> matterIds, SecurityContext context, JoinPoint thisJoinPoint) {
        ajc$this.addBudgetMatters(budgetId, matterIds, context);
    }

    // Body of removeBudgetMatters as the closures run it.
    static final void removeBudgetMatters_aroundBody4(SharedBudgetService ajc$this, Long budgetId, List<Long> matterIds, SecurityContext context, JoinPoint thisJoinPoint) {
        ajc$this.removeBudgetMatters(budgetId, matterIds, context);
    }

    // Body of updateBudget as the closures run it.
    static final Long updateBudget_aroundBody10(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudget(budgetCreationDTO, context);
    }

    // Body of updateBudget as the closures run it.
    static final Long updateBudget_aroundBody12(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudget(budgetCreationDTO, context);
    }

    // Body of updateBudgetStatus as the closures run it.
    static final void updateBudgetStatus_aroundBody14(SharedBudgetService ajc$this, Long budgetId, String budgetStatusId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetStatus(budgetId, budgetStatusId);
    }

    // Body of createBudgetFiscalYear as the closures run it.
    static final Long createBudgetFiscalYear_aroundBody16(SharedBudgetService ajc$this, Long budgetId, Date startDate, Date endDate, SecurityContext context, JoinPoint thisJoinPoint) {
        return ajc$this.createBudgetFiscalYear(budgetId, startDate, endDate, context);
    }

    // Body of updateBudgetEntityFiscalYear as the closures run it.
    static final Long updateBudgetEntityFiscalYear_aroundBody18(SharedBudgetService ajc$this, Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus, String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetEntityFiscalYear(budgetEntityFiscalYearId, budgetFiscalYearId, matterFsVendorId, budgetStatus, assumptions, isRemovedFromBudget, securityContext);
    }

    // Body of updateBudgetEntityFiscalYearPeriod as the closures run it.
    static final BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod_aroundBody20(SharedBudgetService ajc$this, Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate, BudgetStatus budgetStatus, int periodNumber, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetEntityFiscalYearPeriod(budgetEntityFyPeriodId, budgetEntityFiscalYearId, startDate, endDate, budgetStatus, periodNumber, userId);
    }

    // Body of updateBudgetEntityPeriodDetail as the closures run it.
    static final Long updateBudgetEntityPeriodDetail_aroundBody22(SharedBudgetService ajc$this, Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId, BigDecimal amount, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetEntityPeriodDetail(budgetEntityPdDetailId, budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId);
    }

    // Body of getMatterBudgetList as the closures run it.
    static final List<BudgetDTO> getMatterBudgetList_aroundBody24(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterBudgetList(matterId);
    }

    // Body of getMatterBudgetsCount as the closures run it.
    static final int getMatterBudgetsCount_aroundBody26(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterBudgetsCount(matterId);
    }

    // Body of getTemplateIdFromFirstBudget as the closures run it.
    static final Long getTemplateIdFromFirstBudget_aroundBody28(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getTemplateIdFromFirstBudget(matterId);
    }

    // Body of hasBudget as the closures run it.
    static final boolean hasBudget_aroundBody30(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.hasBudget(matterId);
    }

    // Body of getBudgetByBudgetId as the closures run it.
    static final BudgetDTO getBudgetByBudgetId_aroundBody32(SharedBudgetService ajc$this, SecurityContext securityContext, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetByBudgetId(securityContext, budgetId);
    }

    // Body of getFiscalYears as the closures run it.
    static final List<BudgetFiscalYearDTO> getFiscalYears_aroundBody60(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalYears(budgetId);
    }

    // Body of getBudgetTemplateList as the closures run it.
    static final List<BudgetTemplateDTO> getBudgetTemplateList_aroundBody70(SharedBudgetService ajc$this, Long entityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateList(entityId, securityContext);
    }

    // Body of getBudgetTemplateListAll as the closures run it.
    static final List<BudgetTemplateDTO> getBudgetTemplateListAll_aroundBody72(SharedBudgetService ajc$this, Long entityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateListAll(entityId, securityContext);
    }

    // Body of getBudgetTemplate as the closures run it.
    static final BudgetTemplateDTO getBudgetTemplate_aroundBody74(SharedBudgetService ajc$this, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplate(budgetTemplateId);
    }

    // Body of deleteBudgetTemplates as the closures run it.
    static final void deleteBudgetTemplates_aroundBody76(SharedBudgetService ajc$this, List<Long> budgetTemplateIds, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.deleteBudgetTemplates(budgetTemplateIds, securityContext);
    }

    // Body of deleteBudgetTemplates as the closures run it.
    static final void deleteBudgetTemplates_aroundBody78(SharedBudgetService ajc$this, List<Long> budgetTemplateIds, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.deleteBudgetTemplates(budgetTemplateIds, securityContext);
    }

    // Body of getNotes as the closures run it.
    static final List<BudgetNoteDTO> getNotes_aroundBody100(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getNotes(budgetId, budgetFiscalYearId, vendorEntityId, securityContext);
    }

    // Body of isBudgetAggregationInProgress as the closures run it.
    static final boolean isBudgetAggregationInProgress_aroundBody102(SharedBudgetService ajc$this, Long objectId, String objectType, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetAggregationInProgress(objectId, objectType);
    }

    // Body of getBudgetTemplateLocations as the closures run it.
    static final List<EntityDTO> getBudgetTemplateLocations_aroundBody104(SharedBudgetService ajc$this, Long childEntityId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateLocations(childEntityId);
    }

    // Body of getBudgetTemplates as the closures run it.
    static final List<BudgetTemplateDTO> getBudgetTemplates_aroundBody106(SharedBudgetService ajc$this, Long matterContactOfficeId, String currencyId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplates(matterContactOfficeId, currencyId, securityContext);
    }

    // Body of isBudgetTemplateNameInUse as the closures run it.
    static final boolean isBudgetTemplateNameInUse_aroundBody122(SharedBudgetService ajc$this, SecurityContext user, String templateName, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetTemplateNameInUse(user, templateName, budgetTemplateId);
    }

    // Body of getBudgetFiscalYear as the closures run it.
    static final BudgetFiscalYearDTO getBudgetFiscalYear_aroundBody124(SharedBudgetService ajc$this, Long budgetFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalYear(budgetFiscalYearId);
    }

    // Body of getLifeOfMatterBudgetAmounts as the closures run it.
    static final List<LifeOfMatterBudgetAmountDTO> getLifeOfMatterBudgetAmounts_aroundBody126(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice, JoinPoint thisJoinPoint) {
        return ajc$this.getLifeOfMatterBudgetAmounts(budgetFiscalYearId, lawFirmOfficeId, groupAmountByLawFirmOffice);
    }

    // Body of getBudgetCharges as the closures run it.
    static final List<BudgetChargeDTO> getBudgetCharges_aroundBody128(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCharges(budgetId, budgetFiscalYearId, vendorEntityId, isLifeOfMatterSpentReport, securityContext);
    }

    // Body of isBudgetSpendingReportAvailable as the closures run it.
    static final boolean isBudgetSpendingReportAvailable_aroundBody130(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetSpendingReportAvailable(budgetFiscalYearId, lawFirmOfficeId);
    }

    // Body of hasMatters as the closures run it.
    static final boolean hasMatters_aroundBody134(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.hasMatters(budgetId, securityContext);
    }

    // Body of getBudgetTemplateCodes as the closures run it.
    static final List<BudgetDetailDTO> getBudgetTemplateCodes_aroundBody136(SharedBudgetService ajc$this, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateCodes(budgetTemplateId);
    }

    // Body of getBillingCodeList as the closures run it.
    static final List<BudgetCodeDTO> getBillingCodeList_aroundBody138(SharedBudgetService ajc$this, Long anchorId, JoinPoint thisJoinPoint) {
        return ajc$this.getBillingCodeList(anchorId);
    }

    // Body of deleteBudget as the closures run it.
    static final void deleteBudget_aroundBody140(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.deleteBudget(budgetId, securityContext);
    }

    // Body of updateBudgetEntityPeriodDetailAmount as the closures run it.
    static final void updateBudgetEntityPeriodDetailAmount_aroundBody142(SharedBudgetService ajc$this, Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetEntityPeriodDetailAmount(budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId);
    }

    // Body of aggregateHistoricalSpendOnBudget as the closures run it.
    static final void aggregateHistoricalSpendOnBudget_aroundBody412(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.aggregateHistoricalSpendOnBudget(matterId, securityContext);
    }

    // Body of getCurrentDataBaseDate as the closures run it.
    static final Date getCurrentDataBaseDate_aroundBody332(SharedBudgetService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getCurrentDataBaseDate();
    }

    // Body of queueSearchUpdateForRelatedRootMatterId as the closures run it.
    static final void queueSearchUpdateForRelatedRootMatterId_aroundBody364(SharedBudgetService ajc$this, Long rootMatterId, JoinPoint thisJoinPoint) {
        ajc$this.queueSearchUpdateForRelatedRootMatterId(rootMatterId);
    }

    // Body of queueMatterByBudgetIdForSolr as the closures run it.
    static final void queueMatterByBudgetIdForSolr_aroundBody148(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        ajc$this.queueMatterByBudgetIdForSolr(budgetId);
    }

    // Body of getBudgetCriteriaQueryDTO as the closures run it.
    static final SearchQueryDTO getBudgetCriteriaQueryDTO_aroundBody58(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCriteriaQueryDTO(budgetId, securityContext);
    }

    // Body of getBudgetCriteria as the closures run it.
    static final List<Filter> getBudgetCriteria_aroundBody56(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCriteria(budgetId, securityContext);
    }

    // Bodies of the two getPrimaryBudgetSpend forms as the closures run them.
    static final Optional getPrimaryBudgetSpend_aroundBody240(SharedBudgetService ajc$this, Long matterId, Optional lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimaryBudgetSpend(matterId, lawFirmOfficeId, securityContext);
    }

    static final Optional getPrimaryBudgetSpend_aroundBody242(SharedBudgetService ajc$this, Long matterId, Optional lawFirmOfficeId, Long primaryBudgetId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimaryBudgetSpend(matterId, lawFirmOfficeId, primaryBudgetId, budgetFiscalYearId, securityContext);
    }

    // Body of queueBudgetObjectForSolr as the closures run it.
    static final void queueBudgetObjectForSolr_aroundBody144(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        ajc$this.queueBudgetObjectForSolr(budgetId);
    }

    // Body of isLeadLawfirmForBudget as the closures run it.
    static final boolean isLeadLawfirmForBudget_aroundBody162(SharedBudgetService ajc$this, Long budgetId, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.isLeadLawfirmForBudget(budgetId, userId);
    }

    // Body of getBudgetEntityFiscalYear as the closures run it.
    static final BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear_aroundBody168(SharedBudgetService ajc$this, Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYear(budgetEntityFiscalYearId);
    }

    // Body of getMatterBudgetPeriodAmountList as the closures run it.
    static final List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList_aroundBody174(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long matterId, Long vendorEntityId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterBudgetPeriodAmountList(budgetFiscalYearId, matterId, vendorEntityId);
    }

    // Body of addToMyBudgets as the closures run it.
    static final void addToMyBudgets_aroundBody196(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addToMyBudgets(budgetId, securityContext);
    }

    // Body of removeFromMyBudgets as the closures run it.
    static final void removeFromMyBudgets_aroundBody198(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.removeFromMyBudgets(budgetId, securityContext);
    }

    // Body of getBudgetAmountEditEventChangeLog as the closures run it.
    static final List<BudgetEventChangeLogDTO> getBudgetAmountEditEventChangeLog_aroundBody218(SharedBudgetService ajc$this, Long budgetId, Long budgetEntityFiscalYearEventId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetAmountEditEventChangeLog(budgetId, budgetEntityFiscalYearEventId, securityContext);
    }

    // Body of getBudgetEventHistoryByClientDivision as the closures run it.
    static final List<BudgetEventHistoryDTO> getBudgetEventHistoryByClientDivision_aroundBody220(SharedBudgetService ajc$this, Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate, String pointerInd, int maxSize, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEventHistoryByClientDivision(clientId, divisionId, startDate, endDate, maxBudgetId, maxEventDate, pointerInd, maxSize);
    }

    // Body of getBudgetTitlesOnMatter as the closures run it.
    static final List<String> getBudgetTitlesOnMatter_aroundBody222(SharedBudgetService ajc$this, Long matterId, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTitlesOnMatter(matterId, budgetId, securityContext);
    }

    // Body of isPrimaryBudgetExistsOnMatter as the closures run it.
    static final boolean isPrimaryBudgetExistsOnMatter_aroundBody224(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isPrimaryBudgetExistsOnMatter(matterId, securityContext);
    }

    // Body of isPrimaryBudgetExistsOnMatter as the closures run it.
    static final boolean isPrimaryBudgetExistsOnMatter_aroundBody226(SharedBudgetService ajc$this, Long matterId, BudgetType budgetType, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isPrimaryBudgetExistsOnMatter(matterId, budgetType, securityContext);
    }

    // Body of isMultiplePrimaryBudgetExistsOnMatter as the closures run it.
    static final boolean isMultiplePrimaryBudgetExistsOnMatter_aroundBody228(SharedBudgetService ajc$this, Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.isMultiplePrimaryBudgetExistsOnMatter(matterId, clientId);
    }

    // Body of getPrimaryLawFirmBudgets as the closures run it.
    static final List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets_aroundBody230(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimaryLawFirmBudgets(matterId);
    }

    // Body of getBudgetForInvoice as the closures run it.
    static final BudgetDTO getBudgetForInvoice_aroundBody232(SharedBudgetService ajc$this, Long invoiceId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetForInvoice(invoiceId, securityContext);
    }

    // Body of getPrimaryBudgetOfLawFirmOffice as the closures run it.
    static final BasicBudgetInfoDTO getPrimaryBudgetOfLawFirmOffice_aroundBody234(SharedBudgetService ajc$this, Long matterFsVendorId, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimaryBudgetOfLawFirmOffice(matterFsVendorId);
    }

    // Body of getFirstPrimaryBudgetOnMatter as the closures run it.
    static final Optional<BudgetDTO> getFirstPrimaryBudgetOnMatter_aroundBody236(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getFirstPrimaryBudgetOnMatter(matterId);
    }

    // Body of getFirstPrimaryOrFirstSecondaryBudget as the closures run it.
    static final Optional<BudgetDTO> getFirstPrimaryOrFirstSecondaryBudget_aroundBody238(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getFirstPrimaryOrFirstSecondaryBudget(matterId);
    }

    // Body of getLawFirmBudgetSpend as the closures run it.
    static final List<PrimaryBudgetSpendDTO> getLawFirmBudgetSpend_aroundBody244(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmBudgetSpend(matterId, lawFirmOfficeId, budgetFiscalYearId, securityContext);
    }

    // Body of getSecondaryBudgetCountOnMatter as the closures run it.
    static final Integer getSecondaryBudgetCountOnMatter_aroundBody246(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getSecondaryBudgetCountOnMatter(matterId, securityContext);
    }

    // Body of getBudgetIdsForInvoice as the closures run it.
    static final List<Long> getBudgetIdsForInvoice_aroundBody248(SharedBudgetService ajc$this, Long legalBillId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetIdsForInvoice(legalBillId);
    }

    // Body of getExceededThresholdPercentage as the closures run it.
    static final BigDecimal getExceededThresholdPercentage_aroundBody254(SharedBudgetService ajc$this, BigDecimal spentPercentage, BigDecimal thresholdPercentage1, BigDecimal thresholdPercentage2, BigDecimal thresholdPercentage3, JoinPoint thisJoinPoint) {
        return ajc$this.getExceededThresholdPercentage(spentPercentage, thresholdPercentage1, thresholdPercentage2, thresholdPercentage3);
    }

    // Body of getBudgetTemplateHistory as the closures run it.
    static final List<BudgetTemplateHistoryDTO> getBudgetTemplateHistory_aroundBody256(SharedBudgetService ajc$this, Long budgetTemplateId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateHistory(budgetTemplateId, securityContext);
    }

    // Body of getBudgetTimekeeperList as the closures run it.
    static final List<BudgetTimekeeperDTO> getBudgetTimekeeperList_aroundBody262(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, BudgetTimekeeperSource budgetTimekeeperSource, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTimekeeperList(matterId, lawFirmOfficeId, budgetFiscalYearId, budgetTimekeeperSource);
    }

    // Body of getBudgetTimekeeperList as the closures run it.
    static final List<BudgetTimekeeperDTO> getBudgetTimekeeperList_aroundBody264(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTimekeeperList(budgetFiscalYearId, lawFirmOfficeId, securityContext);
    }

    // Body of isDefaultBudgetTemplateExist as the closures run it.
    static final boolean isDefaultBudgetTemplateExist_aroundBody266(SharedBudgetService ajc$this, Long entityId, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.isDefaultBudgetTemplateExist(entityId, budgetTemplateId);
    }

    // Body of isSecondBudgetApprover as the closures run it.
    static final boolean isSecondBudgetApprover_aroundBody272(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isSecondBudgetApprover(budgetId, securityContext);
    }

    // Body of isSecondBudgetApprover as the closures run it.
    static final boolean isSecondBudgetApprover_aroundBody274(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isSecondBudgetApprover(budgetId, securityContext);
    }

    // Body of sortAndUpdateThresholdPercentages as the closures run it.
    static final void sortAndUpdateThresholdPercentages_aroundBody276(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, JoinPoint thisJoinPoint) {
        ajc$this.sortAndUpdateThresholdPercentages(budgetCreationDTO);
    }

    // Body of getBudgetPeriodDetails as the closures run it.
    static final List<BudgetPeriodDTO> getBudgetPeriodDetails_aroundBody282(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetPeriodDetails(budgetId, budgetFiscalYearId, securityContext);
    }

    // Body of resetAllBudgetTemplatesAmount as the closures run it.
    static final void resetAllBudgetTemplatesAmount_aroundBody284(SharedBudgetService ajc$this, Long clientId, Long userId, JoinPoint thisJoinPoint) {
        ajc$this.resetAllBudgetTemplatesAmount(clientId, userId);
    }

    // Body of updateBudgetTemplateLifeOfMatterAmount as the closures run it.
    static final BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount_aroundBody290(SharedBudgetService ajc$this, Long budgetTemplateId, BigDecimal amount, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetTemplateLifeOfMatterAmount(budgetTemplateId, amount, securityContext);
    }

    // Body of getBudgetCodes as the closures run it.
    static final List<BudgetCodeDTO> getBudgetCodes_aroundBody292(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCodes(budgetId);
    }

    // Body of getBudgetEntityFiscalYearPeriodDetails as the closures run it.
    static final List<BudgetEntityFiscalYearPeriodDetailDTO> getBudgetEntityFiscalYearPeriodDetails_aroundBody294(SharedBudgetService ajc$this, Long budgetEntityFiscalYearPeriodId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYearPeriodDetails(budgetEntityFiscalYearPeriodId);
    }

    // Body of getKeyMatterAssumptions as the closures run it.
    static final String getKeyMatterAssumptions_aroundBody296(SharedBudgetService ajc$this, Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getKeyMatterAssumptions(budgetEntityFiscalYearId);
    }

    // Body of getTimekeeperLevelForExport as the closures run it.
    static final List<TimekeeperLevelDTO> getTimekeeperLevelForExport_aroundBody298(SharedBudgetService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getTimekeeperLevelForExport();
    }

    // Body of getLawFirmBudgetIdsOnMatter as the closures run it.
    static final List<KeyValuePair<Long, Boolean>> getLawFirmBudgetIdsOnMatter_aroundBody302(SharedBudgetService ajc$this, Long matterId, Long primaryBudgetId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmBudgetIdsOnMatter(matterId, primaryBudgetId, lawFirmOfficeId);
    }

    // Body of getBudgetApprovalHistory as the closures run it.
    static final List<BudgetApprovalHistoryDTO> getBudgetApprovalHistory_aroundBody310(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long entityId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetApprovalHistory(budgetId, budgetFiscalYearId, entityId);
    }

    // Body of isBudgetExistsOnMatter as the closures run it.
    static final boolean isBudgetExistsOnMatter_aroundBody312(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetExistsOnMatter(matterId);
    }

    // Body of isAutomateMultiMatterBudget as the closures run it.
    static final boolean isAutomateMultiMatterBudget_aroundBody314(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.isAutomateMultiMatterBudget(budgetId);
    }

    // Body of getExistingMatterIdsOnMultiMatterBudget as the closures run it.
    static final List<Long> getExistingMatterIdsOnMultiMatterBudget_aroundBody316(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getExistingMatterIdsOnMultiMatterBudget(budgetId);
    }

    // Body of getBudgetCriteriaList as the closures run it.
    static final List<BudgetCriteriaDTO> getBudgetCriteriaList_aroundBody318(SharedBudgetService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCriteriaList(clientId);
    }

    // Body of updateBudgetMatterActualAndAggregateAmount as the closures run it.
    static final void updateBudgetMatterActualAndAggregateAmount_aroundBody320(SharedBudgetService ajc$this, Long budgetId, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetMatterActualAndAggregateAmount(budgetId, clientId);
    }

    // Body of addRemoveBudgetMatters as the closures run it.
    static final BudgetMatterLimitDTO addRemoveBudgetMatters_aroundBody322(SharedBudgetService ajc$this, Long budgetId, Long clientId, List<Long> matterIds, JoinPoint thisJoinPoint) {
        return ajc$this.addRemoveBudgetMatters(budgetId, clientId, matterIds);
    }

    // Body of queueMatterForBudgetAggregation as the closures run it.
    static final void queueMatterForBudgetAggregation_aroundBody324(SharedBudgetService ajc$this, Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.queueMatterForBudgetAggregation(matterId, clientId);
    }

    // Body of queueMatterForBudgetAggregation as the closures run it.
    static final void queueMatterForBudgetAggregation_aroundBody326(SharedBudgetService ajc$this, List<Long> matterIds, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.queueMatterForBudgetAggregation(matterIds, clientId);
    }

    // Body of getMattersForBudgetAggregation as the closures run it.
    static final List<BudgetAggregationQueueDTO> getMattersForBudgetAggregation_aroundBody328(SharedBudgetService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getMattersForBudgetAggregation();
    }

    // Body of clearBudgetAggregationQueue as the closures run it.
    static final void clearBudgetAggregationQueue_aroundBody330(SharedBudgetService ajc$this, Date queueDate, JoinPoint thisJoinPoint) {
        ajc$this.clearBudgetAggregationQueue(queueDate);
    }

    // Body of reopenBudget as the closures run it.
    static final void reopenBudget_aroundBody342(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.reopenBudget(budgetId, securityContext);
    }

    // Body of reopenBudget as the closures run it.
    static final void reopenBudget_aroundBody344(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.reopenBudget(budgetId, securityContext);
    }

    // Body of getAutomatedMultiMatterBudgetCount as the closures run it.
    static final Integer getAutomatedMultiMatterBudgetCount_aroundBody346(SharedBudgetService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getAutomatedMultiMatterBudgetCount(clientId);
    }

    // Body of isRelatedMatterBudgetExists as the closures run it.
    static final boolean isRelatedMatterBudgetExists_aroundBody360(SharedBudgetService ajc$this, Long rootMatterId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.isRelatedMatterBudgetExists(rootMatterId, clientId);
    }

    // Body of updateRelatedBudgetMatters as the closures run it.
    static final void updateRelatedBudgetMatters_aroundBody362(SharedBudgetService ajc$this, Long parentMatterId, List<Long> matterIds, boolean isAdd, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateRelatedBudgetMatters(parentMatterId, matterIds, isAdd, securityContext);
    }

    // Body of getBudgetId as the closures run it.
    static final Long getBudgetId_aroundBody366(SharedBudgetService ajc$this, String budgetGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetId(budgetGuid, clientId);
    }

    // Body of getBudgetId as the closures run it.
    static final Long getBudgetId_aroundBody368(SharedBudgetService ajc$this, String budgetGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetId(budgetGuid, clientId);
    }

    // Body of getBudgetFiscalYearId as the closures run it.
    static final Long getBudgetFiscalYearId_aroundBody370(SharedBudgetService ajc$this, Long budgetId, String fiscalYearGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalYearId(budgetId, fiscalYearGuid, clientId);
    }

    // Body of getBudgetFiscalYearId as the closures run it.
    static final Long getBudgetFiscalYearId_aroundBody372(SharedBudgetService ajc$this, Long budgetId, String fiscalYearGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalYearId(budgetId, fiscalYearGuid, clientId);
    }

    // Body of getRelatedMatterBudgetId as the closures run it.
    static final Long getRelatedMatterBudgetId_aroundBody374(SharedBudgetService ajc$this, Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getRelatedMatterBudgetId(matterId, clientId);
    }

    // Body of getBudgetEntityFiscalYearPeriodList as the closures run it.
    static final List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList_aroundBody378(SharedBudgetService ajc$this, Long entityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYearPeriodList(entityFiscalYearId);
    }

    // Body of getBudgetEntityFiscalYearPeriodList as the closures run it.
    static final List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList_aroundBody380(SharedBudgetService ajc$this, Long entityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYearPeriodList(entityFiscalYearId);
    }

    // Body of getRelatedBudgetRootMatterId as the closures run it.
    static final Long getRelatedBudgetRootMatterId_aroundBody382(SharedBudgetService ajc$this, Long budgetId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getRelatedBudgetRootMatterId(budgetId, clientId);
    }

    // Body of updateBudgetAggregate as the closures run it.
    static final void updateBudgetAggregate_aroundBody388(SharedBudgetService ajc$this, Long budgetId, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetAggregate(budgetId, clientId);
    }

    // Body of getBudgetTemplateListForMassAction as the closures run it.
    static final List<BudgetTemplateDTO> getBudgetTemplateListForMassAction_aroundBody390(SharedBudgetService ajc$this, List<Long> matterIds, Long clientId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateListForMassAction(matterIds, clientId, securityContext);
    }

    // Body of logBudgetContactUpdatedEvent as the closures run it.
    static final Long logBudgetContactUpdatedEvent_aroundBody398(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.logBudgetContactUpdatedEvent(budgetId, securityContext);
    }

    // Body of updateBudgetContactChangeLog as the closures run it.
    static final void updateBudgetContactChangeLog_aroundBody400(SharedBudgetService ajc$this, Long budgetEventId, Long oldBudgetContactId, Long newBudgetContactId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetContactChangeLog(budgetEventId, oldBudgetContactId, newBudgetContactId);
    }

    // Body of getLawFirmOfficeIdsByBudgetFiscalYear as the closures run it.
    static final List<Long> getLawFirmOfficeIdsByBudgetFiscalYear_aroundBody404(SharedBudgetService ajc$this, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeIdsByBudgetFiscalYear(budgetFiscalYearId, securityContext);
    }

    // Body of getBudgetByFiscalYearId as the closures run it.
    static final BasicBudgetInfoDTO getBudgetByFiscalYearId_aroundBody406(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long currentClientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetByFiscalYearId(budgetFiscalYearId, currentClientId);
    }

    // Body of getBudgetId as the closures run it.
    static final Long getBudgetId_aroundBody408(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetId(budgetFiscalYearId, clientId);
    }

    // Body of updateBudgetHistoryEvent as the closures run it.
    static final void updateBudgetHistoryEvent_aroundBody410(SharedBudgetService ajc$this, Long budgetId, EventType eventType, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetHistoryEvent(budgetId, eventType, securityContext);
    }

    // Body of getLawFirmOfficeIdByBudgetId as the closures run it.
    static final Long getLawFirmOfficeIdByBudgetId_aroundBody414(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeIdByBudgetId(budgetId, securityContext);
    }

    // Body of getMatterIdByBudgetId as the closures run it.
    static final Long getMatterIdByBudgetId_aroundBody416(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdByBudgetId(budgetId);
    }

    // Body of updateBudgetEvent as the closures run it.
    static final void updateBudgetEvent_aroundBody418(SharedBudgetService ajc$this, Long budgetId, EventType eventType, String statusId, String eventComment, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetEvent(budgetId, eventType, statusId, eventComment, securityContext);
    }

    // Body of getBudgetDetailsByBudgetId as the closures run it.
    static final BasicBudgetInfoDTO getBudgetDetailsByBudgetId_aroundBody424(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetDetailsByBudgetId(budgetId);
    }

    // Body of getBudgetsWithFiscalStructure as the closures run it.
    static final List<BudgetFiscalStructureDTO> getBudgetsWithFiscalStructure_aroundBody428(SharedBudgetService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetsWithFiscalStructure(clientId);
    }

    // Body of isThirteenPeriodFiscalStructureApplied as the closures run it.
    static final boolean isThirteenPeriodFiscalStructureApplied_aroundBody430(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.isThirteenPeriodFiscalStructureApplied(budgetId);
    }
}
