package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedFeeOfferDAO extends BaseDAO {

    private final RowMapper<FeeOfferEventDTO> eventRowMapper = (rs, rowNum) -> {
        FeeOfferEventDTO dto = new FeeOfferEventDTO();
        dto.setOfsId(rs.getLong("ofs_id"));
        dto.setOfsTypeCode(rs.getString("ofs_type_code"));
        dto.setSourceIdentifier(rs.getString("source_id"));
        dto.setGroupSequence(rs.getInt("group_seq_nbr"));
        return dto;
    };

    /**
     * This mapper is shared by all three county queries, so each procedure must return these same
     * five columns.
     */
    private final RowMapper<FeeOfferCountyDTO> countyRowMapper = (rs, rowNum) -> buildFeeOfferCounty(rs);

    private final RowMapper<FeeOfferStatusDTO> statusRowMapper = (rs, rowNum) -> {
        FeeOfferStatusDTO dto = new FeeOfferStatusDTO();
        // getBoolean reads SQL NULL as false, so a missing flag cannot be told apart from an
        // explicit false.
        dto.setRequestSent(rs.getBoolean("is_req_sent"));
        dto.setEmaCount(rs.getInt("ema_count"));
        dto.setFmaCount(rs.getInt("fma_count"));
        dto.setLcaCount(rs.getInt("lca_count"));
        dto.setLcrCount(rs.getInt("lcr_count"));
        dto.setContractCount(rs.getInt("contract_count"));
        dto.setVendcCount(rs.getInt("vendc_count"));
        dto.setProcessCount(rs.getInt("process_count"));
        dto.setServiceProcessCount(rs.getInt("service_process_count"));
        dto.setTitleSearchCount(rs.getInt("title_search_count"));
        dto.setClosingFee(rs.getString("closing_fee_dsc"));
        dto.setPayoffFee(rs.getString("payoff_fee_dsc"));
        // Only a value of exactly 1 counts as true. Any other number, and SQL NULL (which getInt
        // reads as 0), gives false.
        dto.setRecordingFees(rs.getInt("is_rcrd_fee") == 1);
        dto.setFeesPassThru(rs.getInt("is_flt_fee") == 1);
        dto.setFeesPassThruCombo(rs.getInt("is_flt_fee_combo") == 1);
        dto.setBankruptcyFee(rs.getInt("is_bankruptcy_fee") == 1);
        dto.setAdditionalFees(rs.getInt("is_addl_fee") == 1);
        dto.setBankruptcyFeeAmount(rs.getString("bankruptcy_fee_amt"));
        // getLong reads SQL NULL as 0, so a row with no contract shows up as id 0, not null.
        dto.setFullScopeContractId(rs.getLong("contract_id"));
        dto.setFullScopeRuleLetter(rs.getString("rule_letter"));
        dto.setGroupEntityId(rs.getLong("group_entity_id"));
        dto.setAddendumCount(rs.getInt("lcr_addendum_count"));
        dto.setCombinedBidding(rs.getBoolean("is_combo"));
        dto.setImpToolEngaged(rs.getBoolean("is_imp_tool"));
        dto.setImpDefaultForReqs(rs.getBoolean("is_imp_default"));
        return dto;
    };

    private final RowMapper<FeeOfferMostRecentActionDTO> actionRowMapper = (rs, rowNum) -> {
        FeeOfferMostRecentActionDTO dto = new FeeOfferMostRecentActionDTO();
        dto.setGroupSequence(rs.getInt("dsp_group_seq_nbr"));
        dto.setOfsTypeCode(rs.getString("ofs_type_code"));
        dto.setOfsGroupId(rs.getLong("ofs_group_id"));
        return dto;
    };

    public List<FeeOfferEventDTO> getFeeOfferEventList(Long feeOfferId, SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId);
        return jdbcTemplate.query("b_ofs_event_list :ofsGroupId", params, eventRowMapper);
    }

    public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeOffer(Long feeOfferId, SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId);
        return jdbcTemplate.query("b_of_county_list :ofsGroupId", params, countyRowMapper);
    }

    public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeStructureAndLawOffice(Long feeStructureId, Long lawFirmOfficeId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeStructureId", feeStructureId)
            .addValue("lawFirmOfficeId", lawFirmOfficeId);
        return jdbcTemplate.query("b_ofs_county_list :feeStructureId, :lawFirmOfficeId", params, countyRowMapper);
    }

    @SneakyThrows
    private FeeOfferCountyDTO buildFeeOfferCounty(ResultSet rs) {
        FeeOfferCountyDTO feeOfferCountyDTO = new FeeOfferCountyDTO();
        feeOfferCountyDTO.setOfsGroupId(rs.getLong("ofs_group_id"));
        feeOfferCountyDTO.setEntityId(rs.getLong("entity_id"));
        feeOfferCountyDTO.setCountyId(rs.getLong("county_id"));
        feeOfferCountyDTO.setCountyName(rs.getString("county_name"));
        feeOfferCountyDTO.setStateCode(rs.getString("state_code"));
        return feeOfferCountyDTO;
    }

    /**
     * County list from p_ofs_county_get; showAll is passed as a true/false indicator.
     */
    public List<FeeOfferCountyDTO> getFeeOfferCountyList(Long feeOfferId, Long lawFirmOfficeId,
                                                          Long feeStructureId, boolean showAll) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("ofsGroupId", feeOfferId)
            .addValue("entityId", lawFirmOfficeId)
            .addValue("feeStructureId", feeStructureId)
            .addValue("showAll", getTrueFalseIndicator(showAll));
        // The procedure binds arguments by position, so the placeholder order in the text matters
        // and the order in the map does not. The law firm office id is passed as entityId.
        return jdbcTemplate.query("p_ofs_county_get :ofsGroupId, :entityId, :feeStructureId, :showAll", params, countyRowMapper);
    }

    public FeeOfferStatusDTO getFeeOfferStatus(Long feeOfferId, Long feeStructureId, SecurityContext user) {
        // The SQL text puts fsId before groupId, so that is the order in which the procedure
        // receives them.
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("fsId", feeStructureId)
            .addValue("groupId", feeOfferId);
        // There is no catch here, so a status call that returns no row throws
        // EmptyResultDataAccessException instead of returning null.
        return jdbcTemplate.queryForObject("p_ofs_status_get :fsId, :groupId", params, statusRowMapper);
    }

    /**
     * Returns the most recent action taken on the fee offer, or null if there is none.
     */
    public FeeOfferMostRecentActionDTO getFeeOfferMostRecentAction(Long feeOfferId, SecurityContext user) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
            return jdbcTemplate.queryForObject(
                "b_ofs_most_recent_action_get :feeOfferId",
                params,
                actionRowMapper
            );
        } catch (EmptyResultDataAccessException e) {
            // queryForObject throws EmptyResultDataAccessException when no row comes back, and
            // this turns that case into null. A result with more than one row still throws to the
            // caller.
            return null;
        }
    }
}
