package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The counts block of a ParleyPro search answer: the number of contracts that match in all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParleyProSearchCounts
{
   private long totalCount;

   public long getTotalCount()
   {
      return totalCount;
   }

   public void setTotalCount(long totalCount)
   {
      this.totalCount = totalCount;
   }
}
