package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Calls stored procedures that update or copy fee-offer data. Each SQL string is the procedure
 * name followed by positional arguments, so the order of the placeholders must match the
 * procedure's parameter order. The names only bind the values.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

    public void updateFeeOfferOptionDetails(Long feeOfferId, Long stageId, Long fsoId1, Long fsoId2,
        BigDecimal feeAmount) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("ofsGroupId", feeOfferId)
            .addValue("fsnId", stageId)
            .addValue("fsoId1", fsoId1)
            .addValue("fsoId2", fsoId2)
            .addValue("feeAmount", feeAmount.doubleValue(), Types.NUMERIC);

        String sql = "b_of_opt_detail_upd :ofsGroupId, " +
            ":fsnId, " +
            ":fsoId1, " +
            ":fsoId2, " +
            ":feeAmount";

        jdbcTemplate.update(sql, params);
    }

    /**
     * Runs the structure-copy procedure and returns the id it produces from the first column of
     * its result.
     */
    public Long copyOfferedFeeStructure(Long feeOfferId, Date effectiveDate, String statusId,
        Date endDate, String activeInd,
        Date statusDate) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("effectiveDate", effectiveDate)
            .addValue("statusId", statusId)
            .addValue("endDate", endDate)
            .addValue("activeInd", activeInd)
            .addValue("statusDate", statusDate);

        // JDBC getLong returns 0 when the column is SQL NULL, so a null id comes back as 0L.
        RowMapper<Long> rowMapper = (resultSet, rowNum) -> resultSet.getLong(1);

        String sql = "b_ofs_copy :feeOfferId, " +
            ":effectiveDate, " +
            ":statusId, " +
            ":endDate, " +
            ":activeInd, " +
            ":statusDate";

        // Throws if the procedure returns no rows or more than one row.
        return jdbcTemplate.queryForObject(sql, params, rowMapper);
    }

    /**
     * The source offer id goes first and the target id second. Swapping the two arguments reverses
     * the direction of the copy.
     */
    public void copyOfferedFeeNode(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        String sql = "b_of_node_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeRule(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        String sql = "b_of_rule_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeTimekeeper(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        String sql = "b_of_timekeeper_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeOptDetail(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        String sql = "b_of_opt_detail_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeCounty(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        String sql = "b_of_county_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeDiscount(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        String sql = "b_of_discounts_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

}
