/*
 * Reads budget data over JDBC through the find helper and the NamedParameterJdbcTemplate from
 * BaseDAO, turning each result row into a budget DTO with inline row mappers. Single-record
 * lookups take the first row and return null when there is none, while list lookups return every
 * row. Both billing code readers share one private query path, and its flag picks how the owner
 * code is built. Parent entities are resolved one level at a time, with the statement chosen by
 * entity type, and getParentEntityList repeats that lookup to walk up the hierarchy.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetNoteType;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/*
 * Logic related to budget
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Used by getBudgetTemplate; each row is handed to getBudgetTemplateDTO.
     */
    private final RowMapper<BudgetTemplateDTO> budgetTemplateDTORowMapper = (resultSet, i) ->
            getBudgetTemplateDTO(resultSet);


    /**
     * Returns one DTO per row the statement yields. The fiscal year id on each DTO is copied from
     * the argument rather than read from the row.
     */
    public Collection<BudgetEntityFiscalYearDTO> getActiveBudgetEntityFiscalYears(Long budgetFiscalYearId) {
        return find("bill.load_multiple_active_budget_entity_fiscal_years",
                budgetFiscalYearId,
                (resultSet, i) -> {
                    BudgetEntityFiscalYearDTO entityFiscalYear = new BudgetEntityFiscalYearDTO();
                    entityFiscalYear.setId(resultSet.getLong("budget_entity_fiscal_year_id"));
                    // Read with the getLong helper rather than ResultSet.getLong, which turns a
                    // SQL NULL into 0.
                    entityFiscalYear.setLawFirmOfficeId(getLong(resultSet, "law_firm_office_id"));
                    entityFiscalYear.setRemovedFromBudget(resultSet.getBoolean("removed_from_budget"));
                    entityFiscalYear.setBudgetStatus(BudgetStatus.fromString(resultSet.getString("status_id")));
                    entityFiscalYear.setBudgetFiscalYearId(budgetFiscalYearId);

                    return entityFiscalYear;
                });
    }

    /**
     * Maps every row the statement returns but keeps only the first. An entity fiscal year with no
     * active period yields null, and if several rows come back, the first in result order wins.
     */
    public BudgetEntityFiscalYearPeriodDTO getActiveBudgetEntityFiscalYearPeriod(Long budgetEntityFyId) {
        List<BudgetEntityFiscalYearPeriodDTO> periods = find("bill.load_active_budget_entity_fiscal_period",
                budgetEntityFyId,
                (resultSet, i) -> {
                    BudgetEntityFiscalYearPeriodDTO entityFiscalYearPeriod = new BudgetEntityFiscalYearPeriodDTO();
                    entityFiscalYearPeriod.setId(resultSet.getLong("budget_entity_fy_period_id"));
                    entityFiscalYearPeriod.setStatus(BudgetStatus.fromString(resultSet.getString("status_id")));
                    entityFiscalYearPeriod.setStartDate(resultSet.getDate("start_dt"));
                    entityFiscalYearPeriod.setEndDate(resultSet.getDate("end_dt"));
                    entityFiscalYearPeriod.setPeriodNumber(resultSet.getInt("period_num"));

                    return entityFiscalYearPeriod;
                });

        return periods.stream().findFirst().orElse(null);
    }

    /**
     * Passes true, so each owner code comes from the task column, with the phase column as
     * fallback.
     */
    public Collection<BillingCodeDTO> getAllUtbmsPhaseBillingCodes(Long lawFirmOfficeId, Long techGroupId, Long clientId) {
        return getAllBillingCodes(lawFirmOfficeId, techGroupId, clientId, true);
    }

    /**
     * Passes false, so each owner code is read straight from owner_code_id.
     */
    public Collection<BillingCodeDTO> getAllUtbsTaskBillingCodes(Long lawFirmOfficeId, Long techGroupId, Long clientId) {
        return getAllBillingCodes(lawFirmOfficeId, techGroupId, clientId, false);
    }

    /**
     * Both branches run the same statement with the same parameters, including is_utbs_code. The
     * flag also selects which row mapper builds the owner code.
     */
    private Collection<BillingCodeDTO> getAllBillingCodes(Long lawFirmOfficeId, Long techGroupId, Long clientId,
                                                          boolean isUtbsCode) {
        final MapSqlParameterSource params = new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                .addValue("tech_group_id", techGroupId)
                .addValue("client_id", clientId)
                .addValue("is_utbs_code", isUtbsCode);

        if (!isUtbsCode) {
            return find("bill.get_tech_group_billing_codes_for_client", params, (resultSet, i) -> {
                BillingCodeDTO billingCode = new BillingCodeDTO();
                billingCode.setId(resultSet.getLong("billing_code_id"));
                billingCode.setOwnerCodeId(resultSet.getString("owner_code_id"));
                billingCode.setCodeDescription(resultSet.getString("code_desc"));

                return billingCode;
            });
        }

        // UTBMS codes are identified by their task code, or by their phase code when no task is set
        return find("bill.get_tech_group_billing_codes_for_client", params, (resultSet, i) -> {
            BillingCodeDTO billingCode = new BillingCodeDTO();
            billingCode.setId(resultSet.getLong("billing_code_id"));
            // defaultIfEmpty treats both null and an empty string as missing. A row with task null
            // and phase "A" gets owner code "A", while task "B" with phase "A" gets "B".
            billingCode.setOwnerCodeId(StringUtils.defaultIfEmpty(resultSet.getString("task"), resultSet.getString("phase")));
            billingCode.setCodeDescription(resultSet.getString("code_desc"));

            return billingCode;
        });
    }

    /**
     * Note the parameter order: entity type before entity id. Start, end and status dates are read
     * as timestamps and keep the time of day, unlike the period query, which reads its dates with
     * getDate.
     */
    public List<BudgetFiscalYearDTO> getBudgetFiscalYears(long lawFirmOfficeId, long entityTypeId, long entityId) {
        return find("bill.get_budget_fiscal_years", new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                        .addValue("entity_type_id", entityTypeId)
                        .addValue("entity_id", entityId),
                (resultSet, i) -> {
                    BudgetFiscalYearDTO fiscalYear = new BudgetFiscalYearDTO();
                    fiscalYear.setId(resultSet.getLong("budget_fiscal_year_id"));
                    fiscalYear.setStartDate(resultSet.getTimestamp("start_dt"));
                    fiscalYear.setEndDate(resultSet.getTimestamp("end_dt"));
                    fiscalYear.setBudgetStatus(BudgetStatus.fromString(resultSet.getString("status_id")));
                    fiscalYear.setStatusDate(resultSet.getTimestamp("status_dt"));

                    return fiscalYear;
                });
    }

    /**
     * Returns only the period ids, in result order, without building DTOs.
     */
    public List<Long> getAllBudgetEntityFiscalYearPeriodIds(Long budgetEntityFyId) {
        return find("bill.load_budget_entity_fiscal_period_ids", budgetEntityFyId,
                (resultSet, i) -> resultSet.getLong("budget_entity_fy_period_id"));
    }

    public List<BudgetNoteDTO> getBudgetNotesByNoteIds(List<Long> noteIds) {
        // The ids are sent as one comma-separated string rather than as a list parameter, so ids 3
        // and 17 become "3,17". A null list throws NullPointerException before any query runs.
        var parameterSource = new MapSqlParameterSource("note_ids",
                noteIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
        return find("bill.get_budget_notes_by_note_ids", parameterSource, (resultSet, rowNum) -> {
            BudgetNoteDTO note = new BudgetNoteDTO();

            note.setNoteId(resultSet.getLong("object_note_id"));
            note.setNoteGuid(resultSet.getString("note_guid"));
            note.setCreatedDate(resultSet.getTimestamp("create_dt"));
            // The note's entity id is filled from the user_id column.
            note.setEntityId(resultSet.getLong("user_id"));
            note.setEnteredBy(resultSet.getString("user_name"));
            note.setNoteType(BudgetNoteType.fromString(resultSet.getString("note_type")));
            note.setNoteText(resultSet.getString("note_text"));
            note.setLawFirmOfficeName(resultSet.getString("law_firm_office_name"));
            note.setEntityType(EntityType.fromString(resultSet.getString("entity_type")));
            note.setLawFirmOfficeGuid(resultSet.getString("law_firm_office_guid"));
            // Read with the getLong helper rather than ResultSet.getLong, as with
            // law_firm_office_id above.
            note.setNoteObjectKeyId(getLong(resultSet, "object_key_id"));

            return note;
        });
    }

    /**
     * Spring's queryForObject expects exactly one row and throws EmptyResultDataAccessException
     * when none comes back. Boolean.TRUE.equals turns a null result into false. Here entity id
     * comes before entity type id, the reverse of getBudgetFiscalYears.
     */
    public boolean isAggregationInProgress(long lawFirmOfficeId, long entityId, long entityTypeId) {
        return Boolean.TRUE.equals(getNamedParameterJdbcTemplate().queryForObject("bill.is_aggregation_in_progress",
                new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                        .addValue("entity_id", entityId)
                        .addValue("entity_type_id", entityTypeId),
                (resultSet, i) -> resultSet.getBoolean("aggregation_in_progress")));
    }

    /**
     * Walks up the hierarchy one level per getParentEntity call, feeding each parent's id and type
     * back in as the next child, and returns parents nearest first. The loop stops when a lookup
     * finds no parent or the current type maps to SYSTEM. Because it is a do-while, one lookup
     * always runs, even when the starting type is SYSTEM.
     */
    public List<EntityDTO> getParentEntityList(Long entityId, Long entityTypeId) {
        final var parentEntities = new ArrayList<EntityDTO>();
        EntityDTO parentEntity;

        do {
            parentEntity = getParentEntity(entityId, entityTypeId);
            if (parentEntity != null) {
                parentEntities.add(parentEntity);

                // Advances only when a parent was found. When none was found, the loop condition
                // sees the null parentEntity and ends the walk.
                entityId = parentEntity.getEntityId();
                entityTypeId = parentEntity.getEntityTypeId();
            }
        } while (EntityType.SYSTEM != EntityType.fromValue(entityTypeId) && parentEntity != null);

        return parentEntities;
    }

    private EntityDTO getParentEntity(Long entityId, Long entityTypeId) {
        String sqlStatement;

        // Picks the parent-lookup statement by the child's type. Any type not listed falls to the
        // user statement.
        switch (EntityType.fromValue(entityTypeId)) {//NOSONAR
            case LAW_FIRM_OFFICE -> sqlStatement = "frm.load_law_firm_office_parent_entity";
            case TEAM -> sqlStatement = "frm.load_team_parent_entity";
            case PRACTICE_GROUP -> sqlStatement = "frm.load_practice_group_parent_entity";
            case MATTER_GROUP -> sqlStatement = "frm.load_matter_group_parent_entity";
            case TECH_GROUP -> sqlStatement = "frm.load_tech_group_parent_entity";
            default -> sqlStatement = "frm.load_user_parent_entity";
        }

        return getParentEntityDTO(entityId, sqlStatement);
    }

    /**
     * A row callback collects every row; the method then returns the first, or null when the
     * statement yields none. Only the parent's id and name are read from the row.
     */
    private EntityDTO getParentEntityDTO(Long entityId, String sql) {
        List<EntityDTO> parentList = new ArrayList<>();
        getNamedParameterJdbcTemplate().query(
                sql, new MapSqlParameterSource("entity_id", entityId),
                resultSet -> {
                    EntityDTO entityDTO = new EntityDTO();
                    entityDTO.setEntityId(resultSet.getLong("parent_entity_id"));
                    entityDTO.setEntityName(resultSet.getString("parent_entity_name"));
                    parentList.add(entityDTO);
                });

        return parentList.isEmpty() ? null : parentList.get(0);
    }

    /**
     * isViewFormat is sent as use_view_format. As with the period lookup, the first row wins and
     * no row gives null.
     */
    public BudgetTemplateDTO getBudgetTemplate(final Long lawFirmOfficeId, final boolean isViewFormat) {
        List<BudgetTemplateDTO> result = find("bill.load_budget_template", new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                        .addValue("use_view_format", isViewFormat),
                budgetTemplateDTORowMapper);

        return result.stream().findFirst().orElse(null);
    }

    /**
     * Reads event_id and budget_template_id into a map keyed by those names. The callback runs
     * once per row, so with several rows the last row's values remain.
     */
    public Map<String, Long> getExistingActivityEventId(final long jobId) {
        final var params = new MapSqlParameterSource()
                .addValue("job_id", jobId);

        final Map<String, Long> result = new HashMap<>();
        getNamedParameterJdbcTemplate().query("exp.get_review_event_for_job_id", params,
                rs -> {
                    result.put("event_id", rs.getLong("event_id"));
                    result.put("budget_template_id", rs.getLong("budget_template_id"));
                });

        // With no row there is no event_id key, so callers get null rather than an empty map.
        if (!result.containsKey("event_id")) {
            return null;
        }

        return result;
    }

}
