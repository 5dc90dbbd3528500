package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.customfields.core.location.LocationDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.CustomFieldStorageStrategyFactory;
import com.lorvoto.shared.modules.customfields.dataaccess.strategy.CustomFieldStorageStrategy;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    @Autowired
    private CustomFieldStorageStrategyFactory customFieldStorageStrategyFactory;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private LocationDAO locationDAO;

    private CustomFieldStorageStrategy getDataClassDao(DataClass dataClass) {
        return customFieldStorageStrategyFactory.getStorageStrategy(dataClass);
    }

    /**
     * Deletes the listed field definitions, sending the caller's current client id as mapped by
     * getLHClientId.
     */
    public void deleteFieldDefinition(SecurityContext user, List<Long> attrIds, boolean isPublishable) {

        // All ids go to b_ucdf_del as one parameter built by createIdList, so the whole batch is
        // handled in a single call; the flag is sent as 1 for true and 0 for false.
        jdbcTemplate.update("b_ucdf_del :attr_id_list, :lh_client_id, :is_publishable",
                            new MapSqlParameterSource()
                                .addValue("attr_id_list", this.createIdList(attrIds))
                                .addValue("lh_client_id", this.getLHClientId(user.getCurrentClientId()))
                                .addValue("is_publishable", BooleanUtils.toInteger(isPublishable)));

    }

    /**
     * Applies one event type to every id in attrIds.
     */
    public void updateCustomFieldStatus(SecurityContext user, List<Long> attrIds, EventType eventType) {

        // The procedure receives the event type's code, not the enum itself.
        jdbcTemplate.update("b_ucdf_status_upd :attr_id_list, :lh_client_id, :event_type",
                            new MapSqlParameterSource()
                                .addValue("attr_id_list", this.createIdList(attrIds))
                                .addValue("lh_client_id", this.getLHClientId(user.getCurrentClientId()))
                                .addValue("event_type", eventType.getEventTypeCode()));
    }

}
