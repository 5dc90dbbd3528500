package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO;
import com.lorvoto.shared.modules.fees.dto.StageVariableDataDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateHistoryDTO;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads fee-offer data by calling stored procedures. Each SQL string passes named placeholders as
 * positional procedure arguments, so their order in the string must match the procedure's
 * signature. Row mappers read columns by label, so renaming a column in a procedure breaks the
 * mapping here.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

	public List<StageVariableDataDTO> getFeeOfferStageVariableDataSet(final Long groupId, final Long feeStructureId)	{

		
		// The procedure takes feeStructureId before groupId, the reverse of this method's
		// parameter order.
		return this.jdbcTemplate.query("p_ofs_expand_get :feeStructureId, :groupId",
				new MapSqlParameterSource()
					.addValue("feeStructureId", feeStructureId)
					.addValue("groupId", groupId)
					.addValue("isStageStructureOnly", true)
					.addValue("showActiveFsOptionsOnly", true),
				(rs, rowNum) -> {
					StageVariableDataDTO element = new StageVariableDataDTO();
					// rs.getLong returns 0 for SQL NULL, so a missing id reaches the DTO as 0, not
					// null.
					element.setFsSvOverrid_id(rs.getLong("fs_sv_overrid_id"));
					element.setFee_strct_stage_id(rs.getLong("fee_strct_stage_id"));
					element.setAction(rs.getString("action"));
					element.setVariable_id(rs.getLong("OptionDescriptionID"));
					element.setDescription(rs.getString("Description"));
					element.setOverride_value_id(rs.getLong("OptionValueID"));
					element.setOverride_value(rs.getString("OptionValue"));
					element.setFee_strct_stage_variable_data_id(rs.getLong("Fee_strct_stage_variable_data_ID"));
					element.setSession_id(rs.getLong("SessionId"));
					element.setComments(rs.getString("Comments"));
					element.setSeries_id(rs.getLong("SeriesID"));
					return element;
				}
			);
	}
	
	public List<FeeOfferEventDTO> getOfferedFeeStructureEvent(final Long groupId, final String eventId)
	{
		try {
			return this.jdbcTemplate.query("b_ofs_event_id_get :groupId, :eventId", 
					new MapSqlParameterSource()
						.addValue("groupId", groupId)
						.addValue("eventId", eventId), 
					(rs, rowNum) -> {
						FeeOfferEventDTO element = new FeeOfferEventDTO();
						element.setOfs_event_id(rs.getLong("ofs_event_id"));
						element.setOfsgroup_id(rs.getLong("OfsGroupId"));
						element.setFsTypeId(rs.getString("fsTypeId"));
						element.setEntityClientId(rs.getString("EntityClientID"));
						element.setClientId(rs.getLong("clientId"));
						element.setClientName(rs.getString("ClientName"));
						element.setLawFirmId(rs.getInt("LawFirmId"));
						element.setLawFirmName(rs.getString("LawFirmName"));
						element.setEvent_date(rs.getDate("event_date"));
						element.setResponse(rs.getString("response"));
						element.setOfsconst(rs.getString("ofsconst"));
						element.setReason(rs.getString("reason"));
						element.setClient_ofsevent_id(rs.getLong("client_ofsevent_id"));
						element.setClient_ofs_id(rs.getLong("client_ofs_id"));
						// These lv-prefixed labels must match the procedure's output exactly. A
						// NULL flag is read as false.
						element.setIsCounterOffer(rs.getBoolean("lvIsCounterOffer"));	
						element.setSessionId(rs.getLong("lvSessionIdRetainingSubmittingStage"));	
						element.setUserId(rs.getLong("lvUserIdSubmittingStage"));	
						element.setFirstName(rs.getString("lvFirstNameSubmittingStage"));	
						element.setLastName(rs.getString("lvLastNameOfSubmittingStage"));
						element.setOfsName(rs.getString("ofsName"));
						element.setOfsTypeKey(rs.getString("ofsTypeKey"));
						element.setIsFeeOffer(rs.getBoolean("isFeeOffer"));
						element.setIsCostsOffer(rs.getBoolean("isCostsOffer"));
						element.setResponseType(rs.getInt("responseType"));
						element.setResponseMessage(rs.getString("responseMessage"));
						return element;
					});
		} catch(final EmptyResultDataAccessException e) {
			// no event found for the group
			return null;
		}
	}

	public Long getOfferedFeeStructureAttributeValue(final Long ofsEventId, final Long entityCustomAttributeId)
	{
		// queryForObject expects exactly one row. Zero or several rows raise a Spring data-access
		// exception instead of returning a value, and a NULL attribute_value_id comes back as 0.
		return this.jdbcTemplate.queryForObject("b_ofs_event_attrib_val_get :ofsEventId, :entityCustomAttributeId", 
				new MapSqlParameterSource()
					.addValue("ofsEventId", ofsEventId)
					.addValue("entityCustomAttributeId", entityCustomAttributeId), 
				(rs, rowNum) -> rs.getLong("attribute_value_id"));
	}

	/**
	 * Returns one entry per row. fsnId is always sent as 0, so callers cannot choose it.
	 */
	public List<FeeOfferTimekeeperRateDTO> getTimekeepersLastApprovedRate(final Long ofsGroupId, final Long lastOfsGroupId)
	{
		return this.jdbcTemplate.query("b_timekeeper_last_approved_rate_list :ofsGroupId, :lastOfsGroupId, :fsnId", 
				new MapSqlParameterSource()
					.addValue("ofsGroupId", ofsGroupId)
					.addValue("lastOfsGroupId", lastOfsGroupId)
					.addValue("fsnId", 0),
				(rs, rowNum) -> {
					FeeOfferTimekeeperRateDTO element = new FeeOfferTimekeeperRateDTO();
					element.setTimekeeperId(rs.getLong("TimekeeperId"));
					element.setTimekeeper(rs.getString("timekeeper"));
					element.setTimekeeperLevelId(rs.getInt("TimekeeperLevelId"));
					element.setTimekeeperLevel(rs.getString("TimekeeperLevel"));
					// The rate is read as a float, about seven significant digits, and a NULL rate
					// is indistinguishable from 0.
					element.setRate(rs.getFloat("Rate"));
					element.setDate(rs.getDate("Date"));
					element.setOfsGroupId(rs.getLong("OfsGroupId"));
					element.setSessionId(rs.getLong("SessionId"));
					return element;
				});
	}
	
	/**
	 * Returns the rate history rows for one timekeeper, filtered by group and law firm office.
	 */
	public List<TimekeeperRateHistoryDTO> getTimekeeperRateHistory(final Long timekeeperId, final Long ofsGroupId, final Long lawFirmOfficeId){

		return this.jdbcTemplate.query("b_timekeeper_rate_history_list :timekeeperId, :ofsGroupId, :lawFirmOfficeId", 
				new MapSqlParameterSource()
					.addValue("timekeeperId", timekeeperId)
					.addValue("ofsGroupId", ofsGroupId)
					.addValue("lawFirmOfficeId", lawFirmOfficeId),
				(rs, rowNum) ->  {
					TimekeeperRateHistoryDTO timekeeperRate = new TimekeeperRateHistoryDTO();
					timekeeperRate.setOfsGroupId(rs.getLong("ofsGroupId"));
					timekeeperRate.setOfsEventId(rs.getInt("ofsEventId"));
					timekeeperRate.setOfsEventAttribValId(rs.getInt("ofsEventAttribValId"));
					timekeeperRate.setEventDate(rs.getDate("eventDate"));
					timekeeperRate.setVendorEntityClientId(rs.getString("vendorEntityClientId"));
					timekeeperRate.setVendorName(rs.getString("vendorName"));
					timekeeperRate.setVendorId(rs.getInt("vendorId"));
					timekeeperRate.setTimekeeper(rs.getString("timekeeper"));
					timekeeperRate.setTimekeeperId(rs.getInt("timekeeperId"));
					timekeeperRate.setTimekeeperLevel(rs.getString("timekeeperLevel"));
					timekeeperRate.setTimekeeperLevelId(rs.getInt("timekeeperLevelId"));
					timekeeperRate.setRateValue(rs.getFloat("rateValue"));
					return timekeeperRate;
				});
	}

	public List<TimekeeperRateAverageDTO> getTimekeeperLevelAverageRate(final Long clientId, final TimekeeperRateAverageRequest timekeeperRateAverageRequest) {

		// getAverageAcross() must be non-null because toString() is called on it. The other
		// request fields are passed through as they are, so a null filter goes to the procedure as
		// SQL NULL.
		return this.jdbcTemplate.query("b_timekeeper_level_average_rate_get :clientId, :averageAcross, :timekeeperLevelId, :timekeeperId, :lawFirmOfficeId, :stateCode, :ofsGroupId, :countyId", 
				new MapSqlParameterSource()
					.addValue("clientId", clientId)
					.addValue("averageAcross", timekeeperRateAverageRequest.getAverageAcross().toString())
					.addValue("timekeeperLevelId", timekeeperRateAverageRequest.getTimekeeperLevelId())
					.addValue("timekeeperId", timekeeperRateAverageRequest.getTimekeeperId())
					.addValue("lawFirmOfficeId", timekeeperRateAverageRequest.getLawFirmOfficeId())
					.addValue("stateCode", timekeeperRateAverageRequest.getStateCode())
					.addValue("ofsGroupId", timekeeperRateAverageRequest.getOfsGroupId())
					.addValue("countyId", timekeeperRateAverageRequest.getCountyId()),
				(rs, rowNum) -> {
					TimekeeperRateAverageDTO average = new TimekeeperRateAverageDTO();
					// The result set only supplies averageRate, so the grouping key on each row is
					// copied from the request.
					average.setAverageAcross(timekeeperRateAverageRequest.getAverageAcross());
					average.setAverageRate(rs.getFloat("averageRate"));
					return average;
				}
		);
	}
}
