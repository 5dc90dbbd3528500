/*
 * Carries search results for a Searchable type: matched records in contracts, result headers and
 * counts. Because T is erased at runtime, Jackson can bind contracts elements to T only when the
 * caller gives the full generic type, for example through a TypeReference. Otherwise the elements
 * come out as maps.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParleyProSearchResultDTO<T extends Searchable>
{
   private List<T> contracts;
   private List<SearchResultHeaderDTO> headers;
   private ParleyProSearchCounts counts;

   public List<T> getContracts()
   {
      return contracts;
   }

   public void setContracts(List<T> contracts)
   {
      this.contracts = contracts;
   }

   public List<SearchResultHeaderDTO> getHeaders()
   {
      return headers;
   }

   public void setHeaders(List<SearchResultHeaderDTO> headers)
   {
      this.headers = headers;
   }

   public ParleyProSearchCounts getCounts()
   {
      return counts;
   } 

   public void setCounts(ParleyProSearchCounts counts)
   {
      this.counts = counts;
   }
}
