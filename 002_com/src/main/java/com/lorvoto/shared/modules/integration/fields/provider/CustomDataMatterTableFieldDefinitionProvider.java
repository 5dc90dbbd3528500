/*
 * Supplies the field layout for the UCDF matter table inbound feed by reusing the matter
 * provider's input and report field lists unchanged. The only layout built here is the group key,
 * which has two columns. The delegate is injected by Spring, so these methods work only on a
 * container-managed instance.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomDataMatterTableFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * The input and report lists both come from this bean, so any change to the matter provider's
     * fields also changes this feed.
     */
    @Autowired
    private CustomDataMatterFieldDefinitionProvider customDataMatterFieldDefinitionProvider;

    @Override
    public FeedType getFeedType() {
        return FeedType.UCDF_MATTER_TABLE_INBOUND;
    }

    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return customDataMatterFieldDefinitionProvider.getFieldDefinitions();
    }

    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return customDataMatterFieldDefinitionProvider.getFieldDefinitionsForReport();
    }

    /**
     * The group key has two columns: the tracking ID as an integer, then the matter number as
     * text. Both keys reuse the matter provider's constants so that they match the names in its
     * field list.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForGroupKey() {
        return Arrays.asList(
                new FieldDefinition(CustomDataMatterFieldDefinitionProvider.COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
                new FieldDefinition(CustomDataMatterFieldDefinitionProvider.MATTER_NUMBER, "Matter Number", FieldFormat.TEXT));
    }
}
