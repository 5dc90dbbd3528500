package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.matters.dto.MatterEventDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterDAO extends BaseDAO {

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so checked exceptions escape without a
        // throws clause. The declared RuntimeException return type is never produced; it only lets
        // callers write "throw rethrow$(e)" so the compiler treats the path as ending.
        throw (T) thrown;
    }

    class MatterTypeRowMapper implements RowMapper<MatterType> {

        @Override
        public MatterType mapRow(ResultSet rs, int rowNum) throws SQLException {
            MatterType matterType = new MatterType();

            matterType.setId(rs.getLong("matter_type_id"));
            // The parent id is read through readNullableLong, unlike anchor_matter_type_id below,
            // which getLong turns into 0 when it is NULL.
            matterType.setParentId(readNullableLong(rs, "parent_matter_type_id"));
            matterType.setLevelNumber(rs.getInt("level_num"));
            matterType.setGuid(rs.getString("matter_type_guid"));
            matterType.setName(rs.getString("matter_type_name"));
            // The display name is filled from the same column as the name.
            matterType.setDisplayName(rs.getString("matter_type_name"));
            matterType.setActive(getBooleanFromCharFlag(rs.getString("active_ind")));
            matterType.setParentActiveInd(getBooleanFromCharFlag(rs.getString("parent_active_ind")));
            matterType.setSortSequenceNumber(rs.getShort("sort_seq"));
            matterType.setAnchorId(rs.getLong("anchor_matter_type_id"));
            matterType.setOwnerEntityName(rs.getString("owner_entity_name"));
            matterType.setOwnerEntityType(EntityType.fromString(rs.getString("owner_entity_type")));

            // getLong reads SQL NULL as 0, so a missing owner or parent owner id becomes 0. When
            // both are NULL they compare equal, and the parent counts as being at the same entity
            // level.
            Long entityId = rs.getLong("owner_entity_id");
            Long parentEntityId = rs.getLong("parent_owner_entity_id");
            matterType.setOwnerEntityId(entityId);
            matterType.setParentOwnerEntityId(parentEntityId);
            matterType.setParentAtSameEntityLevel(entityId.equals(parentEntityId));

            matterType.setCategoryId(readNullableInteger(rs, "matter_category_id"));
            matterType.setSubcategoryId(readNullableInteger(rs, "matter_subcategory_id"));
            matterType.setCategoryName(rs.getString("matter_category_name"));
            matterType.setSubcategoryName(rs.getString("matter_subcategory_name"));
            return matterType;
        }
    }

    /**
     * This mapper also needs the last_matter_event_id and last_status columns, which the list
     * mapper does not read.
     */
    class FindMatterEventRowMapper implements RowMapper<MatterEventDTO> {

        @Override
        public MatterEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            MatterEventDTO matterEvent = new MatterEventDTO();

            matterEvent.setMatterEventId(rs.getLong("matter_event_id"));
            matterEvent.setLastMatterEventId(rs.getLong("last_matter_event_id"));
            matterEvent.setMatterId(rs.getLong("matter_id"));
            matterEvent.setEventId(rs.getString("event_id"));
            matterEvent.setStatusId(rs.getString("status_id"));
            matterEvent.setLastStatusId(rs.getString("last_status"));
            matterEvent.setUserEntityId(rs.getLong("user_id"));

            return matterEvent;
        }
    }

    static class FindMatterEventListRowMapper implements RowMapper<MatterEventDTO> {

        @Override
        public MatterEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            MatterEventDTO matterEvent = new MatterEventDTO();

            matterEvent.setMatterEventId(rs.getLong("matter_event_id"));
            matterEvent.setMatterId(rs.getLong("matter_id"));
            matterEvent.setEventId(rs.getString("event_id"));
            matterEvent.setStatusId(rs.getString("status_id"));
            matterEvent.setUserEntityId(rs.getLong("user_id"));

            return matterEvent;
        }
    }
}
