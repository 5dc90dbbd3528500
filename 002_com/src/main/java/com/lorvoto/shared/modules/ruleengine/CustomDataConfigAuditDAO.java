package com.lorvoto.shared.modules.ruleengine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class CustomDataConfigAuditDAO extends SharedRuleDAO {

    private static final Logger log = LoggerFactory.getLogger(CustomDataConfigAuditDAO.class);

    /**
     * Insert a custom data config audit record
     * @param configId custom data config ID
     * @param lhClientId client ID
     * @param revId revision ID
     * @param actionType action type mapped to the audit revision type
     */
    public void insertCustomDataConfigAud(Long configId, Long lhClientId, Long revId, String actionType) {
        // This copies the matching UNPUBLISHED config row into the audit table, stamped with revId
        // and the mapped revType. If no row matches the id, client and type, nothing is inserted
        // and no error is raised.
        final String sql = "    INSERT INTO dbo.V_CDCONFIG_AUD (CLIENT_ID, ID, REV, REVTYPE, GUID, CONFIGTYPE, DIRTY, LASTPUBLISHED, RULESUPDATEDDATE, STATE, LOCKGUID) " +
                "    SELECT c.CLIENT_ID, c.ID, :revId, :revType, c.GUID, c.CONFIGTYPE, c.DIRTY, c.LASTPUBLISHED, c.RULESUPDATEDDATE, c.STATE, c.LOCKGUID FROM dbo.V_CDCONFIG c " +
                "    WHERE c.ID = :configId AND c.CLIENT_ID = :lhClientId AND c.CONFIGTYPE = 'UNPUBLISHED'";

        // Retry the insert when it loses a deadlock, giving up after the third attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only deadlock-loser exceptions are retried. Any other failure, including one
                // from RevType.fromActionType, propagates on the first attempt.
                jdbcTemplate.update(sql, new MapSqlParameterSource().addValue("revId", revId).addValue("revType", RevType.fromActionType(actionType).getRevType())
                        .addValue("configId", configId).addValue("lhClientId", lhClientId));
                if (numAttempts > 1) {
                    log.info("Retry was successful");
                }
                return;
            } catch (DeadlockLoserDataAccessException ex) {
                log.error(ex.getMessage(), ex);
                try {
                    // There is a 250 ms pause after every deadlock, including the final one. An
                    // interrupt is restored on the thread but does not stop the retries.
                    Thread.sleep(250L);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
                // After the third deadlock, the original exception is rethrown. That makes at most
                // three inserts and about 750 ms of sleeping.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
