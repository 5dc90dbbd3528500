package com.lorvoto.shared.security;

import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Spring repository for login and security lookups. Each row callback here is paired with an
 * advice method that reruns it when Spring reports a DeadlockLoserDataAccessException; any other
 * exception is not retried.
 */
@Repository
public class SharedSecurityDAO extends BaseDAO {

    /**
     * Maps a row of the user profile by login id query.
     */
    private static final UserProfileDTO _lambda$2_aroundBody106(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // The column set is read once per row and passed to the dao getters. Fields read
            // straight from rs must exist in every query that uses this mapper, or JDBC raises an
            // SQLException.
            Set columns = dao.getColumnNames(rs);
            UserProfileDTO userProfileModel = new UserProfileDTO();
            userProfileModel.setLoginId(rs.getString("login_id"));
            userProfileModel.setActive(dao.getBoolean(rs, columns, "active_ind"));
            userProfileModel.setAnchorActive(dao.getBoolean(rs, columns, "anchor_active_ind"));
            // Terms acceptance comes from active_ind, not from a separate column. Every value
            // except "O" counts as accepted, including a NULL active_ind, because "O".equals(null)
            // is false.
            userProfileModel.setAcceptedTermsAndConditions(!"O".equals(rs.getString("active_ind")));
            userProfileModel.setDomainName(dao.getString(rs, columns, "domain_name"));
            // JDBC getLong and getInt return 0 for SQL NULL, so a NULL entity_id,
            // failed_login_counter or security_question_id arrives as 0, not null.
            userProfileModel.setEntityId(rs.getLong("entity_id"));
            userProfileModel.setParentAnchorType(AnchorType.fromString(rs.getString("parent_entity_type")));
            userProfileModel.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            userProfileModel.setFailedLoginCounter(rs.getInt("failed_login_counter"));
            userProfileModel.setLastLoginDate(rs.getTimestamp("last_login_dt"));
            userProfileModel.setLockoutDate(rs.getTimestamp("lockout_dt"));
            userProfileModel.setPasswordChangeDate(rs.getTimestamp("password_chg_dt"));
            userProfileModel.setPasswordExpirationDate(rs.getTimestamp("password_expire_dt"));
            userProfileModel.setAnswerText(rs.getString("answer_text"));
            userProfileModel.setSecurityQuestionId(rs.getInt("security_question_id"));
            userProfileModel.setTokenId(dao.getString(rs, columns, "token_id"));
            userProfileModel.setTokenExpirationDate(dao.getTimestamp(rs, columns, "token_expire_dt"));
            userProfileModel.setRefreshToken(dao.getString(rs, columns, "refresh_token"));
            userProfileModel.setOutlookPluginActiveDate(dao.getTimestamp(rs, columns, "outlook_plugin_active_dt"));
            // The parent entity id is taken from the anchor_id column, not from a column named
            // parent_entity_id.
            userProfileModel.setParentEntityId(rs.getLong("anchor_id"));
            return userProfileModel;
        } catch (Throwable undeclared) {
            // Any failure, including a checked SQLException, is passed to rethrow$, and its result
            // is thrown, so the method needs no throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Retries the mapping on a deadlock, up to three attempts, pausing 250 ms after each failure.
     */
    private static final Object _lambda$2_aroundBody107$advice(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody106(dao, rs, rowNum, joinPoint);
                // The success message is logged only when an earlier attempt on this row failed.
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
                // This check runs after the pause, so the third failure still sleeps before it is
                // rethrown. If all attempts fail, the caller waits 3 × 250 = 750 ms before it sees
                // the exception.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row of the user profile by e-mail query.
     */
    private static final UserProfileDTO _lambda$3_aroundBody108(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            Set columns = dao.getColumnNames(rs);
            // Unlike the login id mapper, this one leaves parent anchor type, refresh token and
            // outlook plugin date unset, so they keep the DTO defaults. Callers of the e-mail
            // lookup must not rely on them.
            UserProfileDTO userProfileModelByEmail = new UserProfileDTO();
            userProfileModelByEmail.setLoginId(rs.getString("login_id"));
            userProfileModelByEmail.setActive(dao.getBoolean(rs, columns, "active_ind"));
            userProfileModelByEmail.setAnchorActive(dao.getBoolean(rs, columns, "anchor_active_ind"));
            // Same rule as the login id mapper: any active_ind other than "O", NULL included,
            // means terms were accepted.
            userProfileModelByEmail.setAcceptedTermsAndConditions(!"O".equals(rs.getString("active_ind")));
            userProfileModelByEmail.setDomainName(dao.getString(rs, columns, "domain_name"));
            userProfileModelByEmail.setEntityId(rs.getLong("entity_id"));
            userProfileModelByEmail.setFailedLoginCounter(rs.getInt("failed_login_counter"));
            userProfileModelByEmail.setLastLoginDate(rs.getTimestamp("last_login_dt"));
            userProfileModelByEmail.setLockoutDate(rs.getTimestamp("lockout_dt"));
            userProfileModelByEmail.setPasswordChangeDate(rs.getTimestamp("password_chg_dt"));
            userProfileModelByEmail.setPasswordExpirationDate(rs.getTimestamp("password_expire_dt"));
            userProfileModelByEmail.setAnswerText(rs.getString("answer_text"));
            userProfileModelByEmail.setSecurityQuestionId(rs.getInt("security_question_id"));
            userProfileModelByEmail.setTokenId(dao.getString(rs, columns, "token_id"));
            userProfileModelByEmail.setTokenExpirationDate(dao.getTimestamp(rs, columns, "token_expire_dt"));
            userProfileModelByEmail.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            userProfileModelByEmail.setParentEntityId(rs.getLong("anchor_id"));
            return userProfileModelByEmail;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Retries the e-mail row mapping with the same limits as the login id mapping. A retry rereads
     * the same current row of rs.
     */
    private static final Object _lambda$3_aroundBody109$advice(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody108(dao, rs, rowNum, joinPoint);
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
                // The third deadlock is rethrown unchanged after its pause. The first two only
                // lead to another attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$4_aroundBody110(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL status reads as 0 and cannot be told apart from a stored 0.
            return rs.getInt("status");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Retries the status read. It takes no dao because the callback needs none.
     */
    private static final Object _lambda$4_aroundBody111$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody110(rs, rowNum, joinPoint);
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
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$5_aroundBody112(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL error reads as 0, the same as a stored 0.
            return rs.getInt("error");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$5_aroundBody113$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody112(rs, rowNum, joinPoint);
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
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$6_aroundBody114(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Same column and NULL rule as the other error mapper. The two are kept as separate
            // callbacks with their own retry advice.
            return rs.getInt("error");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$6_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody114(rs, rowNum, joinPoint);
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
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Collects a security question row into the id to question text map.
     */
    private static final void _lambda$7_aroundBody116(Map map, ResultSet rs, JoinPoint point) {
        try {
            // A repeated security_question_id overwrites the earlier text, so the last row read
            // for an id wins. The key is the boxed int, so a NULL id is stored under 0.
            map.put(rs.getInt("security_question_id"), rs.getString("question_text"));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * A retry reruns the put for the same row. That only writes the same key and value again, so
     * the map gains no duplicates.
     */
    private static final Object _lambda$7_aroundBody117$advice(Map questions, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$7_aroundBody116(questions, rs, joinPoint);
                // The callback returns nothing, so the advice always yields null on success.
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$8_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL parent_entity_id arrives as 0L, not null.
            return rs.getLong("parent_entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$8_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody118(rs, rowNum, joinPoint);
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
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a client office row.
     */
    private static final ClientOfficeDTO _lambda$9_aroundBody120(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ClientOfficeDTO office = new ClientOfficeDTO();
            // Office and division ids go through dao.getLong, while the names are read straight
            // from rs.
            office.setId(dao.getLong(rs, "office_id"));
            office.setGUID(GUID.valueOf(rs.getString("office_guid")));
            office.setName(rs.getString("office_name"));
            office.setDivisionId(dao.getLong(rs, "division_id"));
            office.setDivisionGUID(GUID.valueOf(rs.getString("division_guid")));
            return office;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$9_aroundBody121$advice(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody120(dao, rs, rowNum, joinPoint);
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
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Groups offices by role type, reusing one office object per office id.
     */
    private static final void _lambda$10_aroundBody122(SharedSecurityDAO dao, Map roleTypeMap, Map officeMap,
            ResultSet rs, JoinPoint point) {
        try {
            String roleType = rs.getString("role_type");
            // The first row of each role type creates its list, so rows need not be sorted by role
            // type.
            List clientOffices = (List) roleTypeMap.get(roleType);
            if (clientOffices == null) {
                clientOffices = new ArrayList<>();
                roleTypeMap.put(roleType, clientOffices);
            }
            // Offices are shared through officeMap. An office that appears under several role
            // types is one object in every list, so a change to it shows in all of them.
            Long officeId = dao.getLong(rs, "office_id");
            ClientOfficeDTO office = (ClientOfficeDTO) officeMap.get(officeId);
            // Only the first row for an office id sets its GUID, name and division. Later rows
            // with the same id are not read for those fields.
            if (office == null) {
                office = new ClientOfficeDTO();
                office.setId(officeId);
                office.setGUID(GUID.valueOf(rs.getString("office_guid")));
                office.setName(rs.getString("office_name"));
                office.setDivisionId(dao.getLong(rs, "division_id"));
                office.setDivisionGUID(GUID.valueOf(rs.getString("division_guid")));
                officeMap.put(officeId, office);
            }
            // The add is the last step, so a deadlock during a row always comes before it. A
            // retried row therefore never adds the same office to a list twice.
            clientOffices.add(office);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Retries the grouping callback for one row. Both maps are shared across rows and retries, so
     * they keep whatever earlier rows put in them.
     */
    private static final Object _lambda$10_aroundBody123$advice(SharedSecurityDAO dao, Map roleTypeMap, Map officeMap,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$10_aroundBody122(dao, roleTypeMap, officeMap, rs, joinPoint);
                // The grouping callback returns nothing, so a successful attempt yields null.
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads nothing from the row and always yields true. It has no catch block, since nothing in
     * it can throw a checked exception.
     */
    private static final Boolean _lambda$11_aroundBody124(ResultSet rs, JoinPoint point) {
        return true;
    }
}
