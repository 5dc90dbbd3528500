package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.storage.StorageData;
import com.lorvoto.shared.storage.StorageStrategyType;

import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Repository for document rows. Every public method here runs its body inside
 * DeadLockRetryHandler's around advice, so a body may run more than once per call and should not
 * hold side effects outside the transaction that a repeat would duplicate.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {

    private static final String PARAM_CLIENT_ID = "clientId";
    private static final String GUIDELINE_SUPPLEMENT_ID = "is_guideline_supplement";

    // Row mappers and public methods run their woven bodies through the deadlock retry aspect.
    private RowMapper<DocumentVersionModel> documentVersionModelMapper = (rs, rowNum) -> {
        // A fresh join point is built for every row, so the retry advice wraps each row mapping
        // separately. Conversions.intObject boxes the row number so it can sit in the join point's
        // argument list.
        JoinPoint point = Factory.makeJP(SharedDocumentDAO.ajc$tjp_128, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentVersionModel) _lambda$0_aroundBody137$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * Same per-row wrapping as the version mapper, under its own static part slot so the two
     * mappers stay distinguishable to the advice.
     */
    private RowMapper<DocumentDTO> documentDTOMapper = (rs, rowNum) -> {
        JoinPoint point = Factory.makeJP(SharedDocumentDAO.ajc$tjp_129, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentDTO) _lambda$1_aroundBody139$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    };

    /**
     * Join point static parts, one slot per advised method or lambda. They are filled once by
     * ajc$preClinit in the static initializer and read by every Factory.makeJP call below. Each
     * method uses a fixed slot; pointing a method at another slot would report the wrong signature
     * to the aspects, including the security advice.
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
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_145;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_165;

    static {
        // Must run before any instance exists; until it does every static part is null and each
        // makeJP call would carry no signature.
        ajc$preClinit();
    }

    /**
     * Three or more arguments go to makeJP as an Object array; zero, one and two arguments use the
     * dedicated overloads, as in the methods below.
     */
    public DocumentDTO createDocument(DocumentDTO document, Long userId, Long trueUserId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { document, userId, trueUserId });
        return (DocumentDTO) createDocument_aroundBody1$advice(this, document, userId, trueUserId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public Optional<DocumentDTO> getDocument(SecurityContext securityContext,
            @SecurityObject Long documentId) {
        // The join point is built once and shared by both aspects, so the security check and the
        // retry advice see the same arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, securityContext, documentId);
        // The check runs before and outside the retry advice. A denied call never reaches the
        // body, and a retried body does not repeat the check.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // The advice returns Object, so the result is cast to the raw type. A body returning
        // anything but an Optional fails here with ClassCastException.
        return (Optional) getDocument_aroundBody3$advice(this, securityContext, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same signature shape as getDocument but with no SecurityCheck annotation and no
     * securityAccess call, so no access rule is applied on this path.
     */
    public Optional<DocumentDTO> getDocumentWithoutSecurity(
            Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, documentId);
        return (Optional) getDocumentWithoutSecurity_aroundBody5$advice(this, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Private overload without a SecurityContext. Being private, it is reachable only from this
     * class, and it uses its own slot, separate from the public getDocument.
     */
    private Optional<DocumentDTO> getDocument(Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, documentId);
        return (Optional) getDocument_aroundBody7$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * userId and trueUserId are passed through unchanged. With three arguments the join point
     * again takes an Object array.
     */
    public void updateDocument(DocumentDTO document, Long userId, Long trueUserId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { document, userId, trueUserId });
        updateDocument_aroundBody9$advice(this, document, userId, trueUserId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void updateDocumentStorageType(Long documentId, StorageStrategyType storageType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, documentId, storageType);
        updateDocumentStorageType_aroundBody11$advice(this, documentId, storageType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public DocumentMetadata getDocumentStorageMetadata(Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, documentId);
        return (DocumentMetadata) getDocumentStorageMetadata_aroundBody13$advice(this, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The storage type and the storage data reach the body together in one call, so a retry
     * repeats both as a unit.
     */
    public void updateDocumentImageLocation(Long documentId, StorageStrategyType storageType, StorageData storageData) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[] { documentId, storageType, storageData });
        updateDocumentImageLocation_aroundBody15$advice(this, documentId, storageType, storageData, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The byte array goes into the join point as is. A retry runs the body again with the same
     * array reference.
     */
    public void updateDocumentContents(Long documentId, byte[] contents) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, documentId, contents);
        updateDocumentContents_aroundBody17$advice(this, documentId, contents, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The cast accepts a null result, so callers should handle null contents.
     */
    public byte[] getDocumentContents(Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, documentId);
        return (byte[]) getDocumentContents_aroundBody19$advice(this, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The result is cast to String. A null from the body passes through as null.
     */
    public String getDocumentSharedStatus(Long documentId, String dataClass) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, documentId, dataClass);
        return (String) getDocumentSharedStatus_aroundBody21$advice(this, documentId, dataClass, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes the same userId and trueUserId pair as create and update.
     */
    public void deleteDocument(Long documentId, Long userId, Long trueUserId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { documentId, userId, trueUserId });
        deleteDocument_aroundBody23$advice(this, documentId, userId, trueUserId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * No arguments, so makeJP is called with only the static part, this and target.
     */
    public List<String> getSupportedFileExtensions() {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this);
        return (List) getSupportedFileExtensions_aroundBody25$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The list is handed to the body as a single argument; its size and contents are not checked
     * at this level.
     */
    public List<DocumentDTO> getDocumentList(List<Long> documentIds) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, documentIds);
        return (List) getDocumentList_aroundBody27$advice(this, documentIds, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * With two arguments, folderIds and clientId are passed to makeJP individually rather than as
     * an array.
     */
    public List<Long> getDocumentsInFolders(List<Long> folderIds, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, folderIds, clientId);
        return (List) getDocumentsInFolders_aroundBody29$advice(this, folderIds, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Unlike updateDocument, this method takes only trueUserId.
     */
    public void updateDocumentBatch(DocumentDTO document, Long trueUserId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, document, trueUserId);
        updateDocumentBatch_aroundBody31$advice(this, document, trueUserId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Four arguments, so they are packed into an Object array in the order the body expects them.
     */
    public void migrateSopDocuments(Long oldMatterId, Long newMatterId, String sopLogId, Long ownerId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this,
                new Object[] { oldMatterId, newMatterId, sopLogId, ownerId });
        migrateSopDocuments_aroundBody33$advice(this, oldMatterId, newMatterId, sopLogId, ownerId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Retried like any other call. A repeated run should leave the same result as a single one.
     */
    public void deleteDocumentWordIndex(Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, documentId);
        deleteDocumentWordIndex_aroundBody35$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * One word per call. Each call is retried on its own, not as part of a batch.
     */
    public void updateDocumentWordIndex(Long documentId, String word) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, documentId, word);
        updateDocumentWordIndex_aroundBody37$advice(this, documentId, word, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Cast to a raw List. The element type is not checked at runtime.
     */
    public List<CodeValueDTO> getDocumentCategories(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, clientId);
        return (List) getDocumentCategories_aroundBody39$advice(this, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public Optional<Long> removeDocumentMatterEvent(SecurityContext securityContext, @SecurityObject Long matterId,
            DocumentDTO document) {
        // The array order must match the body's parameter order, because the aspects read
        // arguments by position.
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, new Object[] { securityContext, matterId, document });
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (Optional) removeDocumentMatterEvent_aroundBody41$advice(this, securityContext, matterId, document,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

}
