/*
 * Reads and writes mappings that pair an entity's value with an examen value, per entity and
 * mapping type. Listing, creating, updating and deleting go through stored procedures, and one
 * direct select reads a single row. Each method builds named parameters from a MappingDTO, sending
 * the type as its field name string. update first reads the stored values by mapping id, so its
 * procedure gets both the old and the new values.
 */
package com.lorvoto.shared.modules.integration.mapping;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class MappingDAO extends BaseDAO {

    /**
     * The mapping acts as a filter: its entity id, type field name and both values go to the list
     * procedure with the showHistory flag. The placeholder order in the call string decides the
     * positional argument order, not the order of addValue calls.
     */
    protected List<MappingDTO> getMappings(MappingDTO mapping, boolean showHistory) {
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", mapping.getEntityId())
                .addValue("fieldName", mapping.getType().getFieldName())
                .addValue("entityValue", mapping.getEntityValue())
                .addValue("examenValue", mapping.getExamenValue())
                .addValue("showHistory", showHistory);
        // Each result row becomes a full MappingDTO, with MappingType.fromFieldName rebuilding the
        // type from the fieldname column.
        RowMapper<MappingDTO> rowMapper = (rs, rowNum) -> {
            MappingDTO mappingResult = new MappingDTO();
            mappingResult.setMappingId(rs.getLong("entity_edi_data_map_id"));
            mappingResult.setEntityId(rs.getLong("entity_id"));
            mappingResult.setType(MappingType.fromFieldName(rs.getString("fieldname")));
            mappingResult.setEntityValue(rs.getString("entity_value"));
            mappingResult.setExamenValue(rs.getString("examen_value"));
            mappingResult.setEffectiveDate(rs.getTimestamp("effective_dt"));
            mappingResult.setEndDate(rs.getTimestamp("end_dt"));
            mappingResult.setUserName(rs.getString("user_name"));
            mappingResult.setDetail(rs.getString("detail"));
            return mappingResult;
        };
        return this.jdbcTemplate.query(
                "p_data_map_value_list :entityId, :fieldName, :entityValue, :examenValue, :showHistory",
                params, rowMapper);
    }

    /**
     * Only entity, user, type, detail and the two values are sent; any mapping id or dates on the
     * DTO are ignored here.
     */
    protected void insert(MappingDTO mapping) {
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", mapping.getEntityId())
                .addValue("userId", mapping.getUserId())
                .addValue("fieldName", mapping.getType().getFieldName())
                .addValue("detail", mapping.getDetail())
                .addValue("entityValue", mapping.getEntityValue())
                .addValue("examenValue", mapping.getExamenValue());
        this.jdbcTemplate.update(
                "p_data_mapping_create :entityId, :userId, :fieldName, :detail, :entityValue, :examenValue",
                params);
    }

    /**
     * If no row has this mapping id, queryForObject throws before the update procedure is called,
     * so nothing is written.
     */
    protected void update(MappingDTO newMapping) {
        // The procedure needs the currently stored values alongside the new ones
        MappingDTO oldMapping = getMapping(newMapping.getMappingId());

        // User id and detail come from the new mapping, while the old entity and examen values
        // come from the stored row.
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", newMapping.getEntityId())
                .addValue("userId", newMapping.getUserId())
                .addValue("fieldName", newMapping.getType().getFieldName())
                .addValue("oldEntityValue", oldMapping.getEntityValue())
                .addValue("entityValue", newMapping.getEntityValue())
                .addValue("oldExamenValue", oldMapping.getExamenValue())
                .addValue("examenValue", newMapping.getExamenValue())
                .addValue("detail", newMapping.getDetail());
        this.jdbcTemplate.update(
                "p_data_map_value_set :entityId, :userId, :fieldName, :oldEntityValue, :entityValue, :oldExamenValue, :examenValue, :detail",
                params);
    }

    /**
     * Reads the table directly and fills only the two value fields; every other field of the
     * returned DTO keeps its default.
     */
    private MappingDTO getMapping(long mappingId) {
        MapSqlParameterSource params = new MapSqlParameterSource("mappingId", mappingId);
        RowMapper<MappingDTO> rowMapper = (rs, rowNum) -> {
            MappingDTO mappingResult = new MappingDTO();
            mappingResult.setEntityValue(rs.getString("entity_value"));
            mappingResult.setExamenValue(rs.getString("examen_value"));
            return mappingResult;
        };
        // queryForObject expects exactly one row and throws if it finds none or more than one.
        return this.jdbcTemplate.queryForObject("select entity_value, examen_value from dbo.entity_edi_data_map where entity_edi_data_map_id = :mappingId",
                params, rowMapper);
    }

    /**
     * The row to delete is identified by entity, field name and both values rather than by mapping
     * id; user id and detail are passed along with them.
     */
    @Transactional
    protected void delete(MappingDTO mapping) {
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", mapping.getEntityId())
                .addValue("userId", mapping.getUserId())
                .addValue("fieldName", mapping.getType().getFieldName())
                .addValue("entityValue", mapping.getEntityValue())
                .addValue("examenValue", mapping.getExamenValue())
                .addValue("detail", mapping.getDetail());
        this.jdbcTemplate.update(
                "p_data_map_value_del :entityId, :userId, :fieldName, :entityValue, :examenValue, :detail",
                params);
    }
}
