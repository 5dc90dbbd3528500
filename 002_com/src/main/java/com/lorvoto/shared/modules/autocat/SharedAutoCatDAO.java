/*
 * Reads auto-categorization reference data from SQL Server and writes charge categorizations back
 * to it. Read methods use either inline SELECTs on the autocat_exception, autocat_regexp, cat_name
 * and components tables or stored procedures with named parameters, and they turn each row into a
 * DTO through a lambda or a shared mapper method. The single write path,
 * updateAutoCatChargeCategories, first packs the DTO list into a SQL Server table-valued parameter
 * through createAutoCatChargeCategoryList and only then calls the update procedure. Besides the
 * TVP type name, the class keeps no state of its own and uses the template and logger it inherits
 * from BaseDAO.
 */
package com.lorvoto.shared.modules.autocat;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatChargeCategoryDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatExceptionDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatInfoDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionMatcherDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatSmartReviewRuleDTO;
import com.lorvoto.shared.modules.autocat.enums.AutoCatStatus;
import com.lorvoto.shared.modules.autocat.enums.AutoCatType;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Each method builds its SQL, parameters and mapper locally, so instances keep no per-call state
 * and the methods can be called in any order.
 */
@SuppressWarnings("WeakerAccess")
@Repository
public class SharedAutoCatDAO extends BaseDAO {

    /**
     * The SQL Server user-defined table type that the TVP is tagged with; the driver sends rows
     * under this type name, so it has to name the type that b_autocat_charge_cat_upd declares for
     * its categories parameter.
     */
    private static final String AUTO_CAT_CHARGE_TVP = "dbo.AutoCatChargeList";

    /**
     * Loads every exception row with no filter and no ORDER BY, so the list order is whatever the
     * database returns.
     */
    public List<AutoCatExceptionDTO> getAutoCatExceptions() {
        String sql = "SELECT exception_id, regexp_id, exception_regexp, cat_value, priority, description, entity_id " +
                     "FROM autocat_exception";

        return jdbcTemplate.query(sql, (rs, rowNum) -> {
            AutoCatExceptionDTO exceptionDTO = new AutoCatExceptionDTO();

            // JDBC getLong and getInt return 0 for SQL NULL, so a NULL regexp_id, priority or
            // entity_id shows up as 0 rather than null.
            exceptionDTO.setExceptionId(rs.getLong("exception_id"));
            exceptionDTO.setRegularExpressionId(rs.getLong("regexp_id"));
            exceptionDTO.setRegularExpression(rs.getString("exception_regexp"));
            exceptionDTO.setCategoryValue(rs.getString("cat_value"));
            exceptionDTO.setPriority(rs.getInt("priority"));
            exceptionDTO.setDescription(rs.getString("description"));
            exceptionDTO.setEntityId(rs.getLong("entity_id"));

            return exceptionDTO;
        });
    }

    /**
     * Exceptions for one regular expression, fetched through a procedure; the id passed in is
     * bound as the :regularExpressionId argument.
     */
    public List<AutoCatExceptionDTO> getAutoCatExceptions(final Long regularExpressionId) {
        String sql = "b_autocat_exception_get :regularExpressionId";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource("regularExpressionId", regularExpressionId);
        RowMapper<AutoCatExceptionDTO> mapper = (rs, rowNum) -> {
            AutoCatExceptionDTO autoCatExceptionDTO = new AutoCatExceptionDTO();
            // The regexp id is copied from the argument, not read from the row, and only four
            // fields are filled; priority, description and entity id keep the DTO's defaults.
            autoCatExceptionDTO.setRegularExpressionId(regularExpressionId);
            autoCatExceptionDTO.setExceptionId(rs.getLong("exception_id"));
            autoCatExceptionDTO.setRegularExpression(rs.getString("exception_regexp"));
            autoCatExceptionDTO.setCategoryValue(rs.getString("cat_value"));
            return autoCatExceptionDTO;
        };

        return jdbcTemplate.query(sql, parameterSource, mapper);
    }

    public List<AutoCatRegularExpressionMatcherDTO> getAutoCatRegularExpression(final AutoCatType categoryType) {
        String sql = "b_autocat_regexp_get :categoryType";
        // A null categoryType throws NullPointerException here, before any SQL runs, because
        // getCategoryType() is called on it directly.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("categoryType", categoryType.getCategoryType());

        RowMapper<AutoCatRegularExpressionMatcherDTO> mapper = (rs, rowNum) -> {
            AutoCatRegularExpressionMatcherDTO regularExpressionMatcherDTO = new AutoCatRegularExpressionMatcherDTO();

            regularExpressionMatcherDTO.setRegexpId(rs.getInt("regexp_id"));
            // Both the original and the working regexp are filled from the same red_task_regexp
            // column, so they start out identical.
            regularExpressionMatcherDTO.setOriginalRegexp(rs.getString("red_task_regexp"));
            regularExpressionMatcherDTO.setRegexp(rs.getString("red_task_regexp"));
            regularExpressionMatcherDTO.setCategoryValue(rs.getString("cat_value"));
            regularExpressionMatcherDTO.setConfidence(rs.getInt("confidence"));
            regularExpressionMatcherDTO.setPriority(rs.getInt("priority"));

            return regularExpressionMatcherDTO;
        };

        return jdbcTemplate.query(sql, parameterSource, mapper);
    }

    public List<AutoCatSmartReviewRuleDTO> getSmartReviewRules(final Long clientId, final String categoryValue) {
        // The procedure's arguments are bound by name, but they are listed in the order the
        // procedure takes them, client id first and then category value.
        String sql = "b_autocat_smart_review_rule_get :clientId, :categoryValue";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource("clientId", clientId)
                .addValue("categoryValue", categoryValue);

        RowMapper<AutoCatSmartReviewRuleDTO> mapper = (rs, rowNum) -> {
            AutoCatSmartReviewRuleDTO smartReviewRuleDTO = new AutoCatSmartReviewRuleDTO();

            smartReviewRuleDTO.setWorkflowName(rs.getString("workflow_name"));
            smartReviewRuleDTO.setWorkflowRelationshipName(rs.getString("wf_relationship_name"));
            smartReviewRuleDTO.setWorkflowTaskName(rs.getString("wf_task_name"));
            smartReviewRuleDTO.setClientName(rs.getString("client"));
            smartReviewRuleDTO.setClientId(rs.getLong("client_id"));

            return smartReviewRuleDTO;
        };

        return jdbcTemplate.query(sql, parameterSource, mapper);
    }

    /**
     * Reads the full components table sorted by text ascending and maps each row through
     * mapComponentRow, which fills all nine columns.
     */
    public List<AutoCatComponentDTO> getAutoCatComponents() {
        String sql = "SELECT group_type, group_number, is_group_base, text, number, type, str_value, " +
                     "group_str_value, hits " +
                     "FROM components ORDER BY text ASC";

        return jdbcTemplate.query(sql, this::mapComponentRow);
    }

    public void updateAutoCatChargeCategories(final List<AutoCatChargeCategoryDTO> chargeCategories, final Long clientId) {
        String storedProcedure = "b_autocat_charge_cat_upd :categories, :clientId";
        // The TVP is built before the update runs; if building it throws, the
        // IllegalStateException leaves this method and the procedure is never called.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("categories", createAutoCatChargeCategoryList(chargeCategories))
                .addValue("clientId", clientId);

        jdbcTemplate.update(storedProcedure, parameterSource);
    }

    public List<AutoCatComponentDTO> getWordComponents(final String word) {
        String query = "b_components_get :word";
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("word", word);

        // The word lookup fills only text, str_value and group_str_value, so group, number, type
        // and hits keep the DTO's defaults.
        RowMapper<AutoCatComponentDTO> mapper = (rs, rowNum) -> {
            AutoCatComponentDTO autoCatComponentDTO = new AutoCatComponentDTO();

            autoCatComponentDTO.setTextValue(rs.getString("text"));
            autoCatComponentDTO.setStringValue(rs.getString("str_value"));
            autoCatComponentDTO.setGroupStringValue(rs.getString("group_str_value"));

            return autoCatComponentDTO;
        };

        return jdbcTemplate.query(query, parameterSource, mapper);
    }

    /**
     * Reads all regular-expression rows with their confidence, priority and description, with no
     * filter and no ordering.
     */
    public List<AutoCatRegularExpressionDTO> getAutoCatExpressions() {
        String sql = "SELECT regexp_id, cat_value, red_task_regexp, confidence, priority, description, entity_id " +
                     "FROM autocat_regexp";

        return jdbcTemplate.query(sql, (rs, rowNum) ->
        {
            AutoCatRegularExpressionDTO regularExpression = new AutoCatRegularExpressionDTO();

            regularExpression.setRegularExpressionId(rs.getLong("regexp_id"));
            regularExpression.setCategoryValue(rs.getString("cat_value"));
            regularExpression.setReducedTaskRegularExpression(rs.getString("red_task_regexp"));
            regularExpression.setConfidence(rs.getInt("confidence"));
            regularExpression.setPriority(rs.getInt("priority"));
            regularExpression.setCategoryDescription(rs.getString("description"));
            regularExpression.setEntityId(rs.getLong("entity_id"));

            return regularExpression;
        });
    }

    public List<AutoCatInfoDTO> getAutoCatCategories() {
        String sql = "SELECT cat_value, cat_name, cat_code, cat_type, last_user, last_update, status FROM cat_name";

        // Shares its static row mapper with getAutoCatInfo, so both return DTOs built the same
        // way.
        return jdbcTemplate.query(sql, SharedAutoCatDAO::mapAutoCategories);
    }

    public AutoCatInfoDTO getAutoCatInfo(String categoryValue) {
        String sql = "SELECT cat_value, cat_name, cat_code, cat_type, last_user, last_update, status " +
                     "FROM cat_name " +
                     "WHERE cat_value = :categoryValue";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource("categoryValue", categoryValue);
        // Spring's queryForObject expects exactly one row: an unknown categoryValue raises
        // EmptyResultDataAccessException and more than one match raises
        // IncorrectResultSizeDataAccessException, so the method never returns null for a missing
        // row.
        return jdbcTemplate.queryForObject(sql, parameterSource, SharedAutoCatDAO::mapAutoCategories);
    }

    private static AutoCatInfoDTO mapAutoCategories(ResultSet rs, int rowNum) throws SQLException {
        AutoCatInfoDTO autoCatInfoDTO = new AutoCatInfoDTO();

        autoCatInfoDTO.setCategoryValue(rs.getString("cat_value"));
        autoCatInfoDTO.setCategoryName(rs.getString("cat_name"));
        autoCatInfoDTO.setCategoryCode(rs.getString("cat_code"));
        // cat_type and status are stored as text and are turned into enums through their
        // fromString methods.
        autoCatInfoDTO.setCategoryType(AutoCatType.fromString(rs.getString("cat_type")));
        autoCatInfoDTO.setLastUser(rs.getString("last_user"));
        autoCatInfoDTO.setLastUpdateDate(rs.getDate("last_update"));
        autoCatInfoDTO.setStatus(AutoCatStatus.fromString(rs.getString("status")));

        return autoCatInfoDTO;
    }

    /**
     * Builds the table-valued parameter in memory; each DTO in the list becomes one row.
     */
    private SQLServerDataTable createAutoCatChargeCategoryList(final List<AutoCatChargeCategoryDTO> chargeCategories) {
        SQLServerDataTable autoCatChargeCategoryList = null;

        try {
            autoCatChargeCategoryList = new SQLServerDataTable();
            autoCatChargeCategoryList.setTvpName(AUTO_CAT_CHARGE_TVP);

            // addRow takes its values by position, so the order of these six columns must match
            // the order of the arguments passed to addRow below.
            autoCatChargeCategoryList.addColumnMetadata("legal_bill_charge_id", Types.NUMERIC);
            autoCatChargeCategoryList.addColumnMetadata("exception_id", Types.INTEGER);
            autoCatChargeCategoryList.addColumnMetadata("regexp_id", Types.INTEGER);
            autoCatChargeCategoryList.addColumnMetadata("cat_value", Types.VARCHAR);
            autoCatChargeCategoryList.addColumnMetadata("red_task_string", Types.VARCHAR);
            autoCatChargeCategoryList.addColumnMetadata("orig_task_string", Types.VARCHAR);

            // A null list throws inside the try, so the catch below fails the whole update.
            for (AutoCatChargeCategoryDTO chargeCategory : chargeCategories) {

                // Expression strings longer than 255 characters are cut down before being sent to the TVP
                if (chargeCategory.getReducedRegularExpression() != null && chargeCategory.getReducedRegularExpression().length() > 255) {
                    log.warn("Trimmed reduced category expression string to 255 characters for charge ID {}.", chargeCategory.getChargeId());
                    // For example, a 300-character expression keeps its first 255 characters. The
                    // setter changes the DTO in the caller's list, so the caller also sees the
                    // trimmed value after the update.
                    chargeCategory.setReducedRegularExpression(chargeCategory.getReducedRegularExpression().substring(0, 255));
                }

                if (chargeCategory.getOriginalRegularExpression() != null && chargeCategory.getOriginalRegularExpression().length() > 255) {
                    // The same 255-character cut applies to the original expression, which goes
                    // into the orig_task_string column.
                    log.warn("Trimmed original category expression string to 255 characters for charge ID {}.", chargeCategory.getChargeId());
                    chargeCategory.setOriginalRegularExpression(chargeCategory.getOriginalRegularExpression().substring(0, 255));
                }

                // The exception regexp id fills the exception_id column and the regexp id fills
                // regexp_id; each value stays in the column slot matching its metadata position.
                autoCatChargeCategoryList.addRow(
                    chargeCategory.getChargeId(),
                    chargeCategory.getExceptionRegularExpressionId(),
                    chargeCategory.getRegularExpressionId(),
                    chargeCategory.getCategoryValue(),
                    chargeCategory.getReducedRegularExpression(),
                    chargeCategory.getOriginalRegularExpression()
                );
            }
        } catch (Exception e) {
            // On failure no partial table is returned; the update is stopped instead
            log.error("An error occurred while creating the TVP", e);
            // Catching Exception also covers driver errors from addColumnMetadata and addRow and
            // the NullPointerException from a null list, all wrapped in one unchecked exception.
            throw new IllegalStateException("An error occurred while creating the TVP", e);
        }

        return autoCatChargeCategoryList;
    }

    private AutoCatComponentDTO mapComponentRow(ResultSet rs, int rowNum) throws SQLException {
        AutoCatComponentDTO autoCatComponentDTO = new AutoCatComponentDTO();

        autoCatComponentDTO.setGroupType(rs.getString("group_type"));
        autoCatComponentDTO.setGroupNumber(rs.getLong("group_number"));
        autoCatComponentDTO.setGroupBase(rs.getBoolean("is_group_base"));
        autoCatComponentDTO.setTextValue(rs.getString("text"));
        autoCatComponentDTO.setNumberValue(rs.getLong("number"));
        autoCatComponentDTO.setType(rs.getString("type"));
        autoCatComponentDTO.setStringValue(rs.getString("str_value"));
        autoCatComponentDTO.setGroupStringValue(rs.getString("group_str_value"));
        // hits is read through the getLong helper inherited from BaseDAO, while group_number and
        // number use rs.getLong directly, which yields 0 for NULL.
        autoCatComponentDTO.setHits(getLong(rs, "hits"));

        return autoCatComponentDTO;
    }

}
