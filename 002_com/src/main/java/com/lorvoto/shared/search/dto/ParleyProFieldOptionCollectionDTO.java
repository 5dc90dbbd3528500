/*
 * Groups six lists of option items, all of the same item shape: categories, types, divisions,
 * regions, countries and entities. When read from JSON, unknown properties are ignored, so extra
 * sections in the input do not cause a failure. A section missing from the input stays null rather
 * than empty, so each getter's result needs a null check before it is iterated.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParleyProFieldOptionCollectionDTO 
{
   /**
    * The setters store the given lists and the getters return them as they are, so a caller's
    * changes to a list it passed in or got back show through this object.
    */
   private List<ParleyProFieldItemDTO> categories;
   private List<ParleyProFieldItemDTO> types;
   private List<ParleyProFieldItemDTO> divisions;
   private List<ParleyProFieldItemDTO> regions;
   private List<ParleyProFieldItemDTO> countries;
   private List<ParleyProFieldItemDTO> entities;
   
   public List<ParleyProFieldItemDTO> getCategories()
   {
      return categories;
   }
   
   public void setCategories(List<ParleyProFieldItemDTO> categories)
   {
      this.categories = categories;
   }
   
   public List<ParleyProFieldItemDTO> getTypes()
   {
      return types;
   }
   
   public void setTypes(List<ParleyProFieldItemDTO> types)
   {
      this.types = types;
   }
   
   public List<ParleyProFieldItemDTO> getDivisions()
   {
      return divisions;
   }
   
   public void setDivisions(List<ParleyProFieldItemDTO> divisions)
   {
      this.divisions = divisions;
   }
   
   public List<ParleyProFieldItemDTO> getRegions()
   {
      return regions;
   }
   
   public void setRegions(List<ParleyProFieldItemDTO> regions)
   {
      this.regions = regions;
   }
   
   public List<ParleyProFieldItemDTO> getCountries()
   {
      return countries;
   }
   
   public void setCountries(List<ParleyProFieldItemDTO> countries)
   {
      this.countries = countries;
   }
   
   public List<ParleyProFieldItemDTO> getEntities()
   {
      return entities;
   }
   
   public void setEntities(List<ParleyProFieldItemDTO> entities)
   {
      this.entities = entities;
   }
   
}
