package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.lawfirm.enums.WorkflowStatus;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * This repository maps rows for shared entity queries. Every row mapper below is paired with an
 * "$advice" wrapper that reruns it on DeadlockLoserDataAccessException. Any other exception leaves
 * on the first attempt.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

    // Each "$advice" method runs its mapping body and retries it up to three times on a deadlock.
    private static final Object _lambda$63_aroundBody413$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        // The count is raised before each run, so inside the loop it always equals the number of
        // the current attempt, starting at 1.
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                // The mapping bodies only read columns of the current row and never move the
                // cursor. Running one again therefore reads the same row.
                Object result = _lambda$63_aroundBody412(dao, rs, rowNumber, joinPoint);
                // This logs only when an earlier attempt on this row failed. A first-try success
                // stays silent.
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level, including the ones that are later
                // retried successfully. The log can show errors for rows that were mapped in the
                // end.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                // The pause comes before the limit check, so even the final failed attempt waits
                // 250 ms before the exception leaves. Three deadlocks in a row add about 750 ms of
                // sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                // Three failed runs end the loop: the count reaches 3 only on the third attempt.
                // The deadlock is then rethrown to the caller, so the body runs at most three
                // times in all, which means two retries.
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Boolean _lambda$64_aroundBody414(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // Any positive value counts as true. Zero, negative values and SQL NULL count as
            // false, because getInt gives 0 for NULL.
            return rs.getInt("is_proxy_out") > 0;
        } catch (Throwable undeclared) {
            // Checked SQLExceptions from the getter are not declared here. They leave through
            // rethrow$, and the same holds for every mapping body in this class.
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the is_proxy_out read.
     */
    private static final Object _lambda$64_aroundBody415$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$64_aroundBody414(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Long _lambda$65_aroundBody416(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return dao.getLong(rs, "entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the entity_id read done through
     * dao.getLong.
     */
    private static final Object _lambda$65_aroundBody417$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$65_aroundBody416(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$66_aroundBody418(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("entity_name");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the entity_name read.
     */
    private static final Object _lambda$66_aroundBody419$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$66_aroundBody418(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$67_aroundBody420(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("email_address");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the email_address read.
     */
    private static final Object _lambda$67_aroundBody421$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$67_aroundBody420(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$68_aroundBody422(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("ecm_oc_pguid");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the ecm_oc_pguid read.
     */
    private static final Object _lambda$68_aroundBody423$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$68_aroundBody422(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$69_aroundBody424(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("wam_user_login_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the wam_user_login_id read.
     */
    private static final Object _lambda$69_aroundBody425$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$69_aroundBody424(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$70_aroundBody426(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("external_uid");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the external_uid read.
     */
    private static final Object _lambda$70_aroundBody427$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$70_aroundBody426(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final UserProfileHistoryDTO _lambda$71_aroundBody428(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // Text columns map to null when the database value is NULL. The same goes for
            // event_dt, which getTimestamp returns as null.
            UserProfileHistoryDTO history = new UserProfileHistoryDTO();
            history.setEntityEventId(dao.getLong(rs, "entity_event_id"));
            history.setEventDate(rs.getTimestamp("event_dt"));
            history.setEventId(rs.getString("event_id"));
            history.setEventComment(rs.getString("event_comment"));
            history.setEventDescription(rs.getString("event_description"));
            history.setColumnName(rs.getString("column_name"));
            history.setOldValue(rs.getString("old_value"));
            history.setNewValue(rs.getString("new_value"));
            history.setInitiatedBy(rs.getString("entity_name"));
            history.setEntityName(rs.getString("entity_name"));
            return history;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop. A retry builds a fresh history DTO, so no
     * partly filled object from a failed attempt is returned.
     */
    private static final Object _lambda$71_aroundBody429$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$71_aroundBody428(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final UserProfileHistoryDTO _lambda$72_aroundBody430(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // This mapping is column for column the same as lambda 71. A change to one history row
            // shape has to be made in both.
            UserProfileHistoryDTO history = new UserProfileHistoryDTO();
            history.setEntityEventId(dao.getLong(rs, "entity_event_id"));
            history.setEventDate(rs.getTimestamp("event_dt"));
            history.setEventId(rs.getString("event_id"));
            history.setEventComment(rs.getString("event_comment"));
            history.setEventDescription(rs.getString("event_description"));
            history.setColumnName(rs.getString("column_name"));
            history.setOldValue(rs.getString("old_value"));
            history.setNewValue(rs.getString("new_value"));
            history.setInitiatedBy(rs.getString("entity_name"));
            history.setEntityName(rs.getString("entity_name"));
            return history;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the second history mapping.
     */
    private static final Object _lambda$72_aroundBody431$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$72_aroundBody430(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final RuleSetDTO _lambda$73_aroundBody432(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // wf_id and wf_relationship_id are read through dao.getLong. The other columns go
            // straight to the ResultSet getters.
            RuleSetDTO ruleSetDTO = new RuleSetDTO();
            ruleSetDTO.setWorkflowId(dao.getLong(rs, "wf_id"));
            ruleSetDTO.setWorkflowName(rs.getString("workflow_name"));
            ruleSetDTO.setWorkflowDescription(rs.getString("workflow_desc"));
            ruleSetDTO.setStatusDate(rs.getTimestamp("status_dt"));
            ruleSetDTO.setWorkFlowRelationshipId(dao.getLong(rs, "wf_relationship_id"));
            // The DTO keeps the status description text, not the raw status_id. Any status_id
            // stored in the database must therefore be one that WorkflowStatus.fromStatusId
            // accepts.
            ruleSetDTO.setStatus(WorkflowStatus.fromStatusId(rs.getString("status_id")).getDescription());
            ruleSetDTO.setWorkflowRelationshipName(rs.getString("wf_relationship_name"));
            return ruleSetDTO;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop. Each attempt builds a new RuleSetDTO from
     * scratch.
     */
    private static final Object _lambda$73_aroundBody433$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$73_aroundBody432(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Long _lambda$74_aroundBody434(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // Unlike the mapper for lambda 65, this reads the column with rs.getLong directly. SQL
            // NULL comes back as 0, so the boxed Long is never null.
            return rs.getLong("entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the direct entity_id read.
     */
    private static final Object _lambda$74_aroundBody435$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$74_aroundBody434(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Long _lambda$75_aroundBody436(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // This is the same read as lambda 74. A NULL entity_id yields 0L, not null.
            return rs.getLong("entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
