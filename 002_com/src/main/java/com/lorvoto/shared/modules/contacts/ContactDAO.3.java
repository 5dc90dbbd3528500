package com.lorvoto.shared.modules.contacts;

import com.garvonia.util.GUID;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEmploymentStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Data access for contacts, done as named-parameter stored procedure calls. Every query passes the
 * current client id of the caller's security context. Each method runs inside a deadlock retry
 * loop.
 */
@Component
public class ContactDAO extends BaseDAO {
    /**
     * Static descriptions of the query call sites, one per query. Each query builds its logging
     * join point from its own field, so a field must stay paired with the method that uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_16;

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getGroupsByContact_aroundBody5$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getGroupsByContact_aroundBody4(dao, contactId, user, joinPoint);
                // Logged only when an earlier attempt lost a deadlock, so a success on the first
                // try stays silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost deadlock is logged at error level, even when a later attempt
                // succeeds.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep comes before the limit check, so the last failed attempt also waits
                // 250 ms before the exception is rethrown. Three deadlocks in a row cost 750 ms of
                // sleep in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Fetches one contact through the list query for a single id.
     */
    private static final ContactDTO getContactById_aroundBody6(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint point) {
        try {
            // An empty result makes get(0) throw IndexOutOfBoundsException. That exception and
            // DataIntegrityViolationException both become NotFoundException, and other exceptions
            // pass through. If several rows come back, only the first is kept.
            return dao.getContactsById(Collections.singletonList(contactId), user).get(0);
        } catch (IndexOutOfBoundsException | DataIntegrityViolationException e) {
            throw new NotFoundException("Contact Not Found");
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactById_aroundBody7$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A NotFoundException leaves this loop at once; only deadlock losses are retried.
                Object result = getContactById_aroundBody6(dao, contactId, user, joinPoint);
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
     * Reads all requested contacts in one call. The id list goes through createIdList to form the
     * single contactIds argument.
     */
    private static final List getContactsById_aroundBody8(ContactDAO dao, List contactIds, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactIds", dao.createIdList(contactIds))
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$3(rs, rowNum);
        // The procedure takes its arguments by position. The order of the placeholders in this
        // string decides where each value lands, not the order in which values are added to
        // params.
        String sql = "b_contact_list :contactIds, :clientId";
        // The query is logged through the SQL logging aspect around the call.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_7, dao, template, new Object[] {sql, params, mapper});
        try {
            // Logging is set up before the query, and logAfter sits in finally, so the call is
            // logged even when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactsById_aroundBody9$advice(ContactDAO dao, List contactIds,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactsById_aroundBody8(dao, contactIds, user, joinPoint);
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
     * Copies the current result row into the DTO. It never moves the cursor; the caller decides
     * which row is read.
     */
    private static final void mapContactFields_aroundBody10(ContactDAO dao, ContactDTO contact, ResultSet rs,
            JoinPoint point) {
        try {
            contact.setId(dao.getLong(rs, "entity_id"));
            contact.setClientId(dao.getLong(rs, "client_id"));
            contact.setAddress(rs.getString("address"));
            contact.setAlternate(rs.getString("alternate"));
            contact.setBusinessName(rs.getString("business_name"));
            contact.setCity(rs.getString("city"));
            contact.setContactGuid(GUID.valueOf(rs.getString("contact_guid")));
            contact.setStatus(ContactEntityStatus.fromString(rs.getString("status_id")));
            contact.setCountryCode(rs.getString("country_code"));
            contact.setCountryName(rs.getString("country_name"));
            // getDate returns null for SQL NULL, so a missing date stays null on the DTO.
            contact.setDateOfBirth(rs.getDate("date_of_birth"));
            contact.setDescription(rs.getString("description"));
            // getBoolean returns false for SQL NULL, so this flag and the other _ind flags read as
            // false when the column is empty.
            contact.setEditable(rs.getBoolean("editable_ind"));
            contact.setEmailAddress(rs.getString("email_address"));
            contact.setExternalId(rs.getString("external_id"));
            contact.setFirstName(rs.getString("first_name"));
            contact.setGlobalContact(rs.getBoolean("global_contact_ind"));
            contact.setLastName(rs.getString("last_name"));
            contact.setManager(rs.getString("manager"));
            contact.setPaymentCurrency(rs.getString("payment_currency"));
            contact.setPostalCode(rs.getString("postal_code"));
            contact.setPrefix(rs.getString("prefix"));
            contact.setSsoId(rs.getString("sso_id"));
            contact.setStateCode(rs.getString("state_code"));
            contact.setStateName(rs.getString("state_name"));
            contact.setSuffix(rs.getString("suffix"));
            // Read as a Boolean object rather than with getBoolean, so a SQL NULL reaches
            // fromTerminated as null instead of collapsing to false.
            contact.setEmploymentStatus(ContactEmploymentStatus.fromTerminated(rs.getObject("terminated_ind", Boolean.class)));
            contact.setTitle(rs.getString("title"));
            contact.setUpdatedChild(rs.getBoolean("updated_child_ind"));
            contact.setOrganization(rs.getString("organization"));
            contact.setMiddleName(rs.getString("middle_name"));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object mapContactFields_aroundBody11$advice(ContactDAO dao, ContactDTO contact,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Mapping returns nothing, so this loop always returns null. A retry reads the
                // same row again and sets every field afresh.
                mapContactFields_aroundBody10(dao, contact, rs, joinPoint);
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

    private static final List getAllMattersOfContact_aroundBody12(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$4(rs, rowNum);
        // Placeholder order must match the procedure's positional parameters: contact id first,
        // client id second.
        String sql = "b_contact_matters_list :contactId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_10, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getAllMattersOfContact_aroundBody13$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // An empty list is returned as is; no match here does not turn into
                // NotFoundException.
                Object result = getAllMattersOfContact_aroundBody12(dao, contactId, user, joinPoint);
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

    private static final List getContactPhoneNumbers_aroundBody14(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$5(rs, rowNum);
        // Placeholder order must match the procedure's positional parameters: contact id first,
        // client id second.
        String sql = "b_contact_phone_list :contactId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_12, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactPhoneNumbers_aroundBody15$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactPhoneNumbers_aroundBody14(dao, contactId, user, joinPoint);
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
     * Lists contact types for the current client, with the inactive ones included only when
     * showInactive is true.
     */
    private static final List getContactTypes_aroundBody16(ContactDAO dao, SecurityContext user,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The flag is sent as the string from BooleanUtil.toString, not as a JDBC boolean.
        MapSqlParameterSource params = new MapSqlParameterSource("showInactive", BooleanUtil.toString(showInactive))
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$6(rs, rowNum);
        // Unlike the other procedures in this class, this one takes the client id first. Keep the
        // placeholders in this order even though params adds clientId second.
        String sql = "b_contact_category_list :clientId, :showInactive";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_14, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactTypes_aroundBody17$advice(ContactDAO dao, SecurityContext user,
            boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactTypes_aroundBody16(dao, user, showInactive, joinPoint);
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
     * Same name as the method above, but it takes a contact id and calls a different procedure,
     * b_contact_type_list.
     */
    private static final List getContactTypes_aroundBody18(ContactDAO dao, Long contactId, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$7(rs, rowNum);
        // Placeholder order must match the procedure's positional parameters: contact id first,
        // client id second.
        String sql = "b_contact_type_list :contactId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_16, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactTypes_aroundBody19$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactTypes_aroundBody18(dao, contactId, user, joinPoint);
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
}
