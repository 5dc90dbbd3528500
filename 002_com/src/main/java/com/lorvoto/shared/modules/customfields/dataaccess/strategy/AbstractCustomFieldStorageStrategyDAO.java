/*
 * Shared SQL for the storage strategies, built by formatting each subclass's table and column
 * names into the statements. getLhObjectId turns an object guid into its row id for the current
 * client, inserting the row first when none exists; insertFieldReference and deleteFieldReference
 * then link or unlink field ids in the reference table, and updateLhObjectUpdateDate touches the
 * object's LASTUPDATE.
 */
package com.lorvoto.shared.modules.customfields.dataaccess.strategy;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * The SQL shared by the storage strategies. A subclass names its tables and id column; the object
 * row (CLIENT_ID, ID, GUID, LASTUPDATE) is found by guid and made on first use, and the reference
 * table ties the object id column to FIELDID.
 */
public abstract class AbstractCustomFieldStorageStrategyDAO extends BaseDAO implements CustomFieldStorageStrategy {

    @Override
    public Long getLhObjectId(SecurityContext user, DataClass dataClass, String objectGuid) {
        Long lhClientId = getLHClientId(user.getCurrentClientId());
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId).addValue("guid", objectGuid);
        // Looks the guid up first; if several rows match, the first id returned is used.
        List<Long> ids = jdbcTemplate.queryForList(
                "SELECT ID FROM %s WHERE CLIENT_ID = :lhClientId AND GUID = :guid".formatted(getCDObjectTable()), source, Long.class);
        if (!ids.isEmpty()) {
            return ids.get(0);
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // No row yet: the database generates ID and the key holder asks for that column back, so a
        // later call with the same guid finds this row instead of inserting again.
        jdbcTemplate.update("INSERT INTO %s (CLIENT_ID, GUID, LASTUPDATE) VALUES (:lhClientId, :guid, GETDATE())"
                .formatted(getCDObjectTable()), source, keyHolder, new String[] { "ID" });
        return keyHolder.getKey().longValue();
    }

    @Override
    public void insertFieldReference(SecurityContext user, Long lhObjectId, Long fieldId) {
        jdbcTemplate.update("INSERT INTO %s (CLIENT_ID, %s, FIELDID) VALUES (:lhClientId, :lhObjectId, :fieldId)"
                        .formatted(getCDFieldTableName(), getCDFieldIdFieldName()),
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                        .addValue("lhObjectId", lhObjectId).addValue("fieldId", fieldId));
    }

    @Override
    public void deleteFieldReference(SecurityContext user, Long fieldId) {
        // Removes every reference to the field for the client, whichever object it was linked to.
        jdbcTemplate.update("DELETE FROM %s WHERE CLIENT_ID = :lhClientId AND FIELDID = :fieldId".formatted(getCDFieldTableName()),
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId())).addValue("fieldId", fieldId));
    }

    @Override
    public void updateLhObjectUpdateDate(Long lhObjectId) {
        // The row is picked by ID alone, with no client filter, so the id passed decides the row.
        jdbcTemplate.update("UPDATE %s SET LASTUPDATE = GETDATE() WHERE ID = :lhObjectId".formatted(getCDObjectTable()),
                new MapSqlParameterSource("lhObjectId", lhObjectId));
    }
}
