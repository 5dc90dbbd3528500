/*
 * Checks invoice validation rules against stubbed collaborators. The matter service supplies the
 * vendor offices, the invoice service supplies invoice types and office tax items, and the law
 * firm service supplies timekeepers. Each test builds input DTOs, calls one validate method and
 * compares the returned error codes as an ordered list, so both which rules fire and the order
 * they are reported in are pinned. A later when(...) replaces the answer an earlier one gave for
 * the same arguments, so stubs set by one helper call stay in force until the next.
 */
package com.lorvoto.shared.modules.invoice;

import static com.lorvoto.shared.validation.TestErrors.codes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * Invoice header, tax item and new charge validation.
 */
public class InvoiceValidationServiceTest {
    /**
     * Filled by MockitoAnnotations.openMocks in the constructor and injected into service; JUnit 4
     * builds a fresh test instance for each test, so stubs never carry from one test to another.
     */
    @Mock SharedMatterService sharedMatterService;
    @Mock SharedInvoiceService sharedInvoiceService;
    @Mock SharedLawFirmService sharedLawFirmService;
    @InjectMocks InvoiceValidationService service;
    /**
     * Plain mock with nothing stubbed until a test adds it, so isClientUser answers false by
     * default.
     */
    final SecurityContext user = mock(SecurityContext.class);

    public InvoiceValidationServiceTest() {
        MockitoAnnotations.openMocks(this);
    }

    /**
     * Builds a tax item flagged as new; the alias doubles as its name, a null rate string leaves
     * the rate null, and charge type FEE, country US and state NY are the same for every item.
     */
    static InvoiceTaxItemDTO tax(Long id, String type, String alias, String rate) {
        InvoiceTaxItemDTO item = new InvoiceTaxItemDTO();
        item.setTaxItemId(id);
        item.setTaxType(type);
        item.setTaxAlias(alias);
        item.setName(alias);
        item.setTaxRate(rate == null ? null : new BigDecimal(rate));
        item.setChargeType(ChargeType.FEE);
        item.setCountryCode("US");
        item.setStateCode("NY");
        item.setNewTaxItem(true);
        return item;
    }

    /**
     * Builds a VAT invoice for matter 1, office 2 and fee structure 3, and stubs the matter
     * service so office 2 is the only assigned vendor, carrying the fee structure passed in;
     * passing 3 makes the vendor and the invoice agree.
     */
    private InvoiceDTO invoice(long feeStructureOfVendor) {
        InvoiceDTO invoice = new InvoiceDTO();
        invoice.setId(5L);
        invoice.setMatterId(1L);
        invoice.setLawfirmOfficeId(2L);
        invoice.setFeeStructureId(3L);
        // One day (86,400,000 ms) before now, so the bill date starts out in the past; a later
        // step moves it a day ahead to trip the date rule.
        invoice.setLawfirmBillDate(new Date(System.currentTimeMillis() - 86_400_000L));
        invoice.setStatusDate(new Date());
        invoice.setInvoiceType(InvoiceType.VAT);
        invoice.setCurrencyId("USD");
        VendorDTO vendor = new VendorDTO();
        vendor.setId(2L);
        vendor.setFeeStructureId(feeStructureOfVendor);
        when(sharedMatterService.getAssignedVendorsForInvoiceCreate(any(), any())).thenReturn(List.of(vendor));
        // Stubs the invoice type list with one entry whose second value is VAT, the type this
        // invoice carries.
        when(sharedInvoiceService.getInvoiceTypes()).thenReturn(List.of(new InvoiceTypeDTO("LBCOMM", "VAT")));
        return invoice;
    }

    @Test
    public void invoiceHeaderIsCheckedAgainstTheMatterVendorsBeforeTaxes() {
        InvoiceDTO invoice = invoice(3L);
        // Vendor fee structure 3 equals the invoice's 3 and the VAT item's 7.5 rate is accepted,
        // so the list comes back empty.
        assertEquals(List.of(), service.validateInvoice(invoice, List.of(tax(0L, "VAT", "VAT", "7.5")), List.of(), user));

        // The office's fee structure differs: one error, and the tax checks never run.
        List<ValidationErrorDTO> errors = service.validateInvoice(invoice(4L), List.of(tax(0L, "VAT", "VAT", "-1")), List.of(), user);
        assertEquals(List.of(ErrorCode.FEE_STRUCTURE_NOT_EXIST_IN_OFFICE), codes(errors));

        // The bill date now lies a day ahead and the currency is gone; the date error is expected
        // before the currency error, and no tax items are passed.
        invoice.setLawfirmBillDate(new Date(System.currentTimeMillis() + 86_400_000L));
        invoice.setCurrencyId(null);
        assertEquals(List.of(ErrorCode.LAW_FIRM_BILL_DATE_INVALID, ErrorCode.INVOICE_CURRENCY_ID_REQUIRED),
                codes(service.validateInvoice(invoice, List.of(), List.of(), user)));
    }

    @Test
    public void taxesOfASentInvoiceChangeOnlyForClientsOrAtLawFirmReview() {
        InvoiceDTO invoice = invoice(3L);
        // A sent invoice at a task named Review, seen by a user who is not a client because the
        // plain mock answers false.
        invoice.setStatusId(LegalBillStatus.SENT.getStatusId());
        invoice.setWorkflowTaskName("Review");
        List<InvoiceTaxItemDTO> edits = List.of(tax(0L, "VAT", "VAT", "7.5"));
        // One edited item and one id to delete give one update error, then one delete error.
        assertEquals(List.of(ErrorCode.INVOICE_TAX_ITEMS_UPDATE_ERROR, ErrorCode.INVOICE_TAX_ITEMS_DELETE_ERROR),
                codes(service.validateInvoiceTaxInformation(invoice, edits, List.of(9L), user)));

        when(user.isClientUser()).thenReturn(true);
        // With the user answering as a client and a task id of WKACT set, the same edit and
        // deletion raise nothing.
        invoice.setWorkflowTaskId("WKACT");
        assertEquals(List.of(), service.validateInvoiceTaxInformation(invoice, edits, List.of(9L), user));

        when(user.isClientUser()).thenReturn(false);
        // The user is no longer a client, but with task type code LFREV set (the WKACT id stays)
        // the edits still pass.
        invoice.setWorkflowTaskTypeCode("LFREV");
        assertEquals(List.of(), service.validateInvoiceTaxInformation(invoice, edits, List.of(9L), user));
    }

    @Test
    public void newTaxItemsRejectBadGroupsDuplicatesAndCycles() {
        // The office already holds a GST item at 7.50 and a group named COMBO; new items are
        // checked against these and against each other.
        InvoiceTaxItemDTO officeGst = tax(20L, "GST", "GST", "7.50");
        InvoiceTaxItemDTO officeGroup = tax(21L, "_GROUP", "COMBO", "0");
        when(sharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit(2L)).thenReturn(List.of(officeGst, officeGroup));

        InvoiceTaxItemDTO oneItemGroup = tax(1L, "_GROUP", "PAIR", null);
        oneItemGroup.setTaxGroupItems(List.of(new TaxGroupItemDTO("VAT", BigDecimal.ONE)));
        InvoiceTaxItemDTO repeatingGroup = tax(2L, "_GROUP", "TWICE", null);
        repeatingGroup.setTaxGroupItems(List.of(new TaxGroupItemDTO("VAT", BigDecimal.ONE), new TaxGroupItemDTO("VAT", null)));
        InvoiceTaxItemDTO withholdingDefault = tax(3L, "WHT", "WHT", "-2");
        withholdingDefault.setWithholding(true);
        withholdingDefault.setDefault(true);
        // The three items each break a rule: a group with a single member, a group naming VAT
        // twice with one null member rate, and a withholding item with a negative rate that is
        // also marked default; the five codes are compared in order.
        assertEquals(List.of(ErrorCode.TAX_GROUP_ITEMS_REQUIRED, ErrorCode.TAX_RATE_INVALID, ErrorCode.DUPLICATE_TAX_ITEM,
                        ErrorCode.TAX_RATE_INVALID, ErrorCode.TAX_WITHHOLDING_INVALID),
                codes(service.validateCreateNewTaxItem(2L, List.of(oneItemGroup, repeatingGroup, withholdingDefault))));

        // 7.5 matches the office's 7.50; a second "PST" in one request repeats the first; a new group takes the office group's name.
        InvoiceTaxItemDTO newGroup = tax(6L, "_GROUP", "combo", "0");
        // Lowercase combo still clashes with the office's COMBO, so the group name is matched
        // without regard to case.
        newGroup.setTaxGroupItems(List.of(new TaxGroupItemDTO("VAT", BigDecimal.ONE), new TaxGroupItemDTO("PST", BigDecimal.ONE)));
        assertEquals(List.of(ErrorCode.DUPLICATE_TAX_ITEM, ErrorCode.DUPLICATE_TAX_ITEM, ErrorCode.TAX_GROUP_NAME_INVALID),
                codes(service.validateCreateNewTaxItem(2L, List.of(tax(4L, "GST", "GST", "7.5"),
                        tax(5L, "PST", "PST", "2"), tax(5L, "PST", "PST", "2"), newGroup))));

        // Tax on tax: 7 on 8 and 8 on 7 loop.
        InvoiceTaxItemDTO first = tax(7L, "PST", "PST", "1");
        first.setTaxOnTaxItemId(8L);
        InvoiceTaxItemDTO second = tax(8L, "HST", "HST", "1");
        second.setTaxOnTaxItemId(7L);
        // Item 7 points at 8 and 8 points back at 7 within the same request; the loop yields a
        // single TAX_ITEMS_INVALID, not one per item.
        assertEquals(List.of(ErrorCode.TAX_ITEMS_INVALID), codes(service.validateCreateNewTaxItem(2L, List.of(first, second))));
        // Dropping the back link leaves a one-way chain, 7 taxed on 8, which is accepted.
        second.setTaxOnTaxItemId(null);
        assertEquals(List.of(), service.validateCreateNewTaxItem(2L, List.of(first, second)));
    }

    @Test
    public void aNewTaxItemWithoutAliasDoesNotClashWithTheOfficeItems() {
        when(sharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit(2L)).thenReturn(List.of(tax(20L, "GST", "GST", "7.50")));
        // tax() copies the alias into the name as well, so this HST item has neither and raises no
        // duplicate against the office GST.
        assertEquals(List.of(), service.validateCreateNewTaxItem(2L, List.of(tax(4L, "HST", null, "3"))));
    }

    @Test
    public void newChargesAreBoundedAndCodesMustBelongToTheStage() {
        ChargeCreationDTO charge = new ChargeCreationDTO();
        charge.setChargeDescription("Research");
        charge.setChargeDate(new Date(System.currentTimeMillis() + 86_400_000L));
        // The charge date is a day ahead, with 1,000,001 units and a unit price of -1; the date is
        // reported under the bill date code, then units, then price.
        charge.setUnits(1_000_001d);
        charge.setUnitPrice(-1d);
        assertEquals(List.of(ErrorCode.LAW_FIRM_BILL_DATE_INVALID, ErrorCode.CHARGE_UNITS_INVALID, ErrorCode.CHARGE_UNIT_PRICE_INVALID),
                codes(service.validateCreateDetailedCharge(charge)));

        LawFirmTimeKeeperDTO keeper = new LawFirmTimeKeeperDTO();
        keeper.setTimekeeperId(40L);
        // Any timekeeper lookup returns one timekeeper, id 40, so the charge's timekeeper 41 is
        // rejected; activity 77 is rejected under task 1.
        when(sharedLawFirmService.getTimekeepersFromEntityId(anyLong(), anyBoolean(), anyBoolean())).thenReturn(List.of(keeper));
        charge.setTimekeeperId(41L);
        charge.setTaskId(1L);
        charge.setActivityId(77L);
        assertEquals(List.of(ErrorCode.CHARGE_TIMEKEEPER_NOT_VALID, ErrorCode.CHARGE_ACTIVITY_CODE_NOT_VALID),
                codes(service.validateCreateFeeItem(charge, user)));
        // No timekeepers at all: any id is accepted.
        when(sharedLawFirmService.getTimekeepersFromEntityId(anyLong(), anyBoolean(), anyBoolean())).thenReturn(List.of());
        charge.setActivityId(1L);
        // validateCreateFeeItem reports none of the date, units or price errors the detailed check
        // found; with activity 1 and an empty timekeeper list, nothing remains.
        assertTrue(service.validateCreateFeeItem(charge, user).isEmpty());
    }
}
