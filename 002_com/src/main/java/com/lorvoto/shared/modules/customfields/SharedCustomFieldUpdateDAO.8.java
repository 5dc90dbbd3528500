package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dto.Revision;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Date;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    @Autowired
    private OptionService optionService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private RevisionService revisionService;

    /**
     * Publishes a new field
     */
    @DeadLockRetry
    public CustomFieldDTO publishNewField(SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldDTO unPublishedField) {
        CustomFieldDTO publishedField = unPublishedField.copy();
        publishedField.setPartnerId(unPublishedField.getAttrId());
        publishedField.setPublishState(PublishState.PUBLISHED);
        publishedField.setDirty(false);

        // Set the parent id to the partner's id.
        if (unPublishedField.getParentAttrId() != null) {
            CustomFieldDTO parentField = customFieldContainer.getCustomFieldById(unPublishedField.getParentAttrId());
            // The parent must be in the container; its partner id, the published parent, becomes
            // this copy's parent.
            publishedField.setParentAttrId(parentField.getPartnerId());
        }

        publishOptionList(user, publishedField);
        // Start a revision and get a revision number
        long revisionNumber = revisionService.createRevision(getLHClientId(user.getCurrentClientId()), sharedEntityService.getLhUserId(user));
        insertCommonAttributes(user, publishedField);
        updateFieldAssociations(user, publishedField, PublishState.PUBLISHED, new Revision(revisionNumber, RevisionType.ADD));
        updatePartnerId(unPublishedField.getAttrId(), publishedField.getAttrId());
        // Keeps the in-memory draft matching the partner id just written to the database.
        unPublishedField.setPartnerId(publishedField.getAttrId());
        return publishedField;
    }

    @DeadLockRetry
    public void updatePublishDate(SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                .addValue("lastPublished", new Date());
        // No CONFIGTYPE filter, so every config row of the client gets the date and a VERSION
        // bump.
        jdbcTemplate.update("UPDATE V_CDCONFIG SET LASTPUBLISHED = :lastPublished, VERSION = VERSION+1 WHERE CLIENT_ID = :lhClientId ", params);
    }

    /**
     * Update the CDCONFIG dirty flag
     *
     * @param user
     * @param isDirty
     */
    @DeadLockRetry
    public void updateCDConfigDirty(SecurityContext user, boolean isDirty) {
        // Only the UNPUBLISHED config row changes; the flag is stored as 1 or 0.
        jdbcTemplate.update("UPDATE cc SET cc.DIRTY = :isDirty " +
                "FROM dbo.V_CDCONFIG cc " +
                " WHERE cc.CLIENT_ID = :lhClientId AND cc.CONFIGTYPE = 'UNPUBLISHED' ", new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                .addValue("isDirty", BooleanUtils.toInteger(isDirty)));
    }

    /**
     * Clear 'state' field.
     *
     * @param user
     */
    @DeadLockRetry
    public void clearCDConfigState(SecurityContext user) {
        jdbcTemplate.update("UPDATE cc SET cc.STATE = NULL " +
                "FROM dbo.V_CDCONFIG cc " +
                " WHERE cc.CLIENT_ID = :lhClientId AND cc.CONFIGTYPE = 'UNPUBLISHED' ", new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId())));
    }

    @DeadLockRetry
    public void updateRulesUpdatedDate(SecurityContext user) {
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                .addValue("rulesUpdatedDate", new Date());
        // Like updatePublishDate, this touches all config rows of the client and bumps VERSION.
        jdbcTemplate.update("UPDATE V_CDCONFIG SET RULESUPDATEDDATE = :rulesUpdatedDate, VERSION = VERSION+1 WHERE CLIENT_ID = :lhClientId ", params);
    }

    public boolean hasUnpublishedChanges(Long clientId) {
        // Sections are queried only when no unpublished field is found.
        return hasUnpublishedFields(clientId) || hasUnpublishedSections(clientId);
    }

}
