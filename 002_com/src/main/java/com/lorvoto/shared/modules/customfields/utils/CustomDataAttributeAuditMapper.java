/*
 * Builds one audit record from a custom field DTO plus the attribute set id, client id, revision
 * type and revision id that the caller supplies.
 */
package com.lorvoto.shared.modules.customfields.utils;

import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.dto.CustomDataAttributeAudit;

public class CustomDataAttributeAuditMapper {

    private CustomDataAttributeAuditMapper() {
    }

    public static CustomDataAttributeAudit fromCustomFieldDTO(
            CustomFieldDTO customFieldDTO,
            Long attrSetId,
            Long clientId,
            RevisionType revisionType,
            Long revisionId
    ) {

        // The arguments are positional, so any edit must match the constructor order exactly. The
        // literal false, true and the two trailing nulls are the same for every record. The data
        // type is stored as its name() string and the publish state by its config id, so a null
        // data type or publish state throws NullPointerException.
        return new CustomDataAttributeAudit(
                clientId,
                customFieldDTO.getAttrId(),
                revisionId,
                revisionType,
                customFieldDTO.isActive(),
                customFieldDTO.getDataType().name(),
                customFieldDTO.getDefaultDescription(),
                customFieldDTO.getDefaultLabel(),
                customFieldDTO.isRequired(),
                customFieldDTO.getSortSequence(),
                attrSetId,
                customFieldDTO.getGuid(),
                customFieldDTO.getHelp(),
                customFieldDTO.getName(),
                customFieldDTO.getNotes(),
                customFieldDTO.isLegacy(),
                customFieldDTO.isSearchable(),
                false,
                customFieldDTO.getParentAttrId(),
                customFieldDTO.getPublishState().getConfigId(),
                customFieldDTO.getInputDisplayWidth(),
                customFieldDTO.getColumnSpan(),
                customFieldDTO.getInboundEdiName(),
                customFieldDTO.getOutboundEdiName(),
                customFieldDTO.isStdConfigField(),
                true,
                null,
                null
        );
    }
}
