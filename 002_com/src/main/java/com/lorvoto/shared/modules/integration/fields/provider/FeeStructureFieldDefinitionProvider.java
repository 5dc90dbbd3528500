/*
 * Describes the fields of the FEE_STRUCTURE feed under the shared FieldDefinitionProvider
 * contract. One list pairs each field key with a display label for feed records. A second, shorter
 * list is used for the per-line report. Each method builds a fresh list on every call, so nothing
 * is shared between calls or callers. The key strings are public constants, so other code can look
 * up fields by the same names used here.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FeeStructureFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * This key appears only in the report list, not among the feed fields returned by
     * getFieldDefinitions, so its report value must come from something other than the feed fields
     * listed here.
     */
    public static final String FEE_STRUCTURE_ID = "FEE_STRUCTURE_ID";

    public static final String OFFICE_NAME = "OFFICE_NAME";
    public static final String DIVISION_NAME = "DIVISION_NAME";
    public static final String NAME = "NAME";
    public static final String GROUP_TYPE = "GROUP_TYPE";
    public static final String OFFER_CONTROLLED_BY = "OFFER_CONTROLLED_BY";
    public static final String OFFER_VIEWABLE_BY_VENDOR = "OFFER_VIEWABLE_BY_VENDOR";
    public static final String CLIENT_APPROVAL_REQUIRED = "CLIENT_APPROVAL_REQUIRED";
    public static final String PAY_TYPE = "PAY_TYPE";
    public static final String CURRENCY = "CURRENCY";
    public static final String AREA_OF_LAW = "AREA_OF_LAW";
    public static final String AREA_OF_LAW_SUB_CAT = "AREA_OF_LAW_SUB_CAT";
    public static final String VARIABLE_OPTION_1 = "VARIABLE_OPTION_1";
    public static final String VARIABLE_OPTION_2 = "VARIABLE_OPTION_2";
    public static final String DESCRIPTION = "DESCRIPTION";

    @Override
    public FeedType getFeedType() {
        return FeedType.FEE_STRUCTURE;
    }

    /**
     * The entries keep the order in which they are written. Arrays.asList returns a fixed-size
     * list, so adding or removing entries throws UnsupportedOperationException; a caller that
     * needs to change the list must copy it first.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
                new FieldDefinition(OFFICE_NAME, "Office Name"),
                new FieldDefinition(DIVISION_NAME, "Division Name"),
                new FieldDefinition(NAME, "Fee Structure Name"),
                new FieldDefinition(GROUP_TYPE, "Group Type"),
                new FieldDefinition(OFFER_CONTROLLED_BY, "Offer Controlled By"),
                new FieldDefinition(OFFER_VIEWABLE_BY_VENDOR, "Offer viewable by Vendor"),
                new FieldDefinition(CLIENT_APPROVAL_REQUIRED, "Client Approval Required"),
                new FieldDefinition(PAY_TYPE, "Pay Type"),
                new FieldDefinition(CURRENCY, "Fee Structure Currency"),
                new FieldDefinition(AREA_OF_LAW, "Area of Law"),
                new FieldDefinition(AREA_OF_LAW_SUB_CAT, "Area of Law Sub-category"),
                new FieldDefinition(VARIABLE_OPTION_1, "Variable1"),
                new FieldDefinition(VARIABLE_OPTION_2, "Variable2"),
                new FieldDefinition(DESCRIPTION, "Description"));
    }

    /**
     * Starts with the three shared report keys from FieldConstants, then the fields that identify
     * the record. DIVISION_NAME comes before OFFICE_NAME here, the reverse of the feed field
     * order.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
                new FieldDefinition(FieldConstants.INDEX, "Line"),
                new FieldDefinition(FieldConstants.STATUS_CODE, "Status"),
                new FieldDefinition(FieldConstants.MESSAGE, "Message"),
                new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure ID"),
                new FieldDefinition(DIVISION_NAME, "Division Name"),
                new FieldDefinition(OFFICE_NAME, "Office Name"),
                new FieldDefinition(NAME, "Fee Structure Name"));
    }
}
