package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.ObjectUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for shared document data. Every public method and every row-mapping helper passes its
 * arguments to a matching aroundBody advice method together with DeadLockRetryHandler.aspectOf(),
 * so any retry applies to the whole body, not to single statements.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_115;
	private static JoinPoint.StaticPart ajc$tjp_117;
	private static JoinPoint.StaticPart ajc$tjp_119;
	private static JoinPoint.StaticPart ajc$tjp_121;
	private static JoinPoint.StaticPart ajc$tjp_123;
	private static JoinPoint.StaticPart ajc$tjp_125;
	private static JoinPoint.StaticPart ajc$tjp_127;
	private static JoinPoint.StaticPart ajc$tjp_130;
	private static JoinPoint.StaticPart ajc$tjp_131;
	private static JoinPoint.StaticPart ajc$tjp_135;
	private static JoinPoint.StaticPart ajc$tjp_136;
	private static JoinPoint.StaticPart ajc$tjp_140;
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_149;
	private static JoinPoint.StaticPart ajc$tjp_150;
	private static JoinPoint.StaticPart ajc$tjp_151;
	private static JoinPoint.StaticPart ajc$tjp_155;
	private static JoinPoint.StaticPart ajc$tjp_157;
	private static JoinPoint.StaticPart ajc$tjp_158;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_164;
	private static JoinPoint.StaticPart ajc$tjp_165;

	// Each method below builds its join point and runs its body through the DeadLockRetryHandler advice.
	public RelatedToSecurityObject getDocumentRelatedToSecurityObject(Long documentId, Long clientId) {
		Long documentIdArg = documentId;
		Long clientIdArg = clientId;
		// Arguments go into the join point in the method's own parameter order, because advice
		// that reads them by position sees this order.
		JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, documentIdArg, clientIdArg);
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
		// The args array holds objects, so the primitive userId is boxed here, while the body
		// still receives the unboxed userIdArg.
		args[0] = Conversions.longObject(userIdArg);
		args[1] = invoiceIdArg;
		args[2] = folderIdArg;
		args[3] = clientIdArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		// The advice returns Object, so the generic list type is lost and the result is cast back
		// unchecked.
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
		return (List) getChargeDocuments_aroundBody119$advice(this, userIdArg, chargeIdArg, clientIdArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void deleteRelatedObjectDocuments(List<Long> documentIds, SecurityContext securityContext) {
		List documentIdList = documentIds;
		SecurityContext contextArg = securityContext;
		// The join point keeps the caller's list reference, so the advice and the body see the
		// same list as the caller.
		JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this, documentIdList, contextArg);
		deleteRelatedObjectDocuments_aroundBody121$advice(this, documentIdList, contextArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public int getRelatedObjectDocumentCount(Long parentRelatedObjectId, Long userId,
	                                         boolean includeParentDocumentCountIndicator, boolean includeChildDocumentCountIndicator, String dataClassId) {
		Long parentRelatedObjectIdArg = parentRelatedObjectId;
		Long userIdArg = userId;
		boolean includeParent = includeParentDocumentCountIndicator;
		boolean includeChild = includeChildDocumentCountIndicator;
		String dataClassIdArg = dataClassId;
		JoinPoint.StaticPart part = ajc$tjp_115;
		Object[] args = new Object[5];
		args[0] = parentRelatedObjectIdArg;
		args[1] = userIdArg;
		// Both flags are boxed only for the join point; the body gets the primitive values.
		args[2] = Conversions.booleanObject(includeParent);
		args[3] = Conversions.booleanObject(includeChild);
		args[4] = dataClassIdArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		// The advice result comes back as an object and is unboxed to int for the caller.
		return Conversions.intValue(getRelatedObjectDocumentCount_aroundBody123$advice(this, parentRelatedObjectIdArg,
				userIdArg, includeParent, includeChild, dataClassIdArg, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point));
	}

	public List<DocumentSharedUserModel> getDocumentSharedUsers(Long documentId, Long clientId, Long objectId,
	                                                             DataClass dataclassId) {
		Long documentIdArg = documentId;
		Long clientIdArg = clientId;
		Long objectIdArg = objectId;
		DataClass dataClassArg = dataclassId;
		JoinPoint.StaticPart part = ajc$tjp_117;
		Object[] args = new Object[4];
		args[0] = documentIdArg;
		args[1] = clientIdArg;
		args[2] = objectIdArg;
		args[3] = dataClassArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (List) getDocumentSharedUsers_aroundBody125$advice(this, documentIdArg, clientIdArg, objectIdArg,
				dataClassArg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<DocumentSharedUserModel> getDocumentSharedUsers(Long documentId, Long clientId) {
		Long documentIdArg = documentId;
		Long clientIdArg = clientId;
		// This overload has its own static part (ajc$tjp_119), separate from the four-argument
		// overload's ajc$tjp_117, so the two are handled as distinct join points.
		JoinPoint point = Factory.makeJP(ajc$tjp_119, this, this, documentIdArg, clientIdArg);
		return (List) getDocumentSharedUsers_aroundBody127$advice(this, documentIdArg, clientIdArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public boolean isDocumentWithNewSecurityModel(Long documentId) {
		Long documentIdArg = documentId;
		JoinPoint point = Factory.makeJP(ajc$tjp_121, this, this, documentIdArg);
		// Unboxes the advice result to the primitive boolean the signature promises.
		return Conversions.booleanValue(isDocumentWithNewSecurityModel_aroundBody129$advice(this, documentIdArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public void removeSharedUsers(Long documentId, DataClass dataClassId, List<Long> userIds,
	                              SecurityContext securityContext) {
		Long documentIdArg = documentId;
		DataClass dataClassArg = dataClassId;
		List userIdList = userIds;
		SecurityContext contextArg = securityContext;
		JoinPoint.StaticPart part = ajc$tjp_123;
		Object[] args = new Object[4];
		args[0] = documentIdArg;
		args[1] = dataClassArg;
		args[2] = userIdList;
		args[3] = contextArg;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		removeSharedUsers_aroundBody131$advice(this, documentIdArg, dataClassArg, userIdList, contextArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<Long> getDocumentsByObjectIdList(List<Long> objectIds, Long clientId) {
		List objectIdList = objectIds;
		Long clientIdArg = clientId;
		JoinPoint point = Factory.makeJP(ajc$tjp_125, this, this, objectIdList, clientIdArg);
		return (List) getDocumentsByObjectIdList_aroundBody133$advice(this, objectIdList, clientIdArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<Long> getDocumentsByParentObjectIdList(List<Long> parentObjectIds, Long clientId) {
		List parentObjectIdList = parentObjectIds;
		Long clientIdArg = clientId;
		JoinPoint point = Factory.makeJP(ajc$tjp_127, this, this, parentObjectIdList, clientIdArg);
		return (List) getDocumentsByParentObjectIdList_aroundBody135$advice(this, parentObjectIdList, clientIdArg, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapper used by the document query below. Spring calls it once per result row, and each
	 * call builds its own join point, so mapping goes through the advice too.
	 */
	private DocumentDTO _lambda$2(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_130, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$2_aroundBody141$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Optional _lambda$3(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_131, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Optional) _lambda$3_aroundBody143$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private DocumentDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$7_aroundBody151$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Values captured by the enclosing lambda come before the result set and row number, and the
	 * join point args keep that order.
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

	private Optional _lambda$12(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Optional) _lambda$12_aroundBody161$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private DocumentDTO _lambda$20(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_148, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$20_aroundBody177$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private DocumentDTO _lambda$21(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_149, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$21_aroundBody179$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private DocumentDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_150, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$22_aroundBody181$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private DocumentDTO _lambda$23(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_151, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$23_aroundBody183$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private RelatedToSecurityObject _lambda$27(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_155, this, this, resultSet, Conversions.intObject(rowNumber));
		return (RelatedToSecurityObject) _lambda$27_aroundBody191$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Two captured values precede the result set and row number, so the join point carries four
	 * arguments in that order.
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

	private DocumentDTO _lambda$30(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_158, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$30_aroundBody197$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private DocumentDTO _lambda$31(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_159, this, this, resultSet, Conversions.intObject(rowNumber));
		return (DocumentDTO) _lambda$31_aroundBody199$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$36(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_164, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Long) _lambda$36_aroundBody209$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$37(ResultSet rs, int rowNum) throws SQLException {
		ResultSet resultSet = rs;
		int rowNumber = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_165, this, this, resultSet, Conversions.intObject(rowNumber));
		return (Long) _lambda$37_aroundBody211$advice(this, resultSet, rowNumber, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Builds the parameters for b_document_upd and returns the single row it yields, mapped
	 * through _lambda$2.
	 */
	private static final DocumentDTO createDocument_aroundBody0(SharedDocumentDAO dao, DocumentDTO doc,
	                                                           Long userId, Long trueUserId, JoinPoint point) {
		final DocumentStatus status = doc.getStatus();
		// The type is taken from the explicit doc type first, then parsed from the document type
		// string, then set to EXTERNAL, so docType is never null when getDocType() is read below.
		SystemDocumentType docType = (SystemDocumentType) ObjectUtils.defaultIfNull(doc.getDocType(),
				SystemDocumentType.fromString(doc.getDocumentType()));
		docType = (SystemDocumentType) ObjectUtils.defaultIfNull(docType, SystemDocumentType.EXTERNAL);
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		// Types are given explicitly on numeric, date and bit values so that a null value still
		// binds with a known SQL type. Values without a type leave it to the driver to infer.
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
				.addValue("clientId", doc.getClientId(), Types.NUMERIC)
				.addValue("folderId", doc.getFolderId(), Types.INTEGER)
				.addValue("mod_dt", doc.getLastModified(), Types.DATE)
				.addValue("shared_with_ind", Boolean.valueOf(doc.getSharedWithIndicator()), Types.BIT)
				.addValue("sharing_security_ind", Boolean.valueOf(doc.getSharingSecurityIndicator()), Types.BIT)
				.addValue("shared_with_descr", doc.getSharedWithDescription())
				.addValue("entity_ids", dao.createIdList(doc.getSelectedUserIds()))
				.addValue("is_guideline_supplement", Boolean.valueOf(doc.isGuidelineSupplement()), Types.BIT);
		// The mapper delegates to _lambda$2 so that row mapping runs through its own join point,
		// ajc$tjp_130.
		RowMapper mapper = (resultSet, rowNumber) -> dao._lambda$2(resultSet, rowNumber);
		MapSqlParameterSource parameters = source;
		// Each :name placeholder must have a value with the same key in the source above, or
		// Spring rejects the statement. The values are passed in this textual order, so the
		// placeholder order must match the procedure's parameter order.
		String sql = "b_document_upd :documentId, :documentName, :relatedObjectId, :relatedObjectType, :categoryId, :fileName, :mimeType, :description, :size, :sharedInd, :docAccessLevel, :statusId, :revision, :ownerId, :eventId, :keywords, :docType, :baseDocId, :sopLogId, :ackInd, :cscId, :userId, :trueUserId, :clientId, :folderId, :mod_dt, :shared_with_ind, :sharing_security_ind, :shared_with_descr, :entity_ids, :is_guideline_supplement";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint.StaticPart part = ajc$tjp_0;
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = parameters;
		args[2] = mapper;
		// In this join point the DAO is the caller and the template is the target, unlike the
		// method join points above, which use this for both.
		JoinPoint queryPoint = Factory.makeJP(part, dao, template, args);
		Object result;
		// the query is wrapped by the SQL logger
		try {
			// Initialisation happens before the query, and logAfter sits in finally, so the SQL is
			// logged even when the query throws.
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject expects exactly one row. No rows raises
			// EmptyResultDataAccessException and more than one raises
			// IncorrectResultSizeDataAccessException, and both propagate to the caller after
			// logging.
			result = template.queryForObject(sql, parameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (DocumentDTO) result;
	}
}
