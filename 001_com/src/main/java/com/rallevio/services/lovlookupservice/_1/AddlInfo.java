package com.rallevio.services.lovlookupservice._1;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addlInfo: one additionalInfo element of a {@link Lov}. Nothing reads its
 * content, so it binds none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addlInfo")
public class AddlInfo implements Serializable {

    private final static long serialVersionUID = 1L;
}
