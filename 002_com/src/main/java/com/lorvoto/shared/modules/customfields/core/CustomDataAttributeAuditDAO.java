/*
 * Writes one audit row for a custom data attribute by passing every field of a
 * CustomDataAttributeAudit record to the stored procedure dbo.b_cdattr_aud_ins through the
 * inherited jdbcTemplate. The record's accessors are bound to named placeholders, so the caller
 * only builds the record and calls the insert method; nothing is read back.
 */
package com.lorvoto.shared.modules.customfields.core;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.customfields.dto.CustomDataAttributeAudit;

import java.sql.Types;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class CustomDataAttributeAuditDAO extends BaseDAO {

    public void insertCustomDataAttributeAudit(CustomDataAttributeAudit customDataAttributeAudit) {
        // Arguments reach the procedure in the order of the placeholders in this string, not the
        // order of the addValue calls below, so a new column needs its placeholder in the right
        // position here as well as a matching binding.
        var sql = "dbo.b_cdattr_aud_ins :client_id, :id, :rev, :rev_type, :active_or_null, :data_type, :default_description, :default_label, :required, :sort_seq, :attr_set_id, :guid, :help, :name, :notes, :legacy, :searchable, :updated_child, :parent_id, :config_id, :input_display_width, :column_span, :inbound_edi_name, :outbound_edi_name, :std_config_field, :administerable, :master_id, :detail_parent_id";
        var params = new MapSqlParameterSource()
                .addValue("client_id", customDataAttributeAudit.clientId())
                .addValue("id", customDataAttributeAudit.id())
                .addValue("rev", customDataAttributeAudit.rev())
                .addValue("rev_type", customDataAttributeAudit.revType().ordinal())
                .addValue("active_or_null", customDataAttributeAudit.activeOrNull() ? 1 : 0, Types.NUMERIC)
                .addValue("data_type", customDataAttributeAudit.dataType())
                .addValue("default_description", customDataAttributeAudit.defaultDescription())
                .addValue("default_label", customDataAttributeAudit.defaultLabel())
                .addValue("required", customDataAttributeAudit.required(), Types.NUMERIC)
                .addValue("sort_seq", customDataAttributeAudit.sortSeq())
                .addValue("attr_set_id", customDataAttributeAudit.attrSetId())
                .addValue("guid", customDataAttributeAudit.guid())
                .addValue("help", customDataAttributeAudit.help())
                .addValue("name", customDataAttributeAudit.name())
                .addValue("notes", customDataAttributeAudit.notes())
                .addValue("legacy", customDataAttributeAudit.legacy())
                .addValue("searchable", customDataAttributeAudit.searchable())
                .addValue("updated_child", customDataAttributeAudit.updatedChild())
                .addValue("parent_id", customDataAttributeAudit.parentId())
                .addValue("config_id", customDataAttributeAudit.configId())
                .addValue("input_display_width", customDataAttributeAudit.inputDisplayWidth())
                .addValue("column_span", customDataAttributeAudit.columnSpan())
                .addValue("inbound_edi_name", customDataAttributeAudit.inboundEdiName())
                .addValue("outbound_edi_name", customDataAttributeAudit.outboundEdiName())
                .addValue("std_config_field", customDataAttributeAudit.stdConfigField())
                .addValue("administerable", customDataAttributeAudit.administerable())
                .addValue("master_id", customDataAttributeAudit.masterId())
                .addValue("detail_parent_id", customDataAttributeAudit.detailParentId());

        // Runs the procedure call as an update; the row count it returns is discarded.
        jdbcTemplate.update(sql, params);
    }

}
