/*
 * Tests validateLawFirmOfficeTaxItem for office 40 by comparing its returned messages with
 * constants imported statically from the service. setUp opens the mocks, makes the invoice service
 * return the mutable officeItems list as the office's existing tax items, and stubs an empty list
 * of tax group names. Tests add stored items or restub the names, then validate an item built by
 * item, a VAT fee for the office. existing builds a stored item with its own ids, name, alias and
 * rate.
 */
package com.lorvoto.shared.modules.lawfirm;

import static com.lorvoto.shared.modules.lawfirm.TaxItemValidationService.*;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.validation.TestErrors;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class TaxItemValidationServiceTest {

    private static final Long OFFICE = 40L;

    @Mock SharedLawFirmService sharedLawFirmService;
    @Mock SharedInvoiceService sharedInvoiceService;
    @InjectMocks TaxItemValidationService service;

    /**
     * The stub returns this list by reference, so items added later in a test are seen by the next
     * validate call. JUnit gives each test a new instance, so the list starts empty each time.
     */
    private final List<InvoiceTaxItemDTO> officeItems = new ArrayList<>();

    @Before
    public void setUp() {
        MockitoAnnotations.openMocks(this);
        when(sharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit(OFFICE)).thenReturn(officeItems);
        when(sharedLawFirmService.getTaxGroupNames(OFFICE, 0L)).thenReturn(List.of());
    }

    private static LawFirmOfficeTaxItemDTO item(long id, String alias, String rate) {
        LawFirmOfficeTaxItemDTO item = new LawFirmOfficeTaxItemDTO();
        item.setEntityId(OFFICE);
        item.setTaxItemId(id);
        item.setTaxAlias(alias);
        item.setTaxType("VAT");
        item.setTaxRate(new BigDecimal(rate));
        item.setChargeType(ChargeType.FEE);
        return item;
    }

    private static InvoiceTaxItemDTO existing(long lawFirmTaxItemId, long taxItemId, String name, String alias, String rate) {
        InvoiceTaxItemDTO existing = new InvoiceTaxItemDTO();
        existing.setLawFirmTaxItemId(lawFirmTaxItemId);
        existing.setTaxItemId(taxItemId);
        existing.setName(name);
        existing.setTaxAlias(alias);
        existing.setTaxRate(new BigDecimal(rate));
        existing.setChargeType(ChargeType.FEE);
        return existing;
    }

    private List<String> messages(LawFirmOfficeTaxItemDTO item) {
        return TestErrors.messages(service.validateLawFirmOfficeTaxItem(item));
    }

    @Test
    public void singleItemMayNotRepeatAnotherItemOrAGroupName() {
        officeItems.add(existing(7L, 7L, "Self", "VAT", "0.1"));
        // The only stored item has the same id 7, so it is the item itself and does not count as a
        // duplicate.
        assertEquals(List.of(), messages(item(7L, "VAT", "0.1")));

        // Item 8's rate 0.100000000000000 differs from 0.1 only in scale, yet the duplicate error
        // follows, so rates are compared by value. The group name "vat" matches alias VAT ignoring
        // case and gives the second error.
        officeItems.add(existing(8L, 8L, "Other", "VAT", "0.100000000000000"));
        when(sharedLawFirmService.getTaxGroupNames(OFFICE, 0L)).thenReturn(List.of("vat"));
        assertEquals(List.of(DUPLICATE_TAX_ITEM, TAX_TYPE_TAX_GROUP_NAME_MATCHED_ERROR), messages(item(7L, "VAT", "0.1")));

        // The same item marked withholding gives no errors although item 8 still matches. The
        // group names are cleared first, so only the duplicate rule could have fired.
        LawFirmOfficeTaxItemDTO withholding = item(7L, "VAT", "0.1");
        withholding.setWithholding(true);
        when(sharedLawFirmService.getTaxGroupNames(OFFICE, 0L)).thenReturn(List.of());
        assertEquals(List.of(), messages(withholding));
    }

    @Test
    public void rateMustBeAboveZeroAndAtMostOne() {
        // Rates 0 and 1.01 are out of range, while 1.00 passes, so the upper bound is inclusive. A
        // negative rate gets its own message instead of the range message.
        assertEquals(List.of(TAX_RATE_NOT_IN_RANGE), messages(item(1L, "A", "0")));
        assertEquals(List.of(TAX_RATE_NOT_IN_RANGE), messages(item(1L, "A", "1.01")));
        assertEquals(List.of(), messages(item(1L, "A", "1.00")));
        assertEquals(List.of(TAX_RATE_CAN_NOT_BE_NEGATIVE), messages(item(1L, "A", "-0.1")));
    }

    @Test
    public void taxOnTaxMustReferToAnOfferedItem() {
        LawFirmOfficeTaxItemDTO offered = item(3L, "O", "0.1");
        LawFirmOfficeTaxItemDTO referenced = item(5L, "R", "0.1");
        referenced.setName("State tax");
        // The tax-on-tax choices are only item 3 for any arguments. Item 5 is fetched by id to
        // supply its name for the refusal message.
        when(sharedLawFirmService.getTaxOnTaxItemList(any(), anyLong(), any())).thenReturn(List.of(offered));
        when(sharedLawFirmService.getLawFirmOfficeTaxItem(OFFICE, 5L)).thenReturn(referenced);

        LawFirmOfficeTaxItemDTO taxOnTax = item(1L, "A", "0.1");
        taxOnTax.setTaxOnTaxItemId(5L);
        // Referencing 5, which is not offered, is refused with "State tax" formatted into the
        // message. 3 is accepted, and 0 counts as no reference.
        assertEquals(List.of(INVALID_TAX_SELECTION.formatted("State tax")), messages(taxOnTax));
        taxOnTax.setTaxOnTaxItemId(3L);
        assertEquals(List.of(), messages(taxOnTax));
        taxOnTax.setTaxOnTaxItemId(0L);
        assertEquals(List.of(), messages(taxOnTax));
    }

    private static TaxGroupItemDTO groupItem(String type, String rate) {
        TaxGroupItemDTO groupItem = new TaxGroupItemDTO();
        groupItem.setTaxType(type);
        groupItem.setTaxRate(new BigDecimal(rate));
        return groupItem;
    }

    @Test
    public void groupNeedsUniqueNameAndCompleteDistinctItems() {
        LawFirmOfficeTaxItemDTO group = item(2L, "G", "0.3");
        // The "_GROUP" tax type makes this item a tax group, whose name and member items are
        // checked.
        group.setTaxType("_GROUP");
        group.setName("Combined");
        group.setTaxGroupItems(List.of(groupItem("VAT", "0.1"), groupItem("GST", "0"), groupItem("VAT", "0.2")));
        officeItems.add(existing(2L, 2L, "Combined", "X", "0.3"));
        officeItems.add(existing(3L, 3L, "combined", "X", "0.3"));
        officeItems.add(existing(4L, 4L, "Other", "X", "0.3"));
        // The GST member has rate 0, which gives the rate-required error, and VAT appearing twice
        // gives the duplicate-item error. Stored items 2 "Combined" and 3 "combined" both share
        // the group name ignoring case, yet only one duplicate-group error is expected.
        assertEquals(List.of(DUPLICATE_TAX_GROUP, TAX_TYPE_TAX_RATE_REQUIRED, DUPLICATE_TAX_GROUP_ITEM), messages(group));

        officeItems.clear();
        officeItems.add(existing(3L, 3L, "Other", "Combined", "0.300000000000000"));
        group.setTaxGroupItems(List.of(groupItem("VAT", "0.1"), groupItem("GST", "0.2")));
        // The stored alias "Combined" at rate 0.3 (at another scale) now clashes with the group's
        // name. The two members are distinct and nonzero, so no member errors appear.
        assertEquals(List.of(TAX_GROUP_NAME_DUPLICATE_ERROR), messages(group));
    }
}
