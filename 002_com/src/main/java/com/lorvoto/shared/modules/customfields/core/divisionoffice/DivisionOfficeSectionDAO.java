/*
 * Maintains the rows that link a section to division office GUIDs: delete clears every row for a
 * section id, and insert adds one row per GUID, each at version 0, in one JDBC batch.
 */
package com.lorvoto.shared.modules.customfields.core.divisionoffice;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.Collection;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class DivisionOfficeSectionDAO extends BaseDAO {
    /**
     * The argument is matched against SECTIONID, so pass the section id here.
     */
    public void delete(Long attrId) {
        String sql = "DELETE FROM V_DIVISIONOFFICESECTION WHERE SECTIONID = :attrId";

        jdbcTemplate.update(sql, new MapSqlParameterSource("attrId", attrId));
    }

    public void insert(Long sectionId, Collection<String> divisionOffices, Long lhClientId) {
        String sql = "INSERT INTO V_DIVISIONOFFICESECTION (CLIENT_ID, VERSION, SECTIONID, DIVISIONOFFICEGUID) " +
            " VALUES (:lhClientId, 0, :attrId, :guid)";

        // Each GUID gets its own parameter source, so a GUID listed twice is inserted twice.
        List<MapSqlParameterSource> parameterSources = divisionOffices.stream()
            .map(divisionOffice -> new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("guid", divisionOffice)
                .addValue("attrId", sectionId))
            .toList();

        // An empty collection produces an empty batch array.
        jdbcTemplate.batchUpdate(sql, (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]));
    }
}
