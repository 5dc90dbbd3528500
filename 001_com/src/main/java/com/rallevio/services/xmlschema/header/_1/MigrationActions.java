/*
 * Groups two optional Boolean flags nested inside the Header's MigrationActions element, each with
 * a getter, a setter and an isSet method that tests for null.
 */
package com.rallevio.services.xmlschema.header._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationActions", propOrder = {
        "sendVCEmail",
        "sendWelcomeKit"
})
public class MigrationActions implements Serializable {

    private static final long serialVersionUID = 1L;
    // Boolean objects let null stand for an absent element, so a missing SendVCEmail can be told
    // apart from one sent as false.
    @XmlElement(name = "SendVCEmail")
    protected Boolean sendVCEmail;
    @XmlElement(name = "SendWelcomeKit")
    protected Boolean sendWelcomeKit;

    public Boolean getSendVCEmail() {
        return sendVCEmail;
    }

    public void setSendVCEmail(Boolean value) {
        this.sendVCEmail = value;
    }

    public boolean isSetSendVCEmail() {
        return (this.sendVCEmail != null);
    }


    public Boolean getSendWelcomeKit() {
        return sendWelcomeKit;
    }

    public void setSendWelcomeKit(Boolean value) {
        this.sendWelcomeKit = value;
    }

    // Returns false when the element was absent, and getSendWelcomeKit then yields null rather
    // than false.
    public boolean isSetSendWelcomeKit() {
        return (this.sendWelcomeKit != null);
    }

}
