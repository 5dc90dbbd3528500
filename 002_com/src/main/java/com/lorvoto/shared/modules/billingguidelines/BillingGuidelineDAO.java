/*
 * Reads and writes client billing guidelines, their law-firm associations, the law-firm blacklist
 * and per-client guideline settings through a named-parameter JDBC template inherited from
 * BaseDAO. Some operations run inline SQL, while most association and settings work is sent as
 * calls to stored procedures whose argument order must match the placeholders in each SQL string.
 * Shared row mappers turn result rows into DTOs, so every query feeding a mapper must return the
 * column aliases that mapper reads. Guideline writes re-read the stored row through
 * getBillingGuideline, so creating or updating returns the database view of the record, or fails
 * with NotFoundException.
 */
package com.lorvoto.shared.modules.billingguidelines;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssignmentDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmUpdateDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelinesSettings;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelineContentType;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelineStatus;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class BillingGuidelineDAO extends BaseDAO {


    /**
     * The enum descriptions are copied into the DTO before binding because
     * BeanPropertySqlParameterSource reads bean getters, and the SQL binds statusDescription and
     * contentTypeDescription into the status_id and content_type columns. A null status or content
     * type fails with a NullPointerException before any SQL runs.
     */
    public BillingGuidelineDTO createBillingGuideline(BillingGuidelineDTO billingGuideline) {
        billingGuideline.setStatusDescription(billingGuideline.getStatus().toString());
        billingGuideline.setContentTypeDescription(billingGuideline.getContentType().toString());
        GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();

        String sql = "INSERT INTO billing_guideline" +
                " (client_id, title, version, status_id, html_content, document_id, content_type, applies_to_entity_id, acceptance_required, active, created_by, created_date, modified_by, modified_date, pub_all_ind)" +
                "VALUES (:clientId, :title, :version, :statusDescription, :htmlContent, :documentId, :contentTypeDescription, :appliesToEntityId, :acceptanceRequired, :active, :createdById, :createdDate, :modifiedById, :modifiedDate, :publishToAllLawFirms)";
        // The key holder captures the identity value the insert generates; getKey() supplies the
        // id used for the re-read below.
        jdbcTemplate.update(sql, new BeanPropertySqlParameterSource(billingGuideline), keyHolder);
        // Re-read the stored row using the generated id
        return getBillingGuideline(billingGuideline.getClientId(), keyHolder.getKey().longValue(), null);
    }

    /**
     * Neither active nor the created_* columns are written, so an update cannot undelete a
     * guideline or change who created it. The enum descriptions are refreshed for the same binding
     * reason as on create.
     */
    public BillingGuidelineDTO updateBillingGuideline(BillingGuidelineDTO billingGuideline) {
        billingGuideline.setStatusDescription(billingGuideline.getStatus().toString());
        billingGuideline.setContentTypeDescription(billingGuideline.getContentType().toString());

        String sql = "UPDATE billing_guideline" +
                " SET title = :title, version = :version, status_id = :statusDescription, html_content = :htmlContent, document_id = :documentId, content_type = :contentTypeDescription, applies_to_entity_id = :appliesToEntityId, acceptance_required = :acceptanceRequired, modified_by = :modifiedById, modified_date = :modifiedDate, pub_all_ind = :publishToAllLawFirms" +
                " WHERE billing_guideline_id = :billingGuidelineId AND client_id = :clientId";
        // Matching on client_id as well as the id means a guideline owned by another client is
        // left untouched, and the re-read that follows then throws NotFoundException.
        jdbcTemplate.update(sql, new BeanPropertySqlParameterSource(billingGuideline));
        return getBillingGuideline(billingGuideline.getClientId(), billingGuideline.getBillingGuidelineId(), null);
    }

    /**
     * A null bgVersion is what create and update pass after writing. queryForObject needs exactly
     * one row: zero rows become a NotFoundException here, while more than one row surfaces as
     * Spring's IncorrectResultSizeDataAccessException, which is not caught.
     */
    public BillingGuidelineDTO getBillingGuideline(Long clientId, Long billingGuidelineId, Long bgVersion) {
        try {
            // The procedure takes its arguments in the order id, version, client, which differs
            // from the Java parameter order.
            String sql = "b_bg_get :billingGuidelineId, :bgVersion, :clientId";

            return jdbcTemplate.queryForObject(sql, new MapSqlParameterSource("billingGuidelineId", billingGuidelineId)
                    .addValue("clientId", clientId).addValue("bgVersion", bgVersion), billingGuidelineMapper);
        } catch (EmptyResultDataAccessException ex) {
            log.info(ex.getMessage(), ex);
            throw new NotFoundException("No Billing Guideline found with ID " + billingGuidelineId);
        }
    }

    /**
     * Results are newest id first and contain only active guidelines of the client. The INNER JOIN
     * on creator drops guidelines whose created_by has no entity row, while the LEFT JOINs keep
     * rows with no modifier or document; their name and size columns come back as null.
     */
    public List<BillingGuidelineDTO> getBillingGuidelineList(Long clientId, BillingGuidelineStatus status) {
        // A status of 'ALL' disables the status filter
        String sql = "SELECT bg.billing_guideline_id, bg.client_id, bg.title, bg.version, bg.status_id, bg.html_content, bg.document_id, doc.size_bytes as 'doc_size', bg.content_type, bg.applies_to_entity_id, bg.acceptance_required, bg.active, bg.created_by as 'created_by_id', TRIM(creator.entity_name) as 'created_by_name', bg.created_date, bg.modified_by as 'modified_by_id', TRIM(modifier.entity_name) as 'modified_by_name', bg.modified_date, bg.pub_all_ind" +
                " FROM billing_guideline as bg" +
                " INNER JOIN entity as creator ON (creator.entity_id = bg.created_by)" +
                " LEFT OUTER JOIN entity as modifier ON (modifier.entity_id = bg.modified_by)" +
                " LEFT OUTER JOIN document as doc ON (doc.doc_id = bg.document_id)" +
                " WHERE bg.client_id = :clientId AND bg.active = 1 AND (bg.status_id = :statusId OR :statusId = 'ALL')" +
                " ORDER BY bg.billing_guideline_id DESC";
        return jdbcTemplate.query(sql, new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("statusId", status.toString()), billingGuidelineMapper);
    }

    /**
     * Same projection and ordering as the single-firm-agnostic overload, restricted to guidelines
     * with an active association for the given law firm. Each matching active association row
     * produces one result, so a guideline reaches the list once per such row.
     */
    public List<BillingGuidelineDTO> getBillingGuidelineList(Long clientId, Long lawfirmId, BillingGuidelineStatus status) {
        String sql = "SELECT bg.billing_guideline_id, bg.client_id, bg.title, bg.version, bg.status_id, bg.html_content, bg.document_id, doc.size_bytes as 'doc_size', bg.content_type, bg.applies_to_entity_id, bg.acceptance_required, bg.active, bg.created_by as 'created_by_id', TRIM(creator.entity_name) as 'created_by_name', bg.created_date, bg.modified_by as 'modified_by_id', TRIM(modifier.entity_name) as 'modified_by_name', bg.modified_date, bg.pub_all_ind" +
                " FROM billing_guideline as bg" +
                " INNER JOIN bg_lf_association as bga ON (bga.billing_guideline_id = bg.billing_guideline_id)" +
                " INNER JOIN entity as creator ON (creator.entity_id = bg.created_by)" +
                " LEFT OUTER JOIN entity as modifier ON (modifier.entity_id = bg.modified_by)" +
                " LEFT OUTER JOIN document as doc ON (doc.doc_id = bg.document_id)" +
                " WHERE bg.client_id = :clientId AND bg.active = 1 AND bga.active_ind = 1 AND (bg.status_id = :statusId OR :statusId = 'ALL') AND bga.lf_entity_id = :lawFirmId" +
                " ORDER BY bg.billing_guideline_id DESC";
        return jdbcTemplate.query(sql, new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("statusId", status.toString())
                .addValue("lawFirmId", lawfirmId), billingGuidelineMapper);
    }


    /**
     * NamedParameterJdbcTemplate expands the list into one placeholder per id. The returned count
     * covers only rows that changed: for ids [5, 6, 7] with 6 already 'PUB', the result is 2.
     */
    public int publishBillingGuidelines(Long clientId, List<Long> billingGuidelineIds) {
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("clientId", clientId);
        parameters.addValue("billingGuidelineIds", billingGuidelineIds);
        final String sql = "UPDATE dbo.billing_guideline SET" +
                " status_id = 'PUB'" +
                " WHERE billing_guideline_id IN (:billingGuidelineIds)" +
                " AND client_id = :clientId" +
                " AND status_id <> 'PUB'";

        return jdbcTemplate.update(sql, parameters);
    }

    /**
     * The id set is turned into a single procedure argument by createIdList; the return value is
     * the affected-row count the driver reports for the procedure call.
     */
    public int deleteBillingGuidelines(Long clientId, Set<Long> billingGuidelineIds) {
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("clientId", clientId)
                .addValue("billingGuidelineIds", createIdList(billingGuidelineIds));
        final String sql = "b_bg_inactivate_upd :clientId, :billingGuidelineIds";

        return jdbcTemplate.update(sql, parameters);
    }

    /**
     * The acknowledgement flag is passed as the procedure's third argument, and the rows are
     * mapped with the shared association mapper.
     */
    public List<BillingGuidelineLawFirmAssociationDTO> getBillingGuidelineLawFirms(SecurityContext userModel, boolean canUserAcknowledgeBillingGuideline) {
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        // Law firm users only see their own firm; other users see all firms
        Long lawFirmId = userModel.isLawfirmUser() ? userModel.getAnchorId() : null;
        paramMap.addValue("clientId", userModel.getCurrentClientId());
        paramMap.addValue("canAcknowledge", canUserAcknowledgeBillingGuideline);
        paramMap.addValue("lawFirmId", lawFirmId);

        final String sql = "b_bg_lf_report_list :clientId, :lawFirmId, :canAcknowledge";
        List<BillingGuidelineLawFirmAssociationDTO> billingGuidelineLawFirmList = jdbcTemplate.query(sql, paramMap, billingGuidelineAssociationMapper);
        return billingGuidelineLawFirmList;
    }

    public List<BillingGuidelineLawFirmAssociationDTO> getBillingGuidelineLawFirmAssociationsByLawFirm(Long clientId, Long lawFirmId) {
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        paramMap.addValue("clientId", clientId);
        paramMap.addValue("lawFirmId", lawFirmId);

        // Same report procedure as getBillingGuidelineLawFirms, called here without the
        // acknowledgement argument and with an explicit law firm id.
        final String sql = "b_bg_lf_report_list :clientId, :lawFirmId";
        List<BillingGuidelineLawFirmAssociationDTO> lawFirmAsscList = jdbcTemplate.query(sql, paramMap, billingGuidelineAssociationMapper);
        return lawFirmAsscList;
    }

    /**
     * The counter tracks the number of procedure calls made, not rows changed: three law firm ids
     * always return 3. An AtomicInteger is used because a lambda can only capture effectively
     * final locals, so it acts as a mutable holder.
     */
    public int updateBillingGuidelineLawFirms(BillingGuidelineLawFirmAssociationDTO bgLFAssociationModel, List<Long> lawFirmIds) {
        AtomicInteger numberOfAssociationsUpdated = new AtomicInteger();

        // Each id is a separate procedure call. If one fails, the exception stops the loop and the
        // earlier calls have already been sent; whether they roll back depends on the caller's
        // transaction.
        lawFirmIds.forEach((lawFirmId) -> updateAssociation(bgLFAssociationModel, numberOfAssociationsUpdated, lawFirmId));

        return numberOfAssociationsUpdated.get();
    }

    private void updateAssociation(BillingGuidelineLawFirmAssociationDTO assoc, AtomicInteger counter, Long lawFirmId) {

        // The shared DTO is mutated for every id, so after the loop it holds the last id in the
        // list.
        assoc.setLawFirmId(lawFirmId);
        final String sql =
                "b_bg_lf_association_upd " +
                        ":lawFirmId, :active, :guidelineId, :guidelineStartDate," +
                        ":guidelineDueDate, :guidelineAccepted, :guidelineAcceptedDate, :guidelineVersion," +
                        " :lawFirmUserId, :clientId, :incrementVersion";

        // BeanPropertySqlParameterSource resolves each placeholder from a readable DTO property of
        // the same name, including incrementVersion. A placeholder with no matching getter makes
        // the call fail.
        jdbcTemplate.update(sql, new BeanPropertySqlParameterSource(assoc));
        counter.incrementAndGet();
    }

    /**
     * The due date is converted to a UTC LocalDateTime and then to a Timestamp, so the stored
     * value is UTC wall-clock time. The modifying user is the caller's entity id.
     */
    public int updateBillingGuidelineLawFirms(BillingGuidelineDTO billingGuideline, SecurityContext user, Date dueDate, boolean isIncrementVersion) {
        final String sql =
                "b_bg_lf_publish_upd :guidelineId, :clientId, :modifiedBy, :dueDate, :incrementVersion";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("guidelineId", billingGuideline.getBillingGuidelineId())
                .addValue("clientId", billingGuideline.getClientId())
                .addValue("modifiedBy", user.getEntityId())
                .addValue("dueDate", Timestamp.valueOf(CLDateUtils.toUTCLocalDateTime(dueDate)))
                .addValue("incrementVersion", isIncrementVersion);

        return jdbcTemplate.update(sql, source);
    }

    /**
     * Uses the same procedure as the overload above, with an extra argument that limits it to the
     * given law firm ids.
     */
    public int updateBillingGuidelineForSelectedLawFirms(BillingGuidelineDTO billingGuideline, SecurityContext user, Date dueDate, boolean isIncrementVersion, Set<Long> lawFirmIds) {
        final String sql =
                "b_bg_lf_publish_upd :guidelineId, :clientId, :modifiedBy, :dueDate, :incrementVersion, :lawFirmIdList";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("guidelineId", billingGuideline.getBillingGuidelineId())
                .addValue("clientId", billingGuideline.getClientId())
                .addValue("modifiedBy", user.getEntityId())
                .addValue("dueDate", Timestamp.valueOf(CLDateUtils.toUTCLocalDateTime(dueDate)))
                .addValue("incrementVersion", isIncrementVersion)
                .addValue("lawFirmIdList", createIdList(lawFirmIds));

        return jdbcTemplate.update(sql, source);
    }

    /**
     * Reads the count from a result row named number_of_records_updated instead of using the
     * update count, so the procedure must return exactly one such row for queryForObject to
     * succeed.
     */
    public Integer updateBillingGuidelineLawFirms(Set<Long> lawFirmIds, Long clientId, Date dueDate, boolean isIncrementVersion, boolean isBgAdminAddFirm) {
        final String sql =
                "b_bg_lf_pr_upd :lawFirmIds, :clientId, :dueDate, :incrementVersion, :bgAdminAddFirm";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("lawFirmIds", createIdList(lawFirmIds))
                .addValue("clientId", clientId)
                .addValue("dueDate", Timestamp.valueOf(CLDateUtils.toUTCLocalDateTime(dueDate)))
                .addValue("incrementVersion", isIncrementVersion)
                .addValue("bgAdminAddFirm", isBgAdminAddFirm);

        return jdbcTemplate.queryForObject(sql, source, (rs, rowNum) -> mapUpdatedCount(rs, rowNum));
    }

    /**
     * The client comes from the user's current client, not from the update model, so a user can
     * only change associations within that client.
     */
    public int updateLawFirmAssociations(SecurityContext user, BillingGuidelineLawFirmUpdateDTO updateModel) {
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("clientId", user.getCurrentClientId());
        parameters.addValue("dueDate", Timestamp.valueOf(CLDateUtils.toUTCLocalDateTime(updateModel.getDueDate())));
        parameters.addValue("lawFirmIds", createIdList(updateModel.getLawFirmIds()));
        final String sql = "b_bg_lf_due_date_upd :clientId, :lawFirmIds, :dueDate";

        return jdbcTemplate.update(sql, parameters);
    }

    /**
     * The WHERE clause pins the row to the user's current client and to the user's anchor id as
     * the law firm. An association id belonging to another firm or client is not changed, and the
     * method returns 0.
     */
    public int acknowledgeBillingGuideline(SecurityContext user, Long associationId) {
        StringBuilder updateQuery = new StringBuilder("");

        updateQuery.append("UPDATE dbo.bg_lf_association");
        updateQuery.append(" SET user_id=:userId,");
        updateQuery.append(" bg_acceptance_status=:acceptanceStatus,");
        updateQuery.append(" bg_acceptance_date=:acceptanceDate");
        updateQuery.append(" WHERE client_id=:clientId");
        updateQuery.append(" AND lf_entity_id=:lawFirmId");
        updateQuery.append(" AND bg_lf_association_id=:associationId");

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("clientId", user.getCurrentClientId());
        parameters.addValue("lawFirmId", user.getAnchorId());
        parameters.addValue("userId", user.getEntityId());
        // The acceptance date is the application server's current time, bound directly. Unlike the
        // due dates elsewhere in this class, it is not converted to UTC.
        parameters.addValue("acceptanceDate", new Date());
        parameters.addValue("acceptanceStatus", 1);
        parameters.addValue("associationId", associationId);

        final String sql = updateQuery.toString();
        return jdbcTemplate.update(sql, parameters);
    }

    /**
     * The acting user's entity id is passed along with the firm list, so the blacklist procedure
     * receives who made the change.
     */
    public int removeBillingGuidelineLawfirmAssociations(SecurityContext user, Set<Long> lawFirmIds) {
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("clientId", user.getCurrentClientId());
        parameters.addValue("userId", user.getEntityId());
        parameters.addValue("lawFirmIds", createIdList(lawFirmIds));
        final String sql = "b_bg_lf_blacklist_upd :clientId, :userId, :lawFirmIds";

        return jdbcTemplate.update(sql, parameters);
    }

    /**
     * Passes the client, the law firm id list and a UTC-converted due date to the reset procedure,
     * returning the driver's affected-row count.
     */
    public int resetLawFirmAcceptance(Long clientId, Set<Long> lawFirmIds, Date dueDate) {
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("clientId", clientId)
                .addValue("lawFirmIds", createIdList(lawFirmIds))
                .addValue("dueDate", Timestamp.valueOf(CLDateUtils.toUTCLocalDateTime(dueDate)));

        final String sql = "b_bg_reset_lf_acceptance_upd :clientId, :lawFirmIds, :dueDate";
        return jdbcTemplate.update(sql, parameters);
    }

    /**
     * Java parameters are lawFirmId then clientId, but the procedure receives client first, so
     * keep the bindings named when editing.
     */
    public List<BillingGuidelineLawFirmAssociationDTO> getAcknowledgementHistory(long lawFirmId, long clientId) {
        MapSqlParameterSource paramMap = new MapSqlParameterSource();
        paramMap.addValue("clientId", clientId);
        paramMap.addValue("lawFirmId", lawFirmId);
        final String sql = "b_bg_accept_history :clientId, :lawFirmId";
        List<BillingGuidelineLawFirmAssociationDTO> lawFirmHistoryList = jdbcTemplate.query(sql, paramMap, billingGuidelineAssociationMapper);
        return lawFirmHistoryList;
    }

    /**
     * queryForObject demands exactly one row; an empty result is caught and yields
     * Optional.empty(). The row mapper already wraps its result in an Optional so the generic type
     * matches the return type.
     */
    public Optional<BillingGuidelinesSettings> getBillingGuidelinesSettings(Long clientId) {
        Optional<BillingGuidelinesSettings> billingGuidelinesSettings = Optional.empty();
        try {
            String sql = "b_bg_settings_get :clientId";
            billingGuidelinesSettings = jdbcTemplate.queryForObject(sql, new MapSqlParameterSource()
                    .addValue("clientId", clientId), (rs, rowNum) -> mapSettings(rs, rowNum));

        } catch (EmptyResultDataAccessException e) {
            log.info("No Billing Guidelines settings found for client: {}", clientId);
        }

        return billingGuidelinesSettings;
    }

    /**
     * Explicit SQL types let null values bind correctly. The boolean flags are sent through
     * getTrueFalseIndicator as VARCHAR and read back through getBooleanFromCharFlag in
     * mapSettings, so both helpers must agree on the encoding.
     */
    public void updateBillingGuidelinesSettings(Long clientId, BillingGuidelinesSettings billingGuidelinesSettings) {
        String sql = "b_bg_settings_upd :clientId, :acceptPeriod, :preventMatter, :preventInvoice";
        jdbcTemplate.update(sql, new MapSqlParameterSource()
                .addValue("clientId", clientId, Types.NUMERIC)
                .addValue("acceptPeriod", billingGuidelinesSettings.getAcceptancePeriod(), Types.INTEGER)
                .addValue("preventMatter", getTrueFalseIndicator(billingGuidelinesSettings.isPreventMatterAcceptance()), Types.VARCHAR)
                .addValue("preventInvoice", getTrueFalseIndicator(billingGuidelinesSettings.isPreventInvoiceSubmission()), Types.VARCHAR)
        );
    }

    /**
     * For a law firm user, the firm id argument is replaced by the user's own anchor id. Only when
     * that leaves no firm id does the method ask whether any firm of the client is blacklisted.
     */
    public boolean isLawFirmBillingGuidelinesBlacklisted(SecurityContext user, Long lawFirmId) {
        boolean hasExcluded;
        if (user.isLawfirmUser()) {
            lawFirmId = user.getAnchorId();
        }
        if (lawFirmId != null) {
            StringBuilder selectQuery = new StringBuilder("");
            selectQuery.append("SELECT COUNT(*)");
            selectQuery.append(" FROM dbo.bg_lf_blacklist");
            selectQuery.append(" WHERE client_id = :clientId");
            selectQuery.append(" AND law_firm_id = :lawFirmId");

            MapSqlParameterSource paramMap = new MapSqlParameterSource();
            paramMap.addValue("clientId", user.getCurrentClientId());
            paramMap.addValue("lawFirmId", lawFirmId);

            // COUNT(*) always returns one row, so queryForObject does not throw for an empty
            // match; the Integer is unboxed to int.
            int selectCount = jdbcTemplate.queryForObject(selectQuery.toString(), paramMap, Integer.class);
            hasExcluded = selectCount > 0;
        } else {
            // No specific firm: check whether any firm is blacklisted
            Map<Long, String> excludedLawFirmMap = getBlacklistedLawFirmsMap(user.getCurrentClientId());
            hasExcluded = !excludedLawFirmMap.isEmpty();
        }
        return hasExcluded;
    }

    /**
     * Any exception from the call, not only an empty result, is logged at info level and turned
     * into an empty map. A client with no blacklist entries also gets an empty map through the
     * extractor.
     */
    public Map<Long, String> getBlacklistedLawFirmsMap(long clientId) {
        Map<Long, String> blacklistedLawFirms = null;
        try {
            String sql = "b_bg_lf_blacklist_list :clientId";
            // A ResultSetExtractor receives the whole result set at once, which is why
            // mapBlacklistedLawFirms advances the cursor itself.
            ResultSetExtractor<Map<Long, String>> extractor = rs -> mapBlacklistedLawFirms(rs);
            blacklistedLawFirms = jdbcTemplate.query(sql, new MapSqlParameterSource()
                    .addValue("clientId", clientId), extractor);
        } catch (Exception e) {
            log.info("No blacklisted law firms found for client: {}", clientId);
            blacklistedLawFirms = Collections.emptyMap();
        }

        return blacklistedLawFirms;
    }

    /**
     * Rows are mapped by mapAssignedLawFirm, so the procedure must return bg_lf_association_id,
     * lf_entity_id and entity_name.
     */
    public List<BillingGuidelineLawFirmAssignmentDTO> getAssignedLawFirmsForBillingGuideline(Long clientId, Long billingGuidelineId) {
        String sql = "b_bg_lf_association_assigned_get :billingGuidelineId, :clientId";
        return jdbcTemplate.query(sql, new MapSqlParameterSource()
                .addValue("billingGuidelineId", billingGuidelineId)
                .addValue("clientId", clientId), (rs, rowNum) -> mapAssignedLawFirm(rs, rowNum));
    }

    /**
     * The list is sent through createIdList as a single procedure argument, like the other
     * multi-firm updates in this class.
     */
    public int unassignLawFirmsForBillingGuideline(Long clientId, Long billingGuidelineId, List<Long> lawFirmIds) {
        final String sql = "b_bg_lf_association_unassign_upd :billingGuidelineId, :clientId, :lawFirmIdList";
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("billingGuidelineId", billingGuidelineId)
                .addValue("clientId", clientId)
                .addValue("lawFirmIdList", createIdList(lawFirmIds));
        return jdbcTemplate.update(sql, source);
    }

    /**
     * valueOf throws IllegalArgumentException for any status_id or content_type that matches no
     * enum constant. Null numeric or boolean columns read through rs.getInt or rs.getBoolean
     * become 0 or false; for example, a guideline with no document gets a doc size of 0.
     */
    private BillingGuidelineDTO mapBillingGuideline(ResultSet rs, int rowNum) throws SQLException {
        BillingGuidelineDTO billingGuideline = new BillingGuidelineDTO();
        billingGuideline.setBillingGuidelineId(getLong(rs, "billing_guideline_id"));
        billingGuideline.setClientId(getLong(rs, "client_id"));
        billingGuideline.setTitle(rs.getString("title"));
        billingGuideline.setVersion(rs.getInt("version"));
        billingGuideline.setStatus(BillingGuidelineStatus.valueOf(rs.getString("status_id")));
        billingGuideline.setHtmlContent(rs.getString("html_content"));
        billingGuideline.setDocumentId(getLong(rs, "document_id"));
        billingGuideline.setDocSizeBytes(rs.getInt("doc_size"));
        billingGuideline.setContentType(BillingGuidelineContentType.valueOf(rs.getString("content_type")));
        billingGuideline.setAppliesToEntityId(getLong(rs, "applies_to_entity_id"));
        billingGuideline.setAcceptanceRequired(rs.getBoolean("acceptance_required"));
        billingGuideline.setActive(rs.getBoolean("active"));
        billingGuideline.setCreatedById(getLong(rs, "created_by_id"));
        billingGuideline.setCreatedByName(rs.getString("created_by_name"));
        billingGuideline.setCreatedDate(rs.getTimestamp("created_date"));
        billingGuideline.setModifiedById(getLong(rs, "modified_by_id"));
        billingGuideline.setModifiedByName(rs.getString("modified_by_name"));
        billingGuideline.setModifiedDate(rs.getTimestamp("modified_date"));
        billingGuideline.setPublishToAllLawFirms(rs.getBoolean("pub_all_ind"));
        return billingGuideline;
    }

    /**
     * Instance field initializers run during construction, so this mapper is ready before any
     * method uses it, even though it is declared after them.
     */
    RowMapper<BillingGuidelineDTO> billingGuidelineMapper = (rs, rowNum) -> mapBillingGuideline(rs, rowNum);

    /**
     * The due date and acceptance-required flag are read first because setGuidelineAccepted needs
     * both alongside the raw acceptance status. rs.getLong returns 0 for null, so an association
     * with no accepting user gets user id 0, not null.
     */
    private BillingGuidelineLawFirmAssociationDTO mapBillingGuidelineAssociation(ResultSet rs, int rowNum) throws SQLException {
        BillingGuidelineLawFirmAssociationDTO bgLfAssociationModel = new BillingGuidelineLawFirmAssociationDTO();
        Date bgDueDate = rs.getTimestamp("bg_due_dt");
        // rs.getBoolean never returns null, so this boxed value is always true or false.
        Boolean bgAcceptanceRequired = rs.getBoolean("acceptance_required");

        bgLfAssociationModel.setAssociationId(rs.getLong("bg_lf_association_id"));
        bgLfAssociationModel.setLawFirmId(rs.getLong("lf_entity_id"));
        bgLfAssociationModel.setLawFirmName(rs.getString("lawfirm_name"));
        bgLfAssociationModel.setGuidelineId(rs.getLong("billing_guideline_id"));
        bgLfAssociationModel.setGuidelineStartDate(rs.getTimestamp("bg_start_dt"));
        bgLfAssociationModel.setGuidelineDueDate(bgDueDate);
        bgLfAssociationModel.setGuidelineAccepted(rs.getBoolean("bg_acceptance_status"), bgDueDate, bgAcceptanceRequired);
        bgLfAssociationModel.setActive(rs.getBoolean("active_ind"));
        bgLfAssociationModel.setGuidelineAcceptedDate(rs.getTimestamp("bg_acceptance_date"));
        bgLfAssociationModel.setGuidelineVersion(rs.getInt("bg_version"));
        bgLfAssociationModel.setLawFirmUserId(rs.getLong("user_id"));
        bgLfAssociationModel.setClientId(rs.getLong("client_id"));
        bgLfAssociationModel.setBgCreateDate(rs.getTimestamp("created_date"));
        bgLfAssociationModel.setBgModifiedDate(rs.getTimestamp("modified_date"));
        bgLfAssociationModel.setBgTitle(rs.getString("title"));
        bgLfAssociationModel.setBgAcceptanceRequired(bgAcceptanceRequired);
        bgLfAssociationModel.setLawFirmUserName(rs.getString("user_name"));
        bgLfAssociationModel.setCanAcknowledge(rs.getBoolean("can_acknowledge"));
        bgLfAssociationModel.setLawFirmUserEmail(rs.getString("bg_accepting_user_email"));
        bgLfAssociationModel.setLawFirmUserTitle(rs.getString("bg_accepting_user_title"));

        return bgLfAssociationModel;
    }

    RowMapper<BillingGuidelineLawFirmAssociationDTO> billingGuidelineAssociationMapper = (rs, rowNum) -> mapBillingGuidelineAssociation(rs, rowNum);

    /**
     * Reads the count column produced by b_bg_lf_pr_upd for the Integer-returning
     * updateBillingGuidelineLawFirms.
     */
    private Integer mapUpdatedCount(ResultSet rs, int rowNum) throws SQLException {

        return rs.getInt("number_of_records_updated");
    }

    /**
     * Acceptance period is read as a long and written back as Types.INTEGER in
     * updateBillingGuidelinesSettings.
     */
    private Optional<BillingGuidelinesSettings> mapSettings(ResultSet rs, int rowNum) throws SQLException {
        BillingGuidelinesSettings settings = new BillingGuidelinesSettings();
        settings.setPreventMatterAcceptance(getBooleanFromCharFlag(rs.getString("prevent_mt_accept")));
        settings.setPreventInvoiceSubmission(getBooleanFromCharFlag(rs.getString("prevent_lb_sub")));
        settings.setAcceptancePeriod(rs.getLong("acceptance_period"));
        return Optional.of(settings);
    }

    /**
     * Later rows with a duplicate law_firm_id overwrite the name stored for earlier ones, and an
     * empty result set yields an empty map.
     */
    private Map<Long, String> mapBlacklistedLawFirms(ResultSet rs) throws SQLException {
        Map<Long, String> mapResult = new HashMap<>();

        while (rs.next()) {
            mapResult.put(rs.getLong("law_firm_id"), rs.getString("law_firm_name"));
        }
        return mapResult;
    }

    /**
     * Maps only the association id, law firm id and name; other columns the procedure returns are
     * ignored.
     */
    private BillingGuidelineLawFirmAssignmentDTO mapAssignedLawFirm(ResultSet rs, int rowNum) throws SQLException {
        BillingGuidelineLawFirmAssignmentDTO lawFirmAssignmentDTO = new BillingGuidelineLawFirmAssignmentDTO();
        lawFirmAssignmentDTO.setAssociationId(rs.getLong("bg_lf_association_id"));
        lawFirmAssignmentDTO.setLawFirmId(rs.getLong("lf_entity_id"));
        lawFirmAssignmentDTO.setLawFirmName(rs.getString("entity_name"));
        return lawFirmAssignmentDTO;
    }
}
