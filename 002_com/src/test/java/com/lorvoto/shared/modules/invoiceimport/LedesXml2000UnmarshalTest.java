/*
 * Feeds a complete LEDES XML 2000 document through SharedInvoiceImportService and
 * SharedInvoiceImportParseFileService, then checks what lands on the invoice, matter, timekeeper
 * and charges. Amounts, dates and hours stay as the strings written in the document. The same text
 * fails when it is read without first passing through getFileType, and succeeds after it.
 */
package com.lorvoto.shared.modules.invoiceimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesChargeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;

import java.util.List;

import org.junit.Test;

/**
 * A LEDES XML 2000 document read through JAXB: namespace dropped, element names bound, values kept as written.
 */
public class LedesXml2000UnmarshalTest {
    /**
     * One firm with an address, one client, one EUR invoice and one matter with a timekeeper
     * summary, then an expense followed by a fee; the firm name holds an escaped ampersand.
     */
    static final String DOC = "<?xml version=\"1.0\"?>\n<ledesxml xmlns=\"http://www.ledes.org/ledes2000.dtd\"><firm>"
            + "<lf_tax_id>T-9</lf_tax_id><lf_id>LF1</lf_id><lf_name>Doe &amp; Roe</lf_name><lf_address><address_info>"
            + "<address_1>1 Main St</address_1><city>Leeds</city><state_province>WY</state_province>"
            + "<zip_postal_code>LS1</zip_postal_code><phone>555</phone></address_info></lf_address>"
            + "<source_app>App</source_app><app_version>2</app_version></firm>"
            + "<client><cl_id>C1</cl_id><cl_name>Acme</cl_name><invoice><inv_id>INV1</inv_id><inv_date>20240131</inv_date>"
            + "<inv_due_date>20240229</inv_due_date><inv_currency>EUR</inv_currency><inv_start_date>20240101</inv_start_date>"
            + "<inv_end_date>20240131</inv_end_date><inv_total_net_due>1250.50</inv_total_net_due>"
            + "<matter><cl_matter_id>M7</cl_matter_id><lf_matter_id>LF-M7</lf_matter_id><matter_name>Lease</matter_name>"
            + "<matter_total_detail_fees>500.00</matter_total_detail_fees><matter_total_due>1250.50</matter_total_due>"
            + "<tksum><tk_id>TK1</tk_id><tk_lname>Doe</tk_lname><tk_fname>Jane</tk_fname><tk_level>PT</tk_level>"
            + "<tk_rate>200.00</tk_rate><tk_hours>2.5</tk_hours><tk_cost>500.00</tk_cost></tksum>"
            + "<expense><charge_date>20240116</charge_date><tk_id>TK1</tk_id><charge_desc>Filing</charge_desc>"
            + "<acca_expense>E101</acca_expense><charge_type>U</charge_type><units>1</units><rate>750.50</rate>"
            + "<base_amount>750.50</base_amount><total_amount>750.50</total_amount></expense>"
            + "<fee><charge_date>20240115</charge_date><tk_id>TK1</tk_id><charge_desc>Memo</charge_desc>"
            + "<acca_activity>A101</acca_activity><charge_type>U</charge_type><units>2.5</units><rate>200.00</rate>"
            + "<base_amount>500.00</base_amount><total_amount>500.00</total_amount></fee>"
            + "</matter></invoice></client></ledesxml>";

    private final SharedInvoiceImportService importService = new SharedInvoiceImportService();

    @Test
    public void xmlDocumentIsReadIntoInvoiceChargesAndTimekeepers() {
        // Left in its namespace, the root is not one JAXB knows.
        InvoiceFileDTO kept = LedesFileImportTest.file("a.xml", DOC);
        // Read without the type check first, the file yields null and one invalid format issue.
        assertNull(importService.getLedes2000XmlFromFile(kept));
        assertEquals(List.of(IssueType.LXML2000_INVALID_FORMAT), LedesFileImportTest.issues(kept.getIssues()));

        InvoiceFileDTO file = LedesFileImportTest.file("a.XML", DOC);
        // Unlike kept, this file passes through getFileType before it is read, and after that the
        // same document unmarshals with no issues.
        assertEquals(FileType.LEDES_2K, importService.getFileType(file));
        List<LedesInvoiceDTO> invoices = new SharedInvoiceImportParseFileService().getInvoicesFromLedesXML2000File(
                importService.getLedes2000XmlFromFile(file), file, "USD");

        assertEquals(List.of(), LedesFileImportTest.issues(file.getIssues()));
        LedesInvoiceDTO invoice = invoices.get(0);
        // The &amp; entity reads back as a plain ampersand.
        assertEquals("Doe & Roe", invoice.getLawfirm().getName());
        assertEquals("Leeds", invoice.getLawfirm().getAddress().getCity());
        // Client id, client matter id and invoice id, joined by pipes.
        assertEquals("C1|M7|INV1", invoice.getInvoiceKey());
        // The invoice takes EUR from inv_currency, not the USD passed in.
        assertEquals("EUR", invoice.getCurrencyId());
        assertEquals("20240131", invoice.getInvoiceDateString());
        assertEquals("20240229", invoice.getInvoiceDueDateString());
        assertEquals("1250.50", invoice.getInvoiceTotalString());
        assertEquals("500.00", invoice.getFeeTotalString());
        assertEquals("LF-M7", invoice.getMatter().getLawfirmMatterId());
        // Hours stay as the string 2.5, not a parsed number.
        assertEquals("2.5", invoice.getMatter().getTimekeepers().get(0).getHoursString());

        // Fees and expenses keep document order and take the invoice's currency.
        LedesChargeDTO expense = invoice.getCharges().get(0);
        LedesChargeDTO fee = invoice.getCharges().get(1);
        assertEquals("E101", expense.getExpenseCode());
        assertEquals("750.50", expense.getTotalAmountString());
        assertEquals("EUR", expense.getCurrencyId());
        assertEquals("A101", fee.getActivityCode());
        assertEquals("20240115", fee.getChargeDateString());
        assertEquals("2.5", fee.getUnitsString());
        // The name is built from the first name, a space, then the last name.
        assertEquals("Jane Doe", fee.getTimekeeper().getName());
    }
}
