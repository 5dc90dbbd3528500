/*
 * Holds one parsed row of a LEDES 98BI invoice file: the base LEDES 98B columns plus extension
 * columns for law-firm and client names and addresses, currency and tax. A row string is split,
 * and its field count is checked against the layout chosen in headerToUse. Only when the count
 * matches are the base columns handed to the parent mapping and the extension columns copied into
 * this object's fields by fixed index. getHeader turns a header line into the selector code that
 * headerToUse takes. A count mismatch records an issue on the row and leaves its fields unset.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;

/**
 * Adds the columns from index 24 onward; the split, the base mapping, the issue list and the
 * currency code are all inherited.
 */
public class Ledes1998BIDTO extends Ledes1998BDTO {
	/**
	 * Field count a row must have under HEADER_50, equal to the number of names in
	 * L98BI_FIELD_HEADER_50, so the last valid index is 49 (LINE_ITEM_TAX_TYPE).
	 */
	public static final int L98BI_NUMBER_OF_FIELDS_50 = 50;
	
	/**
	 * Field count under HEADER_52: the 50 columns above plus INVOICE_REPORTED_TAX_TOTAL and
	 * INVOICE_TAX_CURRENCY at indices 50 and 51.
	 */
	public static final int L98BI_NUMBER_OF_FIELDS_52 = 52;
	
    /**
     * Exact line that getHeader compares against, with pipe separators and no leading or trailing
     * pipe, so an extra space, a case change or a stray delimiter makes the match fail.
     */
    public static final String L98BI_FIELD_HEADER_50 = "INVOICE_DATE|INVOICE_NUMBER|CLIENT_ID|LAW_FIRM_MATTER_ID|INVOICE_TOTAL|BILLING_START_DATE|BILLING_END_DATE|INVOICE_DESCRIPTION|LINE_ITEM_NUMBER|EXP/FEE/INV_ADJ_TYPE|LINE_ITEM_NUMBER_OF_UNITS|LINE_ITEM_ADJUSTMENT_AMOUNT|LINE_ITEM_TOTAL|LINE_ITEM_DATE|LINE_ITEM_TASK_CODE|LINE_ITEM_EXPENSE_CODE|LINE_ITEM_ACTIVITY_CODE|TIMEKEEPER_ID|LINE_ITEM_DESCRIPTION|LAW_FIRM_ID|LINE_ITEM_UNIT_COST|TIMEKEEPER_NAME|TIMEKEEPER_CLASSIFICATION|CLIENT_MATTER_ID|PO_NUMBER|CLIENT_TAX_ID|MATTER_NAME|INVOICE_TAX_TOTAL|INVOICE_NET_TOTAL|INVOICE_CURRENCY|TIMEKEEPER_LAST_NAME|TIMEKEEPER_FIRST_NAME|ACCOUNT_TYPE|LAW_FIRM_NAME|LAW_FIRM_ADDRESS_1|LAW_FIRM_ADDRESS_2|LAW_FIRM_CITY|LAW_FIRM_STATEorREGION|LAW_FIRM_POSTCODE|LAW_FIRM_COUNTRY|CLIENT_NAME|CLIENT_ADDRESS_1|CLIENT_ADDRESS_2|CLIENT_CITY|CLIENT_STATEorREGION|CLIENT_POSTCODE|CLIENT_COUNTRY|LINE_ITEM_TAX_RATE|LINE_ITEM_TAX_TOTAL|LINE_ITEM_TAX_TYPE";
	
	/**
	 * Identical to the 50-column header up to LINE_ITEM_TAX_TYPE, then two more names; since
	 * getHeader uses equals, a 52-column line never matches the 50-column constant.
	 */
	public static final String L98BI_FIELD_HEADER_52 = "INVOICE_DATE|INVOICE_NUMBER|CLIENT_ID|LAW_FIRM_MATTER_ID|INVOICE_TOTAL|BILLING_START_DATE|BILLING_END_DATE|INVOICE_DESCRIPTION|LINE_ITEM_NUMBER|EXP/FEE/INV_ADJ_TYPE|LINE_ITEM_NUMBER_OF_UNITS|LINE_ITEM_ADJUSTMENT_AMOUNT|LINE_ITEM_TOTAL|LINE_ITEM_DATE|LINE_ITEM_TASK_CODE|LINE_ITEM_EXPENSE_CODE|LINE_ITEM_ACTIVITY_CODE|TIMEKEEPER_ID|LINE_ITEM_DESCRIPTION|LAW_FIRM_ID|LINE_ITEM_UNIT_COST|TIMEKEEPER_NAME|TIMEKEEPER_CLASSIFICATION|CLIENT_MATTER_ID|PO_NUMBER|CLIENT_TAX_ID|MATTER_NAME|INVOICE_TAX_TOTAL|INVOICE_NET_TOTAL|INVOICE_CURRENCY|TIMEKEEPER_LAST_NAME|TIMEKEEPER_FIRST_NAME|ACCOUNT_TYPE|LAW_FIRM_NAME|LAW_FIRM_ADDRESS_1|LAW_FIRM_ADDRESS_2|LAW_FIRM_CITY|LAW_FIRM_STATEorREGION|LAW_FIRM_POSTCODE|LAW_FIRM_COUNTRY|CLIENT_NAME|CLIENT_ADDRESS_1|CLIENT_ADDRESS_2|CLIENT_CITY|CLIENT_STATEorREGION|CLIENT_POSTCODE|CLIENT_COUNTRY|LINE_ITEM_TAX_RATE|LINE_ITEM_TAX_TOTAL|LINE_ITEM_TAX_TYPE|INVOICE_REPORTED_TAX_TOTAL|INVOICE_TAX_CURRENCY";
	
    /**
     * Zero-based indices into the split row, in the same order as the header names; for example
     * PO_NUMBER is the 25th name, so index 24. This class does not read indices 0 to 23 itself;
     * the whole array goes to mapLedes98BRow.
     */
    public static final int PO_NUMBER = 24;
    public static final int CLIENT_TAX_ID = 25;
    public static final int MATTER_NAME = 26;
    public static final int INVOICE_TAX_TOTAL = 27;
    public static final int INVOICE_NET_TOTAL = 28;
    public static final int INVOICE_CURRENCY = 29;
    public static final int TIMEKEEPER_LAST_NAME = 30;
    public static final int TIMEKEEPER_FIRST_NAME = 31;
    public static final int ACCOUNT_TYPE = 32;
    public static final int LAW_FIRM_NAME = 33;
    public static final int LAW_FIRM_ADDRESS_1 = 34;
    public static final int LAW_FIRM_ADDRESS_2 = 35;
    public static final int LAW_FIRM_CITY = 36;
    public static final int LAW_FIRM_STATE_OR_REGION = 37;
    public static final int LAW_FIRM_POSTCODE = 38;
    public static final int LAW_FIRM_COUNTRY = 39;
    public static final int CLIENT_NAME = 40;
    public static final int CLIENT_ADDRESS_1 = 41;
    public static final int CLIENT_ADDRESS_2 = 42;
    public static final int CLIENT_CITY = 43;
    public static final int CLIENT_STATE_OR_REGION = 44;
    public static final int CLIENT_POSTCODE = 45;
    public static final int CLIENT_COUNTRY = 46;
    public static final int LINE_ITEM_TAX_RATE = 47;
    public static final int LINE_ITEM_TAX_TOTAL = 48;
    public static final int LINE_ITEM_TAX_TYPE = 49;
    
    // Only added in the 52 header
    public static final int INVOICE_REPORTED_TAX_TOTAL = 50;
    public static final int INVOICE_TAX_CURRENCY = 51;
    
    /**
     * Selector codes for headerToUse, not field counts: 0 picks the 50-column layout and 1 the
     * 52-column one, while getHeader returns -1 for neither.
     */
    public static final int HEADER_50 = 0;
    
    public static final int HEADER_52 = 1;
    
    /**
     * Layout that mapLedesRow checks rows against. The no-argument constructor leaves it at Java's
     * default 0, which is HEADER_50. Any value other than 0 or 1 makes mapLedesRow skip the row
     * without recording an issue.
     */
    private int headerToUse;

    // Extension fields
    private String poNumber;
    private String clientTaxId;
    private String matterName;
    private String invoiceTaxTotal;
    private String invoiceNetTotal;
    private String invoiceCurrency;
    private String timekeeperLastName;
    private String timekeeperFirstName;
    private String accountType;
    private String lawfirmName;
    private String lawfirmAddress1;
    private String lawfirmAddress2;
    private String lawfirmCity;
    private String lawfirmStateOrRegion;
    private String lawfirmPostCode;
    private String lawfirmCountry;
    private String clientName;
    private String clientAddress1;
    private String clientAddress2;
    private String clientCity;
    private String clientStateOrRegion;
    private String clientPostCode;
    private String clientCountry;
    private String lineItemTaxRate;
    private String lineItemTaxTotal;
    private String lineItemTaxType;
    /**
     * Set only when a row is mapped under HEADER_52; under HEADER_50 these two keep what they held
     * before, null on a new object.
     */
    private String invoiceReportedTaxTotal;
    private String invoiceTaxCurrency;

    /**
     * Leaves headerToUse at 0, so a later mapLedesRow call expects 50 fields unless setHeaderToUse
     * is called first.
     */
    public Ledes1998BIDTO() {
        super();
    }

    /**
     * Stores the layout for a later mapLedesRow call; no row is mapped here. The value is not
     * checked, so a -1 from getHeader is stored as is.
     */
    public Ledes1998BIDTO(int rowNumber, int header, String preferredCurrency) {
        super(rowNumber);
        this.headerToUse = header;
        this.setCurrencyCode(preferredCurrency);
    }

    /**
     * Always assumes the 52-column layout, so a 50-field row gets L98BI_FIELDS_MISSING_52.
     * setCurrencyCode runs after mapping, so preferredCurrency replaces the code that
     * setInvoiceCurrency set from the row's INVOICE_CURRENCY column, while invoiceCurrency keeps
     * the row's value.
     */
    public Ledes1998BIDTO(int rowNumber, String processedRow, String preferredCurrency) {
        super(rowNumber);
        this.headerToUse = HEADER_52;
        this.mapLedesRow(processedRow);
        this.setCurrencyCode(preferredCurrency);
    }
    
    public int getHeaderToUse() {
    	return headerToUse;
    }
    
    public void setHeaderToUse(int headerToUse) {
    	this.headerToUse = headerToUse;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getClientTaxId() {
        return clientTaxId;
    }

    public void setClientTaxId(String clientTaxId) {
        this.clientTaxId = clientTaxId;
    }

    public String getMatterName() {
        return matterName;
    }

    public void setMatterName(String matterName) {
        this.matterName = matterName;
    }

    public String getInvoiceTaxTotal() {
        return invoiceTaxTotal;
    }

    public void setInvoiceTaxTotal(String invoiceTaxTotal) {
        this.invoiceTaxTotal = invoiceTaxTotal;
    }

    public String getInvoiceNetTotal() {
        return invoiceNetTotal;
    }

    public void setInvoiceNetTotal(String invoiceNetTotal) {
        this.invoiceNetTotal = invoiceNetTotal;
    }

    public String getInvoiceCurrency() {
        return invoiceCurrency;
    }

    /**
     * Also updates the inherited currency code, so a later mapLedesRow call replaces the preferred
     * currency that the (int, int, String) constructor set.
     */
    public void setInvoiceCurrency(String invoiceCurrency) {
        this.invoiceCurrency = invoiceCurrency;
        this.setCurrencyCode(invoiceCurrency);
    }

    public String getTimekeeperLastName() {
        return timekeeperLastName;
    }

    public void setTimekeeperLastName(String timekeeperLastName) {
        this.timekeeperLastName = timekeeperLastName;
    }

    public String getTimekeeperFirstName() {
        return timekeeperFirstName;
    }

    public void setTimekeeperFirstName(String timekeeperFirstName) {
        this.timekeeperFirstName = timekeeperFirstName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public String getLawfirmAddress1() {
        return lawfirmAddress1;
    }

    public void setLawfirmAddress1(String lawfirmAddress1) {
        this.lawfirmAddress1 = lawfirmAddress1;
    }

    public String getLawfirmAddress2() {
        return lawfirmAddress2;
    }

    public void setLawfirmAddress2(String lawfirmAddress2) {
        this.lawfirmAddress2 = lawfirmAddress2;
    }

    public String getLawfirmCity() {
        return lawfirmCity;
    }

    public void setLawfirmCity(String lawfirmCity) {
        this.lawfirmCity = lawfirmCity;
    }

    public String getLawfirmStateOrRegion() {
        return lawfirmStateOrRegion;
    }

    public void setLawfirmStateOrRegion(String lawfirmStateOrRegion) {
        this.lawfirmStateOrRegion = lawfirmStateOrRegion;
    }

    public String getLawfirmPostCode() {
        return lawfirmPostCode;
    }

    public void setLawfirmPostCode(String lawfirmPostCode) {
        this.lawfirmPostCode = lawfirmPostCode;
    }

    public String getLawfirmCountry() {
        return lawfirmCountry;
    }

    public void setLawfirmCountry(String lawfirmCountry) {
        this.lawfirmCountry = lawfirmCountry;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientAddress1() {
        return clientAddress1;
    }

    public void setClientAddress1(String clientAddress1) {
        this.clientAddress1 = clientAddress1;
    }

    public String getClientAddress2() {
        return clientAddress2;
    }

    public void setClientAddress2(String clientAddress2) {
        this.clientAddress2 = clientAddress2;
    }

    public String getClientCity() {
        return clientCity;
    }

    public void setClientCity(String clientCity) {
        this.clientCity = clientCity;
    }

    public String getClientStateOrRegion() {
        return clientStateOrRegion;
    }

    public void setClientStateOrRegion(String clientStateOrRegion) {
        this.clientStateOrRegion = clientStateOrRegion;
    }

    public String getClientPostCode() {
        return clientPostCode;
    }

    public void setClientPostCode(String clientPostCode) {
        this.clientPostCode = clientPostCode;
    }

    public String getClientCountry() {
        return clientCountry;
    }

    public void setClientCountry(String clientCountry) {
        this.clientCountry = clientCountry;
    }

    public String getLineItemTaxRate() {
        return lineItemTaxRate;
    }

    public void setLineItemTaxRate(String lineItemTaxRate) {
        this.lineItemTaxRate = lineItemTaxRate;
    }

    public String getLineItemTaxTotal() {
        return lineItemTaxTotal;
    }

    public void setLineItemTaxTotal(String lineItemTaxTotal) {
        this.lineItemTaxTotal = lineItemTaxTotal;
    }

    public String getLineItemTaxType() {
        return lineItemTaxType;
    }

    public void setLineItemTaxType(String lineItemTaxType) {
        this.lineItemTaxType = lineItemTaxType;
    }
    
    public String getInvoiceReportedTaxTotal() {
    	return invoiceReportedTaxTotal;
    }
    
    public void setInvoiceReportedTaxTotal(String invoiceReportedTaxTotal) {
    	this.invoiceReportedTaxTotal = invoiceReportedTaxTotal;
    }
    
    public String getInvoiceTaxCurrency() {
    	return invoiceTaxCurrency;
    }
    
    public void setInvoiceTaxCurrency(String invoiceTaxCurrency) {
    	this.invoiceTaxCurrency = invoiceTaxCurrency;
    }

    @Override
    public void mapLedesRow(String row) {
        // The checks below rely only on the length of the array that the inherited splitLedesLine
        // returns.
        String[] ledesRowData = splitLedesLine(row);

        // Rows are mapped only for the two known layouts; for any other headerToUse the method
        // returns with no fields set and no issue added.
        if (headerToUse == HEADER_50 || headerToUse == HEADER_52) {
            // Known Header 50
            if (headerToUse == HEADER_50 && ledesRowData.length != L98BI_NUMBER_OF_FIELDS_50) {
                this.addIssue(IssueType.L98BI_FIELDS_MISSING_50);
                // No actual mapping can occur if the number of fields don't match the header
                return;
            }
            
            // Known Header 52
            if (headerToUse == HEADER_52 && ledesRowData.length != L98BI_NUMBER_OF_FIELDS_52) {
                // For example, a 51-field row under HEADER_52 records L98BI_FIELDS_MISSING_52 and
                // leaves every field unset, base ones included, since mapLedes98BRow is not
                // reached.
                this.addIssue(IssueType.L98BI_FIELDS_MISSING_52);
                // No actual mapping can occur if the number of fields don't match the header
                return;
            }
            
            // Runs first and gets the whole array; the setters that follow read only from index 24
            // upward, and the length checks guarantee those indices exist up to 49.
            super.mapLedes98BRow(ledesRowData);
            this.setPoNumber(ledesRowData[PO_NUMBER]);
            this.setClientTaxId(ledesRowData[CLIENT_TAX_ID]);
            this.setMatterName(ledesRowData[MATTER_NAME]);
            this.setInvoiceTaxTotal(ledesRowData[INVOICE_TAX_TOTAL]);
            this.setInvoiceNetTotal(ledesRowData[INVOICE_NET_TOTAL]);
            // Goes through setInvoiceCurrency, which also sets the inherited currency code from
            // this column.
            this.setInvoiceCurrency(ledesRowData[INVOICE_CURRENCY]);
            this.setTimekeeperLastName(ledesRowData[TIMEKEEPER_LAST_NAME]);
            this.setTimekeeperFirstName(ledesRowData[TIMEKEEPER_FIRST_NAME]);
            this.setAccountType(ledesRowData[ACCOUNT_TYPE]);
            this.setLawfirmName(ledesRowData[LAW_FIRM_NAME]);
            this.setLawfirmAddress1(ledesRowData[LAW_FIRM_ADDRESS_1]);
            this.setLawfirmAddress2(ledesRowData[LAW_FIRM_ADDRESS_2]);
            this.setLawfirmCity(ledesRowData[LAW_FIRM_CITY]);
            this.setLawfirmStateOrRegion(ledesRowData[LAW_FIRM_STATE_OR_REGION]);
            this.setLawfirmPostCode(ledesRowData[LAW_FIRM_POSTCODE]);
            this.setLawfirmCountry(ledesRowData[LAW_FIRM_COUNTRY]);
            this.setClientName(ledesRowData[CLIENT_NAME]);
            this.setClientAddress1(ledesRowData[CLIENT_ADDRESS_1]);
            this.setClientAddress2(ledesRowData[CLIENT_ADDRESS_2]);
            this.setClientCity(ledesRowData[CLIENT_CITY]);
            this.setClientStateOrRegion(ledesRowData[CLIENT_STATE_OR_REGION]);
            this.setClientPostCode(ledesRowData[CLIENT_POSTCODE]);
            this.setClientCountry(ledesRowData[CLIENT_COUNTRY]);
            this.setLineItemTaxRate(ledesRowData[LINE_ITEM_TAX_RATE]);
            this.setLineItemTaxTotal(ledesRowData[LINE_ITEM_TAX_TOTAL]);
            this.setLineItemTaxType(ledesRowData[LINE_ITEM_TAX_TYPE]);
            
            // Indices 50 and 51 exist only in the 52-field layout; under HEADER_50 they would lie
            // past the end of the 50-element array.
            if (headerToUse == HEADER_52) {
            	this.setInvoiceReportedTaxTotal(ledesRowData[INVOICE_REPORTED_TAX_TOTAL]);
            	this.setInvoiceTaxCurrency(ledesRowData[INVOICE_TAX_CURRENCY]);
            }
        }
    }

    @Override
    public FileType getFileType() {
        // Overrides the parent's file type so rows of this class report LEDES 98BI.
        return FileType.LEDES_98BI;
    }

    /**
     * Matches a header line to HEADER_50 or HEADER_52 by exact string equality and returns -1 for
     * null or any other text; the result is in the form headerToUse takes.
     */
    public static int getHeader(String header) {
        // Checked first so equals is never called on a null reference.
        if (header == null) {
            return -1;
        } else if (header.equals(L98BI_FIELD_HEADER_50)) {
        	return HEADER_50;
        } else if (header.equals(L98BI_FIELD_HEADER_52)) {
        	return HEADER_52;
        } else {
        	return -1;
        }
    }

}
