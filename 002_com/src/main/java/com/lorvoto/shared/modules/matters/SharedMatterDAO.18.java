package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDatesDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.Types;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterDAO extends BaseDAO {

    /**
     * Exactly one vendor row is expected; deleted rows (VNDDEL) are skipped and the client comes
     * from the security context. More than one row throws, because only the no-row case is caught.
     */
    public BaseMatterDTO getLawFirmsHistoricalSpend(Long matterId, Long lawFirmOfficeId, SecurityContext securityContext) {
        try {
            return jdbcTemplate.queryForObject(
                    "SELECT external_fee_amt, external_exp_amt FROM dbo.matter_fs_vendor WHERE matter_id = :matterId AND entity_id = :lawFirmOfficeId AND client_id = :clientId AND status_id <> 'VNDDEL'",
                    new MapSqlParameterSource("matterId", matterId)
                            .addValue("lawFirmOfficeId", lawFirmOfficeId)
                            .addValue("clientId", securityContext.getCurrentClientId()),
                    (rs, rowNum) ->
                            BaseMatterDTO.builder()
                                    .matterId(matterId)
                                    .externalFeeAmt(rs.getBigDecimal("external_fee_amt"))
                                    .externalExpAmt(rs.getBigDecimal("external_exp_amt"))
                                    .build()
            );
        } catch (EmptyResultDataAccessException ex) {
            log.info(ex.getMessage());
        }
        // With no row the caller gets an empty DTO, not null, with no matterId or amounts set.
        return new BaseMatterDTO();
    }

    /**
     * This method will get the Requester Id for a matter in Intake or Active status
     *
     * @param matterId - the matter to look up
     * @param clientId - the client the matter belongs to
     * @return a Long value for the requesterId, or null if none is found
     */
    public Long getMatterRequesterId(Long matterId, Long clientId) {

        try {
            // Only matters in INTAKE or MTACTV status count. Two INTKCR rows would throw, and a
            // NULL entity_id comes back as 0 from getLong.
            return jdbcTemplate.queryForObject(
                    "SELECT entity_id FROM matter_participant mp JOIN matter m ON mp.matter_id = m.matter_id WHERE mp.role_type = 'INTKCR' AND mp.matter_id = :matterId AND m.status_id IN ('INTAKE', 'MTACTV') AND mp.client_id = :clientId",
                    new MapSqlParameterSource("matterId", matterId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong("entity_id")
            );

        } catch (EmptyResultDataAccessException e) {
            return null;
        }

    }

    /**
     * Nothing is caught here, so no row makes queryForObject throw to the caller. Unlike the spend
     * lookup, rows with status VNDDEL are not excluded.
     */
    public Long getMatterFSVendorID(Long matterId, Long lawFirmOfficeId, Long clientId) {
        return jdbcTemplate.queryForObject(
                "SELECT matter_fs_vendor_id FROM dbo.matter_fs_vendor WHERE matter_id = :matterId AND entity_id = :lfoId AND client_id = :clientId",
                new MapSqlParameterSource("matterId", matterId)
                        .addValue("lfoId", lawFirmOfficeId)
                        .addValue("clientId", clientId),
                (rs, rowNum) ->
                        rs.getLong("matter_fs_vendor_id")
        );
    }

    // :officeIds is bound to an id list table built by createIdList and joined like a table
    public List<Long> getMattersByOfficeIdList(List<Long> objectIds, Long clientId){
        try {
            // There is no DISTINCT, so a matter with several matching MTCTOF offices is returned
            // once per match.
            return jdbcTemplate.query(
                    "SELECT m.matter_id FROM dbo.matter AS m JOIN dbo.matter_participant AS mp ON mp.matter_id = m.matter_id AND mp.role_type = 'MTCTOF'JOIN :officeIds AS ofs ON ofs.object_id = mp.entity_id WHERE m.client_id = :clientId AND m.status_id NOT IN ('MTDELT', 'MTABND')",
                    new MapSqlParameterSource("officeIds", createIdList(objectIds))
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong("matter_id")
            );
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }

    public List<Long> getMattersByLFIdList(List<Long> objectIds, Long clientId) {
        try {
            // DISTINCT keeps a matter once even when it matches several listed ids. There is no
            // status filter here.
            return jdbcTemplate.query(
                    "SELECT DISTINCT matter_id FROM matter_fs_vendor AS e JOIN :officeIds AS ofs ON ofs.object_id = e.entity_id WHERE e.client_id = :clientId",
                    new MapSqlParameterSource("officeIds", createIdList(objectIds))
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong("matter_id")
            );
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }

    public Optional<String> getMatterDeclineReason(Long reasonId) {
        try {
            // Binding as NUMERIC gives the parameter a SQL type even when reasonId is null.
            String label = jdbcTemplate.queryForObject(
                    "SELECT eea_opt_label FROM dbo.entity_event_attrib_option WHERE eea_opt_id = :reasonId",
                    new MapSqlParameterSource().addValue("reasonId", reasonId, Types.NUMERIC),
                    (rs, rowNum) -> rs.getString("eea_opt_label")
            );
            // A NULL label and a missing row both give an empty Optional.
            return Optional.ofNullable(label);
        }catch (EmptyResultDataAccessException ex){
            return Optional.empty();
        }
    }

    // Dates are read through the b_mtdates_get stored procedure
    public MatterDatesDTO getMatterDates(Long id){

        // The procedure must return exactly one row. matterId is read from the result, not taken
        // from the argument.
        return jdbcTemplate.queryForObject(
                "b_mtdates_get :matterId",
                new MapSqlParameterSource("matterId", id),
                (rs, rowNum) ->
                        MatterDatesDTO.builder()
                                .matterId(rs.getLong("matter_id"))
                                .startDt(rs.getDate("start_dt"))
                                .endDt(rs.getDate("end_dt"))
                                .build()
        );
    }
}
