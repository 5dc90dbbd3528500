/*
 * Reads and writes the links between division office GUIDs and a custom attribute, always scoped
 * by client id. Reads query the V_DIVISIONOFFICECDATTR view. Writes call a stored procedure once
 * per GUID in a single JDBC batch, tagging each change with the given revision id. All methods use
 * the inherited jdbcTemplate.
 */
package com.lorvoto.shared.modules.customfields.core.divisionoffice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;

import java.util.Collection;
import java.util.stream.Stream;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class DivisionOfficeCDAttrDAO extends BaseDAO implements AuditedDAO<String> {

    /**
     * The stream is lazy and keeps its connection and result set open until it is closed, so
     * callers should close it, for example with try-with-resources.
     */
    public Stream<String> getDivisionOfficeGuidsByAttrId(final Long attrId, final Long lhClientId) {
        final String sql = "SELECT DIVISIONOFFICEGUID FROM V_DIVISIONOFFICECDATTR WHERE ATTRID = :attrId AND CLIENT_ID = :lhClientId";
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("attrId", attrId)
                .addValue("lhClientId", lhClientId);
        final RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString("DIVISIONOFFICEGUID");
        return jdbcTemplate.queryForStream(sql, paramSource, rowMapper);
    }

    @Override
    public void delete(Long attrId, Collection<String> divisionOfficeGuids, Long revisionId, Long lhClientId) {
        final String sql = "b_division_office_cd_attr_del :lhClientId, :rev, :revType, :guid, :attrId";
        // Builds one parameter set per GUID. An empty collection gives an empty batch, and a
        // duplicate GUID gives a repeated call. revType sends the enum ordinal, so reordering
        // RevisionType constants would change the number passed.
        final SqlParameterSource[] args =
                divisionOfficeGuids.stream()
                        .map(divisionOffice -> new MapSqlParameterSource("lhClientId", lhClientId)
                                .addValue("guid", divisionOffice)
                                .addValue("attrId", attrId)
                                .addValue("rev", revisionId)
                                .addValue("revType", RevisionType.DEL.ordinal()))
                        .toArray(MapSqlParameterSource[]::new);
        // All calls go to the database as one batch rather than as separate round trips.
        jdbcTemplate.batchUpdate(sql, args);
    }

    @Override
    public void insert(Long attrId, Collection<String> divisionOffices, Long revisionId, Long lhClientId) {
        final String sql = "b_division_office_cd_attr_ins :lhClientId, :rev, :revType, :guid, :attrId";
        // Parameter sets are built the same way as in delete, one per GUID, with the same client,
        // attribute and revision values.
        final SqlParameterSource[] args =
                divisionOffices.stream()
                        .map(divisionOffice -> new MapSqlParameterSource("lhClientId", lhClientId)
                                .addValue("guid", divisionOffice)
                                .addValue("attrId", attrId)
                                .addValue("rev", revisionId)
                                .addValue("revType", RevisionType.ADD.ordinal()))
                        .toArray(MapSqlParameterSource[]::new);
        jdbcTemplate.batchUpdate(sql, args);
    }
}
