package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

// Allocation queries and updates, each wrapped by a deadlock retry advice that makes up to three
// attempts with a 250 ms pause after each failed one.
@Repository
public class SharedAllocationDAO extends BaseDAO {
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_90;
	private static JoinPoint.StaticPart ajc$tjp_91;

	/**
	 * Lists the allocation groups of one client through b_allocation_group_client_tree_list, with
	 * one mapped object per returned row.
	 */
	private static final List getAllAllocationGroups_aroundBody28(SharedAllocationDAO dao, Long clientId,
			JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		RowMapper rowMapper = (rs, rowNum) -> {
			// Each row is mapped through _lambda$11_aroundBody103$advice, with a join point built
			// from that row's result set and row number.
			JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_90, null, null, rs, Conversions.intObject(rowNum));
			return (AllocationGroupDTO) _lambda$11_aroundBody103$advice(rs, rowNum, mapJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
		};
		String functionString = "b_allocation_group_client_tree_list :clientId";
		// The arguments are gathered in the same order as the query call, so the join point given
		// to SqlLogger matches the call being made.
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_27, dao, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			return jdbcTemplate.query(functionString, params, rowMapper);
		} finally {
			// logAfter sits in finally so the log entry is closed even when the query throws. That
			// includes the deadlock exception the retry loop catches.
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	/**
	 * Retry wrapper for getAllAllocationGroups_aroundBody28. numAttempts counts the attempt about
	 * to run, starting at 1.
	 */
	private static final Object getAllAllocationGroups_aroundBody29$advice(SharedAllocationDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each attempt reruns the whole body, so the parameters, the row mapper and the
				// logging join point are built afresh for every try.
				Object result = getAllAllocationGroups_aroundBody28(dao, clientId, joinPoint);
				// "Retry was successful" is logged only when at least one earlier attempt lost a
				// deadlock.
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
				// The pause runs before this check, so a third failure still waits 250 ms before
				// it is rethrown. A call that never succeeds spends 750 ms in pauses.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Sets the status of one allocation group, using its id and the status id. The acting user is
	 * sent as userId.
	 */
	private static final void updateAllocationGroupStatus_aroundBody30(SharedAllocationDAO dao,
			AllocationGroupDTO allocationGroupDTO, AllocationGroupStatus allocationGroupStatus,
			SecurityContext securityContext, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupId",
				allocationGroupDTO.getAllocationGroupId())
						.addValue("statusId", allocationGroupStatus.getStatusId())
						.addValue("userId", Long.valueOf(securityContext.getEntityId()))
						.addValue("surrogateEntityId", securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
		String functionString = "b_alloc_group_status_upd :allocationGroupId, :statusId, :userId";
		// The update takes only the call string and parameters, so they are passed directly
		// without an argument array.
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_29, dao, jdbcTemplate, functionString, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			jdbcTemplate.update(functionString, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	private static final Object updateAllocationGroupStatus_aroundBody31$advice(SharedAllocationDAO dao,
			AllocationGroupDTO allocationGroupDTO, AllocationGroupStatus allocationGroupStatus,
			SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateAllocationGroupStatus_aroundBody30(dao, allocationGroupDTO, allocationGroupStatus,
						securityContext, joinPoint);
				// The status update returns nothing, so a successful attempt hands null back to
				// the caller.
				Object result = null;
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
	 * Records an event for an allocation group and returns the Long that the row mapper reads from
	 * the result row.
	 */
	private static final Long updateAllocationGroupEvent_aroundBody32(SharedAllocationDAO dao,
			Long allocationGroupId, EventType eventType, AllocationGroupStatus allocationGroupStatus,
			String eventComment, SecurityContext securityContext, JoinPoint joinPoint) {
		// The comment column holds at most 255 characters
		String truncatedEventComment = eventComment;
		// A null or empty comment is passed on unchanged. A 300-character comment is stored as its
		// first 255 characters.
		if (StringUtils.isNotEmpty(eventComment) && eventComment.length() > 255) {
			truncatedEventComment = eventComment.substring(0, 255);
		}
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// The event id is always sent as 0 from here. eventDate is read from dao.getDate() on
		// every attempt, so a retried call sends the date of that attempt, not of the first one.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupEventId", Long.valueOf(0L))
				.addValue("allocationGroupId", allocationGroupId)
				.addValue("eventId", eventType.getEventType())
				.addValue("eventDate", dao.getDate())
				.addValue("statusId", allocationGroupStatus.getStatusId())
				.addValue("eventComment", truncatedEventComment)
				.addValue("userId", Long.valueOf(securityContext.getEntityId()));
		RowMapper rowMapper = (rs, rowNum) -> {
			JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_91, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$12_aroundBody105$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) mapJoinPoint);
		};
		String functionString = "b_alloc_group_event_upd :allocationGroupEventId, :allocationGroupId, :eventId, :eventDate, :statusId, :eventComment, :userId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_31, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Same three-attempt wrapper as the others. The event comment is truncated again on every
	 * attempt, which gives the same result each time.
	 */
	private static final Object updateAllocationGroupEvent_aroundBody33$advice(SharedAllocationDAO dao,
			Long allocationGroupId, EventType eventType, AllocationGroupStatus allocationGroupStatus,
			String eventComment, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateAllocationGroupEvent_aroundBody32(dao, allocationGroupId, eventType,
						allocationGroupStatus, eventComment, securityContext, joinPoint);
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
	 * Reads the attribute configuration of one client through b_alloc_id_config_get as a single
	 * mapped object.
	 */
	private static final AllocationAttributeConfigDTO getAllocationAttributeConfig_aroundBody34(SharedAllocationDAO dao,
			Long clientId, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		// The mapper closes over clientId, so the mapping of the row also receives the requested
		// client id.
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$13(clientId, rs, rowNum);
		String functionString = "b_alloc_id_config_get :clientId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_33, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (AllocationAttributeConfigDTO) result;
	}

	private static final Object getAllocationAttributeConfig_aroundBody35$advice(SharedAllocationDAO dao,
			Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getAllocationAttributeConfig_aroundBody34(dao, clientId, joinPoint);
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
	 * Lists the configured attributes of one client through b_alloc_id_config_attr_list.
	 */
	private static final List getAllocationAttributes_aroundBody36(SharedAllocationDAO dao, Long clientId,
			JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		// As with the config lookup, every row's mapping receives the requested client id.
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$14(clientId, rs, rowNum);
		String functionString = "b_alloc_id_config_attr_list :clientId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_35, dao, jdbcTemplate, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			return jdbcTemplate.query(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
	}

	private static final Object getAllocationAttributes_aroundBody37$advice(SharedAllocationDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getAllocationAttributes_aroundBody36(dao, clientId, joinPoint);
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
	 * Writes an allocation contact owned by clientId and returns the Long that the row mapper
	 * reads from the result row.
	 */
	private static final Long updateAllocationContact_aroundBody38(SharedAllocationDAO dao,
			AllocationContactDTO allocationContactDTO, Long allocationContactEntityId, Long clientId,
			SecurityContext securityContext, JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// A null contact id is sent as 0 and a null allocation limit as 0. An empty email or
		// responsible party is sent as null rather than as an empty string.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationContactId",
				Long.valueOf(allocationContactDTO.getAllocContactId() != null
						? allocationContactDTO.getAllocContactId().longValue() : 0L))
						.addValue("allocationContactEntityId", allocationContactEntityId)
						.addValue("ownerEntityId", clientId)
						.addValue("externalContactId", allocationContactDTO.getContactId())
						.addValue("allocationContactEmail", StringUtils.isEmpty(allocationContactDTO.getEmailAddress()) ? null : allocationContactDTO.getEmailAddress())
						.addValue("isActive", BooleanUtil.toString(allocationContactDTO.isActive()))
						.addValue("allocationLimit", allocationContactDTO.getAllocationLimit() != null ? allocationContactDTO.getAllocationLimit() : Integer.valueOf(0))
						.addValue("isSharedContact", allocationContactDTO.isSharedContact() ? "T" : "F")
						.addValue("userId", Long.valueOf(securityContext.getEntityId()))
						.addValue("currencyId", allocationContactDTO.getCurrencyId())
						.addValue("responsibleParty", StringUtils.isEmpty(allocationContactDTO.getResponsibleParty()) ? null : allocationContactDTO.getResponsibleParty())
						.addValue("surrogateEntityId", securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$15(rs, rowNum);
		// The placeholders are positional procedure arguments. Their order in this string, not the
		// order of the addValue calls, decides what each argument receives.
		String functionString = "b_alloc_contact_upd :allocationContactId, :allocationContactEntityId, :ownerEntityId, :externalContactId, :allocationContactEmail, :isActive, :allocationLimit, :isSharedContact, :userId, :currencyId, :responsibleParty, :surrogateEntityId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_37, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (Long) result;
	}

	private static final Object updateAllocationContact_aroundBody39$advice(SharedAllocationDAO dao,
			AllocationContactDTO allocationContactDTO, Long allocationContactEntityId, Long clientId,
			SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateAllocationContact_aroundBody38(dao, allocationContactDTO,
						allocationContactEntityId, clientId, securityContext, joinPoint);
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
	 * Sets the active flag of one allocation contact within a client and returns the Long read
	 * from the result row.
	 */
	private static final Long updateAlloctionContactStatus_aroundBody40(SharedAllocationDAO dao,
			Long allocationContactId, boolean isActive, Long clientId, SecurityContext securityContext,
			JoinPoint joinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// surrogateEntityId carries getTrueUserId only while aliasing and is null otherwise.
		// userId is always the context's entity id.
		MapSqlParameterSource params = new MapSqlParameterSource("allocationContactId", allocationContactId)
				.addValue("isActive", BooleanUtil.toString(isActive))
				.addValue("userId", Long.valueOf(securityContext.getEntityId()))
				.addValue("surrogateEntityId", securityContext.isAliasing() ? securityContext.getTrueUserId() : null)
				.addValue("clientId", clientId);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$16(rs, rowNum);
		String functionString = "b_alloc_contact_status_upd :allocationContactId, :isActive, :userId, :surrogateEntityId, :clientId";
		Object[] args = new Object[3];
		args[0] = functionString;
		args[1] = params;
		args[2] = rowMapper;
		JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_39, dao, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
			result = jdbcTemplate.queryForObject(functionString, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryJoinPoint);
		}
		return (Long) result;
	}
}
