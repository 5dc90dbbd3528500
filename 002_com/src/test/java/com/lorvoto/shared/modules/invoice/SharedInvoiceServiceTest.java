/*
 * Drives SharedInvoiceService directly, with its DAO, law firm service and fast track service
 * replaced by mocks set into its fields. One test copies office tax items onto an invoice and
 * checks that a shared tax-on-tax parent is saved once, before its children, and that the children
 * point at the parent's new invoice row id. The other checks that fast track marking depends on
 * the early payment status reported for the invoice.
 */
package com.lorvoto.shared.modules.invoice;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * Office tax items copied onto an invoice, and marking an invoice for fast track.
 */
public class SharedInvoiceServiceTest {

    /**
     * Built with new, so its dependencies come only from the set calls in the constructor.
     */
    private final SharedInvoiceService service = new SharedInvoiceService();
    private final SharedInvoiceDAO dao = mock(SharedInvoiceDAO.class);
    private final SharedLawFirmService lawFirms = mock(SharedLawFirmService.class);
    private final SharedFastTrackService fastTrack = mock(SharedFastTrackService.class);

    public SharedInvoiceServiceTest() throws Exception {
        set(service, "sharedInvoiceDAO", dao);
        set(service, "sharedLawFirmService", lawFirms);
        set(service, "sharedFastTrackService", fastTrack);
    }

    /**
     * Office tax item whose name also serves as its type, on fees at a 0.05 rate, optionally taxed
     * on another office item given by id.
     */
    private static LawFirmOfficeTaxItemDTO officeTax(long id, String name, Long taxOnTaxItemId) {
        LawFirmOfficeTaxItemDTO item = new LawFirmOfficeTaxItemDTO();
        item.setTaxItemId(id);
        item.setName(name);
        item.setTaxType(name);
        item.setChargeType(ChargeType.FEE);
        item.setTaxRate(new BigDecimal("0.05"));
        item.setTaxOnTaxItemId(taxOnTaxItemId);
        return item;
    }

    /**
     * New invoice tax item for office 2 that refers to an office tax item; the test gives it a
     * negative id.
     */
    private static InvoiceTaxItemDTO fromOffice(long id, long officeTaxItemId) {
        InvoiceTaxItemDTO item = new InvoiceTaxItemDTO();
        item.setTaxItemId(id);
        item.setLawFirmOfficeId(2L);
        item.setLawFirmTaxItemId(officeTaxItemId);
        item.setNewTaxItem(true);
        return item;
    }

    @Test
    public void twoOfficeItemsOnTheSameOfficeParentShareOneInvoiceParentRow() {
        // Invoice 7 starts with no tax items.
        when(dao.getTaxItemsForInvoice(7L, false)).thenReturn(new ArrayList<>());
        when(lawFirms.getLawFirmOfficeTaxItem(30L)).thenReturn(officeTax(30L, "GST", null));
        // PST and QST are both taxed on GST, office item 30, which neither requested item names
        // directly.
        when(lawFirms.getLawFirmOfficeTaxItem(31L)).thenReturn(officeTax(31L, "PST", 30L));
        when(lawFirms.getLawFirmOfficeTaxItem(32L)).thenReturn(officeTax(32L, "QST", 30L));
        // Each save answers the next id from 100 upward; the one-element array lets the lambda
        // advance a counter held outside it.
        long[] nextId = {100};
        when(dao.updateInvoiceTaxItem(any(InvoiceTaxItemDTO.class), eq(true))).thenAnswer(call -> nextId[0]++);

        // The returned map is keyed by office tax item id, as the lookup of 32 below returns QST's
        // new row 102.
        Map<Long, Long> ids = service.createOrUpdateInvoiceTaxItems(7L, Arrays.asList(fromOffice(-1L, 31L), fromOffice(-2L, 32L)), true);

        // GST is saved once as 100; PST (101) and QST (102) are both taxed on that invoice row.
        ArgumentCaptor<InvoiceTaxItemDTO> saved = ArgumentCaptor.forClass(InvoiceTaxItemDTO.class);
        // Three saves for two requested items, because the shared parent is added once.
        verify(dao, times(3)).updateInvoiceTaxItem(saved.capture(), eq(true));
        List<String> rows = saved.getAllValues().stream().map(row -> row.getName() + " on " + row.getTaxOnTaxItemId())
                .collect(Collectors.toList());
        // The parent is saved before both of its children.
        assertEquals(Arrays.asList("GST on null", "PST on 100", "QST on 100"), rows);
        assertEquals(Long.valueOf(102), ids.get(32L));
    }

    @Test
    public void onlyAnInvoiceWithoutEarlyPaymentStatusIsMarkedForFastTrack() {
        SecurityContext user = mock(SecurityContext.class);
        InvoiceDTO invoice = new InvoiceDTO();
        invoice.setId(5L);
        invoice.setClientId(1L);
        invoice.setLawfirmOfficeId(2L);
        // Eligibility holds for client 1 and office 2 in both rounds; only the early payment
        // status changes.
        when(fastTrack.isFastTrackEligible(1L, 2L)).thenReturn(true);

        when(fastTrack.getEarlyPaymentStatus(1L, 5L)).thenReturn(EarlyPaymentStatus.REQUESTED);
        service.markForFastTrack(invoice, user);
        // A REQUESTED status stops the invoice from being marked.
        verify(fastTrack, never()).markForFastTrack(user, 5L);

        when(fastTrack.getEarlyPaymentStatus(1L, 5L)).thenReturn(EarlyPaymentStatus.NONE);
        service.markForFastTrack(invoice, user);
        // With status NONE the mark is made, exactly once across both calls since the first round
        // made none.
        verify(fastTrack).markForFastTrack(user, 5L);
    }
}
