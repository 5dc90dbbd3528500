/*
 * Builds a MatterRuleContext for the rule engine and registers it as an input on a shared
 * RuleContext. The event path checks the event's DataClass and id, copies matter fields, sets the
 * context GUID from the matter type, and then loads custom fields. The object-id path skips those
 * checks and instead fills dates, status and the filter's type and office.
 */
package com.lorvoto.shared.modules.ruleengine.matter;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventQueueDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.matters.MatterType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDatesDTO;
import com.lorvoto.shared.modules.ruleengine.BaseRuleContextLoader;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleContextLoader;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Calendar;
import java.util.Optional;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MatterRuleContextLoader extends BaseRuleContextLoader implements RuleContextLoader {


    @Autowired
    private SharedMatterService matterService;


    @Override
    public DataClass getDataClass() {
        // Used to select this loader for matter events; loadRuleContext rejects any other class.
        return DataClass.LPMTTR;
    }

    @Override
    public void loadRuleContext(RuleContext ruleContext, EventQueueDTO eventQueue) {
        if (eventQueue.getDataClass() != DataClass.LPMTTR) {
            throw new ServiceException("Invalid DataClass for the Loader " + eventQueue.getDataClass());
        }
        Long matterId = eventQueue.getObjectId();
        // A zero id counts as missing, the same as null.
        if (matterId == null || matterId == 0) {
            throw new ServiceException("No Matter Id provided in Event");
        }
        SecurityContext securityContext = ruleContext.getSecurityContext();
        MatterDTO matter = matterService.getMatter(securityContext, matterId);

        MatterRuleContext matterRuleContext = new MatterRuleContext();
        matterRuleContext.setAwardAmount(matter.getAwardAmount());
        matterRuleContext.setContactOfficeId(matter.getContactOfficeId());
        matterRuleContext.setMatterTitle(matter.getMatterTitle());
        matterRuleContext.setRequestTypeId(matter.getRequestTypeId());
        matterRuleContext.setIntakeOwnerId(matter.getIntakeOwnerId());
        // The GUID is set only when the matter has a type id and the lookup finds it; otherwise
        // the context keeps its previous GUID.
        if (matter.getMatterTypeId() != null) {
            Optional<MatterType> optionalMatterType = matterService.getMatterType(matter.getMatterTypeId());
            optionalMatterType.ifPresent(matterType -> ruleContext.setContextGuid(matterType.getGuid()));
        }
        // The matter input is added before the custom fields, which are keyed by the same matter
        // id.
        ruleContext.addInput(matterRuleContext);
        loadCustomFields(securityContext, ruleContext, matterId);
    }



    /**
     * Unlike the event path, this method does no DataClass or id check, and it takes the type and
     * office from the filter rather than from the matter.
     */
    public void loadRuleContextWithObjectId(SecurityContext securityContext, RuleContext ruleContext,
                                            Long matterId, CustomFieldFilter filter) {

        MatterDTO matter = matterService.getMatter(securityContext, matterId);
        MatterDatesDTO matterDatesDTO = matterService.getMatterDates(matterId, securityContext);
        MatterRuleContext matterRuleContext = new MatterRuleContext();
        // Truncation drops the time, so 14:35 on a day becomes 00:00 that day; a null create date
        // makes truncate throw, while the close and assign dates below are skipped when null.
        matterRuleContext.setMatterCreateDate(DateUtils.truncate(matterDatesDTO.getMatterCreateDate(), Calendar.DATE));
        if(matterDatesDTO.getMatterCloseDate() != null) {
            matterRuleContext.setMatterCloseDate(DateUtils.truncate(matterDatesDTO.getMatterCloseDate(), Calendar.DATE));
        }
        if(matterDatesDTO.getMatterAssignDate() != null) {
            matterRuleContext.setMatterAssignDate(DateUtils.truncate(matterDatesDTO.getMatterAssignDate(), Calendar.DATE));
        }

        if(filter.getMatterTypeId() != null) {
            Optional<MatterType> optionalMatterType = matterService.getMatterType(filter.getMatterTypeId());
            optionalMatterType.ifPresent(matterType -> ruleContext.setContextGuid(matterType.getGuid()));
            matterRuleContext.setMatterTypeId(filter.getMatterTypeId());
        }

        // Goes through the sanitizing setter, like the title.
        matterRuleContext.setStatusId(matter.getStatusId());

        matterRuleContext.setContactOfficeId(filter.getContactOfficeId());

        ruleContext.addInput(matterRuleContext);
    }



}
