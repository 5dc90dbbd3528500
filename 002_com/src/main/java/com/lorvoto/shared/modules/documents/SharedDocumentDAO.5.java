package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.event.EventType;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedDocumentDAO extends BaseDAO {

	/**
	 * Check to see if document has been shared.
	 *
	 * @param documentId
	 * @param dataClass
	 * @return
	 */
	public String getDocumentSharedStatus(Long documentId, String dataClass) {
		// Needs the function to give exactly one row, or queryForObject throws.
		return jdbcTemplate.queryForObject("SELECT dbo.f_doc_shared_status_get(:documentId, :dataClass)",
				new MapSqlParameterSource()
						.addValue("documentId", documentId)
						.addValue("dataClass", dataClass), String.class);
	}

	public void updateDocumentContents(Long documentId, byte[] contents) {
		// The updated row count is ignored, so an unknown id changes nothing and gives no error.
		jdbcTemplate.update("update document set doc_image = :image where doc_id = :documentId",
				new MapSqlParameterSource()
						.addValue("image", contents)
						.addValue("documentId", documentId, Types.NUMERIC));
	}

	/**
	 * Get document image.
	 *
	 * @param documentId
	 * @return null if not found.
	 */
	public byte[] getDocumentContents(final Long documentId) {
		byte[] image = null;
		try {
			image = jdbcTemplate.queryForObject("b_document_image_get :documentId",
					new MapSqlParameterSource()
							.addValue("documentId", documentId, Types.NUMERIC),
					(rs, rowNum) -> {
						try {
							Blob blob = rs.getBlob("doc_image");
							// JDBC Blob positions start at 1, so this reads the whole value. The
							// int cast caps one image at Integer.MAX_VALUE bytes. A null column
							// gives null, which callers cannot tell apart from a missing document.
							return blob == null ? null : blob.getBytes(1, (int) blob.length());
						} catch (SQLException e) {
							log.error(e.getMessage(), e);
							// Wraps the checked exception so it escapes the lambda. Spring then
							// ends the query with it.
							throw new RuntimeException(e);
						}
					});
		} catch (EmptyResultDataAccessException e) {
			log.warn("No document image found for document: {}", documentId);
		}
		return image;
	}

	/**
	 * Mark document deleted.
	 *
	 * @param documentId Id of document to delete.
	 * @param userId     User logged in for this session.
	 * @param trueUserId User who's request lead to this call.
	 */
	public void deleteDocument(Long documentId, Long userId, Long trueUserId) {
		jdbcTemplate.update("b_document_del :documentId, :userId, :trueUserId",
				new MapSqlParameterSource()
						.addValue("documentId", documentId, Types.INTEGER)
						.addValue("userId", userId, Types.NUMERIC)
						.addValue("trueUserId", trueUserId, Types.NUMERIC));
	}

	/**
	 * @return document types which may be uploaded.
	 */
	public List<String> getSupportedFileExtensions() {
		return jdbcTemplate.queryForList("b_doc_extension_list", new MapSqlParameterSource(), String.class);
	}

	/**
	 * List documents with the given ids.
	 *
	 * @param documentIds
	 * @return
	 */
	public List<DocumentDTO> getDocumentList(List<Long> documentIds) {
		return jdbcTemplate.query("b_document_list :documentIds",
				new MapSqlParameterSource().addValue("documentIds", createIdList(documentIds))
		, (rs, rowNum) -> { return new DocumentDTO()
				.setId(rs.getLong("doc_id"))
				.setName(rs.getString("doc_name"))
				.setSize(rs.getLong("doc_size"))
				.setTypeId(rs.getLong("doc_type_id"))
				.setCreationDate(rs.getTimestamp("doc_creation_date"))
				.setDescription(rs.getString("doc_descr"))
				.setRevision(rs.getInt("doc_revision"))
				.setCategoryId(rs.getInt("category_id"))
				.setSharedIndicator(rs.getString("doc_shared_ind"))
				.setAccessLevel(rs.getInt("doc_acc_level"))
				.setStatus(DocumentStatus.fromStatus(rs.getInt("doc_status_id")))
				.setOwnerUserAccountId(rs.getLong("doc_owner_id"))
				.setClientId(rs.getLong("client_id"))
				.setRelatedObjectId(rs.getLong("rel_obj_id"))
				.setKeywords(rs.getString("doc_keywords"))
				.setMimeType(rs.getString("mime_type"))
				.setVersionId(rs.getLong("version_id"))
				.setFolderId(rs.getLong("folder_id"))
				.setRelatedObjectType(RelatedObjectType.fromRelatedObjectType(rs.getString("rel_obj_type")))
				.setRevision(rs.getInt("doc_revision"))
				.setSharedWithDescription(rs.getString("shared_with_descr"))
				.setSharedWithIndicator(rs.getBoolean("shared_with_ind"))
				.setSharingSecurityIndicator(rs.getBoolean("sharing_security_ind"));
		});
	}

	/**
	 * List documents in folder.
	 *
	 * @param folderIds
	 * @param clientId
	 * @return
	 */
	public List<Long> getDocumentsInFolders(List<Long> folderIds, Long clientId) {
		List<Long> documentIds = new ArrayList<Long>();

		jdbcTemplate.query("b_doc_by_folder_id_list :documentIds, :clientId",
				new MapSqlParameterSource().addValue("documentIds", createIdList(folderIds))
						.addValue("clientId", clientId),
				(rs, rowNum) -> {
					// The mapper gathers ids into the outer list and returns null. The list that
					// query builds is thrown away, so the order and the duplicates come straight
					// from the result set.
					documentIds.add(rs.getLong("doc_id"));
					return null;
				});

		return documentIds;
	}

	/**
	 * Writes every editable field of the DTO in one procedure call, logged under the
	 * DOCUMENT_UPDATE event. Null fields are sent as SQL nulls.
	 */
	public void updateDocumentBatch(final DocumentDTO document, final Long trueUserId) {
		final DocumentStatus status = document.getStatus();

		// queryForObject needs exactly one row back. No row throws EmptyResultDataAccessException
		// and several rows throw IncorrectResultSizeDataAccessException. The returned doc_id is
		// not used.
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
						.addValue("clientId", null, Types.NUMERIC)
						.addValue("folderId", document.getFolderId(), Types.INTEGER)
						.addValue("shared_with_ind", document.getSharedWithIndicator(), Types.BIT)
						.addValue("sharing_security_ind", document.getSharingSecurityIndicator(), Types.BIT)
						.addValue("shared_with_descr", document.getSharedWithDescription())
						.addValue("entity_ids", createIdList(document.getSelectedUserIds())),
				(rs, rowNum) -> rs.getLong("doc_id")
		);

	}
}
