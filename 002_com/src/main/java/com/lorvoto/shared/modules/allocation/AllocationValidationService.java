/*
 * Checks allocation groups and allocation contacts, and decides whether a matter's allocation
 * group differs from the stored one. The validate path throws a ServiceException at the first
 * broken rule. Every other check appends ValidationErrorDTO entries to a list that the caller
 * either gets back or passes in. Each public check builds a JoinPoint from a static part made in
 * the static block, packs the service, its arguments and that join point into a closure, and hands
 * it to ServiceLogger's logService; the closure's run then calls the matching static ...Body
 * method. Several steps also change the DTOs they check, filling in a USD currency, unrounded
 * percentages or a state code.
 */
package com.lorvoto.shared.modules.allocation;

import com.garvonia.lp.currency.CurrencyMap;
import com.garvonia.lp.currency.ExamenCurrency;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupField;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.modules.matters.enums.AllocationContactField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean whose collaborators arrive by field injection. The static ...Body methods have no
 * this, so they reach those fields and the private helpers through their service parameter.
 */
@Service
public class AllocationValidationService {

  /**
   * Supplies stored groups, stored contacts and the per-client contact ID attribute config. Name
   * changes, ID uniqueness and group modification are judged against this saved data.
   */
  @Autowired
  private SharedAllocationService sharedAllocationService;

  /**
   * Supplies the state list used to turn state names into codes, and the lookup that checks a
   * state code.
   */
  @Autowired
  private CodeService codeService;

  /**
   * The three share type labels are printed in error messages. In getAllocSharePercent they also
   * select the field an error is reported on: only "Fee" selects the fee field, and anything else
   * selects the expense field.
   */
  private static final String SHARE_TYPE_FEE = "Fee";

  private static final String SHARE_TYPE_EXPENSE = "Expense";

  private static final String SHARE_TYPE_TAX = "Tax";

  /**
   * Inclusive upper bound for a shared contact's allocation limit: 999999999 passes and 1000000000
   * fails.
   */
  private static final BigDecimal MAX_ALLOCATION_LIMIT = new BigDecimal("999999999");

  /**
   * Declaring class name written into each method signature below, so every join point reports
   * this service as its declaring type.
   */
  private static final String DECLARING_TYPE = "com.lorvoto.shared.modules.allocation.AllocationValidationService";

  // Bit flags handed to the AspectJ runtime when linking a closure to its join point
  private static final int AROUND_CLOSURE_FLAGS = 69648;

  /**
   * One static part per public wrapped method, built once in the static block and read by
   * Factory.makeJP on every call.
   */
  private static final JoinPoint.StaticPart VALIDATE_PART;
  private static final JoinPoint.StaticPart IMPORT_DATA_PART;
  private static final JoinPoint.StaticPart STATE_CODE_PART;
  private static final JoinPoint.StaticPart MATTER_GROUP_MODIFIED_PART;
  private static final JoinPoint.StaticPart TAX_CONFIG_PART;
  private static final JoinPoint.StaticPart STATUS_PART;
  private static final JoinPoint.StaticPart CONTACT_PART;
  private static final JoinPoint.StaticPart GROUP_DATA_PART;
  private static final JoinPoint.StaticPart STATUS_ACTIVATION_PART;
  private static final JoinPoint.StaticPart PHONE_PART;
  private static final JoinPoint.StaticPart ADDRESS_PART;
  private static final JoinPoint.StaticPart STATE_PART;
  private static final JoinPoint.StaticPart STATE_NAME_PART;

  static {
    // Every static part is made from this one factory, tied to this class. Static initialisation
    // completes before any method can run, so the parts are never null when read.
    Factory factory = new Factory("AllocationValidationService.java", AllocationValidationService.class);
    // Parameter types and names are colon-separated and positional. When a public method's
    // parameters change, its signature here has to change with it so that the logged join point
    // matches.
    VALIDATE_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validate", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.AllocationGroupDTO", "allocationGroupDTO", "", "void"), 55);
    IMPORT_DATA_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationContactImportData", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.util.Set:java.lang.String",
        "allocationContactDTO:allocationContactIds:status", "", "java.util.List"), 121);
    STATE_CODE_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationContactStateCode", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.util.List",
        "allocationContactDTO:validationErrors", "", "void"), 572);
    MATTER_GROUP_MODIFIED_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isMatterAllocationGroupModified", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.AllocationGroupDTO:java.util.Map:com.lorvoto.shared.security.SecurityContext",
        "allocationGroupDTO:glCodes:securityContext", "", "boolean"), 587);
    TAX_CONFIG_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateConfigForTaxAllocation", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.AllocationGroupDTO:java.util.List",
        "allocationGroupDTO:validationErrors", "", "void"), 629);
    STATUS_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationContactStatus", DECLARING_TYPE,
        "java.util.List:java.lang.String", "validationErrors:status", "", "void"), 149);
    CONTACT_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationContact", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "allocationContactDTO", "",
        "java.util.List"), 156);
    GROUP_DATA_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationGroupData", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.AllocationGroupDTO:java.util.Map",
        "allocationGroupDTO:entityIdToAllocationGroupNames", "", "java.util.List"), 208);
    STATUS_ACTIVATION_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationContactForStatusActivation", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "allocationContactDTO", "",
        "java.util.List"), 427);
    PHONE_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationContactPhone", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.util.List",
        "allocationContactDTO:validationErrors", "", "void"), 482);
    ADDRESS_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAddress", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.util.List",
        "allocationContactDTO:validationErrors", "", "void"), 501);
    STATE_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationState", DECLARING_TYPE,
        "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.util.List",
        "allocationContactDTO:validationErrors", "", "void"), 542);
    STATE_NAME_PART = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllocationContactStateName", DECLARING_TYPE,
        "java.util.Map:com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO:java.util.List",
        "stateNameToCodeMap:allocationContactDTO:validationErrors", "", "void"), 562);
  }

  // Runs the given closure through the service logging aspect
  private static Object logService(AroundClosure closure) {
    // linkClosureAndJoinPoint gives the aspect a join point through which it can run the closure.
    // Whatever logService returns is passed back to the wrapper, which casts or unboxes it.
    try {
      return ServiceLogger.aspectOf().logService(closure.linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS));
    } catch (Throwable thrown) {
      // Every Throwable, checked or not, leaves unchanged rather than wrapped, so a
      // ServiceException from a body reaches the caller as itself.
      throw rethrow(thrown);
    }
  }

  /**
   * Because T is erased, the cast does nothing at run time and the original Throwable is thrown
   * without a throws clause. The RuntimeException return type only lets callers write throw
   * rethrow(...); the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Strict group check that returns nothing when the group is consistent and reports the first
   * broken rule as a ServiceException, unlike validateAllocationGroupData, which collects errors.
   */
  public void validate(AllocationGroupDTO allocationGroupDTO) {
    JoinPoint joinPoint = Factory.makeJP(VALIDATE_PART, this, this, allocationGroupDTO);
    logService(new ValidateGroupClosure(new Object[] {this, allocationGroupDTO, joinPoint}));
  }

  /**
   * Walks the contacts once, summing fee and expense percents, counting balance-remaining flags
   * and checking each contact's limit currency; it then checks the totals and that each flag was
   * set. For example, contacts at 0.6 and 0.4 fee and 0.5 and 0.5 expense, one of them carrying
   * both flags, pass. A third contact with 0.1 fee makes the fee total 1.1 and throws.
   */
  static final void validateBody(AllocationValidationService service, AllocationGroupDTO allocationGroupDTO,
                                 JoinPoint joinPoint) {
    // Sums start at scale 8 because the final test uses equals, which compares scale as well as
    // value. Adding percents of up to 8 decimal places keeps the scale at 8. A percent with 9
    // decimal places raises the sum's scale, so the sum fails even when it is numerically one.
    BigDecimal feeTotal = new BigDecimal("0").setScale(8, RoundingMode.UNNECESSARY);
    BigDecimal expenseTotal = new BigDecimal("0").setScale(8, RoundingMode.UNNECESSARY);
    int countAllFeeBalanceRemaining = 0;
    int countAllExpenseBalanceRemaining = 0;

    for(AllocationGroupContactDTO group : allocationGroupDTO.getAllocationGroupContacts()){
      feeTotal = feeTotal.add(group.getFeeAllocPercent());
      expenseTotal = expenseTotal.add(group.getExpenseAllocPercent());
      if(group.isFeeBalanceRemaining()){
        countAllFeeBalanceRemaining += 1;
      }
      // Tested right after each contact is counted, so the second flagged contact throws before
      // later contacts are read.
      if(countAllFeeBalanceRemaining > 1){
        throw new ServiceException("Two contacts in group marked as fee balance remaining contact");
      }
      if(group.isExpenseBalanceRemaining()){
        countAllExpenseBalanceRemaining += 1;
      }
      if(countAllExpenseBalanceRemaining > 1){
        throw new ServiceException("Two contacts in group marked as expense balance remaining contact");
      }
      Long allocContactId = group.getAllocContactId();

      // Every contact's limit currency must equal the group currency; the contact id only appears
      // in the error text.
      service.validateContactMoneyMatchesAllocGroupCurrency(group.getAllocLimit(),
              allocContactId, "Allocation Limit", allocationGroupDTO.getCurrencyId());
    }
    // Totals are checked only after every contact has been read, fee before expense, and then the
    // missing-flag case is checked. A duplicate flag has already thrown inside the loop.
    service.validateTotalsEqualOneHundredPercent(feeTotal, expenseTotal);
    service.validateBalanceRemaining(countAllFeeBalanceRemaining, countAllExpenseBalanceRemaining);
  }

  /**
   * A Money with no currency passes. Otherwise its code must equal groupCurrency exactly. For
   * example, contact 7 with EUR in a USD group throws "The allocation contact: 7 has an
   * "Allocation Limit" currency of EUR which does not match the allocation group currency of USD".
   */
  private void validateContactMoneyMatchesAllocGroupCurrency(Money contactMoney, Long allocContactId,
                                                             String description, String groupCurrency) {
    if(contactMoney.getCurrency() != null &&
            !contactMoney.getCurrency().getCurrencyCode().equals(groupCurrency)) {
      StringBuilder msg = new StringBuilder();
      msg.append("The allocation contact: ").append(allocContactId);
      msg.append(" has an \"").append(description).append("\" currency of ");
      msg.append(contactMoney.getCurrency().getCurrencyCode());
      msg.append(" which does not match the allocation group currency of ").append(groupCurrency);
      throw new ServiceException(msg.toString());
    }
  }

  /**
   * Uses equals rather than compareTo: 1.00000000 matches, but a total such as 1.000000000 with a
   * larger scale does not, even though it is numerically one.
   */
  private void validateTotalsEqualOneHundredPercent(BigDecimal feeTotal, BigDecimal expenseTotal) {
    BigDecimal oneHundredPercent = new BigDecimal("1").setScale(8, RoundingMode.UNNECESSARY);
    if (!feeTotal.equals(oneHundredPercent)) {
      throw new ServiceException("Fee percentages do not add up to 100%");
    }
    if (!expenseTotal.equals(oneHundredPercent)) {
      throw new ServiceException("Exp percentages do not add up to 100%");
    }
  }

  /**
   * Only the zero case is left here, because validateBody throws as soon as a second flag is
   * counted.
   */
  private void validateBalanceRemaining(int countFeeBalanceRemaining, int countExpenseBalanceRemaining) {
    if(countFeeBalanceRemaining == 0){
      throw new ServiceException("No contact is marked as fee balance remaining contact");
    }
    if(countExpenseBalanceRemaining == 0){
      throw new ServiceException("No contact is marked as expense balance remaining contact");
    }
  }

  /**
   * Row-by-row import check. allocationContactIds is read and extended by the ID check, so passing
   * the same set for every row reports a contact ID that repeats an earlier row.
   */
  @SuppressWarnings("unchecked")
  public List<ValidationErrorDTO> validateAllocationContactImportData(AllocationContactDTO allocationContactDTO,
                                                                      Set<String> allocationContactIds,
                                                                      String status) {
    JoinPoint joinPoint = Factory.makeJP(IMPORT_DATA_PART, this, this,
      new Object[] {allocationContactDTO, allocationContactIds, status});
    return (List<ValidationErrorDTO>) logService(new ImportDataClosure(
      new Object[] {this, allocationContactDTO, allocationContactIds, status, joinPoint}));
  }

  /**
   * Runs every check and returns all errors together. Currency is validated before a blank
   * currency is replaced by USD, so an absent currency is never an error on import. The state-name
   * step runs last because it swaps a valid name for its code after validateAllocationState has
   * read the state. Nested checks go through the public wrappers, so each is logged on its own
   * join point.
   */
  static final List<ValidationErrorDTO> validateAllocationContactImportDataBody(AllocationValidationService service,
                                                                                AllocationContactDTO allocationContactDTO,
                                                                                Set<String> allocationContactIds,
                                                                                String status,
                                                                                JoinPoint joinPoint) {
    List<ValidationErrorDTO> validationErrors = new ArrayList<>();
    // Built fresh from codeService on every call, keyed by exact state name.
    Map<String, String> stateNameToCodeMap = service.getStateCodeToCodeMap();
    service.validateAllocationContactName(allocationContactDTO, validationErrors);
    service.validateAllocationContactID(validationErrors, allocationContactIds, allocationContactDTO);
    service.validateAllocationContactCurrency(allocationContactDTO, validationErrors);
    if (StringUtils.isBlank(allocationContactDTO.getCurrencyId())) {
      allocationContactDTO.setCurrencyId("USD");
    }
    service.validateAllocationContactPhone(allocationContactDTO, validationErrors);
    // Checks the status argument, not a field of the DTO.
    service.validateAllocationContactStatus(validationErrors, status);
    service.validateAddress(allocationContactDTO, validationErrors);
    service.validateAllocationState(allocationContactDTO, validationErrors);
    service.validateAllocationContactStateName(stateNameToCodeMap, allocationContactDTO, validationErrors);
    return validationErrors;
  }

  public void validateAllocationContactStatus(List<ValidationErrorDTO> validationErrors, String status) {
    JoinPoint joinPoint = Factory.makeJP(STATUS_PART, this, this, validationErrors, status);
    logService(new StatusClosure(new Object[] {this, validationErrors, status, joinPoint}));
  }

  static final void validateAllocationContactStatusBody(AllocationValidationService service,
                                                        List<ValidationErrorDTO> validationErrors, String status,
                                                        JoinPoint joinPoint) {
    // status must not be null. An empty status passes; otherwise only the exact upper-case values
    // pass, so "Active" is reported as invalid.
    if(!status.isEmpty() &&
      !"ACTIVE".equals(status) &&
      !"INACTIVE".equals(status)) {
      ValidationUtil.addValidationError(AllocationContactField.STATUS, "Status is not a valid status."
        , ErrorCode.ALLOCATION_CONTACT_INVALID_STATUS, validationErrors);
    }
  }

  @SuppressWarnings("unchecked")
  public List<ValidationErrorDTO> validateAllocationContact(AllocationContactDTO allocationContactDTO) {
    JoinPoint joinPoint = Factory.makeJP(CONTACT_PART, this, this, allocationContactDTO);
    return (List<ValidationErrorDTO>) logService(new ContactClosure(
      new Object[] {this, allocationContactDTO, joinPoint}));
  }

  /**
   * ID and currency checks apply only to a new contact, one with no allocContactId; an existing
   * contact keeps its stored ID and currency. Unlike the import path, a new contact with no
   * currency is an error rather than defaulted to USD. The state is checked as a code against
   * codeService, not converted from a name.
   */
  static final List<ValidationErrorDTO> validateAllocationContactBody(AllocationValidationService service,
                                                                      AllocationContactDTO allocationContactDTO,
                                                                      JoinPoint joinPoint) {
    List<ValidationErrorDTO> validationErrors = new ArrayList<>();
    service.validateAllocationContactName(allocationContactDTO, validationErrors);
    if (allocationContactDTO.getAllocContactId() == null) {
      // A fresh empty set means uniqueness is judged only against stored contacts, and the ID
      // added to the set is discarded.
      service.validateAllocationContactID(validationErrors, new HashSet<>(), allocationContactDTO);
      service.validateAllocationContactCurrency(allocationContactDTO, validationErrors);
      if (StringUtils.isBlank(allocationContactDTO.getCurrencyId())) {
        // validateAllocationContactCurrency lets an empty currency pass, so the missing case is
        // reported here.
        ValidationUtil.addValidationError(AllocationContactField.CURRENCY_ID, "Please provide Allocation Contact Currency."
          , ErrorCode.ALLOCATION_INVALID_CURRENCY_ID, validationErrors);
      }
    }
    // The limit is optional; a null limit skips the check.
    if(allocationContactDTO.getAllocationLimit() != null){
      service.validateAllocationLimit(allocationContactDTO, validationErrors);
    }
    service.validateAllocationContactPhone(allocationContactDTO, validationErrors);
    service.validateAddress(allocationContactDTO, validationErrors);
    service.validateAllocationState(allocationContactDTO, validationErrors);
    service.validateAllocationContactStateCode(allocationContactDTO, validationErrors);

    return validationErrors;
  }

  /**
   * An empty or null name is a required-field error. Length counts characters, so 128 passes and
   * 129 fails. A name made only of spaces is not empty and passes.
   */
  protected void validateAllocationContactName(AllocationContactDTO allocationContactDTO,
                                               List<ValidationErrorDTO> validationErrors) {
    if (StringUtils.isEmpty(allocationContactDTO.getContactName())) {
      ValidationUtil.addValidationError(AllocationContactField.CONTACT_NAME, "Contact Name is a required field."
        , ErrorCode.ALLOCATION_CONTACT_NAME_REQUIRED, validationErrors);
    } else if (allocationContactDTO.getContactName().length() > 128) {
      ValidationUtil.addValidationError(AllocationContactField.CONTACT_NAME, String.format(
        "%s contains more characters than the maximum character limit of %s.",
        AllocationContactField.CONTACT_NAME, 128)
        , ErrorCode.ALLOCATION_CONTACT_NAME_MAX_LENGTH_EXCEEDED, validationErrors);
    }
  }

  /**
   * A non-shared contact's limit must be numerically zero; 0.00 passes because compareTo ignores
   * scale. A shared contact's limit must lie between 0 and 999999999 inclusive. So non-shared 5
   * fails, shared -1 fails, shared 1000000000 fails and shared 0 passes. The caller has already
   * made sure the limit is not null.
   */
  protected void validateAllocationLimit(AllocationContactDTO allocationContactDTO,
                                         List<ValidationErrorDTO> validationErrors) {
    BigDecimal allocationLimit = allocationContactDTO.getAllocationLimit();

    if ((!allocationContactDTO.isSharedContact() && allocationLimit.compareTo(BigDecimal.ZERO) != 0) ||
      (allocationContactDTO.isSharedContact() &&
        (allocationLimit.compareTo(BigDecimal.ZERO) < 0 || allocationLimit.compareTo(MAX_ALLOCATION_LIMIT) > 0))) {
      ValidationUtil.addValidationError(AllocationContactField.LIMIT_AMOUNT, "Allocation Limit is not a valid amount.",
        ErrorCode.ALLOCATION_INVALID_LIMIT, validationErrors);
    }

  }

  /**
   * Collecting group check. entityIdToAllocationGroupNames maps an owner entity id to the names of
   * groups it already has. The incoming name is lower-cased before the comparison, so the lists
   * should hold lower-case names.
   */
  @SuppressWarnings("unchecked")
  public List<ValidationErrorDTO> validateAllocationGroupData(AllocationGroupDTO allocationGroupDTO,
                                                              Map<Long, List<String>> entityIdToAllocationGroupNames) {
    JoinPoint joinPoint = Factory.makeJP(GROUP_DATA_PART, this, this, allocationGroupDTO,
      entityIdToAllocationGroupNames);
    return (List<ValidationErrorDTO>) logService(new GroupDataClosure(
      new Object[] {this, allocationGroupDTO, entityIdToAllocationGroupNames, joinPoint}));
  }

  /**
   * Runs the name, currency, contact and owner checks in that order and returns every error found;
   * nothing is thrown for a broken rule. The currency check may set the group currency to USD.
   */
  static final List<ValidationErrorDTO> validateAllocationGroupDataBody(AllocationValidationService service,
                                                                        AllocationGroupDTO allocationGroupDTO,
                                                                        Map<Long, List<String>> entityIdToAllocationGroupNames,
                                                                        JoinPoint joinPoint) {
    List<ValidationErrorDTO> validationErrors = new ArrayList<>();
    service.isValidAllocationGroupName(allocationGroupDTO, validationErrors, entityIdToAllocationGroupNames);
    service.isValidAllocationGroupCurrency(allocationGroupDTO, validationErrors);
    service.isAllocationGroupContactDataValid(allocationGroupDTO, validationErrors);
    service.isValidOwnerEntity(allocationGroupDTO, validationErrors);
    return validationErrors;
  }

  /**
   * For a saved group, one whose id is neither null nor 0, the stored copy is loaded so that an
   * unchanged name skips the duplicate test. This lets a group be saved again under its own name.
   * A new group always takes the duplicate test.
   */
  private void isValidAllocationGroupName(AllocationGroupDTO allocationGroupDTO,
                                          List<ValidationErrorDTO> validationErrors,
                                          Map<Long, List<String>> entityIdToAllocationGroupNames) {
    boolean isAllocationGroupNameChanged = true;

    if (allocationGroupDTO.getAllocationGroupId() != null && allocationGroupDTO.getAllocationGroupId() != 0L) {
      AllocationGroupDTO existingAllocationGroupData = sharedAllocationService
        .getAllocationGroup(allocationGroupDTO.getAllocationGroupId());
      isAllocationGroupNameChanged = !StringUtils.equals(allocationGroupDTO.getGroupName(),
        existingAllocationGroupData.getGroupName());
    }

    // The branches are exclusive: a missing name, or one over 128 characters, reports only that
    // error and the duplicate test is not made.
    if (StringUtils.isEmpty(allocationGroupDTO.getGroupName())) {
      ValidationUtil.addValidationError(AllocationGroupField.ALLOCATION_GROUP_NAME, "Allocation Group Name"
          + " is required.", ErrorCode.ALLOCATION_GROUP_NAME_REQUIRED,
        validationErrors);
    } else if (allocationGroupDTO.getGroupName().length() > 128) {
      ValidationUtil.addValidationError(AllocationGroupField.ALLOCATION_GROUP_NAME, "Length of Allocation"
          + " Group Name cannot be more than 128 characters.",
        ErrorCode.ALLOCATION_GROUP_NAME_MAX_LENGTH,
        validationErrors);
    } else if (isAllocationGroupNameChanged &&
      entityIdToAllocationGroupNames.containsKey(allocationGroupDTO.getOwnerEntityId()) &&
      entityIdToAllocationGroupNames.get(allocationGroupDTO.getOwnerEntityId())
        .contains(allocationGroupDTO.getGroupName().toLowerCase())) {
      // Reached only for a changed name whose owner already has names listed and whose lower-cased
      // form is among them. For example, "Main" clashes with a stored "main" under the same owner.
      ValidationUtil.addValidationError(AllocationGroupField.ALLOCATION_GROUP_NAME, "Allocation"
          + " Group Name already exists.",
        ErrorCode.ALLOCATION_GROUP_DUPLICATE_NAME,
        validationErrors);
    }
  }

  /**
   * A non-blank code that CurrencyMap rejects is an error, and an empty or null code is set to
   * USD. A code made only of spaces fits neither branch and is left unchanged.
   */
  private void isValidAllocationGroupCurrency(AllocationGroupDTO allocationGroupDTO,
                                              List<ValidationErrorDTO> validationErrors) {
    if (!StringUtils.isBlank(allocationGroupDTO.getCurrencyId()) &&
      !CurrencyMap.isValidCurrency(allocationGroupDTO.getCurrencyId())) {
      ValidationUtil.addValidationError(AllocationGroupField.ALLOCATION_GROUP_CURRENCY, "Invalid Allocation Group"
          + " currency.", ErrorCode.ALLOCATION_GROUP_INVALID_CURRENCY_ID,
        validationErrors);
    } else if (StringUtils.isEmpty(allocationGroupDTO.getCurrencyId())) {
      allocationGroupDTO.setCurrencyId("USD");
    }
  }

  /**
   * The owner entity id is required; it is also the key used by the duplicate-name test.
   */
  private void isValidOwnerEntity(AllocationGroupDTO allocationGroupDTO,
                                  List<ValidationErrorDTO> validationErrors) {
    if (allocationGroupDTO.getOwnerEntityId() == null) {
      ValidationUtil.addValidationError(AllocationGroupField.ALLOCATION_GROUP_LEVEL, "Invalid Allocation Group level.",
        ErrorCode.ALLOCATION_GROUP_INVALID_LEVEL, validationErrors);
    }
  }

  /**
   * A group with no contacts skips every share and balance check. Otherwise each contact is
   * checked for a repeated or unknown id, its flags are counted, its unrounded percents are filled
   * in, and its fee, expense and tax percents are added to running totals. The totals and counts
   * are then checked once for the whole group.
   */
  private void isAllocationGroupContactDataValid(AllocationGroupDTO allocationGroupDTO,
                                                 List<ValidationErrorDTO> validationErrors) {
    BigDecimal feeShare = BigDecimal.ZERO;
    BigDecimal expenseShare = BigDecimal.ZERO;
    BigDecimal taxShare = BigDecimal.ZERO;
    int feeBalanceRemainingCount = 0;
    int expenseBalanceRemainingCount = 0;
    int taxBalanceRemainingCount = 0;
    Set<String> externalContactIds = new HashSet<>();

    if (!allocationGroupDTO.getAllocationGroupContacts().isEmpty()) {
      boolean isTaxEnabled = allocationGroupDTO.isTaxEnabled();
      for (AllocationGroupContactDTO allocationGroupContactDTO : allocationGroupDTO.getAllocationGroupContacts()) {
        // Checked before this contact's id is added, so the first occurrence passes and each later
        // repeat adds its own error.
        validateAllocationGroupContactId(allocationGroupContactDTO, externalContactIds, validationErrors);
        externalContactIds.add(allocationGroupContactDTO.getExternalContactId());

        if (allocationGroupContactDTO.isFeeBalanceRemaining()) {
          feeBalanceRemainingCount++;
        }

        if (allocationGroupContactDTO.isExpenseBalanceRemaining()) {
          expenseBalanceRemainingCount++;
        }

        if (allocationGroupContactDTO.isTaxBalanceRemaining()) {
          taxBalanceRemainingCount++;
        }

        // Must run before the share sums read the unrounded values. A value filled in here has
        // scale 6, so the six-decimal-place error only fires for unrounded values the caller
        // supplied.
        setAllocationContactPercentUnRoundedValues(allocationGroupContactDTO);

        feeShare = getAllocSharePercent(feeShare, allocationGroupContactDTO.getFeeAllocPercent(),
          allocationGroupContactDTO.getFeeAllocPercentUnRounded(),
          allocationGroupContactDTO.getExternalContactId(), SHARE_TYPE_FEE, validationErrors);

        expenseShare = getAllocSharePercent(expenseShare, allocationGroupContactDTO.getExpenseAllocPercent(),
          allocationGroupContactDTO.getExpenseAllocPercentUnRounded(),
          allocationGroupContactDTO.getExternalContactId(), SHARE_TYPE_EXPENSE, validationErrors);

        taxShare = getTaxAllocSharePercent(isTaxEnabled, taxShare, allocationGroupContactDTO.getTaxAllocPercent(),
          allocationGroupContactDTO.getTaxAllocPercentUnRounded(),
          allocationGroupContactDTO.getExternalContactId(), SHARE_TYPE_TAX, validationErrors);
      }

      // Fee and expense rules apply whether or not tax is enabled; the tax rules depend on the
      // flag.
      validateAllocationShare(feeShare, expenseShare, feeBalanceRemainingCount,
        expenseBalanceRemainingCount, validationErrors);

      validateTaxAllocation(isTaxEnabled, taxShare, taxBalanceRemainingCount, validationErrors);
    }
  }

  /**
   * Both tests run, so one contact can get a duplicate error and a not-found error. A null
   * allocContactId is what is reported as not found.
   */
  private void validateAllocationGroupContactId(AllocationGroupContactDTO allocationGroupContactDTO,
                                                Set<String> externalContactIds,
                                                List<ValidationErrorDTO> validationErrors) {
    if (externalContactIds.contains(allocationGroupContactDTO.getExternalContactId())) {
      ValidationUtil.addValidationError(AllocationGroupField.CONTACT_ID,
              String.format("Allocation contact id %s is added more than once.",
                      allocationGroupContactDTO.getExternalContactId()),
          ErrorCode.ALLOCATION_DUPLICATE_CONTACT_ID,
          validationErrors);
    }

    if (allocationGroupContactDTO.getAllocContactId() == null) {
      ValidationUtil.addValidationError(AllocationGroupField.CONTACT_ID,
              String.format("Allocation contact id %s not found.",
                      allocationGroupContactDTO.getExternalContactId()),
          ErrorCode.ALLOCATION_GROUP_CONTACT_ID_NOT_FOUND,
          validationErrors);
    }
  }

  /**
   * Fills only missing unrounded values, taking the rounded percent at 6 decimal places with
   * HALF_UP, so 0.3333335 becomes 0.333334. A value the caller supplied is left as is, and so is a
   * null percent.
   */
  private void setAllocationContactPercentUnRoundedValues(AllocationGroupContactDTO allocationGroupContactDTO) {
    if (allocationGroupContactDTO.getFeeAllocPercent() != null &&
            allocationGroupContactDTO.getFeeAllocPercentUnRounded() == null) {
      allocationGroupContactDTO.setFeeAllocPercentUnRounded(allocationGroupContactDTO
              .getFeeAllocPercent().setScale(6, RoundingMode.HALF_UP));
    }

    if (allocationGroupContactDTO.getExpenseAllocPercent() != null &&
            allocationGroupContactDTO.getExpenseAllocPercentUnRounded() == null) {
      allocationGroupContactDTO.setExpenseAllocPercentUnRounded(allocationGroupContactDTO
              .getExpenseAllocPercent().setScale(6, RoundingMode.HALF_UP));
    }

    if (allocationGroupContactDTO.getTaxAllocPercent() != null &&
            allocationGroupContactDTO.getTaxAllocPercentUnRounded() == null) {
      allocationGroupContactDTO.setTaxAllocPercentUnRounded(allocationGroupContactDTO
              .getTaxAllocPercent().setScale(6, RoundingMode.HALF_UP));
    }
  }

  /**
   * Stops at the first failing test, in this order: missing, wrong format, repeated within
   * allocationContactIds, then already stored for the same client. Only a contact ID that reaches
   * the stored lookup is added to the set.
   */
  protected void validateAllocationContactID(List<ValidationErrorDTO> validationErrors,
                                             Set<String> allocationContactIds,
                                             AllocationContactDTO allocationContactDTO) {
    if (StringUtils.isEmpty(allocationContactDTO.getContactId())) {
      ValidationUtil.addValidationError(AllocationContactField.CONTACT_ID
        , "Contact ID is a required field.",
        ErrorCode.ALLOCATION_CONTACT_ID_REQUIRED, validationErrors);
    } else if(!isAllocationContactIdValid(allocationContactDTO.getClientId(),
      allocationContactDTO.getContactId())){
      ValidationUtil.addValidationError(AllocationContactField.CONTACT_ID
      , "Contact ID is not in the correct format."
      , ErrorCode.ALLOCATION_INCORRECT_CONTACT_ID, validationErrors);
    } else if(allocationContactIds.contains(allocationContactDTO.getContactId())){
      ValidationUtil.addValidationError(AllocationContactField.CONTACT_ID
      , "Contact ID must be unique."
      , ErrorCode.ALLOCATION_DUPLICATE_CONTACT_ID, validationErrors);
    } else {
      // The stored lookup runs only after the in-set test has passed.
      Optional<?> optionalGroupContact = sharedAllocationService
        .getAllocationContactByExternalContactId(allocationContactDTO.getClientId(),
        allocationContactDTO.getContactId());
      if(optionalGroupContact.isPresent()){
        ValidationUtil.addValidationError(AllocationContactField.CONTACT_ID, "Contact ID must be unique.",
          ErrorCode.ALLOCATION_DUPLICATE_CONTACT_ID, validationErrors);
      }
      // Added even when the stored lookup found a clash, so a later repeat in the same set reports
      // the in-set duplicate.
      allocationContactIds.add(allocationContactDTO.getContactId());
    }
  }

  @SuppressWarnings("unchecked")
  public List<ValidationErrorDTO> validateAllocationContactForStatusActivation(AllocationContactDTO
                                                                                 allocationContactDTO) {
    JoinPoint joinPoint = Factory.makeJP(STATUS_ACTIVATION_PART, this, this, allocationContactDTO);
    return (List<ValidationErrorDTO>) logService(new StatusActivationClosure(
      new Object[] {this, allocationContactDTO, joinPoint}));
  }

  /**
   * Activation is reported as blocked when a stored contact already holds the same client id and
   * contact id. An empty list means no such contact was found.
   */
  static final List<ValidationErrorDTO> validateAllocationContactForStatusActivationBody(
    AllocationValidationService service, AllocationContactDTO allocationContactDTO, JoinPoint joinPoint) {
    List<ValidationErrorDTO> validationErrors = new ArrayList<>();
    Optional<?> optionalGroupContact = service.sharedAllocationService
      .getAllocationContactByExternalContactId(allocationContactDTO.getClientId(),
        allocationContactDTO.getContactId());
    if(optionalGroupContact.isPresent()){
      ValidationUtil.addValidationError(AllocationContactField.CONTACT_ID, "Unable to activate Allocation"
          + " Contact. Active Contact ID is in use.",
        ErrorCode.ALLOCATION_DUPLICATE_CONTACT_ID, validationErrors);
    }
    return validationErrors;
  }

  // A contact ID must have one separator-delimited value per configured attribute, each within its size bounds
  private boolean isAllocationContactIdValid(Long clientId, String contactId){
    // Starts false and becomes true only when the config is missing or every attribute value fits.
    boolean isValidContactId = false;
    AllocationAttributeConfigDTO allocationAttributeConfig = sharedAllocationService
      .getAllocationAttributeConfig(clientId);
    // With no attribute config for the client, any contact ID is accepted.
    if(allocationAttributeConfig != null){
      int index = 0;
      String attributeSeparator = allocationAttributeConfig.getSeparator();
      List<AllocationAttributeDTO> attributes = allocationAttributeConfig.getAttributes();
      // The separator is escaped with a backslash so that a regex symbol such as "." or "|" is
      // matched literally. String.split drops trailing empty strings, so "AB-" with separator "-"
      // yields one value, not two.
      String[] contactIdAttributeValues =
        contactId.split("\\"+attributeSeparator);
      // Example with separator "-" and attributes sized 2..4 and 3..3: "AB-123" gives two values
      // that fit and passes, "AB-12" fails on the second size, and "AB-123-X" fails the count.
      if(contactIdAttributeValues.length == attributes.size()){
        isValidContactId = true;
        for (AllocationAttributeDTO attributeDTO : attributes) {
          String attribute = contactIdAttributeValues[index];
          // The sizes are inclusive bounds on the value's length, and the first value out of range
          // ends the loop.
          if (attributeDTO.getMinimumSize() > attribute.length() ||
            attributeDTO.getMaximumSize() < attribute.length()) {
            isValidContactId = false;
            break;
          }
          index += 1;
        }
      }
    } else {
      isValidContactId = true;
    }
    return isValidContactId;
  }

  /**
   * An empty currency passes here; the callers decide whether that is an error or is defaulted.
   */
  private void validateAllocationContactCurrency(AllocationContactDTO allocationContactDTO,
                                                 List<ValidationErrorDTO> validationErrors) {
    if(!StringUtils.isEmpty(allocationContactDTO.getCurrencyId()) &&
      !isValidCurrency(allocationContactDTO.getCurrencyId())){
      ValidationUtil.addValidationError(AllocationContactField.CURRENCY_ID,
        "Allocation Contact Currency is not a valid currency.",
        ErrorCode.ALLOCATION_INVALID_CURRENCY_ID, validationErrors);
    }
  }

  /**
   * A code is valid when CurrencyMap returns a currency for it. Any exception from the lookup
   * counts as invalid instead of propagating.
   */
  private boolean isValidCurrency(String currencyId) {
    boolean isValid;
    try {
      ExamenCurrency examenCurrency = CurrencyMap.getCurrency(currencyId);
      isValid = examenCurrency != null ? true : false;
    } catch (Exception e) {
      isValid = false;
    }
    return isValid;
  }

  /**
   * Phone check that adds at most one error to the caller's list, reached through the logging
   * aspect like the other public checks.
   */
  public void validateAllocationContactPhone(AllocationContactDTO allocationContactDTO, List<ValidationErrorDTO>
    validationErrors) {
    JoinPoint joinPoint = Factory.makeJP(PHONE_PART, this, this, allocationContactDTO, validationErrors);
    logService(new PhoneClosure(new Object[] {this, allocationContactDTO, validationErrors, joinPoint}));
  }

  static final void validateAllocationContactPhoneBody(AllocationValidationService service,
                                                       AllocationContactDTO allocationContactDTO,
                                                       List<ValidationErrorDTO> validationErrors,
                                                       JoinPoint joinPoint) {
    // The extension is only checked when the number did not fail, so a bad number and a bad
    // extension report only the number. A blank number skips the number test.
    if (!StringUtils.isBlank(allocationContactDTO.getPhoneNumber()) && allocationContactDTO.getPhoneNumber() != null &&
      !service.isValidPhoneNumber(allocationContactDTO.getPhoneNumber())) {
      ValidationUtil.addValidationError(AllocationContactField.PHONE_NUMBER, "Phone is not a valid phone number."
        , ErrorCode.ALLOCATION_INVALID_PHONE_NUMBER, validationErrors);
    } else if (!StringUtils.isBlank(allocationContactDTO.getPhoneExtension()) &&
      !service.isValidPhoneExtension(allocationContactDTO.getPhoneExtension())) {
      ValidationUtil.addValidationError(AllocationContactField.PHONE_EXTENSION, "Phone Extension is not a valid extension."
        , ErrorCode.ALLOCATION_INVALID_PHONE_EXTENSION, validationErrors);
    }
  }

  /**
   * Requires exactly ten digits and nothing else. "5551234567" passes, while "555-123-4567" and
   * "+15551234567" fail because isNumeric rejects any non-digit.
   */
  private boolean isValidPhoneNumber(String phoneNumber) {
    boolean isPhoneNumberValid = false;
    if (StringUtils.isNumeric(phoneNumber) && phoneNumber.length() == 10) {
      isPhoneNumberValid = true;
    }
    return isPhoneNumberValid;
  }

  /**
   * Only length is checked: up to six characters pass, digits or not, so "x12" passes and
   * "1234567" fails.
   */
  private boolean isValidPhoneExtension(String phoneExtension) {
    boolean isExtensionValid = false;
    if (phoneExtension.length() <= 6) {
      isExtensionValid = true;
    }

    return isExtensionValid;
  }

  public void validateAddress(AllocationContactDTO allocationContactDTO, List<ValidationErrorDTO> validationErrors) {
    JoinPoint joinPoint = Factory.makeJP(ADDRESS_PART, this, this, allocationContactDTO, validationErrors);
    logService(new AddressClosure(new Object[] {this, allocationContactDTO, validationErrors, joinPoint}));
  }

  /**
   * Each field is tested on its own, so several length errors can be added, and blank fields are
   * skipped. The limits are 70 characters for each address line and 60 for the city; a length
   * equal to the limit passes.
   */
  static final void validateAddressBody(AllocationValidationService service, AllocationContactDTO allocationContactDTO,
                                        List<ValidationErrorDTO> validationErrors, JoinPoint joinPoint) {
    if (!StringUtils.isBlank(allocationContactDTO.getAddress1()) &&
            allocationContactDTO.getAddress1().length() > 70) {
      ValidationUtil.addValidationError(AllocationContactField.ADDRESS_ONE, String.format(
              "%s contains more characters than the maximum character limit of %s.",
              "Address 1", 70)
              , ErrorCode.ALLOCATION_ADDRESS_LENGTH_EXCEEDED, validationErrors);
    }
    if (!StringUtils.isBlank(allocationContactDTO.getAddress2()) &&
            allocationContactDTO.getAddress2().length() > 70) {
      ValidationUtil.addValidationError(AllocationContactField.ADDRESS_TWO, String.format(
              "%s contains more characters than the maximum character limit of %s.",
        "Address 2", 70)
              , ErrorCode.ALLOCATION_ADDRESS_LENGTH_EXCEEDED, validationErrors);
    }
    if (!StringUtils.isBlank(allocationContactDTO.getAddress3()) &&
        allocationContactDTO.getAddress3().length() > 70) {
        ValidationUtil.addValidationError(AllocationContactField.ADDRESS_THREE, String.format(
            "%s contains more characters than the maximum character limit of %s.",
          "Address 3", 70)
            , ErrorCode.ALLOCATION_ADDRESS_LENGTH_EXCEEDED, validationErrors);
    }
    if (!StringUtils.isBlank(allocationContactDTO.getCity()) &&
            allocationContactDTO.getCity().length() > 60) {
      ValidationUtil.addValidationError(AllocationContactField.CITY, String.format(
              "%s contains more characters than the maximum character limit of %s.",
        "City", 60)
              , ErrorCode.ALLOCATION_CITY_LENGTH_EXCEEDED, validationErrors);
    }
  }

  public void validateAllocationState(AllocationContactDTO allocationContactDTO, List<ValidationErrorDTO>
    validationErrors) {
    JoinPoint joinPoint = Factory.makeJP(STATE_PART, this, this, allocationContactDTO, validationErrors);
    logService(new StateClosure(new Object[] {this, allocationContactDTO, validationErrors, joinPoint}));
  }

  /**
   * State becomes required once any address line, the city or the zip is given. The zip, when
   * present, must be five digits or five digits plus four.
   */
  static final void validateAllocationStateBody(AllocationValidationService service,
                                                AllocationContactDTO allocationContactDTO,
                                                List<ValidationErrorDTO> validationErrors, JoinPoint joinPoint) {
    if (service.isStateRequired(allocationContactDTO)) {
      ValidationUtil.addValidationError(AllocationContactField.STATE,
              "State is a required as a part of the address.",
              ErrorCode.ALLOCATION_CONTACT_STATE_REQUIRED, validationErrors);
    }
    if (!StringUtils.isBlank(allocationContactDTO.getZipCode()) &&
            !service.isValidZipCode(allocationContactDTO.getZipCode())) {
      ValidationUtil.addValidationError(AllocationContactField.ZIP_CODE, "Zip Code is not a valid code.",
              ErrorCode.ALLOCATION_INVALID_ZIP_CODE, validationErrors);
    }
  }


  // Accepts a five digit zip code, optionally followed by a hyphen and four digits
  private boolean isValidZipCode(String zipCode) {
    boolean isZipCodeValid = false;
    // With a hyphen, the value must split into exactly two numeric parts of 5 and 4 digits.
    // "12345-6789" passes, "12345-" splits into one part and fails, and "1234-56789" fails on
    // length. Without a hyphen it must be exactly five digits.
    if(zipCode.contains("-")){
      String[] zipCodePart = zipCode.split("-");
      if(zipCodePart.length == 2 &&
              StringUtils.isNumeric(zipCodePart[0]) &&
              zipCodePart[0].length() == 5 &&
              StringUtils.isNumeric(zipCodePart[1]) &&
              zipCodePart[1].length() == 4){
        isZipCodeValid = true;
      }
    } else {
      if(StringUtils.isNumeric(zipCode) &&
              zipCode.length() == 5){
        isZipCodeValid = true;
      }
    }
    return isZipCodeValid;
  }


  /**
   * Maps exact state name to state code from codeService's list. If two entries share a name, the
   * later one wins, and lookups are case-sensitive.
   */
  private Map<String, String> getStateCodeToCodeMap() {
    Map<String, String> stateMap = new HashMap<>();
    List<StateDTO> stateList = codeService.getStateList("A", 0L);
    stateList.forEach(state -> stateMap.put(state.getStateName(), state.getStateCode()));
    return stateMap;
  }


  /**
   * True only when the state is blank and at least one of the zip, the address lines or the city
   * is not blank.
   */
  private boolean isStateRequired(AllocationContactDTO allocationContactDTO) {
    boolean isValidationRequired = false;
    if (StringUtils.isBlank(allocationContactDTO.getState()) &&
            (!StringUtils.isBlank(allocationContactDTO.getZipCode()) ||
            !StringUtils.isBlank(allocationContactDTO.getAddress1()) ||
            !StringUtils.isBlank(allocationContactDTO.getAddress2()) ||
            !StringUtils.isBlank(allocationContactDTO.getAddress3()) ||
            !StringUtils.isBlank(allocationContactDTO.getCity()))) {
      isValidationRequired = true;
    }
    return isValidationRequired;
  }


  /**
   * Import-path state check that can rewrite the contact's state; it expects a map from
   * getStateCodeToCodeMap.
   */
  public void validateAllocationContactStateName(Map<String, String> stateNameToCodeMap,
                                                 AllocationContactDTO allocationContactDTO,
                                                 List<ValidationErrorDTO> validationErrors) {
    JoinPoint joinPoint = Factory.makeJP(STATE_NAME_PART, this, this,
      new Object[] {stateNameToCodeMap, allocationContactDTO, validationErrors});
    logService(new StateNameClosure(
      new Object[] {this, stateNameToCodeMap, allocationContactDTO, validationErrors, joinPoint}));
  }

  // Replaces a valid state name on the contact with its state code
  static final void validateAllocationContactStateNameBody(AllocationValidationService service,
                                                           Map<String, String> stateNameToCodeMap,
                                                           AllocationContactDTO allocationContactDTO,
                                                           List<ValidationErrorDTO> validationErrors,
                                                           JoinPoint joinPoint) {
    // A non-blank state must be a key of the name map, and when it is, the name is replaced by its
    // code. After this step the contact holds a code. A value that is already a code fails unless
    // it also appears as a name.
    if (!StringUtils.isBlank(allocationContactDTO.getState()) &&
            !service.isValidStateName(stateNameToCodeMap, allocationContactDTO.getState())) {
      ValidationUtil.addValidationError(AllocationContactField.STATE, "State is not a valid state.",
              ErrorCode.ALLOCATION_INVALID_CONTACT_STATE, validationErrors);
    } else if (!StringUtils.isBlank(allocationContactDTO.getState())) {
      allocationContactDTO.setState(stateNameToCodeMap.get(allocationContactDTO.getState()));
    }
  }


  /**
   * Checks a state already held as a code, as the contact-save path expects; no conversion is
   * made.
   */
  public void validateAllocationContactStateCode(AllocationContactDTO allocationContactDTO,
                                                 List<ValidationErrorDTO> validationErrors) {
    JoinPoint joinPoint = Factory.makeJP(STATE_CODE_PART, this, this, allocationContactDTO, validationErrors);
    logService(new StateCodeClosure(new Object[] {this, allocationContactDTO, validationErrors, joinPoint}));
  }

  static final void validateAllocationContactStateCodeBody(AllocationValidationService service,
                                                           AllocationContactDTO allocationContactDTO,
                                                           List<ValidationErrorDTO> validationErrors,
                                                           JoinPoint joinPoint) {
    // A blank state is not checked here; whether a state is required is decided in
    // validateAllocationState.
    if (!StringUtils.isBlank(allocationContactDTO.getState()) &&
            !service.isValidStateCode(allocationContactDTO.getState())) {
      ValidationUtil.addValidationError(AllocationContactField.STATE, "State is not a valid state.",
              ErrorCode.ALLOCATION_INVALID_CONTACT_STATE, validationErrors);
    }
  }


  /**
   * Valid only when the map holds a non-null code for this exact name.
   */
  private boolean isValidStateName(Map<String, String> stateNameToCodeMap, String state) {
	  boolean isStateValid = stateNameToCodeMap.get(state) != null? true: false;
	  return isStateValid;
  }


  /**
   * The country is fixed to "US", so only codes that codeService knows for that country pass.
   */
  private boolean isValidStateCode(String stateCode) {
    return codeService.containsState("US", stateCode);
  }


  /**
   * Answers whether the incoming matter group differs from the stored one. The aspect returns an
   * Object, which Conversions.booleanValue unboxes.
   */
  public boolean isMatterAllocationGroupModified(AllocationGroupDTO allocationGroupDTO, Map<String, String> glCodes
    , SecurityContext securityContext) {
    JoinPoint joinPoint = Factory.makeJP(MATTER_GROUP_MODIFIED_PART, this, this,
      new Object[] {allocationGroupDTO, glCodes, securityContext});
    return Conversions.booleanValue(logService(new MatterGroupModifiedClosure(
      new Object[] {this, allocationGroupDTO, glCodes, securityContext, joinPoint})));
  }

  /**
   * Loads the stored matter group by the incoming group's parentId. Groups that are not equal by
   * AllocationGroupDTO.equals count as modified at once; equal groups are then compared contact by
   * contact.
   */
  static final boolean isMatterAllocationGroupModifiedBody(AllocationValidationService service,
                                                           AllocationGroupDTO allocationGroupDTO,
                                                           Map<String, String> glCodes,
                                                           SecurityContext securityContext,
                                                           JoinPoint joinPoint) {
    AllocationGroupDTO oldAllocationGroupDTO = service.sharedAllocationService
      .getMatterAllocationGroup(allocationGroupDTO.getParentId());

    if(allocationGroupDTO.equals(oldAllocationGroupDTO)){
      return service.areAllocationContactsModified(oldAllocationGroupDTO, allocationGroupDTO, glCodes);
    }
    return true;
  }

  /**
   * Both contact lists empty or null means unchanged, exactly one empty means changed, and
   * different sizes mean changed. Otherwise each stored contact must find an equal new contact
   * with the same allocContactId. For example, stored contacts 1 and 2 against new contacts 1 and
   * 3 gives modified, because 2 is missing.
   */
  private boolean areAllocationContactsModified(AllocationGroupDTO oldAllocationGroupDTO,
                                                AllocationGroupDTO allocationGroupDTO,
                                                Map<String, String> glCodes) {
    List<AllocationGroupContactDTO> oldAllocationContacts = sharedAllocationService
            .getMatterAllocationGroupContacts(oldAllocationGroupDTO.getAllocationGroupId(), glCodes);
    List<AllocationGroupContactDTO> newAllocationContacts = allocationGroupDTO
            .getAllocationGroupContacts();
    if(CollectionUtils.isEmpty(oldAllocationContacts) && CollectionUtils.isEmpty(newAllocationContacts)){
      return false;
    } else if ((CollectionUtils.isEmpty(oldAllocationContacts) && !CollectionUtils.isEmpty(newAllocationContacts))
      || (!CollectionUtils.isEmpty(oldAllocationContacts) && CollectionUtils.isEmpty(newAllocationContacts))){
      return true;
    } else {
      if(oldAllocationContacts.size() != newAllocationContacts.size()) {
        return true;
      }
      // Keyed by allocContactId; two new contacts with the same id make Collectors.toMap throw
      // IllegalStateException.
      Map<Long, AllocationGroupContactDTO> newAllocationContactsMap = allocationGroupDTO
        .getAllocationGroupContacts().stream()
        .collect(Collectors.toMap(AllocationGroupContactDTO::getAllocContactId,
                         contact -> contact));
      boolean isGroupModified = false;
      for(AllocationGroupContactDTO oldContact : oldAllocationContacts){
        Long oldAllocationContactId = oldContact.getAllocContactId();
        if(!newAllocationContactsMap.containsKey(oldAllocationContactId) ||
                !oldContact.equals(newAllocationContactsMap.get(oldAllocationContactId))){
          isGroupModified = true;
          break;
        }
      }
      return isGroupModified;
    }
  }

  /**
   * Adds a tax configuration error to the caller's list and returns nothing.
   */
  public void validateConfigForTaxAllocation(AllocationGroupDTO allocationGroupDTO,
                                             List<ValidationErrorDTO> validationErrors){
    JoinPoint joinPoint = Factory.makeJP(TAX_CONFIG_PART, this, this, allocationGroupDTO, validationErrors);
    logService(new TaxConfigClosure(new Object[] {this, allocationGroupDTO, validationErrors, joinPoint}));
  }

  static final void validateConfigForTaxAllocationBody(AllocationValidationService service,
                                                       AllocationGroupDTO allocationGroupDTO,
                                                       List<ValidationErrorDTO> validationErrors,
                                                       JoinPoint joinPoint){
    // The only failing case is a group asking for tax allocation while the include-taxes setting
    // is off; every other combination passes.
    if(!allocationGroupDTO.isIncludeAllocationTaxesEnabled() && allocationGroupDTO.isTaxEnabled()){
      ValidationUtil.addValidationError(AllocationGroupField.TAX_ALLOCATION, "The ability to allocate " +
        "taxes separately has not been configured. Please contact Customer Support if you " +
        "require tax allocation.", ErrorCode.ALLOCATION_GROUP_INVALID_TAX_ALLOCATION, validationErrors);
    }
  }

  // Percentages are fractions, so a complete share sums to one
  protected BigDecimal getAllocSharePercent(BigDecimal share, BigDecimal allocPercent,
                                          BigDecimal allocPercentUnRounded, String externalContact,
                                          final String shareType, List<ValidationErrorDTO> validationErrors) {

    // Only "Fee" maps to the fee field. Any other label is reported on the expense field, and tax
    // goes through getTaxAllocSharePercent instead.
    AllocationGroupField sharePercentage;
    if (SHARE_TYPE_FEE.equals(shareType)) {
      sharePercentage = AllocationGroupField.FEE_SHARE_PERCENTAGE;
    } else {
      sharePercentage = AllocationGroupField.EXPENSE_SHARE_PERCENTAGE;
    }

    // A contact missing either percent is reported and adds nothing to the running share.
    if (allocPercent == null || allocPercentUnRounded == null) {
      ValidationUtil.addValidationError(sharePercentage,
        String.format("%s share is not set for allocation contact id %s.", shareType, externalContact),
        ErrorCode.ALLOCATION_GROUP_CONTACT_SHARE_NOT_SET,
        validationErrors);
    } else {
      // Scale is tested on the unrounded value, so 0.1234567, with scale 7, is rejected. A
      // rejected contact's percent is left out of the sum, so a sum error usually follows.
      if (allocPercentUnRounded.scale() > 6) {
        ValidationUtil.addValidationError(sharePercentage,
          String.format("%s share should not have more than 6 decimal places.", shareType, externalContact),
          ErrorCode.ALLOCATION_GROUP_CONTACT_SHARE_SIX_DECIMAL,
          validationErrors);
      } else {
        // The rounded percent is what is summed; the unrounded one only guards the number of
        // decimal places.
        share = share.add(allocPercent);
      }
    }
    return share;
  }

  /**
   * With tax enabled, a missing or over-precise percent is reported and not summed. With tax
   * disabled those tests are skipped and any tax percent present is still added. This lets
   * validateTaxAllocation report a group that sets tax shares without enabling tax.
   */
  private BigDecimal getTaxAllocSharePercent(boolean isTaxEnabled, BigDecimal taxShare, BigDecimal taxAllocPercent,
                                             BigDecimal taxAllocPercentUnRounded, String externalContact,
                                             final String shareType, List<ValidationErrorDTO> validationErrors) {
    AllocationGroupField taxSharePercentage = AllocationGroupField.TAX_SHARE_PERCENTAGE;

    if (isTaxEnabled && (taxAllocPercent == null || taxAllocPercentUnRounded == null)) {
      ValidationUtil.addValidationError(taxSharePercentage,
        String.format("%s share is not set for allocation contact id %s.", shareType, externalContact),
        ErrorCode.ALLOCATION_GROUP_CONTACT_SHARE_NOT_SET,
        validationErrors);
    } else if (isTaxEnabled && taxAllocPercentUnRounded.scale() > 6) {
      ValidationUtil.addValidationError(taxSharePercentage,
        String.format("%s share should not have more than 6 decimal places.", shareType, externalContact),
        ErrorCode.ALLOCATION_GROUP_CONTACT_SHARE_SIX_DECIMAL,
        validationErrors);
    } else if (taxAllocPercent != null) {
      taxShare = taxShare.add(taxAllocPercent);
    }
    return taxShare;
  }

  /**
   * Uses compareTo, so a total of 1.000000 equals ONE whatever its scale. Balance remaining must
   * be set on exactly one contact, and the message tells zero apart from more than one.
   */
  private void validateAllocationShare(BigDecimal feeShare, BigDecimal expenseShare,
                                       int feeBalanceRemainingCount, int expenseBalanceRemainingCount,
                                       List<ValidationErrorDTO> validationErrors) {
    if (feeShare.compareTo(BigDecimal.ONE) != 0) {
      ValidationUtil.addValidationError(AllocationGroupField.FEE_SHARE_PERCENTAGE,
        "Sum of fee share must be equal to 100.",
        ErrorCode.ALLOCATION_GROUP_FEE_SHARE_SUM_INVALID, validationErrors);
    }
    if (expenseShare.compareTo(BigDecimal.ONE) != 0) {
      ValidationUtil.addValidationError(AllocationGroupField.EXPENSE_SHARE_PERCENTAGE,
        "Sum of expense share must be equal to 100.",
        ErrorCode.ALLOCATION_GROUP_EXP_SHARE_SUM_INVALID, validationErrors);
    }
    if (feeBalanceRemainingCount != 1) {
      ValidationUtil.addValidationError(AllocationGroupField.FEE_SHARE_PERCENTAGE, (feeBalanceRemainingCount == 0) ?
          "Fee balance remaining is not set." : "Fee balance remaining is set for more than one contact.",
        ErrorCode.ALLOCATION_GROUP_INVALID_FEE_BALANCE_REMAINING, validationErrors);
    }
    if (expenseBalanceRemainingCount != 1) {
      ValidationUtil.addValidationError(AllocationGroupField.EXPENSE_SHARE_PERCENTAGE, (expenseBalanceRemainingCount == 0) ?
          "Expense balance remaining is not set." : "Expense balance remaining is set for more than one contact.",
        ErrorCode.ALLOCATION_GROUP_INVALID_EXP_BALANCE_REMAINING, validationErrors);
    }
  }

  /**
   * With tax disabled, any non-zero tax total and any tax balance flag are each reported, so both
   * errors can appear. With tax enabled, the tax total must be exactly one and exactly one contact
   * must carry the tax balance flag; for example, 0.7 and 0.3 with one flag passes.
   */
  private void validateTaxAllocation(boolean isTaxEnabled, BigDecimal taxShare, int taxBalanceRemainingCount
          , List<ValidationErrorDTO> validationErrors) {
    if(!isTaxEnabled && taxShare.compareTo(BigDecimal.ZERO) != 0) {
      ValidationUtil.addValidationError(AllocationGroupField.TAX_ALLOCATION,
              "Allocate taxes separately is not set.",
              ErrorCode.ALLOCATION_GROUP_INVALID_TAX_SHARE, validationErrors);
    }
    if(!isTaxEnabled && taxBalanceRemainingCount >= 1) {
      ValidationUtil.addValidationError(AllocationGroupField.TAX_ALLOCATION,
              "Allocate taxes separately is not set.",
              ErrorCode.ALLOCATION_GROUP_INVALID_TAX_BALANCE_REMAINING, validationErrors);
    }
    if(isTaxEnabled) {
      if (taxShare.compareTo(BigDecimal.ONE) != 0) {
        ValidationUtil.addValidationError(AllocationGroupField.TAX_SHARE_PERCENTAGE,
                "Sum of tax share must be equal to 100.",
                ErrorCode.ALLOCATION_GROUP_TAX_SHARE_SUM_INVALID, validationErrors);
      }

      if (taxBalanceRemainingCount != 1) {
        ValidationUtil.addValidationError(AllocationGroupField.TAX_BALANCE_REMAINING, (taxBalanceRemainingCount == 0) ?
                        "Tax balance remaining is not set." : "Tax balance remaining is set for more than one contact.",
                ErrorCode.ALLOCATION_GROUP_INVALID_TAX_BALANCE_REMAINING, validationErrors);
      }
    }
  }

}
