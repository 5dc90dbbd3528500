/*
 * Data access for documents over named-parameter JDBC: it creates and updates document rows, reads
 * them into DocumentDTO and related models, and handles versions, events, sharing, folders,
 * categories and word indexes, mostly through stored procedure calls. Many public methods build an
 * AspectJ JoinPoint and pass their body to a static advice method, which reruns the body when the
 * database throws DeadlockLoserDataAccessException. Those bodies wrap each query between
 * SqlLogger's initializeSqlInfo and a finally-block logAfter. Methods marked SecurityCheck hand
 * their join point to SecurityAccessAdvice before anything else runs. Row mappers kept in fields
 * turn rows into DTOs, and several of them run under the same retry rule. The static ajc$tjp
 * descriptors are filled by ajc$preClinit during class initialization, before any method can build
 * a join point.
 */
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
import java.util.function.Supplier;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.dto.DocumentEventDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentHistoryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import java.sql.Types;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import java.sql.Blob;
import java.util.ArrayList;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import java.util.Date;
import com.lorvoto.shared.exception.NotFoundException;
import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.ResultSetExtractor;
import java.util.Collections;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.matters.MatterStatus;
import java.util.HashMap;
import com.lorvoto.shared.modules.common.entity.EntityType;


/**
 * The class uses jdbcTemplate, log, createIdList, getLong and getBooleanFromCharFlag without
 * declaring them, so they are inherited from BaseDAO. Every id collection below goes through
 * createIdList before it is bound to a procedure parameter.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {

    /**
     * Name of the :clientId placeholder, shared by most calls below. Renaming it means changing
     * every SQL string that uses :clientId; otherwise NamedParameterJdbcTemplate finds no value
     * for that placeholder and throws.
     */
    private static final String PARAM_CLIENT_ID = "clientId";
    /**
     * Used twice: as the parameter name for the last placeholder of b_document_upd in
     * createDocument, and as the column label read by documentOptionalMapper and
     * documentRowMapper. The bound name and the result column must therefore keep the same
     * spelling.
     */
    private static final String GUIDELINE_SUPPLEMENT_ID = "is_guideline_supplement";

    // Row mappers and public methods run their woven bodies through the deadlock retry aspect.
    private RowMapper<DocumentVersionModel> documentVersionModelMapper = (rs, rowNum) -> {
        // Used by getDocumentVersions. Each row gets its own JoinPoint from ajc$tjp_128 with the
        // row number boxed, and the advice maps the row through versionMapper under the
        // three-attempt deadlock rule. versionMapper is declared further down; this works because
        // the lambda reads it only when a row is mapped, which is after construction.
        JoinPoint point = Factory.makeJP(SharedDocumentDAO.ajc$tjp_128, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentVersionModel) _lambda$0_aroundBody137$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    private RowMapper<DocumentDTO> documentDTOMapper = (rs, rowNum) -> {
        // Backs getRelatedDocumentList and getChargeDocuments. Each row is mapped by
        // documentMapper through the _lambda$1 advice, so both methods return the same DocumentDTO
        // shape, keyed by the document_id column rather than doc_id.
        JoinPoint point = Factory.makeJP(SharedDocumentDAO.ajc$tjp_129, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentDTO) _lambda$1_aroundBody139$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    };

    /**
     * Static join point descriptors, indexed by number. Each makeJP call picks one, so the
     * JoinPoint given to an advice or to SqlLogger carries the signature of that method or
     * template call. They are assigned only inside ajc$preClinit; an index it does not assign
     * stays null.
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
        // Runs during class initialization, so the descriptors exist before any instance does. The
        // static row mappers declared later in the class are initialized after this block. That
        // order is safe because ajc$preClinit touches only the ajc$tjp fields.
        ajc$preClinit();
    }

    /**
     * Inserts a document through b_document_upd. The returned DocumentDTO carries only the new id,
     * guid and client id, not the fields passed in; a caller that needs the full row must read it
     * again, for example with getDocumentWithoutSecurity.
     */
    public DocumentDTO createDocument(DocumentDTO document, Long userId, Long trueUserId) {
        // makeJP takes at most two arguments one by one, so three or more travel in an Object
        // array whose order mirrors the parameter order.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { document, userId, trueUserId });
        // If the call deadlocks three times in a row, DeadlockLoserDataAccessException reaches the
        // caller. Any other DataAccessException is not retried and leaves on its first occurrence.
        return (DocumentDTO) createDocument_aroundBody1$advice(this, document, userId, trueUserId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The SecurityObject annotation marks documentId as the value the DOCUMENT_READ check is made
     * against.
     */
    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public Optional<DocumentDTO> getDocument(SecurityContext securityContext,
            @SecurityObject Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, securityContext, documentId);
        // The access check runs before the retry advice is entered. It is therefore done once per
        // call rather than once per attempt, and no query runs until it returns.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // The body calls the private getDocument, which has its own retry advice, and the row
        // mapper has a third. A deadlock that outlasts the inner loop's three attempts is caught
        // by this outer loop, so one call can run b_document_get up to nine times before giving
        // up.
        return (Optional) getDocument_aroundBody3$advice(this, securityContext, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The document-level config, read from the document row. Empty when the caller may not read
     * the document. Update and version flags are filled only when readAllDocConfig is set.
     */
    public Optional<DocumentConfig> getDocumentConfig(SecurityContext securityContext, Long documentId,
            boolean readAllDocConfig) {
        // Goes through the public getDocument, so the DOCUMENT_READ check and its retries apply
        // here too. Because the security call sits inside getDocument itself, it also runs for
        // this call from within the class. Flags not set below keep DocumentConfig's defaults.
        return getDocument(securityContext, documentId).map(document -> {
            DocumentConfig config = new DocumentConfig();
            config.setDocumentId(document.getId());
            Long lockedById = document.getLockedById();
            // The entity id is boxed and compared with equals, so a null lockedById yields false
            // instead of throwing.
            boolean lockedByUser = Long.valueOf(securityContext.getEntityId()).equals(lockedById);
            // Only a document no one holds can be checked out, and only its holder can check it in.
            config.setCanLockDocument(lockedById == null);
            config.setCanUnlockDocument(lockedByUser);
            if (readAllDocConfig) {
                // Another user's check-out blocks updates and new versions; child documents take no versions.
                config.setCanUpdateDocument(lockedById == null || lockedByUser);
                // Example: lockedById null and baseDocId 12 gives canLock true, canUnlock false,
                // canUpdate true and canAddVersion false. The same document held by the caller
                // gives canLock false, canUnlock true and canUpdate true, and canAddVersion is
                // still false because baseDocId is set. Held by another user, both update and
                // version flags are false.
                config.setCanAddVersion(config.isCanUpdateDocument() && document.getBaseDocId() == null);
            }
            return config;
        });
    }

    /**
     * Same read path as getDocument, but without SecurityCheck and without a SecurityContext, so
     * no access check runs. Both end in the private getDocument, so the result and its empty case
     * are the same.
     */
    public Optional<DocumentDTO> getDocumentWithoutSecurity(
            Long documentId) {
        // Only one argument, so the join point takes documentId directly instead of an array.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, documentId);
        return (Optional) getDocumentWithoutSecurity_aroundBody5$advice(this, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Shared body of both public readers. It returns Optional.empty when b_document_get gives no
     * row, and logs that case at info level.
     */
    private Optional<DocumentDTO> getDocument(Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, documentId);
        return (Optional) getDocument_aroundBody7$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Rewrites document metadata through b_document_meta_upd. document.getDocType() is
     * dereferenced without a null check, so a DTO without a doc type fails with
     * NullPointerException before any SQL runs.
     */
    public void updateDocument(DocumentDTO document, Long userId, Long trueUserId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { document, userId, trueUserId });
        updateDocument_aroundBody9$advice(this, document, userId, trueUserId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Changes only the storage_type column and stores storageType.name(). A null storageType
     * throws NullPointerException. An unknown id updates no row and raises no error.
     */
    public void updateDocumentStorageType(Long documentId, StorageStrategyType storageType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, documentId, storageType);
        updateDocumentStorageType_aroundBody11$advice(this, documentId, storageType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Reads where and how a document's file is stored. Exactly one row is expected, so an unknown
     * id surfaces as EmptyResultDataAccessException from queryForObject.
     */
    public DocumentMetadata getDocumentStorageMetadata(Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, documentId);
        return (DocumentMetadata) getDocumentStorageMetadata_aroundBody13$advice(this, documentId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Records a file's new location, checksum and formats on the document row, and clears
     * extracted_dt in the same statement, so a moved document no longer carries an extraction
     * date.
     */
    public void updateDocumentImageLocation(Long documentId, StorageStrategyType storageType, StorageData storageData) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[] { documentId, storageType, storageData });
        updateDocumentImageLocation_aroundBody15$advice(this, documentId, storageType, storageData, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Writes the raw bytes straight through jdbcTemplate, without the retry advice or SqlLogger,
     * so a deadlock here reaches the caller on its first occurrence. An id that matches no row
     * updates nothing without an error.
     */
    public void updateDocumentContents(Long documentId, byte[] contents) {
		jdbcTemplate.update("update document set doc_image = :image where doc_id = :documentId",
				new MapSqlParameterSource()
						.addValue("image", contents)
						.addValue("documentId", documentId, Types.NUMERIC));
	}

    /**
     * Returns null in two cases: b_document_image_get gives no row (logged as a warning), or the
     * row's doc_image column is null.
     */
    public byte[] getDocumentContents(Long documentId) {
		byte[] image = null;
		try {
			image = jdbcTemplate.queryForObject("b_document_image_get :documentId",
					new MapSqlParameterSource()
							.addValue("documentId", documentId, Types.NUMERIC),
					(rs, rowNum) -> {
						try {
							Blob blob = rs.getBlob("doc_image");
							// JDBC Blob offsets start at 1, and getBytes takes an int length, so
							// the blob length is narrowed to int before the whole image is copied
							// into one array.
							return blob == null ? null : blob.getBytes(1, (int) blob.length());
						} catch (SQLException e) {
							log.error(e.getMessage(), e);
							// A SQLException while reading the blob is logged and rethrown wrapped
							// in RuntimeException. Unlike the no-row case, that exception is not
							// caught below and reaches the caller.
							throw new RuntimeException(e);
						}
					});
		} catch (EmptyResultDataAccessException e) {
			// Only the no-row case is turned into a null result. Other DataAccessExceptions pass
			// through untouched.
			log.warn("No document image found for document: {}", documentId);
		}
		return image;
	}

    /**
     * Returns whatever the scalar function f_doc_shared_status_get gives for the document and data
     * class, unchanged. queryForObject still needs exactly one row back, which a SELECT of one
     * scalar expression provides.
     */
    public String getDocumentSharedStatus(Long documentId, String dataClass) {
		return jdbcTemplate.queryForObject("SELECT dbo.f_doc_shared_status_get(:documentId, :dataClass)",
				new MapSqlParameterSource()
						.addValue("documentId", documentId)
						.addValue("dataClass", dataClass), String.class);
	}

    /**
     * Calls b_document_del directly, with no retry. The document id is bound as INTEGER, while
     * both user ids are NUMERIC.
     */
    public void deleteDocument(Long documentId, Long userId, Long trueUserId) {
		jdbcTemplate.update("b_document_del :documentId, :userId, :trueUserId",
				new MapSqlParameterSource()
						.addValue("documentId", documentId, Types.INTEGER)
						.addValue("userId", userId, Types.NUMERIC)
						.addValue("trueUserId", trueUserId, Types.NUMERIC));
	}

    /**
     * Takes no arguments. queryForList with String.class needs the procedure to return a single
     * column, and each row's value becomes one list element.
     */
    public List<String> getSupportedFileExtensions() {
		return jdbcTemplate.queryForList("b_doc_extension_list", new MapSqlParameterSource(), String.class);
	}

    public List<DocumentDTO> getDocumentList(List<Long> documentIds) {
		// Rows are mapped through _lambda$7 into documentRowMapper, whose DTO carries matter,
		// invoice and category fields. All ids are bound as one list parameter built by
		// createIdList.
		return jdbcTemplate.query("b_document_list :documentIds",
				new MapSqlParameterSource().addValue("documentIds", createIdList(documentIds))
		, (rs, rowNum) -> _lambda$7(rs, rowNum));
	}

    /**
     * The folder ids are bound under the name documentIds. The mapper only collects doc_id into
     * the local list and returns null, so the list that query itself returns is discarded.
     */
    public List<Long> getDocumentsInFolders(List<Long> folderIds, Long clientId) {
		List<Long> documentIds = new ArrayList<Long>();

		jdbcTemplate.query("b_doc_by_folder_id_list :documentIds, :clientId",
				new MapSqlParameterSource().addValue("documentIds", createIdList(folderIds))
						.addValue(PARAM_CLIENT_ID, clientId),
				(rs, rowNum) -> {
					// Appending inside the mapper keeps the procedure's row order, and duplicate
					// ids are kept as they come.
					documentIds.add(rs.getLong("doc_id"));
					return null;
				});

		return documentIds;
	}

	/**
	 * Runs b_doc_mult_upd for one document with the DOCUMENT_UPDATE event id, directly through
	 * jdbcTemplate and without the retry loop. clientId is always bound as null, and the doc_id
	 * the procedure returns is read and then discarded.
	 */
	public void updateDocumentBatch(final DocumentDTO document, final Long trueUserId) {
		final DocumentStatus status = document.getStatus();

		// queryForObject requires exactly one result row. If the procedure returns none, this
		// fails with EmptyResultDataAccessException even though nothing from the row is used.
		jdbcTemplate.queryForObject(
				"b_doc_mult_upd :documentId, :relatedObjectId, :relatedObjectType, :categoryId, " +
						":description,:sharedInd, :docAccessLevel, :statusId, :revision, :ownerId, :eventId, :keywords, " +
						":trueUserId, :clientId, :folderId, :shared_with_ind, :sharing_security_ind, " +
						":shared_with_descr, :entity_ids",
				new MapSqlParameterSource().addValue("documentId", document.getId(), Types.NUMERIC)
						.addValue("relatedObjectId", document.getRelatedObjectId())
						.addValue("relatedObjectType", document.getRelatedObjectType() == null ? null : document.getRelatedObjectType().name())
						.addValue("categoryId", document.getCategoryId(), Types.NUMERIC)
						.addValue("description", document.getDescription())
						.addValue("sharedInd", document.getSharedIndicator())
						.addValue("docAccessLevel", document.getAccessLevel())
						.addValue("statusId", status != null ? status.getStatus() : null)
						.addValue("revision", document.getRevision())
						.addValue("ownerId", document.getOwnerId(), Types.NUMERIC)
						.addValue("eventId", EventType.DOCUMENT_UPDATE.getEventType())
						.addValue("keywords", document.getKeywords())
						.addValue("trueUserId", trueUserId, Types.NUMERIC)
						.addValue(PARAM_CLIENT_ID, null, Types.NUMERIC)
						.addValue("folderId", document.getFolderId(), Types.INTEGER)
						.addValue("shared_with_ind", document.getSharedWithIndicator(), Types.BIT)
						.addValue("sharing_security_ind", document.getSharingSecurityIndicator(), Types.BIT)
						.addValue("shared_with_descr", document.getSharedWithDescription())
						.addValue("entity_ids", createIdList(document.getSelectedUserIds())),
				(rs, rowNum) -> rs.getLong("doc_id")
		);

	}

    /**
     * Calls b_sop_doc_mtr_upd with the old and new matter ids, the sop log id and the owner id,
     * under the three-attempt deadlock retry.
     */
    public void migrateSopDocuments(Long oldMatterId, Long newMatterId, String sopLogId, Long ownerId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this,
                new Object[] { oldMatterId, newMatterId, sopLogId, ownerId });
        // The advice returns null for this void body, and that value is ignored here.
        migrateSopDocuments_aroundBody33$advice(this, oldMatterId, newMatterId, sopLogId, ownerId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Removes a document's word index entries through b_document_index_word_upd. It shares that
     * procedure with updateDocumentWordIndex and differs only in the word and action values bound.
     */
    public void deleteDocumentWordIndex(Long documentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, documentId);
        deleteDocumentWordIndex_aroundBody35$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Sends one word per call to the same procedure, so indexing many words costs one round trip,
     * with its own retry loop, per word.
     */
    public void updateDocumentWordIndex(Long documentId, String word) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, documentId, word);
        updateDocumentWordIndex_aroundBody37$advice(this, documentId, word, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Lists a client's document categories as CodeValueDTO, with the category id and name both
     * read as strings by categoryRowMapper.
     */
    public List<CodeValueDTO> getDocumentCategories(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, clientId);
        return (List) getDocumentCategories_aroundBody39$advice(this, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The check is MATTER_READ on matterId; no check is made against the document itself.
     */
    @SecurityCheck(type = SecurityType.MATTER_READ)
    public Optional<Long> removeDocumentMatterEvent(SecurityContext securityContext, @SecurityObject Long matterId,
            DocumentDTO document) {
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, new Object[] { securityContext, matterId, document });
        // Security is checked once, before the retry loop starts.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // Three retry loops nest here: this one, the one around updateDocumentMatterEvent, and the
        // one around its row mapper. The returned Optional holds the matter event id the procedure
        // produced, or is empty when it returned no row.
        return (Optional) removeDocumentMatterEvent_aroundBody41$advice(this, securityContext, matterId, document,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /* ------------------------------------------------------------------
     * Event management — add / update document events
     * ------------------------------------------------------------------ */

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public Optional<Long> addDocumentMatterEvent(SecurityContext securityContext, @SecurityObject Long matterId, DocumentDTO document)
    {
        // One more loop than removeDocumentMatterEvent, because the body goes through the private
        // overload, which has its own advice. That overload then calls updateDocumentMatterEvent
        // and its mapper.
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, new Object[] {securityContext, matterId, document});
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // The body passes the word "matter", which becomes part of the event comment written by
        // the private overload.
        return (Optional) addDocumentMatterEvent_aroundBody43$advice(this, securityContext, matterId, document, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.INTAKE_READ)
    public Optional<Long> addDocumentIntakeEvent(SecurityContext securityContext, @SecurityObject Long matterId, DocumentDTO document)
    {
        // Uses INTAKE_READ on the same matterId parameter. Apart from that, the call path matches
        // addDocumentMatterEvent.
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, new Object[] {securityContext, matterId, document});
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // The body passes "intake" in place of "matter", so the comment reads "added to the
        // intake".
        return (Optional) addDocumentIntakeEvent_aroundBody45$advice(this, securityContext, matterId, document, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This private overload makes no security call of its own, although matterId carries the
     * SecurityObject annotation. The checks come from the public methods that call it.
     */
    private Optional<Long> addDocumentMatterEvent(SecurityContext securityContext, @SecurityObject Long matterId, DocumentDTO document, String type)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, new Object[] {securityContext, matterId, document, type});
        return (Optional) addDocumentMatterEvent_aroundBody47$advice(this, securityContext, matterId, document, type, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Inserts one matter event through b_mt_event_upd and returns its id, or empty when the
     * procedure returns no row. The event date is taken from the application clock when the
     * parameters are built.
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
        // Returns the children's values as strings. getChildDocumentIds reads the same procedure,
        // b_document_children_get, as Long values, without the retry loop.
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
        // DOCUMENT_READ is checked on documentId before any event rows are read, and the retry
        // advice then reruns only the query.
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, securityContext, documentId);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // Each row goes through documentEventRowMapper inside its own retry advice.
        return (List) getDocumentEvents_aroundBody53$advice(this, securityContext, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.DOCUMENT_READ)
    public List<DocumentHistoryDTO> getDocumentChangeLog(SecurityContext securityContext, @SecurityObject Long documentId)
    {
        // The same check as getDocumentEvents, but the rows come from b_document_change_log_list
        // and are mapped by documentHistoryRowMapper.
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
        // Reads the doc_type column with a plain SELECT. An unknown id makes queryForObject throw
        // EmptyResultDataAccessException, while a null column value comes back as null.
        JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, documentId);
        return (String) getDocumentType_aroundBody57$advice(this, documentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<String> getPossibleDuplicateDocumentNames(String fileNamePrefix, DocumentDTO document)
    {
        // Returns the file_name values that b_doc_duplicate_filename_list gives for the prefix
        // plus the document's owner, related object and category. Only those three DTO fields are
        // read from document.
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, fileNamePrefix, document);
        return (List) getPossibleDuplicateDocumentNames_aroundBody59$advice(this, fileNamePrefix, document, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void moveDocumentsToFolder(Set<Long> documentIds, Long folderId, Long clientId)
    {
        // Three arguments, so they travel in an Object array. The Set order is whatever its
        // iterator gives, which makes no difference to one list parameter.
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, new Object[] {documentIds, folderId, clientId});
        moveDocumentsToFolder_aroundBody61$advice(this, documentIds, folderId, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public boolean isDocLegalRequestOnly(Long documentId)
    {
        // Calls the procedure directly, without retry. A ResultSetExtractor is used so that a
        // missing row can be answered with false instead of an exception.
        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentId", documentId);
        return this.jdbcTemplate.query("b_is_doc_legal_request_only_get :documentId", sqlParams, rs -> {
            // Only the first row is looked at. If the procedure returns several, the rest are
            // ignored.
            if (rs.next()) {
                return rs.getBoolean("is_doc_legal_request_only");
            } else {
                // No row means the document is not treated as legal-request-only.
                return false;
            }
        });
    }

    public List<Long> getChildDocumentIds(Long documentId)
    {
        // Same procedure as getChildDocuments, but typed as Long and run without the retry advice
        // or SqlLogger.
        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentId", documentId);

        return this.jdbcTemplate.queryForList("b_document_children_get :documentId", sqlParams, Long.class);
    }

    /**
     * Select document metadata
     *
     * @param clientId    The client ID.
     * @param departmentId the department Id.
     * @param officeId   the office Id.
     * @param matterIds    the matters Ids collection.
     * @param activeYear  the active year.
     * @return the list of document extract metadata.
     */
    public List<DocumentExtractMetadataDTO> getDocumentExtractMetadata(Long clientId,
                                                                Long departmentId,
                                                                Long officeId,
                                                                List<Long> matterIds,
                                                                Short activeYear) {
        // departmentId is bound under division_id. The Short activeYear is bound as NUMERIC. Any
        // of the ids may be null and is then passed to the procedure as null.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("client_id", clientId, Types.NUMERIC).
                addValue("division_id", departmentId, Types.NUMERIC).
                addValue("office_id", officeId, Types.NUMERIC).
                addValue("matter_ids", createIdList(matterIds)).
                addValue("year", activeYear, Types.NUMERIC);

        // Rows are mapped by calling _lambda$18_aroundBody172 directly with a null join point, so
        // neither the query nor the mapping runs inside a deadlock retry loop.
        return this.jdbcTemplate.query("b_document_extract_file_list :client_id, :division_id, :office_id, " +
                ":matter_ids, :year", parameterSource, (rs, i) -> _lambda$18_aroundBody172(rs, i, null));
    }

    /* ------------------------------------------------------------------
     * Document versioning
     * ------------------------------------------------------------------ */

    @SecurityCheck(type = SecurityType.DOCUMENT_CHECK_OUT)
    public void checkOutDocuments(@SecurityObject List<Long> documentIds, SecurityContext user)
    {
        // The join point here serves only the security advice. After the DOCUMENT_CHECK_OUT check
        // on the whole list, the update runs directly, with no retry and no SqlLogger.
        JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, documentIds, user);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("document_ids", createIdList(documentIds)).
                addValue("user_id", user.getEntityId(), Types.NUMERIC).
                addValue("client_id", user.getCurrentClientId(), Types.NUMERIC);
        // One procedure call covers all ids. The user and client come from the security context,
        // not from the arguments.
        this.jdbcTemplate.update("b_document_check_out_upd :document_ids, :user_id, :client_id", parameterSource);
    }

    @SecurityCheck(type = SecurityType.DOCUMENT_CHECK_IN)
    public void checkInDocuments(@SecurityObject List<Long> documentIds, SecurityContext user)
    {
        // Mirrors checkOutDocuments, but with the DOCUMENT_CHECK_IN check and
        // b_document_check_in_upd.
        JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, documentIds, user);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("document_ids", createIdList(documentIds)).
                addValue("user_id", user.getEntityId(), Types.NUMERIC).
                addValue("client_id", user.getCurrentClientId(), Types.NUMERIC);
        // A deadlock here reaches the caller on its first occurrence, because only the security
        // advice is applied.
        this.jdbcTemplate.update("b_document_check_in_upd :document_ids, :user_id, :client_id", parameterSource);
    }

    public List<DocumentVersionModel> getDocumentVersions(Long documentId, Long clientId)
    {
        // The query itself runs directly. Only each row's mapping goes through the advice behind
        // documentVersionModelMapper.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().
                addValue("documentId", documentId).
                addValue(PARAM_CLIENT_ID, clientId);
        // Each version row becomes a DocumentVersionModel whose status description and document
        // type are derived in versionMapper.
        return this.jdbcTemplate.query("b_document_version_list :documentId, :clientId", parameterSource,
                documentVersionModelMapper);
    }

    /**
     * Update document version
     *
     * @param documentVersionId the document version id
     * @param document          the document
     * @param comments          the version comment
     * @param storageData       the stored file data
     * @param securityContext   the security context
     */
    public void updateDocumentVersion(
            Long documentVersionId,
            DocumentDTO document,
            String comments,
            StorageData storageData,
            SecurityContext securityContext) {
        // The placeholder names must match the addValue keys below. :clientId is supplied through
        // PARAM_CLIENT_ID.
        final String sql = "b_document_version_upd :documentVersionId, :documentId, :externalId, " +
                ":comment, :fileName, :mimeType, :sizeBytes, :userId, :clientId, :statusId";

        // externalId comes from storageData.getVersionId(), but sizeBytes comes from the document,
        // not from storageData. A null document status sends statusId as null.
        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentVersionId", documentVersionId).
                addValue("documentId", document.getId()).
                addValue("externalId", storageData.getVersionId()).
                addValue("comment", comments).
                addValue("fileName", storageData.getFileName()).
                addValue("mimeType", storageData.getMimeType()).
                addValue("sizeBytes", document.getSize()).
                addValue("userId", securityContext.getEntityId()).
                addValue(PARAM_CLIENT_ID, document.getClientId()).
                addValue("statusId", document.getStatus() != null ? document.getStatus().getStatus() : null);

        // Runs without retry or SqlLogger. The number of updated rows is not checked, so an
        // unknown version id passes silently.
        this.jdbcTemplate.update(sql, sqlParams);
    }

    /**
     * Insert event
     *
     * @param documentEventId not used, the event id is always sent as 0
     * @param eventType       the event type
     * @param documentStatus  the document status
     * @param comment         the event comment
     * @param documentId      the document id
     * @param securityContext the security context
     */
    public void updateDocumentHistory(Long documentEventId,
                                      EventType eventType,
                                      DocumentStatus documentStatus,
                                      String comment,
                                      Long documentId,
                                      SecurityContext securityContext) {
        final String sql = "b_document_event_upd :documentEventId, :documentId, :eventId, " +
                ":statusId, :eventDate, :comment, :userId, :clientId";

        // An extra query runs first. The document's own client id wins, and the caller's current
        // client is used only when no document row exists.
        Long clientIdFromDocument = getDocumentClientId(documentId);

        // documentStatus is dereferenced without a check, so a null status throws before the
        // update. eventDate is the application server's current time, and eventId is
        // eventType.toString() rather than getEventType().
        final MapSqlParameterSource sqlParams = new MapSqlParameterSource().
                addValue("documentEventId", 0L).
                addValue("documentId", documentId).
                addValue("eventId", eventType.toString()).
                addValue("statusId", documentStatus.getStatus()).
                addValue("eventDate", new Date()).
                addValue("comment", comment).
                addValue("userId", securityContext.getEntityId()).
                addValue(PARAM_CLIENT_ID, clientIdFromDocument != null ? clientIdFromDocument :
                        securityContext.getCurrentClientId()).
                addValue("surrogate_entity_id", securityContext.getTrueUserId());

        // Runs directly, without the retry advice.
        this.jdbcTemplate.update(sql, sqlParams);
    }

    public void setExternalVersionId(Long documentVersionId, String externalVersionId, Long clientId)
    {
		
		// The client id is part of the WHERE clause. A version belonging to another client, or an
		// unknown id, updates zero rows without any error.
		String sql = "UPDATE document_version SET external_id = :externalVersionId WHERE document_version_id = :documentVersionId and client_id = :clientId";
		
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("documentVersionId", documentVersionId)
				.addValue("externalVersionId", externalVersionId)
				.addValue(PARAM_CLIENT_ID, clientId);
		
		jdbcTemplate.update(sql, params);
		
	}

    public DocumentVersionModel getDocumentVersionForDownload(Long documentId, Long documentVersionId, Long clientId)
    {
		
		// All three keys must match the same row. If none does, queryForObject's
		// EmptyResultDataAccessException becomes NotFoundException.
		try {
			
			MapSqlParameterSource params = new MapSqlParameterSource()
					.addValue("documentVersionId", documentVersionId)
					.addValue("documentId", documentId)
					.addValue(PARAM_CLIENT_ID, clientId);
							
			// Only five columns are selected, so the returned model has just the id, external id,
			// file name, mime type and document id set.
			String sql = "select document_version_id, external_id, file_name, mime_type, doc_id from document_version where document_version_id = :documentVersionId and doc_id = :documentId and client_id = :clientId";

			// The mapping calls _lambda$19_aroundBody174 directly with a null join point, outside
			// any retry loop.
			return jdbcTemplate.queryForObject(sql, params, (rs, rowNum) -> _lambda$19_aroundBody174(rs, rowNum, null));
			
		} catch (EmptyResultDataAccessException e) {
			
			// The message carries the version id and the original exception's message. The
			// exception object itself is not attached as a cause.
			throw new NotFoundException("No document version found with version id " + documentVersionId + ", exception: " + e.getMessage());
			
		}
	}

    /* ------------------------------------------------------------------
     * Misc lookups
     * ------------------------------------------------------------------ */

    private String getStatusDescription(String statusId)
    {

		// Example: a status id that DocumentStatus.fromString recognises returns its display name,
		// while an id it returns null for, such as "XYZ", comes back unchanged as "XYZ".
		DocumentStatus s = DocumentStatus.fromString(statusId);
		
		if (s != null) {
			
			return s.getDisplayName();
			
		} 
		
		//If for some reason we get a value we don't know, return what we got
		return statusId;
	}

    public List<DocumentDTO> getMatterDocuments(long userId, Long matterId, Long folderId)
    {
		
		// userId is a primitive long and is boxed when it goes into the parameter source, so it
		// can never be null here.
		MapSqlParameterSource params = new MapSqlParameterSource("userId", userId).addValue("matterId", matterId).addValue("folderId", folderId);
		
		// Each row sets matterId from matter_id before the shared columns are filled by
		// getDocumentDTO.
		return jdbcTemplate.query("b_mt_docs_list :userId, :matterId, :folderId", params, (rs, rowNum) -> _lambda$20(rs, rowNum));
		
	}

    public List<DocumentDTO> getMatterDocumentsBypassSecurity(Long matterId, Long folderId)
    {
		
		// Calls the same procedure as getMatterDocuments, with user id 0 and a fourth argument,
		// shouldBypassSecurity, set to true.
		MapSqlParameterSource params = new MapSqlParameterSource("userId", 0)
				.addValue("matterId", matterId)
				.addValue("folderId", folderId)
				.addValue("shouldBypassSecurity", true);
		
		// Uses the same row mapping as getMatterDocuments, through _lambda$21.
		return jdbcTemplate.query("b_mt_docs_list :userId, :matterId, :folderId, :shouldBypassSecurity", params, (rs, rowNum) -> _lambda$21(rs, rowNum));		
		
	}

    public List<DocumentDTO> getInvoiceDocuments(long userId, Long invoiceId, Long folderId)
    {
		
		// The invoice id comes first in this procedure's parameter order, unlike
		// getMatterDocuments, where the user id comes first.
		MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId)
				.addValue("userId", userId)
				.addValue("folderId", folderId);
		
		// Each row gets the invoice id from legal_bill_id and the charge reference from
		// lf_charge_id before the shared columns are filled.
		return jdbcTemplate.query("b_lb_doc_list :invoiceId, :userId, :folderId", params, (rs, rowNum) -> _lambda$22(rs, rowNum));		
	}

    public List<DocumentDTO> getInvoiceDocumentsBypassSecurity(Long invoiceId, Long folderId, String documentLevel)
    {
		
		// Adds documentLevel and the bypass flag to b_lb_doc_list, with user id 0 in place of a
		// caller.
		MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId)
				.addValue("userId", 0)
				.addValue("folderId", folderId)
				.addValue("documentLevel", documentLevel)
				.addValue("shouldBypassSecurity", true);
		
		return jdbcTemplate.query("b_lb_doc_list :invoiceId, :userId, :folderId, :documentLevel, :shouldBypassSecurity", params, (rs, rowNum) -> _lambda$23(rs, rowNum));		
		
	}

    /**
     * Fills the columns shared by matter, invoice and charge document lists into a DTO that the
     * caller has already partly filled, and returns that same instance.
     */
    private DocumentDTO getDocumentDTO(ResultSet rs, DocumentDTO document) throws SQLException
    {

        document.setId(rs.getLong("doc_id"));
        document.setName(rs.getString("doc_name"));
        document.setDescription(rs.getString("doc_desc"));
        document.setFileName(rs.getString("file_name"));
        document.setSize(rs.getLong("size_bytes"));
        // Nullable id columns go through the inherited getLong, while size_bytes uses the plain
        // JDBC getLong, which gives 0 for a SQL NULL.
        document.setBaseDocId(getLong(rs, "base_doc_id"));
        document.setCategoryName(rs.getString("category_name"));
        document.setOwnerName(rs.getString("owner_name"));
        document.setAccessLevelDescription(rs.getString("access_level"));
        // The access_level column fills both the access level and its description.
        document.setAccessLevel(rs.getString("access_level"));
        document.setSharedIndicator(rs.getString("sep_ind"));
        document.setOwnerId(getLong(rs, "owner_id"));
        document.setLastModified(rs.getTimestamp("mod_dt"));
        document.setMimeType(rs.getString("mime_type"));
        // The document type is derived from the mime type and file name just set, so those two
        // setters must run first.
        document.setDocumentType(DocumentTypeConverter.getDocumentType(
                document.getMimeType(), document.getFileName()));
        document.setLockedById(getLong(rs, "locked_by_id"));
        // A blank or null locker name becomes null. Any other name is trimmed, for example "
        // Smith " becomes "Smith".
        document.setLockedByName(StringUtils.isNotBlank(rs.getString("locked_by_name")) ?
                rs.getString("locked_by_name").trim() : null);
        document.setSharedWithIndicator(rs.getBoolean("shared_with_ind"));
        document.setSharingSecurityIndicator(rs.getBoolean("sharing_security_ind"));
        document.setLockedOnDate(rs.getTimestamp("locked_on_date"));
        document.setFolderId(getLong(rs, "folder_id"));
        return document;
    }

    /**
     * Looks up by id and client together. Either an unknown id or a document of another client
     * gives null.
     */
    public String getDocumentName(Long documentId, Long clientId)
    {
        try {
            return jdbcTemplate.queryForObject("SELECT doc_name FROM dbo.document " +
                            "WHERE doc_id = :documentId AND client_id = :clientId",
                    new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC)
                            .addValue(PARAM_CLIENT_ID, clientId, Types.NUMERIC),
                    (resultSet, i) -> resultSet.getString("doc_name"));
        } catch (EmptyResultDataAccessException exception) {
            return null;
        }
    }

    /**
     * Gives null when no document row has that id. updateDocumentHistory relies on this null to
     * fall back to the caller's client.
     */
    public Long getDocumentClientId(Long documentId)
    {
        try {
            return jdbcTemplate.queryForObject("SELECT client_id FROM dbo.document WHERE doc_id = :documentId",
                    new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC), Long.class);
        } catch (EmptyResultDataAccessException exception) {
            return null;
        }
    }

    /**
     * Returns one ActionErrorDTO per row of b_invoice_allow_documents. Each row is mapped by
     * calling _lambda$25_aroundBody186 directly, with no retry loop.
     */
    public List<ActionErrorDTO> validateInvoiceDocumentAccess(List<Long> invoiceIds, Long lawFirmId, Long userId)
    {
        return jdbcTemplate.query("b_invoice_allow_documents :invoiceIds, :lawFirmId, :userId",
                new MapSqlParameterSource()
                        .addValue("invoiceIds", createIdList(invoiceIds))
                        .addValue("lawFirmId", lawFirmId)
                        .addValue("userId", userId), (rs, i) -> _lambda$25_aroundBody186(rs, i, null));
    }

    /**
     * Counts relationship rows for one related object, data class and client, skipping documents
     * whose status_id is 'DOCDEL'. relatedToType.toString() is called unguarded, so a null data
     * class throws NullPointerException.
     */
    public int getDocumentCountByRelatedObjectId(final Long relatedObjectId, DataClass relatedToType,
                                                 Long clientId){
        return jdbcTemplate.queryForObject("SELECT COUNT(1) AS document_count FROM dbo.document_object_relationship AS dor " +
        "JOIN dbo.document AS d " +
        "ON d.doc_id = dor.document_id " +
        "WHERE dor.object_id= :relatedObjectId AND dor.client_id = :clientId " +
        "AND dor.data_class_id = :dataClassId AND d.status_id <> 'DOCDEL'",
                new MapSqlParameterSource("relatedObjectId",relatedObjectId)
                        .addValue("dataClassId", relatedToType.toString())
                        .addValue(PARAM_CLIENT_ID, clientId),
                (rs, i) -> rs.getInt("document_count"));
    }

    /**
     * The related object's id and DataClass name come from relatedToSecurityObject, the client
     * from the context. Rows are mapped through documentDTOMapper.
     */
    public List<DocumentDTO> getRelatedDocumentList(RelatedToSecurityObject relatedToSecurityObject,
                                                    SecurityContext context){
        return jdbcTemplate.query("b_related_object_document_list :relatedObjectId, :clientId, :dataClassId",
                new MapSqlParameterSource("relatedObjectId", relatedToSecurityObject.getRelatedToId())
                    .addValue(PARAM_CLIENT_ID, context.getCurrentClientId())
                    .addValue("dataClassId", relatedToSecurityObject.getRelatedTo().name()), documentDTOMapper);
    }

    /**
     * Maps each row of b_document_related_object_list to a RelatedToSecurityObject holding only
     * the related id and data class.
     */
    public List<RelatedToSecurityObject> getDocumentRelatedObjectList(final List<Long> documentIdList, SecurityContext context){
        return jdbcTemplate.query("b_document_related_object_list :documentIds, :clientId",
                new MapSqlParameterSource("documentIds", createIdList(documentIdList))
                        .addValue(PARAM_CLIENT_ID, context.getCurrentClientId()), (rs, i) -> {
                    RelatedToSecurityObject relatedObject = new RelatedToSecurityObject();
                    relatedObject.setRelatedToId(getLong(rs, "related_object_id"));
                    // DataClass.valueOf needs the exact constant name, so an unrecognised or null
                    // data_class_id makes the mapping throw.
                    relatedObject.setRelatedTo(DataClass.valueOf(rs.getString("data_class_id")));
                    return relatedObject;
                });
    }

    /**
     * Writes a related-object event for the document through b_document_related_object_event_upd,
     * under the deadlock retry. The user and client come from the context.
     */
    public void updateDocumentRelatedObjectEvent(Long documentId, EventType eventType, String eventComment, SecurityContext context)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this, new Object[] {documentId, eventType, eventComment, context});
        updateDocumentRelatedObjectEvent_aroundBody107$advice(this, documentId, eventType, eventComment, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns category id to name pairs from b_doc_category_list. The matter id is fixed at 0, and
     * anchorId is bound to the procedure's first argument.
     */
    public Map<String, String> getDocumentCategoryMap(Long anchorId)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this, anchorId);
        return (Map) getDocumentCategoryMap_aroundBody109$advice(this, anchorId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

	// Each method below builds its join point and runs its body through the DeadLockRetryHandler advice.
	public RelatedToSecurityObject getDocumentRelatedToSecurityObject(Long documentId, Long clientId) {
		Long documentIdArg = documentId;
		Long clientIdArg = clientId;
		JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, documentIdArg, clientIdArg);
		// Returns a RelatedToSecurityObject even when no relationship row exists. In that case its
		// fields are left unset rather than the result being null.
		return (RelatedToSecurityObject) getDocumentRelatedToSecurityObject_aroundBody111$advice(this, documentIdArg,
				clientIdArg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateDocumentsParentObjectDetails(Long documentId, Long parentObjectId, DataClass dataClass,
	                                               SecurityContext context) {
		Long documentIdArg = documentId;
		Long parentObjectIdArg = parentObjectId;
		DataClass dataClassArg = dataClass;
		SecurityContext contextArg = context;
		JoinPoint.StaticPart part = ajc$tjp_105;
		// Four arguments, so they travel in an Object array in parameter order.
		Object[] args = new Object[4];
		args[0] = documentIdArg;
		args[1] = parentObjectIdArg;
		args[2] = dataClassArg;
		args[3] = contextArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		updateDocumentsParentObjectDetails_aroundBody113$advice(this, documentIdArg, parentObjectIdArg, dataClassArg,
				contextArg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<DocumentDTO> getInvoiceChargeDocumentsList(long userId, Long invoiceId, Long folderId, Long clientId) {
		long userIdArg = userId;
		Long invoiceIdArg = invoiceId;
		Long folderIdArg = folderId;
		Long clientIdArg = clientId;
		JoinPoint.StaticPart part = ajc$tjp_107;
		Object[] args = new Object[4];
		// userId is a primitive long, so it is boxed with Conversions.longObject before it goes
		// into the argument array.
		args[0] = Conversions.longObject(userIdArg);
		args[1] = invoiceIdArg;
		args[2] = folderIdArg;
		args[3] = clientIdArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		// Returns invoice charge documents for the user. Each row carries the invoice id and
		// charge reference on top of the shared document columns.
		return (List) getInvoiceChargeDocumentsList_aroundBody115$advice(this, userIdArg, invoiceIdArg, folderIdArg,
				clientIdArg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<DocumentDTO> getInvoiceChargeDocumentsListBypassSecurity(Long invoiceId, Long folderId, Long clientId) {
		Long invoiceIdArg = invoiceId;
		Long folderIdArg = folderId;
		Long clientIdArg = clientId;
		JoinPoint.StaticPart part = ajc$tjp_109;
		Object[] args = new Object[3];
		args[0] = invoiceIdArg;
		args[1] = folderIdArg;
		args[2] = clientIdArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		// Same procedure as getInvoiceChargeDocumentsList, with user id 0 and the bypass flag set
		// to true.
		return (List) getInvoiceChargeDocumentsListBypassSecurity_aroundBody117$advice(this, invoiceIdArg, folderIdArg,
				clientIdArg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<DocumentDTO> getChargeDocuments(long userId, Long chargeId, Long clientId) {
		long userIdArg = userId;
		Long chargeIdArg = chargeId;
		Long clientIdArg = clientId;
		JoinPoint.StaticPart part = ajc$tjp_111;
		Object[] args = new Object[3];
		args[0] = Conversions.longObject(userIdArg);
		args[1] = chargeIdArg;
		args[2] = clientIdArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		// Rows are mapped through documentDTOMapper, the same mapper as getRelatedDocumentList,
		// not through getDocumentDTO.
		return (List) getChargeDocuments_aroundBody119$advice(this, userIdArg, chargeIdArg, clientIdArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void deleteRelatedObjectDocuments(List<Long> documentIds, SecurityContext securityContext) {
		// The raw List type is kept so the list can travel through the Object-based join point
		// unchanged.
		List documentIdList = documentIds;
		SecurityContext contextArg = securityContext;
		JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this, documentIdList, contextArg);
		// Deletes the listed documents in one b_document_batch_del call. The user, client and true
		// user come from the context.
		deleteRelatedObjectDocuments_aroundBody121$advice(this, documentIdList, contextArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public int getRelatedObjectDocumentCount(Long parentRelatedObjectId, Long userId,
	                                         boolean includeParentDocumentCountIndicator, boolean includeChildDocumentCountIndicator, String dataClassId) {

        String sql =
                "b_related_object_document_count_get :parentRelatedObjectId, :userId, :includeParentDocumentCountIndicator, :includeChildDocumentCountIndicator, :dataClassId";

        // Reads the count by position, taking column 1. queryForObject needs exactly one row.
        return jdbcTemplate.queryForObject(
                sql,
                new MapSqlParameterSource("parentRelatedObjectId", parentRelatedObjectId)
                        .addValue("userId", userId)
                        .addValue("includeParentDocumentCountIndicator", includeParentDocumentCountIndicator)
                        .addValue("includeChildDocumentCountIndicator", includeChildDocumentCountIndicator)
                        .addValue("dataClassId", dataClassId),
                (rs, rowNum) -> rs.getInt(1));
    }

	/**
	 * dataclassId.toString() is called unguarded, so a null data class throws before the query
	 * runs. Each row also gets the documentId argument, because the procedure's rows are mapped
	 * without a document id column.
	 */
	public List<DocumentSharedUserModel> getDocumentSharedUsers(Long documentId, Long clientId, Long objectId,
	                                                             DataClass dataclassId) {

        final String sql = "b_document_shared_users_list :documentId, :clientId, :objectId, :dataclassId";

        // Each row is mapped by calling _lambda$33_aroundBody202 directly with a null join point,
        // outside any retry loop.
        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("documentId", documentId)
                        .addValue(PARAM_CLIENT_ID, clientId)
                        .addValue("objectId", objectId)
                        .addValue("dataclassId", dataclassId.toString()),
                (rs, rowNum) -> _lambda$33_aroundBody202(documentId, rs, rowNum, null));
    }

	/**
	 * The shorter form of b_document_shared_users_list, with only the document and client. Rows
	 * are mapped the same way as in the four-argument overload.
	 */
	public List<DocumentSharedUserModel> getDocumentSharedUsers(Long documentId, Long clientId) {

        final String sql = "b_document_shared_users_list :documentId, :clientId";

        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource().addValue("documentId", documentId).addValue(PARAM_CLIENT_ID, clientId),
                (rs, rowNum) -> _lambda$34_aroundBody204(documentId, rs, rowNum, null));
    }

	/**
	 * An unknown document makes queryForObject throw EmptyResultDataAccessException. The flag is
	 * read by position and converted with ResultSet.getBoolean.
	 */
	public boolean isDocumentWithNewSecurityModel(Long documentId) {
        String sql = "SELECT sharing_security_ind FROM document WHERE doc_id = :documentId";

        return jdbcTemplate.queryForObject(
            sql,
            new MapSqlParameterSource().addValue("documentId", documentId),
            (rs, rowNum) -> rs.getBoolean(1));
    }

	/**
	 * Deletes access rows for the listed users on one object of the given data class. The caller's
	 * entity id and current client come from the context.
	 */
	public void removeSharedUsers(Long documentId, DataClass dataClassId, List<Long> userIds,
	                              SecurityContext securityContext) {
        final String sql = "b_entity_object_access_delete :documentId, :dataClassId, :clientId, :userId, :userIds";

        jdbcTemplate.update(
            sql,
            new MapSqlParameterSource().addValue("documentId", documentId)
                .addValue("dataClassId", dataClassId.toString())
                .addValue(PARAM_CLIENT_ID, securityContext.getCurrentClientId(), Types.NUMERIC)
                .addValue("userId", securityContext.getEntityId(), Types.NUMERIC)
                .addValue("userIds", createIdList(userIds)));
    }

	/**
	 * Returns document ids for the given object ids and client, limited to documents with
	 * sharing_security_ind set and status other than 'DOCDEL'.
	 */
	public List<Long> getDocumentsByObjectIdList(List<Long> objectIds, Long clientId) {
        try {
            String sql = "SELECT dor.document_id "
                    + "FROM dbo.document_object_relationship AS dor "
                    + "JOIN dbo.document AS d ON d.doc_id = dor.document_id "
                    + "AND d.sharing_security_ind = 1"
                    + "JOIN :objectIds AS obj ON obj.object_id = dor.object_id "
                    + "WHERE dor.client_id = :clientId "
                    + "AND d.status_id NOT IN ('DOCDEL')";

            return jdbcTemplate.query(
                    sql,
                    new MapSqlParameterSource("objectIds", createIdList(objectIds))
                            .addValue(PARAM_CLIENT_ID, clientId),
                    (rs, rowNum) -> rs.getLong(1));

        } catch (EmptyResultDataAccessException ignore) {
            return Collections.emptyList();
        }
    }

	/**
	 * Matches on parent_object_id instead of object_id, and DISTINCT means a document linked under
	 * several parents appears once.
	 */
	public List<Long> getDocumentsByParentObjectIdList(List<Long> parentObjectIds, Long clientId) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("parentObjectIds",
                    createIdList(parentObjectIds)).addValue(PARAM_CLIENT_ID, clientId);
            String sql = "SELECT DISTINCT dor.document_id FROM dbo.document_object_relationship AS dor "
                    + "JOIN dbo.document AS d ON d.doc_id = dor.document_id AND d.sharing_security_ind = 1 "
                    + "JOIN :parentObjectIds AS obj ON obj.object_id = dor.parent_object_id "
                    + "WHERE dor.client_id = :clientId AND d.status_id NOT IN ('DOCDEL')";
            // Reads the document_id column by label, while getDocumentsByObjectIdList reads column
            // 1 by position.
            return jdbcTemplate.query(
                    sql, params, (rs, rowNum) -> rs.getLong("document_id"));
        } catch (EmptyResultDataAccessException e) {
            return Collections.emptyList();
        }
    }

	/**
	 * Row mapping for createDocument. It builds a join point from ajc$tjp_130 and maps the row
	 * through createdDocumentMapper under the deadlock retry.
	 */
	private DocumentDTO _lambda$2(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_130, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$2_aroundBody141$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for the private getDocument. It yields an Optional wrapping the full DTO from
	 * documentOptionalMapper.
	 */
	private Optional _lambda$3(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_131, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Optional) _lambda$3_aroundBody143$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getDocumentList, through documentRowMapper.
	 */
	private DocumentDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$7_aroundBody151$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Also appends each mapped id to capturedIds through documentIdRowMapper. The list is passed
	 * in the argument array so the join point records it.
	 */
	private Long _lambda$8(List capturedIds, ResultSet rs, int rowNum) throws SQLException {
		List idList = capturedIds;
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_136;
		Object[] args = new Object[3];
		args[0] = idList;
		args[1] = resultSet;
		args[2] = Conversions.intObject(rowNumber);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (Long) _lambda$8_aroundBody153$advice(this, idList, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for updateDocumentMatterEvent. It gives an Optional of matter_event_id.
	 */
	private Optional _lambda$12(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Optional) _lambda$12_aroundBody161$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getMatterDocuments. It sets the matter id and then the shared columns.
	 */
	private DocumentDTO _lambda$20(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_148, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$20_aroundBody177$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getMatterDocumentsBypassSecurity, with the same result shape as _lambda$20.
	 */
	private DocumentDTO _lambda$21(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_149, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$21_aroundBody179$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getInvoiceDocuments. It sets invoice id and charge reference before the
	 * shared columns.
	 */
	private DocumentDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_150, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$22_aroundBody181$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getInvoiceDocumentsBypassSecurity, with the same shape as _lambda$22.
	 */
	private DocumentDTO _lambda$23(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_151, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$23_aroundBody183$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Maps a relationship row into a RelatedToSecurityObject with physical id, related id and data
	 * class, through _lambda$27_aroundBody190.
	 */
	private RelatedToSecurityObject _lambda$27(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_155, this, this, resultSet, Conversions.intObject(rowNumber));
		return (RelatedToSecurityObject) _lambda$27_aroundBody191$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getDocumentRelatedToSecurityObject. It fills the object the caller created,
	 * not a new one, so the query result and that local variable are the same instance.
	 */
	private RelatedToSecurityObject _lambda$29(RelatedToSecurityObject securityObject, Long capturedId, ResultSet rs,
	                                           int rowNum) throws SQLException {
		RelatedToSecurityObject securityObjectArg = securityObject;
		Long capturedIdArg = capturedId;
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_157;
		Object[] args = new Object[4];
		args[0] = securityObjectArg;
		args[1] = capturedIdArg;
		args[2] = resultSet;
		args[3] = Conversions.intObject(rowNumber);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (RelatedToSecurityObject) _lambda$29_aroundBody195$advice(this, securityObjectArg, capturedIdArg,
				resultSet, rowNumber, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getInvoiceChargeDocumentsList. It sets invoice id and charge reference, then
	 * the shared columns.
	 */
	private DocumentDTO _lambda$30(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_158, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$30_aroundBody197$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapping for getInvoiceChargeDocumentsListBypassSecurity, with the same shape as
	 * _lambda$30.
	 */
	private DocumentDTO _lambda$31(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_159, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$31_aroundBody199$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Reads document_id through the inherited getLong under the deadlock retry.
	 */
	private Long _lambda$36(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_164, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Long) _lambda$36_aroundBody209$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Identical in effect to _lambda$36, but with its own descriptor, ajc$tjp_165.
	 */
	private Long _lambda$37(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_165, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Long) _lambda$37_aroundBody211$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Body of createDocument, run inside the retry loop. It binds every DocumentDTO field
	 * b_document_upd takes, runs it with queryForObject, and returns the single row mapped through
	 * _lambda$2. Zero rows raise EmptyResultDataAccessException and several raise
	 * IncorrectResultSizeDataAccessException; neither is caught here.
	 */
	private static final DocumentDTO createDocument_aroundBody0(SharedDocumentDAO dao, DocumentDTO doc,
	                                                           Long userId, Long trueUserId, JoinPoint point) {
		final DocumentStatus status = doc.getStatus();
		// If the DTO has no SystemDocumentType, the text type is parsed. If that also gives null,
		// the next line falls back to EXTERNAL, so docType is never null when getDocType() is
		// called on it.
		SystemDocumentType docType = ObjectUtils.defaultIfNull(doc.getDocType(),
				SystemDocumentType.fromString(doc.getDocumentType()));
		docType = ObjectUtils.defaultIfNull(docType, SystemDocumentType.EXTERNAL);
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// The id is bound as 0 rather than doc.getId(), and a null description is sent as an empty
		// string. acknowledged confidentiality is sent as "T" or as null, never as a false marker.
		MapSqlParameterSource source = new MapSqlParameterSource()
				.addValue("documentId", Integer.valueOf(0), Types.NUMERIC)
				.addValue("documentName", doc.getName())
				.addValue("relatedObjectId", doc.getRelatedObjectId())
				.addValue("relatedObjectType", doc.getRelatedObjectType() == null ? null : doc.getRelatedObjectType().name())
				.addValue("categoryId", doc.getCategoryId(), Types.NUMERIC)
				.addValue("fileName", doc.getFileName())
				.addValue("mimeType", doc.getMimeType())
				// convert a null description to an empty string
				.addValue("description", doc.getDescription() != null ? doc.getDescription() : "")
				.addValue("size", doc.getSize(), Types.INTEGER)
				.addValue("sharedInd", doc.getSharedIndicator())
				.addValue("docAccessLevel", doc.getAccessLevel())
				.addValue("statusId", status != null ? status.getStatus() : null)
				.addValue("revision", doc.getRevision())
				.addValue("ownerId", doc.getOwnerId(), Types.INTEGER)
				.addValue("eventId", "DOCCRE")
				.addValue("keywords", doc.getKeywords())
				.addValue("docType", docType.getDocType())
				.addValue("baseDocId", doc.getBaseDocId(), Types.NUMERIC)
				.addValue("sopLogId", doc.getSopLogId())
				.addValue("ackInd", doc.isAcknowledgedConfidentiality() ? "T" : null)
				.addValue("cscId", doc.getCscId(), Types.NUMERIC)
				.addValue("userId", userId, Types.NUMERIC)
				.addValue("trueUserId", trueUserId, Types.NUMERIC)
				.addValue(PARAM_CLIENT_ID, doc.getClientId(), Types.NUMERIC)
				.addValue("folderId", doc.getFolderId(), Types.INTEGER)
				.addValue("mod_dt", doc.getLastModified(), Types.DATE)
				.addValue("shared_with_ind", Boolean.valueOf(doc.getSharedWithIndicator()), Types.BIT)
				.addValue("sharing_security_ind", Boolean.valueOf(doc.getSharingSecurityIndicator()), Types.BIT)
				.addValue("shared_with_descr", doc.getSharedWithDescription())
				.addValue("entity_ids", dao.createIdList(doc.getSelectedUserIds()))
				.addValue(GUIDELINE_SUPPLEMENT_ID, Boolean.valueOf(doc.isGuidelineSupplement()), Types.BIT);
		// The mapper delegates to _lambda$2, so each row mapping runs its own retry loop nested
		// inside this body's loop.
		RowMapper mapper = (resultSet, rowNumber) -> dao._lambda$2(resultSet, rowNumber);
		MapSqlParameterSource parameters = source;
		// The placeholders are positional procedure arguments. Each one needs a matching addValue
		// key, or NamedParameterJdbcTemplate throws before the call. Reordering them changes which
		// value lands in which procedure argument.
		String sql = "b_document_upd :documentId, :documentName, :relatedObjectId, :relatedObjectType, :categoryId, :fileName, :mimeType, :description, :size, :sharedInd, :docAccessLevel, :statusId, :revision, :ownerId, :eventId, :keywords, :docType, :baseDocId, :sopLogId, :ackInd, :cscId, :userId, :trueUserId, :clientId, :folderId, :mod_dt, :shared_with_ind, :sharing_security_ind, :shared_with_descr, :entity_ids, :is_guideline_supplement";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_0;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = parameters;
		args[2] = mapper;
		// This join point describes the queryForObject call (ajc$tjp_0), with the template as
		// target. It is the one SqlLogger receives, not the method-execution join point of
		// createDocument.
		JoinPoint queryPoint = Factory.makeJP(part, dao, template, args);
		Object result;
		// the query is wrapped by the SQL logger
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(sql, parameters, mapper);
		} finally {
			// logAfter sits in finally, so the SQL log entry is closed even when the query throws,
			// including on a deadlock that the advice will retry.
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (DocumentDTO) result;
	}

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object createDocument_aroundBody1$advice(SharedDocumentDAO ajc$this, DocumentDTO document,
            Long userId, Long trueUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt rebuilds the parameter source and reruns b_document_upd from the
                // start; nothing from a failed attempt is carried over.
                Object result = createDocument_aroundBody0(ajc$this, document, userId, trueUserId, joinPoint);
                // The success message is logged only when an earlier attempt deadlocked. A
                // first-try success logs nothing.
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
                // The limit is checked after the pause, so a third deadlock still waits 250 ms
                // before it is rethrown. The worst case is three runs and 750 ms of sleeping. Any
                // other exception leaves the loop on its first occurrence.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Body of the public getDocument. It forwards to the private getDocument, whose own retry loop
     * sits inside this one. securityContext is carried but not read, because the check already
     * ran.
     */
    private static final Optional getDocument_aroundBody2(SharedDocumentDAO ajc$this, SecurityContext securityContext,
            Long documentId, JoinPoint point) {
        return ajc$this.getDocument(documentId);
    }

    private static final Object getDocument_aroundBody3$advice(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A DeadlockLoserDataAccessException can only reach this catch after the inner
                // loop of the private getDocument has already spent its three attempts.
                Object result = getDocument_aroundBody2(ajc$this, securityContext, documentId, joinPoint);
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
     * Body of getDocumentWithoutSecurity, the same forward as getDocument_aroundBody2 but without
     * a context argument.
     */
    private static final Optional getDocumentWithoutSecurity_aroundBody4(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint point) {
        return ajc$this.getDocument(documentId);
    }

    private static final Object getDocumentWithoutSecurity_aroundBody5$advice(SharedDocumentDAO ajc$this,
            Long documentId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Nested like the public getDocument, so up to three inner runs happen for each of
                // the three outer attempts.
                Object result = getDocumentWithoutSecurity_aroundBody4(ajc$this, documentId, joinPoint);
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
     * Innermost document read. It returns empty on no row, otherwise the Optional the mapper
     * built.
     */
    private static final Optional getDocument_aroundBody6(SharedDocumentDAO ajc$this, Long documentId, JoinPoint point) {
        Optional optionalDocument = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$3(rs, rowNum);
            MapSqlParameterSource params = source;
            // b_document_get returns the full row read by documentOptionalMapper, including
            // matter, office, invoice, lock and sharing columns.
            String sql = "b_document_get :documentId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_4;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                // More than one row raises IncorrectResultSizeDataAccessException, which this
                // method does not catch.
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
            // The mapper returns Optional.of, never an empty Optional, so an empty result can only
            // come from the catch below.
            optionalDocument = (Optional) result;
        } catch (EmptyResultDataAccessException e) {
            // Only the no-row case is absorbed. Deadlocks and other DataAccessExceptions propagate
            // to the advice around this body.
            ajc$this.log.info("No document found with ID: {}", documentId);
        }
        return optionalDocument;
    }

    private static final Object getDocument_aroundBody7$advice(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Innermost of the document read loops. Its rethrow after three deadlocks feeds
                // the outer loop of the public reader.
                Object result = getDocument_aroundBody6(ajc$this, documentId, joinPoint);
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
     * Body of updateDocument. It binds the metadata fields, the DOCUMENT_UPDATE event id, both
     * user ids and the doc type, and runs b_document_meta_upd. clientId is always null, and
     * relatedObjectType is sent as getName() rather than the enum name.
     */
    private static final void updateDocument_aroundBody8(SharedDocumentDAO ajc$this, DocumentDTO document, Long userId,
            Long trueUserId, JoinPoint point) {
        DocumentStatus status = document.getStatus();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
            .addValue("documentId", document.getId(), Types.NUMERIC)
            .addValue("documentName", document.getName())
            .addValue("relatedObjectId", document.getRelatedObjectId())
            .addValue("relatedObjectType", document.getRelatedObjectType() == null ? null : document.getRelatedObjectType().getName())
            .addValue("categoryId", document.getCategoryId(), Types.NUMERIC)
            .addValue("description", document.getDescription() != null ? document.getDescription() : "")
            .addValue("sharedInd", document.getSharedIndicator())
            .addValue("docAccessLevel", document.getAccessLevel())
            .addValue("statusId", status != null ? status.getStatus() : null)
            .addValue("revision", document.getRevision())
            .addValue("ownerId", document.getOwnerId(), Types.INTEGER)
            .addValue("eventId", EventType.DOCUMENT_UPDATE.getEventType())
            .addValue("keywords", document.getKeywords())
            .addValue("userId", userId, Types.NUMERIC)
            .addValue("trueUserId", trueUserId, Types.NUMERIC)
            .addValue("doc_type", document.getDocType().getDocType())
            .addValue(PARAM_CLIENT_ID, null, Types.NUMERIC)
            .addValue("folderId", document.getFolderId(), Types.INTEGER)
            .addValue("shared_with_ind", Boolean.valueOf(document.getSharedWithIndicator()), Types.BIT)
            .addValue("sharing_security_ind", Boolean.valueOf(document.getSharingSecurityIndicator()), Types.BIT)
            .addValue("shared_with_descr", document.getSharedWithDescription())
            .addValue("entity_ids", ajc$this.createIdList(document.getSelectedUserIds()));
        // The row is mapped to null through nullMapper. queryForObject still demands exactly one
        // row from the procedure, so an empty result throws.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int row = rowNum;
            // The join point is built with null this and target, because this mapper body works
            // only with the row.
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_132, null, null, set, Conversions.intObject(row));
            return _lambda$4_aroundBody145$advice(set, row, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_document_meta_upd :documentId, :documentName, :relatedObjectId, :relatedObjectType, :categoryId, " +
                ":description," +
                ":sharedInd, :docAccessLevel, :statusId, :revision, :ownerId, :eventId, :keywords, :userId, :trueUserId, :doc_type, :clientId, :folderId, :shared_with_ind, :sharing_security_ind, :shared_with_descr, :entity_ids";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_6;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The mapped value is discarded; the call exists for its side effect.
            template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateDocument_aroundBody9$advice(SharedDocumentDAO ajc$this, DocumentDTO document,
            Long userId, Long trueUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so the advice reports null, which the public method
                // ignores.
                updateDocument_aroundBody8(ajc$this, document, userId, trueUserId, joinPoint);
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
     * Body of updateDocumentStorageType: one UPDATE of storage_type, logged by SqlLogger.
     */
    private static final void updateDocumentStorageType_aroundBody10(SharedDocumentDAO ajc$this, Long documentId,
            StorageStrategyType storageType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
            .addValue("storageType", storageType.name())
            .addValue("documentId", documentId, Types.NUMERIC);
        String sql = "update document set storage_type = :storageType where doc_id = :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The update call takes two arguments, so the join point gets sql and source directly
        // rather than an array.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_8, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateDocumentStorageType_aroundBody11$advice(SharedDocumentDAO ajc$this,
            Long documentId, StorageStrategyType storageType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A rerun after a deadlock executes the same UPDATE again, writing the same
                // storage type.
                updateDocumentStorageType_aroundBody10(ajc$this, documentId, storageType, joinPoint);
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
     * Body of getDocumentStorageMetadata. It runs b_document_image_metadata_get and maps the one
     * row through documentMetadataMapper.
     */
    private static final DocumentMetadata getDocumentStorageMetadata_aroundBody12(SharedDocumentDAO ajc$this,
            Long documentId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, Types.NUMERIC);
        // documentId is captured by the mapper and passed into the join point, because the
        // metadata row has no id column and the mapper sets it from this value.
        RowMapper mapper = (rs, rowNum) -> {
            Long id = documentId;
            ResultSet set = rs;
            int row = rowNum;
            JoinPoint.StaticPart lambdaPart = ajc$tjp_133;
            Object[] lambdaArgs = new Object[3];
            lambdaArgs[0] = id;
            lambdaArgs[1] = set;
            lambdaArgs[2] = Conversions.intObject(row);
            JoinPoint lambdaPoint = Factory.makeJP(lambdaPart, null, null, lambdaArgs);
            return (DocumentMetadata) _lambda$5_aroundBody147$advice(id, set, row, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_document_image_metadata_get :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_10;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The procedure must return exactly one row. An empty or multi-row result raises a
            // Spring exception that is not caught here.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (DocumentMetadata) result;
    }

    private static final Object getDocumentStorageMetadata_aroundBody13$advice(SharedDocumentDAO ajc$this,
            Long documentId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns both the metadata query and its row mapping.
                Object result = getDocumentStorageMetadata_aroundBody12(ajc$this, documentId, joinPoint);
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
     * Body of updateDocumentImageLocation. A single UPDATE sets location, md5, storage type,
     * compression, encryption and clears extracted_dt.
     */
    private static final void updateDocumentImageLocation_aroundBody14(SharedDocumentDAO ajc$this, Long documentId,
            StorageStrategyType storageType, StorageData storageData, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // getCompressionType() and getEncryptionType() are dereferenced for name(), so StorageData
        // must carry both. extractedDate is bound as a typed null so the driver knows its SQL
        // type.
        MapSqlParameterSource source = new MapSqlParameterSource()
            .addValue("fileLocation", storageData.getLocation())
            .addValue("md5", storageData.getMd5())
            .addValue("storageType", storageType.name())
            .addValue("compressionType", storageData.getCompressionType().name())
            .addValue("encryptionType", storageData.getEncryptionType().name())
            .addValue("extractedDate", null, Types.TIMESTAMP)
            .addValue("documentId", documentId, Types.NUMERIC);
        String sql = "update document " +
            "set file_location = :fileLocation, md5 = :md5, storage_type = :storageType, compression_type = :compressionType," +
            " encryption_type = :encryptionType, extracted_dt = :extractedDate " +
            "where doc_id = :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_12, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateDocumentImageLocation_aroundBody15$advice(SharedDocumentDAO ajc$this,
            Long documentId, StorageStrategyType storageType, StorageData storageData, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry rewrites every location column, including the cleared extraction
                // date.
                updateDocumentImageLocation_aroundBody14(ajc$this, documentId, storageType, storageData, joinPoint);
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
     * Retry loop around updateDocumentBatch_aroundBody30, which calls the public
     * updateDocumentBatch. The delay is kept in an int local but has the same 250 ms value as the
     * other loops.
     */
    private static final Object updateDocumentBatch_aroundBody31$advice(
        SharedDocumentDAO ajc$this, DocumentDTO document, Long trueUserId,
        JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
        ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // The body returns nothing, so the loop reports null on success.
          updateDocumentBatch_aroundBody30(ajc$this, document, trueUserId, ajc$aroundClosure);

          Object object = null;
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          // As in the other loops, the third deadlock is rethrown after its pause.
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    /**
     * Body of migrateSopDocuments. It binds the two matter ids and owner as NUMERIC and the sop
     * log id as text, then runs b_sop_doc_mtr_upd.
     */
    private static final void migrateSopDocuments_aroundBody32(SharedDocumentDAO ajc$this,
        Long oldMatterId, Long newMatterId, String sopLogId, Long ownerId, JoinPoint point) {

      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate ;

      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
              .addValue("oldMatterId", oldMatterId, Types.NUMERIC)
              .addValue("newMatterId", newMatterId, Types.NUMERIC)
              .addValue("sopLogId", sopLogId)
              .addValue("ownerId", ownerId, Types.NUMERIC);

      // The row is discarded through discardingRowMapper, inside its own retry advice.
      RowMapper rowMapper = (ResultSet rs, int row) -> {
        JoinPoint point1 = Factory.makeJP(ajc$tjp_138, null, null, rs, Conversions.intObject(row));
        return _lambda$10_aroundBody157$advice(rs, row, point1, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)point1);
      };
      RowMapper rowMapper1 = rowMapper;

      String procedureCall = "b_sop_doc_mtr_upd :oldMatterId, :newMatterId, :sopLogId, :ownerId";
      ReadWriteJdbcTemplate jdbc1 = jdbc;

      JoinPoint point1 = Factory.makeJP(ajc$tjp_30, ajc$this, jdbc1, new Object[] {procedureCall, sqlParams, rowMapper1});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        // queryForObject needs exactly one row back from the procedure, even though its value is
        // thrown away.
        jdbc1.queryForObject(procedureCall, sqlParams, rowMapper1);
      } finally {
        SqlLogger.aspectOf().logAfter(point1);
      }
    }


    private static final Object migrateSopDocuments_aroundBody33$advice(
        SharedDocumentDAO ajc$this, Long oldMatterId, Long newMatterId, String sopLogId,
        Long ownerId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
        ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // A rerun calls b_sop_doc_mtr_upd again with the same four values.
          migrateSopDocuments_aroundBody32(ajc$this, oldMatterId, newMatterId, sopLogId, ownerId,
              ajc$aroundClosure);

          Object object = null;
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    /**
     * Body of deleteDocumentWordIndex: a single call of b_document_index_word_upd for the
     * document, with the word and action values bound just below.
     */
    private static final void deleteDocumentWordIndex_aroundBody34(SharedDocumentDAO ajc$this,
        Long documentId, JoinPoint point) {
      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate;
      // The document id is bound as INTEGER here, not NUMERIC as in most other calls.
      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
              .addValue("documentId", documentId, Types.INTEGER)
              .addValue("word", "")
              .addValue("action", "D");

      String procedureCall = "b_document_index_word_upd :documentId, :word, :action";

      ReadWriteJdbcTemplate jdbc1 = jdbc;
      JoinPoint point1 = Factory.makeJP(ajc$tjp_32, ajc$this, jdbc1, procedureCall, sqlParams);
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        jdbc1.update(procedureCall, sqlParams);
      } finally {
        SqlLogger.aspectOf().logAfter(point1);
      }
    }



    private static final Object deleteDocumentWordIndex_aroundBody35$advice(
        SharedDocumentDAO ajc$this, Long documentId, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // A rerun repeats the index call for the same document.
          deleteDocumentWordIndex_aroundBody34(ajc$this, documentId, ajc$aroundClosure);

          Object object = null;
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }





    /**
     * Body of updateDocumentWordIndex. It passes the given word, and the action value differs from
     * deleteDocumentWordIndex.
     */
    private static final void updateDocumentWordIndex_aroundBody36(SharedDocumentDAO ajc$this,
        Long documentId, String word, JoinPoint point) {

      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate ;
      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
                .addValue("documentId", documentId, Types.INTEGER)
                .addValue("word", word)
                .addValue("action", "");

      String procedureCall = "b_document_index_word_upd :documentId, :word, :action";

      ReadWriteJdbcTemplate jdbc1 = jdbc;
      JoinPoint point1 = Factory.makeJP(ajc$tjp_34, ajc$this, jdbc1, procedureCall, sqlParams);
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        jdbc1.update(procedureCall, sqlParams);
      } finally {
        SqlLogger.aspectOf().logAfter(point1);
      }
    }




    private static final Object updateDocumentWordIndex_aroundBody37$advice(
        SharedDocumentDAO ajc$this, Long documentId, String word, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // One word per attempt. A rerun sends that same word again.
          updateDocumentWordIndex_aroundBody36(ajc$this, documentId, word, ajc$aroundClosure);

          Object object = null;
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }






    /**
     * Body of getDocumentCategories. It runs b_doc_category_list with the client id and a matter
     * id fixed at 0.
     */
    private static final List getDocumentCategories_aroundBody38(SharedDocumentDAO ajc$this,
        Long clientId, JoinPoint point) {

      ReadWriteJdbcTemplate jdbc = ajc$this.jdbcTemplate ;

      MapSqlParameterSource sqlParams = new MapSqlParameterSource()
              .addValue(PARAM_CLIENT_ID, clientId, Types.NUMERIC)
              .addValue("matterId", 0, Types.NUMERIC);

      // Each row becomes a CodeValueDTO through categoryRowMapper, inside its own retry advice.
      RowMapper rowMapper = (rs, row) -> {
        JoinPoint point1 = Factory.makeJP(ajc$tjp_139, null, null, rs, Conversions.intObject(row));
        return (CodeValueDTO)_lambda$11_aroundBody159$advice(rs, row, point1, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)point1);
      };

      String procedureCall = "b_doc_category_list :clientId, :matterId";

      ReadWriteJdbcTemplate jdbc1 = jdbc;
      JoinPoint point1 = Factory.makeJP(ajc$tjp_36, ajc$this, jdbc1, new Object[] {procedureCall, sqlParams, rowMapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(point1);
        // Returning from inside the try still runs the finally, so the SQL log entry is closed
        // before the list reaches the caller.
        return jdbc1.query(procedureCall, sqlParams, rowMapper);
      } finally {
        SqlLogger.aspectOf().logAfter(point1);
      }
    }



    private static final Object getDocumentCategories_aroundBody39$advice(
        SharedDocumentDAO ajc$this, Long clientId, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // The list from the body is returned as Object and cast back to List by the public
          // method.
          Object object = getDocumentCategories_aroundBody38(ajc$this, clientId, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    /**
     * Builds the removal comment and writes it as a matter event. Example: a document named
     * Contract.pdf with a non-private access level gives "Document Contract.pdf was removed from
     * the matter".
     */
    private static final Optional removeDocumentMatterEvent_aroundBody40(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint point) {
      // A private document's name never reaches the comment. A null access level counts as not
      // private, so the name is shown.
      String comment = document.getAccessLevel() != null && document.getAccessLevel()
          .equals(DocumentAccessLevel.PRIVATE.getAccessLevel())
          ? "A private document was removed from the matter"
          : String.format("Document %s was removed from the matter", new Object[] {document.getName()});
      // The event id "REMDOC" and both user ids from the context are passed through to
      // updateDocumentMatterEvent.
      return ajc$this.updateDocumentMatterEvent(matterId, securityContext.getEntityId(),
          securityContext.getTrueUserId(), "REMDOC", comment);
    }



    private static final Object removeDocumentMatterEvent_aroundBody41$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // A deadlock that escapes updateDocumentMatterEvent's own three attempts is retried here
          // as a whole.
          Object object = removeDocumentMatterEvent_aroundBody40(ajc$this, securityContext, matterId,
              document, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    /**
     * Forwards to the private overload with "matter" as the type.
     */
    private static final Optional addDocumentMatterEvent_aroundBody42(SharedDocumentDAO ajc$this,
        SecurityContext securityContext, Long matterId, DocumentDTO document, JoinPoint point) {
      return ajc$this.addDocumentMatterEvent(securityContext, matterId, document, "matter");
    }



    private static final Object addDocumentMatterEvent_aroundBody43$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // Three loops sit beneath this one: the private overload, updateDocumentMatterEvent and
          // its row mapper.
          Object object = addDocumentMatterEvent_aroundBody42(ajc$this, securityContext, matterId,
              document, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }




    /**
     * Forwards to the same private overload with "intake", so only the comment wording differs
     * from addDocumentMatterEvent.
     */
    private static final Optional addDocumentIntakeEvent_aroundBody44(SharedDocumentDAO ajc$this,
        SecurityContext securityContext, Long matterId, DocumentDTO document, JoinPoint point) {
      return ajc$this.addDocumentMatterEvent(securityContext, matterId, document, "intake");
    }


    private static final Object addDocumentIntakeEvent_aroundBody45$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // Nested exactly like the matter variant, so a persistent deadlock is retried at every
          // level.
          Object object = addDocumentIntakeEvent_aroundBody44(ajc$this, securityContext, matterId,
              document, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }





    /**
     * Builds the addition comment and writes it as a matter event with id "ADMDOC". Example: type
     * "intake" and document Brief.docx, not private, gives "Document Brief.docx was added to the
     * intake". A private one gives "A private document was added to the intake".
     */
    private static final Optional addDocumentMatterEvent_aroundBody46(SharedDocumentDAO ajc$this,
        SecurityContext securityContext, Long matterId, DocumentDTO document, String type,
        JoinPoint point) {
      String comment = document.getAccessLevel() != null && document.getAccessLevel()
          .equals(DocumentAccessLevel.PRIVATE.getAccessLevel())
              ? String.format("A private document was added to the %s", new Object[] {type})
              : String.format("Document %s was added to the %s",
                  new Object[] {document.getName(), type});
      // The user and true user come from the security context, so the event is attributed to the
      // caller.
      return ajc$this.updateDocumentMatterEvent(matterId, securityContext.getEntityId(),
          securityContext.getTrueUserId(), "ADMDOC", comment);
    }


    private static final Object addDocumentMatterEvent_aroundBody47$advice(
        SharedDocumentDAO ajc$this, SecurityContext securityContext, Long matterId,
        DocumentDTO document, String type, JoinPoint thisJoinPoint,
        DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
      int ajc$currentRetries = 0;
      while (true) {
        int retryDelay = 250;
        ajc$currentRetries += 1;
        try {
          // Runs under the public method's loop, adding one more level of retries.
          Object object = addDocumentMatterEvent_aroundBody46(ajc$this, securityContext, matterId,
              document, type, ajc$aroundClosure);
          if (ajc$currentRetries > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .info("Retry was successful");
          }
          return object;
        }
        catch (DeadlockLoserDataAccessException ex) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .error(ex.getMessage(), ex);
          DeadlockLoserDataAccessException e = ex;
          DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
              retryDelay);
          if (ajc$currentRetries > 2) {
            throw e;
          }
        }
      }
    }

    /**
     * Body of updateDocumentMatterEvent. It runs b_mt_event_upd and returns the mapped Optional,
     * or empty when the procedure returns no row.
     */
    private static final Optional updateDocumentMatterEvent_aroundBody48(SharedDocumentDAO ajc$this, Long matterId,
            Long userId, Long trueUserId, String eventId, String comment, JoinPoint point) {
        Optional matterEventId = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // The event id placeholder is bound to 0, the status to "NONE" and the date to the
            // current application time. Numeric ids carry an explicit SQL type code.
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterEventId", Integer.valueOf(0), 2)
                    .addValue("matterId", matterId, 2).addValue("eventDate", new Date()).addValue("eventId", eventId)
                    .addValue("statusId", "NONE").addValue("eventComment", comment).addValue("userId", userId, 2)
                    .addValue("trueUserId", trueUserId, 2);
            // Rows go through _lambda$12, which wraps matter_event_id in an Optional.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$12(rs, rowNum);
            MapSqlParameterSource params = source;
            String sql = "b_mt_event_upd :matterEventId, :matterId, :eventDate, :eventId, :statusId, :eventComment, :userId, :trueUserId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_42;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            // The cast is safe because the mapper always yields an Optional.
            matterEventId = (Optional) result;
        } catch (EmptyResultDataAccessException e) {
            // no row returned: the id stays empty
        }
        return matterEventId;
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object updateDocumentMatterEvent_aroundBody49$advice(SharedDocumentDAO ajc$this, Long matterId,
            Long userId, Long trueUserId, String eventId, String comment, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Innermost event loop. Its third deadlock is rethrown into the add or remove loop
                // above it.
                Object result = updateDocumentMatterEvent_aroundBody48(ajc$this, matterId, userId, trueUserId, eventId,
                        comment, joinPoint);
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
     * Body of getChildDocuments. It runs b_document_children_get and reads the single column of
     * each row as String.
     */
    private static final List getChildDocuments_aroundBody50(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        Class elementType = String.class;
        MapSqlParameterSource params = source;
        String sql = "b_document_children_get :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_44;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = elementType;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForList with an element type needs a one-column result. Each value is converted
            // to String.
            return template.queryForList(sql, params, elementType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getChildDocuments_aroundBody51$advice(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A rerun repeats the whole child query.
                Object result = getChildDocuments_aroundBody50(ajc$this, documentId, joinPoint);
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
     * Body of getDocumentEvents. It lists b_document_event_list rows for the document, each mapped
     * by documentEventRowMapper.
     */
    private static final List getDocumentEvents_aroundBody52(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        // The mapper's join point has null this and target; it wraps documentEventRowMapper in the
        // retry rule.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_141, null, null, set, Conversions.intObject(i));
            return (DocumentEventDTO) _lambda$13_aroundBody163$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "b_document_event_list :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_46;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // An empty result gives an empty list, not an exception.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getDocumentEvents_aroundBody53$advice(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The security context is carried through each attempt but not read by the body.
                Object result = getDocumentEvents_aroundBody52(ajc$this, securityContext, documentId, joinPoint);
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
     * Body of getDocumentChangeLog. It lists b_document_change_log_list rows, each mapped by
     * documentHistoryRowMapper.
     */
    private static final List getDocumentChangeLog_aroundBody54(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_142, null, null, set, Conversions.intObject(i));
            return (DocumentHistoryDTO) _lambda$14_aroundBody165$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "b_document_change_log_list :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_48;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Returns an empty list when the document has no change rows.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getDocumentChangeLog_aroundBody55$advice(SharedDocumentDAO ajc$this,
            SecurityContext securityContext, Long documentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A rerun repeats the whole change log query.
                Object result = getDocumentChangeLog_aroundBody54(ajc$this, securityContext, documentId, joinPoint);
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
     * Body of getDocumentType. A plain SELECT with one row mapped through documentTypeRowMapper.
     */
    private static final String getDocumentType_aroundBody56(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("documentId", documentId, 2);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_143, null, null, set, Conversions.intObject(i));
            return (String) _lambda$15_aroundBody167$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "SELECT doc_type FROM document WHERE doc_id = :documentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_50;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Zero rows raise EmptyResultDataAccessException, which is not caught and so reaches
            // the caller after reaching the advice.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (String) result;
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getDocumentType_aroundBody57$advice(SharedDocumentDAO ajc$this, Long documentId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only deadlocks are retried. A missing document fails on the first attempt.
                Object result = getDocumentType_aroundBody56(ajc$this, documentId, joinPoint);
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
     * Body of getPossibleDuplicateDocumentNames. It binds the prefix and three document ids and
     * lists file names through documentFileNameRowMapper.
     */
    private static final List getPossibleDuplicateDocumentNames_aroundBody58(SharedDocumentDAO ajc$this,
            String fileNamePrefix, DocumentDTO document, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Only owner, related object and category are read from the DTO. Null values pass through
        // as null with the given type code.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("fileNamePrefix", fileNamePrefix)
                .addValue("ownerId", document.getOwnerId(), 2)
                .addValue("relatedObjectId", document.getRelatedObjectId(), 2)
                .addValue("categoryId", document.getCategoryId(), 2);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_144, null, null, set, Conversions.intObject(i));
            return (String) _lambda$16_aroundBody169$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource params = source;
        String sql = "b_doc_duplicate_filename_list :fileNamePrefix, :ownerId, :relatedObjectId, :categoryId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_52;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object getPossibleDuplicateDocumentNames_aroundBody59$advice(SharedDocumentDAO ajc$this,
            String fileNamePrefix, DocumentDTO document, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The file name list is rebuilt from scratch on each attempt.
                Object result = getPossibleDuplicateDocumentNames_aroundBody58(ajc$this, fileNamePrefix, document,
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
     * Body of moveDocumentsToFolder: one b_document_folder_upd call with the id set, target folder
     * and client.
     */
    private static final void moveDocumentsToFolder_aroundBody60(SharedDocumentDAO ajc$this, Set documentIds,
            Long folderId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The Set goes through createIdList like the List parameters elsewhere, bound under the
        // name documents.
        MapSqlParameterSource source = new MapSqlParameterSource("documents", ajc$this.createIdList(documentIds))
                .addValue("folderId", folderId).addValue(PARAM_CLIENT_ID, clientId);
        String sql = "b_document_folder_upd :documents, :folderId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_54, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again after a deadlock; the third failed attempt is rethrown.
    private static final Object moveDocumentsToFolder_aroundBody61$advice(SharedDocumentDAO ajc$this, Set documentIds,
            Long folderId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A rerun moves the same documents to the same folder again.
                moveDocumentsToFolder_aroundBody60(ajc$this, documentIds, folderId, clientId, joinPoint);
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
   * Body of updateDocumentRelatedObjectEvent. It sends eventType.getEventType(), the comment, and
   * the caller's entity and client ids to b_document_related_object_event_upd.
   */
  private static final void updateDocumentRelatedObjectEvent_aroundBody106(SharedDocumentDAO dao,
                                                                           Long documentId, EventType eventType, String eventComment, SecurityContext context, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("documentId", documentId)
        .addValue("eventId", eventType.getEventType())
        .addValue("eventComment", eventComment)
        .addValue("userId", context.getEntityId())
        .addValue(PARAM_CLIENT_ID, context.getCurrentClientId());
    String sql = "b_document_related_object_event_upd :documentId, :eventId, :eventComment, :userId, :clientId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_98, dao, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object updateDocumentRelatedObjectEvent_aroundBody107$advice(SharedDocumentDAO dao,
                                                                                    Long documentId, EventType eventType, String eventComment, SecurityContext context, JoinPoint thisJoinPoint,
                                                                                    DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The rerun writes the event again with the same values.
        updateDocumentRelatedObjectEvent_aroundBody106(dao, documentId, eventType, eventComment, context,
            joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        // The original exception is rethrown directly, so the caller sees the third deadlock's
        // exception.
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of getDocumentCategoryMap. It runs b_doc_category_list with anchorId and a matter id
   * fixed at 0, and collects the rows through a ResultSetExtractor.
   */
  private static final Map getDocumentCategoryMap_aroundBody108(SharedDocumentDAO dao, Long anchorId,
                                                                JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("anchorId", anchorId)
        .addValue("matterId", 0);
    // An extractor is used instead of a row mapper because all rows fold into one Map. Its body
    // runs under its own retry advice.
    ResultSetExtractor extractor = rs -> {
      ResultSet resultSet = rs;
      JoinPoint extractorJoinPoint = Factory.makeJP(ajc$tjp_156, null, null, resultSet);
      return (Map) _lambda$28_aroundBody193$advice(resultSet, extractorJoinPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) extractorJoinPoint);
    };
    String sql = "b_doc_category_list :anchorId, :matterId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_100, dao, template, new Object[] {sql, source, extractor});
    Object result;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      // The extractor reads the whole result, so the query returns the finished Map.
      result = template.query(sql, source, extractor);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
    return (Map) result;
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getDocumentCategoryMap_aroundBody109$advice(SharedDocumentDAO dao, Long anchorId,
                                                                          JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A rerun repeats both the category query and the map building.
        Object result = getDocumentCategoryMap_aroundBody108(dao, anchorId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of getDocumentRelatedToSecurityObject. A single SELECT of object_id and data_class_id for
   * the document and client.
   */
  private static final RelatedToSecurityObject getDocumentRelatedToSecurityObject_aroundBody110(SharedDocumentDAO dao,
                                                                                                Long documentId, Long clientId, JoinPoint point) {
    // Created before the query because the row mapper fills this very instance. The empty case can
    // then return it unfilled instead of null.
    RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject();
    try {
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      MapSqlParameterSource source = new MapSqlParameterSource("documentId", documentId)
          .addValue(PARAM_CLIENT_ID, clientId);
      // documentId is passed in so the mapper can set it as the physical object id, since the row
      // does not select the document column.
      RowMapper mapper = (rs, rowNum) -> dao._lambda$29(relatedToSecurityObject, documentId, rs, rowNum);
      String sql = "SELECT object_id, data_class_id FROM dbo.document_object_relationship WHERE document_id = :documentId AND client_id = :clientId ";
      JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_102, dao, template, new Object[] {sql, source, mapper});
      Object result;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
        // More than one relationship row raises IncorrectResultSizeDataAccessException, which is
        // not caught here.
        result = template.queryForObject(sql, source, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
      return (RelatedToSecurityObject) result;
    } catch (EmptyResultDataAccessException e) {
      // The no-row case is logged at info with the exception message and turned into the empty
      // object.
      dao.log.info(e.getMessage());
      return relatedToSecurityObject;
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getDocumentRelatedToSecurityObject_aroundBody111$advice(SharedDocumentDAO dao,
                                                                                      Long documentId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
                                                                                      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A rerun builds a new empty object and queries again.
        Object result = getDocumentRelatedToSecurityObject_aroundBody110(dao, documentId, clientId,
            joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of updateDocumentsParentObjectDetails: one b_document_parent_object_details_upd call.
   */
  private static final void updateDocumentsParentObjectDetails_aroundBody112(SharedDocumentDAO dao,
                                                                             Long documentId, Long parentObjectId, DataClass dataClass, SecurityContext context, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // A null dataClass is sent as null rather than failing. The client comes from the context.
    MapSqlParameterSource source = new MapSqlParameterSource()
        .addValue("documentId", documentId)
        .addValue("parentObjectId", parentObjectId)
        .addValue("dataClassId", dataClass != null ? dataClass.toString() : null)
        .addValue(PARAM_CLIENT_ID, context.getCurrentClientId());
    String sql = "b_document_parent_object_details_upd :documentId, :parentObjectId, :dataClassId, :clientId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_104, dao, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object updateDocumentsParentObjectDetails_aroundBody113$advice(SharedDocumentDAO dao,
                                                                                      Long documentId, Long parentObjectId, DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
                                                                                      DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The update is repeated in full on each rerun.
        updateDocumentsParentObjectDetails_aroundBody112(dao, documentId, parentObjectId, dataClass,
            context, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of getInvoiceChargeDocumentsList. It binds invoice, user, client and folder ids and maps
   * rows through _lambda$30.
   */
  private static final List getInvoiceChargeDocumentsList_aroundBody114(SharedDocumentDAO dao, long userId,
                                                                        Long invoiceId, Long folderId, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("invoiceId", invoiceId)
        .addValue("userId", userId)
        .addValue(PARAM_CLIENT_ID, clientId)
        .addValue("folderId", folderId);
    RowMapper mapper = (rs, rowNum) -> dao._lambda$30(rs, rowNum);
    String sql = "b_charge_documents_by_invoice_id_list :invoiceId, :userId, :clientId, :folderId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_106, dao, template, new Object[] {sql, source, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      // The parameter order in the SQL puts the client before the folder, although the source adds
      // them the other way; binding is by name, so that order does not matter.
      return template.query(sql, source, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getInvoiceChargeDocumentsList_aroundBody115$advice(SharedDocumentDAO dao,
                                                                                 long userId, Long invoiceId, Long folderId, Long clientId, JoinPoint thisJoinPoint,
                                                                                 DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each rerun repeats the query and all its row mappings.
        Object result = getInvoiceChargeDocumentsList_aroundBody114(dao, userId, invoiceId, folderId,
            clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of the bypass variant. User id 0 and the shouldBypassSecurity flag are appended as a
   * fifth argument.
   */
  private static final List getInvoiceChargeDocumentsListBypassSecurity_aroundBody116(SharedDocumentDAO dao,
                                                                                      Long invoiceId, Long folderId, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("invoiceId", invoiceId)
        .addValue("userId", 0)
        .addValue(PARAM_CLIENT_ID, clientId)
        .addValue("folderId", folderId)
        .addValue("shouldBypassSecurity", true);
    RowMapper mapper = (rs, rowNum) -> dao._lambda$31(rs, rowNum);
    String sql = "b_charge_documents_by_invoice_id_list :invoiceId, :userId, :clientId, :folderId, :shouldBypassSecurity";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_108, dao, template, new Object[] {sql, source, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      // Rows go through _lambda$31, with the same mapping as the non-bypass list.
      return template.query(sql, source, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getInvoiceChargeDocumentsListBypassSecurity_aroundBody117$advice(SharedDocumentDAO dao,
                                                                                               Long invoiceId, Long folderId, Long clientId, JoinPoint thisJoinPoint,
                                                                                               DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Retried like the other list readers; only deadlocks start another attempt.
        Object result = getInvoiceChargeDocumentsListBypassSecurity_aroundBody116(dao, invoiceId, folderId,
            clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of getChargeDocuments. It binds charge, user and client ids and runs
   * b_charge_documents_list.
   */
  private static final List getChargeDocuments_aroundBody118(SharedDocumentDAO dao, long userId, Long chargeId,
                                                             Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("chargeId", chargeId)
        .addValue("userId", userId)
        .addValue(PARAM_CLIENT_ID, clientId);
    // Reuses the instance field documentDTOMapper, whose rows go through documentMapper under
    // retry.
    RowMapper documentDTOMapper = dao.documentDTOMapper;
    String sql = "b_charge_documents_list :chargeId, :userId, :clientId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_110, dao, template, new Object[] {sql, source, documentDTOMapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      return template.query(sql, source, documentDTOMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

  // retries the call up to three times while the database picks it as a deadlock victim
  private static final Object getChargeDocuments_aroundBody119$advice(SharedDocumentDAO dao, long userId,
                                                                      Long chargeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
                                                                      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The list is rebuilt on each attempt.
        Object result = getChargeDocuments_aroundBody118(dao, userId, chargeId, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of deleteRelatedObjectDocuments. It sends the converted id list and the caller's entity,
   * client and true user ids to b_document_batch_del.
   */
  private static final void deleteRelatedObjectDocuments_aroundBody120(SharedDocumentDAO dao, List documentIds,
                                                                       SecurityContext securityContext, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource()
        .addValue("documentIds", dao.createIdList(documentIds))
        .addValue("userId", securityContext.getEntityId())
        .addValue(PARAM_CLIENT_ID, securityContext.getCurrentClientId())
        .addValue("trueUserId", securityContext.getTrueUserId());
    String sql = "b_document_batch_del :documentIds, :userId, :clientId, :trueUserId";
    JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_112, dao, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
      // A rerun of the batch delete is issued through retryOnDeadlock in the advice method for
      // this body.
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlJoinPoint);
    }
  }

    /**
     * Maps a version row. The document id is read from doc_id and the creation date from event_dt.
     */
    private final RowMapper<DocumentVersionModel> versionMapper = (rs, rowNum) -> {
        DocumentVersionModel document = new DocumentVersionModel();
        document.setDocumentVersionId(rs.getLong("document_version_id"));
        document.setDocumentId(rs.getLong("doc_id"));
        document.setVersionNumber(rs.getInt("version_number"));
        document.setExternalId(rs.getString("external_id"));
        document.setComment(rs.getString("comment"));

        document.setFileName(rs.getString("file_name"));
        document.setMimeType(rs.getString("mime_type"));

        document.setSize(rs.getLong("size_bytes"));
        document.setCreateDate(rs.getTimestamp("event_dt"));
        // Goes through getStatusDescription, so an unrecognised status id shows as the raw id
        // instead of failing.
        document.setStatusDescription(getStatusDescription(rs.getString("status_id")));

        document.setUserId(rs.getLong("user_id"));
        document.setUserName(rs.getString("user_name"));
        document.setClientId(rs.getLong("client_id"));

        // The document type is derived from the mime type and file name set just above, so those
        // two lines must stay first.
        document.setDocumentType(DocumentTypeConverter.getDocumentType(document.getMimeType(), document.getFileName()));

        return document;
    };

    /**
     * Mapper behind documentDTOMapper. It reads document_id, not doc_id, and entity columns for
     * the owner.
     */
    private final RowMapper<DocumentDTO> documentMapper = (rs, rowNum) -> {
        DocumentDTO document = new DocumentDTO();
        document.setId(rs.getLong("document_id"));
        document.setName(rs.getString("doc_name"));
        document.setClientId(rs.getLong("client_id"));
        document.setCategoryName(rs.getString("category_name"));
        document.setOwnerName(rs.getString("entity_name"));
        document.setFileName(rs.getString("file_name"));
        // relatedObjectId uses plain JDBC getLong, which gives 0 for a SQL NULL. matterId reads
        // the same object_id column through the inherited getLong.
        document.setRelatedObjectId(rs.getLong("object_id"));
        document.setOwnerId(getLong(rs, "entity_id"));
        document.setBaseDocId(getLong(rs, "base_doc_id"));
        document.setMatterId(getLong(rs, "object_id"));
        // mod_dt is read with getDate here, while getDocumentDTO reads it with getTimestamp.
        document.setLastModified(rs.getDate("mod_dt"));
        document.setSize(rs.getLong("size_bytes"));
        document.setMimeType(rs.getString("mime_type"));
        // The description column doc_access_level_desc fills both the access level and its
        // description.
        document.setAccessLevel(rs.getString("doc_access_level_desc"));
        document.setAccessLevelDescription(rs.getString("doc_access_level_desc"));
        document.setDocumentType(
                DocumentTypeConverter.getDocumentType(rs.getString("mime_type"), rs.getString("file_name")));
        document.setDescription(rs.getString("doc_desc"));
        document.setCategoryDescription(rs.getString("category_desc"));
        // The owner's anchor type is converted from entity_type with AnchorType.toAnchorType.
        document.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
        document.setFolderId(getLong(rs, "folder_id"));
        document.setKeywords(rs.getString("key_words"));
        document.setLockedById(getLong(rs, "locked_by_id"));
        String lockedByName = rs.getString("locked_by_name");
        document.setLockedByName(StringUtils.isNotBlank(lockedByName) ? lockedByName.trim() : null);
        document.setLockedOnDate(rs.getTimestamp("locked_on_date"));
        document.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
        return document;
    };

    /**
     * Reads only the three columns b_document_upd returns after an insert; every other DTO field
     * stays at its default.
     */
    private final RowMapper<DocumentDTO> createdDocumentMapper = (rs, rowNum) -> {
        DocumentDTO createdDocument = new DocumentDTO();
        createdDocument.setId(getLong(rs, "doc_id"));
        createdDocument.setGuid(rs.getString("document_guid"));
        createdDocument.setClientId(getLong(rs, "client_id"));
        return createdDocument;
    };

    /**
     * Mapper behind the private getDocument. It reads the full document row, with matter, office,
     * invoice, lock, relationship and sharing columns.
     */
    private final RowMapper<Optional<DocumentDTO>> documentOptionalMapper = (rs, rowNum) -> {
        DocumentDTO document = new DocumentDTO();
        document.setId(getLong(rs, "doc_id"));
        document.setLegalRequestDocumentId(getLong(rs, "legal_request_document_id"));
        document.setName(rs.getString("doc_name"));
        document.setJournalId(getLong(rs, "journal_id"));
        document.setMatterId(getLong(rs, "matter_id"));
        document.setMatterTitle(rs.getString("matter_title"));
        // The invoice id comes from the invoice_number column.
        document.setInvoiceId(getLong(rs, "invoice_number"));
        document.setOfficeId(getLong(rs, "office_id"));
        document.setOfficeName(rs.getString("office_name"));
        document.setCategoryId(getLong(rs, "doc_category_id"));
        document.setCategoryName(rs.getString("doc_category_name"));
        document.setDescription(rs.getString("doc_descr"));
        document.setSharedIndicator(rs.getString("sep_ind"));
        document.setAccessLevel(rs.getString("doc_access_level_code"));
        document.setStatus(DocumentStatus.toDocumentStatus(rs.getString("status_id")));
        document.setRevision(rs.getString("revision"));
        document.setOwnerId(getLong(rs, "user_id"));
        document.setOwnerName(rs.getString("owner_name"));
        document.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
        document.setEventId(rs.getString("event_id"));
        document.setKeywords(rs.getString("key_words"));
        document.setFileName(rs.getString("file_name"));
        document.setMimeType(rs.getString("mime_type"));
        document.setSize(getLong(rs, "size_bytes"));
        document.setLastModified(rs.getDate("mod_dt"));
        document.setSopLogId(rs.getString("sop_log_id"));
        document.setBaseDocId(getLong(rs, "base_doc_id"));
        // acknowledge_ind is a character flag, converted by the inherited getBooleanFromCharFlag.
        document.setAcknowledgedConfidentiality(getBooleanFromCharFlag(rs.getString("acknowledge_ind")));
        document.setCscId(rs.getString("csc_id"));
        document.setGuid(rs.getString("document_guid"));
        document.setStatusDescription(rs.getString("status_desc"));
        document.setAccessLevelDescription(rs.getString("doc_access_level_desc"));
        document.setDocumentType(
                DocumentTypeConverter.getDocumentType(rs.getString("mime_type"), rs.getString("file_name")));
        document.setDocType(SystemDocumentType.fromString(rs.getString("doc_type")));
        document.setClientId(rs.getLong("client_id"));
        document.setFolderId(getLong(rs, "folder_id"));
        document.setLockedById(getLong(rs, "locked_by_id"));
        String lockedByName = rs.getString("locked_by_name");
        document.setLockedByName(StringUtils.isNotBlank(lockedByName) ? lockedByName.trim() : null);
        document.setLockedOnDate(rs.getDate("locked_on_date"));
        // The same data_class_id column sets both relatedType and relatedObjectType, through two
        // different converters.
        document.setRelatedType(RelatedType.fromString(rs.getString("data_class_id")));
        document.setRelatedObjectType(DataClass.fromString(rs.getString("data_class_id")));
        document.setRelatedObjectId(getLong(rs, "object_id"));
        document.setParentObjectId(getLong(rs, "parent_object_id"));
        document.setSharedWithIndicator(rs.getBoolean("shared_with_ind"));
        document.setSharingSecurityIndicator(rs.getBoolean("sharing_security_ind"));
        document.setSharedWithDescription(rs.getString("shared_with_description"));
        document.setGuidelineSupplement(rs.getBoolean(GUIDELINE_SUPPLEMENT_ID));
        // Example: relatedType LAW_FIRM with object_id 88 gives lawFirmId 88; any other related
        // type gives null.
        document.setLawFirmId(RelatedType.LAW_FIRM == document.getRelatedType() ? document.getRelatedObjectId() : null);
        // The Optional is never empty; wrapping the row lets queryForObject hand back an Optional
        // directly.
        return Optional.of(document);
    };

    /**
     * Maps every row to null. It serves calls that need the procedure to run and return a row, but
     * use none of its values.
     */
    private static final RowMapper<Object> nullMapper = (rs, rowNum) -> {
        return null;
    };

    // The document id is not part of the row, so it is supplied by the caller
    private static RowMapper<DocumentMetadata> documentMetadataMapper(Long docId) {
        // Builds a new mapper per call so the id can be set on the metadata, which the result row
        // does not supply.
        return (rs, rowNum) -> {
            DocumentMetadata document = new DocumentMetadata();
            document.setDocId(docId);
            document.setDocumentGuid(rs.getString("document_guid"));
            document.setCompressionType(rs.getString("compression_type"));
            document.setEncryptionType(rs.getString("encryption_type"));
            document.setFileLocation(rs.getString("file_location"));
            document.setStorageType(rs.getString("storage_type"));
            document.setMd5(rs.getString("md5"));
            document.setMimeType(rs.getString("mime_type"));
            return document;
        };
    }

    private final RowMapper<byte[]> documentImageMapper = (rs, rowNum) -> rs.getBytes("doc_image");

    /**
     * Mapper behind getDocumentList. Matter fields come from matter_* columns, the invoice id from
     * legal_bill_id and the category id from category_id.
     */
    private RowMapper<DocumentDTO> documentRowMapper = (rs, rowNum) -> {
        DocumentDTO doc = new DocumentDTO();
        doc.setId(getLong(rs, "doc_id"));
        doc.setName(rs.getString("doc_name"));
        doc.setDescription(rs.getString("doc_descr"));
        doc.setMatterId(getLong(rs, "matter_id"));
        doc.setMatterTitle(rs.getString("matter_title"));
        // The matter status text is converted with MatterStatus.fromStatusId.
        doc.setMatterStatus(MatterStatus.fromStatusId(rs.getString("matter_status")));
        doc.setMatterClientCaseId(rs.getString("matter_client_case_id"));
        doc.setInvoiceId(getLong(rs, "legal_bill_id"));
        doc.setCategoryId(getLong(rs, "category_id"));
        doc.setCategoryName(rs.getString("doc_category_name"));
        doc.setOwnerId(getLong(rs, "user_id"));
        doc.setOwnerName(rs.getString("owner_name"));
        doc.setOwnerAnchorType(AnchorType.toAnchorType(rs.getString("entity_type")));
        doc.setSize(getLong(rs, "size_bytes"));
        doc.setLastModified(rs.getDate("mod_dt"));
        doc.setDocumentType(DocumentTypeConverter.getDocumentType(rs.getString("mime_type"),
                rs.getString("file_name")));
        doc.setDocType(SystemDocumentType.fromString(rs.getString("doc_type")));
        doc.setFolderId(getLong(rs, "folder_id"));
        doc.setLockedById(getLong(rs, "locked_by_id"));
        // Blank or null locker names become null; others are trimmed.
        final String lockedByName = StringUtils.isNotBlank(rs.getString("locked_by_name"))
                ? rs.getString("locked_by_name").trim()
                : null;
        doc.setLockedByName(lockedByName);
        doc.setLockedOnDate(rs.getDate("locked_on_date"));
        doc.setRelatedType(RelatedType.fromString(rs.getString("data_class_id")));
        doc.setParentObjectId(getLong(rs, "parent_object_id"));
        doc.setRelatedObjectId(getLong(rs, "object_id"));
        doc.setGuidelineSupplement(rs.getBoolean(GUIDELINE_SUPPLEMENT_ID));

        return doc;
    };

    /** Maps each row to its document id and also collects it into the given list. */
    private RowMapper<Long> documentIdRowMapper(List<Long> documentIds) {
        // Each call gets a mapper bound to one list, so ids from one query are not mixed with
        // another's.
        return (rs, rowNum) -> {
            Long documentId = getLong(rs, "doc_id");
            documentIds.add(documentId);
            return documentId;
        };
    }

    /** Ignores every row. */
    private static RowMapper<Object> discardingRowMapper = (rs, rowNum) -> null;

    /** Ignores every row. */
    private RowMapper<Object> discardingResultRowMapper = (rs, rowNum) -> null;

    /**
     * Static anonymous mapper shared by all instances. It is used by getDocumentCategories through
     * _lambda$11.
     */
    private static RowMapper<CodeValueDTO> categoryRowMapper = new RowMapper<CodeValueDTO>() {
        @Override
        public CodeValueDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            CodeValueDTO category = new CodeValueDTO();
            // Category ids are read as strings, so CodeValueDTO ids stay textual.
            category.setId(rs.getString("doc_category_id"));
            category.setName(rs.getString("doc_category_name"));

            return category;
        }
    };

    /**
     * Used by updateDocumentMatterEvent through _lambda$12. It wraps the matter_event_id column in
     * a present Optional.
     */
    private RowMapper<Optional<Long>> associatedMatterEventRowMapper = (rs, rowNum) -> Optional.of((getLong(rs, "matter_event_id")));

    /**
     * Used by getDocumentEvents. Each row keeps id, description, user name, date and comment.
     */
    private static RowMapper<DocumentEventDTO> documentEventRowMapper = (rs, rowNum) -> {
        final DocumentEventDTO documentEventModel = new DocumentEventDTO();
        documentEventModel.setId(rs.getLong("document_event_id"));
        documentEventModel.setEventDescription(rs.getString("event_desc"));
        documentEventModel.setUserName(rs.getString("entity_name"));
        documentEventModel.setEventDate(rs.getTimestamp("event_dt"));
        documentEventModel.setEventComment(rs.getString("event_comment"));
        return documentEventModel;
    };

    /**
     * Used by getDocumentChangeLog. The field name comes from DocumentColumnName's pretty name for
     * column_name, not from the raw column.
     */
    private static RowMapper<DocumentHistoryDTO> documentHistoryRowMapper = (rs, rowNum) -> {
        final DocumentHistoryDTO changeLog = new DocumentHistoryDTO();

        changeLog.setEventDate(rs.getTimestamp("event_dt"));
        // column_name is converted with DocumentColumnName.fromString before getPrettyName is
        // called on the result.
        changeLog.setFieldName(DocumentColumnName.fromString(rs.getString("column_name")).getPrettyName());
        changeLog.setNewValue(rs.getString("new_value"));
        changeLog.setOldValue(rs.getString("old_value"));
        changeLog.setEntityName(rs.getString("entity_name"));
        return changeLog;
    };

    /**
     * Used by getDocumentType; it reads the doc_type column.
     */
    private static RowMapper<String> documentTypeRowMapper = (rs, rowNum) -> rs.getString("doc_type");

    /**
     * Used by getPossibleDuplicateDocumentNames; it reads the file_name column.
     */
    private static RowMapper<String> documentFileNameRowMapper = (rs, rowNum) -> rs.getString("file_name");

    /** True as soon as any row carries a legal request id. */
    private static ResultSetExtractor<Boolean> userSelectedInCaseCallbackHandler = (rs) -> {
        // Reading stops at the first row with a non-null legal_request_id. An empty result gives
        // false.
        while (rs.next()) {
            if (rs.getString("legal_request_id") != null) {
                return true;
            }
        }
        return false;
    };

    // Deadlock retry: runs the body up to three times, pausing 250 ms after each deadlock.
    private static final Object _lambda$17_aroundBody171$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Body of the extractor behind _lambda$17, retried like the row mappers.
                Object retVal = _lambda$17_aroundBody170(rs, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Braces are omitted here, but the rule is the same as elsewhere: the third
                // deadlock is rethrown after its pause.
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Maps one extract row into DocumentExtractMetadataDTO. getDocumentExtractMetadata calls it
     * directly, so this mapping runs outside any retry loop.
     */
    private static final DocumentExtractMetadataDTO _lambda$18_aroundBody172(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            DocumentExtractMetadataDTO documentExtractMetadataDTO = new DocumentExtractMetadataDTO();
            documentExtractMetadataDTO.setDocId(rs.getLong("doc_id"));
            documentExtractMetadataDTO.setDocName(rs.getString("doc_name"));
            documentExtractMetadataDTO.setDocDescription(rs.getString("doc_descr"));
            documentExtractMetadataDTO.setRelatedObjectId(rs.getLong("related_object_id"));
            // related_object_type is converted with RelatedType.fromString.
            documentExtractMetadataDTO.setRelatedObjectType(
                    RelatedType.fromString(rs.getString("related_object_type")));
            documentExtractMetadataDTO.setMatterNumber(rs.getString("matter_number"));
            documentExtractMetadataDTO.setJournalId(rs.getLong("journal_id"));
            documentExtractMetadataDTO.setFolderLocation(rs.getString("folder_location"));
            documentExtractMetadataDTO.setOriginalFileName(rs.getString("original_file_name"));
            documentExtractMetadataDTO.setFileLocation(rs.getString("file_location"));
            documentExtractMetadataDTO.setFileName(rs.getString("file_name"));
            documentExtractMetadataDTO.setMimeType(rs.getString("mime_type"));
            documentExtractMetadataDTO.setSizeInBytes(rs.getLong("size_bytes"));
            documentExtractMetadataDTO.setKeyWords(rs.getString("key_words"));
            documentExtractMetadataDTO.setCategoryName(rs.getString("category_name"));
            return documentExtractMetadataDTO;
        } catch (Throwable thrown) {
            // Any exception, checked or not, leaves through rethrow$ unchanged, so the JDBC
            // template sees the original SQLException.
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$18_aroundBody173$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // This advice wraps the extract mapping, but the query path in
                // getDocumentExtractMetadata calls the body directly rather than through it.
                Object retVal = _lambda$18_aroundBody172(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Maps the five columns selected in getDocumentVersionForDownload.
     */
    private static final DocumentVersionModel _lambda$19_aroundBody174(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            DocumentVersionModel documentVersionModel = new DocumentVersionModel();
            documentVersionModel.setDocumentVersionId(rs.getLong("document_version_id"));
            documentVersionModel.setExternalId(rs.getString("external_id"));
            documentVersionModel.setFileName(rs.getString("file_name"));
            documentVersionModel.setMimeType(rs.getString("mime_type"));
            documentVersionModel.setDocumentId(rs.getLong("doc_id"));
            return documentVersionModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$19_aroundBody175$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Retry wrapper for the download row mapping. getDocumentVersionForDownload calls
                // the plain body directly instead.
                Object retVal = _lambda$19_aroundBody174(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Sets the matter id from matter_id, then fills the shared columns through getDocumentDTO.
     */
    private static final DocumentDTO _lambda$20_aroundBody176(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            // matter_id uses plain JDBC getLong, so a SQL NULL becomes 0.
            document.setMatterId(rs.getLong("matter_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$20_aroundBody177$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Runs the matter list mapping under the three-attempt rule.
                Object retVal = _lambda$20_aroundBody176(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Same mapping as _lambda$20_aroundBody176, used by the bypass matter list.
     */
    private static final DocumentDTO _lambda$21_aroundBody178(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            document.setMatterId(rs.getLong("matter_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody179$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Retry wrapper for the bypass matter list rows.
                Object retVal = _lambda$21_aroundBody178(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Sets invoice id and charge reference before the shared columns; used by getInvoiceDocuments.
     */
    private static final DocumentDTO _lambda$22_aroundBody180(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            // lf_charge_id is kept as a string reference, not parsed as a number.
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody181$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Retry wrapper for invoice document rows.
                Object retVal = _lambda$22_aroundBody180(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Same mapping as _lambda$22_aroundBody180, for the bypass invoice list.
     */
    private static final DocumentDTO _lambda$23_aroundBody182(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$23_aroundBody183$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Retry wrapper for bypass invoice document rows.
                Object retVal = _lambda$23_aroundBody182(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Reads doc_name alone.
     */
    private static final String _lambda$24_aroundBody184(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("doc_name");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$24_aroundBody185$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Retry wrapper for the doc_name read.
                Object retVal = _lambda$24_aroundBody184(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Maps one row of b_invoice_allow_documents into ActionErrorDTO with invoice id, reason and
     * action.
     */
    private static final ActionErrorDTO _lambda$25_aroundBody186(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ActionErrorDTO actionError = new ActionErrorDTO();
            actionError.setId(rs.getLong("invoice_id"));
            actionError.setReason(rs.getString("reason"));
            actionError.setAction(rs.getString("action"));
            return actionError;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$25_aroundBody187$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Retry wrapper for that mapping; validateInvoiceDocumentAccess calls the body
                // directly.
                Object retVal = _lambda$25_aroundBody186(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Reads the document_count column as int.
     */
    private static final Integer _lambda$26_aroundBody188(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("document_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$26_aroundBody189$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Retry wrapper for the count read.
                Object retVal = _lambda$26_aroundBody188(rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Builds a RelatedToSecurityObject from document_id, object_id and data_class_id.
     */
    private static final RelatedToSecurityObject _lambda$27_aroundBody190(SharedDocumentDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            RelatedToSecurityObject securityObject = new RelatedToSecurityObject();
            securityObject.setPhysicalObjectId(dao.getLong(rs, "document_id"));
            securityObject.setRelatedToId(dao.getLong(rs, "object_id"));
            String dataClassId = rs.getString("data_class_id");
            // A null data_class_id gives a null DataClass. Any other value must be an exact
            // constant name for valueOf.
            securityObject.setRelatedTo((dataClassId != null) ? DataClass.valueOf(rs.getString("data_class_id")) : null);
            return securityObject;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$27_aroundBody191$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int retryCount = 0;
        while (true) {
            retryCount++;
            try {
                // Runs the relationship mapping under the three-attempt rule.
                Object retVal = _lambda$27_aroundBody190(dao, rs, rowNum, joinPoint);
                if (retryCount > 1)
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                return retVal;
            } catch (DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (retryCount > 2)
                    throw e;
            }
        }
    }

    /**
     * Folds every row into a HashMap from category id to name. Example: rows (7, Contracts) and
     * (7, Agreements) leave only 7 to Agreements, because a repeated id keeps the last name read.
     */
    private static final Map _lambda$28_aroundBody192(ResultSet rs, JoinPoint point) {
        try {
            Map docCatRefMap = new HashMap<>();
            // The loop drives the ResultSet itself, since a ResultSetExtractor receives it before
            // the first row. An empty result gives an empty map, not null.
            while (rs.next()) {
                docCatRefMap.put(rs.getString("doc_category_id"),
                        rs.getString("doc_category_name"));
            }
            return docCatRefMap;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body again after a lost deadlock, giving up after the third attempt.
    private static final Object _lambda$28_aroundBody193$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The category extractor is retried here, under getDocumentCategoryMap's own loop.
                Object result = _lambda$28_aroundBody192(rs, joinPoint);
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
     * Fills the caller's object in place: the physical id comes from the argument, the related id
     * and data class from the row.
     */
    private static final RelatedToSecurityObject _lambda$29_aroundBody194(SharedDocumentDAO dao,
            RelatedToSecurityObject object, Long physicalObjectId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            object.setPhysicalObjectId(physicalObjectId);
            // Unlike _lambda$27, this mapping uses DataClass.fromString, still guarded by the null
            // check.
            object.setRelatedTo(rs.getString("data_class_id") != null
                    ? DataClass.fromString(rs.getString("data_class_id")) : null);
            object.setRelatedToId(dao.getLong(rs, "object_id"));
            return object;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$29_aroundBody195$advice(SharedDocumentDAO dao,
            RelatedToSecurityObject object, Long physicalObjectId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt writes into the same caller-supplied object again.
                Object result = _lambda$29_aroundBody194(dao, object, physicalObjectId, rs, rowNum, joinPoint);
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
     * Sets invoice id and charge reference, then the shared columns, for invoice charge documents.
     */
    private static final DocumentDTO _lambda$30_aroundBody196(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$30_aroundBody197$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for invoice charge document rows.
                Object result = _lambda$30_aroundBody196(dao, rs, rowNum, joinPoint);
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
     * Same mapping as _lambda$30_aroundBody196, for the bypass charge list.
     */
    private static final DocumentDTO _lambda$31_aroundBody198(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentDTO document = new DocumentDTO();
            document.setInvoiceId(rs.getLong("legal_bill_id"));
            document.setChargeReferenceNumber(rs.getString("lf_charge_id"));
            return dao.getDocumentDTO(rs, document);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$31_aroundBody199$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for bypass charge document rows.
                Object result = _lambda$31_aroundBody198(dao, rs, rowNum, joinPoint);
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
     * Reads document_count as int, like _lambda$26_aroundBody188.
     */
    private static final Integer _lambda$32_aroundBody200(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("document_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$32_aroundBody201$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for that count read.
                Object result = _lambda$32_aroundBody200(rs, rowNum, joinPoint);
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
     * Maps one shared-user row and attaches the documentId the caller passed in.
     */
    private static final DocumentSharedUserModel _lambda$33_aroundBody202(Long documentId, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentSharedUserModel sharedUsers = new DocumentSharedUserModel();
            sharedUsers.setDocumentId(documentId);
            sharedUsers.setUserId(rs.getLong("entity_id"));
            sharedUsers.setUserName(rs.getString("user_name"));
            // A null user_type gives an empty user type. A present one is shown as the EntityType
            // display name.
            sharedUsers.setUserType(rs.getString("user_type") != null
                    ? EntityType.fromString(rs.getString("user_type")).getDisplayName() : "");
            sharedUsers.setInitiatedBy(rs.getString("initiated_by"));
            sharedUsers.setAddedDate(rs.getDate("added_dt"));
            sharedUsers.setFirstName(rs.getString("first_name"));
            sharedUsers.setLastName(rs.getString("last_name"));
            sharedUsers.setEmailAddress(rs.getString("email_address"));
            return sharedUsers;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$33_aroundBody203$advice(Long documentId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for the four-argument shared user rows.
                Object result = _lambda$33_aroundBody202(documentId, rs, rowNum, joinPoint);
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
     * Same mapping as _lambda$33_aroundBody202, used by the two-argument getDocumentSharedUsers.
     */
    private static final DocumentSharedUserModel _lambda$34_aroundBody204(Long documentId, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            DocumentSharedUserModel sharedUsers = new DocumentSharedUserModel();
            sharedUsers.setDocumentId(documentId);
            sharedUsers.setUserId(rs.getLong("entity_id"));
            sharedUsers.setUserName(rs.getString("user_name"));
            sharedUsers.setUserType(rs.getString("user_type") != null
                    ? EntityType.fromString(rs.getString("user_type")).getDisplayName() : "");
            sharedUsers.setInitiatedBy(rs.getString("initiated_by"));
            sharedUsers.setAddedDate(rs.getDate("added_dt"));
            sharedUsers.setFirstName(rs.getString("first_name"));
            sharedUsers.setLastName(rs.getString("last_name"));
            sharedUsers.setEmailAddress(rs.getString("email_address"));
            return sharedUsers;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$34_aroundBody205$advice(Long documentId, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for the two-argument shared user rows.
                Object result = _lambda$34_aroundBody204(documentId, rs, rowNum, joinPoint);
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
     * Reads sharing_security_ind as an int and treats any value above 0 as true.
     */
    private static final Boolean _lambda$35_aroundBody206(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("sharing_security_ind") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$35_aroundBody207$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for the sharing flag read.
                Object result = _lambda$35_aroundBody206(rs, rowNum, joinPoint);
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
     * Reads document_id through the inherited getLong.
     */
    private static final Long _lambda$36_aroundBody208(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "document_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$36_aroundBody209$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for _lambda$36_aroundBody208.
                Object result = _lambda$36_aroundBody208(dao, rs, rowNum, joinPoint);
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
     * Same read as _lambda$36_aroundBody208.
     */
    private static final Long _lambda$37_aroundBody210(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "document_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$37_aroundBody211$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry wrapper for _lambda$37_aroundBody210.
                Object result = _lambda$37_aroundBody210(dao, rs, rowNum, joinPoint);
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
     * Called once from the static block. It assigns each descriptor that this class's makeJP calls
     * use, before any instance method can run.
     */
    private static void ajc$preClinit() {
        // The Factory is given the source file name and this class, and every static part it makes
        // refers back to them.
        Factory factory = new Factory("SharedDocumentDAO.java", SharedDocumentDAO.class);
        // "method-call" entries describe JDBC template calls and are the join points SqlLogger
        // receives. "method-execution" entries describe this class's own methods and are the ones
        // the retry and security advice receive.
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1507);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createDocument", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.modules.documents.DocumentDTO:java.lang.Long:java.lang.Long", "document:userId:trueUserId", "", "com.lorvoto.shared.modules.documents.DocumentDTO"), 265);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocument", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:documentId", "", "java.util.Optional"), 275);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentWithoutSecurity", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "documentId", "", "java.util.Optional"), 290);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1645);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDocument", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "documentId", "", "java.util.Optional"), 301);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1748);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDocument", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.modules.documents.DocumentDTO:java.lang.Long:java.lang.Long", "document:userId:trueUserId", "", "void"), 311);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 2004);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDocumentStorageType", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:com.lorvoto.shared.storage.StorageStrategyType", "documentId:storageType", "", "void"), 321);
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1873);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentStorageMetadata", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "documentId", "", "com.lorvoto.shared.modules.documents.DocumentMetadata"), 327);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 2137);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDocumentImageLocation", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:com.lorvoto.shared.storage.StorageStrategyType:com.lorvoto.shared.storage.StorageData", "documentId:storageType:storageData", "", "void"), 333);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 2250);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "migrateSopDocuments", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long", "oldMatterId:newMatterId:sopLogId:ownerId", "", "void"), 507);
        ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 2317);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteDocumentWordIndex", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "documentId", "", "void"), 517);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 2379);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDocumentWordIndex", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:java.lang.String", "documentId:word", "", "void"), 526);
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 2446);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentCategories", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "clientId", "", "java.util.List"), 535);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeDocumentMatterEvent", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.documents.DocumentDTO", "securityContext:matterId:document", "", "java.util.Optional"), 544);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDocumentMatterEvent", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.documents.DocumentDTO", "securityContext:matterId:document", "", "java.util.Optional"), 555);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDocumentIntakeEvent", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.documents.DocumentDTO", "securityContext:matterId:document", "", "java.util.Optional"), 576);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addDocumentMatterEvent", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.documents.DocumentDTO:java.lang.String", "securityContext:matterId:document:type", "", "java.util.Optional"), 589);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2507);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateDocumentMatterEvent", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.lang.String:java.lang.String", "matterId:userId:trueUserId:eventId:comment", "", "java.util.Optional"), 600);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 2574);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildDocuments", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "documentId", "", "java.util.List"), 611);
        ajc$tjp_46 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 2631);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentEvents", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:documentId", "", "java.util.List"), 623);
        ajc$tjp_48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 2688);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentChangeLog", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:documentId", "", "java.util.List"), 638);
        ajc$tjp_50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2747);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentType", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "documentId", "", "java.lang.String"), 647);
        ajc$tjp_52 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 2810);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPossibleDuplicateDocumentNames", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.String:com.lorvoto.shared.modules.documents.DocumentDTO", "fileNamePrefix:document", "", "java.util.List"), 658);
        ajc$tjp_54 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3061);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveDocumentsToFolder", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.util.Set:java.lang.Long:java.lang.Long", "documentIds:folderId:clientId", "", "void"), 665);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkOutDocuments", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.util.List:com.lorvoto.shared.security.SecurityContext", "documentIds:user", "", "void"), 752);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkInDocuments", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.util.List:com.lorvoto.shared.security.SecurityContext", "documentIds:user", "", "void"), 771);
        ajc$tjp_98 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3118);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDocumentRelatedObjectEvent", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:com.lorvoto.shared.security.SecurityContext", "documentId:eventType:eventComment:context", "", "void"), 1257);
        ajc$tjp_100 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3179);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentCategoryMap", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long", "anchorId", "", "java.util.Map"), 1268);
        ajc$tjp_102 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3231);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentRelatedToSecurityObject", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:java.lang.Long", "documentId:clientId", "", "com.lorvoto.shared.security.RelatedToSecurityObject"), 1275);
        ajc$tjp_104 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3287);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDocumentsParentObjectDetails", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext", "documentId:parentObjectId:dataClass:context", "", "void"), 1103);
        ajc$tjp_106 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3339);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceChargeDocumentsList", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "long:java.lang.Long:java.lang.Long:java.lang.Long", "userId:invoiceId:folderId:clientId", "", "java.util.List"), 1120);
        ajc$tjp_108 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3389);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceChargeDocumentsListBypassSecurity", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "invoiceId:folderId:clientId", "", "java.util.List"), 1140);
        ajc$tjp_110 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3435);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChargeDocuments", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "long:java.lang.Long:java.lang.Long", "userId:chargeId:clientId", "", "java.util.List"), 1154);
        ajc$tjp_112 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 3483);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRelatedObjectDocuments", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.util.List:com.lorvoto.shared.security.SecurityContext", "documentIds:securityContext", "", "void"), 1351);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$0", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 72);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$1", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 82);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$2", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1499);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$3", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1507);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$4", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "set:row", "", "java.lang.Object"), 1934);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$5", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Long:java.sql.ResultSet:int", "documentId:rs:rowNum", "", "java.lang.Object"), 1848);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$7", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1515);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$8", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.util.List:java.sql.ResultSet:int", "capturedIds:rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 1317);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$10", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.sql.ResultSet:int", "rs:row", "", "java.lang.Object"), 2242);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$11", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.sql.ResultSet:int", "rs:row", "", "java.lang.Object"), 2439);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$12", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1541);
        ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$13", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "set:i", "", "java.lang.Object"), 2822);
        ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$14", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "set:i", "", "java.lang.Object"), 2879);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$15", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "set:i", "", "java.lang.Object"), 2936);
        ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$16", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "set:i", "", "java.lang.Object"), 3001);
        ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$20", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1549);
        ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$21", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1557);
        ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$22", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1565);
        ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$23", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1573);
        ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$27", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1581);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$28", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object", "resultSet", "", "java.lang.Object"), 3174);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$29", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "com.lorvoto.shared.security.RelatedToSecurityObject:java.lang.Long:java.sql.ResultSet:int", "securityObject:capturedId:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.security.RelatedToSecurityObject"), 1383);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$30", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1610);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$31", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1618);
        ajc$tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$36", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1626);
        ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$37", "com.lorvoto.shared.modules.documents.SharedDocumentDAO", "java.lang.Object:int", "resultSet:rowNumber", "", "java.lang.Object"), 1634);
    }

    // Woven bodies of the row mappers: each runs the plain mapper of the same rows, and its advice runs
    // it under retryOnDeadlock.
    private static final Object _lambda$0_aroundBody136(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        // Delegates to versionMapper. Wrapping the call lets a DeadlockLoserDataAccessException
        // from mapping reach the retry helper.
        try {
            return dao.versionMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$0_aroundBody137$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Routed through retryOnDeadlock, which applies the same attempt and pause rule as the
        // hand-written loops above.
        return retryOnDeadlock(retryHandler, () -> _lambda$0_aroundBody136(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$1_aroundBody138(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Delegates to documentMapper for documentDTOMapper rows.
            return dao.documentMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$1_aroundBody139$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for documentDTOMapper rows.
        return retryOnDeadlock(retryHandler, () -> _lambda$1_aroundBody138(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$2_aroundBody140(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Delegates to createdDocumentMapper for createDocument's single row.
            return dao.createdDocumentMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody141$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for the created-document row, nested inside createDocument's own loop.
        return retryOnDeadlock(retryHandler, () -> _lambda$2_aroundBody140(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$3_aroundBody142(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Delegates to documentOptionalMapper for the private getDocument.
            return dao.documentOptionalMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody143$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for the document row. It is the innermost of the three loops on the getDocument
        // path.
        return retryOnDeadlock(retryHandler, () -> _lambda$3_aroundBody142(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$4_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Static nullMapper, so no instance is needed and the join point was built with null
            // this.
            return nullMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$4_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for updateDocument's discarded row.
        return retryOnDeadlock(retryHandler, () -> _lambda$4_aroundBody144(rs, rowNum, joinPoint));
    }

    private static final Object _lambda$5_aroundBody146(Long documentId, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A fresh metadata mapper is built per row, carrying the captured documentId.
            return documentMetadataMapper(documentId).mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody147$advice(Long documentId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for the storage metadata row.
        return retryOnDeadlock(retryHandler, () -> _lambda$5_aroundBody146(documentId, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$7_aroundBody150(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Delegates to documentRowMapper for getDocumentList.
            return dao.documentRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$7_aroundBody151$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for getDocumentList rows.
        return retryOnDeadlock(retryHandler, () -> _lambda$7_aroundBody150(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$8_aroundBody152(SharedDocumentDAO dao, List documentIds, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Builds a collecting mapper for the given list and maps the row through it, so the id
            // is appended as a side effect.
            return dao.documentIdRowMapper(documentIds).mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$8_aroundBody153$advice(SharedDocumentDAO dao, List documentIds, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for the collecting id mapper.
        return retryOnDeadlock(retryHandler, () -> _lambda$8_aroundBody152(dao, documentIds, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$10_aroundBody156(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Static discardingRowMapper, used by migrateSopDocuments.
            return discardingRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$10_aroundBody157$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for migrateSopDocuments' discarded row.
        return retryOnDeadlock(retryHandler, () -> _lambda$10_aroundBody156(rs, rowNum, joinPoint));
    }

    private static final Object _lambda$11_aroundBody158(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Static categoryRowMapper for getDocumentCategories.
            return categoryRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$11_aroundBody159$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for category rows.
        return retryOnDeadlock(retryHandler, () -> _lambda$11_aroundBody158(rs, rowNum, joinPoint));
    }

    private static final Object _lambda$12_aroundBody160(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // associatedMatterEventRowMapper for updateDocumentMatterEvent.
            return dao.associatedMatterEventRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$12_aroundBody161$advice(SharedDocumentDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for the matter event id row, the innermost loop of the add and remove event paths.
        return retryOnDeadlock(retryHandler, () -> _lambda$12_aroundBody160(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$13_aroundBody162(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Static documentEventRowMapper for getDocumentEvents.
            return documentEventRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$13_aroundBody163$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for document event rows.
        return retryOnDeadlock(retryHandler, () -> _lambda$13_aroundBody162(rs, rowNum, joinPoint));
    }

    private static final Object _lambda$14_aroundBody164(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Static documentHistoryRowMapper for getDocumentChangeLog.
            return documentHistoryRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$14_aroundBody165$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for change log rows.
        return retryOnDeadlock(retryHandler, () -> _lambda$14_aroundBody164(rs, rowNum, joinPoint));
    }

    private static final Object _lambda$15_aroundBody166(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Static documentTypeRowMapper for getDocumentType.
            return documentTypeRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody167$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for the doc_type row.
        return retryOnDeadlock(retryHandler, () -> _lambda$15_aroundBody166(rs, rowNum, joinPoint));
    }

    private static final Object _lambda$16_aroundBody168(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Static documentFileNameRowMapper for getPossibleDuplicateDocumentNames.
            return documentFileNameRowMapper.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody169$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry for file name rows.
        return retryOnDeadlock(retryHandler, () -> _lambda$16_aroundBody168(rs, rowNum, joinPoint));
    }

    private static final void updateDocumentBatch_aroundBody30(SharedDocumentDAO dao, DocumentDTO document,
            Long trueUserId, JoinPoint point) {
        // Calls the public updateDocumentBatch, which runs b_doc_mult_upd directly. Wrapped by
        // updateDocumentBatch_aroundBody31$advice, it gains the deadlock retry.
        dao.updateDocumentBatch(document, trueUserId);
    }

    private static final Object deleteRelatedObjectDocuments_aroundBody121$advice(SharedDocumentDAO dao,
            List documentIds, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The void body is adapted to the Supplier by returning null, and the advice passes that
        // null back.
        return retryOnDeadlock(retryHandler, () -> {
            deleteRelatedObjectDocuments_aroundBody120(dao, documentIds, securityContext, joinPoint);
            return null;
        });
    }

    private static final Object _lambda$17_aroundBody170(ResultSet rs, JoinPoint point) {
        try {
            // Runs the static extractor over the whole ResultSet.
            return userSelectedInCaseCallbackHandler.extractData(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The deadlock retry rule of the advice methods above: up to three attempts, 250 ms after each
     * lost deadlock; the third loss is rethrown.
     */
    private static Object retryOnDeadlock(DeadLockRetryHandler retryHandler, Supplier<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the Supplier again, rerunning the whole body it wraps.
                Object result = body.get();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Checked after the pause, so the worst case is three attempts and 750 ms of
                // sleeping before the exception reaches the caller.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, including a checked SQLException, leave
        // without wrapping. It never returns; the RuntimeException return type only lets callers
        // write throw rethrow$(thrown).
        throw (T) thrown;
    }
}
