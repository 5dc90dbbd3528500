/*
 * Describes the columns of the fee offer feed. Every field is created with the two-argument
 * FieldDefinition constructor, so no FieldFormat is given here. The input layout, the report
 * layout and the group key each return their own list, and they share column keys through the
 * constants below. GROUP_ID appears only in the report, while the group key uses seven of the
 * input columns.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FeeOfferFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * This key is used only in the report layout, never in the input layout.
     */
    public static final String GROUP_ID = "GROUP_ID";
    public static final String FEE_STRUCTURE_ID = "FEE_STRUCTURE_ID";
    public static final String FEE_STRUCTURE_NAME = "FEE_STRUCTURE_NAME";
    public static final String VENDOR_ID = "VENDOR_ID";
    public static final String FIRM_ID = "FIRM_ID";
    public static final String FIRM_NAME = "FIRM_NAME";
    public static final String LAW_OFFICE_ID = "LAW_OFFICE_ID";
    public static final String LAW_OFFICE_NAME = "LAW_OFFICE_NAME";
    public static final String FEE_OFFER_CURRENCY = "FEE_OFFER_CURRENCY";
    public static final String STAGE = "STAGE";
    public static final String LEVEL = "LEVEL";
    public static final String OFFERED_FEE = "OFFERED_FEE";
    public static final String TIMEKEEPER_INITIALS = "TIMEKEEPER_INITIALS";
    public static final String TIMEKEEPER_OFFERED_FEE = "TIMEKEEPER_OFFERED_FEE";
    /**
     * Both labels that use this key spell out the expected date pattern, mm/dd/yyyy, because no
     * format is attached to the field.
     */
    public static final String EFFECTIVE_DATE = "EFFECTIVE_DATE";
    public static final String PAYMENT_TERMS = "PAYMENT_TERMS";
    public static final String EXTERNAL_FEE_OFFER_ID = "EXTERNAL_FEE_OFFER_ID";

    /**
     * Defines sixteen input columns, which are every constant here except GROUP_ID. The order runs
     * from fee structure through vendor, firm and office, then currency, stage, level, fees,
     * effective date, payment terms and the external ID.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
                new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure Id"),
                new FieldDefinition(FEE_STRUCTURE_NAME, "Fee Structure Name"),
                new FieldDefinition(VENDOR_ID, "Vendor ID"),
                new FieldDefinition(FIRM_ID, "Firm ID"),
                new FieldDefinition(FIRM_NAME, "Firm Name"),
                new FieldDefinition(LAW_OFFICE_ID, "Law Office ID"),
                new FieldDefinition(LAW_OFFICE_NAME, "Law Office Name"),
                new FieldDefinition(FEE_OFFER_CURRENCY, "Fee Offer Currency"),
                new FieldDefinition(STAGE, "Stage"),
                new FieldDefinition(LEVEL, "Level"),
                new FieldDefinition(OFFERED_FEE, "Offered Fee"),
                new FieldDefinition(TIMEKEEPER_INITIALS, "Timekeeper Initials"),
                new FieldDefinition(TIMEKEEPER_OFFERED_FEE, "Timekeeper Offered Fee"),
                new FieldDefinition(EFFECTIVE_DATE, "Effective Date (mm/dd/yyyy)"),
                new FieldDefinition(PAYMENT_TERMS, "Payment Terms"),
                new FieldDefinition(EXTERNAL_FEE_OFFER_ID, "External Fee Offer ID")
        );
    }

    /**
     * The report has eight columns. INDEX, STATUS_CODE and MESSAGE are literal keys, followed by
     * fee structure, office ID and name, vendor, and GROUP_ID.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
                new FieldDefinition("INDEX", "Line"),
                new FieldDefinition("STATUS_CODE", "Status"),
                new FieldDefinition("MESSAGE", "Message"),
                new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure Id"),
                new FieldDefinition(LAW_OFFICE_ID, "Law Office ID"),
                new FieldDefinition(LAW_OFFICE_NAME, "Law Office Name"),
                new FieldDefinition(VENDOR_ID, "Vendor ID"),
                new FieldDefinition(GROUP_ID, "Group ID")
        );
    }

    /**
     * The group key has seven columns: fee structure, vendor, firm ID and name, office ID and
     * name, and effective date. Two rows that differ only in stage, level, fees, timekeeper,
     * currency, payment terms or external ID have the same values in these seven columns.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForGroupKey() {
        return Arrays.asList(
                new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure Id"),
                new FieldDefinition(VENDOR_ID, "Vendor ID"),
                new FieldDefinition(FIRM_ID, "Firm ID"),
                new FieldDefinition(FIRM_NAME, "Firm Name"),
                new FieldDefinition(LAW_OFFICE_ID, "Law Office ID"),
                new FieldDefinition(LAW_OFFICE_NAME, "Law Office Name"),
                new FieldDefinition(EFFECTIVE_DATE, "Effective Date (mm/dd/yyyy)")
        );
    }

    /**
     * Ties these layouts to the FEE_OFFER feed type.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.FEE_OFFER;
    }
}
