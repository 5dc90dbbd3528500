package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

    /**
     * Get Prompt pay expiration date using stored procedure b_lb_pp_expire_dt_get
     *
     * @param invoiceId
     * @return
     */
    public Date getPromptPayExpirationDate(Long invoiceId) {
        // queryForObject needs the procedure to return exactly one row; no row or several rows
        // throw instead of returning null.
        return jdbcTemplate.queryForObject(
            "b_lb_pp_expire_dt_get :invoiceId",
            new MapSqlParameterSource("invoiceId", invoiceId), 
            (resultSet,rowNum) -> {  
                // A NULL expiry_date comes back as null.
                return resultSet.getDate("expiry_date");            
            }
        );
    }

    private InvoiceEventDTO mapHistoryResult(ResultSet resultSet) throws SQLException {
        InvoiceEventDTO eventModel = this.mapInvoiceEventResult(resultSet);
        eventModel.setEventDescription(resultSet.getString("event_desc"));
        eventModel.setEntityType(resultSet.getString("entity_type"));
        eventModel.setSurrogateName(resultSet.getString("surrogate_name"));
        // The comment is rewritten only when a surrogate name exists. It relies on
        // mapInvoiceEventResult having already filled the event comment, and on the entity type
        // being read before this point.
        if (eventModel.getSurrogateName() != null) {
            String newDescription = appendSurrogateEntityToDescription(eventModel.getEventComment(),
                eventModel.getEntityType(),
                eventModel.getSurrogateName());
            eventModel.setEventComment(newDescription);
        }
        return eventModel;
    }
    
    public Boolean getInvoiceHasCharges(Long invoiceId, SecurityContext securityContext) {
        // The CASE over EXISTS always yields exactly one row, so queryForObject never meets an
        // empty result here; getBoolean reads the 1 as true and the 0 as false.
        return jdbcTemplate.queryForObject(
            "SELECT (CASE WHEN EXISTS(SELECT 1 FROM legal_bill_charge WHERE legal_bill_id = :invoiceId) THEN 1 ELSE 0 END) AS has_charges", 
            new MapSqlParameterSource("invoiceId", invoiceId), 
            (resultSet,rowNum) -> {
                return resultSet.getBoolean("has_charges");
            }
        );
    }

    /**
     * Get list of invoice participants using stored procedure b_lb_participant_list
     *
     * @param invoiceId
     * @param roleType
     * @param securityContext
     * @return
     */
    public List<InvoiceParticipantDTO> getInvoiceParticipants(Long invoiceId, String roleType, SecurityContext securityContext) {
        MapSqlParameterSource mapSqlParameterParticipant = new MapSqlParameterSource()
                .addValue("invoiceId", invoiceId)
                .addValue("roleType", roleType);

        String procedure = "b_lb_participant_list :invoiceId, :roleType";
        // No matching participants gives an empty list.
        return jdbcTemplate.query(procedure,
                mapSqlParameterParticipant,
                (ResultSet resultSet, int rowNum) -> {
                    InvoiceParticipantDTO participantModel = new InvoiceParticipantDTO();
                    // getLong returns 0, not null, when a column is SQL NULL, so a missing id or
                    // display order reads as 0 on the DTO.
                    participantModel.setParticipantId(resultSet.getLong("legal_bill_participant_id"));
                    participantModel.setInvoiceId(resultSet.getLong("legal_bill_id"));
                    participantModel.setEntityId(resultSet.getLong("participant_entity_id"));
                    participantModel.setEntityName(resultSet.getString("entity_text"));
                    participantModel.setSurrogateName(resultSet.getString("surrogate_name"));
                    participantModel.setRoleType(resultSet.getString("legal_bill_participant_cd"));
                    participantModel.setComment(resultSet.getString("legal_bill_participant_cmt"));
                    participantModel.setDisplayOrderId(resultSet.getLong("display_order_id"));
                    return participantModel;
                });
    }

    /**
     * Update invoice participant using stored procedure b_lb_participant_upd
     *
     * @param participant
     * @param securityContext
     * @return
     */
    public Long updateParticipant(InvoiceParticipantDTO participant, SecurityContext securityContext) {
        return this.updateParticipantNoSecurity(participant);
    }
    
}
