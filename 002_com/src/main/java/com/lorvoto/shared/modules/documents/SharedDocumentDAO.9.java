package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.documents.dto.DocumentVersionModel;

import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Document data access for a client's document versions and for the document lists of matters and
 * invoices. Every read maps its columns by label, so a result set that lacks a column throws
 * SQLException.
 */
@Repository
public class SharedDocumentDAO extends BaseDAO {

	/**
	 * Matches on both version id and client id, so a version owned by another client is left
	 * unchanged. The affected-row count is discarded, so zero matched rows raises no error.
	 */
	public void setExternalVersionId(Long documentVersionId, String externalVersionId, Long clientId) {
		
		String sql = "UPDATE document_version SET external_id = :externalVersionId WHERE document_version_id = :documentVersionId and client_id = :clientId";
		
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("documentVersionId", documentVersionId)
				.addValue("externalVersionId", externalVersionId)
				.addValue("clientId", clientId);
		
		jdbcTemplate.update(sql, params);
		
	}
	

	/**
	 * Version, document and client must all match. Any mismatch on one of them ends in the same
	 * NotFoundException.
	 */
	public DocumentVersionModel getDocumentVersionForDownload(Long documentId, Long documentVersionId, Long clientId) {
		
		try {
			
			MapSqlParameterSource params = new MapSqlParameterSource()
					.addValue("documentVersionId", documentVersionId)
					.addValue("documentId", documentId)
					.addValue("clientId", clientId);
							
			String sql = "select document_version_id, external_id, file_name, mime_type, doc_id from document_version where document_version_id = :documentVersionId and doc_id = :documentId and client_id = :clientId";

			// queryForObject throws EmptyResultDataAccessException for zero rows and
			// IncorrectResultSizeDataAccessException for more than one. Only the empty case is
			// turned into NotFoundException here.
			return jdbcTemplate.queryForObject(sql, params, (rs, rowNum) -> {
				
				DocumentVersionModel v = new DocumentVersionModel();
				
				// JDBC getLong returns 0 for SQL NULL, so a null id reads as 0 rather than null.
				v.setDocumentId(rs.getLong("doc_id"));
				v.setVersionId(rs.getLong("document_version_id"));
				v.setExternalVersionId(rs.getString("external_id"));
				v.setFileName(rs.getString("file_name"));
				v.setMimeType(rs.getString("mime_type"));
				
				return v;
				
			});
			
		} catch (EmptyResultDataAccessException e) {
			
			// The message names only the version id, although the document and client ids also
			// filter the row.
			throw new NotFoundException("No document version found with version id " + documentVersionId + ", exception: " + e.getMessage());
			
		}
	}

	/**
	 * Unrecognised ids fall through and are returned unchanged, so callers may get either a
	 * display name or the raw id.
	 */
	public String getStatusDescription(String statusId) {

		DocumentStatus s = DocumentStatus.fromString(statusId);
		
		if (s != null) {
			
			return s.getDisplayName();
			
		} 
		
		//If for some reason we get a value we don't know, return what we got
		return statusId;
	}
	
	public List<DocumentDTO> getMatterDocuments(long userId, Long matterId, Long folderId) {
		
		MapSqlParameterSource params = new MapSqlParameterSource("userId", userId).addValue("matterId", matterId).addValue("folderId", folderId);
		
		// Named parameters are bound in the order they appear in this call text, not in the order
		// they were added to the map. Reordering the placeholders changes which procedure argument
		// each value fills.
		return jdbcTemplate.query("b_mt_docs_list :userId, :matterId, :folderId", params, (rs, rowNum) -> {
						
			DocumentDTO document = new DocumentDTO();
			
			document.setAuthor(rs.getString("Author"));
			document.setAuthorName(rs.getString("AuthorName"));
			document.setClientId(rs.getLong("client_id"));
			document.setCreationDate(rs.getTimestamp("CreationDate"));
			document.setDocumentId(rs.getLong("doc_id"));
			document.setExternalId(rs.getString("ExternalId"));
			document.setIsNoteMessagePieceBinded(rs.getBoolean("IsNoteMessagePieceBinded"));
			document.setLabelId(rs.getString("label_id"));
			document.setMatterId(rs.getLong("matter_id"));
			
			// getBoolean returns false for SQL NULL, so a missing permission flag reads as denied.
			document.setCanDownload(rs.getBoolean("CanDownload"));
			document.setCanWrite(rs.getBoolean("can_write"));
			document.setDepricated(rs.getInt("Depricated"));
			document.setDescription(rs.getString("Description"));
			document.setDocType(rs.getString("DocType"));
			document.setFileName(rs.getString("FileName"));
			document.setFolderPath(rs.getString("foldername"));
			document.setId(rs.getLong("Id"));
			document.setInstanceId(rs.getString("InstanceId"));
			document.setIsFolder(rs.getBoolean("IsFolder"));
			document.setName(rs.getString("Name"));
			document.setParentId(rs.getString("parent"));
			document.setPath(rs.getString("path"));
			document.setPreview(rs.getBoolean("can_preview"));
			document.setStoreType(rs.getString("store_type"));
			document.setType(rs.getString("type"));
			
			return document;
					
		});
		
	}

	public List<DocumentDTO> getMatterDocumentsBypassSecurity(Long matterId, Long folderId) {
		
		// The user id is fixed at 0. Rows therefore depend on the shouldBypassSecurity flag rather
		// than on any user.
		MapSqlParameterSource params = new MapSqlParameterSource("userId", 0)
				.addValue("matterId", matterId)
				.addValue("folderId", folderId)
				.addValue("shouldBypassSecurity", true);
		
		// A fourth argument is passed here that the user-scoped call to the same procedure omits.
		return jdbcTemplate.query("b_mt_docs_list :userId, :matterId, :folderId, :shouldBypassSecurity", params, (rs, rowNum) -> {
						
			DocumentDTO document = new DocumentDTO();
			
			document.setAuthor(rs.getString("Author"));
			document.setAuthorName(rs.getString("AuthorName"));
			document.setClientId(rs.getLong("client_id"));
			document.setCreationDate(rs.getTimestamp("CreationDate"));
			document.setDocumentId(rs.getLong("doc_id"));
			document.setExternalId(rs.getString("ExternalId"));
			document.setIsNoteMessagePieceBinded(rs.getBoolean("IsNoteMessagePieceBinded"));
			document.setLabelId(rs.getString("label_id"));
			document.setMatterId(rs.getLong("matter_id"));
			
			document.setCanDownload(rs.getBoolean("CanDownload"));
			document.setCanWrite(rs.getBoolean("can_write"));
			document.setDepricated(rs.getInt("Depricated"));
			document.setDescription(rs.getString("Description"));
			document.setDocType(rs.getString("DocType"));
			document.setFileName(rs.getString("FileName"));
			document.setFolderPath(rs.getString("foldername"));
			document.setId(rs.getLong("Id"));
			document.setInstanceId(rs.getString("InstanceId"));
			document.setIsFolder(rs.getBoolean("IsFolder"));
			document.setName(rs.getString("Name"));
			document.setParentId(rs.getString("parent"));
			document.setPath(rs.getString("path"));
			document.setPreview(rs.getBoolean("can_preview"));
			document.setStoreType(rs.getString("store_type"));
			document.setType(rs.getString("type"));
			
			return document;
					
		});		
		
	}

	public List<DocumentDTO> getInvoiceDocuments(long userId, Long invoiceId, Long folderId) {
		
		MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId)
				.addValue("userId", userId)
				.addValue("folderId", folderId);
		
		return jdbcTemplate.query("b_lb_doc_list :invoiceId, :userId", params, (rs, rowNum) -> {
						
			DocumentDTO document = new DocumentDTO();
			
			document.setAuthor(rs.getString("Author"));
			document.setAuthorName(rs.getString("AuthorName"));
			document.setClientId(rs.getLong("client_id"));
			document.setCreationDate(rs.getTimestamp("CreationDate"));
			document.setDocumentId(rs.getLong("doc_id"));
			document.setExternalId(rs.getString("ExternalId"));
			document.setIsNoteMessagePieceBinded(rs.getBoolean("IsNoteMessagePieceBinded"));
			document.setLabelId(rs.getString("label_id"));
			document.setMatterId(rs.getLong("matter_id"));
			// Invoice lists also read LBLInvoiceNum and lbl_id. The procedure's result set must
			// include both columns, or the whole query fails.
			document.setLbLInvoiceNum(rs.getString("LBLInvoiceNum"));
			document.setLblId(rs.getLong("lbl_id"));
			
			document.setCanDownload(rs.getBoolean("CanDownload"));
			document.setCanWrite(rs.getBoolean("can_write"));
			document.setDepricated(rs.getInt("Depricated"));
			document.setDescription(rs.getString("Description"));
			document.setDocType(rs.getString("DocType"));
			document.setFileName(rs.getString("FileName"));
			document.setFolderPath(rs.getString("foldername"));
			document.setId(rs.getLong("Id"));
			document.setInstanceId(rs.getString("InstanceId"));
			document.setIsFolder(rs.getBoolean("IsFolder"));
			document.setName(rs.getString("Name"));
			document.setParentId(rs.getString("parent"));
			document.setPath(rs.getString("path"));
			document.setPreview(rs.getBoolean("can_preview"));
			document.setStoreType(rs.getString("store_type"));
			document.setType(rs.getString("type"));
			
			return document;
					
		});		
	}

	public List<DocumentDTO> getInvoiceDocumentsBypassSecurity(Long invoiceId, Long folderId, String documentLevel) {
		
		MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId)
				.addValue("userId", 0)
				.addValue("folderId", folderId)
				.addValue("documentLevel", documentLevel)
				.addValue("shouldBypassSecurity", true);
		
		// Argument order here is invoice, user, folder, level, bypass flag, and it must match the
		// procedure's parameter order.
		return jdbcTemplate.query("b_lb_doc_list :invoiceId, :userId, :folderId, :documentLevel, :shouldBypassSecurity", params, (rs, rowNum) -> {
						
			DocumentDTO document = new DocumentDTO();
			
			document.setAuthor(rs.getString("Author"));
			document.setAuthorName(rs.getString("AuthorName"));
			document.setClientId(rs.getLong("client_id"));
			document.setCreationDate(rs.getTimestamp("CreationDate"));
			document.setDocumentId(rs.getLong("doc_id"));
			document.setExternalId(rs.getString("ExternalId"));
			document.setIsNoteMessagePieceBinded(rs.getBoolean("IsNoteMessagePieceBinded"));
			document.setLabelId(rs.getString("label_id"));
			document.setMatterId(rs.getLong("matter_id"));
			document.setLbLInvoiceNum(rs.getString("LBLInvoiceNum"));
			document.setLblId(rs.getLong("lbl_id"));
			
			document.setCanDownload(rs.getBoolean("CanDownload"));
			document.setCanWrite(rs.getBoolean("can_write"));
			document.setDepricated(rs.getInt("Depricated"));
			document.setDescription(rs.getString("Description"));
			document.setDocType(rs.getString("DocType"));
			document.setFileName(rs.getString("FileName"));
			document.setFolderPath(rs.getString("foldername"));
			document.setId(rs.getLong("Id"));
			document.setInstanceId(rs.getString("InstanceId"));
			document.setIsFolder(rs.getBoolean("IsFolder"));
			document.setName(rs.getString("Name"));
			document.setParentId(rs.getString("parent"));
			document.setPath(rs.getString("path"));
			document.setPreview(rs.getBoolean("can_preview"));
			document.setStoreType(rs.getString("store_type"));
			document.setType(rs.getString("type"));
			
			return document;
					
		});		
		
	}

}
