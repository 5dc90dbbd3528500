/*
 * Builds invoices through the invoice() helper, which posts a 250 invoice (a fee of 2 x 100 plus a
 * 50 expense, with 20 tax and one allocation) and reads it back to get its guid. The tests then
 * check totals, events, adjustments, payments, documents and budget figures derived from that
 * invoice, along with 404, 409 and 422 replies for unknown, duplicate or incomplete input. For
 * example, the budget test expects 4750 remaining after one such invoice on a 5000 budget.
 */
package com.lorvoto.stubs.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvoto.edi.restapi.client.BudgetClient;
import com.lorvoto.edi.restapi.client.DocumentClient;
import com.lorvoto.edi.restapi.client.InvoiceChargeClient;
import com.lorvoto.edi.restapi.client.InvoiceClient;
import com.lorvoto.edi.restapi.client.InvoicesClient;
import com.lorvoto.edi.restapi.client.PaymentClient;
import com.lorvoto.edi.restapi.client.ResponseData;
import com.lorvoto.edi.restapi.v1.builders.MatterBuilder;
import com.lorvoto.edi.restapi.v1.builders.TaxSummaryBuilder;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeAdjustmentType;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeType;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.InvoiceEventType;
import com.lorvoto.edi.restapi.v1.dto.AdjustmentAction;
import com.lorvoto.edi.restapi.v1.dto.AdjustmentOn;
import com.lorvoto.edi.restapi.v1.dto.BudgetPeriodAmount;
import com.lorvoto.edi.restapi.v1.dto.BudgetPeriodAmountRequest;
import com.lorvoto.edi.restapi.v1.dto.CalculationType;
import com.lorvoto.edi.restapi.v1.dto.Document;
import com.lorvoto.edi.restapi.v1.dto.DocumentUploadForm;
import com.lorvoto.edi.restapi.v1.dto.Invoice;
import com.lorvoto.edi.restapi.v1.dto.InvoiceAllocationEntry;
import com.lorvoto.edi.restapi.v1.dto.InvoiceCharge;
import com.lorvoto.edi.restapi.v1.dto.InvoiceChargeAdjustmentRequest;
import com.lorvoto.edi.restapi.v1.dto.InvoiceChargeEntry;
import com.lorvoto.edi.restapi.v1.dto.InvoiceCommentEntry;
import com.lorvoto.edi.restapi.v1.dto.InvoiceEventResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceOverview;
import com.lorvoto.edi.restapi.v1.dto.InvoiceOverviewResponse;
import com.lorvoto.edi.restapi.v1.dto.Message;
import com.lorvoto.edi.restapi.v1.dto.Payment;
import com.lorvoto.edi.restapi.v1.dto.PaymentLawFirmInvoiceId;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/** Drives the invoice, charge, payment, document and budget clients against the stand-in. */
public class BillingServiceTest extends StandIn {

    static final String SEED_MATTER = "5ee0a770-0000-4000-8000-000000000001";
    static final String BUDGET = "b0d90000-0001-4000-8000-000000000001";
    static final String FISCAL_YEAR = "f1500000-2026-4000-8000-000000002026";

    static InvoiceChargeEntry charge(ChargeType type, String units, String rate) {
        InvoiceChargeEntry c = new InvoiceChargeEntry();
        c.setChargeType(type);
        c.setUnits(new BigDecimal(units));
        c.setRate(new BigDecimal(rate));
        c.setDescription(type + " charge");
        return c;
    }

    /** An invoice of 250 on the matter: a fee of 2 x 100 with 20 tax, and a 50 expense. */
    String invoice(String matterNumber, String number) throws Exception {
        Invoice invoice = new Invoice(matterNumber, new Date());
        invoice.setVendorId("44");
        invoice.setInvoiceNumber(number);
        invoice.setCurrencyCode("USD");
        InvoiceChargeEntry fee = charge(ChargeType.FEE, "2", "100");
        fee.setTaxSummary(new TaxSummaryBuilder().withTaxAmount(new BigDecimal("20")).withTaxGroupItems("VAT").build());
        invoice.setCharges(Arrays.asList(fee, charge(ChargeType.EXPENSE, "1", "50")));
        invoice.setInvoiceComments(Arrays.asList(new InvoiceCommentEntry(new Date(), "Please pay", null, 2001L)));
        InvoiceAllocationEntry allocation = new InvoiceAllocationEntry();
        allocation.setAllocationContactId("7001");
        allocation.setFeeAllocationAmount(new BigDecimal("200"));
        allocation.setExpenseAllocationAmount(new BigDecimal("50"));
        invoice.setInvoiceAllocations(Arrays.asList(allocation));
        InvoiceClient c = client(new InvoiceClient.Builder());
        Long id = c.createInvoice(invoice).getSuccessResponse().getInvoiceId();
        return c.getInvoiceById(id).getSuccessResponse().getInvoiceOverview().getInvoiceGuid();
    }

    String matter(String title) throws Exception {
        return matters().create(new MatterBuilder().withTitle(title).withContactOfficeName("Litigation").build())
                .getSuccessResponse().getGuid();
    }

    String number(String matterGuid) throws Exception {
        return matters().getByGuid(matterGuid).getSuccessResponse().getMatterNumber();
    }

    @Test
    public void invoiceReadsAndCreate() throws Exception {
        InvoiceClient c = client(new InvoiceClient.Builder());
        String guid = invoice("SEED-1", "INV-1");
        InvoiceOverview overview = c.getInvoice(guid).getSuccessResponse().getInvoiceOverview();
        assertEquals(0, new BigDecimal("250").compareTo(overview.getNetTotal()));
        assertEquals("Seeded claim", overview.getMatterTitle());
        Invoice again = new Invoice("SEED-1", new Date());
        again.setVendorId("44");
        again.setInvoiceNumber("INV-1");
        assertEquals(409, c.createInvoice(again).getStatus());
        again.setMatterNumber("NO-SUCH");
        assertEquals(404, c.createInvoice(again).getStatus());

        assertEquals(2, c.getCharges(guid).getSuccessResponse().getCharges().size());
        assertEquals(0, new BigDecimal("20").compareTo(c.getTaxSummary(guid).getSuccessResponse().getTaxNetAmount()));
        assertEquals("Harper & Lane London", c.getLawFirmOffice(guid).getSuccessResponse().getLawFirmOffice().getName());
        assertEquals("ELECTRONIC", c.getInvoiceSubmissionType(guid).getSuccessResponse().getInvoiceSubmissionType().name());
        assertEquals("Please pay", c.getInvoiceNotes(guid).getSuccessResponse().getNotes().get(0).getNote());
        assertEquals(1, c.getInvoicesForLawFirmInvoiceId("INV-1", "44", null).getSuccessResponse().getEntities().size());
        assertEquals(0, new BigDecimal("250").compareTo(c.getAllocationsForInvoice(guid).getSuccessResponse().getEntities()
                .get(0).getAllocationNetToPayTotal()));
        assertEquals(200, c.getAdjustments(guid).getStatus());
        assertEquals(1, c.getHistory(guid).getSuccessResponse().getInvoiceEventHistoryList().size());
        String ref = c.getInvoiceWorkflowEvents(guid).getSuccessResponse().getWorkflowEventList().get(0).getEventRef();
        assertEquals("Submission", c.getWorkflowEvent(guid, ref).getSuccessResponse().getWorkflowEvent().getTaskName());
    }

    @Test
    public void invoiceEvents() throws Exception {
        String matter = matter("Billed");
        String first = invoice(number(matter), "E-1");
        invoice(number(matter), "E-2");
        InvoiceClient c = client(new InvoiceClient.Builder());
        assertEquals(200, c.acknowledgeInvoiceIntegration(first, InvoiceEventType.APPROVE, "ok").getStatus());
        String approval = c.getInvoiceApprovals(first).getSuccessResponse().getEntities().get(0).getEventRef();
        assertEquals(0, new BigDecimal("250").compareTo(c.getApprovalAmounts(first, approval).getSuccessResponse()
                .getApprovalEvent().getNetToPayTotal()));
        assertEquals(1, c.getAllocationsForInvoice(first, approval).getSuccessResponse().getEntities().size());

        InvoicesClient events = client(new InvoicesClient.Builder());
        ResponseData<InvoiceEventResponse, InvoiceEventResponse> page = events.getEvents(new Date(0), 2, null);
        assertEquals(2, page.getSuccessResponse().getEntities().size());
        page = events.getEvents(new Date(0), 2, page.getQueryParameterFromHeaderLink("next", "cursor"));
        assertEquals(1, page.getSuccessResponse().getEntities().size());
        assertEquals(1, events.getInvoicesEventsApproved(new Date(0), 10, null).getSuccessResponse().getEntities().size());
        assertEquals(3, events.getInvoicesWorkflowEvents(new Date(0), 10, null).getSuccessResponse().getEntities().size());
        assertEquals(409, matters().deleteMatter(matter, "x").getStatus());
        assertEquals(200, matters().deleteMatter(matter, "x", true).getStatus());
        assertEquals(2, events.getInvoicesEventsDeleted(new Date(0), 10, null).getSuccessResponse().getEntities().size());
    }

    @Test
    public void chargeAdjustmentsAndTax() throws Exception {
        String guid = invoice("SEED-1", "C-1");
        InvoiceClient invoices = client(new InvoiceClient.Builder());
        String fee = invoices.getCharges(guid).getSuccessResponse().getCharges().get(0).getChargeRef();
        InvoiceChargeClient c = client(new InvoiceChargeClient.Builder());
        InvoiceChargeAdjustmentRequest request = new InvoiceChargeAdjustmentRequest();
        request.setChargeRef(fee);
        request.setAdjustmentAction(AdjustmentAction.ADJUST);
        request.setAdjustmentOn(AdjustmentOn.AMOUNT);
        request.setCalculationType(CalculationType.REDUCE);
        request.setAdjustedAmount(new BigDecimal("50"));
        String ref = c.addInvoiceChargeAdjustment(request).getSuccessResponse().getAdjustmentRef();
        assertEquals(0, new BigDecimal("200").compareTo(invoices.getInvoice(guid).getSuccessResponse().getInvoiceOverview().getNetTotal()));
        request.setAdjustmentOn(AdjustmentOn.PERCENTAGE);
        request.setAdjustedPercentage(new BigDecimal("10"));
        assertEquals(200, c.updateInvoiceChargeAdjustment(ref, request).getStatus());
        InvoiceCharge charge = invoices.getChargesFromCursorPosition(guid, null, null, null, true, true, false, true)
                .getSuccessResponse().getCharges().get(0);
        assertEquals(0, new BigDecimal("180").compareTo(charge.getNetAmount()));
        assertEquals(AdjustmentOn.PERCENTAGE, charge.getAdjustments().get(0).getAdjustmentOn());
        assertEquals(ref, charge.getHistory().get(0).getAdjustmentRef());
        assertEquals(0, new BigDecimal("20").compareTo(charge.getTax().getTaxAmount()));
        assertEquals("edit", c.getAdjustmentHistory(ref).getSuccessResponse().getHistory().get(1).getActionType());
        assertEquals(200, c.deleteInvoiceChargeAdjustment(ref).getStatus());
        assertEquals(ChargeAdjustmentType.LBADEL.getAdjustmentDesciption(), c.getAdjustmentHistory(ref).getSuccessResponse()
                .getHistory().get(2).getAdjustmentStatus());
        request.setChargeRef("no-such-charge");
        assertEquals(404, c.addInvoiceChargeAdjustment(request).getStatus());
        assertEquals(0, new BigDecimal("20").compareTo(c.getTax(fee, true).getSuccessResponse().getTax().getTaxAmount()));
        assertEquals("VAT", c.getTaxGroupItem(fee, false).getSuccessResponse().getTaxGroupItems().get(0).getTaxCode());
        assertEquals(404, c.getTax("no-such-charge", false).getStatus());
    }

    @Test
    public void payments() throws Exception {
        String guid = invoice("SEED-1", "P-1");
        PaymentClient c = client(new PaymentClient.Builder());
        Payment payment = new Payment();
        payment.setInvoiceGuid(guid);
        payment.setPaymentAmount(new BigDecimal("100"));
        assertEquals(201, c.createPayment(payment).getStatus());
        PaymentLawFirmInvoiceId byNumber = new PaymentLawFirmInvoiceId();
        byNumber.setLawFirmInvoiceId("P-1");
        byNumber.setVendorId("44");
        byNumber.setPaymentAmount(new BigDecimal("150"));
        byNumber.setPaymentReference("CHK-9");
        assertEquals("CHK-9", c.createPaymentByLawFirmInvoiceId(byNumber).getSuccessResponse().getPaymentReference());
        assertEquals(2, ((InvoiceClient) client(new InvoiceClient.Builder())).getInvoicePayments(guid).getSuccessResponse()
                .getPayments().size());
        byNumber.setLawFirmInvoiceId("P-404");
        assertEquals(404, c.createPaymentByLawFirmInvoiceId(byNumber).getStatus());
        payment.setPaymentAmount(null);
        assertEquals(422, c.createPayment(payment).getStatus());
    }

    @Test
    public void documents() throws Exception {
        DocumentClient c = client(new DocumentClient.Builder());
        byte[] bytes = "minutes of the hearing".getBytes();
        DocumentUploadForm form = new DocumentUploadForm("Minutes", DocumentEntityType.MATTER, SEED_MATTER, null, null, true,
                null, "first draft", null, "1", null, null, "minutes.txt", bytes);
        Long id = c.documentUpload(form).getSuccessResponse().getDocumentId();
        Document stored = c.getDocument(id).getSuccessResponse();
        assertEquals("Minutes", stored.getName());
        assertArrayEquals(bytes, c.downloadDocument(id).getSuccessResponse().bytes());
        stored.setDescription("final");
        assertEquals(id, c.documentUpdate(stored).getSuccessResponse().getDocumentId());
        assertEquals("final", c.getDocument(id).getSuccessResponse().getDescription());

        Document link = new Document();
        link.setName("Filing");
        link.setEntityType(DocumentEntityType.MATTER);
        link.setEntityGuid(SEED_MATTER);
        link.setUrl("https://courts.example/filing/1");
        assertEquals(201, c.uploadDocumentURL(link).getStatus());
        assertEquals(2, matters().getMatterDocuments(SEED_MATTER).getSuccessResponse().size());
        assertEquals(200, c.deleteDocument(id).getStatus());
        assertEquals(404, c.getDocument(id).getStatus());
        Long bypassed = c.documentUploadWithBypassSharedNotification(form).getSuccessResponse().getDocumentId();
        assertEquals("Minutes", c.getDocument(bypassed).getSuccessResponse().getName());
        assertEquals(404, c.documentUpload(new DocumentUploadForm("x", DocumentEntityType.MATTER, "no-such-matter", null, null,
                true, null, null, null, null, null, null, "x.txt", bytes)).getStatus());
    }

    @Test
    public void budgets() throws Exception {
        BudgetClient c = client(new BudgetClient.Builder());
        assertEquals(BUDGET, matters().getMatterBudgets(SEED_MATTER)
                .getSuccessResponse().get(0).getBudgetGuid());
        assertEquals("Litigation phases", c.getTemplates().getSuccessResponse().getBudgetTemplates().get(0).getName());
        assertEquals(0, new BigDecimal("5000").compareTo(c.getBudgetFinancials(BUDGET, FISCAL_YEAR).getSuccessResponse()
                .getCurrentAmount()));
        invoice("SEED-1", "B-1");
        assertEquals(0, new BigDecimal("4750").compareTo(c.getBudgetFinancials(BUDGET, FISCAL_YEAR).getSuccessResponse()
                .getRemainingAmount()));
        BudgetPeriodAmountRequest request = new BudgetPeriodAmountRequest();
        request.setComment("re-phased");
        BudgetPeriodAmount amount = new BudgetPeriodAmount();
        amount.setPeriodNumber(1);
        amount.setAmount(new BigDecimal("4200"));
        request.setBudgetPeriodAmounts(new BudgetPeriodAmount[] {amount});
        assertEquals(200, c.updateBudgetFinancials(BUDGET, FISCAL_YEAR, request).getStatus());
        assertEquals(0, new BigDecimal("4200").compareTo(c.getBudgetFinancials(BUDGET, FISCAL_YEAR).getSuccessResponse()
                .getBudgetPeriodAmounts().get(0).getAmount()));
        String year = c.addFiscalYear(BUDGET).getSuccessResponse().getFiscalYearGuid();
        assertEquals(200, c.getBudgetFinancials(BUDGET, year).getStatus());
        assertEquals(404, c.addFiscalYear("no-such-budget").getStatus());
        assertEquals(2, c.getBudgetEvents("Litigation", new Date(0), null, 10, null).getSuccessResponse().getEntities().size());
        assertEquals(404, c.getBudgetFinancials(BUDGET, "no-such-year").getStatus());
    }

    @Test
    public void errorParsedIntoItsType() throws Exception {
        ResponseData<InvoiceOverviewResponse, InvoiceOverviewResponse> missing =
                ((InvoiceClient) client(new InvoiceClient.Builder())).getInvoice("no-such-invoice");
        assertEquals(404, missing.getStatus());
        assertTrue(missing.getErrorResponse().hasCode(Message.Code.INVOICE_NOT_FOUND_FOR_CLIENT));
        assertEquals("invoiceGuid", missing.getErrorResponse().getMessages().get(0).getField());
    }
}
