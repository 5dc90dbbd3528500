package com.lorvoto.shared.modules.budget.security.dao;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Optional;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class BudgetSecurityDAO extends BaseDAO
{
   /**
    * Check Read permission for a budget by running the budget read security check procedure
    * for the user and client of the given security context.
    *
    * @param budgetId         The budgetId
    * @param securityContext  Supplies the userId (entityId) and the clientId (anchorId)
    * @return Boolean Flag
    */
   @RequestCache
   public boolean canReadBudget(@ParameterValueKeyProvider final Long budgetId,
      @ParameterValueKeyProvider(order = 1) final SecurityContext securityContext)
   {
      MapSqlParameterSource source = new MapSqlParameterSource()
         .addValue("userId", securityContext.getEntityId())
         .addValue("clientId", securityContext.getAnchorId())
         .addValue("budgetId", budgetId);

      String sql = "b_budget_read_security_check :userId, :clientId, :budgetId";

      RowMapper mapper = (rs, rowNum) -> rs.getBoolean("security_count");

      // queryForObject expects exactly one result row. No row or several rows throw instead of
      // returning false.
      Object result = jdbcTemplate.queryForObject(sql, source, mapper);

      // Only a mapped TRUE grants read. Boolean.equals rejects anything else, so a false or zero
      // security_count denies access.
      return Boolean.TRUE.equals(result);
   }

   @SuppressWarnings("unchecked")
   public Optional<Long> getBudgetMatterId(Long budgetId)
   {
      // Setup
      MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetId", budgetId);
      String sql = "SELECT matter_id FROM budget WHERE budget_id = :budgetId";
      // A missing budget or a NULL matter_id gives an empty Optional.
      List<Long> rows = jdbcTemplate.query(sql, source, (RowMapper<Long>) (rs, rowNum) -> {
         long matterId = rs.getLong("matter_id");
         return rs.wasNull() ? null : matterId;
      });

      return rows.isEmpty() ? Optional.empty() : Optional.ofNullable(rows.get(0));
   }

   @SuppressWarnings("unchecked")
   public LawfirmRights getBudgetLawFirmRights(Long budgetId)
   {
      // Setup
      MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetId", budgetId);
      String sql = "SELECT lawfirm_rights FROM budget WHERE budget_id = :budgetId";
      // Exactly one budget row is required here too. fromString receives the raw column text.
      return jdbcTemplate.queryForObject(sql, source,
         (rs, rowNum) -> LawfirmRights.fromString(rs.getString("lawfirm_rights")));
   }
}
