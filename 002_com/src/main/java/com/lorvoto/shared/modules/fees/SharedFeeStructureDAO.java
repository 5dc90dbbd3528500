/*
 * Reads fee structures, fee offers, stages, options, payment plans and configuration flags from
 * the database, mostly through named procedure calls on the inherited jdbcTemplate with named
 * parameters. Each public method packs its arguments into a join point and hands off to a static
 * advice method, which calls the matching static body and repeats it, up to three attempts, when
 * the database reports a deadlock. Each body builds its parameter source and row mapper, brackets
 * the template call with SqlLogger's initializeSqlInfo and logAfter, and returns the mapped
 * result. The row mappers the bodies pass are themselves routed through the same retry advice, and
 * they reach the column readers and mapper fields near the end of the class. ajc$preClinit must
 * fill the static join point descriptors during class initialization, before any of these methods
 * can build a join point.
 */
package com.lorvoto.shared.modules.fees;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.MultipleResultsHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlArgument;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStageDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInUseByDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOfferedDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;
import com.lorvoto.shared.modules.fees.dto.LawFirmAssignFeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.OfferedFeeStagePaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanActivityDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferTimekeepersStatus;
import com.lorvoto.shared.modules.fees.enums.FeeStructureGroupType;
import com.lorvoto.shared.modules.fees.enums.FeeStructureOptionCategory;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Every query method runs through the DeadLockRetryHandler around advice.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO {
	/**
	 * Static join point descriptors, assigned once by ajc$preClinit during class initialization
	 * and afterwards only read. Each one is handed to Factory.makeJP. Some describe an execution
	 * of one of this class's methods, and the rest describe a call to the template's query or
	 * queryForObject method, which the bodies pass to SqlLogger.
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

	static {
		// Static initializers run in textual order, so this runs before the static row mapper
		// fields further down are assigned and before any instance exists. Every descriptor the
		// methods later pass to Factory.makeJP is set here.
		ajc$preClinit();
	}

	/**
	 * Builds the execution join point with the id as its single argument and passes it, together
	 * with the instance from DeadLockRetryHandler.aspectOf(), to the advice that runs the b_fs_get
	 * body. Nothing on this path catches an empty result, so queryForObject's
	 * EmptyResultDataAccessException reaches the caller unchanged and is not retried.
	 */
	public FeeStructureInformationDTO getFeeStructureById(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, feeStructureId);
		return (FeeStructureInformationDTO) getFeeStructureById_aroundBody1$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Delegates to the retry advice with the DTO as the only join point argument. The body reads
	 * the first entry of both the case value list and the number of parties list, so a DTO with
	 * either list empty fails before any query is sent.
	 */
	public List<FeeStructureOfferedDTO> getLawFirmOfficesByFeeStructureDetails(FeeStructureDTO model) {
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, model);
		return (List) getLawFirmOfficesByFeeStructureDetails_aroundBody3$advice(this, model, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Runs one query per office id inside a single retry scope. A deadlock on any office therefore
	 * restarts the whole list from the first id. An empty id list returns an empty list without
	 * touching the database.
	 */
	public List<FeeStructureOfferedDTO> getActiveFeeStructureOffersByLawFirmOffices(List<Long> lawFirmOfficeIds) {
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, lawFirmOfficeIds);
		return (List) getActiveFeeStructureOffersByLawFirmOffices_aroundBody5$advice(this, lawFirmOfficeIds, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * With three arguments the values are packed into an array in declaration order (model, office
	 * id, fsn id), the same array form every method here with three or more arguments uses for its
	 * join point.
	 */
	public List<GenericFeeOfferDetailsDTO> getFeeOfferDetails(FeeStructureDTO model, Long lawFirmOfficeId, Long fsnId) {
		Object[] args = new Object[3];
		args[0] = model;
		args[1] = lawFirmOfficeId;
		args[2] = fsnId;
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, args);
		return (List) getFeeOfferDetails_aroundBody7$advice(this, model, lawFirmOfficeId, fsnId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns null rather than throwing when b_fs_stage_get yields no row, because the body
	 * catches EmptyResultDataAccessException itself. That catch sits inside the retry loop, so an
	 * empty result ends the call on the first attempt and is never retried.
	 */
	public FeeStageDTO getFeeStructureStage(Long feeStructureNodeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, feeStructureNodeId);
		return (FeeStageDTO) getFeeStructureStage_aroundBody9$advice(this, feeStructureNodeId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Maps every stage row with mapFeeStageDTO, the same mapper the single stage lookup uses, and
	 * returns the list the template produces without further changes.
	 */
	public List<FeeStageDTO> getFeeStructureStageList(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, feeStructureId);
		return (List) getFeeStructureStageList_aroundBody11$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Unlike the two other methods that read the first case value and first number of parties,
	 * this path accepts empty or null lists, which the body replaces with 9999 before it builds
	 * the parameters.
	 */
	public List<LawFirmAssignFeeOfferDTO> getLawFirmAssignFeeOfferDetails(FeeStructureDTO feeStructureModel) {
		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, feeStructureModel);
		return (List) getLawFirmAssignFeeOfferDetails_aroundBody13$advice(this, feeStructureModel, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Packs the matter, office and user ids into the join point array. The body reads several
	 * result sets in one procedure call and returns only the rows of the second one.
	 */
	public List<GenericFeeOfferDetailsDTO> getFeeAndRateListDetails(Long matterId, Long lawFirmOfficeId, Long userId) {
		Object[] args = new Object[3];
		args[0] = matterId;
		args[1] = lawFirmOfficeId;
		args[2] = userId;
		JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, args);
		return (List) getFeeAndRateListDetails_aroundBody15$advice(this, matterId, lawFirmOfficeId, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Reads the billed fee rows of one invoice with _lambda$7, the same row mapping
	 * getFeeAndRateListDetails applies to its result sets, so both methods produce
	 * GenericFeeOfferDetailsDTO values filled the same way.
	 */
	public List<GenericFeeOfferDetailsDTO> getInvoiceFeeAndRateListDetails(Long invoiceId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, invoiceId);
		return (List) getInvoiceFeeAndRateListDetails_aroundBody17$advice(this, invoiceId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns the fsn_id of every row that b_ofs_stage_list yields for the offer, boxed as a Long.
	 * getLong reads a SQL NULL as 0, so such a row contributes 0 to the list.
	 */
	public List<Long> getOfferedFeeStageList(Long feeOfferId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, feeOfferId);
		return (List) getOfferedFeeStageList_aroundBody19$advice(this, feeOfferId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Both the offer id and the stage id go into the join point. The body hands the result to an
	 * OfferedFeeStageExtractor and casts whatever it returns to Optional, so this method depends
	 * on that extractor producing an Optional.
	 */
	public Optional<OfferedFeeStagePaymentPlanDTO> getFeeOfferStage(Long feeOfferId, Long stageId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, feeOfferId, stageId);
		return (Optional) getFeeOfferStage_aroundBody21$advice(this, feeOfferId, stageId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns one PaymentPlanDTO per row for the offer stage. Each payment amount is a Money value
	 * in that row's own currency_id.
	 */
	public List<PaymentPlanDTO> getPaymentPlanList(Long feeOfferId, Long stageId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, feeOfferId, stageId);
		return (List) getPaymentPlanList_aroundBody23$advice(this, feeOfferId, stageId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The three ids go in as an array in the order matter, law office, fee offer, which is also
	 * the order the procedure text lists its placeholders.
	 */
	public List<PaymentPlanActivityDTO> getPaymentPlanActivityList(Long matterId, Long lawOfficeId, Long feeOfferId) {
		Object[] args = new Object[3];
		args[0] = matterId;
		args[1] = lawOfficeId;
		args[2] = feeOfferId;
		JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, args);
		return (List) getPaymentPlanActivityList_aroundBody25$advice(this, matterId, lawOfficeId, feeOfferId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Looks up one fee structure through p_fs_get, passing the fee offer id under the parameter
	 * name groupId. A missing row surfaces as EmptyResultDataAccessException, since nothing on
	 * this path catches it.
	 */
	public FeeStructureInformationDTO getFeeStructureInformation(Long feeStructureId, Long feeOfferId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, feeStructureId, feeOfferId);
		return (FeeStructureInformationDTO) getFeeStructureInformation_aroundBody27$advice(this, feeStructureId,
				feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The three values after the id are strings handed to p_fs_option_get exactly as given. With
	 * four arguments the join point gets them as an array, in declaration order.
	 */
	public List<FeeStructureOptionDTO> getFeeStructureOptionsList(Long feeStructureId, String feeStructureOptionId,
			String parent, String showOld) {
		Object[] args = new Object[4];
		args[0] = feeStructureId;
		args[1] = feeStructureOptionId;
		args[2] = parent;
		args[3] = showOld;
		JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, args);
		return (List) getFeeStructureOptionsList_aroundBody29$advice(this, feeStructureId, feeStructureOptionId,
				parent, showOld, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns how many offers of one fee structure belong to one office entity. The statement is
	 * an aggregate without grouping, so it yields exactly one row and queryForObject always has a
	 * value to map.
	 */
	public Integer getFeeStructureFeeOffersTotalCount(Long feeStructureId, Long lawFirmOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, feeStructureId, lawFirmOfficeId);
		return (Integer) getFeeStructureFeeOffersTotalCount_aroundBody31$advice(this, feeStructureId,
				lawFirmOfficeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns the client_id of each row that b_fee_client_list yields for the fee structure, read
	 * through the static clientIdMapper.
	 */
	public List<Long> getFeeStructureClientIdList(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, feeStructureId);
		return (List) getFeeStructureClientIdList_aroundBody33$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns the fsn_id of each row of b_fs_node_list. The column read is the same as in
	 * getOfferedFeeStageList, but the procedure and the key it takes differ.
	 */
	public List<Long> getFeeStructureNodeList(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, feeStructureId);
		return (List) getFeeStructureNodeList_aroundBody35$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns entity id and entity name pairs from p_fs_client_list for one fee structure and one
	 * law firm office.
	 */
	public List<FeeStructureInUseByDTO> getFeeStructureClientNameList(Long feeStructureId, Long lawFirmOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, feeStructureId, lawFirmOfficeId);
		return (List) getFeeStructureClientNameList_aroundBody37$advice(this, feeStructureId, lawFirmOfficeId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Reads the summary list of offers for one entity. Every show flag on the input model must be
	 * non-null, because the body unboxes each one with booleanValue before converting it to an
	 * indicator.
	 */
	public List<FeeOfferDTO> getFeeStructureFeeOfferList(FeeOfferListInputDTO feeOfferListInputModel, Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, feeOfferListInputModel, entityId);
		return (List) getFeeStructureFeeOfferList_aroundBody39$advice(this, feeOfferListInputModel, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Reads the counties tied to offers selected by the same input model as the summary list. No
	 * entity id is taken here, and the show flags go to the procedure as Boolean objects.
	 */
	public List<FeeOfferCountyDTO> getFeeStructureFeeOfferCountyList(FeeOfferListInputDTO feeOfferListInputModel) {
		JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, feeOfferListInputModel);
		return (List) getFeeStructureFeeOfferCountyList_aroundBody41$advice(this, feeOfferListInputModel, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns the currency of one fee structure, with both fields of the result holding that
	 * single column. A fee structure id with no row raises EmptyResultDataAccessException to the
	 * caller.
	 */
	public FeeOfferCurrencyDTO getCurrencies(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, feeStructureId);
		return (FeeOfferCurrencyDTO) getCurrencies_aroundBody43$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Reads the configuration value stored under the config id RSREQ for the structure and office,
	 * with getParent set to T, and turns the single returned value into a boolean.
	 */
	public boolean getFeeStructureRequiresRuleset(Long feeStructureId, Long matterContactOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, feeStructureId, matterContactOfficeId);
		// The advice returns Object, so the body's boolean is boxed inside the retry loop with
		// Conversions.booleanObject and unboxed here again with Conversions.booleanValue.
		return Conversions.booleanValue(getFeeStructureRequiresRuleset_aroundBody45$advice(this, feeStructureId,
				matterContactOfficeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Uses the same procedure as the ruleset flag, but with MTACRQ as the config id and the office
	 * bound under the name entityId. The procedure text reads its parameters by position, so the
	 * differing name has no effect on the order.
	 */
	public boolean getFeeStructureRequiresMatterAcceptance(Long feeStructureId, Long matterAssigningOrContactOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, feeStructureId, matterAssigningOrContactOfficeId);
		return Conversions.booleanValue(getFeeStructureRequiresMatterAcceptance_aroundBody47$advice(this,
				feeStructureId, matterAssigningOrContactOfficeId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point));
	}

	/**
	 * Fetches option rows filtered by two active indicators and an option category id, each passed
	 * as a string. Rows carry their sort order from the fso_sort column.
	 */
	public List<FeeStructureOptionDTO> getFeeStructureOptions(Long feeStructureId, String fsocActiveInd,
			String fsoActiveInd, String fsocId) {
		Object[] args = new Object[4];
		args[0] = feeStructureId;
		args[1] = fsocActiveInd;
		args[2] = fsoActiveInd;
		args[3] = fsocId;
		JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, args);
		return (List) getFeeStructureOptions_aroundBody49$advice(this, feeStructureId, fsocActiveInd, fsoActiveInd,
				fsocId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns one option with its sort order from sort_seq, or null when b_fs_option_get finds no
	 * row. The null comes from the body's own catch, so an empty result is not retried.
	 */
	public FeeStructureOptionDTO getFeeStructureOption(Long optionId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, optionId);
		return (FeeStructureOptionDTO) getFeeStructureOption_aroundBody51$advice(this, optionId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Called by both option row mappers for the fields they share; each caller then sets the sort
	 * sequence from its own column. Even this per-row helper runs through the retry advice.
	 */
	private FeeStructureOptionDTO buildOptionModel(ResultSet rs) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, rs);
		return (FeeStructureOptionDTO) buildOptionModel_aroundBody53$advice(this, rs, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    /**
     * Group by row mapper, run through the deadlock retry advice.
     */
    final GenericFeeOfferDetailsDTO buildGenericFeeOfferDetailsModel(ResultSet resultSet) throws SQLException {
        // Reached once per row through mapGenericFeeOfferDetails, which _lambda$7 calls for both
        // billed-fee queries. The body first builds the shared fields with
        // buildFeeOfferDetailsModel and then sets the group id, last approved rate and amount.
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, resultSet);
        return (GenericFeeOfferDetailsDTO) buildGenericFeeOfferDetailsModel_aroundBody55$advice(this, resultSet, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Group by row mapper, run through the deadlock retry advice.
     */
    private GenericFeeOfferDetailsDTO buildFeeOfferDetailsModel(ResultSet rs) throws SQLException {
        // Shared by two row builders: buildGenericFeeOfferDetailsModel and the _lambda$3 mapping
        // of getFeeOfferDetails. Each of them adds its own group id and amount after this returns.
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, rs);
        return (GenericFeeOfferDetailsDTO) buildFeeOfferDetailsModel_aroundBody57$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Group by row mapper function, run through the deadlock retry advice.
     */
    protected FeeStructureInformationDTO buildFeeStructureInformationModel(ResultSet rs) throws SQLException {
        // Base builder that both _lambda$0 and mapFeeStructureInformation extend with columns
        // specific to their own procedures.
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, rs);
        return (FeeStructureInformationDTO) buildFeeStructureInformationModel_aroundBody59$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Map fee stage row, run through the deadlock retry advice.
     */
    private FeeStageDTO mapFeeStageDTO(ResultSet rs, int rowNum) throws SQLException {
        // The int row number is boxed with Conversions.intObject because join point arguments are
        // objects.
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStageDTO) mapFeeStageDTO_aroundBody61$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper of getFeeStructureById; it adds the map amount and the feature flags to the base
     * information model.
     */
    private FeeStructureInformationDTO _lambda$0(ResultSet rs, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, rs, Conversions.intObject(rownum));
        return (FeeStructureInformationDTO) _lambda$0_aroundBody63$advice(this, rs, rownum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Captures the caller's office id so every row of getFeeOfferDetails is stamped with it. With
     * three arguments the values reach makeJP as an array.
     */
    private GenericFeeOfferDetailsDTO _lambda$3(Long lawFirmOfficeId, ResultSet rs, int rowNum) throws SQLException {
        Object[] args = new Object[] {lawFirmOfficeId, rs, Conversions.intObject(rowNum)};
        JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, args);
        return (GenericFeeOfferDetailsDTO) _lambda$3_aroundBody69$advice(this, lawFirmOfficeId, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper for both billed-fee queries. In getFeeAndRateListDetails the row number it
     * receives comes from the result set handler's own counter, not from the template.
     */
    private GenericFeeOfferDetailsDTO _lambda$7(ResultSet resultSet, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, resultSet, Conversions.intObject(rowNum));
        return (GenericFeeOfferDetailsDTO) _lambda$7_aroundBody73$advice(this, resultSet, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper of getFeeStructureInformation; it extends the base model with descriptive columns
     * through mapFeeStructureInformation.
     */
    private FeeStructureInformationDTO _lambda$11(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStructureInformationDTO) _lambda$11_aroundBody81$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper of the ruleset flag query, reading custom_config_value through
     * configFlagRowMapper.
     */
    private Boolean _lambda$20(ResultSet rs, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, rs, Conversions.intObject(rownum));
        return (Boolean) _lambda$20_aroundBody99$advice(this, rs, rownum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper of the matter acceptance flag query. configFlagRowMapperSecond reads the same
     * column by the same rule as configFlagRowMapper.
     */
    private Boolean _lambda$21(ResultSet rs, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, rs, Conversions.intObject(rownum));
        return (Boolean) _lambda$21_aroundBody101$advice(this, rs, rownum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper of getFeeStructureOptions: the shared option fields plus fso_sort as the sort
     * sequence.
     */
    private FeeStructureOptionDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStructureOptionDTO) _lambda$22_aroundBody103$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper of getFeeStructureOption: the shared option fields plus sort_seq as the sort
     * sequence.
     */
    private FeeStructureOptionDTO _lambda$23(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStructureOptionDTO) _lambda$23_aroundBody105$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     *
     * b_fs_get
     *
     */
    private static final FeeStructureInformationDTO getFeeStructureById_aroundBody0(SharedFeeStructureDAO dao,
            Long feeStructureId, JoinPoint point) {
        // The body is static and has no this, so it takes the inherited jdbcTemplate from the DAO
        // instance passed in by the advice.
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId);
        // The row mapper routes back through the instance's _lambda$0, so each row also runs
        // inside its own retry advice before being built.
        RowMapper mapper = (resultSet, rowNum) -> dao._lambda$0(resultSet, rowNum);
        String sql = "b_fs_get :feeStructureId";
        // A second join point, this one for the call to queryForObject, with the template as
        // target and the statement, parameters and mapper as arguments. It is handed to SqlLogger
        // before and after the call.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_0, dao, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            // Logging starts inside the try, so the finally block's logAfter runs whether the
            // template call returns or throws, including a deadlock that the advice will retry and
            // the EmptyResultDataAccessException raised when no row matches.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (FeeStructureInformationDTO) result;
    }

    /**
     * Runs the body again when the database picks it as a deadlock victim, at most three times in all.
     */
    private static final Object getFeeStructureById_aroundBody1$advice(SharedFeeStructureDAO dao,
            Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts from one. Worked through: attempts 1 and 2 each fail, pause 250 ms and
        // loop because the count is not yet above 2. Attempt 3 fails, pauses and rethrows its
        // exception. A caller therefore sees at most three calls and, if all fail, 750 ms of
        // pauses.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureById_aroundBody0(dao, feeStructureId, joinPoint);
                // A success on attempt 2 or 3 logs at info level, so a recovery shows up next to
                // the error entries of the earlier failed attempts.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, including the last
                // one, which is then rethrown.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The check comes after the pause, so even the attempt that gives up waits 250 ms
                // before throwing. Only DeadlockLoserDataAccessException is caught; any other
                // exception leaves on the first attempt without a pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     *
     * b_lfo_offered_with_opt_get
     *
     */
    private static final List getLawFirmOfficesByFeeStructureDetails_aroundBody2(SharedFeeStructureDAO dao,
            FeeStructureDTO feeStructureDTO, JoinPoint point) {
        // Only the first entry of each list counts. Both lists must hold at least one element, and
        // their ids are copied into long values for the zero test below.
        long feeStructureOptionId1 = feeStructureDTO.getCaseValues().get(0).getId();
        long feeStructureOptionId2 = feeStructureDTO.getNumberOfParties().get(0).getId();
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // An option id of 0 is sent as SQL NULL and any other id as it is. For example, a case
        // value id of 0 with a party option id of 7 binds fso_id_1 to null and fso_id_2 to 7. All
        // four values are typed NUMERIC, so a null still carries a SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("fee_structure_id", feeStructureDTO.getId(), Types.NUMERIC)
                .addValue("county_id", feeStructureDTO.getCountyId(), Types.NUMERIC)
                .addValue("fso_id_1", NumberUtils.compare(feeStructureOptionId1, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId1, Types.NUMERIC)
                .addValue("fso_id_2", NumberUtils.compare(feeStructureOptionId2, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId2, Types.NUMERIC);
        // The mapping lambda reads only the row, so its join point has null this and target, and
        // the static advice builds one FeeStructureOfferedDTO from each row.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_57, null, null, rs, Conversions.intObject(rowNum));
            return (FeeStructureOfferedDTO) _lambda$1_aroundBody65$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_lfo_offered_with_opt_get :fee_structure_id, :county_id, :fso_id_1, :fso_id_2";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_2, dao, template, new Object[] {sql, params, mapper});
        List feeStructureOfferedModelList;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            feeStructureOfferedModelList = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The list holds one DTO per procedure row, in the order the procedure returns them.
        return feeStructureOfferedModelList;
    }

    /**
     * Runs the body again when the database picks it as a deadlock victim, at most three times in all.
     */
    private static final Object getLawFirmOfficesByFeeStructureDetails_aroundBody3$advice(SharedFeeStructureDAO dao,
            FeeStructureDTO feeStructureDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The whole body reruns on each attempt, so the first case value and first number of
        // parties are read again from the DTO every time.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficesByFeeStructureDetails_aroundBody2(dao, feeStructureDTO, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     *
     * This functions returns all the active fee structures for a given law firm offices id.
     *
     * p_lf_fs_list
     *
     */
    private static final List getActiveFeeStructureOffersByLawFirmOffices_aroundBody4(SharedFeeStructureDAO dao,
            List lawFirmOfficeIds, JoinPoint point) {
        // The result list is created inside the body, so a retry after a deadlock starts from an
        // empty list and rows read before the deadlock are not kept twice.
        List returnList = new ArrayList<>();
        // Offices are queried one at a time in list order, and their rows are appended in that
        // order. The cast relies on the list holding Long values.
        for (Long lfo_id : (List<Long>) lawFirmOfficeIds) {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("law_firm_office_id", lfo_id, Types.NUMERIC);
            // The lambda captures the loop's office id, so every row it maps is stamped with the
            // office it was read for.
            RowMapper mapper = (rs, rowNum) -> {
                Object[] rowArgs = new Object[] {lfo_id, rs, Conversions.intObject(rowNum)};
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_58, null, null, rowArgs);
                return (FeeStructureOfferedDTO) _lambda$2_aroundBody67$advice(lfo_id, rs, rowNum, rowPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
            };
            String sql = "p_lf_fs_list :law_firm_office_id";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_4, dao, template, new Object[] {sql, params, mapper});
            List feeStructureOfferedModelList;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                feeStructureOfferedModelList = template.query(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            // An office's rows are added only after its query and logging have finished, so a
            // deadlock inside one office's query adds nothing for that office.
            returnList.addAll(feeStructureOfferedModelList);
        }
        return returnList;
    }

    /**
     * Runs the body again when the database picks it as a deadlock victim, at most three times in all.
     */
    private static final Object getActiveFeeStructureOffersByLawFirmOffices_aroundBody5$advice(SharedFeeStructureDAO dao,
            List lawFirmOfficeIds, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A deadlock in any office's query reruns the body from the first office, so offices
        // already read are queried again on the next attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getActiveFeeStructureOffersByLawFirmOffices_aroundBody4(dao, lawFirmOfficeIds,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the fee offer details of a law firm office for a fee structure; the matter id is always passed as null.
     *
     * p_mt_fso_detail_list
     *
     */
    private static final List getFeeOfferDetails_aroundBody6(SharedFeeStructureDAO dao, FeeStructureDTO feeStructureDTO,
            Long lawFirmOfficeId, Long fsnId, JoinPoint point) {

        // As in getLawFirmOfficesByFeeStructureDetails, only the first case value and first number
        // of parties are used, and both lists need at least one entry.
        long feeStructureOptionId1 = feeStructureDTO.getCaseValues().get(0).getId();
        long feeStructureOptionId2 = feeStructureDTO.getNumberOfParties().get(0).getId();

        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Every value is typed NUMERIC; the matter id is bound as a typed null. Zero option ids
        // become null, so a DTO whose first case value has id 0 sends fsoId1 as null and the
        // procedure receives seven values in the order of its placeholders.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", null, Types.NUMERIC)
                .addValue("fsId", feeStructureDTO.getId(), Types.NUMERIC)
                .addValue("lfoId", lawFirmOfficeId, Types.NUMERIC)
                .addValue("countyId", feeStructureDTO.getCountyId(), Types.NUMERIC)
                .addValue("fsnId", fsnId, Types.NUMERIC)
                .addValue("fsoId1", NumberUtils.compare(feeStructureOptionId1, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId1, Types.NUMERIC)
                .addValue("fsoId2", NumberUtils.compare(feeStructureOptionId2, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId2, Types.NUMERIC);
        // Rows are mapped through the instance's _lambda$3, which receives the office id so each
        // DTO carries it. The office id comes from the argument, not from the row.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$3(lawFirmOfficeId, rs, rowNum);
        String sql = "p_mt_fso_detail_list :matterId, :fsId, :lfoId, :countyId, :fsnId, :fsoId1, :fsoId2";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_6, dao, template, new Object[] {sql, params, mapper});
        List genericFeeOfferDetailsModelList;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            genericFeeOfferDetailsModelList = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return genericFeeOfferDetailsModelList;
    }

	/**
	 * Runs getFeeOfferDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeOfferDetails_aroundBody7$advice(SharedFeeStructureDAO ajc$this,
			FeeStructureDTO model, Long lawFirmOfficeId, Long fsnId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Three attempts at most. The exception held in deadLockException is the one from the last
		// failed attempt, so earlier failures appear only in the error log.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeOfferDetails_aroundBody6(ajc$this, model, lawFirmOfficeId, fsnId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Gets the fee stage of a fee structure node, or null when there is none.
	 */
	private static final FeeStageDTO getFeeStructureStage_aroundBody8(SharedFeeStructureDAO ajc$this,
			Long feeStructureNodeId, JoinPoint point) {
		// The outer try covers the query itself, so an EmptyResultDataAccessException from
		// queryForObject becomes a null result here before the advice sees it.
		try {
			ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
			// Uses the name and value constructor of MapSqlParameterSource, so the id is bound
			// without an explicit SQL type, unlike in the stage list query.
			MapSqlParameterSource source = new MapSqlParameterSource("feeStructureNodeId", feeStructureNodeId);
			RowMapper mapper = (rs, rowNum) -> ajc$this.mapFeeStageDTO(rs, rowNum);
			MapSqlParameterSource params = source;
			String sql = "b_fs_stage_get :feeStructureNodeId";
			ReadWriteJdbcTemplate template = jdbcTemplate;
			JoinPoint.StaticPart part = ajc$tjp_8;
			// The call join point's arguments are the statement text, the parameters and the
			// mapper, in the order the template call takes them.
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = mapper;
			JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
			Object stage;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				stage = template.queryForObject(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
			return (FeeStageDTO) stage;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	/**
	 * Runs getFeeStructureStage, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeStructureStage_aroundBody9$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureNodeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// A null for a missing stage is a normal result here, so the loop returns it on the first
		// attempt, with no retry and no info log.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeStructureStage_aroundBody8(ajc$this, feeStructureNodeId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Gets the fee stages of a fee structure.
	 */
	private static final List getFeeStructureStageList_aroundBody10(SharedFeeStructureDAO ajc$this, Long feeStructureId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// The fee structure id is typed NUMERIC, and each returned row becomes one FeeStageDTO.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId, Types.NUMERIC);
		RowMapper mapper = (rs, rowNum) -> ajc$this.mapFeeStageDTO(rs, rowNum);
		MapSqlParameterSource params = source;
		String sql = "b_fs_stage_list :feeStructureId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_10;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		// The list is returned straight from inside the try; the finally still calls logAfter
		// after the return value is computed, both on success and on failure.
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	/**
	 * Runs getFeeStructureStageList, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeStructureStageList_aroundBody11$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeStructureStageList_aroundBody10(ajc$this, feeStructureId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// numAttempts reaches 3 only on the third consecutive failure, which is when the
				// last exception is rethrown to getFeeStructureStageList.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Gets a list of law firm assign fee offers for a given fee structure and case value/number of parties
	 */
	private static final List getLawFirmAssignFeeOfferDetails_aroundBody12(SharedFeeStructureDAO ajc$this,
			FeeStructureDTO feeStructureModel, JoinPoint point) {
		// 9999 stands for "no option chosen"; an option id of 0 is passed on as null
		long caseValue;
		// CollectionUtils.isEmpty is true for both a null list and an empty one, so either case
		// sends 9999; otherwise the first entry's id is used.
		if (CollectionUtils.isEmpty(feeStructureModel.getCaseValues())) {
			caseValue = 9999L;
		} else {
			caseValue = feeStructureModel.getCaseValues().get(0).getId();
		}
		long numberOfParties;
		if (CollectionUtils.isEmpty(feeStructureModel.getNumberOfParties())) {
			numberOfParties = 9999L;
		} else {
			numberOfParties = feeStructureModel.getNumberOfParties().get(0).getId();
		}
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Worked example: no case values and a first party option with id 0 give fsoId1 = 9999 and
		// fsoId2 = null, because only an exact 0 becomes null and 9999 passes through unchanged.
		MapSqlParameterSource source = new MapSqlParameterSource()
				.addValue("fsId", Long.valueOf(feeStructureModel.getId()), Types.NUMERIC)
				.addValue("countyId", Long.valueOf(feeStructureModel.getCountyId()), Types.NUMERIC)
				.addValue("fsoId1",
						NumberUtils.compare(caseValue, NumberUtils.LONG_ZERO.longValue()) == 0 ? null : Long.valueOf(caseValue),
						Types.NUMERIC)
				.addValue("fsoId2",
						NumberUtils.compare(numberOfParties, NumberUtils.LONG_ZERO.longValue()) == 0 ? null
								: Long.valueOf(numberOfParties), Types.NUMERIC);
		// Each row is mapped by the static _lambda$6 advice, which reads it with
		// mapLawFirmAssignFeeOffer. The lambda needs no instance, so its join point has no this or
		// target.
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet resultSet = rs;
			int index = rowNum;
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_60, null, null, resultSet, Conversions.intObject(index));
			return (LawFirmAssignFeeOfferDTO) _lambda$6_aroundBody71$advice(resultSet, index, lambdaJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
		};
		MapSqlParameterSource params = source;
		String sql = "b_lfo_ofs_with_opt_list :fsId, :countyId, :fsoId1, :fsoId2";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_12;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		List list;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			list = template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		List lawFirmAssignFeeOfferModelList = list;
		return lawFirmAssignFeeOfferModelList;
	}

	/**
	 * Runs getLawFirmAssignFeeOfferDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getLawFirmAssignFeeOfferDetails_aroundBody13$advice(SharedFeeStructureDAO ajc$this,
			FeeStructureDTO feeStructureModel, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// A deadlock reruns the whole body, including the 9999 substitution, so every attempt
		// binds the same values for an unchanged DTO.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getLawFirmAssignFeeOfferDetails_aroundBody12(ajc$this, feeStructureModel, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Gets the fee list at the point of calling the procedure; the second result set holds the fee details.
	 */
	private static final List getFeeAndRateListDetails_aroundBody14(SharedFeeStructureDAO ajc$this, Long matterId,
			Long lawFirmOfficeId, Long userId, JoinPoint point) {
		// The arguments are positional SqlArgument values in procedure order: matter, office and
		// user as NUMERIC, then the literal T as NVARCHAR.
		SqlArgument[] arguments = new SqlArgument[4];
		arguments[0] = new SqlArgument(matterId, Types.NUMERIC);
		arguments[1] = new SqlArgument(lawFirmOfficeId, Types.NUMERIC);
		arguments[2] = new SqlArgument(userId, Types.NUMERIC);
		arguments[3] = new SqlArgument("T", Types.NVARCHAR);
		// queryMultipleResultSet comes from BaseDAO. The handler given here turns each result set
		// it receives into its own list, and the result is indexed below to pick the second entry.
		List feeOfferDetailsList = ajc$this.queryMultipleResultSet("b_mt_fs_billed", arguments,
				new MultipleResultsHandler<List<GenericFeeOfferDetailsDTO>>() {
					@Override
					public List<GenericFeeOfferDetailsDTO> consumeResultSet(int index, ResultSet result) throws SQLException {
						List<GenericFeeOfferDetailsDTO> rows = new ArrayList<>();
						int rowNum = 0;
						while (result.next()) {
							rows.add(ajc$this._lambda$7(result, rowNum++));
						}
						return rows;
					}
				});
		// Only the entry at index 1 is returned; if the returned list has fewer than two entries,
		// get(1) throws IndexOutOfBoundsException. The cast assumes that entry is a List.
		return (List) feeOfferDetailsList.get(1);
	}

	/**
	 * Runs getFeeAndRateListDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getFeeAndRateListDetails_aroundBody15$advice(SharedFeeStructureDAO ajc$this,
			Long matterId, Long lawFirmOfficeId, Long userId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// A deadlock while reading any of the result sets reruns the whole procedure call, so all
		// result sets are read again from the start.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getFeeAndRateListDetails_aroundBody14(ajc$this, matterId, lawFirmOfficeId, userId,
						joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Gets the generic fee offer details billed on an invoice.
	 */
	private static final List getInvoiceFeeAndRateListDetails_aroundBody16(SharedFeeStructureDAO ajc$this,
			Long invoiceId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Binds the invoice id as NUMERIC and maps every row through _lambda$7, the billed-fee
		// mapping that uses the last approved rate's currency when a last approved rate is
		// present.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceId", invoiceId, Types.NUMERIC);
		RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$7(rs, rowNum);
		MapSqlParameterSource params = source;
		String sql = "b_invoice_fs_billed :invoiceId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_15;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		List list;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			list = template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		List genericFeeOfferDetailsModelList = list;
		return genericFeeOfferDetailsModelList;
	}

	/**
	 * Runs getInvoiceFeeAndRateListDetails, retrying up to three attempts in total when the call loses a deadlock.
	 */
	private static final Object getInvoiceFeeAndRateListDetails_aroundBody17$advice(SharedFeeStructureDAO ajc$this,
			Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getInvoiceFeeAndRateListDetails_aroundBody16(ajc$this, invoiceId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Gets the ids of the stages that are accepted in a fee offer.
	 */
	private static final List getOfferedFeeStageList_aroundBody18(SharedFeeStructureDAO ajc$this, Long feeOfferId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("offerId", feeOfferId, Types.NUMERIC);
		// Each row goes through the static _lambda$8 advice, which reads only fsn_id from it.
		RowMapper mapper = (rs, rowNum) -> {
			ResultSet resultSet = rs;
			int index = rowNum;
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_62, null, null, resultSet, Conversions.intObject(index));
			return (Long) _lambda$8_aroundBody75$advice(resultSet, index, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) lambdaJoinPoint);
		};
		MapSqlParameterSource params = source;
		String sql = "b_ofs_stage_list :offerId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_17;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = params;
		args[2] = mapper;
		JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
		List list;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			list = template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		List offeredFeeStageIds = list;
		// The list holds one fsn id per row, in procedure order.
		return offeredFeeStageIds;
	}

    /**
     * Dead lock retry around the offered fee stage list query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getOfferedFeeStageList_aroundBody19$advice(SharedFeeStructureDAO dao,
            Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOfferedFeeStageList_aroundBody18(dao, feeOfferId, joinPoint);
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
     * Get the given stage of a fee offer, with the query logged.
     */
    private static final Optional getFeeOfferStage_aroundBody20(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Offer and stage ids are both typed NUMERIC, and the names offerId and stageId match the
        // placeholders in the procedure text below.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("offerId", feeOfferId, Types.NUMERIC)
                .addValue("stageId", stageId, Types.NUMERIC);
        // A new extractor, given this DAO, is created on every attempt, and its return value is
        // what the body casts to Optional below.
        OfferedFeeStageExtractor extractor = new OfferedFeeStageExtractor(dao);
        String sql = "b_ofs_stage_get :offerId, :stageId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = extractor;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_19, dao, template, args);
        Object stage;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            stage = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Optional) stage;
    }

    /**
     * Dead lock retry around the fee offer stage query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getFeeOfferStage_aroundBody21$advice(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry rebuilds the extractor, since it is created inside the body.
                Object result = getFeeOfferStage_aroundBody20(dao, feeOfferId, stageId, joinPoint);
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
     * Get a list of payment plan for given offer stage, with the query logged.
     */
    private static final List getPaymentPlanList_aroundBody22(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("offerId", feeOfferId, Types.NUMERIC)
                .addValue("stageId", stageId, Types.NUMERIC);
        // Rows map through the static _lambda$9 advice to mapPaymentPlan, which sets the currency
        // before the amount so each Money value uses that row's currency.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_63, null, null, rs, Conversions.intObject(rowNum));
            return (PaymentPlanDTO) _lambda$9_aroundBody77$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ofs_payment_plan_list :offerId, :stageId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_21, dao, template, args);
        List list;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            list = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        List offeredFeeStageModels = list;
        return offeredFeeStageModels;
    }

    /**
     * Dead lock retry around the payment plan list query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getPaymentPlanList_aroundBody23$advice(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the query and maps every plan row again.
                Object result = getPaymentPlanList_aroundBody22(dao, feeOfferId, stageId, joinPoint);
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
     * Get a list of payment plan activities for given matter, law office and fee offer, with the query logged.
     */
    private static final List getPaymentPlanActivityList_aroundBody24(SharedFeeStructureDAO dao, Long matterId,
            Long lawOfficeId, Long feeOfferId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // All three ids are typed NUMERIC, and the names matterId, lawOfficeId and feeOfferId line
        // up with the procedure text below.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId, Types.NUMERIC)
                .addValue("lawOfficeId", lawOfficeId, Types.NUMERIC)
                .addValue("feeOfferId", feeOfferId, Types.NUMERIC);
        // Each row is read by mapPaymentPlanActivity through the static _lambda$10 advice,
        // yielding the amount, invoice ids, dates and offer id.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_64, null, null, rs, Conversions.intObject(rowNum));
            return (PaymentPlanActivityDTO) _lambda$10_aroundBody79$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_mt_pp_activity_list :matterId, :lawOfficeId, :feeOfferId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_23, dao, template, args);
        List list;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            list = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        List paymentPlanActivityModels = list;
        return paymentPlanActivityModels;
    }

    /**
     * Dead lock retry around the payment plan activity list query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getPaymentPlanActivityList_aroundBody25$advice(SharedFeeStructureDAO dao,
            Long matterId, Long lawOfficeId, Long feeOfferId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPaymentPlanActivityList_aroundBody24(dao, matterId, lawOfficeId, feeOfferId,
                        joinPoint);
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
     * Get fee structure information based on fee structure id and fee offer id, with the query logged.
     */
    private static final FeeStructureInformationDTO getFeeStructureInformation_aroundBody26(SharedFeeStructureDAO dao,
            Long feeStructureId, Long feeOfferId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Neither id is given a SQL type, and the fee offer id is bound under the name groupId to
        // match the procedure's second placeholder.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId)
                .addValue("groupId", feeOfferId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$11(rs, rowNum);
        String sql = "p_fs_get :feeStructureId, :groupId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_25, dao, template, args);
        Object information;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // As in getFeeStructureStage, an empty result surfaces as
            // EmptyResultDataAccessException, but here nothing catches it, so it reaches the
            // caller after the finally logs.
            information = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (FeeStructureInformationDTO) information;
    }

    /**
     * Dead lock retry around the fee structure information query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getFeeStructureInformation_aroundBody27$advice(SharedFeeStructureDAO dao,
            Long feeStructureId, Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureInformation_aroundBody26(dao, feeStructureId, feeOfferId, joinPoint);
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
     * Get the fee structure options, with the query logged.
     */
    private static final List getFeeStructureOptionsList_aroundBody28(SharedFeeStructureDAO dao,
            Long feeStructureId, String feeStructureOptionId, String parent, String showOld, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The four values are bound by name without SQL types, so a null string reaches the
        // procedure as null.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("fsId", feeStructureId)
                .addValue("fsocId", feeStructureOptionId).addValue("parent", parent).addValue("showOld", showOld);
        // Rows map through the static _lambda$12 advice to mapFeeStructureOption, which sets id,
        // names, category and sort_seq but, unlike buildOptionModel, no fee structure id, rate
        // multiplier or active flag.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_66, null, null, rs, Conversions.intObject(rowNum));
            return (FeeStructureOptionDTO) _lambda$12_aroundBody83$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "p_fs_option_get :fsId, :fsocId, :parent, :showOld";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_27, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Dead lock retry around the fee structure options query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getFeeStructureOptionsList_aroundBody29$advice(SharedFeeStructureDAO dao,
            Long feeStructureId, String feeStructureOptionId, String parent, String showOld, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureOptionsList_aroundBody28(dao, feeStructureId, feeStructureOptionId,
                        parent, showOld, joinPoint);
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
     * Returns number of fee offers found for the given fee structure and law firm office, with the query logged.
     */
    private static final Integer getFeeStructureFeeOffersTotalCount_aroundBody30(SharedFeeStructureDAO dao,
            Long feeStructureId, Long lawFirmOfficeId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Counts the offer group ids of the given fee structure whose offers belong to the given
        // entity, joining fee_structure to offered_fee_structure on fee_structure_id.
        String sql = "SELECT COUNT(ofs.ofs_group_id) AS total_records FROM dbo.fee_structure AS fs, dbo.offered_fee_structure  AS ofs WHERE fs.fee_structure_id = "
                + feeStructureId + " AND ofs.fee_structure_id = fs.fee_structure_id AND ofs.entity_id = "
                + lawFirmOfficeId;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId)
                .addValue("lfOfficeId", lawFirmOfficeId);
        // The count is read from total_records by readTotalRecords through the static _lambda$13
        // advice and returned boxed as an Integer.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_67, null, null, rs, Conversions.intObject(rowNum));
            return (Integer) _lambda$13_aroundBody85$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_29, dao, template, args);
        Object count;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            count = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Integer) count;
    }

    /**
     * Counts the fee offers of a fee structure, retrying up to three attempts when the query loses a deadlock.
     */
    private static final Object getFeeStructureFeeOffersTotalCount_aroundBody31$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureFeeOffersTotalCount_aroundBody30(ajc$this, feeStructureId,
                        lawFirmOfficeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Retrieves a list of fee structure client ids as a list of unique identifiers (id).
     *
     * @param feeStructureId the unique identifier of the fee structure to retrieve
     * @return a list of fee structure client ids as a list of unique identifiers (id)
     */
    private static final List<Long> getFeeStructureClientIdList_aroundBody32(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint point) {
        final String procedure = "b_fee_client_list :feeStructureId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feeStructureId", feeStructureId);
        // Wraps the static clientIdMapper so each row's read still passes through its own retry
        // advice.
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_68, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$14_aroundBody87$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_31, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Retry loop for the client id list: the body reruns in full after each deadlock, up to three
     * attempts, pausing 250 ms after every failure, and rethrows the third deadlock to
     * getFeeStructureClientIdList.
     */
    private static final Object getFeeStructureClientIdList_aroundBody33$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureClientIdList_aroundBody32(ajc$this, feeStructureId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Retrieves a list of fee structure node ids as a list of unique identifiers (id).
     *
     * @param feeStructureId the unique identifier of the fee structure to retrieve
     * @return a list of fee structure node ids as a list of unique identifiers (id)
     */
    private static final List<Long> getFeeStructureNodeList_aroundBody34(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint point) {
        final String procedure = "b_fs_node_list :feeStructureId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feeStructureId", feeStructureId);
        // fsnIdMapper reads fsn_id; the static _lambda$15 advice wraps it once per row.
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_69, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$15_aroundBody89$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_33, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Retry loop for the node list, with the same limits as the others: the third consecutive
     * deadlock is rethrown, and a success after an earlier failure is logged at info level.
     */
    private static final Object getFeeStructureNodeList_aroundBody35$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureNodeList_aroundBody34(ajc$this, feeStructureId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Retrieves a list of client names for fee structures (p_fs_client_list).
     *
     * @param feeStructureId    the unique identifier of the fee structure
     * @param lawFirmOfficeId   the unique identifier of the law firm office
     * @return the list of fee structure data transfer objects
     */
    private static final List<FeeStructureInUseByDTO> getFeeStructureClientNameList_aroundBody36(
            SharedFeeStructureDAO ajc$this, Long feeStructureId, Long lawFirmOfficeId, JoinPoint point) {
        String procedure = "p_fs_client_list :fsId, :lfoId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;

        // Both ids are bound by name, without SQL types, under fsId and lfoId to match the
        // procedure text.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("fsId", feeStructureId)
                .addValue("lfoId", lawFirmOfficeId);

        // inUseByMapper sets only the entity id and entity name on each FeeStructureInUseByDTO.
        RowMapper<FeeStructureInUseByDTO> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_70, null, null, rs, Conversions.intObject(rowNum));
            return (FeeStructureInUseByDTO) _lambda$16_aroundBody91$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_35, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Retry loop for the client name list; each retry calls p_fs_client_list again with the same
     * two ids.
     */
    private static final Object getFeeStructureClientNameList_aroundBody37$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureClientNameList_aroundBody36(ajc$this, feeStructureId, lawFirmOfficeId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds the summary list of offers for a fee structure and office as seen by one entity,
     * passing seven show flags to the procedure together with the three ids.
     */
    private static final List<FeeOfferDTO> getFeeStructureFeeOfferList_aroundBody38(SharedFeeStructureDAO ajc$this,
            FeeOfferListInputDTO feeOfferListInputModel, Long entityId, JoinPoint point) {
        final String procedure = "b_fs_of_summary_list :entityId, :lawOfficeId, :feeStructureId, :showPast, :showCurrent, :showFuture, "
                + ":showDeclined, :showPending, :showVoided, :showPartiallyApproved";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;

        // Ids are typed NUMERIC. Each show flag is unboxed and passed through the inherited
        // getTrueFalseIndicator, so a null flag throws NullPointerException before the query runs.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", entityId, Types.NUMERIC)
                .addValue("lawOfficeId", feeOfferListInputModel.getLawFirmOfficeId(), Types.NUMERIC)
                .addValue("feeStructureId", feeOfferListInputModel.getFeeStructureId(), Types.NUMERIC)
                .addValue("showPast", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowPast().booleanValue()))
                .addValue("showCurrent", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowCurrent().booleanValue()))
                .addValue("showFuture", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowFuture().booleanValue()))
                .addValue("showDeclined", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowDeclined().booleanValue()))
                .addValue("showPending", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowPending().booleanValue()))
                .addValue("showVoided", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowVoided().booleanValue()))
                .addValue("showPartiallyApproved", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowPartiallyApproved().booleanValue()));

        // Rows map through feeOfferRowMapper, which converts status_id and timekeepers_status_id
        // into their enum types.
        RowMapper<FeeOfferDTO> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferDTO) _lambda$17_aroundBody93$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_37, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Retry loop for the offer summary list; a retry reruns the flag conversions as well as the
     * query.
     */
    private static final Object getFeeStructureFeeOfferList_aroundBody39$advice(SharedFeeStructureDAO ajc$this,
            FeeOfferListInputDTO feeOfferListInputModel, Long entityId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureFeeOfferList_aroundBody38(ajc$this, feeOfferListInputModel, entityId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Retrieves a list of counties associated with fee structure offers.
     *
     * @param feeOfferListInputModel the model that contains the information we will use for filtering in this list
     *
     * @return a list of fee offer counties
     */
    private static final List<FeeOfferCountyDTO> getFeeStructureFeeOfferCountyList_aroundBody40(
            SharedFeeStructureDAO ajc$this, FeeOfferListInputDTO feeOfferListInputModel, JoinPoint point) {
        final String procedure = "b_fs_of_summary_county_list :feeStructureId, :lawOfficeId, :showPast, :showCurrent, :showFuture, "
                + ":showDeclined, :showPending, :showVoided, :showPartiallyApproved";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;

        // Unlike the summary list, the show flags are bound as the Boolean objects themselves,
        // without getTrueFalseIndicator, and no entity id is passed; the fee structure id also
        // comes before the office id here.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feeStructureId", feeOfferListInputModel.getFeeStructureId(), Types.NUMERIC)
                .addValue("lawOfficeId", feeOfferListInputModel.getLawFirmOfficeId(), Types.NUMERIC)
                .addValue("showPast", feeOfferListInputModel.isShowPast())
                .addValue("showCurrent", feeOfferListInputModel.isShowCurrent())
                .addValue("showFuture", feeOfferListInputModel.isShowFuture())
                .addValue("showDeclined", feeOfferListInputModel.isShowDeclined())
                .addValue("showPending", feeOfferListInputModel.isShowPending())
                .addValue("showVoided", feeOfferListInputModel.isShowVoided())
                .addValue("showPartiallyApproved", feeOfferListInputModel.isShowPartiallyApproved());

        // feeOfferCountyRowMapper reads the offer group id, the county fields and the state fields
        // from each row.
        RowMapper<FeeOfferCountyDTO> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_72, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferCountyDTO) _lambda$18_aroundBody95$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_39, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Retry loop for the county list; the input model is read again on every attempt.
     */
    private static final Object getFeeStructureFeeOfferCountyList_aroundBody41$advice(SharedFeeStructureDAO ajc$this,
            FeeOfferListInputDTO feeOfferListInputModel, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureFeeOfferCountyList_aroundBody40(ajc$this, feeOfferListInputModel,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
	
	/**
	 * Reads a fee structure's currency with an inline SELECT instead of a procedure, with the id
	 * as its only parameter.
	 */
	private static final FeeOfferCurrencyDTO getCurrencies_aroundBody42(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId);
		
		// Each row goes through the static _lambda$19 advice to feeOfferCurrencyRowMapper.
		final RowMapper<FeeOfferCurrencyDTO> rowMapper = (rs, rownum) ->
		{
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_73, null, null, rs, Conversions.intObject(rownum));
			return (FeeOfferCurrencyDTO) _lambda$19_aroundBody97$advice(rs, rownum, rowPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		
		final String sql = "SELECT fs.currency_id AS fee_structure_currency FROM dbo.fee_structure AS fs WHERE fs.fee_structure_id = :feeStructureId";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_41, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		Object result;
		try
		{
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// No catch here: a fee structure id with no row raises EmptyResultDataAccessException
			// to the caller, and that exception is not retried.
			result = template.queryForObject(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		
		return (FeeOfferCurrencyDTO) result;
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getCurrencies_aroundBody43$advice(SharedFeeStructureDAO ajc$this, Long feeStructureId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = getCurrencies_aroundBody42(ajc$this, feeStructureId, joinPoint);
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Binds four named values, the last two fixed, and maps the single row to a Boolean through
	 * configFlagRowMapper.
	 */
	private static final boolean getFeeStructureRequiresRuleset_aroundBody44(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterContactOfficeId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// customConfigId and getParent are constants, so only the two ids vary between calls.
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId)
				.addValue("matterContactOfficeId", matterContactOfficeId)
				.addValue("customConfigId", "RSREQ")
				.addValue("getParent", "T");
		
		final RowMapper<Boolean> rowMapper = (rs, rownum) -> ajc$this._lambda$20(rs, rownum);
		
		final String sql = "b_ent_fs_config_val_get :feeStructureId, :matterContactOfficeId, :customConfigId, :getParent";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_43, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		Object result;
		try
		{
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// The procedure must yield a row; an empty result reaches the caller as
			// EmptyResultDataAccessException because no catch surrounds this query.
			result = template.queryForObject(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		
		return (Boolean) result;
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureRequiresRuleset_aroundBody45$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterContactOfficeId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				// The boolean is boxed so the loop can hand back an Object; the public method
				// unboxes it again.
				Object result = Conversions.booleanObject(getFeeStructureRequiresRuleset_aroundBody44(ajc$this,
						feeStructureId, matterContactOfficeId, joinPoint));
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Same procedure as the ruleset query, with MTACRQ and an office id bound as entityId; the
	 * single row's custom_config_value becomes the result.
	 */
	private static final boolean getFeeStructureRequiresMatterAcceptance_aroundBody46(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterAssigningOrContactOfficeId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId)
				.addValue("entityId", matterAssigningOrContactOfficeId)
				.addValue("customConfigId", "MTACRQ")
				.addValue("getParent", "T");
		
		final RowMapper<Boolean> rowMapper = (rs, rownum) -> ajc$this._lambda$21(rs, rownum);
		
		final String sql = "b_ent_fs_config_val_get :feeStructureId, :entityId, :customConfigId, :getParent";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_45, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		Object result;
		try
		{
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		
		return (Boolean) result;
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureRequiresMatterAcceptance_aroundBody47$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, Long matterAssigningOrContactOfficeId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				// As in the ruleset advice, the boolean is boxed for the Object return and unboxed
				// by the public method.
				Object result = Conversions.booleanObject(getFeeStructureRequiresMatterAcceptance_aroundBody46(ajc$this,
						feeStructureId, matterAssigningOrContactOfficeId, joinPoint));
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Lists options through b_fs_option_list, binding three string filters without SQL types, and
	 * maps rows through optionFSOFSortRowMapper.
	 */
	private static final List getFeeStructureOptions_aroundBody48(SharedFeeStructureDAO ajc$this, Long feeStructureId,
			String fsocActiveInd, String fsoActiveInd, String fsocId, JoinPoint point)
	{
		final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		final MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("feeStructureId", feeStructureId)
				.addValue("fsocActiveInd", fsocActiveInd)
				.addValue("fsoActiveInd", fsoActiveInd)
				.addValue("fsocId", fsocId);
		
		// _lambda$22 runs per row inside its own retry advice and calls buildOptionModel, which is
		// wrapped again, so each option row passes through two retry layers.
		final RowMapper<FeeStructureOptionDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$22(rs, rowNum);
		
		final String sql = "b_fs_option_list :feeStructureId, :fsocActiveInd, :fsoActiveInd, :fsocId";
		final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_47, ajc$this, template,
				new Object[] { sql, parameters, rowMapper });
		
		try
		{
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return template.query(sql, parameters, rowMapper);
		} finally
		{
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureOptions_aroundBody49$advice(SharedFeeStructureDAO ajc$this,
			Long feeStructureId, String fsocActiveInd, String fsoActiveInd, String fsocId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = getFeeStructureOptions_aroundBody48(ajc$this, feeStructureId, fsocActiveInd,
						fsoActiveInd, fsocId, joinPoint);
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Reads one option through b_fs_option_get; an empty result is turned into null by the outer
	 * catch before the retry advice sees it.
	 */
	private static final FeeStructureOptionDTO getFeeStructureOption_aroundBody50(SharedFeeStructureDAO ajc$this,
			Long optionId, JoinPoint point)
	{
		try
		{
			final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
			final MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("optionId",
					optionId);
			
			// _lambda$23 uses optionSortSeqRowMapper, which differs from the list path only in
			// reading sort_seq instead of fso_sort.
			final RowMapper<FeeStructureOptionDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$23(rs, rowNum);
			
			final String sql = "b_fs_option_get :optionId";
			final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_49, ajc$this, template,
					new Object[] { sql, parameters, rowMapper });
			
			Object result;
			try
			{
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(sql, parameters, rowMapper);
			} finally
			{
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			
			return (FeeStructureOptionDTO) result;
		} catch (EmptyResultDataAccessException exception)
		{
			return null;
		}
	}
	
	// Retries the query after a deadlock, giving up after the third attempt.
	private static final Object getFeeStructureOption_aroundBody51$advice(SharedFeeStructureDAO ajc$this, Long optionId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = getFeeStructureOption_aroundBody50(ajc$this, optionId, joinPoint);
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Fills the option fields that both option row mappers share, and leaves the sort sequence for
	 * the caller to set.
	 */
	private static final FeeStructureOptionDTO buildOptionModel_aroundBody52(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint point)
	{
		// Any Throwable, such as an SQLException from a column read, is rethrown unchanged through
		// rethrow$, so it reaches the template as the SQLException buildOptionModel declares.
		try
		{
			final FeeStructureOptionDTO model = new FeeStructureOptionDTO();
			
			model.setId(rs.getLong("fso_id"));
			model.setFeeStructureId(rs.getLong("fee_structure_id"));
			// fsoc_id is converted by FeeStructureOptionCategory.fromCategory, while fsoc_desc
			// becomes the name and fso_desc the description.
			model.setCategory(FeeStructureOptionCategory.fromCategory(rs.getString("fsoc_id")));
			model.setName(rs.getString("fsoc_desc"));
			model.setDescription(rs.getString("fso_desc"));
			model.setRateMultiplier(rs.getInt("rate_multiplier"));
			// active_ind is read as a string and turned into a boolean by the inherited
			// getBooleanFromCharFlag.
			model.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
			
			return model;
		} catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
	
	// Retries the call after a deadlock, giving up after the third attempt.
	private static final Object buildOptionModel_aroundBody53$advice(SharedFeeStructureDAO ajc$this, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		// Per-row retry: it reruns only the column reads of the current row, which do not move the
		// cursor, so a repeat reads the same row.
		int numAttempts = 0;
		while (true)
		{
			numAttempts++;
			try
			{
				Object result = buildOptionModel_aroundBody52(ajc$this, rs, joinPoint);
				if (numAttempts > 1)
				{
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex)
			{
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2)
				{
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Adds the offer group id and the last approved rate to the shared fee offer fields, then
	 * decides how to store fee_amount.
	 */
	private static final GenericFeeOfferDetailsDTO buildGenericFeeOfferDetailsModel_aroundBody54(SharedFeeStructureDAO ajc$this,
			ResultSet resultSet, JoinPoint point)
	{
		try
		{
			// buildFeeOfferDetailsModel must run first, because the branch below reads the fee
			// type and currency code it sets.
			GenericFeeOfferDetailsDTO genericFeeOfferDetailsDTO = ajc$this.buildFeeOfferDetailsModel(resultSet);
			
			// Here the group id comes from object_id, whereas the getFeeOfferDetails mapping reads
			// ofs_group_id.
			genericFeeOfferDetailsDTO.setOfsGroupId(resultSet.getLong("object_id"));
			genericFeeOfferDetailsDTO.setFeeOfferIdOfLastApprovedRate(
					resultSet.getLong("last_approved_rate_ofs_group_id"));
			genericFeeOfferDetailsDTO
					.setCurrencyCodeOfLastApprovedRate(resultSet.getString("last_approved_rate_currency_id"));
			
			// Contingency rows keep fee_amount as a bare percentage; every other fee type becomes
			// a Money value.
			if (genericFeeOfferDetailsDTO.getFeeType() == FeeType.CONTINGENCY)
			{
				genericFeeOfferDetailsDTO.setContingencyPercentage(resultSet.getBigDecimal("fee_amount"));
			} else
			{
				// getLong reads SQL NULL as 0, so a row without a last approved rate takes the
				// else branch. Example: a group id of 0 gives Money in the row's currency_id,
				// while a group id of 512 gives Money in last_approved_rate_currency_id.
				if (genericFeeOfferDetailsDTO.getFeeOfferIdOfLastApprovedRate().longValue() != 0L)
				{
					genericFeeOfferDetailsDTO.setFeeAmount(Money.valueOf(resultSet.getBigDecimal("fee_amount"),genericFeeOfferDetailsDTO.getCurrencyCodeOfLastApprovedRate()));
				} else
				{
					genericFeeOfferDetailsDTO
							.setFeeAmount(Money.valueOf(resultSet.getBigDecimal("fee_amount"),
									genericFeeOfferDetailsDTO.getCurrencyCode()));
				}
			}
			
			return genericFeeOfferDetailsDTO;
		} catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object buildGenericFeeOfferDetailsModel_aroundBody55$advice(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = buildGenericFeeOfferDetailsModel_aroundBody54(ajc$this, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Reads the columns both fee offer detail mappings share; neither the group id nor the amount
	 * is set here, so callers add those.
	 */
	private static final GenericFeeOfferDetailsDTO buildFeeOfferDetailsModel_aroundBody56(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint point)
	{
		try {
			GenericFeeOfferDetailsDTO model = new GenericFeeOfferDetailsDTO();

			// The currency code is set here, before callers pass it to Money.valueOf for the fee
			// amount.
			model.setCurrencyCode(rs.getString("currency_id"));
			model.setAdditionalDescription(rs.getString("addl_desc"));
			model.setFsnId(rs.getLong("fsn_id"));
			model.setFeeType(FeeType.fromType(rs.getString("fee_type")));
			model.setFsnDescription(rs.getString("fsn_desc"));
			model.setFsnSequence(rs.getInt("fsn_seq"));

			// Option, rule and timekeeper ids are read with getLong, so a SQL NULL in any of them
			// arrives as 0.
			model.setFsoId1(rs.getLong("fso_id_1"));
			model.setFsoId2(rs.getLong("fso_id_2"));
			model.setRuleId(rs.getLong("rule_id"));
			model.setTimekeeperId(rs.getLong("timekeeper_id"));
			model.setTimekeeperStatusId(rs.getString("timekeeper_status_id"));
			// effective_date is kept as a Timestamp, so a SQL NULL stays null.
			model.setEffectiveDate(rs.getTimestamp("effective_date"));

			return model;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object buildFeeOfferDetailsModel_aroundBody57$advice(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = buildFeeOfferDetailsModel_aroundBody56(ajc$this, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Fills the fee structure fields that both information mappings share, and leaves the
	 * procedure-specific columns to the caller.
	 */
	private static final FeeStructureInformationDTO buildFeeStructureInformationModel_aroundBody58(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint point)
	{
		try {
			FeeStructureInformationDTO model = new FeeStructureInformationDTO();
			model.setFeeStructureId(rs.getLong("fee_structure_id"));
			model.setFeeStructureName(rs.getString("fee_structure_desc"));
			model.setFeeStructureDescription(rs.getString("fee_structure_def"));
			model.setMatterTypeCategoryId(rs.getString("mtc_id"));
			model.setCurrencyId(rs.getString("currency_id"));
			// lp_group_id is converted by FeeStructureGroupType.toFeeStructureGroupType.
			model.setFeeStructureGroupType(FeeStructureGroupType.toFeeStructureGroupType(rs.getString("lp_group_id")));
			model.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
			model.setOwnerEntityId(rs.getLong("owner_entity_id"));
			return model;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object buildFeeStructureInformationModel_aroundBody59$advice(SharedFeeStructureDAO ajc$this,
			ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = buildFeeStructureInformationModel_aroundBody58(ajc$this, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps from resultset to FeeStageDTO
	 */
	private static final FeeStageDTO mapFeeStageDTO_aroundBody60(SharedFeeStructureDAO ajc$this, ResultSet rs,
			int rowNum, JoinPoint point)
	{
		// Builds one FeeStageDTO per row for both the single stage lookup and the stage list.
		try {
			FeeStageDTO feeStageModel = new FeeStageDTO();
			feeStageModel.setFsnId(rs.getLong("fsn_id"));
			feeStageModel.setFsnDescription(rs.getString("fsn_desc"));
			feeStageModel.setFeeTypeDescription(rs.getString("fee_type_desc"));
			feeStageModel.setFeeStructureId(rs.getLong("fee_structure_id"));
			feeStageModel.setFeeType(FeeType.fromType(rs.getString("fee_type")));
			// map_amount is read as a double here, while the fee structure information mapping
			// reads a column of the same name as a BigDecimal.
			feeStageModel.setMapAmount(rs.getDouble("map_amount"));
			feeStageModel.setFsnDefinition(rs.getString("fsn_def"));
			feeStageModel.setFsnSequence(rs.getInt("fsn_seq"));
			// Begin and end dates are read with getDate, so a SQL NULL end date stays null.
			feeStageModel.setBeginDate(rs.getDate("begin_dt"));
			feeStageModel.setEndDate(rs.getDate("end_dt"));
			feeStageModel.setCurrencyId(rs.getString("currency_id"));
			// The payment plan and threshold indicators are character flags converted by
			// getBooleanFromCharFlag.
			feeStageModel.setPaymentPlanAllowed(ajc$this.getBooleanFromCharFlag(rs.getString("payment_plan_ind")));
			feeStageModel.setThresholdAllowed(ajc$this.getBooleanFromCharFlag(rs.getString("threshold_ind")));

			return feeStageModel;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object mapFeeStageDTO_aroundBody61$advice(SharedFeeStructureDAO ajc$this, ResultSet rs,
			int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = mapFeeStageDTO_aroundBody60(ajc$this, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Row mapping of getFeeStructureById: the base information model plus the map amount and the
	 * four feature flags read from b_fs_get.
	 */
	private static final FeeStructureInformationDTO _lambda$0_aroundBody62(SharedFeeStructureDAO ajc$this, ResultSet rs,
			int rownum, JoinPoint point)
	{
		try {
			// Goes through the wrapped buildFeeStructureInformationModel, so this row mapping
			// nests one retry layer inside another.
			FeeStructureInformationDTO feeStructureInformationModel = ajc$this.buildFeeStructureInformationModel(rs);
			feeStructureInformationModel.setMapAmount(rs.getBigDecimal("map_amount"));
			feeStructureInformationModel.setVisibleMap(ajc$this.getBooleanFromCharFlag(rs.getString("visible_map_ind")));
			feeStructureInformationModel.setHasPaymentPlan(ajc$this.getBooleanFromCharFlag(rs.getString("has_payment_plan")));
			feeStructureInformationModel.setHasThreshold(ajc$this.getBooleanFromCharFlag(rs.getString("has_threshold")));
			feeStructureInformationModel.setHasContingency(ajc$this.getBooleanFromCharFlag(rs.getString("has_contingency")));
			return feeStructureInformationModel;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object _lambda$0_aroundBody63$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rownum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$0_aroundBody62(ajc$this, rs, rownum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps a b_lfo_offered_with_opt_get row to a FeeStructureOfferedDTO; it is static because it
	 * reads only the row.
	 */
	private static final FeeStructureOfferedDTO _lambda$1_aroundBody64(ResultSet rs, int rowNum, JoinPoint point)
	{
		try {
			FeeStructureOfferedDTO FSOfferedModel = new FeeStructureOfferedDTO();
			FSOfferedModel.setLawFirmOfficeEntityId(rs.getLong("entity_id"));
			FSOfferedModel.setFeeStructureId(rs.getLong("fee_structure_id"));
			FSOfferedModel.setGroupId(rs.getLong("ofs_group_id"));
			// status_id is stored as its raw string here, while the per-office active list stores
			// active_ind in the same field.
			FSOfferedModel.setStatus(rs.getString("status_id"));
			FSOfferedModel.setCountyId(rs.getLong("county_id"));
			FSOfferedModel.setExchangeRateRuleId(rs.getString("exch_rate_rule_id"));
			return FSOfferedModel;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object _lambda$1_aroundBody65$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$1_aroundBody64(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps a p_lf_fs_list row using the office id the calling loop passed in; only the fee
	 * structure id and active_ind come from the row.
	 */
	private static final FeeStructureOfferedDTO _lambda$2_aroundBody66(Long entityId, ResultSet rs, int rowNum,
			JoinPoint point)
	{
		try {
			FeeStructureOfferedDTO fsoDTO = new FeeStructureOfferedDTO();

			fsoDTO.setLawFirmOfficeEntityId(entityId);
			fsoDTO.setFeeStructureId(rs.getLong("fee_structure_id"));
			fsoDTO.setStatus(rs.getString("active_ind"));

			return fsoDTO;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Deadlock retry: runs the body, sleeps 250 ms after a deadlock and gives up after the third attempt.
	private static final Object _lambda$2_aroundBody67$advice(Long entityId, ResultSet rs, int rowNum,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
	{
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$2_aroundBody66(entityId, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Row mapping of getFeeOfferDetails: the shared detail fields plus ofs_group_id, the caller's
	 * office id and the fee amount.
	 */
	private static final GenericFeeOfferDetailsDTO _lambda$3_aroundBody68(SharedFeeStructureDAO ajc$this, Long lawFirmOfficeId,
			ResultSet rs, int rowNum, JoinPoint point)
	{
		try {
			GenericFeeOfferDetailsDTO model = ajc$this.buildFeeOfferDetailsModel(rs);
			model.setOfsGroupId(rs.getLong("ofs_group_id"));
			model.setLawFirmOfficeId(lawFirmOfficeId);

			// Contingency rows keep fee_amount as a percentage; other rows become Money in the
			// row's currency_id, which buildFeeOfferDetailsModel has already set. Unlike the
			// billed-fee mapping, no last approved rate is read.
			if(model.getFeeType() == FeeType.CONTINGENCY){
				model.setContingencyPercentage(rs.getBigDecimal("fee_amount"));
			}
			else {
				model.setFeeAmount(Money.valueOf(rs.getBigDecimal("fee_amount"), model.getCurrencyCode()));
			}

			return model;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Adapts buildGenericFeeOfferDetailsModel to the row mapper shape for _lambda$7; the row
     * number plays no part in the result.
     */
    private GenericFeeOfferDetailsDTO mapGenericFeeOfferDetails(final ResultSet resultSet, final int rowNumber) throws SQLException {
        return buildGenericFeeOfferDetailsModel(resultSet);
    }

    /**
     * Reads fsn_id for getOfferedFeeStageList; the long is boxed to Long on return.
     */
    private static Long readFsnId(final ResultSet resultSet, final int rowNumber) throws SQLException {
        return resultSet.getLong("fsn_id");
    }

    /**
     * Builds one payment plan row for getPaymentPlanList.
     */
    private static PaymentPlanDTO mapPaymentPlan(final ResultSet resultSet, final int rowNumber) throws SQLException {

        PaymentPlanDTO paymentPlanDTO = new PaymentPlanDTO();

        // The currency must be set before the amount, because Money.valueOf reads it back through
        // getCurrencyId; reversing the two steps would pass the DTO's currency before it is set.
        paymentPlanDTO.setCurrencyId(resultSet.getString("currency_id"));
        paymentPlanDTO.setPaymentNumber(resultSet.getLong("payment_number"));
        paymentPlanDTO.setPaymentAmount(Money.valueOf(resultSet.getBigDecimal("payment_amount"), paymentPlanDTO.getCurrencyId()));

        return paymentPlanDTO;
    }

    /**
     * Builds one payment plan activity row for getPaymentPlanActivityList, reading the invoice ids
     * from the legal_bill columns.
     */
    private static PaymentPlanActivityDTO mapPaymentPlanActivity(final ResultSet resultSet, final int rowNumber) throws SQLException {

        PaymentPlanActivityDTO paymentPlanActivityDTO = new PaymentPlanActivityDTO();

        paymentPlanActivityDTO.setCurrencyId(resultSet.getString("currency_id"));
        paymentPlanActivityDTO.setPaymentNumber(resultSet.getLong("payment_number"));
        // As in mapPaymentPlan, the amount is built after the currency, so it picks up this row's
        // currency_id.
        paymentPlanActivityDTO.setActivityAmount(Money.valueOf(resultSet.getBigDecimal("activity_amount"), paymentPlanActivityDTO.getCurrencyId()));
        paymentPlanActivityDTO.setInvoiceChargeId(resultSet.getLong("legal_bill_charge_id"));
        paymentPlanActivityDTO.setInvoiceId(resultSet.getLong("legal_bill_id"));
        paymentPlanActivityDTO.setActivityDate(resultSet.getDate("activity_dt"));
        paymentPlanActivityDTO.setChargeDate(resultSet.getDate("charge_dt"));
        paymentPlanActivityDTO.setOfferId(resultSet.getLong("ofs_group_id"));

        return paymentPlanActivityDTO;
    }

    /**
     * Row mapping of getFeeStructureInformation: the base information fields plus area of law,
     * offer settings, matter type and currency description.
     */
    private FeeStructureInformationDTO mapFeeStructureInformation(final ResultSet rs, final int rowNumber) throws SQLException {

        FeeStructureInformationDTO feeStructureInformationDTO = buildFeeStructureInformationModel(rs);

        feeStructureInformationDTO.setAreaOfLaw(rs.getString("aol_desc"));
        feeStructureInformationDTO.setOfferControl(rs.getString("offer_control"));
        // offer_viewable and offer_approval_req are character flags converted by
        // getBooleanFromCharFlag into the viewable and client approval fields.
        feeStructureInformationDTO.setOfferViewable(getBooleanFromCharFlag(rs.getString("offer_viewable")));
        feeStructureInformationDTO.setClientApprovalRequired(getBooleanFromCharFlag(rs.getString("offer_approval_req")));
        feeStructureInformationDTO.setMatterType(rs.getString("mtc_desc"));
        feeStructureInformationDTO.setCurrencyDescription(rs.getString("currency_desc"));

        return feeStructureInformationDTO;
    }

    /**
     * Option mapping for getFeeStructureOptionsList, built directly rather than through
     * buildOptionModel, so the fee structure id, rate multiplier and active flag stay unset.
     */
    private static FeeStructureOptionDTO mapFeeStructureOption(final ResultSet rs, final int rowNumber) throws SQLException {

        FeeStructureOptionDTO feeStructureOptionDTO = new FeeStructureOptionDTO();

        feeStructureOptionDTO.setId(rs.getLong("fso_id"));
        feeStructureOptionDTO.setName(rs.getString("fsoc_desc"));
        feeStructureOptionDTO.setDescription(rs.getString("fso_desc"));
        feeStructureOptionDTO.setCategory(FeeStructureOptionCategory.fromCategory(rs.getString("fsoc_id")));
        feeStructureOptionDTO.setSortSequence(rs.getInt("sort_seq"));

        return feeStructureOptionDTO;
    }

    /**
     * Reads total_records from the single row of the offer count query.
     */
    private static Integer readTotalRecords(final ResultSet rs, final int rowNumber) throws SQLException {
        return rs.getInt("total_records");
    }

    /**
     * Maps b_lfo_ofs_with_opt_list rows, including the stage fields and stage_count; fee_amount
     * stays a BigDecimal, with the currency in a separate field.
     */
    private static LawFirmAssignFeeOfferDTO mapLawFirmAssignFeeOffer(final ResultSet resultSet, final int rowId) throws SQLException {

        LawFirmAssignFeeOfferDTO lawFirmAssignFeeOfferDTO = new LawFirmAssignFeeOfferDTO();

        lawFirmAssignFeeOfferDTO.setLawFirmOfficeId(resultSet.getLong("entity_id"));
        lawFirmAssignFeeOfferDTO.setFeeStructureId(resultSet.getLong("fee_structure_id"));
        lawFirmAssignFeeOfferDTO.setOfsGroupId(resultSet.getLong("ofs_group_id"));
        lawFirmAssignFeeOfferDTO.setStatus(resultSet.getString("status_id"));
        lawFirmAssignFeeOfferDTO.setCountyId(resultSet.getLong("county_id"));
        lawFirmAssignFeeOfferDTO.setExchangeRateRuleId(resultSet.getString("exch_rate_rule_id"));
        lawFirmAssignFeeOfferDTO.setFsnId(resultSet.getLong("fsn_id"));
        lawFirmAssignFeeOfferDTO.setFeeType(FeeType.fromType(resultSet.getString("fee_type")));
        lawFirmAssignFeeOfferDTO.setFsnDescription(resultSet.getString("fsn_desc"));
        lawFirmAssignFeeOfferDTO.setFsnSequence(resultSet.getInt("fsn_seq"));
        lawFirmAssignFeeOfferDTO.setFeeAmount(resultSet.getBigDecimal("fee_amount"));
        lawFirmAssignFeeOfferDTO.setCurrencyCode(resultSet.getString("currency_id"));
        lawFirmAssignFeeOfferDTO.setStageCount(resultSet.getInt("stage_count"));

        return lawFirmAssignFeeOfferDTO;
    }
	/**
	 * The static mappers hold no state and read only the row, so one instance is shared by every
	 * call.
	 */
	private static final RowMapper<Long> clientIdMapper = (rs, rowNum) ->
			rs.getLong("client_id");

	/**
	 * Reads fsn_id for getFeeStructureNodeList; readFsnId performs the same read for the offered
	 * stage list.
	 */
	private static final RowMapper<Long> fsnIdMapper = (rs, rowNum) ->
			rs.getLong("fsn_id");

	/**
	 * Builds the entity id and name pair for p_fs_client_list rows.
	 */
	private static final RowMapper<FeeStructureInUseByDTO> inUseByMapper = (rs, rowNum) ->
	{
		FeeStructureInUseByDTO inUseBy = new FeeStructureInUseByDTO();
		inUseBy.setEntityId(rs.getLong("entity_id"));
		inUseBy.setEntityName(rs.getString("entity_name"));
		return inUseBy;
	};

	/**
	 * status_id goes through OfferedFeeStatus.fromString and timekeepers_status_id through
	 * FeeOfferTimekeepersStatus.getStatus; the dates are Timestamps, so SQL NULL stays null.
	 */
	private static final RowMapper<FeeOfferDTO> feeOfferRowMapper = (rs, i) ->
	{
		FeeOfferDTO feeOffer = new FeeOfferDTO();
		feeOffer.setOfsGroupId(rs.getLong("ofs_group_id"));
		feeOffer.setFeeStructureId(rs.getLong("fee_structure_id"));
		feeOffer.setLawFirmOfficeId(rs.getLong("entity_id"));
		feeOffer.setLawFirmOfficeName(rs.getString("entity_name"));
		feeOffer.setEffectiveDate(rs.getTimestamp("effective_dt"));
		feeOffer.setEndDate(rs.getTimestamp("end_dt"));
		feeOffer.setStatus(OfferedFeeStatus.fromString(rs.getString("status_id")));
		feeOffer.setTimekeepersStatus(FeeOfferTimekeepersStatus.getStatus(rs.getString("timekeepers_status_id")));
		return feeOffer;
	};

	/**
	 * County mapping for b_fs_of_summary_county_list, keeping the offer group id with each county.
	 */
	private static final RowMapper<FeeOfferCountyDTO> feeOfferCountyRowMapper = (rs, i) ->
	{
		FeeOfferCountyDTO feeOfferCounty = new FeeOfferCountyDTO();
		feeOfferCounty.setOfsGroupId(rs.getLong("ofs_group_id"));
		feeOfferCounty.setCountyId(rs.getLong("county_id"));
		feeOfferCounty.setCountyName(rs.getString("county_name"));
		feeOfferCounty.setStateCode(rs.getString("state_code"));
		feeOfferCounty.setStateName(rs.getString("state_name"));
		return feeOfferCounty;
	};

	/**
	 * Both currency fields are filled from the single fee_structure_currency column that
	 * getCurrencies selects.
	 */
	private static final RowMapper<FeeOfferCurrencyDTO> feeOfferCurrencyRowMapper = (rs, i) -> {
		FeeOfferCurrencyDTO feeOfferCurrency = new FeeOfferCurrencyDTO();
		feeOfferCurrency.setFeeStructureCurrency(rs.getString("fee_structure_currency"));
		feeOfferCurrency.setFeeOfferCurrency(rs.getString("fee_structure_currency"));
		return feeOfferCurrency;
	};


	/**
	 * Instance fields, because they call the inherited getBooleanFromCharFlag; both flag queries
	 * read custom_config_value this way.
	 */
	private final RowMapper<Boolean> configFlagRowMapper = (rs, i) -> getBooleanFromCharFlag(rs.getString("custom_config_value"));

	/**
	 * Used by the matter acceptance query; it reads the same column by the same rule as
	 * configFlagRowMapper.
	 */
	private final RowMapper<Boolean> configFlagRowMapperSecond =
		(rs, i) -> getBooleanFromCharFlag(rs.getString("custom_config_value"));

	/**
	 * Calls the wrapped buildOptionModel and then takes the sort order from fso_sort, for the
	 * option list query.
	 */
	private final RowMapper<FeeStructureOptionDTO> optionFSOFSortRowMapper = (rs, i) ->
	{
		FeeStructureOptionDTO model = buildOptionModel(rs);
		model.setSortSequence(rs.getInt("fso_sort"));
		return model;
	};

	/**
	 * The same shared fields, with the sort order from sort_seq, for the single option query.
	 */
	private final RowMapper<FeeStructureOptionDTO> optionSortSeqRowMapper = (rs, i) ->
	{
		FeeStructureOptionDTO model = buildOptionModel(rs);
		model.setSortSequence(rs.getInt("sort_seq"));
		return model;
	};

	// rethrows checked exceptions from the woven advice without declaring them
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the unchecked cast has no effect
		// at run time and the original Throwable, checked or not, is thrown unchanged. The method
		// never returns; writing throw rethrow$(x) lets the calling method end there without a
		// return value.
		throw (T) thrown;
	}

	// Builds the static join point descriptors that the woven calls and executions read.
	private static void ajc$preClinit() {
		// The Factory is keyed to this source file name and class; every makeSJP call below
		// records a join point kind and a method signature.
		Factory factory = new Factory("SharedFeeStructureDAO.java", SharedFeeStructureDAO.class);
		// The method-call descriptors describe the template's query and queryForObject calls that
		// the bodies log around; their signatures name the template class and DataAccessException.
		ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 770);
		ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 834);
		ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 922);
		ajc$tjp_15 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1041);
		ajc$tjp_17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1106);
		ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 483);
		// The method-execution descriptors describe this class's own methods, with parameter types
		// and parameter names separated by colons when there are several.
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureById", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO"), 149);
		ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 563);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficesByFeeStructureDetails", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO", "model", "", "java.util.List"), 158);
		ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 629);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveFeeStructureOffersByLawFirmOffices", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.util.List", "lawFirmOfficeIds", "", "java.util.List"), 164);
		ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 705);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeOfferDetails", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO:java.lang.Long:java.lang.Long", "model:lawFirmOfficeId:fsnId", "", "java.util.List"), 182);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureStage", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureNodeId", "", "com.lorvoto.shared.modules.fees.dto.FeeStageDTO"), 188);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureStageList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "java.util.List"), 194);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmAssignFeeOfferDetails", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO", "feeStructureModel", "", "java.util.List"), 200);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeAndRateListDetails", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId:userId", "", "java.util.List"), 210);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceFeeAndRateListDetails", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "invoiceId", "", "java.util.List"), 216);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferedFeeStageList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeOfferId", "", "java.util.List"), 222);
		ajc$tjp_19 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1182);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeOfferStage", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeOfferId:stageId", "", "java.util.Optional"), 232);
		ajc$tjp_21 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1246);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaymentPlanList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeOfferId:stageId", "", "java.util.List"), 238);
		ajc$tjp_23 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1313);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaymentPlanActivityList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawOfficeId:feeOfferId", "", "java.util.List"), 252);
		ajc$tjp_25 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1373);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureInformation", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeStructureId:feeOfferId", "", "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO"), 258);
		ajc$tjp_27 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1439);
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureOptionsList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.String:java.lang.String:java.lang.String", "feeStructureId:feeStructureOptionId:parent:showOld", "", "java.util.List"), 274);
		ajc$tjp_29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1503);
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureFeeOffersTotalCount", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeStructureId:lawFirmOfficeId", "", "java.lang.Integer"), 284);
		ajc$tjp_31 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1575);
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureClientIdList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "java.util.List"), 290);
		ajc$tjp_33 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1634);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureNodeList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "java.util.List"), 296);
		ajc$tjp_35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1696);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureClientNameList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeStructureId:lawFirmOfficeId", "", "java.util.List"), 302);
		ajc$tjp_37 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1763);
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureFeeOfferList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO:java.lang.Long", "feeOfferListInputModel:entityId", "", "java.util.List"), 308);
		ajc$tjp_39 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1834);
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureFeeOfferCountyList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO", "feeOfferListInputModel", "", "java.util.List"), 314);
		ajc$tjp_41 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1890);
		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrencies", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO"), 320);
		ajc$tjp_43 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1965);
		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureRequiresRuleset", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeStructureId:matterContactOfficeId", "", "boolean"), 330);
		ajc$tjp_45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2031);
		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureRequiresMatterAcceptance", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeStructureId:matterAssigningOrContactOfficeId", "", "boolean"), 339);
		ajc$tjp_47 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2093);
		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureOptions", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.String:java.lang.String:java.lang.String", "feeStructureId:fsocActiveInd:fsoActiveInd:fsocId", "", "java.util.List"), 357);
		ajc$tjp_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2156);
		ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureOption", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "optionId", "", "com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO"), 363);
		ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildOptionModel", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO"), 375);
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "buildGenericFeeOfferDetailsModel", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet", "resultSet", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO"), 384);
		ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildFeeOfferDetailsModel", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO"), 393);
		ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "buildFeeStructureInformationModel", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO"), 402);
		ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapFeeStageDTO", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeStageDTO"), 411);
		ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$0", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO"), 420);
		// The descriptors used by the static row lambdas name the query method that encloses each
		// lambda.
		ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getLawFirmOfficesByFeeStructureDetails", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO", "feeStructureDTO", "", "java.util.List"), 556);
		ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getActiveFeeStructureOffersByLawFirmOffices", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.util.List", "lawFirmOfficeIds", "", "java.util.List"), 624);
		ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$3", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.sql.ResultSet:int", "lawFirmOfficeId:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO"), 431);
		ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getLawFirmAssignFeeOfferDetails", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO", "feeStructureModel", "", "java.util.List"), 913);
		ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$7", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "resultSet:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO"), 437);
		ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getOfferedFeeStageList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeOfferId", "", "java.util.List"), 1099);
		ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getPaymentPlanList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeOfferId:stageId", "", "java.util.List"), 1237);
		ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getPaymentPlanActivityList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawOfficeId:feeOfferId", "", "java.util.List"), 1304);
		ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$11", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO"), 443);
		ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeStructureOptionsList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.String:java.lang.String:java.lang.String", "feeStructureId:feeStructureOptionId:parent:showOld", "", "java.util.List"), 1430);
		ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeStructureFeeOffersTotalCount", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeStructureId:lawFirmOfficeId", "", "java.lang.Integer"), 1495);
		ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeStructureClientIdList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "java.util.List"), 1569);
		ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeStructureNodeList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "java.util.List"), 1630);
		ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeStructureClientNameList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long:java.lang.Long", "feeStructureId:lawFirmOfficeId", "", "java.util.List"), 1691);
		ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeStructureFeeOfferList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO:java.lang.Long", "feeOfferListInputModel:entityId", "", "java.util.List"), 1758);
		ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getFeeStructureFeeOfferCountyList", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO", "feeOfferListInputModel", "", "java.util.List"), 1829);
		ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getCurrencies", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.lang.Long", "feeStructureId", "", "com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO"), 1884);
		ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$20", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "java.lang.Boolean"), 449);
		ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$21", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "java.lang.Boolean"), 455);
		ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$22", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO"), 461);
		ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$23", "com.lorvoto.shared.modules.fees.SharedFeeStructureDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO"), 467);
	}

    // Deadlock retry advice: runs the body, retrying it up to three attempts in all with a 250 ms
    // pause after each deadlock, as the woven advice does.
    private static Object retryOnDeadLock$(DeadLockRetryHandler handler, java.util.concurrent.Callable<Object> body) {
        // Shared loop behind the later row advice methods; the body is a Callable, so one loop
        // serves every mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Callable.call may throw checked exceptions, which is why the generic catch below
                // exists.
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged with its stack trace and followed by a 250 ms pause,
                // even the one about to be rethrown.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                // Example: deadlocks on attempts 1 and 2 loop on, and a success on attempt 3 logs
                // the info message and returns; a third deadlock is rethrown instead.
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                // Any other exception, checked or not, leaves at once without retry and without
                // being wrapped; the deadlock catch comes first because
                // DeadlockLoserDataAccessException is itself an Exception.
                throw rethrow$(ex);
            }
        }
    }

    /**
     * Per-row retry for getFeeOfferDetails: the lambda captures the office id, result set and row
     * number, so each attempt rebuilds the DTO from the same row.
     */
    private static final Object _lambda$3_aroundBody69$advice(SharedFeeStructureDAO ajc$this, Long lawFirmOfficeId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(retryHandler, () -> _lambda$3_aroundBody68(ajc$this, lawFirmOfficeId, rs, rowNum, joinPoint));
    }

	// Row mapping of lambda$6, the same mapping the query's plain form reads with.
	private static final LawFirmAssignFeeOfferDTO _lambda$6_aroundBody70(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// A SQLException from the mapper leaves through rethrow$ unchanged, so the template
			// sees the original exception.
			return mapLawFirmAssignFeeOffer(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the law firm assign offer rows, delegating to retryOnDeadLock$.
	 */
	private static final Object _lambda$6_aroundBody71$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$6_aroundBody70(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$7, the same mapping the query's plain form reads with.
	private static final GenericFeeOfferDetailsDTO _lambda$7_aroundBody72(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return ajc$this.mapGenericFeeOfferDetails(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the billed-fee rows; on each attempt the instance's
	 * mapGenericFeeOfferDetails builds the DTO again.
	 */
	private static final Object _lambda$7_aroundBody73$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$7_aroundBody72(ajc$this, rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$8, the same mapping the query's plain form reads with.
	private static final Long _lambda$8_aroundBody74(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return readFsnId(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the offered stage ids; each attempt rereads fsn_id.
	 */
	private static final Object _lambda$8_aroundBody75$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$8_aroundBody74(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$9, the same mapping the query's plain form reads with.
	private static final PaymentPlanDTO _lambda$9_aroundBody76(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return mapPaymentPlan(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for payment plan rows.
	 */
	private static final Object _lambda$9_aroundBody77$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$9_aroundBody76(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$10, the same mapping the query's plain form reads with.
	private static final PaymentPlanActivityDTO _lambda$10_aroundBody78(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return mapPaymentPlanActivity(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for payment plan activity rows.
	 */
	private static final Object _lambda$10_aroundBody79$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$10_aroundBody78(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$11, the same mapping the query's plain form reads with.
	private static final FeeStructureInformationDTO _lambda$11_aroundBody80(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return ajc$this.mapFeeStructureInformation(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the fee structure information row, which nests the retry of
	 * buildFeeStructureInformationModel.
	 */
	private static final Object _lambda$11_aroundBody81$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$11_aroundBody80(ajc$this, rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$12, the same mapping the query's plain form reads with.
	private static final FeeStructureOptionDTO _lambda$12_aroundBody82(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return mapFeeStructureOption(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the option rows of getFeeStructureOptionsList.
	 */
	private static final Object _lambda$12_aroundBody83$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$12_aroundBody82(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$13, the same mapping the query's plain form reads with.
	private static final Integer _lambda$13_aroundBody84(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return readTotalRecords(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the single count row.
	 */
	private static final Object _lambda$13_aroundBody85$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$13_aroundBody84(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$14, the same mapping the query's plain form reads with.
	private static final Long _lambda$14_aroundBody86(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return clientIdMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for client ids.
	 */
	private static final Object _lambda$14_aroundBody87$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$14_aroundBody86(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$15, the same mapping the query's plain form reads with.
	private static final Long _lambda$15_aroundBody88(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return fsnIdMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for fee structure node ids.
	 */
	private static final Object _lambda$15_aroundBody89$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$15_aroundBody88(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$16, the same mapping the query's plain form reads with.
	private static final FeeStructureInUseByDTO _lambda$16_aroundBody90(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return inUseByMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the in-use-by entity rows.
	 */
	private static final Object _lambda$16_aroundBody91$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$16_aroundBody90(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$17, the same mapping the query's plain form reads with.
	private static final FeeOfferDTO _lambda$17_aroundBody92(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return feeOfferRowMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for offer summary rows, including their enum conversions.
	 */
	private static final Object _lambda$17_aroundBody93$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$17_aroundBody92(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$18, the same mapping the query's plain form reads with.
	private static final FeeOfferCountyDTO _lambda$18_aroundBody94(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return feeOfferCountyRowMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for county rows.
	 */
	private static final Object _lambda$18_aroundBody95$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$18_aroundBody94(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$19, the same mapping the query's plain form reads with.
	private static final FeeOfferCurrencyDTO _lambda$19_aroundBody96(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return feeOfferCurrencyRowMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the currency row.
	 */
	private static final Object _lambda$19_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$19_aroundBody96(rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$20, the same mapping the query's plain form reads with.
	private static final Boolean _lambda$20_aroundBody98(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return ajc$this.configFlagRowMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the ruleset flag row, which reads the instance field configFlagRowMapper.
	 */
	private static final Object _lambda$20_aroundBody99$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$20_aroundBody98(ajc$this, rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$21, the same mapping the query's plain form reads with.
	private static final Boolean _lambda$21_aroundBody100(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return ajc$this.configFlagRowMapperSecond.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the matter acceptance flag row.
	 */
	private static final Object _lambda$21_aroundBody101$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$21_aroundBody100(ajc$this, rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$22, the same mapping the query's plain form reads with.
	private static final FeeStructureOptionDTO _lambda$22_aroundBody102(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return ajc$this.optionFSOFSortRowMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for option list rows, which nests the retry of buildOptionModel.
	 */
	private static final Object _lambda$22_aroundBody103$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$22_aroundBody102(ajc$this, rs, rowNum, joinPoint));
	}

	// Row mapping of lambda$23, the same mapping the query's plain form reads with.
	private static final FeeStructureOptionDTO _lambda$23_aroundBody104(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return ajc$this.optionSortSeqRowMapper.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Per-row retry for the single option row, which also nests the retry of buildOptionModel.
	 */
	private static final Object _lambda$23_aroundBody105$advice(SharedFeeStructureDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$23_aroundBody104(ajc$this, rs, rowNum, joinPoint));
	}
}
