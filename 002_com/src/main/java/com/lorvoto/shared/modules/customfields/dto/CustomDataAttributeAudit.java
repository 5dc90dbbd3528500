package com.lorvoto.shared.modules.customfields.dto;

import com.lorvoto.shared.modules.customfields.RevisionType;

/**
 * The auditing data for a custom data attribute
 */
public record CustomDataAttributeAudit(
        Long clientId,
        Long id,
        Long rev,
        RevisionType revType,
        Boolean activeOrNull,
        String dataType,
        String defaultDescription,
        String defaultLabel,
        boolean required,
        int sortSeq,
        Long attrSetId,
        String guid,
        String help,
        String name,
        String notes,
        boolean legacy,
        boolean searchable,
        boolean updatedChild,
        Long parentId,
        int configId,
        int inputDisplayWidth,
        int columnSpan,
        String inboundEdiName,
        String outboundEdiName,
        boolean stdConfigField,
        boolean administerable,
        Long masterId,
        Long detailParentId
) {
}
