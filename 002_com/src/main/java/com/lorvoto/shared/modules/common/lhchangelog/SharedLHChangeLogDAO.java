/*
 * Lists change-log entries for one destination, client and log type by running a stored function
 * with named parameters. Each result row becomes an LHChangeLogEntryDTO through a row mapper. The
 * field type is read first because it decides whether the value columns are stored as strings or
 * parsed into GUID sets.
 */
package com.lorvoto.shared.modules.common.lhchangelog;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.lhchangelog.enums.LHChangeLogType;
import com.lorvoto.shared.modules.customfields.RevisionType;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class SharedLHChangeLogDAO extends BaseDAO {

    public List<LHChangeLogEntryDTO> getChangeLog(Long destinationId, Long clientId, LHChangeLogType changeLogType) {
		final String func = "b_change_log_list :destinationId, :clientId, :changeLogType";

        // The type is bound by its enum name, so a null changeLogType throws NullPointerException
        // before any query runs.
        MapSqlParameterSource sps = new MapSqlParameterSource("destinationId", destinationId).addValue("clientId", clientId)
                .addValue("changeLogType", changeLogType.name());

        RowMapper<LHChangeLogEntryDTO> mapper = (rs, rowNum) -> {
            LHChangeLogEntryDTO changeLog = new LHChangeLogEntryDTO();
            changeLog.setPropertyKey(rs.getString("property_key"));
            // A null field_type falls back to STRING, which keeps the getFieldType() calls at the
            // branch below from dereferencing null.
            changeLog.setFieldType(rs.getString("field_type") != null ? CustomFieldType.fromString(rs.getString("field_type")) : CustomFieldType.STRING);
            // Enum valueOf throws IllegalArgumentException on an unknown name and
            // NullPointerException on a null column, which fails the whole query. The same holds
            // for the change_log_type and revision_type columns.
            changeLog.setDataType(CustomDataType.valueOf(rs.getString("data_type")));
            changeLog.setDate(rs.getTimestamp("date"));
            changeLog.setChangeLogType(LHChangeLogType.valueOf(rs.getString("change_log_type")));
            changeLog.setChangeLogId(getLong(rs, "id"));
            changeLog.setDestinationId(getLong(rs, "destination_id"));
            changeLog.setRevisionType(RevisionType.valueOf(rs.getString("revision_type")));
            changeLog.setTransactionId(getLong(rs, "transaction_id"));
            changeLog.setLhUserId(getLong(rs, "user_id"));
            changeLog.setAttributeId(getLong(rs, "attr_id"));
            changeLog.setLhClientId(getLong(rs, "client_id"));
            changeLog.setFieldName(rs.getString("field_name"));
            changeLog.setUserName(rs.getString("initiated_by_user"));
                // This branch needs fieldType to be set first. For OPTION or GUID, only the GUID
                // sets are filled and the string values stay null; otherwise the reverse holds.
                if (CustomDataType.OPTION.equals(changeLog.getFieldType().getDataType()) || CustomDataType.GUID.equals(changeLog.getFieldType().getDataType())) {
                    changeLog.setOldValueGuidSet(GUID.parseString(rs.getString("old_value")));
                    changeLog.setNewValueGuidSet(GUID.parseString(rs.getString("new_value")));
                } else {
                    changeLog.setOldValue(rs.getString("old_value"));
                    changeLog.setNewValue(rs.getString("new_value"));
                }
            return changeLog;
        };

        // The mapper runs once per row, and the list keeps the order of the rows.
        return jdbcTemplate.query(func, sps, mapper);
    }
}
