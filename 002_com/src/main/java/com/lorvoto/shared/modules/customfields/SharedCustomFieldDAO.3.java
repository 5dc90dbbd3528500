package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.jdbc.SqlArgument;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import lombok.val;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Slf4j
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    private CustomFieldContainer getCustomFieldDefinitions(final SecurityContext user, final DataClass dataClass, final CustomFieldFilter filter, final Set<Long> ruleAssociationAttributeIds) {
        val customFieldContainer = new CustomFieldContainer(dataClass);
        customFieldContainer.setFilter(filter);
        // Roles are copied into a new set, so duplicates are dropped and the filter's list is not
        // shared.
        customFieldContainer.setUserRoles(new HashSet<>(filter.getUserRoles()));
        customFieldContainer.setRulePerformanceEnhancementEnabled(sharedCustomConfigService.isRulesPerformanceEnhancementEnabled(user.getCurrentClientId()));
        populateFilterGuids(customFieldContainer);

        // A null dataClass sends a null attribute set type to the procedure instead of failing in
        // AttributeSetType.fromDataClass.
        SqlArgument[] arguments = {
                new SqlArgument(user.getCurrentClientId(), Types.NUMERIC),
                new SqlArgument((dataClass != null) ? AttributeSetType.fromDataClass(dataClass).getAttributeSetType() : null, Types.VARCHAR),
                new SqlArgument(filter.getPublishState().getConfigId(), Types.INTEGER),
                new SqlArgument(filter.getAttributeId(), Types.INTEGER)
        };

        queryMultipleResultSet("b_ucdf_list", arguments, rs -> {
            processSections(rs, customFieldContainer);
            // Results are gathered into customFieldContainer, so the callback's return value is
            // not used.
            return null;
        });
        getRuleAssociations(user, customFieldContainer, ruleAssociationAttributeIds);

        val sections = customFieldContainer.getSections();
        // Sections are sorted only after rule associations are attached. A null sort sequence
        // makes this sort throw a NullPointerException.
        sections.sort(Comparator.comparing(CustomFieldSectionDTO::getSortSequence));

        if (filter.getPublishState() == PublishState.UNPUBLISHED) {
            markSectionsWithUnpublishedChanges(user.getCurrentClientId(), sections, user);
        }

        if (!filter.isIncludeFieldAssociations()) {
            clearFieldAssociations(sections);
        }

        // Fields are ordered by row within each section. A null row throws here too.
        for (val section : sections)
            section.getCustomFields().sort(Comparator.comparing(CustomFieldDTO::getRow));

        return customFieldContainer;
    }

    /**
     * SQLExceptions from the result set propagate unchecked.
     */
    @SneakyThrows
    private void processSections(ResultSet rs, CustomFieldContainer customFieldContainer) {
        while (rs.next()) {
            final CustomFieldSectionDTO section = createCustomFieldSection(rs);
            processSection(customFieldContainer, section);
        }
    }

}
