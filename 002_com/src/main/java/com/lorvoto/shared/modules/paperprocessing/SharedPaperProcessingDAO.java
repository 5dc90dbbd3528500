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

/**
 * Each method builds a join point for its call and hands execution to the
 * deadlock retry advice, which runs the actual query body.
 */
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {
    /**
     * Each method and row callback hands one of these static parts to Factory.makeJP, which
     * describes the call to the advice. Nothing in this class assigns them except the static block
     * below. Each method keeps its own field, and sharing one between methods would give the
     * advice the wrong call description.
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
        // This must run during class initialization, before any method builds a join point. If it
        // were skipped or reordered, every makeJP call would receive a null static part.
        ajc$preClinit();
    }

    protected int getCurrentQueueCounts(final int statusId, final int activeStatusId, final Long userId) {
        // Factory.makeJP has convenience overloads for at most two arguments. Three or more, as
        // here, must be packed into an Object[], and the order must match the parameter list. The
        // ints are boxed because join point arguments are objects.
        final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[] { Conversions.intObject(statusId), Conversions.intObject(activeStatusId), userId });
        // The advice returns an Object, so the int result is unboxed here. The same point object
        // is passed twice, once as the join point and once cast to ProceedingJoinPoint, because
        // the advice takes both. The cast holds only because makeJP's result also implements
        // ProceedingJoinPoint.
        return Conversions.intValue(getCurrentQueueCounts_aroundBody1$advice(this, statusId, activeStatusId, userId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    protected List<PaperProcessingQueueDTO> getQueueByStatusId(final int statusId, final int activeStatusId,
            final Long userId) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
                new Object[] { Conversions.intObject(statusId), Conversions.intObject(activeStatusId), userId });
        // The raw List cast is unchecked. Element types are not verified here, so a row of the
        // wrong type would only fail where a caller reads it as PaperProcessingQueueDTO.
        return (List) getQueueByStatusId_aroundBody3$advice(this, statusId, activeStatusId, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Gets stored image (in DB) for the passed scan key
     */
    public byte[] getScanImageFromDB(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, scanKey);
        // The single argument uses the one-argument makeJP overload, so no array is built. A null
        // scanKey is passed through as is.
        return (byte[]) getScanImageFromDB_aroundBody5$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public ScanOverviewDTO getScanOverview(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, scanKey);
        return (ScanOverviewDTO) getScanOverview_aroundBody7$advice(this, scanKey, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns nothing, so no cast or unboxing follows. The advice result is discarded, and any
     * failure reaches the caller only as an exception.
     */
    public void updateScanOverview(final Long scanKey, final ScanOverviewDTO scanOverview) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, scanKey, scanOverview);
        updateScanOverview_aroundBody9$advice(this, scanKey, scanOverview, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The int result is unboxed from the advice's Object return in the same way as the queue
     * counts.
     */
    public int checkoutScan(final Long scanKey, final String userName) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, scanKey, userName);
        return Conversions.intValue(checkoutScan_aroundBody11$advice(this, scanKey, userName, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int checkInScan(final Long scanKey, PaperProcessingStatus status) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, scanKey, status);
        return Conversions.intValue(checkInScan_aroundBody13$advice(this, scanKey, status, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void updateScanStatus(final Long scanKey, PaperProcessingStatus status) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, scanKey, status);
        updateScanStatus_aroundBody15$advice(this, scanKey, status, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Three arguments again force the Object[] form of makeJP.
     */
    public void updateScanStatusAndUserId(final Long scanKey, final String paperUserId, PaperProcessingStatus status) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this,
                new Object[] { scanKey, paperUserId, status });
        updateScanStatusAndUserId_aroundBody17$advice(this, scanKey, paperUserId, status, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public ScanMetadataDTO getScanMetadata(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, scanKey);
        return (ScanMetadataDTO) getScanMetadata_aroundBody19$advice(this, scanKey, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.INVOICE_READ)
    public Long getScanKeyByInvoiceId(long invoiceId, SecurityContext user) {
        // The primitive invoice id is boxed because join point arguments are held as objects.
        final JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.longObject(invoiceId), user);
        // access check runs before the query
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // The access check sits outside the retry advice, so it runs once per call rather than
        // once per retry attempt. If it throws, no query is attempted at all.
        return (Long) getScanKeyByInvoiceId_aroundBody21$advice(this, invoiceId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public String getScanOcr(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, scanKey);
        return (String) getScanOcr_aroundBody23$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * With no arguments, the join point carries only this and the static part.
     */
    public List<ScanLawFirmDTO> getLawfirms() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        return (List) getLawfirms_aroundBody25$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public String getVendorType(final Long lawfirmId) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, lawfirmId);
        return (String) getVendorType_aroundBody27$advice(this, lawfirmId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public ScanLawfirmOfficeAddressDTO getLawfirmOfficeAddress(final Long lawfirmOfficeId) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, lawfirmOfficeId);
        return (ScanLawfirmOfficeAddressDTO) getLawfirmOfficeAddress_aroundBody29$advice(this, lawfirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void deleteScan(final Long scanKey, final String deleteNote) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, scanKey, deleteNote);
        deleteScan_aroundBody31$advice(this, scanKey, deleteNote, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<ScanDataNoteDTO> getScanDataNotes(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, scanKey);
        return (List) getScanDataNotes_aroundBody33$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void updateScanDataNotes(final ScanDataNoteDTO scanDataNote) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, scanDataNote);
        updateScanDataNotes_aroundBody35$advice(this, scanDataNote, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The keyword type is the only argument. The raw List cast has the same unchecked element type
     * as the other list queries.
     */
    public List<String> getScanKeywords(final ScanKeywordType keywordType) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, keywordType);
        return (List) getScanKeywords_aroundBody37$advice(this, keywordType, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<ClientDTO> getSpecialClients() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this);
        return (List) getSpecialClients_aroundBody39$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<ClientDTO> getClientAliases() {
        final JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this);
        return (List) getClientAliases_aroundBody41$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The boxed Short year is passed as is, so a null year reaches the advice unchanged.
     */
    public List<DocumentExtractMetadataDTO> getScanExtractMetadata(final Long clientId, final Short year) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, clientId, year);
        return (List) getScanExtractMetadata_aroundBody43$advice(this, clientId, year, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The int status id is boxed and the Long entity id is passed as is, which keeps the
     * two-argument overload.
     */
    public List<PaperProcessingQueueDTO> getPaperProcessingQueue(final int statusId, final Long entityId) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, Conversions.intObject(statusId), entityId);
        return (List) getPaperProcessingQueue_aroundBody45$advice(this, statusId, entityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<PaperProcessingSearchResultDTO> paperProcessingMatterLookup(final String lawfirmIdSearch, final String clientIdSearch, final String clientNameSearch,
            final String matterIdSearch, final String lawfirmMatterIdSearch, final String clientMatterIdSearch, final String matterNameSearch) {
        // Seven search strings go into the array in parameter order. The advice sees them
        // positionally, so reordering the parameters without reordering the array would mislabel
        // them.
        final JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this,
                new Object[] { lawfirmIdSearch, clientIdSearch, clientNameSearch, matterIdSearch,
                        lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch });
        return (List) paperProcessingMatterLookup_aroundBody47$advice(this, lawfirmIdSearch, clientIdSearch,
                clientNameSearch, matterIdSearch, lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateScanImageType(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, scanKey);
        updateScanImageType_aroundBody49$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void updateScanImageEmailFileType(final Long scanKey) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, scanKey);
        updateScanImageEmailFileType_aroundBody51$advice(this, scanKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Both dates are passed to the advice as they are. The int day count is unboxed from the
     * advice's result.
     */
    public int getPaperInvoiceSLADayCalculation(final Date startDate, final Date endDate) {
        final JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, startDate, endDate);
        return Conversions.intValue(getPaperInvoiceSLADayCalculation_aroundBody53$advice(this, startDate, endDate,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * This row callback, like the others below, takes a ResultSet and a row number. It is wrapped
     * by the same retry advice as the query methods, so each row mapped builds its own join point.
     * The row number is boxed for the join point.
     */
    private PaperProcessingQueueDTO _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, rs, Conversions.intObject(rowNum));
        return (PaperProcessingQueueDTO) _lambda$1_aroundBody57$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private ScanOverviewDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, rs, Conversions.intObject(rowNum));
        return (ScanOverviewDTO) _lambda$3_aroundBody61$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This callback maps a row to a Long. The ResultSet is passed to the advice rather than read
     * here.
     */
    private Long _lambda$5(ResultSet rs, int row) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, rs, Conversions.intObject(row));
        return (Long) _lambda$5_aroundBody65$advice(this, rs, row, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This callback returns nothing; its only inputs are the passed list and the ResultSet. It
     * uses the two-argument overload, with the list as the first argument.
     */
    private void _lambda$12(List results, ResultSet rs) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, results, rs);
        _lambda$12_aroundBody79$advice(this, results, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private void _lambda$13(List results, ResultSet rs) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, results, rs);
        _lambda$13_aroundBody81$advice(this, results, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This row callback produces the DocumentExtractMetadataDTO values that getScanExtractMetadata
     * returns as a list.
     */
    private DocumentExtractMetadataDTO _lambda$14(ResultSet rs, int rowNum) throws SQLException {
        final JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentExtractMetadataDTO) _lambda$14_aroundBody83$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

}
