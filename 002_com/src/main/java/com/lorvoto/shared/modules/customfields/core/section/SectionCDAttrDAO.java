/*
 * Records which sections carry a given attribute, scoped by client, and keeps those links audited.
 * Reads stream rows from a view as DTOs, while inserts and deletes call stored procedures in one
 * JDBC batch, with one parameter set per section. Each write is tagged with the caller's revision
 * id and a revision type.
 */
package com.lorvoto.shared.modules.customfields.core.section;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;

import java.util.Collection;
import java.util.stream.Stream;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class SectionCDAttrDAO extends BaseDAO implements AuditedDAO<InsertSectionCDAttrDTO> {

    public Stream<InsertSectionCDAttrDTO> getSectionGuidsByAttrId(Long attrId, Long lhClientId) {
        var sql = "SELECT SECTIONID, SAROW, SACOL FROM V_SECTIONCDATTR WHERE ATTRID = :attrId AND CLIENT_ID = :lhClientId";
        var mapParamSource = new MapSqlParameterSource("attrId", attrId)
                .addValue("lhClientId", lhClientId);

        // Spring's queryForStream keeps the result set open until the stream is closed, so callers
        // should close it, for example with try-with-resources.
        return jdbcTemplate.queryForStream(sql, mapParamSource, (rs, rowNum) -> new InsertSectionCDAttrDTO(rs.getInt("SAROW"),
                rs.getInt("SACOL"), rs.getLong("SECTIONID")));

    }


    @Override
    public void insert(Long attrId, Collection<InsertSectionCDAttrDTO> sections, Long revisionId, Long lhClientId) {
        var sql = "b_section_cd_attr_ins :lhClientId, :rev, :revType, :guid, :row, :col, :attrId";

        // The revision type is sent as the enum ordinal, so reordering RevisionType constants
        // would change the value the procedure stores.
        SqlParameterSource[] params = sections.stream()
                .map(section -> new MapSqlParameterSource("lhClientId", lhClientId)
                        .addValue("rev", revisionId)
                        .addValue("revType", RevisionType.ADD.ordinal())
                        .addValue("guid", section.sectionId())
                        .addValue("row", section.row())
                        .addValue("col", section.col())
                        .addValue("attrId", attrId))
                .toArray(MapSqlParameterSource[]::new);

        // Every section shares the same client, revision and attribute values and differs only in
        // its guid, row and column.
        jdbcTemplate.batchUpdate(sql, params);
    }

    @Override
    public void delete(Long attrId, Collection<InsertSectionCDAttrDTO> sections, Long revisionId, Long lhClientId) {
        // Deletion identifies the link by section guid and attribute only, so the DTO's row and
        // column are ignored here.
        var sql = "b_section_cd_attr_del :lhClientId, :rev, :revType, :guid, :attrId";

        SqlParameterSource[] params = sections.stream()
                .map(section -> new MapSqlParameterSource("lhClientId", lhClientId)
                        .addValue("rev", revisionId)
                        .addValue("revType", RevisionType.DEL.ordinal())
                        .addValue("guid", section.sectionId())
                        .addValue("attrId", attrId))
                .toArray(MapSqlParameterSource[]::new);

        jdbcTemplate.batchUpdate(sql, params);
    }

}
