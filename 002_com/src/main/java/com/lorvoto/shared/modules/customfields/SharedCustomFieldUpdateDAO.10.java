package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Date;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/*
 * Writes to custom field attributes, sections and events.
 * The SqlLogger and DeadLockRetryHandler aspects are woven in by AspectJ:
 * each statement is logged, and each method is retried after a deadlock.
 */
@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Matches on ID alone, with no client check. If no row matches, nothing happens.
     */
    public void setDirtyIndicator(CustomFieldDTO field) {
        jdbcTemplate.update("UPDATE V_CDATTR SET DIRTY = :dirty WHERE ID = :attrId",
                new MapSqlParameterSource("dirty", field.isDirty()).addValue("attrId", field.getAttrId()));
    }

    /**
     * Uses the section's attrId as the V_SECTION row id, with no client check.
     */
    public void setDirtyIndicator(CustomFieldSectionDTO section) {
        jdbcTemplate.update("UPDATE V_SECTION SET DIRTY = :dirty WHERE ID = :attrId",
                new MapSqlParameterSource("dirty", section.isDirty()).addValue("attrId", section.getAttrId()));
    }

    public void updatePartnerId(long attrId, long partnerId) {
        jdbcTemplate.update("UPDATE V_CDATTR SET PARTNERID = :partnerId WHERE ID = :attrId",
                new MapSqlParameterSource("partnerId", partnerId)
                        .addValue("attrId", attrId));
    }

    /**
     * attrId here is the V_SECTION row id.
     */
    public void updateSectionPartnerId(long attrId, long partnerId) {
        jdbcTemplate.update("UPDATE V_SECTION SET PARTNERID = :partnerId WHERE ID = :attrId",
                new MapSqlParameterSource("partnerId", partnerId)
                        .addValue("attrId", attrId));
    }

    /**
     * Only a row belonging to the caller's client is updated. An attrId from another client, or an
     * unknown one, changes nothing and raises no error, because the update count is ignored.
     * ACTIVE_OR_NULL gets 1 or NULL, never 0. SEARCHABLE is written as 1/0, while REQUIRED and
     * DIRTY are bound as booleans.
     */
    public void updateCommonAttributes(SecurityContext user, Long attrId, CustomFieldDTO field) {
        Long lhClientId = getLHClientId(user.getCurrentClientId());
        jdbcTemplate.update("UPDATE V_CDATTR SET"
                        + " NAME = :name ,"
                        + " ACTIVE_OR_NULL = :active ,"
                        + " COLUMNSPAN = :columnSpan ,"
                        + " DEFAULTDESCRIPTION = :defaultDescription ,"
                        + " DEFAULTLABEL = :defaultLabel ,"
                        + " DIRTY = :dirty ,"
                        + " HELP = :help ,"
                        + " NOTES = :notes ,"
                        + " INPUTDISPLAYWIDTH = :inputDisplayWidth ,"
                        + " REQUIRED = :required ,"
                        + " SEARCHABLE = :searchable ,"
                        + " SORTSEQ = :sortSeq"
                        + " WHERE CLIENT_ID=:lhClientId AND ID=:attrId",
                new MapSqlParameterSource("attrId", attrId)
                        .addValue("lhClientId", lhClientId)
                        .addValue("active", field.isActive() ? Integer.valueOf(1) : null)
                        .addValue("columnSpan", field.getColumnSpan())
                        .addValue("defaultDescription", field.getDefaultDescription())
                        .addValue("defaultLabel", field.getDefaultLabel())
                        .addValue("dirty", field.isDirty())
                        .addValue("help", field.getHelp())
                        .addValue("notes", field.getNotes())
                        .addValue("inputDisplayWidth", field.getInputDisplayWidth())
                        .addValue("required", field.isRequired())
                        .addValue("name", field.getName())
                        .addValue("searchable", field.isSearchable() ? 1 : 0)
                        .addValue("sortSeq", field.getSortSequence()));
    }

    /**
     * Inserts an event at VERSION 0, stamped with the current time, and returns its generated key.
     * The field must carry a publish state, since its config id is read unconditionally.
     */
    public Long addEvent(SecurityContext user, EventType eventType, CustomFieldDTO field) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update("INSERT INTO V_CDEVENT (CLIENT_ID, DT, VERSION, CDEVENTTYPE, ENTITY_ID, CDATTR_ID, CDCONFIG_ID) "
                        + " VALUES (:lhClientId, :eventDate, 0, :eventType, :lhUserId, :attrId, :configId)",
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                        .addValue("eventType", eventType.getEventTypeCode())
                        .addValue("lhUserId", sharedEntityService.getLhUserId(user))
                        .addValue("attrId", field.getAttrId())
                        .addValue("eventDate", new Date())
                        .addValue("configId", field.getPublishState().getConfigId())
                , keyHolder);
        return getGeneratedId(keyHolder);
    }

    /**
     * The revision type is stored as its enum ordinal, so reordering the RevisionType constants
     * changes the meaning of existing audit rows. DT is taken anew here and can differ slightly
     * from the DT of the matching event row. ID repeats the id returned by addEvent.
     */
    public void addEventAudit(SecurityContext user, EventType eventType, CustomFieldDTO field, Long revisionId, RevisionType revisionType, Long eventId) {
        jdbcTemplate.update("INSERT INTO V_CDEVENT_AUD (CLIENT_ID, DT, REV, REVTYPE, CDEVENTTYPE, ENTITY_ID, CDATTR_ID, CDCONFIG_ID, ID) "
                        + " VALUES (:lhClientId, :eventDate, :rev, :revtype, :eventType, :lhUserId, :attrId, :configId, :eventId)",
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                        .addValue("rev", revisionId)
                        .addValue("revtype", revisionType.ordinal())
                        .addValue("eventType", eventType.getEventTypeCode())
                        .addValue("lhUserId", sharedEntityService.getLhUserId(user))
                        .addValue("attrId", field.getAttrId())
                        .addValue("configId", field.getPublishState().getConfigId())
                        .addValue("eventDate", new Date())
                        .addValue("eventId", eventId));
    }

}
