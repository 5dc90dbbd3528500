/*
 * Holds one option item as three strings: an id, a display value, and a parentId that refers to
 * another item by its id.
 */
package com.lorvoto.shared.search.dto;

public class ParleyProFieldItemDTO 
{
   private String id;
   private String value;
   private String parentId;
   
   public String getId()
   {
      return id;
   }
   
   public void setId(String id)
   {
      this.id = id;
   }
   
   public String getValue()
   {
      return value;
   }
   
   public void setValue(String value)
   {
      this.value = value;
   }
   
   public String getParentId()
   {
      return parentId;
   }
   
   public void setParentId(String parentId)
   {
      this.parentId = parentId;
   }
}
