package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class MatterIntakeDAO extends BaseDAO {

   /**
    * Counts INTKOR participant rows for the client whatever the matter's status.
    */
   private static final String SQL_INTAKE_OWNER_COUNT = "SELECT COUNT(1) AS 'intake_owner_count' "
         + "FROM dbo.matter_participant "
         + "WHERE entity_id = :userId AND role_type = 'INTKOR' AND client_id  = :clientId";

   private static final String SQL_MODEL_INTAKE_ACTION_RULE_BASED_VISIBILITY_UPD =
         "b_intake_action_rule_based_visibility_upd :intakeId, :clientId, :intakeActions";

   private static final String SQL_MODEL_INTAKE_ACTION_VISIBILITY_QUERY =
         "SELECT action_id, is_visible FROM dbo.intake_action_rule WHERE intake_id = :intakeId AND client_id = :clientId";

   private static final String SQL_RESET_INTAKE_ACTION_VISIBILITY_IMPACTED_BY_RULE =
         "DELETE FROM dbo.intake_action_rule WHERE intake_id = :matter_id AND client_id = :client_id";

   private static final String SQL_INTAKE_COUNT = "SELECT COUNT(DISTINCT matter_id) AS intake_count "
         + "FROM matter_participant "
         + "WHERE entity_id = :user_id AND matter_status_id = 'INTAKE' "
         + "AND client_id = :client_id";

   public boolean isUserAssignedToAnyIntakeAsOwner(final Long userId, final Long clientId) {
      // COUNT always returns exactly one row, so queryForObject gets a single result even when the
      // user owns nothing.
      return jdbcTemplate.queryForObject(SQL_INTAKE_OWNER_COUNT,
         new MapSqlParameterSource().addValue("userId", userId).addValue("clientId", clientId), (rs, rowNum) -> {
            final Integer ownerCount = rs.getInt("intake_owner_count");
            return ownerCount != null && ownerCount > 0;
         });
   }

   /**
    * The action ids reach the stored procedure as a single string argument built by
    * createStringList.
    */
   public void updateIntakeActionVisibility(final Long intakeId, final Long clientId,
         final List<Long> intakeActions) {
      jdbcTemplate.update(
         SQL_MODEL_INTAKE_ACTION_RULE_BASED_VISIBILITY_UPD,
         new MapSqlParameterSource()
            .addValue("intakeId", intakeId)
            .addValue("clientId", clientId)
            .addValue("intakeActions", createStringList(intakeActions))
      );
   }

   /**
    * Maps action id to its visibility. Returns an empty map when no rule rows exist; if an action
    * id repeats, the last row read wins.
    */
   public Map<Long, Boolean> getIntakeActionVisibility(final Long intakeId, final Long clientId) {
      final Map<Long, Boolean> intakeActions = new HashMap<>();
      jdbcTemplate.query(
         SQL_MODEL_INTAKE_ACTION_VISIBILITY_QUERY,
         new MapSqlParameterSource("intakeId", intakeId).addValue("clientId", clientId),
         (row) -> {
            intakeActions.put(getLong(row, "action_id"), row.getBoolean("is_visible"));
         }
      );
      return intakeActions;
   }

   /**
    * Removes every rule-set visibility row for this intake and client, so visibility falls back to
    * whatever applies without rule rows.
    */
   public void resetIntakeActionVisibilityImpactedByRule(final Long matterId, final Long clientId) {
      jdbcTemplate.update(SQL_RESET_INTAKE_ACTION_VISIBILITY_IMPACTED_BY_RULE,
         new MapSqlParameterSource()
            .addValue("client_id", clientId)
            .addValue("matter_id", matterId)
      );
   }

   /**
    * True only when the current user takes part in at least one distinct matter in INTAKE status
    * for the current client.
    */
   public boolean checkUserHasAtleastOneIntake(SecurityContext securityContext) {
      final Boolean IS_USER_ASSOCIATED_WITH_INTAKE = true;
      return IS_USER_ASSOCIATED_WITH_INTAKE.equals(jdbcTemplate.queryForObject(SQL_INTAKE_COUNT,
            new MapSqlParameterSource("user_id", Long.valueOf(securityContext.getEntityId()))
                  .addValue("client_id", securityContext.getCurrentClientId()),
            (rs, rowNum) -> rs.getInt("intake_count") > 0));
   }
}
