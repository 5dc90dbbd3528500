package com.lorvoto.shared.modules.customfields.dataaccess.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Set;

/**
 * Where the custom field values of one kind of object (its data classes) are kept: the object
 * table, the table that ties an object to its fields, and that table's object id column.
 * CustomFieldStorageStrategyFactory finds the beans that implement it.
 */
public interface CustomFieldStorageStrategy {

    Set<DataClass> getDataClasses();

    String getCDFieldTableName();

    String getCDFieldIdFieldName();

    String getCDObjectTable();

    String getObjectGuid(SecurityContext user, Long objectId);

    Long getLhObjectId(SecurityContext user, DataClass dataClass, String objectGuid);

    void insertFieldReference(SecurityContext user, Long lhObjectId, Long fieldId);

    void deleteFieldReference(SecurityContext user, Long fieldId);

    void updateLhObjectUpdateDate(Long lhObjectId);
}
