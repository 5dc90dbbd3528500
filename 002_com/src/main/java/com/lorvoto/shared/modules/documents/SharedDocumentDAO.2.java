package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.dto.DocumentEventDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentHistoryDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.storage.StorageData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/*
 * Each method builds a join point from its static part and arguments. Security-checked
 * methods run the access check on it first; every method then runs its body through
 * the deadlock retry advice.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO
{
    /**
     * Each static part carries one method's signature and is used by exactly one method below.
     * Reusing one in another method would give that method's join point the wrong signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_101;

    /* ------------------------------------------------------------------
     * Event management — add / update document events
     * ------------------------------------------------------------------ */

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public Optional<Long> addDocumentMatterEvent(SecurityContext securityContext, @SecurityObject Long matterId, DocumentDTO document)
    {
        // Arguments go into the join point in declaration order. Three or more go in an Object[],
        // while one or two use the plain makeJP overloads, as in getChildDocuments and
        // getDocumentEvents.
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, new Object[] {securityContext, matterId, document});
        // The access check runs before the body is handed to the deadlock retry advice, so it runs
        // once per call rather than once per attempt. If it throws, the next line never runs and
        // the body is not reached.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // The ProceedingJoinPoint cast holds because Factory.makeJP returns a join point that also
        // implements ProceedingJoinPoint. The retry advice needs that type to run the body.
        return (Optional) addDocumentMatterEvent_aroundBody43$advice(this, securityContext, matterId, document, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same shape as the matter variant, but checked as INTAKE_READ. matterId is still the
     * annotated security object.
     */
    @SecurityCheck(type = SecurityType.INTAKE_READ)
    public Optional<Long> addDocumentIntakeEvent(SecurityContext securityContext, @SecurityObject Long matterId, DocumentDTO document)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, new Object[] {securityContext, matterId, document});
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (Optional) addDocumentIntakeEvent_aroundBody45$advice(this, securityContext, matterId, document, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This overload takes the event type and makes no access check of its own. Being private, it
     * can only be reached from inside this class.
     */
    private Optional<Long> addDocumentMatterEvent(SecurityContext securityContext, @SecurityObject Long matterId, DocumentDTO document, String type)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, new Object[] {securityContext, matterId, document, type});
        return (Optional) addDocumentMatterEvent_aroundBody47$advice(this, securityContext, matterId, document, type, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * No security context is taken here. userId and trueUserId are plain values, and nothing
     * checks them before the body runs.
     */
    private Optional<Long> updateDocumentMatterEvent(Long matterId, Long userId, Long trueUserId, String eventId, String comment)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, new Object[] {matterId, userId, trueUserId, eventId, comment});
        return (Optional) updateDocumentMatterEvent_aroundBody49$advice(this, matterId, userId, trueUserId, eventId, comment, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /* ------------------------------------------------------------------
     * Child documents
     * ------------------------------------------------------------------ */

    public List<String> getChildDocuments(Long documentId)
    {
        // Single-argument form of makeJP, so documentId alone is the join point's argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, documentId);
        return (List) getChildDocuments_aroundBody51$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /* ------------------------------------------------------------------
     * Document events / change log
     * ------------------------------------------------------------------ */

    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public List<DocumentEventDTO> getDocumentEvents(SecurityContext securityContext, @SecurityObject Long documentId)
    {
        // securityContext comes before documentId in the join point arguments, matching the
        // parameter order.
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, securityContext, documentId);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (List) getDocumentEvents_aroundBody53$advice(this, securityContext, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public List<DocumentHistoryDTO> getDocumentChangeLog(SecurityContext securityContext, @SecurityObject Long documentId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, securityContext, documentId);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (List) getDocumentChangeLog_aroundBody55$advice(this, securityContext, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /* ------------------------------------------------------------------
     * Miscellaneous queries
     * ------------------------------------------------------------------ */

    public String getDocumentType(Long documentId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, documentId);
        return (String) getDocumentType_aroundBody57$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<String> getPossibleDuplicateDocumentNames(String fileNamePrefix, DocumentDTO document)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, fileNamePrefix, document);
        return (List) getPossibleDuplicateDocumentNames_aroundBody59$advice(this, fileNamePrefix, document, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void moveDocumentsToFolder(Set<Long> documentIds, Long folderId, Long clientId)
    {
        // The set is passed as given, so an empty or null set reaches the body unchanged.
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, new Object[] {documentIds, folderId, clientId});
        moveDocumentsToFolder_aroundBody61$advice(this, documentIds, folderId, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public boolean isDocLegalRequestOnly(Long documentId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, documentId);
        // Conversions.booleanValue unboxes the advice result and maps a null result to false.
        return Conversions.booleanValue(isDocLegalRequestOnly_aroundBody63$advice(this, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<Long> getChildDocumentIds(Long documentId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, documentId);
        return (List) getChildDocumentIds_aroundBody65$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<DocumentExtractMetadataDTO> getDocumentExtractMetadata(Long clientId,
                                                                       Long divisionId,
                                                                       Long officeId,
                                                                       List<Long> matterIds,
                                                                       Short year)
    {
        // Five arguments, so the Object[] form is used. year is a boxed Short and may be null as
        // far as this method is concerned.
        JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, new Object[] {clientId, divisionId, officeId, matterIds, year});
        return (List) getDocumentExtractMetadata_aroundBody67$advice(this, clientId, divisionId, officeId, matterIds, year, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /* ------------------------------------------------------------------
     * Document versioning
     * ------------------------------------------------------------------ */

    @SecurityCheck(type = SecurityType.DOCUMENT_CHECK_OUT)
    public void checkOutDocuments(@SecurityObject List<Long> documentIds, SecurityContext user)
    {
        // Here the security object is the id list, given first, with the context second. This is
        // the reverse of the read methods above, and the argument order must still follow the
        // signature.
        JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, documentIds, user);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        checkOutDocuments_aroundBody69$advice(this, documentIds, user, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Check-in mirrors check-out with its own security type. Both run the check before the retry
     * advice.
     */
    @SecurityCheck(type = SecurityType.DOCUMENT_CHECK_IN)
    public void checkInDocuments(@SecurityObject List<Long> documentIds, SecurityContext user)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, documentIds, user);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        checkInDocuments_aroundBody71$advice(this, documentIds, user, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<DocumentVersionModel> getDocumentVersions(Long documentId, Long clientId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, documentId, clientId);
        return (List) getDocumentVersions_aroundBody73$advice(this, documentId, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * A SecurityContext is passed but no access check is made here; the context is only carried
     * into the join point.
     */
    public void updateDocumentVersion(Long documentVersionId, DocumentDTO document, String comment, StorageData storageData, SecurityContext user)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, new Object[] {documentVersionId, document, comment, storageData, user});
        updateDocumentVersion_aroundBody75$advice(this, documentVersionId, document, comment, storageData, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * As with updateDocumentVersion, user is only carried into the join point and no access check
     * runs first.
     */
    public void updateDocumentHistory(Long documentEventId, EventType eventType, DocumentStatus documentStatus, String comment, Long documentId, SecurityContext user)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this,
                new Object[] {documentEventId, eventType, documentStatus, comment, documentId, user});
        updateDocumentHistory_aroundBody77$advice(this, documentEventId, eventType, documentStatus, comment, documentId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void setExternalVersionId(Long documentVersionId, String externalVersionId, Long clientId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, new Object[] {documentVersionId, externalVersionId, clientId});
        setExternalVersionId_aroundBody79$advice(this, documentVersionId, externalVersionId, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public DocumentVersionModel getDocumentVersionForDownload(Long documentId, Long documentVersionId, Long clientId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, new Object[] {documentId, documentVersionId, clientId});
        return (DocumentVersionModel) getDocumentVersionForDownload_aroundBody81$advice(this, documentId, documentVersionId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /* ------------------------------------------------------------------
     * Misc lookups
     * ------------------------------------------------------------------ */

    private String getStatusDescription(String statusId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, statusId);
        return (String) getStatusDescription_aroundBody83$advice(this, statusId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<DocumentDTO> getMatterDocuments(long userId, Long matterId, Long folderId)
    {
        // userId is a primitive long, so Conversions.longObject boxes it to fit the Object[] of
        // join point arguments. Unlike the other ids, it can never be null.
        JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this, new Object[] {Conversions.longObject(userId), matterId, folderId});
        return (List) getMatterDocuments_aroundBody85$advice(this, userId, matterId, folderId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Unlike getMatterDocuments, this takes no user id and makes no access check.
     */
    public List<DocumentDTO> getMatterDocumentsBypassSecurity(Long matterId, Long folderId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_80, this, this, matterId, folderId);
        return (List) getMatterDocumentsBypassSecurity_aroundBody87$advice(this, matterId, folderId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<DocumentDTO> getInvoiceDocuments(long userId, Long invoiceId, Long folderId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_82, this, this, new Object[] {Conversions.longObject(userId), invoiceId, folderId});
        return (List) getInvoiceDocuments_aroundBody89$advice(this, userId, invoiceId, folderId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * No user id and no access check, as with the matter variant. documentLevel is passed through
     * as given.
     */
    public List<DocumentDTO> getInvoiceDocumentsBypassSecurity(Long invoiceId, Long folderId, String documentLevel)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {invoiceId, folderId, documentLevel});
        return (List) getInvoiceDocumentsBypassSecurity_aroundBody91$advice(this, invoiceId, folderId, documentLevel, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Declares SQLException, and like every other method here its body runs inside the deadlock
     * retry advice, with rs and document as the join point arguments.
     */
    private DocumentDTO getDocumentDTO(ResultSet rs, DocumentDTO document) throws SQLException
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, rs, document);
        return (DocumentDTO) getDocumentDTO_aroundBody93$advice(this, rs, document, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public String getDocumentName(Long documentId, Long clientId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_87, this, this, documentId, clientId);
        return (String) getDocumentName_aroundBody95$advice(this, documentId, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public Long getDocumentClientId(Long documentId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_89, this, this, documentId);
        return (Long) getDocumentClientId_aroundBody97$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<ActionErrorDTO> validateInvoiceDocumentAccess(List<Long> invoiceIds, Long lawFirmId, Long userId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_91, this, this, new Object[] {invoiceIds, lawFirmId, userId});
        return (List) validateInvoiceDocumentAccess_aroundBody99$advice(this, invoiceIds, lawFirmId, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int getDocumentCountByRelatedObjectId(Long relatedObjectId, DataClass dataClass, Long clientId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_93, this, this, new Object[] {relatedObjectId, dataClass, clientId});
        // Conversions.intValue unboxes the advice result and maps a null result to 0.
        return Conversions.intValue(getDocumentCountByRelatedObjectId_aroundBody101$advice(this, relatedObjectId, dataClass, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * relatedTo and securityContext are passed to the body without an access check at this level.
     */
    public List<DocumentDTO> getRelatedDocumentList(RelatedToSecurityObject relatedTo, SecurityContext securityContext)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_95, this, this, relatedTo, securityContext);
        return (List) getRelatedDocumentList_aroundBody103$advice(this, relatedTo, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The context is only carried into the join point. No access check runs on documentIds before
     * the body.
     */
    public List<RelatedToSecurityObject> getDocumentRelatedObjectList(List<Long> documentIds, SecurityContext context)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_97, this, this, documentIds, context);
        return (List) getDocumentRelatedObjectList_aroundBody105$advice(this, documentIds, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Writes an event for the document with no access check here. eventType and eventComment go in
     * as given.
     */
    public void updateDocumentRelatedObjectEvent(Long documentId, EventType eventType, String eventComment, SecurityContext context)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this, new Object[] {documentId, eventType, eventComment, context});
        updateDocumentRelatedObjectEvent_aroundBody107$advice(this, documentId, eventType, eventComment, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Map<String, String> getDocumentCategoryMap(Long anchorId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this, anchorId);
        return (Map) getDocumentCategoryMap_aroundBody109$advice(this, anchorId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
}
