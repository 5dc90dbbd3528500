/*
 * Budget operations built on SharedBudgetDAO. Simple reads and writes pass their arguments to the
 * DAO, often swapping the SecurityContext for the client or entity id it carries, while the larger
 * methods chain DAO calls in a fixed order. createBudget sorts the thresholds, saves the budget
 * and writes its new id back into the DTO, then attaches offices, matters and the first fiscal
 * year, logs the creation event and queues a search update. Many writes end by queueing the budget
 * on the BUDGET index, and amount edits also queue aggregation. The static aroundBody members call
 * the same-named public method with the same arguments and ignore their JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.constants.database.BudgetConstants;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.budget.dto.AddLawFirmOfficeActionDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMassActionDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountUpdateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodCurrentAndActualAmountMapDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTabCountsDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.dto.FeeExpenseTotalDTO;
import com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetAction;
import com.lorvoto.shared.modules.budget.enums.BudgetFields;
import com.lorvoto.shared.modules.budget.enums.BudgetFiscalYearOptions;
import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.task.TaskDAO;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarDAO;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDatesDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.matters.dto.MatterActionReportDTO;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchResult;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.util.JsonUtils;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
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

    /**
     * The store for all budget data: every budget read and write in this class goes through it.
     * Search queueing, client configuration, fiscal calendar dates, entity lookups and task counts
     * use the other injected beans further down.
     */
    @Autowired
    private SharedBudgetDAO sharedBudgetDAO;

    /**
     * The DAO receives only the current client id taken from the context, not the whole context.
     */
    public List<BudgetMatterDTO> getBudgetMatters(Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetMatters(budgetId, budgetFiscalYearId, securityContext.getCurrentClientId());
    }

    /**
     * The whole context goes to the DAO. Nothing is checked or queued here, so this call does not
     * update the budget in the search index; updateRelatedBudgetMatters calls the DAO method
     * directly for the same work.
     */
    public void addBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        sharedBudgetDAO.addBudgetMatters(budgetId, matterIds, context);
    }

    /**
     * Same shape as addBudgetMatters: a straight DAO call with no search update.
     * deleteRelatedBudgetMatters reaches the same DAO method through updateRelatedBudgetMatters.
     */
    public void removeBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        sharedBudgetDAO.removeBudgetMatters(budgetId, matterIds, context);
    }

    /**
     * Saves without sorting thresholds, logging an event or queueing a search update. createBudget
     * and updateBudgetUserEntities call the DAO save directly and add those steps around it
     * themselves. The returned id is the one createBudget writes back into its DTO.
     */
    public Long updateBudget(BudgetCreationDTO budgetCreationDTO, SecurityContext context) {
        return sharedBudgetDAO.updateBudget(budgetCreationDTO, context);
    }

    /**
     * Takes the raw status id string. closeBudget passes BudgetStatus.CLOSED.getStatusId() the
     * same way, but it also logs a BUDGET_CLOSED event and queues a search update, which this
     * method does not.
     */
    public void updateBudgetStatus(Long budgetId, String budgetStatusId) {
        sharedBudgetDAO.updateBudgetStatus(budgetId, budgetStatusId);
    }

    /**
     * Dates are stored as given. addFiscalYear, addFiscalYears and addBudgetFiscalYearToBudgets
     * work out the end date first, from getFiscalYearEndDate or the fiscal calendar, and then call
     * the DAO method directly.
     */
    public Long createBudgetFiscalYear(Long budgetId, Date startDate, Date endDate, SecurityContext context) {
        return sharedBudgetDAO.createBudgetFiscalYear(budgetId, startDate, endDate, context);
    }

    /**
     * addLawfirmBudget calls the same DAO method with a null budgetEntityFiscalYearId for each
     * fiscal year, and then uses the returned id to log the office-added event.
     */
    public Long updateBudgetEntityFiscalYear(Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus, String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext) {
        return sharedBudgetDAO.updateBudgetEntityFiscalYear(budgetEntityFiscalYearId, budgetFiscalYearId, matterFsVendorId, budgetStatus, assumptions, isRemovedFromBudget, securityContext);
    }

    /**
     * All seven arguments go to the DAO unchanged. The returned event DTO comes straight from the
     * DAO.
     */
    public BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod(Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate, BudgetStatus budgetStatus, int periodNumber, Long userId) {
        return sharedBudgetDAO.updateBudgetEntityFiscalYearPeriod(budgetEntityFyPeriodId, budgetEntityFiscalYearId, startDate, endDate, budgetStatus, periodNumber, userId);
    }

    /**
     * updateBudgetPeriodAmounts calls this DAO method with a null detail id, the detail type's
     * code and the user id for amount rows that have no detail row yet.
     */
    public Long updateBudgetEntityPeriodDetail(Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId, BigDecimal amount, Long userId) {
        return sharedBudgetDAO.updateBudgetEntityPeriodDetail(budgetEntityPdDetailId, budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId);
    }

    /**
     * addBudgetFiscalYearMatterMassAction uses the same DAO list to add a fiscal year to every
     * budget of a matter.
     */
    public List<BudgetDTO> getMatterBudgetList(Long matterId) {
        return sharedBudgetDAO.getMatterBudgetList(matterId);
    }

    /**
     * hasBudget and isBudgetExistsOnMatter build on the same DAO count and test it against zero.
     */
    public int getMatterBudgetsCount(Long matterId) {
        return sharedBudgetDAO.getMatterBudgetsCount(matterId);
    }

    public Long getTemplateIdFromFirstBudget(Long matterId) {
        return sharedBudgetDAO.getTemplateIdFromFirstBudget(matterId);
    }

    /**
     * The context comes before the id here, unlike most methods in this class. Many composed
     * methods below use the DAO form of this lookup to read the stored budget before they change
     * it.
     */
    public BudgetDTO getBudgetByBudgetId(SecurityContext securityContext, Long budgetId) {
        return sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
    }

    /**
     * removeFiscalYear, addFiscalYear and addLawFirmOfficeToPrimaryBudget read the same DAO list.
     * removeFiscalYear counts it to keep at least one year, and addFiscalYear takes the latest end
     * date from it.
     */
    public List<BudgetFiscalYearDTO> getFiscalYears(Long budgetId) {
        return sharedBudgetDAO.getFiscalYears(budgetId);
    }

    public BudgetTemplateDTO getBudgetTemplate(Long budgetTemplateId) {
        return sharedBudgetDAO.getBudgetTemplate(budgetTemplateId);
    }

    /** Deletes the templates; returns how many were asked to be deleted. */
    public int deleteBudgetTemplates(List<Long> budgetTemplateIds, SecurityContext securityContext) {
        // Only the context's entity id reaches the DAO, not the client id.
        sharedBudgetDAO.deleteBudgetTemplates(budgetTemplateIds, securityContext.getEntityId());
        // The count is the size of the input list, not a count reported by the DAO. Duplicates or
        // templates that did not exist are still counted, so ids [4, 4] return 2.
        return budgetTemplateIds.size();
    }

    /**
     * The whole context goes to the DAO together with the three ids; a null vendorEntityId is
     * passed on as null.
     */
    public List<BudgetNoteDTO> getNotes(Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, SecurityContext securityContext) {
        return sharedBudgetDAO.getNotes(budgetId, budgetFiscalYearId, vendorEntityId, securityContext);
    }

    public boolean isBudgetAggregationInProgress(Long objectId, String objectType) {
        return sharedBudgetDAO.isBudgetAggregationInProgress(objectId, objectType);
    }

    public List<EntityDTO> getBudgetTemplateLocations(Long childEntityId) {
        return sharedBudgetDAO.getBudgetTemplateLocations(childEntityId);
    }

    /**
     * Only the contact office and currency reach the DAO.
     */
    public List<BudgetTemplateDTO> getBudgetTemplates(Long matterContactOfficeId, String currencyId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplates(matterContactOfficeId, currencyId);
    }

    /**
     * The context, name and template id go to the DAO together. The id is passed along with the
     * name, so which template the name check concerns is decided by the DAO.
     */
    public boolean isBudgetTemplateNameInUse(SecurityContext user, String templateName, Long budgetTemplateId) {
        return sharedBudgetDAO.isBudgetTemplateNameInUse(user, templateName, budgetTemplateId);
    }

    public BudgetFiscalYearDTO getBudgetFiscalYear(Long budgetFiscalYearId) {
        return sharedBudgetDAO.getBudgetFiscalYear(budgetFiscalYearId);
    }

    /**
     * groupAmountByLawFirmOffice is passed through as given; the grouping is done by the DAO.
     */
    public List<LifeOfMatterBudgetAmountDTO> getLifeOfMatterBudgetAmounts(Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice) {
        return sharedBudgetDAO.getLifeOfMatterBudgetAmounts(budgetFiscalYearId, lawFirmOfficeId, groupAmountByLawFirmOffice);
    }

    /**
     * The four values after the context go to the DAO unchanged.
     */
    public List<BudgetChargeDTO> getBudgetCharges(Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetCharges(budgetId, budgetFiscalYearId, vendorEntityId, isLifeOfMatterSpentReport);
    }

    public boolean isBudgetSpendingReportAvailable(Long budgetFiscalYearId, Long lawFirmOfficeId) {
        return sharedBudgetDAO.isBudgetSpendingReportAvailable(budgetFiscalYearId, lawFirmOfficeId);
    }

    /**
     * The context goes to the DAO along with the budget id. This is separate from hasBudget, which
     * asks about a matter rather than a budget.
     */
    public boolean hasMatters(Long budgetId, SecurityContext securityContext) {
        return sharedBudgetDAO.hasMatters(budgetId, securityContext);
    }

    public List<BudgetDetailDTO> getBudgetTemplateCodes(Long budgetTemplateId) {
        return sharedBudgetDAO.getBudgetTemplateCodes(budgetTemplateId);
    }

    public List<BudgetCodeDTO> getBillingCodeList(Long anchorId) {
        return sharedBudgetDAO.getBillingCodeList(anchorId);
    }

    /**
     * Only deletes. The mass-action deleteBudgets also logs BUDGET_DELETED and queues both the
     * budget and its matter for search; this method does neither.
     */
    public void deleteBudget(Long budgetId, SecurityContext securityContext) {
        sharedBudgetDAO.deleteBudget(budgetId);
    }

    /**
     * The event id ties the amount change to an event logged beforehand. updateBudgetPeriodAmounts
     * makes the same DAO call with the id returned by updateBudgetEntityFiscalYearEvent.
     */
    public void updateBudgetEntityPeriodDetailAmount(Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId) {
        sharedBudgetDAO.updateBudgetEntityPeriodDetailAmount(budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId);
    }

    public boolean isLeadLawfirmForBudget(Long budgetId, Long userId) {
        return sharedBudgetDAO.isLeadLawfirmForBudget(budgetId, userId);
    }

    /**
     * updateBudgetPeriodAmounts and updateBudgetTimekeepers read the same DAO record to copy its
     * current status onto the event they log.
     */
    public BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear(Long budgetEntityFiscalYearId) {
        return sharedBudgetDAO.getBudgetEntityFiscalYear(budgetEntityFiscalYearId);
    }

    /**
     * getMatterBudgetPeriodAmountList(BudgetDTO, ...) further down takes the matter id from a
     * budget and calls the same DAO method.
     */
    public List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList(Long budgetFiscalYearId, Long matterId, Long vendorEntityId) {
        return sharedBudgetDAO.getMatterBudgetPeriodAmountList(budgetFiscalYearId, matterId, vendorEntityId);
    }

    public List<BudgetEventChangeLogDTO> getBudgetAmountEditEventChangeLog(Long budgetId, Long budgetEntityFiscalYearEventId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetAmountEditEventChangeLog(budgetId, budgetEntityFiscalYearEventId);
    }

    /**
     * All eight arguments, including the paging values maxBudgetId, maxEventDate, pointerInd and
     * maxSize, reach the DAO unchanged.
     */
    public List<BudgetEventHistoryDTO> getBudgetEventHistoryByClientDivision(Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate, String pointerInd, int maxSize) {
        return sharedBudgetDAO.getBudgetEventHistoryByClientDivision(clientId, divisionId, startDate, endDate, maxBudgetId, maxEventDate, pointerInd, maxSize);
    }

    public List<String> getBudgetTitlesOnMatter(Long matterId, Long budgetId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTitlesOnMatter(matterId, budgetId, securityContext);
    }

    /**
     * Two overloads. requestLawFirmBudget uses this untyped form to decide whether to create a
     * budget from a template first. applyBudgetTemplate uses the typed form with BudgetType.MATTER
     * to decide whether to skip a matter.
     */
    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, SecurityContext securityContext) {
        return sharedBudgetDAO.isPrimaryBudgetExistsOnMatter(matterId, securityContext);
    }

    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, BudgetType budgetType, SecurityContext securityContext) {
        return sharedBudgetDAO.isPrimaryBudgetExistsOnMatter(matterId, budgetType, securityContext);
    }

    /**
     * Takes the client id directly rather than a context.
     */
    public boolean isMultiplePrimaryBudgetExistsOnMatter(Long matterId, Long clientId) {
        return sharedBudgetDAO.isMultiplePrimaryBudgetExistsOnMatter(matterId, clientId);
    }

    public List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets(Long matterId) {
        return sharedBudgetDAO.getPrimaryLawFirmBudgets(matterId);
    }

    /**
     * getLawFirmOfficesOnMatter and removeLawFirmOfficeFromPreviousPrimaryBudget call the same DAO
     * method and read a null result as "the office is on no primary budget".
     */
    public BasicBudgetInfoDTO getPrimaryBudgetOfLawFirmOffice(Long matterFsVendorId) {
        return sharedBudgetDAO.getPrimaryBudgetOfLawFirmOffice(matterFsVendorId);
    }

    /**
     * An empty Optional is what makes addLawFirmOfficeToPrimaryBudget do nothing for a matter with
     * no primary budget.
     */
    public Optional<BudgetDTO> getFirstPrimaryBudgetOnMatter(Long matterId) {
        return sharedBudgetDAO.getFirstPrimaryBudgetOnMatter(matterId);
    }

    public Optional<BudgetDTO> getFirstPrimaryOrFirstSecondaryBudget(Long matterId) {
        return sharedBudgetDAO.getFirstPrimaryOrFirstSecondaryBudget(matterId);
    }

    public List<PrimaryBudgetSpendDTO> getLawFirmBudgetSpend(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getLawFirmBudgetSpend(matterId, lawFirmOfficeId, budgetFiscalYearId);
    }

    /**
     * Boxed Integer from the DAO, passed on as it comes.
     */
    public Integer getSecondaryBudgetCountOnMatter(Long matterId, SecurityContext securityContext) {
        return sharedBudgetDAO.getSecondaryBudgetCountOnMatter(matterId, securityContext);
    }

    public List<Long> getBudgetIdsForInvoice(Long legalBillId) {
        return sharedBudgetDAO.getBudgetIdsForInvoice(legalBillId);
    }

    public List<BudgetTemplateHistoryDTO> getBudgetTemplateHistory(Long budgetTemplateId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplateHistory(budgetTemplateId);
    }

    /**
     * Two overloads share this name. This one is keyed by matter, office, fiscal year and
     * timekeeper source; the next one by fiscal year, office and context.
     */
    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, BudgetTimekeeperSource budgetTimekeeperSource) {
        return sharedBudgetDAO.getBudgetTimekeeperList(matterId, lawFirmOfficeId, budgetFiscalYearId, budgetTimekeeperSource);
    }

    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(Long budgetFiscalYearId, Long lawFirmOfficeId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTimekeeperList(budgetFiscalYearId, lawFirmOfficeId, securityContext);
    }

    public boolean isDefaultBudgetTemplateExist(Long entityId, Long budgetTemplateId) {
        return sharedBudgetDAO.isDefaultBudgetTemplateExist(entityId, budgetTemplateId);
    }

    /**
     * Only the budget and fiscal year ids reach the DAO. getBudgetPeriodCurrentAndActualMap uses
     * the same DAO method for the period caps.
     */
    public List<BudgetPeriodDTO> getBudgetPeriodDetails(Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetPeriodDetails(budgetId, budgetFiscalYearId);
    }

    /**
     * Takes the client and user ids directly. Nothing is queued for search here.
     */
    public void resetAllBudgetTemplatesAmount(Long clientId, Long userId) {
        sharedBudgetDAO.resetAllBudgetTemplatesAmount(clientId, userId);
    }

    /**
     * The amount and context go to the DAO, which returns the template DTO.
     */
    public BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount(Long budgetTemplateId, BigDecimal amount, SecurityContext securityContext) {
        return sharedBudgetDAO.updateBudgetTemplateLifeOfMatterAmount(budgetTemplateId, amount, securityContext);
    }

    public List<BudgetCodeDTO> getBudgetCodes(Long budgetId) {
        return sharedBudgetDAO.getBudgetCodes(budgetId);
    }

    public List<BudgetEntityFiscalYearPeriodDetailDTO> getBudgetEntityFiscalYearPeriodDetails(Long budgetEntityFiscalYearPeriodId) {
        return sharedBudgetDAO.getBudgetEntityFiscalYearPeriodDetails(budgetEntityFiscalYearPeriodId);
    }

    /**
     * The text is read per law firm office fiscal year record. updateBudgetPeriodAmounts writes it
     * through the DAO when assumptions are sent.
     */
    public String getKeyMatterAssumptions(Long budgetEntityFiscalYearId) {
        return sharedBudgetDAO.getKeyMatterAssumptions(budgetEntityFiscalYearId);
    }

    public List<TimekeeperLevelDTO> getTimekeeperLevelForExport() {
        return sharedBudgetDAO.getTimekeeperLevelForExport();
    }

    /**
     * Each pair's key is a budget id and its value a flag, both filled by the DAO.
     */
    public List<KeyValuePair<Long, Boolean>> getLawFirmBudgetIdsOnMatter(Long matterId, Long primaryBudgetId, Long lawFirmOfficeId) {
        return sharedBudgetDAO.getLawFirmBudgetIdsOnMatter(matterId, primaryBudgetId, lawFirmOfficeId);
    }

    public List<BudgetApprovalHistoryDTO> getBudgetApprovalHistory(Long budgetId, Long budgetFiscalYearId, Long entityId) {
        return sharedBudgetDAO.getBudgetApprovalHistory(budgetId, budgetFiscalYearId, entityId);
    }

    /**
     * isAutomatedBudget calls the same DAO check and adds an existence test and a budget type test
     * in front of it.
     */
    public boolean isAutomateMultiMatterBudget(Long budgetId) {
        return sharedBudgetDAO.isAutomateMultiMatterBudget(budgetId);
    }

    /**
     * getBudgetPeriodCurrentAndActualMap takes the first id of this list when a budget has no
     * single matter of its own.
     */
    public List<Long> getExistingMatterIdsOnMultiMatterBudget(Long budgetId) {
        return sharedBudgetDAO.getExistingMatterIdsOnMultiMatterBudget(budgetId);
    }

    public List<BudgetCriteriaDTO> getBudgetCriteriaList(Long clientId) {
        return sharedBudgetDAO.getBudgetCriteriaList(clientId);
    }

    public void updateBudgetMatterActualAndAggregateAmount(Long budgetId, Long clientId) {
        sharedBudgetDAO.updateBudgetMatterActualAndAggregateAmount(budgetId, clientId);
    }

    /**
     * Returns the limit result that logMatterLimitReachedEvent reads. addMultiMatterBudgetMatters
     * calls the same DAO method with the full matter list of a new automated or related-matter
     * budget.
     */
    public BudgetMatterLimitDTO addRemoveBudgetMatters(Long budgetId, Long clientId, List<Long> matterIds) {
        return sharedBudgetDAO.addRemoveBudgetMatters(budgetId, clientId, matterIds);
    }

    /**
     * List form. The single-matter overload below wraps its id into a one-element list for the
     * same DAO call.
     */
    public void queueMatterForBudgetAggregation(List<Long> matterIds, Long clientId) {
        sharedBudgetDAO.queueMatterForBudgetAggregation(matterIds, clientId);
    }

    public List<BudgetAggregationQueueDTO> getMattersForBudgetAggregation() {
        return sharedBudgetDAO.getMattersForBudgetAggregation();
    }

    public void clearBudgetAggregationQueue(Date queueDate) {
        sharedBudgetDAO.clearBudgetAggregationQueue(queueDate);
    }

    /**
     * Unlike closeBudget, this logs no event and queues no search update. The DAO gets the current
     * client and entity ids from the context.
     */
    public void reopenBudget(Long budgetId, SecurityContext securityContext) {
        sharedBudgetDAO.reopenBudget(budgetId, securityContext.getCurrentClientId(), securityContext.getEntityId());
    }

    public Integer getAutomatedMultiMatterBudgetCount(Long clientId) {
        return sharedBudgetDAO.getAutomatedMultiMatterBudgetCount(clientId);
    }

    public boolean isRelatedMatterBudgetExists(Long rootMatterId, Long clientId) {
        return sharedBudgetDAO.isRelatedMatterBudgetExists(rootMatterId, clientId);
    }

    /**
     * Resolves a budget by its guid within one client. getBudgetId(Long, Long) further down is a
     * different overload that resolves a budget through a fiscal year id.
     */
    public Long getBudgetId(String budgetGuid, Long clientId) {
        return sharedBudgetDAO.getBudgetId(budgetGuid, clientId);
    }

    /**
     * The guid is resolved within the given budget and client.
     */
    public Long getBudgetFiscalYearId(Long budgetId, String fiscalYearGuid, Long clientId) {
        return sharedBudgetDAO.getBudgetFiscalYearId(budgetId, fiscalYearGuid, clientId);
    }

    /**
     * updateRelatedBudgetMatters reads the same DAO id and treats null or 0 as "no related-matter
     * budget".
     */
    public Long getRelatedMatterBudgetId(Long matterId, Long clientId) {
        return sharedBudgetDAO.getRelatedMatterBudgetId(matterId, clientId);
    }

    public List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList(Long entityFiscalYearId) {
        return sharedBudgetDAO.getBudgetEntityFiscalYearPeriodList(entityFiscalYearId);
    }

    /**
     * updateBudgetCriteriaToSetOfficeIds reads this value so that rewriting a budget's criteria
     * keeps the stored root matter.
     */
    public Long getRelatedBudgetRootMatterId(Long budgetId, Long clientId) {
        return sharedBudgetDAO.getRelatedBudgetRootMatterId(budgetId, clientId);
    }

    /**
     * aggregateHistoricalSpendOnBudget calls the same DAO method once for each budget that
     * includes historical spend.
     */
    public void updateBudgetAggregate(Long budgetId, Long clientId) {
        sharedBudgetDAO.updateBudgetAggregate(budgetId, clientId);
    }

    public List<BudgetTemplateDTO> getBudgetTemplateListForMassAction(List<Long> matterIds, Long clientId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplateListForMassAction(matterIds, clientId);
    }

    public void updateBudgetContactChangeLog(Long budgetEventId, Long oldBudgetContactId, Long newBudgetContactId) {
        sharedBudgetDAO.updateBudgetContactChangeLog(budgetEventId, oldBudgetContactId, newBudgetContactId);
    }

    /**
     * Only the current client id from the context reaches the DAO.
     */
    public List<Long> getLawFirmOfficeIdsByBudgetFiscalYear(Long budgetFiscalYearId, SecurityContext securityContext) {
        return sharedBudgetDAO.getLawFirmOfficeIdsByBudgetFiscalYear(budgetFiscalYearId, securityContext.getCurrentClientId());
    }

    /**
     * getBudgetId(Long, Long) reads this DTO and returns only its budget id.
     */
    public BasicBudgetInfoDTO getBudgetByFiscalYearId(Long budgetFiscalYearId, Long currentClientId) {
        return sharedBudgetDAO.getBudgetByFiscalYearId(budgetFiscalYearId, currentClientId);
    }

    public Long getMatterIdByBudgetId(Long budgetId) {
        return sharedBudgetDAO.getMatterIdByBudgetId(budgetId);
    }

    /**
     * The caller chooses the status to record. updateBudgetHistoryEvent calls the same DAO method
     * but reads the status from the stored budget.
     */
    public void updateBudgetEvent(Long budgetId, EventType eventType, String statusId, String eventComment, SecurityContext securityContext) {
        sharedBudgetDAO.updateBudgetEvent(budgetId, eventType, statusId, eventComment, securityContext);
    }

    /**
     * isAutomatedBudget and fullRefreshBudget read the same DAO details; isAutomatedBudget treats
     * a null result as "not automated".
     */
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
        // Wraps the id in an immutable one-element list, so both overloads share the same DAO list
        // method.
        sharedBudgetDAO.queueMatterForBudgetAggregation(Collections.singletonList(matterId), clientId);
    }

    /**
     * True when the matter has at least one budget.
     */
    public boolean hasBudget(Long matterId) {
        // Any count above zero is true. isBudgetExistsOnMatter answers by calling this method.
        return sharedBudgetDAO.getMatterBudgetsCount(matterId) > 0;
    }

    /**
     * True when the budget picks its matters with a saved search (an automated multi-matter budget).
     */
    public boolean isAutomatedMultiMatterBudgetWithCriteria(Long budgetId, Long clientId) {
        // A null, empty or whitespace-only query string counts as no criteria, so a budget stored
        // with blank criteria is not treated as automated.
        return StringUtils.isNotBlank(sharedBudgetDAO.getBudgetCriteriaQueryString(budgetId, clientId));
    }

    /**
     * Records that the budget's contact changed, as an update event of the budget by the current
     * user.
     */
    public Long logBudgetContactUpdatedEvent(Long budgetId, SecurityContext securityContext) {
        // The event's status is read from the stored budget at the moment of logging, through
        // statusIdOf. The budget must exist: statusIdOf is handed whatever the DAO returns.
        return sharedBudgetDAO.logBudgetContactUpdateEvent(budgetId, EventType.BUDGET_UPDATED,
                statusIdOf(sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId)), securityContext);
    }

    /**
     * Handles a missing status only: a budget without a status gives a null status id, but the
     * budget itself must not be null.
     */
    private static String statusIdOf(BudgetDTO budget) {
        return budget.getBudgetStatus() == null ? null : budget.getBudgetStatus().getStatusId();
    }

    /**
     * Queues search index updates. Every index update in this class goes through it, either
     * directly or through queueBudgetObjectForSolr.
     */
    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * Client configuration values: the matter limits, the related-matter limit, and the switches
     * read by getBudgetFiscalYearOptions and isBudgetKeyMatterAssumptionsRequired.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * In this class it is used only to look up a matter's client id, for configuration lookups and
     * for the client check in getMatterFsVendorId.
     */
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
        // false selects the active templates only; getBudgetTemplateListAll passes true to get
        // every template of the entity.
        return sharedBudgetDAO.getBudgetTemplates(entityId, false);
    }

    /**
     * Every template the entity owns.
     */
    public List<BudgetTemplateDTO> getBudgetTemplateListAll(Long entityId, SecurityContext securityContext) {
        return sharedBudgetDAO.getBudgetTemplates(entityId, true);
    }

    /** Adds the budget to the user's budgets; true when it is among them afterwards. */
    public boolean addToMyBudgets(Long budgetId, SecurityContext securityContext) {
        // Writes the membership and then reads it back, so the result reflects what the DAO
        // stored, not what was asked.
        sharedBudgetDAO.updateMyBudgets(budgetId, securityContext, true);
        return sharedBudgetDAO.isMyBudget(budgetId, securityContext);
    }

    /** Takes the budget out of the user's budgets; true when it is no longer among them. */
    public boolean removeFromMyBudgets(Long budgetId, SecurityContext securityContext) {
        sharedBudgetDAO.updateMyBudgets(budgetId, securityContext, false);
        // Negated: true means the budget is absent from the user's list after the removal, which
        // also holds when it was never there.
        return !sharedBudgetDAO.isMyBudget(budgetId, securityContext);
    }

    /**
     * The budget an invoice is charged to, or null when it has none.
     */
    public BudgetDTO getBudgetForInvoice(Long invoiceId, SecurityContext securityContext) {
        // The DAO returns an Optional invoice budget id. An empty Optional and a budget lookup
        // that yields null both end in null, because Optional.map turns a null result into empty.
        return sharedBudgetDAO.getBudgetIdForInvoice(invoiceId)
                .map(budgetId -> sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId))
                .orElse(null);
    }

    /**
     * The id of the budget that the budget fiscal year belongs to, or null when there is none.
     */
    public Long getBudgetId(Long budgetFiscalYearId, Long clientId) {
        // The fiscal year is looked up within the client, so a fiscal year of another client
        // yields null here as well.
        BasicBudgetInfoDTO budget = sharedBudgetDAO.getBudgetByFiscalYearId(budgetFiscalYearId, clientId);
        return budget == null ? null : budget.getBudgetId();
    }

    /**
     * The law firm office of a law firm budget: the first office the budget is shared with, or null.
     */
    public Long getLawFirmOfficeIdByBudgetId(Long budgetId, SecurityContext securityContext) {
        // false is the DAO's third argument, as in getCustomCodeBudgetSummaryList and
        // getLawFirmOfficeListForBudgetHistoryEmails.
        List<Long> lawFirmOfficeIds = sharedBudgetDAO.getLawFirmOfficeListByBudgetId(budgetId, securityContext, false);
        // Only the first id is kept, so offices [12, 15] give 12 and an empty list gives null. The
        // DAO's order decides which office wins.
        return lawFirmOfficeIds.isEmpty() ? null : lawFirmOfficeIds.get(0);
    }

    /**
     * True when the current user is the budget's second approver.
     */
    public boolean isSecondBudgetApprover(Long budgetId, SecurityContext securityContext) {
        // A missing budget, or one without a second approver, gives false before any comparison
        // with the current user's entity id.
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
        return budget != null && budget.getSecondApproverId() != null
                && budget.getSecondApproverId() == securityContext.getEntityId();
    }

    /**
     * Records an event of the budget by the current user, with the budget's current status.
     */
    public void updateBudgetHistoryEvent(Long budgetId, EventType eventType, SecurityContext securityContext) {
        // Reads the budget first so the event carries its current status. createBudget,
        // logMatterLimitReachedEvent and logBudgetAmountAndThresholdExceededEvent rely on this to
        // log events without passing a status.
        sharedBudgetDAO.updateBudgetEvent(budgetId, eventType,
                statusIdOf(sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId)), null, securityContext);
    }

    /**
     * Queues the budget id on the BUDGET index. Many write methods below end with this call so
     * that searches see the change.
     */
    public void queueBudgetObjectForSolr(Long budgetId) {
        searchQueueService.queueSearchUpdate(SearchIndex.BUDGET, budgetId);
    }

    /** The most matters a related-matter budget may hold, as configured for the matter's client. */
    public int getRelatedMattersLimitFromAccount(Long parentMatterId) {
        // Two lookups: the matter's client first, then that client's integer setting for the
        // related-matter limit.
        return sharedCustomConfigService.getConfigInt(sharedMatterDAO.getMatterClientId(parentMatterId),
                ClientConfig.MAX_NUMBER_OF_MATTERS_ALLOWED_ON_RELATED_MATTER_BUDGET);
    }

    /** Re-aggregates every budget of the matter that includes historical spend. */
    public void aggregateHistoricalSpendOnBudget(Long matterId, SecurityContext securityContext) {
        // Handles one budget at a time for the current client. If a call fails part way, the
        // budgets handled earlier stay re-aggregated.
        for (Long budgetId : sharedBudgetDAO.getHistoricalSpendBudgetIds(matterId, securityContext)) {
            sharedBudgetDAO.updateBudgetAggregate(budgetId, securityContext.getCurrentClientId());
        }
    }

    /** The database server's current date and time. */
    public Date getCurrentDataBaseDate() {
        // The time comes from the DAO rather than the JVM clock. addLawFirmOfficeToPrimaryBudget
        // and getFiscalYearDates, by contrast, use the JVM's current date.
        return sharedBudgetDAO.getDate();
    }

    /** Re-indexes the root matter of a related-matter group after its members change. */
    public void queueSearchUpdateForRelatedRootMatterId(Long rootMatterId) {
        // Queues the matter id on the MATTER index, not the BUDGET index.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, rootMatterId);
    }

    public void queueMatterByBudgetIdForSolr(Long budgetId) {
        // Looks up the budget's matter first. createBudget calls this only for budgets with a
        // matter id when the matter is not being saved at the same time.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, sharedBudgetDAO.getMatterIdByBudgetId(budgetId));
    }

    /** The filters of an automated multi-matter budget's criteria; none when it has no criteria. */
    public List<Filter> getBudgetCriteria(Long budgetId, SecurityContext securityContext) {
        // A budget without criteria gets a new empty list. Otherwise the parsed query's own filter
        // list is returned, not a copy.
        SearchQueryDTO searchQuery = getBudgetCriteriaQueryDTO(budgetId, securityContext);
        return searchQuery == null ? new ArrayList<>() : searchQuery.getFilters();
    }

    /** The stored criteria of the budget as a search query; null when it has none. */
    public SearchQueryDTO getBudgetCriteriaQueryDTO(Long budgetId, SecurityContext securityContext) {
        // Parses by setting the stored string on a throwaway BudgetCriteriaDTO and reading
        // getSearchQuery back. What a blank or malformed string gives is up to that DTO, and
        // callers here treat null as "no criteria".
        BudgetCriteriaDTO budgetCriteria = new BudgetCriteriaDTO();
        budgetCriteria.setSearchQueryString(
                sharedBudgetDAO.getBudgetCriteriaQueryString(budgetId, securityContext.getCurrentClientId()));
        return budgetCriteria.getSearchQuery();
    }

    public Optional<PrimaryBudgetSpendDTO> getPrimaryBudgetSpend(Long matterId, Optional<Long> lawFirmOfficeId,
            SecurityContext securityContext) {
        // Passes null for both the primary budget and the fiscal year.
        return getPrimaryBudgetSpend(matterId, lawFirmOfficeId, null, null, securityContext);
    }

    public Optional<PrimaryBudgetSpendDTO> getPrimaryBudgetSpend(Long matterId, Optional<Long> lawFirmOfficeId,
            Long primaryBudgetId, Long budgetFiscalYearId, SecurityContext securityContext) {
        // The context goes first in the DAO call. lawFirmOfficeId stays an Optional all the way to
        // the DAO; getHistoricalSpendAmount builds it with Optional.ofNullable.
        return sharedBudgetDAO.getPrimaryBudgetSpend(securityContext, matterId, lawFirmOfficeId, primaryBudgetId,
                budgetFiscalYearId);
    }

    /**
     * Puts the three threshold percentages in ascending order, empty ones last, so that the first
     * threshold is always the lowest.
     */
    public void sortAndUpdateThresholdPercentages(BudgetCreationDTO budgetCreationDTO) {
        // The three slots are copied into a list, which may hold nulls, and then sorted.
        List<BigDecimal> thresholds = new ArrayList<>(Arrays.asList(budgetCreationDTO.getThresholdPercentage1(),
                budgetCreationDTO.getThresholdPercentage2(), budgetCreationDTO.getThresholdPercentage3()));
        // Example: thresholds 90, null, 50 become 50, 90, null. nullsLast keeps empty slots at the
        // end, so threshold 1 is always the lowest value set. BigDecimal compareTo makes 50 and
        // 50.0 equal, and the sort is stable, so such ties keep their order.
        thresholds.sort(Comparator.nullsLast(Comparator.naturalOrder()));
        // The sorted values are written back into the caller's DTO, which createBudget and
        // createBudgetTemplate then save.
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
        // Example: spent 85 with thresholds 50, 100, 80 gives 80, because 50 and 80 are reached,
        // 100 is not, and the larger reached value wins. The loop keeps the largest reached value,
        // so the thresholds need not be sorted. A null spent percentage, or only null thresholds,
        // gives null. Reaching a threshold exactly counts, since the test is compareTo >= 0.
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
        // The DAO is asked for the related-matter budget before the matter list is checked.
        Long budgetId = sharedBudgetDAO.getRelatedMatterBudgetId(parentMatterId, securityContext.getCurrentClientId());
        // Returns quietly when the parent has no related-matter budget (a null or 0 id) or there
        // are no matters to move, so callers need not check first.
        if (budgetId == null || budgetId == 0L || matterIds == null || matterIds.isEmpty()) {
            return;
        }
        // No search update is queued for the budget or the root matter here.
        // queueSearchUpdateForRelatedRootMatterId is a separate call for callers to make.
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

    /**
     * Decides whether the user may see advanced budget columns; in this class only
     * getBudgetSummaryList uses it.
     */
    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * Supplies the client's offices for the name-to-id rewrite, and the users holding a role in an
     * office for the mass-action contact lists.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Per-client fiscal calendar data: the current, previous and next fiscal year dates, and the
     * periods of a fiscal year.
     */
    @Autowired
    private SharedFiscalCalendarDAO sharedFiscalCalendarDAO;

    /**
     * Client fiscal calendar settings: the start month given to budgets applied from fiscal
     * calendar templates, and the structure read by the thirteen-period check.
     */
    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    /**
     * Runs the criteria searches that pick the matters of automated budgets.
     */
    @Autowired
    private MatterSearchService matterSearchService;

    /**
     * Used only for the task count in getBudgetTabCounts.
     */
    @Autowired
    private TaskDAO taskDAO;

    /** The matter's budgets as summary rows; advanced budget columns only for users who may see them. */
    public List<BudgetSummaryDTO> getBudgetSummaryList(Long matterId, DataClass dataClass, Long vendorEntityId,
            SecurityContext securityContext) {
        // The access check runs with the client and user ids from the context. Its boolean goes to
        // the DAO together with the context, and the DAO shapes the rows.
        return sharedBudgetDAO.getBudgetSummaryList(matterId, dataClass, vendorEntityId, sharedSecurityService
                .canAccessAdvancedBudget(securityContext.getCurrentClientId(), securityContext.getEntityId()),
                securityContext);
    }

    /** True when the budget picks its matters automatically and is of one of the given types. */
    public boolean isAutomatedBudget(Long budgetId, List<BudgetType> budgetTypes) {
        // Three conditions, with the budget read first: the budget must exist, its type must be in
        // budgetTypes, and the DAO must report it as automated. The last DAO call runs only when
        // the first two pass.
        BasicBudgetInfoDTO budget = sharedBudgetDAO.getBudgetDetailsByBudgetId(budgetId);
        return budget != null && budgetTypes.contains(budget.getBudgetType())
                && sharedBudgetDAO.isAutomateMultiMatterBudget(budgetId);
    }

    public Long createBudget(BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext) {
        // Same as the full form with matterCreateOrEdit false, so a budget that has a matter also
        // queues that matter for search.
        return createBudget(budgetCreationDTO, false, securityContext);
    }

    /**
     * Creates the budget with its law firm offices, criteria, matters and first fiscal year, and
     * returns its id. When a matter is being created or edited, that matter is indexed by its own
     * save and is not queued here.
     */
    public Long createBudget(BudgetCreationDTO budgetCreationDTO, boolean matterCreateOrEdit,
            SecurityContext securityContext) {
        // Sorting comes first so the thresholds are saved in ascending order. The caller's DTO
        // changes too.
        sortAndUpdateThresholdPercentages(budgetCreationDTO);
        // The id returned by the save is written back into the DTO. addMultiMatterBudgetMatters
        // and addFiscalYears read the budget id from the DTO, so these two lines must stay ahead
        // of them.
        Long budgetId = sharedBudgetDAO.updateBudget(budgetCreationDTO, securityContext);
        budgetCreationDTO.setId(budgetId);
        Long clientId = securityContext.getCurrentClientId();
        // Offices are saved only when the list is non-empty; a null or empty list skips the DAO
        // call.
        if (CollectionUtils.isNotEmpty(budgetCreationDTO.getLawFirmOfficeIds())) {
            sharedBudgetDAO.saveBudgetLawFirmOffices(budgetId, budgetCreationDTO.getLawFirmOfficeIds(), clientId);
        }
        // Matters are attached before the first fiscal year is created, and both steps read the id
        // set above.
        addMultiMatterBudgetMatters(budgetCreationDTO, securityContext);
        addFiscalYears(budgetCreationDTO, securityContext);
        // The creation event is logged after every part exists, with the status read back from the
        // stored budget.
        updateBudgetHistoryEvent(budgetId, EventType.BUDGET_CREATED, securityContext);
        queueBudgetObjectForSolr(budgetId);
        // A null matter id skips the matter queueing whatever the flag says.
        if (!matterCreateOrEdit && budgetCreationDTO.getMatterId() != null) {
            queueMatterByBudgetIdForSolr(budgetId);
        }
        return budgetId;
    }

    private void addMultiMatterBudgetMatters(BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext) {
        Long budgetId = budgetCreationDTO.getId();
        Long clientId = securityContext.getCurrentClientId();
        // Matter ids are worked out first for every kind of selection, including the plain list
        // sent in.
        List<Long> matterIds = getMatterIdsForMultiMatterBudget(budgetCreationDTO, securityContext);
        // Automated and related-matter budgets store their criteria and root matter, then add
        // matters through addRemoveBudgetMatters, whose limit result may log the limit event. Any
        // other selection adds the given matters only when there are some.
        if (budgetCreationDTO.getMatterSelection() == MatterSelection.AUTOMATED
                || budgetCreationDTO.getMatterSelection() == MatterSelection.RELATED_MATTERS) {
            // The criteria query is stored as JSON. A null query is stored as null, because toJson
            // passes null through.
            sharedBudgetDAO.updateBudgetCriteria(budgetId, clientId, toJson(budgetCreationDTO.getCriteriaSearchQuery()),
                    budgetCreationDTO.getRootMatterId());
            // The limit check is applied to the DAO result of this add, so a new budget that
            // already holds as many matters as allowed logs the limit event once.
            logMatterLimitReachedEvent(sharedBudgetDAO.addRemoveBudgetMatters(budgetId, clientId, matterIds), budgetId,
                    securityContext);
        } else if (!matterIds.isEmpty()) {
            sharedBudgetDAO.addBudgetMatters(budgetId, matterIds, securityContext);
        }
    }

    private static String toJson(SearchQueryDTO searchQuery) {
        try {
            // Serializes with JsonUtils. A null query gives null without calling the serializer.
            return searchQuery == null ? null : JsonUtils.serializeObjectToJson(searchQuery);
        } catch (IOException e) {
            // Wraps the checked IOException in UncheckedIOException, so callers such as
            // createBudget need not declare it.
            throw new UncheckedIOException(e);
        }
    }

    /** The search with its contact office names replaced by the ids of the client's offices. */
    public SearchQueryDTO updateFilterCriteriaToContactOfficeId(SearchQueryDTO searchQuery,
            SecurityContext securityContext) {
        // The current client comes from the context. The query passed in is changed in place and
        // also returned.
        return replaceContactOfficeNames(searchQuery, securityContext.getCurrentClientId());
    }

    private SearchQueryDTO replaceContactOfficeNames(SearchQueryDTO searchQuery, Long clientId) {
        // The map is keyed by office name. When two client offices share a name, the later one in
        // the list wins, because put overwrites.
        Map<String, Long> officeIds = new HashMap<>();
        sharedEntityService.getClientOffices(clientId).forEach(office -> officeIds.put(office.getName(), office.getId()));
        // Contact office name filters become contact office id filters.
        return replaceOfficeNames(searchQuery, MatterSearchField.CONTACT_OFFICE, MatterSearchField.CONTACT_OFFICE_ID,
                officeIds);
    }

    /** The search with its law firm office names replaced by the ids of the client's offices. */
    public SearchQueryDTO updateFilterCriteriaToLawFirmOfficeId(SearchQueryDTO searchQuery) {
        // Offices are read for the client stored in the query itself, not from a context, so that
        // client id must be set first, as withOfficeIds does. Duplicate names resolve as in
        // replaceContactOfficeNames.
        Map<String, Long> officeIds = new HashMap<>();
        sharedBudgetDAO.getMultiMatterBudgetLawFirmOffices(searchQuery.getClientId())
                .forEach(office -> officeIds.put(office.getLawfirmOfficeName(), office.getLawfirmOfficeId()));
        return replaceOfficeNames(searchQuery, MatterSearchField.LAW_FIRM_OFFICE_NAME,
                MatterSearchField.LAW_FIRM_OFFICE_ID, officeIds);
    }

    private SearchQueryDTO replaceOfficeNames(SearchQueryDTO searchQuery, SearchField nameField, SearchField idField,
            Map<String, Long> officeIds) {
        // Only filters on nameField that have a value list are rewritten. The field switches to
        // idField, each name is looked up, unknown names are dropped, and the ids become strings
        // again.
        for (Filter filter : searchQuery.getFilters()) {
            if (filter.getField() == nameField && filter.getValues() != null) {
                filter.setField(idField);
                // Example: values [North, Gone] with North mapped to 7 become [7]. A filter whose
                // names all miss ends with an empty value list, and a filter with null values is
                // left as it was.
                filter.setValues(filter.getValues().stream().map(officeIds::get).filter(Objects::nonNull)
                        .map(String::valueOf).collect(Collectors.toList()));
            }
        }
        // Returns the object it changed in place, not a copy.
        return searchQuery;
    }

    /** Stores the budget's criteria with office names turned into office ids. */
    public void updateBudgetCriteriaToSetOfficeIds(Long budgetId, Long clientId, String criteria) {
        BudgetCriteriaDTO budgetCriteria = new BudgetCriteriaDTO();
        budgetCriteria.setSearchQueryString(criteria);
        // A criteria string that parses to null leaves the stored criteria unchanged.
        if (budgetCriteria.getSearchQuery() != null) {
            // Rewrites both contact and law firm office names to ids, then stores the JSON
            // together with the budget's current root matter, so that value is kept.
            sharedBudgetDAO.updateBudgetCriteria(budgetId, clientId, toJson(withOfficeIds(budgetCriteria.getSearchQuery(),
                    clientId)), sharedBudgetDAO.getRelatedBudgetRootMatterId(budgetId, clientId));
        }
    }

    private SearchQueryDTO withOfficeIds(SearchQueryDTO searchQuery, Long clientId) {
        // The client id is set before updateFilterCriteriaToLawFirmOfficeId runs, because that
        // method reads offices by the query's client. Contact offices are rewritten first, then
        // law firm offices, both in place.
        searchQuery.setClientId(clientId);
        return updateFilterCriteriaToLawFirmOfficeId(replaceContactOfficeNames(searchQuery, clientId));
    }

    /** The matters a new multi-matter budget starts with, as its matter selection picks them. */
    public List<Long> getMatterIdsForMultiMatterBudget(BudgetCreationDTO budgetCreationDTO,
            SecurityContext securityContext) {
        // AUTOMATED runs the criteria search; RELATED_MATTERS reads the matters related to the
        // root matter within the current client.
        if (budgetCreationDTO.getMatterSelection() == MatterSelection.AUTOMATED) {
            return getMatterIdsByBudgetCriteria(budgetCreationDTO.getCriteriaSearchQuery(), securityContext);
        } else if (budgetCreationDTO.getMatterSelection() == MatterSelection.RELATED_MATTERS) {
            return sharedBudgetDAO.getRelatedBudgetMatterIds(budgetCreationDTO.getRootMatterId(),
                    securityContext.getCurrentClientId());
        }
        // Any other selection returns the DTO's own list, not a copy. A null list becomes a new
        // empty one.
        return budgetCreationDTO.getMatterIds() == null ? new ArrayList<>() : budgetCreationDTO.getMatterIds();
    }

    /** Records, once per budget, that the budget has reached its matter limit. */
    public void logMatterLimitReachedEvent(BudgetMatterLimitDTO budgetMatterLimit, Long budgetId,
            SecurityContext securityContext) {
        // A null limit result logs nothing. The DAO check for an existing limit event keeps a
        // repeated add past the limit from logging a second event.
        if (budgetMatterLimit != null && budgetMatterLimit.isMatterLimitReached()
                && !sharedBudgetDAO.isMatterLimitReachedEventPresent(budgetId)) {
            updateBudgetHistoryEvent(budgetId, EventType.MULTI_MATTER_BUDGET_MATTER_LIMIT_REACHED, securityContext);
        }
    }

    /** The ids of the matters the criteria find, at most as many as a budget may hold. */
    public List<Long> getMatterIdsByBudgetCriteria(SearchQueryDTO searchQuery, SecurityContext securityContext) {
        // A null query finds nothing and returns an empty list without searching.
        if (searchQuery == null) {
            return new ArrayList<>();
        }
        // The passed query is changed: paging starts at 0, and the length is the client's maximum
        // number of matters per budget, so at most that many ids come back.
        searchQuery.setStart(0);
        searchQuery.setLength(sharedCustomConfigService
                .getMaximumNumberOfMatterAllowedOnBudget(securityContext.getCurrentClientId()));
        // Each search result is cast to MatterSearchResult, so the search must return that type;
        // the ids keep the search's order.
        return matterSearchService.executeSearch(searchQuery, securityContext).getData().stream()
                .map(result -> ((MatterSearchResult) result).getId()).collect(Collectors.toList());
    }

    /**
     * Adds the law firm office to each fiscal year of the budget: requested where the fiscal year is
     * in requestedFiscalYearIds, not requested elsewhere.
     */
    public void addLawfirmBudget(BudgetDTO budget, List<BudgetFiscalYearDTO> fiscalYears,
            BudgetLawFirmOfficeDTO lawFirmOffice, boolean isRemovedFromBudget, List<Long> requestedFiscalYearIds,
            SecurityContext securityContext) {
        // Each fiscal year gets a new office record, created with a null id, and an office-added
        // event carrying the same status.
        for (BudgetFiscalYearDTO fiscalYear : fiscalYears) {
            // Example: fiscal years 101 and 102 with requested [102] give 101 NOT_REQUESTED and
            // 102 PENDING_BUDGET_LAWFIRM.
            BudgetStatus status = requestedFiscalYearIds.contains(fiscalYear.getId())
                    ? BudgetStatus.PENDING_BUDGET_LAWFIRM : BudgetStatus.NOT_REQUESTED;
            Long budgetEntityFiscalYearId = sharedBudgetDAO.updateBudgetEntityFiscalYear(null, fiscalYear.getId(),
                    lawFirmOffice.getMatterFsVendorId(), status, null, isRemovedFromBudget, securityContext);
            sharedBudgetDAO.updateLawFirmOfficeAddedToBudgetEvent(budgetEntityFiscalYearId, status, securityContext);
        }
        // One search update for the budget after all the years, not one per year.
        queueBudgetObjectForSolr(budget.getId());
    }

    /** Adds a law firm office newly assigned to the matter to the matter's primary budget. */
    public void addLawFirmBudgetOnMatterAssignment(Long matterId, Long lawFirmOfficeId,
            SecurityContext securityContext) {
        // Only an office already assigned to the matter is added; an unknown office id does
        // nothing. The office's own assignment budget option decides which fiscal years are
        // requested.
        getMatterLawFirmOffice(matterId, lawFirmOfficeId).ifPresent(lawFirmOffice -> addLawFirmOfficeToPrimaryBudget(
                matterId, lawFirmOffice, lawFirmOffice.getLawFirmAssignmentBudgetOption(), securityContext));
    }

    private Optional<BudgetLawFirmOfficeDTO> getMatterLawFirmOffice(Long matterId, Long lawFirmOfficeId) {
        // Finds the office by id among the matter's vendor participants and takes the first match.
        // equals is called on lawFirmOfficeId, so it must not be null.
        return sharedBudgetDAO.getMatterVendorParticipants(matterId).stream()
                .filter(lawFirmOffice -> lawFirmOfficeId.equals(lawFirmOffice.getId())).findFirst();
    }

    private void addLawFirmOfficeToPrimaryBudget(Long matterId, BudgetLawFirmOfficeDTO lawFirmOffice,
            LawFirmAssignmentBudgetOption budgetOption, SecurityContext securityContext) {
        // A matter without a primary budget is left unchanged.
        Optional<BudgetDTO> primaryBudget = sharedBudgetDAO.getFirstPrimaryBudgetOnMatter(matterId);
        if (primaryBudget.isPresent()) {
            List<BudgetFiscalYearDTO> fiscalYears = sharedBudgetDAO.getFiscalYears(primaryBudget.get().getId());
            // The JVM's current date and time, compared with the fiscal years' start and end Date
            // values.
            Date today = new Date();
            // ALL_FISCAL_YEAR requests every year. CURRENT_FISCAL_YEAR requests only the years
            // where today is neither before the start nor after the end. Any other option requests
            // none. Example: years 2024 and 2025 with today 2025-03-10 and CURRENT_FISCAL_YEAR
            // request only the 2025 year.
            List<Long> requested = fiscalYears.stream().filter(fiscalYear -> budgetOption
                    == LawFirmAssignmentBudgetOption.ALL_FISCAL_YEAR || budgetOption
                    == LawFirmAssignmentBudgetOption.CURRENT_FISCAL_YEAR && !today.before(fiscalYear.getStartDate())
                    && !today.after(fiscalYear.getEndDate())).map(BudgetFiscalYearDTO::getId).toList();
            // EXCLUDE_FROM_BUDGET adds the office to every year, marked as removed from the
            // budget. Its requested list is empty, so every year is NOT_REQUESTED.
            addLawfirmBudget(primaryBudget.get(), fiscalYears, lawFirmOffice,
                    budgetOption == LawFirmAssignmentBudgetOption.EXCLUDE_FROM_BUDGET, requested, securityContext);
        }
    }

    /** The first budget on the matter that the law firm office takes part in, or null. */
    public Long getBudgetForLawFirmOffice(Long matterId, Long lawFirmOfficeId) {
        List<Long> budgetIds = sharedBudgetDAO.getBudgetIdsForLawFirmOffice(matterId, lawFirmOfficeId);
        // Keeps only the first id from the DAO; an empty list gives null.
        return budgetIds.isEmpty() ? null : budgetIds.get(0);
    }

    /** The periods of the client's fiscal year that starts at startDate. */
    public List<BudgetPeriodDTO> generateFiscalCalendarPeriodDates(Date startDate, BudgetPeriod budgetPeriod,
            SecurityContext securityContext) {
        // The client's fiscal calendar supplies the periods, asked for by the budget period's
        // name. Each date range becomes a BudgetPeriodDTO with its number and dates.
        return sharedFiscalCalendarDAO.getFiscalCalendarDatesForBudgetPeriods(securityContext.getCurrentClientId(),
                startDate, budgetPeriod.getName()).stream()
                .map(range -> toBudgetPeriod(range.getPeriodNumber(), range.getStartDate(), range.getEndDate()))
                .collect(Collectors.toList());
    }

    /**
     * The periods of the year that starts at startDate: one, four quarters or twelve months, or,
     * monthly in a thirteen-period structure, thirteen periods of four weeks.
     */
    public List<BudgetPeriodDTO> generatePeriodDates(Date startDate, BudgetPeriod budgetPeriod,
            boolean isThirteenPeriodStructure) {
        LocalDate start = CLDateUtils.asLocalDate(startDate);
        List<BudgetPeriodDTO> periods = new ArrayList<>();
        // Four-week periods apply only to MONTHLY budgets in a thirteen-period structure. For any
        // other period kind the thirteen-period flag has no effect.
        boolean fourWeekPeriods = isThirteenPeriodStructure && budgetPeriod == BudgetPeriod.MONTHLY;
        // 13 four-week periods, 12 months, 4 quarters, or one period for any other kind.
        int count = fourWeekPeriods ? 13 : budgetPeriod == BudgetPeriod.MONTHLY ? 12
                : budgetPeriod == BudgetPeriod.QUARTERLY ? 4 : 1;
        for (int number = 1; number <= count; number++) {
            // Example: QUARTERLY from 2024-01-01 uses 12/4 = 3 months per period, giving Jan 1–Mar
            // 31, Apr 1–Jun 30, Jul 1–Sep 30 and Oct 1–Dec 31. Thirteen four-week periods from
            // 2024-01-01 cover 364 days and end 2024-12-29.
            LocalDate end = fourWeekPeriods ? start.plusWeeks(4) : start.plusMonths(12 / count);
            // Each end is the next start minus one day, so periods neither overlap nor leave gaps.
            periods.add(toBudgetPeriod(number, CLDateUtils.asDate(start), CLDateUtils.asDate(end.minusDays(1))));
            // The next period starts from this period's end, not from the year's start. Month
            // clamping therefore carries forward: monthly from Jan 31 gives Feb 29 in 2024, and
            // every later period starts on the 29th.
            start = end;
        }
        return periods;
    }

    private static BudgetPeriodDTO toBudgetPeriod(Integer periodNumber, Date startDate, Date endDate) {
        BudgetPeriodDTO period = new BudgetPeriodDTO();
        period.setPeriodNumber(periodNumber);
        period.setStartDate(startDate);
        period.setEndDate(endDate);
        return period;
    }

    /** Creates the template for the owning entity, making it the entity's default when asked; returns its id. */
    public Long createBudgetTemplate(Long entityId, BudgetCreationDTO budgetCreationDTO,
            SecurityContext securityContext) {
        // Thresholds are sorted as they are for budgets before the template is saved.
        sortAndUpdateThresholdPercentages(budgetCreationDTO);
        // The DAO returns a map, and only its budgetTemplateId entry is read; a missing key gives
        // null.
        Long budgetTemplateId = sharedBudgetDAO.createBudgetTemplate(budgetCreationDTO, securityContext)
                .get("budgetTemplateId");
        // The default flag is set by a second DAO call once the template exists, scoped to the
        // owning entity.
        if (budgetCreationDTO.isDefaultTemplate()) {
            sharedBudgetDAO.changeBudgetTemplateDefaultInd(budgetTemplateId, entityId);
        }
        return budgetTemplateId;
    }

    public void addFiscalYear(Long budgetId, SecurityContext securityContext) {
        // With no start date, the new year follows the budget's last fiscal year.
        addFiscalYear(budgetId, securityContext, Optional.empty());
    }

    /** Adds a fiscal year to the budget: from startDate, else the day after its last fiscal year. */
    public void addFiscalYear(Long budgetId, SecurityContext securityContext, Optional<Date> startDate) {
        // The budget is read even when a start date is given, because the end date depends on its
        // fiscal calendar flag, and its start date is the last fallback.
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
        // Start: the given date; otherwise the day after the latest fiscal year end; otherwise the
        // budget's own start when it has no fiscal years. Example: years ending 2024-12-31 and
        // 2025-12-31 give 2026-01-01.
        Date start = startDate.orElseGet(() -> sharedBudgetDAO.getFiscalYears(budgetId).stream()
                .map(BudgetFiscalYearDTO::getEndDate).max(Comparator.naturalOrder())
                .map(end -> CLDateUtils.asDate(CLDateUtils.asLocalDate(end).plusDays(1)))
                .orElse(budget.getStartDate()));
        sharedBudgetDAO.createBudgetFiscalYear(budgetId, start,
                getFiscalYearEndDate(start, budget.isFiscalCalendarStructure(), securityContext), securityContext);
        // Queues the budget once the year is created.
        queueBudgetObjectForSolr(budgetId);
    }

    private Date getFiscalYearEndDate(Date startDate, boolean isFiscalCalendarStructure,
            SecurityContext securityContext) {
        // Fiscal calendar budgets end with the client's fiscal year that contains the start date.
        if (isFiscalCalendarStructure) {
            return sharedFiscalCalendarDAO.getFiscalCalendarByDate(securityContext.getCurrentClientId(),
                    CLDateUtils.asLocalDate(startDate)).getCurrentFiscalYearEnd();
        }
        // Other budgets end one year later, less a day. Example: 2024-03-01 gives 2025-02-28.
        // 2024-02-29 gives 2025-02-27, because plusYears clamps to Feb 28 before the day is taken
        // off.
        return CLDateUtils.asDate(CLDateUtils.asLocalDate(startDate).plusYears(1).minusDays(1));
    }

    /** The period amounts of the fiscal year, of one law firm office when vendorEntityId is given. */
    public List<BudgetPeriodAmountDTO> getBudgetFinancialsForFiscalYear(Long budgetId, Long budgetFiscalYearId,
            SecurityContext securityContext, Long vendorEntityId) {
        // Reads all of the client's amounts for the fiscal year, then filters. A null
        // vendorEntityId keeps every row, and the boxed ids are compared with equals.
        return sharedBudgetDAO.getBudgetPeriodAmountList(budgetId, budgetFiscalYearId,
                securityContext.getCurrentClientId()).stream().filter(amount -> vendorEntityId == null
                        || vendorEntityId.equals(amount.getLawFirmOfficeId())).collect(Collectors.toList());
    }

    /** Removes one fiscal year of the budget; the last remaining one stays. True when removed. */
    public boolean removeFiscalYear(Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext) {
        List<BudgetFiscalYearDTO> fiscalYears = sharedBudgetDAO.getFiscalYears(budgetId);
        // Refuses when the budget has fewer than two fiscal years or the id is not one of them, so
        // a budget never loses its last year and an id from another budget is ignored. Example:
        // years [5] give false; years [5, 6] with id 6 remove it and return true.
        if (fiscalYears.size() < 2
                || fiscalYears.stream().noneMatch(fiscalYear -> budgetFiscalYearId.equals(fiscalYear.getId()))) {
            return false;
        }
        sharedBudgetDAO.removeFiscalYear(budgetFiscalYearId, securityContext);
        // Queues the budget only when a year was removed.
        queueBudgetObjectForSolr(budgetId);
        return true;
    }

    public LifeOfMatterBudgetAmountDTO updateLifeOfMatterBudgetAmount(Long budgetId, Long budgetEntityFiscalYearId,
            BigDecimal amount, SecurityContext securityContext) {
        // The DAO updates the office fiscal year's life-of-matter amount and returns the result,
        // which is handed back after the budget is queued.
        LifeOfMatterBudgetAmountDTO lifeOfMatterAmount = sharedBudgetDAO
                .updateLifeOfMatterBudgetAmount(budgetEntityFiscalYearId, amount, securityContext);
        queueBudgetObjectForSolr(budgetId);
        return lifeOfMatterAmount;
    }

    public void queueBudgetByFiscalYearIdForSolr(Long budgetFiscalYearId) {
        // Reads the action details for that one fiscal year and queues each distinct budget once;
        // with no details nothing is queued.
        sharedBudgetDAO.getBudgetEntityFiscalYearActionDetails(Collections.singletonList(budgetFiscalYearId),
                Collections.emptyList()).stream().map(BudgetEntityFiscalYearActionDetailDTO::getBudgetId).distinct()
                .forEach(this::queueBudgetObjectForSolr);
    }

    /**
     * Runs a request, approval, decline, submission or comment on the law firm offices' fiscal years
     * of the budget; returns the ids of the events recorded.
     */
    public List<Long> executeBudgetFiscalPeriodAction(BudgetFiscalPeriodActionDTO action,
            SecurityContext securityContext) {
        BudgetAction budgetAction = action.getBudgetAction();
        // REQUEST, APPROVE, DECLINE and SUBMIT each set a status. Any other action sets none, so
        // the status stays null.
        BudgetStatus status = budgetAction == BudgetAction.REQUEST ? BudgetStatus.PENDING_BUDGET_LAWFIRM
                : budgetAction == BudgetAction.APPROVE ? BudgetStatus.APPROVED
                : budgetAction == BudgetAction.DECLINE ? BudgetStatus.DECLINED
                : budgetAction == BudgetAction.SUBMIT ? BudgetStatus.PENDING_APPROVAL : null;
        // Each action logs its own event type; an action without a status logs
        // BUDGET_NOTE_CREATED.
        EventType eventType = budgetAction == BudgetAction.REQUEST ? EventType.LAWFIRM_BUDGET_REQUESTED
                : budgetAction == BudgetAction.APPROVE ? EventType.BUDGET_APPROVED
                : budgetAction == BudgetAction.DECLINE ? EventType.LAWFIRM_BUDGET_DECLINED
                : budgetAction == BudgetAction.SUBMIT ? EventType.BUDGET_SUBMITTED : EventType.BUDGET_NOTE_CREATED;
        List<Long> eventIds = new ArrayList<>();
        // The details cover both the listed fiscal years and the listed office fiscal year
        // records, as the DAO combines them.
        for (BudgetEntityFiscalYearActionDetailDTO detail : sharedBudgetDAO.getBudgetEntityFiscalYearActionDetails(
                action.getBudgetFiscalYearIds(), action.getBudgetEntityFiscalYearIds())) {
            // For actions without a status, the event records each record's current status.
            BudgetStatus newStatus = status == null ? detail.getBudgetStatus() : status;
            if (status != null) {
                sharedBudgetDAO.updateBudgetEntityFiscalYearStatus(detail.getBudgetEntityFiscalYearId(), status,
                        securityContext.getEntityId());
            }
            // One event id is collected per record, whatever the action.
            eventIds.add(sharedBudgetDAO.updateBudgetEntityFiscalYearEvent(detail.getBudgetEntityFiscalYearId(),
                    eventType, newStatus, action.getComment(), securityContext.getEntityId()));
            // An approval also writes one approval-history row per record.
            if (status == BudgetStatus.APPROVED) {
                sharedBudgetDAO.addBudgetApprovalHistoryRecord(detail.getBudgetEntityFiscalYearId(),
                        detail.getBudgetFiscalYearId(), securityContext);
            }
        }
        // Queues only action.getBudgetId(), once, after the loop.
        queueBudgetObjectForSolr(action.getBudgetId());
        return eventIds;
    }

    public String getPeriodDescription(BudgetPeriod budgetPeriod, int periodNumber, Date startDate) {
        // Plain calendar labels: January start and no fiscal structure.
        return getPeriodDescription(budgetPeriod, periodNumber, startDate, FiscalCalendarStartMonth.JANUARY, false);
    }

    /**
     * The label of a budget period, e.g. "2024", "Q2 2024" or "Mar 2024"; in a fiscal calendar
     * structure "FY 2025", "Q2 FY 2025" or "P3 FY 2025", the fiscal year named after the year it ends in.
     */
    public String getPeriodDescription(BudgetPeriod budgetPeriod, int periodNumber, Date startDate,
            FiscalCalendarStartMonth fiscalYearStartMonth, boolean isFiscalCalendarStructure) {
        LocalDate start = CLDateUtils.asLocalDate(startDate);
        // The year shifts to the one the fiscal year ends in only for fiscal structures that start
        // after January. Example with an April start: a period starting 2024-05-01 is FY 2025, and
        // one starting 2024-02-01 is FY 2024. Otherwise the start date's calendar year is used.
        int year = isFiscalCalendarStructure && fiscalYearStartMonth.getMonthNumber() > 1
                && start.getMonthValue() >= fiscalYearStartMonth.getMonthNumber() ? start.getYear() + 1
                : start.getYear();
        String yearLabel = (isFiscalCalendarStructure ? "FY " : "") + year;
        switch (budgetPeriod) {
            case ANNUAL:
                return yearLabel;
            case QUARTERLY:
                return "Q" + periodNumber + " " + yearLabel;
            case MONTHLY:
                // Fiscal monthly labels are P plus the period number. Plain monthly labels are the
                // first three letters of the month name and the year, such as "Mar 2024".
                return isFiscalCalendarStructure ? "P" + periodNumber + " " + yearLabel
                        : CLDateUtils.getMonthName(startDate).substring(0, 3) + " " + year;
            default:
                // Any other period kind returns its own description without a year.
                return budgetPeriod.getDescription();
        }
    }

    public List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList(BudgetDTO budget, Long budgetFiscalYearId,
            Long vendorEntityId, SecurityContext securityContext) {
        // Only the budget's matter id is read from the budget.
        return sharedBudgetDAO.getMatterBudgetPeriodAmountList(budgetFiscalYearId, budget.getMatterId(),
                vendorEntityId);
    }

    /** The budget's period amounts, only fee or only expense rows for budgets kept at that level. */
    public List<BudgetPeriodAmountDTO> getBudgetPeriodAmountList(Long budgetId, Long budgetFiscalYearId,
            BudgetLevel budgetLevel, Long clientId) {
        // FEE_ONLY drops EXPENSES rows and EXPENSE_ONLY drops FEES rows. Any other level, or null,
        // keeps every row.
        BudgetPeriodDetailType excluded = budgetLevel == BudgetLevel.FEE_ONLY ? BudgetPeriodDetailType.EXPENSES
                : budgetLevel == BudgetLevel.EXPENSE_ONLY ? BudgetPeriodDetailType.FEES : null;
        // Filters after the DAO read, keeping the DAO's order.
        return sharedBudgetDAO.getBudgetPeriodAmountList(budgetId, budgetFiscalYearId, clientId).stream()
                .filter(amount -> excluded == null || amount.getBudgetPeriodDetailType() != excluded)
                .collect(Collectors.toList());
    }

    /** Submits the budget periods for approval, with the period assumptions given. */
    public void submitBudgetFiscalPeriod(BudgetFiscalPeriodActionDTO action, SecurityContext securityContext) {
        for (Long periodId : action.getBudgetEntityFiscalYearPeriodIds()) {
            // Assumptions, when given, are written first, and the same text goes to every period
            // in the action.
            if (action.getBudgetPeriodAssumptions() != null) {
                sharedBudgetDAO.updateBudgetPeriodLevelAssumptions(periodId, action.getBudgetPeriodAssumptions(),
                        action.getComment(), securityContext);
            }
            // Then each period moves to PERIOD_PENDING_APPROVAL with the action's comment and
            // comment type.
            sharedBudgetDAO.updateBudgetEntityFiscalYearPeriodStatus(periodId, BudgetStatus.PERIOD_PENDING_APPROVAL,
                    action.getComment(), action.getCommentType(), securityContext);
        }
        // One search update for the budget after all periods.
        queueBudgetObjectForSolr(action.getBudgetId());
    }

    /** Saves edited period amounts under one amounts-updated event, then refreshes the totals. */
    public void updateBudgetPeriodAmounts(BudgetPeriodAmountUpdateDTO update, BudgetDTO budget,
            SecurityContext securityContext) {
        Long budgetEntityFiscalYearId = update.getBudgetEntityFiscalYearId();
        // One BUDGET_AMOUNTS_UPDATED event is logged first, with the office fiscal year's current
        // status. Its id ties every amount change below to the event.
        Long eventId = sharedBudgetDAO.updateBudgetEntityFiscalYearEvent(budgetEntityFiscalYearId,
                EventType.BUDGET_AMOUNTS_UPDATED, sharedBudgetDAO.getBudgetEntityFiscalYear(budgetEntityFiscalYearId)
                        .getBudgetStatus(), update.getComments(), securityContext.getEntityId());
        for (BudgetPeriodAmountDTO amount : update.getBudgetPeriodAmountDTOList()) {
            // Rows with a detail id update their amount under the event.
            if (amount.getBudgetEntityPeriodDetailId() != null) {
                sharedBudgetDAO.updateBudgetEntityPeriodDetailAmount(amount.getBudgetEntityPeriodDetailId(),
                        amount.getCurrentAmount(), eventId);
            } else {
                // Rows without one create a detail row from the period, the detail type's code and
                // the budget code, recorded under the user rather than the event.
                sharedBudgetDAO.updateBudgetEntityPeriodDetail(null, amount.getBudgetEntityFiscalYearPeriodId(),
                        amount.getBudgetPeriodDetailType().getCode(), amount.getBudgetCodeId(),
                        amount.getCurrentAmount(), securityContext.getEntityId());
            }
        }
        // Key matter assumptions are saved under the same event only when they are sent.
        if (update.getKeyMatterAssumptions() != null) {
            sharedBudgetDAO.updateKeyMatterAssumptions(eventId, budgetEntityFiscalYearId,
                    update.getKeyMatterAssumptions(), null);
        }
        // The life-of-matter amount is recalculated after all rows are saved, then the budget is
        // queued for aggregation. No search update is queued here.
        sharedBudgetDAO.updateLifeOfMatterAmount(budgetEntityFiscalYearId);
        sharedBudgetDAO.queueBudgetAggregateEvent(Collections.singleton(budget.getId()));
    }

    /**
     * Takes the law firm offices off the other primary budgets they are on for the matter; returns
     * how many fiscal years they were taken off.
     */
    public int removeLawFirmOfficeFromPreviousPrimaryBudget(BudgetFiscalPeriodActionDTO action,
            SecurityContext securityContext) {
        int removed = 0;
        for (Long lawFirmOfficeId : action.getLawFirmOfficeIds()) {
            // Looks up the office's assignment on the matter, then the primary budget that
            // assignment is on.
            Optional<BudgetLawFirmOfficeDTO> lawFirmOffice = getMatterLawFirmOffice(action.getMatterId(),
                    lawFirmOfficeId);
            BasicBudgetInfoDTO primaryBudget = lawFirmOffice.map(office -> sharedBudgetDAO
                    .getPrimaryBudgetOfLawFirmOffice(office.getMatterFsVendorId())).orElse(null);
            // An office that is not on the matter, or is on no primary budget, is skipped, and so
            // is the action's own budget. lawFirmOffice is present whenever primaryBudget is
            // non-null, since the budget was found through it.
            if (primaryBudget != null && !primaryBudget.getBudgetId().equals(action.getBudgetId())) {
                // Passes a one-item assignment list, a null fiscal year and true, and adds the
                // DAO's count to the total.
                removed += sharedBudgetDAO.removeLawfirmOffice(
                        Collections.singletonList(lawFirmOffice.get().getMatterFsVendorId()), null,
                        securityContext.getEntityId(), true, null, primaryBudget.getBudgetId());
                // Queues the budget the office was taken off, not the action's budget.
                queueBudgetObjectForSolr(primaryBudget.getBudgetId());
            }
        }
        return removed;
    }

    /** Takes the law firm offices off the budget's fiscal years; returns how many were taken off. */
    public int removeLawFirmOfficeFromBudgetOverview(BudgetFiscalPeriodActionDTO action,
            SecurityContext securityContext) {
        // Keeps the matter's offices that the action lists, as assignment ids. If none match, the
        // DAO still runs with an empty list for each year.
        List<Long> matterFsVendorIds = sharedBudgetDAO.getMatterVendorParticipants(action.getMatterId()).stream()
                .filter(office -> action.getLawFirmOfficeIds().contains(office.getId()))
                .map(BudgetLawFirmOfficeDTO::getMatterFsVendorId).toList();
        int removed = 0;
        // The removal runs once per listed fiscal year, and the counts add up.
        for (Long budgetFiscalYearId : action.getBudgetFiscalYearIds()) {
            removed += sharedBudgetDAO.removeLawfirmOffice(matterFsVendorIds, budgetFiscalYearId,
                    securityContext.getEntityId(), true, null, action.getBudgetId());
        }
        // Queues the action's budget once, after every year.
        queueBudgetObjectForSolr(action.getBudgetId());
        return removed;
    }

    /** Takes the law firm office off every budget of the matter it is on. */
    public void removeLawFirmOfficeFromBudgetsOnMatter(Long matterId, Long lawFirmOfficeId,
            SecurityContext securityContext) {
        // An unknown office changes nothing.
        getMatterLawFirmOffice(matterId, lawFirmOfficeId).ifPresent(office -> {
            // Runs the removal for every budget the DAO lists for this office on the matter,
            // passing false where the other two removals pass true, and queues each budget.
            for (Long budgetId : sharedBudgetDAO.getBudgetIdsForLawFirmOffice(matterId, lawFirmOfficeId)) {
                sharedBudgetDAO.removeLawfirmOffice(Collections.singletonList(office.getMatterFsVendorId()), null,
                        securityContext.getEntityId(), false, null, budgetId);
                queueBudgetObjectForSolr(budgetId);
            }
        });
    }

    public List<BudgetLawFirmOfficeDTO> getLawFirmOfficesOnMatter(Long matterId, SecurityContext securityContext) {
        // Returns every office, including those already on a primary budget.
        return getLawFirmOfficesOnMatter(matterId, securityContext, false);
    }

    /**
     * The matter's law firm offices, each marked with the primary budget it is on; with
     * onlyOfficesWithoutPrimaryBudget, only the offices on no primary budget.
     */
    public List<BudgetLawFirmOfficeDTO> getLawFirmOfficesOnMatter(Long matterId, SecurityContext securityContext,
            boolean onlyOfficesWithoutPrimaryBudget) {
        List<BudgetLawFirmOfficeDTO> lawFirmOffices = new ArrayList<>();
        // One DAO call per office to find its primary budget.
        for (BudgetLawFirmOfficeDTO office : sharedBudgetDAO.getMatterVendorParticipants(matterId)) {
            BasicBudgetInfoDTO primaryBudget = sharedBudgetDAO.getPrimaryBudgetOfLawFirmOffice(
                    office.getMatterFsVendorId());
            // The office objects from the DAO are marked in place: the present flag, and the
            // primary budget's id and title when there is one.
            office.setPresentOnPrimaryBudget(primaryBudget != null);
            if (primaryBudget != null) {
                office.setBudgetId(primaryBudget.getBudgetId());
                office.setBudgetTitle(primaryBudget.getTitle());
            }
            // With the filter on, offices on a primary budget are still marked but left out of the
            // result.
            if (!onlyOfficesWithoutPrimaryBudget || primaryBudget == null) {
                lawFirmOffices.add(office);
            }
        }
        return lawFirmOffices;
    }

    /** Adds the law firm offices to the budget's fiscal years; returns how many fiscal years were added. */
    public int addLawFirmOfficesToBudget(AddLawFirmOfficeActionDTO action, SecurityContext securityContext) {
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, action.getBudgetId());
        // Keeps only the budget's own fiscal years that the action names, so ids from other
        // budgets add nothing.
        List<BudgetFiscalYearDTO> fiscalYears = sharedBudgetDAO.getFiscalYears(action.getBudgetId()).stream()
                .filter(fiscalYear -> action.getBudgetFiscalYearIds().contains(fiscalYear.getId())).toList();
        int added = 0;
        for (Long lawFirmOfficeId : action.getLawFirmOfficeIds()) {
            Optional<BudgetLawFirmOfficeDTO> office = getMatterLawFirmOffice(action.getMatterId(), lawFirmOfficeId);
            if (office.isPresent()) {
                // REQUEST requests every named year; any other action adds the office as not
                // requested in them.
                addLawfirmBudget(budget, fiscalYears, office.get(), false, action.getBudgetAction()
                        == BudgetAction.REQUEST ? action.getBudgetFiscalYearIds() : List.of(), securityContext);
                // The count is offices found times kept years: 2 offices and 3 years give 6, and
                // an unknown office adds 0.
                added += fiscalYears.size();
            }
        }
        return added;
    }

    /** Custom code totals of the fiscal year, for one law firm office or all the budget's offices. */
    public List<CustomCodeBudgetSummaryDTO> getCustomCodeBudgetSummaryList(Long budgetId, Long budgetFiscalYearId,
            Long lawFirmOfficeId, SecurityContext securityContext) {
        // A given office id becomes a one-item list; null asks the DAO for every office on the
        // budget.
        return sharedBudgetDAO.getCustomCodeBudgetSummaryList(budgetFiscalYearId, lawFirmOfficeId != null
                ? Collections.singletonList(lawFirmOfficeId)
                : sharedBudgetDAO.getLawFirmOfficeListByBudgetId(budgetId, securityContext, false));
    }

    /** Mass action: adds the chosen fiscal year to the budget; returns the new fiscal year's id. */
    public Long addBudgetFiscalYearToBudgets(BudgetMassActionDTO massAction, SecurityContext securityContext) {
        // Without a start date, the dates come from the client's fiscal calendar for the chosen
        // option. With one, the given end date is used, or else the start plus one year less a
        // day, whatever the budget's fiscal structure.
        Date[] dates = massAction.getStartDate() == null
                ? getFiscalYearDates(BudgetFiscalYearOptions.fromString(massAction.getFiscalYear()), securityContext)
                : new Date[] {massAction.getStartDate(), massAction.getEndDate() != null ? massAction.getEndDate()
                        : getFiscalYearEndDate(massAction.getStartDate(), false, securityContext)};
        Long budgetFiscalYearId = sharedBudgetDAO.createBudgetFiscalYear(massAction.getBudgetId(), dates[0],
                dates[1], securityContext);
        // Queues the budget after the year is created.
        queueBudgetObjectForSolr(massAction.getBudgetId());
        return budgetFiscalYearId;
    }

    private Date[] getFiscalYearDates(BudgetFiscalYearOptions option, SecurityContext securityContext) {
        // Reads the fiscal calendar around the JVM's current date.
        FiscalCalendarDatesDTO dates = sharedFiscalCalendarDAO.getFiscalCalendarByDate(
                securityContext.getCurrentClientId(), LocalDate.now());
        // Previous or next picks those dates; any other option, including null, picks the current
        // fiscal year. Index 0 is the start and index 1 the end.
        return option == BudgetFiscalYearOptions.PREVIOUS_FISCAL_YEAR
                ? new Date[] {dates.getPreviousFiscalYearStart(), dates.getPreviousFiscalYearEnd()}
                : option == BudgetFiscalYearOptions.NEXT_FISCAL_YEAR
                        ? new Date[] {dates.getNextFiscalYearStart(), dates.getNextFiscalYearEnd()}
                        : new Date[] {dates.getCurrentFiscalYearStart(), dates.getCurrentFiscalYearEnd()};
    }

    /** Matter mass action: adds the chosen fiscal year to every budget of each matter. */
    public List<MatterActionReportDTO> addBudgetFiscalYearMatterMassAction(List<Long> matterIds, String fiscalYear,
            SecurityContext securityContext) {
        List<MatterActionReportDTO> reports = new ArrayList<>();
        // Every budget of each matter gets the year through addBudgetFiscalYearToBudgets, which
        // queues each budget. An exception stops the remaining matters, because nothing here
        // catches it.
        for (Long matterId : matterIds) {
            List<BudgetDTO> budgets = sharedBudgetDAO.getMatterBudgetList(matterId);
            for (BudgetDTO budget : budgets) {
                BudgetMassActionDTO massAction = new BudgetMassActionDTO();
                massAction.setBudgetId(budget.getId());
                massAction.setFiscalYear(fiscalYear);
                addBudgetFiscalYearToBudgets(massAction, securityContext);
            }
            // Status 1 with no reason when the matter has budgets; status 0 with a message when it
            // has none.
            reports.add(new MatterActionReportDTO(matterId, BudgetAction.ADD_FISCAL_YEAR.name(),
                    budgets.isEmpty() ? 0 : 1, budgets.isEmpty() ? "The matter has no budget." : null));
        }
        return reports;
    }

    /**
     * Mass action: makes the chosen user the budget's contact or second approver, and logs the
     * change; returns the id of the event recorded.
     */
    public Long updateBudgetUserEntities(BudgetMassActionDTO massAction, SecurityContext securityContext) {
        // The stored budget is copied into a BudgetCreationDTO, one user field is replaced and the
        // whole DTO is saved. Every other copied field is therefore written back with its stored
        // value.
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, massAction.getBudgetId());
        BudgetCreationDTO budgetUpdate = toBudgetCreationDTO(budget);
        Long userId = massAction.getBudgetUserEntity().getEntityId();
        // Any action other than UPDATE_SECOND_BUDGET_APPROVER replaces the contact.
        boolean secondApprover = massAction.getBudgetAction() == BudgetAction.UPDATE_SECOND_BUDGET_APPROVER;
        if (secondApprover) {
            budgetUpdate.setSecondApproverId(userId);
        } else {
            budgetUpdate.setContactId(userId);
        }
        sharedBudgetDAO.updateBudget(budgetUpdate, securityContext);
        // The event status comes from the budget as it was read before the save.
        Long eventId = sharedBudgetDAO.logBudgetContactUpdateEvent(budget.getId(), EventType.BUDGET_UPDATED,
                statusIdOf(budget), securityContext);
        // Only contact changes write an old and new contact log entry; a second-approver change
        // logs just the event.
        if (!secondApprover) {
            sharedBudgetDAO.updateBudgetContactChangeLog(eventId, budget.getContactId(), userId);
        }
        return eventId;
    }

    /**
     * Copies the fields the save needs from BudgetDTO; any BudgetCreationDTO field not set here
     * keeps its default.
     */
    private static BudgetCreationDTO toBudgetCreationDTO(BudgetDTO budget) {
        BudgetCreationDTO budgetUpdate = new BudgetCreationDTO();
        budgetUpdate.setId(budget.getId());
        budgetUpdate.setTitle(budget.getTitle());
        budgetUpdate.setDescription(budget.getDescription());
        budgetUpdate.setMatterId(budget.getMatterId());
        budgetUpdate.setBudgetTemplateId(budget.getBudgetTemplateId());
        budgetUpdate.setContactId(budget.getContactId());
        budgetUpdate.setSecondApproverId(budget.getSecondApproverId());
        budgetUpdate.setStartDate(budget.getStartDate());
        budgetUpdate.setCurrencyId(budget.getCurrencyId());
        budgetUpdate.setBudgetType(budget.getBudgetType());
        budgetUpdate.setBudgetLevel(budget.getBudgetLevel());
        budgetUpdate.setBudgetPeriod(budget.getBudgetPeriod());
        budgetUpdate.setBudgetStatus(budget.getBudgetStatus());
        budgetUpdate.setLawfirmRights(budget.getLawfirmRights());
        budgetUpdate.setLifeOfMatterOption(budget.getLifeOfMatterOption());
        budgetUpdate.setBudgetExceeded(budget.isBudgetExceeded());
        budgetUpdate.setThresholdExceeded(budget.isThresholdExceeded());
        budgetUpdate.setNotifyAmounts(budget.isNotifyAmounts());
        budgetUpdate.setThresholdPercentage1(budget.getThresholdPercentage1());
        budgetUpdate.setThresholdPercentage2(budget.getThresholdPercentage2());
        budgetUpdate.setThresholdPercentage3(budget.getThresholdPercentage3());
        budgetUpdate.setPrimaryBudget(budget.isPrimaryBudget());
        budgetUpdate.setIncludeHistoricalSpend(budget.isIncludeHistoricalSpend());
        budgetUpdate.setFiscalCalendarStructure(budget.isFiscalCalendarStructure());
        budgetUpdate.setFiscalYearStartMonth(budget.getFiscalYearStartMonth());
        return budgetUpdate;
    }

    /** Mass action: deletes the budget and records it; returns the deleted budget's id. */
    public Long deleteBudgets(BudgetMassActionDTO massAction, SecurityContext securityContext) {
        Long budgetId = massAction.getBudgetId();
        // The matter id is read before the delete so it is known for the matter search update
        // afterwards.
        Long matterId = sharedBudgetDAO.getMatterIdByBudgetId(budgetId);
        sharedBudgetDAO.deleteBudget(budgetId);
        // The event is logged after the delete, with status DELETED.
        sharedBudgetDAO.updateBudgetEvent(budgetId, EventType.BUDGET_DELETED, BudgetStatus.DELETED.getStatusId(),
                null, securityContext);
        queueBudgetObjectForSolr(budgetId);
        // A budget without a matter queues only the budget.
        if (matterId != null) {
            searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterId);
        }
        return budgetId;
    }

    /**
     * The users who may be made contact (or, with secondApprover, second approver) of every one of
     * the budgets: those holding the role in each budget's contact office.
     */
    public List<EntityDTO> getBudgetContactsForMassAction(List<Long> budgetIds, boolean secondApprover,
            SecurityContext securityContext) {
        // Collects the fiscal years of every given budget and reads the action details for them.
        List<Long> budgetFiscalYearIds = budgetIds.stream().flatMap(budgetId -> sharedBudgetDAO
                .getFiscalYears(budgetId).stream()).map(BudgetFiscalYearDTO::getId).toList();
        Set<Long> seenBudgetIds = new HashSet<>();
        List<EntityDTO> users = null;
        for (BudgetEntityFiscalYearActionDetailDTO budget : sharedBudgetDAO.getBudgetEntityFiscalYearActionDetails(
                budgetFiscalYearIds, Collections.emptyList())) {
            // Only the first detail of each budget is used; further details of the same budget are
            // skipped.
            if (!seenBudgetIds.add(budget.getBudgetId())) {
                continue;
            }
            // The role code passed depends on secondApprover.
            List<EntityDTO> officeUsers = sharedEntityService.getUsersWithRole(budget.getMatterContactOfficeId(),
                    secondApprover ? "BDSCAP" : "CLBDCT", null);
            List<Long> officeUserIds = officeUsers.stream().map(EntityDTO::getEntityId).toList();
            // The result is the intersection across budgets, in the first budget's order. Example:
            // budget A offers users 1, 2, 3 and budget B offers 2, 3, 4, giving 2, 3.
            users = users == null ? officeUsers
                    : users.stream().filter(user -> officeUserIds.contains(user.getEntityId())).toList();
        }
        // No details at all give an empty list.
        return users == null ? new ArrayList<>() : users;
    }

    public List<EntityDTO> getSecondApproversForMassAction(List<Long> budgetIds) {
        // Same intersection as for contacts, with the second-approver role.
        return getBudgetContactsForMassAction(budgetIds, true, null);
    }

    /**
     * Records that the budget's fiscal year has gone over its amount or one of its thresholds, as
     * the budget's exceeded and threshold flags tell.
     */
    public void logBudgetAmountAndThresholdExceededEvent(Long budgetId, Long budgetFiscalYearId, Long matterId,
            SecurityContext securityContext) {
        BudgetDTO budget = sharedBudgetDAO.getBudgetByBudgetId(securityContext, budgetId);
        // Multi-matter budgets log their own event types.
        boolean multiMatter = budget.getBudgetType() == BudgetType.MULTI_MATTER_BUDGET;
        // An exceeded budget takes precedence: when both flags are set, only the exceeded event is
        // logged. Neither flag logs nothing.
        if (budget.isBudgetExceeded()) {
            updateBudgetHistoryEvent(budgetId, multiMatter ? EventType.MULTI_MATTER_BUDGET_EXCEEDED
                    : EventType.BUDGET_EXCEEDED, securityContext);
        } else if (budget.isThresholdExceeded()) {
            updateBudgetHistoryEvent(budgetId, multiMatter ? EventType.MULTI_MATTER_BUDGET_THRESHOLD_EXCEEDED
                    : EventType.BUDGET_THRESHOLD_EXCEEDED, securityContext);
        }
    }

    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplatePeriodDetailList(BudgetTemplateDTO budgetTemplate,
            SecurityContext securityContext) {
        // Passes null for the DAO's last two arguments.
        return sharedBudgetDAO.getBudgetTemplatePeriodDetailList(budgetTemplate.getId(), null, null);
    }

    /** The periods of the current year, or of the client's current fiscal year. */
    public List<BudgetPeriodDTO> getDateRangeForBudgetPeriod(BudgetPeriod budgetPeriod,
            SecurityContext securityContext, boolean isFiscalCalendarStructure) {
        if (isFiscalCalendarStructure) {
            // Fiscal structure: the periods of the client's current fiscal year, starting from
            // that year's start date.
            return generateFiscalCalendarPeriodDates(getFiscalYearDates(BudgetFiscalYearOptions.CURRENT_FISCAL_YEAR,
                    securityContext)[0], budgetPeriod, securityContext);
        }
        // Otherwise the periods of the current calendar year from January 1, never with four-week
        // periods.
        return generatePeriodDates(CLDateUtils.asDate(LocalDate.now().withDayOfYear(1)), budgetPeriod, false);
    }

    /** Adds or removes the budget's timekeepers under one event of the law firm office's fiscal year. */
    public void updateBudgetTimekeepers(UpdateBudgetTimekeepersDTO updateBudgetTimekeepers,
            SecurityContext securityContext) {
        Long budgetEntityFiscalYearId = updateBudgetTimekeepers.getBudgetEntityFiscalYearId();
        // Logs an amounts-updated event first, with the office fiscal year's current status; its
        // id goes to the add or the remove.
        Long eventId = sharedBudgetDAO.updateBudgetEntityFiscalYearEvent(budgetEntityFiscalYearId,
                EventType.BUDGET_AMOUNTS_UPDATED, sharedBudgetDAO.getBudgetEntityFiscalYear(budgetEntityFiscalYearId)
                        .getBudgetStatus(), null, securityContext.getEntityId());
        // REMOVE_TIMEKEEPER removes; any other action updates.
        if (updateBudgetTimekeepers.getBudgetAction() == BudgetAction.REMOVE_TIMEKEEPER) {
            sharedBudgetDAO.removeBudgetTimekeepers(updateBudgetTimekeepers, eventId, securityContext);
        } else {
            sharedBudgetDAO.updateBudgetTimekeepers(updateBudgetTimekeepers, eventId, securityContext);
        }
    }

    public void updateBudgetTemplatePeriodAmounts(UpdateBudgetTemplateAmountDTO updateBudgetTemplateAmount,
            SecurityContext securityContext) {
        // Each template amount change logs a BUDGET_TEMPLATE_EDIT event with the active template
        // status, and that event id goes with the amounts.
        Long eventId = sharedBudgetDAO.updateBudgetTemplateEvent(updateBudgetTemplateAmount.getBudgetTemplateId(),
                SystemStatus.BUDGET_BUDGET_TEMPLATE_ACTIVE.getStatusId(), EventType.BUDGET_TEMPLATE_EDIT, null, securityContext);
        sharedBudgetDAO.updateBudgetTemplatePeriodAmounts(updateBudgetTemplateAmount, eventId, securityContext);
    }

    /** The month of the fiscal year, 1 for its first, in which the period starts. */
    public int getBudgetFiscalPeriodStartMonth(Date fiscalYearStartDate, Date periodStartDate) {
        // Counts whole calendar months between the first days of both months, plus one. Example: a
        // fiscal year from 2024-04-15 and a period from 2024-06-01 give 2 + 1 = 3. A period in the
        // fiscal year's own month gives 1, and an earlier one gives 0 or less.
        return (int) java.time.temporal.ChronoUnit.MONTHS.between(
                CLDateUtils.asLocalDate(fiscalYearStartDate).withDayOfMonth(1),
                CLDateUtils.asLocalDate(periodStartDate).withDayOfMonth(1)) + 1;
    }

    /** The calendar month, 1 to 12, in which a template period starts. */
    public int getBudgetTemplatePeriodStartMonth(Date periodStartDate) {
        // Only the month is read, so the day and year do not matter.
        return CLDateUtils.asLocalDate(periodStartDate).getMonthValue();
    }

    /** The template's period amounts, each with the start of its period in the current year. */
    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplatePeriodAmountList(BudgetTemplateDTO budgetTemplate,
            SecurityContext securityContext) {
        // Periods come from the current year, or the current fiscal year, following the template's
        // structure.
        List<BudgetPeriodDTO> periods = getDateRangeForBudgetPeriod(budgetTemplate.getBudgetPeriod(),
                securityContext, budgetTemplate.isFiscalCalendarStructure());
        List<BudgetTemplatePeriodDetailDTO> amounts = getBudgetTemplatePeriodDetailList(budgetTemplate,
                securityContext);
        for (BudgetTemplatePeriodDetailDTO amount : amounts) {
            // Detail period numbers count from 1; a null detail period counts as period 1.
            int index = amount.getDetailPeriod() == null ? 0 : amount.getDetailPeriod().intValue() - 1;
            // Numbers outside the list leave the amount without dates. Example: period 13 against
            // a 12-month list is skipped.
            if (index >= 0 && index < periods.size()) {
                amount.setBudgetPeriodStartDate(periods.get(index).getStartDate());
                amount.setPeriodStartMonth(getBudgetTemplatePeriodStartMonth(periods.get(index).getStartDate()));
            }
        }
        return amounts;
    }

    /**
     * Requests a budget from a law firm office assigned to the matter, on the fiscal years the
     * option names; a matter without a primary budget first gets one from the template given.
     */
    public void requestLawFirmBudget(Long clientId, Long lawFirmId, Long matterId, SecurityContext securityContext,
            LawFirmAssignmentBudgetOption budgetOption, Long templateVersionId) {
        // A template is applied only when one is given and the matter has no primary budget of any
        // type. The new budget starts on the first of the current month, with matterCreateOrEdit
        // false, so the matter is queued.
        if (templateVersionId != null && !sharedBudgetDAO.isPrimaryBudgetExistsOnMatter(matterId, securityContext)) {
            applyBudgetTemplate(Collections.singletonList(matterId), templateVersionId,
                    CLDateUtils.asDate(LocalDate.now().withDayOfMonth(1)), false, securityContext);
        }
        // Then the office goes onto the matter's primary budget following the option, which finds
        // a budget created just above.
        getMatterLawFirmOffice(matterId, lawFirmId).ifPresent(office -> addLawFirmOfficeToPrimaryBudget(matterId,
                office, budgetOption, securityContext));
    }

    /** The current law firm user's office assignment on a matter of the client, or null. */
    public Long getMatterFsVendorId(Long clientId, Long matterId, SecurityContext securityContext) {
        // clientId.equals is called first, so clientId must not be null; a matter of another
        // client gives null.
        if (!clientId.equals(sharedMatterDAO.getMatterClientId(matterId))) {
            return null;
        }
        // The office is the context's anchor id, looked up among the matter's participants; the
        // result is its assignment id or null.
        return getMatterLawFirmOffice(matterId, securityContext.getAnchorId())
                .map(BudgetLawFirmOfficeDTO::getMatterFsVendorId).orElse(null);
    }

    /** Runs a budget-level action of a mass action; returns the budget's id. */
    public Long executeBudgetLevelMassAction(BudgetFiscalPeriodActionDTO action, SecurityContext securityContext) {
        // CLOSE, REOPEN and ADD_FISCAL_YEAR each have their own method; any other action runs as a
        // fiscal period action.
        if (action.getBudgetAction() == BudgetAction.CLOSE) {
            closeBudget(action.getBudgetId(), securityContext);
        } else if (action.getBudgetAction() == BudgetAction.REOPEN) {
            reopenBudget(action.getBudgetId(), securityContext);
        } else if (action.getBudgetAction() == BudgetAction.ADD_FISCAL_YEAR) {
            addFiscalYear(action.getBudgetId(), securityContext);
        } else {
            executeBudgetFiscalPeriodAction(action, securityContext);
        }
        // Returns the action's budget id whichever branch ran.
        return action.getBudgetId();
    }

    public void closeBudget(Long budgetId, SecurityContext securityContext) {
        // Status first, then the closed event with the same status id, then the search update.
        sharedBudgetDAO.updateBudgetStatus(budgetId, BudgetStatus.CLOSED.getStatusId());
        sharedBudgetDAO.updateBudgetEvent(budgetId, EventType.BUDGET_CLOSED, BudgetStatus.CLOSED.getStatusId(), null,
                securityContext);
        queueBudgetObjectForSolr(budgetId);
    }

    public BudgetDTO getBudgetBasicInfo(Long budgetId, SecurityContext securityContext) {
        // Passes the context before the id to the DAO.
        return sharedBudgetDAO.getBudgetBasicDetailByBudgetId(securityContext, budgetId);
    }

    /** Queues the manual multi-matter budgets holding any of the matters for aggregation. */
    public void queueMultiMatterBudgetForAggregation(List<Long> matterIds, SecurityContext securityContext) {
        // Reads the matching budgets within the current client.
        List<Long> budgetIds = sharedBudgetDAO.getManualMultiMatterBudgetIdsByMatterIds(matterIds,
                securityContext.getCurrentClientId());
        // An empty result skips queueing; the ids are deduplicated into a set.
        if (!budgetIds.isEmpty()) {
            sharedBudgetDAO.queueBudgetAggregateEvent(new HashSet<>(budgetIds));
        }
    }

    /**
     * The criteria filters without the law firm office filter that every automated budget carries
     * for the offices it is configured with (those are compared on their own).
     */
    public List<Filter> removeDefaultBudgetCriteriaFilter(List<Filter> budgetCriteriaList) {
        // Returns a new list and leaves the input unchanged.
        return budgetCriteriaList.stream().filter(filter -> filter.getField() != MatterSearchField.LAW_FIRM_OFFICE_ID)
                .collect(Collectors.toList());
    }

    /**
     * Creates a primary budget from the template on each matter that has none; one report a
     * matter, status 0 with the reason where the matter already has a primary budget.
     */
    public List<MatterActionReportDTO> applyBudgetTemplate(List<Long> matterIds, Long budgetTemplateId,
            Date budgetEffectiveDate, boolean matterCreateOrEdit, SecurityContext securityContext) {
        // The template is read once and applied to each matter.
        BudgetTemplateDTO template = sharedBudgetDAO.getBudgetTemplate(budgetTemplateId);
        List<MatterActionReportDTO> reports = new ArrayList<>();
        for (Long matterId : matterIds) {
            // Each report starts as a success, status 1, with the BUDGET_CREATED code.
            MatterActionReportDTO report = new MatterActionReportDTO(matterId, EventType.BUDGET_CREATED.getCode(), 1,
                    null);
            // A matter that already has a primary MATTER budget gets status 0, the priority field
            // as its error field, and the constant reason formatted with the MATTER type's
            // description.
            if (sharedBudgetDAO.isPrimaryBudgetExistsOnMatter(matterId, BudgetType.MATTER, securityContext)) {
                report.setActionStatus(0);
                report.setErrorField(BudgetFields.BUDGET_PRIORITY.getColumnName());
                report.setReason(BudgetConstants.PRIMARY_BUDGET_ALREADY_EXISTS.formatted(
                        BudgetType.MATTER.getDescription()));
            } else {
                // Other matters get a new budget through createBudget, and its id goes on the
                // report.
                report.setBudgetId(createBudget(toBudgetCreationDTO(template, matterId, budgetEffectiveDate,
                        securityContext), matterCreateOrEdit, securityContext));
            }
            reports.add(report);
        }
        return reports;
    }

    private BudgetCreationDTO toBudgetCreationDTO(BudgetTemplateDTO template, Long matterId, Date startDate,
            SecurityContext securityContext) {
        // Every applied budget is a primary MATTER budget with status PENDING_BUDGET_CLIENT,
        // starting on the given date. The other settings come from the template.
        BudgetCreationDTO budget = new BudgetCreationDTO();
        budget.setMatterId(matterId);
        budget.setBudgetTemplateId(template.getId());
        budget.setTitle(template.getName());
        budget.setDescription(template.getDescription());
        budget.setCurrencyId(template.getCurrencyId());
        budget.setBudgetType(BudgetType.MATTER);
        budget.setBudgetLevel(template.getBudgetLevel());
        budget.setBudgetPeriod(template.getBudgetPeriod());
        budget.setBudgetStatus(BudgetStatus.PENDING_BUDGET_CLIENT);
        budget.setLawfirmRights(template.getLawfirmRights());
        budget.setLifeOfMatterOption(template.getLifeOfMatterOption());
        budget.setNotifyAmounts(template.isNotifyAmounts());
        budget.setThresholdPercentage1(template.getThresholdPercentage1());
        budget.setThresholdPercentage2(template.getThresholdPercentage2());
        budget.setThresholdPercentage3(template.getThresholdPercentage3());
        budget.setSecondApproverId(template.getSecondApproverId());
        budget.setStartDate(startDate);
        budget.setPrimaryBudget(true);
        budget.setRequestBudgetFromLawFirmOffices(template.isRequestBudgetFromLawFirmOffices());
        budget.setFiscalCalendarStructure(template.isFiscalCalendarStructure());
        // The fiscal start month comes from the client's fiscal calendar only for fiscal calendar
        // templates; other templates use January.
        budget.setFiscalYearStartMonth(template.isFiscalCalendarStructure()
                ? sharedFiscalCalendarService.getFiscalCalendarStartMonth(securityContext) : FiscalCalendarStartMonth.JANUARY);
        return budget;
    }

    /** The reason a budget action is refused for want of budget roles, naming the matter contact office when known. */
    public String createBudgetRolesActionErrorMessage(String matterContactOffice) {
        // Blank office: the plain message. Otherwise the message names the trimmed office.
        return StringUtils.isBlank(matterContactOffice) ? BudgetConstants.ACTION_ERROR_BUDGET_ROLES
                : BudgetConstants.ACTION_ERROR_BUDGET_ROLES_AT_MATTER_CONTACT.formatted(matterContactOffice.trim());
    }

    /** True when a budget of the law firm office on the matter already holds as many matters as allowed. */
    public boolean isMultiMatterLimitReached(Long matterId, Long lawFirmId) {
        // The limit is the configured maximum for the matter's client.
        Long clientId = sharedMatterDAO.getMatterClientId(matterId);
        Integer limit = sharedCustomConfigService.getMaximumNumberOfMatterAllowedOnBudget(clientId);
        // No configured limit gives false. Otherwise the result is true when any of the office's
        // budgets on the matter that is related-matter or multi-matter holds at least the limit.
        // Example: limit 50 and a budget with 50 matters give true.
        return limit != null && sharedBudgetDAO.getBudgetIdsForLawFirmOffice(matterId, lawFirmId).stream()
                .filter(budgetId -> sharedBudgetDAO.isRelatedMatterBudget(budgetId, clientId)
                        || sharedBudgetDAO.getBudgetTypeById(budgetId, clientId) == BudgetType.MULTI_MATTER_BUDGET)
                .anyMatch(budgetId -> sharedBudgetDAO.getMultiMatterBudgetMatterCount(budgetId, clientId) >= limit);
    }

    /**
     * The budget's actual spend by period start and code, with the fee and expense totals, and its
     * period amounts by period number.
     */
    public BudgetPeriodCurrentAndActualAmountMapDTO getBudgetPeriodCurrentAndActualMap(Long budgetId,
            Long budgetFiscalYearId, boolean includeSubmittedUnapprovedInvoices) {
        BudgetPeriodCurrentAndActualAmountMapDTO amounts = new BudgetPeriodCurrentAndActualAmountMapDTO();
        // The matter is the budget's own, or else the first matter on its multi-matter list.
        Long matterId = Optional.ofNullable(sharedBudgetDAO.getMatterIdByBudgetId(budgetId)).orElseGet(() ->
                sharedBudgetDAO.getExistingMatterIdsOnMultiMatterBudget(budgetId).stream().findFirst().orElse(null));
        // With no matter at all, an empty result object is returned.
        if (matterId == null) {
            return amounts;
        }
        Long clientId = sharedMatterDAO.getMatterClientId(matterId);
        // The client is taken from that matter and used for the spend and amount reads.
        for (BudgetEntityFiscalYearPeriodDetailDTO spend : sharedBudgetDAO.getMultiMatterBudgetActualSpendList(
                budgetId, clientId, includeSubmittedUnapprovedInvoices)) {
            // Spend rows are grouped by start date, then by owner code id as a string; a null code
            // id becomes "null". A new FeeExpenseTotalDTO must hold non-null totals for the add
            // below.
            FeeExpenseTotalDTO total = amounts.getActualSpendMap().computeIfAbsent(spend.getStartDate(),
                    date -> new HashMap<>()).computeIfAbsent(String.valueOf(spend.getOwnerCodeId()),
                    code -> new FeeExpenseTotalDTO());
            // EXPENSES rows add to expenses and every other detail type adds to fees. Example: fee
            // rows of 100 and 50 and an expense row of 20 with the same date and code give fees
            // 150 and expenses 20.
            if (spend.getDetailType() == BudgetPeriodDetailType.EXPENSES) {
                total.setTotalExpenses(total.getTotalExpenses().add(spend.getActualAmount()));
            } else {
                total.setTotalFees(total.getTotalFees().add(spend.getActualAmount()));
            }
        }
        // The currency is the first non-null currency among the fiscal year's period amounts.
        String currencyId = sharedBudgetDAO.getBudgetPeriodAmountList(budgetId, budgetFiscalYearId, clientId).stream()
                .map(BudgetPeriodAmountDTO::getCurrencyId).filter(Objects::nonNull).findFirst().orElse(null);
        for (BudgetPeriodDTO period : sharedBudgetDAO.getBudgetPeriodDetails(budgetId, budgetFiscalYearId)) {
            // Caps are keyed by period number as a string and set only when the period has an
            // amount and a currency was found.
            if (period.getAmount() != null && currencyId != null) {
                amounts.getBudgetPeriodCapMap().put(String.valueOf(period.getPeriodNumber()),
                        Money.valueOf(period.getAmount(), currencyId));
            }
        }
        return amounts;
    }

    /** Whether budgets are enforced on the matter for each law firm office of its related-matter budget. */
    public List<LawFirmOfficeBudgetEnforceDTO> getLawFirmOfficeRelatedMatterBudgetEnforceList(Long matterId,
            SecurityContext securityContext) {
        // Passes null as the DAO's middle argument, scoped to the current client.
        return sharedBudgetDAO.getLawFirmOfficeMultiMatterBudgetEnforceList(matterId, null,
                securityContext.getCurrentClientId());
    }

    /** The fiscal years a budget can be given: all three when the client uses fiscal calendar budgets, else the current and next. */
    public List<BudgetFiscalYearOptions> getBudgetFiscalYearOptions(SecurityContext securityContext) {
        // Setting on: every option. Setting off: only the current and next fiscal years.
        return sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(),
                ClientConfig.BUDGET_ALLOW_FISCAL_CALENDAR_OPTIONS) ? Arrays.asList(BudgetFiscalYearOptions.values())
                : Arrays.asList(BudgetFiscalYearOptions.CURRENT_FISCAL_YEAR, BudgetFiscalYearOptions.NEXT_FISCAL_YEAR);
    }

    /** Gives a new budget its first fiscal year, from its start date. */
    public void addFiscalYears(BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext) {
        Date startDate = budgetCreationDTO.getStartDate();
        // Creates only one fiscal year, from the budget's start date, ending as addFiscalYear
        // would end it.
        sharedBudgetDAO.createBudgetFiscalYear(budgetCreationDTO.getId(), startDate, getFiscalYearEndDate(startDate,
                budgetCreationDTO.isFiscalCalendarStructure(), securityContext), securityContext);
    }

    /** The law firm offices to tell of a budget history event: the one given, else all on the budget. */
    public List<Long> getLawFirmOfficeListForBudgetHistoryEmails(BudgetDTO budget, Long lawFirmOfficeId,
            SecurityContext securityContext) {
        // A given office becomes a one-item list; null reads every office on the budget.
        return lawFirmOfficeId != null ? Collections.singletonList(lawFirmOfficeId)
                : sharedBudgetDAO.getLawFirmOfficeListByBudgetId(budget.getId(), securityContext, false);
    }

    /** Key matter assumptions are asked of single-matter budgets whose client keeps no period-level assumptions. */
    public boolean isBudgetKeyMatterAssumptionsRequired(BudgetDTO budget) {
        // Multi-matter budgets never need them. For other budgets, the client's period-level
        // switch turns them off when it is on.
        return budget.getBudgetType() != BudgetType.MULTI_MATTER_BUDGET && !sharedCustomConfigService
                .getConfigBoolean(budget.getClientId(), ClientConfig.USE_ASSUMPTIONS_AT_PERIOD_LEVEL);
    }

    /** The spend on the matter before the budget, for budgets that include historical spend. */
    public Money getHistoricalSpendAmount(Long matterId, Long budgetId, Long lawFirmOfficeId,
            SecurityContext securityContext) {
        // Reuses the primary budget spend query with this budget and no fiscal year; no spend
        // gives null, not zero.
        return sharedBudgetDAO.getPrimaryBudgetSpend(securityContext, matterId, Optional.ofNullable(lawFirmOfficeId),
                budgetId, null).map(PrimaryBudgetSpendDTO::getActualAmount).orElse(null);
    }

    /** The budget's criteria filters with office names turned into office ids. */
    public List<Filter> getBudgetCriteriaWithOfficeIds(Long budgetId, SecurityContext securityContext) {
        SearchQueryDTO searchQuery = getBudgetCriteriaQueryDTO(budgetId, securityContext);
        // No criteria gives a new empty list. Otherwise the parsed query is rewritten in place and
        // its filters are returned.
        return searchQuery == null ? new ArrayList<>()
                : withOfficeIds(searchQuery, securityContext.getCurrentClientId()).getFilters();
    }

    /** The counts shown on the budget's tabs: its tasks. */
    public BudgetTabCountsDTO getBudgetTabCounts(SecurityContext securityContext, Long budgetId) {
        BudgetTabCountsDTO counts = new BudgetTabCountsDTO();
        // Only the task count is filled in; other counts keep the DTO's defaults.
        counts.setTaskCount(taskDAO.getTaskCount(DataClass.LPBDGT, budgetId, securityContext.getCurrentClientId()));
        return counts;
    }

    /** True for a monthly fiscal calendar budget of a client whose fiscal calendar has thirteen periods. */
    public boolean isThirteenPeriodStructureTemplate(BudgetPeriod budgetPeriod, SecurityContext securityContext,
            boolean isFiscalCalendarStructure) {
        // All three conditions must hold; the fiscal calendar lookup runs only when the first two
        // pass.
        return isFiscalCalendarStructure && budgetPeriod == BudgetPeriod.MONTHLY
                && sharedFiscalCalendarService.getFiscalCalendarStructure(securityContext) == FiscalCalendarStructure.THIRTEEN_PERIOD;
    }

    /** Queues the budget for aggregation and re-indexing; returns its refreshed details. */
    public BasicBudgetInfoDTO fullRefreshBudget(Long budgetId) {
        // Queues aggregation and a search update, then reads the details back.
        sharedBudgetDAO.queueBudgetAggregateEvent(Collections.singleton(budgetId));
        queueBudgetObjectForSolr(budgetId);
        return sharedBudgetDAO.getBudgetDetailsByBudgetId(budgetId);
    }

    // Bodies for the SharedBudgetService$AjcClosure classes: each runs the method it is named after.
    static final List<BudgetMatterDTO> getBudgetMatters_aroundBody0(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Passes the arguments straight through and returns the result. thisJoinPoint is not read
        // here or in any body below.
        return ajc$this.getBudgetMatters(budgetId, budgetFiscalYearId, securityContext);
    }

    static final void addBudgetMatters_aroundBody2(SharedBudgetService ajc$this, Long budgetId, List<Long> matterIds, SecurityContext context, JoinPoint thisJoinPoint) {
        ajc$this.addBudgetMatters(budgetId, matterIds, context);
    }

    static final void removeBudgetMatters_aroundBody4(SharedBudgetService ajc$this, Long budgetId, List<Long> matterIds, SecurityContext context, JoinPoint thisJoinPoint) {
        ajc$this.removeBudgetMatters(budgetId, matterIds, context);
    }

    /**
     * Bodies 10 and 12 make the same call to updateBudget and differ only in their number.
     */
    static final Long updateBudget_aroundBody10(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudget(budgetCreationDTO, context);
    }

    static final Long updateBudget_aroundBody12(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudget(budgetCreationDTO, context);
    }

    static final void updateBudgetStatus_aroundBody14(SharedBudgetService ajc$this, Long budgetId, String budgetStatusId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetStatus(budgetId, budgetStatusId);
    }

    static final Long createBudgetFiscalYear_aroundBody16(SharedBudgetService ajc$this, Long budgetId, Date startDate, Date endDate, SecurityContext context, JoinPoint thisJoinPoint) {
        return ajc$this.createBudgetFiscalYear(budgetId, startDate, endDate, context);
    }

    static final Long updateBudgetEntityFiscalYear_aroundBody18(SharedBudgetService ajc$this, Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus, String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetEntityFiscalYear(budgetEntityFiscalYearId, budgetFiscalYearId, matterFsVendorId, budgetStatus, assumptions, isRemovedFromBudget, securityContext);
    }

    static final BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod_aroundBody20(SharedBudgetService ajc$this, Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate, BudgetStatus budgetStatus, int periodNumber, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetEntityFiscalYearPeriod(budgetEntityFyPeriodId, budgetEntityFiscalYearId, startDate, endDate, budgetStatus, periodNumber, userId);
    }

    static final Long updateBudgetEntityPeriodDetail_aroundBody22(SharedBudgetService ajc$this, Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId, BigDecimal amount, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetEntityPeriodDetail(budgetEntityPdDetailId, budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId);
    }

    static final List<BudgetDTO> getMatterBudgetList_aroundBody24(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterBudgetList(matterId);
    }

    static final int getMatterBudgetsCount_aroundBody26(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterBudgetsCount(matterId);
    }

    static final Long getTemplateIdFromFirstBudget_aroundBody28(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getTemplateIdFromFirstBudget(matterId);
    }

    static final boolean hasBudget_aroundBody30(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.hasBudget(matterId);
    }

    /**
     * Keeps getBudgetByBudgetId's order: context first, then id.
     */
    static final BudgetDTO getBudgetByBudgetId_aroundBody32(SharedBudgetService ajc$this, SecurityContext securityContext, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetByBudgetId(securityContext, budgetId);
    }

    static final List<BudgetFiscalYearDTO> getFiscalYears_aroundBody60(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalYears(budgetId);
    }

    /**
     * The template list bodies pass entity and context alike; which templates come back is decided
     * by the flag each method gives the DAO.
     */
    static final List<BudgetTemplateDTO> getBudgetTemplateList_aroundBody70(SharedBudgetService ajc$this, Long entityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateList(entityId, securityContext);
    }

    static final List<BudgetTemplateDTO> getBudgetTemplateListAll_aroundBody72(SharedBudgetService ajc$this, Long entityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateListAll(entityId, securityContext);
    }

    static final BudgetTemplateDTO getBudgetTemplate_aroundBody74(SharedBudgetService ajc$this, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplate(budgetTemplateId);
    }

    /**
     * Bodies 76 and 78 both return deleteBudgetTemplates' count, which is the size of the
     * requested list.
     */
    static final int deleteBudgetTemplates_aroundBody76(SharedBudgetService ajc$this, List<Long> budgetTemplateIds, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.deleteBudgetTemplates(budgetTemplateIds, securityContext);
    }

    static final int deleteBudgetTemplates_aroundBody78(SharedBudgetService ajc$this, List<Long> budgetTemplateIds, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.deleteBudgetTemplates(budgetTemplateIds, securityContext);
    }

    static final List<BudgetNoteDTO> getNotes_aroundBody100(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getNotes(budgetId, budgetFiscalYearId, vendorEntityId, securityContext);
    }

    static final boolean isBudgetAggregationInProgress_aroundBody102(SharedBudgetService ajc$this, Long objectId, String objectType, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetAggregationInProgress(objectId, objectType);
    }

    static final List<EntityDTO> getBudgetTemplateLocations_aroundBody104(SharedBudgetService ajc$this, Long childEntityId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateLocations(childEntityId);
    }

    static final List<BudgetTemplateDTO> getBudgetTemplates_aroundBody106(SharedBudgetService ajc$this, Long matterContactOfficeId, String currencyId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplates(matterContactOfficeId, currencyId, securityContext);
    }

    static final boolean isBudgetTemplateNameInUse_aroundBody122(SharedBudgetService ajc$this, SecurityContext user, String templateName, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetTemplateNameInUse(user, templateName, budgetTemplateId);
    }

    static final BudgetFiscalYearDTO getBudgetFiscalYear_aroundBody124(SharedBudgetService ajc$this, Long budgetFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalYear(budgetFiscalYearId);
    }

    static final List<LifeOfMatterBudgetAmountDTO> getLifeOfMatterBudgetAmounts_aroundBody126(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice, JoinPoint thisJoinPoint) {
        return ajc$this.getLifeOfMatterBudgetAmounts(budgetFiscalYearId, lawFirmOfficeId, groupAmountByLawFirmOffice);
    }

    static final List<BudgetChargeDTO> getBudgetCharges_aroundBody128(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCharges(budgetId, budgetFiscalYearId, vendorEntityId, isLifeOfMatterSpentReport, securityContext);
    }

    static final boolean isBudgetSpendingReportAvailable_aroundBody130(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetSpendingReportAvailable(budgetFiscalYearId, lawFirmOfficeId);
    }

    static final boolean hasMatters_aroundBody134(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.hasMatters(budgetId, securityContext);
    }

    static final List<BudgetDetailDTO> getBudgetTemplateCodes_aroundBody136(SharedBudgetService ajc$this, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateCodes(budgetTemplateId);
    }

    static final List<BudgetCodeDTO> getBillingCodeList_aroundBody138(SharedBudgetService ajc$this, Long anchorId, JoinPoint thisJoinPoint) {
        return ajc$this.getBillingCodeList(anchorId);
    }

    static final void deleteBudget_aroundBody140(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.deleteBudget(budgetId, securityContext);
    }

    static final void updateBudgetEntityPeriodDetailAmount_aroundBody142(SharedBudgetService ajc$this, Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetEntityPeriodDetailAmount(budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId);
    }

    /**
     * The loop over the matter's budgets happens inside the called method; the body adds nothing.
     */
    static final void aggregateHistoricalSpendOnBudget_aroundBody412(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.aggregateHistoricalSpendOnBudget(matterId, securityContext);
    }

    /**
     * Takes only the instance and returns the database date.
     */
    static final Date getCurrentDataBaseDate_aroundBody332(SharedBudgetService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getCurrentDataBaseDate();
    }

    static final void queueSearchUpdateForRelatedRootMatterId_aroundBody364(SharedBudgetService ajc$this, Long rootMatterId, JoinPoint thisJoinPoint) {
        ajc$this.queueSearchUpdateForRelatedRootMatterId(rootMatterId);
    }

    static final void queueMatterByBudgetIdForSolr_aroundBody148(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        ajc$this.queueMatterByBudgetIdForSolr(budgetId);
    }

    static final SearchQueryDTO getBudgetCriteriaQueryDTO_aroundBody58(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCriteriaQueryDTO(budgetId, securityContext);
    }

    static final List<Filter> getBudgetCriteria_aroundBody56(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCriteria(budgetId, securityContext);
    }

    // Bodies of the two getPrimaryBudgetSpend forms as the closures run them.
    static final Optional getPrimaryBudgetSpend_aroundBody240(SharedBudgetService ajc$this, Long matterId, Optional lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // The raw Optional type is unchecked here. The call returns what the three-argument form
        // returns, and that form passes null for the budget and the fiscal year.
        return ajc$this.getPrimaryBudgetSpend(matterId, lawFirmOfficeId, securityContext);
    }

    static final Optional getPrimaryBudgetSpend_aroundBody242(SharedBudgetService ajc$this, Long matterId, Optional lawFirmOfficeId, Long primaryBudgetId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // All five arguments pass unchanged, including a possibly empty lawFirmOfficeId Optional.
        return ajc$this.getPrimaryBudgetSpend(matterId, lawFirmOfficeId, primaryBudgetId, budgetFiscalYearId, securityContext);
    }

    /**
     * Body for queueBudgetObjectForSolr, the step many write methods end with.
     */
    static final void queueBudgetObjectForSolr_aroundBody144(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        ajc$this.queueBudgetObjectForSolr(budgetId);
    }

    static final boolean isLeadLawfirmForBudget_aroundBody162(SharedBudgetService ajc$this, Long budgetId, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.isLeadLawfirmForBudget(budgetId, userId);
    }

    static final BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear_aroundBody168(SharedBudgetService ajc$this, Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYear(budgetEntityFiscalYearId);
    }

    static final List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList_aroundBody174(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long matterId, Long vendorEntityId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterBudgetPeriodAmountList(budgetFiscalYearId, matterId, vendorEntityId);
    }

    static final boolean addToMyBudgets_aroundBody196(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.addToMyBudgets(budgetId, securityContext);
    }

    static final boolean removeFromMyBudgets_aroundBody198(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.removeFromMyBudgets(budgetId, securityContext);
    }

    static final List<BudgetEventChangeLogDTO> getBudgetAmountEditEventChangeLog_aroundBody218(SharedBudgetService ajc$this, Long budgetId, Long budgetEntityFiscalYearEventId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetAmountEditEventChangeLog(budgetId, budgetEntityFiscalYearEventId, securityContext);
    }

    static final List<BudgetEventHistoryDTO> getBudgetEventHistoryByClientDivision_aroundBody220(SharedBudgetService ajc$this, Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate, String pointerInd, int maxSize, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEventHistoryByClientDivision(clientId, divisionId, startDate, endDate, maxBudgetId, maxEventDate, pointerInd, maxSize);
    }

    static final List<String> getBudgetTitlesOnMatter_aroundBody222(SharedBudgetService ajc$this, Long matterId, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTitlesOnMatter(matterId, budgetId, securityContext);
    }

    static final boolean isPrimaryBudgetExistsOnMatter_aroundBody224(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isPrimaryBudgetExistsOnMatter(matterId, securityContext);
    }

    static final boolean isPrimaryBudgetExistsOnMatter_aroundBody226(SharedBudgetService ajc$this, Long matterId, BudgetType budgetType, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isPrimaryBudgetExistsOnMatter(matterId, budgetType, securityContext);
    }

    static final boolean isMultiplePrimaryBudgetExistsOnMatter_aroundBody228(SharedBudgetService ajc$this, Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.isMultiplePrimaryBudgetExistsOnMatter(matterId, clientId);
    }

    static final List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets_aroundBody230(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimaryLawFirmBudgets(matterId);
    }

    static final BudgetDTO getBudgetForInvoice_aroundBody232(SharedBudgetService ajc$this, Long invoiceId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetForInvoice(invoiceId, securityContext);
    }

    static final BasicBudgetInfoDTO getPrimaryBudgetOfLawFirmOffice_aroundBody234(SharedBudgetService ajc$this, Long matterFsVendorId, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimaryBudgetOfLawFirmOffice(matterFsVendorId);
    }

    static final Optional<BudgetDTO> getFirstPrimaryBudgetOnMatter_aroundBody236(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getFirstPrimaryBudgetOnMatter(matterId);
    }

    static final Optional<BudgetDTO> getFirstPrimaryOrFirstSecondaryBudget_aroundBody238(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getFirstPrimaryOrFirstSecondaryBudget(matterId);
    }

    static final List<PrimaryBudgetSpendDTO> getLawFirmBudgetSpend_aroundBody244(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmBudgetSpend(matterId, lawFirmOfficeId, budgetFiscalYearId, securityContext);
    }

    static final Integer getSecondaryBudgetCountOnMatter_aroundBody246(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getSecondaryBudgetCountOnMatter(matterId, securityContext);
    }

    static final List<Long> getBudgetIdsForInvoice_aroundBody248(SharedBudgetService ajc$this, Long legalBillId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetIdsForInvoice(legalBillId);
    }

    /**
     * getExceededThresholdPercentage reads no instance state, yet the body still calls it through
     * the instance.
     */
    static final BigDecimal getExceededThresholdPercentage_aroundBody254(SharedBudgetService ajc$this, BigDecimal spentPercentage, BigDecimal thresholdPercentage1, BigDecimal thresholdPercentage2, BigDecimal thresholdPercentage3, JoinPoint thisJoinPoint) {
        return ajc$this.getExceededThresholdPercentage(spentPercentage, thresholdPercentage1, thresholdPercentage2, thresholdPercentage3);
    }

    static final List<BudgetTemplateHistoryDTO> getBudgetTemplateHistory_aroundBody256(SharedBudgetService ajc$this, Long budgetTemplateId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateHistory(budgetTemplateId, securityContext);
    }

    static final List<BudgetTimekeeperDTO> getBudgetTimekeeperList_aroundBody262(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, BudgetTimekeeperSource budgetTimekeeperSource, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTimekeeperList(matterId, lawFirmOfficeId, budgetFiscalYearId, budgetTimekeeperSource);
    }

    static final List<BudgetTimekeeperDTO> getBudgetTimekeeperList_aroundBody264(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTimekeeperList(budgetFiscalYearId, lawFirmOfficeId, securityContext);
    }

    static final boolean isDefaultBudgetTemplateExist_aroundBody266(SharedBudgetService ajc$this, Long entityId, Long budgetTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.isDefaultBudgetTemplateExist(entityId, budgetTemplateId);
    }

    /**
     * Bodies 272 and 274 make identical calls to isSecondBudgetApprover.
     */
    static final boolean isSecondBudgetApprover_aroundBody272(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isSecondBudgetApprover(budgetId, securityContext);
    }

    static final boolean isSecondBudgetApprover_aroundBody274(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isSecondBudgetApprover(budgetId, securityContext);
    }

    static final void sortAndUpdateThresholdPercentages_aroundBody276(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, JoinPoint thisJoinPoint) {
        ajc$this.sortAndUpdateThresholdPercentages(budgetCreationDTO);
    }

    static final List<BudgetPeriodDTO> getBudgetPeriodDetails_aroundBody282(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetPeriodDetails(budgetId, budgetFiscalYearId, securityContext);
    }

    static final void resetAllBudgetTemplatesAmount_aroundBody284(SharedBudgetService ajc$this, Long clientId, Long userId, JoinPoint thisJoinPoint) {
        ajc$this.resetAllBudgetTemplatesAmount(clientId, userId);
    }

    static final BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount_aroundBody290(SharedBudgetService ajc$this, Long budgetTemplateId, BigDecimal amount, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetTemplateLifeOfMatterAmount(budgetTemplateId, amount, securityContext);
    }

    static final List<BudgetCodeDTO> getBudgetCodes_aroundBody292(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCodes(budgetId);
    }

    static final List<BudgetEntityFiscalYearPeriodDetailDTO> getBudgetEntityFiscalYearPeriodDetails_aroundBody294(SharedBudgetService ajc$this, Long budgetEntityFiscalYearPeriodId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYearPeriodDetails(budgetEntityFiscalYearPeriodId);
    }

    static final String getKeyMatterAssumptions_aroundBody296(SharedBudgetService ajc$this, Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getKeyMatterAssumptions(budgetEntityFiscalYearId);
    }

    static final List<TimekeeperLevelDTO> getTimekeeperLevelForExport_aroundBody298(SharedBudgetService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getTimekeeperLevelForExport();
    }

    static final List<KeyValuePair<Long, Boolean>> getLawFirmBudgetIdsOnMatter_aroundBody302(SharedBudgetService ajc$this, Long matterId, Long primaryBudgetId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmBudgetIdsOnMatter(matterId, primaryBudgetId, lawFirmOfficeId);
    }

    static final List<BudgetApprovalHistoryDTO> getBudgetApprovalHistory_aroundBody310(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long entityId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetApprovalHistory(budgetId, budgetFiscalYearId, entityId);
    }

    static final boolean isBudgetExistsOnMatter_aroundBody312(SharedBudgetService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetExistsOnMatter(matterId);
    }

    static final boolean isAutomateMultiMatterBudget_aroundBody314(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.isAutomateMultiMatterBudget(budgetId);
    }

    static final List<Long> getExistingMatterIdsOnMultiMatterBudget_aroundBody316(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getExistingMatterIdsOnMultiMatterBudget(budgetId);
    }

    static final List<BudgetCriteriaDTO> getBudgetCriteriaList_aroundBody318(SharedBudgetService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCriteriaList(clientId);
    }

    static final void updateBudgetMatterActualAndAggregateAmount_aroundBody320(SharedBudgetService ajc$this, Long budgetId, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetMatterActualAndAggregateAmount(budgetId, clientId);
    }

    static final BudgetMatterLimitDTO addRemoveBudgetMatters_aroundBody322(SharedBudgetService ajc$this, Long budgetId, Long clientId, List<Long> matterIds, JoinPoint thisJoinPoint) {
        return ajc$this.addRemoveBudgetMatters(budgetId, clientId, matterIds);
    }

    /**
     * Body 324 calls the single-matter form of queueMatterForBudgetAggregation; Java picks the
     * overload from the argument's static type.
     */
    static final void queueMatterForBudgetAggregation_aroundBody324(SharedBudgetService ajc$this, Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.queueMatterForBudgetAggregation(matterId, clientId);
    }

    /**
     * Body 326 calls the list form with the same client id.
     */
    static final void queueMatterForBudgetAggregation_aroundBody326(SharedBudgetService ajc$this, List<Long> matterIds, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.queueMatterForBudgetAggregation(matterIds, clientId);
    }

    static final List<BudgetAggregationQueueDTO> getMattersForBudgetAggregation_aroundBody328(SharedBudgetService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getMattersForBudgetAggregation();
    }

    static final void clearBudgetAggregationQueue_aroundBody330(SharedBudgetService ajc$this, Date queueDate, JoinPoint thisJoinPoint) {
        ajc$this.clearBudgetAggregationQueue(queueDate);
    }

    /**
     * Bodies 342 and 344 both reopen through the DAO without an event or a search update.
     */
    static final void reopenBudget_aroundBody342(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.reopenBudget(budgetId, securityContext);
    }

    static final void reopenBudget_aroundBody344(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.reopenBudget(budgetId, securityContext);
    }

    static final Integer getAutomatedMultiMatterBudgetCount_aroundBody346(SharedBudgetService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getAutomatedMultiMatterBudgetCount(clientId);
    }

    static final boolean isRelatedMatterBudgetExists_aroundBody360(SharedBudgetService ajc$this, Long rootMatterId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.isRelatedMatterBudgetExists(rootMatterId, clientId);
    }

    /**
     * isAdd passes through, so this one body serves both adding and removing related-budget
     * matters.
     */
    static final void updateRelatedBudgetMatters_aroundBody362(SharedBudgetService ajc$this, Long parentMatterId, List<Long> matterIds, boolean isAdd, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateRelatedBudgetMatters(parentMatterId, matterIds, isAdd, securityContext);
    }

    /**
     * Bodies 366 and 368 both call the guid overload getBudgetId(String, Long).
     */
    static final Long getBudgetId_aroundBody366(SharedBudgetService ajc$this, String budgetGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetId(budgetGuid, clientId);
    }

    static final Long getBudgetId_aroundBody368(SharedBudgetService ajc$this, String budgetGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetId(budgetGuid, clientId);
    }

    static final Long getBudgetFiscalYearId_aroundBody370(SharedBudgetService ajc$this, Long budgetId, String fiscalYearGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalYearId(budgetId, fiscalYearGuid, clientId);
    }

    static final Long getBudgetFiscalYearId_aroundBody372(SharedBudgetService ajc$this, Long budgetId, String fiscalYearGuid, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalYearId(budgetId, fiscalYearGuid, clientId);
    }

    static final Long getRelatedMatterBudgetId_aroundBody374(SharedBudgetService ajc$this, Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getRelatedMatterBudgetId(matterId, clientId);
    }

    static final List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList_aroundBody378(SharedBudgetService ajc$this, Long entityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYearPeriodList(entityFiscalYearId);
    }

    static final List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList_aroundBody380(SharedBudgetService ajc$this, Long entityFiscalYearId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetEntityFiscalYearPeriodList(entityFiscalYearId);
    }

    static final Long getRelatedBudgetRootMatterId_aroundBody382(SharedBudgetService ajc$this, Long budgetId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getRelatedBudgetRootMatterId(budgetId, clientId);
    }

    static final void updateBudgetAggregate_aroundBody388(SharedBudgetService ajc$this, Long budgetId, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetAggregate(budgetId, clientId);
    }

    static final List<BudgetTemplateDTO> getBudgetTemplateListForMassAction_aroundBody390(SharedBudgetService ajc$this, List<Long> matterIds, Long clientId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplateListForMassAction(matterIds, clientId, securityContext);
    }

    static final Long logBudgetContactUpdatedEvent_aroundBody398(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.logBudgetContactUpdatedEvent(budgetId, securityContext);
    }

    static final void updateBudgetContactChangeLog_aroundBody400(SharedBudgetService ajc$this, Long budgetEventId, Long oldBudgetContactId, Long newBudgetContactId, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetContactChangeLog(budgetEventId, oldBudgetContactId, newBudgetContactId);
    }

    static final List<Long> getLawFirmOfficeIdsByBudgetFiscalYear_aroundBody404(SharedBudgetService ajc$this, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeIdsByBudgetFiscalYear(budgetFiscalYearId, securityContext);
    }

    static final BasicBudgetInfoDTO getBudgetByFiscalYearId_aroundBody406(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long currentClientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetByFiscalYearId(budgetFiscalYearId, currentClientId);
    }

    /**
     * Calls getBudgetId(Long, Long), which resolves the budget through its fiscal year and gives
     * null when none is found.
     */
    static final Long getBudgetId_aroundBody408(SharedBudgetService ajc$this, Long budgetFiscalYearId, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetId(budgetFiscalYearId, clientId);
    }

    static final void updateBudgetHistoryEvent_aroundBody410(SharedBudgetService ajc$this, Long budgetId, EventType eventType, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetHistoryEvent(budgetId, eventType, securityContext);
    }

    static final Long getLawFirmOfficeIdByBudgetId_aroundBody414(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeIdByBudgetId(budgetId, securityContext);
    }

    static final Long getMatterIdByBudgetId_aroundBody416(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdByBudgetId(budgetId);
    }

    static final void updateBudgetEvent_aroundBody418(SharedBudgetService ajc$this, Long budgetId, EventType eventType, String statusId, String eventComment, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetEvent(budgetId, eventType, statusId, eventComment, securityContext);
    }

    static final BasicBudgetInfoDTO getBudgetDetailsByBudgetId_aroundBody424(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetDetailsByBudgetId(budgetId);
    }

    static final List<BudgetFiscalStructureDTO> getBudgetsWithFiscalStructure_aroundBody428(SharedBudgetService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetsWithFiscalStructure(clientId);
    }

    static final boolean isThirteenPeriodFiscalStructureApplied_aroundBody430(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.isThirteenPeriodFiscalStructureApplied(budgetId);
    }

    static final List<BudgetSummaryDTO> getBudgetSummaryList_aroundBody6(SharedBudgetService ajc$this, Long matterId, DataClass dataClass, Long vendorEntityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetSummaryList(matterId, dataClass, vendorEntityId, securityContext);
    }

    static final boolean isAutomatedBudget_aroundBody34(SharedBudgetService ajc$this, Long budgetId, List<BudgetType> budgetTypes, JoinPoint thisJoinPoint) {
        return ajc$this.isAutomatedBudget(budgetId, budgetTypes);
    }

    /**
     * Bodies 36 and 38 call the two-argument createBudget, which uses matterCreateOrEdit false.
     */
    static final Long createBudget_aroundBody36(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createBudget(budgetCreationDTO, securityContext);
    }

    static final Long createBudget_aroundBody38(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createBudget(budgetCreationDTO, securityContext);
    }

    /**
     * Bodies 40 and 42 pass the caller's matterCreateOrEdit flag on to the three-argument
     * createBudget.
     */
    static final Long createBudget_aroundBody40(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, boolean matterCreateOrEdit, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createBudget(budgetCreationDTO, matterCreateOrEdit, securityContext);
    }

    static final Long createBudget_aroundBody42(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, boolean matterCreateOrEdit, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createBudget(budgetCreationDTO, matterCreateOrEdit, securityContext);
    }

    static final SearchQueryDTO updateFilterCriteriaToContactOfficeId_aroundBody44(SharedBudgetService ajc$this, SearchQueryDTO searchQuery, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateFilterCriteriaToContactOfficeId(searchQuery, securityContext);
    }

    static final SearchQueryDTO updateFilterCriteriaToLawFirmOfficeId_aroundBody46(SharedBudgetService ajc$this, SearchQueryDTO searchQuery, JoinPoint thisJoinPoint) {
        return ajc$this.updateFilterCriteriaToLawFirmOfficeId(searchQuery);
    }

    static final void updateBudgetCriteriaToSetOfficeIds_aroundBody48(SharedBudgetService ajc$this, Long budgetId, Long clientId, String criteria, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetCriteriaToSetOfficeIds(budgetId, clientId, criteria);
    }

    static final List<Long> getMatterIdsForMultiMatterBudget_aroundBody50(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdsForMultiMatterBudget(budgetCreationDTO, securityContext);
    }

    static final void logMatterLimitReachedEvent_aroundBody52(SharedBudgetService ajc$this, BudgetMatterLimitDTO budgetMatterLimit, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.logMatterLimitReachedEvent(budgetMatterLimit, budgetId, securityContext);
    }

    static final List<Long> getMatterIdsByBudgetCriteria_aroundBody54(SharedBudgetService ajc$this, SearchQueryDTO searchQuery, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdsByBudgetCriteria(searchQuery, securityContext);
    }

    static final void addLawfirmBudget_aroundBody62(SharedBudgetService ajc$this, BudgetDTO budget, List<BudgetFiscalYearDTO> fiscalYears, BudgetLawFirmOfficeDTO lawFirmOffice, boolean isRemovedFromBudget, List<Long> requestedFiscalYearIds, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addLawfirmBudget(budget, fiscalYears, lawFirmOffice, isRemovedFromBudget, requestedFiscalYearIds, securityContext);
    }

    static final void addLawFirmBudgetOnMatterAssignment_aroundBody64(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addLawFirmBudgetOnMatterAssignment(matterId, lawFirmOfficeId, securityContext);
    }

    static final void addLawFirmBudgetOnMatterAssignment_aroundBody66(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addLawFirmBudgetOnMatterAssignment(matterId, lawFirmOfficeId, securityContext);
    }

    static final Long getBudgetForLawFirmOffice_aroundBody68(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetForLawFirmOffice(matterId, lawFirmOfficeId);
    }

    static final List<BudgetPeriodDTO> generateFiscalCalendarPeriodDates_aroundBody80(SharedBudgetService ajc$this, Date startDate, BudgetPeriod budgetPeriod, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.generateFiscalCalendarPeriodDates(startDate, budgetPeriod, securityContext);
    }

    static final List<BudgetPeriodDTO> generatePeriodDates_aroundBody82(SharedBudgetService ajc$this, Date startDate, BudgetPeriod budgetPeriod, boolean isThirteenPeriodStructure, JoinPoint thisJoinPoint) {
        return ajc$this.generatePeriodDates(startDate, budgetPeriod, isThirteenPeriodStructure);
    }

    static final Long createBudgetTemplate_aroundBody108(SharedBudgetService ajc$this, Long entityId, BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createBudgetTemplate(entityId, budgetCreationDTO, securityContext);
    }

    /**
     * Bodies 110 and 112 call the form without a start date, so the new year follows the last one.
     */
    static final void addFiscalYear_aroundBody110(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addFiscalYear(budgetId, securityContext);
    }

    static final void addFiscalYear_aroundBody112(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addFiscalYear(budgetId, securityContext);
    }

    /**
     * Bodies 114 and 116 pass the Optional start date unchanged; an empty one also follows the
     * last fiscal year.
     */
    static final void addFiscalYear_aroundBody114(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, Optional<Date> startDate, JoinPoint thisJoinPoint) {
        ajc$this.addFiscalYear(budgetId, securityContext, startDate);
    }

    static final void addFiscalYear_aroundBody116(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, Optional<Date> startDate, JoinPoint thisJoinPoint) {
        ajc$this.addFiscalYear(budgetId, securityContext, startDate);
    }

    static final List<BudgetPeriodAmountDTO> getBudgetFinancialsForFiscalYear_aroundBody118(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext, Long vendorEntityId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFinancialsForFiscalYear(budgetId, budgetFiscalYearId, securityContext, vendorEntityId);
    }

    static final boolean removeFiscalYear_aroundBody120(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.removeFiscalYear(budgetId, budgetFiscalYearId, securityContext);
    }

    static final LifeOfMatterBudgetAmountDTO updateLifeOfMatterBudgetAmount_aroundBody132(SharedBudgetService ajc$this, Long budgetId, Long budgetEntityFiscalYearId, BigDecimal amount, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateLifeOfMatterBudgetAmount(budgetId, budgetEntityFiscalYearId, amount, securityContext);
    }

    static final void queueBudgetByFiscalYearIdForSolr_aroundBody146(SharedBudgetService ajc$this, Long budgetFiscalYearId, JoinPoint thisJoinPoint) {
        ajc$this.queueBudgetByFiscalYearIdForSolr(budgetFiscalYearId);
    }

    /**
     * Bodies 150 and 152 return the event ids from executeBudgetFiscalPeriodAction.
     */
    static final List<Long> executeBudgetFiscalPeriodAction_aroundBody150(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.executeBudgetFiscalPeriodAction(action, securityContext);
    }

    static final List<Long> executeBudgetFiscalPeriodAction_aroundBody152(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.executeBudgetFiscalPeriodAction(action, securityContext);
    }

    /**
     * Body 154 calls the three-argument label form with January and no fiscal structure; body 156
     * below passes the fiscal settings.
     */
    static final String getPeriodDescription_aroundBody154(SharedBudgetService ajc$this, BudgetPeriod budgetPeriod, int periodNumber, Date startDate, JoinPoint thisJoinPoint) {
        return ajc$this.getPeriodDescription(budgetPeriod, periodNumber, startDate);
    }

    static final String getPeriodDescription_aroundBody156(SharedBudgetService ajc$this, BudgetPeriod budgetPeriod, int periodNumber, Date startDate, FiscalCalendarStartMonth fiscalYearStartMonth, boolean isFiscalCalendarStructure, JoinPoint thisJoinPoint) {
        return ajc$this.getPeriodDescription(budgetPeriod, periodNumber, startDate, fiscalYearStartMonth, isFiscalCalendarStructure);
    }

    static final List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList_aroundBody158(SharedBudgetService ajc$this, BudgetDTO budget, Long budgetFiscalYearId, Long vendorEntityId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterBudgetPeriodAmountList(budget, budgetFiscalYearId, vendorEntityId, securityContext);
    }

    static final List<BudgetPeriodAmountDTO> getBudgetPeriodAmountList_aroundBody160(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, BudgetLevel budgetLevel, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetPeriodAmountList(budgetId, budgetFiscalYearId, budgetLevel, clientId);
    }

    static final void submitBudgetFiscalPeriod_aroundBody164(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.submitBudgetFiscalPeriod(action, securityContext);
    }

    static final void submitBudgetFiscalPeriod_aroundBody166(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.submitBudgetFiscalPeriod(action, securityContext);
    }

    static final void updateBudgetPeriodAmounts_aroundBody170(SharedBudgetService ajc$this, BudgetPeriodAmountUpdateDTO update, BudgetDTO budget, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetPeriodAmounts(update, budget, securityContext);
    }

    static final void updateBudgetPeriodAmounts_aroundBody172(SharedBudgetService ajc$this, BudgetPeriodAmountUpdateDTO update, BudgetDTO budget, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetPeriodAmounts(update, budget, securityContext);
    }

    /**
     * Bodies 176 and 178 return the number of fiscal years the offices were taken off.
     */
    static final int removeLawFirmOfficeFromPreviousPrimaryBudget_aroundBody176(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.removeLawFirmOfficeFromPreviousPrimaryBudget(action, securityContext);
    }

    static final int removeLawFirmOfficeFromPreviousPrimaryBudget_aroundBody178(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.removeLawFirmOfficeFromPreviousPrimaryBudget(action, securityContext);
    }

    static final int removeLawFirmOfficeFromBudgetOverview_aroundBody180(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.removeLawFirmOfficeFromBudgetOverview(action, securityContext);
    }

    static final int removeLawFirmOfficeFromBudgetOverview_aroundBody182(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.removeLawFirmOfficeFromBudgetOverview(action, securityContext);
    }

    static final void removeLawFirmOfficeFromBudgetsOnMatter_aroundBody184(SharedBudgetService ajc$this, Long matterId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.removeLawFirmOfficeFromBudgetsOnMatter(matterId, lawFirmOfficeId, securityContext);
    }

    static final List<BudgetLawFirmOfficeDTO> getLawFirmOfficesOnMatter_aroundBody186(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficesOnMatter(matterId, securityContext);
    }

    static final List<BudgetLawFirmOfficeDTO> getLawFirmOfficesOnMatter_aroundBody188(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, boolean onlyOfficesWithoutPrimaryBudget, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficesOnMatter(matterId, securityContext, onlyOfficesWithoutPrimaryBudget);
    }

    static final int addLawFirmOfficesToBudget_aroundBody190(SharedBudgetService ajc$this, AddLawFirmOfficeActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.addLawFirmOfficesToBudget(action, securityContext);
    }

    static final int addLawFirmOfficesToBudget_aroundBody192(SharedBudgetService ajc$this, AddLawFirmOfficeActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.addLawFirmOfficesToBudget(action, securityContext);
    }

    static final List<CustomCodeBudgetSummaryDTO> getCustomCodeBudgetSummaryList_aroundBody194(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getCustomCodeBudgetSummaryList(budgetId, budgetFiscalYearId, lawFirmOfficeId, securityContext);
    }

    /**
     * Bodies 200 and 202 return the new fiscal year id.
     */
    static final Long addBudgetFiscalYearToBudgets_aroundBody200(SharedBudgetService ajc$this, BudgetMassActionDTO massAction, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.addBudgetFiscalYearToBudgets(massAction, securityContext);
    }

    static final Long addBudgetFiscalYearToBudgets_aroundBody202(SharedBudgetService ajc$this, BudgetMassActionDTO massAction, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.addBudgetFiscalYearToBudgets(massAction, securityContext);
    }

    static final List<MatterActionReportDTO> addBudgetFiscalYearMatterMassAction_aroundBody204(SharedBudgetService ajc$this, List<Long> matterIds, String fiscalYear, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.addBudgetFiscalYearMatterMassAction(matterIds, fiscalYear, securityContext);
    }

    static final Long updateBudgetUserEntities_aroundBody206(SharedBudgetService ajc$this, BudgetMassActionDTO massAction, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetUserEntities(massAction, securityContext);
    }

    static final Long updateBudgetUserEntities_aroundBody208(SharedBudgetService ajc$this, BudgetMassActionDTO massAction, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.updateBudgetUserEntities(massAction, securityContext);
    }

    static final Long deleteBudgets_aroundBody210(SharedBudgetService ajc$this, BudgetMassActionDTO massAction, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.deleteBudgets(massAction, securityContext);
    }

    static final Long deleteBudgets_aroundBody212(SharedBudgetService ajc$this, BudgetMassActionDTO massAction, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.deleteBudgets(massAction, securityContext);
    }

    static final List<EntityDTO> getBudgetContactsForMassAction_aroundBody214(SharedBudgetService ajc$this, List<Long> budgetIds, boolean secondApprover, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetContactsForMassAction(budgetIds, secondApprover, securityContext);
    }

    /**
     * Takes only the budget ids; the second-approver role is chosen inside the called method.
     */
    static final List<EntityDTO> getSecondApproversForMassAction_aroundBody216(SharedBudgetService ajc$this, List<Long> budgetIds, JoinPoint thisJoinPoint) {
        return ajc$this.getSecondApproversForMassAction(budgetIds);
    }

    /**
     * Bodies 250 and 252 make the same call; inside it the exceeded flag wins over the threshold
     * flag.
     */
    static final void logBudgetAmountAndThresholdExceededEvent_aroundBody250(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.logBudgetAmountAndThresholdExceededEvent(budgetId, budgetFiscalYearId, matterId, securityContext);
    }

    static final void logBudgetAmountAndThresholdExceededEvent_aroundBody252(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.logBudgetAmountAndThresholdExceededEvent(budgetId, budgetFiscalYearId, matterId, securityContext);
    }

    static final List<BudgetTemplatePeriodDetailDTO> getBudgetTemplatePeriodDetailList_aroundBody258(SharedBudgetService ajc$this, BudgetTemplateDTO budgetTemplate, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplatePeriodDetailList(budgetTemplate, securityContext);
    }

    static final List<BudgetPeriodDTO> getDateRangeForBudgetPeriod_aroundBody260(SharedBudgetService ajc$this, BudgetPeriod budgetPeriod, SecurityContext securityContext, boolean isFiscalCalendarStructure, JoinPoint thisJoinPoint) {
        return ajc$this.getDateRangeForBudgetPeriod(budgetPeriod, securityContext, isFiscalCalendarStructure);
    }

    static final void updateBudgetTimekeepers_aroundBody268(SharedBudgetService ajc$this, UpdateBudgetTimekeepersDTO updateBudgetTimekeepers, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetTimekeepers(updateBudgetTimekeepers, securityContext);
    }

    static final void updateBudgetTimekeepers_aroundBody270(SharedBudgetService ajc$this, UpdateBudgetTimekeepersDTO updateBudgetTimekeepers, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetTimekeepers(updateBudgetTimekeepers, securityContext);
    }

    static final void updateBudgetTemplatePeriodAmounts_aroundBody278(SharedBudgetService ajc$this, UpdateBudgetTemplateAmountDTO updateBudgetTemplateAmount, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetTemplatePeriodAmounts(updateBudgetTemplateAmount, securityContext);
    }

    static final void updateBudgetTemplatePeriodAmounts_aroundBody280(SharedBudgetService ajc$this, UpdateBudgetTemplateAmountDTO updateBudgetTemplateAmount, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateBudgetTemplatePeriodAmounts(updateBudgetTemplateAmount, securityContext);
    }

    static final int getBudgetFiscalPeriodStartMonth_aroundBody286(SharedBudgetService ajc$this, Date fiscalYearStartDate, Date periodStartDate, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalPeriodStartMonth(fiscalYearStartDate, periodStartDate);
    }

    static final int getBudgetTemplatePeriodStartMonth_aroundBody288(SharedBudgetService ajc$this, Date periodStartDate, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplatePeriodStartMonth(periodStartDate);
    }

    static final List<BudgetTemplatePeriodDetailDTO> getBudgetTemplatePeriodAmountList_aroundBody300(SharedBudgetService ajc$this, BudgetTemplateDTO budgetTemplate, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTemplatePeriodAmountList(budgetTemplate, securityContext);
    }

    /**
     * Bodies 304 and 306 pass all six arguments in declared order, with the context in fourth
     * place.
     */
    static final void requestLawFirmBudget_aroundBody304(SharedBudgetService ajc$this, Long clientId, Long lawFirmId, Long matterId, SecurityContext securityContext, LawFirmAssignmentBudgetOption budgetOption, Long templateVersionId, JoinPoint thisJoinPoint) {
        ajc$this.requestLawFirmBudget(clientId, lawFirmId, matterId, securityContext, budgetOption, templateVersionId);
    }

    static final void requestLawFirmBudget_aroundBody306(SharedBudgetService ajc$this, Long clientId, Long lawFirmId, Long matterId, SecurityContext securityContext, LawFirmAssignmentBudgetOption budgetOption, Long templateVersionId, JoinPoint thisJoinPoint) {
        ajc$this.requestLawFirmBudget(clientId, lawFirmId, matterId, securityContext, budgetOption, templateVersionId);
    }

    static final Long getMatterFsVendorId_aroundBody308(SharedBudgetService ajc$this, Long clientId, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterFsVendorId(clientId, matterId, securityContext);
    }

    /**
     * Bodies 334 and 336 return the action's budget id.
     */
    static final Long executeBudgetLevelMassAction_aroundBody334(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.executeBudgetLevelMassAction(action, securityContext);
    }

    static final Long executeBudgetLevelMassAction_aroundBody336(SharedBudgetService ajc$this, BudgetFiscalPeriodActionDTO action, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.executeBudgetLevelMassAction(action, securityContext);
    }

    static final void closeBudget_aroundBody338(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.closeBudget(budgetId, securityContext);
    }

    static final void closeBudget_aroundBody340(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.closeBudget(budgetId, securityContext);
    }

    static final BudgetDTO getBudgetBasicInfo_aroundBody348(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetBasicInfo(budgetId, securityContext);
    }

    static final void queueMultiMatterBudgetForAggregation_aroundBody350(SharedBudgetService ajc$this, List<Long> matterIds, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.queueMultiMatterBudgetForAggregation(matterIds, securityContext);
    }

    static final List<Filter> removeDefaultBudgetCriteriaFilter_aroundBody352(SharedBudgetService ajc$this, List<Filter> budgetCriteriaList, JoinPoint thisJoinPoint) {
        return ajc$this.removeDefaultBudgetCriteriaFilter(budgetCriteriaList);
    }

    /**
     * The list goes in as applyBudgetTemplate's first argument, the matter ids; bodies 354 and 356
     * are identical.
     */
    static final List<MatterActionReportDTO> applyBudgetTemplate_aroundBody354(SharedBudgetService ajc$this, List<Long> budgetIds, Long budgetTemplateId, Date budgetEffectiveDate, boolean matterCreateOrEdit, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.applyBudgetTemplate(budgetIds, budgetTemplateId, budgetEffectiveDate, matterCreateOrEdit, securityContext);
    }

    static final List<MatterActionReportDTO> applyBudgetTemplate_aroundBody356(SharedBudgetService ajc$this, List<Long> budgetIds, Long budgetTemplateId, Date budgetEffectiveDate, boolean matterCreateOrEdit, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.applyBudgetTemplate(budgetIds, budgetTemplateId, budgetEffectiveDate, matterCreateOrEdit, securityContext);
    }

    static final boolean isMultiMatterLimitReached_aroundBody358(SharedBudgetService ajc$this, Long matterId, Long lawFirmId, JoinPoint thisJoinPoint) {
        return ajc$this.isMultiMatterLimitReached(matterId, lawFirmId);
    }

    /**
     * Returns an empty map object when the budget has no matter at all.
     */
    static final BudgetPeriodCurrentAndActualAmountMapDTO getBudgetPeriodCurrentAndActualMap_aroundBody376(SharedBudgetService ajc$this, Long budgetId, Long budgetFiscalYearId, boolean includeSubmittedUnapprovedInvoices, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetPeriodCurrentAndActualMap(budgetId, budgetFiscalYearId, includeSubmittedUnapprovedInvoices);
    }

    static final List<LawFirmOfficeBudgetEnforceDTO> getLawFirmOfficeRelatedMatterBudgetEnforceList_aroundBody384(SharedBudgetService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeRelatedMatterBudgetEnforceList(matterId, securityContext);
    }

    static final List<BudgetFiscalYearOptions> getBudgetFiscalYearOptions_aroundBody386(SharedBudgetService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetFiscalYearOptions(securityContext);
    }

    /**
     * Bodies 392 and 394 give a new budget its first fiscal year from its start date.
     */
    static final void addFiscalYears_aroundBody392(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addFiscalYears(budgetCreationDTO, securityContext);
    }

    static final void addFiscalYears_aroundBody394(SharedBudgetService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.addFiscalYears(budgetCreationDTO, securityContext);
    }

    static final List<Long> getLawFirmOfficeListForBudgetHistoryEmails_aroundBody396(SharedBudgetService ajc$this, BudgetDTO budget, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeListForBudgetHistoryEmails(budget, lawFirmOfficeId, securityContext);
    }

    static final boolean isBudgetKeyMatterAssumptionsRequired_aroundBody402(SharedBudgetService ajc$this, BudgetDTO budget, JoinPoint thisJoinPoint) {
        return ajc$this.isBudgetKeyMatterAssumptionsRequired(budget);
    }

    static final Money getHistoricalSpendAmount_aroundBody420(SharedBudgetService ajc$this, Long matterId, Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getHistoricalSpendAmount(matterId, budgetId, lawFirmOfficeId, securityContext);
    }

    static final List<Filter> getBudgetCriteriaWithOfficeIds_aroundBody422(SharedBudgetService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetCriteriaWithOfficeIds(budgetId, securityContext);
    }

    static final BudgetTabCountsDTO getBudgetTabCounts_aroundBody426(SharedBudgetService ajc$this, SecurityContext securityContext, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getBudgetTabCounts(securityContext, budgetId);
    }

    static final boolean isThirteenPeriodStructureTemplate_aroundBody432(SharedBudgetService ajc$this, BudgetPeriod budgetPeriod, SecurityContext securityContext, boolean isFiscalCalendarStructure, JoinPoint thisJoinPoint) {
        return ajc$this.isThirteenPeriodStructureTemplate(budgetPeriod, securityContext, isFiscalCalendarStructure);
    }

    /**
     * Queues aggregation and a search update for the budget, then returns the details read back.
     */
    static final BasicBudgetInfoDTO fullRefreshBudget_aroundBody434(SharedBudgetService ajc$this, Long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.fullRefreshBudget(budgetId);
    }
}
