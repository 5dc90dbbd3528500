/*
 * Reads and changes fee offer data (offered fee structures, their events, counties, timekeepers,
 * discounts, stages and payment plans) by calling stored procedures and a few plain SQL statements
 * through the inherited jdbcTemplate. Many public methods build an AspectJ join point from a
 * static descriptor and hand it to a static advice method. That advice runs a body method up to
 * three times when a DeadlockLoserDataAccessException occurs, sleeping 250 ms after each deadlock.
 * Most bodies bracket the template call with SqlLogger initializeSqlInfo and logAfter. Other
 * methods repeat the retry loop inline, carry the DeadLockRetry annotation, or call the template
 * once.
 */
package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fees.dto.EffectiveDateCheckDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferPaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentTermsUpdateRequestDTO;
import com.lorvoto.shared.modules.fees.dto.StageVariableDataDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateHistoryDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperStatusDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferDiscountAdjustmentType;
import com.lorvoto.shared.modules.fees.enums.FeeOfferHistoryEventDescription;
import com.lorvoto.shared.modules.fees.enums.FeeOfferTimekeepersStatus;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Set;
import lombok.SneakyThrows;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Fee offer queries and updates. Each public method builds a join point and runs its body
 * through the DeadLockRetryHandler around advice.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

	/**
	 * Static join point descriptors shared by every instance. ajc$preClinit assigns the ones that
	 * the methods below read, during class initialization. Public methods and body methods pass
	 * them to Factory.makeJP, so the retry advice and SqlLogger receive a description of the DAO
	 * method or template call being run.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_75;
	private static JoinPoint.StaticPart ajc$tjp_76;
	private static JoinPoint.StaticPart ajc$tjp_77;
	private static JoinPoint.StaticPart ajc$tjp_78;
	private static JoinPoint.StaticPart ajc$tjp_79;
	private static JoinPoint.StaticPart ajc$tjp_80;
	private static JoinPoint.StaticPart ajc$tjp_81;
	private static JoinPoint.StaticPart ajc$tjp_82;
	private static JoinPoint.StaticPart ajc$tjp_83;
	private static JoinPoint.StaticPart ajc$tjp_84;
	private static JoinPoint.StaticPart ajc$tjp_85;
	private static JoinPoint.StaticPart ajc$tjp_86;
	private static JoinPoint.StaticPart ajc$tjp_87;
	private static JoinPoint.StaticPart ajc$tjp_88;
	private static JoinPoint.StaticPart ajc$tjp_89;
	private static JoinPoint.StaticPart ajc$tjp_90;
	private static JoinPoint.StaticPart ajc$tjp_91;
	private static JoinPoint.StaticPart ajc$tjp_92;
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_94;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_114;
	private static JoinPoint.StaticPart ajc$tjp_115;
	private static JoinPoint.StaticPart ajc$tjp_116;
	private static JoinPoint.StaticPart ajc$tjp_117;
	private static JoinPoint.StaticPart ajc$tjp_118;
	private static JoinPoint.StaticPart ajc$tjp_119;
	private static JoinPoint.StaticPart ajc$tjp_120;
	private static JoinPoint.StaticPart ajc$tjp_121;
	private static JoinPoint.StaticPart ajc$tjp_122;
	private static JoinPoint.StaticPart ajc$tjp_123;
	private static JoinPoint.StaticPart ajc$tjp_124;
	private static JoinPoint.StaticPart ajc$tjp_125;
	private static JoinPoint.StaticPart ajc$tjp_126;
	private static JoinPoint.StaticPart ajc$tjp_127;
	private static JoinPoint.StaticPart ajc$tjp_128;
	private static JoinPoint.StaticPart ajc$tjp_129;
	private static JoinPoint.StaticPart ajc$tjp_130;
	private static JoinPoint.StaticPart ajc$tjp_131;
	private static JoinPoint.StaticPart ajc$tjp_132;
	private static JoinPoint.StaticPart ajc$tjp_133;
	private static JoinPoint.StaticPart ajc$tjp_134;
	private static JoinPoint.StaticPart ajc$tjp_135;
	private static JoinPoint.StaticPart ajc$tjp_136;
	private static JoinPoint.StaticPart ajc$tjp_137;
	private static JoinPoint.StaticPart ajc$tjp_138;
	private static JoinPoint.StaticPart ajc$tjp_139;
	private static JoinPoint.StaticPart ajc$tjp_140;
	private static JoinPoint.StaticPart ajc$tjp_141;
	private static JoinPoint.StaticPart ajc$tjp_142;
	private static JoinPoint.StaticPart ajc$tjp_143;
	private static JoinPoint.StaticPart ajc$tjp_144;
	private static JoinPoint.StaticPart ajc$tjp_145;
	private static JoinPoint.StaticPart ajc$tjp_146;
	private static JoinPoint.StaticPart ajc$tjp_147;
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_149;
	private static JoinPoint.StaticPart ajc$tjp_150;
	private static JoinPoint.StaticPart ajc$tjp_151;
	private static JoinPoint.StaticPart ajc$tjp_152;
	private static JoinPoint.StaticPart ajc$tjp_153;
	private static JoinPoint.StaticPart ajc$tjp_154;
	private static JoinPoint.StaticPart ajc$tjp_155;

	static {
		// This has to run before any method builds a join point, because Factory.makeJP reads the
		// descriptor fields and they stay null until ajc$preClinit assigns them. The static
		// initializer ties the call to class loading, so it runs once per loaded class.
		ajc$preClinit();
	}

	/**
	 * Copies the arguments into locals and wraps them in a join point built from ajc$tjp_1. It
	 * then passes them, with the DeadLockRetryHandler aspect instance, to the retry advice. The
	 * advice returns Object, so the result is cast back to FeeOfferDTO. If the third attempt also
	 * deadlocks, the DeadlockLoserDataAccessException reaches the caller. If b_ofs_get returns
	 * zero rows, the queryForObject exception passes through unchanged, because nothing on this
	 * path catches it.
	 */
	public FeeOfferDTO getFeeOfferInformation(Long feeOfferId, SecurityContext user) {
		Long offerId = feeOfferId;
		SecurityContext securityContext = user;
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, offerId, securityContext);
		return (FeeOfferDTO) getFeeOfferInformation_aroundBody1$advice(this, offerId, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Same route as getFeeOfferInformation, using descriptor ajc$tjp_3 and body aroundBody2. The
	 * advice returns a raw List, which is handed back unchecked as List<FeeOfferEventDTO>. Its
	 * elements come from the lambda$1 row body, so they hold only event date, event id, entity
	 * name and email, entity id, status and the two name fields.
	 */
	public List<FeeOfferEventDTO> getFeeOfferSubmittedByDetails(Long feeOfferId, SecurityContext user) {
		Long offerId = feeOfferId;
		SecurityContext securityContext = user;
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, offerId, securityContext);
		return (List) getFeeOfferSubmittedByDetails_aroundBody3$advice(this, offerId, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    /**
     * Runs b_ofs_event_list once, with no deadlock retry. Rows are mapped by the shared
     * eventRowMapper field, which fills only ofs id, type code, source id and group sequence. A
     * group with no events gives an empty list from query rather than an exception.
     */
    public List<FeeOfferEventDTO> getFeeOfferEventList(Long feeOfferId, SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId);
        return jdbcTemplate.query("b_ofs_event_list :ofsGroupId", params, eventRowMapper);
    }

    /**
     * Like the next two lookups, maps rows with countyRowMapper, so each DTO carries only the five
     * columns that buildFeeOfferCounty reads. The procedure's result set must expose those column
     * labels, or the ResultSet getter throws while the row is read.
     */
    public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeOffer(Long feeOfferId, SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId);
        return jdbcTemplate.query("b_of_county_list :ofsGroupId", params, countyRowMapper);
    }

    /**
     * Looks up counties by fee structure and law firm office rather than by offer, through
     * b_ofs_county_list. The procedure receives the two ids in that order, structure first and
     * office second, which matches this method's parameter order.
     */
    public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeStructureAndLawOffice(Long feeStructureId, Long lawFirmOfficeId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeStructureId", feeStructureId)
            .addValue("lawFirmOfficeId", lawFirmOfficeId);
        return jdbcTemplate.query("b_ofs_county_list :feeStructureId, :lawFirmOfficeId", params, countyRowMapper);
    }

    /**
     * Fills the county fields shared by the county mappings in this class; the _lambda$3,
     * _lambda$4 and _lambda$5 bodies start from it and add their own columns. SneakyThrows lets a
     * SQLException from a getter leave without a throws clause. A NULL id column reads as 0
     * through getLong.
     */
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
        // p_ofs_county_get receives the office id under the name entityId, and the procedure
        // arguments run group, entity, structure, flag. The three ids are bound as given, null
        // included. showAll reaches the procedure only as the value BaseDAO's
        // getTrueFalseIndicator returns for it.
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("ofsGroupId", feeOfferId)
            .addValue("entityId", lawFirmOfficeId)
            .addValue("feeStructureId", feeStructureId)
            .addValue("showAll", getTrueFalseIndicator(showAll));
        return jdbcTemplate.query("p_ofs_county_get :ofsGroupId, :entityId, :feeStructureId, :showAll", params, countyRowMapper);
    }

    public FeeOfferStatusDTO getFeeOfferStatus(Long feeOfferId, Long feeStructureId, SecurityContext user) {
        // The procedure receives the fee structure id first and the offer id second, the reverse
        // of this method's parameter order. queryForObject needs exactly one row. With none,
        // Spring's EmptyResultDataAccessException reaches the caller, because this method, unlike
        // getFeeOfferMostRecentAction, does not catch it.
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("fsId", feeStructureId)
            .addValue("groupId", feeOfferId);
        return jdbcTemplate.queryForObject("p_ofs_status_get :fsId, :groupId", params, statusRowMapper);
    }

    /**
     * Returns the most recent action taken on the fee offer, or null if there is none.
     */
    public FeeOfferMostRecentActionDTO getFeeOfferMostRecentAction(Long feeOfferId, SecurityContext user) {
        // Only the zero-row case is turned into null. If b_ofs_most_recent_action_get returns two
        // or more rows, queryForObject still throws IncorrectResultSizeDataAccessException, which
        // reaches the caller.
        try {
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
            return jdbcTemplate.queryForObject(
                "b_ofs_most_recent_action_get :feeOfferId",
                params,
                actionRowMapper
            );
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

	public List<StageVariableDataDTO> getFeeOfferStageVariableDataSet(final Long groupId, final Long feeStructureId)	{

		
		// Both flags are hard-coded true, so this method always requests stage-structure-only,
		// active-options-only data. The inline mapper reads columns whose labels mix cases:
		// OptionDescriptionID fills variable_id, OptionValueID fills override_value_id, and
		// SeriesID fills series_id. A NULL numeric column reads as 0.
		return this.jdbcTemplate.query("p_ofs_expand_get :feeStructureId, :groupId, :isStageStructureOnly, :showActiveFsOptionsOnly",
				new MapSqlParameterSource()
					.addValue("feeStructureId", feeStructureId)
					.addValue("groupId", groupId)
					.addValue("isStageStructureOnly", true)
					.addValue("showActiveFsOptionsOnly", true),
				(rs, rowNum) -> {
					StageVariableDataDTO element = new StageVariableDataDTO();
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
			// eventId is bound as a String next to the numeric group id. The inline mapper reads a
			// wide event row. Boolean columns such as lvIsCounterOffer, isFeeOffer and
			// isCostsOffer read as false when NULL, and id columns read as 0, following the JDBC
			// getter rules.
			return this.jdbcTemplate.query("b_ofs_event_id_get :groupId, :eventId", 
					new MapSqlParameterSource()
						.addValue("groupId", groupId)
						.addValue("eventId", eventId), 
					(rs, rowNum) -> {
						FeeOfferEventDTO element = new FeeOfferEventDTO();
						element.setOfsEventId(rs.getLong("ofs_event_id"));
						element.setOfsGroupId(rs.getLong("OfsGroupId"));
						element.setFsTypeId(rs.getString("fsTypeId"));
						element.setEntityClientId(rs.getString("EntityClientID"));
						element.setClientId(rs.getLong("clientId"));
						element.setClientName(rs.getString("ClientName"));
						element.setLawFirmId(rs.getInt("LawFirmId"));
						element.setLawFirmName(rs.getString("LawFirmName"));
						element.setEventDate(rs.getDate("event_date"));
						element.setResponse(rs.getString("response"));
						element.setOfsconst(rs.getString("ofsconst"));
						element.setReason(rs.getString("reason"));
						element.setClient_ofsevent_id(rs.getLong("client_ofsevent_id"));
						element.setClient_ofs_id(rs.getLong("client_ofs_id"));
						element.setIsCounterOffer(rs.getBoolean("lvIsCounterOffer"));	
						// The lv-prefixed columns describe who submitted the stage. They fill
						// sessionId, userId, firstName and lastName on the same event DTO instead
						// of a nested object.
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
		// Returns a single attribute_value_id as a boxed Long. A NULL column gives 0L, not null.
		// Zero rows throw EmptyResultDataAccessException, since queryForObject is used here
		// without a catch.
		return this.jdbcTemplate.queryForObject("b_ofs_event_attrib_val_get :ofsEventId, :entityCustomAttributeId", 
				new MapSqlParameterSource()
					.addValue("ofsEventId", ofsEventId)
					.addValue("entityCustomAttributeId", entityCustomAttributeId), 
				(rs, rowNum) -> rs.getLong("attribute_value_id"));
	}

	public List<FeeOfferTimekeeperRateDTO> getTimekeepersLastApprovedRate(final Long ofsGroupId, final Long lastOfsGroupId)
	{
		// fsnId is bound to the constant 0 on every call, so callers choose only the two group
		// ids. Rate is read with getFloat and stored as a float. Dates are read with getDate,
		// which drops any time of day.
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
					element.setRate(rs.getFloat("Rate"));
					element.setDate(rs.getDate("Date"));
					element.setOfsGroupId(rs.getLong("OfsGroupId"));
					element.setSessionId(rs.getLong("SessionId"));
					return element;
				});
	}
	
	public List<TimekeeperRateHistoryDTO> getTimekeeperRateHistory(final Long timekeeperId, final Long ofsGroupId, final Long lawFirmOfficeId){

		// Rows are kept in the order the procedure returns them. ofsEventId, ofsEventAttribValId,
		// vendorId, timekeeperId and timekeeperLevelId are read as int, while ofsGroupId is read
		// as long, to match the widths of the DTO setters.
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

	public List<TimekeeperRateAverageDTO> getTimekeeperLevelAverageRate(Long clientId,
			TimekeeperRateAverageRequest timekeeperRateAverageRequest) {
		Long client = clientId;
		TimekeeperRateAverageRequest req = timekeeperRateAverageRequest;
		// Goes through aroundBody29, whose loop reruns the whole query in aroundBody28 after a
		// deadlock. The request must be non-null, because the body calls its getters directly
		// while binding parameters.
		JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, client, req);
		return (List) getTimekeeperLevelAverageRate_aroundBody29$advice(this, client, req, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<TimekeeperStatusDTO> getTimekeeperStatusList(Long feeOfferId) {
		Long offerId = feeOfferId;
		// One-argument variant of the same route. The single Long goes into the join point
		// directly rather than in an array, and the advice's raw List of TimekeeperStatusDTO is
		// returned as the typed list.
		JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, offerId);
		return (List) getTimekeeperStatusList_aroundBody31$advice(this, offerId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public EffectiveDateCheckDTO checkEffectiveDate(Date effectiveDate, Long lawFirmOfficeId, Long feeStructureId,
			Long feeOfferId, Long countyId) {
		Date date = effectiveDate;
		Long officeId = lawFirmOfficeId;
		Long structureId = feeStructureId;
		Long offerId = feeOfferId;
		Long county = countyId;
		JoinPoint.StaticPart part = ajc$tjp_32;
		// The five arguments are packed into an Object array in declaration order. That array is
		// the argument list the join point reports. The advice receives the same values again as
		// separate parameters, and passes those, not the array, to the body.
		Object[] args = new Object[5];
		args[0] = date;
		args[1] = officeId;
		args[2] = structureId;
		args[3] = offerId;
		args[4] = county;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		// The result is null when b_check_offer_effective_date returns no row, because the body
		// catches the empty-result exception. Any other data access failure, deadlocks after three
		// attempts included, reaches the caller.
		return (EffectiveDateCheckDTO) checkEffectiveDate_aroundBody33$advice(this, date, officeId, structureId,
				offerId, county, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public Long updateFeeOfferStatus(Long feeOfferId, String statusId, Date statusDate, Date endDate) {
		Long offerId = feeOfferId;
		String status = statusId;
		Date date = statusDate;
		Date end = endDate;
		JoinPoint.StaticPart part = ajc$tjp_34;
		// Packs the four arguments in declaration order for the join point. The Long result is the
		// ofs_group_id that b_ofs_status_upd returns in its single row, read by the _lambda$16
		// body. A procedure that returns no row makes queryForObject throw.
		Object[] args = new Object[4];
		args[0] = offerId;
		args[1] = status;
		args[2] = date;
		args[3] = end;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (Long) updateFeeOfferStatus_aroundBody35$advice(this, offerId, status, date, end, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    public Long updateOfsEvent(Long ofsEventId, Long feeOfferId, EventType eventType, Date eventDate, OfferedFeeStatus status, String eventComment, Long userId, Long surrogateUserId) {
        // eventType and status are sent through toString in the body, so both must be non-null. A
        // null there causes a NullPointerException before the procedure is called. The returned
        // Long is the ofs_event_id from the procedure's single row.
        JoinPoint point = Factory.makeJP(ajc$tjp_36, (Object) this, (Object) this, (Object[]) new Object[]{ofsEventId, feeOfferId, eventType, eventDate, status, eventComment, userId, surrogateUserId});
        return (Long) updateOfsEvent_aroundBody37$advice(this, ofsEventId, feeOfferId, eventType, eventDate, status, eventComment, userId, surrogateUserId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long adjustOfferInterval(Long feeOfferId) {
        // The returned Long is prev_ofs_group_id from the one row that b_adjust_offer_interval
        // returns, mapped by the _lambda$18 body. A NULL value comes back as 0, not null.
        JoinPoint point = Factory.makeJP(ajc$tjp_38, (Object) this, (Object) this, (Object) feeOfferId);
        return (Long) adjustOfferInterval_aroundBody39$advice(this, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval(Long ofsEventId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, (Object) ofsEventId);
        // The body returns the update count as an int. The advice boxes it with
        // Conversions.intObject because advice results are Object, and Conversions.intValue
        // unboxes it here for the caller.
        return Conversions.intValue(updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody41$advice(this, ofsEventId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int backdateFeeOffer(Long ofsGroupId, Date newEffectiveDate) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, ofsGroupId, newEffectiveDate);
        // Backdates through p_ofs_backdate_upd and returns that call's update count. The plain
        // UPDATE in updateFeeOfferEffectiveDate also writes effective_dt, but only this method
        // passes through the retry advice.
        return Conversions.intValue(backdateFeeOffer_aroundBody43$advice(this, ofsGroupId, newEffectiveDate, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int approveOfferTimekeepers(Long ofsGroupId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, ofsGroupId);
        // Returns the update count of b_ofs_timekeepers_approve for the whole group.
        // markTimekeepersAsApproved is a different call: it approves a chosen list of timekeepers.
        return Conversions.intValue(approveOfferTimekeepers_aroundBody45$advice(this, ofsGroupId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void approveResubmittedTimekeeper(Long timekeeperId, Long feeOfferId, Long ofsEventId, String eventComment) {
        JoinPoint point = Factory.makeJP(ajc$tjp_46, (Object) this, (Object) this, (Object[]) new Object[]{timekeeperId, feeOfferId, ofsEventId, eventComment});
        // The four arguments are packed into an array for the join point. The advice runs a void
        // body and returns null, which is dropped here.
        approveResubmittedTimekeeper_aroundBody47$advice(this, timekeeperId, feeOfferId, ofsEventId, eventComment, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int rejectOfferTimekeepers(Long ofsGroupId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, ofsGroupId);
        // Counterpart of approveOfferTimekeepers for b_ofs_reject_timekeepers, with the same
        // boxing and unboxing of the int count through the advice.
        return Conversions.intValue(rejectOfferTimekeepers_aroundBody49$advice(this, ofsGroupId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void resubmitTimekeeper(Long timekeeperId, Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted) {
        // isAccepted is boxed with Conversions.booleanObject only for the join point's argument
        // array. The body still receives the primitive and binds it with Types.BIT. newRate must
        // be non-null, because the body calls doubleValue on it.
        JoinPoint point = Factory.makeJP(ajc$tjp_50, (Object) this, (Object) this, (Object[]) new Object[]{timekeeperId, feeOfferId, newRate, reasonForRateChange, ofsEventId, Conversions.booleanObject(isAccepted)});
        resubmitTimekeeper_aroundBody51$advice(this, timekeeperId, feeOfferId, newRate, reasonForRateChange, ofsEventId, isAccepted, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long updateOfferedFeeStructure(Long ofsGroupId, Long entityId, Long feeStructureId, Date effectiveDate, Date endDate, String activeInd, String statusId, Date statusDate, String currencyId, String exchangeRateRule, Long ofsEventId, Long oldOfsGroupId, String feeOfferReason) {
        // The thirteen arguments are packed in declaration order, which is also the placeholder
        // order of b_ofs_upd. The returned Long is the ofs_group_id from the procedure's single
        // row.
        JoinPoint point = Factory.makeJP(ajc$tjp_52, (Object) this, (Object) this, (Object[]) new Object[]{ofsGroupId, entityId, feeStructureId, effectiveDate, endDate, activeInd, statusId, statusDate, currencyId, exchangeRateRule, ofsEventId, oldOfsGroupId, feeOfferReason});
        return (Long) updateOfferedFeeStructure_aroundBody53$advice(this, ofsGroupId, entityId, feeStructureId, effectiveDate, endDate, activeInd, statusId, statusDate, currencyId, exchangeRateRule, ofsEventId, oldOfsGroupId, feeOfferReason, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void saveTimekeeperRejectionReason(Long timekeeperId, Long feeOfferId, String rejectionReason) {
        JoinPoint point = Factory.makeJP(ajc$tjp_54, (Object) this, (Object) this, (Object[]) new Object[]{timekeeperId, feeOfferId, rejectionReason});
        // Routes the rejection reason through the retry advice and the void body aroundBody54. The
        // advice returns null, which is dropped here.
        saveTimekeeperRejectionReason_aroundBody55$advice(this, timekeeperId, feeOfferId, rejectionReason, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
	
	/**
	 * DEADLOCK_SLEEP_TIME is declared further down. An annotation can name it before that
	 * declaration because it is a compile-time constant. The call lists offer, timekeeper, event,
	 * which differs from this method's parameter order. The values are matched by name, so only
	 * the string's order has to match the procedure.
	 */
	@DeadLockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateOfferTimekeeperRejectEventForTimeKeeper(Long timekeeperId, Long feeOfferId, Long ofsEventId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId).addValue("ofsEventId", ofsEventId);
		String sql = "b_ofs_timekeeper_id_reject_event_upd :feeOfferId, :timekeeperId, :ofsEventId";
		jdbcTemplate.update(sql, params);
	}
	
	/**
	 * The procedure receives the timekeeper first and the offer second, the reverse of
	 * b_ofs_timekeeper_id_reject_event_upd above. Swapping the placeholders in the string would
	 * send each id to the other procedure argument.
	 */
	@DeadLockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void undoTimekeeperRejection(Long timekeeperId, Long feeOfferId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId);
		String sql = "b_undo_timekeeper_rejection :timekeeperId, :feeOfferId";
		jdbcTemplate.update(sql, params);
	}
		
	/**
	 * Unlike approveOfferTimekeepers, which acts on the whole group, this sends a chosen set of
	 * timekeepers. The list goes through BaseDAO's createIdList before it is bound under
	 * timekeeperIds.
	 */
	@DeadLockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void markTimekeepersAsApproved(List<Long> timekeeperIds, Long feeOfferId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("timekeeperIds", createIdList(timekeeperIds));
		String sql = "b_fee_offer_timekeeper_approve :feeOfferId, :timekeeperIds";
		jdbcTemplate.update(sql, params);
	}
			
	@DeadLockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String longAttributeValue, String shortAttributeValue) {
		// This overload inserts a new row into ofs_event_attrib_val with plain SQL rather than
		// updating one. Calling it twice for the same event and eca id adds two rows, unless a
		// database constraint rejects the second.
		StringBuilder sql = new StringBuilder("INSERT INTO dbo.ofs_event_attrib_val (ofs_event_id, eca_id, attrib_long_value, attrib_short_value) ")
				.append("VALUES (:ofsEventId, :ecaId, :longAttributeValue, :shortAttributeValue)");
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId)
				.addValue("ecaId", ecaId).addValue("longAttributeValue", longAttributeValue)
				.addValue("shortAttributeValue", shortAttributeValue);
		jdbcTemplate.update(sql.toString(), params);
	}
	
	/**
	 * Differs from the insert overload only in the type of the last parameter, Long here and
	 * String there. A call whose last argument is a bare null literal is therefore ambiguous and
	 * does not compile without a cast.
	 */
	@DeadLockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String attributeShortValue, Long attributeNumericValue) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId)
				.addValue("ecaId", ecaId).addValue("attributeShortValue", attributeShortValue)
				.addValue("attributeNumericValue", attributeNumericValue);
		String sql = "b_ofs_event_attrib_val_upd :ofsEventId, :ecaId, :attributeShortValue, :attributeNumericValue";
		jdbcTemplate.update(sql, params);
	}
			
	@DeadLockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferEffectiveDate(Long feeOfferId, Date effectiveDate) {
		// Plain UPDATE that writes effective_dt on every offered_fee_structure row with this
		// ofs_group_id. An unknown id updates zero rows without an error, and the row count from
		// update is discarded.
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("effectiveDate", effectiveDate);
		StringBuilder sql = new StringBuilder("UPDATE dbo.offered_fee_structure SET effective_dt = :effectiveDate");
		sql.append(" WHERE ofs_group_id = :feeOfferId");
		jdbcTemplate.update(sql.toString(), params);		
	}
	
	@DeadLockRetry(sleepTimeInMillis=DEADLOCK_SLEEP_TIME, maxAttempts=3)
	public void updateFeeOfferExternalFeeOfferID(Long feeOfferId, String externalFeeOfferId) {
		// Writes the external offer id with a plain UPDATE keyed on ofs_group_id.
		// isClientIdExtFeeOfferIdExists reads the same ext_fee_off_id column back when it checks
		// for a client's existing value.
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("externalFeeOfferId", externalFeeOfferId);
		StringBuilder sql = new StringBuilder("UPDATE dbo.offered_fee_structure SET ext_fee_off_id = :externalFeeOfferId");
		sql.append(" WHERE ofs_group_id = :feeOfferId");
		jdbcTemplate.update(sql.toString(), params);	
	}
	
	/**
	 * Runs p_ofs_void_upd once. It has no DeadLockRetry annotation and no inline loop, so a
	 * deadlock reaches the caller the first time it occurs.
	 */
	public void voidFeeOfferStatus(Long feeOfferId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
		String sql = "p_ofs_void_upd :feeOfferId";
		jdbcTemplate.update(sql, params);
	}

  public List<FeeOfferDiscount> getFeeOfferDiscounts(final Long feeOfferId, final FeeOfferDiscountAdjustmentType adjustmentType, final SecurityContext user) {
    // A null adjustment type is bound as SQL NULL; otherwise the enum's getType string is sent.
    // The procedure decides what a NULL type selects.
    final String type = adjustmentType == null ? null : adjustmentType.getType();

    SqlParameterSource parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("adjustmentType", type);

    var sql = "b_discount_get :feeOfferId, :adjustmentType";

    return jdbcTemplate.query(sql, parms, (rs, rowNum) -> {
      var fOfferDiscount = new FeeOfferDiscount();

      fOfferDiscount.setDiscountId(rs.getLong("discount_id"));
      fOfferDiscount.setFeeOfferId(rs.getLong("feeoffer_id"));
      fOfferDiscount.setAdjustmentType(rs.getString("adjustment_type"));
      fOfferDiscount.setOperator(rs.getString("operator"));
      // getInt and getLong turn SQL NULL into 0. A missing qualifier, processing days or sort
      // sequence therefore cannot be told apart from a real zero.
      fOfferDiscount.setQualifierValue(rs.getInt("qualifier_value"));
      fOfferDiscount.setDiscountRate(rs.getBigDecimal("discount_rate"));
      fOfferDiscount.setDiscountAmount(rs.getBigDecimal("discount_amount"));
      fOfferDiscount.setDiscountSource(rs.getString("discount_source"));
      fOfferDiscount.setAccountsPayableDays(rs.getInt("processing_days"));
      // getObject with LocalDate.class asks the driver for a date with no time or zone. A NULL
      // column gives null here, unlike the getInt calls in this mapper, which give 0.
      fOfferDiscount.setLastChangeDate(rs.getObject("last_change_date", LocalDate.class));
      fOfferDiscount.setSortSequence(rs.getInt("sort_sequence"));
      fOfferDiscount.setUserId(rs.getString("user_id"));
      fOfferDiscount.setDiscountDescription(rs.getString("discount_description"));
      fOfferDiscount.setChargeType(rs.getString("charge_type"));

      return fOfferDiscount;
    });
  }

  public void updateFeeOfferDiscount(final FeeOfferDiscount fOfferDiscount, final Long feeOfferId, final Long ofsEventId) {

    // discountId is sent as 0 and the DTO's own id goes in as oldDiscountId. operator,
    // discountSource and userId are sent as NULL whatever the DTO holds.
    var parms = new MapSqlParameterSource()
        .addValue("discountId", 0)
        .addValue("feeOfferId", feeOfferId)
        .addValue("adjustmentType", fOfferDiscount.getAdjustmentType())
        .addValue("operator", null)
        .addValue("qualifierValue", fOfferDiscount.getQualifierValue())
        .addValue("discountRate", fOfferDiscount.getDiscountRate())
        .addValue("discountAmount", fOfferDiscount.getDiscountAmount())
        .addValue("discountSource", null)
        .addValue("processingDays", fOfferDiscount.getAccountsPayableDays())
        .addValue("sortSequence", fOfferDiscount.getSortSequence())
        .addValue("userId", null)
        .addValue("discountDescription", fOfferDiscount.getDiscountDescription())
        .addValue("chargeType", fOfferDiscount.getChargeType())
        .addValue("eventId", ofsEventId)
        .addValue("oldDiscountId", fOfferDiscount.getDiscountId());

    // The placeholders follow the procedure name by position, so the order in this string, not the
    // order of the addValue calls, decides which procedure argument receives each value.
    var sql = "b_discount_upd :discountId, :feeOfferId, :adjustmentType, :operator, :qualifierValue, :discountRate, "
        + ":discountAmount, :discountSource, :processingDays, :sortSequence, :userId, :discountDescription, :chargeType, :eventId, :oldDiscountId";

    jdbcTemplate.update(sql, parms);
  }

  public void deleteFeeOfferDiscount(final Long discountId) {

    SqlParameterSource parms = new MapSqlParameterSource()
        .addValue("discountId", discountId);

    // Removes one discount by id through b_discount_del. The update count is discarded, so an
    // unknown id passes silently.
    var sql = "b_discount_del :discountId";
    jdbcTemplate.update(sql, parms);
  }

  public FeeOfferPaymentPlanDTO getFeeOfferPaymentPlan(final Long feeOfferId, final Long stageId) {
    // The wrapper is created before the query so that it carries the requested offer and stage ids
    // even when no rows come back. In that case query returns an empty list and setPayments
    // receives it.
    var feeOfferPayment = new FeeOfferPaymentPlanDTO(feeOfferId, stageId);

    SqlParameterSource parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId);

    var sql = "b_ofs_payment_plan_list :feeOfferId, :stageId";

    var list = jdbcTemplate.query(sql, parms, (rs, rowNum) -> {
      // Each row becomes a PaymentPlanDTO constructed with the offer id. paymentNumber comes from
      // feeoffer_payment_id, and the due, issued and posted dates are read as LocalDate, so each
      // may be null on its own.
      var paymentPlan = new PaymentPlanDTO(feeOfferId);

      paymentPlan.setPaymentNumber(rs.getLong("feeoffer_payment_id"));
      paymentPlan.setPaymentAmount(rs.getBigDecimal("payment_amount"));
      paymentPlan.setPaymentDueOn(rs.getObject("payment_due_on", LocalDate.class));
      paymentPlan.setIssuedOn(rs.getObject("payment_issued_on", LocalDate.class));
      paymentPlan.setIssueInvoiceNumber(rs.getString("payment_issue_inv_num"));
      paymentPlan.setPostedOn(rs.getObject("payment_posted_on", LocalDate.class));
      paymentPlan.setPostingInvoiceNumber(rs.getString("payment_posting_inv_num"));

      return paymentPlan;
    });

    feeOfferPayment.setPayments(list);

    return feeOfferPayment;
  }

  public void updateFeeOfferStage(final Long feeOfferId, final Long stageId, final Money feeAmount, final boolean isPayOnMatterCloseEnabled) {

    // feeAmount must be non-null, because getAmount is called on it. Only the numeric amount is
    // sent, so the Money's currency does not reach b_ofs_stage_upd. The pay-on-close flag goes
    // through getTrueFalseIndicator.
    var parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId)
        .addValue("feeAmount", feeAmount.getAmount())
        .addValue("payOnClose", getTrueFalseIndicator(isPayOnMatterCloseEnabled));

    var sql = "b_ofs_stage_upd :feeOfferId, :stageId, :feeAmount, :payOnClose";

    jdbcTemplate.update(sql, parms);
  }

  public void updateFeeOfferPayment(
      final Long feeOfferId,
      final Long stageId,
      final Long paymentSequenceNumber,
      final Money paymentAmount) {

    // As in updateFeeOfferStage, only paymentAmount's numeric amount is bound, and paymentAmount
    // must be non-null. The payment is identified by offer, stage and sequence number together.
    var parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId)
        .addValue("paymentNumber", paymentSequenceNumber)
        .addValue("paymentAmount", paymentAmount.getAmount());

    var sql = "b_ofs_payment_plan_upd :feeOfferId, :stageId, :paymentNumber, :paymentAmount";

    jdbcTemplate.update(sql, parms);
  }

  public void deleteFeeOfferPaymentPlan(final Long feeOfferId, final Long stageId) {

    // Calls the same procedure as deleteFeeOfferPayments, with deleteIndividualPayments false and
    // only three arguments. deleteFeeOfferPayments sends true plus a fourth list of payment
    // numbers.
    var parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId)
        .addValue("deleteIndividualPayments", false);

    var sql = "b_ofs_payment_plan_del :feeOfferId, :stageId, :deleteIndividualPayments";

    jdbcTemplate.update(sql, parms);
  }


    /**
     *
     * Sets whether all payments of a fee stage are due when the matter closes.
     *
     * @param feeOfferId The fee offer id.
     * @param stageId The fee offer stage id.
     * @param isPayAllOnMatterCloseEnabled Indicates if all payments of the fee stage are due on matter close.
     */
    public void updateFeeOfferPaymentPlan(Long feeOfferId, Long stageId, boolean isPayAllOnMatterCloseEnabled)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("stageId", stageId)
            .addValue("isPayAllOnMatterCloseEnabled", getTrueFalseIndicator(isPayAllOnMatterCloseEnabled));

        // Direct UPDATE on offered_fee_node that matches the group id and fsn_id together, with
        // the stage id compared against fsn_id. A pair with no row updates nothing and raises no
        // error.
        String sql = "UPDATE dbo.offered_fee_node SET pay_all_on_close = :isPayAllOnMatterCloseEnabled WHERE ofs_group_id = :feeOfferId AND fsn_id = :stageId";

        jdbcTemplate.update(sql, sqlParameterSource);
    }

    /**
     *
     * Gets the preferred relationship payment terms for the specified client and law firm office.
     *
     * @param clientId The client id of a party related to the fee offer.
     * @param lawFirmOfficeId The law firm office associated to the fee offer.
     * @return The number of payment terms.
     */
    public Integer getPreferredRelationshipPaymentTerms(Long clientId, Long lawFirmOfficeId)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("lawFirmOfficeId", lawFirmOfficeId)
            .addValue("clientId", clientId);

        // getInt returns 0 for a NULL payment_terms, so this method returns 0, not null, in that
        // case. _lambda$22 checks wasNull and returns null instead.
        RowMapper<Integer> rowMapper = (ResultSet resultSet, int rowNumber) -> resultSet.getInt("payment_terms");

        // clientId comes first in the call, though it is added to the parameter source second;
        // only the placeholder names link values to positions. No matching row makes
        // queryForObject throw EmptyResultDataAccessException, which is not caught here.
        String sql = "b_pr_get :clientId, :lawFirmOfficeId";

        return jdbcTemplate.queryForObject(sql, sqlParameterSource, rowMapper);
    }

    /**
     *
     * Gets a <code>FeeOfferCurrencyDTO</code> containing the currency of the fee structure and the currency of the fee offer.
     *
     * @param feeOfferId The fee offer id.
     * @return An instance of <code>FeeOfferCurrencyDTO</code>.
     */
    public FeeOfferCurrencyDTO getCurrencies(Long feeOfferId)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId);

        RowMapper<FeeOfferCurrencyDTO> rowMapper = (ResultSet resultSet, int rownum) ->
        {
            FeeOfferCurrencyDTO feeOfferCurrencyDTO = new FeeOfferCurrencyDTO();

            feeOfferCurrencyDTO.setFeeStructureCurrency(resultSet.getString("fee_structure_currency"));
            feeOfferCurrencyDTO.setFeeOfferCurrency(resultSet.getString("fee_offer_currency"));

            return feeOfferCurrencyDTO;
        };

        // Inner join, so an offer whose fee_structure_id matches no fee_structure row yields
        // nothing, and queryForObject throws. Two offer rows with the same ofs_group_id would make
        // it throw as well.
        String sql = "SELECT fs.currency_id AS fee_structure_currency, ofs.currency_id AS fee_offer_currency " +
                "FROM dbo.fee_structure AS fs " +
                "INNER JOIN dbo.offered_fee_structure AS ofs ON ofs.fee_structure_id = fs.fee_structure_id " +
                "WHERE ofs.ofs_group_id = :feeOfferId";

        return jdbcTemplate.queryForObject(sql, sqlParameterSource, rowMapper);
    }

    /**
     *
     * Gets fee offer notes.
     *
     * @param feeOfferId The fee offer id.
     * @return A string containing the fee offer notes, or null if there is none.
     */
    public String getFeeOfferNotes(Long feeOfferId)
    {
        try
        {
            String sql = "SELECT fee_offer_notes FROM dbo.offered_fee_structure WHERE ofs_group_id = :feeOfferId";

            MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("feeOfferId", feeOfferId);

            // queryForObject with String.class returns the single column. A row whose notes are
            // NULL also gives null, so a null result covers both a missing offer and an offer
            // without notes.
            return jdbcTemplate.queryForObject(sql, sqlParameterSource, String.class);
        }
        catch (EmptyResultDataAccessException ex)
        {
            return null;
        }
    }

    /**
     *
     * Updates payment terms of a fee offer.
     *
     * @param paymentTermsUpdateRequestDTO The dto containing the information of the fee offer and the payment terms to be applied.
     * @param ofsEventId The id of the fee offer event.
     */
    public void updatePaymentTerms(PaymentTermsUpdateRequestDTO paymentTermsUpdateRequestDTO, Long ofsEventId)
    {
        // The offer comes from the DTO rather than from a separate argument.
        // applyToUnapprovedInvoices is bound exactly as the DTO's getter returns it, with no
        // conversion to an indicator.
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", paymentTermsUpdateRequestDTO.getFeeOfferId())
            .addValue("paymentTerms", paymentTermsUpdateRequestDTO.getPaymentTerms())
            .addValue("ofsEventId", ofsEventId)
            .addValue("applyToUnapprovedInvoices", paymentTermsUpdateRequestDTO.getApplyToUnapprovedInvoices());

        String procedureInvoke = "b_ofs_upd_payment :feeOfferId, :paymentTerms, :ofsEventId, :applyToUnapprovedInvoices";

        this.jdbcTemplate.update(procedureInvoke, sqlParameterSource);
    }

    /**
     *
     * Registers a record of an update of the currency for a fee offer.
     *
     * @param feeOfferCreateEventId The id of the event associated with the creation of the fee offer.
     * @param currencyCode The currency code of the fee offer.
     * @param effectiveDate The effective date of the change.
     */
    public void insertOfferedFeeStructureChangeLog(Long feeOfferCreateEventId, String currencyCode, Date effectiveDate)
    {
        // Binds the create event id under feeOfferEventId and the currency code under currencyId,
        // the names b_ofs_change_log's placeholders use. The update count is discarded.
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferEventId", feeOfferCreateEventId)
            .addValue("currencyId", currencyCode)
            .addValue("effectiveDate", effectiveDate);

        String sql = "b_ofs_change_log :feeOfferEventId, :currencyId, :effectiveDate";

        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

	/**
	 * Adds one county to an offer through b_of_county_ins. The loop below has the same policy as
	 * the retry advice, written inline. It logs through a logger named after DeadLockRetryHandler,
	 * so its retry messages appear under the same logger name as the advice's.
	 */
	public void insertFeeOfferCounty(Long feeOfferId, Long countyId) {
		final String sql = "b_of_county_ins :ofsGroupId, :countyId";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("countyId",
				countyId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			// The counter is raised before the attempt, so inside the catch it holds the number of
			// the attempt that just failed: 1, 2 or 3.
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					// An interrupt during the pause ends the sleep early and sets the interrupt
					// flag again. Any later Thread.sleep in this loop then throws
					// InterruptedException at once, so the remaining retries run without waiting.
					Thread.currentThread().interrupt();
				}
				// The limit is checked after the sleep, so the third failure also waits 250 ms
				// before being rethrown. The worst case is three update attempts and 750 ms of
				// sleep, after which the third exception reaches the caller.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Mirror of insertFeeOfferCounty for b_of_county_del. Example: a deadlock on attempt 1 logs
	 * one error and waits 250 ms. If attempt 2 then succeeds, it logs "Retry was successful" and
	 * returns.
	 */
	public void deleteFeeOfferCounty(Long feeOfferId, Long countyId) {
		final String sql = "b_of_county_del :ofsGroupId, :countyId";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("countyId",
				countyId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	/**
	 * feeAmount must be non-null, since doubleValue is called on it. It is sent as a double with
	 * SQL type NUMERIC. The stage is identified by fsnId, and the pay-all-on-close flag goes
	 * through getTrueFalseIndicator.
	 */
	public void updateFeeOfferNode(Long feeOfferId, Long feeStructureNodeId, BigDecimal feeAmount,
			Boolean payAllOnClose) {
		final String sql = "b_of_node_upd :ofsGroupId, :fsnId, :feeAmount, :payAllOnClose";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId)
				.addValue("fsnId", feeStructureNodeId).addValue("feeAmount", feeAmount.doubleValue(), Types.NUMERIC)
				.addValue("payAllOnClose", getTrueFalseIndicator(payAllOnClose));
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Updates one rule of one stage through b_of_rule_upd. The stage id is bound as fsnId, and the
	 * rule id stays an Integer. feeAmount must be non-null and is sent as a NUMERIC double.
	 */
	public void updateFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId, Date effectiveDate, Date endDate,
			BigDecimal feeAmount) {
		final String sql = "b_of_rule_upd :ofsGroupId, :fsnId, :ruleId, :effectiveDate, :endDate, :feeAmount";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("fsnId",
				stageId).addValue("ruleId", ruleId).addValue("effectiveDate", effectiveDate).addValue("endDate", endDate)
				.addValue("feeAmount", feeAmount.doubleValue(), Types.NUMERIC);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Removes one rule of a stage, keyed by group, fsnId and rule id, with the same inline
	 * three-attempt retry as the other node, rule and county methods.
	 */
	public void deleteFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId) {
		final String sql = "b_of_rule_del :ofsGroupId, :fsnId, :ruleId";
		MapSqlParameterSource args = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId).addValue("fsnId",
				stageId).addValue("ruleId", ruleId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	/**
	 * submittedRate may be null; it is then bound as NULL with type NUMERIC, which gives the
	 * driver a type for the null value. feeAmount has no such check and must be non-null.
	 */
	public void updateFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId, Date effectiveDate, Date endDate, BigDecimal feeAmount, String reasonForRateChange, BigDecimal submittedRate) {
		final String sql = "b_of_timekeeper_upd :ofsGroupId, :fsnId, :timekeeperId, :effectiveDate, :endDate, :feeAmount, :reasonForRateChange, :submittedRate";
		MapSqlParameterSource args = new MapSqlParameterSource()
				.addValue("ofsGroupId", feeOfferId)
				.addValue("fsnId", stageId)
				.addValue("timekeeperId", timekeeperId)
				.addValue("effectiveDate", effectiveDate)
				.addValue("endDate", endDate)
				.addValue("feeAmount", feeAmount.doubleValue(), Types.NUMERIC)
				.addValue("reasonForRateChange", reasonForRateChange)
				.addValue("submittedRate", submittedRate != null ? submittedRate.doubleValue() : null,  Types.NUMERIC);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Removes one timekeeper from a stage of the offer, with the same inline deadlock retry: up to
	 * three attempts and a 250 ms wait after each deadlock.
	 */
	public void deleteFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId) {
		final String sql = "b_of_timekeeper_del :ofsGroupId, :fsnId, :timekeeperId";
		MapSqlParameterSource args = new MapSqlParameterSource()
			.addValue("ofsGroupId", feeOfferId)
			.addValue("fsnId", stageId)
			.addValue("timekeeperId", timekeeperId);
		// On deadlock: log, wait 250 ms and retry, giving up after the third attempt
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				jdbcTemplate.update(sql, args);
				if (numAttempts > 1) {
					LoggerFactory.getLogger(DeadLockRetryHandler.class).info("Retry was successful");
				}
				return;
			} catch (DeadlockLoserDataAccessException ex) {
				Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);
				log.error(ex.getMessage(), ex);
				try {
					Thread.sleep(250L);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

    public void updateFeeOfferOptionDetails(Long feeOfferId, Long stageId, Long fsoId1, Long fsoId2,
        BigDecimal feeAmount) {
        // Runs once, without retry. The option detail is addressed by stage plus the two option
        // ids fsoId1 and fsoId2, and feeAmount must be non-null for doubleValue.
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

        // The new id is read from column 1 by position, so the procedure's label for that column
        // does not matter. The placeholders follow this method's parameter order: offer, effective
        // date, status, end date, active flag, status date.
        RowMapper<Long> rowMapper = (resultSet, rowNum) -> resultSet.getLong(1);

        String sql = "b_ofs_copy :feeOfferId, " +
            ":effectiveDate, " +
            ":statusId, " +
            ":endDate, " +
            ":activeInd, " +
            ":statusDate";

        return jdbcTemplate.queryForObject(sql, params, rowMapper);
    }

    public void copyOfferedFeeNode(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        // This copy and the rule, timekeeper, option detail, county and discount copies all take
        // the source offer id first and the target id second. Swapping them copies in the opposite
        // direction.
        String sql = "b_of_node_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeRule(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        // Copies the rules of feeOfferId onto newFeeOfferId through b_of_rule_copy. It runs once,
        // with no deadlock retry.
        String sql = "b_of_rule_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeTimekeeper(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        // Copies the timekeepers of feeOfferId onto newFeeOfferId through b_of_timekeeper_copy. It
        // runs once, with no deadlock retry.
        String sql = "b_of_timekeeper_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeOptDetail(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        // Copies the option details of feeOfferId onto newFeeOfferId through b_of_opt_detail_copy.
        // It runs once, with no deadlock retry.
        String sql = "b_of_opt_detail_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

    public void copyOfferedFeeCounty(Long feeOfferId, Long newFeeOfferId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("newFeeOfferId", newFeeOfferId);

        // Copies the counties of feeOfferId onto newFeeOfferId through b_of_county_copy. It runs
        // once, with no deadlock retry.
        String sql = "b_of_county_copy :feeOfferId, " +
            ":newFeeOfferId";
        jdbcTemplate.update(sql, params);
    }

	public void copyOfferedFeeDiscount(Long feeOfferId, Long newFeeOfferId) {
		// Unlike the sibling copy methods, this one goes through the retry advice. Its body,
		// aroundBody128, calls the template directly, without the SqlLogger bracket that the other
		// bodies use.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, feeOfferId, newFeeOfferId);
		copyOfferedFeeDiscount_aroundBody129$advice(this, feeOfferId, newFeeOfferId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public boolean isClientIdExtFeeOfferIdExists(Long clientId, String extFeeOfferId) {
		// The advice returns a boxed Boolean, which Conversions.booleanValue unboxes. If the third
		// attempt also deadlocks, the exception reaches the caller instead of a false result.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, clientId, extFeeOfferId);
		return Conversions.booleanValue(isClientIdExtFeeOfferIdExists_aroundBody131$advice(this, clientId,
				extFeeOfferId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

    /**
     * Instance entry for the county mapping that adds fee structure id and state name. The row
     * number is boxed with Conversions.intObject because the join point's arguments are Objects.
     */
    private FeeOfferCountyDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_134, this, this, rs, Conversions.intObject(rowNum));
        return (FeeOfferCountyDTO) _lambda$3_aroundBody139$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Instance entry for the county mapping that adds the active flag, dates and status. It builds
     * its join point from ajc$tjp_135.
     */
    private FeeOfferCountyDTO _lambda$4(ResultSet rs, int rownum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, rs, Conversions.intObject(rownum));
        return (FeeOfferCountyDTO) _lambda$4_aroundBody141$advice(this, rs, rownum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Instance entry for the county mapping that adds state name and active flag. It builds its
     * join point from ajc$tjp_136.
     */
    private FeeOfferCountyDTO _lambda$5(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_136, this, this, rs, Conversions.intObject(rowNum));
        return (FeeOfferCountyDTO) _lambda$5_aroundBody143$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Body for getFeeOfferInformation, run by the retry advice once per attempt. A new parameter
     * source, mapper and call join point are built on each attempt.
     */
    private static final FeeOfferDTO getFeeOfferInformation_aroundBody0(SharedFeeOfferDAO dao, Long feeOfferId,
            SecurityContext user, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId);
        // The join point for each row is built with null this and target because the mapper runs
        // in a static method. Reading each row goes through the lambda$0 advice, which holds its
        // own retry loop.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_131, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferDTO) _lambda$0_aroundBody133$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ofs_get :ofsGroupId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_0, dao, template, new Object[] { sql, params, mapper });
        Object result;
        try {
            // logAfter sits in finally, so SqlLogger's bracket closes even when the query throws,
            // deadlocks included. Each retry attempt therefore gets its own initializeSqlInfo and
            // logAfter pair.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (FeeOfferDTO) result;
    }

    // Retries the call after a deadlock, giving up after the third failed attempt
    private static final Object getFeeOfferInformation_aroundBody1$advice(SharedFeeOfferDAO dao, Long feeOfferId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeOfferInformation_aroundBody0(dao, feeOfferId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Trace: attempts 1 and 2 deadlock; each logs, waits 250 ms and loops. If attempt
                // 3 succeeds, "Retry was successful" is logged. If attempt 3 also deadlocks, it
                // still waits, then rethrows, so the caller sees the third exception after 750 ms
                // of waits.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getFeeOfferSubmittedByDetails_aroundBody2(SharedFeeOfferDAO dao, Long feeOfferId,
            SecurityContext user, JoinPoint joinPoint) {
        // The status argument is a fixed one-space string chosen here, not taken from the caller,
        // and it is bound on every call.
        String statusId = " ";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId)
                .addValue("statusId", statusId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_132, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferEventDTO) _lambda$1_aroundBody135$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ofs_event_get :ofsGroupId, :statusId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_2, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The list is returned straight out of the try. finally still runs logAfter before
            // control leaves, so the log bracket closes on success and on failure alike.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the call after a deadlock, giving up after the third failed attempt
    private static final Object getFeeOfferSubmittedByDetails_aroundBody3$advice(SharedFeeOfferDAO dao,
            Long feeOfferId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeOfferSubmittedByDetails_aroundBody2(dao, feeOfferId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The raw List from the body passes through as Object, and the public method casts
                // it. Other data access exceptions leave the loop at once without a retry, because
                // only DeadlockLoserDataAccessException is caught.
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Shared row mappers, created once per DAO instance by the field initializers. They keep no
     * state between rows, so concurrent queries can share them. This one fills four fields of
     * FeeOfferEventDTO.
     */
    private final RowMapper<FeeOfferEventDTO> eventRowMapper = (rs, rowNum) -> {
        FeeOfferEventDTO dto = new FeeOfferEventDTO();
        dto.setOfsId(rs.getLong("ofs_id"));
        dto.setOfsTypeCode(rs.getString("ofs_type_code"));
        dto.setSourceIdentifier(rs.getString("source_id"));
        dto.setGroupSequence(rs.getInt("group_seq_nbr"));
        return dto;
    };

    /**
     * Delegates to buildFeeOfferCounty, so rows mapped here lack the state name, dates and status
     * that the _lambda$3 to _lambda$5 bodies add.
     */
    private final RowMapper<FeeOfferCountyDTO> countyRowMapper = (rs, rowNum) -> buildFeeOfferCounty(rs);

    /**
     * Five flags come from int columns and are true only when the column equals 1. A NULL reads as
     * 0 and gives false, and 2 also gives false. is_req_sent, is_combo, is_imp_tool and
     * is_imp_default are read with getBoolean instead.
     */
    private final RowMapper<FeeOfferStatusDTO> statusRowMapper = (rs, rowNum) -> {
        FeeOfferStatusDTO dto = new FeeOfferStatusDTO();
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
        dto.setRecordingFees(rs.getInt("is_rcrd_fee") == 1);
        dto.setFeesPassThru(rs.getInt("is_flt_fee") == 1);
        dto.setFeesPassThruCombo(rs.getInt("is_flt_fee_combo") == 1);
        dto.setBankruptcyFee(rs.getInt("is_bankruptcy_fee") == 1);
        dto.setAdditionalFees(rs.getInt("is_addl_fee") == 1);
        dto.setBankruptcyFeeAmount(rs.getString("bankruptcy_fee_amt"));
        dto.setFullScopeContractId(rs.getLong("contract_id"));
        dto.setFullScopeRuleLetter(rs.getString("rule_letter"));
        dto.setGroupEntityId(rs.getLong("group_entity_id"));
        dto.setAddendumCount(rs.getInt("lcr_addendum_count"));
        dto.setCombinedBidding(rs.getBoolean("is_combo"));
        dto.setImpToolEngaged(rs.getBoolean("is_imp_tool"));
        dto.setImpDefaultForReqs(rs.getBoolean("is_imp_default"));
        return dto;
    };

    /**
     * Fills group sequence, type code and group id of the most recent action. It uses a different
     * DTO layout from the _lambda$7 body, which fills event id, description, date, entity and
     * comment.
     */
    private final RowMapper<FeeOfferMostRecentActionDTO> actionRowMapper = (rs, rowNum) -> {
        FeeOfferMostRecentActionDTO dto = new FeeOfferMostRecentActionDTO();
        dto.setGroupSequence(rs.getInt("dsp_group_seq_nbr"));
        dto.setOfsTypeCode(rs.getString("ofs_type_code"));
        dto.setOfsGroupId(rs.getLong("ofs_group_id"));
        return dto;
    };

	// Deadlock retry: runs the call, sleeps 250 ms after each deadlock and gives up after the third attempt.
	private static final Object getTimekeeperLevelAverageRate_aroundBody29$advice(SharedFeeOfferDAO dao,
			Long clientId, TimekeeperRateAverageRequest timekeeperRateAverageRequest, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The body issues the query and maps the rows itself, so a deadlock reruns the
				// whole query rather than a single row.
				Object result = getTimekeeperLevelAverageRate_aroundBody28(dao, clientId,
						timekeeperRateAverageRequest, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Body for getTimekeeperStatusList. Rows go through the lambda$14 advice, and the query call
	 * is described by ajc$tjp_29 for SqlLogger.
	 */
	private static final List getTimekeeperStatusList_aroundBody30(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_145, null, null, rs, Conversions.intObject(rowNum));
			return (TimekeeperStatusDTO) _lambda$14_aroundBody161$advice(rs, rowNum, rowJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "b_ofs_timekeeper_status_summary_list :feeOfferId";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_29, dao, template, new Object[] { sql, params, mapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			// query returns an empty list when b_ofs_timekeeper_status_summary_list yields no
			// rows, so a missing offer is not an error here.
			return template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
	}

	/**
	 * Retry advice for getTimekeeperStatusList. It passes the ProceedingJoinPoint to the body, and
	 * after a third deadlock it rethrows, following the same 250 ms pattern.
	 */
	private static final Object getTimekeeperStatusList_aroundBody31$advice(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getTimekeeperStatusList_aroundBody30(dao, feeOfferId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * The outer try turns a no-row result into null. Because the catch sits outside the SqlLogger
	 * try/finally, logAfter has already run when null is returned. Deadlock exceptions are not
	 * caught here and go on to the advice.
	 */
	private static final EffectiveDateCheckDTO checkEffectiveDate_aroundBody32(SharedFeeOfferDAO dao,
			Date effectiveDate, Long lawFirmOfficeId, Long feeStructureId, Long feeOfferId, Long countyId,
			JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource().addValue("testDate", effectiveDate)
					.addValue("lfoId", lawFirmOfficeId).addValue("fsId", feeStructureId)
					.addValue("ofsGroupId", feeOfferId).addValue("countyId", countyId);
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_146, null, null, rs, Conversions.intObject(rowNum));
				return (EffectiveDateCheckDTO) _lambda$15_aroundBody163$advice(rs, rowNum, rowJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
			};
			String sql = "b_check_offer_effective_date :testDate, :lfoId, :fsId, :ofsGroupId, :countyId";
			JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_31, dao, template, new Object[] { sql, params, mapper });
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
				result = template.queryForObject(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(callJoinPoint);
			}
			return (EffectiveDateCheckDTO) result;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	/**
	 * Retry advice for checkEffectiveDate. A null from the body, meaning no matching row, counts
	 * as success and is returned at once.
	 */
	private static final Object checkEffectiveDate_aroundBody33$advice(SharedFeeOfferDAO dao, Date effectiveDate,
			Long lawFirmOfficeId, Long feeStructureId, Long feeOfferId, Long countyId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = checkEffectiveDate_aroundBody32(dao, effectiveDate, lawFirmOfficeId,
						feeStructureId, feeOfferId, countyId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * The placeholder order is offer, status, status date, end date, matching this method's
	 * parameters. The single returned row must carry ofs_group_id.
	 */
	private static final Long updateFeeOfferStatus_aroundBody34(SharedFeeOfferDAO dao, Long feeOfferId,
			String statusId, Date statusDate, Date endDate, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("statusId", statusId).addValue("statusDate", statusDate).addValue("endDate", endDate);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_147, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$16_aroundBody165$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "b_ofs_status_upd :feeOfferId, :statusId, :statusDate, :endDate";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_33, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Retry advice for updateFeeOfferStatus. Rerunning the body calls b_ofs_status_upd again, so a
	 * retried attempt repeats the procedure call from the start.
	 */
	private static final Object updateFeeOfferStatus_aroundBody35$advice(SharedFeeOfferDAO dao, Long feeOfferId,
			String statusId, Date statusDate, Date endDate, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateFeeOfferStatus_aroundBody34(dao, feeOfferId, statusId, statusDate, endDate,
						joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * toString is called on eventType and status while the parameters are built, so a null in
	 * either fails here, before any SQL runs. Both user ids are bound as given, null included.
	 */
	private static final Long updateOfsEvent_aroundBody36(SharedFeeOfferDAO dao, Long ofsEventId, Long feeOfferId,
			EventType eventType, Date eventDate, OfferedFeeStatus status, String eventComment, Long userId,
			Long surrogateUserId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId)
				.addValue("feeOfferId", feeOfferId).addValue("eventId", eventType.toString())
				.addValue("eventDate", eventDate).addValue("statusId", status.toString())
				.addValue("eventComment", eventComment).addValue("userId", userId)
				.addValue("surrogateUserId", surrogateUserId);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_148, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$17_aroundBody167$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "b_ofs_event_upd :ofsEventId, :feeOfferId, :eventId, :eventDate, :statusId, :eventComment, :userId, :surrogateUserId";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_35, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Retry advice for updateOfsEvent. The eight values are passed through unchanged on every
	 * attempt, and the Long result is returned as Object for the public method to cast.
	 */
	private static final Object updateOfsEvent_aroundBody37$advice(SharedFeeOfferDAO dao, Long ofsEventId,
			Long feeOfferId, EventType eventType, Date eventDate, OfferedFeeStatus status, String eventComment,
			Long userId, Long surrogateUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateOfsEvent_aroundBody36(dao, ofsEventId, feeOfferId, eventType, eventDate,
						status, eventComment, userId, surrogateUserId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * b_adjust_offer_interval is called through queryForObject, so it must return exactly one row.
	 * The single row's prev_ofs_group_id becomes the result.
	 */
	private static final Long adjustOfferInterval_aroundBody38(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId);
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_149, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$18_aroundBody169$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "b_adjust_offer_interval :feeOfferId";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_37, dao, template, new Object[] { sql, params, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Retry advice for adjustOfferInterval. It has the same three-attempt limit and 250 ms pause
	 * as the other advice methods.
	 */
	private static final Object adjustOfferInterval_aroundBody39$advice(SharedFeeOfferDAO dao, Long feeOfferId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = adjustOfferInterval_aroundBody38(dao, feeOfferId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * The int returned is the count that template.update reports for the procedure call, passed on
	 * unchanged.
	 */
	private static final int updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody40(SharedFeeOfferDAO dao,
			Long ofsEventId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsEventId", ofsEventId);
		String sql = "b_fee_offer_add_negotiate_reject_event_on_fee_offer_approve_upd :ofsEventId";
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_39, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			return template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
	}

	// Deadlock retry: runs the body again after a short pause, giving up after the third attempt.
	private static final Object updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody41$advice(SharedFeeOfferDAO dao,
			Long ofsEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody40(dao,
						ofsEventId, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The exception is kept in a local before the sleep and rethrown unchanged. The
				// caller gets the third attempt's exception with its own stack trace, not a
				// wrapper.
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The template is copied into two locals that refer to the same object. The call descriptor
	 * ajc$tjp_41 receives sql and source as its two arguments.
	 */
	private static final int backdateFeeOffer_aroundBody42(SharedFeeOfferDAO dao, Long ofsGroupId,
			Date newEffectiveDate, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId)
				.addValue("newEffectiveDate", newEffectiveDate);
		String sql = "p_ofs_backdate_upd :ofsGroupId, :newEffectiveDate";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_41, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * Retry advice for backdateFeeOffer. It boxes the int count from the body with
	 * Conversions.intObject, because the loop's result is an Object.
	 */
	private static final Object backdateFeeOffer_aroundBody43$advice(SharedFeeOfferDAO dao, Long ofsGroupId,
			Date newEffectiveDate, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(backdateFeeOffer_aroundBody42(dao, ofsGroupId,
						newEffectiveDate, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Body for approveOfferTimekeepers. It returns the count that b_ofs_timekeepers_approve
	 * reports for the group.
	 */
	private static final int approveOfferTimekeepers_aroundBody44(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId);
		String sql = "b_ofs_timekeepers_approve :ofsGroupId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_43, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * Retry advice for approveOfferTimekeepers. It uses the same boxing and three-attempt limit as
	 * backdateFeeOffer's advice.
	 */
	private static final Object approveOfferTimekeepers_aroundBody45$advice(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(approveOfferTimekeepers_aroundBody44(dao, ofsGroupId,
						joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Void body. The update count is discarded, so approving an unknown timekeeper raises no error
	 * here.
	 */
	private static final void approveResubmittedTimekeeper_aroundBody46(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, Long ofsEventId, String eventComment, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId).addValue("ofsEventId", ofsEventId)
				.addValue("eventComment", eventComment);
		String sql = "b_ofs_approve_resubmitted_timekeeper :timekeeperId, :feeOfferId, :ofsEventId, :eventComment";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_45, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object approveResubmittedTimekeeper_aroundBody47$advice(SharedFeeOfferDAO dao,
			Long timekeeperId, Long feeOfferId, Long ofsEventId, String eventComment, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				approveResubmittedTimekeeper_aroundBody46(dao, timekeeperId, feeOfferId, ofsEventId, eventComment,
						joinPoint);
				// result is null because the body returns nothing; the public void method ignores
				// it.
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Body for rejectOfferTimekeepers. It returns the count from b_ofs_reject_timekeepers for the
	 * whole group.
	 */
	private static final int rejectOfferTimekeepers_aroundBody48(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId);
		String sql = "b_ofs_reject_timekeepers :ofsGroupId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_47, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * Retry advice for rejectOfferTimekeepers. It boxes the count, then waits 250 ms after a
	 * deadlock and gives up after the third attempt.
	 */
	private static final Object rejectOfferTimekeepers_aroundBody49$advice(SharedFeeOfferDAO dao, Long ofsGroupId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(rejectOfferTimekeepers_aroundBody48(dao, ofsGroupId,
						joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The offer id is bound under ofsGroupId. The new rate is sent as a NUMERIC double named
	 * currentOfferedRate, and isAccepted as a Boolean typed BIT.
	 */
	private static final void resubmitTimekeeper_aroundBody50(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("ofsGroupId", feeOfferId)
				.addValue("currentOfferedRate", Double.valueOf(newRate.doubleValue()), Types.NUMERIC)
				.addValue("reasonForRateChange", reasonForRateChange).addValue("ofsEventId", ofsEventId)
				.addValue("isAccepted", Boolean.valueOf(isAccepted), Types.BIT);
		String sql = "b_ofs_resubmit_timekeepers :timekeeperId, :ofsGroupId, :currentOfferedRate, :reasonForRateChange, :ofsEventId, :isAccepted";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_49, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * Retry advice for resubmitTimekeeper. The primitive isAccepted is passed straight to the
	 * body, with no boxing inside the loop.
	 */
	private static final Object resubmitTimekeeper_aroundBody51$advice(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				resubmitTimekeeper_aroundBody50(dao, timekeeperId, feeOfferId, newRate, reasonForRateChange,
						ofsEventId, isAccepted, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Thirteen values are bound under names matching the placeholders of b_ofs_upd, in the same
	 * order as this method's parameters. The result is the ofs_group_id the procedure returns.
	 */
	private static final Long updateOfferedFeeStructure_aroundBody52(SharedFeeOfferDAO dao, Long ofsGroupId,
			Long entityId, Long feeStructureId, Date effectiveDate, Date endDate, String activeInd, String statusId,
			Date statusDate, String currencyId, String exchangeRateRule, Long ofsEventId, Long oldOfsGroupId,
			String feeOfferReason, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("ofsGroupId", ofsGroupId)
				.addValue("entityId", entityId).addValue("feeStructureId", feeStructureId)
				.addValue("effectiveDate", effectiveDate).addValue("endDate", endDate).addValue("activeInd", activeInd)
				.addValue("statusId", statusId).addValue("statusDate", statusDate).addValue("currencyId", currencyId)
				.addValue("exchangeRateRule", exchangeRateRule).addValue("ofsEventId", ofsEventId)
				.addValue("oldOfsGroupId", oldOfsGroupId).addValue("feeOfferReason", feeOfferReason);
		// Each row is mapped through the deadlock-retry advice of the row mapper lambda.
		RowMapper mapper = (rs, rownum) -> {
			ResultSet resultSet = rs;
			int rowNum = rownum;
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_150, null, null, resultSet, Conversions.intObject(rowNum));
			return (Long) _lambda$19_aroundBody171$advice(resultSet, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		MapSqlParameterSource queryParams = source;
		String sql = "b_ofs_upd :ofsGroupId, :entityId, :feeStructureId, :effectiveDate, :endDate, :activeInd, :statusId, :statusDate, :currencyId, :exchangeRateRule, :ofsEventId, :oldOfsGroupId, :feeOfferReason";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart staticPart = ajc$tjp_51;
		// The args array records sql, parameters and mapper for descriptor ajc$tjp_51, which gives
		// SqlLogger the same three values the template call receives.
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = queryParams;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
		Object row;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			row = template.queryForObject(sql, queryParams, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (Long) row;
	}

	/**
	 * Retry advice for updateOfferedFeeStructure. A rerun repeats b_ofs_upd with identical
	 * arguments.
	 */
	private static final Object updateOfferedFeeStructure_aroundBody53$advice(SharedFeeOfferDAO dao,
			Long ofsGroupId, Long entityId, Long feeStructureId, Date effectiveDate, Date endDate, String activeInd,
			String statusId, Date statusDate, String currencyId, String exchangeRateRule, Long ofsEventId,
			Long oldOfsGroupId, String feeOfferReason, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateOfferedFeeStructure_aroundBody52(dao, ofsGroupId, entityId, feeStructureId,
						effectiveDate, endDate, activeInd, statusId, statusDate, currencyId, exchangeRateRule,
						ofsEventId, oldOfsGroupId, feeOfferReason, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Void body. The update count of b_timekeeper_rejection_reason_upd is discarded.
	 */
	private static final void saveTimekeeperRejectionReason_aroundBody54(SharedFeeOfferDAO dao, Long timekeeperId,
			Long feeOfferId, String rejectionReason, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("timekeeperId", timekeeperId)
				.addValue("feeOfferId", feeOfferId).addValue("rejectionReason", rejectionReason);
		String sql = "b_timekeeper_rejection_reason_upd :timekeeperId, :feeOfferId, :rejectionReason";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_53, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}
	
	/**
	 * The pause named by the DeadLockRetry annotations. The inline loops and advice methods write
	 * 250L directly instead of reading this constant, so changing it affects only the annotated
	 * methods.
	 */
	private static final long DEADLOCK_SLEEP_TIME = 250L;
    /**
     *
     * Deletes the individual payments with the given numbers from a fee stage payment plan.
     *
     * @param feeOfferId The fee offer id.
     * @param stageId The fee offer stage id.
     * @param paymentNumbers The numbers of the payments to delete.
     */
    public void deleteFeeOfferPayments(Long feeOfferId, Long stageId, Set paymentNumbers)
    {
        // Same procedure as deleteFeeOfferPaymentPlan, with deleteIndividualPayments TRUE and a
        // fourth argument built from the raw Set by createIdList.
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("stageId", stageId)
            .addValue("deleteIndividualPayments", Boolean.TRUE)
            .addValue("paymentNumbers", createIdList(paymentNumbers));

        String procedureInvoke = "b_ofs_payment_plan_del :feeOfferId, :stageId, :deleteIndividualPayments, :paymentNumbers";

        jdbcTemplate.update(procedureInvoke, sqlParameterSource);
    }

    // Each *$advice wrapper retries its body on deadlock, giving up after the third failed attempt.
    private static final Object copyOfferedFeeDiscount_aroundBody129$advice(final SharedFeeOfferDAO aSharedFeeOfferDAO, final Long feeOfferId, final Long newFeeOfferId, final JoinPoint thisJoinPoint,
	    final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint)
    {
	// A do-while form of the same retry policy. break ends the loop on success, and the throw at
	// the third failure ends it on failure, so the loop condition itself is never what stops it.
	// result stays null for this void body.
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		copyOfferedFeeDiscount_aroundBody128(aSharedFeeOfferDAO, feeOfferId, newFeeOfferId, joinPoint);
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * A null extFeeOfferId is replaced by the coalesce default before the comparison. Rows whose
     * ext_fee_off_id is NULL never satisfy the equality, so they are not counted.
     */
    private static final boolean isClientIdExtFeeOfferIdExists_aroundBody130(final SharedFeeOfferDAO aSharedFeeOfferDAO, final Long clientId, final String extFeeOfferId, final JoinPoint point)
    {
	try
	{
	    ReadWriteJdbcTemplate template = aSharedFeeOfferDAO.jdbcTemplate;
	    MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", clientId).addValue("extFeeOfferId",
		    extFeeOfferId);
	    String sql = "select count(1) from offered_fee_structure where client_id=:clientId and ext_fee_off_id = coalesce(:extFeeOfferId, '')";

	    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_129, aSharedFeeOfferDAO, template, new Object[] { sql, source, Integer.class });
	    Integer count;
	    try
	    {
		SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
		count = template.queryForObject(sql, source, Integer.class);
	    }
	    finally
	    {
		SqlLogger.aspectOf().logAfter(queryJoinPoint);
	    }

	    // COUNT(1) returns one row even when nothing matches, so the usual path yields 0 and
	    // false. Two matching offers give 2 and true.
	    return count.intValue() > 0 ? true : false;
	}
	catch (EmptyResultDataAccessException e)
	{
	    return false;
	}
    }

    /**
     * Do-while retry around the existence check. The boolean is boxed with
     * Conversions.booleanObject so the loop can hold it as an Object.
     */
    private static final Object isClientIdExtFeeOfferIdExists_aroundBody131$advice(final SharedFeeOfferDAO aSharedFeeOfferDAO, final Long clientId, final String extFeeOfferId, final JoinPoint thisJoinPoint,
	    final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint)
    {
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		result = Conversions
			.booleanObject(isClientIdExtFeeOfferIdExists_aroundBody130(aSharedFeeOfferDAO, clientId, extFeeOfferId, joinPoint));
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * Reads one b_ofs_get row into FeeOfferDTO. active_ind and legacy become true only for exactly
     * "T"; "F", a lowercase "t" and other text give false. The effective and end dates keep their
     * time through getTimestamp.
     */
    private static final FeeOfferDTO _lambda$0_aroundBody132(final ResultSet rs, final int rowNum, final JoinPoint point)
    {
	try
	{
	    FeeOfferDTO feeOfferDTO = new FeeOfferDTO();

	    feeOfferDTO.setOfsGroupId(rs.getLong("ofs_group_id"));
	    feeOfferDTO.setClientId(rs.getLong("client_id"));
	    feeOfferDTO.setLawFirmOfficeId(rs.getLong("entity_id"));
	    feeOfferDTO.setFeeStructureId(rs.getLong("fee_structure_id"));
	    feeOfferDTO.setFeeStructureDescription(rs.getString("fee_structure_desc"));
	    feeOfferDTO.setEffectiveDate(rs.getTimestamp("effective_dt"));
	    feeOfferDTO.setEndDate(rs.getTimestamp("end_dt"));
	    feeOfferDTO.setActive(rs.getString("active_ind").equals("T"));
	    feeOfferDTO.setStatus(OfferedFeeStatus.fromString(rs.getString("status_id")));
	    feeOfferDTO.setStatusDate(rs.getDate("status_dt"));
	    feeOfferDTO.setSourceCurrencyCode(rs.getString("source_currency_id"));
	    feeOfferDTO.setCurrencyCode(rs.getString("currency_id"));
	    feeOfferDTO.setCurrencyDescription(rs.getString("currency_desc"));
	    feeOfferDTO.setExchangeRate(rs.getBigDecimal("exchange_rate"));
	    feeOfferDTO.setExternalFeeOfferID(rs.getString("ext_fee_off_id"));
	    feeOfferDTO.setFeeOfferNotes(rs.getString("fee_offer_notes"));

	    Integer paymentTerms = rs.getInt("payment_terms");
	    // wasNull reports on the last column read, so it must come straight after getInt on
	    // payment_terms. A NULL then becomes null rather than 0.
	    if (rs.wasNull())
	    {
		paymentTerms = null;
	    }
	    feeOfferDTO.setPaymentTerms(paymentTerms);
	    feeOfferDTO.setLawFirmOfficeName(rs.getString("entity_name"));
	    feeOfferDTO.setLawFirmId(rs.getLong("law_firm_entity_id"));
	    feeOfferDTO.setLawFirmName(rs.getString("law_firm_name"));
	    feeOfferDTO.setFeeStructureOwnerEntityId(rs.getLong("owner_entity_id"));
	    feeOfferDTO.setFeeStructureOwnerEntityName(rs.getString("owner_entity_name"));
	    feeOfferDTO.setExchangeRateRuleId(rs.getString("exch_rate_rule_id"));
	    feeOfferDTO.setLegacyOffer(rs.getString("legacy").equals("T"));
	    // The status text is turned into enum values through FeeOfferTimekeepersStatus.getStatus
	    // here, and through OfferedFeeStatus.fromString for status_id above.
	    feeOfferDTO.setTimekeepersStatus(FeeOfferTimekeepersStatus.getStatus(rs.getString("timekeepers_status_id")));
	    feeOfferDTO.setFeeOfferReason(rs.getString("feeoffer_reason"));
	    feeOfferDTO.setExchangeRateDate(rs.getDate("exch_rate_date"));
	    feeOfferDTO.setExchangeRate(rs.getBigDecimal("exchange_rate"));

	    return feeOfferDTO;
	}
	catch (final Throwable t)
	{
	    // Any Throwable, SQLException included, is passed on unchanged by rethrow$. A
	    // DeadlockLoserDataAccessException raised while reading the row still reaches the advice's
	    // catch.
	    throw rethrow$(t);
	}
    }

    /**
     * Row-level retry for the lambda$0 mapping. It reruns the mapping on the same current row, up
     * to three times.
     */
    private static final Object _lambda$0_aroundBody133$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance,
	    final ProceedingJoinPoint joinPoint)
    {
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		result = _lambda$0_aroundBody132(rs, rowNum, joinPoint);
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * Maps one submitted-by event row. event_dt is read with getTimestamp, so the time of day is
     * kept.
     */
    private static final FeeOfferEventDTO _lambda$1_aroundBody134(final ResultSet rs, final int rowNum, final JoinPoint point)
    {
	try
	{
	    FeeOfferEventDTO feeOfferEventDTO = new FeeOfferEventDTO();

	    feeOfferEventDTO.setEventDate(rs.getTimestamp("event_dt"));
	    feeOfferEventDTO.setEventId(rs.getString("event_id"));
	    feeOfferEventDTO.setEntityName(rs.getString("entity_name"));
	    feeOfferEventDTO.setEntityEmail(rs.getString("email_address"));
	    feeOfferEventDTO.setEntityId(rs.getLong("entity_id"));
	    feeOfferEventDTO.setStatusId(rs.getString("status_id"));
	    feeOfferEventDTO.setFirstName(rs.getString("first_name"));
	    feeOfferEventDTO.setLastName(rs.getString("last_name"));

	    return feeOfferEventDTO;
	}
	catch (final Throwable t)
	{
	    throw rethrow$(t);
	}
    }

    /**
     * Row-level retry for the lambda$1 mapping, with the same do-while structure and 250 ms pause.
     */
    private static final Object _lambda$1_aroundBody135$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance,
	    final ProceedingJoinPoint joinPoint)
    {
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		result = _lambda$1_aroundBody134(rs, rowNum, joinPoint);
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * The security context is captured from the caller, so the row mapping can depend on who is
     * viewing. Each row also fills a nested timekeeper event DTO.
     */
    private static final FeeOfferEventDTO _lambda$2_aroundBody136(final SecurityContext aSecurityContext, final ResultSet rs, final int rowNum, final JoinPoint point)
    {
	try
	{
	    FeeOfferEventDTO feeOfferEventDTO = new FeeOfferEventDTO();

	    feeOfferEventDTO.setOfsEventId(rs.getLong("ofs_event_id"));
	    feeOfferEventDTO.setEventDate(rs.getTimestamp("event_dt"));
	    feeOfferEventDTO.setEventId(rs.getString("event_id"));
	    feeOfferEventDTO.setEventComment(rs.getString("event_comment"));
	    feeOfferEventDTO.setEventDescription(rs.getString("event_desc"));

	    String entityName;
	    // getLong turns a NULL surrogate_entity_id into 0, so rows without a surrogate take the
	    // first branch. Example: surrogate 0 gives entity_name for any viewer. Surrogate 57 gives
	    // the fixed name in the else branch when isAliasing is false, and entity_name when it is
	    // true.
	    long surrogateEntityId = rs.getLong("surrogate_entity_id");

	    // Surrogate events show the provider's name unless the viewer is aliasing.
	    if ((surrogateEntityId == 0) || aSecurityContext.isAliasing())
	    {
		entityName = rs.getString("entity_name");
	    }
	    else
	    {
		entityName = "Example Provider";
	    }

	    feeOfferEventDTO.setEntityName(entityName);
	    feeOfferEventDTO.setEntityType(rs.getString("entity_type"));
	    feeOfferEventDTO.setSurrogateEntityId(surrogateEntityId);
	    // The short attribute value is read as a Timestamp, so the column must hold something the
	    // driver can convert to one; NULL gives null.
	    feeOfferEventDTO.setEventAttributeShortValue(rs.getTimestamp("attrib_short_value"));

	    // The timekeeper event comes from the same row. When the event has none, its ids read as 0
	    // and its strings as null.
	    FeeOfferTimekeeperEventDTO feeOfferTimekeeperEventModel = new FeeOfferTimekeeperEventDTO();
	    feeOfferTimekeeperEventModel.setOfsTimekeeperEventId(rs.getLong("ofs_timekeeper_event_id"));
	    feeOfferTimekeeperEventModel.setTimekeeperEventId(rs.getString("timekeeper_event_id"));
	    feeOfferTimekeeperEventModel.setTimekeeperEventDescription(rs.getString("timekeeper_event_desc"));
	    feeOfferTimekeeperEventModel.setTimekeeperEventComment(rs.getString("timekeeper_event_comment"));
	    feeOfferTimekeeperEventModel.setTimekeeperId(rs.getLong("timekeeper_id"));
	    feeOfferTimekeeperEventModel.setTimekeeperName(rs.getString("timekeeper_name"));

	    feeOfferEventDTO.setTimekeeperEventModel(feeOfferTimekeeperEventModel);

	    return feeOfferEventDTO;
	}
	catch (final Throwable t)
	{
	    throw rethrow$(t);
	}
    }

    /**
     * The captured security context is passed as the first argument so that each retry of the row
     * mapping applies the same name rule.
     */
    private static final Object _lambda$2_aroundBody137$advice(final SecurityContext aSecurityContext, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
	    final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint)
    {
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		result = _lambda$2_aroundBody136(aSecurityContext, rs, rowNum, joinPoint);
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * Adds fee structure id and state name to the five shared county fields. It is called through
     * the instance method _lambda$3 because buildFeeOfferCounty is an instance method.
     */
    private static final FeeOfferCountyDTO _lambda$3_aroundBody138(final SharedFeeOfferDAO aSharedFeeOfferDAO, final ResultSet rs, final int rowNum, final JoinPoint point)
    {
	try
	{
	    FeeOfferCountyDTO feeOfferCountyDTO = aSharedFeeOfferDAO.buildFeeOfferCounty(rs);

	    feeOfferCountyDTO.setFeeStructureId(rs.getLong("fee_structure_id"));
	    feeOfferCountyDTO.setStateName(rs.getString("state_name"));

	    return feeOfferCountyDTO;
	}
	catch (final Throwable t)
	{
	    throw rethrow$(t);
	}
    }

    /**
     * Row-level retry for the lambda$3 county mapping. The DAO instance is passed in so the static
     * body can reach buildFeeOfferCounty.
     */
    private static final Object _lambda$3_aroundBody139$advice(final SharedFeeOfferDAO aSharedFeeOfferDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
	    final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint)
    {
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		result = _lambda$3_aroundBody138(aSharedFeeOfferDAO, rs, rowNum, joinPoint);
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * Adds fee structure id, active flag, effective and end dates, status and status date. The
     * flag goes through BaseDAO's getBooleanFromCharFlag rather than an equals("T") test.
     */
    private static final FeeOfferCountyDTO _lambda$4_aroundBody140(final SharedFeeOfferDAO aSharedFeeOfferDAO, final ResultSet rs, final int rowNum, final JoinPoint point)
    {
	try
	{
	    FeeOfferCountyDTO feeOfferCountyDTO = aSharedFeeOfferDAO.buildFeeOfferCounty(rs);

	    feeOfferCountyDTO.setFeeStructureId(rs.getLong("fee_structure_id"));
	    feeOfferCountyDTO.setActive(aSharedFeeOfferDAO.getBooleanFromCharFlag(rs.getString("active_ind")));

	    feeOfferCountyDTO.setEffectiveDate(rs.getTimestamp("effective_dt"));
	    feeOfferCountyDTO.setEndDate(rs.getTimestamp("end_dt"));
	    feeOfferCountyDTO.setStatusId(rs.getString("status_id"));
	    feeOfferCountyDTO.setStatusDate(rs.getTimestamp("status_dt"));

	    return feeOfferCountyDTO;
	}
	catch (final Throwable t)
	{
	    throw rethrow$(t);
	}
    }

    /**
     * Row-level retry for the lambda$4 county mapping, using the same three-attempt do-while loop.
     */
    private static final Object _lambda$4_aroundBody141$advice(final SharedFeeOfferDAO aSharedFeeOfferDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
	    final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint)
    {
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		result = _lambda$4_aroundBody140(aSharedFeeOfferDAO, rs, rowNum, joinPoint);
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * Adds state name and active flag, but not fee structure id, to the shared county fields.
     */
    private static final FeeOfferCountyDTO _lambda$5_aroundBody142(final SharedFeeOfferDAO aSharedFeeOfferDAO, final ResultSet rs, final int rowNum, final JoinPoint point)
    {
	try
	{
	    FeeOfferCountyDTO feeOfferCountyDTO = aSharedFeeOfferDAO.buildFeeOfferCounty(rs);

	    feeOfferCountyDTO.setStateName(rs.getString("state_name"));
	    feeOfferCountyDTO.setActive(aSharedFeeOfferDAO.getBooleanFromCharFlag(rs.getString("active_ind")));

	    return feeOfferCountyDTO;
	}
	catch (final Throwable t)
	{
	    throw rethrow$(t);
	}
    }

    /** Deadlock retry around the county mapping: up to three attempts, 250 ms apart. */
    private static final Object _lambda$5_aroundBody143$advice(final SharedFeeOfferDAO dao, final ResultSet rs, final int rowNum,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                // The counter is raised inside the try here. That gives the same count as the
                // other loops, since the increment cannot throw. continue jumps to the always-true
                // while check.
                ++numAttempts;
                final Object result = _lambda$5_aroundBody142(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapfee offer status. Checked SQL exceptions are rethrown unchecked. */
    private static final FeeOfferStatusDTO _lambda$6_aroundBody144(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final FeeOfferStatusDTO feeOfferStatusDTO = new FeeOfferStatusDTO();
            // status_id is converted with OfferedFeeStatus.fromString. The approver columns fill
            // entityName and entityId, and the timekeepers status stays a raw string.
            feeOfferStatusDTO.setStatus(OfferedFeeStatus.fromString(rs.getString("status_id")));
            feeOfferStatusDTO.setStatusDesc(rs.getString("status_desc"));
            feeOfferStatusDTO.setEntityName(rs.getString("approver"));
            feeOfferStatusDTO.setEntityId(rs.getLong("approver_id"));
            feeOfferStatusDTO.setStatusDate(rs.getTimestamp("status_dt"));
            feeOfferStatusDTO.setTimekeepersStatusId(rs.getString("timekeepers_status_id"));
            return feeOfferStatusDTO;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapfee offer status, with deadlock retry. */
    private static final Object _lambda$6_aroundBody145$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$6_aroundBody144(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Trace: a deadlock on attempt 1 waits 250 ms and continues. A deadlock on attempt
                // 3 waits, then falls through to throw, so the limit check sits after the sleep,
                // as in the other loops.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapmost recent action. */
    private static final FeeOfferMostRecentActionDTO _lambda$7_aroundBody146(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final FeeOfferMostRecentActionDTO mostRecentActionDTO = new FeeOfferMostRecentActionDTO();
            // event_id is read twice: once to look up the description and once to store the id.
            // FeeOfferHistoryEventDescription.getEventDescriptionById supplies the stored text.
            final String eventDescription = FeeOfferHistoryEventDescription.getEventDescriptionById(rs.getString("event_id"));
            mostRecentActionDTO.setEventId(rs.getString("event_id"));
            mostRecentActionDTO.setEventDescription(eventDescription);
            mostRecentActionDTO.setEventDate(rs.getTimestamp("event_dt"));
            mostRecentActionDTO.setEntityId(rs.getLong("entity_id"));
            mostRecentActionDTO.setEntityName(rs.getString("entity_name"));
            mostRecentActionDTO.setComment(rs.getString("comment"));
            return mostRecentActionDTO;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapmost recent action, with deadlock retry. */
    private static final Object _lambda$7_aroundBody147$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$7_aroundBody146(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Row-level retry for the lambda$7 action mapping, with the same continue-or-throw
                // check after the 250 ms pause.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapstage variable data. */
    private static final StageVariableDataDTO _lambda$8_aroundBody148(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final StageVariableDataDTO stageVariableData = new StageVariableDataDTO();
            // Maps an option row: stage id, stage currency, the two option ids, the amount as
            // BigDecimal and the option currency. NULL ids read as 0.
            stageVariableData.setFeeStructureNodeId(rs.getLong("fsn_id"));
            stageVariableData.setFeeStructureNodeCurrencyCode(rs.getString("fsn_currency_id"));
            stageVariableData.setFsoId1(rs.getLong("fso_id1"));
            stageVariableData.setFsoId2(rs.getLong("fso_id2"));
            stageVariableData.setFeeAmount(rs.getBigDecimal("fee_amount"));
            stageVariableData.setOptionCurrencyCode(rs.getString("fso_currency_id"));
            return stageVariableData;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapstage variable data, with deadlock retry. */
    private static final Object _lambda$8_aroundBody149$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$8_aroundBody148(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Row-level retry for the lambda$8 stage option mapping: up to three attempts, 250
                // ms apart.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapfee offer event. */
    private static final FeeOfferEventDTO _lambda$9_aroundBody150(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final FeeOfferEventDTO feeOfferEventModel = new FeeOfferEventDTO();
            feeOfferEventModel.setOfsEventId(rs.getLong("ofs_event_id"));
            feeOfferEventModel.setOfsGroupId(rs.getLong("ofs_group_id"));
            feeOfferEventModel.setEventId(rs.getString("event_id"));
            // event_dt is read with getDate here, dropping the time, while the lambda$1 and
            // lambda$2 bodies read it with getTimestamp.
            feeOfferEventModel.setEventDate(rs.getDate("event_dt"));
            feeOfferEventModel.setStatusId(rs.getString("status_id"));
            feeOfferEventModel.setEventComment(rs.getString("event_comment"));
            feeOfferEventModel.setEntityId(rs.getLong("entity_id"));
            feeOfferEventModel.setEntityName(rs.getString("entity_name"));
            feeOfferEventModel.setEntityEmail(rs.getString("email_address"));
            return feeOfferEventModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapfee offer event, with deadlock retry. */
    private static final Object _lambda$9_aroundBody151$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$9_aroundBody150(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Row-level retry for the lambda$9 event mapping. The third deadlock is rethrown
                // after its pause.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO mapattrib numeric value. */
    private static final Long _lambda$10_aroundBody152(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            // getLong gives 0 for NULL, and autoboxing then yields 0L, so the result is never
            // null.
            final Long value = rs.getLong("attrib_numeric_value");
            return value;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO mapattrib numeric value, with deadlock retry. */
    private static final Object _lambda$10_aroundBody153$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$10_aroundBody152(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Row-level retry for the lambda$10 numeric attribute read, in the same
                // continue-or-throw form.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO maptimekeeper rate. */
    private static final FeeOfferTimekeeperRateDTO _lambda$11_aroundBody154(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final FeeOfferTimekeeperRateDTO timekeeperRateModel = new FeeOfferTimekeeperRateDTO();
            timekeeperRateModel.setFeeStructureNodeId(rs.getLong("fsn_id"));
            timekeeperRateModel.setTimekeeperId(rs.getLong("timekeeper_id"));
            timekeeperRateModel.setFeeAmount(rs.getDouble("fee_amount"));
            timekeeperRateModel.setTimekeeperName(rs.getString("timekeeper_name"));
            timekeeperRateModel.setTimekeeperAlias(rs.getString("primary_alias"));
            // The POST- and PRE- column labels contain hyphens and are passed to the getters
            // exactly as written. fee_amount is read with getDouble, while the offered rates use
            // getBigDecimal.
            timekeeperRateModel.setPostCurrentOfferedRate(rs.getBigDecimal("POST-current_offered_rate"));
            timekeeperRateModel.setPostCurrencyId(rs.getString("POST-currency_id"));
            timekeeperRateModel.setPreCurrentOfferedRate(rs.getBigDecimal("PRE-current_offered_rate"));
            timekeeperRateModel.setPreCurrencyId(rs.getString("PRE-currency_id"));
            timekeeperRateModel.setLastApprovedRateOfsGroupId(rs.getLong("last_approved_rate_ofs_group_id"));
            timekeeperRateModel.setLastApprovedRateDate(rs.getDate("last_approved_rate_dt"));
            return timekeeperRateModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO maptimekeeper rate, with deadlock retry. */
    private static final Object _lambda$11_aroundBody155$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$11_aroundBody154(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Row-level retry for the lambda$11 timekeeper rate mapping, with a 250 ms pause
                // after each deadlock.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO maptimekeeper rate history. */
    private static final TimekeeperRateHistoryDTO _lambda$12_aroundBody156(final Long id, final ResultSet rs, final int rowNum,
            final JoinPoint point) {

        try {
            final TimekeeperRateHistoryDTO timekeeperRateHistoryModel = new TimekeeperRateHistoryDTO();
            // The timekeeper id comes from the caller's argument, not from the row, so every DTO
            // from one query shares it.
            timekeeperRateHistoryModel.setTimekeeperId(id);
            timekeeperRateHistoryModel.setFeeOfferId(rs.getLong("ofs_group_id"));
            timekeeperRateHistoryModel.setRate(rs.getBigDecimal("fee_amount"));
            timekeeperRateHistoryModel.setEffectiveDate(rs.getTimestamp("effective_dt"));
            return timekeeperRateHistoryModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO maptimekeeper rate history, with deadlock retry. */
    private static final Object _lambda$12_aroundBody157$advice(final Long id, final ResultSet rs, final int rowNum,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$12_aroundBody156(id, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Row-level retry for the lambda$12 history mapping. The caller's id is passed
                // through on each attempt.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO map timekeeper rate average. */
    private static final TimekeeperRateAverageDTO _lambda$13_aroundBody158(final TimekeeperRateAverageRequest request,
            final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final TimekeeperRateAverageDTO timekeeperRateAverageModel = new TimekeeperRateAverageDTO();
            // The level id is copied from the request for every row. A request for level 3 stamps
            // 3 on each range row, whatever the procedure returns.
            timekeeperRateAverageModel.setTimekeeperLevelId(request.getTimekeeperLevelId());
            timekeeperRateAverageModel.setRateStartRange(rs.getBigDecimal("start_range"));
            timekeeperRateAverageModel.setRateEndRange(rs.getBigDecimal("end_range"));
            timekeeperRateAverageModel.setNumberOfRates(rs.getInt("number_of_rates"));
            timekeeperRateAverageModel.setAverageRate(rs.getBigDecimal("average_rate"));
            timekeeperRateAverageModel.setMedianRate(rs.getBigDecimal("median_rate"));
            return timekeeperRateAverageModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO map timekeeper rate average, with deadlock retry. */
    private static final Object _lambda$13_aroundBody159$advice(final TimekeeperRateAverageRequest request, final ResultSet rs,
            final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$13_aroundBody158(request, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // Row-level retry for the lambda$13 average mapping. aroundBody28 calls the
                // lambda$13 body directly, without this loop.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO map timekeeper status. */
    private static final TimekeeperStatusDTO _lambda$14_aroundBody160(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final TimekeeperStatusDTO timekeeper = new TimekeeperStatusDTO();
            // Reads only timekeeper id and status id. A NULL id becomes 0.
            timekeeper.setTimekeeperId(rs.getLong("timekeeper_id"));
            timekeeper.setStatus(rs.getString("status_id"));
            return timekeeper;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$14_aroundBody161$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody160(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // Holds the deadlock in a local before the pause so the third one can be rethrown
                // as it is.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final EffectiveDateCheckDTO _lambda$15_aroundBody162(ResultSet rs, int rownum, JoinPoint point) {
        try {
            EffectiveDateCheckDTO effectiveDateCheck = new EffectiveDateCheckDTO();
            // start_dt, effective_dt and end_dt are read with getTimestamp, so a NULL date comes
            // back as null.
            effectiveDateCheck.setStartDate(rs.getTimestamp("start_dt"));
            effectiveDateCheck.setEffectiveDate(rs.getTimestamp("effective_dt"));
            effectiveDateCheck.setEndDate(rs.getTimestamp("end_dt"));
            return effectiveDateCheck;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$15_aroundBody163$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody162(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the effective-date mapping. The pause comes before the limit
                // check, so three failures cost 750 ms.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$16_aroundBody164(ResultSet rs, int rownum, JoinPoint point) {
        try {
            // Reads the group id that b_ofs_status_upd returns; a NULL comes back as 0L through
            // getLong and autoboxing.
            return rs.getLong("ofs_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$16_aroundBody165$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody164(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$16 id read, with the same three-attempt limit.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$17_aroundBody166(ResultSet rs, int rownum, JoinPoint point) {
        try {
            // Reads the event id that b_ofs_event_upd returns; a NULL comes back as 0L.
            return rs.getLong("ofs_event_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$17_aroundBody167$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody166(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$17 event id read.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$18_aroundBody168(ResultSet rs, int rownum, JoinPoint point) {
        try {
            // Reads prev_ofs_group_id from the b_adjust_offer_interval row; a NULL comes back as
            // 0L.
            return rs.getLong("prev_ofs_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$18_aroundBody169$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody168(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$18 id read.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$19_aroundBody170(ResultSet rs, int rownum, JoinPoint point) {
        try {
            // Reads the ofs_group_id returned by b_ofs_upd. It reads the same column label as the
            // lambda$16 body but serves a different procedure.
            return rs.getLong("ofs_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$19_aroundBody171$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody170(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$19 id read used by updateOfferedFeeStructure.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final FeeOfferDiscount _lambda$20_aroundBody172(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            FeeOfferDiscount feeOfferDiscount = new FeeOfferDiscount();
            // Uses different column labels from the getFeeOfferDiscounts mapper: ofs_discount_id,
            // discount_amt, ap_days and sort_seq. It also adds effective and end dates and a
            // currency code.
            feeOfferDiscount.setDiscountId(rs.getLong("ofs_discount_id"));
            feeOfferDiscount.setEffectiveDate(rs.getTimestamp("effective_dt"));
            feeOfferDiscount.setEndDate(rs.getTimestamp("end_dt"));
            feeOfferDiscount.setDiscountDescription(rs.getString("discount_desc"));
            feeOfferDiscount.setAdjustmentType(rs.getString("adjustment_type"));
            feeOfferDiscount.setChargeType(rs.getString("charge_type"));
            feeOfferDiscount.setAccountsPayableDays(rs.getInt("ap_days"));
            feeOfferDiscount.setSortSequence(rs.getInt("sort_seq"));
            feeOfferDiscount.setDiscountRate(rs.getBigDecimal("discount_rate"));
            feeOfferDiscount.setQualifierValue(rs.getInt("qualifier_value"));
            feeOfferDiscount.setDiscountAmount(rs.getBigDecimal("discount_amt"));
            feeOfferDiscount.setCurrencyCode(rs.getString("currency_id"));
            return feeOfferDiscount;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$20_aroundBody173$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$20_aroundBody172(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$20 discount mapping.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final PaymentPlanDTO _lambda$21_aroundBody174(Long offerId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            PaymentPlanDTO payment = new PaymentPlanDTO();
            payment.setOfferId(offerId);
            payment.setFeeStructureNodeDescription(rs.getString("fsn_desc"));
            payment.setPaymentNumber(rs.getLong("payment_number"));
            // Money.valueOf combines the amount with that row's currency_id, so payments read here
            // carry their currency, unlike the getFeeOfferPaymentPlan mapper, which stores only
            // the BigDecimal.
            payment.setPaymentAmount(Money.valueOf(rs.getBigDecimal("payment_amount"), rs.getString("currency_id")));
            return payment;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$21_aroundBody175$advice(Long offerId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody174(offerId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$21 payment mapping. The offer id is passed
                // through on each attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$22_aroundBody176(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            Integer paymentTerms = rs.getInt("payment_terms");
            // wasNull is checked straight after getInt, so a NULL payment_terms gives null instead
            // of the 0 that getPreferredRelationshipPaymentTerms returns.
            if (rs.wasNull()) {
                return null;
            }
            return paymentTerms;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$22_aroundBody177$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody176(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$22 payment terms read.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final FeeOfferCurrencyDTO _lambda$23_aroundBody178(ResultSet rs, int rownum, JoinPoint point) {
        try {
            FeeOfferCurrencyDTO feeOfferCurrencyDTO = new FeeOfferCurrencyDTO();
            // Reads the same two currency labels as the inline mapper in getCurrencies.
            feeOfferCurrencyDTO.setFeeStructureCurrency(rs.getString("fee_structure_currency"));
            feeOfferCurrencyDTO.setFeeOfferCurrency(rs.getString("fee_offer_currency"));
            return feeOfferCurrencyDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$23_aroundBody179$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$23_aroundBody178(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$23 currency mapping.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$24_aroundBody180(ResultSet rs, int rownum, JoinPoint point) {
        try {
            // Reads ofs_new_group_id by name, whereas copyOfferedFeeStructure reads its new id by
            // column position.
            return rs.getLong("ofs_new_group_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry around the row mapper: sleeps 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$24_aroundBody181$advice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$24_aroundBody180(rs, rownum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Row-level retry for the lambda$24 new id read.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

	// rethrows checked exceptions from the woven advice without declaring them
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T disappears when generics are erased, so a checked exception such as
		// SQLException is thrown without being declared. The RuntimeException return type lets
		// callers write throw rethrow$(t) so the compiler treats that line as a throw. The method
		// never returns normally.
		throw (T) thrown;
	}

	// Builds the static join point descriptors that the woven calls and executions read.
	private static void ajc$preClinit() {
		// The Factory records the source file name and this class. Every descriptor below is built
		// from it.
		Factory factory = new Factory("SharedFeeOfferDAO.java", SharedFeeOfferDAO.class);
		// Descriptors of kind method-execution name a DAO method with its parameter types and
		// names joined by colons. Those of kind method-call name the ReadWriteJdbcTemplate query,
		// queryForObject or update call that SqlLogger receives.
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkEffectiveDate", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.util.Date:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long", "effectiveDate:lawFirmOfficeId:feeStructureId:feeOfferId:countyId", "", "com.lorvoto.shared.modules.fees.dto.EffectiveDateCheckDTO"), 497);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFeeOfferStatus", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.String:java.util.Date:java.util.Date", "feeOfferId:statusId:statusDate:endDate", "", "java.lang.Long"), 518);
		ajc$tjp_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2169);
		ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1372);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeOfferInformation", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "feeOfferId:user", "", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO"), 238);
		ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1442);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeOfferSubmittedByDetails", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "feeOfferId:user", "", "java.util.List"), 249);
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperLevelAverageRate", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest", "clientId:timekeeperRateAverageRequest", "", "java.util.List"), 473);
		ajc$tjp_29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1584);
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperStatusList", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long", "feeOfferId", "", "java.util.List"), 481);
		ajc$tjp_31 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1638);
		ajc$tjp_33 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1694);
		ajc$tjp_35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1750);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOfsEvent", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.util.Date:com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus:java.lang.String:java.lang.Long:java.lang.Long", "ofsEventId:feeOfferId:eventType:eventDate:status:eventComment:userId:surrogateUserId", "", "java.lang.Long"), 536);
		ajc$tjp_37 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1802);
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adjustOfferInterval", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long", "feeOfferId", "", "java.lang.Long"), 543);
		ajc$tjp_39 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1850);
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long", "ofsEventId", "", "int"), 548);
		ajc$tjp_41 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1910);
		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "backdateFeeOffer", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.util.Date", "ofsGroupId:newEffectiveDate", "", "int"), 559);
		ajc$tjp_43 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1964);
		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "approveOfferTimekeepers", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long", "ofsGroupId", "", "int"), 564);
		ajc$tjp_45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2010);
		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "approveResubmittedTimekeeper", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.lang.String", "timekeeperId:feeOfferId:ofsEventId:eventComment", "", "void"), 569);
		ajc$tjp_47 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2057);
		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rejectOfferTimekeepers", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long", "ofsGroupId", "", "int"), 574);
		ajc$tjp_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2109);
		ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resubmitTimekeeper", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:java.math.BigDecimal:java.lang.String:java.lang.Long:boolean", "timekeeperId:feeOfferId:newRate:reasonForRateChange:ofsEventId:isAccepted", "", "void"), 582);
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOfferedFeeStructure", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date:java.util.Date:java.lang.String:java.lang.String:java.util.Date:java.lang.String:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String", "ofsGroupId:entityId:feeStructureId:effectiveDate:endDate:activeInd:statusId:statusDate:currencyId:exchangeRateRule:ofsEventId:oldOfsGroupId:feeOfferReason", "", "java.lang.Long"), 590);
		ajc$tjp_53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2242);
		ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveTimekeeperRejectionReason", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:java.lang.String", "timekeeperId:feeOfferId:rejectionReason", "", "void"), 595);
		ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteFeeOfferPayments", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:java.util.Set", "feeOfferId:stageId:paymentNumbers", "", "void"), 827);
		ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyOfferedFeeDiscount", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long", "feeOfferId:newFeeOfferId", "", "void"), 1321);
		ajc$tjp_129 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2343);
		ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isClientIdExtFeeOfferIdExists", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.String", "clientId:extFeeOfferId", "", "boolean"), 1327);
		// The row-level join points built inside the mappers reuse these descriptors, which carry
		// the enclosing DAO method's signature, so row mapping is reported under that method's
		// name.
		ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeOfferInformation", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "feeOfferId:user", "", "com.lorvoto.shared.modules.fees.dto.FeeOfferDTO"), 1365);
		ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeOfferSubmittedByDetails", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "feeOfferId:user", "", "java.util.List"), 1437);
		ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$3", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO"), 1339);
		ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$4", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO"), 1345);
		ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$5", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO"), 1351);
		ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getTimekeeperStatusList", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long", "feeOfferId", "", "java.util.List"), 1577);
		ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkEffectiveDate", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.util.Date:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long", "effectiveDate:lawFirmOfficeId:feeStructureId:feeOfferId:countyId", "", "com.lorvoto.shared.modules.fees.dto.EffectiveDateCheckDTO"), 1633);
		ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "updateFeeOfferStatus", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.String:java.util.Date:java.util.Date", "feeOfferId:statusId:statusDate:endDate", "", "java.lang.Long"), 1689);
		ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "updateOfsEvent", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.util.Date:com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus:java.lang.String:java.lang.Long:java.lang.Long", "ofsEventId:feeOfferId:eventType:eventDate:status:eventComment:userId:surrogateUserId", "", "java.lang.Long"), 1745);
		ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "adjustOfferInterval", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long", "feeOfferId", "", "java.lang.Long"), 1797);
		ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "updateOfferedFeeStructure", "com.lorvoto.shared.modules.fees.SharedFeeOfferDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date:java.util.Date:java.lang.String:java.lang.String:java.util.Date:java.lang.String:java.lang.String:java.lang.Long:java.lang.Long:java.lang.String", "ofsGroupId:entityId:feeStructureId:effectiveDate:endDate:activeInd:statusId:statusDate:currencyId:exchangeRateRule:ofsEventId:oldOfsGroupId:feeOfferReason", "", "java.lang.Long"), 2171);
	}

    /**
     * Retry advice for saveTimekeeperRejectionReason. It rethrows ex itself rather than a copy
     * held in a local, which has the same effect.
     */
    private static final Object saveTimekeeperRejectionReason_aroundBody55$advice(SharedFeeOfferDAO dao, Long timekeeperId, Long feeOfferId, String rejectionReason, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                saveTimekeeperRejectionReason_aroundBody54(dao, timekeeperId, feeOfferId, rejectionReason, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

	// Copies the discounts of one fee offer to another, like the other b_of_*_copy procedures.
	private static final void copyOfferedFeeDiscount_aroundBody128(SharedFeeOfferDAO dao, Long feeOfferId, Long newFeeOfferId,
			JoinPoint point) {
		// Runs b_of_discount_copy directly through the template, without the SqlLogger bracket.
		// Only the retry advice wraps it.
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeOfferId", feeOfferId)
				.addValue("newFeeOfferId", newFeeOfferId);
		dao.jdbcTemplate.update("b_of_discount_copy :feeOfferId, :newFeeOfferId", params);
	}

	// Rate ranges and average and median rates of a timekeeper level, averaged across what the
	// request names (an office, a state, a county or a fee offer); each row is read by lambda$13.
	private static final List getTimekeeperLevelAverageRate_aroundBody28(SharedFeeOfferDAO dao, Long clientId,
			TimekeeperRateAverageRequest request, JoinPoint point) {
		// averageAcross is sent as the enum's name, or NULL when absent. The other request fields
		// are bound as returned, null included, so the procedure decides which filters apply.
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId)
				.addValue("averageAcross", request.getAverageAcross() == null ? null : request.getAverageAcross().name())
				.addValue("timekeeperId", request.getTimekeeperId())
				.addValue("timekeeperLevelId", request.getTimekeeperLevelId())
				.addValue("lawFirmOfficeId", request.getLawFirmOfficeId())
				.addValue("stateCode", request.getStateCode())
				.addValue("ofsGroupId", request.getOfsGroupId())
				.addValue("countyId", request.getCountyId());
		// The row lambda calls the lambda$13 body directly, so rows are not retried one by one. A
		// deadlock reruns the whole query through aroundBody29 instead.
		return dao.jdbcTemplate.query("b_timekeeper_rate_average_get :clientId, :averageAcross, :timekeeperId, "
				+ ":timekeeperLevelId, :lawFirmOfficeId, :stateCode, :ofsGroupId, :countyId", params,
				(rs, rowNum) -> _lambda$13_aroundBody158(request, rs, rowNum, point));
	}
}
