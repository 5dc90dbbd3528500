package com.lorvoto.shared.modules.customfields.core.role;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;

import java.util.Collection;
import java.util.stream.Stream;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Reads and writes the links between role names and a custom attribute, scoped by client id, in the
 * way of DivisionOfficeCDAttrDAO: reads query V_ROLECDATTR, writes call a stored procedure once per
 * entry in one batch, tagged with the revision id and type.
 */
@Component
public class RoleCDAttrDAO extends BaseDAO implements AuditedDAO<String> {

    /**
     * The stream keeps its connection open until it is closed.
     */
    public Stream<String> getRolesByAttrId(final Long attrId, final Long lhClientId) {
        final String sql = "SELECT ROLE FROM V_ROLECDATTR WHERE ATTRID = :attrId AND CLIENT_ID = :lhClientId";
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("attrId", attrId)
                .addValue("lhClientId", lhClientId);
        return jdbcTemplate.queryForStream(sql, paramSource, (rs, rowNum) -> rs.getString("ROLE"));
    }

    @Override
    public void insert(Long attrId, Collection<String> records, Long revisionId, Long lhClientId) {
        write("b_role_cd_attr_ins :lhClientId, :rev, :revType, :guid, :attrId", RevisionType.ADD, attrId, records, revisionId, lhClientId);
    }

    @Override
    public void delete(Long attrId, Collection<String> records, Long revisionId, Long lhClientId) {
        write("b_role_cd_attr_del :lhClientId, :rev, :revType, :guid, :attrId", RevisionType.DEL, attrId, records, revisionId, lhClientId);
    }

    private void write(String sql, RevisionType revisionType, Long attrId, Collection<String> records, Long revisionId, Long lhClientId) {
        final SqlParameterSource[] args = records.stream()
                .map(record -> new MapSqlParameterSource("lhClientId", lhClientId)
                        .addValue("guid", record)
                        .addValue("attrId", attrId)
                        .addValue("rev", revisionId)
                        .addValue("revType", revisionType.ordinal()))
                .toArray(MapSqlParameterSource[]::new);
        jdbcTemplate.batchUpdate(sql, args);
    }
}
