package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;

import java.util.Date;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {

    /**
     * Returns null when the procedure yields no row. More than one row still throws.
     */
    public Long finalizeEntityEvent(Long entityEventId) {
        try {
            return jdbcTemplate.queryForObject("b_entity_event_finalize :entityEventId",
                    new MapSqlParameterSource("entityEventId", entityEventId),
                    (rs, rowNum) -> mapEntityEventId(rs, rowNum));
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    public EntityAlternateDTO getOutOfOfficeProxyUser(Long userId) {
        // The mapper fills this same instance, so when no alternate row exists the caller gets an
        // empty DTO rather than null.
        final EntityAlternateDTO entityAlternateDTO = new EntityAlternateDTO();
        try {
            return jdbcTemplate.queryForObject("b_entity_alternate_get :userId",
                    new MapSqlParameterSource("userId", userId),
                    (rs, rowNum) -> mapAlternateUser(entityAlternateDTO, rs, rowNum));
        } catch (EmptyResultDataAccessException e) {
            // return empty object
        }
        return entityAlternateDTO;
    }

    public List<String> getClientUserOfficeIds(Long clientId, Long userId) {
        return jdbcTemplate.query("p_cl_user_office_list :client_anchor_id, :user_id",
                new MapSqlParameterSource("client_anchor_id", clientId).addValue("user_id", userId),
                (rs, rowNum) -> mapClientOfficeId(rs, rowNum));
    }

    /**
     * Calls the same procedure as getClientUserOfficeIds but maps full office rows instead of ids.
     * No rows gives an empty list.
     */
    public List<UserOfficeAddressDTO> getClientUserOfficeList(Long clientId, Long userId) {
        return jdbcTemplate.query("p_cl_user_office_list :client_anchor_id, :user_id",
                new MapSqlParameterSource("client_anchor_id", clientId).addValue("user_id", userId),
                (rs, rowNum) -> mapUserOffice(rs, rowNum));

    }

    /**
     * The DTO's entity id is sent as alternate_id, while entityId is sent as entity_id.
     */
    public void updateOutOfOfficeProxyUser(EntityAlternateDTO entityAlternateDTO, Long entityId, Long eventId) {
        jdbcTemplate.update("b_entity_alternate_upd :entity_id, :alternate_id, :effective_dt, :end_dt, :entity_event_id",
                new MapSqlParameterSource("entity_id", entityId).addValue("alternate_id", entityAlternateDTO.getEntityId())
                        .addValue("effective_dt", entityAlternateDTO.getAlternateUserEffectiveDate())
                        .addValue("end_dt", entityAlternateDTO.getAlternateUserEndDate()).addValue("entity_event_id", eventId));
    }

    /**
     * Counts rows whose effective-to-end range overlaps the selected range, inclusive at both
     * ends. A proxy out on days 5–10 matches a selection of days 10–12 but not 11–12. COUNT always
     * yields one row, so no empty-result handling is needed.
     */
    public boolean isSelectedProxyOutForSelectedDateRange(Long alternateId, Date selectedStartDate, Date selectedEndDate) {
        return jdbcTemplate.queryForObject(
                "SELECT COUNT(1) AS is_proxy_out FROM dbo.entity_alternate "
                        + "WHERE entity_id = :alternate_id AND effective_dt <= :selected_end_date  AND end_dt >= :selected_start_date",
                new MapSqlParameterSource("alternate_id", alternateId).addValue("selected_start_date", selectedStartDate)
                        .addValue("selected_end_date", selectedEndDate),
                (rs, rowNum) -> mapProxyOut(rs, rowNum));
    }

    public void deleteAlternateForEntity(Long entityId) {
        jdbcTemplate.update("b_entity_alternate_del :entityId", new MapSqlParameterSource().addValue("entityId", entityId));
    }

    public void updateClientOfficeAuthorityAmountCurrency(Long officeId, String currencyId, Long eventId) {
        jdbcTemplate.update("b_clo_aa_currency_upd :officeId, :currencyId, :eventId",
                new MapSqlParameterSource("officeId", officeId).addValue("currencyId", currencyId).addValue("eventId", eventId));
    }

}
