/*
 * Validates one law firm office tax item and returns its ValidationErrorDTO messages, with an
 * empty list meaning it passed. The public method builds a JoinPoint and packs this instance, the
 * DTO and the join point into an array. It hands a TaxItemValidationService$AjcClosure1 over that
 * array to ServiceLogger.logService, and the closure runs
 * validateLawFirmOfficeTaxItem_aroundBody0. That body passes one shared error list through the
 * rate, tax-on-tax, duplicate-item and group-item checks in a fixed order. Each check only
 * appends, so errors from several checks pile up, and existing items are read through
 * SharedLawFirmService and SharedInvoiceService.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.util.BigDecimalUtil;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaxItemValidationService {

    public static final String TAX_RATE_NOT_IN_RANGE = "Tax Rate must be a number between 0 and 100";
    /**
     * The %s is filled by formatted with the name of the referenced tax item.
     */
    public static final String INVALID_TAX_SELECTION = "Tax item (%s) is an invalid selection.";
    public static final String DUPLICATE_TAX_ITEM =
            "Tax items must be unique. You may change the tax rate, tax alias or charge type to make this tax item unique.";
    public static final String DUPLICATE_TAX_GROUP =  "Tax group must be unique. You may change the tax group name to make this tax group unique.";
    public static final String DUPLICATE_TAX_GROUP_ITEM = "A tax item can only be added to a group once. Remove duplicates to continue";
    public static final String TAX_TYPE_TAX_RATE_REQUIRED = "Tax Type and Tax Rate are required to create group";
    public static final String TAX_TYPE_TAX_GROUP_NAME_MATCHED_ERROR =
            "This Tax item can not be created as there is an existing Tax Group with matching name. This tax item can not be created until the Tax Group name has been updated on the Law Firm Office profile page.";
    public static final String TAX_RATE_CAN_NOT_BE_NEGATIVE = "Total tax rate cannot be negative.";
    public static final String TAX_GROUP_NAME_DUPLICATE_ERROR = "Tax Group Items must be unique. You may change the tax group name, tax rate, or charge type to make this tax group unique.";
    /**
     * Supplies the tax-on-tax candidates, the referenced item's name and the office's tax group
     * names.
     */
    @Autowired
    private SharedLawFirmService sharedLawFirmService;

    /**
     * Supplies the office's existing tax items, loaded once per duplicate check.
     */
    @Autowired
    private SharedInvoiceService sharedInvoiceService;

    /**
     * Describes the method-execution join point; it is built once in the static initializer and
     * shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run before any call, because validateLawFirmOfficeTaxItem reads ajc$tjp_0 to build
        // its join point.
        ajc$preClinit();
    }

    // Runs the validation through the ServiceLogger around advice.
    @SuppressWarnings("unchecked")
    public List<ValidationErrorDTO> validateLawFirmOfficeTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem) {
        try {
            // The instance serves as both this and target, and the DTO is the only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, lawFirmOfficeTaxItem);
            // The order is fixed: the closure reads index 0 as the instance, 1 as the DTO and 2 as
            // the join point.
            Object[] closureState = new Object[] { this, lawFirmOfficeTaxItem, joinPoint };
            return (List<ValidationErrorDTO>) ServiceLogger.aspectOf().logService(
                    new TaxItemValidationService$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, so checked exceptions from the advice propagate
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static because it only reads the DTO. Both checks run on their own, so a rate can pick up
     * either error but not both.
     */
    private static void validateTaxRate(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
            List<ValidationErrorDTO> validationErrors) {
        BigDecimal taxRate = lawFirmOfficeTaxItem.getTaxRate();

        // The rate is treated as a fraction. 0.15 passes, 1.00 passes because compareTo gives 0,
        // and 1.5 or 0 fails.
        if (BigDecimalUtil.isZero(taxRate) || taxRate.compareTo(new BigDecimal("1.00")) > 0) {
            validationErrors.add(new ValidationErrorDTO("Tax Rate", TAX_RATE_NOT_IN_RANGE));
        }

        // For example, -0.05 is not zero and is below 1.00, so only this negative-rate error is
        // added.
        if (BigDecimalUtil.isLessThanZero(taxRate)) {
            validationErrors.add(new ValidationErrorDTO("Tax Rate", TAX_RATE_CAN_NOT_BE_NEGATIVE));
        }
    }

    private void validateTaxOnTax(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
            List<ValidationErrorDTO> validationErrors) {
        // Fetches the items allowed as tax-on-tax for this office and item.
        List<LawFirmOfficeTaxItemDTO> taxOnTaxItems = sharedLawFirmService.getTaxOnTaxItemList(
                lawFirmOfficeTaxItem.getEntityId(), lawFirmOfficeTaxItem.getTaxItemId(),
                EntityType.LAW_FIRM_OFFICE.getEntityType());

        // No check is made when there are no candidates or the selection is 0. The != 0 unboxes
        // the Long, so the caller only calls this when the id is non-null.
        if (CollectionUtils.isNotEmpty(taxOnTaxItems) && lawFirmOfficeTaxItem.getTaxOnTaxItemId() != 0) {
            boolean foundTaxItemIdOnTax = taxOnTaxItems.stream()
                    .anyMatch(taxItem -> taxItem.getTaxItemId().equals(lawFirmOfficeTaxItem.getTaxOnTaxItemId()));

            if (!foundTaxItemIdOnTax) {
                // The referenced item is reloaded only so its name can go into the message.
                LawFirmOfficeTaxItemDTO refTaxItem = sharedLawFirmService.getLawFirmOfficeTaxItem(lawFirmOfficeTaxItem.getEntityId(),
                        lawFirmOfficeTaxItem.getTaxOnTaxItemId());
                validationErrors.add(new ValidationErrorDTO("Tax On Tax", INVALID_TAX_SELECTION.formatted(refTaxItem.getName())));
            }
        }
    }

    private void validateDuplicateTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
            List<ValidationErrorDTO> validationErrors) {
        // Loads every existing tax item of the office; groups and single items are then judged
        // against this one list.
        List<InvoiceTaxItemDTO> lawfirmOfficetaxItemList = sharedInvoiceService
                .getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeTaxItem.getEntityId());

        if (lawFirmOfficeTaxItem.isTaxGroup()) {
            validateDuplicateTaxGroup(lawFirmOfficeTaxItem, lawfirmOfficetaxItemList, validationErrors);
        } else {
            // An existing item counts as a duplicate when its id differs from this item's, so an
            // edited item never matches itself, and its alias, rate, withholding flag and charge
            // type all match.
            boolean isDuplicateTaxItem = lawfirmOfficetaxItemList.stream().anyMatch(
                    taxItem ->
                            !taxItem.getLawFirmTaxItemId().equals(lawFirmOfficeTaxItem.getTaxItemId()) &&
                                    isMatchingTaxAlias(taxItem, lawFirmOfficeTaxItem) &&
                                    taxItem.getTaxRate().compareTo(lawFirmOfficeTaxItem.getTaxRate()
                                            .setScale(15, RoundingMode.HALF_UP)) == 0 &&
                                    taxItem.isWithholding() == lawFirmOfficeTaxItem.isWithholding() &&
                                    taxItem.getChargeType().equals(lawFirmOfficeTaxItem.getChargeType()));

            if (isDuplicateTaxItem) {
                validationErrors.add(new ValidationErrorDTO("Duplicate Tax Item", DUPLICATE_TAX_ITEM));
            }

            // Single items also must not share their alias with any tax group name of the office.
            List<String> groupNames = sharedLawFirmService.getTaxGroupNames(lawFirmOfficeTaxItem.getEntityId(), 0L);
            // The match ignores case, so alias "vat" matches group "VAT".
            boolean isGroupNameMatched = groupNames.stream()
                    .anyMatch(name -> name.equalsIgnoreCase(lawFirmOfficeTaxItem.getTaxAlias()));
            if (isGroupNameMatched) {
                validationErrors.add(new ValidationErrorDTO("Tax Group Name",
                        TAX_TYPE_TAX_GROUP_NAME_MATCHED_ERROR.formatted(lawFirmOfficeTaxItem.getTaxType())));
            }
        }
    }

    private void validateDuplicateTaxGroup(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
            List<InvoiceTaxItemDTO> lawfirmOfficetaxItemList, List<ValidationErrorDTO> validationErrors) {

        // A case-insensitive name clash adds DUPLICATE_TAX_GROUP and stops the loop, so it appears
        // at most once. The second branch does not stop, so it adds one error per matching item
        // until a name clash is found.
        for (InvoiceTaxItemDTO taxItem : lawfirmOfficetaxItemList) {

            if ((!taxItem.getTaxItemId().equals(lawFirmOfficeTaxItem.getTaxItemId())
                    && taxItem.getName().equalsIgnoreCase(lawFirmOfficeTaxItem.getName()))) {
                validationErrors.add(new ValidationErrorDTO("Tax Group Name", DUPLICATE_TAX_GROUP));
                break;
            } else if ((!taxItem.getTaxItemId().equals(lawFirmOfficeTaxItem.getTaxItemId())
                    && taxItem.getTaxAlias().equals(lawFirmOfficeTaxItem.getName())
                    && taxItem.getChargeType() == lawFirmOfficeTaxItem.getChargeType()
                    && taxItem.getTaxRate().compareTo(lawFirmOfficeTaxItem.getTaxRate()
                    .setScale(15, RoundingMode.HALF_UP)) == 0)) {
                validationErrors.add(new ValidationErrorDTO("Tax Group Name", TAX_GROUP_NAME_DUPLICATE_ERROR));
            }
        }
    }

    /**
     * Exact, case-sensitive match; the new item's alias must be non-null or this throws.
     */
    private boolean isMatchingTaxAlias(InvoiceTaxItemDTO taxItem, LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem) {
        return lawFirmOfficeTaxItem.getTaxAlias().equals(taxItem.getTaxAlias());
    }

    private void validateDuplicateTaxGroupItems(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
            List<ValidationErrorDTO> validationErrors) {
        // Runs only when the group has items; an empty or null list gives no errors here.
        if (CollectionUtils.isNotEmpty(lawFirmOfficeTaxItem.getTaxGroupItems())) {
            // The flag keeps the "required" error to one, however many items are incomplete.
            boolean isTaxItemEmpty = false;

            for (TaxGroupItemDTO taxGroupItem : lawFirmOfficeTaxItem.getTaxGroupItems()) {
                // An item is incomplete when its type is "" or null, or its rate is null or zero.
                if (!isTaxItemEmpty &&
                        ("".equals(taxGroupItem.getTaxType())
                                || taxGroupItem.getTaxType() == null
                                || taxGroupItem.getTaxRate() == null
                                || taxGroupItem.getTaxRate().compareTo(BigDecimal.ZERO) == 0)) {
                    isTaxItemEmpty = true;
                }
            }

            if (isTaxItemEmpty){
                validationErrors.add(new ValidationErrorDTO("Tax Item", TAX_TYPE_TAX_RATE_REQUIRED));
            }

            // Blank and null types are dropped, so incomplete items cannot be counted as
            // duplicates.
            List<String> taxTypeList = lawFirmOfficeTaxItem.getTaxGroupItems().stream()
                    .filter(ti -> !"".equals(ti.getTaxType()) && ti.getTaxType() != null)
                    .map(TaxGroupItemDTO::getTaxType).collect(Collectors.toList());

            // A type is a duplicate when it appears more than once, case-sensitively:
            // ["GST","PST","GST"] fails, but "GST" and "gst" do not clash.
            boolean hasDuplicateTaxType = taxTypeList.stream()
                    .anyMatch((ti) -> Collections.frequency(taxTypeList, ti) > 1);

            if (hasDuplicateTaxType){
                validationErrors.add(new ValidationErrorDTO("Duplicate Tax Item", DUPLICATE_TAX_GROUP_ITEM));

            }
        }
    }

    // Body of validateLawFirmOfficeTaxItem, invoked by TaxItemValidationService$AjcClosure1.
    static final List<ValidationErrorDTO> validateLawFirmOfficeTaxItem_aroundBody0(TaxItemValidationService ajc$this,
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, JoinPoint joinPoint) {

        // One list is shared by every check below, so all failures are reported together.
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateTaxRate(lawFirmOfficeTaxItem, validationErrors);

        // This null guard is what makes the unboxing in validateTaxOnTax safe.
        if (lawFirmOfficeTaxItem.getTaxOnTaxItemId() != null) {
            ajc$this.validateTaxOnTax(lawFirmOfficeTaxItem, validationErrors);
        }

        ajc$this.validateDuplicateTaxItem(lawFirmOfficeTaxItem, validationErrors);

        // Group items are checked only for groups, after the group-level duplicate checks.
        if (lawFirmOfficeTaxItem.isTaxGroup()) {
            ajc$this.validateDuplicateTaxGroupItems(lawFirmOfficeTaxItem, validationErrors);
        }

        return validationErrors;
    }

    private static void ajc$preClinit() {
        // Builds the signature of validateLawFirmOfficeTaxItem(LawFirmOfficeTaxItemDTO) returning
        // List, used for every join point this class creates.
        Factory factory = new Factory("TaxItemValidationService.java", TaxItemValidationService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateLawFirmOfficeTaxItem",
                        "com.lorvoto.shared.modules.lawfirm.TaxItemValidationService",
                        "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO", "lawFirmOfficeTaxItem", "",
                        "java.util.List"), 42);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
