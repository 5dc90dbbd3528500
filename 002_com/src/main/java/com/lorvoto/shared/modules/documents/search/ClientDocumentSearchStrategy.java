/*
 * Supplies client-side document search with its query fields, its facets and, above all, the
 * security filters that limit which documents a user's search may return. Facets and the choice of
 * security filters depend on whether document sharing is enabled for the user's current client,
 * read through the inherited sharedCustomConfigService. The related-object query is built as
 * separate parenthesized AND-groups: the user's own documents, documents under offices or parents
 * where the user holds CLDOCA, documents related as OTHER, guideline supplements, and one group
 * per related type gated by a role list. These groups are then OR-combined into one query string.
 * Role and office lookups go through SharedSecurityService, and every filter is built by the
 * inherited solrQueryBuilder.
 */
package com.lorvoto.shared.modules.documents.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.dto.BooleanOperator;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientDocumentSearchStrategy extends DocumentSearchStrategy {

    /**
     * Fields searched by free-text queries for every client user; getQueryFields appends the
     * client's custom fields after these.
     */
    private static final List<SearchField> STANDARD_QUERY_FIELDS =
            ImmutableList.of(DocumentSearchField.NAME,
                    DocumentSearchField.TYPE,
                    DocumentSearchField.FILE_NAME,
                    DocumentSearchField.MATTER_TITLE,
                    DocumentSearchField.DESCRIPTION,
                    DocumentSearchField.MATTER_ID,
                    DocumentSearchField.CATEGORY,
                    DocumentSearchField.CATEGORY_DESCRIPTION,
                    DocumentSearchField.OWNER,
                    DocumentSearchField.KEYWORDS,
                    DocumentSearchField.IMAGE_TEXT,
                    DocumentSearchField.DOC_VERSION,
                    DocumentSearchField.LAWFIRM_OFFICES,
                    DocumentSearchField.CHECKED_OUT_BY,
                    DocumentSearchField.ACCESS_LEVEL,
                    DocumentSearchField.STATUS_DESC,
                    DocumentSearchField.EXTERNAL_PARTICIPANT);

    /**
     * Base facet list; getSearchFacets copies it before adding anything, so this immutable list
     * itself is never changed.
     */
    private static final List<SearchField> SEARCH_FACETS =
            ImmutableList.of(DocumentSearchField.CATEGORY, DocumentSearchField.OWNER, DocumentSearchField.MODIFIED,
                    DocumentSearchField.DOCUMENT_TYPE_FACET, DocumentSearchField.LAWFIRM_OFFICES,
                    DocumentSearchField.TYPE, DocumentSearchField.STATUS_DESC, DocumentSearchField.EXTERNAL_PARTICIPANT,
                    DocumentSearchField.ACCESS_LEVEL);

    /**
     * Role codes that let a user see matter documents; the same list also gates reserve payment
     * and reserve recovery documents.
     */
    private static final List<String> matterViewRoles = Arrays.asList("CLDOCA", "MTVIEW", "MTSTUP",
            "MTCSCT", "MTBLIN", "MTASGN", "MTEDIT", "MTADMN", "CATADM", "MTRVIN", "MTLFAC");
    /**
     * Role codes that let a user see documents related to invoices and to charges.
     */
    private static final List<String> invoiceViewRoles = new ArrayList<>(Arrays.asList("LBADMN", "LBCURC",
            "CLBLIN", "MTBLIN", "MTRVIN", "SAINVU", "CLBLOF", "CLDOCA", "MTVIEW", "MTSTUP", "MTCSCT",
            "MTASGN", "MTEDIT", "MTADMN", "CATADM", "MTDTAM", "CLMDAM"));

    /**
     * Role codes that let a user see documents related to fee offers.
     */
    private static final List<String> feeOfferViewRoles = new ArrayList<>(Arrays.asList("VEFEOF", "FEOFST",
            "FEOFAP", "CLDOCA"));

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Override
    public List<SearchField> getSearchFacets(SecurityContext user,
                                             SearchFieldFactory searchFieldFactory) {
        // A mutable copy is needed because SHARED_STATUS and custom facets are appended after the
        // fixed ones.
        List<SearchField> availableFacets = new ArrayList<>();
        availableFacets.addAll(SEARCH_FACETS);

        boolean isDocumentSharingConfigEnabled = sharedCustomConfigService
                .isDocumentSharingEnabled(user.getCurrentClientId());
        // SHARED_STATUS is offered as a facet only when the client has document sharing turned on,
        // matching the sharing branch of getSecurityFilters.
        if (isDocumentSharingConfigEnabled) {
            availableFacets.add(DocumentSearchField.SHARED_STATUS);
        }
        // Custom facet fields come last, so they follow the fixed facets in the returned order.
        this.addCustomFacetFields(availableFacets, searchFieldFactory, user);
        return availableFacets;
    }

    @Override
    public List<Filter> getSecurityFilters(SecurityContext userDetail) {
        List<Filter> securityFilters = new ArrayList<>();
        // The anchor and owner filters are added for every user, whichever branch below is taken.
        securityFilters.add(getSecurityAnchorFilter(userDetail.getAnchorId()));
        securityFilters.add(getOwnerIdFilter(userDetail.getEntityId()));
        boolean isDocumentSharingConfigEnabled = sharedCustomConfigService
                .isDocumentSharingEnabled(userDetail.getCurrentClientId());

        // With sharing on, the shared-users filter replaces both office-based filters; with it
        // off, visibility comes from the CLOIND offices and the CLDOCA offices and parents
        // instead.
        if (isDocumentSharingConfigEnabled) {
            securityFilters.add(getSharedUsersFilter(userDetail));
        } else {
            List<String> userOffices = sharedSecurityService
                    .getOfficesWhereUserHasRole(userDetail.getEntityId(), "CLOIND");
            // Each office filter is added only when its list has entries, so a user with no
            // matching offices gets no such filter at all.
            if (!userOffices.isEmpty()) {
                securityFilters.add(solrQueryBuilder.buildFilter(DocumentSearchField.VISIBLE_OFFICES,
                        QueryOperator.EQUALS, userOffices, FilterType.SIMPLE));
            }
            List<String> adminOffices = sharedSecurityService
                    .getOfficesWhereUserHasRole(userDetail.getEntityId(), "CLDOCA");
           // Merges the CLDOCA offices with the parents where the user holds CLDOCA, without
           // duplicates.
           List<String> entitiesWithDocumentAdminRole = getEntitiesWithDocumentAdminRole(userDetail, adminOffices);
            if (!entitiesWithDocumentAdminRole.isEmpty()) {
                securityFilters.add(solrQueryBuilder.buildFilter(DocumentSearchField.ADMIN_OFFICES,
                        QueryOperator.EQUALS, entitiesWithDocumentAdminRole, FilterType.SIMPLE));
            }
        }

        return securityFilters;
    }

    @Override
    public String getRelatedObjectSecurityFilterQuery(SecurityContext user) {
        // Each entry is one parenthesized group; a document matches the final query if it matches
        // any group.
        List<String> relatedObjectFiltersQueries = new ArrayList<>();

        Filter ownerFilter = this.getOwnerIdFilter(user.getEntityId());
        // Documents the user owns always form the first group.
        relatedObjectFiltersQueries.add(solrQueryBuilder.buildAndCombineFilterQueriesWrappedInParantheses(user, ImmutableList.of(ownerFilter), BooleanOperator.AND));

        List<String> adminOffices = sharedSecurityService.getOfficesWhereUserHasRole(user.getEntityId(), "CLDOCA");
        List<String> entitiesWithDocumentAdminRole = getEntitiesWithDocumentAdminRole(user, adminOffices);
        // The admin group ANDs ADMIN_OFFICES with an allowed RELATED type list, so admin rights
        // reach only the related types chosen in addRelatedTypeFilters.
        if (!entitiesWithDocumentAdminRole.isEmpty()) {
            List<Filter> adminFilter = new ArrayList<>();
            adminFilter.add(solrQueryBuilder.buildFilter(DocumentSearchField.ADMIN_OFFICES, QueryOperator.EQUALS, entitiesWithDocumentAdminRole, FilterType.SIMPLE));
            addRelatedTypeFilters(user, adminFilter);
            relatedObjectFiltersQueries
                    .add(solrQueryBuilder.buildAndCombineFilterQueriesWrappedInParantheses(user, adminFilter, BooleanOperator.AND));
        }

        // Documents related as OTHER form a group with no office or role condition.
        Filter otherFilter = solrQueryBuilder
                .buildFilter(DocumentSearchField.RELATED, QueryOperator.EQUALS,
                        ImmutableList.of(RelatedType.OTHER.getTypeName()), FilterType.SIMPLE);
        relatedObjectFiltersQueries
                .add(solrQueryBuilder.buildAndCombineFilterQueriesWrappedInParantheses(user, ImmutableList.of(otherFilter), BooleanOperator.AND));

        // Guideline supplements form a group of their own, matched on the field's value "true"
        // alone.
        Filter guidelineSupplementFilter = solrQueryBuilder
                .buildFilter(DocumentSearchField.IS_GUIDELINE_SUPPLEMENT, QueryOperator.EQUALS,
                        ImmutableList.of("true"), FilterType.SIMPLE);
        relatedObjectFiltersQueries
                .add(solrQueryBuilder.buildAndCombineFilterQueriesWrappedInParantheses(user, ImmutableList.of(guidelineSupplementFilter), BooleanOperator.AND));

        // Matter documents need the matter type and an office where the user holds one of
        // matterViewRoles.
        List<Filter> matterFilters = createRelatedObjectSecurityFilters(user, RelatedType.MATTER.getTypeName(),
                matterViewRoles);
        if (CollectionUtils.isNotEmpty(matterFilters)) {
            relatedObjectFiltersQueries.add(solrQueryBuilder
                    .buildAndCombineFilterQueriesWrappedInParantheses(user, matterFilters, BooleanOperator.AND));
        }

        // Reserve payment and recovery groups go through the reserve builder, which holds them to
        // the "-1" office value unless the user has RSVADM.
        List<Filter> reserveDocumentsFilter = createReserveRelatedObjectSecurityFilters(user, RelatedType.RESERVE_PAYMENT.getTypeName(),
                matterViewRoles);
        if (CollectionUtils.isNotEmpty(reserveDocumentsFilter)) {
            relatedObjectFiltersQueries.add(solrQueryBuilder
                    .buildAndCombineFilterQueriesWrappedInParantheses(user, reserveDocumentsFilter, BooleanOperator.AND));
        }

        List<Filter> reserveRecoveryDocumentsFilter = createReserveRelatedObjectSecurityFilters(user, RelatedType.RESERVE_RECOVERY.getTypeName(),
                matterViewRoles);
        if (CollectionUtils.isNotEmpty(reserveRecoveryDocumentsFilter)) {
            relatedObjectFiltersQueries.add(solrQueryBuilder
                    .buildAndCombineFilterQueriesWrappedInParantheses(user, reserveRecoveryDocumentsFilter, BooleanOperator.AND));
        }

        // Invoice and charge documents share invoiceViewRoles; fee offers use their own role list.
        List<Filter> invoiceFilters = createRelatedObjectSecurityFilters(user, RelatedType.INVOICE.getTypeName(),
                invoiceViewRoles);
        if (CollectionUtils.isNotEmpty(invoiceFilters)) {
            relatedObjectFiltersQueries.add(solrQueryBuilder
                    .buildAndCombineFilterQueriesWrappedInParantheses(user, invoiceFilters, BooleanOperator.AND));
        }

        List<Filter> feeOfferFilters = createRelatedObjectSecurityFilters(user, RelatedType.FEE_OFFER.getTypeName(),
                feeOfferViewRoles);
        if (CollectionUtils.isNotEmpty(feeOfferFilters)) {
            relatedObjectFiltersQueries.add(solrQueryBuilder
                    .buildAndCombineFilterQueriesWrappedInParantheses(user, feeOfferFilters, BooleanOperator.AND));
        }

        List<Filter> invoiceChargeFilters = createRelatedObjectSecurityFilters(user, RelatedType.CHARGE.getTypeName(),
                invoiceViewRoles);
        if (CollectionUtils.isNotEmpty(invoiceChargeFilters)) {
            relatedObjectFiltersQueries.add(solrQueryBuilder
                    .buildAndCombineFilterQueriesWrappedInParantheses(user, invoiceChargeFilters, BooleanOperator.AND));
        }

        // Joins all groups with OR; for example an owner who has no CLDOCA entries gets the owner,
        // OTHER and guideline groups plus the six related-type groups.
        return solrQueryBuilder
                .buildAndCombineFilterQueriesWithParentheses(relatedObjectFiltersQueries, BooleanOperator.OR);
    }

    /**
     * Gives offices and parents where the user holds CLDOCA as one list; for offices ["10"] and
     * parents ["10", "20"] the result is ["10", "20"].
     */
    private List<String> getEntitiesWithDocumentAdminRole(SecurityContext user, List<String> adminOffices) {
        List<String> parentsWithDocumentAdminRole = sharedSecurityService
                .getParentsWhereUserHasRole(user.getEntityId(), "CLDOCA");
        List<String> adminOfficesList = new ArrayList<>(adminOffices);
        adminOfficesList.addAll(parentsWithDocumentAdminRole);
        // distinct keeps the first occurrence of each entry, so offices keep their order ahead of
        // parents.
        return adminOfficesList.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Appends to the caller's list the RELATED types an admin may see: RESERVE is included only
     * for holders of RSVADM, while MATTER, INVOICE, FEE_OFFER and OTHER are included for everyone.
     */
    private void addRelatedTypeFilters(SecurityContext user, List<Filter> adminFilter) {
        if (sharedSecurityService.hasRole(user.getEntityId(), "RSVADM")) {
            adminFilter.add(solrQueryBuilder
                    .buildFilter(DocumentSearchField.RELATED, QueryOperator.EQUALS, Arrays.asList(RelatedType.MATTER.getTypeName(),
                            RelatedType.INVOICE.getTypeName(), RelatedType.FEE_OFFER.getTypeName(), RelatedType.RESERVE.getTypeName(),
                            RelatedType.OTHER.getTypeName()), FilterType.SIMPLE));
        } else {
            adminFilter.add(solrQueryBuilder
                    .buildFilter(DocumentSearchField.RELATED, QueryOperator.EQUALS, Arrays.asList(RelatedType.MATTER.getTypeName(),
                            RelatedType.INVOICE.getTypeName(), RelatedType.FEE_OFFER.getTypeName(),
                            RelatedType.OTHER.getTypeName()), FilterType.SIMPLE));
        }
    }

    /**
     * Builds a two-filter AND pair: the document's related type, and VISIBLE_OFFICES limited to
     * client offices where the user holds any of rolesAllowed.
     */
    public List<Filter> createRelatedObjectSecurityFilters(SecurityContext user, String relatedType, List<String> rolesAllowed) {
        List<Filter> relatedFilters = new ArrayList<>();

        Filter relatedObjectTypeFilter = solrQueryBuilder
                .buildFilter(DocumentSearchField.RELATED, QueryOperator.EQUALS, ImmutableList.of(relatedType),
                        FilterType.SIMPLE);
        relatedFilters.add(relatedObjectTypeFilter);

        // Office ids are turned into strings so they can be compared with the indexed
        // VISIBLE_OFFICES values.
        List<String> relatedObjectViewOffices = sharedSecurityService
                .getClientOfficesWithRoles(user.getEntityId(), rolesAllowed)
                .stream().map(clientOfficeDTO -> clientOfficeDTO.getId().toString()).collect(Collectors.toList());
        // When no office qualifies, the filter is still added with the single value "-1" instead
        // of an empty list, so the group keeps its office condition.
        relatedFilters.add(solrQueryBuilder
                .buildFilter(DocumentSearchField.VISIBLE_OFFICES, QueryOperator.EQUALS,
                        !relatedObjectViewOffices.isEmpty() ? relatedObjectViewOffices : ImmutableList.of("-1"),
                        FilterType.SIMPLE));


        return relatedFilters;
    }

    /**
     * Used for reserve payment and reserve recovery types: other types, and holders of RSVADM, get
     * the normal role-based pair from createRelatedObjectSecurityFilters.
     */
    public List<Filter> createReserveRelatedObjectSecurityFilters(SecurityContext user,
                                                                  String relatedType,
                                                                  List<String> rolesAllowed) {
        List<Filter> relatedFilters = new ArrayList<>();

        if (!isReserveRelatedDocument(relatedType) || sharedSecurityService.hasRole(user.getEntityId(), "RSVADM")) {
            relatedFilters = this.createRelatedObjectSecurityFilters(user, relatedType, rolesAllowed);
        } else {
            Filter relatedObjectTypeFilter = solrQueryBuilder.buildFilter(DocumentSearchField.RELATED, QueryOperator.EQUALS,
                    ImmutableList.of(relatedType), FilterType.SIMPLE);
            relatedFilters.add(relatedObjectTypeFilter);
            // Users without RSVADM get the type filter paired with only the "-1" office value,
            // whatever roles they hold.
            relatedFilters.add(solrQueryBuilder.buildFilter(DocumentSearchField.VISIBLE_OFFICES, QueryOperator.EQUALS,
                            ImmutableList.of("-1"), FilterType.SIMPLE));
        }

        return relatedFilters;
    }

    /**
     * True only for RESERVE_PAYMENT and RESERVE_RECOVERY type names; a null relatedType gives
     * false.
     */
    private boolean isReserveRelatedDocument(String relatedType) {
        if (RelatedType.RESERVE_PAYMENT.getTypeName().equals(relatedType) ||
                RelatedType.RESERVE_RECOVERY.getTypeName().equals(relatedType)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new list each call: the standard fields first, then the custom fields the factory
     * makes available to this user.
     */
    @Override
    public List<SearchField> getQueryFields(SecurityContext user, SearchFieldFactory fieldFactory) {
        List<SearchField> queryFields = new ArrayList<>();
        queryFields.addAll(STANDARD_QUERY_FIELDS);
        queryFields.addAll(fieldFactory.getAvailableCustomFields(user));
        return queryFields;
    }


}
