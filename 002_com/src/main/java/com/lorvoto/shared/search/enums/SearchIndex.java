package com.lorvoto.shared.search.enums;

import com.lorvoto.shared.modules.common.DataClass;

/**
 * Top-level enum that stores the index name and data class for each search index used.
 */
public enum SearchIndex
{
    /**
     * Last column is queueKeyParts. Most indexes need one key part; DEPENDENCY and LAW_FIRM_OFFICE
     * need two and FEE needs three.
     */
    DEPENDENCY(DataClass.ENTITY, "entity", "Solr Dependencies", true, false, null, 2),
    BUDGET(DataClass.LPBDGT, "budgets", "Budgets", true, true, "client_id", 1),
    MATTER(DataClass.LPMTTR, "matters", "Matters", true, true, "anchor_entity_id", 1),
    INVOICE(DataClass.LPLGBL, "invoices", "Invoices", true, true, "client_id", 1),
    FEE(DataClass.ENTYFS, "fees", "Fees", true, true, "client_id", 3),
    DOCUMENT(DataClass.LPDOCA, "docs", "Documents", true, true, "client_id", 1),
    LAW_FIRM_OFFICE(DataClass.LAWFRM, "lawfirms", "Law Firms", true, true, null, 2),
    USER(DataClass.ENTIND, "users", "Users", true, true, "anchor_id", 1),
    CONTACT(DataClass.CONTYP, "contacts", "Contacts", true, true, "client_id", 1),
    LITHOLD(DataClass.LGHOLD, "legalholds","Legal Holds", true, true, "client_id", 1),
    ALLOC(DataClass.ALLOC, "allocation","Allocations", true, true, "client-id", 1),
    LEGAL_REQUEST(DataClass.LEGREQ, "legalrequest","Legal Requests", true, true, "client_id", 1),
    WORK_TASK(DataClass.WKTASK, "worktask","Tasks", true, true, "client_id", 1),
    CALENDAR(DataClass.CALEVT,"calendars","Calendars",true,true,"owner_anchor_id",1),
    // Queued by matter id: the calendar events of the matter, indexed again into the calendars collection.
    CALMATTERSET(DataClass.CALEVT_MATTER,"calendars","Calendar Matter Sets",true,false,"owner_anchor_id",1),
    RELATED_OPTIONS(DataClass.RELOPT, "related-options","Related Options", false, true, "client-id", 1),
    ACCRUAL(DataClass.ACCRUL,"accruals","Accruals",true,true,"client_id",1),
    TIMEKEEPER_RATE(DataClass.TKPRRT, "timekeeper-rates","Timekeeper Rates", true, true, null, 1),
    MATTER_VECTOR(DataClass.MATVCR, "matter-vectors","Matter Vectors",true, true, null, 1);

    private static final String QUEUE_PROPERTY_PREFIX = "SOLR_QUEUE_";
    private static final String DROP_COLLECTION_PROPERTY_PREFIX = "SOLR_DROP_";
    private static final String DELETE_EXCLUSION_KEY = "_SEARCH_EXCLUDE_DELETED:";
    private static final String CLEAN_PROPERTY = "SOLR_CLEAN";
    /**
     * sortIndexOf reports positions in this array. DEPENDENCY and MATTER_VECTOR are not listed, so
     * sortIndexOf returns -1 for them. Any new constant also gets -1 until it is added here.
     */
    public static final SearchIndex[] SORTED_BY_SIZE = new SearchIndex[]{LITHOLD, CALENDAR, WORK_TASK, LEGAL_REQUEST, RELATED_OPTIONS,
            LAW_FIRM_OFFICE, ACCRUAL, BUDGET, USER, ALLOC, CONTACT, INVOICE, MATTER, FEE, DOCUMENT, TIMEKEEPER_RATE};
    private final DataClass dataClass;
    private final String indexName;
    private final String displayName;
    /**
     * These fields are not final, but only the constructor assigns them.
     */
    private boolean hasQueue;
    private boolean autoCreate;
    private String clientIdField;
    private int queueKeyParts;

    /**
     * Constructs a {@link SearchIndex}.
     *
     * @param dataClass   The data class the Solr index corresponds to.
     * @param indexName   The name used by the indexing program to look up a collection.
     * @param displayName The prettified display name.
     * @param hasQueue    Whether the index supports queued indexing of items.
     * @param autoCreate  Whether to automatically generate a new collection if one does not exist in Solr when a this index receives an item to index.
     * @param clientIdField The Solr field name that is populated to capture client ID.
     * @param queueKeyParts The number of 'key' elements that are needed in combination to create a queue value.
     */
    SearchIndex(DataClass dataClass, String indexName, String displayName, boolean hasQueue, boolean autoCreate, String clientIdField, int queueKeyParts) {
        this.dataClass = dataClass;
        this.indexName = indexName;
        this.displayName = displayName;
        this.hasQueue = hasQueue;
        this.autoCreate = autoCreate;
        this.clientIdField = clientIdField;
        this.queueKeyParts = queueKeyParts;
    }

    /**
     * Gets the data class the Solr collection corresponds to.
     * @return The data class.
     */
    public DataClass getDataClass() {
        return this.dataClass;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * The field name that is used to store the client ID in the Solr collection.
     * @return The client ID Solr field name.
     */
    public String getClientIdField() {
        return this.clientIdField;
    }

    /*
    * Methods
    */

    /**
     * Gets whether the index collection expects queued items for indexing.
     * @return Whether the index expects queued items.
     */
    public boolean hasQueue() {
        return this.hasQueue;
    }

    /** Gets the name used by the indexing program to look up a collection.
     *
     * @return The index's name.
     */
    public String getIndexName(){
        return this.indexName;
    }

    /** Gets whether to automatically generate a new collection if one does not exist in Solr when a this index receives an item to index.
     *
     * @return Whether to auto generate a Solr collection.
     */
    public boolean isAutoCreate() {
        return this.autoCreate;
    }

    public int getQueueKeyParts() {
        return queueKeyParts;
    }

    /**
     * Gets the path that the indexing program looks up to find a queue key collection to dequeue from.
     * @param queueType The type of queue; only the DR queue adds its suffix, the rest are the same
     * @return The queue property path.
     */
    public String getQueueProperty(SolrQueueType queueType){
        // Only DR changes the property; ONLINE and OFFLINE both resolve to the bare prefix plus
        // data class. For BUDGET with DR this is "SOLR_QUEUE_", then LPBDGT's string form, then
        // "-DR".
        return QUEUE_PROPERTY_PREFIX
                + getDataClass()
                + (queueType == SolrQueueType.DR ? queueType.getQueueSuffix(): "");
    }

    /**
     * Gets the shared path that the search bootstrap looks up to delete and rebuild the collection.
     * @return The clean property path.
     */
    public static String getCleanProperty(){
        return CLEAN_PROPERTY;
    }

    /**
     * Gets the path that the search bootstrap looks up to drop an individual collection.
     * @return The drop collection property path.
     */
    public String getDropCollectionProperty() {
        // The data class is appended through its string form, just as in the queue property.
        return DROP_COLLECTION_PROPERTY_PREFIX + getDataClass();
    }

    /**
     * Gets the path that the indexing program looks up to check if an entity should be excluded from deletion from a collection.
     * @return The entity deletion exclusion key.
     */
    public String getDeleteExclusionKey() {
        // Unlike the queue and drop properties, the data class comes first and the constant is a
        // suffix.
        return getDataClass() + DELETE_EXCLUSION_KEY;
    }

    /*
    * Static Methods
    */

    /**
     * Gets the {@link SearchIndex} associated with the given Solr collection name.
     *
     * @param indexName The Solr collection name stored in {@link SearchIndex#getIndexName()}.
     * @return The linked {@link SearchIndex}, <code>null</code> if not found.
     */
    public static SearchIndex fromIndexName(String indexName) {
        for (SearchIndex searchIndex : values()) {
            // The match is exact and case-sensitive. An unknown or null name falls through to
            // null.
            if(searchIndex.getIndexName().equals(indexName)) return searchIndex;
        }

        return null;
    }

    /**
     * Gets the {@link SearchIndex} associated with the given data class.
     *
     * @param dataClass The data class name stored in the enum, stored in {@link SearchIndex#getDataClass()}.
     * @return The linked {@link SearchIndex}, <code>null</code> if not found.
     */
    public static SearchIndex fromDataClass(String dataClass) {
        for(SearchIndex index : values()) {
            // This compares against the DataClass constant name, not the index or display name.
            // Unknown or null input yields null.
            if(index.getDataClass().name().equals(dataClass)) return index;
        }

        return null;
    }

    /**
     * Boxed so callers receive an Integer. It is -1 whenever this constant is absent from
     * SORTED_BY_SIZE.
     */
    public Integer sortIndexOf() {
        for (int index = 0; index < SORTED_BY_SIZE.length; index++) {
            if (SORTED_BY_SIZE[index] == this) {
                return index;
            }
        }

        return -1;
    }
}
