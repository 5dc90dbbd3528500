/*
 * Contract for one feed's field list, report fields and feed type. The four optional members
 * default to an empty list or null. None of the providers shown overrides them, so callers must
 * handle both an empty list and null.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Collections;
import java.util.List;

public interface FieldDefinitionProvider {

    FeedType getFeedType();

    List<FieldDefinition> getFieldDefinitions();

    List<FieldDefinition> getFieldDefinitionsForReport();

    default List<FieldDefinition> getFieldDefinitionsForGroupKey() {
        return Collections.emptyList();
    }

    default FieldDefinition getFieldDefinitionForGroupRecordType() {
        return null;
    }

    default FieldDefinition getPrimaryRecordTypeFieldDefinition() {
        return null;
    }

    default List<FieldDefinition> getDependentRecordTypeFieldDefinitions() {
        return Collections.emptyList();
    }
}
