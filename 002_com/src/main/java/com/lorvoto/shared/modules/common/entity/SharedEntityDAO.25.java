package com.lorvoto.shared.modules.common.entity;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Each row callback in this class has a matching retry method that runs it again when the database
 * picks it as the deadlock loser. The callbacks only read columns from the current row.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

    // Runs the row mapper, retrying after a 250 ms pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$19_aroundBody327$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        // This counts attempts, not retries, so it is 1 during the first call. With the limit
        // check at > 2, the callback runs at most three times.
        int retries = 0;
        while (true) {
            // It is incremented before the call so that the success log and the limit check both
            // see the number of the attempt just made.
            retries++;
            try {
                Object returnValue = _lambda$19_aroundBody326(sharedEntityDAO, rs, rowNum, proceedingJoinPoint);
                // This is logged only when success comes on attempt 2 or 3, so the info line marks
                // a recovered deadlock.
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost deadlock is logged at error level, even one that a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The pause comes before the limit check, so a callback that loses three times
                // sleeps 3 × 250 = 750 ms in all before the exception propagates.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    // The same exception instance is rethrown, so the caller sees the original
                    // deadlock cause.
                    throw ex;
                }
            }
        }
    }

    /**
     * This adds one id-to-name pair per row. A repeated entity_id overwrites the earlier name, so
     * the last row wins. A NULL entity_id reads as 0 through JDBC getLong.
     */
    private static final void _lambda$20_aroundBody328(Map map, ResultSet rs, JoinPoint joinPoint) {
        try {
            map.put(rs.getLong("entity_id"), rs.getString("entity_name"));
        } catch (Throwable throwable) {
            // Catching Throwable lets a checked SQLException leave a method that declares no
            // throws clause.
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the entity name row callback.
    private static final Object _lambda$20_aroundBody329$advice(Map map, ResultSet rs, JoinPoint joinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                // A rerun puts the same key and value again, so repeating the callback on one row
                // leaves the map as a single run would.
                _lambda$20_aroundBody328(map, rs, proceedingJoinPoint);
                // The callback returns nothing, so the retry method returns null in its place.
                Object returnValue = null;
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void _lambda$21_aroundBody330(Map map, ResultSet rs, JoinPoint joinPoint) {
        try {
            // A repeated ind_id overwrites the earlier name, and a NULL ind_id reads as 0.
            map.put(rs.getLong("ind_id"), rs.getString("ind_name"));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the individual name row callback.
    private static final Object _lambda$21_aroundBody331$advice(Map map, ResultSet rs, JoinPoint joinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                _lambda$21_aroundBody330(map, rs, proceedingJoinPoint);
                Object returnValue = null;
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Rows whose atty_status_id is not in allowedUserStates are skipped. The name is built last
     * name first: "Smith" and "Ann" give "Smith, Ann". A NULL part shows as the text "null"
     * through string concatenation.
     */
    private static final void _lambda$22_aroundBody332(Set allowedUserStates, Map activeUsers, ResultSet rs, JoinPoint joinPoint) {
        try {
            if (allowedUserStates.contains(rs.getString("atty_status_id"))) {
                activeUsers.put(rs.getLong("ind_id"), (rs.getString("last_name") + ", " + rs.getString("first_name")));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the active user row callback.
    private static final Object _lambda$22_aroundBody333$advice(Set set, Map map, ResultSet rs,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                // Retrying is harmless here because a rerun on the same row repeats the same
                // filtered put.
                _lambda$22_aroundBody332(set, map, rs, proceedingJoinPoint);
                Object returnValue = null;
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final CategoryDTO _lambda$24_aroundBody334(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            // All mapping is done by mapCategoryWithDataClass. This callback only adapts it to the
            // row mapper shape and rethrows its failures.
            return sharedEntityDAO.mapCategoryWithDataClass(rs);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the category row mapper.
    private static final Object _lambda$24_aroundBody335$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$24_aroundBody334(sharedEntityDAO, rs, i, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final EntityDTO _lambda$25_aroundBody336(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            // A fresh DTO is built per row. A NULL entity_id or anchor_id reads as 0, so 0 cannot
            // be told apart from a missing value.
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(resp.getLong("entity_id"));
            entity.setEntityType(EntityType.fromString(resp.getString("entity_type")));
            entity.setAnchorId(resp.getLong("anchor_id"));
            entity.setEntityName(resp.getString("entity_name"));
            // The character flag is turned into a boolean by getBooleanFromCharFlag.
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("active_ind")));
            entity.setEntityGUID(resp.getString("entity_guid"));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the entity row mapper.
    private static final Object _lambda$25_aroundBody337$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$25_aroundBody336(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final EntityDTO _lambda$26_aroundBody338(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            EntityDTO entity = new EntityDTO();
            // This mapping is identical to the other entity mapper: fresh DTO per row, and NULL
            // ids read as 0.
            entity.setEntityId(resp.getLong("entity_id"));
            entity.setEntityType(EntityType.fromString(resp.getString("entity_type")));
            entity.setAnchorId(resp.getLong("anchor_id"));
            entity.setEntityName(resp.getString("entity_name"));
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("active_ind")));
            entity.setEntityGUID(resp.getString("entity_guid"));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the entity row mapper.
    private static final Object _lambda$26_aroundBody339$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$26_aroundBody338(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    // Fills the office or its division from the row, depending on the row's entity role.
    private static final ClientOfficeDTO _lambda$27_aroundBody340(ClientOfficeDTO clientOfficeDTO, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // The role is compared case-sensitively. A NULL entity_role makes equals throw, and
            // the exception leaves through rethrow$. Roles other than BASE and CLDOFF leave the
            // DTO untouched.
            if (rs.getString("entity_role").equals("BASE")) {
                clientOfficeDTO.setName(rs.getString("entity_name"));
                clientOfficeDTO.setId(rs.getLong("entity_id"));
            } else if (rs.getString("entity_role").equals("CLDOFF")) {
                clientOfficeDTO.setDivisionName(rs.getString("entity_name"));
                clientOfficeDTO.setDivisionId(rs.getLong("entity_id"));
            }
            // The same captured DTO is returned for every row, so all rows fill one object. A
            // later row with the same role overwrites the earlier name and id.
            return clientOfficeDTO;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the client office row mapper.
    private static final Object _lambda$27_aroundBody341$advice(ClientOfficeDTO clientOfficeDTO, ResultSet rs, int rowNum,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                // Because the DTO is shared, a retried row rewrites the same fields with the same
                // values.
                Object returnValue = _lambda$27_aroundBody340(clientOfficeDTO, rs, rowNum, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final RoleTypeIndividualDTO _lambda$28_aroundBody342(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            RoleTypeIndividualDTO individualRoleDTO = new RoleTypeIndividualDTO();
            // A NULL level_id or entity_id reads as 0.
            individualRoleDTO.setLevelId(rs.getLong("level_id"));
            individualRoleDTO.setEntityId(rs.getLong("entity_id"));
            // trim drops spaces around the stored name. A NULL entity_name throws here, and the
            // row fails through rethrow$.
            individualRoleDTO.setEntityName(rs.getString("entity_name").trim());
            individualRoleDTO.setEntityType(rs.getString("entity_type"));
            // The external_uid column is what gets stored as the SSO id.
            individualRoleDTO.setSsoId(rs.getString("external_uid"));
            individualRoleDTO.setEntityGuid(GUID.valueOf(rs.getString("entity_guid")));
            individualRoleDTO.setIndividualActive(sharedEntityDAO.getBooleanFromCharFlag(rs.getString("active_ind")));
            return individualRoleDTO;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the role type individual row mapper.
    private static final Object _lambda$28_aroundBody343$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$28_aroundBody342(sharedEntityDAO, rs, i, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * This builds an entity from a parent-child link row. The child id becomes the entity id, and
     * the parent id goes into anchorId. Entity type and GUID stay unset.
     */
    private static final EntityDTO _lambda$29_aroundBody344(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(resp.getLong("child_entity_id"));
            entity.setEntityName(resp.getString("entity_name"));
            entity.setAnchorId(resp.getLong("parent_entity_id"));
            // The active flag comes from child_active_ind, so it reflects the child, not the
            // parent.
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("child_active_ind")));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the child entity row mapper.
    private static final Object _lambda$29_aroundBody345$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$29_aroundBody344(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same mapping as the other child entity mapper: child id as entity id, parent id as anchorId,
     * and no type or GUID.
     */
    private static final EntityDTO _lambda$30_aroundBody346(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(resp.getLong("child_entity_id"));
            entity.setEntityName(resp.getString("entity_name"));
            entity.setAnchorId(resp.getLong("parent_entity_id"));
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("child_active_ind")));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the child entity row mapper.
    private static final Object _lambda$30_aroundBody347$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$30_aroundBody346(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * This returns office_id as text, or null when the column is NULL. It is the only callback
     * here without a retry method beside it.
     */
    private static final String _lambda$31_aroundBody348(ResultSet rs, int row, JoinPoint joinPoint) {
        try {
            return rs.getString("office_id");
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
