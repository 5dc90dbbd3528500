package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.contacts.dto.ContactChildParticipationDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactHistoryEventType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class ContactDAO extends BaseDAO {

    public List<ContactHistoryDTO> getContactHistory(Long contactId, SecurityContext user) {

        String sql = "b_contact_history_get :contactId, :clientId";

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());

        // getLong returns 0 for a SQL NULL column, so absent ids show up as 0 rather than null.
        RowMapper<ContactHistoryDTO> mapper = (rs, rowNum) -> new ContactHistoryDTO(
                rs.getLong("id"),
                rs.getTimestamp("timestamp"),
                rs.getLong("contact_id"),
                rs.getLong("effected_entity_id"),
                rs.getLong("created_id"),
                Enums.getByIndex(ContactHistoryEventType.class, rs.getString("event_type"))
        );

        return jdbcTemplate.query(sql, params, mapper);
    }

    /**
     * Unlike the procedure calls, this filters on the caller's entity id rather than the anchor
     * id. queryForObject throws EmptyResultDataAccessException when no row matches; here it is
     * passed up unchanged.
     */
    public ContactDocumentDTO getDocument(Long contactId, Long id, SecurityContext user) {

        String sql = "Select ID, DOCNAME, DESCRIPTION, FILESIZE, FILECONTENTS, FILE_NAME " +
                "from dbo.V_DOCUMENT " +
                "WHERE ID = :ID " +
                "AND CLIENT_ID = :CLIENT_ID ";

        MapSqlParameterSource params = new MapSqlParameterSource();

        params.addValue("CLIENT_ID", user.getEntityId());
        params.addValue("ID", id);

        // The file name must contain a dot; the extension is the segment after the first dot, so
        // "scan.pdf" gives "pdf".
        RowMapper<ContactDocumentDTO> mapperActions = (rs, rowNum) -> new ContactDocumentDTO(
                rs.getLong("ID"),
                contactId,
                rs.getString("DOCNAME"),
                rs.getString("DESCRIPTION"),
                rs.getLong("FILESIZE"),
                rs.getBytes("FILECONTENTS"),
                rs.getString("FILE_NAME").split("\\.")[1]);

        return jdbcTemplate.queryForObject(sql, params, mapperActions);
    }

    public ContactChildParticipationDTO getChildExistence(Long contactId, SecurityContext user) {

        try {
            // The procedure's arguments are positional, so the order of the placeholders in this
            // string decides what each argument receives.
            String sql = "b_contact_child_existence_get :contactId, :clientId";
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("contactId", contactId)
                    .addValue("clientId", user.getAnchorId());

            // getBoolean returns false for a SQL NULL, so a missing flag reads as "not
            // participating".
            RowMapper<ContactChildParticipationDTO> mapper = (rs, rowNum) -> new ContactChildParticipationDTO(
                    rs.getBoolean("child_in_cp"),
                    rs.getBoolean("child_in_sdq")
            );

            return jdbcTemplate.queryForObject(sql, params, mapper);
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("Contact Not Found");
        }
    }

    public void deleteContact(Long contactId, SecurityContext user) {

        String sql = "b_contact_del :contactId, :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());

        jdbcTemplate.update(sql, params);

    }

    public void deleteDocument(Long contactId, Long documentId, SecurityContext user) {

        String sql = "b_contact_document_del :contactId, :documentId, :clientId";

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("documentId", documentId)
                .addValue("clientId", user.getAnchorId());


        jdbcTemplate.update(sql, params);
    }

    public void updateToggleContactActive(Long contactId, String status, SecurityContext user) {

        // The anchor id is matched against EXTERNALID; if several clients share it, TOP 1 picks
        // one of them.
        String sql = "UPDATE dbo.V_LHENTITY SET STATUS = :status WHERE ENTITY_ID = :contact_id AND CLIENT_ID = (SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :client_id);";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("status", status).
                addValue("contact_id", contactId)
                .addValue("client_id", user.getAnchorId());

        jdbcTemplate.update(sql, params);

    }
}
