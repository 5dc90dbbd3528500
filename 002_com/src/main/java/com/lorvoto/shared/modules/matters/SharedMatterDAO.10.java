package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.matters.dto.MatterContactDTO;
import java.util.List;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterDAO extends BaseDAO{

    public List<MatterContactDTO> getContactRelationshipList(String matterGuid) {
        String query = "b_mt_contact_relationship_list :matterId";
        SqlParameterSource paramSource = new MapSqlParameterSource("matterId",matterGuid);
        RowMapper<MatterContactDTO> rowMapper = (rs, rowNum) -> {
            MatterContactDTO matterContact = new MatterContactDTO();
            // getLong and getBoolean turn SQL NULL into 0 and false, so a missing value cannot be
            // told apart from a real 0 or false.
            matterContact.setFirmId(rs.getLong("firm_id"));
            matterContact.setUserId(rs.getLong("user_id")); 
            matterContact.setContactSeq(rs.getString("contact_seq"));
            matterContact.setContactFullName(rs.getString("contact_full_name"));
            matterContact.setContactEmail(rs.getString("email"));
            matterContact.setContactFaxNumber(rs.getString("fax_number"));
            matterContact.setContactDirectLine(rs.getString("direct_line"));
            matterContact.setContactSharedLine(rs.getString("shared_line"));
            matterContact.setContactIsEntity(rs.getBoolean("is_entity"));
            matterContact.setContactIsIndividual(rs.getBoolean("is_individual"));
            matterContact.setContactTypeAbbr(rs.getString("contact_type_abbr"));
            matterContact.setContactTypeCategory(rs.getString("contact_type_category"));
            matterContact.setAccountRepresentative(rs.getBoolean("is_account_rep"));
            matterContact.setCorrespondAddress(rs.getBoolean("is_correspond_address"));
            matterContact.setReceiveBill(rs.getBoolean("is_receive_bill"));
            matterContact.setShowOnPortal(rs.getBoolean("is_show_on_portal"));
            return matterContact;
        };
        // Returns an empty list, not null, when the procedure gives no rows.
        return super.jdbcTemplate.query(query, paramSource, rowMapper);
    }


    public void updateMatterEventAttributeValue(Long matterEventId, Long customAttributeId, String shortValue, Long numericValue) {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("matterEventId",matterEventId)
            .addValue("customAttributeId",customAttributeId)
            .addValue("shortValue", shortValue)
            .addValue("numericValue", numericValue);
        // The named parameters become positional placeholders in the order written in this text,
        // so it must follow the procedure's parameter order; the order of addValue calls does not
        // matter.
        String query = "b_mt_event_attrib_val_upd :matterEventId, :customAttributeId, :shortValue, :numericValue";
        super.jdbcTemplate.update(query, paramSource);
    }
    

    public void updateMatterEventAttributeValue(Long matterEventId, Long ecaId, String attributeLongValue) {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("attributeLongValue",attributeLongValue)
            .addValue("matterEventId",matterEventId)
            .addValue("ecaId",ecaId);
        // When no row matches both matterEventId and ecaId, nothing is changed and no error is
        // raised.
        String query = "UPDATE matter_event_attrib_val" +
            " SET attrib_long_value = :attributeLongValue" +
            " WHERE matter_event_id = :matterEventId" +
            " AND eca_id = :ecaId";
        super.jdbcTemplate.update(query, paramSource);
    }
    

    public String getMatterTypeName(Long matterTypeId)  {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("matterTypeId", matterTypeId);
        String query = "SELECT matter_type_name FROM matter_type where matter_type_id = :matterTypeId";
        RowMapper<String> rowMapper = (rs, rowNum) -> {
            return rs.getString("matter_type_name");
        };
        // Spring's queryForObject throws when no row matches the id, and also when more than one
        // does, instead of returning null.
        return super.jdbcTemplate.queryForObject(query, paramSource, rowMapper);
    }


    /**
     * Returns false without querying when matterId is null, so a new, unsaved matter is never
     * reported as a duplicate.
     */
    public boolean duplicateMatterNumberExists(Long clientId, String clientCaseId, Long matterId) {
        if (matterId == null)
            return false;
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("clientId", clientId)
            .addValue("clientCaseId", clientCaseId);
        String query = "b_mt_get_from_clientid :clientId, :clientCaseId";
        // The number is a duplicate when it is already used by a different matter of the client
        return super.jdbcTemplate.query(query, paramSource, rs -> {
            // Only the first row is checked; any further rows for the same client and number are
            // ignored.
            if (rs.next()) {
                // A SQL NULL obj_id reads as 0, which counts as a different matter for any nonzero
                // matterId.
                Long objId = rs.getLong("obj_id");
                return objId.compareTo(matterId) != 0;
            } else
                return false;    
        }); 
    }
    

    public void updateMatterConfigValue(Long matterId, String customConfigId, String configValue) {
        SqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("matterId",matterId)
            .addValue("customConfigId",customConfigId)
            .addValue("configValue", configValue);
        String query = "b_mt_config_value_upd :matterId, :customConfigId, :configValue";
        super.jdbcTemplate.update(query, paramSource);
    }


    public List<String> listMatterTitleWords(Long matterId)  {
        SqlParameterSource paramSource = new MapSqlParameterSource("matterId",matterId);
        String query = "b_mt_title_word_list :matterId";
        RowMapper<String> rowMapper = (rs, rowNum) -> {
            return rs.getString("title_word");
        };
        return super.jdbcTemplate.query(query, paramSource, rowMapper);
    }

    
    public void deleteMatterTitleWords(Long matterId, String word, Long clientId) {
        // "D" is the delete action
        updateMatterTitleWords(matterId, word, clientId,"D");
    }
}
