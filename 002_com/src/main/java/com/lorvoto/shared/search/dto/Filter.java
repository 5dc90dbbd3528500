/*
 * Holds one search filter: a SearchField, its string values, an optional QueryOperator, a
 * FilterType, an optional group key and a negation flag. Each constructor sets a subset of these,
 * and the rest keep their defaults. When read from JSON, unknown properties are skipped. When
 * written, null fields such as an unset operator or group key are left out.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Filter implements Serializable 
{
   private SearchField field;
   private QueryOperator operator;
   /**
    * Starts as SIMPLE and keeps that value unless a constructor taking a FilterType or setType
    * replaces it. Passing null there leaves the type null, and NON_NULL then drops it from JSON
    * output.
    */
   private FilterType type = FilterType.SIMPLE;
   private List<String> values;
   private String filterGroupKey = null;
   /**
    * A primitive boolean is never null, so it is written to JSON even though the class uses
    * NON_NULL. It stays false unless the boolean constructor or setNegateFilter sets it.
    */
   private boolean negateFilter;
   
   public Filter()
   {
      super();
   }

   public Filter(SearchField field, List<String> values) 
   {
      super();
      this.field = field;
      this.values = values;
   }
   
   public Filter(SearchField field, List<String> values, String filterGroupKey) 
   {
      super();
      this.field = field;
      this.values = values;
      this.filterGroupKey = filterGroupKey;
   }
   
   public Filter(SearchField field, List<String> values, FilterType type) 
   {
      super();
      this.field = field;
      this.values = values;
      this.type = type;
   }
   
   public Filter(SearchField field, List<String> values, FilterType type, QueryOperator operator) 
   {
      super();
      this.field = field;
      this.values = values;
      this.type = type;
      this.operator = operator;
   }
   
   public Filter(SearchField field, List<String> values, boolean negateFilter) 
   {
      // Delegates so that field and values are set in one place, and type stays SIMPLE.
      this(field, values);
      this.negateFilter = negateFilter;
   }

   public SearchField getField() 
   {
      return field;
   }

   public void setField(SearchField field) 
   {
      this.field = field;
   }

   public QueryOperator getOperator() 
   {
      return operator;
   }

   public void setOperator(QueryOperator operator) 
   {
      this.operator = operator;
   }

   public FilterType getType() 
   {
      return type;
   }

   public void setType(FilterType type) 
   {
      this.type = type;
   }

   public List<String> getValues()
   {
      return values;
   }

   public void setValues(List<String> values)
   {
      this.values = values;
   }

   public String getFilterGroupKey()
   {
      return filterGroupKey;
   }

   public void setFilterGroupKey(String filterGroupKey)
   {
      this.filterGroupKey = filterGroupKey;
   }

   public boolean isNegateFilter()
   {
      return negateFilter;
   }

   public void setNegateFilter(boolean negateFilter)
   {
      this.negateFilter = negateFilter;
   }
   
   /**
    * Jackson treats this getter as a fieldDisplayName property, so it is also called during
    * serialization. With field null, for example after the no-arg constructor with no setField, it
    * throws NullPointerException.
    */
   public String getFieldDisplayName()
   {
      return this.field.getDisplayName();
   }
}
