/*
 * Describes the columns of the Fast Track invoice outbound feed. It contains the thirteen
 * exception-feed fields plus a money amount, a currency and an invoice date. The input method
 * returns sixteen fields. The report method returns line, status and message followed by ten
 * identity and invoice fields, and none of the names, amount, currency or invoice date. Both
 * methods build a new fixed-size list on each call, so changing one result affects no other
 * caller.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FastTrackInvoiceFieldDefinitionProvider implements FieldDefinitionProvider {

    public static final String SOURCE_PLATFORM_ID = "SOURCE_PLATFORM_ID";
    public static final String SOURCE_PLATFORM_NAME = "SOURCE_PLATFORM_NAME";
    public static final String FUNDER_ID = "FUNDER_ID";
    public static final String FUNDER_NAME = "FUNDER_NAME";
    public static final String LAW_FIRM_OFFICE_ID = "LAW_FIRM_OFFICE_ID";
    public static final String LAW_FIRM_OFFICE_NAME = "LAW_FIRM_OFFICE_NAME";
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String CLIENT_NAME = "CLIENT_NAME";
    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";
    public static final String INVOICE_ID = "INVOICE_ID";
    public static final String INVOICE_STATUS = "INVOICE_STATUS";
    public static final String INVOICE_STATUS_DATE = "INVOICE_STATUS_DATE";
    public static final String LAW_FIRM_INVOICE_ID = "LAW_FIRM_INVOICE_ID";
    /**
     * This is the only column in this class formatted as MONEY. The currency is held separately,
     * as text, in INVOICE_CURRENCY.
     */
    public static final String PAYMENT_AMOUNT = "PAYMENT_AMOUNT";
    public static final String INVOICE_CURRENCY = "INVOICE_CURRENCY";
    public static final String INVOICE_DATE = "INVOICE_DATE";

    /**
     * Defines the sixteen input columns in order. The first thirteen match the exception
     * provider's layout position for position, and the last three are the payment amount, invoice
     * currency and invoice date.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
                new FieldDefinition(SOURCE_PLATFORM_ID, "Source Platform ID", FieldFormat.INTEGER),
                new FieldDefinition(SOURCE_PLATFORM_NAME, "Source Platform", FieldFormat.TEXT),
                new FieldDefinition(FUNDER_ID, "Funder ID", FieldFormat.INTEGER),
                new FieldDefinition(FUNDER_NAME, "Funder Name", FieldFormat.TEXT),
                new FieldDefinition(LAW_FIRM_OFFICE_ID, "Law Firm Office ID", FieldFormat.INTEGER),
                new FieldDefinition(LAW_FIRM_OFFICE_NAME, "Law Firm Office Name", FieldFormat.TEXT),
                new FieldDefinition(CLIENT_ID, "Client ID", FieldFormat.INTEGER),
                new FieldDefinition(CLIENT_NAME, "Client Name", FieldFormat.TEXT),
                new FieldDefinition(PAYMENT_TYPE, "Payment Type", FieldFormat.TEXT),
                new FieldDefinition(INVOICE_ID, "Invoice ID", FieldFormat.INTEGER),
                new FieldDefinition(INVOICE_STATUS, "Invoice Status", FieldFormat.TEXT),
                new FieldDefinition(INVOICE_STATUS_DATE, "Invoice Status Date", FieldFormat.DATE),
                new FieldDefinition(LAW_FIRM_INVOICE_ID, "Law Firm Invoice ID", FieldFormat.TEXT),
                new FieldDefinition(PAYMENT_AMOUNT, "Payment Amount", FieldFormat.MONEY),
                new FieldDefinition(INVOICE_CURRENCY, "Invoice Currency", FieldFormat.TEXT),
                new FieldDefinition(INVOICE_DATE, "Invoice Date", FieldFormat.DATE)
        );
    }

    /**
     * The report has thirteen columns. After the three literal result columns, the order is source
     * platform, funder, office and client IDs, invoice ID, law firm invoice ID, payment type,
     * status and status date. Amount, currency and invoice date are input-only.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
                new FieldDefinition("INDEX", "Line", FieldFormat.INTEGER),
                new FieldDefinition("STATUS_CODE", "Status", FieldFormat.TEXT),
                new FieldDefinition("MESSAGE", "Message", FieldFormat.TEXT),
                new FieldDefinition(SOURCE_PLATFORM_ID, "Source Platform ID", FieldFormat.INTEGER),
                new FieldDefinition(SOURCE_PLATFORM_NAME, "Source Platform", FieldFormat.TEXT),
                new FieldDefinition(FUNDER_ID, "Funder ID", FieldFormat.INTEGER),
                new FieldDefinition(LAW_FIRM_OFFICE_ID, "Law Firm Office ID", FieldFormat.INTEGER),
                new FieldDefinition(CLIENT_ID, "Client ID", FieldFormat.INTEGER),
                new FieldDefinition(INVOICE_ID, "Invoice ID", FieldFormat.INTEGER),
                new FieldDefinition(LAW_FIRM_INVOICE_ID, "Law Firm Invoice ID", FieldFormat.TEXT),
                new FieldDefinition(PAYMENT_TYPE, "Payment Type", FieldFormat.TEXT),
                new FieldDefinition(INVOICE_STATUS, "Invoice Status", FieldFormat.TEXT),
                new FieldDefinition(INVOICE_STATUS_DATE, "Invoice Status Date", FieldFormat.DATE)
        );
    }

    /**
     * Ties these layouts to the invoice outbound feed.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.FAST_TRACK_INVOICE_OUTBOUND;
    }
}
