package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for matter writes and lookups. Each operation has a plain body method and a retry
 * method that reruns that body when the database picks it as a deadlock victim.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
	/**
	 * Join point descriptors passed to Factory.makeJP. Each SQL call and row mapper below uses its
	 * own descriptor.
	 */
	private static JoinPoint.StaticPart ajc$tjp_89;
	private static JoinPoint.StaticPart ajc$tjp_91;
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_233;
	private static JoinPoint.StaticPart ajc$tjp_234;

	// Deadlock retry: runs the body up to three times, sleeping 250 ms after each lost deadlock.
	private static final Object deleteMatterTitleWords_aroundBody95$advice(SharedMatterDAO ajc$this, Long matterId,
			String word, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// The counter is local to each call, so concurrent callers never share retry state.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				deleteMatterTitleWords_aroundBody94(ajc$this, matterId, word, clientId, joinPoint);
				// The body returns void, so the retry method always yields null.
				Object result = null;
				// Success after a retry is logged only when an earlier attempt failed, so a
				// first-try success stays silent.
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
				// At most three attempts. The sleep comes before this check, so the third failure
				// still waits 250 ms before rethrowing. A caller can lose 3 × 250 = 750 ms before
				// seeing the exception.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void createMatterTitleWords_aroundBody96(SharedMatterDAO ajc$this, Long matterId, String word,
			Long clientId, JoinPoint point) {
		// Title word creation goes through the same stored procedure as updates, with action "I".
		ajc$this.updateMatterTitleWords(matterId, word, clientId, "I");
	}

	private static final Object createMatterTitleWords_aroundBody97$advice(SharedMatterDAO ajc$this, Long matterId,
			String word, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				createMatterTitleWords_aroundBody96(ajc$this, matterId, word, clientId, joinPoint);
				Object result = null;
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

	private static final void updateMatterTitleWords_aroundBody98(SharedMatterDAO ajc$this, Long matterId, String word,
			Long clientId, String action, JoinPoint point) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("word", word)
				.addValue("action", action).addValue("client_id", clientId);
		// The procedure takes positional arguments. The order of the placeholders in this string,
		// not the order of addValue calls, decides what each argument receives.
		String sql = "b_mt_title_word_upd :matterId, :word, :action, :client_id";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_89, ajc$this, template, sql, params);
		// initializeSqlInfo sits inside the try so that logAfter in the finally runs whether the
		// update succeeds or throws. A deadlock exception is still logged before it reaches the
		// retry loop.
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateMatterTitleWords_aroundBody99$advice(SharedMatterDAO ajc$this, Long matterId,
			String word, Long clientId, String action, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateMatterTitleWords_aroundBody98(ajc$this, matterId, word, clientId, action, joinPoint);
				Object result = null;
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

	private static final void updateMatterTaskAssigneesOnAppliedTemplate_aroundBody100(SharedMatterDAO ajc$this,
			Long matterId, Long templateInstanceId, Long clientId, JoinPoint point) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("matter_id", matterId)
				.addValue("work_template_relationship_id", templateInstanceId).addValue("client_id", clientId);
		String sql = "b_matter_task_assignees_from_template_upd :matter_id, :work_template_relationship_id, :client_id";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_91, ajc$this, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateMatterTaskAssigneesOnAppliedTemplate_aroundBody101$advice(SharedMatterDAO ajc$this,
			Long matterId, Long templateInstanceId, Long clientId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateMatterTaskAssigneesOnAppliedTemplate_aroundBody100(ajc$this, matterId, templateInstanceId,
						clientId, joinPoint);
				Object result = null;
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

	private static final Map getMatterApprovedAmounts_aroundBody102(SharedMatterDAO ajc$this, Set matterIds,
			String targetCurrency, Long clientId, JoinPoint point) {
		// The map is created inside the body, so a retried attempt starts empty and keeps no rows
		// from a failed attempt.
		final Map approvedAmounts = new HashMap<>();
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("matterIds", ajc$this.createIdList(matterIds))
				.addValue("targetCurrency", targetCurrency, Types.VARCHAR)
				.addValue("clientId", clientId, Types.NUMERIC);
		// Each row is stored into approvedAmounts by the retried row mapper body.
		RowMapper<BigDecimal> mapper = (rs, rowNum) -> {
			// The row join point carries the target map, the result set and the boxed row number,
			// so the retried row body can store into approvedAmounts.
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_233, null, null,
					new Object[] { approvedAmounts, rs, Conversions.intObject(rowNum) });
			return (BigDecimal) _lambda$35_aroundBody285$advice(approvedAmounts, rs, rowNum, rowPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_mt_approved_amount_get :matterIds, :targetCurrency, :clientId";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_93, ajc$this, template, new Object[] { sql, params, mapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			// The list that query returns is discarded. The result reaches the caller only through
			// the map the row mapper fills.
			template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
		return approvedAmounts;
	}

	private static final Object getMatterApprovedAmounts_aroundBody103$advice(SharedMatterDAO ajc$this, Set matterIds,
			String targetCurrency, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The body's result is passed through unchanged.
				Object result = getMatterApprovedAmounts_aroundBody102(ajc$this, matterIds, targetCurrency, clientId,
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

	private static final void updateMatterParticipant_aroundBody104(SharedMatterDAO ajc$this, Long matterId,
			Long userId, String roleType, String statusId, JoinPoint point) {
		// The status date is read from the JVM clock inside the body, so each retry attempt sends
		// its own timestamp.
		Date itemDate = Calendar.getInstance().getTime();
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		// Only the matter, user, role and status come from the caller. Both ids are fixed at 0 and
		// every name, phone and birth date field is sent as an empty string.
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("matter_participant_id", Integer.valueOf(0))
				.addValue("matter_id", matterId).addValue("entity_id", userId).addValue("role_type", roleType)
				.addValue("comment", "").addValue("status_id", statusId).addValue("status_dt", itemDate)
				.addValue("first_name", "").addValue("last_name", "").addValue("birth_date", "")
				.addValue("atty_entity_id", Integer.valueOf(0)).addValue("atty_first_name", "")
				.addValue("atty_last_name", "").addValue("atty_firm_name", "").addValue("phone_num", "")
				.addValue("phone_ext", "");
		// Sixteen positional arguments. Adding or reordering a parameter needs the same change in
		// this string and in the procedure it calls.
		String sql = "p_mt_participant_upd :matter_participant_id, :matter_id, :entity_id, "
				+ ":role_type, :comment, :status_id, :status_dt, "
				+ ":first_name, :last_name, :birth_date, "
				+ ":atty_entity_id, :atty_first_name, :atty_last_name, :atty_firm_name, "
				+ ":phone_num, :phone_ext";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_95, ajc$this, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateMatterParticipant_aroundBody105$advice(SharedMatterDAO ajc$this, Long matterId,
			Long userId, String roleType, String statusId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateMatterParticipant_aroundBody104(ajc$this, matterId, userId, roleType, statusId, joinPoint);
				Object result = null;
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

	private static final MatterDTO copyMatter_aroundBody106(SharedMatterDAO ajc$this, Long oldMatterId, Long userId,
			Long clientId, JoinPoint point) {
		ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("old_matter_id", oldMatterId)
				.addValue("user_id", userId).addValue("client_id", clientId);
		// Mapping each row goes through its own deadlock retry, separate from the retry around the
		// whole statement.
		RowMapper<MatterDTO> mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_234, null, null, rs, Conversions.intObject(rowNum));
			return (MatterDTO) _lambda$36_aroundBody287$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		String sql = "b_matter_copy :old_matter_id, :user_id, :client_id";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_97, ajc$this, template, new Object[] { sql, params, mapper });
		MatterDTO copiedMatter;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			// queryForObject expects exactly one row. Zero rows or more than one row raise an
			// exception instead of returning null.
			copiedMatter = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
		return copiedMatter;
	}

	private static final Object copyMatter_aroundBody107$advice(SharedMatterDAO ajc$this, Long oldMatterId, Long userId,
			Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry reruns b_matter_copy from the start with the same arguments.
				Object result = copyMatter_aroundBody106(ajc$this, oldMatterId, userId, clientId, joinPoint);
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

	private static final Optional getMatterType_aroundBody108(SharedMatterDAO ajc$this, Long matterTypeId,
			JoinPoint point) {
		// Lookup by id. The guid key is passed as null.
		return ajc$this.getMatterType(matterTypeId, null);
	}

	private static final Object getMatterType_aroundBody109$advice(SharedMatterDAO ajc$this, Long matterTypeId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getMatterType_aroundBody108(ajc$this, matterTypeId, joinPoint);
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

	private static final Optional getMatterType_aroundBody110(SharedMatterDAO ajc$this, String matterTypeGuid,
			JoinPoint point) {
		// Lookup by guid. The id key is passed as null.
		return ajc$this.getMatterType(null, matterTypeGuid);
	}

	private static final Object getMatterType_aroundBody111$advice(SharedMatterDAO ajc$this, String matterTypeGuid,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getMatterType_aroundBody110(ajc$this, matterTypeGuid, joinPoint);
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
}
