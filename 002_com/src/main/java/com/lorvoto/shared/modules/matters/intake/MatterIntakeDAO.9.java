package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserIntakeDTO;
import com.lorvoto.shared.modules.ruleengine.IntakeAction;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Component;

/**
 * Row readers for matter intake queries. Each reader is paired with a wrapper that retries it when
 * a deadlock is reported, using the DeadLockRetryHandler passed in for logging and sleeping.
 */
@Component
public class MatterIntakeDAO extends BaseDAO {

    /**
     * Only the first row is checked. An empty result gives false, and so does a SQL NULL in
     * is_matter_intake, because getLong reads NULL as 0.
     */
    private static final Boolean _lambda$13_aroundBody98(ResultSet rs, JoinPoint point) {
        try {
            if (rs.next()) {
                if (rs.getLong("is_matter_intake") > 0) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body up to three times while it fails on a deadlock, pausing 250 ms after each failure.
    private static final Object _lambda$13_aroundBody99$advice(ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        // The loop ends only by returning a result or by throwing.
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$13_aroundBody98(rs, joinPoint);
                // The success message is logged only when an attempt after the first one succeeds,
                // so a clean first call logs nothing.
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                // Every deadlock is logged at error level, including ones that a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                // The limit is checked after the sleep, so the third failure still waits before it
                // is rethrown. In the worst case that is 3 attempts and 3 × 250 = 750 ms of
                // sleeping.
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A SQL NULL in request_type_guid comes back as null.
     */
    private static final String _lambda$14_aroundBody100(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("request_type_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$14_aroundBody101$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$14_aroundBody100(rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * getLong reads a SQL NULL as 0, so this boxed Long is never null. A missing type and a type
     * id of 0 look the same.
     */
    private static final Long _lambda$15_aroundBody102(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_intake_request_type_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody103$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$15_aroundBody102(rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A SQL NULL matter_id is returned as 0, not null.
     */
    private static final Long _lambda$16_aroundBody104(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$16_aroundBody104(rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A retry reuses the same list and ResultSet. Rows added before a failed attempt stay in the
     * list, and reading resumes from the cursor's current position. With no rows, the list is
     * returned unchanged.
     */
    private static final List _lambda$17_aroundBody106(List list, ResultSet rs, JoinPoint point) {
        try {
            while(rs.next()) {
                list.add(rs.getString("event_id"));
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$17_aroundBody107$advice(List list, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$17_aroundBody106(list, rs, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * As with the other type-id reader, a SQL NULL becomes 0.
     */
    private static final Long _lambda$18_aroundBody108(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_intake_request_type_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$18_aroundBody109$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$18_aroundBody108(rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The result is always present, because Optional.of is used. Callers that get an empty
     * Optional get it from somewhere other than this mapper.
     */
    private static final Optional _lambda$19_aroundBody110(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ExternalUserDTO externalUserDTO = new ExternalUserDTO();
            // entity_id goes through the BaseDAO getLong helper, unlike the string columns, which
            // are read straight from the ResultSet.
            externalUserDTO.setEntityId(mIDAO.getLong(rs, "entity_id"));
            externalUserDTO.setEntityName(rs.getString("entity_name"));
            externalUserDTO.setEntityType(rs.getString("entity_type"));
            externalUserDTO.setUserStatus(EntityStatus.fromString(rs.getString("entity_active_ind")));
            externalUserDTO.setEmailAddress(rs.getString("email_address"));
            externalUserDTO.setFirstName(rs.getString("first_name"));
            externalUserDTO.setLastName(rs.getString("last_name"));
            externalUserDTO.setUserLoginActive(BooleanUtil.fromString(rs.getString("login_active_ind")));
            // The login status is derived from the login flag, so the two always agree. A true
            // flag gives ACTIVE, and anything else gives INACTIVE.
            externalUserDTO.setLoginStatus(externalUserDTO.isUserLoginActive() ? ContactEntityStatus.ACTIVE:ContactEntityStatus.INACTIVE);
            return Optional.of(externalUserDTO);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$19_aroundBody111$advice(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$19_aroundBody110(mIDAO, rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * One DTO is built per row. create_dt is read with getDate, so the value is a java.sql.Date.
     */
    private static final ExternalUserIntakeDTO _lambda$20_aroundBody112(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ExternalUserIntakeDTO externalUserIntakeList = new ExternalUserIntakeDTO();
            externalUserIntakeList.setIntakeId(mIDAO.getLong(rs, "intake_id"));
            externalUserIntakeList.setTitle(rs.getString("title"));
            externalUserIntakeList.setDescription(rs.getString("description"));
            externalUserIntakeList.setStatus(rs.getString("intake_status_desc"));
            externalUserIntakeList.setIntakeType(rs.getString("intake_request_type_name"));
            externalUserIntakeList.setIntakeOwner(rs.getString("intake_owner_name"));
            externalUserIntakeList.setRequester(rs.getString("intake_requester_name"));
            externalUserIntakeList.setCreatedDate(rs.getDate("create_dt"));
            return externalUserIntakeList;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$20_aroundBody113$advice(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$20_aroundBody112(mIDAO, rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$21_aroundBody114(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive count means true. Zero or a SQL NULL means false.
            return (rs.getInt("intake_owner_count") > 0);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$21_aroundBody114(rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The map is keyed by action. If action_id appears twice, the later row overwrites the earlier
     * one. An is_visible above 0 means visible; 0 or NULL means hidden.
     */
    private static final void _lambda$22_aroundBody116(Map map, ResultSet row, JoinPoint point) {
        try {
            map.put(IntakeAction.fromString(row.getString("action_id")),row.getInt("is_visible")>0);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody117$advice(Map map, ResultSet row, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                // The body returns nothing, so the wrapper always returns null and the map passed
                // in carries the result.
                Object result = null;
                _lambda$22_aroundBody116(map, row, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$23_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Any positive count means true. Zero or a SQL NULL means false.
            return (rs.getInt("intake_count") > 0);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$23_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
        int callCount = 0;
        for(; ; ) {
            callCount++;
            try {
                Object result = _lambda$23_aroundBody118(rs, rowNum, joinPoint);
                if (callCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dle) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
                DeadlockLoserDataAccessException deadLockException = dle;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
                if (callCount > 2) {
                    throw deadLockException;
                }
            }
        }
    }

}
