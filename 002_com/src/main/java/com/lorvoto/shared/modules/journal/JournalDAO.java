/*
 * Reads and writes journal entries, their attached documents, comments, mentions, edit history and
 * matter-office links, all by calling stored procedures through the named-parameter JDBC templates
 * inherited from BaseDAO. Most calls take the client id, user id and author type from the
 * SecurityContext, with the author type always derived by getEntryEntityType, so procedures can
 * scope and attribute each call. One shared row mapper turns entry rows into JournalEntryDTO for
 * both the single-entry and list reads. Creating and updating entries go through lhJdbcTemplate
 * and return the entry id that the procedure sends back as a result row; everything else uses
 * jdbcTemplate.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.note.MentionDTO;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.DocumentTypeConverter;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.Types;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class JournalDAO extends BaseDAO {

    /**
     * Shared by getJournalEntry and getJournalEntries, so both reads must return the same column
     * set. Per JDBC, getLong and getInt read SQL NULL as 0, getBoolean as false, and getString and
     * getTimestamp as null.
     */
    private RowMapper<JournalEntryDTO> journalEntryModelRowMapper = (rs, rowNum) -> {
        JournalEntryDTO journalEntryModel = new JournalEntryDTO();
        journalEntryModel.setId(rs.getLong("id"));
        journalEntryModel.setMatterId(rs.getLong("matter_id"));
        journalEntryModel.setMatterGuid(rs.getString("matter_guid"));
        journalEntryModel.setMatterTitle(rs.getString("matter_title"));
        journalEntryModel.setDate(rs.getTimestamp("dt"));
        journalEntryModel.setShared(rs.getBoolean("shared"));

        // The category is rebuilt from the same row rather than loaded separately, and its name is
        // also copied onto the entry at the next step.
        CategoryDTO categoryDTO = new CategoryDTO();
        categoryDTO.setCategoryId(rs.getLong("category_id"));
        categoryDTO.setGuid(rs.getString("category_guid"));
        categoryDTO.setName(rs.getString("category_name"));
        journalEntryModel.setCategory(categoryDTO);

        journalEntryModel.setCategoryName(rs.getString("category_name"));
        journalEntryModel.setDocumentCount(rs.getInt("doc_count"));

        journalEntryModel.setSubject(rs.getString("subject"));
        journalEntryModel.setContent(rs.getString("text"));
        journalEntryModel.setEntryAuthorEntityId(rs.getString("external_id"));
        journalEntryModel.setEntryAuthorName(rs.getString("author_name"));
        // Enum valueOf needs the column to hold an exact EntryAuthorType constant name: an unknown
        // name throws IllegalArgumentException and a NULL throws NullPointerException, failing the
        // whole query.
        journalEntryModel.setEntryAuthorType(EntryAuthorType.valueOf(rs.getString("entry_entity_type")));

        // These columns describe the most recent comment; when the entry has none they are
        // expected NULL, which leaves both fields null.
        journalEntryModel.setLastCommentedAuthorName(rs.getString("jc_author_name"));
        journalEntryModel.setLastCommentedDate(rs.getTimestamp("lastCommentedDate"));

        return journalEntryModel;
    };

    /**
     * Fetches one entry by id within the caller's client, passing only the first four procedure
     * arguments.
     */
    public JournalEntryDTO getJournalEntry(SecurityContext user, long journalEntryId) {

        try {

            MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                    .addValue("userId", user.getEntityId())
                    .addValue("entryEntityType", getEntryEntityType(user))
                    .addValue("journalEntryId", journalEntryId);

            RowMapper<JournalEntryDTO> documentRowMapper = this.journalEntryModelRowMapper;
            // Each :name placeholder is filled from the parameter source by key, so keys and
            // placeholders must match exactly.
            String sql = "b_journal_entry_list :clientId, :userId, :entryEntityType, :journalEntryId";

            // queryForObject throws EmptyResultDataAccessException on zero rows, turned below into
            // NotFoundException; more than one row raises a different Spring exception that is not
            // caught here.
            return this.jdbcTemplate.queryForObject(sql, sqlParameterSource, documentRowMapper);
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("No Journal Entry found with ID: " + journalEntryId);
        }
    }

    /**
     * Returns a list of journal entries for the given user.
     */
    public List<JournalEntryDTO> getJournalEntries(SecurityContext user, String matterGuid) {

        // Same procedure as the single-entry read, but with a null entry id, the matter GUID as
        // filter and countsOnly false so full entry rows come back.
        MapSqlParameterSource sqlParameterSource = getJournalEntryParameterSource(user, matterGuid, false);
        RowMapper<JournalEntryDTO> documentRowMapper = this.journalEntryModelRowMapper;
        String sql = "b_journal_entry_list :clientId, :userId, :entryEntityType, :journalEntryId, :matterGuid, :countsOnly";
        return this.jdbcTemplate.query(sql, sqlParameterSource, documentRowMapper);
    }

    /**
     * Runs the list procedure with countsOnly true and reads column 1 of the single row as the
     * count; if the procedure returns no row, EmptyResultDataAccessException propagates to the
     * caller.
     */
    public int getJournalEntryCount(SecurityContext user, String matterGuid) {

        MapSqlParameterSource sqlParameterSource = getJournalEntryParameterSource(user, matterGuid, true);
        RowMapper<Integer> journalEntryCountRowMapper = (resultSet, i) -> resultSet.getInt(1);
        String sql = "b_journal_entry_list :clientId, :userId, :entryEntityType, :journalEntryId, :matterGuid, :countsOnly";
        return this.jdbcTemplate.queryForObject(sql, sqlParameterSource, journalEntryCountRowMapper);
    }

    /**
     * Thin wrapper: the action code "ADD" tells the shared procedure to create the link;
     * removeMatterOfficeRelationship sends "DEL" instead.
     */
    public void createMatterOfficeRelationship(final Long clientId, final Long matterId, final Long officeId, final String roleType) {
        updateMatterOfficeRelationship(clientId, matterId, officeId, roleType, "ADD");
    }

    public void removeMatterOfficeRelationship(final Long clientId, final Long matterId, final Long officeId, final String roleType) {
        updateMatterOfficeRelationship(clientId, matterId, officeId, roleType, "DEL");
    }

    /**
     * Unlike the entry methods, this takes the client id directly instead of from a
     * SecurityContext, and sends no user or author type.
     */
    private void updateMatterOfficeRelationship(final Long clientId, final Long matterId, final Long officeId, final String roleType, final String action) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", clientId)
                .addValue("matterId", matterId)
                .addValue("officeId", officeId)
                .addValue("roleType", roleType)
                .addValue("action", action);

        String sql = "b_journal_office_relationship_upd :clientId, :matterId, :officeId, :roleType, :action";
        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

    /**
     * Builds the argument set shared by the list and count reads; journalEntryId is bound
     * explicitly as null so the placeholder always has a value.
     */
    private MapSqlParameterSource getJournalEntryParameterSource(SecurityContext user, String matterGuid, final boolean countsOnly) {

        return new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("userId", user.getEntityId())
                .addValue("entryEntityType", getEntryEntityType(user))
                .addValue("journalEntryId", null)
                .addValue("matterGuid", matterGuid)
                .addValue("countsOnly", countsOnly);
    }

    /**
     * Links a document, named by GUID, to an entry, with a flag passed as the procedure's shared
     * argument.
     */
    public void attachDocument(SecurityContext user, String document_guid, long journalEntryId, boolean isShared) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("userId", user.getEntityId())
                .addValue("entryEntityType", getEntryEntityType(user))
                .addValue("journalEntryId", journalEntryId)
                .addValue("documentGuid", document_guid)
                .addValue("shared", isShared);

        String sql = "b_journal_document_upd :clientId, :userId, :entryEntityType, :journalEntryId, :documentGuid, :shared";
        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

    /**
     * Package-private counterpart of attachDocument; it sends the same identifying arguments but
     * no shared flag.
     */
    void deleteJournalDocument(SecurityContext user, Long journalEntryId, String document_guid) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("userId", user.getEntityId())
                .addValue("entryEntityType", getEntryEntityType(user))
                .addValue("journalEntryId", journalEntryId)
                .addValue("documentGuid", document_guid);

        String sql = "b_journal_document_del :clientId, :userId, :entryEntityType, :journalEntryId, :documentGuid";
        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

    /**
     * Takes a raw user id rather than a SecurityContext, so no client id or author type reaches
     * this procedure.
     */
    public List<DocumentDTO> getJournalDocuments(Long userId, Long journalEntryId) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("journalEntryId", journalEntryId);

        RowMapper<DocumentDTO> documentRowMapper = (rs, rowNum) -> {
            DocumentDTO documentModel = new DocumentDTO();
            // Nullable ids go through BaseDAO.getLong, while category_id below uses rs.getLong and
            // so reads NULL as 0.
            documentModel.setMatterId(this.getLong(rs, "object_id"));
            documentModel.setJournalId(this.getLong(rs, "journal_id"));
            documentModel.setId(this.getLong(rs, "doc_id"));
            documentModel.setBaseDocId(this.getLong(rs, "base_doc_id"));
            documentModel.setName(rs.getString("doc_name"));
            documentModel.setDescription(rs.getString("doc_desc"));
            documentModel.setCategoryId(rs.getLong("category_id"));
            documentModel.setCategoryDescription(rs.getString("category_desc"));
            documentModel.setCategoryName(rs.getString("category_name"));
            documentModel.setOwnerName(rs.getString("owner_name"));
            documentModel.setAccessLevel(rs.getString("access_level"));
            documentModel.setMimeType(rs.getString("mime_type"));
            documentModel.setFileName(rs.getString("file_name"));
            // Must run after the mime type and file name are set, because it reads both back from
            // the DTO to derive the type.
            documentModel.setDocumentType(DocumentTypeConverter.getDocumentType(documentModel.getMimeType(),
                    documentModel.getFileName())
            );
            documentModel.setSize(this.getLong(rs, "size_bytes"));

            return documentModel;
        };
        String sql = "b_journal_document_list :userId, :journalEntryId";
        return this.jdbcTemplate.query(sql, sqlParameterSource, documentRowMapper);
    }

    /**
     * Deletes several entries in one call; the id list goes through createIdList to form a single
     * procedure argument. The parameter names here are snake_case, so they must match these
     * placeholders, not the camelCase ones used elsewhere.
     */
    public void deleteJournalEntries(List<Long> journalIds, Long clientId) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("journal_ids", createIdList(journalIds))
                .addValue("client_id", clientId);

        String sql = "b_journal_entries_del :journal_ids, :client_id";

        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

    /**
     * The entry's category must be non-null, since its GUID is read directly and a null category
     * throws NullPointerException before any SQL runs.
     */
    public Long createJournalEntry(JournalEntryDTO journalEntry, SecurityContext user, String userGuid) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("userId", user.getEntityId())
                .addValue("userGuid", userGuid)
                .addValue("matterGuid", journalEntry.getMatterGuid())
                .addValue("categoryGuid", journalEntry.getCategory().getGuid())
                .addValue("subject", journalEntry.getSubject())
                .addValue("entryEntityType", getEntryEntityType(user))
                .addValue("shared", journalEntry.getShared())
                .addValue("journalDate", journalEntry.getDate())
                .addValue("text", journalEntry.getContent());

        // The insert procedure returns the new id as a result row, which is why queryForObject is
        // used instead of update.
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("journal_entry_id");

        String sql = "lh_journal_entry_ins :clientId, :userId, :userGuid, :matterGuid, :categoryGuid, :subject, :entryEntityType, :shared, :journalDate, :text";
        return this.lhJdbcTemplate.queryForObject(sql, sqlParameterSource, rowMapper);
    }

    public Long updateJournalEntry(JournalEntryDTO journalEntry, SecurityContext user, String userGuid) {

        // The id is bound with Types.NUMERIC so a null id still carries a SQL type; the matter
        // GUID is not sent, so an update cannot move an entry to another matter.
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("journalEntryId", journalEntry.getId(), Types.NUMERIC)
                .addValue("userId", user.getEntityId())
                .addValue("userGuid", userGuid)
                .addValue("categoryGuid", journalEntry.getCategory().getGuid())
                .addValue("subject", journalEntry.getSubject())
                .addValue("entryEntityType", getEntryEntityType(user))
                .addValue("shared", journalEntry.getShared())
                .addValue("journalDate", journalEntry.getDate())
                .addValue("text", journalEntry.getContent());

        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("journal_entry_id");

        String sql = "lh_journal_entry_upd :clientId, :journalEntryId, :userId, :userGuid, :categoryGuid, :subject, :entryEntityType, :shared, :journalDate, :text";
        return this.lhJdbcTemplate.queryForObject(sql, sqlParameterSource, rowMapper);
    }

    /**
     * The comment's parent object id names the entry it belongs to, and its own id picks the
     * comment within it.
     */
    public void updateJournalComment(CommentDTO comment, SecurityContext user) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("journalEntryId", comment.getParentObjectId())
                .addValue("journalCommentId", comment.getId())
                .addValue("userId", user.getEntityId())
                .addValue("entryEntityType", getEntryEntityType(user))
                .addValue("text", comment.getComment());

        String sql = "b_journal_comment_upd :clientId, :journalEntryId, :journalCommentId, :userId, :entryEntityType, :text";
        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

    public void deleteJournalComment(CommentDTO comment, SecurityContext user) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("userId", user.getEntityId())
                .addValue("entryEntityType", getEntryEntityType(user))
                .addValue("journalEntryId", comment.getParentObjectId())
                .addValue("journalCommentId", comment.getId());

        String sql = "b_journal_comment_del :clientId, :userId, :entryEntityType, :journalEntryId, :journalCommentId";
        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

    /**
     * Comments are fetched by entry id alone; the user is used only to mark which comments they
     * wrote.
     */
    public List<CommentDTO> getJournalComments(Long journalEntryId, SecurityContext user) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("journalEntryId", journalEntryId);

        RowMapper<CommentDTO> documentRowMapper = (rs, rowNum) -> {
            CommentDTO comment = new CommentDTO();
            comment.setId(rs.getLong("journal_comment_id"));
            comment.setComment(rs.getString("comment_text"));
            comment.setCommentDate(rs.getTimestamp("comment_date"));
            // A NULL author_id reads as 0 through rs.getLong before the comparison with the
            // current user's entity id.
            comment.setMadeByCurrentUser(rs.getLong("author_id") == user.getEntityId());
            comment.setEntityName(rs.getString("author_name"));
            // The parent id comes from the argument, not a column, so every comment in the list
            // points at the requested entry.
            comment.setParentObjectId(journalEntryId);
            return comment;
        };

        String sql = "b_journal_comment_list :journalEntryId";
        return this.jdbcTemplate.query(sql, sqlParameterSource, documentRowMapper);
    }

    public List<com.lorvoto.shared.modules.journal.JournalHistoryDTO> getJournalEvents(Long journalEntryId, SecurityContext user) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("clientId", user.getCurrentClientId())
                .addValue("journalEntryId", journalEntryId);

        String sql = "b_journal_event_list :clientId, :journalEntryId";
        return this.jdbcTemplate.query(sql, sqlParameterSource, (rs, rowNum) -> {
            JournalHistoryDTO historyModel = new JournalHistoryDTO();
            historyModel.setEditDate(rs.getTimestamp("event_date"));
            // The event_type text is turned into a JournalEditType via fromString, and its action
            // becomes the display string.
            historyModel.setDisplayString(JournalEditType.fromString(rs.getString("event_type")).getAction());
            historyModel.setEditedBy(rs.getString("user_name"));
            return historyModel;
        });
    }

    /*
     * Maps the user's anchor type to the author type stored with journal entries;
     * anything other than a client or law firm user counts as an admin.
     */
    private String getEntryEntityType(final SecurityContext user) {

        // Switching on a null anchor type throws NullPointerException; any non-null value besides
        // CLIENT and LAW_FIRM falls to ADMIN.
        switch (user.getAnchorType()) {
            case CLIENT:
                return EntryAuthorType.CLIENT.name();
            case LAW_FIRM:
                return EntryAuthorType.LAWFIRM.name();
            default:
                return EntryAuthorType.ADMIN.name();
        }
    }

    /**
     * Sends the full list of mentioned entity ids to the procedure in one call via createIdList.
     */
    public void updateJournalEntryMentions(Long clientId, Long journalEntryId, List<Long> entityIds) {
        String sql = "b_journal_entry_mention_upd :clientId, :journalEntryId, :entityIds";

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("journalEntryId", journalEntryId)
                .addValue("entityIds", createIdList(entityIds));

        this.jdbcTemplate.update(sql, sqlParameterSource);
    }

    public List<MentionDTO> getJournalMentionEmails(Long journalEntryId) {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("journalEntryId", journalEntryId);

        // Only name and email are mapped, as needed to address mention notifications.
        RowMapper<MentionDTO> documentRowMapper = (rs, rowNum) -> {
            MentionDTO mention = new MentionDTO();
            mention.setFirstName(rs.getString("first_name"));
            mention.setLastName(rs.getString("last_name"));
            mention.setEmailAddress(rs.getString("email_address"));
            return mention;
        };
        String sql = "b_journal_mention_list :journalEntryId";
        return this.jdbcTemplate.query(sql, sqlParameterSource, documentRowMapper);
    }

    /**
     * Both ids are bound as NUMERIC so null values still carry a SQL type; the result is one
     * entity id per row.
     */
    List<Long> getMatterStaffIds(Long matterId, Long contactOfficeId) {

        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("contactOfficeId", contactOfficeId, Types.NUMERIC);

        String sql = "b_mt_staff_contact_list :matterId, :contactOfficeId";
        RowMapper<Long> rowMapper = (rs, rowNum) -> rs.getLong("entity_id");
        return this.jdbcTemplate.query(sql, sqlParameterSource, rowMapper);
    }

}
