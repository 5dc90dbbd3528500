/*
 * Reads and writes scanned paper invoice records (scan_data rows, stored images, OCR text, work
 * queues, notes, keywords, and law firm and client lookups) through SQL and stored procedure calls
 * on the jdbcTemplate field inherited from BaseDAO. Many public methods are split into three
 * static pieces. An entry method builds an AspectJ join point. A $advice method runs the
 * DeadLockRetryHandler loop. An aroundBody method brackets the template call with
 * SqlLogger.initializeSqlInfo and logAfter. Row mapping goes through similar per-row advice
 * methods that fill DTOs from named columns. The static ajc$tjp descriptors are filled once during
 * class initialization and must exist before any wrapped method runs. Checkout and check-in hand a
 * scan to or from a user by writing user_id and status_id together.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import java.util.ArrayList;
import org.springframework.jdbc.core.RowCallbackHandler;
import com.lorvoto.shared.exception.ServiceException;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;
import org.apache.commons.io.IOUtils;
import com.garvonia.lp.currency.Money;
import org.apache.commons.lang3.StringUtils;

/**
 * Each method builds a join point for its call and hands execution to the
 * deadlock retry advice, which runs the actual query body.
 */
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {
    /**
     * Static join point descriptors, filled by ajc$preClinit. Each entry method hands one of them
     * to Factory.makeJP together with its runtime arguments, and each query body hands another one
     * describing the template call it is about to make, so that SqlLogger can see it. A descriptor
     * that is read before it is assigned would give Factory.makeJP a null static part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;

    static {
        // Runs when the class is initialized, before any instance or static method can be called.
        // This way the descriptors the methods pass to Factory.makeJP are already set on first
        // use.
        ajc$preClinit();
    }

    /**
     * Protected entry point for the queue count. The advice returns a boxed Integer, which
     * Conversions.intValue unboxes for the int return. The count is the status_count column of the
     * one row that the queue-list procedure must return. A call that yields no row surfaces as
     * Spring's EmptyResultDataAccessException, not as a zero count.
     */
    protected int getCurrentQueueCounts(final int statusId, final int activeStatusId, final Long userId) {
        // Join point arguments are an Object array, so the two int ids are boxed with
        // Conversions.intObject. The Long userId goes in as is and may be null.
        final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[] { Conversions.intObject(statusId), Conversions.intObject(activeStatusId), userId });
        // The cast to ProceedingJoinPoint relies on the AspectJ runtime's join point object
        // implementing both interfaces. The same object is passed twice, once as the plain join
        // point and once as the proceeding one.
        return Conversions.intValue(getCurrentQueueCounts_aroundBody1$advice(this, statusId, activeStatusId, userId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Uses the same three ids as getCurrentQueueCounts but calls the queue-get procedure and maps
     * every row through _lambda$1 into a PaperProcessingQueueDTO. template.query accepts zero
     * rows, so an empty queue comes back as an empty list rather than an exception.
     */
    protected List<PaperProcessingQueueDTO> getQueueByStatusId(final int statusId, final int activeStatusId,
            final Long userId) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
                new Object[] { Conversions.intObject(statusId), Conversions.intObject(activeStatusId), userId });
        return (List) getQueueByStatusId_aroundBody3$advice(this, statusId, activeStatusId, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Gets stored image (in DB) for the passed scan key
     */
    public byte[] getScanImageFromDB(final Long scanKey) {
        // Only the scan key goes into the join point. The advice reruns the whole image query
        // after a lost deadlock. The NotFoundException that the body raises for a missing row is
        // not a DeadlockLoserDataAccessException, so it reaches the caller on the first attempt.
        final JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, scanKey);
        return (byte[]) getScanImageFromDB_aroundBody5$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Returns exactly one ScanOverviewDTO built by _lambda$3. Unlike getScanImageFromDB, nothing
     * here catches the empty-result case, so a key with no row reaches the caller as Spring's
     * EmptyResultDataAccessException after a single attempt.
     */
    public ScanOverviewDTO getScanOverview(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, scanKey);
        return (ScanOverviewDTO) getScanOverview_aroundBody7$advice(this, scanKey, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Writes client, law firm, office, matter and law firm invoice number from the DTO to the scan
     * named by the separate scanKey argument. The row to update is chosen by that argument alone.
     * The void body yields null through the advice.
     */
    public void updateScanOverview(final Long scanKey, final ScanOverviewDTO scanOverview) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, scanKey, scanOverview);
        updateScanOverview_aroundBody9$advice(this, scanKey, scanOverview, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Claims a scan for userName and moves it to TAGGING_QUEUE_IN_PROCESS in one UPDATE, returning
     * the number of rows matched. A return of 0 means no scan_data row has that key. The statement
     * filters on scan_key only, so it replaces whatever user_id the row already holds.
     */
    public int checkoutScan(final Long scanKey, final String userName) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, scanKey, userName);
        return Conversions.intValue(checkoutScan_aroundBody11$advice(this, scanKey, userName, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Counterpart to checkoutScan. It returns the updated-row count from the advice. The status
     * must be non-null, because the body reads status.getStatusId() before any SQL runs.
     */
    public int checkInScan(final Long scanKey, PaperProcessingStatus status) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, scanKey, status);
        return Conversions.intValue(checkInScan_aroundBody13$advice(this, scanKey, status, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Changes status_id only and leaves user_id as it is, which distinguishes it from checkInScan
     * and checkoutScan. It calls jdbcTemplate directly, so neither the deadlock retry loop nor the
     * SqlLogger bracket applies. A key that matches no row updates nothing and raises no error.
     */
    public void updateScanStatus(final Long scanKey, PaperProcessingStatus status) {
        var parameterSource = new MapSqlParameterSource()
                .addValue("status_id", status.getStatusId())
                .addValue("scanKey", scanKey);

        String sql = "UPDATE scan_data SET status_id = :status_id WHERE scan_key = :scanKey";

        jdbcTemplate.update(sql, parameterSource);
    }

    /**
     * Sets the status and the owning user in one statement, like checkoutScan, but for any status
     * the caller picks and without retry or SqlLogger. A null userId is bound as SQL NULL and
     * therefore clears the owner.
     */
    public void updateScanStatusAndUserId(Long scanKey, String userId, PaperProcessingStatus status) {
        var parameterSource = new MapSqlParameterSource()
                .addValue("status_id", status.getStatusId())
                .addValue("paperUserId", userId)
                .addValue("scanKey", scanKey);

        String sql = "UPDATE scan_data SET status_id = :status_id, user_id = :paperUserId WHERE scan_key = :scanKey";

        jdbcTemplate.update(sql, parameterSource);
    }

    /**
     * Maps the single row of the image-metadata procedure by calling _lambda$4_aroundBody62
     * directly with a null join point, which that body never reads. No deadlock retry wraps this
     * query or its mapping. Zero or several rows raise Spring's result-size exceptions.
     */
    public ScanMetadataDTO getScanMetadata(final Long scanKey) {
        var parameterSource = new MapSqlParameterSource().addValue("scan_key", scanKey);
        return jdbcTemplate.queryForObject(
                "b_scan_image_metadata_get :scan_key", parameterSource,
                (rs, col) -> _lambda$4_aroundBody62(rs, col, null));
    }

    /**
     * The INVOICE_READ check is invoked explicitly. The method builds a join point carrying
     * invoiceId and ctx and passes it to SecurityAccessAdvice before building the query. Anything
     * that advice throws stops the call before any SQL runs.
     */
    @SecurityCheck(type = SecurityType.INVOICE_READ)


    public Long getScanKeyByInvoiceId(long invoiceId, SecurityContext ctx) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.longObject(invoiceId), ctx);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        //noinspection SqlResolve
        String sql = "SELECT max(d.scan_key) as scan_key FROM dbo.scan_data d WHERE d.legal_bill_id = :invoiceId";
        var params = new MapSqlParameterSource().addValue("invoiceId", invoiceId);
        // Because of the aggregate, max(scan_key) always yields exactly one row. When no scan
        // references the invoice, that row's scan_key is NULL, so queryForObject does not throw
        // for an unknown invoice. With scans 10 and 42 on the same bill, the result is 42. The row
        // goes through _lambda$5 and its retry advice.
        return jdbcTemplate.queryForObject(sql, params, (r, i) -> _lambda$5(r, i));
    }

    /**
     * Returns the OCR text of one scan from scan_ocr_cleanup, flattened onto a single line by
     * _lambda$6_aroundBody66. The query must match exactly one row, so an unknown key surfaces as
     * EmptyResultDataAccessException. scanKey is passed to the mapper only so that its error
     * message can name the scan.
     */
    public String getScanOcr(final Long scanKey) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("scanKey", scanKey);

        return jdbcTemplate.queryForObject(
                "SELECT inv_ocr FROM scan_ocr_cleanup WHERE scan_key = :scanKey",
                parameters,
                (rs, rowNum) -> _lambda$6_aroundBody66(scanKey, rs, rowNum, null)
        );
    }

    /**
     * Gathers law firm offices into a list owned by this call. The RowCallbackHandler is invoked
     * once per row and appends through _lambda$7, so the list follows the procedure's row order. A
     * procedure with no rows gives an empty list.
     */
    public List<ScanLawFirmDTO> getLawfirms() {
        List<ScanLawFirmDTO> lawFirms = new ArrayList<>();

        // A RowCallbackHandler returns nothing. Results reach the caller only through the lawFirms
        // list captured by the lambda.
        jdbcTemplate.query("b_paper_processing_lawfirm_list", (ResultSet rs) -> {
            _lambda$7(lawFirms, rs);
        });

        return lawFirms;
    }

    /**
     * Looks up a law firm entity's vendor type as the entity_type_cat_descr reached through the
     * entity, entity_type, entity_type_category and law_firm tables. There is no retry or
     * SqlLogger bracket.
     */
    public String getVendorType(final Long lawfirmId) {
        String sql = "SELECT etc.entity_type_cat_descr AS vendor_type " +
                "FROM entity AS e " +
                "JOIN entity_type AS et ON et.entity_type = e.entity_type " +
                "JOIN entity_type_category AS etc ON et.entity_type = e.entity_type " +
                "JOIN law_firm AS lf ON lf.entity_id = e.entity_id AND lf.entity_type_cat_code = etc.entity_type_cat_code " +
                "WHERE lf.entity_id = :lawfirmId";

        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("lawfirmId", lawfirmId);

        // queryForObject demands one row: no match raises EmptyResultDataAccessException, and more
        // than one raises IncorrectResultSizeDataAccessException.
        return jdbcTemplate.queryForObject(
                sql,
                namedParameters,
                (ResultSet rs, int rowNum) -> {
                    return rs.getString("vendor_type");
                });
    }

    /**
     * Loads one law firm office address through the entity-address procedure and builds the DTO by
     * calling _lambda$9_aroundBody72 with a null join point. Neither the query nor the mapping
     * runs inside deadlock retry. The result must be a single row.
     */
    public ScanLawfirmOfficeAddressDTO getLawfirmOfficeAddress(final Long lawfirmOfficeId) {
        String sql = "b_ent_addr_get :lawfirmOfficeId";
        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("lawfirmOfficeId", lawfirmOfficeId);
        return jdbcTemplate.queryForObject(
                sql,
                namedParameters,
                (ResultSet rs, int rowNum) -> {
                    return _lambda$9_aroundBody72(rs, rowNum, null);
                });
    }

    /**
     * Marks a scan deleted without removing its scan_data row. The status becomes INVOICE_DELETED,
     * the caller's note goes into event_desc and the owning user is cleared, all in one UPDATE
     * keyed by scan_key.
     */
    public void deleteScan(final Long scanKey, final String deleteNote) {
        // The first value comes through the constructor and the rest through addValue. userId is
        // deliberately null so that user_id is bound as SQL NULL and any checkout on the scan is
        // released together with the delete.
        MapSqlParameterSource parameters = new MapSqlParameterSource("statusId", PaperProcessingStatus.INVOICE_DELETED.getStatusId())
                .addValue("deleteNote", deleteNote)
                .addValue("scanKey", scanKey)
                .addValue("userId", null);
        String sql = "UPDATE scan_data SET status_id = :statusId, event_desc = :deleteNote, user_id = :userId WHERE scan_key = :scanKey";
        jdbcTemplate.update(sql, parameters);
    }

    /**
     * Lists every note of one scan in the order the note-list procedure returns them. Each row
     * becomes a ScanDataNoteDTO whose scan key is copied from this argument rather than read from
     * the result set. No rows give an empty list.
     */
    public List<ScanDataNoteDTO> getScanDataNotes(final Long scanKey) {
        MapSqlParameterSource namedParameters = new MapSqlParameterSource("scanKey", scanKey);
        String sql = "b_scan_data_note_list :scanKey";

        return jdbcTemplate.query(
                sql,
                namedParameters,
                (ResultSet rs, int rowNum) -> {
                    return _lambda$10_aroundBody74(scanKey, rs, rowNum, null);
                });
    }

    /**
     * Sends the six note fields to the note-update procedure by position. The placeholder order in
     * the SQL string has to match the procedure's parameter order, whatever order addValue used.
     * The Java boolean from isRead is bound to read_flag_bit. A null DTO fails on its first getter
     * before any SQL runs.
     */
    public void updateScanDataNotes(final ScanDataNoteDTO scanDataNote) {
        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("scan_key", scanDataNote.getScanKey())
                .addValue("note_date", scanDataNote.getNoteDate())
                .addValue("user_id", scanDataNote.getPaperUserId())
                .addValue("note_text", scanDataNote.getNoteText())
                .addValue("tag_user_id", scanDataNote.getTagUserId())
                .addValue("read_flag_bit", scanDataNote.isRead());

        String sql = "b_scan_data_note_upd :scan_key, :note_date, :user_id, :note_text, :tag_user_id, :read_flag_bit";
        jdbcTemplate.update(sql, namedParameters);
    }

    /**
     * Returns the keywords of one type, selected by keywordType.getType(). The list keeps
     * duplicates and database row order, and is empty when no keyword has that type.
     */
    public List<String> getScanKeywords(final ScanKeywordType keywordType) {
        List<String> scanKeywords = new ArrayList<String>();
        String sql = "SELECT keyword FROM scan_keyword WHERE keyword_type = :keywordType";
        MapSqlParameterSource namedParameters = new MapSqlParameterSource().addValue("keywordType", keywordType.getType());

        // The RowMapper's Boolean results form a list that jdbcTemplate.query returns and this
        // method ignores. The keywords are gathered by side effect in scanKeywords instead.
        jdbcTemplate.query(
                sql,
                namedParameters,
                (ResultSet rs, int row) -> {
                    return scanKeywords.add(rs.getString("keyword"));
                });

        return scanKeywords;
    }

    /**
     * Lists entity_alias rows whose alternate_stack_ind is 1 as ClientDTOs. getClientAliases runs
     * the same query for value 0, so each of the two returns only rows carrying its own flag
     * value.
     */
    public List<ClientDTO> getSpecialClients() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this);
        return (List) getSpecialClients_aroundBody39$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same query shape as getSpecialClients, filtered on alternate_stack_ind = 0. Its rows go
     * through _lambda$13 rather than _lambda$12.
     */
    public List<ClientDTO> getClientAliases() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this);
        return (List) getClientAliases_aroundBody41$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Lists extract metadata for one client and year. Either argument may be null and is then
     * bound as SQL NULL. How NULL is treated is up to the procedure, since nothing here checks the
     * values.
     */
    public List<DocumentExtractMetadataDTO> getScanExtractMetadata(final Long clientId, final Short year) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, clientId, year);
        return (List) getScanExtractMetadata_aroundBody43$advice(this, clientId, year, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Queue listing by status and entity, using the b_pp_get_queue procedure and the _lambda$15
     * mapper. That mapper fills ids, user, email flag and a formatted total that _lambda$1, used
     * by getQueueByStatusId, leaves unset.
     */
    public List<PaperProcessingQueueDTO> getPaperProcessingQueue(final int statusId, final Long entityId) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, Conversions.intObject(statusId), entityId);
        return (List) getPaperProcessingQueue_aroundBody45$advice(this, statusId, entityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The seven search strings go to the lookup procedure unchanged, nulls included. No trimming
     * or wildcard handling happens here, so the matching rules are entirely the procedure's.
     */
    public List<PaperProcessingSearchResultDTO> paperProcessingMatterLookup(final String lawfirmIdSearch, final String clientIdSearch, final String clientNameSearch,
            final String matterIdSearch, final String lawfirmMatterIdSearch, final String clientMatterIdSearch, final String matterNameSearch) {
        // Seven arguments exceed the fixed-arity makeJP overloads used elsewhere, so they are
        // packed into an explicit Object array in declared order.
        final JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this,
                new Object[] { lawfirmIdSearch, clientIdSearch, clientNameSearch, matterIdSearch,
                        lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch });
        return (List) paperProcessingMatterLookup_aroundBody47$advice(this, lawfirmIdSearch, clientIdSearch,
                clientNameSearch, matterIdSearch, lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs a stored procedure on the scan image identified by the key. The procedure's update
     * count is dropped and the advice returns null, which the void entry method ignores.
     */
    public void updateScanImageType(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, scanKey);
        updateScanImageType_aroundBody49$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same pattern as updateScanImageType, calling the email original-file procedure for the key.
     * The result is discarded.
     */
    public void updateScanImageEmailFileType(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, scanKey);
        updateScanImageEmailFileType_aroundBody51$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Delegates the day count between two dates to the database scalar function
     * f_paper_invoice_sladay_calc. The boxed result from the advice is unboxed with
     * Conversions.intValue. The dates are bound as given, so any date arithmetic happens in SQL.
     */
    public int getPaperInvoiceSLADayCalculation(final Date startDate, final Date endDate) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, startDate, endDate);
        return Conversions.intValue(getPaperInvoiceSLADayCalculation_aroundBody53$advice(this, startDate, endDate,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Per-row mapper for getQueueByStatusId. Each row builds its own join point and runs the
     * mapping body inside its own deadlock retry loop, independent of the loop around the
     * surrounding query.
     */
    private PaperProcessingQueueDTO _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, rs, Conversions.intObject(rowNum));
        return (PaperProcessingQueueDTO) _lambda$1_aroundBody57$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Per-row mapper for getScanOverview, built the same way as _lambda$1. The instance reference
     * is kept because the body uses the DAO's getLong helper.
     */
    private ScanOverviewDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, rs, Conversions.intObject(rowNum));
        return (ScanOverviewDTO) _lambda$3_aroundBody61$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Maps the single aggregate row of getScanKeyByInvoiceId to its scan_key through the instance
     * getLong helper, inside its own retry loop.
     */
    private Long _lambda$5(ResultSet rs, int row) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, rs, Conversions.intObject(row));
        return (Long) _lambda$5_aroundBody65$advice(this, rs, row, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Static row callback for getLawfirms. The body needs no DAO instance, so the join point is
     * built with null this and null target.
     */
    private static void _lambda$7(List lawFirms, ResultSet rs) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_61, null, null, lawFirms, rs);
        _lambda$7_aroundBody69$advice(lawFirms, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row callback for getSpecialClients. It passes the shared results list and the current row to
     * the body, which appends one ClientDTO.
     */
    private void _lambda$12(List results, ResultSet rs) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, results, rs);
        _lambda$12_aroundBody79$advice(this, results, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row callback for getClientAliases, identical in shape to _lambda$12 but built with its own
     * descriptor, ajc$tjp_67.
     */
    private void _lambda$13(List results, ResultSet rs) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, results, rs);
        _lambda$13_aroundBody81$advice(this, results, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Per-row mapper for getScanExtractMetadata, producing a DocumentExtractMetadataDTO through
     * the retry advice.
     */
    private DocumentExtractMetadataDTO _lambda$14(ResultSet rs, int rowNum) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentExtractMetadataDTO) _lambda$14_aroundBody83$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Per-row mapper for getPaperProcessingQueue. The copies into set and rowIndex only rename the
     * arguments before the join point is built.
     */
    private PaperProcessingQueueDTO _lambda$15(ResultSet rs, int rowNum) throws SQLException {
        ResultSet set = rs;
        int rowIndex = rowNum;
        JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, set, Conversions.intObject(rowIndex));
        return (PaperProcessingQueueDTO) _lambda$15_aroundBody85$advice(this, set, rowIndex, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Reads the queue count from the {@code b_paper_processing_queue_list} stored procedure.
     */
    private static final int getCurrentQueueCounts_aroundBody0(SharedPaperProcessingDAO ajc$this, int statusId,
            int activeStatusId, Long userId, JoinPoint point) {
        // status_id and active_status_id are boxed through Integer.valueOf because the parameter
        // source stores objects. userId may be null and is then bound as SQL NULL.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("status_id", Integer.valueOf(statusId))
                .addValue("active_status_id", Integer.valueOf(activeStatusId)).addValue("user_id", userId);
        String sql = "b_paper_processing_queue_list :status_id, :active_status_id, :user_id";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The mapper builds a static-context join point (null this and target) for each row and
        // reads status_count through _lambda$0 inside its own retry advice.
        RowMapper mapper = (rs, row) -> {
            ResultSet set = rs;
            int rowIndex = row;
            JoinPoint mapPoint = Factory.makeJP(ajc$tjp_54, null, null, set, Conversions.intObject(rowIndex));
            return (Integer) _lambda$0_aroundBody55$advice(set, rowIndex, mapPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapPoint);
        };
        MapSqlParameterSource source = params;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_0;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = source;
        args[2] = mapper;
        // The call join point records the query text, parameters and mapper, the same three
        // arguments the template receives, so SqlLogger can describe the statement before it
        // executes.
        JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
        Object value;
        try {
            // initializeSqlInfo runs just before the query, and logAfter sits in finally. The
            // logger is therefore closed out on success and on every exception, including a
            // deadlock that the outer advice will retry.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            value = template.queryForObject(query, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // The cast unboxes nothing yet. The int return type makes Java unbox the Integer here, and
        // the advice boxes it again with Conversions.intObject.
        return (Integer) value;
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getCurrentQueueCounts_aroundBody1$advice(SharedPaperProcessingDAO ajc$this,
            int statusId, int activeStatusId, Long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter is local to one invocation and starts at zero each time, so separate calls
        // never share an attempt budget.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(getCurrentQueueCounts_aroundBody0(ajc$this, statusId,
                        activeStatusId, userId, joinPoint));
                // The info line is written only when an earlier attempt in this call failed, so
                // the log shows which deadlocks were recovered from.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace of a call that always deadlocks. Attempt 1 fails, sleeps 250 ms, and 1 > 2
                // is false, so it loops. Attempt 2 does the same. Attempt 3 fails, sleeps again,
                // and 3 > 2 rethrows. The caller waits about 750 ms in all, because the sleep
                // comes before the limit check. Exceptions other than
                // DeadlockLoserDataAccessException are not caught and leave at once without
                // sleeping.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Loads the queue entries via the {@code b_paper_processing_queue_get} stored procedure.
     */
    private static final List getQueueByStatusId_aroundBody2(SharedPaperProcessingDAO ajc$this, int statusId,
            int activeStatusId, Long userId, JoinPoint point) {
        // Same three parameters as the count query, because both calls describe the same queue
        // selection.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("status_id", Integer.valueOf(statusId))
                .addValue("active_status_id", Integer.valueOf(activeStatusId)).addValue("user_id", userId);
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The mapper delegates to the instance method _lambda$1 so that each row gets its own join
        // point and retry wrapper.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$1(rs, rowNum);
        MapSqlParameterSource source = params;
        String query = "b_paper_processing_queue_get :status_id, :active_status_id, :user_id";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_2;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = source;
        args[2] = mapper;
        // The call join point mirrors the template.query arguments that follow, so the logged
        // statement matches what runs.
        JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(query, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getQueueByStatusId_aroundBody3$advice(SharedPaperProcessingDAO ajc$this, int statusId,
            int activeStatusId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A retry calls the body again, which rebuilds the parameter source, mapper and result
        // list from scratch. Rows mapped during a failed attempt are never carried into the
        // returned list.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getQueueByStatusId_aroundBody2(ajc$this, statusId, activeStatusId, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fetches the raw image bytes for a scan from the {@code b_scan_image_get}
     * stored procedure.
     *
     * @throws NotFoundException if no image row exists for the supplied key
     */
    private static final byte[] getScanImageFromDB_aroundBody4(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint point) {
        // The outer try covers the whole query, logging included, so only Spring's empty-result
        // exception is translated. More than one row raises
        // IncorrectResultSizeDataAccessException, which is not that subclass and passes through
        // untranslated.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("scanKey", scanKey);
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // Each row's mapper reads inv_image through _lambda$2 inside its own retry advice. A
            // NULL column gives a null array, not an empty one.
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet set = rs;
                int rowIndex = rowNum;
                JoinPoint mapPoint = Factory.makeJP(ajc$tjp_56, null, null, set, Conversions.intObject(rowIndex));
                return (byte[]) _lambda$2_aroundBody59$advice(set, rowIndex, mapPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) mapPoint);
            };
            MapSqlParameterSource source = params;
            String query = "b_scan_image_get :scanKey";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_4;
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = source;
            args[2] = mapper;
            JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
            Object value;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(callPoint);
                value = template.queryForObject(query, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(callPoint);
            }
            return (byte[]) value;
        } catch (EmptyResultDataAccessException ex) {
            // The key goes into the message so the log identifies the scan, and the Spring
            // exception stays attached as the cause.
            throw new NotFoundException("No scan image found for scan key: " + scanKey, ex);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getScanImageFromDB_aroundBody5$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The body converts an empty result into NotFoundException, which this catch does not
        // match. A missing image therefore ends the loop after one attempt without the 250 ms
        // pause.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getScanImageFromDB_aroundBody4(ajc$this, scanKey, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Loads the scan overview for a single scan via the
     * {@code b_paper_processing_scan_get} stored procedure.
     */
    private static final ScanOverviewDTO getScanOverview_aroundBody6(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint point) {
        // A single parameter, named scanKey to match the placeholder in the procedure call.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("scanKey", scanKey);
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The mapper goes through the instance method _lambda$3, so it can use the DAO's getLong
        // helper and gets its own retry wrapper per row.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$3(rs, rowNum);
        MapSqlParameterSource source = params;
        String query = "b_paper_processing_scan_get :scanKey";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_6;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = source;
        args[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(part, ajc$this, template, args);
        Object value;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            value = template.queryForObject(query, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (ScanOverviewDTO) value;
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object getScanOverview_aroundBody7$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The DTO travels back as Object, and the entry method casts it to ScanOverviewDTO. A
        // deadlock on the third attempt propagates unchanged.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getScanOverview_aroundBody6(ajc$this, scanKey, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Persists the editable tagging fields for a scan via the
     * {@code b_paper_processing_scan_upd} stored procedure.
     */
    private static final void updateScanOverview_aroundBody8(SharedPaperProcessingDAO ajc$this, Long scanKey,
            ScanOverviewDTO scanOverview, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // scan_key is added last but appears first in the procedure call. Named binding makes the
        // addValue order irrelevant; only the placeholder order in the string reaches the
        // procedure.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("client_id", scanOverview.getClientId())
                .addValue("lf_entity_id", scanOverview.getLawfirmId())
                .addValue("lfo_entity_id", scanOverview.getLawfirmOfficeId())
                .addValue("matter_id", scanOverview.getMatterId())
                .addValue("lf_invoice_number", scanOverview.getLawfirmInvoiceNumber()).addValue("scan_key", scanKey);
        String query = "b_paper_processing_scan_upd :scan_key, :client_id, :lf_entity_id, :lfo_entity_id, :matter_id, :lf_invoice_number";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // makeJP takes the query and parameters directly because an update has just two arguments,
        // unlike the three-element array the query bodies build.
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_8, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object updateScanOverview_aroundBody9$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            ScanOverviewDTO scanOverview, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The void body gives no value, so result is set to null and returned once the update
        // completes. The entry method never reads it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateScanOverview_aroundBody8(ajc$this, scanKey, scanOverview, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Marks a scan as checked out by the given user and moves it to
     * {@link PaperProcessingStatus#TAGGING_QUEUE_IN_PROCESS}.
     *
     * @return number of rows updated
     */
    private static final int checkoutScan_aroundBody10(SharedPaperProcessingDAO ajc$this, Long scanKey, String userName,
            JoinPoint point) {
        // The status id is taken from the enum constant, not from the caller, so checkout always
        // lands in the in-process state.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("userName", userName)
                .addValue("scanKey", scanKey)
                .addValue("statusId", Integer.valueOf(PaperProcessingStatus.TAGGING_QUEUE_IN_PROCESS.getStatusId()));
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = params;
        // Owner and status are written in the same UPDATE, so a row never has one changed without
        // the other by this call.
        String query = "UPDATE scan_data SET user_id = :userName, status_id = :statusId where scan_key = :scanKey";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_10, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retries on deadlock: up to three attempts, sleeping 250 ms after each failure.
     */
    private static final Object checkoutScan_aroundBody11$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            String userName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The row count is boxed anew on each attempt. A retried checkout reports only the count
        // of the attempt that succeeded.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(checkoutScan_aroundBody10(ajc$this, scanKey, userName, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Releases the lock on a scan by clearing {@code user_id} and updating
     * {@code status_id} to the supplied value.
     *
     * @return number of rows updated
     */
    // Retries the check-in after a lost deadlock, giving up after the third attempt.
    private static final Object checkInScan_aroundBody13$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
            PaperProcessingStatus status, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(checkInScan_aroundBody12(ajc$this, scanKey, status, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs inside the SqlLogger bracket like the other bodies. It returns the rows matched, so a
     * key with no scan_data row comes back as 0 instead of an exception.
     */
    private static final int checkInScan_aroundBody12(SharedPaperProcessingDAO ajc$this, Long scanKey,
            PaperProcessingStatus status, JoinPoint point) {
        // The status id is read from the enum before the template runs, so a null status fails
        // here, outside the deadlock catch.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("scanKey", scanKey)
                .addValue("statusId", Integer.valueOf(status.getStatusId()));
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = params;
        String query = "UPDATE scan_data SET user_id = NULL, status_id = :statusId WHERE scan_key = :scanKey";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_12, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

  private static final Object getSpecialClients_aroundBody39$advice(SharedPaperProcessingDAO ajc$this,
    JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Retry wrapper for getSpecialClients. It returns the list built by the successful attempt,
    // with no rows carried over from a failed one.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each attempt of the body creates its own clients list, so rows appended before a
        // deadlock are discarded rather than duplicated.
        Object result = getSpecialClients_aroundBody38(ajc$this, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getSpecialClients_aroundBody38(SharedPaperProcessingDAO ajc$this, JoinPoint point) {
    // Owned by this call and filled only through the row callback. The caller receives this same
    // list instance.
    List clients = new ArrayList<>();
    // The callback captures the list and the DAO, and passes each row to _lambda$12, which wraps
    // the mapping in its own join point and retry loop.
    RowCallbackHandler rch = rs -> ajc$this._lambda$12(clients, rs);
    // The statement has no placeholders, so the parameterless query(String, RowCallbackHandler)
    // form is used.
    String sql = "SELECT entity_id, entity_name FROM entity_alias WHERE alternate_stack_ind = 1";
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    JoinPoint point1 = Factory.makeJP(ajc$tjp_38, ajc$this, template, sql, rch);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      template.query(sql, rch);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
    return clients;
  }

  /**
   * Same structure as getSpecialClients. A fresh list per attempt keeps retries from duplicating
   * rows.
   */
  private static final List getClientAliases_aroundBody40(SharedPaperProcessingDAO ajc$this, JoinPoint point) {
    List clients = new ArrayList<>();
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    RowCallbackHandler rch = rs -> ajc$this._lambda$13(clients, rs);
    // Only the flag value differs from the special-clients query, so a row with any other value,
    // or NULL, appears in neither list.
    String sql = "SELECT entity_id, entity_name FROM entity_alias WHERE alternate_stack_ind = 0";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint point1 = Factory.makeJP(ajc$tjp_40, ajc$this, template, sql, rch);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      template.query(sql, rch);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
    return clients;
  }

  private static final Object getClientAliases_aroundBody41$advice(SharedPaperProcessingDAO ajc$this,
    JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Retry wrapper for getClientAliases. It returns the list from the successful attempt and
    // rethrows the third deadlock.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getClientAliases_aroundBody40(ajc$this, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds the extract-metadata query. The boxed Short year and the Long clientId are bound as
   * given, and each row is mapped through _lambda$14.
   */
  private static final List getScanExtractMetadata_aroundBody42(SharedPaperProcessingDAO ajc$this, Long clientId,
    Short year, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters =
      (new MapSqlParameterSource()).addValue("clientId", clientId).addValue("year", year);
    RowMapper rowMapper = (rs, rowNum) -> ajc$this._lambda$14(rs, rowNum);
    MapSqlParameterSource params = namedParameters;
    // Positional procedure call, so the placeholder order must follow the procedure's parameter
    // list.
    String sql = "b_paper_processing_scan_extract_list :clientId, :year";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_42;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = rowMapper;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      return template.query(sql, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  private static final Object getScanExtractMetadata_aroundBody43$advice(SharedPaperProcessingDAO ajc$this,
    Long clientId, Short year, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
    ProceedingJoinPoint joinPoint) {
    // Retry wrapper for getScanExtractMetadata. A retry reruns the procedure and maps its rows
    // again from the start.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getScanExtractMetadata_aroundBody42(ajc$this, clientId, year, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getPaperProcessingQueue_aroundBody44(SharedPaperProcessingDAO ajc$this, int statusId,
    Long entityId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // statusId is boxed with Integer.valueOf because the parameter source stores objects. entityId
    // may be null and is then bound as SQL NULL.
    MapSqlParameterSource namedParameters = (new MapSqlParameterSource()).addValue("status_id",
      Integer.valueOf(statusId)).addValue("entityId", entityId);
    RowMapper rowMapper = (rs, rowNum) -> ajc$this._lambda$15(rs, rowNum);
    MapSqlParameterSource params = namedParameters;
    // Called with status first and entity second, matching the placeholder order.
    String sql = "b_pp_get_queue :status_id, :entityId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_44;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = rowMapper;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      return template.query(sql, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  private static final Object getPaperProcessingQueue_aroundBody45$advice(SharedPaperProcessingDAO ajc$this,
    int statusId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
    ProceedingJoinPoint joinPoint) {
    // Retry wrapper for getPaperProcessingQueue. The list returned is the one from the attempt
    // that finished without a deadlock.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getPaperProcessingQueue_aroundBody44(ajc$this, statusId, entityId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List paperProcessingMatterLookup_aroundBody46(SharedPaperProcessingDAO ajc$this,
    String lawfirmIdSearch, String clientIdSearch, String clientNameSearch, String matterIdSearch,
    String lawfirmMatterIdSearch, String clientMatterIdSearch, String matterNameSearch, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // Each search string keeps its own parameter name, so null or empty values are still sent and
    // the procedure decides how to treat them.
    MapSqlParameterSource namedParameters = new MapSqlParameterSource()
      .addValue("lawfirmIdSearch", lawfirmIdSearch)
      .addValue("clientIdSearch", clientIdSearch)
      .addValue("clientNameSearch", clientNameSearch)
      .addValue("matterIdSearch", matterIdSearch)
      .addValue("lawfirmMatterIdSearch", lawfirmMatterIdSearch)
      .addValue("clientMatterIdSearch", clientMatterIdSearch)
      .addValue("matterNameSearch", matterNameSearch);
    // Each row is mapped through the deadlock retry advice as well.
    RowMapper rowMapper = (rs, rowNum) -> {
      // The copies into set and i only rename the lambda arguments before the per-row join point
      // is built with null this and target.
      ResultSet set = rs;
      int i = rowNum;
      JoinPoint point2 = Factory.makeJP(ajc$tjp_70, null, null, set, Conversions.intObject(i));
      return (PaperProcessingSearchResultDTO) _lambda$16_aroundBody87$advice(set, i, point2,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point2);
    };
    MapSqlParameterSource params = namedParameters;
    String sql = "s_lfmid_clmid_mid_mn_lookup :lawfirmIdSearch, :clientIdSearch, :clientNameSearch, :matterIdSearch, :lawfirmMatterIdSearch, :clientMatterIdSearch, :matterNameSearch";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_46;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = rowMapper;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      return template.query(sql, params, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  private static final Object paperProcessingMatterLookup_aroundBody47$advice(SharedPaperProcessingDAO ajc$this,
    String lawfirmIdSearch, String clientIdSearch, String clientNameSearch, String matterIdSearch,
    String lawfirmMatterIdSearch, String clientMatterIdSearch, String matterNameSearch, JoinPoint thisJoinPoint,
    DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Retry wrapper for the matter lookup. A deadlock during the search or during row mapping
    // reruns the entire search.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = paperProcessingMatterLookup_aroundBody46(ajc$this, lawfirmIdSearch, clientIdSearch,
          clientNameSearch, matterIdSearch, lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch,
          joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * The single-entry MapSqlParameterSource constructor binds scanKey. The procedure's update count
   * is not returned.
   */
  private static final void updateScanImageType_aroundBody48(SharedPaperProcessingDAO ajc$this, Long scanKey,
    JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters =
      new MapSqlParameterSource("scanKey", scanKey);
    String sql = "usp_ScanImage_InvImageImageType_Update :scanKey";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint point1 = Factory.makeJP(ajc$tjp_48, ajc$this, template, sql, namedParameters);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      template.update(sql, namedParameters);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  private static final Object updateScanImageType_aroundBody49$advice(SharedPaperProcessingDAO ajc$this, Long scanKey,
    JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // The void body gives no result, so null is returned after success. The third deadlock is
    // rethrown after the final sleep.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateScanImageType_aroundBody48(ajc$this, scanKey, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Same shape as updateScanImageType, calling the email original-file procedure. The count from
   * template.update is dropped.
   */
  private static final void updateScanImageEmailFileType_aroundBody50(SharedPaperProcessingDAO ajc$this, Long scanKey,
    JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters =
      new MapSqlParameterSource("scanKey", scanKey);
    String sql = "usp_ScanDataEmail_OriginalFileImageType_Update :scanKey";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint point1 = Factory.makeJP(ajc$tjp_50, ajc$this, template, sql, namedParameters);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      template.update(sql, namedParameters);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
  }

  private static final Object updateScanImageEmailFileType_aroundBody51$advice(SharedPaperProcessingDAO ajc$this,
    Long scanKey, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
    ProceedingJoinPoint joinPoint) {
    // Retry wrapper for the email file-type update. The procedure is rerun as a whole on each
    // attempt.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateScanImageEmailFileType_aroundBody50(ajc$this, scanKey, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
          .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
          250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final int getPaperInvoiceSLADayCalculation_aroundBody52(SharedPaperProcessingDAO ajc$this,
    Date startDate, Date endDate, JoinPoint point) {
    // Dates are bound as java.util.Date values and converted by the JDBC layer. Any day counting
    // is done by the SQL function.
    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    MapSqlParameterSource namedParameters = new MapSqlParameterSource()
      .addValue("startDate", startDate)
      .addValue("endDate", endDate);
    // Passing Integer.class as the required type makes Spring convert the single column of the
    // single row to Integer. The class object is also placed in the join point arguments so
    // SqlLogger sees the same three arguments as the template call.
    Class resultType = Integer.class;
    MapSqlParameterSource params = namedParameters;
    String sql = "SELECT dbo.f_paper_invoice_sladay_calc(:startDate, :endDate)";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_52;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = params;
    args[2] = resultType;
    JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
    Object value;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(point1);
      value = template.queryForObject(sql, params, resultType);
    } finally {
      SqlLogger.aspectOf().logAfter(point1);
    }
    return (Integer) value;
  }

    // Deadlock retry wrapper: runs the call again after a deadlock, giving up after the third attempt.
    private static final Object getPaperInvoiceSLADayCalculation_aroundBody53$advice(SharedPaperProcessingDAO dao,
            Date startDate, Date endDate, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry wrapper for the SLA day calculation. The body's int is boxed with
        // Conversions.intObject so the loop can return it as Object.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(getPaperInvoiceSLADayCalculation_aroundBody52(dao, startDate,
                        endDate, joinPoint));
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

    // ============================================================
    // Methods to convert rows to DTO objects, each with its deadlock retry wrapper
    // ============================================================

    private static final Integer _lambda$0_aroundBody54(ResultSet rs, int row, JoinPoint point) {
        // getInt gives 0 when status_count is SQL NULL, per JDBC. A null count and a zero count
        // therefore look the same to callers.
        try {
            return rs.getInt("status_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$0_aroundBody55$advice(ResultSet rs, int row, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the count mapper. The body rethrows anything unchanged through
        // rethrow$, so a SQLException from getInt, which is not a
        // DeadlockLoserDataAccessException, passes straight through this loop.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody54(rs, row, joinPoint);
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
     * Builds a PaperProcessingQueueDTO for getQueueByStatusId. IDs go through the DAO's getLong
     * helper, and inv_total is read as BigDecimal so its decimal scale is kept. Any Throwable is
     * rethrown unchanged by the catch.
     */
    private static final PaperProcessingQueueDTO _lambda$1_aroundBody56(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            PaperProcessingQueueDTO queue = new PaperProcessingQueueDTO();
            queue.setScanDate(rs.getDate("create_dt"));
            queue.setInvoiceDate(rs.getDate("inv_date"));
            queue.setPriority(rs.getString("batch_desc"));
            queue.setScanKey(dao.getLong(rs, "scan_key"));
            queue.setClientName(rs.getString("client_name"));
            queue.setLawfirmName(rs.getString("lf_office_name"));
            queue.setInvoiceDate(rs.getDate("inv_date"));
            queue.setLawfirmInvoiceNumber(rs.getString("lf_inv_num"));
            queue.setMatterId(dao.getLong(rs, "matter_id"));
            queue.setInvoiceCurrencyType(rs.getString("inv_curr_type"));
            queue.setInvoiceTotal(rs.getBigDecimal("inv_total"));
            queue.setNoteText(rs.getString("note_text"));
            queue.setSlaDay(dao.getLong(rs, "sla_day"));
            return queue;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$1_aroundBody57$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the queue mapper. Only a DeadlockLoserDataAccessException escaping the
        // body triggers another attempt on the same row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody56(dao, rs, rowNum, joinPoint);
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
     * Returns the inv_image column as raw bytes. A NULL column yields a null array.
     */
    private static final byte[] _lambda$2_aroundBody58(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getBytes("inv_image");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody59$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the image mapper. It is built with a static-context join point, so no
        // DAO instance is involved.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody58(rs, rowNum, joinPoint);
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
     * Fills the overview from one procedure row. user_id becomes loginId, the column checkoutScan
     * writes, and status_id is turned into the enum by PaperProcessingStatus.getByStatusId.
     */
    private static final ScanOverviewDTO _lambda$3_aroundBody60(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            ScanOverviewDTO overview = new ScanOverviewDTO();
            overview.setScanKey(dao.getLong(rs, "scan_key"));
            overview.setClientId(dao.getLong(rs, "client_id"));
            overview.setClientName(rs.getString("client_name"));
            overview.setLawfirmOfficeId(dao.getLong(rs, "lf_office_id"));
            overview.setLawfirmOfficeName(rs.getString("lf_office_name"));
            overview.setLawfirmInvoiceNumber(rs.getString("lf_invoice_number"));
            overview.setMatterId(dao.getLong(rs, "matter_id"));
            overview.setMatterTitle(rs.getString("matter_title"));
            overview.setClientMatterNumber(rs.getString("client_matter_number"));
            overview.setLawfirmMatterNumber(rs.getString("lf_matter_number"));
            overview.setAddress1(rs.getString("address_1"));
            overview.setCity(rs.getString("city"));
            overview.setStateCode(rs.getString("state_code"));
            overview.setZipCode(rs.getString("zip_code"));
            overview.setCountryCode(rs.getString("country_code"));
            overview.setVendorType(rs.getString("vendor_type"));
            overview.setLoginId(rs.getString("user_id"));
            // getInt returns 0 for a NULL status_id, so getByStatusId receives 0 in that case.
            overview.setStatus(PaperProcessingStatus.getByStatusId(rs.getInt("status_id")));
            return overview;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody61$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the overview mapper. The returned DTO is cast back by _lambda$3.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody60(dao, rs, rowNum, joinPoint);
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
     * Builds image metadata from the procedure row. rs.getLong gives 0 rather than null when
     * scan_key is NULL, per JDBC.
     */
    private static final ScanMetadataDTO _lambda$4_aroundBody62(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ScanMetadataDTO img = new ScanMetadataDTO();
            img.setScanKey(rs.getLong("scan_key"));
            img.setStorageType(rs.getString("storage_type"));
            img.setFileLocation(rs.getString("file_location"));
            img.setCompressionType(rs.getString("compression_type"));
            img.setEncryptionType(rs.getString("encryption_type"));
            img.setGuid(rs.getString("scan_image_guid"));
            img.setMimeType(rs.getString("mime_type"));
            return img;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$4_aroundBody63$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry wrapper around the metadata mapping body. getScanMetadata calls the body directly,
        // without this wrapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody62(rs, rowNum, joinPoint);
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
     * Reads the aggregated scan_key through the DAO helper, which is why the DAO instance is
     * passed in.
     */
    private static final Long _lambda$5_aroundBody64(SharedPaperProcessingDAO dao, ResultSet rs, int row,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "scan_key");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody65$advice(SharedPaperProcessingDAO dao, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the invoice-to-scan mapper. It runs once per call, because the
        // aggregate query yields one row.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody64(dao, rs, row, joinPoint);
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
     * Turns the stored OCR blob into one line of text. Bytes are decoded as UTF-8, split into
     * lines and rejoined with single spaces.
     */
    private static final String _lambda$6_aroundBody66(Long scanKey, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            byte[] ocrFile = rs.getBytes("inv_ocr");
            InputStream inputStream = new ByteArrayInputStream(ocrFile);
            try {
                // readLines splits on LF, CRLF or CR and drops the separators, so "Line A" CRLF
                // "Line B" becomes "Line A Line B" after the join. Empty lines contribute an empty
                // string, which leaves two adjacent spaces.
                List doc = IOUtils.readLines(inputStream, StandardCharsets.UTF_8);
                return (String) doc.stream().collect(Collectors.joining(" "));
            } catch (Exception e) {
                // Any failure while reading the lines is wrapped with the scan key. The outer
                // catch then rethrows the ServiceException unchanged.
                throw new ServiceException("There was an issue loading OCR text for scan key: " + scanKey, e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody67$advice(Long scanKey, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry wrapper for the OCR mapper, which takes the scan key so its error message can name
        // the scan. getScanOcr calls the body directly.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody66(scanKey, rs, rowNum, joinPoint);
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
     * Appends one office per row to the caller's list. The adding is the last step, so an
     * exception earlier in the body leaves the list unchanged. rs.getLong gives 0 for NULL ids.
     */
    private static final void _lambda$7_aroundBody68(List lawFirms, ResultSet rs, JoinPoint point) {
        try {
            ScanLawFirmDTO lawFirmModel = new ScanLawFirmDTO();
            lawFirmModel.setLawfirmId(rs.getLong("lawfirm_id"));
            lawFirmModel.setOfficeId(rs.getLong("lawfirm_office_id"));
            lawFirmModel.setLawfirmName(rs.getString("lawfirm_name"));
            lawFirmModel.setOfficeName(rs.getString("lawfirm_office_name"));
            lawFirms.add(lawFirmModel);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$7_aroundBody69$advice(List lawFirms, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the law firm callback. Because the add comes last in the body, a
        // retried row is still appended only once.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$7_aroundBody68(lawFirms, rs, joinPoint);
                Object result = null;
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
     * Returns the vendor_type column as a string, or null when it is SQL NULL.
     */
    private static final String _lambda$8_aroundBody70(ResultSet rs, int row, JoinPoint point) {
        try {
            return rs.getString("vendor_type");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry advice: runs the body, sleeping 250 ms after each deadlock, and gives up after the third attempt.
    private static final Object _lambda$8_aroundBody71$advice(ResultSet rs, int row, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry wrapper for the vendor type mapping body. getVendorType reads the column in its
        // own inline lambda.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody70(rs, row, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a law firm office address.
    private static final ScanLawfirmOfficeAddressDTO _lambda$9_aroundBody72(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ScanLawfirmOfficeAddressDTO entityAddress = new ScanLawfirmOfficeAddressDTO();
            // getLong yields 0 when entity_id is SQL NULL, so a missing id reads as 0 in the DTO.
            entityAddress.setEntityId(rs.getLong("entity_id"));
            entityAddress.setEntityName(rs.getString("entity_name"));
            entityAddress.setAddress1(rs.getString("addr_1"));
            entityAddress.setAddress2(rs.getString("addr_2"));
            entityAddress.setAddress3(rs.getString("addr_3"));
            entityAddress.setCity(rs.getString("city"));
            entityAddress.setStateCode(rs.getString("state_code"));
            entityAddress.setCountryCode(rs.getString("country_code"));
            entityAddress.setCountryName(rs.getString("country_name"));
            entityAddress.setZipCode(rs.getString("zip_code"));
            return entityAddress;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody73$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry wrapper for the address mapping body. getLawfirmOfficeAddress calls the body
        // directly with a null join point.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody72(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a note of the given scan.
    private static final ScanDataNoteDTO _lambda$10_aroundBody74(Long scanKey, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ScanDataNoteDTO scanDataNote = new ScanDataNoteDTO();
            scanDataNote.setScanKey(scanKey);
            // getTimestamp keeps the time of day. The queue mappers use getDate and keep only the
            // date.
            scanDataNote.setNoteDate(rs.getTimestamp("note_date"));
            scanDataNote.setPaperUserId(rs.getString("user_id"));
            scanDataNote.setNoteText(rs.getString("note_text"));
            scanDataNote.setTagUserId(rs.getString("tag_user_id"));
            // getBoolean gives false for NULL, so a note with no flag reads as unread.
            scanDataNote.setRead(rs.getBoolean("read_flag_ind"));
            return scanDataNote;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$10_aroundBody75$advice(Long scanKey, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry wrapper for the note mapping body. getScanDataNotes calls the body directly.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody74(scanKey, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Adds the row's keyword to the list.
    private static final Boolean _lambda$11_aroundBody76(List list, ResultSet rs, int row, JoinPoint point) {
        // The Boolean from List.add is returned as the row's mapped value. The keywords themselves
        // live in the list.
        try {
            return list.add(rs.getString("keyword"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$11_aroundBody77$advice(List list, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry wrapper for the keyword body. A retried row adds its keyword again only if the
        // earlier attempt failed before List.add.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody76(list, rs, row, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Adds the row's client to the list.
    private static final void _lambda$12_aroundBody78(SharedPaperProcessingDAO dao, List list, ResultSet rs,
            JoinPoint point) {
        try {
            ClientDTO client = new ClientDTO();
            // _lambda$12 and _lambda$13 fill ClientDTO identically from entity_id and entity_name.
            // They differ only in which alias query feeds them.
            client.setId(dao.getLong(rs, "entity_id"));
            client.setClientName(rs.getString("entity_name"));
            list.add(client);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$12_aroundBody79$advice(SharedPaperProcessingDAO dao, List list,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Per-row retry for the special-clients callback. Since add is the body's last step, a
        // retried row is appended once.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$12_aroundBody78(dao, list, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Adds the row's client to the list.
    private static final void _lambda$13_aroundBody80(SharedPaperProcessingDAO dao, List list, ResultSet rs,
            JoinPoint point) {
        // Same mapping as _lambda$12_aroundBody78, kept as a separate body for the client-alias
        // query.
        try {
            ClientDTO client = new ClientDTO();
            client.setId(dao.getLong(rs, "entity_id"));
            client.setClientName(rs.getString("entity_name"));
            list.add(client);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$13_aroundBody81$advice(SharedPaperProcessingDAO dao, List list,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Per-row retry for the client-alias callback. It returns null because the callback
        // produces no value.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$13_aroundBody80(dao, list, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to the metadata needed to extract a scanned document.
    private static final DocumentExtractMetadataDTO _lambda$14_aroundBody82(SharedPaperProcessingDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            DocumentExtractMetadataDTO scan = new DocumentExtractMetadataDTO();
            scan.setScanKey(dao.getLong(rs, "scan_key"));
            scan.setMatterId(dao.getLong(rs, "matter_id"));
            scan.setMatterNumber(rs.getString("matter_number"));
            // legal_bill_id is the column getScanKeyByInvoiceId filters on. Here it is read
            // through the DAO helper.
            scan.setLegalBillId(dao.getLong(rs, "legal_bill_id"));
            scan.setStorageType(rs.getString("storage_type"));
            scan.setFileLocation(rs.getString("file_location"));
            scan.setMimeType(rs.getString("mime_type"));
            return scan;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$14_aroundBody83$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the extract-metadata mapper. The DTO comes back as Object and is cast
        // by _lambda$14.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody82(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a paper processing queue entry.
    private static final PaperProcessingQueueDTO _lambda$15_aroundBody84(SharedPaperProcessingDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            PaperProcessingQueueDTO queue = new PaperProcessingQueueDTO();
            queue.setScanKey(dao.getLong(rs, "scan_key"));
            queue.setInvoiceDate(rs.getDate("inv_date"));
            queue.setMatterId(dao.getLong(rs, "matter_id"));
            queue.setMatterTitle(rs.getString("matter_title"));
            queue.setClientName(rs.getString("client_name"));
            queue.setLawfirmName(rs.getString("lf_name"));
            queue.setLawfirmInvoiceNumber(rs.getString("lf_inv_num"));
            queue.setCreateDate(rs.getDate("create_dt"));
            queue.setScanDate(rs.getDate("create_dt"));
            queue.setPriority(rs.getString("batch_desc"));
            // The flag is true only for the exact string E. NULL or any other value, including
            // lower case, gives false.
            queue.setHasEmail("E".equals(rs.getString("email_indicator")));
            queue.setInvoiceTotal(rs.getBigDecimal("inv_total"));
            // These ids use rs.getLong, which returns 0 for SQL NULL, unlike scan_key and
            // matter_id, which go through the DAO helper.
            queue.setClientId(rs.getLong("client_entity_num"));
            queue.setLawfirmId(rs.getLong("lf_entity_num"));
            queue.setLawfirmOfficeId(rs.getLong("lf_sub_ent_num"));
            queue.setUserId(rs.getString("user_id"));
            queue.setSlaDay(dao.getLong(rs, "sla_day"));
            queue.setInvoiceCurrencyType(rs.getString("inv_curr_type"));
            // The display string is built only when a currency type exists. Money.valueOf receives
            // the BigDecimal total and the currency code read above, and its toString becomes the
            // formatted total. Without a currency, the display field stays unset.
            if (queue.getInvoiceCurrencyType() != null) {
                queue.setInvoiceTotalDisplay(Money.valueOf(queue.getInvoiceTotal(), queue.getInvoiceCurrencyType())
                        .toString());
            }
            return queue;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody85$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the getPaperProcessingQueue mapper. It is triggered only by a
        // DeadlockLoserDataAccessException escaping the body.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody84(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a matter search result; the client id is the part of "Client ID" before the first dot.
    private static final PaperProcessingSearchResultDTO _lambda$16_aroundBody86(ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            PaperProcessingSearchResultDTO result = new PaperProcessingSearchResultDTO();
            result.setLawfirmOfficeMatterId(rs.getString("LFO Matter ID"));
            result.setClientMatterId(rs.getString("Client Matter ID"));
            result.setMatterName(rs.getString("Matter Name"));
            result.setClientName(rs.getString("Client Name"));
            result.setClientOfficeName(rs.getString("Client Office"));
            result.setMatterId(rs.getLong("Matter ID"));
            result.setClientIdPair(rs.getString("Client ID"));
            // Trace: "1234.56" splits on the dot into "1234" and "56", so clientId becomes 1234. A
            // value with no dot parses whole. A null or empty pair leaves clientId unset. A
            // non-numeric prefix throws NumberFormatException, which the catch rethrows unchanged.
            if (StringUtils.isNotEmpty(result.getClientIdPair())) {
                String[] clientIdPair = result.getClientIdPair().split("\\.");
                result.setClientId(Long.parseLong(clientIdPair[0]));
            }
            result.setMatterStatus(rs.getString("Matter_Status"));
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody87$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Per-row retry for the matter search mapper, built with a static-context join point.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody86(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Throws any Throwable unchanged without wrapping. Callers let T infer as RuntimeException, so
     * checked exceptions such as SQLException leave methods that do not declare them. The declared
     * RuntimeException return lets call sites write throw rethrow$(x) so every path visibly ends
     * in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Creates the join point descriptors once, in the static initializer.
     */
    private static void ajc$preClinit() {
        // The Factory is tied to this class and its source file name, which become part of every
        // descriptor it makes.
        Factory factory = new Factory("SharedPaperProcessingDAO.java", SharedPaperProcessingDAO.class);
        // method-call parts describe the template calls that SqlLogger brackets. method-execution
        // parts, further down, describe the DAO methods and row mappers handed to the retry and
        // security advice.
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 543);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCurrentQueueCounts", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "int:int:java.lang.Long", "statusId:activeStatusId:userId", "", "int"), 134);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 611);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getQueueByStatusId", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "int:int:java.lang.Long", "statusId:activeStatusId:userId", "", "java.util.List"), 148);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 683);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScanImageFromDB", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long", "scanKey", "", "byte[]"), 158);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 747);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScanOverview", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long", "scanKey", "", "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO"), 169);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 800);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateScanOverview", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long:com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "scanKey:scanOverview", "", "void"), 175);
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 861);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkoutScan", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long:java.lang.String", "scanKey:userName", "", "int"), 185);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 943);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkInScan", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long:com.lorvoto.shared.modules.paperprocessing.PaperProcessingStatus", "scanKey:status", "", "int"), 195);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScanKeyByInvoiceId", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "long:com.lorvoto.shared.security.SecurityContext", "invoiceId:ctx", "", "java.lang.Long"), 232);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 993);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpecialClients", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "", "", "", "java.util.List"), 369);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1012);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientAliases", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "", "", "", "java.util.List"), 375);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1075);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScanExtractMetadata", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long:java.lang.Short", "clientId:year", "", "java.util.List"), 381);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1134);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperProcessingQueue", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "int:java.lang.Long", "statusId:entityId", "", "java.util.List"), 390);
        ajc$tjp_46 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1206);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "paperProcessingMatterLookup", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "lawfirmIdSearch:clientIdSearch:clientNameSearch:matterIdSearch:lawfirmMatterIdSearch:clientMatterIdSearch:matterNameSearch", "", "java.util.List"), 400);
        ajc$tjp_48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1251);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateScanImageType", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long", "scanKey", "", "void"), 413);
        ajc$tjp_50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1298);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateScanImageEmailFileType", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Long", "scanKey", "", "void"), 419);
        ajc$tjp_52 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:requiredType", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1363);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperInvoiceSLADayCalculation", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.util.Date:java.util.Date", "startDate:endDate", "", "int"), 425);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$0", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Object:int", "set:rowIndex", "", "java.lang.Object"), 521);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$1", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 442);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$2", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Object:int", "set:rowIndex", "", "java.lang.Object"), 665);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$3", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 448);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$5", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.sql.ResultSet:int", "rs:row", "", "java.lang.Object"), 458);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$7", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Object:java.sql.ResultSet", "lawFirms:rs", "", "java.lang.Object"), 468);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$12", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Object:java.sql.ResultSet", "results:rs", "", "java.lang.Object"), 474);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$13", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Object:java.sql.ResultSet", "results:rs", "", "java.lang.Object"), 480);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$14", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 490);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$15", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Object:int", "set:rowIndex", "", "java.lang.Object"), 500);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$16", "com.lorvoto.shared.modules.paperprocessing.SharedPaperProcessingDAO", "java.lang.Object:int", "set:i", "", "java.lang.Object"), 1187);
    }
}
