package com.lorvoto.shared.modules.contacts;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Each method either runs a procedure by name, with positional parameters bound through named
 * placeholders, or sends one plain UPDATE statement.
 */
@Component
public class ContactDAO extends BaseDAO {
    /**
     * Scopes the document list by the user's anchor id, whereas the matter lookups below pass the
     * current client id.
     */
    List<ContactDocumentHeaderDTO> getDocumentsByContact(final Long contactId, final SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());
        // getLong returns 0 for a NULL column, so a missing DocumentTypeId arrives as 0, not null.
        final RowMapper<ContactDocumentHeaderDTO> mapper = (rs, rowNum) ->
                ContactDocumentHeaderDTO.builder()
                            .documentId(rs.getLong("DocumentId"))
                            .documentName(rs.getString("DocumentName"))
                            .description(rs.getString("Description"))
                            .fileName(rs.getString("FileName"))
                            .contentType(rs.getString("MimeType"))
                            .documentTypeId(rs.getLong("DocumentTypeId"))
                            .contentGuid(rs.getString("ContentGuid"))
                            .moduleName(rs.getString("ModuleName"))
                            .build();
        // The placeholder order must follow the procedure's parameter order, because the values
        // are bound by position.
        final String spCall = "b_contact_documents_get :contactId, :clientId";
        return jdbcTemplate.query(spCall, source, mapper);
    }

    /**
     * Stores a new document and returns the DocumentId that the procedure reports back.
     */
    long addDocument(final ContactDocumentDTO doc, final Long clientId) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", doc.getContactId())
                .addValue("clientId", clientId)
                .addValue("description", doc.getDescription())
                .addValue("documentName", doc.getDocumentName())
                .addValue("fileName", doc.getFileName())
                .addValue("mimeType", doc.getContentType())
                .addValue("version", 0)
                .addValue("fileContents", doc.getFileContents());
        final RowMapper<Long> mapper = (rs, rowNum) ->
            rs.getLong("DocumentId");
        final String spCall = "b_contact_document_upd :contactId, :clientId, :description, :documentName, :fileName, :mimeType, :version, :fileContents";
        // queryForObject throws if the procedure returns no row or more than one. getLong turns a
        // NULL id into 0, so the result is never null.
        return jdbcTemplate.queryForObject(spCall, source, mapper);
    }

    /**
     * The user's law firm and Examen flags travel as parameters, so the procedure can filter the
     * results for each kind of user.
     */
    List<ContactMatterSearchResultDTO> getContactMatterSearchResults(final Long matterId, final SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", user.getCurrentClientId())
                .addValue("isLawfirmUser", user.isLawfirmUser())
                .addValue("isExamenUser", user.isExamenUser());
        final String spCall = "b_contact_matter_search_result_list :matterId, :clientId, :isLawfirmUser, :isExamenUser";
        return jdbcTemplate.query(spCall, source, contactMatterSearchResultDTORowMapper);
    }

    List<ContactPhoneDTO> getContactPhonesForMatter(final Long matterId, final SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", user.getCurrentClientId())
                .addValue("isLawfirmUser", user.isLawfirmUser())
                .addValue("isExamenUser", user.isExamenUser());
        // JDBC looks up column labels without regard to case, so CONTACT_ID and MatterId both
        // resolve. Id and JurisdictionId columns that are NULL map to 0.
        final RowMapper<ContactPhoneDTO> mapper = (rs, rowNum) ->
                ContactPhoneDTO.builder()
                        .matterId(rs.getLong("MatterId"))
                        .documentId(rs.getLong("DocumentId"))
                        .contactId(rs.getLong("CONTACT_ID"))
                        .parentMatterId(rs.getLong("ParentMatterId"))
                        .parentMatterName(rs.getString("ParentMatterName"))
                        .matterName(rs.getString("MatterName"))
                        .jurisdictionId(rs.getInt("JurisdictionId"))
                        .jurisdictionName(rs.getString("JurisdictionName"))
                        .phoneType(rs.getString("PhoneType"))
                        .phoneNumber(rs.getString("PhoneNo"))
                        .build();
        // The doubled space after the procedure name does no harm to the call.
        final String spCall = "b_contact_matter_phone_list  :matterId, :clientId, :isLawfirmUser, :isExamenUser";
        return jdbcTemplate.query(spCall, source, mapper);
    }

    List<ContactTypeDTO> getContactTypesForMatter(final Long matterId, final SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", user.getCurrentClientId())
                .addValue("isLawfirmUser", user.isLawfirmUser())
                .addValue("isExamenUser", user.isExamenUser());
        final RowMapper<ContactTypeDTO> mapper = (rs, rowNum) ->
                ContactTypeDTO.builder()
                        .matterId(rs.getLong("MatterId"))
                        .documentId(rs.getLong("DocumentId"))
                        .contactId(rs.getLong("CONTACT_ID"))
                        .contactType(rs.getString("ContactType"))
                        .build();
        final String spCall = "b_contact_matter_contact_type_list  :matterId, :clientId, :isLawfirmUser, :isExamenUser";
        return jdbcTemplate.query(spCall, source, mapper);
    }

    /**
     * Sets the lead and law-firm-visible flags on every relationship row that matches the contact,
     * matter and role.
     */
    void updateContactMatterRelationship(
            final Long contactId,
            final String matterGuid,
            final String participantRoleGuid,
            final boolean isLead,
            final boolean isVisibleToLawFirm
    ) {
        final String sql = "UPDATE dbo.V_CONTACTMATTERREL" +
                " SET LEAD = :isLead" +
                ", LF_VISIBLE = :isVisibleToLawFirm" +
                " WHERE CONTACT_ID = :contactId" +
                " AND MATTER_GUID = :matterGuid" +
                " AND PARTICIPANT_ROLE_GUID = :participantRoleGuid";
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("matterGuid", matterGuid)
                .addValue("participantRoleGuid", participantRoleGuid)
                .addValue("isLead", isLead)
                .addValue("isVisibleToLawFirm", isVisibleToLawFirm);
        // The row count is discarded, so a triple that matches no row changes nothing and raises
        // no error.
        jdbcTemplate.update(sql, source);
    }

    /**
     * Uses the anchor id as the client, like getDocumentsByContact.
     */
    List<ContactLegalHoldRelationshipDTO> getContactLegalHoldRelationships(final Long contactId, final SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());
        // getDate yields null for NULL dates, but the NULL ids below (division, department,
        // matter, correspondence) become 0.
        final RowMapper<ContactLegalHoldRelationshipDTO> mapper = (rs, rowNum) ->
                ContactLegalHoldRelationshipDTO.builder()
                        .holdId(rs.getLong("HoldId"))
                        .contactId(rs.getLong("CONTACT_ID"))
                        .notificationDate(rs.getDate("NOTIFICATION_DATE"))
                        .reason(rs.getString("REASON"))
                        .companyId(rs.getLong("CLIENT_ID"))
                        .companyDivisionId(rs.getLong("DIV_ID"))
                        .companyDepartmentId(rs.getLong("DEPT_ID"))
                        .companyCustomOptionGuid(rs.getString("C_CUSTOM_OPTION_GUID"))
                        .receivedDate(rs.getDate("RECEIVED_DATE"))
                        .legalHoldCloseDate(rs.getDate("LEGAL_HOLD_CLOSE_DATE"))
                        .companyPrivateNotes(rs.getString("C_PRIVATE_NOTES"))
                        .companySuspenseDate(rs.getDate("C_SUSPENSE_DATE"))
                        .companySuspenseDateDescription(rs.getString("C_SUSPENSE_DATE_DESCRIPTION"))
                        .matterId(rs.getLong("MATTER_ID"))
                        .divisionId(rs.getLong("LF_DIV_ID"))
                        .departmentId(rs.getLong("LF_DEPT_ID"))
                        .lawFirmCustomOptionGuid(rs.getString("LF_CUSTOM_OPTION_GUID"))
                        .lawFirmPrivateNotes(rs.getString("LF_PRIVATE_NOTES"))
                        .lawFirmSuspenseDate(rs.getDate("LF_SUSPENSE_DATE"))
                        .lawFirmSuspenseDateDescription(rs.getString("LF_SUSPENSE_DATE_DESCRIPTION"))
                        .correspondenceId(rs.getLong("CORRESPONDENCE_ID"))
                        .build();
        final String spCall = "b_contact_legal_hold_list :contactId, :clientId";
        return jdbcTemplate.query(spCall, source, mapper);
    }
}
