/*
 * Validates invoices, their tax items and new charges by collecting ValidationErrorDTO entries in
 * a list that each public method builds and returns, except the expense-billing check, which
 * throws. Invoice validation runs the field checks first, then the vendor and invoice-type
 * lookups, then the tax checks, and each later stage is skipped once the shared error list is
 * non-empty. Tax validation checks each item's own fields and compares a composite key of alias,
 * charge type, withholding flag and rate against keys loaded for the invoice and the law firm
 * office to find duplicates. It also checks group names against tax types and other groups, and
 * walks tax-on-tax links to reject loops. Charge validation checks required fields and ranges, and
 * matches task, activity and timekeeper ids against lists fetched from the shared services.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.CombinedInvoiceViewDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeFields;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import static com.lorvoto.shared.constants.WorkflowTaskCodeConstants.LAW_FIRM_REVIEW;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_ACTIVITY_CODE_NOT_VALID;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_ACTIVITY_CODE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_DESCRIPTION_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_EXPENSE_CODE_NOT_VALID;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_EXPENSE_CODE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_TASK_CODE_NOT_VALID;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_TASK_CODE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_TIMEKEEPER_NOT_VALID;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_TIMEKEEPER_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_UNITS_INVALID;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_UNITS_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_UNIT_PRICE_INVALID;
import static com.lorvoto.shared.enums.ErrorCode.CHARGE_UNIT_PRICE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.COMBINED_INVOICE_SAVE_LIMIT_EXCEED;
import static com.lorvoto.shared.enums.ErrorCode.DUPLICATE_TAX_ITEM;
import static com.lorvoto.shared.enums.ErrorCode.INVOICE_CURRENCY_ID_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.INVOICE_DEFAULT_TAX_ERROR;
import static com.lorvoto.shared.enums.ErrorCode.INVOICE_DESCRIPTION_TOO_LONG;
import static com.lorvoto.shared.enums.ErrorCode.INVOICE_STATUS_DATE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.INVOICE_TYPE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.LAW_FIRM_BILL_DATE_INVALID;
import static com.lorvoto.shared.enums.ErrorCode.LAW_FIRM_BILL_DATE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.LAW_FIRM_OFFICE_ID_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.MATTER_ID_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.TAX_GROUP_ITEMS_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.TAX_GROUP_NAME_INVALID;
import static com.lorvoto.shared.enums.ErrorCode.TAX_ITEMS_INVALID;
import static com.lorvoto.shared.enums.ErrorCode.TAX_RATE_INVALID;
import static com.lorvoto.shared.enums.ErrorCode.TAX_TYPE_REQUIRED;
import static com.lorvoto.shared.enums.ErrorCode.TAX_WITHHOLDING_INVALID;
import static com.lorvoto.shared.modules.budget.enums.BudgetCodeType.ACTVTY;
import static com.lorvoto.shared.modules.budget.enums.BudgetCodeType.EXPENSE_TASK;
import static com.lorvoto.shared.modules.budget.enums.BudgetCodeType.FEE_TASK;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.CURRENCY_ID;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.FEE_STRUCTURE_ID;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.INVOICE_DESCRIPTION;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.INVOICE_TAX_ITEMS;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.INVOICE_TYPE;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.LAW_FIRM_BILL_DATE;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.LAW_FIRM_OFFICE_ID;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.MATTER_ID;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.STATUS_DATE;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.TAX_COUNTRY_CODE;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.TAX_GROUP_ITEMS;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.TAX_RATE;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.TAX_STATE_CODE;
import static com.lorvoto.shared.modules.invoice.InvoiceFields.TAX_WITHHOLDING;
import static com.lorvoto.shared.modules.invoice.LegalBillStatus.HOLD_UNTIL_CLOSED;
import static com.lorvoto.shared.modules.invoice.LegalBillStatus.INCOMPLETE;
import static com.lorvoto.shared.modules.invoice.LegalBillStatus.PENDING;
import static com.lorvoto.shared.modules.invoice.LegalBillStatus.SENT;
import static com.lorvoto.shared.modules.invoice.enums.ChargeFields.ACTIVITY_ID;
import static com.lorvoto.shared.modules.invoice.enums.ChargeFields.DATE;
import static com.lorvoto.shared.modules.invoice.enums.ChargeFields.DESCRIPTION;
import static com.lorvoto.shared.modules.invoice.enums.ChargeFields.TASK_ID;
import static com.lorvoto.shared.modules.invoice.enums.ChargeFields.TIMEKEEPER_ID;
import static com.lorvoto.shared.modules.invoice.enums.ChargeFields.UNITS;
import static com.lorvoto.shared.modules.invoice.enums.ChargeFields.UNIT_PRICE;
import static com.lorvoto.shared.modules.lawfirm.enums.WorkflowStatus.WKFLOW_ACTIVE;
import static com.lorvoto.shared.search.enums.SavedViewFields.COMBINED_INVOICE_SEARCH_SAVE_LIMIT;
import static com.lorvoto.shared.validation.ValidationUtil.addValidationError;
import static com.lorvoto.shared.validation.ValidationUtil.throwValidationException;
import static com.lorvoto.shared.validation.ValidationUtil.validateMaxLength;
import static com.lorvoto.shared.validation.ValidationUtil.validateMaxValue;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotEmpty;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotNegative;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotNull;

/**
 * Spring bean whose collaborators are field-injected; no validation state is kept between calls,
 * since every method works on a list it creates or is handed.
 */
@Service
public class InvoiceValidationService {
    /**
     * Upper bound on description length, used for the invoice description and also for charge
     * descriptions in validateCreateDetailedCharge.
     */
    private static final int INVOICE_DESCRIPTION_MAX_LENGTH = 15360;

    /**
     * Message texts passed alongside the ErrorCode entries of the same name; the public ones can
     * be read by other classes.
     */
    private static final String INVOICE_TYPE_INVALID = "An invalid invoice type was selected.";
    private static final String LAW_FIRM_OFFICE_NOT_EXIST = "No law firm office was selected.";
    private static final String FEE_STRUCTURE_NOT_EXIST_IN_OFFICE =
            "Fee structure does not match the Law Firm Office Fee Structure.";
    private static final String INVOICE_TAX_ITEMS_UPDATE_ERROR =
            "Tax items cannot be changed once an invoice has been sent.";
    private static final String INVOICE_TAX_ITEMS_DELETE_ERROR =
            "Tax items cannot be deleted once an invoice has been sent.";
    public static final String INVOICE_TAX_ITEMS_DUPLICATE_ERROR =
            "Tax items must be unique. You must change the tax rate, tax alias, charge type, or withholding to make this tax item unique.";
    public static final String INVOICE_TAX_TYPE_TAX_GROUP_MATCHED_ERROR =
            "This Tax item can not be created as there is an existing Tax Group with matching tax type. Please use the existing Tax Group instead.";
    public static final String INVOICE_TAX_GROUP_NAME_DUPLICATE_ERROR =
            "Tax Group Name must be unique. There is an existing Tax Type/Item/Group with matching name. You may change the tax group name to make this tax group unique.";
    public static final String TAX_GROUP_ITEM_NAME_OR_ALIAS_DUPLICATE_ERROR =
            "Tax Group/Tax Item must be unique. There is an existing Tax Group/Tax Item with matching name or alias. You may change the tax group name/tax item alias, rate or charge type to make this unique.";
    /**
     * Maximum number of invoice ids a combined invoice view may hold, checked in
     * validateCombinedInvoiceSaveLimit.
     */
    public static final int COMBINED_INVOICE_SAVE_SEARCH_MAX_LIMIT = 400;
    /**
     * Upper bound on charge units, converted to BigDecimal for the range check.
     */
    private static final double CHARGE_UNITS_MAX = 1000000;

    /**
     * Services used for matter and vendor lookups, invoice types, tax items and billing codes,
     * matter configuration, and timekeepers.
     */
    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedInvoiceService sharedInvoiceService;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    @Autowired
    private SharedLawFirmService sharedLawFirmService;

    /**
     * Accumulates errors in a fixed order: required fields, a bill date not later than now,
     * description length, then the vendor and type lookups, then the tax checks. The later stages
     * read the same list and run only while it is empty, so an invoice with a field error never
     * reaches the service lookups. Tax validation builds its own list, and its entries are
     * appended only when no earlier error exists.
     */
    public List<ValidationErrorDTO> validateInvoice(InvoiceDTO invoice, List<InvoiceTaxItemDTO> taxItemsToUpdate, List<Long> invoiceTaxItemIdsToDelete, SecurityContext user) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateNotNull(MATTER_ID, invoice.getMatterId(), MATTER_ID_REQUIRED, validationErrors);
        validateNotNull(LAW_FIRM_OFFICE_ID, invoice.getLawfirmOfficeId(), LAW_FIRM_OFFICE_ID_REQUIRED, validationErrors);
        validateNotNull(FEE_STRUCTURE_ID, invoice.getFeeStructureId(), ErrorCode.FEE_STRUCTURE_ID_REQUIRED, validationErrors);
        validateNotNull(LAW_FIRM_BILL_DATE, invoice.getLawfirmBillDate(), LAW_FIRM_BILL_DATE_REQUIRED, validationErrors);
        // Compared against the current instant at call time, so a bill date later today still
        // fails; the null test keeps a missing date from being compared here.
        if (invoice.getLawfirmBillDate() != null && invoice.getLawfirmBillDate().compareTo(new Date()) > 0) {
            addValidationError(LAW_FIRM_BILL_DATE, "Invoice bill date cannot be in the future.", LAW_FIRM_BILL_DATE_INVALID, validationErrors);
        }
        validateNotNull(STATUS_DATE, invoice.getStatusDate(), INVOICE_STATUS_DATE_REQUIRED, validationErrors);
        validateNotNull(INVOICE_TYPE, invoice.getInvoiceType(), INVOICE_TYPE_REQUIRED, validationErrors);
        validateNotNull(CURRENCY_ID, invoice.getCurrencyId(), INVOICE_CURRENCY_ID_REQUIRED, validationErrors);
        validateMaxLength(INVOICE_DESCRIPTION, invoice.getInvoiceDesc(), INVOICE_DESCRIPTION_MAX_LENGTH, INVOICE_DESCRIPTION_TOO_LONG, validationErrors);
        // Order matters here: the vendor and type checks read the list to decide whether to run,
        // so the field checks must come first.
        validateVendor(invoice, validationErrors, user);
        validateInvoiceTypes(invoice, validationErrors);
        if (validationErrors.isEmpty()) {
            validationErrors.addAll(validateInvoiceTaxInformation(invoice, taxItemsToUpdate, invoiceTaxItemIdsToDelete, user));
        }
        return validationErrors;
    }

    /**
     * Runs only when an office id is present and the list is empty. The matter id and fee
     * structure id are read here without a null test, so this step relies on the checks above
     * having already reported them. The office id must equal the id of a vendor assigned to the
     * matter for invoice creation. A missing vendor yields only the office error, never the fee
     * structure error.
     */
    private void validateVendor(InvoiceDTO invoice, List<ValidationErrorDTO> validationErrors, SecurityContext user) {
        if (invoice.getLawfirmOfficeId() != null && validationErrors.isEmpty()) {
            var matter = sharedMatterService.getMatter(user, invoice.getMatterId());
            List<VendorDTO> vendors = sharedMatterService.getAssignedVendorsForInvoiceCreate(user, matter);
            final Optional<VendorDTO> foundVendor = vendors.stream().filter(vendor -> invoice.getLawfirmOfficeId().equals(vendor.getId())).findFirst();
            if (foundVendor.isEmpty()) {
                addValidationError(LAW_FIRM_OFFICE_ID, LAW_FIRM_OFFICE_NOT_EXIST, ErrorCode.LAW_FIRM_OFFICE_NOT_EXIST, validationErrors);
            }
            // The invoice's fee structure id is unboxed with longValue, so the comparison with the
            // matched vendor's fee structure id is numeric rather than by reference.
            if (foundVendor.isPresent() && (invoice.getFeeStructureId().longValue() != foundVendor.get().getFeeStructureId())) {
                addValidationError(FEE_STRUCTURE_ID, FEE_STRUCTURE_NOT_EXIST_IN_OFFICE, ErrorCode.FEE_STRUCTURE_NOT_EXIST_IN_OFFICE, validationErrors);
            }
        }
    }

    /**
     * Skipped when any error exists, including one added by validateVendor; otherwise the invoice
     * type's code must equal the code of one of the types returned by the shared invoice service.
     */
    private void validateInvoiceTypes(InvoiceDTO invoice, List<ValidationErrorDTO> validationErrors) {
        if (validationErrors.isEmpty()) {
            var invoiceTypes = sharedInvoiceService.getInvoiceTypes();
            boolean foundInvoiceType = invoiceTypes.stream().anyMatch(type -> type.getCode().equals(invoice.getInvoiceType().getCode()));
            if (!foundInvoiceType) {
                addValidationError(INVOICE_TYPE, INVOICE_TYPE_INVALID, ErrorCode.INVOICE_TYPE_INVALID, validationErrors);
            }
        }

    }

    /**
     * Package-visible so it can be called apart from validateInvoice; both lists must be non-null.
     * Each non-empty list triggers the status lock test on its own, so a locked invoice with both
     * edits and deletes gets two errors. Only the edited items are checked field by field, counted
     * for defaults, checked for duplicates and walked for cycles; the deleted ids are checked only
     * for the lock.
     */
    List<ValidationErrorDTO> validateInvoiceTaxInformation(InvoiceDTO invoice,
                                                           List<InvoiceTaxItemDTO> taxItemsToEdit,
                                                           List<Long> taxItemsToDelete,
                                                           SecurityContext user) {
        final List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        int numberOfInvoiceDefaults = 0;

        if (!taxItemsToEdit.isEmpty() && !canInvoiceTaxesBeUpdated(invoice, user)) {
            addValidationError(INVOICE_TAX_ITEMS, INVOICE_TAX_ITEMS_UPDATE_ERROR, ErrorCode.INVOICE_TAX_ITEMS_UPDATE_ERROR, validationErrors);
        }

        if (!taxItemsToDelete.isEmpty() && !canInvoiceTaxesBeUpdated(invoice, user)) {
            addValidationError(INVOICE_TAX_ITEMS, INVOICE_TAX_ITEMS_DELETE_ERROR, ErrorCode.INVOICE_TAX_ITEMS_DELETE_ERROR, validationErrors);
        }

        // Every edited item is checked even after a lock error, so one call reports field problems
        // alongside the lock.
        for (final InvoiceTaxItemDTO invoiceTaxItem : taxItemsToEdit) {
            validateInvoiceTaxItem(invoiceTaxItem, validationErrors);
            if (invoiceTaxItem.isDefault()) {
                numberOfInvoiceDefaults++;
            }
        }

        // For example, two items flagged as default give a count of 2 and one error for the whole
        // list, not one per item.
        if (numberOfInvoiceDefaults > 1) {
            addValidationError(
                    INVOICE_TAX_ITEMS,
                    "There can only be one default tax on an invoice.",
                    INVOICE_DEFAULT_TAX_ERROR,
                    validationErrors);
        }
        // Optional.of needs a non-null invoice id; the id lets the duplicate check load the tax
        // items already applied to this invoice.
        validateTaxItemsForDuplicates(invoice.getLawfirmOfficeId(), taxItemsToEdit, validationErrors, Optional.of(invoice.getId()));
        validateTaxItemsForCycles(taxItemsToEdit, validationErrors);

        return validationErrors;
    }

    /**
     * Overload for tax items not tied to an invoice: with no invoice id, duplicates are checked
     * only against the office's items and against the submitted list itself.
     */
    public List<ValidationErrorDTO> validateCreateNewTaxItem(Long lawFirmOfficeId, List<InvoiceTaxItemDTO> taxItems) {
        return validateCreateNewTaxItem(Optional.empty(), lawFirmOfficeId, taxItems);
    }

    /**
     * Returns an empty list for a null or empty input. Unlike invoice tax validation, this path
     * has no status lock and no default-count check.
     */
    public List<ValidationErrorDTO> validateCreateNewTaxItem(Optional<Long> invoiceId, Long lawFirmOfficeId, List<InvoiceTaxItemDTO> taxItems) {
        final List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(taxItems)) {
            for (final InvoiceTaxItemDTO invoiceTaxItem : taxItems) {
                validateInvoiceTaxItem(invoiceTaxItem, validationErrors);
            }
            validateTaxItemsForDuplicates(lawFirmOfficeId, taxItems, validationErrors, invoiceId);
            validateTaxItemsForCycles(taxItems, validationErrors);
        }
        return validationErrors;
    }


    /**
     * A group is checked through its member items and is named by its group name in messages; a
     * plain item needs a tax type and a rate of zero or more. Country, state and the rule against
     * a default withholding tax apply to both kinds. Returns the list it was given; callers ignore
     * the return value.
     */
    private List<ValidationErrorDTO> validateInvoiceTaxItem(InvoiceTaxItemDTO taxItem, List<ValidationErrorDTO> validationErrors) {
        String taxTypeOrGroup;
        if (taxItem.isTaxGroup()) {
            taxTypeOrGroup = "Tax group " + taxItem.getName();
            validateTaxGroupItems(taxItem, taxTypeOrGroup, validationErrors);
        } else {
            validateNotNull(InvoiceFields.TAX_TYPE, taxItem.getTaxType(), TAX_TYPE_REQUIRED, "Taxes are required to have a tax type.", validationErrors);
            taxTypeOrGroup = "Tax item " + taxItem.getTaxType();
            validateNotNull(TAX_RATE, taxItem.getTaxRate(), ErrorCode.TAX_RATE_REQUIRED, taxTypeOrGroup + " does not have a tax rate.", validationErrors);
            // The null test keeps a missing rate from being compared here; a rate of -0.5 gets the
            // invalid-rate error, while 0 passes.
            if (taxItem.getTaxRate() != null && taxItem.getTaxRate().doubleValue() < 0) {
                addValidationError(TAX_RATE, taxTypeOrGroup + " must have a tax rate greater than or equal to 0.", TAX_RATE_INVALID, validationErrors);
            }
        }
        if (taxItem.isWithholding() && taxItem.isDefault()) {
            addValidationError(TAX_WITHHOLDING, "Withholding taxes cannot be set as the default tax item.", TAX_WITHHOLDING_INVALID, validationErrors);
        }

        validateNotNull(TAX_COUNTRY_CODE, taxItem.getCountryCode(), ErrorCode.TAX_COUNTRY_CODE_REQUIRED, taxTypeOrGroup + " does not have a country.", validationErrors);
        validateNotNull(TAX_STATE_CODE, taxItem.getStateCode(), ErrorCode.TAX_STATE_CODE_REQUIRED, taxTypeOrGroup + " does not have a state or province.", validationErrors);
        return validationErrors;
    }

    /**
     * A group needs at least two members. Each member's tax type goes into a set, so a repeated
     * type leaves the set smaller than the member list: members GST, PST, GST give a set of 2
     * against 3 members and one duplicate error for the group. A member with a null tax type skips
     * the rate test.
     */
    private void validateTaxGroupItems(InvoiceTaxItemDTO taxItem, String taxTypeOrGroup, List<ValidationErrorDTO> validationErrors) {
        if (CollectionUtils.isEmpty(taxItem.getTaxGroupItems()) || taxItem.getTaxGroupItems().size() < 2) {
            addValidationError(TAX_GROUP_ITEMS, "%s must have at least 2 tax items".formatted(taxTypeOrGroup), TAX_GROUP_ITEMS_REQUIRED, validationErrors);
        } else {
            var taxGroupItemKeys = new HashSet<String>();
            taxItem.getTaxGroupItems().forEach(taxGroupItem -> {
                validateNotEmpty(TAX_GROUP_ITEMS, taxGroupItem.getTaxType(), TAX_TYPE_REQUIRED, "Tax items are required to have a tax type.", validationErrors);
                if (taxGroupItem.getTaxType() != null && (taxGroupItem.getTaxRate() == null || taxGroupItem.getTaxRate().doubleValue() < 0)) {
                    var errorMessage = "%s - Tax item %s must have a tax rate greater than or equal to 0.".formatted(taxTypeOrGroup, taxGroupItem.getTaxType());
                    addValidationError(TAX_GROUP_ITEMS, errorMessage, TAX_RATE_INVALID, validationErrors);
                }
                taxGroupItemKeys.add(taxGroupItem.getTaxType());
            });
            if (taxGroupItemKeys.size() < taxItem.getTaxGroupItems().size()) {
                var duplicateErrorMessage = "%s - %s".formatted(taxTypeOrGroup, "A tax item can only be added to a group once. Remove duplicates to continue.");
                addValidationError(TAX_GROUP_ITEMS, duplicateErrorMessage, ErrorCode.DUPLICATE_TAX_ITEM, validationErrors);
            }
        }
    }

    /**
     * Builds the lookup sets for validateNoDuplicatesExist. These are the keys of non-group items
     * already on the invoice when an id is given, the keys of the office's non-group items, and
     * the upper-cased names of the office's groups. Office entries with a null rate are left out
     * of both office sets. appliedTaxItemKeys starts empty and is filled while the submitted list
     * is scanned, so it catches repeats within that list.
     */
    void validateTaxItemsForDuplicates(Long lawFirmOfficeId, List<InvoiceTaxItemDTO> taxItems, List<ValidationErrorDTO> validationErrors, Optional<Long> invoiceId) {
        final Set<String> lawFirmTaxItemKeys = new HashSet<>();
        final Set<String> appliedTaxItemKeys = new HashSet<>();
        final Set<String> appliedInvoiceTaxItemKeys = new HashSet<>();
        final Set<String> groupNamesAtLFO = new HashSet<>();
        if (invoiceId.isPresent()) {
            // Only the invoice's non-group entries contribute keys; its groups are not matched
            // here at all.
            sharedInvoiceService.getTaxItemsForInvoice(invoiceId.get(), false)
                    .forEach(taxItem -> {
                        if (!taxItem.isTaxGroup()) appliedInvoiceTaxItemKeys.add(getTaxItemKey(taxItem));
                    });
        }
        sharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeId)
                .forEach(lawFirmTaxItem -> {
                    if (lawFirmTaxItem.getTaxRate() != null) {
                        if (!lawFirmTaxItem.isTaxGroup()) lawFirmTaxItemKeys.add(getTaxItemKey(lawFirmTaxItem));
                        // Group names are upper-cased so that name matching ignores case.
                        if (lawFirmTaxItem.isTaxGroup()) groupNamesAtLFO.add(lawFirmTaxItem.getName().toUpperCase());
                    }
                });
        validateNoDuplicatesExist(taxItems, validationErrors, lawFirmTaxItemKeys, appliedTaxItemKeys, appliedInvoiceTaxItemKeys, groupNamesAtLFO);
    }

    /**
     * Scans the items in order and skips any with a null rate. Each item is first tested against
     * the office and invoice keys according to whether it is new or updated. A hit adds one error
     * and moves on without recording the key. Otherwise a key already seen earlier in this list is
     * reported, and if it was not seen, names are checked against groups and tax types. Recording
     * happens after the checks, so of two identical items only the second is reported.
     */
    private void validateNoDuplicatesExist(List<InvoiceTaxItemDTO> taxItems, List<ValidationErrorDTO> validationErrors, Set<String> lawFirmTaxItemKeys, Set<String> appliedTaxItemKeys, Set<String> appliedInvoiceTaxItemKeys, Set<String> groupNamesAtLFO) {
        Set<String> groupNamesAtInvoice = new HashSet<>();
        // Tax type codes from the service are compared against upper-cased group names in
        // validateDuplicateName.
        Set<String> taxTypes = sharedInvoiceService.getTaxTypes().stream().map(TaxTypeDTO::getType).collect(Collectors.toSet());
        for (final InvoiceTaxItemDTO taxItem : taxItems) {
            if (taxItem.getTaxRate() != null) {
                final String key = getTaxItemKey(taxItem);
                // The continue skips recording this key, so a later identical item is judged
                // against the office and invoice sets again rather than against this one.
                if (isNewAndDuplicateTaxItem(key, taxItem, lawFirmTaxItemKeys, appliedInvoiceTaxItemKeys, validationErrors)) continue;
                if (isUpdatedAndDuplicateTaxItem(key, taxItem, lawFirmTaxItemKeys, appliedInvoiceTaxItemKeys, validationErrors)) continue;
                if (appliedTaxItemKeys.contains(key)) {
                    addValidationError(INVOICE_TAX_ITEMS, TAX_GROUP_ITEM_NAME_OR_ALIAS_DUPLICATE_ERROR, DUPLICATE_TAX_ITEM, validationErrors);
                } else {
                    validateDuplicateName(taxItem, groupNamesAtLFO, groupNamesAtInvoice, taxTypes, validationErrors);
                }
                if (!taxItem.isTaxGroup()) appliedTaxItemKeys.add(key);
                else {
                    // A blank group name is recorded as the empty string, upper-cased like the
                    // office group names.
                    groupNamesAtInvoice.add(StringUtils.defaultIfBlank(taxItem.getName(), "").toUpperCase());
                }
            }
        }
    }

    /**
     * An item is a new duplicate when it has no office tax item id, is flagged as new, and its key
     * matches either an office item or an item already on the invoice.
     */
    private boolean isNewAndDuplicateTaxItem(String key, InvoiceTaxItemDTO taxItem, Set<String> lawFirmTaxItemKeys, Set<String> appliedInvoiceTaxItemKeys, List<ValidationErrorDTO> validationErrors) {
        if (taxItem.getLawFirmTaxItemId() == null && taxItem.isNewTaxItem() && (lawFirmTaxItemKeys.contains(key) || appliedInvoiceTaxItemKeys.contains(key))) {
            addDuplicateTaxError(validationErrors);
            return true;
        }
        return false;
    }

    /**
     * An existing item with no office tax item id is a duplicate only when its key is not already
     * on the invoice but does match an office item; an item whose key is already on the invoice is
     * not flagged here.
     */
    private boolean isUpdatedAndDuplicateTaxItem(String key, InvoiceTaxItemDTO taxItem, Set<String> lawFirmTaxItemKeys, Set<String> appliedInvoiceTaxItemKeys, List<ValidationErrorDTO> validationErrors) {
        if (taxItem.getLawFirmTaxItemId() == null && !taxItem.isNewTaxItem() && !appliedInvoiceTaxItemKeys.contains(key) && lawFirmTaxItemKeys.contains(key)) {
            addDuplicateTaxError(validationErrors);
            return true;
        }
        return false;
    }

    /**
     * One message is shared by every key-based duplicate case, in both the new and the updated
     * path.
     */
    private void addDuplicateTaxError(List<ValidationErrorDTO> validationErrors) {
        addValidationError(INVOICE_TAX_ITEMS, TAX_GROUP_ITEM_NAME_OR_ALIAS_DUPLICATE_ERROR, DUPLICATE_TAX_ITEM, validationErrors);
    }

    /**
     * Classifies the item as copied from the office (office id set, new), new with no office id,
     * or updated (not new, with a positive tax item id). A group name clashes with any tax type,
     * and also with a group earlier in this list when copied or updated. A new group name also
     * clashes with office groups, so only copied or updated groups may share a name with an office
     * group. An item that fits none of the three classes is checked only against tax types.
     */
    private void validateDuplicateName(InvoiceTaxItemDTO taxItem, Set<String> groupNamesAtLFO, Set<String> groupNamesAtInvoice, Set<String> taxTypes, List<ValidationErrorDTO> validationErrors) {
        var isCopiedFromLFO = taxItem.getLawFirmOfficeId() != null && taxItem.isNewTaxItem();
        var isNew = taxItem.getLawFirmOfficeId() == null && taxItem.isNewTaxItem();
        var isUpdated = !taxItem.isNewTaxItem() && taxItem.getTaxItemId() != null && taxItem.getTaxItemId().compareTo(0L) > 0;
        // Groups are compared by name and plain items by alias, upper-cased so case is ignored; a
        // blank value becomes the empty string.
        var taxNameUpper = StringUtils.defaultIfBlank(taxItem.isTaxGroup() ? taxItem.getName() : taxItem.getTaxAlias(), "").toUpperCase();

        if (taxItem.isTaxGroup()) {
            if (taxTypes.contains(taxNameUpper) ||
                    ((isCopiedFromLFO || isUpdated) && groupNamesAtInvoice.contains(taxNameUpper)) ||
                    (isNew && (groupNamesAtLFO.contains(taxNameUpper) || groupNamesAtInvoice.contains(taxNameUpper)))) {
                addValidationError(INVOICE_TAX_ITEMS, INVOICE_TAX_GROUP_NAME_DUPLICATE_ERROR.formatted(taxItem.getTaxType()), TAX_GROUP_NAME_INVALID, validationErrors);
            }
        } else if (groupNamesAtLFO.contains(taxNameUpper) || groupNamesAtInvoice.contains(taxNameUpper)) {
            addValidationError(INVOICE_TAX_ITEMS, INVOICE_TAX_TYPE_TAX_GROUP_MATCHED_ERROR.formatted(taxItem.getTaxType()), TAX_GROUP_NAME_INVALID, validationErrors);
        }
    }

    /**
     * Joins alias, charge type, withholding flag and the rate rescaled to 15 decimals, so equal
     * rates written with different scales match: alias GST, charge type F, non-withholding and
     * rate 0.05 give GST:F:false:0.050000000000000. setScale is called on the rate, so it must be
     * non-null.
     */
    private String getTaxItemKey(InvoiceTaxItemDTO taxItem) {
        return "%s:%s:%s:%s".formatted(taxItem.getTaxAlias(), taxItem.getChargeType(), taxItem.isWithholding(), taxItem.getTaxRate().setScale(15, RoundingMode.HALF_UP));
    }

    /**
     * Maps each item's tax item id to the id of the tax it is levied on, then follows that chain
     * from every entry until it reaches null or an id with no entry. Items that share an id keep
     * only the last mapping. With A on B and B on A, the walk from A's entry visits B, then A,
     * then meets B again and adds one error.
     */
    private void validateTaxItemsForCycles(List<InvoiceTaxItemDTO> taxItems, List<ValidationErrorDTO> validationErrors) {
        final HashMap<Long, Long> taxParentMap = new HashMap<>();

        taxItems.forEach(tax -> taxParentMap.put(tax.getTaxItemId(), tax.getTaxOnTaxItemId()));

        // Follow each tax-on-tax chain; reaching an already visited tax means the chain loops.
        for (final Map.Entry<Long, Long> taxItem : taxParentMap.entrySet()) {
            var parentTaxId = taxItem.getValue();
            final Set<Long> visitedTaxes = new HashSet<>();

            // The list check is also what ends the walk on a loop, since the visited id keeps
            // recurring. It stops every later walk as well, including when earlier checks in the
            // same list had already failed.
            while (parentTaxId != null && validationErrors.isEmpty()) {
                if (visitedTaxes.contains(parentTaxId)) {
                    addValidationError(INVOICE_TAX_ITEMS, "Cannot add this tax on taxes as it is an invalid tax configuration.", TAX_ITEMS_INVALID, validationErrors);
                } else {
                    visitedTaxes.add(parentTaxId);
                }

                parentTaxId = taxParentMap.get(parentTaxId);
            }
        }
    }

    /**
     * Returns false only when the invoice has a status and none of these exceptions hold: a
     * hold-until-closed, pending or incomplete status; a client user on a sent invoice whose
     * workflow is absent or active; or a workflow task type code equal to the law firm review task
     * code. A null status always allows changes. For example, a sent invoice edited by a
     * non-client user outside law firm review is locked.
     */
    private boolean canInvoiceTaxesBeUpdated(InvoiceDTO invoice, SecurityContext user) {
        final String invoiceStatus = invoice.getStatusId();
        final String task = invoice.getWorkflowTaskName();
        final String wfStatus = invoice.getWorkflowTaskId();
        final String wfTaskCode = invoice.getWorkflowTaskTypeCode();
        // An invoice with no workflow task name counts as active; otherwise the workflow task id
        // must equal the active workflow status id.
        final boolean isInActiveWorkflow = invoice.getWorkflowTaskName() == null
                || WKFLOW_ACTIVE.getStatusId().equals(wfStatus);

        if (invoiceStatus != null && !HOLD_UNTIL_CLOSED.getStatusId().equals(invoiceStatus)
                && !PENDING.getStatusId().equals(invoiceStatus)
                && !INCOMPLETE.getStatusId().equals(invoiceStatus)
                && !(user.isClientUser() && isInActiveWorkflow && SENT.getStatusId().equals(invoiceStatus))
                && !LAW_FIRM_REVIEW.getWorkflowTaskCode().equals(wfTaskCode)
        ) {
            return false;
        }
        return true;
    }

    /**
     * Throws instead of returning errors. Only the exact config value T allows expense billing, so
     * null or any other value rejects it.
     */
    public void validateCanCreateExpenseItemOrThrow(Long matterId) {
        final boolean isExpenseAllowed = "T".equals(sharedMatterConfigService.getMatterConfigValue(matterId, ClientConfig.EXPENSE_BILLING));
        if (!isExpenseAllowed) {
            throwValidationException(ChargeFields.CHARGE_TYPE.getFieldId(), "Expense billing is not allowed on this matter.");
        }
    }

    /**
     * Collects description, date, units and unit price errors for a new charge; the code and
     * timekeeper lookups are done by the fee and expense checks below.
     */
    public List<ValidationErrorDTO> validateCreateDetailedCharge(ChargeCreationDTO newCharge) {
        final List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateNotNull(DESCRIPTION, newCharge.getChargeDescription(), CHARGE_DESCRIPTION_REQUIRED, validationErrors);
        validateMaxLength(DESCRIPTION, newCharge.getChargeDescription(), INVOICE_DESCRIPTION_MAX_LENGTH, INVOICE_DESCRIPTION_TOO_LONG, validationErrors);
        validateNotNull(DATE, newCharge.getChargeDate(), ErrorCode.DATE_REQUIRED, validationErrors);
        // Compares against the current instant at call time and reports under the bill-date
        // invalid error code.
        if (newCharge.getChargeDate() != null && newCharge.getChargeDate().compareTo(new Date()) > 0) {
            addValidationError(DATE, "Charge date cannot be in the future.", LAW_FIRM_BILL_DATE_INVALID, validationErrors);
        }

        validateNotNull(UNITS, newCharge.getUnits(), CHARGE_UNITS_REQUIRED, validationErrors);
        // The range checks run only for present values; units are checked against zero and against
        // the 1,000,000 maximum after conversion to BigDecimal.
        if (newCharge.getUnits() != null) {
            validateNotNegative(UNITS, BigDecimal.valueOf(newCharge.getUnits()), CHARGE_UNITS_INVALID, validationErrors);
            validateMaxValue(UNITS, BigDecimal.valueOf(newCharge.getUnits()), BigDecimal.valueOf(CHARGE_UNITS_MAX), CHARGE_UNITS_INVALID, validationErrors);
        }
        validateNotNull(UNIT_PRICE, newCharge.getUnitPrice(), CHARGE_UNIT_PRICE_REQUIRED, validationErrors);
        if (newCharge.getUnitPrice() != null) {
            validateNotNegative(UNIT_PRICE, BigDecimal.valueOf(newCharge.getUnitPrice()), CHARGE_UNIT_PRICE_INVALID, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Requires a task id. An id of 1 skips the lookup; any other id must appear among the expense
     * task billing codes fetched for the charge's getFsnId value.
     */
    public List<ValidationErrorDTO> validateCreateExpenseItem(ChargeCreationDTO newCharge) {
        final List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateNotNull(TASK_ID, newCharge.getTaskId(), CHARGE_EXPENSE_CODE_REQUIRED, validationErrors);
        if (newCharge.getTaskId() != null && newCharge.getTaskId() != 1L) {
            final List<BillingCodeDTO> expenseCodes = sharedInvoiceService.getInvoiceStageBillingCodes(newCharge.getFsnId(), EXPENSE_TASK);
            final boolean expenseCodeMatches = expenseCodes.stream().anyMatch(expenseCode -> expenseCode.getId().equals(newCharge.getTaskId()));
            if (!expenseCodeMatches) {
                addValidationError(TASK_ID, "Task ID is not valid.", CHARGE_EXPENSE_CODE_NOT_VALID, validationErrors);
            }
        }

        return validationErrors;
    }

    /**
     * Runs three independent checks, each adding its own errors: timekeeper, fee task code and
     * activity code. Task and activity ids of 1 skip their lookups. Any other id must appear among
     * the billing codes of the matching type for the charge's getFsnId value, and the codes are
     * fetched separately for each check.
     */
    public List<ValidationErrorDTO> validateCreateFeeItem(ChargeCreationDTO newCharge, SecurityContext user) {
        final List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateTimekeeper(newCharge, user, validationErrors);
        validateNotNull(TASK_ID, newCharge.getTaskId(), CHARGE_TASK_CODE_REQUIRED, validationErrors);
        if (newCharge.getTaskId() != null && newCharge.getTaskId() != 1L) {
            final List<BillingCodeDTO> feeCodes = sharedInvoiceService.getInvoiceStageBillingCodes(newCharge.getFsnId(), FEE_TASK);
            final boolean feeCodeMatches = feeCodes.stream().anyMatch(feeCode -> feeCode.getId().equals(newCharge.getTaskId()));
            if (!feeCodeMatches) {
                addValidationError(TASK_ID, "Task ID is not valid.", CHARGE_TASK_CODE_NOT_VALID, validationErrors);
            }
        }
        validateNotNull(ACTIVITY_ID, newCharge.getActivityId(), CHARGE_ACTIVITY_CODE_REQUIRED, validationErrors);
        if (newCharge.getActivityId() != null && newCharge.getActivityId() != 1L) {
            final List<BillingCodeDTO> activityCodes = sharedInvoiceService.getInvoiceStageBillingCodes(newCharge.getFsnId(), ACTVTY);
            final boolean activityCodeMatches = activityCodes.stream().anyMatch(activityCode -> activityCode.getId().equals(newCharge.getActivityId()));
            if (!activityCodeMatches) {
                addValidationError(ACTIVITY_ID, "Activity ID is not valid.", CHARGE_ACTIVITY_CODE_NOT_VALID, validationErrors);
            }
        }

        return validationErrors;
    }

    /**
     * Timekeepers are fetched for the user's anchor id. When that list is null or empty, no
     * mismatch error is added, so any id passes; an id of 1 skips the lookup entirely.
     */
    void validateTimekeeper(ChargeCreationDTO newCharge, SecurityContext user, List<ValidationErrorDTO> validationErrors) {

        validateNotNull(TIMEKEEPER_ID, newCharge.getTimekeeperId(), CHARGE_TIMEKEEPER_REQUIRED, validationErrors);
        if (newCharge.getTimekeeperId() != null && newCharge.getTimekeeperId() != 1L) {
            final List<LawFirmTimeKeeperDTO> timekeepers = sharedLawFirmService.getTimekeepersFromEntityId(user.getAnchorId(), true, false);
            if (CollectionUtils.isNotEmpty(timekeepers)) {
                final boolean timekeeperMatches = timekeepers.stream().anyMatch(timekeeper -> timekeeper.getTimekeeperId().equals(newCharge.getTimekeeperId()));
                if (!timekeeperMatches) {
                    addValidationError(TIMEKEEPER_ID, "Timekeeper ID is not valid.", CHARGE_TIMEKEEPER_NOT_VALID, validationErrors);
                }
            }
        }
    }

    /**
     * Checks the number of invoice ids, converted to BigDecimal, against the maximum of 400; the
     * id list is read for its size directly, so it must be non-null.
     */
    protected List<ValidationErrorDTO> validateCombinedInvoiceSaveLimit(CombinedInvoiceViewDTO combinedInvoiceViewDTO) {
        final List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        validateMaxValue(COMBINED_INVOICE_SEARCH_SAVE_LIMIT, BigDecimal.valueOf(combinedInvoiceViewDTO.getInvoiceIds().size()),
                BigDecimal.valueOf(COMBINED_INVOICE_SAVE_SEARCH_MAX_LIMIT), COMBINED_INVOICE_SAVE_LIMIT_EXCEED, validationErrors);
        return validationErrors;
    }
}
