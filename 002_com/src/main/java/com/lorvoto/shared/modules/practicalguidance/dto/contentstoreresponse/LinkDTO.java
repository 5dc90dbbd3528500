/*
 * JAXB binds this link through its fields, so the getters and setters below play no part when a
 * feed is read.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * An entry's Atom link: its target, and the link template that describes how to request it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LinkDTO {

  /**
   * Taken from the link element's href attribute; stays null when the attribute is missing.
   */
  @XmlAttribute(name = "href")
  protected String href;

  /**
   * Matched only in the linktemplate namespace, so a linktemplate child in any other namespace is
   * not bound and this stays null.
   */
  @XmlElement(name = "linktemplate", namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/")
  protected LinkTemplateDTO linkTemplate;

  public String getHref() {
    return href;
  }

  public void setHref(String href) {
    this.href = href;
  }

  public LinkTemplateDTO getLinkTemplate() {
    return linkTemplate;
  }

  public void setLinkTemplate(LinkTemplateDTO linkTemplate) {
    this.linkTemplate = linkTemplate;
  }
}
