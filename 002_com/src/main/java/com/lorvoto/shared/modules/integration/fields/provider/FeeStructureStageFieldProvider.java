/*
 * Describes the fields of the FEE_STRUCTURE_STAGE feed: the full list of stage fields with their
 * labels, a shorter list for the per-line report, and the feed type that ties both to this feed.
 * The lists are rebuilt on each call, and no state is kept between calls.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FeeStructureStageFieldProvider implements FieldDefinitionProvider {

    /**
     * This is the same key string as FeeStructureFieldDefinitionProvider.FEE_STRUCTURE_ID, and
     * here it is the first feed field. A stage row therefore carries the key that the fee
     * structure report shows.
     */
    public static final String FEE_STRUCTURE_ID = "FEE_STRUCTURE_ID";
    public static final String NAME = "NAME";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String NUMBER = "NUMBER";
    public static final String GROUP = "GROUP";
    public static final String CAP_AMOUNT = "CAP_AMOUNT";
    public static final String MAP_AMOUNT = "MAP_AMOUNT";
    public static final String FEE_TYPE = "FEE_TYPE";
    public static final String RATE_STRUCTURE = "RATE_STRUCTURE";
    public static final String PAYMENT_PLAN_ENABLED = "PAYMENT_PLAN_ENABLED";
    public static final String EXPENSES_DEDUCTED = "EXPENSES_DEDUCTED";
    public static final String THRESHOLD_FEATURE = "THRESHOLD_FEATURE";
    public static final String ATTORNEY_CONTINGENCY_FEE_PAYMENT = "ATTORNEY_CONTINGENCY_FEE_PAYMENT";

    /**
     * Returns a fixed-size list from Arrays.asList. Adding or removing entries throws
     * UnsupportedOperationException, so copy the list before changing it.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure ID"),
                new FieldDefinition(NAME, "Stage Name"),
                new FieldDefinition(DESCRIPTION, "Detailed Description"),
                new FieldDefinition(NUMBER, "Stage #"),
                new FieldDefinition(GROUP, "Stage Group"),
                new FieldDefinition(CAP_AMOUNT, "Cap Amount"),
                new FieldDefinition(MAP_AMOUNT, "Map Amount"),
                new FieldDefinition(FEE_TYPE, "Fee Type"),
                new FieldDefinition(RATE_STRUCTURE, "Rate Structure"),
                new FieldDefinition(PAYMENT_PLAN_ENABLED, "Payment Plan Feature"),
                new FieldDefinition(EXPENSES_DEDUCTED, "Deduct Expenses from Net Amount"),
                new FieldDefinition(THRESHOLD_FEATURE, "Threshold Feature"),
                new FieldDefinition(ATTORNEY_CONTINGENCY_FEE_PAYMENT, "Attorney Contingency Fee Payment"));
    }

    /**
     * Report rows begin with the three shared FieldConstants keys, followed by the fee structure
     * ID, stage name and stage number. All three of these also appear among the feed fields, with
     * the same labels.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(new FieldDefinition(FieldConstants.INDEX, "Line"),
                new FieldDefinition(FieldConstants.STATUS_CODE, "Status"),
                new FieldDefinition(FieldConstants.MESSAGE, "Message"),
                new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure ID"),
                new FieldDefinition(NAME, "Stage Name"),
                new FieldDefinition(NUMBER, "Stage #"));
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.FEE_STRUCTURE_STAGE;
    }
}
