package com.lorvoto.shared.modules.lawfirm;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmSearchDTO;

import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedLawFirmDAO extends BaseDAO {

    public List<LawFirmSearchDTO> searchLawfirmsByName(String lawfirmName) {
        var params = new MapSqlParameterSource()
                .addValue("lawfirmName", lawfirmName);

        // The procedure's result columns must match the names read in the row mapper below.
        String sql = "p_lawfirm_lookup :lawfirmName";

        return jdbcTemplate.query(sql, params, (rs, i) -> {
            final var dto = new LawFirmSearchDTO();
            // getLong returns 0 for a SQL NULL, so a missing id arrives as 0 rather than null.
            dto.setLawfirmId(rs.getLong("entity_id"));
            dto.setLawfirmName(rs.getString("lawfirm_name"));
            dto.setOfficeId(rs.getLong("office_entity_id"));
            dto.setOfficeName(rs.getString("office_name"));
            dto.setAlias(rs.getString("alias"));
            return dto;
        });
    }

    public boolean hasTaxItemAccess(Long officeId, Long taxItemLfoId, Long entityId) {
        var params = new MapSqlParameterSource()
                .addValue("officeId", officeId)
                .addValue("taxItemLfoId", taxItemLfoId)
                .addValue("entityId", entityId);

        final String sql = "SELECT COUNT(1) AS tax_on_tax_count " +
                "FROM dbo.entity_role AS er " +
                "JOIN dbo.tax_item_lfo AS til ON er.parent_entity_id = til.entity_id " +
                "WHERE er.parent_entity_id = :officeId AND er.child_entity_id = :entityId " +
                "AND til.ti_lfo_id = :taxItemLfoId";

        // COUNT always returns exactly one row, so queryForObject never hits the empty-result
        // case. Any count of 1 or more gives true.
        return jdbcTemplate.queryForObject(sql, params,
                (rs, i) -> rs.getInt("tax_on_tax_count") > 0);
    }

    public boolean isLawFirmInPreferredRelationship(Long lawFirmId, Long clientId) {
        var params = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("lawFirmId", lawFirmId);

        final String sql =
                "SELECT COUNT(1) AS preferred_relationship_count " +
                        "FROM dbo.entity_role AS er " +
                        "JOIN dbo.preferred_relationship AS pr ON pr.lfo_entity_id = er.child_entity_id " +
                        "JOIN dbo.law_firm AS lf ON lf.entity_id = er.parent_entity_id " +
                        "WHERE pr.client_entity_id = :clientId " +
                        "AND er.parent_entity_id = :lawFirmId " +
                        "AND (pr.private_panel_ind = 'T' OR lf.lp_group_id = 'RGSTRY') " +
                        "AND pr.client_pr_type <> 'E' " +
                        "AND pr.lf_pr_type <> 'E'";

        return jdbcTemplate.queryForObject(sql, params,
                (rs, i) -> rs.getInt("preferred_relationship_count") > 0);
    }

    public Long getLawFirmIdFromTimekeeperId(Long timekeeperId) {
        try {
            var params = new MapSqlParameterSource("timekeeperId", timekeeperId);

            final var sql = "SELECT parent_entity_id " +
                    "FROM dbo.entity_role " +
                    "WHERE child_entity_id = :timekeeperId " +
                    "AND role_type = 'ANCHOR'";

            // Zero matching rows throw EmptyResultDataAccessException, which becomes
            // NotFoundException. More than one ANCHOR row throws a different exception that is not
            // caught here.
            return jdbcTemplate.queryForObject(sql, params, (rs, i) -> rs.getLong("parent_entity_id"));
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("Law Firm does not exist");
        }
    }

    public boolean hasLawFirmOfficeAccess(Long lawFirmId, Long officeId) {
        var params = new MapSqlParameterSource()
                .addValue("lawFirmId", lawFirmId)
                .addValue("officeId", officeId);

        String sql = "SELECT COUNT(1) FROM dbo.entity_role " +
                "WHERE parent_entity_id = :lawFirmId " +
                "AND child_entity_id = :officeId";

        // COUNT is never NULL, so unboxing the Integer cannot fail.
        return jdbcTemplate.queryForObject(sql, params, Integer.class) > 0;
    }

}
