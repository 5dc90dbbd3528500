/*
 * Reads contact groups and their sub groups through stored procedures, checks whether a name,
 * email or external id is already taken by another group of the same client, and pages through
 * group events. The three duplicate checks share DUPLICATE_QUERY through duplicateExists. The
 * event page and its count share EVENTS_FROM, cursorFilter and eventParams, so for a given cursor
 * and maxEventId both see the same rows. Client scoping differs by call: group details use the
 * current client id, sub groups the anchor id, and duplicate checks and events the LH client id
 * derived from the anchor id.
 */
package com.lorvoto.shared.modules.contacts.contactgroups;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.modules.contacts.ContactDAO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.EventHistoryContactDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Contact groups: the contact entities of type CONTACT_GROUP, their sub groups and their events.
 * Duplicate checks and event paging work as for plain contacts in ContactDAO.
 */
@Repository
public class ContactGroupDAO extends ContactDAO {

    /**
     * duplicateExists fills the %s with a column name, and only the three constant names passed by
     * the public check methods reach it. Rows whose ENTITY_ID equals the given group are left out,
     * so re-saving a group with its own unchanged value finds no duplicate.
     */
    private static final String DUPLICATE_QUERY = "SELECT COUNT(1) FROM V_CONTACTGROUP"
            + " WHERE %s = :value AND ENTITY_ID <> :contactGroupId AND CLIENT_ID = :lhClientId";

    /**
     * The event page and its count both use this; BETWEEN includes both startDate and endDate.
     */
    private static final String EVENTS_FROM = " FROM V_EVENT_CONTACTGROUP EC"
            + " WHERE EC.DT BETWEEN :startDate AND :endDate AND EC.CLIENT_ID = :lhClientId";

    public boolean duplicateEmailAddressExistsForContact(Long contactGroupId, String emailAddress, SecurityContext user) {
        return duplicateExists("EMAIL", contactGroupId, emailAddress, user);
    }

    public boolean duplicateRecordIdExistsForContact(Long contactGroupId, String recordId, SecurityContext user) {
        return duplicateExists("EXTERNAL_ID", contactGroupId, recordId, user);
    }

    public boolean duplicateContactGroupNameExists(Long contactGroupId, String name, SecurityContext user) {
        return duplicateExists("NAME", contactGroupId, name, user);
    }

    public ContactGroupDTO getContactGroupDetails(Long contactGroupId, SecurityContext user) {
        // Reuses the list lookup with a one-element id list; if several rows come back, only the
        // first is returned.
        List<ContactGroupDTO> groups = getContactGroupsById(Collections.singletonList(contactGroupId), user);
        if (groups.isEmpty()) {
            throw new NotFoundException("Contact Not Found");
        }
        return groups.get(0);
    }

    public List<ContactGroupDTO> getContactGroupsById(List<Long> contactGroupIds, SecurityContext user) {
        // The group ids go to the procedure as one list parameter built by createIdList, scoped by
        // the current client id.
        MapSqlParameterSource params = new MapSqlParameterSource("contactGroupIds", createIdList(contactGroupIds))
                .addValue("clientId", user.getCurrentClientId());
        // Builds one DTO per returned row; ENTITY_ID is read with rs.getLong, so a SQL NULL id
        // would come back as 0.
        return jdbcTemplate.query("b_contact_group_list :contactGroupIds, :clientId", params, (rs, rowNum) -> {
            ContactGroupDTO group = new ContactGroupDTO();
            group.setId(rs.getLong("ENTITY_ID"));
            group.setClientId(getLong(rs, "CLIENT_ID"));
            group.setName(rs.getString("NAME"));
            group.setDescription(rs.getString("DESCRIPTION"));
            group.setEmailAddress(rs.getString("EMAIL"));
            group.setExternalId(rs.getString("EXTERNAL_ID"));
            group.setStatus(ContactEntityStatus.fromString(rs.getString("STATUS")));
            return group;
        });
    }

    /** The groups that are members of the group. */
    public List<ContactGroupRelationshipDTO> getContactGroupSubGroupDetails(Long contactGroupId, SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource("contactGroupId", contactGroupId)
                .addValue("clientId", user.getAnchorId());
        // Each row is one sub group, and the DTO pairs the requested parent id with the row's
        // GROUP_ID.
        return jdbcTemplate.query("b_contact_group_sub_groups_list :contactGroupId, :clientId", params,
                (rs, rowNum) -> new ContactGroupRelationshipDTO(rs.getString("NAME"), rs.getString("DESCRIPTION"),
                        contactGroupId, rs.getLong("GROUP_ID")));
    }

    public List<EventHistoryContactDTO> getContactGroupsEvents(Long clientId, Date startDate, Date endDate, int size,
            Long maxEventId, String decodedCursor, SecurityContext user) {
        // At most 500 rows per page, as for contact events.
        boolean prev = "PREV".equalsIgnoreCase(decodedCursor);
        // Example: cursor PREV with maxEventId 100 and size 20 selects the 20 ids below 100 in
        // descending order, 99 down to 80. NEXT selects ids from 101 upward in ascending order.
        // Any other cursor drops the id filter and takes the first rows of the date range by
        // ascending id.
        String sql = "SELECT TOP (:size) EC.ID, EC.CONTACTGROUP_ID, EC.EVENTCONTACTTYPE, EC.DT, EC.USER_ID" + EVENTS_FROM
                + cursorFilter(decodedCursor) + " ORDER BY EC.ID" + (prev ? " DESC" : "");
        MapSqlParameterSource params = eventParams(startDate, endDate, maxEventId, user)
                .addValue("size", Math.min(size, 500));
        List<EventHistoryContactDTO> events = jdbcTemplate.query(sql, params, (rs, rowNum) -> new EventHistoryContactDTO(rs.getLong("ID"),
                rs.getLong("CONTACTGROUP_ID"), rs.getString("EVENTCONTACTTYPE"), rs.getTimestamp("DT"),
                getLong(rs, "USER_ID")));
        // PREV rows are fetched in descending order so that TOP keeps the ones nearest the cursor.
        // Reversing them restores ascending id order, so 99..80 becomes 80..99.
        if (prev) {
            Collections.reverse(events);
        }
        return events;
    }

    public int getContactGroupsEventsCount(Date startDate, Date endDate, String decodedCursor, Long maxEventId,
            SecurityContext user) {
        // Counts every matching event in the cursor's direction, with no page size cap, so the
        // count can exceed what one page returns.
        Integer count = jdbcTemplate.queryForObject("SELECT COUNT(DISTINCT EC.ID)" + EVENTS_FROM
                + cursorFilter(decodedCursor), eventParams(startDate, endDate, maxEventId, user), Integer.class);
        // queryForObject yields null when the single value is SQL NULL, and that is reported as
        // zero.
        return count == null ? 0 : count;
    }

    private boolean duplicateExists(String column, Long contactGroupId, String value, SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource("value", value)
                .addValue("contactGroupId", contactGroupId)
                .addValue("lhClientId", getLHClientId(user.getAnchorId()));
        Long duplicates = jdbcTemplate.queryForObject(String.format(DUPLICATE_QUERY, column), params, Long.class);
        return duplicates != null && duplicates > 0;
    }

    /** NEXT pages above maxEventId, PREV below it; any other cursor reads the whole range. */
    private static String cursorFilter(String decodedCursor) {
        if ("NEXT".equalsIgnoreCase(decodedCursor)) {
            return " AND EC.ID > :maxEventId";
        } else if ("PREV".equalsIgnoreCase(decodedCursor)) {
            return " AND EC.ID < :maxEventId";
        }
        return "";
    }

    private MapSqlParameterSource eventParams(Date startDate, Date endDate, Long maxEventId, SecurityContext user) {
        // maxEventId is bound even when cursorFilter adds no id condition, so the page and the
        // count always build the same parameters.
        return new MapSqlParameterSource("maxEventId", maxEventId)
                .addValue("lhClientId", getLHClientId(user.getAnchorId()))
                .addValue("startDate", startDate)
                .addValue("endDate", endDate);
    }
}
