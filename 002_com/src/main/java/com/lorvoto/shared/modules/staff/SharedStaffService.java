/*
 * Lists the staff on a matter and adds staff to a matter's view list, with storage handled by
 * SharedStaffDAO. Intake reads go through a security check keyed on the matter id.
 * updateStaffNoSecurity runs with no check and queues a single matter search reindex after any
 * additions.
 */
package com.lorvoto.shared.modules.staff;

import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedStaffService {

    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    public SharedStaffDAO sharedStaffDAO;

    @Autowired
    private SearchQueueService searchQueueService;
    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Rows whose roles text is exactly "Matter Contact Office" are dropped, so a row that lists
     * that role alongside others is kept.
     */
    @SecurityCheck(type = SecurityType.INTAKE_READ)
    public List<MatterStaffDTO> getMatterIntakeStaff(@SecurityObject final Long matterId, final Long contactOfficeId,
                                                     final SecurityContext user) {

        return sharedStaffDAO.getMatterStaff(matterId, contactOfficeId)
                .stream()
                .filter(matterStaffModel -> !matterStaffModel.getRoles().equals("Matter Contact Office"))
                .collect(Collectors.toList());
    }

    public List<MatterStaffDTO> getMatterStaff(final Long matterId, final RoleType roleType) {
        // Calls the DAO overload with an empty string as its second argument and the role's id as
        // the filter.
        return sharedStaffDAO.getMatterStaff(matterId, "", roleType.getRoleId());
    }

    public void updateStaffNoSecurity(final Long matterId, final List<Long> staffIds) {
        boolean solrReindex = false;

        for (final Long staffId : staffIds) {
            // Fetched again on each pass, so staff added earlier in the loop count as present and
            // a repeated staff id is added only once.
            final List<MatterStaffDTO> staffs = getMatterStaff(matterId, RoleType.MATTER_VIEW);

            final MatterStaffDTO matterStaff = staffs
                    .stream()
                    .filter(staff -> staffId.equals(staff.getEntityId()))
                    .findAny()
                    .orElse(null);

            // only staff not yet on the matter and not external users are added
            if (matterStaff == null && canUseBeAddedAsMatterView(staffId)) {
                solrReindex = true;
                sharedStaffDAO.addStaffToMatter(matterId, staffId);
            }
        }
        // One reindex covers all additions. Nothing is queued when the list was empty or every id
        // was already present or external.
        if (solrReindex) {
            searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterId);
        }

    }

    private boolean canUseBeAddedAsMatterView(final Long userId) {
        // Returns false only for the external user entity type.
        return !sharedEntityService.getEntityType(userId).equals(EntityType.EXTERNAL_USER);
    }
}
