/*
 * Checks two steps of SharedInvoiceImportService, with its collaborators set by field name. The
 * currency and tax step runs against a real SharedInvoiceService whose DAO is a mock, and the DAO
 * calls are checked in order. The pending step runs against a mocked SharedInvoiceService to see
 * which invoice type it stores.
 */
package com.lorvoto.shared.modules.invoiceimport;

import static com.lorvoto.shared.TestFields.set;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.invoice.LegalBillStatus;
import com.lorvoto.shared.modules.invoice.SharedInvoiceDAO;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.invoiceimport.dto.UpdateCurrencyTaxRequestDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.mockito.InOrder;

/**
 * The currency and tax step of an upload runs the woven SharedInvoiceService members through to the DAO.
 */
public class SharedInvoiceImportServiceTest {

    @Test
    public void currencyAndTaxStepReseedsTheChargeTaxes() throws Exception {
        SharedInvoiceDAO dao = mock(SharedInvoiceDAO.class);
        // A real service, so its calls reach the mock DAO where they can be verified.
        SharedInvoiceService invoiceService = new SharedInvoiceService();
        set(invoiceService, "sharedInvoiceDAO", dao);
        SharedInvoiceImportService importService = new SharedInvoiceImportService();
        set(importService, "sharedInvoiceService", invoiceService);

        // A new fee tax item with a negative id, handed in as the request's new tax items.
        InvoiceTaxItemDTO dropped = new InvoiceTaxItemDTO();
        dropped.setTaxItemId(-1L);
        dropped.setChargeType(ChargeType.FEE);
        UpdateCurrencyTaxRequestDTO request = new UpdateCurrencyTaxRequestDTO();
        // One request for invoice 7 of client 3, switching to EUR at an exchange rate of 1.
        request.setInvoiceId(7L);
        request.setClientId(3L);
        request.setNewCurrencyId("EUR");
        request.setNewExchangeRate(BigDecimal.ONE);
        request.setNewTaxItems(List.of(dropped));

        importService.updateInvoicesAfterCurrencyAndTaxStep(List.of(request), mock(SecurityContext.class));

        // The currency and rate are written first, the invoice tax items deleted next and the
        // charge taxes reseeded last; InOrder fails if the calls come in any other order.
        InOrder order = inOrder(dao);
        order.verify(dao).updateInvoiceUploadCurrencyAndExchangeRate(7L, "EUR", BigDecimal.ONE, 3L);
        order.verify(dao).deleteInvoiceTaxItems(7L, false, true, 3L);
        order.verify(dao).reseedInvoiceChargeTaxes(7L, 3L);
    }

    @Test
    public void pendingStepStoresTheSelectedNonVatType() throws Exception {
        SharedInvoiceService invoiceService = mock(SharedInvoiceService.class);
        SharedInvoiceImportService importService = new SharedInvoiceImportService();
        set(importService, "sharedInvoiceService", invoiceService);
        set(importService, "searchQueueService", mock(SearchQueueService.class));
        SecurityContext user = mock(SecurityContext.class);
        InvoiceDTO stored = new InvoiceDTO();
        // The stored invoice is INCOMPLETE and has no type of its own.
        stored.setStatusId(LegalBillStatus.INCOMPLETE.getStatusId());
        when(invoiceService.getInvoice(7L, user)).thenReturn(stored);

        InvoiceDTO invoice = new InvoiceDTO();
        invoice.setId(7L);
        invoice.setInvoiceType(InvoiceType.NON_VAT);
        importService.setInvoiceToPending(invoice, user);

        // The code stored is NON_VAT's, taken from the invoice passed in, since the stored one
        // carries no type.
        verify(invoiceService).updateInvoiceType(7L, InvoiceType.NON_VAT.getCode());
    }
}
