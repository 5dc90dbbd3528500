package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperEventDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferTimekeepersStatus;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads offered fee structures and their events, timekeeper events and counties; each operation
 * runs inside a deadlock retry.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO
{
    /**
     * Static description of the queryForObject call site, used to build the per-query join point
     * for SqlLogger.
     */
    private static JoinPoint.StaticPart ajc$tjp_129;

    // Each *$advice wrapper retries its body on deadlock, giving up after the third failed attempt.
    private static final Object copyOfferedFeeDiscount_aroundBody129$advice(final SharedFeeOfferDAO aSharedFeeOfferDAO, final Long feeOfferId, final Long newFeeOfferId, final JoinPoint thisJoinPoint,
	    final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint)
    {
	// Stays null: the copy returns no value, so the wrapper has nothing to pass back.
	Object result = null;
	int numAttempts = 0;
	do
	{
	    ++numAttempts;

	    try
	    {
		copyOfferedFeeDiscount_aroundBody128(aSharedFeeOfferDAO, feeOfferId, newFeeOfferId, joinPoint);
		// The success message is logged only when an earlier attempt deadlocked.
		if (numAttempts > 1)
		{
		    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
		}

		// Leaves on the first success so the body never runs twice after it has completed.
		break;
	    }
	    catch (final DeadlockLoserDataAccessException ex)
	    {
		// Each deadlock is logged at error level, even when a later attempt succeeds.
		DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);

		final DeadlockLoserDataAccessException deadLockException = ex;
		// Sleeps 250 ms after every deadlock, the last one included, so a call that deadlocks
		// three times waits 750 ms in all before the exception reaches the caller.
		DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
		if (numAttempts > 2)
		{
		    // Rethrows the third deadlock itself, so callers see the original exception and its
		    // cause.
		    throw deadLockException;
		}
	    }

	}
	while (numAttempts <= 2);

	return result;
    }

    /**
     * True when this client already has an offered fee structure with the given external id.
     */
    private static final boolean isClientIdExtFeeOfferIdExists_aroundBody130(final SharedFeeOfferDAO aSharedFeeOfferDAO, final Long clientId, final String extFeeOfferId, final JoinPoint point)
    {
	try
	{
	    ReadWriteJdbcTemplate template = aSharedFeeOfferDAO.jdbcTemplate;
	    MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", clientId).addValue("extFeeOfferId",
		    extFeeOfferId);
	    // A null extFeeOfferId is compared as an empty string, so it matches rows stored with an
	    // empty id; rows whose ext_fee_off_id is NULL never match, since an equality test with
	    // NULL is never true.
	    String sql = "select count(1) from offered_fee_structure where client_id=:clientId and ext_fee_off_id = coalesce(:extFeeOfferId, '')";

	    // The join point carries the SQL, its parameters and the result type so SqlLogger can
	    // record this statement.
	    JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_129, aSharedFeeOfferDAO, template, new Object[] { sql, source, Integer.class });
	    Integer count;
	    try
	    {
		SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
		count = template.queryForObject(sql, source, Integer.class);
	    }
	    finally
	    {
		// Runs in finally so the SQL log entry is closed even when the query throws.
		SqlLogger.aspectOf().logAfter(queryJoinPoint);
	    }

	    // Any count of 1 or more counts as existing; duplicates for the same client and external
	    // id still return true.
	    return count.intValue() > 0 ? true : false;
	}
	catch (EmptyResultDataAccessException e)
	{
	    return false;
	}
    }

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
		// Boxed because the wrapper returns Object; the caller unboxes it to boolean.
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
     * Maps one offered-fee row. Every column read here must be in the query's select list, or the
     * getter throws and the row fails. NULL numeric ids read as 0.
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
	    // Only "T" maps to true; any other value is false, and active_ind must not be NULL here.
	    feeOfferDTO.setActive(rs.getString("active_ind").equals("T"));
	    feeOfferDTO.setStatus(OfferedFeeStatus.fromString(rs.getString("status_id")));
	    feeOfferDTO.setStatusDate(rs.getDate("status_dt"));
	    feeOfferDTO.setSourceCurrencyCode(rs.getString("source_currency_id"));
	    feeOfferDTO.setCurrencyCode(rs.getString("currency_id"));
	    feeOfferDTO.setCurrencyDescription(rs.getString("currency_desc"));
	    feeOfferDTO.setExchangeRate(rs.getBigDecimal("exchange_rate"));
	    feeOfferDTO.setExternalFeeOfferID(rs.getString("ext_fee_off_id"));
	    feeOfferDTO.setFeeOfferNotes(rs.getString("fee_offer_notes"));

	    // getInt returns 0 for SQL NULL, so wasNull() is what tells "no payment terms" apart from
	    // a real 0.
	    Integer paymentTerms = rs.getInt("payment_terms");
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
	    // Same "T" rule as active_ind; legacy must not be NULL.
	    feeOfferDTO.setLegacyOffer(rs.getString("legacy").equals("T"));
	    feeOfferDTO.setTimekeepersStatus(FeeOfferTimekeepersStatus.getStatus(rs.getString("timekeepers_status_id")));
	    feeOfferDTO.setFeeOfferReason(rs.getString("feeoffer_reason"));
	    feeOfferDTO.setExchangeRateDate(rs.getDate("exch_rate_date"));
	    feeOfferDTO.setExchangeRate(rs.getBigDecimal("exchange_rate"));

	    return feeOfferDTO;
	}
	catch (final Throwable t)
	{
	    throw rethrow$(t);
	}
    }

    /**
     * Same three-attempt retry around the row mapper; the result is the mapped FeeOfferDTO.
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
     * Maps one event row with the acting entity's name, email and person names.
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
     * Maps one event row together with its timekeeper event. The timekeeper model is always
     * attached, even when the row has no timekeeper event; its ids are then 0 and its strings
     * null.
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
	    // A NULL surrogate_entity_id reads as 0 and is treated as an event with no surrogate.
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
	    feeOfferEventDTO.setEventAttributeShortValue(rs.getTimestamp("attrib_short_value"));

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
     * County row for a fee structure: buildFeeOfferCounty supplies the shared fields, and this
     * adds fee_structure_id and state_name, which the query must select.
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
     * County row with its own active flag, dates and status; the query must select these columns
     * as well as the shared ones.
     */
    private static final FeeOfferCountyDTO _lambda$4_aroundBody140(final SharedFeeOfferDAO aSharedFeeOfferDAO, final ResultSet rs, final int rowNum, final JoinPoint point)
    {
	try
	{
	    FeeOfferCountyDTO feeOfferCountyDTO = aSharedFeeOfferDAO.buildFeeOfferCounty(rs);

	    feeOfferCountyDTO.setFeeStructureId(rs.getLong("fee_structure_id"));
	    // Goes through getBooleanFromCharFlag, not the "T" comparison used for offers.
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
     * County row with state name and active flag but no fee_structure_id.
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

}
