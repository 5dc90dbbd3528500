/*
 * Builds the objects JAXB needs to bind XML for a search-request schema. Plain no-argument
 * factories hand out fresh DTO instances. One element factory per global element wraps a single
 * Boolean, String, BigInteger or XMLGregorianCalendar value in a JAXBElement tagged with that
 * element's qualified name, taken from the static QName constants. Each @XmlElementDecl tells a
 * JAXBContext built on this package which element name maps to which method and value type. The
 * class holds no mutable state and every method returns a new object, so calls may come in any
 * order and from any number of callers.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Edited_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "edited");
    private final static QName _Synonyms_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "synonyms");
    private final static QName _Orderby_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "orderby");
    private final static QName _Autoentityrecognition_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "autoentityrecognition");
    private final static QName _Vernacular_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "vernacular");
    private final static QName _Termlocationsegments_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "termlocationsegments");
    private final static QName _Filtersonly_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "filtersonly");
    private final static QName _Suggestcorrections_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "suggestcorrections");
    private final static QName _Impliedphrase_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "impliedphrase");
    private final static QName _Autotopicrecognition_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "autotopicrecognition");
    private final static QName _Advancedentityrecognition_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "advancedentityrecognition");
    private final static QName _Signals_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "signals");
    private final static QName _Highlighttoken_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "highlighttoken");
    private final static QName _Qlang_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "qlang");
    private final static QName _Equivs_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "equivs");
    private final static QName _Citelistoverviewsize_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "citelistoverviewsize");
    private final static QName _Snavdepth_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "snavdepth");
    private final static QName _Staticteasersize_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "staticteasersize");
    /**
     * The local part keeps the hyphen of the XML name ignore-cr; only the Java identifiers drop
     * it. Any lookup or comparison by QName must use the hyphenated form.
     */
    private final static QName _IgnoreCr_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "ignore-cr");
    private final static QName _Teaserssize_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "teaserssize");
    private final static QName _Answerrollup_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "answerrollup");
    private final static QName _Stack_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "stack");
    private final static QName _Num_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "num");
    private final static QName _Expandedteasers_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "expandedteasers");
    private final static QName _Numfiltvals_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "numfiltvals");
    private final static QName _Testqp_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "testqp");
    private final static QName _Hitsteasers_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "hitsteasers");
    private final static QName _Testclient_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "testclient");
    private final static QName _Alertshlct_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "alertshlct");
    /**
     * featureReferenceIdentifier, citationToDocumentOverride, featureIdentifier and serviceId are
     * the only local names here in mixed case. XML names are case-sensitive, so those capitals
     * must be kept exactly in both the constant and the annotation.
     */
    private final static QName _FeatureReferenceIdentifier_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "featureReferenceIdentifier");
    private final static QName _Alertsresumedate_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "alertsresumedate");
    private final static QName _Termlocationnum_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "termlocationnum");
    private final static QName _Resourcepath_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "resourcepath");
    private final static QName _Workfolders_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "workfolders");
    private final static QName _Hal_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "hal");
    private final static QName _Inputvalidation_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "inputvalidation");
    private final static QName _Bilingual_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "bilingual");
    private final static QName _Context_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "context");
    private final static QName _Id_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "id");
    private final static QName _Browsetopicview_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "browsetopicview");
    private final static QName _Teasers_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "teasers");
    private final static QName _Citelistoverview_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "citelistoverview");
    private final static QName _Findqueryentities_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "findqueryentities");
    private final static QName _Persistentidentifier_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "persistentidentifier");
    private final static QName _Debug_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "debug");
    private final static QName _Staticteaser_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "staticteaser");
    private final static QName _CitationToDocumentOverride_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "citationToDocumentOverride");
    private final static QName _Searchfeedback_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "searchfeedback");
    private final static QName _Start_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "start");
    private final static QName _Casebasesignals_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "casebasesignals");
    private final static QName _Resultclustering_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "resultclustering");
    private final static QName _Sdrdata_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "sdrdata");
    private final static QName _Suggestioncount_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "suggestioncount");
    private final static QName _Parsealgorithm_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "parsealgorithm");
    private final static QName _Alerttype_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "alerttype");
    private final static QName _Contextfeatureid_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "contextfeatureid");
    private final static QName _Threading_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "threading");
    private final static QName _Sectionheaderview_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "sectionheaderview");
    private final static QName _Tocpid_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "tocpid");
    private final static QName _Pricing_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "pricing");
    private final static QName _Showfiltercount_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "showfiltercount");
    private final static QName _Rsd_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "rsd");
    private final static QName _Termlocationstart_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "termlocationstart");
    private final static QName _FeatureIdentifier_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "featureIdentifier");
    private final static QName _Highlight_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "highlight");
    private final static QName _Viewfields_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "viewfields");
    private final static QName _Dwim_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "dwim");
    private final static QName _Tocsearch_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "tocsearch");
    private final static QName _Menus_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "menus");
    private final static QName _Internaloptions_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "internaloptions");
    private final static QName _ServiceId_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "serviceId");
    private final static QName _Retrievalendpoints_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "retrievalendpoints");
    /**
     * There are 73 names in all, and each has exactly one annotated factory method further down.
     * Adding an element therefore means adding both a constant and a matching method that uses it.
     */
    private final static QName _Showfilt_QNAME = new QName("http://services.rallevio.com/shared/xmlschema/searchrequest/2/", "showfilt");

    /**
     * The no-argument factories each return a new, empty instance on every call, with nothing
     * shared between calls. Callers fill in the returned object themselves before marshalling it.
     */
    public DocumentsDTO createDocuments() {
        return new DocumentsDTO();
    }

    public DocumentDTO createDocument() {
        return new DocumentDTO();
    }

    public AlertOptionsDTO createAlertoptions() {
        return new AlertOptionsDTO();
    }

    public AlertContentDTO createAlertcontent() {
        return new AlertContentDTO();
    }

    public QueryDTO createQuery() {
        return new QueryDTO();
    }

    /**
     * Factory names follow the element names rather than the Java types, so createQ yields a
     * QSearchTerm. When looking for the factory of a class, search by return type, not by method
     * name.
     */
    public QSearchTerm createQ() {
        return new QSearchTerm();
    }

    public AlertsTriggerEventDTO createAlertstriggerevent() {
        return new AlertsTriggerEventDTO();
    }

    public SearchOptionsDTO createSearchoptions() {
        return new SearchOptionsDTO();
    }

    public ConditionsDTO createConditions() {
        return new ConditionsDTO();
    }

    /**
     * The three condition factories return three separate types: AndConditionDTO, OrConditionDTO
     * and NotConditionDTO. Nothing in this class converts between them, so pick the factory by the
     * type the surrounding object needs.
     */
    public AndConditionDTO createAnd() {
        return new AndConditionDTO();
    }

    public OrConditionDTO createOr() {
        return new OrConditionDTO();
    }

    public NotConditionDTO createNot() {
        return new NotConditionDTO();
    }

    public FilterDTO createFilter() {
        return new FilterDTO();
    }

    public CitationListDTO createCitationlist() {
        return new CitationListDTO();
    }

    public CitationDTO createCitation() {
        return new CitationDTO();
    }

    /**
     * ContentStoreRequestDTO is built the same way as every other DTO here. This class does not
     * link it to any of the other objects it creates, so nesting conditions, queries or options
     * inside it is left to the caller.
     */
    public ContentStoreRequestDTO createContentstorerequest() {
        return new ContentStoreRequestDTO();
    }

    public OutputOptionsDTO createOutputoptions() {
        return new OutputOptionsDTO();
    }

    public AlertsTriggerEventsDTO createAlertstriggerevents() {
        return new AlertsTriggerEventsDTO();
    }

    /**
     * This returns the list type, which is separate from the persistentidentifier element further
     * down: that element wraps one identifier as plain text.
     */
    public PersistentIdentifierListDTO createPersistentidentifierlist() {
        return new PersistentIdentifierListDTO();
    }

    /**
     * Every element factory from here on follows one pattern: new JAXBElement(name, declaredType,
     * null, value). The null scope makes the element global rather than local to an enclosing
     * class, which matches these declarations setting no scope attribute. The value is stored as
     * passed, so this method never substitutes anything for a null argument.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "edited")
    public JAXBElement<Boolean> createEdited(Boolean value) {
        // Example: createEdited(Boolean.TRUE) returns a wrapper whose getName() is the edited
        // QName, whose getDeclaredType() is Boolean.class and whose getValue() is TRUE.
        // Marshalled, it becomes an element named edited with text true in the shared namespace.
        return new JAXBElement<Boolean>(_Edited_QNAME, Boolean.class, null, value);
    }

    /**
     * defaultValue holds the schema default as a string and plays no part in what this method
     * builds. A wrapper made here with null still holds null, not false.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "synonyms", defaultValue = "false")
    public JAXBElement<Boolean> createSynonyms(Boolean value) {
        return new JAXBElement<Boolean>(_Synonyms_QNAME, Boolean.class, null, value);
    }

    /**
     * String elements carry free text. This class applies no checks, so empty strings, whitespace
     * or null all pass into the wrapper unchanged.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "orderby")
    public JAXBElement<String> createOrderby(String value) {
        return new JAXBElement<String>(_Orderby_QNAME, String.class, null, value);
    }

    /**
     * autoentityrecognition defaults to false, while advancedentityrecognition just below defaults
     * to true. The defaults of related flags differ, so read each annotation rather than copying a
     * neighbour's when editing.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "autoentityrecognition", defaultValue = "false")
    public JAXBElement<Boolean> createAutoentityrecognition(Boolean value) {
        return new JAXBElement<Boolean>(_Autoentityrecognition_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "vernacular")
    public JAXBElement<String> createVernacular(String value) {
        return new JAXBElement<String>(_Vernacular_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "termlocationsegments")
    public JAXBElement<String> createTermlocationsegments(String value) {
        return new JAXBElement<String>(_Termlocationsegments_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "filtersonly", defaultValue = "false")
    public JAXBElement<Boolean> createFiltersonly(Boolean value) {
        return new JAXBElement<Boolean>(_Filtersonly_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "suggestcorrections", defaultValue = "false")
    public JAXBElement<Boolean> createSuggestcorrections(Boolean value) {
        return new JAXBElement<Boolean>(_Suggestcorrections_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "impliedphrase")
    public JAXBElement<String> createImpliedphrase(String value) {
        return new JAXBElement<String>(_Impliedphrase_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "autotopicrecognition", defaultValue = "false")
    public JAXBElement<Boolean> createAutotopicrecognition(Boolean value) {
        return new JAXBElement<Boolean>(_Autotopicrecognition_QNAME, Boolean.class, null, value);
    }

    /**
     * This is one of the Boolean elements whose default is true; the others are signals,
     * inputvalidation, teasers, findqueryentities, showfiltercount, highlight and dwim. All
     * remaining Boolean elements default to false or declare no default.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "advancedentityrecognition", defaultValue = "true")
    public JAXBElement<Boolean> createAdvancedentityrecognition(Boolean value) {
        return new JAXBElement<Boolean>(_Advancedentityrecognition_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "signals", defaultValue = "true")
    public JAXBElement<Boolean> createSignals(Boolean value) {
        return new JAXBElement<Boolean>(_Signals_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "highlighttoken")
    public JAXBElement<String> createHighlighttoken(String value) {
        return new JAXBElement<String>(_Highlighttoken_QNAME, String.class, null, value);
    }

    /**
     * qlang is a String element whose default is the literal dyn. Unlike Boolean or BigInteger
     * defaults, it needs no conversion, because the text itself is the value.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "qlang", defaultValue = "dyn")
    public JAXBElement<String> createQlang(String value) {
        return new JAXBElement<String>(_Qlang_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "equivs", defaultValue = "false")
    public JAXBElement<Boolean> createEquivs(Boolean value) {
        return new JAXBElement<Boolean>(_Equivs_QNAME, Boolean.class, null, value);
    }

    /**
     * BigInteger lets these elements carry integers of any size without overflow in the wrapper.
     * Nothing here checks range, so negative values are accepted too. citelistoverviewsize and
     * numfiltvals are the only two of the nine BigInteger elements without a defaultValue.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "citelistoverviewsize")
    public JAXBElement<BigInteger> createCitelistoverviewsize(BigInteger value) {
        // The Class argument becomes the type returned by getDeclaredType(). It must agree with
        // the generic parameter and the method's return type, and the compiler does not check it
        // against the annotation.
        return new JAXBElement<BigInteger>(_Citelistoverviewsize_QNAME, BigInteger.class, null, value);
    }

    /**
     * The default string 1 stands for the integer one once the binding converts it to BigInteger.
     * The factory itself never reads the annotation.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "snavdepth", defaultValue = "1")
    public JAXBElement<BigInteger> createSnavdepth(BigInteger value) {
        return new JAXBElement<BigInteger>(_Snavdepth_QNAME, BigInteger.class, null, value);
    }

    /**
     * staticteasersize is typed as String rather than BigInteger, as is teaserssize below. A size
     * must therefore be passed as text, for example "200", and nothing here checks that it is
     * numeric.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "staticteasersize")
    public JAXBElement<String> createStaticteasersize(String value) {
        return new JAXBElement<String>(_Staticteasersize_QNAME, String.class, null, value);
    }

    /**
     * The method and constant names drop the hyphen, but the element written out is ignore-cr
     * because the wrapper takes its name from the QName.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "ignore-cr")
    public JAXBElement<Boolean> createIgnoreCr(Boolean value) {
        return new JAXBElement<Boolean>(_IgnoreCr_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "teaserssize")
    public JAXBElement<String> createTeaserssize(String value) {
        return new JAXBElement<String>(_Teaserssize_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "answerrollup")
    public JAXBElement<String> createAnswerrollup(String value) {
        return new JAXBElement<String>(_Answerrollup_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "stack")
    public JAXBElement<String> createStack(String value) {
        return new JAXBElement<String>(_Stack_QNAME, String.class, null, value);
    }

    /**
     * num defaults to 10. Example: createNum(BigInteger.valueOf(25)) gives a wrapper named num
     * holding 25. The default 10 never enters that wrapper, because the factory ignores
     * defaultValue.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "num", defaultValue = "10")
    public JAXBElement<BigInteger> createNum(BigInteger value) {
        return new JAXBElement<BigInteger>(_Num_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "expandedteasers", defaultValue = "false")
    public JAXBElement<Boolean> createExpandedteasers(Boolean value) {
        return new JAXBElement<Boolean>(_Expandedteasers_QNAME, Boolean.class, null, value);
    }

    /**
     * numfiltvals declares no default, so unlike num just above it has no fallback recorded in its
     * annotation.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "numfiltvals")
    public JAXBElement<BigInteger> createNumfiltvals(BigInteger value) {
        return new JAXBElement<BigInteger>(_Numfiltvals_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "testqp")
    public JAXBElement<String> createTestqp(String value) {
        return new JAXBElement<String>(_Testqp_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "hitsteasers", defaultValue = "false")
    public JAXBElement<Boolean> createHitsteasers(Boolean value) {
        return new JAXBElement<Boolean>(_Hitsteasers_QNAME, Boolean.class, null, value);
    }

    /**
     * testclient defaults to false, while testqp just above is a String element with no default.
     * The two differ in type despite their similar names, so they need different arguments.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "testclient", defaultValue = "false")
    public JAXBElement<Boolean> createTestclient(Boolean value) {
        return new JAXBElement<Boolean>(_Testclient_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "alertshlct")
    public JAXBElement<String> createAlertshlct(String value) {
        return new JAXBElement<String>(_Alertshlct_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "featureReferenceIdentifier")
    public JAXBElement<String> createFeatureReferenceIdentifier(String value) {
        return new JAXBElement<String>(_FeatureReferenceIdentifier_QNAME, String.class, null, value);
    }

    /**
     * alertsresumedate is the only element carrying an XMLGregorianCalendar. That type keeps the
     * lexical date and time fields and the timezone as given, and instances can be obtained from
     * javax.xml.datatype.DatatypeFactory.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "alertsresumedate")
    public JAXBElement<XMLGregorianCalendar> createAlertsresumedate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_Alertsresumedate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * termlocationnum defaults to 0, the only zero default in this class. termlocationstart
     * further down defaults to 1, so the two term-location integers do not share a default.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "termlocationnum", defaultValue = "0")
    public JAXBElement<BigInteger> createTermlocationnum(BigInteger value) {
        return new JAXBElement<BigInteger>(_Termlocationnum_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "resourcepath")
    public JAXBElement<String> createResourcepath(String value) {
        return new JAXBElement<String>(_Resourcepath_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "workfolders", defaultValue = "false")
    public JAXBElement<Boolean> createWorkfolders(Boolean value) {
        return new JAXBElement<Boolean>(_Workfolders_QNAME, Boolean.class, null, value);
    }

    /**
     * Like snavdepth, start, suggestioncount and termlocationstart, this BigInteger element
     * defaults to 1.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "hal", defaultValue = "1")
    public JAXBElement<BigInteger> createHal(BigInteger value) {
        return new JAXBElement<BigInteger>(_Hal_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "inputvalidation", defaultValue = "true")
    public JAXBElement<Boolean> createInputvalidation(Boolean value) {
        return new JAXBElement<Boolean>(_Inputvalidation_QNAME, Boolean.class, null, value);
    }

    /**
     * bilingual is a String element, not a Boolean, so it takes text rather than true or false. No
     * default is recorded for it.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "bilingual")
    public JAXBElement<String> createBilingual(String value) {
        return new JAXBElement<String>(_Bilingual_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "context")
    public JAXBElement<String> createContext(String value) {
        return new JAXBElement<String>(_Context_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "id")
    public JAXBElement<String> createId(String value) {
        return new JAXBElement<String>(_Id_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "browsetopicview", defaultValue = "false")
    public JAXBElement<Boolean> createBrowsetopicview(Boolean value) {
        return new JAXBElement<Boolean>(_Browsetopicview_QNAME, Boolean.class, null, value);
    }

    /**
     * teasers defaults to true, while hitsteasers, expandedteasers and staticteaser all default to
     * false. Each is a separate element with its own QName, so setting one does not affect the
     * others.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "teasers", defaultValue = "true")
    public JAXBElement<Boolean> createTeasers(Boolean value) {
        return new JAXBElement<Boolean>(_Teasers_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "citelistoverview", defaultValue = "false")
    public JAXBElement<Boolean> createCitelistoverview(Boolean value) {
        return new JAXBElement<Boolean>(_Citelistoverview_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "findqueryentities", defaultValue = "true")
    public JAXBElement<Boolean> createFindqueryentities(Boolean value) {
        return new JAXBElement<Boolean>(_Findqueryentities_QNAME, Boolean.class, null, value);
    }

    /**
     * This wraps a single identifier as text. Use createPersistentidentifierlist above when the
     * list type is wanted instead.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "persistentidentifier")
    public JAXBElement<String> createPersistentidentifier(String value) {
        return new JAXBElement<String>(_Persistentidentifier_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "debug", defaultValue = "false")
    public JAXBElement<Boolean> createDebug(Boolean value) {
        return new JAXBElement<Boolean>(_Debug_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "staticteaser", defaultValue = "false")
    public JAXBElement<Boolean> createStaticteaser(Boolean value) {
        return new JAXBElement<Boolean>(_Staticteaser_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "citationToDocumentOverride", defaultValue = "false")
    public JAXBElement<Boolean> createCitationToDocumentOverride(Boolean value) {
        return new JAXBElement<Boolean>(_CitationToDocumentOverride_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "searchfeedback", defaultValue = "false")
    public JAXBElement<Boolean> createSearchfeedback(Boolean value) {
        return new JAXBElement<Boolean>(_Searchfeedback_QNAME, Boolean.class, null, value);
    }

    /**
     * start defaults to 1. Example: createStart(BigInteger.valueOf(11)) produces a start element
     * holding 11. As with every factory here, passing null leaves the value null rather than
     * applying that default.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "start", defaultValue = "1")
    public JAXBElement<BigInteger> createStart(BigInteger value) {
        return new JAXBElement<BigInteger>(_Start_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "casebasesignals", defaultValue = "false")
    public JAXBElement<Boolean> createCasebasesignals(Boolean value) {
        return new JAXBElement<Boolean>(_Casebasesignals_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "resultclustering")
    public JAXBElement<String> createResultclustering(String value) {
        return new JAXBElement<String>(_Resultclustering_QNAME, String.class, null, value);
    }

    /**
     * edited, ignore-cr and sdrdata are the only three Boolean elements declared without a
     * defaultValue. Every other Boolean element here records either true or false.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "sdrdata")
    public JAXBElement<Boolean> createSdrdata(Boolean value) {
        return new JAXBElement<Boolean>(_Sdrdata_QNAME, Boolean.class, null, value);
    }

    /**
     * suggestioncount defaults to 1. Any BigInteger is accepted here, including zero or negatives,
     * because this factory does no range check.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "suggestioncount", defaultValue = "1")
    public JAXBElement<BigInteger> createSuggestioncount(BigInteger value) {
        return new JAXBElement<BigInteger>(_Suggestioncount_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "parsealgorithm", defaultValue = "false")
    public JAXBElement<Boolean> createParsealgorithm(Boolean value) {
        return new JAXBElement<Boolean>(_Parsealgorithm_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "alerttype")
    public JAXBElement<String> createAlerttype(String value) {
        return new JAXBElement<String>(_Alerttype_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "contextfeatureid")
    public JAXBElement<String> createContextfeatureid(String value) {
        return new JAXBElement<String>(_Contextfeatureid_QNAME, String.class, null, value);
    }

    /**
     * threading's default is the String literal max. It is stored as text and never parsed as a
     * number.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "threading", defaultValue = "max")
    public JAXBElement<String> createThreading(String value) {
        return new JAXBElement<String>(_Threading_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "sectionheaderview", defaultValue = "false")
    public JAXBElement<Boolean> createSectionheaderview(Boolean value) {
        return new JAXBElement<Boolean>(_Sectionheaderview_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "tocpid")
    public JAXBElement<String> createTocpid(String value) {
        return new JAXBElement<String>(_Tocpid_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "pricing", defaultValue = "false")
    public JAXBElement<Boolean> createPricing(Boolean value) {
        return new JAXBElement<Boolean>(_Pricing_QNAME, Boolean.class, null, value);
    }

    /**
     * showfiltercount is a Boolean defaulting to true. showfilt at the end of the class is a
     * separate String element, so the two cannot be swapped even though their names overlap.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "showfiltercount", defaultValue = "true")
    public JAXBElement<Boolean> createShowfiltercount(Boolean value) {
        return new JAXBElement<Boolean>(_Showfiltercount_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "rsd", defaultValue = "false")
    public JAXBElement<Boolean> createRsd(Boolean value) {
        return new JAXBElement<Boolean>(_Rsd_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "termlocationstart", defaultValue = "1")
    public JAXBElement<BigInteger> createTermlocationstart(BigInteger value) {
        return new JAXBElement<BigInteger>(_Termlocationstart_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "featureIdentifier")
    public JAXBElement<String> createFeatureIdentifier(String value) {
        return new JAXBElement<String>(_FeatureIdentifier_QNAME, String.class, null, value);
    }

    /**
     * highlight is a Boolean defaulting to true. highlighttoken further up is a separate String
     * element with no default, so each needs its own factory call.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "highlight", defaultValue = "true")
    public JAXBElement<Boolean> createHighlight(Boolean value) {
        return new JAXBElement<Boolean>(_Highlight_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "viewfields")
    public JAXBElement<String> createViewfields(String value) {
        return new JAXBElement<String>(_Viewfields_QNAME, String.class, null, value);
    }

    /**
     * dwim defaults to true, like highlight just above.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "dwim", defaultValue = "true")
    public JAXBElement<Boolean> createDwim(Boolean value) {
        return new JAXBElement<Boolean>(_Dwim_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "tocsearch", defaultValue = "false")
    public JAXBElement<Boolean> createTocsearch(Boolean value) {
        return new JAXBElement<Boolean>(_Tocsearch_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "menus")
    public JAXBElement<String> createMenus(String value) {
        return new JAXBElement<String>(_Menus_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "internaloptions")
    public JAXBElement<String> createInternaloptions(String value) {
        return new JAXBElement<String>(_Internaloptions_QNAME, String.class, null, value);
    }

    /**
     * The local name serviceId is in mixed case and must match exactly. The constant
     * _ServiceId_QNAME holds the same casing as the annotation.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "serviceId")
    public JAXBElement<String> createServiceId(String value) {
        return new JAXBElement<String>(_ServiceId_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "retrievalendpoints")
    public JAXBElement<String> createRetrievalendpoints(String value) {
        return new JAXBElement<String>(_Retrievalendpoints_QNAME, String.class, null, value);
    }

    /**
     * showfilt is a String element with no default, unlike the Boolean showfiltercount. It is the
     * last of the 73 element factories.
     */
    @XmlElementDecl(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", name = "showfilt")
    public JAXBElement<String> createShowfilt(String value) {
        return new JAXBElement<String>(_Showfilt_QNAME, String.class, null, value);
    }
}
