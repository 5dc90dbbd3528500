package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class ContactDAO extends BaseDAO {

    /**
     * Excluding the contact's own ENTITY_ID means keeping its current email is not counted as a
     * duplicate; the count covers only the same client.
     */
    private static final String DUPLICATE_EMAIL_QUERY = "SELECT COUNT(1) [duplicates_count] " +
            "FROM V_CONTACT " +
            "WHERE EMAIL = :emailAddress " +
            "AND ENTITY_ID <> :contactId " +
            "AND CLIENT_ID = :lhClientId";

    private static final String DUPLICATE_RECORD_ID_QUERY = "SELECT COUNT(1) [duplicates_count] " +
            "FROM V_CONTACT " +
            "WHERE EXTERNAL_ID = :recordId " +
            "AND ENTITY_ID <> :contactId " +
            "AND CLIENT_ID = :lhClientId";

    private static final String RECORD_ID_LOOKUP_QUERY = "SELECT ENTITY_ID " +
            "FROM V_CONTACT " +
            "WHERE EXTERNAL_ID = :recordId " +
            "AND CLIENT_ID = :lhClientId";

    private static final String CONTACT_EVENTS_QUERY = "SELECT \n" +
            "TOP (:size) EC.ID, EC.CONTACT_ID, EC.EVENTCONTACTTYPE, EC.DT, LHU.EXTERNALID AS USER_ID \n" +
            "FROM V_EVENT_CONTACT EC LEFT OUTER JOIN V_LHUSER LHU ON LHU.ENTITY_ID = EC.ENTITY_ID \n" +
            "WHERE EC.DT BETWEEN :startDate AND :endDate \n" +
            "AND EC.CLIENT_ID = :lhClientId";

    public String getContactStatus(Long contactId, final SecurityContext user) {
        // The client is resolved inline from the anchor ID rather than through getLHClientId; with
        // no matching row, EmptyResultDataAccessException propagates to the caller.
        String query =
                "select STATUS from dbo.V_LHENTITY WHERE ENTITY_ID = :contact_id AND CLIENT_ID = (SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :client_id);";

        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("contact_id", contactId)
                .addValue("client_id", user.getAnchorId());

        return jdbcTemplate.queryForObject(query, mapSqlParameterSource, (rs, rowNum) -> {
            String fieldStatus = null;
            try {

                fieldStatus = rs.getString("STATUS");
            } catch (NullPointerException ace) {
                //Its okay
            }
            return fieldStatus;
        });

    }

    public boolean duplicateEmailAddressExistsForContact(Long contactId, String emailAddress, SecurityContext user) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("emailAddress", emailAddress)
                .addValue("contactId", contactId)
                .addValue("lhClientId", getLHClientId(user.getAnchorId()));
        // COUNT always yields exactly one row, so queryForObject does not hit the empty-result
        // case here.
        Long duplicates = jdbcTemplate.queryForObject(DUPLICATE_EMAIL_QUERY, mapSqlParameterSource, (rs, rowNum) -> rs.getLong("duplicates_count"));
        return duplicates > 0;
    }

    public boolean duplicateRecordIdExistsForContact(Long contactId, String recordId, SecurityContext user) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("recordId", recordId)
                .addValue("contactId", contactId)
                .addValue("lhClientId", getLHClientId(user.getAnchorId()));
        Long duplicates = jdbcTemplate.queryForObject(DUPLICATE_RECORD_ID_QUERY, mapSqlParameterSource, (rs, rowNum) -> rs.getLong("duplicates_count"));
        return duplicates > 0;
    }

    public String getContactEntityType(Long contactId, SecurityContext user) {
        String entityTypeQuery = "SELECT ENTITYTYPE FROM V_LHENTITY WHERE ENTITY_ID = :contactId AND CLIENT_ID = :lhClientId";

        try {
            MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("contactId", contactId)
                    .addValue("lhClientId", getLHClientId(user.getAnchorId()));
            return jdbcTemplate.queryForObject(entityTypeQuery, mapSqlParameterSource,
                    (rs, rowNum) -> rs.getString("ENTITYTYPE"));
        } catch (EmptyResultDataAccessException ex) {
            throw new NotFoundException("Contact Not Found");
        }
    }

    /**
     * Returns null when no contact in this client has the record ID, instead of throwing.
     */
    public Long getContactByRecordId(String recordId, SecurityContext user) {
        try {
            MapSqlParameterSource recordIdParamSource = new MapSqlParameterSource("recordId", recordId)
                    .addValue("lhClientId", getLHClientId(user.getAnchorId()));
            return jdbcTemplate.queryForObject(RECORD_ID_LOOKUP_QUERY, recordIdParamSource, (rs, rowNum) -> rs.getLong("ENTITY_ID"));
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    public List<EventHistoryContactDTO> getContactsEvents(final Date startDate, final Date endDate,
                                                          final int size, Long maxEventId, String decodedCursor,
                                                          final SecurityContext user) {
        StringBuilder query = new StringBuilder(CONTACT_EVENTS_QUERY);
        // Requests above 500 rows are capped, so a size of 1000 fetches at most 500; smaller or
        // zero sizes pass through unchanged.
        int sizeToQuery = size;
        if (size > 500) {
            sizeToQuery = 500;
        }
        // NEXT keeps IDs above maxEventId and PREV keeps IDs below it, case-insensitively; any
        // other cursor, including null, adds no ID filter and maxEventId goes unused.
        if ("NEXT".equalsIgnoreCase(decodedCursor)) {
            query.append(" AND EC.ID > :maxEventId");
        } else if ("PREV".equalsIgnoreCase(decodedCursor)) {
            query.append(" AND EC.ID < :maxEventId");
        }
        // ORDER BY must come after any cursor filter so the WHERE clause stays contiguous; TOP
        // then takes the lowest IDs that pass the filter.
        query.append(" ORDER BY EC.ID");
        MapSqlParameterSource mapSqlParameterSource =
                new MapSqlParameterSource("maxEventId", maxEventId)
                        .addValue("lhClientId", getLHClientId(user.getAnchorId()))
                        .addValue("size", sizeToQuery)
                        .addValue("startDate", startDate)
                        .addValue("endDate", endDate);

        return jdbcTemplate.query(query.toString(), mapSqlParameterSource, (rs, rowNum) -> new EventHistoryContactDTO(
                rs.getLong("ID"),
                EventHistory.EVENTS.lookup(rs.getString("EVENTCONTACTTYPE")),
                rs.getTimestamp("DT").toInstant(),
                rs.getLong("CONTACT_ID"),
                rs.getString("USER_ID")
        ));
    }

}
