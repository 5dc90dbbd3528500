/*
 * Checks budget requests and budget mass actions against client configuration, user roles and
 * existing budgets. Each check either collects ValidationErrorDTO entries, returns a single error
 * or reason string, or throws ValidationException. validateBudget is the entry point for a created
 * or edited budget. Multi-matter budgets branch to the automated or related-matter checks plus a
 * law firm office check, while single-matter budgets go through the limit, title, contact, second
 * approver, historical spend, notify and priority checks in turn. Most checks append to a list the
 * caller owns, so the call order sets the message order, and some later checks look at whether
 * that list is still empty. Mass-action checks return null when a budget passes; the static
 * aroundBody methods at the end forward to the same-named public method on the instance they are
 * given.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMassActionDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetAction;
import com.lorvoto.shared.modules.budget.enums.BudgetFields;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.matters.MatterFields;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service with no state of its own; methods that need stored data read it through the
 * injected collaborators on each call.
 */
@Service
public class BudgetValidationService {

    private static final int DEFAULT_AUTOMATED_CRITERIA_SIZE = 2;
    
    @Autowired
    private SharedBudgetService sharedBudgetService;
    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;
    @Autowired
    private SharedMatterService sharedMatterService;
    @Autowired
    private SharedSecurityService sharedSecurityService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    /**
     * DAO used directly for two law firm office lists: the offices configured on a given budget
     * and the offices a client may put on multi-matter budgets.
     */
    @Autowired
    private SharedBudgetDAO sharedBudgetDAO;

    /********************************************************************************
     Validate budget
     ********************************************************************************/
    public List<ValidationErrorDTO> validateBudget(BudgetCreationDTO budgetCreationDTO,
                                                   boolean isBudgetPriorityChange,
                                                   BudgetDTO oldBudgetDetails,
                                                   SecurityContext context) {
        // Returns the errors for a create or edit request. Multi-matter budgets return at once
        // from validateMultiMatterBudget, which may throw for law firm office problems. For other
        // types, if the single-matter limit is reached, that one error is returned and no other
        // check runs. A matter with no contact details makes this method throw instead of
        // returning.
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        if (budgetCreationDTO.getBudgetType() == BudgetType.MULTI_MATTER_BUDGET) {
            return validateMultiMatterBudget(budgetCreationDTO, context);
        }

        boolean isSingleMatterBudgetsLimitReached = false;
        if (budgetCreationDTO.getId() == null) {
            // Only a request without an id, that is a budget not yet stored, counts against the
            // single-matter limit; edits skip this check.
            isSingleMatterBudgetsLimitReached = isSingleMatterBudgetsLimitReached(validationErrors,
                    budgetCreationDTO.getMatterId(), context);
        }
        if (!isSingleMatterBudgetsLimitReached) {
            Optional optionalMatterDTO = sharedMatterService.getMatterContactDetails(budgetCreationDTO.getMatterId());
            if (!optionalMatterDTO.isPresent()) {
                // Without the matter's details the contact and approver role checks below have no
                // contact office to test against, so this error is thrown right away.
                ValidationUtil.addValidationError(BudgetFields.CONTACT, "Matter not found",
                        ErrorCode.BUDGET_CONTACT_INVALID, validationErrors);
                throw new ValidationException(validationErrors);
            }
            validateTitle(budgetCreationDTO, validationErrors, context);
            validateBudgetContact(budgetCreationDTO.getContactId(), (MatterDTO) optionalMatterDTO.get(), validationErrors);
            validateBudgetSecondApprover(budgetCreationDTO, oldBudgetDetails, (MatterDTO) optionalMatterDTO.get(), validationErrors);
            validateIncludeHistoricalSpend(budgetCreationDTO, validationErrors, context);
            validateNotifyAmounts(budgetCreationDTO, validationErrors);
            // Priority is checked, and possibly set on the DTO, only when the caller flags a
            // priority change; otherwise the primary flag is left as it came.
            if (isBudgetPriorityChange) {
                validateAndSetBudgetPriority(budgetCreationDTO, validationErrors, context);
            }
        }
        return validationErrors;
    }

    /**
     * Notify amounts may be set only on a LAWFIRM budget whose law firm rights are present and not
     * NONE. For example, a MATTER budget with the flag set, or a LAWFIRM budget with null rights,
     * gets one error.
     */
    protected void validateNotifyAmounts(BudgetCreationDTO budgetCreationDTO,
                                         List<ValidationErrorDTO> validationErrors) {
        if (budgetCreationDTO.isNotifyAmounts() && (budgetCreationDTO.getBudgetType() != BudgetType.LAWFIRM
                || budgetCreationDTO.getLawfirmRights() == null || budgetCreationDTO.getLawfirmRights() == LawfirmRights.NONE)) {
            ValidationUtil.addValidationError(BudgetFields.NOTIFY_AMOUNTS,
                    "Notify Law Firm when Updating Budget Amounts is only applicable for Law Firm Budget type with Law Firm Rights other than None",
                    ErrorCode.VALIDATION_ERROR, validationErrors);
        }
    }

    /**
     * Checks run only when the request asks for historical spend and the client's historical fees
     * and expenses config is on; with the config off, the flag passes without any check here.
     */
    protected void validateIncludeHistoricalSpend(BudgetCreationDTO budgetCreationDTO,
                                                  List<ValidationErrorDTO> validationErrors, SecurityContext context) {
        if (budgetCreationDTO.isIncludeHistoricalSpend()
                && sharedCustomConfigService.getShowHistoricalFeesAndExpenses(context.getCurrentClientId())) {
            if ((BudgetPeriod.LIFE_OF_MATTER == budgetCreationDTO.getBudgetPeriod()
                    || BudgetPeriod.ANNUAL == budgetCreationDTO.getBudgetPeriod())
                    && !sharedCustomConfigService.getShowHistoricalFeesAndExpenses(context.getCurrentClientId())) {
                ValidationUtil.addValidationError(BudgetFields.INCLUDE_HISTORICAL_SPEND_IND,
                        "Historical Fees And Expenses config is off", ErrorCode.HISTORICAL_SPEND_CONFIG_OFF,
                        validationErrors);
            }
            // Historical spend applies only to the LIFE_OF_MATTER and ANNUAL periods; any other
            // period, including null, adds the period error.
            if (BudgetPeriod.LIFE_OF_MATTER != budgetCreationDTO.getBudgetPeriod()
                    && BudgetPeriod.ANNUAL != budgetCreationDTO.getBudgetPeriod()) {
                ValidationUtil.addValidationError(BudgetFields.INCLUDE_HISTORICAL_SPEND_IND,
                        "Historical Spend is not applicable for the Budget Period",
                        ErrorCode.HISTORICAL_SPEND_BUDGET_PERIOD_INVALID, validationErrors);
            }
        }
    }

    /**
     * Suggests a budget title for a matter. The result is the matter title itself when no existing
     * budget uses it, otherwise the title with " (n)" appended, where n is one more than the count
     * from getNumberToAppend. For example, with existing titles "alpha" and "Alpha (3)" and matter
     * title "Alpha", the count is 3 and the result is "Alpha (4)". The 0L argument stands where
     * validateTitle passes the budget's own id to the same lookup.
     */
    public String validateAndGetBudgetTitle(Long matterId, String matterTitle, SecurityContext context) {
        List<String> budgetTitles = sharedBudgetService.getBudgetTitlesOnMatter(matterId, 0L, context);
        if (CollectionUtils.isNotEmpty(budgetTitles)) {
            int numberToAppend = getNumberToAppend(budgetTitles, matterTitle);
            if (numberToAppend > 0) {
                return getBudgetTitleWithNumberAppended(matterTitle, numberToAppend);
            }
        }
        return matterTitle;
    }

    /**
     * Each title equal to the matter title, ignoring case, adds one. Each title of the form
     * "<matter title> (k)" raises the result to at least k, and null titles are skipped. Trace for
     * "Alpha (3)": the last space is at index 5, so the digits run from index 7 up to the index
     * before the closing parenthesis, giving 3. If only "Alpha (3)" exists the result is still 3.
     */
    private int getNumberToAppend(List<String> budgetTitles, String matterTitle) {
        int numberToAppend = 0;
        for (String budgetTitle : budgetTitles) {
            if (budgetTitle != null) {
                if (budgetTitle.equalsIgnoreCase(matterTitle)) {
                    numberToAppend++;
                } else if (checkBudgetTitleContainsAppendedNumber(budgetTitle, matterTitle)) {
                    int appendedNumber = Integer.parseInt(budgetTitle.substring(budgetTitle.lastIndexOf(' ') + 2,
                            budgetTitle.length() - 1));
                    numberToAppend = (numberToAppend > appendedNumber) ? numberToAppend : appendedNumber;
                }
            }
        }
        return numberToAppend;
    }

    /**
     * Builds "<title> (n+1)" and keeps the result within 255 characters by shortening the matter
     * title, never the suffix. For a 253-character title and n = 1, the suffix " (2)" has length 4
     * and the total of 257 exceeds 255. The first 251 characters are kept, so the result is
     * exactly 255 long.
     */
    private String getBudgetTitleWithNumberAppended(String matterTitle, int numberToAppend) {
        String subStringToAppend = " (" + (numberToAppend + 1) + ")";
        int totalLength = matterTitle.length() + subStringToAppend.length();
        if (totalLength > 255) {
            return matterTitle.substring(0, 255 - subStringToAppend.length()).concat(subStringToAppend);
        }
        return matterTitle.concat(subStringToAppend);
    }

    /**
     * Decides whether a stored title is the matter title plus a " (digits)" suffix, ignoring case.
     * A stored title of exactly 255 characters may have been shortened by
     * getBudgetTitleWithNumberAppended, so it is matched the other way round. The matter title
     * must start with the stored title cut off one character before its last space, and the part
     * from the last space on must be " (digits)". Shorter titles must start with the matter title
     * and continue with nothing but " (digits)".
     */
    private boolean checkBudgetTitleContainsAppendedNumber(String budgetTitle, String matterTitle) {
        if (budgetTitle.length() == 255) {
            if (matterTitle.toLowerCase().startsWith(budgetTitle.toLowerCase()
                    .substring(0, budgetTitle.lastIndexOf(' ') - 1))
                    && budgetTitle.substring(budgetTitle.lastIndexOf(' ')).matches(" \\(\\d+\\)$")) {
                return true;
            }
        } else if (budgetTitle.toLowerCase().startsWith(matterTitle.toLowerCase())
                && budgetTitle.substring(matterTitle.length(), budgetTitle.length()).matches(" \\(\\d+\\)$")) {
            return true;
        }
        return false;
    }

    /**
     * Adds a duplicate-title error when another budget on the matter already has this title. The
     * budget's own id is passed so that an edited budget is not compared with itself. The
     * requested title is lower-cased before the lookup, and List.contains is case-sensitive, so
     * whether this matches depends on the case of the titles returned. The title must be non-null.
     */
    private void validateTitle(BudgetCreationDTO budgetCreationDTO, List<ValidationErrorDTO> validationErrors,
                               SecurityContext context) {
        List<String> budgetTitles = sharedBudgetService.getBudgetTitlesOnMatter(budgetCreationDTO.getMatterId(),
                budgetCreationDTO.getId(), context);
        if (CollectionUtils.isNotEmpty(budgetTitles) && budgetTitles.contains(budgetCreationDTO.getTitle().toLowerCase())) {
            ValidationUtil.addValidationError(BudgetFields.TITLE, "Budget Title already in use",
                    ErrorCode.BUDGET_DUPLICATE_TITLE, validationErrors);
        }
    }

    /**
     * Adds at most one of three errors, checked in this order. First, the second approver equals
     * the contact. Second, the second approver was cleared on a budget whose old details had one;
     * a null oldBudgetDetails skips this branch. Third, the chosen second approver lacks the
     * second approver role at the matter's contact office. The contact id must be non-null because
     * equals is called on it.
     */
    protected void validateBudgetSecondApprover(BudgetCreationDTO budgetCreationDTO, BudgetDTO oldBudgetDetails,
                                                MatterDTO matterDTO, List<ValidationErrorDTO> validationErrors) {
        if (budgetCreationDTO.getContactId().equals(budgetCreationDTO.getSecondApproverId())) {
            ValidationUtil.addValidationError(BudgetFields.SECOND_BUDGET_APPROVER,
                    "Budget Second Approver is same as Budget Contact",
                    ErrorCode.BUDGET_SECOND_APPROVER_INVALID, validationErrors);
        } else if (budgetCreationDTO.getSecondApproverId() == null && oldBudgetDetails != null
                && oldBudgetDetails.getSecondApproverId() != null) {
            ValidationUtil.addValidationError(BudgetFields.SECOND_BUDGET_APPROVER,
                    "Please assign the Second Budget Approver role", ErrorCode.BUDGET_SECOND_APPROVER_INVALID,
                    validationErrors);
        } else if (budgetCreationDTO.getSecondApproverId() != null && !sharedSecurityService
                .hasSecondBudgetApproverRole(matterDTO.getContactOfficeId(), budgetCreationDTO.getSecondApproverId())) {
            addBudgetUserValidation(validationErrors, BudgetFields.SECOND_BUDGET_APPROVER,
                    ErrorCode.BUDGET_SECOND_APPROVER_INVALID);
        }
    }

    /**
     * The contact must hold role code "CLBDCT" at the matter's contact office;
     * validateBudgetTemplateContact applies the same code to a template's contact.
     */
    protected void validateBudgetContact(Long userId, MatterDTO matterDTO, List<ValidationErrorDTO> validationErrors) {
        if (!sharedSecurityService.hasRole(matterDTO.getContactOfficeId(), userId, "CLBDCT")) {
            addBudgetUserValidation(validationErrors, BudgetFields.CONTACT, ErrorCode.BUDGET_CONTACT_INVALID);
        }
    }

    /**
     * The message names the field through its description, so one wording serves both the contact
     * and the second approver checks; the error code is passed through as given.
     */
    private void addBudgetUserValidation(List<ValidationErrorDTO> validationErrors,
                                         BudgetFields budgetField,
                                         ErrorCode budgetSecondApproverInvalid) {
        String errorMessage =
                "Selected user no longer has %s role at Matter Contact Office level".formatted(budgetField.getFieldDescription());
        ValidationUtil.addValidationError(budgetField, errorMessage, budgetSecondApproverInvalid, validationErrors);
    }

    /**
     * When isPrimaryBudget is null, the flag is filled in. It becomes true only when the matter
     * has neither a primary MATTER budget nor a primary LAWFIRM budget. A false value is accepted
     * without checks. A true value is checked against existing primaries: by matter for MATTER
     * budgets, and by law firm office for every other type.
     */
    private void validateAndSetBudgetPriority(BudgetCreationDTO budgetCreationDTO, List<ValidationErrorDTO> validationErrors,
                                              SecurityContext context) {
        if (budgetCreationDTO.isPrimaryBudget() != null) {
            if (budgetCreationDTO.isPrimaryBudget()) {
                if (budgetCreationDTO.getBudgetType() == BudgetType.MATTER) {
                    isPrimaryBudgetPresent(budgetCreationDTO, validationErrors, context);
                } else {
                    isValidLawFirmBudgetData(budgetCreationDTO, validationErrors, context);
                }
            }
        } else {
            budgetCreationDTO.setPrimaryBudget(!sharedBudgetService.isPrimaryBudgetExistsOnMatter(budgetCreationDTO.getMatterId(),
                    BudgetType.MATTER, context)
                    && !sharedBudgetService.isPrimaryBudgetExistsOnMatter(budgetCreationDTO.getMatterId(),
                    BudgetType.LAWFIRM, context));
        }
    }

    /**
     * A primary MATTER budget conflicts with an existing primary of either type on the matter.
     * Only the first conflict found is reported, with MATTER checked before LAWFIRM.
     */
    private void isPrimaryBudgetPresent(BudgetCreationDTO budgetCreationDTO, List<ValidationErrorDTO> validationErrors,
                                        SecurityContext context) {
        if (sharedBudgetService.isPrimaryBudgetExistsOnMatter(budgetCreationDTO.getMatterId(), BudgetType.MATTER, context)) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_PRIORITY,
                    "a Primary %s already exists on the matter.".formatted(BudgetType.MATTER.getDescription()),
                    ErrorCode.VALIDATION_ERROR, validationErrors);
        } else if (sharedBudgetService.isPrimaryBudgetExistsOnMatter(budgetCreationDTO.getMatterId(),
                BudgetType.LAWFIRM, context)) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_PRIORITY,
                    "a Primary %s already exists on the matter.".formatted(BudgetType.LAWFIRM.getDescription()),
                    ErrorCode.VALIDATION_ERROR, validationErrors);
        }
    }

    /**
     * A primary non-MATTER budget conflicts with an existing primary MATTER budget, or with any
     * requested law firm office that is already on a primary budget of the matter. With no
     * requested offices, only the MATTER test applies. For example, requesting offices 5 and 7
     * when office 7 is on a primary budget gives one error.
     */
    private void isValidLawFirmBudgetData(BudgetCreationDTO budgetCreationDTO,
                                          List<ValidationErrorDTO> validationErrors,
                                          SecurityContext context) {
        List<Long> lawFirmOfficeIds = budgetCreationDTO.getLawFirmOfficeIds();
        if (sharedBudgetService.isPrimaryBudgetExistsOnMatter(budgetCreationDTO.getMatterId(), BudgetType.MATTER, context)) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_PRIORITY,
                    "a Primary %s already exists on the matter.".formatted(BudgetType.MATTER.getDescription()),
                    ErrorCode.VALIDATION_ERROR, validationErrors);
        } else if (CollectionUtils.isNotEmpty(lawFirmOfficeIds)) {
            // Keeps only the matter's offices that are both present on a primary budget and among
            // the requested ids; any survivor is a conflict.
            List<BudgetLawFirmOfficeDTO> primaryBudgetLawFirmOfficeDTOs =
                    sharedBudgetService.getLawFirmOfficesOnMatter(budgetCreationDTO.getMatterId(), context, false)
                    .stream()
                    .filter(budgetLawFirmOfficeDTO -> budgetLawFirmOfficeDTO.isPresentOnPrimaryBudget()
                            && lawFirmOfficeIds.contains(budgetLawFirmOfficeDTO.getId())).toList();

            if (CollectionUtils.isNotEmpty(primaryBudgetLawFirmOfficeDTOs)) {
                ValidationUtil.addValidationError(BudgetFields.BUDGET_PRIORITY,
                        "one or more law firm offices have an existing Primary Law Firm Budget on the matter.",
                        ErrorCode.VALIDATION_ERROR, validationErrors);
            }
        }
    }

    /**
     * An office already on a primary budget may join another primary budget only if that primary
     * is this same budget. Otherwise the office's budget option decides, through
     * validBudgetOptionsToAddLawFirmOffice. A non-primary budget skips the first test.
     */
    protected boolean canAddLawFirmOfficeToBudget(BudgetDTO budgetDTO, BudgetLawFirmOfficeDTO lawFirmOffice,
                                                  BudgetFiscalYearDTO budgetFiscalYearDTO) {
        if (budgetDTO.isPrimaryBudget() && lawFirmOffice.isPresentOnPrimaryBudget()
                && !isCurrentBudgetForGivenLawFirmOffice(budgetDTO, lawFirmOffice)) {
            return false;
        }
        return validBudgetOptionsToAddLawFirmOffice(lawFirmOffice, budgetFiscalYearDTO);
    }

    /**
     * Compares by longValue, since == on two Long objects would compare references. A null office
     * budget id gives false, and the budget's own id must be non-null.
     */
    private boolean isCurrentBudgetForGivenLawFirmOffice(BudgetDTO budgetDTO,
                                                         BudgetLawFirmOfficeDTO lawFirmOffice) {
        return lawFirmOffice.getBudgetId() != null
                && budgetDTO.getId().longValue() == lawFirmOffice.getBudgetId().longValue();
    }

    /**
     * True only when now is strictly after the start date and strictly before a non-null end date.
     * A null end date gives false, and an instant equal to either bound counts as outside.
     */
    protected boolean isCurrentFiscalYear(BudgetFiscalYearDTO budgetFiscalYearDTO) {
        Date today = new Date();
        if (today.after(budgetFiscalYearDTO.getStartDate())) {
            if (budgetFiscalYearDTO.getEndDate() != null && today.before(budgetFiscalYearDTO.getEndDate())) {
                return true;
            }
        }
        return false;
    }

    /**
     * CURRENT_FISCAL_YEAR allows the office only while the fiscal year is current. A null option
     * or ALL_FISCAL_YEAR always allows it, and any other option refuses it.
     */
    private boolean validBudgetOptionsToAddLawFirmOffice(BudgetLawFirmOfficeDTO vendorDTO, BudgetFiscalYearDTO budgetFiscalYearDTO) {
        if (LawFirmAssignmentBudgetOption.CURRENT_FISCAL_YEAR == vendorDTO.getLawFirmAssignmentBudgetOption()) {
            return isCurrentFiscalYear(budgetFiscalYearDTO);
        } else if (vendorDTO.getLawFirmAssignmentBudgetOption() != null
                && LawFirmAssignmentBudgetOption.ALL_FISCAL_YEAR
                != vendorDTO.getLawFirmAssignmentBudgetOption()) {
            return false;
        }
        return true;
    }

    /**
     * Besides returning the result, adds the limit error to the given list when the limit is
     * reached. This lets callers stop further checks on true, as validateBudget does.
     */
    public boolean isSingleMatterBudgetsLimitReached(List<ValidationErrorDTO> validationErrors, Long matterId,
                                                     SecurityContext context) {
        if (sharedMatterConfigService.isSingleMatterBudgetsLimitReached(context, matterId)) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_LIMIT,
                    "Matter has reached the maximum number of single-matter budgets",
                    ErrorCode.VALIDATION_ERROR, validationErrors);
            return true;
        }
        return false;
    }

    /**
     * Throws ValidationException with one error when the template name is in use; the template's
     * own id goes to the lookup along with the name. When the name is free the method has no
     * effect.
     */
    public void validateBudgetTemplate(BudgetCreationDTO budgetCreationDTO, SecurityContext context) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        if (sharedBudgetService.isBudgetTemplateNameInUse(context, budgetCreationDTO.getBudgetTemplateName(),
                budgetCreationDTO.getBudgetTemplateId())) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_TEMPLATE_NAME, "Budget Template Name already in use",
                    ErrorCode.VALIDATION_ERROR, validationErrors);
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Returns the first failing check as one error, or null when the template can be applied. The
     * template must be available at the matter's contact office, the contact must hold "CLBDCT"
     * there, and a usable second approver on the template must differ from the contact. The clash
     * test runs only when isValidSecondApproverForBudgetTemplate is true, which guarantees a
     * non-null second approver id before equals. Entity names are fetched only to build the
     * messages.
     */
    public ValidationErrorDTO validateBudgetTemplateContact(BudgetTemplateDTO template, MatterDTO matter, Long contactId,
                                                            SecurityContext securityContext) {
        if (!isBudgetTemplatePresentInMatterContactOffice(template, matter.getContactOfficeId(), securityContext)) {
            EntityDTO contactOfficeEntity = sharedEntityService.getEntity(matter.getContactOfficeId());
            String errorMessage = "The Budget Template you selected is not available in the matter's contact office %s"
                    .formatted(contactOfficeEntity.getEntityName());
            return new ValidationErrorDTO(MatterFields.BUDGET_TEMPLATE_ID.getFieldId(), errorMessage);
        }
        if (!sharedSecurityService.hasRole(matter.getContactOfficeId(), contactId, "CLBDCT")) {
            EntityDTO entity = sharedEntityService.getEntity(contactId);
            String errorMessage = "Budget Template %s cannot be applied to this matter. %s does not have the Budget Contact role for this office."
                    .formatted(template.getName(), entity.getEntityName());
            return new ValidationErrorDTO(MatterFields.CONTACT.getFieldId(), errorMessage);
        }
        if (isValidSecondApproverForBudgetTemplate(template, matter.getContactOfficeId())
                && template.getSecondApproverId().equals(contactId)) {
            String errorMessage = "Budget Template %s cannot be applied to this matter. The Budget Contact and Second Budget Approver must be different users."
                    .formatted(template.getName());
            return new ValidationErrorDTO(MatterFields.SECOND_BUDGET_APPROVER.getFieldId(), errorMessage);
        }
        return null;
    }

    /**
     * Returns null when the mass action's user may become second approver of this budget,
     * otherwise the reason from the first failing check. The checks, in order, are: multi-matter
     * type, update permission, office config, the user's role at the matter contact office,
     * already second approver, already contact. The order also limits lookups: a multi-matter
     * budget is refused before any permission call is made.
     */
    public String validateUpdateSecondApproverMassAction(BudgetEntityFiscalYearActionDetailDTO
                                                                 budgetEntityFiscalYearActionDetailDTO,
                                                         BudgetMassActionDTO budgetMassActionDTO,
                                                         SecurityContext securityContext) {
        String reason = null;
        Long contactOfficeId = budgetEntityFiscalYearActionDetailDTO.getMatterContactOfficeId();

        if (BudgetType.MULTI_MATTER_BUDGET == budgetEntityFiscalYearActionDetailDTO.getBudgetType()){
            reason = "Second Budget Approval is not allowed on Multi-Matter Budgets.";
        } else if (!sharedSecurityAccessService
                .canUpdateBudget(budgetEntityFiscalYearActionDetailDTO.getBudgetId(), securityContext)) {
            reason = sharedBudgetService
                    .createBudgetRolesActionErrorMessage(budgetEntityFiscalYearActionDetailDTO
                            .getMatterContactOffice());
        } else if (!sharedCustomConfigService.isSecondBudgetApprovalConfigEnabled(contactOfficeId)){
            reason = "The Client Contact Office is not configured to allow Second Budget Approval.";
        } else if (!sharedSecurityService.hasSecondBudgetApproverRole(contactOfficeId,
                budgetMassActionDTO.getBudgetUserEntity().getEntityId())) {
            reason = "The user %s does not have the Second Budget Approver role in the %s office"
                    .formatted(budgetMassActionDTO.getBudgetUserEntity().getEntityName(),
                            budgetEntityFiscalYearActionDetailDTO.getMatterContactOffice().trim());
        } else if (budgetEntityFiscalYearActionDetailDTO.getSecondApproverId() ==
                budgetMassActionDTO.getBudgetUserEntity().getEntityId()) {
            reason = "Second Budget Approver already exists on budget";
        } else if (budgetEntityFiscalYearActionDetailDTO.getBudgetContactId() ==
                budgetMassActionDTO.getBudgetUserEntity().getEntityId()) {
            reason = "Second Budget Approver cannot be the same user as the Budget Contact.";
        }
        return reason;
    }

    /**
     * Returns null when the given user can become the budget contact, else the first reason:
     * closed budget, no update permission, already the contact, or already the second approver. A
     * null budgetContact passes the last two checks, so for it only status and permission are
     * tested.
     */
    public String validateUpdateBudgetContactMassAction(BudgetEntityFiscalYearActionDetailDTO budgetEntityFiscalYearActionDetailDTO,
                                                        EntityDTO budgetContact,
                                                        SecurityContext securityContext) {
        String reason = null;
        if (budgetEntityFiscalYearActionDetailDTO.getBudgetLevelStatus() == BudgetStatus.CLOSED) {
            reason = "Budget status is closed";
        } else if (!sharedSecurityAccessService
                .canUpdateBudget(budgetEntityFiscalYearActionDetailDTO.getBudgetId(), securityContext)) {
            reason = sharedBudgetService
                    .createBudgetRolesActionErrorMessage(budgetEntityFiscalYearActionDetailDTO.getMatterContactOffice());
        } else if (budgetContact != null
                &&  budgetContact.getEntityId() == budgetEntityFiscalYearActionDetailDTO.getBudgetContactId()) {
            reason = "Budget Contact already exists on budget";
        } else if (budgetContact != null && budgetEntityFiscalYearActionDetailDTO.getSecondApproverId() ==
                budgetContact.getEntityId()) {
            reason = "Budget Contact cannot be the same user as the Second Budget Approver";
        }
        return reason;
    }

    /**
     * Appends to and returns the caller's list. The first four checks form one chain, so at most
     * one of them adds an error: feature off, a life-of-budget or life-of-matter period, criteria
     * duplicating an open budget with the same offices, or missing criteria. Missing criteria
     * means a null query or no filters. The limit check then runs in every case, so the list can
     * end with two errors. The duplicate lookup uses the context's anchor id as the client id.
     */
    public List<ValidationErrorDTO> validateAutomatedBudget(BudgetCreationDTO budgetCreationDTO,
                                                            List<ValidationErrorDTO> validationErrors,
                                                            SecurityContext securityContext) {
        if (!sharedCustomConfigService
                .isAutomatedMultiMatterBudgetingConfigEnabled(securityContext.getCurrentClientId())) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA,
                    "Automated multi-matter budget feature is not enabled", validationErrors);
        } else if (BudgetPeriod.LIFE_OF_BUDGET == budgetCreationDTO.getBudgetPeriod()
                || BudgetPeriod.LIFE_OF_MATTER == budgetCreationDTO.getBudgetPeriod()) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA,
                    "Life of Budget option is not applicable for Automated Multi-Matter Budgets",
                    validationErrors);
        } else if (budgetCreationDTO.getCriteriaSearchQuery() != null
                && !budgetCreationDTO.getCriteriaSearchQuery().getFilters().isEmpty()) {
            if (isBudgetCriteriaExistForClient(budgetCreationDTO.getCriteriaSearchQuery().getFilters(),
                    securityContext.getAnchorId(), budgetCreationDTO.getLawFirmOfficeIds())) {
                ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA,
                        "Another Multi-Matter Budget exists with the same Matter Criteria values. " +
                                "Please select new Matter Criteria values.", validationErrors);
            }
        } else {
            ValidationUtil
                    .addValidationError(BudgetFields.BUDGET_CRITERIA, "Budget Criteria is required", validationErrors);
        }
        validateAutomatedMultiMatterBudgetLimit(securityContext, validationErrors);
        return validationErrors;
    }

    /**
     * True when some non-closed budget of the client has matter criteria equal to the selected
     * filters and the same set of configured law firm offices. Closed budgets are skipped, so a
     * closed budget being reopened never matches itself. Configured offices are loaded only for
     * budgets whose filters already match, with one DAO call for each.
     */
    boolean isBudgetCriteriaExistForClient(List<Filter> selectedBudgetCriteriaFilters, Long clientId,
                                           List<Long> incomingLfoIds) {
        List<BudgetCriteriaDTO> budgetCriteriaList = sharedBudgetService.getBudgetCriteriaList(clientId);
        for (BudgetCriteriaDTO existingBudgetCriteria : budgetCriteriaList) {
            if (BudgetStatus.CLOSED != existingBudgetCriteria.getBudgetStatus()
                    && areFilterListsEqual(selectedBudgetCriteriaFilters, existingBudgetCriteria.getSearchQuery()
                    .getFilters())) {

                // Compare law firm office list params only if matter criteria is same as existing
                List<Long> existingLfoIds = sharedBudgetDAO.getBudgetConfiguredLawFirmOffices(
                        existingBudgetCriteria.getBudgetId(), clientId).stream().map(BudgetLawFirmOfficeDTO::getId)
                        .collect(Collectors.toList());
                if (areLawFirmOfficeListsEqual(incomingLfoIds, existingLfoIds)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean areLawFirmOfficeListsEqual(List<Long> incomingLfoIds, List<Long> existingLfoIds) {
        // The comparison ignores order, so [1, 2] equals [2, 1]. A null incoming list counts as
        // empty; the existing list may not be null.
        List<Long> incoming = incomingLfoIds == null ? Collections.emptyList() : incomingLfoIds;
        // Equal sizes plus set containment is the whole test, so repeated ids are not counted. For
        // example, [1, 1, 2] and [1, 2, 2] both have size 3, and the set {1, 2} contains every
        // existing id, so they count as equal.
        return incoming.size() == existingLfoIds.size()
                && (new HashSet<>(incoming).containsAll(existingLfoIds));
    }

    /**
     * Default criteria filters are removed from the existing list only. The reopen checks strip
     * them from the selected list before calling, while validateAutomatedBudget passes the request
     * filters as they are. The lists match when they have the same size and every remaining
     * existing filter has at least one equal selected filter. For example, existing [A, B] and
     * selected [B, A] match, while selected [A, B, C] does not.
     */
    protected boolean areFilterListsEqual(List<Filter> selectedBudgetCriteriaFilters,
                                          List<Filter> existingBudgetCriteriaFilters) {

        List<Filter> filteredExistingBudgetCriteriaFilters =
                sharedBudgetService.removeDefaultBudgetCriteriaFilter(existingBudgetCriteriaFilters);

        if (filteredExistingBudgetCriteriaFilters.size() == selectedBudgetCriteriaFilters.size()) {
            List<Filter> unEqualFilters = filteredExistingBudgetCriteriaFilters.stream()
                    .filter(existingBudgetCriteriaFilter -> selectedBudgetCriteriaFilters.stream().filter(selectedBudgetCriteriaFilter ->
                            areFiltersEqual(existingBudgetCriteriaFilter, selectedBudgetCriteriaFilter)).count() < 1)
                    .collect(Collectors.toList());
            if (unEqualFilters.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Filters are equal when they share a field key and hold the same values in any order. For the
     * date created field, the operators must also be identical. Both value lists are sorted in
     * place, so the Filter objects passed in, including request filters, are left reordered, and
     * their values must be mutually comparable.
     */
    protected boolean areFiltersEqual(Filter existingBudgetCriteriaFilter, Filter selectedBudgetCriteriaFilter) {
        if (existingBudgetCriteriaFilter.getField().getFieldKey()
                .equals(selectedBudgetCriteriaFilter.getField().getFieldKey())){
            Collections.sort(existingBudgetCriteriaFilter.getValues());
            Collections.sort(selectedBudgetCriteriaFilter.getValues());
            boolean areFilterValuesEqual = existingBudgetCriteriaFilter.getValues()
                    .equals(selectedBudgetCriteriaFilter.getValues());

            if (existingBudgetCriteriaFilter.getField().getFieldKey()
                    .equals(MatterSearchField.DATE_CREATED.getFieldKey())) {
                if (existingBudgetCriteriaFilter.getOperator() == selectedBudgetCriteriaFilter.getOperator()
                        && areFilterValuesEqual) {
                    return true;
                }
                return false;
            }
            return areFilterValuesEqual;
        }
        return false;
    }

    /**
     * Only multi-matter budgets can be closed; any other type, including null, gives one TYPE
     * error.
     */
    public List<ValidationErrorDTO> validateCloseBudgetAction(BudgetType budgetType) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        if (budgetType != BudgetType.MULTI_MATTER_BUDGET) {
            ValidationUtil.addValidationError(BudgetFields.TYPE,
            "Selected budget type is not valid for 'Close Budget' action", validationErrors);
        }
        return validationErrors;
    }

    /**
     * Returns a new list rather than the caller's. AUTOMATED and RELATED_MATTERS go to their own
     * checks, a null selection is the missing-criteria error, and any other selection adds nothing
     * here. The law firm office check then runs and throws rather than appending, so if it fails
     * the errors gathered above are not returned.
     */
    protected List<ValidationErrorDTO> validateMultiMatterBudget(BudgetCreationDTO budgetCreationDTO,
                                                                 SecurityContext securityContext) {
        final List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        if (MatterSelection.AUTOMATED == budgetCreationDTO.getMatterSelection()) {
            validateAutomatedBudget(budgetCreationDTO, validationErrors, securityContext);
        } else if (MatterSelection.RELATED_MATTERS == budgetCreationDTO.getMatterSelection()) {
            validateRelatedMatterBudget(budgetCreationDTO, securityContext, validationErrors);
        } else if (budgetCreationDTO.getMatterSelection() == null) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA, "Budget Criteria is required",
                    validationErrors);
        }
        validateMultiMatterBudgetLawFirmOffices(budgetCreationDTO, securityContext);
        return validationErrors;
    }

    /**
     * Throws at once when spend is to be aggregated by law firm office but no offices are given.
     * With no offices and no aggregation, nothing is checked. Otherwise each submitted id must be
     * among the offices the client may use on multi-matter budgets. For example, submitted [4, 9]
     * against valid {4, 6} fails because 9 is not there.
     */
    private void validateMultiMatterBudgetLawFirmOffices(BudgetCreationDTO budgetCreationDTO,
                                                         SecurityContext securityContext) {
        final List<Long> submittedIds = budgetCreationDTO.getLawFirmOfficeIds();

        if (budgetCreationDTO.isAggregateSpendByLawFirmOffice() && CollectionUtils.isEmpty(submittedIds)) {
            throw new ValidationException(List.of(new ValidationErrorDTO(
                    BudgetFields.LAW_FIRM_OFFICE_IDS.getColumnName(),
                    "At least one law firm office must be selected when aggregating spend by law firm office.",
                    ErrorCode.VALIDATION_ERROR)));
        }

        if (CollectionUtils.isEmpty(submittedIds)) {
            return;
        }

        final Set<Long> validIds = sharedBudgetDAO
                .getMultiMatterBudgetLawFirmOffices(securityContext.getCurrentClientId())
                .stream()
                .map(AccrualPeriodLawfirmOfficeDTO::getLawfirmOfficeId)
                .collect(Collectors.toSet());

        boolean hasInvalidOffice = submittedIds.stream().anyMatch(id -> !validIds.contains(id));

        if (hasInvalidOffice) {
            throw new ValidationException(List.of(new ValidationErrorDTO(
                    BudgetFields.LAW_FIRM_OFFICE_IDS.getColumnName(),
                    "One or more selected law firm offices do not have a relationship with this client.",
                    ErrorCode.VALIDATION_ERROR)));
        }
    }

    /**
     * Adds at most one error, from the first failing check in this order: life-of-budget or
     * life-of-matter period, missing root matter id, a root that is not a parent matter, an
     * existing related-matter budget on that root, or too many related matters. The later lookups
     * rely on the earlier branch having ruled out a null root id.
     */
    protected void validateRelatedMatterBudget(BudgetCreationDTO budgetCreationDTO,
                                               SecurityContext securityContext,
                                               List<ValidationErrorDTO> validationErrors) {
        if (BudgetPeriod.LIFE_OF_BUDGET == budgetCreationDTO.getBudgetPeriod() ||
                BudgetPeriod.LIFE_OF_MATTER == budgetCreationDTO.getBudgetPeriod()) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA,
                    "Life of Budget option is not applicable for Related Multi-Matter Budgets", validationErrors);
        } else if (budgetCreationDTO.getRootMatterId() == null) {
            ValidationUtil.addValidationError(BudgetFields.ROOT_MATTER_ID,
                    "Related Matter Id is required for Related Matter Budget.", validationErrors);
        } else if (!sharedMatterService.isRelatedRootMatter(budgetCreationDTO.getRootMatterId(),
                securityContext.getCurrentClientId())) {
            ValidationUtil.addValidationError(BudgetFields.ROOT_MATTER_ID, "The Client Matter ID entered is not the " +
                    "parent matter. Please enter the top level matter ID.", validationErrors);
        } else if (sharedBudgetService.isRelatedMatterBudgetExists(budgetCreationDTO.getRootMatterId(),
                securityContext.getCurrentClientId())) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA, "Another Multi-Matter Budget " +
                    "exists with the same Parent Matter ID. Please enter different Parent Matter ID.", validationErrors);
        } else if (isRelatedMatterLimitReached(budgetCreationDTO.getRootMatterId(), securityContext)) {
            ValidationUtil.addValidationError(BudgetFields.RELATED_MATTER_LIMIT, "The parent Matter ID has more " +
                    "than 3,000 submatters. Please enter another parent Matter ID.", validationErrors);
        }
    }

    /**
     * The limit comes from client config and is reached at equality. With a limit of 3000, a root
     * with exactly 3000 related matters is already refused.
     */
    private boolean isRelatedMatterLimitReached(Long rootMatterId, SecurityContext securityContext) {
        int relatedMatterLimit = sharedCustomConfigService.getConfigInt(securityContext.getCurrentClientId(),
                ClientConfig.MAX_NUMBER_OF_MATTERS_ALLOWED_ON_RELATED_MATTER_BUDGET);
        int relatedMatterCount = sharedMatterService.getRelatedMatterCount(rootMatterId);
        if (relatedMatterCount >= relatedMatterLimit) {
            return true;
        }
        return false;
    }

    /**
     * Adds the limit error when the client's automated multi-matter budget count is at or above
     * the configured limit; for example, 10 open with a limit of 10 fails.
     * validateReopenBudgetAction calls it directly, as well as validateAutomatedBudget.
     */
    public void validateAutomatedMultiMatterBudgetLimit(SecurityContext securityContext,
                                                        List<ValidationErrorDTO> validationErrors) {
        int multiMatterBudgetLimit = sharedCustomConfigService.getConfigInt(
                securityContext.getCurrentClientId(), ClientConfig.MULTI_MATTER_BUDGET_LIMIT);
        int currentManualMultiMatterBudgetCount = sharedBudgetService
                .getAutomatedMultiMatterBudgetCount(securityContext.getCurrentClientId());
        if (currentManualMultiMatterBudgetCount >= multiMatterBudgetLimit) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_LIMIT,
                    "You have reached the maximum number of open Automated Multi-Matter Budgets.", validationErrors);
        }
    }

    /**
     * Decides availability from the template owner's entity type. An office-owned template is
     * available only at that office. A division-owned one is available where the "CLDOFF" role
     * check between the division and the office passes. A client-owned one is available when the
     * owner is the current client, and any other owner type is unavailable.
     */
    protected boolean isBudgetTemplatePresentInMatterContactOffice(BudgetTemplateDTO template,
                                                                   Long contactOfficeId,
                                                                   SecurityContext securityContext) {
        EntityDTO ownerEntity = template.getOwnerEntity();
        Long entityId = ownerEntity.getEntityId();
        switch (ownerEntity.getEntityType()) {
            case CLIENT_OFFICE -> {
                return contactOfficeId.equals(entityId);
            }
            case CLIENT_DIVISION -> {
                return sharedSecurityService.hasRole(entityId, contactOfficeId, "CLDOFF");
            }
            case CLIENT -> {
                return entityId.equals(securityContext.getCurrentClientId());
            }
            default -> {
                return false;
            }
        }
    }

    /**
     * True only when the template names a second approver, second approval is enabled for the
     * office, and that user holds the second approver role there. When any of these fails,
     * validateBudgetTemplateContact skips its clash test instead of reporting the approver.
     */
    public boolean isValidSecondApproverForBudgetTemplate(BudgetTemplateDTO template, Long contactOfficeId) {

        if (template.getSecondApproverId() != null
                && sharedCustomConfigService.isSecondBudgetApprovalConfigEnabled(contactOfficeId)
                && sharedSecurityService.hasSecondBudgetApproverRole(contactOfficeId,
                        template.getSecondApproverId())) {
            return true;
        }
        return false;
    }

    /**
     * Adds errors to the caller's list for reopening one budget. For an automated multi-matter
     * budget with criteria, the open-budget limit is checked first. The duplicate criteria test
     * then runs only while the list is empty, so a limit error, or any error already present when
     * called, skips it. Other budgets are refused when an open related-matter budget exists on
     * their root matter id.
     */
    public void validateReopenBudgetAction(Long budgetId, SecurityContext securityContext, List<ValidationErrorDTO> validationErrors) {
        List<Filter> selectedBudgetCriteriaList = sharedBudgetService.getBudgetCriteriaWithOfficeIds(budgetId, securityContext);
        Long clientId = securityContext.getCurrentClientId();
        Long rootMatterId = sharedBudgetService.getRelatedBudgetRootMatterId(budgetId, clientId);
        if (sharedBudgetService.isAutomatedMultiMatterBudgetWithCriteria(budgetId, clientId)){
            validateAutomatedMultiMatterBudgetLimit(securityContext, validationErrors);
            // The default filter is stripped here because areFilterListsEqual strips it only from
            // the existing side; the budget's own configured offices form the office list
            // compared.
            if (validationErrors.isEmpty() && isBudgetCriteriaExistForClient(
                    sharedBudgetService.removeDefaultBudgetCriteriaFilter(selectedBudgetCriteriaList),
                    clientId, sharedBudgetDAO.getBudgetConfiguredLawFirmOffices(budgetId, clientId).stream()
                            .map(BudgetLawFirmOfficeDTO::getId).collect(Collectors.toList()))) {
                ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA,
                        "An open budget exists with the same Budget Criteria. This budget cannot be reopened.",
                        validationErrors);
            }
        } else if (sharedBudgetService.isRelatedMatterBudgetExists(rootMatterId, clientId)) {
            ValidationUtil.addValidationError(BudgetFields.BUDGET_CRITERIA,
                    "An open budget exists with the same Budget Criteria. This budget cannot be reopened.",
                    validationErrors);
        }
    }

    /**
     * Only closed budgets can be reopened; any other status is reported by its display name.
     * Automated budgets go on to the limit and duplicate criteria checks. Related-matter budgets
     * are refused when an open budget exists on the same root. Any other selection passes with
     * null.
     */
    private ActionErrorDTO validateReopenBudgetMassAction(Long budgetId, Long rootMatterId, BudgetStatus budgetStatus,
                                                          MatterSelection matterSelection,
                                                          int automatedMultiMatterBudgetCount,
                                                          int automatedMultiMatterBudgetLimit,
                                                          SecurityContext securityContext) {
        if (budgetStatus != BudgetStatus.CLOSED) {
            return new ActionErrorDTO(budgetId, "The Budget status is %s".formatted(budgetStatus.getDisplayName()),
                    BudgetAction.REOPEN.getDescription());
        } else if (matterSelection == MatterSelection.AUTOMATED) {
            return validateReopenBudgetMassActionOnAutomatedMMBudget(budgetId,
                    automatedMultiMatterBudgetCount, automatedMultiMatterBudgetLimit, securityContext);
        } else if (matterSelection == MatterSelection.RELATED_MATTERS
                && sharedBudgetService.isRelatedMatterBudgetExists(rootMatterId,
                securityContext.getCurrentClientId())) {
            return new ActionErrorDTO(budgetId,
                    "An open budget exists with the same Budget Criteria. This budget cannot be reopened.",
                    BudgetAction.REOPEN.getDescription());
        }
        return null;
    }

    /**
     * The count and limit come from the caller, so a mass action can read them once for all its
     * budgets. At or past the limit, the criteria are never loaded. Otherwise the budget's
     * criteria, without defaults, and its configured offices are compared with the client's
     * non-closed budgets.
     */
    private ActionErrorDTO validateReopenBudgetMassActionOnAutomatedMMBudget(Long budgetId,
                                                                             int automatedMultiMatterBudgetCount,
                                                                             int automatedMultiMatterBudgetLimit,
                                                                             SecurityContext securityContext) {
        if (automatedMultiMatterBudgetCount >= automatedMultiMatterBudgetLimit) {
            return new ActionErrorDTO(budgetId,
                    "You have reached the maximum number of open Automated Multi-Matter Budgets.",
                    BudgetAction.REOPEN.getDescription());
        } else {
            List<Filter> selectedBudgetCriteriaList = sharedBudgetService.getBudgetCriteria(budgetId,
                    securityContext);
            List<Long> lfoIds  = sharedBudgetDAO.getBudgetConfiguredLawFirmOffices(budgetId, securityContext
                            .getCurrentClientId()).stream().map(BudgetLawFirmOfficeDTO::getId).toList();
            if (isBudgetCriteriaExistForClient(sharedBudgetService.removeDefaultBudgetCriteriaFilter(
                    selectedBudgetCriteriaList), securityContext.getCurrentClientId(), lfoIds)) {
                return new ActionErrorDTO(budgetId,
                        "An open budget exists with the same Budget Criteria. This budget cannot be reopened.",
                        BudgetAction.REOPEN.getDescription());
            }
        }
        return null;
    }

    /**
     * Mass actions at this level apply only to multi-matter budgets; any other type gets an error
     * naming the action. For a multi-matter budget, closing one that is already closed is refused,
     * and REOPEN goes to validateReopenBudgetMassAction. Every other case returns null, meaning
     * the budget passes.
     */
    public ActionErrorDTO validateBudgetLevelMassAction(BudgetEntityFiscalYearActionDetailDTO budgetEntityFiscalYearActionDetailDTO,
                                                        BudgetAction action,
                                                        int automatedMultiMatterBudgetCount,
                                                        int automatedMultiMatterBudgetLimit,
                                                        SecurityContext securityContext) {
        Long budgetId = budgetEntityFiscalYearActionDetailDTO.getBudgetId();
        BudgetType budgetType = budgetEntityFiscalYearActionDetailDTO.getBudgetType();
        BudgetStatus budgetStatus = budgetEntityFiscalYearActionDetailDTO.getBudgetLevelStatus();

        if (budgetType == BudgetType.MULTI_MATTER_BUDGET) {
            if (action == BudgetAction.CLOSE && budgetStatus == BudgetStatus.CLOSED) {
                return new ActionErrorDTO(budgetId, "Budget status is closed", BudgetAction.CLOSE.getDescription());
            } else if (action == BudgetAction.REOPEN) {
                return validateReopenBudgetMassAction(budgetId, budgetEntityFiscalYearActionDetailDTO
                        .getRootMatterId(), budgetStatus, budgetEntityFiscalYearActionDetailDTO
                        .getMatterSelection(), automatedMultiMatterBudgetCount, automatedMultiMatterBudgetLimit,
                        securityContext);
            }
            return null;
        }

        return new ActionErrorDTO(budgetId, "The Budget Type is not Multi-Matter.",
                action.getDescription());
    }

    // Bodies for the BudgetValidationService$AjcClosure classes: each runs the method it is named after.
    static final List<ValidationErrorDTO> validateBudget_aroundBody0(BudgetValidationService ajc$this, BudgetCreationDTO budgetCreationDTO, boolean isBudgetPriorityChange, BudgetDTO oldBudgetDetails, SecurityContext context, JoinPoint thisJoinPoint) {
        // Forwards the arguments to validateBudget on ajc$this and returns its list unchanged; the
        // JoinPoint is not passed on.
        return ajc$this.validateBudget(budgetCreationDTO, isBudgetPriorityChange, oldBudgetDetails, context);
    }

    static final String validateAndGetBudgetTitle_aroundBody2(BudgetValidationService ajc$this, Long matterId, String matterTitle, SecurityContext context, JoinPoint thisJoinPoint) {
        // Forwards to validateAndGetBudgetTitle and returns the suggested title as computed there.
        return ajc$this.validateAndGetBudgetTitle(matterId, matterTitle, context);
    }

    static final boolean isSingleMatterBudgetsLimitReached_aroundBody4(BudgetValidationService ajc$this, List<ValidationErrorDTO> validationErrors, Long matterId, SecurityContext context, JoinPoint thisJoinPoint) {
        // Forwards to isSingleMatterBudgetsLimitReached, so the limit error still lands in the
        // list passed in here.
        return ajc$this.isSingleMatterBudgetsLimitReached(validationErrors, matterId, context);
    }

    static final void validateBudgetTemplate_aroundBody6(BudgetValidationService ajc$this, BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint) {
        // Forwards to validateBudgetTemplate; a template name in use still surfaces as the
        // ValidationException thrown there.
        ajc$this.validateBudgetTemplate(budgetCreationDTO, context);
    }

    static final ValidationErrorDTO validateBudgetTemplateContact_aroundBody8(BudgetValidationService ajc$this, BudgetTemplateDTO template, MatterDTO matter, Long contactId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Forwards to validateBudgetTemplateContact; a null result still means the template can be
        // applied.
        return ajc$this.validateBudgetTemplateContact(template, matter, contactId, securityContext);
    }

    static final String validateUpdateSecondApproverMassAction_aroundBody10(BudgetValidationService ajc$this, BudgetEntityFiscalYearActionDetailDTO
                                                                 budgetEntityFiscalYearActionDetailDTO, BudgetMassActionDTO budgetMassActionDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Forwards to validateUpdateSecondApproverMassAction; null still means the budget passes.
        return ajc$this.validateUpdateSecondApproverMassAction(budgetEntityFiscalYearActionDetailDTO, budgetMassActionDTO, securityContext);
    }

    static final String validateUpdateBudgetContactMassAction_aroundBody12(BudgetValidationService ajc$this, BudgetEntityFiscalYearActionDetailDTO budgetEntityFiscalYearActionDetailDTO, EntityDTO budgetContact, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Forwards to validateUpdateBudgetContactMassAction; null still means the budget passes.
        return ajc$this.validateUpdateBudgetContactMassAction(budgetEntityFiscalYearActionDetailDTO, budgetContact, securityContext);
    }

    static final List<ValidationErrorDTO> validateAutomatedBudget_aroundBody14(BudgetValidationService ajc$this, BudgetCreationDTO budgetCreationDTO, List<ValidationErrorDTO> validationErrors, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // The list handed in is the one validateAutomatedBudget appends to and returns.
        return ajc$this.validateAutomatedBudget(budgetCreationDTO, validationErrors, securityContext);
    }

    static final List<ValidationErrorDTO> validateCloseBudgetAction_aroundBody16(BudgetValidationService ajc$this, BudgetType budgetType, JoinPoint thisJoinPoint) {
        return ajc$this.validateCloseBudgetAction(budgetType);
    }

    static final void validateAutomatedMultiMatterBudgetLimit_aroundBody18(BudgetValidationService ajc$this, SecurityContext securityContext, List<ValidationErrorDTO> validationErrors, JoinPoint thisJoinPoint) {
        // Forwards to validateAutomatedMultiMatterBudgetLimit, which appends to the given list
        // rather than returning a result.
        ajc$this.validateAutomatedMultiMatterBudgetLimit(securityContext, validationErrors);
    }

    static final boolean isValidSecondApproverForBudgetTemplate_aroundBody20(BudgetValidationService ajc$this, BudgetTemplateDTO template, Long contactOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.isValidSecondApproverForBudgetTemplate(template, contactOfficeId);
    }

    static final void validateReopenBudgetAction_aroundBody22(BudgetValidationService ajc$this, Long budgetId, SecurityContext securityContext, List<ValidationErrorDTO> validationErrors, JoinPoint thisJoinPoint) {
        // Forwards to validateReopenBudgetAction, whose duplicate test depends on the given list
        // being empty.
        ajc$this.validateReopenBudgetAction(budgetId, securityContext, validationErrors);
    }

    static final ActionErrorDTO validateBudgetLevelMassAction_aroundBody24(BudgetValidationService ajc$this, BudgetEntityFiscalYearActionDetailDTO budgetEntityFiscalYearActionDetailDTO, BudgetAction action, int automatedMultiMatterBudgetCount, int automatedMultiMatterBudgetLimit, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Forwards all five arguments, including the caller's count and limit, to
        // validateBudgetLevelMassAction.
        return ajc$this.validateBudgetLevelMassAction(budgetEntityFiscalYearActionDetailDTO, action, automatedMultiMatterBudgetCount, automatedMultiMatterBudgetLimit, securityContext);
    }
}
