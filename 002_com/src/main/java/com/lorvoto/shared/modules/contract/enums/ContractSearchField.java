/*
 * Describes the contract fields that the shared search layer can query, sort and show. Each
 * constant holds a display label, a field key, a database column name, a sort name and a date
 * flag. The shorter constructors chain into the five-argument one and fill any omitted column or
 * sort name with the field key. The getters return these stored values, and the static lookups
 * scan the constants by key or by column.
 */
package com.lorvoto.shared.modules.contract.enums;

import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Set;
import java.util.stream.Stream;

public enum ContractSearchField implements SearchField {
    ID("Contract ID", "ID"),
    NAME("Contract Title", "NAME", "by_name"),
    LABELS("Labels", "LABELS"),
    /**
     * Only this constant and STATUS have a column that differs from the key: key COMPANYNAME gives
     * column COUNTERPARTY and sort name by_counterparty.
     */
    COMPANYNAME("Counterparty", "COMPANYNAME","COUNTERPARTY", "by_counterparty",false),
    DISCUSSIONS("Discussions", "DISCUSSIONS"),
    /**
     * The boolean picks the constructor that takes a date flag, so key, column and sort name all
     * become LASTACTIVITY. This is the only constant flagged as a date field.
     */
    LASTACTIVITY("Last Activity", "LASTACTIVITY", true),
    VALUE("Contract Value", "VALUE", "by_amount"),
    DUEDATE("Due Date", "DUEDATE", "due_date"),
    /**
     * The key is lowercase filter while getPropertyName returns FILTER; no other constant's name
     * and key differ.
     */
    FILTER("Filter", "filter"),
    CATEGORIES("Category", "CATEGORIES"),
    REGIONS("Region", "REGIONS"),
    DIVISIONS("Division", "DIVISIONS"),
    TYPES("Type", "TYPES"),
    COUNTRIES("Country", "COUNTRIES"),
    STATUS("Stage", "STATUS", "status", "by_status",false),
    ENTITIES("Entity", "ENTITIES");
    
    private String displayName;
    private String fieldName;
    private String parleyProColumnName;
    private boolean isDateField;
    private String sortField;

    ContractSearchField(String displayName, String fieldName, String parleyProColumnName, String sortField, boolean isDateField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.isDateField = isDateField;
        this.parleyProColumnName = parleyProColumnName;
        this.sortField = sortField;
    }

    ContractSearchField(String displayName, String fieldName, String sortField) {
        this(displayName, fieldName, fieldName, sortField, false);
    }
    ContractSearchField(String displayName, String fieldName, String parleyProColumnName, boolean isDateField) {
        this(displayName, fieldName, parleyProColumnName, fieldName, isDateField);
    }

    ContractSearchField(String displayName, String fieldName, boolean isDateField) {
        this(displayName, fieldName, fieldName, fieldName, isDateField);
    }

    ContractSearchField(String displayName, String fieldName) {
        this(displayName, fieldName, false);
    }

    @Override
    public String getFieldKey() {
        return this.fieldName;
    }
    
    @Override
    public SearchFieldType getFieldType() {
    	
        return SearchFieldType.CONTRACT;
    }
    
    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    @Override
    public String getFacetName() {
        return this.fieldName;
    }

    @Override
    public String getFullTextName() {
        return displayName;
    }

    @Override
    public String getSortName() {
        return this.sortField;
    }

    @Override
    public String getDatabaseColumnName() {
        return this.parleyProColumnName;
    }
    
    @Override
	public String getPropertyName() {
		return this.name();
	}
    
    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public boolean isChildField() {
        return false;
    }

	@Override
	public boolean isToggleField() {
		return false;
	}

	@Override
	public boolean isNumericField() {
		return false;
	}

	@Override
	public boolean isMoneyField() {
		return false;
	}

	@Override
	public boolean isUserSpecificField() {
		return false;
	}

	@Override
	public Double getQueryBoost() {
		return null;
	}

	@Override
	public String getChildType() {
		return null;
	}

	@Override
	public Set<String> getVisibleOffices() {
		return null;
	}



    /* (non-Javadoc)
     * @see com.lorvoto.shared.search.enums.SearchField#isDateField()
     */
    @Override
    public boolean isDateField() {
        return isDateField;
    }

    /* (non-Javadoc)
     * @see com.lorvoto.shared.search.enums.SearchField#getDateFacetType()
     */
    @Override
    public DateFacetType getDateFacetType() {
        // Returns null even for LASTACTIVITY, whose isDateField is true.
        return null;
    }
    
    /**
     * Scans in declaration order with an exact, case-sensitive match on the key and returns null
     * when nothing matches. A null argument throws NullPointerException.
     */
    public static ContractSearchField fromFieldId(String fieldId){
        return Stream.of(ContractSearchField.values()).filter(f->fieldId.equals(f.getFieldKey())).findFirst().orElse(null);
    }
    /**
     * Matches on the column, so COUNTERPARTY yields COMPANYNAME while COMPANYNAME yields null.
     * STATUS also yields null, because that constant's column is lowercase status.
     */
    public static ContractSearchField fromDatabaseColumnName(String fieldName){
        return Stream.of(ContractSearchField.values()).filter(f->fieldName.equals(f.getDatabaseColumnName())).findFirst().orElse(null);
    }

}
