/*
 * Holds one change-log entry as read by SharedLHChangeLogDAO, with Lombok generating every getter
 * and setter. Each change is kept either as old and new strings or as old and new GUID sets,
 * depending on the field type's data type.
 */
package com.lorvoto.shared.modules.common.lhchangelog;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.lhchangelog.enums.LHChangeLogType;
import com.lorvoto.shared.modules.customfields.RevisionType;

import java.util.Date;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * Shared <code>LHChangeLog</code> DTO objects.
 * The String setters are woven with <code>SanitizeHtmlAdvice</code>.
 */
@Getter
@Setter
public class LHChangeLogEntryDTO {
    private Long lhClientId;
    private Long changeLogId;
    private LHChangeLogType changeLogType;

    private CustomDataType dataType;
    private Date date;
    private Long destinationId;
    /**
     * Filled by the DAO only when the field type's data type is neither OPTION nor GUID, and null
     * otherwise.
     */
    private String newValue;
    private String oldValue;
    private String propertyKey;
    private RevisionType revisionType;
    private Long transactionId;
    private Long lhUserId;
    private String userName;

    private CustomFieldType fieldType;
    private Long attributeId;
    private String fieldName;

    /**
     * Filled only for OPTION or GUID data types, from the same columns that would otherwise fill
     * the string values.
     */
    private Set<GUID> newValueGuidSet;
    private Set<GUID> oldValueGuidSet;
}
