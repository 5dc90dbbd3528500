package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The content store's Atom feed: the total hit count and the entries of the requested page. A feed
 * without entries leaves entry null.
 */
@XmlRootElement(namespace = "http://www.w3.org/2005/Atom", name = "feed")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentStoreResponseDTO {

  @XmlElement(name = "totalResults", namespace = "http://a9.com/-/spec/opensearch/1.1/")
  protected Long totalResults;

  @XmlElement(name = "entry", namespace = "http://www.w3.org/2005/Atom")
  protected List<EntryDTO> entry;

  public Long getTotalResults() {
    return totalResults;
  }

  public void setTotalResults(Long totalResults) {
    this.totalResults = totalResults;
  }

  public List<EntryDTO> getEntry() {
    return entry;
  }

  public void setEntry(List<EntryDTO> entry) {
    this.entry = entry;
  }
}
