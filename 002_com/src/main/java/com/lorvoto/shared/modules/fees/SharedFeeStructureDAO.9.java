package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInUseByDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferTimekeepersStatus;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedFeeStructureDAO extends BaseDAO
{
	/**
	 * getLong maps SQL NULL to 0, so a NULL client_id comes back as 0, not null.
	 */
	private final RowMapper<Long> clientIdMapper = (rs, rowNum) ->
			rs.getLong("client_id");

	private final RowMapper<Long> fsnIdMapper = (rs, rowNum) ->
			rs.getLong("fsn_id");

	private final RowMapper<FeeStructureInUseByDTO> inUseByMapper = (rs, rowNum) ->
	{
		FeeStructureInUseByDTO inUseBy = new FeeStructureInUseByDTO();
		inUseBy.setEntityId(rs.getLong("entity_id"));
		inUseBy.setEntityName(rs.getString("entity_name"));
		return inUseBy;
	};

	private final RowMapper<FeeOfferDTO> feeOfferRowMapper = (rs, i) ->
	{
		FeeOfferDTO feeOffer = new FeeOfferDTO();
		// These long ids also read NULL as 0, while the timestamps below stay null when their
		// column is NULL.
		feeOffer.setOfsGroupId(rs.getLong("ofs_group_id"));
		feeOffer.setFeeStructureId(rs.getLong("fee_structure_id"));
		// The office id and name are read from entity_id and entity_name, so the query must alias
		// the office columns to these names.
		feeOffer.setLawFirmOfficeId(rs.getLong("entity_id"));
		feeOffer.setLawFirmOfficeName(rs.getString("entity_name"));
		feeOffer.setEffectiveDate(rs.getTimestamp("effective_dt"));
		feeOffer.setEndDate(rs.getTimestamp("end_dt"));
		feeOffer.setStatus(OfferedFeeStatus.fromString(rs.getString("status_id")));
		feeOffer.setTimekeepersStatus(FeeOfferTimekeepersStatus.getStatus(rs.getString("timekeepers_status_id")));
		return feeOffer;
	};

	private final RowMapper<FeeOfferCountyDTO> feeOfferCountyRowMapper = (rs, i) ->
	{
		FeeOfferCountyDTO feeOfferCounty = new FeeOfferCountyDTO();
		feeOfferCounty.setOfsGroupId(rs.getLong("ofs_group_id"));
		feeOfferCounty.setCountyId(rs.getLong("county_id"));
		feeOfferCounty.setCountyName(rs.getString("county_name"));
		feeOfferCounty.setStateCode(rs.getString("state_code"));
		feeOfferCounty.setStateName(rs.getString("state_name"));
		return feeOfferCounty;
	};

	private final RowMapper<FeeOfferCurrencyDTO> feeOfferCurrencyRowMapper = (rs, i) -> {
		FeeOfferCurrencyDTO feeOfferCurrency = new FeeOfferCurrencyDTO();
		feeOfferCurrency.setFeeStructureCurrency(rs.getString("fee_structure_currency"));
		feeOfferCurrency.setFeeOfferCurrency(rs.getString("fee_structure_currency"));
		return feeOfferCurrency;
	};


	private final RowMapper<Boolean> configFlagRowMapper = (rs, i) -> getBooleanFromCharFlag(rs.getString("custom_config_value"));

	private final RowMapper<Boolean> configFlagRowMapperSecond =
		(rs, i) -> getBooleanFromCharFlag(rs.getString("custom_config_value"));

	private final RowMapper<FeeStructureOptionDTO> optionFSOFSortRowMapper = (rs, i) ->
	{
		// Both option mappers share buildOptionModel and differ only in the sort column. The query
		// must select fso_sort here, or getInt throws SQLException. A NULL sort becomes 0.
		FeeStructureOptionDTO model = buildOptionModel(rs);
		model.setSortSequence(rs.getInt("fso_sort"));
		return model;
	};

	private final RowMapper<FeeStructureOptionDTO> optionSortSeqRowMapper = (rs, i) ->
	{
		// This mapper reads sort_seq instead, so a query that selects only fso_sort fails here.
		FeeStructureOptionDTO model = buildOptionModel(rs);
		model.setSortSequence(rs.getInt("sort_seq"));
		return model;
	};

}
