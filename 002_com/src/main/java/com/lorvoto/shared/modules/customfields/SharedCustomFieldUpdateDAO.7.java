package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.customfields.core.contacttype.ContactTypeCDAttrService;
import com.lorvoto.shared.modules.customfields.core.divisionoffice.DivisionOfficeCDAttrService;
import com.lorvoto.shared.modules.customfields.core.mattertype.MatterTypeCDAttrService;
import com.lorvoto.shared.modules.customfields.core.participantrole.ParticipantRoleCDAttrService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dto.Revision;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    @Autowired
    private DivisionOfficeCDAttrService divisionOfficeCDAttrService;

    @Autowired
    private ContactTypeCDAttrService contactTypeCDAttrService;

    @Autowired
    private ParticipantRoleCDAttrService participantRoleCDAttrService;

    @Autowired
    private MatterTypeCDAttrService matterTypeCDAttrService;

    @Autowired
    private RevisionService revisionService;

    // An empty selection is stored as the "all" GUID
    private void updateDivisionOffices( Long clientId, CustomField field, Collection divisionOffices, Revision revision ) {

        // A null or empty selection becomes a single-element set holding the "all" GUID; otherwise
        // the HashSet drops duplicate entries.
        Set divisionOfficestoSave = CollectionUtils.isEmpty(divisionOffices) ?
                Set.of(GUID.GUID_ALL.getString()) :
                new HashSet<>(divisionOffices);

        divisionOfficeCDAttrService.setCollection( field.getAttrId(), clientId, divisionOfficestoSave, revision.revisionId());
    }

    private void updateContactTypes( Long clientId, CustomField field, Collection contactTypes, Revision revision ) {

        Set contactTypesToSave = CollectionUtils.isEmpty(contactTypes) ?
                Set.of(GUID.GUID_ALL.getString()) :
                new HashSet<>(contactTypes);

        contactTypeCDAttrService.setCollection( field.getAttrId(), clientId, contactTypesToSave, revision.revisionId());
    }

    private void updateParticipantRoles( Long clientId, CustomField field, Collection participantRoles, Revision revision ) {

        Set participantRolesToSave = CollectionUtils.isEmpty(participantRoles) ?
                Set.of(GUID.GUID_ALL.getString()) :
                new HashSet<>(participantRoles);

        participantRoleCDAttrService.setCollection( field.getAttrId(),  clientId, participantRolesToSave, revision.revisionId());
    }

    private void updateSectionDivisionOffices( Long clientId, CustomFieldSectionDTO field, Collection divisionOffices ) {

        divisionOfficeCDAttrService.setCollection( field.getAttrId(), clientId, new HashSet<>(divisionOffices), field.getAttrId());
    }

    private void updateMatterTypes( Long clientId, CustomField field, Collection matterTypes, Revision revision ) {

        // Unlike the other lists, an empty collection is not turned into the "all" GUID, so an
        // empty selection saves an empty set.
        matterTypeCDAttrService.setCollection( field.getAttrId(), clientId, new HashSet<>(matterTypes), revision.revisionId());
    }

    private void updateSectionMatterTypes( Long clientId, CustomFieldSectionDTO field, Collection matterTypes ) {

        final String deleteSql = "DELETE FROM V_MATTERTYPESECTION WHERE SECTIONID = :attrId";
        // Every existing row for the section is deleted first, so the insert below replaces the
        // whole set; an empty collection leaves the section with no matter types.
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource("attrId", field.getAttrId()));

        List<SqlParameterSource> batchValues = new ArrayList<>();

        matterTypes.forEach( matterTypeGuid -> {
            MapSqlParameterSource matterTypeField = new MapSqlParameterSource();
            matterTypeField.addValue("lhClientId", clientId);
            matterTypeField.addValue("attrId", field.getAttrId());
            matterTypeField.addValue("matterTypeGuid", matterTypeGuid);
            batchValues.add(matterTypeField);

        });

        // New rows always start at VERSION 0.
        String sql = "INSERT INTO V_MATTERTYPESECTION (CLIENT_ID, VERSION, SECTIONID, MATTERTYPEGUID)  " +
                "VALUES (:lhClientId, 0, :attrId, :matterTypeGuid)";

        jdbcTemplate.batchUpdate(sql,
                batchValues.toArray(new MapSqlParameterSource[0]));
    }

    public void publishFieldDefinition(SecurityContext user,  CustomFieldContainer customFieldContainer,
                                       CustomFieldDTO field) {

        // One revision is created per publish and shared by every write below, on both the insert
        // and the update path.
        long revisionId = revisionService.createRevision(this.getLHClientId(user.getCurrentClientId()), user.getEntityId());

        // A field with no partner has never been published, so a published copy is created;
        // otherwise the existing partner is updated in place.
        if (field.getPartnerId() == null) {
            CustomFieldDTO publishedField = this.publishNewField( user, customFieldContainer, field);
            // The definition is inserted for the returned published field, not the draft passed
            // in.
            this.getFieldTypeDao(field).insertFieldDefinition(user, publishedField, revisionId);

        } else {
            this.publishOptionList( user,  field);
            field.setDirty(false);
            this.updateCommonAttributes(user, field.getPartnerId(), field);
            this.getFieldTypeDao(field).updateFieldDefinition(user, field.getPartnerId(), field, revisionId);
            // Associations are written from a copy of the field and tagged as a modification under
            // the same revision.
            this.updateFieldAssociations(user, this.getPublishedFieldAssociationsCopy(field), PublishState.PUBLISHED,
                    new Revision(revisionId, RevisionType.MOD));
        }

        // Both paths end with the field marked clean before its dirty indicator is recomputed.
        field.setDirty(false);
        this.setDirtyIndicator(field);
    }
}
