package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingScoreBreakdown;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for law firm ratings, client relations, offices and user roles, each method calling
 * one stored procedure.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

    public List<LawFirmRatingScoreBreakdown> getLawFirmRatingBreakdown(LawFirmRatingModel ratingModel) {
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("lawFirmId", ratingModel.getLawFirmId(), Types.NUMERIC)
                .addValue("lawFirmOfficeId", ratingModel.getLawFirmOfficeId(), Types.NUMERIC)
                .addValue("clientId", ratingModel.getClientId(), Types.NUMERIC)
                .addValue("startDate", ratingModel.getStartDate(), Types.TIMESTAMP)
                .addValue("endDate", ratingModel.getEndDate(), Types.TIMESTAMP);

        // The placeholder order in the call string, not the order of addValue, sets the
        // procedure's argument order.
        return jdbcTemplate.query("b_lawfirm_rating_breakdown_get :lawFirmId, :lawFirmOfficeId, :clientId, :startDate, :endDate", params, (RowMapper<LawFirmRatingScoreBreakdown>) (rs, rowNum) -> {
            LawFirmRatingScoreBreakdown row = new LawFirmRatingScoreBreakdown();
            // Expects score_type to be non-null, because trim is called on it directly.
            row.setScoreType(rs.getString("score_type").trim());
            // getInt returns 0 for a SQL NULL score or weight.
            row.setScore(rs.getInt("score"));
            row.setWeight(rs.getInt("weight"));
            return row;
        });
    }

    public List<LawFirmClientModel> getLawfirmClientRelationList() {
        // Both filters are bound as typed NULLs, so the procedure always receives NULL for them.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("lawFirmId", null, Types.NUMERIC)
                .addValue("clientId", null, Types.NUMERIC);

        return jdbcTemplate.query("b_lawfirm_client_relation_list :lawFirmId, :clientId", params, (RowMapper<LawFirmClientModel>) (rs, rowNum) -> {
            LawFirmClientModel relation = new LawFirmClientModel();

            // getLong yields 0 for NULL ids. The entity_id column fills lawFirmId.
            relation.setRelationId(rs.getLong("relation_id"));
            relation.setLawFirmId(rs.getLong("entity_id"));
            relation.setClientId(rs.getLong("client_id"));
            // java.sql.Date carries no time of day. A NULL date stays null.
            relation.setLastContactDate(rs.getDate("last_contact_date"));

            return relation;
        });
    }

    public LawFirmOfficeDTO getLawFirmOffice(long clientId, String invoiceGuid, Long invoiceId) {
        // invoiceGuid and invoiceId may be null. Their explicit SQL types let a null still bind.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                .addValue("invoiceGuid", invoiceGuid, Types.VARCHAR)
                .addValue("invoiceId", invoiceId, Types.NUMERIC);

        // The extractor gets the whole result set, so all rows collapse into one office.
        return (LawFirmOfficeDTO) jdbcTemplate.query("b_lf_office_details_get :clientId, :invoiceGuid, :invoiceId", params, new ResultSetExtractor<LawFirmOfficeDTO>() {
            @Override // org.springframework.jdbc.core.ResultSetExtractor
            public LawFirmOfficeDTO extractData(ResultSet rs) throws SQLException, DataAccessException {
                return _lambda$2(rs);
            }
        });
    }

    public LawFirmOfficeDTO getLawFirmOfficeByGuid(long clientId, String lawFirmOfficeGuid) {
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                .addValue("lawFirmOfficeGuid", lawFirmOfficeGuid);

        return (LawFirmOfficeDTO) jdbcTemplate.query("b_lf_office_details_by_guid_get :clientId, :lawFirmOfficeGuid", params, new ResultSetExtractor<LawFirmOfficeDTO>() {
            @Override // org.springframework.jdbc.core.ResultSetExtractor
            public LawFirmOfficeDTO extractData(ResultSet rs) throws SQLException, DataAccessException {
                return _lambda$3(rs);
            }
        });
    }

    public List<LawFirmOfficeDTO> getLawFirmOfficeByName(String lawFirmOfficeName) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("lawFirmOfficeName", lawFirmOfficeName);

        return jdbcTemplate.query("b_lfo_name_search_list :lawFirmOfficeName", params, (RowMapper<LawFirmOfficeDTO>) (rs, rowNum) -> {
            LawFirmOfficeDTO lawFirmOfficeItem = new LawFirmOfficeDTO();

            lawFirmOfficeItem.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
            lawFirmOfficeItem.setLawFirmOfficeName(rs.getString("office_name"));
            return lawFirmOfficeItem;
        });
    }

    public List<String> getLawfirmUserOffices(long userId) {
        // officeId is always 0 here. Only userId varies between calls.
        MapSqlParameterSource params = new MapSqlParameterSource("officeId", 0)
                .addValue("userId", Long.valueOf(userId));

        return jdbcTemplate.query("b_lawfirm_user_role_list :officeId, :userId", params, (RowMapper<String>) (rs, rowNum) -> rs.getString("role_name"));
    }

    /**
     * Every type other than PRIMARY, null included, goes to the remit-to slot. A later call
     * overwrites the earlier address in the same slot.
     */
    private void mapLawfirmOfficeAddress(LawFirmOfficeDTO lawFirmOffice, ResultSet rs) throws SQLException {
        AddressDTO address = mapAddress(rs);
        if (address.getAddressType() == AddressType.PRIMARY) {
            lawFirmOffice.setPrimaryAddress(address);
        } else {
            lawFirmOffice.setRemitToAddress(address);
        }
    }
}
