package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAccrualDAO extends BaseDAO {

    public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualPeriodLawFirmOfficeIdsByAccrualPeriodId(Long accrualPeriodId, Long clientId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);
        // Columns are read by position, so the SELECT order must stay link id first, office id
        // second, as the DTO constructor expects.
        return jdbcTemplate.query("SELECT accrual_period_lawfirm_office_id, lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId", params,
                (rs, rowNum) -> new AccrualPeriodLawfirmOfficeResultDTO(rs.getLong(1), rs.getLong(2))
        );
    }

    /**
     * Sends one DELETE per office id in a single batch. A repeated id only adds a statement that
     * matches no row. A null list throws at forEach.
     */
    public void deleteLawFirmOfficesFromAccrualPeriod(Long accrualPeriodId, List<Long> lawfirmOfficeIds, Long clientId) {
        final String deleteStmt = "DELETE FROM accrual_period_lawfirm_office " +
                "WHERE accrual_period_id = :accrualPeriodId " +
                "AND lawfirm_office_id = :lawfirmOfficeId " +
                "AND client_id = :clientId";

        List<MapSqlParameterSource> params = new ArrayList<>();
        lawfirmOfficeIds.forEach((id) -> {
            params.add(new MapSqlParameterSource("accrualPeriodId", accrualPeriodId)
                    .addValue("clientId", clientId)
                    .addValue("lawfirmOfficeId", id));
        });

        // An empty id list sends no batch at all.
        if (!CollectionUtils.isEmpty(params)) {
            jdbcTemplate.batchUpdate(deleteStmt, params.toArray(new MapSqlParameterSource[0]));
        }
    }

    public void deleteAccrualPeriodEntires(List<Long> accrualPeriodEntryIds, Long clientId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodEntryIds", createIdList(accrualPeriodEntryIds)).addValue("clientId", clientId);
        jdbcTemplate.update("DELETE FROM accrual_period_entry ape INNER JOIN :accrualPeriodEntryIds ids ON ids.object_id = ape.accrual_period_entry_id WHERE clientId = :clientId", params);
    }

    public List<AccrualMatterDTO> getAccrualPeriodEntries(Long accrualPeriodId, Long clientId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);
        // The procedure takes its arguments by position, so the order of the placeholders must
        // match its signature. The column labels read below must match what it returns. getLong
        // yields 0 for a NULL attorney id.
        return jdbcTemplate.query(
                "b_accrual_unique_matter_list :accrualPeriodId, :clientId",
                params,
                (rs, rowNum) -> AccrualMatterDTO.builder()
                        .clientId(rs.getLong("client_id"))
                        .matterId(rs.getLong("matter_id"))
                        .matterName(rs.getString("name"))
                        .responsibleAttorneyId(rs.getLong("responsible_attorney_id"))
                        .responsibleAttorneyName(rs.getString("responsible_attorney_name"))
                        .build()
        );
    }

    /**
     * Takes the client from the caller's context rather than a parameter. Returns only the link
     * row ids, not the office ids.
     */
    public List<Long> getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(SecurityContext user, Long accrualPeriodId) {
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", user.getCurrentClientId());
        return jdbcTemplate.query("SELECT accrual_period_lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId", params,
                (rs, rowNum) -> rs.getLong(1));
    }

    public List<AccrualMatterDTO> getAccrualMattersCreatedAfter(Long accrualPeriodId, Collection<Long> lawfirmOfficeIds, Date createdAfterDate, SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource("lawfirmOfficeIds", createIdList(lawfirmOfficeIds))
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("createdAfterDate", createdAfterDate)
                .addValue("clientId", user.getCurrentClientId());
        // The placeholder order must match the procedure's parameter order: office ids, period,
        // date, client.
        return jdbcTemplate.query(
                "b_accrual_matters_after_date_list :lawfirmOfficeIds, :accrualPeriodId, :createdAfterDate, :clientId",
                params,
                (rs, rowNum) -> AccrualMatterDTO.builder()
                        .clientId(rs.getLong("client_id"))
                        .matterId(rs.getLong("matter_id"))
                        .matterName(rs.getString("name"))
                        .responsibleAttorneyId(rs.getLong("responsible_attorney_id"))
                        .responsibleAttorneyName(rs.getString("responsible_attorney_name"))
                        .build()
        );
    }
}
