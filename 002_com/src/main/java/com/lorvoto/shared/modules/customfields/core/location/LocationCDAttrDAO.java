package com.lorvoto.shared.modules.customfields.core.location;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;

import java.util.Collection;
import java.util.stream.Stream;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Reads and writes the links between location ids and a custom attribute, scoped by client id, in the
 * way of DivisionOfficeCDAttrDAO: reads query V_LOCATIONCDATTR, writes call a stored procedure once per
 * entry in one batch, tagged with the revision id and type.
 */
@Component
public class LocationCDAttrDAO extends BaseDAO implements AuditedDAO<Long> {

    /**
     * The stream keeps its connection open until it is closed.
     */
    public Stream<Long> getLocationIdsByAttrId(final Long attrId, final Long lhClientId) {
        final String sql = "SELECT LOCATIONID FROM V_LOCATIONCDATTR WHERE ATTRID = :attrId AND CLIENT_ID = :lhClientId";
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("attrId", attrId)
                .addValue("lhClientId", lhClientId);
        return jdbcTemplate.queryForStream(sql, paramSource, (rs, rowNum) -> rs.getLong("LOCATIONID"));
    }

    @Override
    public void insert(Long attrId, Collection<Long> records, Long revisionId, Long lhClientId) {
        write("b_location_cd_attr_ins :lhClientId, :rev, :revType, :id, :attrId", RevisionType.ADD, attrId, records, revisionId, lhClientId);
    }

    @Override
    public void delete(Long attrId, Collection<Long> records, Long revisionId, Long lhClientId) {
        write("b_location_cd_attr_del :lhClientId, :rev, :revType, :id, :attrId", RevisionType.DEL, attrId, records, revisionId, lhClientId);
    }

    private void write(String sql, RevisionType revisionType, Long attrId, Collection<Long> records, Long revisionId, Long lhClientId) {
        final SqlParameterSource[] args = records.stream()
                .map(record -> new MapSqlParameterSource("lhClientId", lhClientId)
                        .addValue("id", record)
                        .addValue("attrId", attrId)
                        .addValue("rev", revisionId)
                        .addValue("revType", revisionType.ordinal()))
                .toArray(MapSqlParameterSource[]::new);
        jdbcTemplate.batchUpdate(sql, args);
    }
}
