/*
 * Turns JDBC query results from the budget tables into budget DTOs for the shared budget module,
 * using Spring RowMapper and ResultSetExtractor instances. Row mappers convert every row of a
 * result, while the extractors read at most the first row and return an empty Optional or null
 * when nothing matched. Two mappers are built by factory methods that take a budget id, and for
 * codes a lookup map, from the caller because those values are not read from the row. The mappers
 * keep no state between calls, so one instance can serve any number of queries.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import java.util.Map;
import java.util.Optional;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {
  // The budget id is supplied by the caller rather than read from the row.
  private static RowMapper<BudgetDTO> mapperBudget(Long budgetId) {
    // The lambda captures budgetId, so each call to mapperBudget yields a mapper tied to one
    // budget; the two indicator columns come back false when they are SQL NULL, as JDBC getBoolean
    // returns false for NULL.
    return (rs, rowNum) -> {
      BudgetDTO budget = new BudgetDTO();
      budget.setId(budgetId);
      budget.setBudgetType(BudgetType.fromString(rs.getString("type")));
      budget.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
      budget.setBudgetType(BudgetType.fromString(rs.getString("type")));
      budget.setPrimaryBudget(rs.getBoolean("primary_ind"));
      budget.setIncludeHistoricalSpend(rs.getBoolean("include_historical_spend_ind"));
      return budget;
    };
  }

  /**
   * Status, level and period strings go through each enum's fromString, and default_ind is read as
   * text and converted by BooleanUtil.fromString instead of getBoolean.
   */
  private final RowMapper<BudgetTemplateDTO> MAPPER_BUDGET_TEMPLATE =
      (rs, rowNum) -> {
        BudgetTemplateDTO budgetTemplate = new BudgetTemplateDTO();
        budgetTemplate.setGuid(rs.getString("budget_template_guid"));
        budgetTemplate.setId(getLong(rs, "budget_template_id"));
        budgetTemplate.setName(rs.getString("name"));
        budgetTemplate.setDescription(rs.getString("description"));
        budgetTemplate.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetTemplate.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
        budgetTemplate.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
        budgetTemplate.setDefaultTemplate(BooleanUtil.fromString(rs.getString("default_ind")));
        return budgetTemplate;
      };
  /**
   * Builds the template through getBudgetTemplateDTO and then adds currency_desc, so any query
   * using this mapper must also select that column.
   */
  private final RowMapper<BudgetTemplateDTO> MAPPER_BUDGET_TEMPLATE_WITH_CURRENCY_CODE =
      (rs, rowNum) -> {
        BudgetTemplateDTO budgetTemplateDTO = getBudgetTemplateDTO(rs);
        budgetTemplateDTO.setCurrencyDescription(rs.getString("currency_desc"));
        return budgetTemplateDTO;
      };

  /**
   * Reads only the first row: an empty result gives Optional.empty and further rows are ignored;
   * billing_code_id is read with rs.getLong, which yields 0 for a SQL NULL.
   */
  private static final ResultSetExtractor<Optional<BillingCodeDTO>> MAPPER_OPTIONAL_BILLING_CODE =
      rs -> {
        Optional<BillingCodeDTO> oBillingCode = Optional.empty();
        if (rs.next()) {
          BillingCodeDTO billingCode = new BillingCodeDTO();
          billingCode.setId(rs.getLong("billing_code_id"));
          billingCode.setOwnerCodeId(rs.getString("owner_code_id"));
          billingCode.setBillingCodeType(
              BudgetCodeType.fromString(rs.getString("billing_code_type")));
          billingCode.setChildBillingCodeType(
              BudgetCodeType.fromString(rs.getString("child_billing_code_type")));
          oBillingCode = Optional.of(billingCode);
        }
        return oBillingCode;
      };

  /**
   * Both code type columns are translated through the caller's enumMapping, so a string missing
   * from the map gives a null type because Map.get returns null; the budget id on every row comes
   * from the argument, not the result set.
   */
  private static RowMapper<BudgetCodeDTO> mapperBudgetCode(
      Map<String, BudgetCodeType> enumMapping, Long budgetId) {
    return (rs, rowNum) -> {
      BudgetCodeDTO billingCode = new BudgetCodeDTO();
      billingCode.setBillingCodeId(rs.getLong("billing_code_id"));
      billingCode.setBillingCodeType(enumMapping.get(rs.getString("billing_code_type")));
      billingCode.setBudgetCodeId(rs.getLong("budget_code_id"));
      billingCode.setBudgetCodeType(enumMapping.get(rs.getString("budget_code_type")));
      billingCode.setBudgetId(budgetId);
      billingCode.setCodeDescription(rs.getString("code_desc"));
      billingCode.setOwnerCodeId(rs.getString("owner_code_id"));
      return billingCode;
    };
  }

  /**
   * Only the first row is read, and its billing_code_type must be non-null there, because
   * Optional.of throws NullPointerException on null instead of returning an empty Optional.
   */
  private static final ResultSetExtractor<Optional<String>> READ_BILLING_CODE_TYPE =
      rs -> {
        Optional<String> billingCodeType = Optional.empty();
        if (rs.next()) {
          billingCodeType = Optional.of(rs.getString("billing_code_type"));
        }
        return billingCodeType;
      };

  /**
   * Yields null rather than an Optional when no row matches, so callers have to check for null
   * before using the id.
   */
  private final ResultSetExtractor<Long> READ_BUDGET_TEMPLATE_ID =
      rs -> {
        Long budgetTemplateId = null;
        if (rs.next()) {
          budgetTemplateId = getLong(rs, "budget_template_id");
        }
        return budgetTemplateId;
      };

  /**
   * Maps each row to its event id; a SQL NULL id becomes 0 because rs.getLong returns 0 for NULL.
   */
  private static final RowMapper<Long> READ_BUDGET_ENTITY_FY_PER_EVENT_ID =
      (rs, rowno) -> rs.getLong("budget_ent_fy_per_event_id");

  /**
   * The row id uses rs.getLong, giving 0 on NULL, while the vendor and office ids go through the
   * getLong helper; removed_from_budget reads as false when NULL.
   */
  private final RowMapper<BudgetEntityFiscalYearDTO> MAPPER_BUDGET_ENTITY_FISCAL_YEAR =
      (rs, rowNum) -> {
        BudgetEntityFiscalYearDTO budgetEntityFiscalYear = new BudgetEntityFiscalYearDTO();
        budgetEntityFiscalYear.setId(rs.getLong("budget_entity_fiscal_year_id"));
        budgetEntityFiscalYear.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetEntityFiscalYear.setMatterFsVendorId(getLong(rs, "matter_fs_vendor_id"));
        budgetEntityFiscalYear.setRemovedFromBudget(rs.getBoolean("removed_from_budget"));
        budgetEntityFiscalYear.setLawFirmOfficeId(getLong(rs, "law_firm_office_id"));
        return budgetEntityFiscalYear;
      };
  /**
   * Start, end and status dates stay null when their columns are NULL, since getTimestamp returns
   * null for SQL NULL; the id becomes 0 in that case.
   */
  private static final RowMapper<BudgetFiscalYearDTO> MAPPER_BUDGET_FISCAL_YEAR =
      (rs, rowNum) -> {
        BudgetFiscalYearDTO budgetFiscalYear = new BudgetFiscalYearDTO();
        budgetFiscalYear.setId(rs.getLong("budget_fiscal_year_id"));
        budgetFiscalYear.setGuid(rs.getString("budget_fiscal_year_guid"));
        budgetFiscalYear.setStartDate(rs.getTimestamp("start_dt"));
        budgetFiscalYear.setEndDate(rs.getTimestamp("end_dt"));
        budgetFiscalYear.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetFiscalYear.setStatusDate(rs.getTimestamp("status_dt"));
        return budgetFiscalYear;
      };

}
