/*
 * Searches, retrieves and downloads contract templates from a remote content search-and-retrieval
 * service over Retrofit, and reads one document's metadata. Each public method builds a fresh
 * Retrofit proxy, either through getContentSearchAndRetrievalProxy or an inline builder. The
 * proxy's OkHttp client, from getClientBuilder, adds per-request headers, including a session
 * token fetched from WamLegacyUserService on every request. The private getDefault… helpers build
 * the request DTO that is sent, and the reply is mapped into the response DTOs handed back to
 * callers. Both a non-success status and an I/O error surface as ServiceException through execute
 * or executeAndWrapResponse.
 */
package com.lorvoto.shared.modules.practicalguidance;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.practicalguidance.dto.ContractTemplateRequestDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.ContractTemplateResponseDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.ContractTemplateSearchResponseDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.DocumentMetadataResponseDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.PracticalGuidanceTemplateDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.ResponseWrapper;
import com.lorvoto.shared.modules.practicalguidance.dto.TemplateWordAttachmentResponseDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.AndConditionDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ConditionsDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.DocumentDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.DocumentsDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.FilterDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.NotConditionDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.OrConditionDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.OutputOptionsDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.QSearchTerm;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.QueryDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.ContentStoreResponseDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.EntryDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.documentrequest.RetrieveRequestDTO;
import com.lorvoto.shared.modules.practicalguidance.enums.ContentSearchFilter;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;

import java.io.IOException;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.jaxb.JaxbConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Service
public class PracticalGuidanceContentService {

    private static final Logger log = LoggerFactory.getLogger(PracticalGuidanceContentService.class);

    /**
     * MessageFormat template for the X-LN-Request header; {0} is replaced by a new random UUID on
     * every request, so each call gets its own transactionID.
     */
    private static final String WAM_REQUEST_TOKEN_TEMPLATE = "<rt:requestToken xmlns:rt=\"http://services.vendor.example/xmlschema/request-token/1\"><transactionID>{0}</transactionID><sequence>1.12</sequence><featurePermID></featurePermID><clientID></clientID><cpmFeatureCode>11</cpmFeatureCode><billBackString descriptionPermId=\"\">-None-</billBackString><contextualFeaturePermID>1000522</contextualFeaturePermID><masterFeatureContext>1000522</masterFeatureContext><isMandatoryBillbackEnforced>False</isMandatoryBillbackEnforced></rt:requestToken>";
    private static final String APPLICATION_HEADER_NAME = "X-LN-Application";
    private static final String REQUEST_HEADER_NAME = "X-LN-Request";
    private static final String SESSION_HEADER_NAME = "X-LN-Session";
    private static final String RETRIEVE_OPTIONS_HEADER_NAME = "X-LN-RetrieveOptions";
    /**
     * Sent verbatim as the X-LN-RetrieveOptions header on every request made through
     * getClientBuilder, searches and metadata lookups included, not only template retrieval.
     */
    private static final String RETRIEVE_OPTIONS_TEMPLATE = "<docoptions xmlns=\"http://www.w3.org/1999/xhtml\"><appoverride name=\"S.SELECTOR\" value=\"LEXISDISPLAY\"></appoverride><appoverride name=\"S.VIEW\" value=\"FULL\"></appoverride></docoptions>";
    /**
     * Result positions requested from the service start at 1, so START_INDEX shifts the zero-based
     * page offset; PAGE_SIZE is both the page stride and the number of results asked for.
     */
    private static final long START_INDEX = 1L;
    private static final long PAGE_SIZE = 20L;
    /**
     * Compared case-insensitively against the caller's sortOrder; any other non-blank value maps
     * to DESC_ORDER_ABBR.
     */
    private static final String ASC_ORDER = "asc";
    private static final String ASC_ORDER_ABBR = "a";
    private static final String DESC_ORDER_ABBR = "d";
    /**
     * TEMPLATE_NAME and LAST_UPDATED_DATE are the sortField values accepted from callers; TITLE
     * and DATE are the field names written into orderBy for them.
     */
    private static final String TEMPLATE_NAME = "templateName";
    private static final String TITLE = "title";
    private static final String LAST_UPDATED_DATE = "lastUpdatedDate";
    private static final String DATE = "date";
    /**
     * Used as a jsoup tag selector; getWordLink keeps only matches whose NAME attribute equals
     * QUICK_DOWNLOAD_WORD.
     */
    private static final String LINK_META = "LinkMeta";
    private static final String QUICK_DOWNLOAD_WORD = "QuickDownloadWord";
    private static final String NAME = "name";
    private static final String SERVICES = "services";
    /**
     * Used as the resource of both search and metadata requests and as the stack of the single
     * document in a metadata request.
     */
    private static final String FORMS_SUPERSET_COLLECTION = "forms-analytical-materials";
    private static final String FORMS_CONTENT_TYPE_URN = "urn:hlct:10Z";
    /**
     * The template ID is appended without a separator or encoding, so ID "abc" yields resource
     * "/shared/document/forms/abc".
     */
    private static final String RESOURCE_PREFIX = "/shared/document/forms/";

    /**
     * Base URL shared by every Retrofit proxy this service builds, including the inline one in
     * getTemplateWordAttachment.
     */
    @Value("${wam.legacy.users.api.base.url:}")
    private String csrApiBaseUrl;

    /**
     * Sent as the X-LN-Application header on every request.
     */
    @Value("${wam.legacy.application.token:}")
    private String wamApplicationToken;

    /**
     * Asked for a session token inside the header interceptor, once per outgoing HTTP request
     * rather than once per proxy.
     */
    @Autowired
    private WamLegacyUserService wamLegacyUserService;

    /**
     * Turns the parsed template document into the HTML string returned by getContractTemplate.
     */
    @Autowired
    private PracticalGuidanceTemplateFormatterService practicalGuidanceTemplateFormatterService;

    /**
     * Runs a synchronous search on the calling thread. pageNumber is zero-based and is turned into
     * a start position by getDefaultTemplateSearchOutputOptions. sortField and sortOrder are
     * optional, and an unknown field leaves the results unordered by this request. The reply is
     * mapped by buildContractTemplateSearchResponse.
     */
    public ContractTemplateSearchResponseDTO searchContractTemplates(
            final String searchTerm,
            final String oidcIdToken,
            final long pageNumber,
            final String sortField,
            final String sortOrder) {
        final ContentStoreResponseDTO contentStoreResponse = execute(
                getContentSearchAndRetrievalProxy(oidcIdToken).searchContractTemplates(
                        getDefaultContractTemplateSearchRequest(
                                searchTerm,
                                pageNumber,
                                sortField,
                                sortOrder)
                )
        );

        return buildContractTemplateSearchResponse(contentStoreResponse);
    }

    /**
     * Retrieves one template as a string, which the scalars converter yields, and parses it with
     * jsoup. The Word link is looked up on the parsed document before the same document object is
     * passed to the formatter for the HTML string.
     */
    public ContractTemplateResponseDTO getContractTemplate(
            final ContractTemplateRequestDTO contractTemplateRequest,
            final String oidcIdToken) {
        final String templateString = execute(getContentSearchAndRetrievalProxy(oidcIdToken).getContractTemplate(
                getRetrieveRequest(contractTemplateRequest)));

        Document doc = Jsoup.parse(templateString);

        final Element wordLink = getWordLink(doc);

        final ContractTemplateResponseDTO contractTemplateResponse = new ContractTemplateResponseDTO();
        contractTemplateResponse.setHtmlString(practicalGuidanceTemplateFormatterService.formatTemplate(doc));

        // With no matching LinkMeta element, the attachment flag and ID keep whatever defaults
        // ContractTemplateResponseDTO gives them.
        if (wordLink != null) {
            final String wordId = wordLink.attr("id");
            contractTemplateResponse.setWordAttachmentAvailable(true);
            contractTemplateResponse.setWordAttachmentId(wordId);
        }

        return contractTemplateResponse;
    }

    /**
     * Downloads a template's Word file. It builds its own Retrofit instance without converter
     * factories, so the reply stays a raw ResponseBody. Logging is set to NONE, so neither the
     * request line nor the binary body reaches the log. The returned byte stream is still backed
     * by the open HTTP response and must be consumed and closed by whoever receives the DTO.
     */
    public TemplateWordAttachmentResponseDTO getTemplateWordAttachment(
            final String wordAttachmentId,
            final String title,
            final String oidcIdToken) {
        final OkHttpClient client = getClientBuilder(oidcIdToken, HttpLoggingInterceptor.Level.NONE).build();
        final ContentSearchAndRetrievalProxy proxyApiService = new Retrofit.Builder()
                .baseUrl(csrApiBaseUrl)
                .client(client)
                .build()
                .create(ContentSearchAndRetrievalProxy.class);

        final ResponseWrapper<ResponseBody> responseWrapper = executeAndWrapResponse(
                proxyApiService.getTemplateWordAttachment(wordAttachmentId));

        // The extension comes from the response Content-Type: title "Lease" with
        // "application/msword" becomes "Lease.doc", and any other type becomes "Lease.docx".
        final String fileNameWithExtension = "%s.%s"
                .formatted(title, getWordExtension(responseWrapper.getResponse().headers()));
        return new TemplateWordAttachmentResponseDTO(
                responseWrapper.getResponseBody().byteStream(),
                fileNameWithExtension);
    }

    /**
     * Exact string match, so a missing header, or a value carrying parameters such as a charset
     * suffix, falls through to "docx".
     */
    private String getWordExtension(final Headers headers) {
        if ("application/msword".equals(headers.get("Content-Type"))) {
            return "doc";
        }
        return "docx";
    }

    /**
     * Looks up metadata for one document by its persistent identifier and maps only the first
     * returned entry.
     */
    public DocumentMetadataResponseDTO getDocumentMetadata(
            final String documentId,
            final String oidcIdToken) {
        final ContentStoreResponseDTO contentStoreResponse = execute(
                getContentSearchAndRetrievalProxy(oidcIdToken)
                        .getDocumentMetadata(getDefaultDocumentMetadataRequest(documentId)));

        // Yields null when the service returns an empty entry list.
        return buildDocumentMetadataResponse(contentStoreResponse.getEntry());
    }

    /**
     * Returns the first matching element in document order, or null when the template offers no
     * Word download.
     */
    @Nullable
    private static Element getWordLink(final Document doc) {
        return doc.select(LINK_META)
                .stream()
                .filter(e -> QUICK_DOWNLOAD_WORD.equals(e.attr(NAME)))
                .findFirst().orElse(null);
    }

    /**
     * Runs the call synchronously and returns only the deserialized body, which Retrofit leaves
     * null for bodiless successes such as 204. A non-success status logs the error body and throws
     * ServiceException with the HTTP reason phrase. An IOException is logged with its stack trace
     * and rethrown as ServiceException.
     */
    private <T> T execute(final Call<T> call) {
        try {
            final Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                log.error(response.errorBody().string());
                throw new ServiceException(response.message());
            }
            return response.body();
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            throw new ServiceException("Error executing call: " + e.getMessage());
        }
    }

    /**
     * Same error handling as execute, but it keeps the Retrofit Response alongside the body so the
     * caller can read response headers, and it logs "empty body" when the error body is null.
     */
    private <T> ResponseWrapper<T> executeAndWrapResponse(final Call<T> call) {
        try {
            final Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                final ResponseBody errorBody = response.errorBody();
                log.error(errorBody != null ? errorBody.string() : "empty body");
                throw new ServiceException(response.message());
            }
            return new ResponseWrapper<>(response, response.body());
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            throw new ServiceException("Error executing call: " + e.getMessage());
        }
    }

    /**
     * Retrofit asks converter factories in the order they are added. JAXB handles classes
     * annotated for XML binding, scalars handle String and primitives, and Jackson, which accepts
     * any type, must stay last or it would claim everything. BASIC logging records only request
     * and response lines.
     */
    private ContentSearchAndRetrievalProxy getContentSearchAndRetrievalProxy(final String oidcToken) {
        final OkHttpClient client = getClientBuilder(oidcToken, HttpLoggingInterceptor.Level.BASIC).build();

        return new Retrofit.Builder()
                .baseUrl(csrApiBaseUrl)
                .addConverterFactory(JaxbConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .build()
                .create(ContentSearchAndRetrievalProxy.class);
    }

    /**
     * Returns a builder rather than a client so callers can pick the logging level before build().
     * The header interceptor is added first, so the logging interceptor sees the request after the
     * headers are added. Log output goes through this class's logger at info level.
     */
    private OkHttpClient.Builder getClientBuilder(final String oidcToken, final HttpLoggingInterceptor.Level level) {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(log::info);
        loggingInterceptor.setLevel(level);

        // Every call carries a fresh request token, the WAM session, the application token and the retrieve options
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();

                    // addHeader appends rather than replaces. The session token is requested for
                    // the fixed service-to-service user wamS2SUsername, not derived from the OIDC
                    // token passed in.
                    request = request.newBuilder()
                            .addHeader(REQUEST_HEADER_NAME, MessageFormat.format(WAM_REQUEST_TOKEN_TEMPLATE, UUID.randomUUID().toString()))
                            .addHeader(SESSION_HEADER_NAME, wamLegacyUserService.getSessionToken(wamLegacyUserService.wamS2SUsername))
                            .addHeader(APPLICATION_HEADER_NAME, wamApplicationToken)
                            .addHeader(RETRIEVE_OPTIONS_HEADER_NAME, RETRIEVE_OPTIONS_TEMPLATE)
                            .build();

                    return chain.proceed(request);
                })
                .addInterceptor(loggingInterceptor);
    }

    /**
     * Assembles a forms search over FORMS_SUPERSET_COLLECTION: paging and sorting in the output
     * options, the nested filter tree in the conditions, and entity recognition in the search
     * options.
     */
    private ContentStoreRequestDTO getDefaultContractTemplateSearchRequest(
            final String searchTerm,
            final long pageNumber,
            final String sortField,
            final String sortOrder) {
        final ContentStoreRequestDTO contentStoreRequest = new ContentStoreRequestDTO();

        contentStoreRequest.setMethod("POST");
        contentStoreRequest.setResource(FORMS_SUPERSET_COLLECTION);
        contentStoreRequest.setType("application/atom+xml;version=2");
        contentStoreRequest.setContentType(FORMS_CONTENT_TYPE_URN);
        contentStoreRequest.setOutputOptions(getDefaultTemplateSearchOutputOptions(pageNumber, sortField, sortOrder));
        contentStoreRequest.setConditions(getDefaultTemplateSearchConditions(searchTerm));
        contentStoreRequest.setSearchOptions(getDefaultSearchOptions());

        return contentStoreRequest;
    }

    private OutputOptionsDTO getDefaultTemplateSearchOutputOptions(
            final long pageNumber,
            final String sortField,
            final String sortOrder) {
        final OutputOptionsDTO outputOptions = new OutputOptionsDTO();

        // Worked example: pageNumber 0 gives start 0*20+1 = 1, and pageNumber 2 gives 2*20+1 = 41,
        // so the service returns positions 41 to 60.
        final long docIndexStart = (pageNumber * PAGE_SIZE) + START_INDEX;
        outputOptions.setStart(BigInteger.valueOf(docIndexStart));
        outputOptions.setNum(BigInteger.valueOf(PAGE_SIZE));
        final String orderBy = getFormattedOrderByString(sortField, sortOrder);
        // A blank or unrecognised sort yields null, and then no orderBy is set on the request at
        // all.
        if (StringUtils.isNotBlank(orderBy)) {
            outputOptions.setOrderBy(orderBy);
        }
        outputOptions.setPricing(false);
        outputOptions.setSectionHeaderView(true);
        outputOptions.setSignals(false);
        outputOptions.setTeasers(true);
        outputOptions.setBrowseTopicView(true);
        outputOptions.setCitationToDocumentOverride(true);

        return outputOptions;
    }

    /**
     * Unlike the search request, this carries no conditions or search options, only output options
     * and a documents list holding exactly one document.
     */
    private ContentStoreRequestDTO getDefaultDocumentMetadataRequest(final String documentId) {
        final ContentStoreRequestDTO contentStoreRequest = new ContentStoreRequestDTO();

        contentStoreRequest.setMethod("POST");
        contentStoreRequest.setResource(FORMS_SUPERSET_COLLECTION);
        contentStoreRequest.setType("application/atom+xml;version=2");
        contentStoreRequest.setContentType(FORMS_CONTENT_TYPE_URN);
        contentStoreRequest.setOutputOptions(getDocumentMetadataOutputOptions());
        contentStoreRequest.setDocuments(getDocumentDTO(documentId));

        return contentStoreRequest;
    }

    /**
     * No start or num is set here; teasers are off while hit teasers are on, the reverse of the
     * search output options.
     */
    private OutputOptionsDTO getDocumentMetadataOutputOptions() {
        final OutputOptionsDTO outputOptions = new OutputOptionsDTO();

        outputOptions.setPricing(false);
        outputOptions.setWorkFolders(false);
        outputOptions.setFiltersOnly(false);
        outputOptions.setSignals(false);
        outputOptions.setTeasers(false);
        outputOptions.setCiteListOverview(false);
        outputOptions.setHitsTeasers(true);

        return outputOptions;
    }

    /**
     * Wraps the single identifier in a DocumentsDTO by adding one DocumentDTO to the list it
     * exposes through getDocumentList.
     */
    private DocumentsDTO getDocumentDTO(final String documentId) {
        final DocumentDTO documentDTO = new DocumentDTO();
        documentDTO.setStack(FORMS_SUPERSET_COLLECTION);
        documentDTO.setPersistentIdentifier(documentId);

        final DocumentsDTO documentsDTO = new DocumentsDTO();
        documentsDTO.getDocumentList().add(documentDTO);

        return documentsDTO;
    }


    /**
     * The switch on sortField is case-sensitive, while sortOrder is not. For example,
     * ("lastUpdatedDate", "DESC") gives "date:d" and ("templateName", "Asc") gives "title:a".
     * ("templateName", "xyz") gives "title:d", because anything other than asc counts as
     * descending. An unknown field or a blank argument returns null.
     */
    private String getFormattedOrderByString(final String sortField, final String sortOrder) {
        //date:a for ascending order and date:d for descending
        //title:a for ascending order and title:d for descending
        String orderBy = null;
        if (StringUtils.isNotBlank(sortField) && StringUtils.isNotBlank(sortOrder)) {
            switch (sortField) {
                case LAST_UPDATED_DATE -> orderBy = DATE
                        + ":"
                        + (ASC_ORDER.equalsIgnoreCase(sortOrder) ? ASC_ORDER_ABBR : DESC_ORDER_ABBR);
                case TEMPLATE_NAME -> orderBy = TITLE
                        + ":"
                        + (ASC_ORDER.equalsIgnoreCase(sortOrder) ? ASC_ORDER_ABBR : DESC_ORDER_ABBR);
                default -> {
                }
            }
        }
        return orderBy;
    }

    /**
     * The condition tree has a single root AND node; all filtering lives under it.
     */
    private ConditionsDTO getDefaultTemplateSearchConditions(final String searchTerm) {
        final ConditionsDTO conditions = new ConditionsDTO();
        conditions.getAndOrOrOrNot().add(getDefaultAndCondition(searchTerm));

        return conditions;
    }

    private SearchOptionsDTO getDefaultSearchOptions() {
        final SearchOptionsDTO searchOptions = new SearchOptionsDTO();

        searchOptions.setAdvancedEntityRecognition(true);

        return searchOptions;
    }

    /**
     * Seven children go under the AND node in a fixed order: the free-text query, four OR groups
     * built from ContentSearchFilter constants, and two NOT groups, each holding one excluding
     * filter.
     */
    private AndConditionDTO getDefaultAndCondition(final String searchTerm) {
        final AndConditionDTO andCondition = new AndConditionDTO();
        andCondition.getAndOrOrOrNot().add(getDefaultQueryCondition(searchTerm));
        andCondition.getAndOrOrOrNot().add(getOrConditionWithTopicHierarchyFilters());
        andCondition.getAndOrOrOrNot().add(getOrConditionWithFormTypeFilters());
        andCondition.getAndOrOrOrNot().add(getOrConditionWithModuleFilters());
        andCondition.getAndOrOrOrNot().add(getOrConditionWithContentTypeFilters());
        andCondition.getAndOrOrOrNot().add(getNotConditionWithSmartFormsFilter());
        andCondition.getAndOrOrOrNot().add(getNotConditionWithVideoTypeFilter());

        return andCondition;
    }

    /**
     * The search term is passed through unchanged, with no blank or null check, as the original
     * search, with query language "dynamicand", corrections and equivalents enabled.
     */
    private QueryDTO getDefaultQueryCondition(final String searchTerm) {
        final QSearchTerm qSearchTerm = new QSearchTerm();
        qSearchTerm.setName("Original Search");
        qSearchTerm.setOriginalSearch(true);
        qSearchTerm.setValue(searchTerm);

        final QueryDTO query = new QueryDTO();
        query.setQSearchTerm(qSearchTerm);
        query.setQlang("dynamicand");
        query.setSuggestCorrections(true);
        query.setEquivs(true);

        return query;
    }

    /**
     * Picks the ContentSearchFilter constants whose name matches; if none match, the OR node sent
     * is empty. The form type and module groups below follow the same pattern.
     */
    private OrConditionDTO getOrConditionWithTopicHierarchyFilters() {
        final List<ContentSearchFilter> contentSearchFilters = ContentSearchFilter.stream()
                .filter(csf -> csf.getName().equals("lpatopicHierarchy"))
                .collect(Collectors.toList());

        return getOrConditionDTO(contentSearchFilters);
    }

    private OrConditionDTO getOrConditionWithFormTypeFilters() {
        final List<ContentSearchFilter> contentSearchFilters = ContentSearchFilter.stream()
                .filter(csf -> csf.getName().equals("lpa-formtype"))
                .collect(Collectors.toList());

        return getOrConditionDTO(contentSearchFilters);
    }

    private OrConditionDTO getOrConditionWithModuleFilters() {
        final List<ContentSearchFilter> contentSearchFilters = ContentSearchFilter.stream()
                .filter(csf -> csf.getName().equals("module"))
                .collect(Collectors.toList());

        return getOrConditionDTO(contentSearchFilters);
    }

    /**
     * Creates one FilterDTO per constant, copying only its name and value, and keeps the input
     * order.
     */
    @NotNull
    private OrConditionDTO getOrConditionDTO(List<ContentSearchFilter> contentSearchFilters) {
        final OrConditionDTO orCondition = new OrConditionDTO();
        for (final ContentSearchFilter contentSearchFilter : contentSearchFilters) {
            final FilterDTO filter = new FilterDTO();
            filter.setName(contentSearchFilter.getName());
            filter.setValue(contentSearchFilter.getValue());
            orCondition.getAndOrOrOrNot().add(filter);
        }
        return orCondition;
    }

    /**
     * Built inline rather than through getOrConditionDTO because each filter here also carries the
     * constant's display name.
     */
    private OrConditionDTO getOrConditionWithContentTypeFilters() {
        final List<ContentSearchFilter> contentSearchFilters = ContentSearchFilter.stream()
                .filter(csf -> csf.getName().equals("contenttype"))
                .collect(Collectors.toList());

        final OrConditionDTO orCondition = new OrConditionDTO();
        for (final ContentSearchFilter contentSearchFilter : contentSearchFilters) {
            final FilterDTO filter = new FilterDTO();
            filter.setName(contentSearchFilter.getName());
            filter.setValue(contentSearchFilter.getValue());
            filter.setDisplayName(contentSearchFilter.getDisplayName());
            orCondition.getAndOrOrOrNot().add(filter);
        }
        return orCondition;
    }

    /**
     * Single-filter NOT node built from the LSF constant's name and value.
     */
    private NotConditionDTO getNotConditionWithSmartFormsFilter() {
        final NotConditionDTO notCondition = new NotConditionDTO();
        final FilterDTO filter = new FilterDTO();
        filter.setName(ContentSearchFilter.LSF.getName());
        filter.setValue(ContentSearchFilter.LSF.getValue());
        notCondition.getAndOrOrOrNot().add(filter);
        return notCondition;
    }

    /**
     * Single-filter NOT node built from the LVT constant's name and value.
     */
    private NotConditionDTO getNotConditionWithVideoTypeFilter() {
        final NotConditionDTO notCondition = new NotConditionDTO();
        final FilterDTO filter = new FilterDTO();
        filter.setName(ContentSearchFilter.LVT.getName());
        filter.setValue(ContentSearchFilter.LVT.getValue());
        notCondition.getAndOrOrOrNot().add(filter);
        return notCondition;
    }

    /**
     * The total count is always copied; the template list is set only when the reply has entries,
     * otherwise it keeps the DTO's default.
     */
    private ContractTemplateSearchResponseDTO buildContractTemplateSearchResponse(
            final ContentStoreResponseDTO contentStoreResponse) {
        final ContractTemplateSearchResponseDTO contractTemplateSearchResponse =
                new ContractTemplateSearchResponseDTO();

        contractTemplateSearchResponse.setTotalCount(contentStoreResponse.getTotalResults());
        if (contentStoreResponse.getEntry() != null) {
            contractTemplateSearchResponse
                    .setPracticalGuidanceTemplates(buildContractPracticalGuidanceTemplateList(
                            contentStoreResponse.getEntry()));
        }

        return contractTemplateSearchResponse;
    }

    /**
     * Maps each entry in reply order. Jurisdictions are joined with ", ", so ["England", "Wales"]
     * becomes "England, Wales", and a null or empty list leaves the field unset. Teasers are
     * copied as given.
     */
    private List<PracticalGuidanceTemplateDTO> buildContractPracticalGuidanceTemplateList(final List<EntryDTO> entryList) {
        final List<PracticalGuidanceTemplateDTO> practicalGuidanceTemplateList = new ArrayList<>();

        for (final EntryDTO entry : entryList) {
            final PracticalGuidanceTemplateDTO pgTemplate = new PracticalGuidanceTemplateDTO();
            pgTemplate.setTemplateId(entry.getId());
            pgTemplate.setTemplateName(entry.getTitle());
            pgTemplate.setLastUpdatedDate(entry.getLastUpdatedDate());
            if (CollectionUtils.isNotEmpty(entry.getJurisdictions())) {
                pgTemplate.setJurisdictions(String.join(", ", entry.getJurisdictions()));
            }

            pgTemplate.setTeaser(entry.getTeasers());

            practicalGuidanceTemplateList.add(pgTemplate);
        }

        return practicalGuidanceTemplateList;
    }

    /**
     * Only the first entry is used and any further entries are ignored; an empty list gives null.
     */
    private DocumentMetadataResponseDTO buildDocumentMetadataResponse(
            final List<EntryDTO> entryList) {
        return entryList.stream()
                .findFirst()
                .map(entry -> {
                    final DocumentMetadataResponseDTO documentMetadataResponse = new DocumentMetadataResponseDTO();
                    documentMetadataResponse.setTitle(entry.getTitle());
                    documentMetadataResponse.setLastUpdatedDate(entry.getLastUpdatedDate());
                    documentMetadataResponse.setJurisdiction(entry.getJurisdiction());

                    return documentMetadataResponse;
                })
                .orElse(null);
    }

    /**
     * Builds the retrieve request that getContractTemplate posts, addressing the template under
     * RESOURCE_PREFIX in the SERVICES domain.
     */
    private RetrieveRequestDTO getRetrieveRequest(final ContractTemplateRequestDTO contractTemplateRequestDTO) {
        final RetrieveRequestDTO retrieveRequest = new RetrieveRequestDTO();
        retrieveRequest.setType("application/atom+xml");
        retrieveRequest.setDomain(SERVICES);
        retrieveRequest.setMethod("POST");
        retrieveRequest.setResource(RESOURCE_PREFIX + contractTemplateRequestDTO.getTemplateId());

        return retrieveRequest;
    }

}
