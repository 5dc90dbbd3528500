package com.lorvoto.shared.modules.integration;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class DataLookupDAO extends BaseDAO {

    private static final String SP_SELECT_LF_LIST = "b_lf_list :lawFirmName";

    private static final String SP_SELECT_UCDF_LIST = "b_ucdf_by_entity_type_list_ipl :dataClass, :clientId, :objectIdTvp, :objectId, NULL";

    private static final String SP_LOOKUP_ENTITY_ID = "b_entity_by_name_get :clientId, :entityName, :entityType";
    private static final String SP_LOOKUP_LOGIN_ID = "b_user_profile_get :entityId";

    /**
     * The id is compared in upper case against the stored upper-case column, so "ab-1" matches
     * "AB-1". Rows with status MTDELT or MTABND are left out.
     */
    private static final String SELECT_MATTER_GUID_BY_MATTER_ID =
            "SELECT m.matter_guid FROM dbo.matter m" +
                    " WHERE m.client_id = :clientId AND m.client_case_id_upper = upper(:clientMatterId) AND m.status_id NOT IN ('MTDELT', 'MTABND')";

    private static final String SP_SELECT_MATTER_ID = "b_mt_get_from_clientid :clientId, :clientMatterId";

    private static final String SP_SELECT_MATTER_TYPES = "b_mt_type_ent_list :officeId, 'F'";

    /**
     * Return the law firms matching the given name.
     */
    public Map<Long, String> getLawFirmIds(final String lawFirmName) {
        final MapSqlParameterSource params = new MapSqlParameterSource("lawFirmName", lawFirmName);
        final ResultSetExtractor<Map<Long, String>> rse = rs -> {
            // LinkedHashMap keeps the procedure's row order. A repeated company id keeps its first
            // position but takes the later name.
            final Map<Long, String> map = new LinkedHashMap<>();

            while (rs.next()) {
                map.put(rs.getLong("lf_company_id"), rs.getString("lf_company_name"));
            }

            return map;
        };

        return this.jdbcTemplate.query(SP_SELECT_LF_LIST, params, rse);
    }
    
    /**
     * Return custom field data for this entity.
     */
    public List<CustomFieldDataDTO> getUcdfList(final long clientId, final DataClass dataClass,
                                                final long objectId) {
        // The table-valued parameter gets an empty id set, so only the scalar objectId identifies
        // the entity here.
        final SQLServerDataTable objectIds = this.createIdList(new TreeSet<Long>());
        final MapSqlParameterSource params = new MapSqlParameterSource("dataClass", dataClass.name())
                .addValue("clientId", clientId)
                .addValue("objectIdTvp", objectIds)
                .addValue("objectId", objectId);
        final RowMapper<CustomFieldDataDTO> mapper = (rs, rowNum) -> {
            // getDouble and getBoolean turn SQL NULL into 0.0 and false. getBigDecimal and getDate
            // return null instead.
            return new CustomFieldDataDTO(rs.getLong("field_id")
                    , rs.getString("string_value")
                    , rs.getBigDecimal("currency_value")
                    , rs.getDouble("percent_value")
                    , rs.getDate("date_value")
                    , rs.getBoolean("bool_value"));
        };

        return this.jdbcTemplate.query(SP_SELECT_UCDF_LIST, params, mapper);
    }

    /**
     * Lookup the entity ID matching the tenant, name and type.<br>
     */
    public Long getEntityIdByName(final Long clientId, final String entityName,
                                  final String entityType) {
        final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("entityName", entityName)
                .addValue("entityType", entityType);

        try {
            return this.jdbcTemplate.queryForObject(SP_LOOKUP_ENTITY_ID, params, Long.class);
        } catch (final EmptyResultDataAccessException e) {
            return null;
        } catch (final IncorrectResultSizeDataAccessException e) {
            throw new ValidationException(new ValidationErrorDTO("",
                    "More than one entity found with name '" + entityName + "'.",
                    ErrorCode.ENTITY_MULTIPLE_FOUND));
        }
    }

    public String getLoginId(final Long entityId) {
        // No row gives null. More than one row still throws IncorrectResultSizeDataAccessException
        // to the caller.
        try {
            return this.jdbcTemplate.queryForObject(SP_LOOKUP_LOGIN_ID, new MapSqlParameterSource("entityId", entityId), (rs, rowNum) -> {
                return rs.getString("login_id");
            });
        } catch (final EmptyResultDataAccessException e) {
            return null;
        }
    }

    public Map<Long, String> getMatterTypes(final Long officeId) {
        return this.jdbcTemplate.query(SP_SELECT_MATTER_TYPES, new MapSqlParameterSource("officeId", officeId), rs -> {
            // Same ordering and duplicate rule as getLawFirmIds.
            final Map<Long, String> map = new LinkedHashMap<>();

            while (rs.next()) {
                map.put(rs.getLong("matter_type_id"), rs.getString("matter_type_name"));
            }

            return map;
        });
    }

    /**
     * Returns every match, so callers must handle an empty list or several guids.
     */
    public List<String> getMatterGuidByClientMatterId(final Long clientId, final String clientMatterId) {
        final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("clientMatterId", clientMatterId);
        final RowMapper<String> mapper = (rs, rowNum) -> {
            return rs.getString("matter_guid");
        };

        return this.jdbcTemplate.query(SELECT_MATTER_GUID_BY_MATTER_ID, params, mapper);
    }

    public List<Long> getMatterIdByClientMatterId(final Long clientId, final String clientMatterId) {
        final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("clientMatterId", clientMatterId);
        final RowMapper<Long> mapper = (rs, rowNum) -> {
            // getLong returns 0 for a NULL matter_id.
            return rs.getLong("matter_id");
        };
        return this.jdbcTemplate.query(SP_SELECT_MATTER_ID, params, mapper);
    }
}
