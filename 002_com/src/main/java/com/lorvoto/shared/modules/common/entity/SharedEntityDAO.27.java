package com.lorvoto.shared.modules.common.entity;
import com.lorvoto.shared.enums.RoleCategory;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;

import java.sql.ResultSet;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Data access for shared entity data. Each row mapper here is paired with a wrapper that retries
 * it when it loses a deadlock.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

    // Runs the row mapping and retries it on a deadlock, pausing 250 ms after each failure;
    // the third failed attempt rethrows the deadlock exception.
    private static final Object _lambda$41_aroundBody369$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry maps the same rs and rowNum again. The mapping only reads columns and
                // never moves the cursor, so every attempt sees the same row.
                Object result = _lambda$41_aroundBody368(rs, rowNum, joinPoint);
                // "Retry was successful" is logged only when an earlier attempt failed, never on a
                // first-time success.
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
                // This check runs only after the pause, so the third failure still waits 250 ms
                // before rethrowing. In the worst case the mapping runs three times and 750 ms are
                // spent sleeping.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one EntityAlternateDTO from the current row.
     */
    private static final EntityAlternateDTO _lambda$42_aroundBody370(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityAlternateDTO entityAlternate = new EntityAlternateDTO();
            // rs.getLong yields 0 for a NULL entity_id, so 0 cannot be told apart from a missing
            // id.
            entityAlternate.setEntityId(rs.getLong("entity_id"));
            entityAlternate.setAlternateName(rs.getString("entity_name"));
            // The alternate name comes from entity_name. getDate returns null for a NULL
            // effective_dt or end_dt, and the DTO keeps that null.
            entityAlternate.setAlternateUserEffectiveDate(rs.getDate("effective_dt"));
            entityAlternate.setAlternateUserEndDate(rs.getDate("end_dt"));
            return entityAlternate;
        } catch (Throwable thrown) {
            // Every failure, including a checked SQLException from a column read, is passed to
            // rethrow$. That lets this method declare no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the EntityAlternateDTO mapping.
     */
    private static final Object _lambda$42_aroundBody371$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$42_aroundBody370(rs, rowNum, joinPoint);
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
     * The category is looked up by the role_cat_id string. An id with no entry, or a NULL id,
     * gives a null category rather than an error. The map is raw, so a value that is not a
     * RoleCategory fails at the cast with ClassCastException.
     */
    private static final RoleDTO _lambda$43_aroundBody372(Map roleTypeCategories, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RoleDTO roleDTO = new RoleDTO();
            roleDTO.setRoleType(rs.getString("role_type"));
            roleDTO.setRoleDescription(rs.getString("role_type_desc"));
            // The email requirement comes from email_required_ind through BooleanUtil.fromString.
            roleDTO.setEmailRequired(BooleanUtil.fromString(rs.getString("email_required_ind")));
            roleDTO.setRoleCategory((RoleCategory) roleTypeCategories.get(rs.getString("role_cat_id")));
            return roleDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the first role mapping. The category map is passed
     * through unchanged on every attempt.
     */
    private static final Object _lambda$43_aroundBody373$advice(Map roleTypeCategories, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$43_aroundBody372(roleTypeCategories, rs, rowNum, joinPoint);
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
     * This maps the same four columns the same way as the mapper above it, so a change to one
     * should be made to both.
     */
    private static final RoleDTO _lambda$44_aroundBody374(Map roleTypeCategories, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RoleDTO roleDTO = new RoleDTO();
            roleDTO.setRoleType(rs.getString("role_type"));
            roleDTO.setRoleDescription(rs.getString("role_type_desc"));
            roleDTO.setEmailRequired(BooleanUtil.fromString(rs.getString("email_required_ind")));
            roleDTO.setRoleCategory((RoleCategory) roleTypeCategories.get(rs.getString("role_cat_id")));
            return roleDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the second role mapping, with the same category map
     * on each attempt.
     */
    private static final Object _lambda$44_aroundBody375$advice(Map roleTypeCategories, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$44_aroundBody374(roleTypeCategories, rs, rowNum, joinPoint);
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
     * Returns role_type alone; a NULL value becomes a null element.
     */
    private static final String _lambda$45_aroundBody376(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("role_type");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the role_type read.
     */
    private static final Object _lambda$45_aroundBody377$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$45_aroundBody376(rs, rowNum, joinPoint);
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
     * Builds a RoleDTO whose selected state comes from the has_role flag through
     * dao.getBooleanFromCharFlag. This uses the instance passed in as dao, so a retry uses the
     * same DAO.
     */
    private static final RoleDTO _lambda$46_aroundBody378(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            RoleDTO roleDTO = new RoleDTO();
            roleDTO.setRoleType(rs.getString("role_type"));
            roleDTO.setRoleDescription(rs.getString("role_type_desc"));
            // Unlike the role mappers above, this one sets neither an email-required flag nor a
            // category.
            roleDTO.setSelected(dao.getBooleanFromCharFlag(rs.getString("has_role")));
            return roleDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the selected-role mapping.
     */
    private static final Object _lambda$46_aroundBody379$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$46_aroundBody378(dao, rs, rowNum, joinPoint);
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
     * can_deactivate is returned as the raw string, with no flag conversion. Callers must
     * interpret its value themselves.
     */
    private static final String _lambda$47_aroundBody380(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("can_deactivate");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the can_deactivate read.
     */
    private static final Object _lambda$47_aroundBody381$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$47_aroundBody380(rs, rowNum, joinPoint);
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
     * Each column label must exist in the query's result, or the read throws and the row fails.
     * JDBC matches labels without regard to case, so isInvoiceContact and feeOffer_roles need only
     * match the aliases by spelling.
     */
    private static final ClientRoleDTO _lambda$48_aroundBody382(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ClientRoleDTO clientRoleModel = new ClientRoleDTO();
            clientRoleModel.setLevelId(rs.getLong("level_id"));
            clientRoleModel.setLevelName(rs.getString("level_name"));
            clientRoleModel.setLevelType(EntityType.fromString(rs.getString("level_type")));
            // rs.getLong turns a NULL ind_id into 0, while persona_id below goes through
            // dao.getLong. A missing individual therefore looks like id 0 here.
            clientRoleModel.setIndividualId(rs.getLong("ind_id"));
            clientRoleModel.setEntityTypeDescription(rs.getString("entity_type_desc"));
            clientRoleModel.setWorkRoles(rs.getString("workflow_roles"));
            // Both authority amounts stay null when the column is NULL, so callers must not assume
            // a zero amount.
            clientRoleModel.setLegalBillContactAuthorityAmount(rs.getBigDecimal("lbc_auth_amt"));
            clientRoleModel.setMatterAuthorityAmount(rs.getBigDecimal("matter_auth_amt"));
            clientRoleModel.setAttached(dao.getBooleanFromCharFlag(rs.getString("attached")));
            clientRoleModel.setInvoiceContact(dao.getBooleanFromCharFlag(rs.getString("isInvoiceContact")));
            clientRoleModel.setIntakeRoles(rs.getString("intake_roles"));
            clientRoleModel.setAccountsPayableContact(dao.getBooleanFromCharFlag(rs.getString("isAccountsPayableContact")));
            clientRoleModel.setInvoiceContactRoleSelected(dao.getBooleanFromCharFlag(rs.getString("hasInvoiceContactRole")));
            clientRoleModel.setCurrencyId(rs.getString("currency_id"));
            clientRoleModel.setMatterRoles(rs.getString("matter_roles"));
            clientRoleModel.setInvoiceRoles(rs.getString("invoice_roles"));
            clientRoleModel.setBudgetRoles(rs.getString("budget_roles"));
            clientRoleModel.setFeeOfferRoles(rs.getString("feeOffer_roles"));
            clientRoleModel.setLegalHoldRoles(rs.getString("legal_hold_roles"));
            clientRoleModel.setLegalRequestRoles(rs.getString("legal_request_roles"));
            clientRoleModel.setApplicationRoles(rs.getString("application_roles"));
            clientRoleModel.setContactRoles(rs.getString("contact_roles"));
            clientRoleModel.setOtherRoles(rs.getString("other_roles"));
            clientRoleModel.setDivisionName(rs.getString("division_name"));
            clientRoleModel.setMainOffice(dao.getBooleanFromCharFlag(rs.getString("is_main_office")));
            clientRoleModel.setRoleOnlyOneInOfficeType(rs.getString("role_only_one_in_office_type"));
            clientRoleModel.setActiveMatterType(rs.getString("active_matter_type"));
            // persona_id uses dao.getLong, unlike the rs.getLong reads above.
            clientRoleModel.setPersonaId(dao.getLong(rs, "persona_id"));
            clientRoleModel.setPersonaName(rs.getString("persona_name"));
            return clientRoleModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the ClientRoleDTO mapping. A failure on any of its
     * columns is retried only if it surfaces as a deadlock loss.
     */
    private static final Object _lambda$48_aroundBody383$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$48_aroundBody382(dao, rs, rowNum, joinPoint);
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
     * Builds the basic profile fields for a user from the current row. Both ids go through
     * dao.getLong, unlike the rs.getLong reads elsewhere.
     */
    private static final UserProfileCreationDTO _lambda$49_aroundBody384(SharedEntityDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            UserProfileCreationDTO basicUserInfo = new UserProfileCreationDTO();
            basicUserInfo.setEntityId(dao.getLong(rs, "ind_id"));
            basicUserInfo.setEntityName(rs.getString("ind_name"));
            basicUserInfo.setEntityEventId(dao.getLong(rs, "entity_event_id"));
            return basicUserInfo;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the user profile mapping.
     */
    private static final Object _lambda$49_aroundBody385$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$49_aroundBody384(dao, rs, rowNum, joinPoint);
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
     * Reads the column named error as a Long through dao.getLong, one value per row.
     */
    private static final Long _lambda$50_aroundBody386(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "error");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the error column read.
     */
    private static final Object _lambda$50_aroundBody387$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$50_aroundBody386(dao, rs, rowNum, joinPoint);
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
     * Reads main_office_id as a Long through dao.getLong, one value per row.
     */
    private static final Long _lambda$51_aroundBody388(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "main_office_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
