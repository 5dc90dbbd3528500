/*
 * Wraps named stored procedures for budget templates, billing codes and budget codes behind typed
 * methods. Each method builds a MapSqlParameterSource whose keys match the colon placeholders in
 * its call string, then passes both to the inherited jdbcTemplate with a row mapper or a
 * whole-result extractor. Nothing is kept between calls except the constant call strings and the
 * shared template, so the methods can be called in any order.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.SneakyThrows;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * The call string holds only the procedure name and a named placeholder, so the parameter key
     * must be exactly "budgetTemplateId" for binding to succeed.
     */
    private static final String B_BUDGET_TEMPLATE_BILLING_CODE = "b_budget_template_billing_code_list :budgetTemplateId";
    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplateCodeList(final Long budgetTemplateId) {

        final MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId);
        // Each row becomes a DTO through the inherited budgetTemplateCodeMapper, and a query with
        // no rows gives an empty list.
        return jdbcTemplate.query(B_BUDGET_TEMPLATE_BILLING_CODE, paramSource, budgetTemplateCodeMapper);
    }


    private static final String b_template_list = "b_template_list :entityId, :listAll";
    public List<BudgetTemplateDTO> getBudgetTemplates(final Long entityId, final boolean listAll) {
        // the procedure expects the flag as "T" or "F"
        final MapSqlParameterSource paramSource =
                new MapSqlParameterSource("entityId", entityId)
                        .addValue("listAll", BooleanUtils.toString(listAll, "T", "F"));

        // Each row is mapped by _lambda$16 with its row index, and the entity id and flag are
        // bound by name.
        return jdbcTemplate.query(b_template_list, paramSource, (resultSet, index) -> _lambda$16(resultSet, index));
    }


    private static final String b_budget_template_del = "b_budget_template_del :budgetTemplateIds, :userEntityId";
    public void deleteBudgetTemplates(final List<Long> budgetTemplateIds, Long userEntityId) {
        // The ids go through createIdList so the whole list binds to the single :budgetTemplateIds
        // argument, and userEntityId fills the second placeholder.
        final MapSqlParameterSource paramSource =
                new MapSqlParameterSource("budgetTemplateIds", createIdList(budgetTemplateIds))
                        .addValue("userEntityId", userEntityId);

        // The affected-row count that update returns is discarded, so the caller cannot tell how
        // many templates were removed.
        jdbcTemplate.update(b_budget_template_del, paramSource);
    }


    private static final String b_budget_template_get = "b_budget_template_get :budgetTemplateId";
    public BudgetTemplateDTO getBudgetTemplate(final Long budgetTemplateId) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId);
        // queryForObject requires exactly one row, and Spring throws when the procedure returns
        // none or several.
        return jdbcTemplate.queryForObject(b_budget_template_get, paramSource, (rs, num) -> _lambda$17(rs, num));
    }

    private static final String b_billing_code_get = "b_billing_code_get :billingCodeId";
    public Optional<BudgetPricerBillingCodeDTO> getBillingCode(final Long billingCodeId) {

        final MapSqlParameterSource paramSource = new MapSqlParameterSource("billingCodeId", billingCodeId);
        // The extractor form hands the whole result set to extractBillingCodeOptional, which
        // decides between an empty and a present Optional.
        return jdbcTemplate.query(b_billing_code_get, paramSource, (final ResultSet rs) -> extractBillingCodeOptional(rs));
    }

    private static final String b_budget_code_list = "b_budget_code_list :budgetId";
    public List<BudgetCodeDTO> getBudgetCodes(final Long budgetId) {
        // The type map is fetched once before the query and shared by every row's mapping, and
        // budgetId is passed along to each row as well.
        final Map<Integer, BudgetCodeType.BudgetCodeTypeDTO> budgetCodeTypeMap = BudgetCodeType.getBudgetCodeTypeMap();

        final MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
        return jdbcTemplate.query(b_budget_code_list, paramSource, (rs, num) -> mapBudgetCodeRow(budgetCodeTypeMap, budgetId, rs, num));
    }


    /**
     * Populates the period detail from the current row of the result set.
     */
    @SneakyThrows
    private void populateBudgetTemplatePeriodDetails(final ResultSet resultSet,
                                                     final BudgetTemplatePeriodDetailDTO periodDetail) {

        // A detail_type value missing from budgetDetailTypeMap makes the lookup return null, which
        // then becomes the stored detail type.
        final BudgetPeriodDetailType budgetType = BudgetPeriodDetailType.budgetDetailTypeMap.get(resultSet.getString("detail_type"));
        periodDetail.setDetailType(budgetType);
        // The id columns are read through the inherited getLong, while the code and description
        // columns are read as plain strings.
        periodDetail.setBillingCodeId(getLong(resultSet,"billing_code_id"));
        periodDetail.setBudgetCode(resultSet.getString("budget_code_owner"));
        periodDetail.setBudgetCodeDescription(resultSet.getString("budget_code_desc"));
        periodDetail.setParentBillingCodeId(getLong(resultSet,"parent_billing_code_id"));
        periodDetail.setParentCodeOwner(resultSet.getString("parent_code_owner"));
        periodDetail.setParentBillingCodeDescription(resultSet.getString("parent_code_desc"));
        periodDetail.setBudgetTemplateCodeId(getLong(resultSet,"budget_template_code_id"));
    }

    /*
    * Reads the billing code and extracts its phase code type
    * */
    private static final String b_billing_code_get_phase_code_type = "b_billing_code_get :billingCodeId";
    /**
     * Calls the same b_billing_code_get procedure as getBillingCode, but extractPhaseCodeType
     * reduces the result to an Optional WorkType.
     */
    public Optional<WorkType> getPhaseCodeType(final Long billingCodeId) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("billingCodeId", billingCodeId);
        return jdbcTemplate.query(b_billing_code_get_phase_code_type, paramSource, (final ResultSet rs) -> extractPhaseCodeType(rs));
    }

}
