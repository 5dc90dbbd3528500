package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$87_aroundBody461$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        // Counts attempts, not retries. It goes up before each call, so the first call runs with 1
        // and the limit check below allows calls 1, 2 and 3.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            // Only DeadlockLoserDataAccessException is caught. Any other exception leaves the loop
            // the first time it occurs, with no pause and no retry.
            try {
                // Calling the mapping again on the same row is repeatable because it only reads
                // columns of the current row and never moves the cursor.
                Object obj = _lambda$87_aroundBody460(sharedEntityDAO, rs, rowNum, retryAround);
                // Logged only when an earlier attempt hit a deadlock, so a first-time success
                // writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                // Every failed attempt is logged at error level, including the last one, which is
                // then rethrown.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // The 250 ms pause comes before the limit check, so the third failure also waits
                // before it is rethrown. The worst case is three failed calls plus 750 ms of
                // sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                // Attempts 1 and 2 fall through to another pass of the loop; from attempt 3 on,
                // the same exception instance is rethrown to the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the column as stored; a SQL NULL comes back as null.
     */
    private static final String _lambda$88_aroundBody462(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("email_address");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$88_aroundBody463$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$88_aroundBody462(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String _lambda$89_aroundBody464(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("entity_guid");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$89_aroundBody465$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$89_aroundBody464(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one ClientRoleDTO per row. The column names read here, such as
     * hasLegalRequestOnlyRole and email_address_lower, must match what the query selects.
     */
    private static final ClientRoleDTO _lambda$90_aroundBody466(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ClientRoleDTO roleDTO = new ClientRoleDTO();
            // Ids go through the DAO's getLong helper here, while the EntityDTO mapper further
            // down reads entity_id with rs.getLong directly.
            roleDTO.setIndividualId(sharedEntityDAO.getLong(rs, "entity_id"));
            roleDTO.setIndividualName(rs.getString("entity_name"));
            roleDTO.setLevelId(sharedEntityDAO.getLong(rs, "client_id"));
            roleDTO.setLegalRequestOnlyRole(sharedEntityDAO.getBooleanFromCharFlag(rs.getString("hasLegalRequestOnlyRole")));
            // Only the exact value "T" marks the entity active. "F", a lowercase "t", any other
            // text or SQL NULL all give INACTIVE, and calling equals on the literal keeps a null
            // column from throwing.
            ContactEntityStatus contactEntityStatus = ContactEntityStatus.INACTIVE;
            if ("T".equals(rs.getString("entity_active_ind"))) {
                contactEntityStatus = ContactEntityStatus.ACTIVE;
            }
            roleDTO.setUserStatus(contactEntityStatus);
            // Login status follows the same rule on its own column, so an entity can be ACTIVE
            // while its login is INACTIVE.
            ContactEntityStatus contactEntityStatus2 = ContactEntityStatus.INACTIVE;
            if ("T".equals(rs.getString("login_active_ind"))) {
                contactEntityStatus2 = ContactEntityStatus.ACTIVE;
            }
            roleDTO.setLoginStatus(contactEntityStatus2);
            // Stored as read; nothing here lowercases the value.
            roleDTO.setEmailAddressLowerCase(rs.getString("email_address_lower"));
            return roleDTO;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$90_aroundBody467$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$90_aroundBody466(sharedEntityDAO, rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String _lambda$91_aroundBody468(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("email_address_lower");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$91_aroundBody469$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$91_aroundBody468(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * entity_id is read as text here, so callers get its string form rather than a number.
     */
    private static final String _lambda$92_aroundBody470(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("entity_id");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$92_aroundBody471$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$92_aroundBody470(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Ignores the row and always yields true. The result only records that a row existed, so the
     * number of true values equals the number of rows.
     */
    private static final Boolean _lambda$93_aroundBody472(ResultSet rs, int rowNum, JoinPoint point) {
        return true;
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$93_aroundBody473$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$93_aroundBody472(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same as above: always true, so only the row count matters.
     */
    private static final Boolean _lambda$94_aroundBody474(ResultSet rs, int rowNum, JoinPoint point) {
        return true;
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$94_aroundBody475$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$94_aroundBody474(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the first column by position, so the order of the selected columns matters. Zero,
     * negative values and SQL NULL, which getInt reads as 0, all give false; a count of 3 gives
     * true.
     */
    private static final Boolean _lambda$95_aroundBody476(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt(1) > 0;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$95_aroundBody477$advice(ResultSet resultSet, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$95_aroundBody476(resultSet, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returned as the raw string with no interpretation; a SQL NULL comes back as null.
     */
    private static final String _lambda$96_aroundBody478(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("use_quicksight_namespace");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$96_aroundBody479$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$96_aroundBody478(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$97_aroundBody480(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A missing value comes back as null and fails both comparisons below.
            String quickSightRegistered = rs.getString("quicksight_registered");
            // Case-sensitive match against the enum constant names. Only AUTHOR and AUTHOR_PRO
            // count, so any other license name or different casing gives false.
            return Boolean.valueOf(QuickSightUserLicenseType.AUTHOR.name().equals(quickSightRegistered) || QuickSightUserLicenseType.AUTHOR_PRO.name().equals(quickSightRegistered));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$97_aroundBody481$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$97_aroundBody480(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final EntityDTO _lambda$98_aroundBody482(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityDTO entity = new EntityDTO();
            // rs.getLong turns a SQL NULL into 0, so a missing id shows up as 0 rather than
            // failing.
            entity.setEntityId(rs.getLong("entity_id"));
            entity.setEntityName(rs.getString("entity_name"));
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(rs.getString("active_ind")));
            return entity;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$98_aroundBody483$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$98_aroundBody482(sharedEntityDAO, rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
