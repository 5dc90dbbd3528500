/*
 * Runs the invoice import services on hand-built input: LEDES 1998B text goes through file type
 * detection, trimming and row models into one invoice, while a LEDES XML 2000 object tree goes
 * straight to the parser. Problems are not thrown but added to the file's issue list, which each
 * test reads back as issue types. The static helpers file and issues are shared with the XML
 * unmarshal test.
 */
package com.lorvoto.shared.modules.invoiceimport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorvoto.shared.modules.invoiceimport.dto.ImportIssueDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesChargeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LedesxmlDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * LEDES 1998B text files and LEDES XML 2000 trees read into invoices and charges.
 */
public class LedesFileImportTest {
    /**
     * Twenty-four pipe-separated column names ending in [] and CRLF; each data row below carries
     * 24 values in this order.
     */
    static final String HEADER = "INVOICE_DATE|INVOICE_NUMBER|CLIENT_ID|LAW_FIRM_MATTER_ID|INVOICE_TOTAL|BILLING_START_DATE|"
            + "BILLING_END_DATE|INVOICE_DESCRIPTION|LINE_ITEM_NUMBER|EXP/FEE/INV_ADJ_TYPE|LINE_ITEM_NUMBER_OF_UNITS|"
            + "LINE_ITEM_ADJUSTMENT_AMOUNT|LINE_ITEM_TOTAL|LINE_ITEM_DATE|LINE_ITEM_TASK_CODE|LINE_ITEM_EXPENSE_CODE|"
            + "LINE_ITEM_ACTIVITY_CODE|TIMEKEEPER_ID|LINE_ITEM_DESCRIPTION|LAW_FIRM_ID|LINE_ITEM_UNIT_COST|"
            + "TIMEKEEPER_NAME|TIMEKEEPER_CLASSIFICATION|CLIENT_MATTER_ID[]\r\n";
    /**
     * Fee row: the type is written in lowercase and the timekeeper name is quoted because it
     * contains a comma.
     */
    static final String FEE = "20240131|INV42|C1|LF-M7|1500.00|20240101|20240131|January|1|fee|2.5|0|500.00|20240115|"
            + "L110||A101|TK1|Research memo|LF1|200.00|\"Doe, Jane\"|PT|CM7[]\r\n";
    /**
     * Expense row on the same invoice, typed Exp, with no task or activity code and expense code
     * E101.
     */
    static final String EXPENSE = "20240131|INV42|C1|LF-M7|1500.00|20240101|20240131|January|2|Exp|1|0|1000.00|20240116|"
            + "|E101||TK1|Filing fee|LF1|1000.00|Doe|PT|CM7[]\r\n";

    private final SharedInvoiceImportService importService = new SharedInvoiceImportService();

    /**
     * Every file built here prefers USD.
     */
    static InvoiceFileDTO file(String name, String body) {
        InvoiceFileDTO file = new InvoiceFileDTO();
        file.setFileName(name);
        file.setFileBody(body);
        file.setPreferredCurrency("USD");
        return file;
    }

    static List<IssueType> issues(List<ImportIssueDTO> issues) {
        // A file with no issues may hold null, which is read as an empty list.
        return issues == null ? List.of() : issues.stream().map(ImportIssueDTO::getIssueType).collect(Collectors.toList());
    }

    @Test
    public void ledes98BFileBecomesOneInvoiceWithARowPerCharge() {
        // The first line of the body marks the format.
        InvoiceFileDTO file = file("jan.txt", "LEDES1998B[]\r\n" + HEADER + FEE + EXPENSE);
        assertEquals(FileType.LEDES_98B, importService.getFileType(file));
        // Steps run in order: trim the file, build row models from the trimmed text, then fold the
        // rows into one invoice.
        LedesInvoiceDTO invoice = new SharedInvoiceImportParseFileService().getInvoiceFromLedes98BFile(
                importService.getLedes98BRowModels(importService.trimFile(file), file));

        assertEquals(List.of(), issues(file.getIssues()));
        assertEquals("INV42", invoice.getLawfirmInvoiceId());
        // The key joins client id, client matter id and invoice number with pipes.
        assertEquals("C1|CM7|INV42", invoice.getInvoiceKey());
        assertEquals("LF-M7", invoice.getMatter().getLawfirmMatterId());
        assertEquals(2, invoice.getCharges().size());
        LedesChargeDTO fee = invoice.getCharges().get(0);
        LedesChargeDTO expense = invoice.getCharges().get(1);
        // The written types fee and Exp come back as FEE and EXP.
        assertEquals("FEE", fee.getChargeTypeString());
        assertEquals("A101", fee.getActivityCode());
        // The quotes are stripped from the name, and the timekeeper id becomes the alias.
        assertEquals("Doe, Jane", fee.getTimekeeper().getName());
        assertEquals("TK1", fee.getTimekeeper().getAlias());
        assertEquals(2, expense.getRowNumber());
        assertEquals("EXP", expense.getChargeTypeString());
        assertEquals("E101", expense.getExpenseCode());
    }

    @Test
    public void malformedFilesAndRowsAreReportedAsIssues() {
        // Marker and header with no data row at all; the marker runs straight into the header
        // without a line break, which the c.txt case shows does not by itself raise a header
        // issue.
        InvoiceFileDTO tooShort = file("a.txt", "LEDES1998B[]" + HEADER);
        importService.trimFile(tooShort);
        assertEquals(List.of(IssueType.FILE_HEADER), issues(tooShort.getIssues()));

        // Renaming a single column is enough to fail the header check.
        InvoiceFileDTO badHeader = file("b.txt", "LEDES1998B[]" + HEADER.replace("CLIENT_MATTER_ID", "MATTER") + FEE);
        importService.trimFile(badHeader);
        assertEquals(List.of(IssueType.FILE_HEADER), issues(badHeader.getIssues()));

        // A row one field short is kept but flagged; the issue moves onto the file.
        InvoiceFileDTO shortRow = file("c.txt", "LEDES1998B[]" + HEADER + FEE.replace("|PT|", "|"));
        // Dropping the PT value leaves the fee row with 23 of its 24 fields.
        importService.getLedes98BRowModels(importService.trimFile(shortRow), shortRow);
        assertEquals(List.of(IssueType.L98B_FIELDS_MISSING), issues(shortRow.getIssues()));

        // The marker with a space, LEDES 98BI, is still recognised.
        assertEquals(FileType.LEDES_98BI, importService.getFileType(file("d.txt", "LEDES 98BI[]")));
        // An .xml name alone is not enough: this body gives UNKNOWN.
        assertEquals(FileType.UNKNOWN, importService.getFileType(file("e.xml", "<invoice/>")));
    }

    @Test
    public void longDescriptionsSplitIntoFourLinesAndStageCodesAreRead() {
        String text = "x".repeat(20000);
        // 20,000 characters fill four lines of 4096, 4096, 4096 and 3072, so only 15,360 are kept.
        String[] lines = importService.splitLedesDescription(text);
        assertArrayEquals(new int[] {4096, 4096, 4096, 3072},
                new int[] {lines[0].length(), lines[1].length(), lines[2].length(), lines[3].length()});
        // 5000 characters split as 4096 and then the remaining 904.
        assertEquals(904, importService.splitLedesDescription(text.substring(0, 5000))[1].length());
        // An S code inside brackets is found in the middle of the text.
        assertEquals(Integer.valueOf(3), importService.parseStageCodeFromText("Draft [S3] review"));
        assertEquals(Integer.valueOf(12), importService.parseStageCodeFromText("S12", false));
        // The flag changes the result for the same text: false reads 12, true gives 0.
        assertEquals(Integer.valueOf(0), importService.parseStageCodeFromText("S12", true));
    }

    @Test
    public void ledesXml2000MapsFeesExpensesAndTimekeepers() {
        // The fee's TK1 matches the matter's timekeeper summary; the expense's TK9 matches none.
        Ledes2000TimekeeperSumDTO keeper = new Ledes2000TimekeeperSumDTO();
        keeper.setId("TK1");
        Ledes2000FeeDTO fee = new Ledes2000FeeDTO();
        fee.setTimekeeperId("TK1");
        fee.setAccaActivity("A101");
        Ledes2000ExpenseDTO expense = new Ledes2000ExpenseDTO();
        expense.setTimekeeperId("TK9");
        expense.setAccaExpense("E101");
        Ledes2000MatterDTO matter = new Ledes2000MatterDTO();
        matter.setId("M7");
        matter.getTimekeeperSum().add(keeper);
        matter.getFeeOrExpense().addAll(List.of(fee, expense));
        // One invoice has a matter; the other has none and is dropped with a missing matter issue.
        Ledes2000InvoiceDTO withMatter = new Ledes2000InvoiceDTO();
        withMatter.setId("INV1");
        withMatter.getMatter().add(matter);
        Ledes2000InvoiceDTO withoutMatter = new Ledes2000InvoiceDTO();
        Ledes2000ClientDTO client = new Ledes2000ClientDTO();
        client.setId("C1");
        client.getInvoice().addAll(List.of(withMatter, withoutMatter));
        Ledes2000LedesxmlDTO xml = new Ledes2000LedesxmlDTO();
        // A law firm segment with no address is kept but flagged.
        xml.setLawfirm(new Ledes2000LawfirmDTO());
        xml.getClients().add(client);

        InvoiceFileDTO file = file("x.xml", "");
        SharedInvoiceImportParseFileService parser = new SharedInvoiceImportParseFileService();
        // GBP is passed in and ends up on the charges of these invoices, which set no currency of
        // their own.
        List<LedesInvoiceDTO> invoices = parser.getInvoicesFromLedesXML2000File(xml, file, "GBP");

        assertEquals(List.of(IssueType.LXML2000_MISSING_LAWFIRM_ADDRESS_SEGMENT, IssueType.LXML2000_MISSING_MATTER_SEGMENT),
                issues(file.getIssues()));
        assertEquals(1, invoices.size());
        LedesInvoiceDTO invoice = invoices.get(0);
        LedesChargeDTO feeCharge = invoice.getCharges().get(0);
        LedesChargeDTO expenseCharge = invoice.getCharges().get(1);
        assertEquals(ImportChargeType.FEE, feeCharge.getChargeType());
        // A missing code comes back as an empty string, not null.
        assertEquals("", feeCharge.getExpenseCode());
        assertEquals("GBP", feeCharge.getCurrencyId());
        // The fee charge holds the same timekeeper object as the matter's list.
        assertSame(invoice.getMatter().getTimekeepers().get(0), feeCharge.getTimekeeper());
        assertEquals(ImportChargeType.EXPENSE, expenseCharge.getChargeType());
        // The expense, second among the charges, is numbered 2.
        assertEquals("2", expenseCharge.getLineItemNumber());
        assertEquals("", expenseCharge.getChargeDescription());
        // An unknown timekeeper id still yields a timekeeper carrying that id as its alias.
        assertEquals("TK9", expenseCharge.getTimekeeper().getAlias());

        InvoiceFileDTO noLawfirm = file("y.xml", "");
        // Without a law firm segment no invoice is produced and one issue is raised.
        assertTrue(parser.getInvoicesFromLedesXML2000File(new Ledes2000LedesxmlDTO(), noLawfirm, "GBP").isEmpty());
        assertEquals(List.of(IssueType.LXML2000_MISSING_LAWFIRM_SEGMENT), issues(noLawfirm.getIssues()));
    }
}
